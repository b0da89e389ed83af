/*
 * Validates text typed into forms, using extension functions on Editable and String that the
 * caller runs before it submits. Each function is a `when` whose branches are tried from top to
 * bottom. The first failing check calls toast with its own message and returns false. Only input
 * that passes every check returns true. Emptiness is tested through DlcTextUtils or dlcIsEmpty,
 * lengths are measured on the untrimmed text, and formats are checked with RegexUtils, so branch
 * order decides which message appears when several checks fail.
 */
package com.example.dangerouscargodriver.ext

import android.text.Editable

import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils

fun Editable.teamNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入车队名称")
            false
        }
        this.toString().length !in 1..30 -> {
            toast("车队名称字数限制在1-30字")
            false
        }
        !RegexUtils.isMatch("^[\\u4e00-\\u9fa5（）()]+\$", this.toString().trim { it <= ' ' }) -> {
            toast("车队名称输入错误")
            false
        }
        else -> true
    }
}
fun String?.coNameVerification(): Boolean {
    return when {
        !RegexUtils.isMatch("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}\$", this!!.trim { it <= ' ' }) -> {
            toast("公司名称输入错误")
            false
        }
        else -> true
    }
}
/**
 * The format failure message comes from StringAPI.CARDetailedAddressErr rather than a literal. The
 * 4..80 length check runs on untrimmed text.
 */
fun Editable?.addressVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入详细地址")
            false
        }
        this.toString().length !in 4..80 -> {
            toast("详细地址限制在4-80字以内")
            false
        }
        !RegexUtils.isTruck(this.toString().trim { it <= ' ' }) -> {
            toast(StringAPI.CARDetailedAddressErr)
            false
        }
        else -> true
    }
}
/**
 * Here the pattern runs before the length check, so a name over 30 characters that also fails
 * isTruck gets the input-error toast, not the length toast.
 */
fun Editable.routeNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入路线名称")
            false
        }
        !RegexUtils.isTruck(this.toString().trim { it <= ' ' }) -> {
            toast("线路名称输入错误")
            false
        }
        this.toString().length !in 1..30 -> {
            toast("线路名称字数限制在1-30字")
            false
        }
        else -> true
    }
}


/**
 * isPhone only runs on text of exactly 11 characters, and it receives the text untrimmed, so
 * surrounding spaces count toward the 11.
 */
fun Editable?.phoneVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入联系人手机号")
            false
        }
        this.toString().length != 11 -> {
            toast("联系人手机号限制在11位")
            false
        }
        !RegexUtils.isPhone(this.toString()) -> {
            toast("联系人手机号输入错误")
            false
        }
        else -> true
    }
}

/**
 * Applies the same three checks as phoneVerification; only the messages differ.
 */
fun Editable?.phoneCallVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入电话号")
            false
        }
        this.toString().length != 11 -> {
            toast("电话号码限制在11位")
            false
        }
        !RegexUtils.isPhone(this.toString()) -> {
            toast("电话有误")
            false
        }
        else -> true
    }
}
/**
 * Applies the same length and isPhone checks as phoneVerification, with messages about contact
 * details.
 */
fun Editable.contactPersonVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入联系方式")
            false
        }
        this.toString().length != 11 -> {
            toast("联系方式限制在11位")
            false
        }
        !RegexUtils.isPhone(this.toString()) -> {
            toast("联系方式输入错误")
            false
        }
        else -> true
    }
}
/**
 * Requires 2 to 18 characters before isName is consulted, for example 1 fails on length and 19
 * fails on length.
 */
fun Editable?.nameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入联系人")
            false
        }
        this.toString().length !in 2..18 -> {
            toast("联系人限制在2-18字")
            false
        }
        !RegexUtils.isName(this.toString()) -> {
            toast("联系人输入错误")
            false
        }
        else -> true
    }
}

/**
 * Same checks as nameVerification, with messages about a personal name.
 */
fun Editable?.nameTwoVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入姓名")
            false
        }
        this.toString().length !in 2..18 -> {
            toast("姓名限制在2-18字")
            false
        }
        !RegexUtils.isName(this.toString()) -> {
            toast("姓名有误")
            false
        }
        else -> true
    }
}

/**
 * Same checks as nameVerification, with messages about a consignee.
 */
fun Editable?.consigneeVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入收货人")
            false
        }
        this.toString().length !in 2..18 -> {
            toast("收货人限制在2-18字")
            false
        }
        !RegexUtils.isName(this.toString()) -> {
            toast("收货人有误")
            false
        }
        else -> true
    }
}
/**
 * Like routeNameVerification, the isTruck check precedes the 1..30 length check.
 */
fun Editable.contractNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入合同名称")
            false
        }
        !RegexUtils.isTruck(this.toString().trim { it <= ' ' }) -> {
            toast("合同名称输入错误")
            false
        }
        this.toString().length !in 1..30 -> {
            toast("合同名称字数限制在1-30字")
            false
        }
        else -> true
    }
}
/**
 * Same ordering as contractNameVerification: pattern first, then length.
 */
fun Editable.productNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入产品名称")
            false
        }
        !RegexUtils.isTruck(this.toString().trim { it <= ' ' }) -> {
            toast("产品名称输入错误")
            false
        }
        this.toString().length !in 1..30 -> {
            toast("产品名称字数限制在1-30字")
            false
        }
        else -> true
    }
}
fun Editable?.companyNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入企业名称")
            false
        }
        this.toString().length !in 1..30 -> {
            toast("企业名称限制输入1-30位")
            false
        }
        !RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+\$", this.toString().trim { it <= ' ' }) -> {
            toast("企业名称输入错误")
            false
        }
        else -> true
    }
}
/**
 * Same checks as the Editable overload; `this!!` is reached only after DlcTextUtils().isEmpty has
 * returned false.
 */
