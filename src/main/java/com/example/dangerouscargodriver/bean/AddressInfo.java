package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * A picked place: its display name and its area id.
 */
public class AddressInfo implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }
}
