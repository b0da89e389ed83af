/*
 * Carries a list response decoded with Gson: @SerializedName binds the JSON keys list and total to
 * a List of ShippersModel entries and an Integer count, read independently of each other. The
 * static nested ListDTO maps a flat client record whose snake_case keys, such as client_id,
 * city_name and town_id, are bound to camelCase fields. ListDTO is Serializable like the outer
 * class and holds only Strings with plain accessors.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ClientListBean implements Serializable {

    @SerializedName("list")
    private List<ShippersModel> list;
    @SerializedName("total")
    private Integer total;

    public List<ShippersModel> getList() {
        return list;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<ShippersModel> list) {
        this.list = list;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }



    /**
     * Static, so instances need no enclosing ClientListBean. Ids such as city_id, province_id,
     * town_id and client_id are held as Strings, so compare them with equals.
     */
    public static class ListDTO implements Serializable{
        @SerializedName("address")
        private String address;
        @SerializedName("charge_person")
        private String charge_person;
        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("client_id")
        private String clientId;
        @SerializedName("company_name")
        private String companyName;
        @SerializedName("contact")
        private String contact;
        @SerializedName("province_id")
        private String provinceId;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("town_id")
        private String townId;
        @SerializedName("town_name")
        private String townName;

        public String getAddress() {
            return address;
        }

        public String getCharge_person() {
            return charge_person;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public String getClientId() {
            return clientId;
        }

        public String getCompanyName() {
            return companyName;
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

        public String getTownId() {
            return townId;
        }

        public String getTownName() {
            return townName;
        }

        /**
         * Setters store values as given, without checks.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setCharge_person(String charge_person) {
            this.charge_person = charge_person;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }
    }

}
