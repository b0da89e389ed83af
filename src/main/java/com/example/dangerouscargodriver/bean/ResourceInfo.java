/*
 * Holds a list response parsed by Gson from JSON: a count kept as text, plus a list of records.
 * Each record is split into separate groups for base details, addresses, payment and status. Each
 * @SerializedName binds a snake_case JSON key to a camelCase field, so renaming a Java field is
 * harmless but editing an annotation string breaks that mapping. Every class here implements
 * Serializable so a whole record graph, down to its nested groups, can go through Java
 * serialization. Nothing is validated: keys absent from the JSON leave String and object fields
 * null and int fields zero.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level body of the response; callers read getList() for the records and getCount() for the
 * count the server sends alongside them.
 */
public class ResourceInfo implements Serializable {

    /**
     * Kept as a String, so parse it before doing arithmetic. Gson's String adapter also accepts a
     * bare JSON number, so "count": 12 arrives as "12". It is null when the key is missing.
     */
    @SerializedName("count")
    private String count;
    /**
     * Gson fills this with an ArrayList, which is Serializable; a list passed to setList must also
     * be serializable, or serializing this object fails. It is null when the key is absent or the
     * JSON value is null, so check it before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public String getCount() {
        return count;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through it
     * changes this bean.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One record. Its four groups come from four JSON sub-objects and each stays null if the
     * server omits that sub-object, so a chain such as getBaseInfo().getSgName() needs a null
     * guard first.
     */
    public static class ListDTO implements Serializable{

        /**
         * The four group fields are independent; setting one through its setter never touches the
         * others.
         */
        @SerializedName("base_info")
        private BaseInfoDTO baseInfo;
        @SerializedName("address_info")
        private AddressInfoDTO addressInfo;
        @SerializedName("payment_info")
        private PaymentInfoDTO paymentInfo;
        @SerializedName("status_info")
        private StatusInfoDTO statusInfo;

        public AddressInfoDTO getAddressInfo() {
            return addressInfo;
        }

        public BaseInfoDTO getBaseInfo() {
            return baseInfo;
        }

        public PaymentInfoDTO getPaymentInfo() {
            return paymentInfo;
        }

        public StatusInfoDTO getStatusInfo() {
            return statusInfo;
        }

        public void setAddressInfo(AddressInfoDTO addressInfo) {
            this.addressInfo = addressInfo;
        }

        public void setBaseInfo(BaseInfoDTO baseInfo) {
            this.baseInfo = baseInfo;
        }

        public void setPaymentInfo(PaymentInfoDTO paymentInfo) {
            this.paymentInfo = paymentInfo;
        }

        public void setStatusInfo(StatusInfoDTO statusInfo) {
            this.statusInfo = statusInfo;
        }

        /**
         * Descriptive fields of a record. Every field is text except isSelf, so any numeric or
         * date handling is left to the caller.
         */
        public static class BaseInfoDTO implements Serializable{

            /**
             * All three time fields here (create, load start, unload start) are raw strings with
             * no date parsing, so their format is whatever the server sends.
             */
            @SerializedName("create_time")
            private String createTime;
            /**
             * An int, so a missing key yields 0, which cannot be told apart from an explicit 0.
             * Gson also accepts a quoted number, so "1" becomes 1, but non-numeric text makes the
             * whole parse throw a JsonSyntaxException.
             */
            @SerializedName("is_self")
            private int isSelf;
            @SerializedName("load_start_time")
            private String loadStartTime;
            @SerializedName("remark")
            private String remark;
            @SerializedName("sg_add_way")
            private String sgAddWay;
            @SerializedName("sg_class_icon")
            private String sgClassIcon;
            /**
             * A String here, while ResourceRecordInfo keeps sgClassId as an int. Moving a value
             * from here to there needs Integer.parseInt, which throws NumberFormatException on
             * non-numeric text.
             */
            @SerializedName("sg_class_id")
            private String sgClassId;
            @SerializedName("sg_class_name")
            private String sgClassName;
            @SerializedName("sg_contact")
            private String sgContact;
            /**
             * Text keeps leading zeros and a leading plus sign that a numeric type would drop.
             */
            @SerializedName("sg_contact_phone")
            private String sgContactPhone;
            @SerializedName("sg_id")
            private String sgId;
            @SerializedName("sg_name")
            private String sgName;
            /**
             * Number and weight are unparsed strings with no unit attached, so compare or sum them
             * only after converting them.
             */
            @SerializedName("sg_number")
            private String sgNumber;
            @SerializedName("sg_weight")
            private String sgWeight;
            /**
             * A single id and name here, whereas ResourceRecordInfo holds a list of TruckClass
             * objects under its truckClassId.
             */
            @SerializedName("truck_class_id")
            private String truckClassId;
            @SerializedName("truck_class_name")
            private String truckClassName;
            @SerializedName("unload_start_time")
            private String unloadStartTime;

