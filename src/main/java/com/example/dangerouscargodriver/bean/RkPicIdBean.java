package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * The id the payment platform gives to an uploaded picture (v4/getRkPicId).
 */
public class RkPicIdBean implements Serializable {
    private String rk_pic_id;

    public String getRk_pic_id() {
        return rk_pic_id;
    }

    public void setRk_pic_id(String rk_pic_id) {
        this.rk_pic_id = rk_pic_id;
    }
}
