/*
 * Collects an account period: a start date from a year-month-day picker, and two typed numbers.
 * Confirm checks them in a fixed order, toasts the first problem found, or returns all three as
 * string extras with RESULT_OK.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.toast
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 设置账期: the start date of the account period (yyyy-MM-dd), its length in months and the pay day
 * of the following month. Confirming hands them back to the caller as "startDate", "cyclePeriod"
 * and "payDays".
 */
class AccountingConfigurationActivity : AppCompatActivity() {

    /**
     * Filled only by the picker; confirm treats an empty text as "no date chosen".
     */
    private lateinit var tvStartDate: TextView
    private lateinit var etCyclePeriod: EditText
    private lateinit var etPayDays: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accounting_configuration)
        findViewById<TextView>(R.id.head_title).text = "设置账期"
        findViewById<ImageButton>(R.id.ib_back).setOnClickListener { finish() }
        tvStartDate = findViewById(R.id.tv_start_date)
        etCyclePeriod = findViewById(R.id.et_cycle_period)
        etPayDays = findViewById(R.id.et_pay_days)
        tvStartDate.setOnClickListener {
            // The type flags keep only year, month and day, and the chosen date is written as
            // yyyy-MM-dd.
            TimePickerBuilder(this) { date, _ ->
                tvStartDate.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date)
            }.apply {
                setType(booleanArrayOf(true, true, true, false, false, false))
                setTitleText("账期开始时间")
            }.build().show()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { confirm() }
    }

    private fun confirm() {
        // toIntOrNull turns empty or non-numeric input into null, and that null fails the checks
        // below.
        val cyclePeriod = etCyclePeriod.text.toString().toIntOrNull()
        val payDays = etPayDays.text.toString().toIntOrNull()
        when {
            tvStartDate.text.isNullOrEmpty() -> "请选择账期开始时间".toast()
            // The period must be at least 1, so "0" or "-2" is rejected.
            cyclePeriod == null || cyclePeriod < 1 -> "请输入账期周期".toast()
            // The pay day must lie between 1 and 31 inclusive, so "0" and "32" are rejected while
            // "31" passes.
            payDays == null || payDays !in 1..31 -> "请输入1-31的付款日".toast()
            else -> {
                // Numbers are sent back as strings, for example "3" and "15", so the caller reads
                // them with getStringExtra.
                setResult(RESULT_OK, Intent().apply {
                    putExtra("startDate", tvStartDate.text.toString())
                    putExtra("cyclePeriod", cyclePeriod.toString())
                    putExtra("payDays", payDays.toString())
                })
                finish()
            }
        }
    }
}
