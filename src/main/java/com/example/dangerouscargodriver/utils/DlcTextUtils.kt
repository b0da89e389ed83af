/*
 * Collects stateless helpers for display text: number formatting with signs, fixed decimals,
 * percentages and 万/亿 units; parsing, comparing and shifting date strings through SimpleDateFormat
 * patterns; masking card numbers, phones and other strings; building GradientDrawables; and two
 * device checks. isEmpty is the shared emptiness test behind isNotEmpty, timeToString,
 * getPercentage and the top-level dlcIsEmpty helpers, which the masking methods call.
 * retainDecimal is the rounding step behind divFloat and divFloat2. Several parsing methods catch
 * exceptions and return a fallback (the input, null, false or 0), while formerly declares
 * ParseException. The top-level functions at the end build a new DlcTextUtils on each call and
 * forward to it.
 */
package com.example.dangerouscargodriver.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.util.SparseLongArray
import java.lang.reflect.Array
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Holds no state apart from PHONE_REGEX, so creating an instance per call, as the top-level
 * helpers do, costs nothing beyond the allocation.
 */
class DlcTextUtils {

    /**
     * double 转成 str  精度为： num 是否正负性 : false 负数-   或者 正号＋
     */
    fun float2String(originally: Double?, num: Int, bSign: Boolean): String {
        // A null value gives an empty string rather than "null" or "0".
        if (originally == null) return ""
        val absvalue = Math.abs(originally)
        var sign = ""
        if (bSign) {
            if (originally > 0) sign = "+"
            if (originally < 0) sign = "-"
        }
        // The number is formatted from its absolute value and the sign is added in front. With
        // bSign false a negative value loses its sign, so -1.5 with num 2 gives "1.50". With bSign
        // true it gives "-1.50", and 0.0 gets no sign at all.
        val value = String.format("%." + num + "f", absvalue)
        return sign + value

    }


    /**
     * Percent mode multiplies by 100 before formatting: 0.1234 with num 2 and isBaiFenHao true
     * gives "12.34%". With bSign also true it gives "+12.34%".
     */
    fun float2String(value: Double, num: Int, bSign: Boolean, isBaiFenHao: Boolean): String {
        val absvalue = Math.abs(value)
        var sign = ""
        if (bSign) {
            if (value > 0) sign = "+"
            if (value < 0) sign = "-"
        }
        return if (isBaiFenHao) {
            val absvalue = String.format("%." + num + "f", absvalue * 100)
            sign + absvalue + "%"
        } else {
            val absvalue = String.format("%." + num + "f", absvalue)
            sign + absvalue
        }

    }

    /**
     * 判断当前时间是否在 9:30 - 15:00 之间
     */

    fun isCurrentInTimeScope(): Boolean {
        val aCalendar: Calendar = Calendar.getInstance()
        // HOUR runs 0 to 11, so PM (AM_PM == 1) adds 12 to get a 24-hour value. For example, 3:00
        // PM becomes 15.
        var hour = aCalendar.get(Calendar.HOUR)
        val minute = aCalendar.get(Calendar.MINUTE)
        val amPm = aCalendar.get(Calendar.AM_PM)
        if (amPm == 1) {
            hour += 12
        }

        val totalMinutes = hour * 60 + minute
        // 570 is 9*60+30 and 900 is 15*60, and both ends are inclusive. So 15:00 counts as inside
        // the range, and 15:01 (901) does not.
        return totalMinutes >= 570 && totalMinutes <= 900
    }


    /**
     * 保留几位小数, 按指定的舍入模式
     */
    fun retainDecimal(values: Double, mode: Int, scaleCount: Int): Double {
        // Zero is returned directly, and every other value goes through BigDecimal.
        if (values == 0.0) return 0.0
        // BigDecimal(Double) takes the exact binary value of the double, so a value printed as
        // 2.675 is really slightly below it. With ROUND_HALF_UP and scale 2 it rounds to 2.67.
        val bd = BigDecimal(values).setScale(scaleCount, mode)
        return bd.toDouble()
    }

