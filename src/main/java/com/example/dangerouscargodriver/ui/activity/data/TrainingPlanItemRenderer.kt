/*
 * Binds one TrainingPlanModel to an item_training_plan row. It is a function object that
 * DslAdapter calls as itemBindOverride with the row's holder. It loads the plan image through
 * Glide with 15dp rounded corners and full disk caching. It then writes the name, the finished and
 * total staff counts, the percent and the progress bar. The date line shows only when both the
 * start and end times are non-empty.
 */
package com.example.dangerouscargodriver.ui.activity.data

import android.widget.ProgressBar
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class TrainingPlanItemRenderer(val trainingPlanModel: TrainingPlanModel,trainingListActivity: TrainingListActivity) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Kept as the context for Glide.with, which ties image loading to this activity.
     */
    private val activity = trainingListActivity

    override fun invoke(
        itemHolder: DslViewHolder,
        i: Int,
        itemData: DslAdapterItem,
        list: List<Any>
    ) {
        // Each view lookup uses ?.apply, so a layout without that id is skipped, not failed.
        itemHolder.img(R.id.iv_image)?.apply {
            Glide.with(activity)
                .load(trainingPlanModel.plan_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(SizeUtils.dp2px(15f))
                        )
                ).into(this)
        }
        itemHolder.tv(R.id.tv_name)?.apply {
            text = trainingPlanModel.plan_name
        }
        itemHolder.tv(R.id.tv_number)?.apply {
            // A null count prints as 0, for example "0/10人"; with values it reads like
            // "3/10人".
            text = "${trainingPlanModel.plan_finish_staff_count ?: 0}/${trainingPlanModel.plan_staff_count ?: 0}人"
        }
        itemHolder.tv(R.id.tv_percent)?.apply {
            // The proportion is printed as it stands, with "%" appended.
            text = "${trainingPlanModel.plan_finish_proportion.toString()}%"
        }
        // Both dates must be non-empty to show the line. Otherwise the view is set to gone, so a
        // reused row keeps no date from an earlier plan.
        if (trainingPlanModel.plan_start_time.dlcIsNotEmpty()&&trainingPlanModel.plan_end_time.dlcIsNotEmpty()){
            itemHolder.tv(R.id.tv_time)?.apply {
                this.visible()
            }
            itemHolder.tv(R.id.tv_time)?.apply {
                // Each date is read as yyyy-MM-dd and rewritten as MM.dd; the start and end are
                // joined by "-", giving a short month.day range.
                text = "${DlcTextUtils().timeToString(
                    trainingPlanModel.plan_start_time,
                    "yyyy-MM-dd",
                    "MM.dd"
                )}-${
                    DlcTextUtils().timeToString(
                        trainingPlanModel.plan_end_time,
                        "yyyy-MM-dd",
                        "MM.dd"
                    )
                }"
            }
        }else{
            itemHolder.tv(R.id.tv_time)?.apply {
                this.gone()
            }
        }
        (itemHolder.v(R.id.pb_schedule) as ProgressBar?)?.apply {
            // A null proportion sets the bar to 0; otherwise its value is converted with toInt.
            progress = trainingPlanModel.plan_finish_proportion?.toInt() ?: 0
        }
    }
}
