/*
 * Binds the header row of the getDate result: the truck number and the trucker's joining rank from
 * the nested settled-success model, highlighted through Html.fromHtml, plus a button that opens
 * AddOptionsActivity.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.gone
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.EnterSuccessfulModel

/**
 * 操作item
 */
internal class SuccessfulPeopleItemRender(
    private var model: EnterSuccessfulModel,
    private var activity: EnterSuccessfulActivity,
) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(
        itemHolder: DslViewHolder, po: Int,
        itemRender: DslAdapterItem, payloads: List<Any>,
    ) {
        // Only trucker_data is read; a null at any step of the safe-call chain prints null in the
        // text.
        itemHolder.tv(R.id.tv_license_plate)?.apply {
            text = Html.fromHtml(
                "尊敬的 <font color='#FF7F2F'>" +
                        "${model?.mSettledSuccessPromptModel?.trucker_data?.truck_no}" +
                        "</font> 车主"
            )
        }
        itemHolder.tv(R.id.tv_hit)?.apply {
            text = Html.fromHtml(
                "恭喜您成为危司机第" + "<font color='#FF7F2F'>" +
                        "${model?.mSettledSuccessPromptModel?.trucker_data?.trucker_number}" +
                        "</font>名个人车主"
            )
        }
        itemHolder.tv(R.id.tv_publish)?.apply {
            //发布选项
            setOnClickListener {
                activity.startActivity(Intent(activity, AddOptionsActivity::class.java))
            }
        }

        // When both lists pass dlcIsEmpty, the activity adds the empty-state item instead of
        // sections, and the publish area is hidden; this is the only place that changes its
        // visibility.
        if (model.mSgListBeanList.dlcIsEmpty() &&
            model.mAllianceMemberModelList.dlcIsEmpty()
        ) {
            itemHolder.view(R.id.ll_publish).gone()
        }
    }
}
