/*
 * Wires one adapter item so that tapping its category text opens a bottom dialog listing
 * bean.sg_class in a three-column flat grid with a maximum of one pick, and the pick is handed to
 * a CategoryBackchickHandler built from the activity and this holder. Each bind also gives the
 * item a 10dp bottom inset.
 */
package com.example.dangerouscargodriver.ui.activity.company

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.SgClass

class CategoryItemBinder(
    private val dslItem: DslAdapterItem,
    private val activity: VehicleReservationActivity,
    private val bean: AttrBean
) : Function4<DslViewHolder, Int, DslAdapterItem, List<*>, Unit> {

    override fun invoke(
        itemHolder: DslViewHolder,
        p2: Int,
        p3: DslAdapterItem,
        p4: List<*>
    ) {
        // The listener is attached on every bind, so the dialog is built fresh from the current
        // bean on each tap instead of being reused.
        itemHolder.tv(R.id.tv_sg_class)
            ?.setOnClickListener {
                val categoryDialog = SelectDialog<SgClass>()
                categoryDialog.setData(bean.sg_class)
                categoryDialog.setDialogStyle(DialogStyle.BOTTOM)
                categoryDialog.setSpanCount(3)
                categoryDialog.setMaximum(1)
                categoryDialog.setTreeArray(false)
                categoryDialog.setItemMarginEnd(23f)
                categoryDialog.setItemMarginBottom(10f)
                categoryDialog.setGetTitle(CategoryTitleProvider)
                // The handler receives the activity and holder so the pick can reach state and
                // views outside the dialog.
                categoryDialog.setBackchickList(CategoryBackchickHandler(activity, itemHolder))
                categoryDialog.show(activity.supportFragmentManager, "category")
            }
        // dp2px converts 10dp to pixels for the current screen density before it is used as the
        // inset.
        dslItem.setItemBottomInsert(SizeUtils.dp2px(10f))
    }
}
