/*
 * Gson fills six fields from snake_case keys named by @SerializedName, one id and one name for
 * each area level. The ids are primitive int and the names are String, so a missing name reads as
 * null while a missing id reads as 0.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The province, city and town found for a map coordinate (getAreaByCoordinate). The ids are numbers.
 */
public class CoordinateAddBean implements Serializable {
    /**
     * Because the field is a primitive int, a reply without province_id leaves 0 here, and that 0
     * cannot be told apart from a real id of 0. The same holds for the city and town ids.
     */
    @SerializedName("province_id")
    private int provinceId;
    @SerializedName("province_name")
    private String provinceName;
    @SerializedName("city_id")
    private int cityId;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("town_id")
    private int townId;
    @SerializedName("town_name")
    private String townName;

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public int getTownId() {
        return townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
