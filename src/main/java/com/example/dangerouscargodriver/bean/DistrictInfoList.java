/*
 * Wraps the area_data array of the reply as one list. The field name is the JSON key, and the list
 * stays null if the key is absent.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The areas of v4/getAreaData.
 */
public class DistrictInfoList implements Serializable {
    private List<DistrictInfo> area_data;

    public List<DistrictInfo> getArea_data() {
        return area_data;
    }

    public void setArea_data(List<DistrictInfo> area_data) {
        this.area_data = area_data;
    }
}
