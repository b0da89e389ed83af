/*
 * Maps a link list with a count, as read by Gson through the @SerializedName keys. Each ListDTO
 * gives a title, an icon, a corner_mark, an event_id, an id and a jump_type. It also gives two
 * targets: a jump_url string and a nested JumpWxappDTO object holding appid and url. The class
 * itself does not pick a target from jump_type; it only stores what the JSON holds.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuickLinkBean implements Serializable {

    /**
     * count is a string here, unlike the Integer counts in MessageInfoBean, so parse it before
     * doing arithmetic.
     */
    @SerializedName("count")
    private String count;
    /**
     * Null when the key is absent and empty for an empty JSON array, so a null check is needed
     * before calling size().
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public String getCount() {
        return count;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("corner_mark")
        private String cornerMark;
        @SerializedName("event_id")
        private String eventId;
        @SerializedName("icon")
        private String icon;
        @SerializedName("id")
        private String id;
        /**
         * jump_type is plain text. Any mapping from its value to jump_url or jump_wxapp lives
         * outside this class.
         */
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("jump_url")
        private String jumpUrl;
        /**
         * A nested object that is null when the JSON lacks jump_wxapp. Check it before calling
         * getAppid or getUrl.
         */
        @SerializedName("jump_wxapp")
        private JumpWxappDTO jumpWxapp;
        @SerializedName("title")
        private String title;

        public String getCornerMark() {
            return cornerMark;
        }

        public String getEventId() {
            return eventId;
        }

        public String getIcon() {
            return icon;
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

        public JumpWxappDTO getJumpWxapp() {
            return jumpWxapp;
        }

        public String getTitle() {
            return title;
        }

        public void setCornerMark(String cornerMark) {
            this.cornerMark = cornerMark;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setIcon(String icon) {
            this.icon = icon;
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

        public void setJumpWxapp(JumpWxappDTO jumpWxapp) {
            this.jumpWxapp = jumpWxapp;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Two strings read from the nested jump_wxapp object. Its url is separate from the
         * enclosing ListDTO's jumpUrl, and setting one does not touch the other.
         */
        public static class JumpWxappDTO implements Serializable {

            @SerializedName("appid")
            private String appid;
            @SerializedName("url")
            private String url;

            public String getAppid() {
                return appid;
            }

            public String getUrl() {
                return url;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
