/*
 * Binds recruitment records into job rows, with a two-colour title, an overview without line
 * breaks, a company name with an icon and a shortened address. The title prefix and the address
 * are cut by DlcTextUtils.formSubstring to lengths 4 and 7.
 */
package com.example.dangerouscargodriver.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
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
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class RecruitmentAdapter : BaseQuickAdapter<RecruitModel, BaseViewHolder>(R.layout.item_job_wanted) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecruitModel) {
        // The title is the shortened job name plus " · ", followed by "招聘N人" in color_333333,
        // where a count of 0 gives "招聘若干人". The replaceSpan call then colours the prefix up to "·"
        // with color_FF7F2F. Both formSubstring calls use the same arguments, so the replaced text
        // matches the prefix just built.
        holder.setText(
            R.id.tv_professional,
            (DlcTextUtils().formSubstring(
                item.job_name.orEmpty(),
                4
            ) + " · ").addSpan(
                "招聘${if (item?.recruit_count == 0) "若干人" else "${item?.recruit_count}人"}"
                    .setSpan(HighlightSpan(ContextCompat.getColor(context, R.color.color_333333)))
            ).replaceSpan(
                DlcTextUtils().formSubstring(
                    item.job_name.orEmpty(),
                    4
                ) + " ·"
            ) {
                HighlightSpan(color = ContextCompat.getColor(context, R.color.color_FF7F2F))
            }
        )
            .setText(R.id.tv_description, item?.overview?.replace("\n", ""))
            .setGone(R.id.tv_description, item?.overview.isNullOrEmpty())

        // A "-" is shown when dlcIsNotEmpty rejects co_name.
        holder.setText(
            R.id.tv_corporation,
            if (dlcIsNotEmpty(item?.co_name)) item.co_name else "-"
        )
        val drawable: Drawable? =
            ContextCompat.getDrawable(
                holder.getView<TextView>(R.id.tv_corporation).context,
                R.mipmap.ic_recruitment
            )
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // intrinsic size first, or the icon would not appear.
        drawable?.let {
            it.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        holder.getView<TextView>(R.id.tv_corporation).setCompoundDrawables(drawable, null, null, null)

        // This uses the same fallback as the vehicle-style rows: "city-town", then city, then
        // province, then "-".
        val stringBuilder = StringBuilder()

        if (dlcIsNotEmpty(item?.town_name)) {
            stringBuilder.append(item?.city_name)
            stringBuilder.append("-")
            stringBuilder.append(item?.town_name)
        } else {
            if (dlcIsNotEmpty(item?.city_name)) {
                stringBuilder.append(item?.city_name)
            } else {
                if (dlcIsNotEmpty(item?.province_name)) {
                    stringBuilder.append(item?.province_name)
                } else {
                    stringBuilder.append("-")
                }
            }

        }

        // The address string is passed through formSubstring with 7, so long addresses are
        // shortened before display.
        holder.setText(
            R.id.tv_address,
            DlcTextUtils().formSubstring(stringBuilder.toString(), 7)
        )


    }


}
