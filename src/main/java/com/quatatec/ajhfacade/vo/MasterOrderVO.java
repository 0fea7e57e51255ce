/*
 * Carries the filter and paging criteria that getMasterOrderList posts as its request body.
 */
package com.quatatec.ajhfacade.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Every field is a boxed type, so any unset criterion stays null.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MasterOrderVO {
    private String keywords;

    private Integer orderType;

    private Integer pageIndex;

    private Integer pageSize;

    private Integer status;

    private Integer sysCompanyId;

    private Integer brandId;

    private Long masterId;
}
