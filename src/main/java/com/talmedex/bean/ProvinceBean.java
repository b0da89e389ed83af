package com.talmedex.bean;

/**
 * One province of the area picker: id and name, plus the flag the picker's grid sets on the entry
 * that is tapped.
 */
public class ProvinceBean {
    private String id;
    private String name;
    public boolean isProvinceCheckBox;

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
