/*
 * Holds a company's settlement details as flat fields, mostly Strings, plus a list of
 * CompanyContactModel contacts, and its accessors store and return values unchanged. Unlike
 * CompanySettledBean, business_category, business_scope, district and storage_scope are single
 * Strings here, not lists. Moving data between the two classes therefore means converting those
 * fields by hand, since this class does no joining or splitting.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields have package access, so code in this package can read or write them directly and skip the
 * setters. The accessors add no logic, so both routes give the same result.
 */
public class CompanySettledONEBean implements Serializable {


    /**
     * No annotations, so any name-based mapping uses these snake_case field names as keys, and
     * renaming a field changes its key.
     */
    String address;
    String business_category;
    String business_license;
    String business_license_danger;
    String business_scope;
    String company_desc;
    String company_name;
    String company_type;
    /**
     * Same element type as CompanySettledBean.contactList, so one list can be handed from one
     * class to the other. The setter keeps the reference, not a copy, and an unset list is null.
     */
    List<CompanyContactModel> contact_list;
    String district;
    String legal_person;
    String logo;
    String road_transport_permit;
    String storage_scope;

    public String getAddress() {
        return address;
    }

    public String getBusiness_category() {
        return business_category;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getBusiness_license_danger() {
        return business_license_danger;
    }

    public String getBusiness_scope() {
        return business_scope;
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_type() {
        return company_type;
    }

    public List<CompanyContactModel> getContact_list() {
        return contact_list;
    }

    public String getDistrict() {
        return district;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getLogo() {
        return logo;
    }

    public String getRoad_transport_permit() {
        return road_transport_permit;
    }

    public String getStorage_scope() {
        return storage_scope;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusiness_category(String business_category) {
        this.business_category = business_category;
    }

    public void setBusiness_license(String business_license) {
        this.business_license = business_license;
    }

    public void setBusiness_license_danger(String business_license_danger) {
        this.business_license_danger = business_license_danger;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_type(String company_type) {
        this.company_type = company_type;
    }

    public void setContact_list(List<CompanyContactModel> contact_list) {
        this.contact_list = contact_list;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setLegal_person(String legal_person) {
        this.legal_person = legal_person;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setRoad_transport_permit(String road_transport_permit) {
        this.road_transport_permit = road_transport_permit;
    }

    public void setStorage_scope(String storage_scope) {
        this.storage_scope = storage_scope;
    }


}
