/*
 * Serializable holder for a login state code plus an optional payload and comment. toJson turns it
 * into the JSON string that AuthController sends to its listeners.
 */
package com.example.dangerouscargodriver.entry;

import com.google.gson.Gson;

import java.io.Serializable;

public class LoginStatus implements Serializable {
    private int what;
    private Object obj;
    private String comment = null;

    @Override
    public String toString() {
        return "LoginStatus{" +
                "what=" + what +
                ", obj=" + obj +
                ", comment='" + comment + '\'' +
                '}';
    }

    public String toJson() {
        Gson gson = new Gson();
        // Gson leaves out null fields by default, so a status with only what set to 0 becomes
        // {"what":0}.
        return gson.toJson(this, LoginStatus.class);
    }

    public String getComment() {
        return comment;
    }

    public Object getObj() {
        return obj;
    }

    public int getWhat() {
        return what;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setWhat(int what) {
        this.what = what;
    }
}
