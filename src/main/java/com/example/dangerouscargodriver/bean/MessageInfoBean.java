/*
 * Maps a message list response: a total count, two unread counts split into order and system, and
 * a list of message entries. The counts are boxed Integers, so a missing key leaves null rather
 * than 0. By contrast, ListDTO.isDel is a primitive int that reads as 0 when absent. Gson fills
 * fields by their @SerializedName keys, which lets Java names differ from JSON keys, as with
 * contentX and titleX.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessageInfoBean implements Serializable {

    /**
     * count is whatever the JSON sends. It is not derived from list, so it can differ from
     * list.size().
     */
    @SerializedName("count")
    private Integer count;
    /**
     * Adding a null count_un_read_order to count_un_read_system unboxes it and throws
     * NullPointerException. Check both counts for null first.
     */
    @SerializedName("count_un_read_order")
    private Integer count_un_read_order;
    @SerializedName("count_un_read_system")
    private Integer count_un_read_system;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getCount() {
        return count;
    }

    public Integer getCount_un_read_order() {
        return count_un_read_order;
    }

    public Integer getCount_un_read_system() {
        return count_un_read_system;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCount_un_read_order(Integer count_un_read_order) {
        this.count_un_read_order = count_un_read_order;
    }

    public void setCount_un_read_system(Integer count_un_read_system) {
        this.count_un_read_system = count_un_read_system;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One message entry. All fields are strings except isDel.
     */
    public static class ListDTO implements Serializable {

        /**
         * The JSON key content maps to contentX, so the getter is getContentX, not getContent.
         */
        @SerializedName("content")
        private String contentX;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("current_user_type")
        private String currentUserType;
        @SerializedName("id")
        private String id;
        /**
         * isDel is a primitive int while isRead is a string. One flag is tested with a numeric
         * compare, the other with equals on its text.
         */
        @SerializedName("is_del")
        private int isDel;
        @SerializedName("is_read")
        private String isRead;
        /**
         * The JSON key title maps to titleX, so its accessors carry the X suffix as well.
         */
        @SerializedName("title")
        private String titleX;
        @SerializedName("type")
        private String type;
        /**
         * value is kept as a string whatever the JSON held, so numbers in it need parsing.
         */
        @SerializedName("value")
        private String value;

        public String getContentX() {
            return contentX;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCurrentUserType() {
            return currentUserType;
        }

        public String getId() {
            return id;
        }

        public int getIsDel() {
            return isDel;
        }

        public String getIsRead() {
            return isRead;
        }

        public String getTitleX() {
            return titleX;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public void setContentX(String contentX) {
            this.contentX = contentX;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCurrentUserType(String currentUserType) {
            this.currentUserType = currentUserType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public void setTitleX(String titleX) {
            this.titleX = titleX;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