fun String?.companyNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入企业名称")
            false
        }
        this!!.length !in 1..30 -> {
            toast("企业名称限制输入1-30位")
            false
        }
        !RegexUtils.isMatch("^[\\u4e00-\\u9fa5]+\$", this.trim { it <= ' ' }) -> {
            toast("企业名称输入错误")
            false
        }
        else -> true
    }
}
/**
 * Accepts 2 to 12 characters, and isZh then sees the untrimmed text.
 */
fun Editable.goodsNameVerification(): Boolean {
    return when {
        DlcTextUtils().isEmpty(this) -> {
            toast("请输入货物名称")
            false
        }
        this.toString().length !in 2..12 -> {
            toast("货物名称限制在2-12字以内")
            false
        }
        !RegexUtils.isZh(this.toString()) -> {
            toast("货物名称输入错误")
            false
        }
        else -> true
    }
}

fun Editable.goodsWeight(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入货物重量")
            false
        }
        // Elvis binds tighter than <=, so unparseable text counts as 0.0 and gets the same "must
        // be >0" toast as "0", "0.00" or a negative value.
        this.toString().toDoubleOrNull() ?: 0.0 <= 0.0 -> {
            toast("货物重量必须>0")
            false
        }
        else -> true
    }
}
/**
 * Same positive-number rule as goodsWeight, applied to a nullable String; `this!!` is reached only
 * after dlcIsEmpty returns false.
 */
fun String?.deadWeightCapacity(): Boolean {
    return when {
        this.dlcIsEmpty() -> {
            toast("请输入载重量")
            false
        }
        this!!.toDoubleOrNull() ?: 0.0 <= 0.0 -> {
            toast("载重量必须>0")
            false
        }
        else -> true
    }
}
/**
 * Empty input has already returned, so the 0..18 range only rejects texts longer than 18. Shorter
 * texts, such as 17 characters, fall through to the pattern, which demands exactly 18 ASCII
 * letters or digits, and get the same message.
 */
fun Editable?.unifiedSocialCreditIdentifier(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入社会信用码")
            false
        }
        this.toString().length !in 0..18 -> {
            toast("社会信用码限制输入18位数字，大小写英文字母")
            false
        }
        !RegexUtils.isMatch("^[a-zA-Z0-9]{18}\$", this.toString()) -> {
            toast("社会信用码限制输入18位数字，大小写英文字母")
            false
        }
        else -> true
    }
}
/**
 * Identical checks to unifiedSocialCreditIdentifier; only the empty prompt mentions an ID number.
 * An 18-character ID passes the same alphanumeric pattern.
 */
fun Editable?.unifiedSocialCreditIdentifierSFZ(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入社会信用码/身份证号")
            false
        }
        this.toString().length !in 0..18 -> {
            toast("社会信用码限制输入18位数字，大小写英文字母")
            false
        }
        !RegexUtils.isMatch("^[a-zA-Z0-9]{18}\$", this.toString()) -> {
            toast("社会信用码限制输入18位数字，大小写英文字母")
            false
        }
        else -> true
    }
}
/**
 * The pattern adds up to 18 characters: a leading 1-9 and five digits (6), a year starting 18, 19
 * or 20 (4), month 01-12 (2), a day from [0-2][1-9] or 10, 20, 30, 31 (2), three digits (3) and a
 * final digit or X/x (1).
 */
fun Editable.idCardVerification(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入身份证号")
            false
        }
        this.toString().length !in 0..18 -> {
            toast("身份证号限制输入18位")
            false
        }
        !RegexUtils.isMatch("^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$", this.toString()) -> {
            toast("身份证号输入错误")
            false
        }
        else -> true
    }
}
/**
 * Accepts 1 to 20 ASCII letters or digits, and any other character fails the pattern.
 */
fun Editable?.dutyNumberVerification(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入税号")
            false
        }
        this.toString().length !in 1..20 -> {
            toast("税号限制输入20位数字，大小写英文字母")
            false
        }
        !RegexUtils.isMatch("^[a-zA-Z0-9]+\$", this.toString()) -> {
            toast("税号限制输入20位数字，大小写英文字母")
            false
        }
        else -> true
    }
}
fun Editable.mailboxVerification(): Boolean {
    return when {
        this.toString().dlcIsEmpty() -> {
            toast("请输入联系人邮箱")
            false
        }
        this.toString().length !in 4..32 -> {
            toast("联系人邮箱字数限制在4-32字符")
            false
        }
        !RegexUtils.isMatch("^(?=.{4,32}\$)[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\$", this.toString()) -> {
            toast("联系人邮箱输入错误")
            false
        }
        else -> true
    }
}
/**
 * Checks only that something was entered; there is no length or format rule.
 */
fun Editable?.carClassVerification(): Boolean {
    return when {
        this.dlcIsEmpty() -> {
            toast("请输入车型")
            false
        }
        else -> true
    }
}
/**
 * Shows the prompt when the text is empty, yet returns true whether or not the prompt was shown.
 */
fun Editable.yearsVerification(): Boolean {
    if (this.dlcIsEmpty()) {
        toast("请输入年限")
    }
    return true
}
