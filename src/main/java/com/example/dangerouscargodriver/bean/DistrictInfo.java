/*
 * Holds one district entry: an id and a name as strings, plus an optional DistrictExtraInfo that
 * references its province, city and town records.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class DistrictInfo implements Serializable {
    private String id;
    private String name;
    private DistrictExtraInfo extra;

    @Override
    public String toString() {
        // String concatenation prints null for unset fields. It calls extra.toString, which in
        // turn prints the town DistrictInfo it holds.
        return "CityInfo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", extra=" + extra +
                '}';
    }

    public DistrictExtraInfo getExtra() {
        return extra;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setExtra(DistrictExtraInfo extra) {
        this.extra = extra;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
