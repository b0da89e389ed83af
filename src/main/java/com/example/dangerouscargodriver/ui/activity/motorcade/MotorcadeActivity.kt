/*
 * Shows one truck team's details and lets the user act on it as a carrier: dissolve or edit the
 * team, or delete or add it as a carrier. The team id comes from the "data" intent extra and is
 * passed to MotorcadeViewModel.truckTeamDetail. The result arrives in
 * mTruckTeamDetailModelLiveData, and its observer rebuilds the list. The "type" extra picks which
 * action buttons show. Each success LiveData then switches the buttons, reloads the data or closes
 * the screen.
 */
package com.example.dangerouscargodriver.ui.activity.motorcade

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityMotorcadeBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.dialog.EditMotorcadeDialog
import com.example.dangerouscargodriver.view.TipPopupTitleNewTowWindow
import com.example.dangerouscargodriver.view.TipPopupTitleWindow
import com.example.dangerouscargodriver.viewmodel.MotorcadeViewModel

class MotorcadeActivity : BaseAmazingActivity<ActivityMotorcadeBinding, MotorcadeViewModel>(ActivityMotorcadeBinding::inflate)
,
    View.OnClickListener {
    /**
     * Holds the add-carrier confirmation popup so the addCarrierState observer can dismiss it
     * after success.
     */
    var dialog: TipPopupTitleWindow? = null
    /**
     * Holds the delete-carrier confirmation popup so the delCarrierState observer can dismiss it
     * after success.
     */
    var mTipPopupTitleWindow: TipPopupTitleWindow? = null
    val dslAdapter = DslAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text =  "车队详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        // Sets adapter status 2 before any data exists; the detail observer sets it to 0 once
        // items are rendered.
        dslAdapter.render {
            setAdapterStatus(2)
        }
        DslItemDecoration()
            .attachToRecyclerView(vb.rvDsl)
        // "delete" shows only Delete and "add" shows only Add. Any other value, including a
        // missing extra, shows Dissolve and Edit together.
        when (intent.getStringExtra("type")) {
            "delete" -> {
                vb.tvDelete.visible()
                vb.tvAdd.gone()
                vb.tvDissolve.gone()
                vb.tvEdit.gone()
            }
            "add" -> {

                vb.tvDelete.gone()
                vb.tvAdd.visible()
                vb.tvDissolve.gone()
                vb.tvEdit.gone()
            }
            else -> {
                vb.tvDelete.gone()
                vb.tvAdd.gone()
                vb.tvDissolve.visible()
                vb.tvEdit.visible()
            }
        }


    }

    override fun initData() {
        // A missing "data" extra makes this request id 0.
        mViewModel.truckTeamDetail(intent.getIntExtra("data", 0))
    }

    override fun createObserver() {

        mViewModel.mTruckTeamDetailModelLiveData.observe(this) {
            // Clears the old items first, so each new detail result replaces the list instead of
            // adding to it.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
            dslAdapter.render {
                // Both items get the same detail object; the address item also receives the
                // activity.
                ItemMotorcadePhone()() {
                    mTruckTeamDetailModel = it
                }
                ItemMotorcadeAddress(this@MotorcadeActivity)() {
                    mTruckTeamDetailModel = it
                }
                setAdapterStatus(0)
            }
        }



        // Reloads the detail only when the broadcast value names this screen, so refreshes aimed
        // at other screens are ignored.
        eventViewModel.refreshData.observe(this) {
            if (it == "MotorcadeActivity"){
                initData()
            }
        }
        mViewModel.mDisbandTruckTeamLiveData.observe(this){
            // On a successful disband, the screen closes, user info is refetched and the work
            // event fires so other screens update.
            if (it){
                finish()
                appViewModel.getUserInfo()
                eventViewModel.refreshWorkEvent.value = ""

            }
        }
        mViewModel.delCarrierState.observe(this) {
            // After a carrier is deleted, the buttons switch to the "add" layout so the user can
            // add it again.
            if (it) {
                mTipPopupTitleWindow?.popDismiss()
                vb.tvDelete.gone()
                vb.tvAdd.visible()
                vb.tvDissolve.gone()
                vb.tvEdit.gone()
            }
        }
        mViewModel.addCarrierState.observe(this) {
            if (it) {
                dialog?.popDismiss()
                // After a successful add, the detail is fetched again and the buttons switch to
                // the "delete" layout.
                mViewModel.truckTeamDetail(intent.getIntExtra("data", 0))
                vb.tvDelete.visible()
                vb.tvAdd.gone()
                vb.tvDissolve.gone()
                vb.tvEdit.gone()
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvDissolve, vb.tvEdit, vb.tvDelete, vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_dissolve -> {
                TipPopupTitleNewTowWindow(this,
                    "提示", "您将解散车队，该操作无法恢复，是否确认解散？", {
                        mViewModel.disbandTruckTeam()
                    }, "确定", "取消"
                ).showPopupWindow()
            }
            R.id.tv_edit -> {
                // Edit only opens once a detail result has loaded; before that the tap does
                // nothing.
                if (mViewModel.mTruckTeamDetailModelLiveData.value!=null){
                    EditMotorcadeDialog().newInstance(mViewModel.mTruckTeamDetailModelLiveData.value!!)
                        .show(supportFragmentManager, "EditMotorcadeDialog")
                }

            }
            R.id.tv_delete -> {
                mTipPopupTitleWindow = TipPopupTitleWindow(this@MotorcadeActivity, "操作提示",
                    "删除后将从您的承运商列表中移除确定删除该承运商？", {
                        // The carrier id is read when the user confirms, not when the popup opens.
                        mViewModel.delCarrier(mViewModel.mTruckTeamDetailModelLiveData.value?.carrier_id!!)
                    }, null, true)
                mTipPopupTitleWindow?.showPopupWindow()
            }
            R.id.tv_add -> {
                val truckTeamDetailModel = mViewModel.mTruckTeamDetailModelLiveData.value
                // The message is an HTML string that puts the team contact into coloured, sized
                // font tags.
                dialog = TipPopupTitleWindow(this@MotorcadeActivity, "确认添加", "<font size='16'>确认添加</font><font color='#0060FB' size='16'>" +
                        "${truckTeamDetailModel?.contact}</font><font color='#666666' size='16'>为我的承运商？<br/><br/>" +
                        "添加成功后<br/><br/>可在派单发货>外协车辆>承运商车辆 进行派单<br/><br/>可在合同派单>外协车辆>承运商 进行派单</font>", {
                    mViewModel.addCarrier(mViewModel.mTruckTeamDetailModelLiveData.value?.team_id!!)
                })
                dialog?.showPopupWindow()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets refreshData to "AddCarrierActivity" when this screen is destroyed, so an observer
        // that checks for that value can reload.
        eventViewModel.refreshData.value ="AddCarrierActivity"
    }
}
