/*
 * Pairs a class id with its display name as plain strings; both start null and change only through
 * the setters, and the object is Serializable as a whole.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * One truck class of a truck type group.
 */
public class TruckClassInfo implements Serializable {
    private String class_id;
    private String class_name;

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
