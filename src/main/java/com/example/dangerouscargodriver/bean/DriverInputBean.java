/*
 * Holds a driver's name and phone, a settlement method text with its id, and a freight amount, all
 * as package-private strings. It does not implement Serializable, so Java serialization of it
 * throws NotSerializableException.
 */
package com.example.dangerouscargodriver.bean;

public class DriverInputBean {
    String driver_name;
    String driver_phone;
    /**
     * settlement_method and settlement_method_id are set separately and nothing ties them, so code
     * that changes one should change the other.
     */
    String settlement_method;
    String settlement_method_id;
    /**
     * Freight is kept as text, so any arithmetic on it needs parsing first.
     */
    String freight;

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_phone() {
        return driver_phone;
    }

    public String getFreight() {
        return freight;
    }

    public String getSettlement_method() {
        return settlement_method;
    }

    public String getSettlement_method_id() {
        return settlement_method_id;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setDriver_phone(String driver_phone) {
        this.driver_phone = driver_phone;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setSettlement_method(String settlement_method) {
        this.settlement_method = settlement_method;
    }

    public void setSettlement_method_id(String settlement_method_id) {
        this.settlement_method_id = settlement_method_id;
    }
}
