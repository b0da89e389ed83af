/*
 * Maps a company settlement record decoded by Gson, with each field bound to its JSON key by
 * @SerializedName. It holds company, licence, legal-person and audit details as Strings, an int
 * carrier_id, six lists of id/name entries and a list of CompanyContactModel contacts. The four
 * static nested classes share one shape, an id and name String pair: StorageScopeDTO serves
 * danger_class, goods_class and storage_scope, and each of the others serves one list. Accessors
 * only store and return values, lists by reference, so no call order matters. All of these classes
 * are Serializable.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanySettledBean implements Serializable  {


    @SerializedName("address")
    private String address;
    @SerializedName("alliance")
    private String alliance;
    /**
     * Audit state arrives as three Strings, audit_id, audit_msg and audit_status. Nothing here
     * parses or checks them, so callers compare status text with equals.
     */
    @SerializedName("audit_id")
    private String auditId;
    @SerializedName("audit_msg")
    private String auditMsg;
    @SerializedName("audit_status")
    private String auditStatus;
    @SerializedName("business_license")
    private String businessLicense;
    @SerializedName("business_license_scope_of_business")
    private String business_license_scope_of_business;
    @SerializedName("business_license_term")
    private String business_license_term;
    @SerializedName("business_license_type_of_enterprise")
    private String business_license_type_of_enterprise;
    @SerializedName("carrier_id")
    private int carrier_id;
    @SerializedName("co_id")
    private String coId;
    @SerializedName("company_desc")
    private String companyDesc;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_type")
    private String companyType;
    @SerializedName("company_type_name")
    private String companyTypeName;
    @SerializedName("credit_code")
    private String credit_code;
    @SerializedName("dangerous_chemicals_permit")
    private String dangerousChemicalsPermit;
    @SerializedName("date_of_establishment")
    private String date_of_establishment;
    @SerializedName("hazardous_waste_business_license")
    private String hazardousWasteBusinessLicense;
    @SerializedName("legal_person")
    private String legalPerson;
    /**
     * The keys legal_person_idcard, legal_person_idcard_1 and legal_person_idcard_2 fill three
     * separate fields. The third keeps an underscore in its Java name, legal_personIdcard2, which
     * gives getLegal_personIdcard2 and setLegal_personIdcard2.
     */
    @SerializedName("legal_person_idcard")
    private String legalPersonIdcard;
    @SerializedName("legal_person_idcard_1")
    private String legalPersonIdcard1;
    @SerializedName("legal_person_log_id")
    private String legalPersonLogId;
    @SerializedName("legal_person_idcard_2")
    private String legal_personIdcard2;
    @SerializedName("logo")
    private String logo;
    @SerializedName("registered_capital")
    private String registered_capital;
    @SerializedName("registration_authority")
    private String registration_authority;
    @SerializedName("road_transport_permit")
    private String roadTransportPermit;
    @SerializedName("approved_operation")
    private String approved_operation;
    /**
     * List fields have no initializer, so each is null rather than empty when its key is missing;
     * check for null before iterating. Gson builds entries from the declared element type, so
     * business_category given as [{"id":"7","name":"A"}] yields one BusinessCategoryDTO with id
     * "7" and name "A".
     */
    @SerializedName("business_category")
    private List<BusinessCategoryDTO> businessCategory;
    @SerializedName("business_scope")
    private List<BusinessScopeDTO> businessScope;
    /**
     * The element type CompanyContactModel is shared with CompanySettledONEBean.contact_list, so a
     * decoded contact list can be passed to that class's setter as is.
     */
    @SerializedName("contact_list")
    private List<CompanyContactModel> contactList;
    /**
     * danger_class, goods_class and storage_scope all decode into StorageScopeDTO, so the three
     * lists share one element type and a List<StorageScopeDTO> fits any of their setters.
     */
    @SerializedName("danger_class")
    private List<StorageScopeDTO> danger_class;
    /**
     * Elements are the nested DistrictDTO, not the DistrictInfo used by CityInfo, so the two
     * district lists are different types and cannot be assigned to each other.
     */
    @SerializedName("district")
    private List<DistrictDTO> district;
    @SerializedName("goods_class")
    private List<StorageScopeDTO> goodsClass;
    @SerializedName("storage_scope")
    private List<StorageScopeDTO> storageScope;

    public String getAddress() {
        return address;
    }

    public String getAlliance() {
        return alliance;
    }

    public String getApproved_operation() {
        return approved_operation;
    }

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
     * List getters return the stored reference, not a copy, so adding to the returned list changes
     * this object, and an unset list comes back null.
     */
    public List<BusinessCategoryDTO> getBusinessCategory() {
        return businessCategory;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public List<BusinessScopeDTO> getBusinessScope() {
        return businessScope;
    }

    public String getBusiness_license_scope_of_business() {
        return business_license_scope_of_business;
    }

    public String getBusiness_license_term() {
        return business_license_term;
    }

    public String getBusiness_license_type_of_enterprise() {
        return business_license_type_of_enterprise;
    }

    public int getCarrier_id() {
        return carrier_id;
    }

    public String getCoId() {
        return coId;
    }

    public String getCompanyDesc() {
        return companyDesc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyType() {
        return companyType;
    }

    public String getCompanyTypeName() {
        return companyTypeName;
    }

    public List<CompanyContactModel> getContactList() {
        return contactList;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public List<StorageScopeDTO> getDanger_class() {
        return danger_class;
    }

    public String getDangerousChemicalsPermit() {
        return dangerousChemicalsPermit;
    }

    public String getDate_of_establishment() {
        return date_of_establishment;
    }

    public List<DistrictDTO> getDistrict() {
        return district;
    }

    public List<StorageScopeDTO> getGoodsClass() {
        return goodsClass;
    }

    public String getHazardousWasteBusinessLicense() {
        return hazardousWasteBusinessLicense;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonIdcard() {
        return legalPersonIdcard;
    }

    public String getLegalPersonIdcard1() {
        return legalPersonIdcard1;
    }

    public String getLegalPersonLogId() {
        return legalPersonLogId;
    }

    public String getLegal_personIdcard2() {
        return legal_personIdcard2;
    }

    public String getLogo() {
        return logo;
    }

    public String getRegistered_capital() {
        return registered_capital;
    }

    public String getRegistration_authority() {
        return registration_authority;
    }

    public String getRoadTransportPermit() {
        return roadTransportPermit;
    }

    public List<StorageScopeDTO> getStorageScope() {
        return storageScope;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlliance(String alliance) {
        this.alliance = alliance;
    }

    public void setApproved_operation(String approved_operation) {
        this.approved_operation = approved_operation;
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
     * List setters keep the caller's list itself, so later changes to that list show through the
     * getter. Passing null is accepted.
     */
    public void setBusinessCategory(List<BusinessCategoryDTO> businessCategory) {
        this.businessCategory = businessCategory;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public void setBusinessScope(List<BusinessScopeDTO> businessScope) {
        this.businessScope = businessScope;
    }

    public void setBusiness_license_scope_of_business(String business_license_scope_of_business) {
        this.business_license_scope_of_business = business_license_scope_of_business;
    }

    public void setBusiness_license_term(String business_license_term) {
        this.business_license_term = business_license_term;
    }

    public void setBusiness_license_type_of_enterprise(String business_license_type_of_enterprise) {
        this.business_license_type_of_enterprise = business_license_type_of_enterprise;
    }

    /**
     * Takes a primitive int, so null cannot be stored, and setting 0 leaves the field the same as
     * never setting it.
     */
    public void setCarrier_id(int carrier_id) {
        this.carrier_id = carrier_id;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public void setCompanyDesc(String companyDesc) {
        this.companyDesc = companyDesc;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
    }

    public void setCompanyTypeName(String companyTypeName) {
        this.companyTypeName = companyTypeName;
    }

    public void setContactList(List<CompanyContactModel> contactList) {
        this.contactList = contactList;
    }

    public void setCredit_code(String credit_code) {
        this.credit_code = credit_code;
    }

    public void setDanger_class(List<StorageScopeDTO> danger_class) {
        this.danger_class = danger_class;
    }

    public void setDangerousChemicalsPermit(String dangerousChemicalsPermit) {
        this.dangerousChemicalsPermit = dangerousChemicalsPermit;
    }

    public void setDate_of_establishment(String date_of_establishment) {
        this.date_of_establishment = date_of_establishment;
    }

    public void setDistrict(List<DistrictDTO> district) {
        this.district = district;
    }

    public void setGoodsClass(List<StorageScopeDTO> goodsClass) {
        this.goodsClass = goodsClass;
    }

    public void setHazardousWasteBusinessLicense(String hazardousWasteBusinessLicense) {
        this.hazardousWasteBusinessLicense = hazardousWasteBusinessLicense;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonIdcard(String legalPersonIdcard) {
        this.legalPersonIdcard = legalPersonIdcard;
    }

    public void setLegalPersonIdcard1(String legalPersonIdcard1) {
        this.legalPersonIdcard1 = legalPersonIdcard1;
    }

    public void setLegalPersonLogId(String legalPersonLogId) {
        this.legalPersonLogId = legalPersonLogId;
    }

    public void setLegal_personIdcard2(String legal_personIdcard2) {
        this.legal_personIdcard2 = legal_personIdcard2;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRegistered_capital(String registered_capital) {
        this.registered_capital = registered_capital;
    }

    public void setRegistration_authority(String registration_authority) {
        this.registration_authority = registration_authority;
    }

    public void setRoadTransportPermit(String roadTransportPermit) {
        this.roadTransportPermit = roadTransportPermit;
    }

    public void setStorageScope(List<StorageScopeDTO> storageScope) {
        this.storageScope = storageScope;
    }

    /**
     * Static nested types need no enclosing CompanySettledBean and can be built on their own.
     * BusinessCategoryDTO, BusinessScopeDTO, DistrictDTO and StorageScopeDTO hold the same id and
     * name Strings. Because they are distinct types, a List of one cannot be passed where a List
     * of another is expected.
     */
    public static class BusinessCategoryDTO implements Serializable {

        /**
         * Both values are Strings read from the keys id and name, and an entry missing either key
         * leaves that field null.
         */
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

    /**
     * Element type of businessScope only; it has the same fields as BusinessCategoryDTO but cannot
     * stand in for it.
     */
    public static class BusinessScopeDTO implements Serializable {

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



    /**
     * Element type of the district list, shaped like the other id/name classes.
     */
    public static class DistrictDTO  implements Serializable {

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

    /**
     * Implements Serializable like its siblings, which Java serialization of the outer object
     * needs for the entries in its three lists.
     */
    public static class StorageScopeDTO  implements Serializable{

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
