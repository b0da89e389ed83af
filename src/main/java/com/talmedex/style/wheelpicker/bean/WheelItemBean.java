package com.talmedex.style.wheelpicker.bean;

/** One row of the WheelPickerView; the wheel shows its name. */
public class WheelItemBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
