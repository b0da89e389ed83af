/*
 * A mutable record bean, filled and read through plain getters and setters with no checks, and
 * Serializable so it can pass through Java serialization as a whole. Field names mix camelCase and
 * snake_case with no @SerializedName, so any name-based JSON mapper uses these exact names as
 * keys. Reference fields stay null and int fields stay 0 until they are set.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;
import java.util.ArrayList;

//发布货源记录 item
public class ResourceRecordInfo implements Serializable {

    /**
     * Defaults to 0 before setGoodsId is called, so 0 cannot be told apart from an unset id.
     */
    private int goodsId;
    private String sgName;
    /**
     * An int here but a String in ResourceInfo.BaseInfoDTO. Converting from there needs
     * Integer.parseInt, which throws on non-numeric text.
     */
    private int sgClassId;
    private String sgClassName;
    private String sgWeight;
    private String from_address;
    /**
     * The address ids sit beside the address text fields; setting one of the pair never updates
     * the other.
     */
    private String from_address_id;
    private String to_address;
    private String to_address_id;
    /**
     * An int flag that defaults to 0. Nothing in this class ties invoice_co_name or duty_paragraph
     * to it, so all three are set independently.
     */
    private int need_invoice;
    private String invoice_co_name;
    private String duty_paragraph;
    /**
     * Both times are raw strings with no parsing or ordering check, so an end time earlier than a
     * start time is accepted.
     */
    private String loadStartTime;
    private String endBoardingTime;


    /**
     * Despite its name, this field holds a list of TruckClass objects rather than one id. Java
     * serialization of this record throws NotSerializableException unless TruckClass is
     * Serializable.
     */
    private ArrayList<TruckClass> truckClassId;


    /**
     * These two strings are separate from loadStartTime and endBoardingTime. Changing one field in
     * either pair leaves the other unchanged.
     */
    private String showStartBoardingTime;
    private String endBoardingTime1;
    /**
     * District text for each end, set separately from the address and id fields above.
     */
    private String from_district;
    private String to_district;

    public String getFrom_district() {
        return from_district;
    }

    public void setFrom_district(String from_district) {
        this.from_district = from_district;
    }

    public String getTo_district() {
        return to_district;
    }

    public void setTo_district(String to_district) {
        this.to_district = to_district;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getSgName() {
        return sgName;
    }

    public void setSgName(String sgName) {
        this.sgName = sgName;
    }

    public int getSgClassId() {
        return sgClassId;
    }

    public void setSgClassId(int sgClassId) {
        this.sgClassId = sgClassId;
    }

    public String getSgClassName() {
        return sgClassName;
    }

    public void setSgClassName(String sgClassName) {
        this.sgClassName = sgClassName;
    }

    public String getSgWeight() {
        return sgWeight;
    }

    public void setSgWeight(String sgWeight) {
        this.sgWeight = sgWeight;
    }

    public String getFrom_address() {
        return from_address;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public String getFrom_address_id() {
        return from_address_id;
    }

    public void setFrom_address_id(String from_address_id) {
        this.from_address_id = from_address_id;
    }

    public String getTo_address() {
        return to_address;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public String getTo_address_id() {
        return to_address_id;
    }

    public void setTo_address_id(String to_address_id) {
        this.to_address_id = to_address_id;
    }

    public int getNeed_invoice() {
        return need_invoice;
    }

    public void setNeed_invoice(int need_invoice) {
        this.need_invoice = need_invoice;
    }

    public String getInvoice_co_name() {
        return invoice_co_name;
    }

    public void setInvoice_co_name(String invoice_co_name) {
        this.invoice_co_name = invoice_co_name;
    }

    public String getDuty_paragraph() {
        return duty_paragraph;
    }

    public void setDuty_paragraph(String duty_paragraph) {
        this.duty_paragraph = duty_paragraph;
    }

    public String getLoadStartTime() {
        return loadStartTime;
    }

    public void setLoadStartTime(String loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public String getEndBoardingTime() {
        return endBoardingTime;
    }

    public void setEndBoardingTime(String endBoardingTime) {
        this.endBoardingTime = endBoardingTime;
    }

    /**
     * Returns the stored list itself, or null until setTruckClassId runs. Edits made through the
     * returned list change this record.
     */
    public ArrayList<TruckClass> getTruckClassId() {
        return truckClassId;
    }

    public void setTruckClassId(ArrayList<TruckClass> truckClassId) {
        this.truckClassId = truckClassId;
    }

    public String getShowStartBoardingTime() {
        return showStartBoardingTime;
    }

    public void setShowStartBoardingTime(String showStartBoardingTime) {
        this.showStartBoardingTime = showStartBoardingTime;
    }

    public String getEndBoardingTime1() {
        return endBoardingTime1;
    }

    public void setEndBoardingTime1(String endBoardingTime1) {
        this.endBoardingTime1 = endBoardingTime1;
    }
}
