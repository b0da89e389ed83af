/*
 * Holds one order's details as Gson parses them from a JSON response, split into four sections:
 * address_info, base_info, payment_info and status_info. Each section is read into its own static
 * nested class, and Gson matches each @SerializedName key to its field by reflection without
 * calling the setters. When a key is missing, object and String fields stay null, and int fields
 * keep their initializer value, which is 0 unless one is given. Callers reach the sections through
 * the outer getters and must null-check each one, since the server may omit it.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 订单详情
 */
public class SgDetailBean implements Serializable {

    /**
     * Holds both ends of the route and the distance; it stays null when the response has no
     * address_info object.
     */
    @SerializedName("address_info")
    private AddressInfoDTO addressInfo;
    /**
     * This is SgDetailBean.BaseInfoDTO, which shares its simple name with
     * StaffDetailBean.BaseInfoDTO, so code that imports both must qualify one of them.
     */
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;
    /**
     * Null when payment_info is absent, so check the section before reading its commissionUnit
     * default.
     */
    @SerializedName("payment_info")
    private PaymentInfoDTO paymentInfo;
    /**
     * Holds the status code and its display name; null when status_info is missing.
     */
    @SerializedName("status_info")
    private StatusInfoDTO statusInfo;

    /**
     * Returns the section object itself rather than a copy, so changes made through it show up in
     * this bean.
     */
    public AddressInfoDTO getAddressInfo() {
        return addressInfo;
    }

    public BaseInfoDTO getBaseInfo() {
        return baseInfo;
    }

    public PaymentInfoDTO getPaymentInfo() {
        return paymentInfo;
    }

