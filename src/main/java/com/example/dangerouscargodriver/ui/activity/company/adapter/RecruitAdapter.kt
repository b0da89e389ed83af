/*
 * Binds job-posting rows with a location label, the overview text, a two-colour job line and a
 * phone number. Tapping the number opens the dialer.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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

class RecruitAdapter :
    BaseQuickAdapter<RecruitModel, BaseViewHolder>(R.layout.item_enterprise_recruitment) {
    override fun convert(holder: BaseViewHolder, item: RecruitModel) {
        val builder = StringBuilder()
        // Picks the most specific location present: with a town name, city and town are joined by
        // a dash; otherwise the city alone, then the province alone, and a lone dash when all are
        // empty.
        if (item.town_name.dlcIsNotEmpty()){
            builder.append(item.city_name)
            builder.append("-")
            builder.append(item.town_name)
        }else if(item.city_name.dlcIsNotEmpty()){
            builder.append(item.city_name)
        }else if(item.province_name.dlcIsNotEmpty()){
            builder.append(item.province_name)
        }else{
            builder.append("-")
        }

        // The built label is passed through formSubstring with a limit of 7 before display.
        holder.setText(R.id.tv_address, DlcTextUtils().formSubstring(builder.toString(), 7))
            .setText(R.id.tv_content, item.overview)

        // The job line is the job name (empty when null, passed through formSubstring with 4) plus
        // " · ", followed by the head count span coloured color_333333. For example, recruit_count
        // 3 gives 招聘3人 and recruit_count 0 gives 招聘若干人.
        holder.setText(R.id.tv_job,
            "${DlcTextUtils().formSubstring(item.job_name ?: "", 4)} · ".addSpan("${
            if (item.recruit_count != 0){
                "招聘" + item.recruit_count + "人"
            }else{
                "招聘若干人"
            }
            }".setSpan( HighlightSpan(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            ))).replaceSpan("${DlcTextUtils().formSubstring(item.job_name ?: "", 4)} ·"){
                // replaceSpan finds the name prefix ending in " ·" and highlights it with
                // color_FF7F2F, so the name and separator are coloured differently from the count.
                HighlightSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_FF7F2F
                    )
                )
            })
        val view: TextView = holder.getView(R.id.tv_phone)
        view.text = "${item.phone}"
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in rather than
        // placing the call. It starts from the clicked view's context.
        view.setOnClickListener {
            it.context.let { it1 ->
                Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:" + item.phone)
                    it1.startActivity(this)
                }
            }
        }
        // The background is reset on every bind, so each row gets the same rounded white drawable.
        holder.getView<ConstraintLayout>(R.id.cl_main).setBackgroundResource(R.drawable.bg_log_rounded_white_15)
    }

}
