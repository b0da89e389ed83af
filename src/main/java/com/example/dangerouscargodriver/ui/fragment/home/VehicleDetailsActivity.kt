/*
 * Shows one truck trading listing and lets the user call, give feedback or share it. initView sets
 * up a vertical list whose first item is the image and address item tagged
 * "ItemVehicleDetailsImage", and initData asks the view model to load the listing named by the
 * "id" intent extra. When the listing arrives in truckTradingDetailLiveData, the observer fills
 * the phone line, adds a text item and updates the image item. The click handlers read the listing
 * from that same live data at click time. Sharing to moments goes through the view model:
 * getAppletWebUrl is requested first, and the share runs when appletWebUrlLiveData emits.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.GlideImageSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityVehicleDetailsBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ItemVehicleDetailsImage
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import com.example.dangerouscargodriver.viewmodel.VehicleDetailsViewModel

/**
 * 车辆详情
 */
class VehicleDetailsActivity : BaseAmazingActivity<ActivityVehicleDetailsBinding, VehicleDetailsViewModel>(
    ActivityVehicleDetailsBinding::inflate) {

    /**
     * Shared by initView, which adds the image item, and the listing observer, which adds the text
     * item and updates the image item.
     */
    val dslAdapter: DslAdapter = DslAdapter()


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // The tag lets the listing observer find this item later with findItemByTag.
        dslAdapter.render {
            addLastItem(ItemVehicleDetailsImage().apply {
                itemTag = "ItemVehicleDetailsImage"
            })
        }
    }

    override fun initData() {
        // If the "id" extra is missing, 0 is passed to the view model.
        mViewModel.truckTradingDetail(intent.getIntExtra("id",0))
    }

    override fun createObserver() {
        mViewModel.truckTradingDetailLiveData.observe(this) {
            // The leading "*" is replaced by a 20dp phone icon span, so the line shows the icon,
            // the label and then the contact name.
            vb.tvPhone.text = "*拨打电话.${it.contacts}".replaceSpan("*") {
                GlideImageSpan(vb.tvPhone, R.mipmap.ic_phone).setDrawableSize(
                    SizeUtils.dp2px(20f),
                    SizeUtils.dp2px(20f)
                )
            }
            // Adds a text item after the image item added in initView; its views are filled from
            // the listing captured in this observer call.
            dslAdapter.render {
                dslItem(R.layout.item_vehicle_details_text){
                    // The override fills the item's views from the listing each time the holder is
                    // bound.
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_name)?.apply {
                            // When trading_class_id is 1 the title is the truck class with the
                            // brand in brackets; otherwise it is a "求购" purchase title.
                            text =
                                if (it.trading_class_id==1){
                                    "${it.truck_class}(${it.brand})"
                                }else{
                                    "求购${it.truck_class}"
                                }
                        }
                        itemHolder.tv(R.id.tv_money)?.apply {
                            // Both prices above zero give a range, e.g. price 5 and price_max 8
                            // give "5万-8万"; only price 5 gives "5万"; only price_max 8 gives "8万";
                            // neither gives "电议".
                            text = if (formDoubleGreaterThanZero(it.priceGetDouble()) && formDoubleGreaterThanZero(it.priceMaxGetDouble())){
                                "${it.price}万-${it.price_max}万"
                            }else if (formDoubleGreaterThanZero(it.priceGetDouble())){
                                "${it.price}万"
                            }else if(formDoubleGreaterThanZero(it.priceMaxGetDouble())){
                                "${it.price_max}万"
                            }else{
                                "电议"
                            }
                        }
                        itemHolder.tv(R.id.tv_years)?.apply {

                            // An age of 1 shows "新车"; any other value shows the registration time.
                            text = if (it.age==1){
                                "新车"
                            }else{
                                "上牌时间："+it.register_time
                            }

                            // The year line is shown only for listings whose trading_class_id is
                            // 1, and is gone for the rest.
                            visibleOrGone(it.trading_class_id==1)
                        }
                        itemHolder.tv(R.id.tv_message)?.text = it.describe
                    }
                }
            }
            (dslAdapter.findItemByTag<DslAdapterItem>("ItemVehicleDetailsImage") as? ItemVehicleDetailsImage)?.apply {
                // Because of the as? cast, a missing tagged item skips these assignments and the
                // "update_banner" refresh.
                images = it.images
                val stringBuilder = StringBuilder()
                // Address fallback: with a town, "city-town" is built, e.g. "A-B"; else the city;
                // else the province; else "-".
                if (it.town_name.dlcIsNotEmpty()) {
                    stringBuilder.append(it.city_name).append("-").append(it.town_name)
                } else if (it.city_name.dlcIsNotEmpty()) {
                    stringBuilder.append(it.city_name)
                } else if (it.province_name.dlcIsNotEmpty()) {
                    stringBuilder.append(it.province_name)
                } else {
                    stringBuilder.append("-")
                }
                address = stringBuilder.toString()

            }?.updateAdapterItem("update_banner")
        }
        // Runs after the moments option has called getAppletWebUrl, and shares the listing title
        // with it.url as the link.
        mViewModel.appletWebUrlLiveData.observe(this) {
            val stringBuilder = StringBuilder()
            // The listing is read when the URL arrives; if none is loaded, trading_class_id is not
            // 1, so the purchase-style title is used.
            if (mViewModel.truckTradingDetailLiveData.value?.trading_class_id== 1){
                stringBuilder.append("[车辆出售]")
                    .append("${mViewModel.truckTradingDetailLiveData.value?.truck_class}")
                    .append("(${mViewModel.truckTradingDetailLiveData.value?.brand})")
            }else{
                stringBuilder.append("[车辆购买]").append(" 求购${mViewModel.truckTradingDetailLiveData.value?.truck_class}")
            }
            // The image passed is the listing's first image when the list is not empty, and a
            // fixed default image otherwise.
            ShareUtils.shareWechatMoments(
                stringBuilder.toString(),
                "",
                if (mViewModel.truckTradingDetailLiveData.value?.images.dlcIsNotEmpty()) mViewModel.truckTradingDetailLiveData.value?.images?.get(
                    0
                ) else "https://cdn.sample-cdn.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",
                it.url
            )

        }
    }

    override fun initListener() {
        // Registers the three views; onClick then dispatches on their ids.
        setOnClick(vb.tvPhone,vb.tvShare,vb.tvFeedback)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_phone -> {
                startActivity(Intent(Intent.ACTION_DIAL).apply  {
                    // ACTION_DIAL opens the dialer with the listing's phone number filled in and
                    // leaves placing the call to the user.
                    data = Uri.parse("tel:${mViewModel.truckTradingDetailLiveData.value?.phone}")
                })
            }
            R.id.tv_feedback -> {
                WxUtils.wx(this)
            }
            R.id.tv_share -> {
                // The WeChat callback shares right away with a path that carries trading_id. The
                // moments callback only requests the URL, and the appletWebUrlLiveData observer
                // does the actual share.
                ShareCustomDialog(
                    shareWechatClick = {
                        val stringBuilder = StringBuilder()
                        if (mViewModel.truckTradingDetailLiveData.value?.trading_class_id== 1){
                            // Builds the same title as the appletWebUrlLiveData observer, so both
                            // share routes stay alike only if both copies are changed together.
                            stringBuilder.append("[车辆出售]")
                                .append("${mViewModel.truckTradingDetailLiveData.value?.truck_class}")
                                .append("(${mViewModel.truckTradingDetailLiveData.value?.brand})")
                        }else{
                            stringBuilder.append("[车辆购买]").append(" 求购${mViewModel.truckTradingDetailLiveData.value?.truck_class}")
                        }
                        val path = "pages/vehicleBuyingSelling/tradingDetail/tradingDetail?id=${mViewModel.truckTradingDetailLiveData.value?.trading_id}"
                        ShareUtils.shareOneKeyShareTitleLinkImageUrl(stringBuilder.toString(),
                            path,
                            if (mViewModel.truckTradingDetailLiveData.value?.images.dlcIsNotEmpty())mViewModel.truckTradingDetailLiveData.value?.images?.get(0) else "https://cdn.sample-cdn.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png")
                    },
                    shareMomentClick = {
                        mViewModel.getAppletWebUrl()
                    },
                ).show(supportFragmentManager, "ShareCustomDialog")
            }
        }
    }
}
