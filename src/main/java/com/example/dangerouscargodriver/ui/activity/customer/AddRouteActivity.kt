/*
 * Create or edit a customer route on one screen, whose list holds three rows: the route name and
 * mileage row, then the loading-address row, then the unloading-address row, all rendered by one
 * DslAdapter. A positive "route_id" intent extra switches to edit mode: the title changes, the
 * delete button shows, the view model fetches the detail and the observer pushes that model into
 * all three rows. Saving reads the rows' views, checks each field in a fixed order, stops at the
 * first failure with a toast, and sends a key/value map to the view model. A successful save or
 * delete closes the screen and posts "RouteListFragment" to the shared event view model.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityAddRouteBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.routeNameVerification
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.customer.item.ItemRouteAddress
import com.example.dangerouscargodriver.ui.activity.customer.item.ItemRouteName
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.AddRouteViewModel

class AddRouteActivity : BaseAmazingActivity<ActivityAddRouteBinding, AddRouteViewModel>(
    ActivityAddRouteBinding::inflate
) {
    /**
     * Adapter for the screen's RecyclerView; the three row items below are added to it once in
     * initView.
     */
    val dslAdapter = DslAdapter()
    private val mItemRouteName = ItemRouteName()//路线名称
    private val fromItemRouteAddress =
        ItemRouteAddress(0).apply {
            tvAddressClick = {
                AddressSelectorDialog.show(
                    this@AddRouteActivity,
                    {}, { province, city, area ->
                        addressIds =
                            "${province?.id},${city?.id},${area?.id}"
                        addressString =
                            "${province?.name} ${city?.name} ${area?.name}"
                        // Refreshes only this row with a named payload so the chosen address text
                        // is redrawn.
                        updateAdapterItem("update_tv_address")
                    }, isFilter = true
                )
            }
        }//装货
    private val toItemRouteAddress =
        ItemRouteAddress(1).apply {
            tvAddressClick = {
                AddressSelectorDialog.show(
                    this@AddRouteActivity,
                    {}, listener = { province, city, area ->
                        addressIds =
                            "${province?.id},${city?.id},${area?.id}"
                        addressString =
                            "${province?.name} ${city?.name} ${area?.name}"
                        updateAdapterItem("update_tv_address")
                    }, isFilter = true
                )
            }
        }//卸货

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加线路"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration()
            .attachToRecyclerView(vb.rvDsl)

        // Insertion order sets row order on screen: name row first, then loading, then unloading.
        dslAdapter.render {
            addLastItem(mItemRouteName)
            addLastItem(fromItemRouteAddress)
            addLastItem(toItemRouteAddress)
        }

        // A missing extra reads as 0, so without a positive id the screen stays in create mode and
        // delete stays hidden.
        if (intent.getIntExtra("route_id", 0) > 0) {
            vb.tvDelete.visible()
        }

    }

    override fun initData() {
        if (intent.getIntExtra("route_id", 0) > 0) {
            vb.title.headTitle.text = "编辑线路"
            // The result comes back through clientRoutesDetailLiveData, observed in
            // createObserver.
            mViewModel.clientRoutesDetail(intent.getIntExtra("route_id", 0))
        }
    }

    override fun createObserver() {
        // Finish first, then signal the route list to reload.
        mViewModel.saveClientRoutesLiveData.observe(this) {
            if (it) {
                this.finish()
                eventViewModel.refreshData.value = "RouteListFragment"
            }
        }
        // The same detail model goes to every row, and each row is refreshed with the
        // "update_model" payload to fill its fields.
        mViewModel.clientRoutesDetailLiveData.observe(this) {
            mItemRouteName.mClientRoutesModel = it
            mItemRouteName.updateAdapterItem("update_model")

            fromItemRouteAddress.mClientRoutesModel = it
            fromItemRouteAddress.updateAdapterItem("update_model")

            toItemRouteAddress.mClientRoutesModel = it
            toItemRouteAddress.updateAdapterItem("update_model")
        }
        mViewModel.delClientRoutesLiveData.observe(this) {
            if (it) {
                this.finish()
                eventViewModel.refreshData.value = "RouteListFragment"
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSave, vb.tvDelete)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_save -> {
                // Holds the request body; route_id is added only in edit mode, so without it the
                // save is a new route.
                val map = hashMapOf<String, Any?>()
                if (intent.getIntExtra("route_id", 0) > 0) {
                    map["route_id"] = intent.getIntExtra("route_id", 0)
                }

                // Text is read from the row's bound view holder. If the holder is null or the name
                // check fails, this branch is skipped and nothing is sent.
                val routeName = mItemRouteName.itemViewHolder()?.et(R.id.et_route_name)?.text
                if (routeName?.routeNameVerification() == true) {
                    map["route_name"] = routeName.toString()
                    val mileage = mItemRouteName.itemViewHolder()?.et(R.id.et_mileage)?.text
                    // Mileage is required; any non-empty text passes and is sent as a string.
                    if (!DlcTextUtils().isNotEmpty(mileage)) {
                        "请输入运输里程".toast()
                        return
                    }
                    map["distance"] = mileage.toString()

                    if (!fromItemRouteAddress.addressIds.dlcIsNotEmpty()) {
                        "请选择装货地地省市区".toast()
                        return
                    }
                    map["from_area"] = fromItemRouteAddress.addressIds

                    val fromContact =
                        fromItemRouteAddress.itemViewHolder()?.et(R.id.et_contact)?.text
                    // The contact is optional: it is only checked and sent when something was
                    // typed. The length test uses the raw text, and the name regex uses the
                    // trimmed text.
                    if (!fromContact.isNullOrEmpty()) {
                        if (fromContact.toString().length !in 2..18) {
                            "联系人姓名限制在2-18字以内".toast()
                            return
                        }
                        if (!RegexUtils.isName(fromContact.toString().trim { it <= ' ' })) {
                            StringAPI.CompanyContactNameErr.toast()
                            return
                        }
                        map["from_contact"] = fromContact.toString()
                    }

                    val fromPhone =
                        fromItemRouteAddress.itemViewHolder()?.et(R.id.et_phone)?.text
                    // The phone is required and must be exactly 11 characters before the regex
                    // check. For example, a 10-digit entry stops at the length toast.
                    if (DlcTextUtils().isEmpty(fromPhone)) {
                        "请输入装货地联系电话".toast()
                        return
                    }
                    if (fromPhone.toString().length != 11) {
                        "装货地联系电话限制在11位".toast()
                        return
                    }
                    if (!RegexUtils.isPhone(fromPhone.toString())) {
                        "装货地联系电话输入错误".toast()
                        return
                    }
                    map["from_phone"] = fromPhone.toString()

                    // The unloading side repeats the loading-side checks: area, then optional
                    // contact, then required phone.
                    if (!toItemRouteAddress.addressIds.dlcIsNotEmpty()) {
                        "请选择卸货地地省市区".toast()
                        return
                    }
                    map["to_area"] = toItemRouteAddress.addressIds

                    val toContact = toItemRouteAddress.itemViewHolder()?.et(R.id.et_contact)?.text
                    if (!toContact.isNullOrEmpty()) {
                        if (toContact.toString().length !in 2..18) {
                            "联系人姓名限制在2-18字以内".toast()
                            return
                        }
                        if (!RegexUtils.isName(toContact.toString().trim { it <= ' ' })) {
                            StringAPI.CompanyContactNameErr.toast()
                            return
                        }
                        map["to_contact"] = toContact.toString()
                    }

                    val toPhone = toItemRouteAddress.itemViewHolder()?.et(R.id.et_phone)?.text
                    if (DlcTextUtils().isEmpty(toPhone)) {
                        "请输入卸货地联系电话".toast()
                        return
                    }
                    if (toPhone.toString().length != 11) {
                        "卸货地联系电话限制在11位".toast()
                        return
                    }
                    if (!RegexUtils.isPhone(toPhone.toString())) {
                        "卸货地联系电话输入错误".toast()
                        return
                    }
                    // Reads the phone field again instead of reusing toPhone; both come from the
                    // same view.
                    map["to_phone"] =
                        toItemRouteAddress.itemViewHolder()?.et(R.id.et_phone)?.text.toString()

                    // Success is reported through saveClientRoutesLiveData, which closes the
                    // screen.
                    mViewModel.saveClientRoutes(map)
                }
            }
            R.id.tv_delete -> {
                // Deletion runs only from the confirm button of the popup. delClientRoutes takes
                // no arguments, so this screen passes no id to it.
                TipPopupTitleNewWindow(this, "提示", "请确认是否删除该线路", {
                    mViewModel.delClientRoutes()
                }, "确定", "取消").showPopupWindow()
            }
        }
    }
}
