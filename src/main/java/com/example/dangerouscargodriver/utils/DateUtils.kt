package com.example.dangerouscargodriver.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date and minute, the form the loading time is sent in: "2024-03-05 14:30". */
const val FORMAT_DATE_4 = "yyyy-MM-dd HH:mm"

/** These milliseconds as text in the given pattern, in the device's time zone. */
fun Long.toDateString(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date(this))

object DateUtils {

    /** Milliseconds as text in the given pattern: getDateToString(0, "yyyy-MM-dd") in UTC+8 gives "1970-01-01". */
    @JvmStatic
    fun getDateToString(milliseconds: Long, pattern: String): String = milliseconds.toDateString(pattern)
}
