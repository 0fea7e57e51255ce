package com.quatatec.ajhfacade.vo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of getVerifyCode, which reads the phone, and of bind, which reads all three.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class MasterBindVO {
    /**
     * One instance can serve both calls: the test fills in verifyCode after getVerifyCode.
     */
    private String openid;      //微信openid
    private String masterPhone; //师傅手机号
    private String verifyCode;  //验证码
}
