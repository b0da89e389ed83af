/*
 * Describes a city by id and name, optionally linked to a CityExtraInfo, and collects its
 * districts in a list that starts empty and grows through addDistrict.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityInfo implements Serializable {

    private String id;
    private String name;
    private CityExtraInfo extra;
    /**
     * Starts as an empty ArrayList so addDistrict works on a new object. setDistrict replaces this
     * list, and passing null makes later addDistrict calls throw NullPointerException.
     */
    private List<DistrictInfo> district = new ArrayList<>();

    public void addDistrict(DistrictInfo d) {
        district.add(d);
    }
    @Override
    public String toString() {
        // District entries are left out of this text.
        return "CityInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", extra=" + extra +
                '}';
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this object.
     */
    public List<DistrictInfo> getDistrict() {
        return district;
    }

    public CityExtraInfo getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setDistrict(List<DistrictInfo> district) {
        this.district = district;
    }

    public void setExtra(CityExtraInfo extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
