/*
 * Gson fills the six two-word fields from snake_case keys named by @SerializedName. The one-word
 * fields name, sex, nation, birthday and address carry no annotation, so each field name is its
 * own key. Every field is a String, the dates included, so nothing is parsed or checked here, and
 * a key missing from the reply leaves its field null.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The real-name certification of the user (v4/getCertify): the ID card data and the URLs of both
 * sides of the card.
 */
public class CertifyBean implements Serializable {
    private String name;
    private String sex;
    private String nation;
    private String birthday;
    private String address;
    /**
     * The annotation fixes the JSON key, so the Java name can change without touching the JSON.
     * Without the annotation, Gson would look for the key idCardNumber instead.
     */
    @SerializedName("id_card_number")
    private String idCardNumber;
    @SerializedName("id_card_front")
    private String idCardFront;
    @SerializedName("id_card_back")
    private String idCardBack;
    /**
     * Kept as the text the server sends, with no date type, so the date format is not checked
     * here.
     */
    @SerializedName("validity_time")
    private String validityTime;
    @SerializedName("sign_time")
    private String signTime;
    @SerializedName("sign_unit")
    private String signUnit;

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getSignUnit() {
        return signUnit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setSignUnit(String signUnit) {
        this.signUnit = signUnit;
    }
}
