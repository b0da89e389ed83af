package com.talmedex.bean;

/**
 * One city of the area picker: id and name, plus the flag the picker's grid sets on the entry
 * that is tapped.
 */
public class CityBean {
    private String id;
    private String name;
    public boolean isCityCheckBox;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
