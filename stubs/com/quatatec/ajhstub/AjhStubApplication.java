/*
 * A stand-in of the ajh service, for trying and testing WechatMasterRpcService; not the real service.
 */
package com.quatatec.ajhstub;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.PropertySource;

@SpringBootApplication
@PropertySource("classpath:ajh-stub.properties")
public class AjhStubApplication {
    public static void main(String[] args) {
        SpringApplication.run(AjhStubApplication.class, args);
    }
}
