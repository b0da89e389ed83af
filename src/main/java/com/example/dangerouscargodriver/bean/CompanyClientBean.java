/*
 * Gson maps the snake_case keys of the reply onto camelCase fields through @SerializedName. Each
 * area level, province, city and town, is held as an id and a name. All eleven fields are Strings
 * with no checks, so a key missing from the reply leaves its field null. Being Serializable, the
 * whole client can be written with Java serialization.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A shipper client of the company, passed to the edit form.
 */
public class CompanyClientBean implements Serializable {
    /**
     * The client id is kept as a String here, while CoordinateAddBean keeps its area ids as int.
     */
    @SerializedName("client_id")
    private String clientId;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("charge_person")
    private String chargePerson;
    /**
     * contact and address carry no annotation, so their JSON keys are the field names themselves.
     */
    private String contact;
    /**
     * Province, city and town each come as an id and a name. The ids are Strings, unlike the int
     * area ids of CoordinateAddBean, so passing ids between the two types needs a conversion.
     */
    @SerializedName("province_id")
    private String provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("town_id")
    private String townId;
    @SerializedName("town_name")
    private String townName;
    private String address;

    public String getClientId() {
        return clientId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getChargePerson() {
        return chargePerson;
    }

    public String getContact() {
        return contact;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public String getAddress() {
        return address;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setChargePerson(String chargePerson) {
        this.chargePerson = chargePerson;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
