/*
 * Maps an audit result from JSON through Gson: audit_msg, audit_status, not_pass_sg and sg_id,
 * each held as a string under a camelCase field.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FindUserNoAuditSgBean implements Serializable {

    @SerializedName("audit_msg")
    private String auditMsg;
    /**
     * The status is a string, so comparisons must use equals on the exact text received, not ==.
     */
    @SerializedName("audit_status")
    private String auditStatus;
    /**
     * not_pass_sg is also a string. Any structure inside it is left for the caller to parse.
     */
    @SerializedName("not_pass_sg")
    private String notPassSg;
    @SerializedName("sg_id")
    private String sgId;

    public String getAuditMsg() {
        return auditMsg;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getNotPassSg() {
        return notPassSg;
    }

    public String getSgId() {
        return sgId;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setNotPassSg(String notPassSg) {
        this.notPassSg = notPassSg;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
    }
}
