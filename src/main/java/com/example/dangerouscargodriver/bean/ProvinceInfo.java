/*
 * The city list starts as an empty ArrayList, so getCity returns null only after setCity(null).
 * The getter hands out the field itself, not a copy, so cities added to the returned list are
 * stored in this province.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province of the area data, with the cities loaded for it afterwards.
 */
public class ProvinceInfo implements Serializable {

    private String id;
    private String name;
    private List<CityInfo> city = new ArrayList<>();

    @Override
    public String toString() {
        // Leaves the cities out and prints only the id and the name, so id "1" and name "x" give
        // ProvinceInfo{id='1', name='x'}.
        return "ProvinceInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityInfo> getCity() {
        return city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCity(List<CityInfo> city) {
        this.city = city;
    }
}
