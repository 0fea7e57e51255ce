/*
 * Conditions a staff member uses to query orders, built through Lombok's builder or either
 * constructor; every field is a boxed type, so any criterion left unset stays null.
 */
package com.quatatec.ajhfacade.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description 员工查询订单条件
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode
@ToString
public class StaffOrderVO {
    private String keywords;
    private Integer orderType;
    /**
     * No default or range check is applied to the paging values here.
     */
    private Integer pageIndex;
    private Integer pageSize;
    private Integer status;
    private String guideCode;
    private Integer sysCompanyId;
    private Integer brandId;


}
