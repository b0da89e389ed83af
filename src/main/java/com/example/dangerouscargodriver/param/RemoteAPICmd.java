package com.example.dangerouscargodriver.param;

import com.example.dangerouscargodriver.bean.AddTruckTwoBean;
import com.example.dangerouscargodriver.bean.DriverInputBean;
import com.example.dangerouscargodriver.bean.InsureBean;
import com.example.dangerouscargodriver.bean.TruckSettledONEBane;
import com.example.dangerouscargodriver.bean.TruckSettledThreeBane;

import java.util.List;

/**
 * Ids of the calls sent through HttpRequestActivity and the controllers (each answer comes back
 * with the id of its call), and the form data that multi-step screens keep between their steps.
 */
public class RemoteAPICmd {

    public static final int REQUEST_V4_USERINFO = 1001;
    public static final int REQUEST_V4_ACCOUNTCANCEL = 1002;
    public static final int REQUEST_V4_BIND_PHONE_GET_VERIFY_CODE = 1003;
    public static final int REQUEST_V4_USER_BIND_PHONE = 1004;
    public static final int REQUEST_V4_USER_GET_BANK_ACCOUNT = 1005;
    public static final int REQUEST_V4_HOME_AREA_DATA_PROVINCE = 1006;
    public static final int REQUEST_V4_HOME_AREA_DATA_CITY = 1007;
    public static final int REQUEST_V4_HOME_AREA_DATA_DISTRICT = 1008;
    public static final int REQUEST_V4_HOME_AREA_DATA_PROVINCE_SEARCH = 1009;
    public static final int REQUEST_V4_HOME_ATTR_LIST = 1010;
    public static final int REQUEST_V4_COORDINATEADDR = 1011;
    public static final int REQUEST_V4_GETCERTIFY = 1012;
    public static final int REQUEST_V4_ADDREALNAME = 1013;
    public static final int REQUEST_V4_DISCERNIDCARD = 1014;
    public static final int REQUEST_V4_GETCOMPANYSETTLEDS = 1015;
    public static final int REQUEST_V4_GETTRUCKSETTLED = 1016;
    public static final int REQUEST_V4_TRUCKSETTLED = 1017;
    public static final int REQUEST_V4_CANCELSETTLED = 1018;
    public static final int REQUEST_V4_GETTRUCKLIST = 1019;
    public static final int REQUEST_V4_GETTRUCKINFO = 1020;
    public static final int REQUEST_V4_DELTRUCK = 1021;
    public static final int REQUEST_V4_GETCLIENTLIST = 1022;
    public static final int REQUEST_V4_ADDCOMPANYCLIENT = 1023;
    public static final int REQUEST_V4_EDITCOMPANYCLIENT = 1024;
    public static final int REQUEST_V4_DELCOMPANYCLIENT = 1025;
    public static final int REQUEST_V4_ROLELIST = 1026;
    public static final int REQUEST_V4_SG_SGDETAIL = 1027;
    public static final int REQUEST_V4_SG_DELSG = 1028;
    public static final int REQUEST_V4_SG_UPDATESGSTATUS = 1029;

    /** 小程序原始id, the mini program that shares open; none is configured here. */
    public static final String WXORIGINALID = "";

    /** Truck entry, step one. */
    public static TruckSettledONEBane TRUCKSETTLEDONE = null;
    /** Truck entry, step three. */
    public static TruckSettledThreeBane TRUCKSETTLEDTHREE = null;
    /** Adding a truck, step two. */
    public static AddTruckTwoBean ADDTRUCKTWOBEAN = null;
    /** Adding a truck, step three: its insurances. */
    public static List<InsureBean> INSUREBEAN = null;
    /** The driver entered for an outside dispatch. */
    public static DriverInputBean DRIVERINPUTBEAN = null;
}
