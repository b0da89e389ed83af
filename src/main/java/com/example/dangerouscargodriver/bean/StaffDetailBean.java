/*
 * Holds one staff member's detail response as Gson parses it. The response is split into base
 * info, real-name info, company info, grouped data rows, truck info and certificates.
 * RealNameInfo, CompanyInfo and TruckModelX are not imported, so they come from this same package,
 * while CertClass comes from the viewmodel package. The data rows are two levels deep: each
 * DataInfoDTO group has a title, group-level terms and a list of key/value DataDTO rows. Several
 * fields have getters but no setters, so only Gson's reflection fills them.
 */
package com.example.dangerouscargodriver.bean;

import com.example.dangerouscargodriver.viewmodel.CertClass;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null referenced object. It therefore
 * throws NotSerializableException if any of them, such as a CertClass or TruckModelX, has a class
 * that does not implement Serializable.
 */
public class StaffDetailBean implements Serializable {

    /**
     * This is StaffDetailBean.BaseInfoDTO, a different class from SgDetailBean.BaseInfoDTO despite
     * the same simple name.
     */
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;

    /**
     * A missing real_name_info key leaves this null, and the accessors keep the underscore
     * spelling.
     */
    @SerializedName("real_name_info")
    private RealNameInfo real_name_info;

    @SerializedName("company_info")
    private CompanyInfo company_info;


    /**
     * Declared as a List, while certInfo below is an ArrayList. Gson builds an ArrayList for
     * either, but setCertInfo accepts only an ArrayList.
     */
    @SerializedName("data_info")
    private List<DataInfoDTO> dataInfo;

    /**
     * Null when truck_info is absent; nothing here substitutes an empty object.
     */
    @SerializedName("truck_info")
    private TruckModelX truck_info;

    /**
     * A missing cert_info key leaves null rather than an empty list.
     */
    @SerializedName("cert_info")
    private ArrayList<CertClass> certInfo;

    public BaseInfoDTO getBaseInfo() {
        return baseInfo;
    }

    public ArrayList<CertClass> getCertInfo() {
        return certInfo;
    }

    public CompanyInfo getCompany_info() {
        return company_info;
    }

    public List<DataInfoDTO> getDataInfo() {
        return dataInfo;
    }

    public RealNameInfo getReal_name_info() {
        return real_name_info;
    }

    public TruckModelX getTruck_info() {
        return truck_info;
    }

