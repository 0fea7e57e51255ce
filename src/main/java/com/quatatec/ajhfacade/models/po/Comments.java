/*
 * Plain mutable bean holding one customer review of an order: two integer service scores, several
 * Byte flag and evaluation fields, an unresolved-reason note, a timestamp and the reviewing user's
 * id. Each field is a boxed type, so every value reads as null until its setter is called. The
 * class has only the implicit no-argument constructor, and no setter checks ranges. That leaves
 * any score or flag limits to the caller.
 */
package com.quatatec.ajhfacade.models.po;

import java.util.Date;

//评价表实体类
public class Comments
{
    private Integer id;//评价表的id
    private Integer distributionServiceScore;//配送服务态度评分
    private Integer orderId;//订单的id
    private Byte rroblemSolving;//问题是否解决
    private Byte masterEvaluation;//技师评价
    private Integer masterServiceScore;//技师服务态度评分
    private Byte distributionPunctual;//配送是否准时
    private String unresolvedReason;//未解决的原因
    private Date creationTime;//创建时间
    /**
     * The user id is a Long while the review and order ids are Integer, so callers must box them
     * to the matching widths.
     */
    private Long userId;//用户的id
    private Byte distributionEvaluation;//配送评价

    public Integer getId() { return this.id; }
    public void setId(Integer id) { this.id = id; }

    public Integer getDistributionServiceScore() { return this.distributionServiceScore; }
    public void setDistributionServiceScore(Integer distributionServiceScore) { this.distributionServiceScore = distributionServiceScore; }

    public Integer getOrderId() { return this.orderId; }
    public void setOrderId(Integer orderId) { this.orderId = orderId; }

    public Byte getRroblemSolving() { return this.rroblemSolving; }
    public void setRroblemSolving(Byte rroblemSolving) { this.rroblemSolving = rroblemSolving; }

    public Byte getMasterEvaluation() { return this.masterEvaluation; }
    public void setMasterEvaluation(Byte masterEvaluation) { this.masterEvaluation = masterEvaluation; }

    public Integer getMasterServiceScore() { return this.masterServiceScore; }
    public void setMasterServiceScore(Integer masterServiceScore) { this.masterServiceScore = masterServiceScore; }

    public Byte getDistributionPunctual() { return this.distributionPunctual; }
    public void setDistributionPunctual(Byte distributionPunctual) { this.distributionPunctual = distributionPunctual; }

    public String getUnresolvedReason() { return this.unresolvedReason; }
    /**
     * The setter stores a trimmed copy of the text, so "  late  " becomes "late" and a blank input
     * becomes the empty string; null is kept as null instead of being trimmed.
     */
    public void setUnresolvedReason(String unresolvedReason) { this.unresolvedReason = unresolvedReason == null ? null : unresolvedReason.trim(); }

    /**
     * Returns the same Date object that was stored, so changing it afterwards also changes this
     * review's creation time.
     */
    public Date getCreationTime() { return this.creationTime; }
    public void setCreationTime(Date creationTime) { this.creationTime = creationTime; }

    public Long getUserId() { return this.userId; }
    public void setUserId(Long userId) { this.userId = userId; }

    public Byte getDistributionEvaluation() { return this.distributionEvaluation; }
    public void setDistributionEvaluation(Byte distributionEvaluation) { this.distributionEvaluation = distributionEvaluation; }
}
