/*
 * A Gson-mapped list of roles. Each entry also extends the DlcTree model from the dlctreeselector
 * library, so a role can be passed wherever a DlcTree is expected.
 */
package com.example.dangerouscargodriver.bean;

import com.ralvefen.dlctreeselector.model.DlcTree;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RoleListBean implements Serializable {

    /**
     * Filled from the role_list key. It stays null if the key is absent, so check it before
     * iterating.
     */
    @SerializedName("role_list")
    private ArrayList<RoleListDTO> roleList;

    public ArrayList<RoleListDTO> getRoleList() {
        return roleList;
    }

    public void setRoleList(ArrayList<RoleListDTO> roleList) {
        this.roleList = roleList;
    }

    /**
     * Declared Serializable here. Java serialization writes the fields inherited from DlcTree only
     * if DlcTree is itself Serializable.
     */
    public static class RoleListDTO extends DlcTree implements Serializable{

        @SerializedName("role_id")
        private String roleId;
        @SerializedName("role_name")
        private String roleName;
        @SerializedName("dept_name")
        private String deptName;
        /**
         * An int, so a missing key reads as 0.
         */
        @SerializedName("permission_update")
        private int permissionUpdate;

        /**
         * Returns only the role name, so anything that shows items through toString displays that
         * name. It returns null while roleName is unset.
         */
        @Override
        public String toString() {
            return roleName;
        }

        @Override
        public Object toChildDlcTree() {
            return null;
        }

        public String getDeptName() {
            return deptName;
        }

        public int getPermissionUpdate() {
            return permissionUpdate;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setPermissionUpdate(int permissionUpdate) {
            this.permissionUpdate = permissionUpdate;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
