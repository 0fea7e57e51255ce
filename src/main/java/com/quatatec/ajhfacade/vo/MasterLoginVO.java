/*
 * Login request body that holds only the WeChat openid, with Lombok accessors, constructors and a
 * builder.
 */
package com.quatatec.ajhfacade.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of login.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MasterLoginVO {
    private String openid;      //微信openid
}