    public void setBaseInfo(BaseInfoDTO baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setCertInfo(ArrayList<CertClass> certInfo) {
        this.certInfo = certInfo;
    }

    public void setCompany_info(CompanyInfo company_info) {
        this.company_info = company_info;
    }

    public void setDataInfo(List<DataInfoDTO> dataInfo) {
        this.dataInfo = dataInfo;
    }

    public void setReal_name_info(RealNameInfo real_name_info) {
        this.real_name_info = real_name_info;
    }

    public void setTruck_info(TruckModelX truck_info) {
        this.truck_info = truck_info;
    }

    /**
     * Four fields are ints: blood_type_id, carrier_id, dept_id and submit_id. Each reads as 0 when
     * missing, and a non-numeric value fails the whole parse. All the other fields, including
     * staff_id and role_class_id, are Strings.
     */
    public static class BaseInfoDTO implements Serializable {

        @SerializedName("address")
        private String address;
        /**
         * audit_id and audit_msg are both Strings, kept exactly as sent.
         */
        @SerializedName("audit_id")
        private String audit_id;
        @SerializedName("audit_msg")
        private String audit_msg;
        @SerializedName("blood_type_id")
        private int blood_type_id;
        @SerializedName("blood_type_name")
        private String blood_type_name;
        /**
         * Field names switch between camelCase and the JSON spelling, and each accessor copies its
         * field's style, for example getCarrierId but getDept_id.
         */
        @SerializedName("carrier_id")
        private int carrierId;
        @SerializedName("dept_id")
        private int dept_id;
        @SerializedName("dept_name")
        private String dept_name;
        @SerializedName("driver_code")
        private String driver_code;
        /**
         * driving_age is a String, so it cannot be used as a number without parsing.
         */
        @SerializedName("driving_age")
        private String driving_age;
        @SerializedName("head_pic")
        private String headPic;
        @SerializedName("phone")
        private String phone;
        @SerializedName("role_class_id")
        private String role_class_id;
        @SerializedName("role_class_name")
        private String role_class_name;
        @SerializedName("staff_name")
        private String staff_name;
        @SerializedName("scope_of_practice")
        private String scope_of_practice;
        /**
         * staff_id is a String here and in both list beans, so ids from a list and from this
         * detail compare with equals.
         */
        @SerializedName("staff_id")
        private String staffId;
        @SerializedName("staff_status")
        private String staffStatus;
        @SerializedName("submit_id")
        private int submitId;
        @SerializedName("user_role_id")
        private String userRoleId;
        /**
         * truck_sort and truck_sort_name hold a code and its name side by side; neither is derived
         * from the other.
         */
        @SerializedName("truck_sort")
        private String truck_sort;

        @SerializedName("truck_sort_name")
        private String truck_sort_name;

        public String getAddress() {
            return address;
        }

        public String getAudit_id() {
            return audit_id;
        }

        public String getAudit_msg() {
            return audit_msg;
        }

        public int getBlood_type_id() {
            return blood_type_id;
        }

        public String getBlood_type_name() {
            return blood_type_name;
        }

        public int getCarrierId() {
            return carrierId;
        }

        public int getDept_id() {
            return dept_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDriver_code() {
            return driver_code;
        }

        public String getDriving_age() {
            return driving_age;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getPhone() {
            return phone;
        }

        public String getRole_class_id() {
            return role_class_id;
        }

        public String getRole_class_name() {
            return role_class_name;
        }

        public String getScope_of_practice() {
            return scope_of_practice;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public int getSubmitId() {
            return submitId;
        }

        public String getTruck_sort() {
            return truck_sort;
        }

        public String getTruck_sort_name() {
            return truck_sort_name;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAudit_id(String audit_id) {
            this.audit_id = audit_id;
        }

        public void setAudit_msg(String audit_msg) {
            this.audit_msg = audit_msg;
        }

        public void setBlood_type_id(int blood_type_id) {
            this.blood_type_id = blood_type_id;
        }

        public void setBlood_type_name(String blood_type_name) {
            this.blood_type_name = blood_type_name;
        }

        public void setCarrierId(int carrierId) {
            this.carrierId = carrierId;
        }

        public void setDept_id(int dept_id) {
            this.dept_id = dept_id;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDriver_code(String driver_code) {
            this.driver_code = driver_code;
        }

        public void setDriving_age(String driving_age) {
            this.driving_age = driving_age;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRole_class_id(String role_class_id) {
            this.role_class_id = role_class_id;
        }

        public void setRole_class_name(String role_class_name) {
            this.role_class_name = role_class_name;
        }

        public void setScope_of_practice(String scope_of_practice) {
            this.scope_of_practice = scope_of_practice;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public void setSubmitId(int submitId) {
            this.submitId = submitId;
        }

        public void setTruck_sort(String truck_sort) {
            this.truck_sort = truck_sort;
        }

        public void setTruck_sort_name(String truck_sort_name) {
            this.truck_sort_name = truck_sort_name;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }
    }

    /**
     * One titled group of rows. The five term fields, insurance_type through pay_month, have
     * getters but no setters, so only deserialization sets them, and they stay null on an instance
     * built in code.
     */
    public static class DataInfoDTO implements Serializable {

        /**
         * The group's rows in JSON order; null when the data key is missing.
         */
        @SerializedName("data")
        private List<DataDTO> data;
        @SerializedName("title")
        private String title;
        /** The contract or insurance terms of the group (the staff data screen shows them per row). */
        @SerializedName("insurance_type")
        private String insuranceType;
        /**
         * effective_period and validity_period are separate raw Strings; nothing here parses or
         * compares them.
         */
        @SerializedName("effective_period")
        private String effectivePeriod;
        @SerializedName("validity_period")
        private String validityPeriod;
        /**
         * unit_price and pay_month are Strings as well, so a caller must parse them before doing
         * arithmetic.
         */
        @SerializedName("unit_price")
        private String unitPrice;
        @SerializedName("pay_month")
        private String payMonth;

        public String getInsuranceType() {
            return insuranceType;
        }

        public String getEffectivePeriod() {
            return effectivePeriod;
        }

        public String getValidityPeriod() {
            return validityPeriod;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public String getPayMonth() {
            return payMonth;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One key/value row read from its group's data array.
         */
        public static class DataDTO implements Serializable {

            /**
             * Both key and value are Strings, so value keeps the JSON text even when the JSON
             * holds a number.
             */
            @SerializedName("key")
            private String key;
            @SerializedName("value")
            private String value;
            /** The row's date, and whether it is a personal field (shown across the whole row). */
            private String date;
            private boolean personal;

            public String getDate() {
                return date;
            }

            /**
             * Named getPersonal rather than isPersonal; it returns false unless the JSON set the
             * field.
             */
            public boolean getPersonal() {
                return personal;
            }

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            /**
             * Only key and value have setters.
             */
            public void setKey(String key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }


}
