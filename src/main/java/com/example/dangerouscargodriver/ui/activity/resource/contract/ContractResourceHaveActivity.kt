/*
 * Third step for the own-capacity path: it shows a title row, an empty placeholder and an add
 * button. The user picks capacities on OwnCapacityActivity, and this screen submits them as a
 * contract order. Picked capacities arrive through the shared eventViewModel. They are rebuilt as
 * ItemOwnCapacity rows and also kept in itemOwnCapacityList, the list the confirm button reads and
 * ContractResourceCapacityClick updates. On confirm, the ids, settlement method and creator
 * details are written onto the ContractResourceModel before the view model sends the order. Its
 * result opens the success screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityContractResourceHaveBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemAddHave
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemEmptyHave
import com.example.dangerouscargodriver.ui.activity.resource.contract.item.ItemOwnCapacity
import com.example.dangerouscargodriver.ui.activity.resource.contract.model.ContractResourceModel
import com.example.dangerouscargodriver.viewmodel.ContractResourceHaveViewModel

class ContractResourceHaveActivity:
    BaseAmazingActivity<ActivityContractResourceHaveBinding, ContractResourceHaveViewModel>(ActivityContractResourceHaveBinding::inflate) {
    // 列表的adapter
    val dslAdapter = DslAdapter()
    // 空数据的item
    private val mItemEmptyHave = ItemEmptyHave()
    // 添加运力的item
    private val mItemAddHave = ItemAddHave().apply {
        // Opens the picker. When capacities are already chosen, their data models go along as a
        // JSON list under "ids"; nothing is sent for an empty list.
        itemClick = {
            startActivity(Intent(this@ContractResourceHaveActivity,OwnCapacityActivity::class.java).apply {
                if (itemOwnCapacityList.size > 0) {
                    val ids = itemOwnCapacityList.map { (it as ItemOwnCapacity).data }.toList()
                    putExtra("ids",GsonUtils.toJson(ids))
                }
            })
        }
    }
    // 收集已选的运力 并且提交给接口
    internal val itemOwnCapacityList = ArrayList<DslAdapterItem>()


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "运力管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        dslAdapter.render {
            // render appends in call order, so the screen starts with the title, then the
            // placeholder, then the add button.
            dslItem(R.layout.item_title) { }
            addLastItem(mItemEmptyHave)
            addLastItem(mItemAddHave)
        }
    }

    override fun initData() {
        mViewModel.mContractResourceModel = intent.getSerializableExtra("ContractResourceModel") as ContractResourceModel?
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm)
    }
    override fun createObserver() {
        // Each new selection replaces the previous one. The placeholder, the add button and all
        // earlier capacity rows are removed, and the list is cleared, before the new rows are
        // built.
        eventViewModel.capacityListModelEventLiveData.observe(this){
            dslAdapter.removeItem(mItemEmptyHave)
            dslAdapter.removeItem(mItemAddHave)
            dslAdapter.removeItem(itemOwnCapacityList)
            itemOwnCapacityList.clear()

            dslAdapter.render {
                // 把返回的数据设置到item上
                // 设置 运力按钮样式
                it.forEach { model ->
                    addLastItem(ItemOwnCapacity().apply {
                        itemTitle = model.capacity_name
                        itemData = model.capacity_id
                        data = model
                        itemClick = ContractResourceCapacityClick(this@ContractResourceHaveActivity,this)
                        itemCommentClick = {
                            val index = itemOwnCapacityList.indexOf(this)
                            val itemOwnCapacity = itemOwnCapacityList[index] as ItemOwnCapacity
                            itemOwnCapacity.apply {
                                comment = it
                            }
                            itemOwnCapacityList[index] = itemOwnCapacity
                            logd("这个item的备注是：${itemOwnCapacityList[index]}")
                        }
                        // The row is added inside apply, so the list order matches the incoming
                        // models and the indexOf(this) lookup in itemCommentClick can find this
                        // row.
                        itemOwnCapacityList.add(this)
                    })
                }
                // The placeholder and add button are re-appended last so they stay below the
                // capacity rows.
                addLastItem(mItemEmptyHave)
                addLastItem(mItemAddHave)
            }


        }

        // When the order call reports back, its value is passed on as order_id to the success
        // screen.
        mViewModel.appointContractOrderLiveDate.observe(this){
            startActivity(Intent(this,ContractResourceSuccessActivity::class.java).apply {
                putExtra("order_id",it)
            })
        }


    }

    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tv_confirm->{
                // 需要选择运力
                if (itemOwnCapacityList.size<=0){
                    toast("请选择运力")
                }else{
                    // 选择的运力id以“,”分隔
                    val idsStringBuilder = StringBuilder()
                    // For rows whose itemData are 12 and 15 this yields "12,15"; a comma is added
                    // only before the second and later ids.
                    itemOwnCapacityList.forEach {
                        if (it is ItemOwnCapacity){
                            if (idsStringBuilder.isNotEmpty()){
                                idsStringBuilder.append(",")
                            }
                            idsStringBuilder.append("${it.itemData}")
                        }
                    }

                    // 设置的数据给到总model
                    mViewModel.mContractResourceModel?.settlement_method = "4"
                    mViewModel.mContractResourceModel?.capacity_id = idsStringBuilder.toString()
                    // The contact falls back from staff_name in roleInfo to realName in baseInfo
                    // when the former is null.
                    mViewModel.mContractResourceModel?.creator_contact = (appViewModel.mUserInfo.value?.roleInfo?.staff_name?:appViewModel.mUserInfo.value?.baseInfo?.realName)
                    mViewModel.mContractResourceModel?.creator_phone = appViewModel.mUserInfo.value?.baseInfo?.phone
                    // With a null model the writes above are all skipped before this call.
                    mViewModel.appointContractOrder()
                }
            }
        }
    }
}
