/*
 * Holds the result values of a verification tied to a phone number, all as plain strings, with
 * getters, setters and a toString. It implements Serializable for Java serialization.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class VerifyFreeInfo implements Serializable {
    private String jqOrderId;
    private String phone;
    private String reqJnlNo;
    private String resTime;
    private String resTransNo;
    private String valNum;

    /**
     * Prints five of the six fields; phone is not part of the output.
     */
    @Override
    public String toString() {
        return "VerifyFreeInfo{" +
                "jqOrderId='" + jqOrderId + '\'' +
                ", reqJnlNo='" + reqJnlNo + '\'' +
                ", resTime='" + resTime + '\'' +
                ", resTransNo='" + resTransNo + '\'' +
                ", valNum='" + valNum + '\'' +
                '}';
    }

    public String getJqOrderId() {
        return jqOrderId;
    }

    public String getPhone() {
        return phone;
    }

    public String getReqJnlNo() {
        return reqJnlNo;
    }

    public String getResTime() {
        return resTime;
    }

    public String getResTransNo() {
        return resTransNo;
    }

    public String getValNum() {
        return valNum;
    }

    public void setJqOrderId(String jqOrderId) {
        this.jqOrderId = jqOrderId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReqJnlNo(String reqJnlNo) {
        this.reqJnlNo = reqJnlNo;
    }

    public void setResTime(String resTime) {
        this.resTime = resTime;
    }

    public void setResTransNo(String resTransNo) {
        this.resTransNo = resTransNo;
    }

    public void setValNum(String valNum) {
        this.valNum = valNum;
    }
}
