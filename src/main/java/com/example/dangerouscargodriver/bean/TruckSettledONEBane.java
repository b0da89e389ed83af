/*
 * Holds a flattened truck record: truck, driver and company details sit side by side as plain
 * fields instead of the nested objects TruckSettledBean uses, and sg_class and district are single
 * strings rather than lists. The fields have no access modifier, so classes in the bean package
 * can read or write them directly and bypass the accessors. Every field has a getter and setter
 * that just return or replace the value. With no JSON-name annotations, a mapper that matches on
 * field names needs keys spelled exactly like these snake_case fields.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

public class TruckSettledONEBane implements Serializable {

    /**
     * Primitive, so it starts at 0 and can never be null; an unset value reads as 0.
     */
    int truck_no_color;
    String truck_no;
    String truck_type;
    String brand;
    String length;
    String weight;
    String truck_sort;
    String tank_number;
    /**
     * Boxed Double, so it can be null; unboxing it into a double while null throws
     * NullPointerException.
     */
    Double tank_volume;
    String truck_photo;
    String road_license;
    String vehicle_license;
    String truck_type_name;
    String driver_code;
    String name;
    String idcard;
    /**
     * Spelled driver_age, while TruckSettledBean reads its value from the key driving_age.
     */
    String driver_age;
    String phone;
    String id_card_front;
    String id_card_back;
    String danger_license;
    String driver_license;
    /**
     * Company name, contact and address are flat strings here rather than a nested object.
     */
    String company_name;
    String contact;
    String address;
    String truck_class_name;
    /**
     * One String here, where TruckSettledBean keeps a list of id/name entries under the same key.
     */
    String sg_class;
    /**
     * Also a single String, unlike the district list inside TruckSettledBean's company object.
     */
    String district;

    public String getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getContact() {
        return contact;
    }

    public String getDanger_license() {
        return danger_license;
    }

    public String getDistrict() {
        return district;
    }

    public String getDriver_age() {
        return driver_age;
    }

    public String getDriver_code() {
        return driver_code;
    }

    public String getDriver_license() {
        return driver_license;
    }

    public String getId_card_back() {
        return id_card_back;
    }

    public String getId_card_front() {
        return id_card_front;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoad_license() {
        return road_license;
    }

    public String getSg_class() {
        return sg_class;
    }

    public String getTank_number() {
        return tank_number;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Double getTank_volume() {
        return tank_volume;
    }

    public String getTruck_class_name() {
        return truck_class_name;
    }

    public String getTruck_no() {
        return truck_no;
    }

    public int getTruck_no_color() {
        return truck_no_color;
    }

    public String getTruck_photo() {
        return truck_photo;
    }

    public String getTruck_sort() {
        return truck_sort;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public String getTruck_type_name() {
        return truck_type_name;
    }

    public String getVehicle_license() {
        return vehicle_license;
    }

    public String getWeight() {
        return weight;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDanger_license(String danger_license) {
        this.danger_license = danger_license;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDriver_age(String driver_age) {
        this.driver_age = driver_age;
    }

    public void setDriver_code(String driver_code) {
        this.driver_code = driver_code;
    }

    public void setDriver_license(String driver_license) {
        this.driver_license = driver_license;
    }

    public void setId_card_back(String id_card_back) {
        this.id_card_back = id_card_back;
    }

    public void setId_card_front(String id_card_front) {
        this.id_card_front = id_card_front;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoad_license(String road_license) {
        this.road_license = road_license;
    }

    public void setSg_class(String sg_class) {
        this.sg_class = sg_class;
    }

    public void setTank_number(String tank_number) {
        this.tank_number = tank_number;
    }

    /**
     * Accepts null, which getTank_volume then returns as is.
     */
    public void setTank_volume(Double tank_volume) {
        this.tank_volume = tank_volume;
    }

    public void setTruck_class_name(String truck_class_name) {
        this.truck_class_name = truck_class_name;
    }

    public void setTruck_no(String truck_no) {
        this.truck_no = truck_no;
    }

    public void setTruck_no_color(int truck_no_color) {
        this.truck_no_color = truck_no_color;
    }

    public void setTruck_photo(String truck_photo) {
        this.truck_photo = truck_photo;
    }

    public void setTruck_sort(String truck_sort) {
        this.truck_sort = truck_sort;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public void setTruck_type_name(String truck_type_name) {
        this.truck_type_name = truck_type_name;
    }

    public void setVehicle_license(String vehicle_license) {
        this.vehicle_license = vehicle_license;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
