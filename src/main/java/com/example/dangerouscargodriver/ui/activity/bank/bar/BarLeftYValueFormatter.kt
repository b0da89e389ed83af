package com.example.dangerouscargodriver.ui.activity.bank.bar

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import java.text.DecimalFormat

/**
 * Labels of a bar chart's left axis: whole numbers, e.g. 250.0 gives "250".
 */
class BarLeftYValueFormatter : IAxisValueFormatter {
    private val format = DecimalFormat("0")

    override fun getFormattedValue(value: Float, axis: AxisBase?): String = format.format(value)

    override fun getDecimalDigits(): Int = 0
}
