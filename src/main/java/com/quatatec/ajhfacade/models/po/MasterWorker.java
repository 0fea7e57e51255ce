/*
 * Holds one worker's record as a plain data object with no logic: name, phone, type and number,
 * repair and maintenance feedback with images and scores, company, brand and group ids, account
 * status, and creation and update ids and times.
 */
package com.quatatec.ajhfacade.models.po;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.ToString;

/**
 * Lombok generates getters, setters, equals and hashCode over every field, so two records with the
 * same id but any other differing value are unequal.
 */
@Data
@ToString
public class MasterWorker implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable; changing it makes them
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -90682832214290842L;

    // id
    private Integer id;

    // 员工名 
    private String masterName;

    // 员工电话 
    private String masterPhone;

    // 员工类型
    private Integer masterType;

    // 师傅工号
    private String masterNumber;

    // 维修保养反馈
    private String repairMaintenanceFeedback;

    // 客户是否认可
    private Integer customerApplication;

    // 维修保养反馈图片
    private String maintenanceImages;

    // 实际故障描述
    private String realFault;

    // 师傅满意度
    private Integer masterEvaluation;

    // 问题解决评分
    private Integer rroblemSolving;

    // 工作人员服务评分
    private Integer serviceQualityScore;

    // 公司id
    private Integer sysCompanyId;

    // 品牌id 
    private Integer brandId;

    // 账号状态
    private Integer accountStatus;

    // 区域组id
    private Integer groupId;

    // 创建时间
    private Timestamp creationTime;

    // 创建id
    private Long creationId;

    // 更新id
    private Long updateId;

    // 更新时间
    private Timestamp updateTime;

    // 头像 
    private String masterHead;

}
