package com.example.dangerouscargodriver.bean;

import com.ralvefen.dlctreeselector.model.DlcTree;

import java.io.Serializable;

/**
 * One entry of an attribute list (sg_class, insure_company, belong_class ...): the id and the name
 * of a class. Pickers show it by its name.
 */
public class AttrListBean extends DlcTree implements Serializable {
    private String class_name;
    private String class_id;

    public AttrListBean() {
    }

    public AttrListBean(String class_name, String class_id) {
        this.class_name = class_name;
        this.class_id = class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    @Override
    public Object toChildDlcTree() {
        return null;
    }

    @Override
    public String toString() {
        return class_name;
    }
}
