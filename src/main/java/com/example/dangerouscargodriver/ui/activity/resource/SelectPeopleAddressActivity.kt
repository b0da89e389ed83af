/*
 * Shows a pick list of shippers, loading places or unloading places, chosen by the "type" intent
 * extra: 0 means shippers, 1 means loading places, and any other value means unloading places.
 * initView sets the title, icon, add-button label and adapter for that mode. It also wires each
 * item click to publish the chosen entry on the shared eventViewModel and close the screen.
 * onResume reloads the list through the view model, createObserver feeds the results into the
 * adapters, and the add button opens the editor that matches its own label.
 */
package com.example.dangerouscargodriver.ui.activity.resource

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivitySelectPeopleAddressBinding
import com.example.dangerouscargodriver.ui.activity.address.AddressManagementAdapter
import com.example.dangerouscargodriver.ui.activity.customer.AddCustomerActivity
import com.example.dangerouscargodriver.viewmodel.SelectPeopleAddressViewModel
import com.therouter.TheRouter

class SelectPeopleAddressActivity :
    BaseAmazingActivity<ActivitySelectPeopleAddressBinding, SelectPeopleAddressViewModel>(
        ActivitySelectPeopleAddressBinding::inflate
    ) {

    /**
     * Read once, on first use; a missing extra gives 0, so the screen falls back to shipper mode.
     */
    val type: Int by lazy {
        intent.getIntExtra("type", 0)
    }
    /**
     * Only read in shipper mode, where it picks which of the two shipper events receives the
     * selection.
     */
    val planB: Boolean by lazy {
        intent.getBooleanExtra("PlanB", false)
    }
    /**
     * Both adapters exist for the whole screen, but only one is attached to rvList, depending on
     * type; the other just receives data from its observer.
     */
    private val mAddressManagementAdapter = AddressManagementAdapter()
    private val mClientListAdapter = ClientListAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        if (type == 0) {//托运人信息
            vb.title.headTitle.text = "托运人信息"
            vb.tvTitle.text = "我的托运人"
            var drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_tora)
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set here
            // to its intrinsic size or the icon would not show; a null drawable skips this and
            // leaves the title without an icon.
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            vb.tvTitle.setCompoundDrawables(drawable, null, null, null)
            vb.tvAdd.text = "添加托运人"
            vb.rvList.adapter = mClientListAdapter
            // Picking an entry publishes data[position] to whoever observes the event and then
            // closes, returning control to the caller.
            mClientListAdapter.setOnItemClickListener { adapter, view, position ->
                if (planB){
                    eventViewModel.shippersEventB.value = mClientListAdapter.data[position]
                }else{
                    eventViewModel.shippersEvent.value = mClientListAdapter.data[position]
                }
                finish()
            }
        } else if (type == 1) {//装货地信息
            vb.title.headTitle.text = "装货地信息"
            vb.tvTitle.text = "我的装货地"
            var drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_shipment)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            vb.tvTitle.setCompoundDrawables(drawable, null, null, null)
            vb.tvAdd.text = "添加装货地"
            vb.rvList.adapter = mAddressManagementAdapter
            mAddressManagementAdapter.setOnItemClickListener { adapter, view, position ->
                eventViewModel.placeOfLoadingEvent.value =
                    mAddressManagementAdapter.data[position]
                finish()
            }
            // Registers tv_details so its taps go to the child click listener below rather than
            // counting as a plain item click that would select and close.
            mAddressManagementAdapter.addChildClickViewIds(R.id.tv_details)
            mAddressManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_details -> {//编辑地址详情
                        // A null load_id is sent as 0; type 1 tells the editor it is editing a
                        // loading place.
                        TheRouter.build("norlaren/activity/AddEditAddress")
                            .withInt("load_id", mAddressManagementAdapter.data[position].load_id ?: 0)
                            .withInt("type", 1)
                            .navigation(this)
                    }
                }
            }
        } else {//卸货地信息
            vb.title.headTitle.text = "卸货地信息"
            vb.tvTitle.text = "我的卸货地"
            var drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_unload)
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )
            vb.tvTitle.setCompoundDrawables(drawable, null, null, null)
            vb.tvAdd.text = "添加卸货地"
            vb.rvList.adapter = mAddressManagementAdapter
            mAddressManagementAdapter.setOnItemClickListener { adapter, view, position ->
                eventViewModel.placeOfDischargeEvent.value =
                    mAddressManagementAdapter.data[position]
                finish()
            }
            mAddressManagementAdapter.addChildClickViewIds(R.id.tv_details)
            mAddressManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_details -> {//编辑地址详情
                        // Same as the loading branch, but type 2 marks the entry as an unloading
                        // place.
                        TheRouter.build("norlaren/activity/AddEditAddress")
                            .withInt("load_id", mAddressManagementAdapter.data[position].load_id ?: 0)
                            .withInt("type", 2)
                            .navigation(this)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes entries added or edited in the screens this one opens
        // appear on return. Here type is 1 or 2 and is passed straight on to choose the address
        // list; 0 loads shippers instead.
        if (type > 0) {
            mViewModel.getCoLoadList(type)
        } else {
            mViewModel.getClientList()
        }
    }

    override fun createObserver() {
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        mViewModel.mClientListLiveData.observe(this) {
            mClientListAdapter.setList(it)
        }
        mViewModel.mCoLoadModelLiveData.observe(this) {
            mAddressManagementAdapter.setList(it)
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                // Branches on the label that initView set. For example, type 2 sets "添加卸货地", which
                // opens the editor with type 2, so changing the label text in one place without
                // the other would break this.
                when (vb.tvAdd.text.toString()) {
                    "添加装货地" -> {
                        TheRouter.build("norlaren/activity/AddEditAddress")
                            .withInt("type", 1)
                            .navigation(this)
                    }
                    "添加卸货地" -> {
                        TheRouter.build("norlaren/activity/AddEditAddress")
                            .withInt("type", 2)
                            .navigation(this)
                    }
                    "添加托运人" -> {
                        startActivity(
                            Intent(
                                this,
                                AddCustomerActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }
}
