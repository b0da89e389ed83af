/*
 * Models one JSON payload that Gson reads and writes under the @SerializedName keys. It holds two
 * headings (title, title1), an axis name with its list of axis points, two item lists (list and
 * list1) whose classes share the same nine keys, and a rank name with a list of ranked entries. No
 * method checks or changes a value. Each getter returns the stored reference, so a caller that
 * edits a returned list edits the bean. Every class here implements Serializable, so the whole
 * tree can go through Java serialization as long as each List instance is serializable too, as
 * Gson's default ArrayList is.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataTableBean implements Serializable {

    /**
     * The Java field name and the JSON key differ here. Renaming the field is harmless, but
     * changing the annotation string stops axis_name from being read.
     */
    @SerializedName("axis_name")
    private String axisName;
    /**
     * The field keeps the JSON spelling, so its accessors are getRank_name and setRank_name rather
     * than camelCase.
     */
    @SerializedName("rank_name")
    private String rank_name;
    @SerializedName("title")
    private String title;
    @SerializedName("title1")
    private String title1;
    /**
     * Stays null when the JSON has no axis key, because Gson leaves fields it never sees
     * untouched. Check for null before iterating.
     */
    @SerializedName("axis")
    private List<AxisDTO> axis;
    @SerializedName("list")
    private List<ListDTO> list;
    /**
     * list1 uses List1DTO, which has the same keys as ListDTO but is a distinct class, so the two
     * lists cannot be assigned to each other.
     */
    @SerializedName("list1")
    private List<List1DTO> list1;
    /**
     * Like the other lists, this is null when the key is absent and empty when the JSON sends an
     * empty array.
     */
    @SerializedName("rank")
    private List<RankDTO> rank;

    public List<AxisDTO> getAxis() {
        return axis;
    }

    public String getAxisName() {
        return axisName;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public List<List1DTO> getList1() {
        return list1;
    }

    public List<RankDTO> getRank() {
        return rank;
    }

    public String getRank_name() {
        return rank_name;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle1() {
        return title1;
    }

    public void setAxis(List<AxisDTO> axis) {
        this.axis = axis;
    }

    public void setAxisName(String axisName) {
        this.axisName = axisName;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setList1(List<List1DTO> list1) {
        this.list1 = list1;
    }

    public void setRank(List<RankDTO> rank) {
        this.rank = rank;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    /**
     * One axis point. lateralAxis is the label, value is parsed as a number and valueShow keeps
     * text, so the shown text and the number can differ.
     */
    public static class AxisDTO implements Serializable {

        @SerializedName("lateral_axis")
        private String lateralAxis;
        /**
         * A primitive float, so it stays 0.0 when the key is missing or null. A missing value
         * therefore cannot be told apart from a real zero.
         */
        @SerializedName("value")
        private float value;
        @SerializedName("value_show")
        private String valueShow;

        public String getLateralAxis() {
            return lateralAxis;
        }

        public float getValue() {
            return value;
        }

        public String getValueShow() {
            return valueShow;
        }

        public void setLateralAxis(String lateralAxis) {
            this.lateralAxis = lateralAxis;
        }

        public void setValue(float value) {
            this.value = value;
        }

        public void setValueShow(String valueShow) {
            this.valueShow = valueShow;
        }
    }

    /**
     * All nine fields are strings, including val, width and qoq. Any number in them must be parsed
     * by whoever uses the bean.
     */
    public static class List1DTO implements Serializable {

        @SerializedName("border")
        private String border;
        @SerializedName("color")
        private String color;
        @SerializedName("icon")
        private String icon;
        @SerializedName("name")
        private String name;
        @SerializedName("qoq")
        private String qoq;
        /**
         * The JSON key qoq_time is mapped to the camelCase field qoqTime, while qoq keeps its
         * plain name.
         */
        @SerializedName("qoq_time")
        private String qoqTime;
        @SerializedName("tips")
        private String tips;
        @SerializedName("val")
        private String val;
        @SerializedName("width")
        private String width;

        public String getBorder() {
            return border;
        }

        public String getColor() {
            return color;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getQoq() {
            return qoq;
        }

        public String getQoqTime() {
            return qoqTime;
        }

        public String getTips() {
            return tips;
        }

        public String getVal() {
            return val;
        }

        public String getWidth() {
            return width;
        }

        public void setBorder(String border) {
            this.border = border;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQoq(String qoq) {
            this.qoq = qoq;
        }

        public void setQoqTime(String qoqTime) {
            this.qoqTime = qoqTime;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * One ranked entry. rank_no and amt arrive as strings, so sorting them as text puts "10"
     * before "9". Parse them to numbers before ordering.
     */
    public static class RankDTO implements Serializable {

        @SerializedName("amt")
        private String amt;
        @SerializedName("name")
        private String name;
        @SerializedName("phone")
        private String phone;
        @SerializedName("rank_no")
        private String rank_no;
        /**
         * staff_uid keeps the JSON spelling in both the field and its accessors, unlike the
         * camelCase fields of the other nested classes.
         */
        @SerializedName("staff_uid")
        private String staff_uid;

        public String getAmt() {
            return amt;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRank_no() {
            return rank_no;
        }

        public String getStaff_uid() {
            return staff_uid;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRank_no(String rank_no) {
            this.rank_no = rank_no;
        }

        public void setStaff_uid(String staff_uid) {
            this.staff_uid = staff_uid;
        }
    }

    /**
     * This class carries the same nine keys as List1DTO but is not shared with it. A key change in
     * one class does not carry over to the other.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("border")
        private String border;
        @SerializedName("color")
        private String color;
        @SerializedName("icon")
        private String icon;
        @SerializedName("name")
        private String name;
        @SerializedName("qoq")
        private String qoq;
        @SerializedName("qoq_time")
        private String qoqTime;
        @SerializedName("tips")
        private String tips;
        @SerializedName("val")
        private String val;
        @SerializedName("width")
        private String width;

        public String getBorder() {
            return border;
        }

        public String getColor() {
            return color;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getQoq() {
            return qoq;
        }

        public String getQoqTime() {
            return qoqTime;
        }

        public String getTips() {
            return tips;
        }

        public String getVal() {
            return val;
        }

        public String getWidth() {
            return width;
        }

        public void setBorder(String border) {
            this.border = border;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQoq(String qoq) {
            this.qoq = qoq;
        }

        public void setQoqTime(String qoqTime) {
            this.qoqTime = qoqTime;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }
}
