/*
 * Binds one related-recommendation row from the NewsInteractionModel held in
 * mNewsInteractionModel. Each bind sends taps on the main layout to the interaction details route
 * by id, picks the image and title source by the model's type, then sets the row's bottom spacing.
 */
package com.example.dangerouscargodriver.ui.fragment.home.item

import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.therouter.TheRouter

class ItemRelatedRecommendation : DslAdapterItem() {
    init {
        itemTag = "ItemRelatedRecommendation"

        itemLayoutId = R.layout.item_related_recommendation
    }

    /**
     * Must be assigned before binding; left null, the row fills no views and a tap opens details
     * with id 0.
     */
    var mNewsInteractionModel: NewsInteractionModel? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.view(R.id.ll_main)?.setOnClickListener {
            TheRouter.build("norlaren/activity/InteractionDetails")
                .withInt("id",mNewsInteractionModel?.id?:0)
                .navigation(itemHolder.context)
        }

        // Type 1 reads info and shows its content; type 2 reads news and shows its title; any
        // other type sets neither view.
        if (mNewsInteractionModel?.type==1){
            //社区互动
            mNewsInteractionModel?.info?.let {
                // getOrNull(0) gives null when the image list is null or empty, so only the first
                // image is loaded.
                itemHolder.img(R.id.iv_new_photo)?.load(it.images?.getOrNull(0)) {
                    transformations(RoundedCornersTransformation(5f))
                    scale(Scale.FILL)
                }
                itemHolder.tv(R.id.tv_title)?.text=it.content
            }

        }else if (mNewsInteractionModel?.type==2){
            //首页新闻
            mNewsInteractionModel?.news?.let {
                itemHolder.img(R.id.iv_new_photo)?.load(it.images?.getOrNull(0)) {
                    transformations(RoundedCornersTransformation(5f))
                    scale(Scale.FILL)
                }
                itemHolder.tv(R.id.tv_title)?.text=it.title
            }

        }
        itemBottomInsert=SizeUtils.dp2px(15f)
    }
}
