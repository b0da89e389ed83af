/*
 * Holds only the five step-two fields, with the same names and types as the matching fields of
 * AddTruckOneBean, so a draft can be copied into it and back one setter at a time. Every field is
 * a String with no checks and starts as null, so a draft that was never started reads as all null.
 */
package com.example.dangerouscargodriver.bean;

import java.io.Serializable;

/**
 * Draft of the second step of adding a truck, kept while the user goes back to step one.
 */
public class AddTruckTwoBean implements Serializable {
    private String road_permit_no;
    private String road_permit_due_date;
    private String vehicle_license;
    private String road_license;
    /**
     * A single path, so only one truck picture fits in this draft.
     */
    private String truck_photo;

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