    /**
     * Setters write the field directly and Gson never calls them, so they only matter for objects
     * built or edited in code.
     */
    public void setAddressInfo(AddressInfoDTO addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setBaseInfo(BaseInfoDTO baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setPaymentInfo(PaymentInfoDTO paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public StatusInfoDTO getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(StatusInfoDTO statusInfo) {
        this.statusInfo = statusInfo;
    }

    /**
     * All fifteen fields are Strings, including the coordinates and the distance, so any
     * arithmetic needs parsing first. For a String field, Gson reads a JSON number as its text,
     * and a missing key leaves null.
     */
    public static class AddressInfoDTO implements Serializable {

        /**
         * Kept exactly as received; this class applies no unit and no number format.
         */
        @SerializedName("distance")
        private String distance;
        @SerializedName("from_city")
        private String fromCity;
        /**
         * The from_ and to_ groups mirror each other, with seven fields on each side: province,
         * city, town, info, id, lat and lng.
         */
        @SerializedName("from_id")
        private String fromId;
        @SerializedName("from_info")
        private String fromInfo;
        /**
         * Latitude and longitude are separate Strings. Double.parseDouble throws
         * NumberFormatException on non-numeric text and NullPointerException on null, so parse
         * with care.
         */
        @SerializedName("from_lat")
        private String fromLat;
        @SerializedName("from_lng")
        private String fromLng;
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
        @SerializedName("to_lat")
        private String toLat;
        @SerializedName("to_lng")
        private String toLng;
        @SerializedName("to_province")
        private String toProvince;
        @SerializedName("to_town")
        private String toTown;

        /**
         * Like every getter in this class, it returns the stored String as is, which may be null
         * or empty.
         */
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

        public String getFromLat() {
            return fromLat;
        }

        public String getFromLng() {
            return fromLng;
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

        public String getToLat() {
            return toLat;
        }

        public String getToLng() {
            return toLng;
        }

        public String getToProvince() {
            return toProvince;
        }

        public String getToTown() {
            return toTown;
        }

        /**
         * Setters replace the value without any checks, and null is accepted.
         */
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

        public void setFromLat(String fromLat) {
            this.fromLat = fromLat;
        }

        public void setFromLng(String fromLng) {
            this.fromLng = fromLng;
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

        public void setToLat(String toLat) {
            this.toLat = toLat;
        }

        public void setToLng(String toLng) {
            this.toLng = toLng;
        }

        public void setToProvince(String toProvince) {
            this.toProvince = toProvince;
        }

        public void setToTown(String toTown) {
            this.toTown = toTown;
        }
    }

    /**
     * Mixes Strings with three ints: is_self, need_invoice and place_order_auth. An int left out
     * of the JSON reads as 0, so 0 cannot be told apart from a missing key.
     */
    public static class BaseInfoDTO implements Serializable {

        @SerializedName("create_phone")
        private String createPhone;
        /**
         * create_time and create_time_datetime are two separate keys, both kept as raw Strings;
         * nothing here converts one into the other.
         */
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("create_time_datetime")
        private String createTimeDatetime;
        @SerializedName("create_user_name")
        private String createUserName;
        @SerializedName("duty_paragraph")
        private String dutyParagraph;
        @SerializedName("invoice_co_name")
        private String invoiceCoName;
        /**
         * Gson also reads a quoted whole number into an int, but a non-numeric or fractional value
         * such as 1.5 makes the parse of the whole response fail.
         */
        @SerializedName("is_self")
        private int isSelf;
        @SerializedName("load_start_time")
        private String loadStartTime;
        /**
         * Renaming this field leaves the JSON key unchanged, because the annotation fixes the key.
         */
        @SerializedName("msds_id")
        private String msds_id;
        @SerializedName("need_invoice")
        private int needInvoice;
        @SerializedName("place_order_auth")
        private int placeOrderAuth;
        @SerializedName("remark")
        private String remark;
        @SerializedName("sg_add_way")
        private String sgAddWay;
        @SerializedName("sg_class_icon")
        private String sgClassIcon;
        @SerializedName("sg_class_id")
        private String sgClassId;
        @SerializedName("sg_class_name")
        private String sgClassName;
        @SerializedName("sg_contact")
        private String sgContact;
        @SerializedName("sg_contact_phone")
        private String sgContactPhone;
        /**
         * The id is a String, so compare it with equals rather than ==.
         */
        @SerializedName("sg_id")
        private String sgId;
        @SerializedName("sg_name")
        private String sgName;
        @SerializedName("sg_number")
        private String sgNumber;
        /**
         * Weight and number arrive as Strings with no unit attached.
         */
        @SerializedName("sg_weight")
        private String sgWeight;
        @SerializedName("sign_board")
        private String signBoard;
        @SerializedName("truck_class_id")
        private String truckClassId;
        @SerializedName("truck_class_name")
        private String truckClassName;
        @SerializedName("unload_start_time")
        private String unloadStartTime;


        public String getCreatePhone() {
            return createPhone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeDatetime() {
            return createTimeDatetime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getDutyParagraph() {
            return dutyParagraph;
        }

        public String getInvoiceCoName() {
            return invoiceCoName;
        }

        /**
         * Returns the raw int; no mapping to a boolean is done here.
         */
        public int getIsSelf() {
            return isSelf;
        }

        public String getLoadStartTime() {
            return loadStartTime;
        }

        public String getMsds_id() {
            return msds_id;
        }

        /**
         * Returns 0 both for an explicit 0 and for a missing need_invoice key.
         */
        public int getNeedInvoice() {
            return needInvoice;
        }

        public int getPlaceOrderAuth() {
            return placeOrderAuth;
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

        public String getSignBoard() {
            return signBoard;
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


        public void setCreatePhone(String createPhone) {
            this.createPhone = createPhone;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeDatetime(String createTimeDatetime) {
            this.createTimeDatetime = createTimeDatetime;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public void setDutyParagraph(String dutyParagraph) {
            this.dutyParagraph = dutyParagraph;
        }

        public void setInvoiceCoName(String invoiceCoName) {
            this.invoiceCoName = invoiceCoName;
        }

        public void setIsSelf(int isSelf) {
            this.isSelf = isSelf;
        }

        public void setLoadStartTime(String loadStartTime) {
            this.loadStartTime = loadStartTime;
        }

        public void setMsds_id(String msds_id) {
            this.msds_id = msds_id;
        }

        public void setNeedInvoice(int needInvoice) {
            this.needInvoice = needInvoice;
        }

        public void setPlaceOrderAuth(int placeOrderAuth) {
            this.placeOrderAuth = placeOrderAuth;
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

        public void setSignBoard(String signBoard) {
            this.signBoard = signBoard;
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
     * Seven String fields for money and accounts sit beside two ints, expected_freight_unit and
     * commission_unit.
     */
    public static class PaymentInfoDTO implements Serializable {
        @SerializedName("aliPay_account")
        private String aliPayAccount;
        /**
         * Gson matches keys case-sensitively, so the key must stay aliPay_name with its capital P,
         * even though the field and its accessors spell it alipayName.
         */
        @SerializedName("aliPay_name")
        private String alipayName;
        /**
         * The rate stays a String, and this class never combines it with commissionUnit.
         */
        @SerializedName("commission_rate")
        private String commissionRate;
        @SerializedName("expected_freight_ton")
        private String expectedFreightTon;
        /**
         * Unlike commission_unit, this int has no initializer, so a missing key gives 0.
         */
        @SerializedName("expected_freight_unit")
        private int expectedFreightUnit;
        @SerializedName("freight")
        private String freight;
        @SerializedName("freight_netting")
        private String freightNetting;
        @SerializedName("payment_form")
        private String paymentForm;
        /**
         * Starts at 1 because Gson builds the object through its implicit no-argument constructor,
         * which runs this initializer. The value stays 1 when commission_unit is missing or null,
         * because Gson skips null for primitives. Example: commission_unit 2 in the JSON gives 2,
         * and JSON without the key gives 1.
         */
        @SerializedName("commission_unit")
        private int commissionUnit = 1;

        public String getAliPayAccount() {
            return aliPayAccount;
        }

        public String getAlipayName() {
            return alipayName;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        /**
         * Returns 1 for responses without commission_unit, because of the field initializer.
         */
        public int getCommissionUnit() {
            return commissionUnit;
        }

        public String getExpectedFreightTon() {
            return expectedFreightTon;
        }

        public int getExpectedFreightUnit() {
            return expectedFreightUnit;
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

        public void setAliPayAccount(String aliPayAccount) {
            this.aliPayAccount = aliPayAccount;
        }

        public void setAlipayName(String alipayName) {
            this.alipayName = alipayName;
        }

        public void setCommissionRate(String commissionRate) {
            this.commissionRate = commissionRate;
        }

        public void setCommissionUnit(int commissionUnit) {
            this.commissionUnit = commissionUnit;
        }

        public void setExpectedFreightTon(String expectedFreightTon) {
            this.expectedFreightTon = expectedFreightTon;
        }

        public void setExpectedFreightUnit(int expectedFreightUnit) {
            this.expectedFreightUnit = expectedFreightUnit;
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
     * Serializable like its sibling sections, so the outer bean can be written out whole.
     */
    public static class StatusInfoDTO implements Serializable {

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

        /**
         * sgStatus and sgStatusName are independent fields; setting one leaves the other
         * unchanged, and nothing here keeps them in step.
         */
        public void setSgStatus(String sgStatus) {
            this.sgStatus = sgStatus;
        }

        public void setSgStatusName(String sgStatusName) {
            this.sgStatusName = sgStatusName;
        }
    }
}
