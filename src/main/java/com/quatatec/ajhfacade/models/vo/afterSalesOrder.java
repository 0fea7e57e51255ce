/*
 * Flat view of an after-sales order: order status and type, product, address, times, and the
 * user's and master's contact details; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.quatatec.ajhfacade.models.vo;

import lombok.Data;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

@Data
public class afterSalesOrder {
    private int id;
    private int ostatus;
    private int orderType;
    private String productName;
    private String cptions;
    private String address;
    private Timestamp appointmentTime;
    private String uname;
    private String userPhone;
    private Timestamp submissionTime;
    private String masterName;
    private String masterPhone;
    private String masterNumber;
    /**
     * Holds a list of column-to-value maps rather than a single string.
     */
    private List<Map<String,Object>> projectName;
}
