/*
 * Binds recruitment records into vehicle-style list rows, loading the record's image with rounded
 * corners and filling title, address and overview text. The title gets a highlighted job-name
 * badge only when recruit_class_id is 60, and the price view is hidden on every row. The address
 * falls back from city-town to city, then province, then a dash.
 */
package com.example.dangerouscargodriver.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.spannable.replaceSpanFirst
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class JobWantedAdapter : BaseQuickAdapter<RecruitModel, BaseViewHolder>(R.layout.item_vehicle) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: RecruitModel) {
        // The truck image view is reused as the target for the record's own image.
        val imageAvatar = holder.getView<ImageView>(R.id.iv_truck_image)

        if (item != null) {
            val imageSrc: String? = item.image
            val imageLoader = imageAvatar.context.imageLoader
            val requestBuilder = imageAvatar.context.let {
                ImageRequest.Builder(it)
                    .data(imageSrc)
                    .target(imageAvatar)
            }
            // Calls go on the same builder before build(), so the rounded corners of radius 10 and
            // FILL scaling apply to the enqueued request.
            requestBuilder.transformations(RoundedCornersTransformation(10f))
                .scale(Scale.FILL)
            imageLoader.enqueue(requestBuilder.build())
        }

        // Rows from this adapter never show a price, so the shared layout's price view is
        // collapsed every time.
        holder.setGone(R.id.tv_price, true)

        // Only class 60 gets the styled badge; every other class shows the plain job name.
        if (item.recruit_class_id == 60) {
            // A count of 0 becomes "若干", so job_name "司机" reads "司机招聘若干人", and a count of 3 reads
            // "司机招聘3人".
            val msg = item.job_name + "招聘" + (if (item?.recruit_count == 0) "若干" else (item?.recruit_count)) + "人"
            holder.setText(
                R.id.tv_title,
                msg.replaceSpanFirst(item.job_name.orEmpty()) {
                    // Both spans go on the first occurrence of job_name: bold dark text, drawn
                    // visible on the yellow rounded background, with 4dp bottom and 5dp right
                    // margins.
                    arrayOf(HighlightSpan(
                        color = ContextCompat.getColor(context, R.color.color_333333),
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    ),
                    CenterImageSpan(
                        context,
                        R.drawable.bg_log_rounded_yellow_5
                    ).setDrawableSize(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setMarginVertical(0, SizeUtils.dp2px(4f))
                        .setMarginHorizontal(0, SizeUtils.dp2px(5f))
                        .setPaddingVertical(SizeUtils.dp2px(1f))
                        .setPaddingHorizontal(SizeUtils.dp2px(5f))
                        .setTextSize(SizeUtils.dp2px(14f))
                        .setTextVisibility())

                }
            )
        } else {
            // Setting the title in both branches replaces any badge left on a recycled row.
            holder.setText(
                R.id.tv_title,
                item.job_name
            )
        }

        // The address is built piece by piece, with the most specific available level winning.
        val stringBuilder = StringBuilder()

        // When town_name is present, the row shows "city-town", so "A" and "B" become "A-B".
        // Otherwise it shows the city alone, then the province alone, and "-" when none of these
        // is present.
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


        // The address and the overview are both written on every bind, so a recycled row holds no
        // stale text.
        holder.setText(R.id.tv_address, stringBuilder)
            .setText(R.id.tv_message, item.overview)
    }


}
