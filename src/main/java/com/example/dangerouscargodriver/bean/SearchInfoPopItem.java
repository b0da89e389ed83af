/*
 * Holds a string id and a string name, each null until its setter is called; implementing
 * Serializable lets the whole object be written as a byte stream.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * One result row of the search popup.
 */
public class SearchInfoPopItem implements Serializable {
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
