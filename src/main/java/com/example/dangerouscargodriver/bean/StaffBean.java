/*
 * Holds a flat list of staff members that Gson parses from a staff_list JSON array, with each
 * element becoming one StaffListDTO. A missing key leaves the list null, while an empty array
 * gives an empty list, so callers must null-check before iterating. StaffListBean reads the same
 * staff_list key but expects role groups instead of people.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaffBean implements Serializable {

    /**
     * Gson creates an ArrayList for this List field and keeps the JSON array order.
     */
    @SerializedName("staff_list")
    private List<StaffListDTO> staffList;

    public List<StaffListDTO> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListDTO> staffList) {
        this.staffList = staffList;
    }

    /**
     * Every field is a String, including role_class and staff_status, so comparisons need equals.
     */
    public static class StaffListDTO implements Serializable {

        @SerializedName("role_class")
        private String roleClass;
        @SerializedName("role_name")
        private String roleName;
        @SerializedName("staff_id")
        private String staffId;
        @SerializedName("staff_name")
        private String staffName;
        @SerializedName("staff_phone")
        private String staffPhone;
        @SerializedName("staff_status")
        private String staffStatus;

        public String getRoleClass() {
            return roleClass;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStaffPhone() {
            return staffPhone;
        }

        public String getStaffStatus() {
            return staffStatus;
        }

        public void setRoleClass(String roleClass) {
            this.roleClass = roleClass;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public void setStaffPhone(String staffPhone) {
            this.staffPhone = staffPhone;
        }

        public void setStaffStatus(String staffStatus) {
            this.staffStatus = staffStatus;
        }
    }
}
