/*
 * Models a user profile that Gson fills from the JSON keys named in each @SerializedName, split
 * into base info, role info (with company, truck and truck team) and an audit record. Besides
 * plain getters and setters, UserInfo derives display values from these parts: getName picks and
 * shortens a name from the phone, staff name or real name, and two methods turn role data into
 * View visibility constants. BaseInfoDTO and RoleInfoDTO add their own small helpers for a masked
 * phone, a parenthesized role name and an administrator check. Every class implements Serializable
 * so the whole tree can go through Java serialization together.
 */
package com.example.dangerouscargodriver.bean;

import android.view.View;

import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Filled by Gson from the matching JSON keys; a key missing from the response leaves the field
     * null.
     */
    @SerializedName("base_info")
    private BaseInfoDTO baseInfo;
    @SerializedName("role_info")
    private RoleInfoDTO roleInfo;
    @SerializedName("settled")
    private SettledDTO settled;
    /**
     * Starts at Integer.MAX_VALUE, so that value remains when the key is absent from the JSON and
     * no setter has run.
     */
    @SerializedName("prompt_page_status")
    private int prompt_page_status = Integer.MAX_VALUE;
    /**
     * Stays 0 when the key is not supplied.
     */
    @SerializedName("online_payment_channel")
    private int OnlinePaymentChannel = 0;

    /**
     * Returns the display name, or "" when the DlcTextUtils check rejects baseInfo; past that
     * check roleInfo is read directly, so it must be present.
     */
    public String getName() {
        if (!new DlcTextUtils().isNotEmpty(baseInfo))
            return "";

        // Neither a real name nor a company: fall back to the phone number, cut to its first 7
        // characters plus "..." when longer, e.g. "12345678901" becomes "1234567..."; a null phone
        // is returned as null.
        if (baseInfo.getRealName()==null && (roleInfo.getCompany()==null))
        {
            if (baseInfo.getPhone()!=null && baseInfo.getPhone().length()>7)
                return baseInfo.getPhone().substring(0,7)+"...";
            else return baseInfo.getPhone();
        }
        else
        {
            //限制字数
            if (roleInfo.getCompany()!=null && roleInfo.getCompany().getCoId()!=null)
                if (roleInfo.getStaff_name()!=null && roleInfo.getStaff_name().length()>3)
                    return roleInfo.getStaff_name().subSequence(0,3)+"...";
                else return roleInfo.getStaff_name();
            else
                if (baseInfo.getRealName()!=null && baseInfo.getRealName().length()>3)
                    return baseInfo.getRealName().subSequence(0,3)+"...";
                else return baseInfo.getRealName();
        }
    }

    public int getOnlinePaymentChannel() {
        return OnlinePaymentChannel;
    }

    public void setOnlinePaymentChannel(int onlinePaymentChannel) {
        OnlinePaymentChannel = onlinePaymentChannel;
    }

    /**
     * Yields a View visibility constant for setVisibility: GONE when roleInfo or its account type
     * fails the DlcTextUtils check or the type equals "1", VISIBLE for any other type.
     */
    public int accountTypeVorG() {
        if (new DlcTextUtils().isNotEmpty(roleInfo) && new DlcTextUtils().isNotEmpty(roleInfo.accountType))
            return roleInfo.getAccountType().equals("1") ? View.GONE : View.VISIBLE;
        else
            return View.GONE;
    }

    /**
     * VISIBLE only when both the company object and its name pass the DlcTextUtils check, else
     * GONE; roleInfo itself is dereferenced first, so it must be non-null.
     */
    public int companyNameVorG() {
        if (new DlcTextUtils().isNotEmpty(roleInfo.company) && new DlcTextUtils().isNotEmpty(roleInfo.company.getCompanyName()))
            return View.VISIBLE;
        else
            return View.GONE;
    }

    public BaseInfoDTO getBaseInfo() {
        return baseInfo;
    }

    public int getPrompt_page_status() {
        return prompt_page_status;
    }

    public void setPrompt_page_status(int prompt_page_status) {
        this.prompt_page_status = prompt_page_status;
    }

    public RoleInfoDTO getRoleInfo() {
        return roleInfo;
    }

    public SettledDTO getSettled() {
        return settled;
    }

    public void setBaseInfo(BaseInfoDTO baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setRoleInfo(RoleInfoDTO roleInfo) {
        this.roleInfo = roleInfo;
    }

    public void setSettled(SettledDTO settled) {
        this.settled = settled;
    }

    /**
     * Identity and contact data of the user; realName also decides the certification flag and the
     * name choice in getName.
     */
    public static class BaseInfoDTO implements Serializable {
        @SerializedName("head_pic")
        private String headPic;
        @SerializedName("phone")
        private String phone;
        @SerializedName("real_name")
        private String realName;
        @SerializedName("uid")
        private String uid;

        /**
         * Keeps characters 0 to 2 and 7 to 10 and masks the middle, e.g. "12345678901" becomes
         * "123****8901"; needs at least 11 characters, since a shorter or null phone throws, and
         * anything after index 10 is dropped.
         */
        public String getPhoneDispose() {
            return phone.subSequence(0, 3) + "****" + phone.subSequence(7, 11);
        }

        /**
         * True when the real name passes DlcTextUtils.isNotEmpty.
         */
        public boolean getCertificationState() {
            return new DlcTextUtils().isNotEmpty(realName);
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {

            return realName;
        }

        public String getUid() {
            return uid;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

    }

    /**
     * Role of the user; company.coId selects the staff name in getName, and accountType feeds
     * accountTypeVorG.
     */
    public static class RoleInfoDTO implements Serializable {
        @SerializedName("account_type")
        private String accountType;
        @SerializedName("company")
        private CompanyDTO company;
        @SerializedName("role_id")
        private String roleId;
        @SerializedName("role_name")
        private String roleName;
        @SerializedName("staff_id")
        private String staff_id;
        @SerializedName("staff_name")
        private String staff_name;
        @SerializedName("truck")
        private TruckDTO truck;
        @SerializedName("truck_team")
        private TruckTeam truckTeam;

        /**
         * Plain concatenation, so a null role name yields "(null)".
         */
        public String getRoleNameParenthesis() {
            return "(" + roleName + ")";
        }

        /**
         * True only for the role ids "31", "32" and "138", compared as strings; a null roleId
         * throws NullPointerException.
         */
        public boolean isAdministrator() {
            return roleId.equals("31") || roleId.equals("32") || roleId.equals("138");
        }

        public String getAccountType() {
            return accountType;
        }

        public CompanyDTO getCompany() {
            return company;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public String getStaff_id() {
            return staff_id;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public TruckDTO getTruck() {
            return truck;
        }

        public TruckTeam getTruckTeam() {
            return truckTeam;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setCompany(CompanyDTO company) {
            this.company = company;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStaff_id(String staff_id) {
            this.staff_id = staff_id;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public void setTruck(TruckDTO truck) {
            this.truck = truck;
        }

        public void setTruckTeam(TruckTeam truckTeam) {
            this.truckTeam = truckTeam;
        }

        /**
         * Company the role belongs to; coId steers getName and companyName steers companyNameVorG,
         * while isSettled stays 0 when the key is absent.
         */
        public static class CompanyDTO implements Serializable {
            @SerializedName("area_id")
            private String areaId;
            @SerializedName("area_name")
            private String areaName;
            @SerializedName("co_id")
            private String coId;
            @SerializedName("company_class_id")
            private String companyClassId;
            @SerializedName("company_class_name")
            private String companyClassName;
            @SerializedName("company_contact")
            private String companyContact;
            @SerializedName("company_name")
            private String companyName;
            @SerializedName("company_phone")
            private String companyPhone;
            @SerializedName("is_settled")
            private int isSettled;
            @SerializedName("lat")
            private String lat;
            @SerializedName("lng")
            private String lng;

            public String getAreaId() {
                return areaId;
            }

            public String getAreaName() {
                return areaName;
            }

            public String getCoId() {
                return coId;
            }

            public String getCompanyClassId() {
                return companyClassId;
            }

            public String getCompanyClassName() {
                return companyClassName;
            }

            public String getCompanyContact() {
                return companyContact;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyPhone() {
                return companyPhone;
            }

            public int getIsSettled() {
                return isSettled;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public void setAreaId(String areaId) {
                this.areaId = areaId;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCoId(String coId) {
                this.coId = coId;
            }

            public void setCompanyClassId(String companyClassId) {
                this.companyClassId = companyClassId;
            }

            public void setCompanyClassName(String companyClassName) {
                this.companyClassName = companyClassName;
            }

            public void setCompanyContact(String companyContact) {
                this.companyContact = companyContact;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyPhone(String companyPhone) {
                this.companyPhone = companyPhone;
            }

            public void setIsSettled(int isSettled) {
                this.isSettled = isSettled;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }
        }
    }

    /**
     * Truck assigned to the role, both values kept as strings.
     */
    public static class TruckDTO implements Serializable {
        @SerializedName("tid")
        private String tid;
        @SerializedName("truck_no")
        private String truck_no;

        public String getTid() {
            return tid;
        }

        public String getTruck_no() {
            return truck_no;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public void setTruck_no(String truck_no) {
            this.truck_no = truck_no;
        }
    }

    /**
     * Audit record, all four values kept as raw strings with no logic.
     */
    public static class SettledDTO implements Serializable {
        @SerializedName("audit_id")
        private String auditId;
        @SerializedName("audit_msg")
        private String auditMsg;
        @SerializedName("audit_status")
        private String auditStatus;
        @SerializedName("audit_type")
        private String auditType;

        public String getAuditId() {
            return auditId;
        }

        public String getAuditMsg() {
            return auditMsg;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getAuditType() {
            return auditType;
        }

        public void setAuditId(String auditId) {
            this.auditId = auditId;
        }

        public void setAuditMsg(String auditMsg) {
            this.auditMsg = auditMsg;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAuditType(String auditType) {
            this.auditType = auditType;
        }
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing UserInfo; teamId stays 0
     * when the key is absent.
     */
    public class TruckTeam implements Serializable {
        @SerializedName("team_id")
        private int teamId;
        @SerializedName("team_name")
        private String teamName;

        public int getTeamId() {
            return teamId;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }
    }

}
