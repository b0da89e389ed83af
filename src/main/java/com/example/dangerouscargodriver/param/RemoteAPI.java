/*
 * Joins each backend path to one base address when the class loads, so each constant is a complete
 * URL. Screens pass these to sendHttpRequest together with an id from RemoteAPICmd, and that id is
 * what tells the answers apart.
 */
package com.example.dangerouscargodriver.param;

import com.example.dangerouscargodriver.base.httputils.NetworkApi;

/**
 * Addresses of the backend calls the screens send through HttpRequestActivity.sendHttpRequest
 * and the controllers; each is the base_url setting plus the call's path.
 */
public class RemoteAPI {

    /**
     * Read once, on the class's first use. The addresses below keep that value even if NetworkApi
     * reports another base URL later. The paths have no leading slash, so the base must end with
     * one for "v4/..." to join correctly.
     */
    public static final String BASE_URL = NetworkApi.INSTANCE.getBaseUrl();

    public static final String REQUEST_V4_USERINFO = BASE_URL + "v4/getUserInfo";
    public static final String REQUEST_V4_ACCOUNTCANCEL = BASE_URL + "v4/accountCancel";
    public static final String REQUEST_V4_BIND_PHONE_GET_VERIFY_CODE = BASE_URL + "v4/getChangePhoneCode";
    public static final String REQUEST_V4_USER_BIND_PHONE = BASE_URL + "v4/changePhone";
    public static final String REQUEST_V4_USER_GET_BANK_ACCOUNT = BASE_URL + "v4/getBankAccount";
    /**
     * One address serves the province, city, district and province-search lookups; the caller
     * picks the call id (1006 to 1009) that says which level the answer is for.
     */
    public static final String REQUEST_V4_HOME_AREA_DATA = BASE_URL + "v4/getAreaData";
    public static final String REQUEST_V4_HOME_ATTR_LIST = BASE_URL + "v4/attrList";
    public static final String REQUEST_V4_COORDINATEADDR = BASE_URL + "v4/getAreaByCoordinate";
    public static final String REQUEST_V4_GETCERTIFY = BASE_URL + "v4/getCertify";
    public static final String REQUEST_V4_GETCOMPANYSETTLEDS = BASE_URL + "v4/getCompanySettled";
    public static final String REQUEST_V4_GETTRUCKSETTLED = BASE_URL + "v4/getTruckSettled";
    public static final String REQUEST_V4_TRUCKSETTLED = BASE_URL + "v4/truckSettled";
    public static final String REQUEST_V4_CANCELSETTLED = BASE_URL + "v4/cancelSettled";
    public static final String REQUEST_V4_GETTRUCKLIST = BASE_URL + "v4/getTruckList";
    public static final String REQUEST_V4_GETTRUCKINFO = BASE_URL + "v4/getTruckInfo";
    public static final String REQUEST_V4_DELTRUCK = BASE_URL + "v4/delTruck";
    public static final String REQUEST_V4_GETCLIENTLIST = BASE_URL + "v4/getClientList";
    /**
     * Adding and editing a client post to the same v4/saveClient address. Only the call ids 1023
     * and 1024 let the screen tell the two answers apart.
     */
    public static final String REQUEST_V4_ADDCOMPANYCLIENT = BASE_URL + "v4/saveClient";
    public static final String REQUEST_V4_EDITCOMPANYCLIENT = BASE_URL + "v4/saveClient";
    public static final String REQUEST_V4_DELCOMPANYCLIENT = BASE_URL + "v4/delClient";
    public static final String REQUEST_V4_ROLELIST = BASE_URL + "v4/roleList";
    public static final String REQUEST_V4_SG_SGDETAIL = BASE_URL + "v4/sgDetail";
    public static final String REQUEST_V4_SG_DELSG = BASE_URL + "v4/delSg";
    public static final String REQUEST_V4_SG_UPDATESGSTATUS = BASE_URL + "v4/updateSgStatus";
}
