/*
 * Holds the result returned after a master worker logs in: the bind flag, company and brand ids,
 * the login token and the worker type, each with a plain getter and setter.
 */
package com.quatatec.ajhfacade.po;

/**
 * 傅大师登录返回信息
 */
public class MasterWorkerResponse {
    private Integer isbind;             //是否绑定
    /**
     * This is a Long, while MasterWorkerInfo keeps sysCompanyId as an Integer, so copying between
     * them needs a conversion.
     */
    private Long sysCompanyId;
    private Integer brandId;
    private String token;               //登录Token
    private String masterWorkerType;    //傅大师级别

    public Integer getIsbind() {
        return isbind;
    }

    public void setIsbind(Integer isbind) {
        this.isbind = isbind;
    }

    public Long getSysCompanyId() {
        return sysCompanyId;
    }

    public void setSysCompanyId(Long sysCompanyId) {
        this.sysCompanyId = sysCompanyId;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMasterWorkerType() {
        return masterWorkerType;
    }

    public void setMasterWorkerType(String masterWorkerType) {
        this.masterWorkerType = masterWorkerType;
    }
}
