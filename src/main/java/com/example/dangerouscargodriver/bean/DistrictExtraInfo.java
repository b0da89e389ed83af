/*
 * Groups a province, a city and a town record, each held by reference and replaced through setters
 * that do no checks. toString prints each nested value through its own toString, and string
 * concatenation shows null for unset ones.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class DistrictExtraInfo implements Serializable {
    private ProvinceInfo province;
    private CityInfo city;
    /**
     * town is typed DistrictInfo, so a town entry has the same id, name and extra fields as any
     * district.
     */
    private DistrictInfo town;

    @Override
    public String toString() {
        return "DistrictExtraInfo{" +
                "province=" + province +
                ", city=" + city +
                ", town=" + town +
                '}';
    }

    public CityInfo getCity() {
        return city;
    }

    public ProvinceInfo getProvince() {
        return province;
    }

    public DistrictInfo getTown() {
        return town;
    }

    public void setCity(CityInfo city) {
        this.city = city;
    }

    public void setProvince(ProvinceInfo province) {
        this.province = province;
    }

    public void setTown(DistrictInfo town) {
        this.town = town;
    }


}
