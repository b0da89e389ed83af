package com.example.dangerouscargodriver.base.edit

import android.text.InputFilter
import android.text.Spanned

/**
 * Allows at most decimalDigits characters after the first '.' or ','. Returning "" rejects the
 * edit and null keeps it.
 */
class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // find计算a出当前字符. 的位置，没有则取负数
        var index = -1
        for (i in 0 until (dest?.length ?: 0)) {
            //只取首个. Beware of findindex only finding first dot;
            if (dest?.get(i) == '.' || dest?.get(i) == ',') {
                index = i
               break
            }
        }

        // A "." typed into an empty position at the very start is dropped.
        if (source?.equals(".") == true && dstart == 0 && dend == 0) return "" //不能输入 .

        //如果不是. 且 插入位置 <= 小数点的位置  ： 没调用insert() 没删除. 或者光标在小数点左边 不需要逻辑判断输入
        if (index >= 0) {
            //已有小数点，不再接受 . 或 ,
            if (source?.equals(".") == true|| source?.equals(",")== true) return ""

            // Edits that end at or before the separator only change the integer part and are kept.
            if (dend <= index) return null

            //只需要限制 小数点后 decimalDigits 位有效数字
            if (dest!=null && (dest.length - (dend - dstart) + (end - start) - index - 1 > decimalDigits)) return ""


        } else if (source != null && !dest.isNullOrEmpty()) {
            // A separator inserted into text without one leaves the following characters as decimals;
            // text put into an empty field whole, as a stored value is, is kept.
            for (i in start until end) {
                if (source[i] == '.' || source[i] == ',') {
                    if (end - i - 1 + (dest?.length ?: 0) - dend > decimalDigits) return ""
                    break
                }
            }
        }
        return null
    }

}
