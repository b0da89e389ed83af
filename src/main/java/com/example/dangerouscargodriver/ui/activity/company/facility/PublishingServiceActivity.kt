/*
 * Screen for publishing or editing a company service configuration. The view model's class list is
 * rendered into `dslAdapter` by ServiceConfigClassRender. When ServiceTypeSelectedHandler applies
 * a chosen type, it swaps in a form row tagged "PublishingServiceActivity_tow" and requests that
 * type's saved detail, which the detail observer writes back into the row and the label item. On
 * publish, onClick reads the chosen type from the item tagged "ServiceTypeItem" and collects that
 * type's fields plus the labels into a SaveServiceConfigParamModel, then submits it. A successful
 * save signals a refresh and closes the screen; the tag strings are the contract shared by the
 * renders, the observers and the click handler.
 */
package com.example.dangerouscargodriver.ui.activity.company.facility

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityPublishingServiceBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.company.item.AccommodationServiceItem
import com.example.dangerouscargodriver.ui.activity.company.item.DeliveryServiceItem
import com.example.dangerouscargodriver.ui.activity.company.item.LabelDisplayItem
import com.example.dangerouscargodriver.ui.activity.company.item.ParkingLotItem
import com.example.dangerouscargodriver.ui.activity.company.item.RoomItem
import com.example.dangerouscargodriver.ui.activity.company.item.WarehousingServiceItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CompanyParameterRoom
import com.example.dangerouscargodriver.viewmodel.PublishingServiceViewModel
import com.example.dangerouscargodriver.viewmodel.SaveServiceConfigParamModel

/**
 * 发布服务
 */
