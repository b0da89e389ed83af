/*
 * Collects the truck over two steps with plain getters and setters and no checks, so any field a
 * step has not reached is still null. The last five fields have the same names and types as those
 * of AddTruckTwoBean, so a step-two draft can be copied in one setter at a time. Most values are
 * Strings kept as entered. The two exceptions are boxed, so that "not set" stays distinct from
 * zero.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * The truck being added, carried from step one to step three. Step one fills the truck data,
 * step two the permit and the picture paths; tank_number and tank_volume are set for tank trucks only.
 */
public class AddTruckOneBean implements Serializable {
    private String truck_no;
    private String source;
    /**
     * Weight and length are kept as text, so nothing is parsed here, and "" and null remain
     * different values.
     */
    private String weight;
    private String length;
    private String truck_type;
    private String sg_class;
    private String truck_age;
    private String vin_no;
    private String brand;
    /**
     * A boxed Integer, not an int, so an unset colour stays null instead of reading as 0.
     */
    private Integer truck_no_color;
    private String tank_number;
    /**
     * A boxed Double, so a truck without a tank keeps null here, where a primitive double would
     * give 0.0.
     */
    private Double tank_volume;
    private String road_permit_no;
    /**
     * The due date is a plain String with no date type, so its format is not checked here.
     */
    private String road_permit_due_date;
    private String vehicle_license;
    private String road_license;
    private String truck_photo;

    public String getTruck_no() {
        return truck_no;
    }

    public String getSource() {
        return source;
    }

    public String getWeight() {
        return weight;
    }

    public String getLength() {
        return length;
    }

    public String getTruck_type() {
        return truck_type;
    }

    public String getSg_class() {
        return sg_class;
    }

    public String getTruck_age() {
        return truck_age;
    }

    public String getVin_no() {
        return vin_no;
    }

    public String getBrand() {
        return brand;
    }

    public Integer getTruck_no_color() {
        return truck_no_color;
    }

    public String getTank_number() {
        return tank_number;
    }

    public Double getTank_volume() {
        return tank_volume;
    }

    public String getRoad_permit_no() {
        return road_permit_no;
    }

    public String getRoad_permit_due_date() {
        return road_permit_due_date;
    }

    public String getVehicle_license() {
        return vehicle_license;
    }

    public String getRoad_license() {
        return road_license;
    }

    public String getTruck_photo() {
        return truck_photo;
    }

    public void setTruck_no(String truck_no) {
        this.truck_no = truck_no;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setTruck_type(String truck_type) {
        this.truck_type = truck_type;
    }

    public void setSg_class(String sg_class) {
        this.sg_class = sg_class;
    }

    public void setTruck_age(String truck_age) {
        this.truck_age = truck_age;
    }

    public void setVin_no(String vin_no) {
        this.vin_no = vin_no;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setTruck_no_color(Integer truck_no_color) {
        this.truck_no_color = truck_no_color;
    }

    public void setTank_number(String tank_number) {
        this.tank_number = tank_number;
    }

    public void setTank_volume(Double tank_volume) {
        this.tank_volume = tank_volume;
    }

    public void setRoad_permit_no(String road_permit_no) {
        this.road_permit_no = road_permit_no;
    }

    public void setRoad_permit_due_date(String road_permit_due_date) {
        this.road_permit_due_date = road_permit_due_date;
    }

    public void setVehicle_license(String vehicle_license) {
        this.vehicle_license = vehicle_license;
    }

    public void setRoad_license(String road_license) {
        this.road_license = road_license;
    }

    public void setTruck_photo(String truck_photo) {
        this.truck_photo = truck_photo;
    }
}
