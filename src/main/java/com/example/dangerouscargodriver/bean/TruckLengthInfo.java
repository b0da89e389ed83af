/*
 * Holds one truck-length option as a class_id and class_name pair. With no @SerializedName, Gson
 * matches JSON keys to the field names exactly, so renaming either field breaks parsing.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * @Description: 车长
 */


public class TruckLengthInfo implements Serializable {
    private String class_id;
    private String class_name;

    @Override
    public String toString() {
        return "TruckLength{" +
                "class_id='" + class_id + '\'' +
                ", class_name='" + class_name + '\'' +
                '}';
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
}
