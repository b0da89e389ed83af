/*
 * Binds the header item of the detail list from one RecruitModel. JobWantedActivity installs it as
 * an itemBindOverride, and since the class is itself the four-argument function type, DslAdapter
 * calls invoke on each bind. Class id 60 gets a title with a highlighted head count and a company
 * line. Every other id gets the contact name and a post line. The address and the spacing on the
 * owning item are set last.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.drake.spannable.setSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * 个人信息 item 的绑定逻辑
 */
internal class PersonnelInformationRenderer(
    private val model: RecruitModel,
    private val item: DslAdapterItem,
    private val activity: JobWantedActivity
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Uses the captured model and item. The itemPosition, adapterItem and payloads arguments are
     * not read.
     */
    override fun invoke(
        itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        itemHolder.tv(R.id.tv_name)?.run {

            // For class 60 the title is the job name and a separator, followed by the count text
            // in color_333333, while the whole view text is set to color_FF7F2F below. Any other
            // id shows the contact name in color_333333.
            text = if (model.recruit_class_id == 60) {
                val sp = ("\u62db\u8058" + model.recruit_count + "\u4eba").setSpan(
                    HighlightSpan(ContextCompat.getColor(activity, R.color.color_333333))
                )
                (model.job_name + " \u00b7").addSpan(sp)
            } else {
                model.contact
            }
            setTextColor(
                if (model.recruit_class_id == 60) ContextCompat.getColor(activity, R.color.color_FF7F2F) else ContextCompat.getColor(
                    activity, R.color.color_333333
                )
            )
        }
        if (model.recruit_class_id == 60) {
            itemHolder.tv(R.id.tv_company)?.run {
                visible()
                // An empty or missing company name is shown as "-" so the line is never blank.
                text = if (dlcIsNotEmpty(model.co_name)) {
                    model.co_name
                } else {
                    "-"
                }
            }
            itemHolder.tv(R.id.tv_post)?.run {
                gone()
            }

        } else {
            itemHolder.tv(R.id.tv_company)?.run {
                gone()
            }
            itemHolder.tv(R.id.tv_post)?.run {
                visible()
                text = "\u6c42\u804c\u5c97\u4f4d\uff1a" + model.job_name
            }
        }
        itemHolder.tv(R.id.tv_address)?.run {
            // With town T and city C the result is "C-T". With an empty town the fallback is city
            // C, then province P, then "-". City is appended without checking it whenever a town
            // is present.
            text = StringBuilder().apply {
                //优先显示城市-镇，如果镇为空就依次用城市、省份
                if (dlcIsNotEmpty(model.town_name)) {
                    this.append(model.city_name)
                    this.append("-")
                    this.append(model.town_name)
                } else {
                    if (dlcIsNotEmpty(model.city_name)) {
                        this.append(model.city_name)
                    } else if (dlcIsNotEmpty(model.province_name)) {
                        this.append(model.province_name)
                    } else {
                        this.append("-")
                    }
                }
            }
        }
        // Set on the captured item, so the DslItemDecoration attached in JobWantedActivity draws a
        // 20dp white gap below this header.
        item.itemBottomInsert = SizeUtils.dp2px(20f) // 设置item 之间的间隙
        item.itemDecorationColor = ContextCompat.getColor(activity, R.color.white) // 设置item 之间间隙的颜色
    }
}