    /** 判断某个对象非空 */
    fun isNotEmpty(obj: Any?): Boolean {
        if (isEmpty(obj)) return false
        return true
    }

    /**
     * Checks run in order and the first match returns true. A non-null object matching none of
     * them, such as any number including 0, is not empty. Array.getLength also covers primitive
     * arrays.
     */
    fun isEmpty(obj: Any?): Boolean {
        if (obj == null) return true
        if (obj is String && obj.length == 0) return true
        if (obj.javaClass.isArray && Array.getLength(obj) == 0) return true
        if (obj is Collection<*> && obj.isEmpty()) return true
        if (obj is Map<*, *> && obj.isEmpty()) return true
        if (obj is SparseArray<*> && obj.size() == 0) return true
        if (obj is SparseBooleanArray && obj.size() == 0) return true
        if (obj is SparseIntArray && obj.size() == 0) return true
        if (obj is Editable && obj.length == 0) return true
        if (obj is SparseLongArray && obj.size() == 0) return true
        return false
    }

    fun isBlank(obj: String?): Boolean {
        // Unlike isEmpty, a null string is not blank here. Only a non-null string that is empty
        // after trim() returns true.
        if (obj != null) {
            val trim = obj.trim()
            return trim.length == 0
        }
        return false
    }

    /**
     * 构造分时K线的唯一id
     */
    fun getStockLineAssetId(codeIds: String): String {
        // Only the first two dot-separated parts are read. "600000.1" gives "600000GGSH" and
        // "000001.1" gives "000001IDXSH", because isStockType returns false for it. With no dot,
        // getOrNull(1) is null, neither market suffix is appended, and only the code plus GG or
        // IDX remains.
        val ids = codeIds.split(".").toTypedArray()
        val builder = StringBuilder(ids[0])


        if (isStockType(codeIds)) {
            builder.append("GG")
        } else {
            builder.append("IDX")
        }

        val s = ids.getOrNull(1)
        if (s.equals("1")) {
            builder.append("SH")
        } else if (s.equals("2")) {
            builder.append("SZ")
        }
        return builder.toString()
    }

    /**
     * 判断是否全世股
     */
    fun isStockType(codeIds: String?): Boolean {
        // Null or empty input counts as the stock kind, so getStockLineAssetId appends GG for it.
        if (codeIds == null || codeIds.length == 0) {
            return true
        }
        if (codeIds.endsWith(".1") && codeIds.startsWith("00")) {
            return false
        }
        if (codeIds.endsWith(".2") && codeIds.startsWith("39")) {
            return false
        }
        return true
    }

    /**
     * 转换成 带有 万 的组件
     * @param  num: 转换数字 isAbs : 是否 取绝对值
     */
    @JvmOverloads
    fun setNumber(num: Double, isStockAmount: Boolean, isAbs: Boolean = false): String {
        var number = num
        if (isAbs) number = Math.abs(number)
        // Thresholds compare the absolute value, so negative amounts fall into the same band as
        // their positive counterparts and keep their sign when isAbs is false.
        if (Math.abs(number) < 10000) {
            //小于1万
            return if (isStockAmount) {
                String.format("%.0f", number)
            } else {
                "$number"
            }
        }
        else if (Math.abs(number) < 100000000) {
            // Worked example: 12345.0 divided by 10000 is 1.2345. That gives "1.23万" normally, or
            // "1万" when isStockAmount rounds to whole numbers.
            val data = (number / 10000)
            return if (isStockAmount) {
                String.format("%.0f", data) + "万"
            } else {
                String.format("%.2f", data) + "万"
            }
        } else {
            val data = (number / 100000000)
            return if (isStockAmount) {
                String.format("%.0f", data) + "亿"
            } else {
                String.format("%.2f", data) + "亿"
            }
        }

    }

