/*
 * Holds one master-worker record with every field, status and type included, as text; Lombok @Data
 * generates its accessors.
 */
package com.quatatec.ajhfacade.vo;

import lombok.Data;

@Data
public class MasterWorkerExcel {
    //师父工号
    private String masterWorkerNumber;
    //师傅姓名
    private String masterWorkerName;
    //师傅电话
    private String masterWorkerPhone;
    //师傅类型
    private String masterWorkerType;
    //维修单位
    private String groupName;
    //启用状态
    private String accountStatus;
}
