/*
 * Mutable profile and service statistics of one master; Lombok @Data supplies accessors, and unset
 * int counters read as 0 while the boxed fields read as null.
 */
package com.quatatec.ajhfacade.po;

import lombok.Data;

import java.util.Date;

@Data
public class MasterDetails {
    private Long id;
    private String masterName;
    private String masterPhone;
    private String masterType;
    private String masterNumber;
    private String storeAme;
    private String groupName;
    private Byte accountStatus;
    private Date creationTime;
    private int cumulativeService;
    private int averageEvaluation;
    private Float punctualVivst;
}
