package com.example.dangerouscargodriver.ui.activity.bank.bar

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * The text drawn on each bar: its value as a whole number.
 */
class CallCountValueFormatter : IValueFormatter {
    override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String =
        value.toInt().toString()
}
