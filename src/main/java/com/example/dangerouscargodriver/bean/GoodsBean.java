/*
 * Carries three identifiers, audit_id, sg_id and staff_id, as strings with plain getters and
 * setters. It has no annotations, so Gson would use the field names themselves as keys.
 */
package com.example.dangerouscargodriver.bean;

public class GoodsBean {
    String audit_id;
    String sg_id;
    String staff_id;

    public String getAudit_id() {
        return audit_id;
    }

    public String getSg_id() {
        return sg_id;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setAudit_id(String audit_id) {
        this.audit_id = audit_id;
    }

    public void setSg_id(String sg_id) {
        this.sg_id = sg_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }
}
