/*
 * Holds five string fields of a form draft, each null until set and read back unchanged through
 * its matching getter; no field is checked or derived from another, and implementing Serializable
 * lets the draft be saved or passed as one object.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * Draft of the third step of a personal settlement: company, contact, district name and ids
 * ("province,city,town") and the detailed address.
 */
public class TruckSettledThreeBane implements Serializable {
    private String company_name;
    private String contact;
    private String district;
    /**
     * Kept apart from district, so the shown name and the comma-joined ids can be set
     * independently; nothing here checks that they match.
     */
    private String districtID;
    private String address;

    public String getCompany_name() {
        return company_name;
    }

    public String getContact() {
        return contact;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictID() {
        return districtID;
    }

    public String getAddress() {
        return address;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
