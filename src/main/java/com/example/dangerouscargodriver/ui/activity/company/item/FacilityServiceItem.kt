/*
 * Binds one CompanyServiceModel into a row of a DSL-built RecyclerView list. On each bind the item
 * hides the arrow and tag views, loads the icon with Glide, sets the title, and then picks a
 * layout manager and adapter for the nested list from the model's service_class. Comma-separated
 * string fields become wrapping text labels through PortalTruckTextAdapter, while warehouse and
 * room lists are shown in vertical lists. The bind ends by setting a thin bottom divider and its
 * color.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyServiceModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.company.adapter.AccommodationAdapter
import com.example.dangerouscargodriver.ui.activity.company.adapter.PortalTruckTextAdapter
import com.example.dangerouscargodriver.ui.activity.company.adapter.WarehouseListAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The model is given at construction and read on every bind; if it is null, every safe-call read
 * yields null, so the title and icon get null and service_class matches no branch, which hides the
 * nested list.
 */
class FacilityServiceItem(private var mCompanyServiceModel: CompanyServiceModel?) : DslAdapterItem() {

    /**
     * The layout id tells the DSL adapter which view to inflate for this item, and the tag labels
     * the item within that adapter.
     */
    init {
        itemTag = "FacilityServiceItem"
        itemLayoutId = R.layout.item_facility_service
    }

    /**
     * Rebinds every view from scratch on each call, so a recycled holder shows only this item's
     * data; a new layout manager and adapter are created on each bind.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // These two views are hidden on every bind, so this item never shows the arrow or the tag
        // row even if the layout defines them.
        itemHolder.img(R.id.iv_arrow)?.gone()
        itemHolder.view(R.id.ll_tags)?.gone()
        logd("icon------- ${mCompanyServiceModel?.icon}")
        itemHolder.img(R.id.iv_icon)?.run {
            Glide.with(itemHolder.context).load(mCompanyServiceModel?.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }

        itemHolder.tv(R.id.tv_title)?.run {
            text = mCompanyServiceModel?.service_class_name
        }
        // Recycled holders may still be hidden by an earlier else branch, so the list is made
        // visible first; without this, a row bound after an unmatched class would stay blank.
        itemHolder.rv(R.id.rv_content)?.visibility = View.VISIBLE
        // The content list depends on the service class; unknown classes hide it
        when (mCompanyServiceModel?.service_class) {
            224 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    // Flexbox in row direction with wrapping lets short labels sit side by side
                    // and continue on the next line when the row is full.
                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP
                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    // Builds exactly two labels from the count and the price, each embedded into a
                    // fixed text template.
                    dataAdapter.setList(arrayListOf("车位数量：${mCompanyServiceModel?.parking_space_count}个","单价：${mCompanyServiceModel?.parking_space_price}元/小时"))
                }
            }
            218 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP

                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    // The comma split turns one string into a list of labels, so "A,B" shows two
                    // labels; a null field passes null to setList.
                    dataAdapter.setList(mCompanyServiceModel?.distribution_service?.split(","))
                }
            }
            219 -> {
                itemHolder.rv(R.id.rv_content)?.run {
                    // Warehouse entries are full rows, so they go in a vertical, non-reversed list
                    // instead of the wrapping flexbox.
                    layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
                    val adapter = WarehouseListAdapter()
                    this.adapter =adapter
                    adapter.setList(mCompanyServiceModel?.warehouse_list)
                }
            }
            220 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP

                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    dataAdapter.setList(mCompanyServiceModel?.transport_class?.split(","))
                }
            }
            229 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP

                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    dataAdapter.setList(mCompanyServiceModel?.service_type?.split(","))
                }
            }
            225 -> {
                itemHolder.rv(R.id.rv_content)?.run {
                    layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
                    // Room entries use their own adapter in the same vertical layout as the
                    // warehouse list.
                    val adapter = AccommodationAdapter()
                    this.adapter =adapter
                    adapter.setList(mCompanyServiceModel?.room_list)
                }
            }
            230 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP
                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    dataAdapter.setList(mCompanyServiceModel?.after_service_type?.split(","))
                }
            }
            226 -> {
                itemHolder.rv(R.id.rv_content)?.run {

                    layoutManager = FlexboxLayoutManager(itemHolder.context).apply {
                        flexWrap = FlexWrap.WRAP

                        alignItems = AlignItems.STRETCH
                        flexDirection = FlexDirection.ROW
                    }

                    val dataAdapter = PortalTruckTextAdapter()
                    adapter = dataAdapter
                    dataAdapter.setList(mCompanyServiceModel?.repair_service?.split(","))
                }
            }
            else -> {
                // Only the nested list is hidden here; the icon and title stay shown.
                itemHolder.rv(R.id.rv_content)?.run { gone() }
            }
        }


        // The divider height is 0.5dp converted to pixels, so on a screen with density 2 it comes
        // out as 1 pixel.
        itemBottomInsert = SizeUtils.dp2px(0.5F)
        itemDecorationColor = ContextCompat.getColor(
            itemHolder.context,
            R.color.color_F2F2F2
        )
    }
}
