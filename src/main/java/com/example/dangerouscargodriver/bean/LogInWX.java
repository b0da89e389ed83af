/*
 * Maps a JSON object whose bind_sign key holds a nested object. Gson fills BindSignDTO from that
 * nested object's openid3, uid and unionid keys.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LogInWX implements Serializable {

    @SerializedName("bind_sign")
    private BindSignDTO bindSign;

    public BindSignDTO getBindSign() {
        return bindSign;
    }

    public void setBindSign(BindSignDTO bindSign) {
        this.bindSign = bindSign;
    }

    public static class BindSignDTO implements Serializable {

        @SerializedName("openid3")
        private String openid3;
        /**
         * uid is a boxed Integer, so it is null when the key is missing. Unboxing it into an int
         * would then throw NullPointerException.
         */
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("unionid")
        private String unionid;

        public String getOpenid3() {
            return openid3;
        }

        public Integer getUid() {
            return uid;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setOpenid3(String openid3) {
            this.openid3 = openid3;
        }

        public void setUid(Integer uid) {
            this.uid = uid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
