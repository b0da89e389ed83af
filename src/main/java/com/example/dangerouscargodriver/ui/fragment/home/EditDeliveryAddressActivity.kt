/*
 * Shows one form item in a RecyclerView for a delivery address: name, phone, region, detail and a
 * default flag. It saves the form through the view model. When a nonzero address_id arrives by
 * routing, initData asks for the stored address, and the detail observer fills the form and
 * area_id. On save, hit validates the fields first, then onClick reads them from the item's view
 * holder. A successful save closes the screen and signals DeliveryAddressFragment to refresh.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityEditDeliveryAddressBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.consigneeVerification
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.EditDeliveryAddressViewModel
import com.therouter.router.Autowired

/**
 * 新建地址
 */
class EditDeliveryAddressActivity :
    BaseAmazingActivity<ActivityEditDeliveryAddressBinding, EditDeliveryAddressViewModel>(
        ActivityEditDeliveryAddressBinding::inflate
    ) {
    /**
     * Filled by TheRouter's injector from the "address_id" parameter. 0 means there is no stored
     * address, so initData loads nothing.
     */
    @Autowired(name = "address_id")
    var addressId: Int = 0

    /**
     * Comma-separated region ids such as "5,12,0". It is set by AreaPickCallback or by the loaded
     * detail, and it is sent as the region when saving.
     */
    var area_id: String? = null

    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "新建地址"

        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        dslAdapter.render {
            dslItem(R.layout.item_edit_delivery_address) {
                // The tag lets findItemByTag find this same item again in the detail observer, in
                // onClick and in hit.
                itemTag = "itemEditDeliveryAddress"
                // The region comes from the address picker; AreaPickCallback keeps its ids.
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemHolder.tv(R.id.tv_address)?.let { view ->
                        view.setOnClickListener {
                            AddressSelectorDialog.show(this@EditDeliveryAddressActivity, {}, AreaPickCallback(this@EditDeliveryAddressActivity, view))
                        }
                    }
                }
            }
        }

    }

    override fun initData() {
        if (addressId != 0) {
            mViewModel.vMallDeliveryDetail(addressId)
        }

    }

    override fun createObserver() {
        // After a save succeeds, the screen closes and the shared refreshData event carries
        // "DeliveryAddressFragment" so that screen can reload.
        mViewModel.vMallDeliverySaveLiveData.observe(this) {
            toast("添加成功")
            finish()
            eventViewModel.refreshData.value = "DeliveryAddressFragment"
        }
        mViewModel.vMallDeliveryDetailLiveData.observe(this) {
            val addressItem =
                dslAdapter.findItemByTag("itemEditDeliveryAddress")
            // Views are written only if the item and its view holder exist. area_id here is the
            // activity's field, so it is set whenever the item is found.
            addressItem?.apply {
                itemViewHolder()?.et(R.id.et_name)?.setText(it.v_mall_delivery_name)
                itemViewHolder()?.et(R.id.et_phone)?.setText(it.v_mall_delivery_phone)
                itemViewHolder()?.tv(R.id.tv_address)?.text = it.v_mall_delivery_region
                area_id = it.v_mall_delivery_region_id
                itemViewHolder()?.et(R.id.et_details)?.setText(it.v_mall_delivery_address)
                // An is_default of 1 checks the box; any other value, or null, leaves it
                // unchecked.
                itemViewHolder()?.v<CheckBox>(R.id.cb_default)?.isChecked = it.is_default?.let { it1 -> it1 == 1 } ?:false
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSave)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                // Nothing is sent when hit fails; for the region and details checks, hit has
                // already shown a message.
                if (hit()) {
                    val addressItem =
                        dslAdapter.findItemByTag("itemEditDeliveryAddress")
                    addressItem?.apply {
                        // Values are read back from the bound view holder. The default flag is
                        // sent as 1 or 0, and as 0 when the checkbox can't be found.
                        mViewModel.vMallDeliverySave(
                            itemViewHolder()?.et(R.id.et_name)?.text.toString(),
                            itemViewHolder()?.et(R.id.et_phone)?.text.toString(),
                            area_id,
                            itemViewHolder()?.et(R.id.et_details)?.text.toString(),
                            itemViewHolder()?.v<CheckBox>(R.id.cb_default)?.run {
                                if (isChecked) 1 else 0
                            } ?: 0

                        )
                    }
                }
            }
        }
    }

    /**
     * Checks run in the order name, phone, region, details and stop at the first failure. Only the
     * region and details checks show a toast in this method.
     */
    fun hit(): Boolean {
        val addressItem =
            dslAdapter.findItemByTag("itemEditDeliveryAddress")


        addressItem?.apply {
            if (!itemViewHolder()?.et(R.id.et_name)?.text.consigneeVerification()) {
                return false
            }
            if (!itemViewHolder()?.et(R.id.et_phone)?.text.phoneVerification()) {
                return false
            }
            // area_id stays empty until a region is picked or a stored address is loaded.
            if (dlcIsEmpty(area_id)) {
                toast("请选择所在地区")
                return false

            }
            if (dlcIsEmpty(itemViewHolder()?.et(R.id.et_details)?.text)) {
                toast("请输入详细地址")
                return false
            }
            return true
        }



        // When the tagged item can't be found, no check runs and validation passes.
        return true
    }
}
