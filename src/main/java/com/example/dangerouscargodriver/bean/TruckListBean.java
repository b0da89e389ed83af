/*
 * Holds a vehicle list response: Gson fills list with one ListDTO per truck, each a compact
 * summary of audit state, working flag, source, class, plate, photo, type name, weight and a
 * DriverModel for the driver. Several keys shared with TruckInfoBean take other types here:
 * sg_class is a single String, source is an int and truck_class is a String. A missing list key
 * leaves getList() returning null, while an empty JSON array gives an empty list.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 车辆列表实体类
 */


public class TruckListBean implements Serializable {

    @SerializedName("list")
    private List<ListDTO> list;

    /**
     * Returns the stored list itself, so removing or reordering entries through it changes this
     * bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("audit_msg")
        private String auditMsg;
        /**
         * String codes, compared with equals, e.g. "3".equals(getAuditStatus()). A null status
         * makes every such test false.
         */
        @SerializedName("audit_status")
        private String auditStatus;//	车辆审核状态	1审核通过|3审核拒绝
        /**
         * DriverModel is a class in this same package. Writing out a ListDTO with a non-null
         * driver through Java serialization throws NotSerializableException unless DriverModel
         * implements Serializable.
         */
        @SerializedName("driver")
        private DriverModel driver;
        @SerializedName("is_working")
        private String isWorking;//	是否作业	0否|1是
        /**
         * A single String here, unlike the object list in TruckInfoBean, so Gson throws
         * JsonSyntaxException if a response sends an array for this key.
         */
        @SerializedName("sg_class")
        private String sgClass;//	危险货物类别
        /**
         * A primitive int, so a missing key reads as 0, which is neither listed code. sourceName
         * carries the text for the same value from its own key.
         */
        @SerializedName("source")
        private int source;//	危货车类型 1自有 2承运
        @SerializedName("source_name")
        private String sourceName;// 	危货车类型 自有 | 承运
        /**
         * The vehicle id is kept as a String, so comparing ids between entries uses equals rather
         * than numeric comparison.
         */
        @SerializedName("tid")
        private String tid;//	车辆id
        @SerializedName("truck_class")
        private String truckClass;//	车辆品类
        @SerializedName("truck_no")
        private String truckNo;
        @SerializedName("truck_photo")
        private String truckPhoto;
        @SerializedName("truck_type_name")
        private String truckTypeName;
        @SerializedName("weight")
        private String weight;

        public String getAuditMsg() {
            return auditMsg;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public DriverModel getDriver() {
            return driver;
        }

        public String getIsWorking() {
            return isWorking;
        }

        public String getSgClass() {
            return sgClass;
        }

        public int getSource() {
            return source;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getTid() {
            return tid;
        }

        public String getTruckClass() {
            return truckClass;
        }

        public String getTruckNo() {
            return truckNo;
        }

        public String getTruckPhoto() {
            return truckPhoto;
        }

        public String getTruckTypeName() {
            return truckTypeName;
        }

        public String getWeight() {
            return weight;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setDriver(DriverModel driver) {
            this.driver = driver;
        }

        public void setIsWorking(String isWorking) {
            this.isWorking = isWorking;
        }

        public void setSgClass(String sgClass) {
            this.sgClass = sgClass;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTruckClass(String truckClass) {
            this.truckClass = truckClass;
        }

        public void setTruckNo(String truckNo) {
            this.truckNo = truckNo;
        }

        public void setTruckPhoto(String truckPhoto) {
            this.truckPhoto = truckPhoto;
        }

        public void setTruckTypeName(String truckTypeName) {
            this.truckTypeName = truckTypeName;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }


    }
}
