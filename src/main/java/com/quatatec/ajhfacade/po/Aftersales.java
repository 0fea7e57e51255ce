/*
 * Holds one after-sales repair order as a flat, mutable record: the customer's booking, the
 * assigned technician and the repair feedback with its evaluation, with no logic of its own.
 */
package com.quatatec.ajhfacade.po;

import java.util.Date;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so equality
 * compares all fields, including list and map contents.
 */
@Data
public class Aftersales {
    //售后主订单数据
    private String number;  //售后订单编号
    private String  cancelDescription;  //取消原因
    private Integer cancelNonOther;
    /**
     * Integer fields stay null until set, so code unboxing them to int must check for null first.
     */
    private Integer  id;
    private Integer orderType; // 订单类型
    private String uname;  //用户名
    private String userPhone;  //用户电话
    private Date orderTime;  //预约时间
    private String address;  //用户地址
    private String productName;  //维修商品名称
    private String cptions;
    private String failureDescription;
    private String applicationFailedOthers; // 具体的失败的其他类型
    private String remarks;  //备注信息
    private String images;
    //维修师傅数据
    private Date  appointmentTime; //维修师傅预约时间
    private String masterName;  //维修师傅名字
    private String masterPhone;  // 维修师傅手机号
    private Integer masterType;  //维修师傅状态
    private String masterNumber;  //维修师傅工号

    //维修售后反馈数据
    private String repairMaintenanceFeedback;
    private Integer customerApplication;  //客户申请售后终止原因
    private String maintenanceImages;  // 维修反馈图片
    private String realFault;
    private Integer arrivalCondition;  //师傅当前状态
    private String notArrivedArrive;
    private List<String> projectName;
    private Map<String, Object> afterSalesEvaluation;  //售后评价数据
}
