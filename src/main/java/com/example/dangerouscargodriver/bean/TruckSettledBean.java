/*
 * Holds one truck record mapped to JSON by Gson, where each field's @SerializedName gives the
 * snake_case key that fills it. Nested JSON objects go into the CompanyDTO and DriverDTO types,
 * sg_class entries go into TruckClassDTO, and staff and certificate entries go into BindStaffModel
 * and CertClass lists. The class has no logic: every field has a getter and setter that return or
 * replace the stored value with no checks and no copying. Because it implements Serializable, Java
 * serialization of an instance walks every non-null nested object and list, and writing fails with
 * NotSerializableException if any of them isn't serializable.
 */
package com.example.dangerouscargodriver.bean;

import com.example.dangerouscargodriver.viewmodel.CertClass;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java field names can be renamed freely because Gson matches on the annotation strings. Editing
 * one of those strings changes which JSON key fills the field, and Gson ignores on read any key
 * that no field names.
 */
public class TruckSettledBean implements Serializable {

    /**
     * Read as an int: a missing key leaves 0, and a JSON value Gson can't read as an int makes the
     * whole parse fail, not just this field.
     */
    @SerializedName("truck_no_color")
    private int truckNoColor;
    @SerializedName("truck_no")
    private String truckNo;
    @SerializedName("truck_type")
    private String truckType;
    @SerializedName("brand")
    private String brand;
    /**
     * Length and weight stay as text, so the value is kept exactly as sent. Any numeric use needs
     * a parse by the caller, who must handle null or non-numeric text.
     */
    @SerializedName("length")
    private String length;
    @SerializedName("weight")
    private String weight;
    /**
     * Like truckNoColor, this int defaults to 0 when the key is absent, so a real 0 can't be told
     * apart from a missing value.
     */
    @SerializedName("truck_class")
    private int truckClass;
    /**
     * Kept as a number rather than a boolean, so the raw JSON value passes through unchanged; an
     * absent key gives 0.
     */
    @SerializedName("is_tank")
    private int isTank;
    @SerializedName("tank_number")
    private String tankNumber;
    /**
     * Text here, while TruckSettledONEBane keeps its tank_volume as a Double.
     */
    @SerializedName("tank_volume")
    private String tankVolume;
    @SerializedName("truck_photo")
    private String truckPhoto;
    @SerializedName("vin_no")
    private String vinNo;
    @SerializedName("truck_type_img")
    private String truckTypeImg;
    @SerializedName("source")
    private String source;
    @SerializedName("truck_type_name")
    private String truckTypeName;
    @SerializedName("road_permit_no")
    private String roadPermitNo;
    /**
     * The due date is held as the raw string; nothing in this class parses or checks it.
     */
    @SerializedName("road_permit_due_date")
    private String roadPermitDueDate;
    /**
     * Filled from a nested JSON object. A missing key or JSON null leaves it null, so callers of
     * getCompany must check before reading its fields.
     */
    @SerializedName("company")
    private CompanyDTO company;
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("audit_status")
    private String auditStatus;
    @SerializedName("audit_msg")
    private String auditMsg;
    @SerializedName("tid")
    private String tid;
    /**
     * Same rule as company: this stays null unless the JSON carries a driver object.
     */
    @SerializedName("driver")
    private DriverDTO driver;
    @SerializedName("road_license")
    private String roadLicense;
    @SerializedName("vehicle_license")
    private String vehicleLicense;
    /**
     * Gson builds an ArrayList for this List field; an absent key gives null, not an empty list.
     */
    @SerializedName("sg_class")
    private List<TruckClassDTO> sgClass;
    /**
     * Declared as ArrayList, so its setter accepts only that class, unlike sgClass, which takes
     * any List.
     */
    @SerializedName("bind_staff")
    private ArrayList<BindStaffModel> bindStaff;
    /**
     * Elements are CertClass from the viewmodel package, so this bean depends on that package.
     */
    @SerializedName("cert_list")
    private ArrayList<CertClass> certList;

    public String getAuditId() {
        return auditId;
    }

