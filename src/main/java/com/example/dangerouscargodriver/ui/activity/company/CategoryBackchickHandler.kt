package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass

/**
 * Keeps the picked goods category (the picker allows one) for the submission and shows its name.
 */
class CategoryBackchickHandler(
    private val activity: VehicleReservationActivity,
    private val itemHolder: DslViewHolder
) : (ArrayList<SgClass>) -> Unit {
    override fun invoke(picked: ArrayList<SgClass>) {
        activity.categorySgClass = picked.firstOrNull()
        itemHolder.tv(R.id.tv_sg_class)?.text = activity.categorySgClass?.class_name
    }
}
