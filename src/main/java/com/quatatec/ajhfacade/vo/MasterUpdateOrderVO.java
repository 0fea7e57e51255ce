/*
 * Holds one order update that updateOrder posts as JSON; id picks the order, and the other fields
 * carry the new status and feedback.
 */
package com.quatatec.ajhfacade.vo;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class MasterUpdateOrderVO {
    private Integer id;
    private Integer status; //维修状态
    private String unArrivalReason;  //未到场原因
    private Integer customerApplication;  //申请客服/备件补充
    private String realFault;   //真实故障描述
    private List<String> maintenanceImages;  //维修照片
    private String situationFeedback;   //情况反馈


}
