/*
 * Holds the driver's name, phone, ID card number and licence, and the truck's number, type and
 * licence, as seven Strings that start as null and are set one by one. No setter checks its value,
 * so an empty or partly filled form is carried on unchanged, and whatever reads the bean must
 * check what it needs. Being Serializable, the whole object can be written with Java
 * serialization.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * The outside driver entered on the first step, handed on to the last step of the assignment.
 */
public class EnterBean implements Serializable {
    private String name;
    private String phone;
    /**
     * Kept as text, not as a number, so no digits are lost or parsed.
     */
    private String idcard;
    private String driver_license;
    private String truck_no;
    private String truck_type;
    private String vehicle_license;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getDriver_license() {
        return driver_license;
    }

    public String getTruck_no() {
        return truck_no;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public String getVehicle_license() {
        return vehicle_license;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setDriver_license(String driver_license) {
        this.driver_license = driver_license;
    }

    public void setTruck_no(String truck_no) {
        this.truck_no = truck_no;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public void setVehicle_license(String vehicle_license) {
        this.vehicle_license = vehicle_license;
    }
}
