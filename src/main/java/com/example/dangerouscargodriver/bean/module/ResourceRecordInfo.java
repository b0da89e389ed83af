/*
 * Holds one record as twenty string fields, each with one getter and one setter, plus a toString
 * that prints all of them. There is no constructor logic and no setter checks or converts its
 * input, so every field is null until its setter runs.
 */
package com.example.dangerouscargodriver.bean.module;

import java.io.Serializable;

/**
 * Serializable with only String fields and no declared serialVersionUID, so Java derives the
 * version from the class shape; adding, removing or retyping a field makes copies serialized
 * before the change fail to read back.
 */
public class ResourceRecordInfo implements Serializable {
    /**
     * Every field, the *_id ones included, is kept as the exact String that was set; nothing here
     * parses, trims or validates a value.
     */
    private String class_id;
    private String weight;
    private String truck_cid;

    private String contact;
    private String mobliephone;
    private String source_distance;
    private String expected_price;
    private String pay_type;
    private String deposit;
    private String loadtime;
    private String loadtime2;
    private String name;
    private String contact_sex;
    private String remark;
    private String from_address;
    private String from_address_id;
    private String to_address;
    private String to_address_id;
    private String truck_type;
    private String truck_cname;

    /**
     * Each getter returns the stored reference unchanged, so a field whose setter never ran comes
     * back as null.
     */
    public String getClass_id() {
        return class_id;
    }

    public String getContact() {
        return contact;
    }

    public String getContact_sex() {
        return contact_sex;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getExpected_price() {
        return expected_price;
    }

    public String getFrom_address() {
        return from_address;
    }

    public String getFrom_address_id() {
        return from_address_id;
    }

    public String getLoadtime() {
        return loadtime;
    }

    public String getLoadtime2() {
        return loadtime2;
    }

    public String getMobliephone() {
        return mobliephone;
    }

    public String getName() {
        return name;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getSource_distance() {
        return source_distance;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getTo_address_id() {
        return to_address_id;
    }

    public String getTruck_cid() {
        return truck_cid;
    }

    public String getTruck_cname() {
        return truck_cname;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public String getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        // Prints every field as name='value' in declaration order; string concatenation turns a
        // null field into the text null. Example: class_id unset and weight "5" gives
        // ResourceRecordInfo{class_id='null', weight='5', ...}.
        return "ResourceRecordInfo{" +
                "class_id='" + class_id + '\'' +
                ", weight='" + weight + '\'' +
                ", truck_cid='" + truck_cid + '\'' +
                ", contact='" + contact + '\'' +
                ", mobliephone='" + mobliephone + '\'' +
                ", source_distance='" + source_distance + '\'' +
                ", expected_price='" + expected_price + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", deposit='" + deposit + '\'' +
                ", loadtime='" + loadtime + '\'' +
                ", loadtime2='" + loadtime2 + '\'' +
                ", name='" + name + '\'' +
                ", contact_sex='" + contact_sex + '\'' +
                ", remark='" + remark + '\'' +
                ", from_address='" + from_address + '\'' +
                ", from_address_id='" + from_address_id + '\'' +
                ", to_address='" + to_address + '\'' +
                ", to_address_id='" + to_address_id + '\'' +
                ", truck_type='" + truck_type + '\'' +
                ", truck_cname='" + truck_cname + '\'' +
                '}';
    }

    /**
     * Each setter stores its argument as given, null included, and replaces any earlier value.
     */
    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContact_sex(String contact_sex) {
        this.contact_sex = contact_sex;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setExpected_price(String expected_price) {
        this.expected_price = expected_price;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public void setFrom_address_id(String from_address_id) {
        this.from_address_id = from_address_id;
    }

    public void setLoadtime(String loadtime) {
        this.loadtime = loadtime;
    }

    public void setLoadtime2(String loadtime2) {
        this.loadtime2 = loadtime2;
    }

    public void setMobliephone(String mobliephone) {
        this.mobliephone = mobliephone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSource_distance(String source_distance) {
        this.source_distance = source_distance;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public void setTo_address_id(String to_address_id) {
        this.to_address_id = to_address_id;
    }

    public void setTruck_cid(String truck_cid) {
        this.truck_cid = truck_cid;
    }

    public void setTruck_cname(String truck_cname) {
        this.truck_cname = truck_cname;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
