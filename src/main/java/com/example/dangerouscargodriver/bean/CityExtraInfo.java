/*
 * Pairs one city with one province in a Serializable holder whose getters and setters store and
 * return references unchanged.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class CityExtraInfo implements Serializable {
    private CityInfo city;
    private ProvinceInfo province;

    /**
     * Prints province and then city through their own toString, so a city whose extra points back
     * to this object would recurse without end.
     */
    @Override
    public String toString() {
        return "CityExtraInfo{" +
                "province=" + province +
                ", city=" + city +
                '}';
    }

    public CityInfo getCity() {
        return city;
    }

    public ProvinceInfo getProvince() {
        return province;
    }

    public void setCity(CityInfo city) {
        this.city = city;
    }

    public void setProvince(ProvinceInfo province) {
        this.province = province;
    }
}
