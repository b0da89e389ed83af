/*
 * Maps a link list without a count field, read by Gson through the @SerializedName keys. Each
 * ListDTO has the same event_id, icon, id, jump_type, jump_url and title keys as
 * QuickLinkBean.ListDTO. It adds icon_thumbnail and must_login, and it has no corner_mark or
 * nested jump_wxapp object.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuickLinkHomeBean implements Serializable {


    /**
     * The only top-level field. It is null when the JSON has no list key.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * This class is separate from QuickLinkBean.ListDTO, so a change to a key they share has to be
     * made in both.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("event_id")
        private String eventId;
        @SerializedName("icon")
        private String icon;
        /**
         * The field keeps the JSON underscore name, so its getter is getIcon_thumbnail while the
         * other fields use camelCase.
         */
        @SerializedName("icon_thumbnail")
        private String icon_thumbnail;
        @SerializedName("id")
        private String id;
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("jump_url")
        private String jumpUrl;
        /**
         * must_login is a string, not a boolean, so a test on it has to compare the exact text
         * sent.
         */
        @SerializedName("must_login")
        private String mustLogin;
        @SerializedName("title")
        private String title;

        public String getEventId() {
            return eventId;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_thumbnail() {
            return icon_thumbnail;
        }

        public String getId() {
            return id;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public String getMustLogin() {
            return mustLogin;
        }

        public String getTitle() {
            return title;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_thumbnail(String icon_thumbnail) {
            this.icon_thumbnail = icon_thumbnail;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public void setMustLogin(String mustLogin) {
            this.mustLogin = mustLogin;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
