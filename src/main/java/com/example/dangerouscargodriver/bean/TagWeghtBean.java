package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * A chosen tag of a choice popup: the id and the name of the item.
 */
public class TagWeghtBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
