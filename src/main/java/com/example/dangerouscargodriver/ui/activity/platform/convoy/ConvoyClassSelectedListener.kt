/*
 * Joins a multi-pick of operating classes into a short label for the category item and a full id
 * list for the view model.
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

class ConvoyClassSelectedListener(private val item: ItemCategory, private val activity: ConvoyEnterActivity)
    : (ArrayList<SgClass>) -> Unit {
    override fun invoke(p1: ArrayList<SgClass>) {
        val stringSB = StringBuilder()
        val valuesSB = StringBuilder()
        var index = 0
        for (s in p1) {
            // For five picks A–E with ids 1–5, the label becomes "A,B,C..." and sgClassId
            // "1,2,3,4,5"; an empty pick leaves both as "".
            if (stringSB.isNotEmpty() && index < 3) {
                stringSB.append(",")
            } else if (index == 3) {
                stringSB.append("...")
            }
            if (index < 3) {            // 太多了，只显示前3个
                stringSB.append(s.class_name)
            }

            if (valuesSB.isNotEmpty()) {
                valuesSB.append(",")
            }
            valuesSB.append(s.class_id)
            index++
        }
        item.itemViewHolder()?.tv(R.id.tv_scope_of_operation)?.text = stringSB.toString()
        activity.mViewModel.sgClassId = valuesSB.toString()
    }
}
