/*
 * Draws one alliance member row in the recruitCorporation results of ReleaseSuccessActivity, where
 * an instance becomes the row's itemBindOverride. With the member model and activity it was built
 * with, it loads the logo through Glide, sets the company name and a space-joined address, and
 * places one badge to the right of the name. The badge follows a fixed priority: sort above zero
 * means the crown; otherwise alli_type 1 means creator, 2 means shareholder and 3 means diamond,
 * and anything else means no badge. All branches rewrite the name's compound drawables, so a
 * reused view does not carry over a badge.
 */
package com.example.dangerouscargodriver.ui.activity.successful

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
 * Because it is a function object with the adapter's bind signature, an instance needs no wrapper
 * lambda.
 */
internal class AllianceMemberItemBinder3 constructor(
        private val allianceMemberModel: AllianceMemberModel,
        private val activity: ReleaseSuccessActivity
) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    override fun invoke(
            itemHolder: DslViewHolder,
            itemPosition: Int,
            adapterItem: DslAdapterItem,
            payload: List<Any>
    ) {
        // The image loads into iv_icon only when the holder finds that view; a missing view skips
        // the load.
        itemHolder.img(R.id.iv_icon)?.let { ivIcon ->
            Glide.with(activity)
                    .load(allianceMemberModel.logo)
                    .apply(RequestOptions().transform(RoundedCorners(SizeUtils.dp2px(10f)))) //这里是设置圆角的大小
                    .diskCacheStrategy(DiskCacheStrategy.ALL)//采用全部缓存策略
                    .into(ivIcon)
        }
        itemHolder.tv(R.id.tv_company_name)?.text = allianceMemberModel.co_name
        // Example: P, C, T and A as province, city, town and address display as P C T A.
        itemHolder.tv(R.id.tv_company_address)?.text =
            allianceMemberModel.province + " " + allianceMemberModel.city + " " + allianceMemberModel.town + " " + allianceMemberModel.address
        // Example: sort 5 with alli_type 1 shows the crown, while sort null with alli_type 1 shows
        // the creator badge.
        allianceMemberModel.sort.let { sort ->
            if (sort != null && sort > 0) {
                itemHolder.tv(R.id.tv_company_name)?.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(activity, R.mipmap.ic_crown),
                        null
                )
            } else {
                allianceMemberModel.alli_type.let { allianceType ->
                    when (allianceType) {
                        1 -> {
                            itemHolder.tv(R.id.tv_company_name)?.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_creator),
                                    null
                            )
                        }
                        2 -> {
                            itemHolder.tv(R.id.tv_company_name)?.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(
                                            activity,
                                            R.mipmap.ic_alliance_shareholder_mini
                                    ),
                                    null
                            )
                        }
                        3 -> {
                            itemHolder.tv(R.id.tv_company_name)?.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    ContextCompat.getDrawable(activity, R.mipmap.ic_diamond),
                                    null
                            )
                        }
                        else -> {
                            // Every alli_type outside 1 to 3 leaves the name with no drawables.
                            itemHolder.tv(R.id.tv_company_name)?.setCompoundDrawablesWithIntrinsicBounds(
                                    null,
                                    null,
                                    null,
                                    null
                            )
                        }
                    }
                }


            }
        }

    }
}
