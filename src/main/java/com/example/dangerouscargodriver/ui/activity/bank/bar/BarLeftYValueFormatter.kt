package com.example.dangerouscargodriver.ui.activity.bank.bar

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * Labels of a bar chart's left axis, which runs from 0 to 100: the value as a whole percentage.
 */
class BarLeftYValueFormatter : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String = "${value.toInt()}%"

    override fun getDecimalDigits(): Int = 0
}
