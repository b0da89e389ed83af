/*
 * Binds the header row: name and role text come straight from baseInfo, and Glide loads the avatar
 * into the image view. The activity is passed in so the image request follows that activity's
 * lifecycle, and the bean is the one captured when the activity built the list.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

internal class HeadPortraitBinder(
    private val activity: PersonnelDetailsActivity,
    private val bean: StaffDetailBean,
) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    /**
     * Unlike the text rows, name and role have no "-" fallback, so a null field leaves that view
     * with null text.
     */
    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        // 设置用户名称
        itemHolder.tv(R.id.tv_user_name)?.text = bean.baseInfo?.staff_name
        // 设置用户角色
        itemHolder.tv(R.id.tv_role)?.text = bean.baseInfo?.role_class_name
        // 设置头像图片
        itemHolder.img(R.id.iv_head_portrait)?.let { imageView ->
            Glide.with(activity)
                .load(bean.baseInfo?.headPic)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }
}
