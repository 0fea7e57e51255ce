package com.quatatec.ajhfacade.models.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 工单
 */
@Data
public class Orders implements Serializable {

    /**
     * Fixed at 1 so serialized orders still read back after compatible field changes. Change it
     * when a change breaks that.
     */
    private static final long serialVersionUID = 1L;

    // id
    private Integer id;

    // 订单类型
    private Integer orderType;

    // 维修状态
    private Integer status;

    // 师傅id
    private Long masterId;

    // 公司id
    private Integer sysCompanyId;

    // 品牌id
    private Integer brandId;

    // 维修商品名称
    private String productName;

    // 用户地址
    private String address;

    // 用户名
    private String uname;

    // 用户电话
    private String userPhone;

    // 未到场原因
    private String unArrivalReason;

    // 申请客服/备件补充
    private Integer customerApplication;

    // 真实故障描述
    private String realFault;

    // 维修照片, 逗号分隔
    private String maintenanceImages;

    // 情况反馈
    private String situationFeedback;
}
