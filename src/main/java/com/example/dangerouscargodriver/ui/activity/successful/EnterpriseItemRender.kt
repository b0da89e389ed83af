/*
 * Binds the header row of the company result list from a SettledSuccessPromptModel. It reads the
 * "type" extra from the activity to choose the count text and the tab to open. Counts and the city
 * are wrapped in font tags and parsed with Html.fromHtml, so only those values are highlighted
 * inside each sentence.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedActivity

/**
 * Set as itemBindOverride, so invoke runs on every bind of this item; po, itemRender and payloads
 * are not read.
 */
internal class EnterpriseItemRender(
    private var model: SettledSuccessPromptModel,
    private var activity: EnterSuccessfulActivity,
) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    @SuppressLint("SetTextI18n")
    override fun invoke(
        itemHolder: DslViewHolder, po: Int,
        itemRender: DslAdapterItem, payloads: List<Any>,
    ) {
        // The company name goes into the view with id tv_license_plate of the shared
        // item_successful_people layout.
        itemHolder.tv(R.id.tv_license_plate)?.apply {
            text = model.company_data?.co_name
            setTextColor(ContextCompat.getColor(activity, R.color.color_FF7F2F))
        }
        itemHolder.tv(R.id.tv_hit)?.apply {
            // Each value is inserted with a string template, so when company_data is null every
            // slot shows the text null.
            text = Html.fromHtml(
                "您是第" + "<font color='#FF7F2F'>" +
                        "${model.company_data?.co_number}" + "</font>家加入危司机的企业，" +
                        "<font color='#FF7F2F'>" + "${model.company_data?.city_name}" +
                        "</font>目前已入驻<font color='#FF7F2F'>" +
                        "${model.company_data?.tran_co_count}" + "</font>家物流企业，" +
                        "<font color='#FF7F2F'>" + "${model.company_data?.chem_co_count}" + "</font>家化工企业，" +
                        "<font color='#FF7F2F'>" + "${model.company_data?.waste_co_count}" + "</font>家危废企业。"
            )
        }
        // Only CORPORATION shows sg_count; CHEMICALENGINEERING, like any other type, shows
        // ts_count.
        if (activity.intent.getStringExtra("type") == EnterSuccessfulActivity.CORPORATION) {
            itemHolder.tv(R.id.tv_text)?.apply {
                text = Html.fromHtml(
                    "您所在的城市有 " +
                            "<font color='#FF7F2F'>" +
                            "${model.company_data?.sg_count}条" + "</font> 货源可抢"
                )
            }
        } else {
            itemHolder.tv(R.id.tv_text)?.apply {
                text = Html.fromHtml(
                    "您所在的城市有 " +
                            "<font color='#FF7F2F'>" +
                            "${model.company_data?.ts_count}个" + "</font> 车源可调动"
                )
            }
        }
        itemHolder.tv(R.id.tv_publish)?.apply {
            text = "去查看"
            setOnClickListener {
                val startIntent = Intent(activity, RecommendedActivity::class.java)
                // Index 0 for CORPORATION and 1 for every other type, using the same test as the
                // text above, so the tab matches the count that was shown.
                startIntent.putExtra(
                    "index",
                    if (activity.intent.getStringExtra("type") == EnterSuccessfulActivity.CORPORATION) 0 else 1
                )
                activity.startActivity(startIntent)
            }
        }
    }
}
