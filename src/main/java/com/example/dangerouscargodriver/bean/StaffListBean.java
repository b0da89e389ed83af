/*
 * Holds a staff list grouped by role, parsed by Gson from a staff_list array. Each element carries
 * a role_name and a role_staff_list of people. Callers walk two levels, group then member, and
 * either list is null when its key is missing. Each member repeats its own role_name and also
 * carries dept_id and dept_name.
 */
package com.example.dangerouscargodriver.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StaffListBean implements Serializable {

    /**
     * Uses the same JSON key as StaffBean but a different element shape. Gson ignores unknown
     * keys, so parsing a response with the wrong bean leaves the unmatched fields null instead of
     * failing.
     */
    @SerializedName("staff_list")
    private List<StaffListDTO> staffList;

    public List<StaffListDTO> getStaffList() {
        return staffList;
    }

    public void setStaffList(List<StaffListDTO> staffList) {
        this.staffList = staffList;
    }

    public static class StaffListDTO implements Serializable {

        @SerializedName("role_name")
        private String roleName;
        /**
         * This role group's members in JSON order; null without a role_staff_list key, empty for
         * an empty array.
         */
        @SerializedName("role_staff_list")
        private List<RoleStaffListDTO> roleStaffList;

        public String getRoleName() {
            return roleName;
        }

        public List<RoleStaffListDTO> getRoleStaffList() {
            return roleStaffList;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleStaffList(List<RoleStaffListDTO> roleStaffList) {
            this.roleStaffList = roleStaffList;
        }

        /**
         * Unlike StaffBean.StaffListDTO, this row adds dept_id as an int and dept_name as a
         * String; dept_id reads as 0 when missing.
         */
        public static class RoleStaffListDTO implements Serializable{

            /**
             * role_class and role_name are stored per member, and nothing here checks them against
             * the enclosing group's roleName.
             */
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
            @SerializedName("dept_id")
            private int deptId;
            @SerializedName("dept_name")
            private String deptName;

            /**
             * Returns 0 both for a real 0 and for a response without dept_id.
             */
            public int getDeptId() {
                return deptId;
            }

            public String getDeptName() {
                return deptName;
            }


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


            public void setDeptId(int deptId) {
                this.deptId = deptId;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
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
}
