package com.example.dangerouscargodriver.utils.img;

import java.util.regex.Pattern;

/**
 * Patterns of the form fields. Each check needs the whole text to match; null never matches.
 */
public class RegexUtils {

    /** Chinese characters only. */
    public static final String REGEX_ZH = "^[\\u4e00-\\u9fa5]+$";
    /** Chinese characters and letters (a vehicle brand). */
    public static final String REGEX_ZH_ZM = "^[\\u4e00-\\u9fa5a-zA-Z]+$";
    /** Chinese characters, letters and digits (an address, a line or department name). */
    public static final String REGEX_ZH_ZM_NUM = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$";
    /** A Chinese name: Chinese characters, with "·" allowed between them (维吾尔族·名). */
    public static final String REGEX_NAME = "^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$";
    /** Eleven digits starting with 1. */
    public static final String REGEX_MOBILE_SIMPLE = "^1\\d{10}$";
    /** A mainland mobile number: 1, then 3-9, then nine digits. */
    public static final String REGEX_PHONE = "^1[3-9]\\d{9}$";
    /** An 18-character ID card number: area, birth date, sequence and check digit (X allowed). */
    public static final String REGEX_ID_CARD18 =
            "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$";
    /**
     * A plate number: province character, letter, then five letters or digits (the last may be
     * 挂 学 警 港 澳), or six for a new energy plate.
     */
    public static final String REGEX_TRUCK_NO =
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z]"
                    + "(([A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳])|([A-HJ-NP-Z0-9]{6}))$";
    /** A vehicle frame number (VIN): 17 letters or digits. */
    public static final String REGEX_FRAME_NO = "^[A-Za-z0-9]{17}$";
    /** A policy number: letters and digits. */
    public static final String REGEX_INSURE_NO = "^[A-Za-z0-9]+$";
    /** A cost configuration name: 1 to 18 Chinese characters, letters or digits. */
    public static final String REGEX_COST_NO = "^[\\u4e00-\\u9fa5a-zA-Z0-9]{1,18}$";

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isZh(CharSequence input) {
        return isMatch(REGEX_ZH, input);
    }

    public static boolean isZhZM(CharSequence input) {
        return isMatch(REGEX_ZH_ZM, input);
    }

    /** An address or a name of letters, digits and Chinese characters. */
    public static boolean isTruck(CharSequence input) {
        return isMatch(REGEX_ZH_ZM_NUM, input);
    }

    public static boolean isDepartName(CharSequence input) {
        return isMatch(REGEX_ZH_ZM_NUM, input);
    }

    public static boolean isName(CharSequence input) {
        return isMatch(REGEX_NAME, input);
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isPhone(CharSequence input) {
        return isMatch(REGEX_PHONE, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return isMatch(REGEX_ID_CARD18, input);
    }

    public static boolean isTruckNo(CharSequence input) {
        return isMatch(REGEX_TRUCK_NO, input);
    }

    public static boolean isFrameNo(CharSequence input) {
        return isMatch(REGEX_FRAME_NO, input);
    }

    public static boolean isInsureNo(CharSequence input) {
        return isMatch(REGEX_INSURE_NO, input);
    }

    public static boolean isCostNo(CharSequence input) {
        return isMatch(REGEX_COST_NO, input);
    }
}
