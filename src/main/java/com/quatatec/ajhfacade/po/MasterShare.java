/*
 * Carries a nonce string, timestamp, signature and app id; Lombok adds accessors, both
 * constructors and a builder.
 */
package com.quatatec.ajhfacade.po;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class MasterShare {
    private String noncestr;
    private Long timestamp;
    private String signature;
    private String appId;
}
