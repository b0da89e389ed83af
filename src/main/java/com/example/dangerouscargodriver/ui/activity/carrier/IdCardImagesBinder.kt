/*
 * Loads the front and back ID-card images into the item_sfz_image row. The activity adds this row
 * only when both URLs pass its emptiness check, so this binder does no check of its own. Each
 * image is a separate Glide request tied to the activity, with full disk caching, so rebinding the
 * row can read the images from cache.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.StaffDetailBean

internal class IdCardImagesBinder(
    private val activity: PersonnelDetailsActivity,
    private val bean: StaffDetailBean
) : Function4<DslViewHolder, Int, DslAdapterItem, List<Any>, Unit> {
    override fun invoke(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        // 设置照片正面
        itemHolder.img(R.id.iv_front)?.let { imageView ->
            Glide.with(activity)  // 使用 activity 而不是 context
                .load(bean.real_name_info?.id_card_front)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        // 设置照片反面
        itemHolder.img(R.id.iv_back)?.let { imageView ->
            Glide.with(activity)  // 使用 activity 而不是 context
                .load(bean.real_name_info?.id_card_back)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }
}
