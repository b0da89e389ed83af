package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * A tag of a time choice: its id and its name.
 */
public class TagTimeBean implements Serializable {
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
