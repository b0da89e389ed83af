/*
 * Keeps each end of the line twice, as a name for display and as an id. The setters change one
 * field at a time with no checks, so a caller changing a city must set both its name and its id to
 * keep them matching. Being Serializable, the bean can be written whole with Java serialization.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * One line of a carrier: start and end city, each as a name and an id.
 */
public class AddLineBean implements Serializable {
    private String from_name;
    private String from_id;
    private String to_name;
    private String to_id;

    public String getFrom_name() {
        return from_name;
    }

    public String getFrom_id() {
        return from_id;
    }

    public String getTo_name() {
        return to_name;
    }

    public String getTo_id() {
        return to_id;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public void setTo_id(String to_id) {
        this.to_id = to_id;
    }
}
