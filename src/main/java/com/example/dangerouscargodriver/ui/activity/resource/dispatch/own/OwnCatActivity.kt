/*
 * Lists capacities from OwnCatViewModel, lets one be marked, and submits the shared dispatch bean
 * with that capacity. The list loads in initData and again on each keyboard search, both times
 * narrowed by currentAccountPhone when it is set. The selection lives in each model's clickType
 * flag. onClick writes the chosen capacity, driver and creator into appViewModel.mAddAppointSgBean
 * before calling addAppointSg. The addAppointSgState observer then resets the bean, signals a list
 * refresh and replaces this screen with DispatchSuccessActivity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.own

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.databinding.ActivityOwnCapacityBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.contract.OwnCapacityAdapter
import com.example.dangerouscargodriver.viewmodel.OwnCatViewModel

/**
 * 自有车辆: the order filled in on the dispatch form goes to one of the company's own capacities.
 * With "CurrentAccount" 1 (the order is assigned to the current account) only the capacities the
 * current user drives are listed. Own vehicles are paid by wage (settlement method 4), so no
 * freight is asked; confirming sends the order and opens the success screen.
 */
class OwnCatActivity :
    BaseAmazingActivity<ActivityOwnCapacityBinding, OwnCatViewModel>(ActivityOwnCapacityBinding::inflate) {

    private val mOwnCapacityAdapter = OwnCapacityAdapter()

    /**
     * Null unless "CurrentAccount" is 1, and also null when no user info is loaded; a null phone
     * is passed as-is to getCapacityList.
     */
    private val currentAccountPhone by lazy {
        if (intent.getIntExtra("CurrentAccount", 0) == 1) appViewModel.mUserInfo.value?.baseInfo?.phone else null
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "自有车辆"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.tvHint.gone()
        vb.tvCancel.gone()
        vb.tvAdd.gone()
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mOwnCapacityAdapter
        mOwnCapacityAdapter.setOnItemClickListener { _, _, position ->
            mOwnCapacityAdapter.data.forEachIndexed { index, model -> model.clickType = index == position }
            mOwnCapacityAdapter.notifyDataSetChanged()
        }
        // Only the search IME action runs a query and is consumed; other actions return false and
        // keep their default handling.
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getCapacityList(vb.etSearch.text.toString(), currentAccountPhone)
                true
            } else false
        }
    }

    override fun initData() {
        mViewModel.getCapacityList("", currentAccountPhone)
    }

    override fun createObserver() {
        mViewModel.getCapacityListLiveData.observe(this) {
            mOwnCapacityAdapter.setList(it)
        }
        mViewModel.addAppointSgState.observe(this) {
            // The shared bean is replaced so the next dispatch starts empty.
            appViewModel.mAddAppointSgBean = AddAppointSgBean()
            eventViewModel.refreshOrderList.value = ""
            startActivity(Intent(this, DispatchSuccessActivity::class.java).apply {
                putExtra("order_id", it?.order_id)
            })
            finish()
        }
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.tv_confirm) return
        // The first row flagged clickType is the choice; when none is flagged, a toast asks for
        // one and nothing is sent.
        val capacity = mOwnCapacityAdapter.data.firstOrNull { it.clickType }
        if (capacity == null) {
            "请选择运力".toast()
            return
        }
        appViewModel.mAddAppointSgBean.apply {
            order_type = "1"
            // Thanks to the safe call, a null capacity_id stays null instead of becoming the text
            // "null".
            capacity_id = capacity.capacity_id?.toString()
            driverName = capacity.driver_staff_name
            driverPhone = capacity.driver_staff_phone
            settlement_method = 4
            creator_contact = appViewModel.mUserInfo.value?.roleInfo?.staff_name ?: appViewModel.mUserInfo.value?.baseInfo?.realName
            creator_phone = appViewModel.mUserInfo.value?.baseInfo?.phone
        }
        // Called right after the shared bean is filled, with no arguments of its own.
        mViewModel.addAppointSg()
    }
}
