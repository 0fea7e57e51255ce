/*
 * Serializable data holder for one order, carrying company, brand, store, customer, guide and
 * order identifiers plus its list of detail lines, with accessors, equals, hashCode and toString
 * generated by Lombok.
 */
package com.quatatec.ajhfacade.vo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class OverBookingVO implements Serializable {

    private Long sysCompanyId;
    private String brandCode;
    private String storeName;
    private String storeCode;
    private String orderNo;
    private String userName;
    private String userPhone;
    /**
     * A primitive int, so an unset flag reads as 0 rather than null.
     */
    private int orderFlag;
    private String originalOrderNo;
    private String placeOrderTime;
    private String guideCode;

    private List<OverBookingDetailVO> detailList;
}