class PublishingServiceActivity :
    BaseAmazingActivity<ActivityPublishingServiceBinding, PublishingServiceViewModel>(
        ActivityPublishingServiceBinding::inflate
    ) {
    /**
     * Public so ServiceTypeSelectedHandler can look up and render rows in it; every tag lookup in
     * this class searches this adapter.
     */
    var dslAdapter = DslAdapter()
    /**
     * Held as a field so the detail observer and the publish click work on the same label item;
     * ServiceConfigClassRender adds it under the service rows.
     */
    internal val mLabelDisplayItem = LabelDisplayItem()


    /**
     * Rows are stacked in a vertical linear list, and the decoration is attached so the items can
     * draw their own dividers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "发布服务"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    }

    /**
     * Starts the class list load; the result arrives through serviceConfigClassLiveData and builds
     * the whole form.
     */
    override fun initData() {
        mViewModel.serviceConfigClass()
    }


    override fun createObserver() {
        // Each emission re-renders the list; the activity is passed in so the render can reach
        // `dslAdapter` and `mLabelDisplayItem`.
        mViewModel.serviceConfigClassLiveData.observe(this) {
            dslAdapter.render {
                ServiceConfigClassRender(
                    it,
                    this@PublishingServiceActivity
                )(this)
            }
        }
        // The string is posted to the shared event view model so another screen can reload before
        // this one finishes.
        mViewModel.saveServiceConfigLiveData.observe(this) {
            eventViewModel.refreshData.value = "ServiceConfigurationActivity"
            finish()
        }
        // Fills the current form row from a fetched detail. The branch is picked by
        // service_class_name, and each branch also checks the row's runtime type. So a detail
        // whose name has no branch, or whose row type does not match, changes only the labels.
        mViewModel.mServiceConfigDetailModelLiveData.observe(this) {
            when (it.service_class_name) {
                "运输服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is DeliveryServiceItem) {
                        // A row is checked exactly when its class_id appears in the saved list; a
                        // null content or list unchecks every row. Example: saved [3, 5] with rows
                        // 3, 4, 5 leaves 3 and 5 checked and 4 unchecked.
                        mTowItem.mDeliveryServiceAdapter.data.forEach { data ->
                            data.isChick =
                                it.service_content?.transport_class?.contains(data.class_id) ?: false
                            mTowItem.updateAdapterItem("update_list")
                        }
                    }
                }
                "配送服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is DeliveryServiceItem) {
                        // Same matching as the transport branch, against distribution_service.
                        mTowItem.mDeliveryServiceAdapter.data.forEach { data ->
                            data.isChick =
                                it.service_content?.distribution_service?.contains(data.class_id) ?: false
                            mTowItem.updateAdapterItem("update_list")
                        }
                    }
                }
                "售前服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is DeliveryServiceItem) {
                        // Same matching, against service_type.
                        mTowItem.mDeliveryServiceAdapter.data.forEach { data ->
                            data.isChick =
                                it.service_content?.service_type?.contains(data.class_id) ?: false
                            mTowItem.updateAdapterItem("update_list")
                        }
                    }
                }
                "售后服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is DeliveryServiceItem) {
                        // Same matching, against after_service_type.
                        mTowItem.mDeliveryServiceAdapter.data.forEach { data ->
                            data.isChick =
                                it.service_content?.after_service_type?.contains(data.class_id) ?: false
                            mTowItem.updateAdapterItem("update_list")
                        }
                    }
                }
                "维修服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is DeliveryServiceItem) {
                        // Same matching, against repair_service.
                        mTowItem.mDeliveryServiceAdapter.data.forEach { data ->
                            data.isChick =
                                it.service_content?.repair_service?.contains(data.class_id) ?: false
                            mTowItem.updateAdapterItem("update_list")
                        }
                    }
                }
                "住宿服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is AccommodationServiceItem) {
                        // Replaces the room list outright, with null when the detail has no rooms,
                        // and then refreshes the row.
                        mTowItem.roomList = it.service_content?.room_list
                        mTowItem.updateAdapterItem("update_list")
                    }
                }
                "停车服务" -> {
                    val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                    if (mTowItem is ParkingLotItem) {
                        // Only the row's stored values are assigned here; no updateAdapterItem
                        // call follows in this branch.
                        mTowItem.editParkingSpaceCount = it.service_content?.parking_space_count
                        mTowItem.editParkingSpacePrice = it.service_content?.parking_space_price
                    }
                }
                "仓储服务" -> {

                }
            }
            // Labels are applied after every branch, including the empty warehousing one and names
            // with no branch.
            mLabelDisplayItem.label = it.service_content?.label
            mLabelDisplayItem.updateAdapterItem("update_label")
        }
    }


    override fun initListener() {
        // Routes publish-button clicks into onClick.
        setOnClick(vb.tvPublish)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_publish -> {
                val mParam = SaveServiceConfigParamModel()
                // A nonzero "service_id" extra marks an edit of an existing service; 0, also the
                // value when the extra is missing, leaves service_id unset.
                if (intent.getIntExtra("service_id", 0) != 0) {
                    mParam.service_id = intent.getIntExtra("service_id", 0)
                }
                // If no type has been chosen, the cast fails and the click returns silently
                // without a request.
                val mDslItem = dslAdapter.findItemByTag("ServiceTypeItem")
                (mDslItem?.itemData as? SgClass ?: return).run {
                    // The type's class_id is always sent; the rest of the payload depends on
                    // class_name.
                    mParam.service_class = class_id
                    when (class_name) {
                        "仓储服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is WarehousingServiceItem) {
                                val warehousingClass =
                                    mTowItem.mStashAdapter.data.filter { data -> data.isChick }
                                // Warehousing needs at least one checked storage class; only the
                                // first checked one is sent.
                                if (warehousingClass.dlcIsNotEmpty()) {
                                    mParam.warehousing_class = warehousingClass[0].class_id
                                    // Area is optional; text that does not parse as a number
                                    // becomes null.
                                    if (mTowItem.itemViewHolder()?.et(R.id.et_area)?.text.dlcIsNotEmpty()) {
                                        mParam.warehousing_area = mTowItem.itemViewHolder()?.et(
                                            R.id.et_area
                                        )?.text.toString().toDoubleOrNull()
                                    }
                                    // At least one warehouse type must be checked; only the first
                                    // is sent.
                                    val warehouseType =
                                        mTowItem.mWarehouseAdapter.data.firstOrNull { data -> data.isChick }
                                    if (warehouseType == null) {
                                        toast("请选择仓库类型")
                                        return
                                    }
                                    mParam.warehousing_type = warehouseType.class_id
                                    // Goods are sent only when at least one goods item exists,
                                    // each item's itemData converted with toString.
                                    if (mTowItem.mGoodsServiceAdapter.dataItems.size > 0)
                                        mParam.warehousing_goods =
                                            ArrayList(mTowItem.mGoodsServiceAdapter.dataItems
                                                .map { data -> data.itemData.toString() })
                                    // Every checked category is sent; entries with a null class_id
                                    // are dropped.
                                    mParam.sg_class_id =
                                        ArrayList(mTowItem.mCategoryAdapter.data.filter { data -> data.isChick }
                                            .mapNotNull { data -> data.class_id })
                                } else {
                                    toast("请选择仓储服务")
                                    return
                                }
                            }
                        }
                        "住宿服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is AccommodationServiceItem) {
                                val roomList = arrayListOf<CompanyParameterRoom>()
                                // Rooms are read from the row's nested adapter; items that are not
                                // RoomItem are skipped.
                                mTowItem.dslAdapterItem.dataItems.forEach { item ->
                                    if (item is RoomItem) {
                                        roomList.add(CompanyParameterRoom().apply {
                                            room_class = item.room_class?.class_id.toString()
                                            room_count = item.room_number
                                            room_price = item.room_rate
                                            // Dining is coded 1 when the chosen option's name is
                                            // "提供" and 2 otherwise, which includes no option
                                            // chosen.
                                            dining_service =
                                                if (item.dining_service?.class_name.toString() == "提供") 1 else 2
                                            dining_price = item.table_money
                                        })
                                    }
                                }
                                mParam.room_list = roomList
                            }
                        }
                        "停车服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is ParkingLotItem) {
                                // The space count is required; text that is not an integer is sent
                                // as null.
                                if (!mTowItem.itemViewHolder()?.et(R.id.et_number)?.text.dlcIsNotEmpty()) {
                                    toast("请输入车位数")
                                    return
                                } else {
                                    mParam.parking_space_count = mTowItem.itemViewHolder()?.et(
                                        R.id.et_number
                                    )?.text.toString().toIntOrNull()
                                    // Price is optional and also parsed as an integer, so "12.5"
                                    // becomes null.
                                    if (mTowItem.itemViewHolder()?.et(R.id.et_money)?.text.dlcIsNotEmpty()) {
                                        mParam.parking_space_price = mTowItem.itemViewHolder()?.et(
                                            R.id.et_money
                                        )?.text.toString().toIntOrNull()
                                    }
                                }
                            }
                        }
                        "售前服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is DeliveryServiceItem) {
                                // Pre-sale, after-sale and distribution send the checked ids as
                                // strings, while repair and transport send them through mapNotNull
                                // without conversion.
                                mParam.service_type =
                                    ArrayList(mTowItem.mDeliveryServiceAdapter.data.filter { data -> data.isChick }
                                        .map { data -> data.class_id.toString() })
                            }
                        }
                        "售后服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is DeliveryServiceItem) {
                                // Same collection as pre-sale, into after_service_type.
                                mParam.after_service_type =
                                    ArrayList(mTowItem.mDeliveryServiceAdapter.data.filter { data -> data.isChick }
                                        .map { data -> data.class_id.toString() })
                            }
                        }
                        "维修服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is DeliveryServiceItem) {
                                // Checked ids with nulls dropped.
                                mParam.repair_service =
                                    ArrayList(mTowItem.mDeliveryServiceAdapter.data.filter { data -> data.isChick }
                                        .mapNotNull { data -> data.class_id })
                            }
                        }
                        "运输服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is DeliveryServiceItem) {
                                // Same collection as repair, into transport_class.
                                mParam.transport_class =
                                    ArrayList(mTowItem.mDeliveryServiceAdapter.data.filter { data -> data.isChick }
                                        .mapNotNull { data -> data.class_id })
                            }
                        }
                        "配送服务" -> {
                            val mTowItem = dslAdapter.findItemByTag("PublishingServiceActivity_tow")
                            if (mTowItem is DeliveryServiceItem) {
                                // Checked ids as strings, as for pre-sale.
                                mParam.distribution_service =
                                    ArrayList(mTowItem.mDeliveryServiceAdapter.data.filter { data -> data.isChick }
                                        .map { data -> data.class_id.toString() })
                            }
                        }
                    }
                }
                // Labels are always sent, as an empty list when the label item holds none.
                mParam.label =
                    ArrayList(mLabelDisplayItem.dslAdapter.dataItems
                        .map { data -> data.itemData.toString() })
                // Success is reported through saveServiceConfigLiveData, whose observer closes the
                // screen.
                mViewModel.saveServiceConfig(mParam)
            }
        }
    }


}
