package com.talmedex.style.multipicker.widget.bean;

/**
 * One choice of the multi pickers: name, id and its selection state, "1" for selected and "0"
 * for not.
 */
public class MultiItemBean {
    private String name;
    private String id;
    private String selected = "0";

    public MultiItemBean() {
    }

    public MultiItemBean(String name, String id, String selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
