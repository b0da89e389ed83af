package com.talmedex.bean;

/**
 * One district of the area picker: id and name, plus the flag the picker's grid sets on the entry
 * that is tapped.
 */
public class DistrictBean {
    private String id;
    private String name;
    public boolean isDistrictCheckBox;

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
