package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass

/**
 * Titles and buttons of the pickers on the cargo forms (货物类别, 车辆类型, 付款方式).
 */
internal val sgClassTitle: (TextView) -> Unit = { it.text = "请选择货物类别" }

internal val truckClassTitle: (TextView) -> Unit = { it.text = "请选择车辆类型" }

internal val truckClassConfirm: (TextView) -> Unit = { it.text = "确定" }

internal val payTitle: (TextView) -> Unit = { it.text = "请选择付款方式" }

/**
 * Truck types picked in a grouped picker: the picker hands out the groups' children (SgClass), so
 * each becomes a TruckClass of the same id and name.
 */
internal fun data2Bean(data: ArrayList<*>): ArrayList<TruckClass> = ArrayList(data.mapNotNull {
    when (it) {
        is TruckClass -> it
        is SgClass -> TruckClass().apply {
            class_id = it.class_id
            class_name = it.class_name
        }
        else -> null
    }
})

/** Hides the keyboard before a picker opens over the form. */
internal fun View.hideSoftInput() = KeyboardUtils.hideSoftInput(this)

/**
 * The area pickers of a recognised entry hear the names picked so far; the entry takes the place
 * only from the final pick, so these keep nothing.
 */
internal val addressFromFilter: (String) -> Unit = {}

internal val addressToFilter: (String) -> Unit = {}
