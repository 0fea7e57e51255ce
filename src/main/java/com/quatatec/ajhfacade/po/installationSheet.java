/*
 * Holds one installation order with its product, address, times, status and assigned master
 * worker; Lombok generates the accessors.
 */
package com.quatatec.ajhfacade.po;

import java.util.Date;

import lombok.Data;

/**
 * 安装单信息
 */
@Data
public class installationSheet {
    /**
     * This and masterId are primitive longs, so an unset id reads as 0, not null.
     */
    private long id;
    private Byte orderType;
    private  String productName;
    private  String productSpec;
    private String address;
    private Date subscribeTiame;
    private  Date orderTime;
    private Byte orderStatus;
    private String masterName;
    private  long masterId;
    private String  masterPhone;
    private String masterType;
    private String  masterNumber;
}
