/*
 * Shows one contract's details above a growing list of its orders, all as rows of a single
 * DslAdapter in a RecyclerView. initData asks the view model for the contract detail and for
 * orders, and the observers turn the results into rows. The contract-name row comes first, then an
 * aggregate-amount row added on the first successful order load, then one row per order appended
 * in arrival order. Load-more calls orderList again with the same contractId. Delete and edit act
 * on the detail held by the view model, and a shared event key links this screen with the contract
 * list.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityContractDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.customer.item.ItemContractName
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.ContractDetailsViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import java.io.Serializable

class ContractDetailsActivity : BaseAmazingActivity<ActivityContractDetailsBinding, ContractDetailsViewModel>(
    ActivityContractDetailsBinding::inflate
) {

    private val mItemContractName by lazy { ItemContractName() }
    /**
     * Stays null until the first LOADSUCCESS; from then on it is updated in place rather than
     * added again.
     */
    internal var mItemAggregateAmount: ItemAggregateAmount?=null
    val dslAdapter by lazy { DslAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="合同详情"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Added before any order data arrives, so it is always the first row.
        dslAdapter.render{
            addLastItem(mItemContractName)
        }
        // Pull-to-refresh is off, so new orders only come from load-more.
        vb.smrList.setEnableRefresh(false)
        vb.smrList.setRefreshFooter(ClassicsFooter(this))
        vb.smrList.setOnLoadMoreListener {
            mViewModel.orderList(intent.getIntExtra("contractId", 0))
        }
        // The delete/edit bar shows unless the caller passes close=true; a missing extra counts as
        // false.
        vb.llBelow.visibleOrGone(!intent.getBooleanExtra("close", false))
    }

    override fun initData() {
        // A missing contractId extra becomes 0 here and in every later request.
        mViewModel.clientContractDetail(intent.getIntExtra("contractId", 0))
        mViewModel.orderList(intent.getIntExtra("contractId",0))
    }

    override fun createObserver() {
        mViewModel.clientContractDetailLiveData.observe(this){
            mItemContractName.mContractDetailModel=it
            // The payload tells the item to rebind with the new model instead of the adapter
            // re-rendering every row.
            mItemContractName.updateAdapterItem("update_model")
        }
        mViewModel.delClientContractLiveData.observe(this){
            finish()
            // Posted after finish() so that other screens watching the shared event model can
            // react to the deletion.
            eventViewModel.refreshData.value="DeleteContractListFragment"
        }
        eventViewModel.refreshData.observe(this){
            // Only this exact key reloads; any other key, including the delete key posted above,
            // is ignored.
            if (it =="ContractListFragment"){
                initData()
            }
        }
        mViewModel.orderListLiveData.observe(this) {
            when (it.loadType) {
                RefreshData.LOADSUCCESS -> {
                    // The first success creates the totals row and appends it after the name row,
                    // and later successes only refresh its data.
                    if(mItemAggregateAmount==null) {
                        mItemAggregateAmount = ItemAggregateAmount()
                        dslAdapter.render {
                            mItemAggregateAmount?.data = it
                            mItemAggregateAmount?.let { item -> addLastItem(item) }
                        }
                    }else{
                        mItemAggregateAmount?.data = it
                        mItemAggregateAmount?.updateAdapterItem("update_money")
                    }

                    // Each order is appended at the end as its own row, so every page adds below
                    // the previous ones, and a null data or list adds nothing.
                    it.data?.list?.forEach { bean ->
                        dslAdapter.render(){
                            dslItem(com.example.dangerouscargodriver.R.layout.item_order_list) {
                                // The item is passed in so the render can set its bottom inset.
                                itemBindOverride = OrderItemRender(bean, this)
                            }
                        }
                    }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    // Marks the footer as exhausted, so further load-more triggers stop.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                else -> {}
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvDelete,vb.tvEdit)
    }
    override fun onClick(p0: View?) {
        when(p0?.id){
            com.example.dangerouscargodriver.R.id.tv_delete ->{
                TipPopupTitleNewWindow(
                    this,
                    "提示",
                    "请确认是否删除该合同",
                    {
                        // Runs only when the confirm button of the popup is pressed.
                        mViewModel.delClientContract()
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()
            }
            com.example.dangerouscargodriver.R.id.tv_edit ->{
                startActivity(Intent(this,AddContractActivity::class.java).apply {
                    // If the detail has not loaded yet, the extra is null.
                    putExtra("ContractDetailModel",mViewModel.clientContractDetailLiveData.value as Serializable?)
                })
            }
        }
    }
}