            public String getCreateTime() {
                return createTime;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public String getLoadStartTime() {
                return loadStartTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getSgAddWay() {
                return sgAddWay;
            }

            public String getSgClassIcon() {
                return sgClassIcon;
            }

            public String getSgClassId() {
                return sgClassId;
            }

            public String getSgClassName() {
                return sgClassName;
            }

            public String getSgContact() {
                return sgContact;
            }

            public String getSgContactPhone() {
                return sgContactPhone;
            }

            public String getSgId() {
                return sgId;
            }

            public String getSgName() {
                return sgName;
            }

            public String getSgNumber() {
                return sgNumber;
            }

            public String getSgWeight() {
                return sgWeight;
            }

            public String getTruckClassId() {
                return truckClassId;
            }

            public String getTruckClassName() {
                return truckClassName;
            }

            public String getUnloadStartTime() {
                return unloadStartTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setIsSelf(int isSelf) {
                this.isSelf = isSelf;
            }

            public void setLoadStartTime(String loadStartTime) {
                this.loadStartTime = loadStartTime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSgAddWay(String sgAddWay) {
                this.sgAddWay = sgAddWay;
            }

            public void setSgClassIcon(String sgClassIcon) {
                this.sgClassIcon = sgClassIcon;
            }

            public void setSgClassId(String sgClassId) {
                this.sgClassId = sgClassId;
            }

            public void setSgClassName(String sgClassName) {
                this.sgClassName = sgClassName;
            }

            public void setSgContact(String sgContact) {
                this.sgContact = sgContact;
            }

            public void setSgContactPhone(String sgContactPhone) {
                this.sgContactPhone = sgContactPhone;
            }

            public void setSgId(String sgId) {
                this.sgId = sgId;
            }

            public void setSgName(String sgName) {
                this.sgName = sgName;
            }

            public void setSgNumber(String sgNumber) {
                this.sgNumber = sgNumber;
            }

            public void setSgWeight(String sgWeight) {
                this.sgWeight = sgWeight;
            }

            public void setTruckClassId(String truckClassId) {
                this.truckClassId = truckClassId;
            }

            public void setTruckClassName(String truckClassName) {
                this.truckClassName = truckClassName;
            }

            public void setUnloadStartTime(String unloadStartTime) {
                this.unloadStartTime = unloadStartTime;
            }
        }

        /**
         * Origin and destination, each given as province, city, town, an id and a free-text info
         * string, plus a distance. All of them are strings.
         */
        public static class AddressInfoDTO implements Serializable{

            /**
             * Distance as text with no unit fixed by this class; parse it before doing any maths.
             */
            @SerializedName("distance")
            private String distance;
            @SerializedName("from_city")
            private String fromCity;
            /**
             * fromId and toId are the identifiers paired with the from/to text fields. Nothing
             * here keeps them consistent when one side is changed alone.
             */
            @SerializedName("from_id")
            private String fromId;
            @SerializedName("from_info")
            private String fromInfo;
            @SerializedName("from_province")
            private String fromProvince;
            @SerializedName("from_town")
            private String fromTown;
            @SerializedName("to_city")
            private String toCity;
            @SerializedName("to_id")
            private String toId;
            @SerializedName("to_info")
            private String toInfo;
            @SerializedName("to_province")
            private String toProvince;
            @SerializedName("to_town")
            private String toTown;

            public String getDistance() {
                return distance;
            }

            public String getFromCity() {
                return fromCity;
            }

            public String getFromId() {
                return fromId;
            }

            public String getFromInfo() {
                return fromInfo;
            }

            public String getFromProvince() {
                return fromProvince;
            }

            public String getFromTown() {
                return fromTown;
            }

            public String getToCity() {
                return toCity;
            }

            public String getToId() {
                return toId;
            }

            public String getToInfo() {
                return toInfo;
            }

            public String getToProvince() {
                return toProvince;
            }

            public String getToTown() {
                return toTown;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public void setFromCity(String fromCity) {
                this.fromCity = fromCity;
            }

            public void setFromId(String fromId) {
                this.fromId = fromId;
            }

            public void setFromInfo(String fromInfo) {
                this.fromInfo = fromInfo;
            }

            public void setFromProvince(String fromProvince) {
                this.fromProvince = fromProvince;
            }

            public void setFromTown(String fromTown) {
                this.fromTown = fromTown;
            }

            public void setToCity(String toCity) {
                this.toCity = toCity;
            }

            public void setToId(String toId) {
                this.toId = toId;
            }

            public void setToInfo(String toInfo) {
                this.toInfo = toInfo;
            }

            public void setToProvince(String toProvince) {
                this.toProvince = toProvince;
            }

            public void setToTown(String toTown) {
                this.toTown = toTown;
            }
        }

        /**
         * A standalone Gson-mapped group holding the creator's phone and name, a desensitization
         * flag, is_self, an order distance and a remark.
         */
        public static class CreateTimeDatetime implements Serializable{
            @SerializedName("create_phone")
            private String createPhone;
            @SerializedName("create_user_name")
            private String createUserName;
            /**
             * Both int fields here fall back to 0 when their keys are missing, just like isSelf in
             * BaseInfoDTO.
             */
            @SerializedName("desensitization")
            private int desensitization;
            @SerializedName("is_self")
            private int isSelf;
            /**
             * A separate text field from AddressInfoDTO.distance; the two are not linked.
             */
            @SerializedName("order_distance")
            private String orderDistance;
            @SerializedName("remark")
            private String remark;

            public String getCreatePhone() {
                return createPhone;
            }

            public String getCreateUserName() {
                return createUserName;
            }

            public int getDesensitization() {
                return desensitization;
            }

            public int getIsSelf() {
                return isSelf;
            }

            public String getOrderDistance() {
                return orderDistance;
            }

            public String getRemark() {
                return remark;
            }

            public void setCreatePhone(String createPhone) {
                this.createPhone = createPhone;
            }

            public void setCreateUserName(String createUserName) {
                this.createUserName = createUserName;
            }

            public void setDesensitization(int desensitization) {
                this.desensitization = desensitization;
            }

            public void setIsSelf(int isSelf) {
                this.isSelf = isSelf;
            }

            public void setOrderDistance(String orderDistance) {
                this.orderDistance = orderDistance;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }


        /**
         * Money fields held as strings. To compute with them exactly, convert with new
         * BigDecimal(freight), which keeps "0.1" as exactly 0.1 where a double would not.
         */
        public static class PaymentInfoDTO implements Serializable{

            @SerializedName("commission_rate")
            private String commissionRate;
            @SerializedName("freight")
            private String freight;
            @SerializedName("freight_netting")
            private String freightNetting;
            /**
             * The payment form value is stored as sent and is not interpreted anywhere here.
             */
            @SerializedName("payment_form")
            private String paymentForm;

            public String getCommissionRate() {
                return commissionRate;
            }

            public String getFreight() {
                return freight;
            }

            public String getFreightNetting() {
                return freightNetting;
            }

            public String getPaymentForm() {
                return paymentForm;
            }

            public void setCommissionRate(String commissionRate) {
                this.commissionRate = commissionRate;
            }

            public void setFreight(String freight) {
                this.freight = freight;
            }

            public void setFreightNetting(String freightNetting) {
                this.freightNetting = freightNetting;
            }

            public void setPaymentForm(String paymentForm) {
                this.paymentForm = paymentForm;
            }
        }

        /**
         * sgStatus holds the status value and sgStatusName its label, both as sent. Setting one
         * does not update the other.
         */
        public static class StatusInfoDTO implements Serializable{

            @SerializedName("sg_status")
            private String sgStatus;
            @SerializedName("sg_status_name")
            private String sgStatusName;

            public String getSgStatus() {
                return sgStatus;
            }

            public String getSgStatusName() {
                return sgStatusName;
            }

            public void setSgStatus(String sgStatus) {
                this.sgStatus = sgStatus;
            }

            public void setSgStatusName(String sgStatusName) {
                this.sgStatusName = sgStatusName;
            }
        }
    }
}
