/*
 * Share-info request body that holds only the page URL, with Lombok accessors, constructors and a
 * builder.
 */
package com.quatatec.ajhfacade.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of getMasterShareInfo.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MasterShareVO {
    private String url;         //分享页面地址
}
