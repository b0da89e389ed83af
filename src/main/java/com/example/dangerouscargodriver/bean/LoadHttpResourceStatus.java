/*
 * Carries a status report made of an int code, a payload of any type and a comment. toJson turns
 * it into a JSON string with Gson.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class LoadHttpResourceStatus implements Serializable {

    private int what;
    /**
     * obj is typed Object, so Java serialization of this bean fails with NotSerializableException
     * unless the stored value is itself serializable.
     */
    private Object obj;
    private String comment;

    @Override
    public String toString() {
        return "RunningStatus{" +
                "what=" + what +
                ", obj=" + obj +
                ", comment='" + comment + '\'' +
                '}';
    }

    /**
     * Builds a new Gson on each call. By Gson's defaults, null fields are left out, so an unset
     * obj or comment is missing from the JSON.
     */
    public String toJson() {
        return new Gson().toJson(this, LoadHttpResourceStatus.class);
    }

    public int getWhat() {
        return what;
    }

    public Object getObj() {
        return obj;
    }


    public String getComment() {
        return comment;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public void setWhat(int what) {
        this.what = what;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