    public String getAuditMsg() {
        return auditMsg;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries changes this bean's
     * content.
     */
    public ArrayList<BindStaffModel> getBindStaff() {
        return bindStaff;
    }

    public String getBrand() {
        return brand;
    }

    public ArrayList<CertClass> getCertList() {
        return certList;
    }

    /**
     * May return null; see the company field.
     */
    public CompanyDTO getCompany() {
        return company;
    }

    public DriverDTO getDriver() {
        return driver;
    }

    public int getIsTank() {
        return isTank;
    }

    public String getLength() {
        return length;
    }

    public String getRoadLicense() {
        return roadLicense;
    }

    public String getRoadPermitDueDate() {
        return roadPermitDueDate;
    }

    public String getRoadPermitNo() {
        return roadPermitNo;
    }

    /**
     * Same live-list rule as getBindStaff; returns null when the key was absent.
     */
    public List<TruckClassDTO> getSgClass() {
        return sgClass;
    }

    public String getSource() {
        return source;
    }

    public String getTankNumber() {
        return tankNumber;
    }

    public String getTankVolume() {
        return tankVolume;
    }

    public String getTid() {
        return tid;
    }

    public int getTruckClass() {
        return truckClass;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public int getTruckNoColor() {
        return truckNoColor;
    }

    public String getTruckPhoto() {
        return truckPhoto;
    }

    public String getTruckType() {
        return truckType;
    }

    public String getTruckTypeImg() {
        return truckTypeImg;
    }

    public String getTruckTypeName() {
        return truckTypeName;
    }

    public String getVehicleLicense() {
        return vehicleLicense;
    }

    public String getVinNo() {
        return vinNo;
    }

    public String getWeight() {
        return weight;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public void setAuditMsg(String auditMsg) {
        this.auditMsg = auditMsg;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Keeps the caller's list reference, so later changes made through that reference show up
     * here.
     */
    public void setBindStaff(ArrayList<BindStaffModel> bindStaff) {
        this.bindStaff = bindStaff;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCertList(ArrayList<CertClass> certList) {
        this.certList = certList;
    }

    public void setCompany(CompanyDTO company) {
        this.company = company;
    }

    public void setDriver(DriverDTO driver) {
        this.driver = driver;
    }

    public void setIsTank(int isTank) {
        this.isTank = isTank;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setRoadLicense(String roadLicense) {
        this.roadLicense = roadLicense;
    }

    public void setRoadPermitDueDate(String roadPermitDueDate) {
        this.roadPermitDueDate = roadPermitDueDate;
    }

    public void setRoadPermitNo(String roadPermitNo) {
        this.roadPermitNo = roadPermitNo;
    }

    public void setSgClass(List<TruckClassDTO> sgClass) {
        this.sgClass = sgClass;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTankNumber(String tankNumber) {
        this.tankNumber = tankNumber;
    }

    public void setTankVolume(String tankVolume) {
        this.tankVolume = tankVolume;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setTruckClass(int truckClass) {
        this.truckClass = truckClass;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setTruckNoColor(int truckNoColor) {
        this.truckNoColor = truckNoColor;
    }

    public void setTruckPhoto(String truckPhoto) {
        this.truckPhoto = truckPhoto;
    }

    public void setTruckType(String truckType) {
        this.truckType = truckType;
    }

    public void setTruckTypeImg(String truckTypeImg) {
        this.truckTypeImg = truckTypeImg;
    }

    public void setTruckTypeName(String truckTypeName) {
        this.truckTypeName = truckTypeName;
    }

    public void setVehicleLicense(String vehicleLicense) {
        this.vehicleLicense = vehicleLicense;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Static so that Gson can create it without an outer TruckSettledBean instance. It must stay
     * Serializable because serializing the outer bean also writes the company field.
     */
    public static class CompanyDTO implements Serializable {

        @SerializedName("co_id")
        private String coId;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("address")
        private String address;
        @SerializedName("contact_phone")
        private String contactPhone;
        @SerializedName("province_id")
        private String provinceId;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("town_id")
        private String townId;
        /**
         * List of id/name pairs; null when the key is absent.
         */
        @SerializedName("district")
        private List<DistrictDTO> district;

        public String getAddress() {
            return address;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCoId() {
            return coId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public List<DistrictDTO> getDistrict() {
            return district;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getTownId() {
            return townId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCoId(String coId) {
            this.coId = coId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setDistrict(List<DistrictDTO> district) {
            this.district = district;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        /**
         * Same id and name shape as TruckClassDTO but a separate type, so neither list can hold
         * the other's entries.
         */
        public static class DistrictDTO implements Serializable{

            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Details from the nested driver object. Every field is text, including driving age, so no
     * number parsing happens on read.
     */
    public static class DriverDTO implements Serializable{

        @SerializedName("user_role_id")
        private String userRoleId;
        @SerializedName("truck_sort")
        private String truckSort;
        @SerializedName("truck_sort_name")
        private String truckSortName;
        @SerializedName("name")
        private String name;
        @SerializedName("idcard")
        private String idcard;
        @SerializedName("phone")
        private String phone;
        @SerializedName("id_card_front")
        private String idCardFront;
        @SerializedName("id_card_back")
        private String idCardBack;
        /**
         * Filled from the key driving_age, while TruckSettledONEBane names its field driver_age.
         */
        @SerializedName("driving_age")
        private String drivingAge;
        @SerializedName("danger_license")
        private String dangerLicense;
        @SerializedName("driver_license")
        private String driverLicense;

        public String getDangerLicense() {
            return dangerLicense;
        }

        public String getDriverLicense() {
            return driverLicense;
        }

        public String getDrivingAge() {
            return drivingAge;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public String getIdCardFront() {
            return idCardFront;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getTruckSort() {
            return truckSort;
        }

        public String getTruckSortName() {
            return truckSortName;
        }

        public String getUserRoleId() {
            return userRoleId;
        }

        public void setDangerLicense(String dangerLicense) {
            this.dangerLicense = dangerLicense;
        }

        public void setDriverLicense(String driverLicense) {
            this.driverLicense = driverLicense;
        }

        public void setDrivingAge(String drivingAge) {
            this.drivingAge = drivingAge;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public void setIdCardFront(String idCardFront) {
            this.idCardFront = idCardFront;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setTruckSort(String truckSort) {
            this.truckSort = truckSort;
        }

        public void setTruckSortName(String truckSortName) {
            this.truckSortName = truckSortName;
        }

        public void setUserRoleId(String userRoleId) {
            this.userRoleId = userRoleId;
        }
    }

    /**
     * Element type of sgClass; Gson creates one instance for each JSON object in the sg_class
     * array.
     */
    public static class TruckClassDTO implements Serializable{

        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
