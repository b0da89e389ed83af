package com.example.dangerouscargodriver.ui.activity.bank.bar

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import java.text.DecimalFormat

/**
 * The text above a bar: the amount the entry carries (its data), else its value with two decimals.
 */
class CallCountValueFormatter : IValueFormatter {
    private val format = DecimalFormat("0.00")

    override fun getFormattedValue(
        value: Float,
        entry: Entry?,
        dataSetIndex: Int,
        viewPortHandler: ViewPortHandler?
    ): String = entry?.data?.toString() ?: format.format(value)
}
