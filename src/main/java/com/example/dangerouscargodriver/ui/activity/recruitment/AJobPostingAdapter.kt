/*
 * Lists recruitment entries in one of two layouts chosen by `type`, filling a shared row layout
 * from each `RecruitModel`. `convert` first fills the title, overview and the icon-bearing third
 * line according to `type`, then builds a location line shared by both layouts. Type 1 rows show a
 * two-colour title with the hiring count and the company name. Every other type shows only the job
 * name and the held certificate.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * `type` is read on every `convert` call, so changing it only affects rows bound after the change
 * unless the adapter is refreshed.
 */
class AJobPostingAdapter(var type: Int) :
    BaseQuickAdapter<RecruitModel, BaseViewHolder>(R.layout.item_job_wanted) {
    override fun convert(holder: BaseViewHolder, item: RecruitModel) {
        when (type) {
            1 -> {
                // The title is the `formSubstring` result of `job_name` (argument 4) plus " · "
                // and a hiring-count phrase coloured 333333. When `recruit_count` is 0, the fixed
                // wording is used instead of the number. The `replaceSpan` call then recolours the
                // name-plus-dot prefix orange, so the count keeps the grey colour.
                holder.setText(
                    R.id.tv_professional,
                    (DlcTextUtils().formSubstring(item.job_name ?: "", 4) + " \u00B7 ").addSpan(
                        (if (item.recruit_count != 0) "招聘${item.recruit_count}人" else "招聘若干人")
                            .setSpan(
                                HighlightSpan(ContextCompat.getColor(context, R.color.color_333333))
                            )
                    ).replaceSpan(DlcTextUtils().formSubstring(item.job_name ?: "", 4) + " \u00B7", false) {
                        HighlightSpan(ContextCompat.getColor(context, R.color.color_FF7F2F))
                    }
                ).setText(R.id.tv_description, item.overview?.replace("\n", "")).setGone(
                    R.id.tv_description, item.overview.isNullOrEmpty()
                )
                // The third line shows `co_name`, or "-" when it is empty, with the recruitment
                // icon on its left.
                holder.getView<TextView>(R.id.tv_corporation).apply {
                    text = if (item.co_name.dlcIsNotEmpty()) item.co_name else "-"
                    val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_recruitment)?.apply {
                        // `setCompoundDrawables` draws using the drawable's existing bounds, so
                        // without this call the icon would have zero size and not appear.
                        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    }
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
            else -> {
                // The title here is only the job-name text in orange, with no hiring count. The
                // description is hidden when `dlcIsEmpty` reports the overview as empty, and its
                // line breaks are stripped.
                holder.setText(
                    R.id.tv_professional,
                    "".addSpan(
                        DlcTextUtils().formSubstring(item.job_name ?: "", 4)
                            .setSpan(HighlightSpan(ContextCompat.getColor(context, R.color.color_FF7F2F)))
                    )
                ).setText(R.id.tv_description, item.overview?.replace("\n", "")).setGone(
                    R.id.tv_description,
                    item.overview.dlcIsEmpty()
                )
                holder.getView<TextView>(R.id.tv_corporation).apply {
                    // The certificate text replaces the company name in this layout, falling back
                    // to "-".
                    text = if (item.have_cert.dlcIsNotEmpty()) item.have_cert else "-"
                    val drawable =
                        ContextCompat.getDrawable(context, R.mipmap.ic_credential)?.apply {
                            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                        }
                    setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
        // Location falls back from town to city to province to "-". A town is always prefixed by
        // `city_name` as it stands, for example city "A" and town "B" give "A-B". A city alone
        // gives "A", and a province alone is used only when both are empty.
        val address: StringBuilder = StringBuilder("")
        address.run {
            if (item.town_name.dlcIsNotEmpty()) {
                append("${item.city_name}-${item.town_name}")
            } else {
                if (item.city_name.dlcIsNotEmpty()) {
                    append("${item.city_name}")
                } else {
                    if (item.province_name.dlcIsNotEmpty()) {
                        append("${item.province_name}")
                    } else {
                        append("-")
                    }
                }
            }
        }
        // The whole address string, not just one part, is passed through `formSubstring` with
        // argument 7.
        holder.setText(R.id.tv_address, DlcTextUtils().formSubstring(address.toString(), 7))
    }
}
