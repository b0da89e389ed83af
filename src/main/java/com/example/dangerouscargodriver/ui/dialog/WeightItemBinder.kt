/*
 * Binds the nominal-weight row of CargoInformationBottomDialog each time the DslAdapter invokes
 * it. On every bind it limits weight decimals, prefills name and weight from the dialog's model
 * and resets the MSDS link to hidden. The MSDS link routes to the details page, and a
 * NameTextWatcher is attached to the name field.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.text.InputFilter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter

/**
 * 名义重量
 */
internal class WeightItemBinder(
    private val dialog: CargoInformationBottomDialog,
    private val dslItem: DslAdapterItem
) : (DslViewHolder, Int, DslAdapterItem, List<Any?>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any?>
    ) {

        itemHolder.et(R.id.et_weight)?.apply {

            // Replaces any filters set in the layout with this single decimal filter.
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))

            if (dlcIsNotEmpty(dialog.mCargoInformationModel?.sgWeight)) {
                setText(dialog.mCargoInformationModel?.sgWeight)
            }
        }

        itemHolder.tv(R.id.tv_msds)?.apply {
            // Hidden on every bind; the dialog's observer shows it once a lookup returns a
            // non-empty msds_id.
            gone()
            setOnClickListener {
                TheRouter
                    .build("norlaren/activity/MSDSDetails")
                    .withInt(
                        "msds_info_id",
                        dialog.mViewModel.mInfoBySgNameLiveDate.value?.msds_id?.toIntOrNull() ?: 0
                    )
                    .navigation(context)
            }
        }

        // A new watcher is added on every bind of this row.
        itemHolder.et(R.id.et_name)?.addTextChangedListener(
            NameTextWatcher(
                dialog,
                itemHolder
            )
        )

        //设置值上去
        if (dlcIsNotEmpty(dialog.mCargoInformationModel?.sgName)) {
            // Runs after the watcher is attached, so setText triggers the watcher for the
            // prefilled name.
            itemHolder.et(R.id.et_name)?.setText(dialog.mCargoInformationModel?.sgName)
        }

        // Adds 10dp of space below this row, which is applied by the DslItemDecoration attached to
        // the list.
        dslItem.itemBottomInsert = SizeUtils.dp2px(10F)
    }
}