    /**
     * 是否周末
     */
    fun isWeekDays(): Boolean {
        //设置为当前毫秒值
        val cal = Calendar.getInstance()
        cal!!.timeInMillis = System.currentTimeMillis()
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping Sunday's 0 to 7
        // gives Monday=1 … Sunday=7. The check at the end is therefore true on Saturday and
        // Sunday.
        val currentDay = cal!![Calendar.DAY_OF_WEEK] - 1

        val dayOfWeek = if (currentDay == 0) {
            7
        } else {
            currentDay
        }
        return dayOfWeek == 6 || dayOfWeek == 7
    }

    /**
     * 删除末尾数字点后面的数字
     */
    fun deleteRemainder(number: Float): String {
        // Cuts at the first dot of Float.toString without rounding. 12.75f gives "12" and -3.9f
        // gives "-3".
        var beforeComma = number.toString() + ""
        if (beforeComma.contains(".")) {
            val indexOf = beforeComma.indexOf(".")
            beforeComma = beforeComma.substring(0, indexOf)
        }
        return beforeComma
    }

    /**
     * 获取调色的Drawable
     */
    fun getShadeDrawable(colors: IntArray?, radii: FloatArray?): GradientDrawable {
        // Colors run from top to bottom. Per the GradientDrawable API, radii holds eight values,
        // an x and a y radius for each corner, starting top-left and going clockwise.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        if (radii != null) {
            gradientDrawable.setCornerRadii(radii)
        }
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * 获取调色的Drawable 左右方向
     */
    fun getShadeDrawableTo_LR(colors: IntArray?, radii: FloatArray?): GradientDrawable {
        // Same as getShadeDrawable, except the colors run from left to right.
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        if (radii != null) {
            gradientDrawable.setCornerRadii(radii)
        }
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * 浮点相除
     */
    fun divFloat2(a: Float, b: Float): Double {
        if (a == 0F || b == 0F) return 0.0
        // Rounds half down, kept to two decimals. A zero numerator or divisor returns 0.0 before
        // dividing, so Infinity and NaN never come out.
        return retainDecimal((a / b).toDouble(),BigDecimal.ROUND_HALF_DOWN,2)
    }
    /**
     * 保留几位小数, 四舍五入
     */
    fun retainPrecision(number: Float, precision: Int): String {
        // The float is widened to Double first, so its exact binary value is what gets rounded.
        // toPlainString keeps small or large results out of exponent form. For example, 0.5f at
        // precision 0 gives "1".
        return BigDecimal(number.toDouble())
            .setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString() // toPlainString() 避免结果被转换成科学计数法
    }

    /**
     * 浮点相除
     */
    fun divFloat(a: Int, b: Int): Double {
        // Division is done in Double before rounding half up to two places, so 1 and 3 give 0.33,
        // and 2 and 3 give 0.67. A zero in either position returns 0.0 without dividing.
        return if (a == 0 || b == 0) 0.0 else retainDecimal((a.toDouble() / b), BigDecimal.ROUND_HALF_UP, 2)
    }

    /**
     * 获取某天是星期几
     */
    fun getWeekOfDate(dateStr: String?): Int {
        val date = getDateParse(dateStr, "yyyyMMdd")
        val cal = Calendar.getInstance()
        cal.time = date

        // Same Monday=1 … Sunday=7 mapping as isWeekDays, applied to a date parsed from a yyyyMMdd
        // string.
        val w = cal[Calendar.DAY_OF_WEEK] - 1
        return if (w == 0) 7 else w
    }

    /**
     * 日期
     */
    fun getDateParse(parse: String?, pattern: String?): Date? {
        //尝试把日期格式的字符串转换成日期格式    pattern为参数自己定义的时间类型  字符串类型
        val s = SimpleDateFormat(pattern)
        // Stays null when parsing throws, so callers get null instead of an exception.
        var rdate: Date? = null
        try {
            rdate = s.parse(parse)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return rdate
    }

    /**
     * 设置背景颜色
     */
    fun setShapeColor(color: String, radii: FloatArray?): GradientDrawable {
        val ovalShape = GradientDrawable()
        ovalShape.cornerRadii = radii // 设置圆角
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, and this
        // method does not catch it.
        ovalShape.setColor(Color.parseColor(color)) // 设置矩阵内部的颜色
        // A stroke width of 0 draws no visible border, so the shape is a plain fill.
        ovalShape.setStroke(0, Color.parseColor(color)) //设置边界宽度和颜色
        return ovalShape
    }

    /**
     * 字符串长度验证
     */
    fun stringLength(string: String, start: Int, end: Int): Boolean {
        val leng = string.length
        // Both bounds are inclusive: "abc" with start 3 and end 5 returns true.
        return start <= leng && leng <= end
    }

    /**
     * 判断字符串是否不全是中文
     */
    fun isLetterDigitOrChinese(str: String): Boolean {
        // Matches only a non-empty string made entirely of characters U+4E00 to U+9FA5. The result
        // is negated, so an empty string, or one with any letter, digit or other character,
        // returns true.
        val regex = "^[\u4e00-\u9fa5]+$"
        val regex1 = Regex(regex)
        val matches = regex1.matches(str)
        return !matches
    }


    /**
     * 判断时间是否为前时间
     */
    @Throws(ParseException::class)
    fun formerly(time: String, data: String): Boolean {
        val format = SimpleDateFormat(data)
        // Formatting and re-parsing the current time with the same pattern drops whatever fields
        // the pattern leaves out. Both sides then share the same defaults for those fields, so
        // with "HH:mm" only the time of day is compared.
        val now = format.parse(format.format(Date()))
        val parsed = format.parse(time)
        // True only when the parsed time is strictly before now. Equal values return false.
        return now.time > parsed.time
    }

    /**
     * 判断一个时间是否早于一个时间
     */
    fun timeToTime(time: String, time1: String, data: String): Boolean {
        var flag = false
        try {
            val format = SimpleDateFormat(data)
            val timePosition = format.parse(time)
            val timePosition1 = format.parse(time1)

            // Returns true when time is strictly later than time1. Parse errors leave flag false.
            if (timePosition.time > timePosition1.time) {
                flag = true
            }
        } catch (e: Exception) {
        }

        return flag
    }

    /**
     * 时间格式转换
     */
    fun timeToString(time: String?, data: String, barkData: String): String {
        // result starts as the raw input, so a string that fails to parse is returned unchanged.
        var result = time.toString()
        if (isEmpty(time)) {
            return "-"
        }

        try {
            val format = SimpleDateFormat(data)
            val time1 = format.parse(time)
            val outputFormat = SimpleDateFormat(barkData)

            result = outputFormat.format(time1)

            // Only " 00:00" with a leading space is removed, which drops a midnight time after a
            // date part.
            if (result!!.indexOf(" 00:00") != -1) {
                result = result.replace(" 00:00", "")
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 时间延后几个月
     */
    fun timeAddMonth(time: String, month: Int, day: Int): String {
        var result = time
        try {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val oneDate = format.parse(time)
            //设置日期
            val calendar = Calendar.getInstance()
            calendar.time = oneDate
            // Months are added first, then the day of month is forced. Calendar is lenient, so a
            // day past the month's end rolls into the next month: day 31 in a 30-day month gives
            // the first of the following month.
            calendar.add(Calendar.MONTH, month)

            //将当前日期的天数改为目标值
            calendar.set(Calendar.DAY_OF_MONTH, day)
            val newDate = calendar.time
            result = format.format(newDate)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 时间延后几分钟
     */
    fun timeAddMinutes(data: String, time: String, minutes: Int): String {
        // Note the argument order: pattern first, then the time string. A failure returns the time
        // string unchanged.
        var result = time
        try {
            val format = SimpleDateFormat(data)
            val oneDate = format.parse(time)
            //设置日期
            val calendar = Calendar.getInstance()
            calendar.time = oneDate
            calendar.add(Calendar.MINUTE, minutes)

            val newDate = calendar.time
            result = format.format(newDate)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 判断时间是否为当前时间
     */
    fun isThisTime(time: Date, pattern: String): Boolean {
        val sdf = SimpleDateFormat(pattern)
        val param = sdf.format(time)//参数时间
        val now = sdf.format(Date())//当前时间
        // Equality is on the formatted text, so the pattern sets the precision: "yyyy-MM-dd" means
        // same day, and "yyyy-MM-dd HH" means same hour.
        return if (param == now) {
            true
        } else false
    }

    /**
     * 获取字符串的尾部字符
     */
    fun getAddressNext(str: String?, partition: String): String? {
        if (str == null || str.length == 0) {
            return null
        }
        // Returns the last piece after splitting. "a-b-c" with "-" gives "c", and a string ending
        // in the partition gives "". Text without the partition comes back whole.
        val split = str.split(partition)
        return if (split.size == 1) {
            //字符串尾部 无内容
            str
        } else if (split.size > 1) {
            split[split.size - 1]
        } else {
            str
        }
    }

    /**
     * 获取电话号码后四位
     */
    fun getEndVirlAcctNo(str: String?): String? {
        if (dlcIsEmpty(str)) {
            return null
        }
        // Strings of four characters or fewer are returned whole instead of being cut.
        if (str!!.length <= 4) {
            return str
        }
        val virlAcctNoStr = str.subSequence(str.length - 4, str.length)
        return virlAcctNoStr.toString()
    }

    /**
     * 设置银行卡号
     */
    fun getBankCardNumber(str: String?): String {
        if (dlcIsEmpty(str)) {
            return ""
        }
        // Head and tail may overlap on short input: "12345" gives "1234 **** **** 2345". Text
        // shorter than four characters is returned as is.
        return if (str != null && str.length >= 4) {
            val head = str.subSequence(0, 4)
            val tail = getEndVirlAcctNo(str)
            "$head **** **** $tail"
        } else {
            str!!
        }
    }

    /**
     * 加密电话号码
     */
    fun getEncryptionPhone(phone: String?): String? {
        if (dlcIsEmpty(phone)) {
            return null
        }
        // Keeps the first three and last four characters: "13800001111" gives "138****1111".
        val head = phone?.subSequence(0, 3)
        val tail = getEndVirlAcctNo(phone)
        return "$head****$tail"
    }

    /**
     * Matches either an 11-digit mobile number starting with 1 and then 3 to 9, or 5 to 14 digits
     * with an optional 3–4 digit area code and dash. isPhone requires the whole string to match.
     */
    val PHONE_REGEX = "1[3-9]\\d{9}|(\\d{3,4}-)?\\d{5,14}"


    /**
     * 文本转为浮点数
     */
    fun convertToNormalNumbers(str: String?): Float {
        if (dlcIsEmpty(str)) {
            return 0F
        }
        var float = 0F
        try {
            // Thousands separators are removed before parsing, so "1,234.5" gives 1234.5f. Text
            // that does not parse leaves the value at 0.
            str?.replace(",", "")?.toFloatOrNull()?.let {
                float = it
            }
        } catch (e: Exception) {
        }
        return float
    }

    /**
     * 处理带密码
     */
    fun maskString(str: String?): String {
        if (str == null || str.length == 0) {
            return ""
        }
        // Strings under three characters stay unmasked. Longer ones keep the first and last
        // character: "abcd" gives "a**d".
        return if (str.length < 3) {
            str
        } else {
            val firstChar = str.first()
            val lastChar = str.last()
            return try {
                val maskedChars = "*".repeat(str.length - 2)
                "$firstChar$maskedChars$lastChar"
            } catch (e: OutOfMemoryError) {
                str
            }
        }
    }

    /**
     * 格式化当前时间
     */
    @SuppressLint("SimpleDateFormat")
    fun getPresentMoment(format: String): String {
        val simpleDateFormat = SimpleDateFormat(format)
        val date = Date(System.currentTimeMillis())
        // SimpleDateFormat uses the device's default time zone and locale.
        return simpleDateFormat.format(date)
    }

    /**
     * 百分比计算
     */
    fun getPercentage(num: String?, value: Double?): String {
        var result = "0.0"
        try {
            // A Double value is empty only when null, so 0.0 still goes on to the calculation.
            result = if (isEmpty(num) || isEmpty(value)) {
                "0.0"
            } else {
                val f = DecimalFormat("#.##")
                // Computes num reduced by value percent, and "#.##" drops trailing zeros. For
                // example, "200" and 15.0 give 200 - 30 = 170, shown as "170". A non-numeric num
                // throws NumberFormatException, which is caught, so the result stays "0.0".
                f.format(num!!.toDouble() - num!!.toDouble() * (value!! / 100))
            }
        } catch (e: Exception) {

        }
        return result
    }

    /**
     * 文本转小
     */
    fun formatMoneySize(value: String): SpannableString {
        val flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        val spannableString = SpannableString(value)
        if (spannableString.dlcIsNotEmpty() && value.contains(".")) {
            val smallSpan = RelativeSizeSpan(0.6f)
            // The span covers the first dot through the end, so "12.50" draws ".50" at 60% size.
            spannableString.setSpan(smallSpan, value.indexOf("."), value.length, flags)
        }
        return spannableString
    }

    /**
     * 字符串 截取 指定长度
     */
    fun formSubstring(value: String, length: Int): String {
        // The ellipsis is added whenever the length reaches the limit, including when it is
        // exactly equal: "abcde" with 5 gives "abcde...".
        return if (value.length >= length) "${value.subSequence(0 until length)}..." else value
    }

    /**
     * 判断 Double 是否大于零
     */
    fun doubleGreaterThanZero(value: Double?): Boolean {
        return (value ?: 0.0) > 0.0
    }


    /**
     * 去除 时间 00:00 分钟
     */
    fun removeMidnight(timeString: String): String {
        // Removes every "00:00" anywhere in the text, not only one after a space as in
        // timeToString.
        return Regex("00:00").replace(timeString, "")
    }


    /**
     * 快速判断 正则
     */
    fun quicklyRegex(path: String?, regex: String): Boolean {
        // The whole string must match, and the regex is compiled again on each call.
        return Regex(regex).matches(path ?: "")
    }

    /**
     * 判断是否为电话号码
     */
    fun isPhone(value: String?): Boolean {
        if (value != null) {
            return Regex(PHONE_REGEX).matches(value)
        }
        return false
    }

    /**
     * 判断是否安装了支付宝
     */

    fun alipayGphoneIsExist(
        context: Context,
        onInstalled: () -> Unit,
        onNotInstalled: () -> Unit,
    ) {
        val packageManager = context.packageManager
        try {
            // 直接获取PackageInfo，如果应用不存在会抛出NameNotFoundException
            val packageInfo = packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            // onInstalled runs when the package is found, onNotInstalled when it is not.
            if (packageInfo != null) {
                onInstalled()
            } else {
                onNotInstalled()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // 如果捕获到NameNotFoundException，说明应用未安装
            onNotInstalled()
        }
    }


    /**
     * 最大刷新率
     */
    fun FPS_MAX(activity: Activity) {
        // Needs an activity whose window is available, since the mode is written to its
        // attributes.
        val window = activity.window
        val display = window.windowManager.defaultDisplay
        val supportedModes = display.supportedModes
        if (supportedModes.size > 1) {
            // Sorts the array in place by refresh rate, so last() is the fastest mode. With a
            // single mode the sort is skipped and that mode is used.
            supportedModes.sortBy { it.refreshRate }
        }

        // 获取Window的属性
        val layoutParams = window.attributes
        // 设置首选的显示模式ID为支持模式列表中最后一个元素的ID，即刷新率最高的模式
        layoutParams.preferredDisplayModeId = supportedModes.last().modeId
        // 应用属性到Window
        window.attributes = layoutParams
    }


}

/*
 * Short forms of the DlcTextUtils checks, used across the app both as extensions
 * (value.dlcIsNotEmpty()) and as plain calls (dlcIsNotEmpty(value)). Emptiness is that of
 * DlcTextUtils.isEmpty: null, an empty string, array, collection, map or sparse array. Numbers,
 * 0 included, are never empty.
 */

fun Any?.dlcIsEmpty(): Boolean = DlcTextUtils().isEmpty(this)

/**
 * Each call allocates a new DlcTextUtils. This is harmless because the class keeps no state
 * between calls.
 */
fun Any?.dlcIsNotEmpty(): Boolean = DlcTextUtils().isNotEmpty(this)

/**
 * On the JVM the Any? extension and this plain function would both become a static
 * dlcIsEmpty(Object). The JvmName gives this one a different compiled name so the two can coexist.
 */
@JvmName("dlcIsEmptyOf")
fun dlcIsEmpty(obj: Any?): Boolean = DlcTextUtils().isEmpty(obj)

/**
 * Same signature clash as above, this time with the dlcIsNotEmpty extension.
 */
@JvmName("dlcIsNotEmptyOf")
fun dlcIsNotEmpty(obj: Any?): Boolean = DlcTextUtils().isNotEmpty(obj)

/** The receiver when it is not null, else the given default. */
fun <T> T?.dlcTryOrDefault(default: T): T = this ?: default

/** Whether the whole text matches the regex; null is matched as "". */
fun CharSequence?.dlcQuicklyRegex(regex: String): Boolean = DlcTextUtils().quicklyRegex(this?.toString(), regex)

/** Whether the text is a web address (http or https), as opposed to a mini program path. */
fun String?.dlcIsWebUrl(): Boolean =
    this != null && (startsWith("http://", true) || startsWith("https://", true))

/** The text as a number; empty or unparsable text gives 0. */
fun dlcMapStringToDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0

/** Whether the number is above zero; null counts as zero. */
fun Double?.formDoubleGreaterThanZero(): Boolean = DlcTextUtils().doubleGreaterThanZero(this)

/**
 * Same signature clash as above, this time with the Double? extension of the same name.
 */
@JvmName("formDoubleGreaterThanZeroOf")
fun formDoubleGreaterThanZero(value: Double?): Boolean = DlcTextUtils().doubleGreaterThanZero(value)

/** A card number shown as its first and last four digits: "6222 **** **** 7890". */
fun String?.getBankCardNumberQuickly(): String = DlcTextUtils().getBankCardNumber(this)

/**
 * Same signature clash as above, this time with the String? extension of the same name.
 */
@JvmName("getBankCardNumberQuicklyOf")
fun getBankCardNumberQuickly(value: String?): String = DlcTextUtils().getBankCardNumber(value)

/** The text as a number, thousands separators allowed; unparsable text gives 0. */
fun String?.getConvertToNormalNumbers(): Float = DlcTextUtils().convertToNormalNumbers(this)

/** The current time in the given pattern. */
fun getPresentMomentQuickly(format: String): String = DlcTextUtils().getPresentMoment(format)

/** The amount with the decimals drawn smaller. */
fun String.toFormatMoneySize(): SpannableString = DlcTextUtils().formatMoneySize(this)

/** a - b in decimal arithmetic, so 0.3 - 0.1 gives 0.2 and not 0.19999999999999998. */
fun sub(a: Double, b: Double): Double = BigDecimal(a.toString()).subtract(BigDecimal(b.toString())).toDouble()
