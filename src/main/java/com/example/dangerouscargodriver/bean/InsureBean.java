/*
 * Holds one insurance record as seven package-private strings: insure_class and insure_company,
 * each with a matching _name field, plus insure_no, insure_start and insure_end. The class is
 * Serializable and has no Gson annotations.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class InsureBean implements Serializable {

    /**
     * Each code field pairs with a _name field, but the setters are independent. Setting
     * insure_class does not update insure_class_name.
     */
    String insure_class;
    String insure_class_name;
    String insure_no;
    String insure_company;
    String insure_company_name;
    /**
     * Start and end are plain strings. Nothing checks their format or that the start comes before
     * the end, so parse them into dates before comparing.
     */
    String insure_start;
    String insure_end;

    @Override
    public String toString() {
        // toString lists five of the seven fields and leaves out the two _name fields, so the
        // output shows codes only.
        return "InsureBean{" +
                "insure_class='" + insure_class + '\'' +
                ", insure_no='" + insure_no + '\'' +
                ", insure_company='" + insure_company + '\'' +
                ", insure_start='" + insure_start + '\'' +
                ", insure_end='" + insure_end + '\'' +
                '}';
    }

    public String getInsure_class() {
        return insure_class;
    }

    public String getInsure_class_name() {
        return insure_class_name;
    }

    public String getInsure_company() {
        return insure_company;
    }

    public String getInsure_company_name() {
        return insure_company_name;
    }

    public String getInsure_end() {
        return insure_end;
    }

    public String getInsure_no() {
        return insure_no;
    }

    public String getInsure_start() {
        return insure_start;
    }

    public void setInsure_class(String insure_class) {
        this.insure_class = insure_class;
    }

    public void setInsure_class_name(String insure_class_name) {
        this.insure_class_name = insure_class_name;
    }

    public void setInsure_company(String insure_company) {
        this.insure_company = insure_company;
    }

    public void setInsure_company_name(String insure_company_name) {
        this.insure_company_name = insure_company_name;
    }

    public void setInsure_end(String insure_end) {
        this.insure_end = insure_end;
    }

    public void setInsure_no(String insure_no) {
        this.insure_no = insure_no;
    }

    public void setInsure_start(String insure_start) {
        this.insure_start = insure_start;
    }
}
