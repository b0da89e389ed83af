/*
 * Binds one alliance member row: a logo with rounded corners loaded through Glide, the company
 * name, an address joined with spaces, and at most one badge at the end of the name. A positive
 * sort value takes priority over alli_type when the badge is chosen. Because rows are recycled,
 * each path sets or clears the end drawable.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AllianceMemberModel

/**
 * Used as itemBindOverride with the member and activity captured at construction; invoke reads
 * only the holder.
 */
internal class SuccessfulAllianceItemRender(
    private var model: AllianceMemberModel,
    private var activity: EnterSuccessfulActivity,
) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder, po: Int,
        itemRender: DslAdapterItem, payloads: List<Any>,
    ) {
        itemHolder.img(R.id.iv_icon)?.apply {
            // The corner radius is 10 dp converted to pixels for the current screen;
            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
            Glide.with(activity).load(model.logo)
                .apply(

                    RequestOptions()
                        .transform(
                            RoundedCorners(
                                SizeUtils.dp2px(10f)
                            )
                        )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(this)
        }
        itemHolder.tv(R.id.tv_company_name)?.apply {
            text = model.co_name
        }
        itemHolder.tv(R.id.tv_company_address)?.apply {
            // Province, city, town and address are joined with single spaces; a null part appears
            // as the text null.
            text =
                "${model.province} ${model.city} ${model.town} ${model.address}"
        }

        // Example: sort 3 with alli_type 2 shows only the crown; a null or zero sort falls through
        // to the alli_type badges.
        if (model.sort != null && model.sort!! > 0) {
            itemHolder.tv(R.id.tv_company_name)?.apply {
                val badge: Drawable? =
                    ContextCompat.getDrawable(activity, R.mipmap.ic_crown)
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null)
            }
        } else {
            // Only alli_type 1, 2 and 3 set an icon here; any other value clears the name's
            // drawables.
            when (model.alli_type) {
                1 -> {
                    itemHolder.tv(R.id.tv_company_name)?.apply {
                        val badge: Drawable? =
                            ContextCompat.getDrawable(activity, R.mipmap.ic_creator)
                        this.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null)
                    }
                }

                2 -> {
                    itemHolder.tv(R.id.tv_company_name)?.apply {
                        val badge: Drawable? =
                            ContextCompat.getDrawable(
                                activity,
                                R.mipmap.ic_alliance_shareholder_mini
                            )
                        this.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null)
                    }
                }

                3 -> {
                    itemHolder.tv(R.id.tv_company_name)?.apply {
                        val badge: Drawable? =
                            ContextCompat.getDrawable(activity, R.mipmap.ic_diamond)
                        this.setCompoundDrawablesWithIntrinsicBounds(null, null, badge, null)
                    }
                }

                else -> {
                    // Every branch sets the end drawable, so a recycled holder never keeps an
                    // earlier member's badge; this branch also clears the start, top and bottom
                    // drawables.
                    itemHolder.tv(R.id.tv_company_name)
                        ?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
    }
}
