/*
 * Lets the driver pick one or more trucks from a paged, searchable list and hands the chosen ones
 * back through a shared event. Pull-to-refresh, load-more and the keyboard search action all call
 * the view model's getTruckList with the current search text. Its truckListLiveData result is
 * routed by loadType to either rebuild or append the adapter's items. Ids passed in as "TruckIds"
 * are kept on the view model, so each TruckItem built from a result can start out selected.
 */
package com.example.dangerouscargodriver.ui.activity.select

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.getSelectorItemList
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.databinding.ActivitySelectVehicleBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.select.item.TruckItem
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddOneActivity
import com.example.dangerouscargodriver.viewmodel.SelectVehicleViewModel

import java.util.ArrayList

class SelectVehicleActivity() :
    BaseAmazingActivity<ActivitySelectVehicleBinding, SelectVehicleViewModel>(
        ActivitySelectVehicleBinding::inflate
    ) {
    var dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        //头部
        vb.title.headTitle.text = "选择车辆"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        //下拉刷新上拉加载
        vb.smrList.init(this, {
            //下拉刷新
            mViewModel.getTruckList(vb.etSearch.text.toString(), isRefresh = true)
        }, {
            //上拉加载
            mViewModel.getTruckList(vb.etSearch.text.toString())
        })
        // Only the search action triggers a first-page reload; returning false for other actions
        // leaves them to the default handling.
        vb.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getTruckList(vb.etSearch.text.toString(), isRefresh = true)
                true
            } else {
                false
            }
        }

        //适配器(多选模式)
        dslAdapter.itemSelectorHelper.selectorModel = 2
        vb.rvDsl.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
    }

    override fun initData() {
        // truckIds stays null when the extra is absent, and getTruckItem then preselects nothing.
        mViewModel.truckIds = intent.getIntegerArrayListExtra("TruckIds")
    }
    override fun onResume() {
        super.onResume()
        // This refresh runs on every resume, including the return from TruckAddOneActivity, so the
        // list reloads from the first page and earlier taps are replaced by the truckIds
        // preselection.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.truckListLiveData.observe(this) {
            when (it.loadType) {
                // Both refresh and load-more are finished here so the footer is reset after a new
                // first page.
                RefreshData.SUCCESS -> {
                    //刷新成功(初始化)
                    setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADSUCCESS -> {
                    addData(it.data?.list)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.NODATA -> {
                    // Marks the end of paging, so further pulls up load nothing more.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {}
            }
        }
    }

    //初始化列表
    fun setList(mTruckArray: ArrayList<TruckModelX>?) {
        // Items are cleared and rebuilt inside one render pass, so every item is created again and
        // selection comes only from truckIds.
        dslAdapter.render {
            dslAdapter.clearAllItems()
            mTruckArray?.forEach {
                addLastItem((getTruckItem(it)))
            }
        }
    }

    //添加数据
    fun addData(mTruckArray: ArrayList<TruckModelX>?) {
        mTruckArray?.forEach {
            dslAdapter.addLastItem((getTruckItem(it)))
        }
        // The start index is the new size minus the added count, e.g. 10 existing items plus 5 new
        // gives size 15 and a range starting at 10 of length 5; a null list gives a count of 0.
        dslAdapter.notifyItemRangeInserted(
            dslAdapter.adapterItems.size - (mTruckArray?.size ?: 0),
            mTruckArray?.size ?: 0
        )
        //告诉DslAdapter, 数据已经改变
        dslAdapter.notifyDataChanged()
    }

    private fun getTruckItem(it: TruckModelX?) =
        TruckItem().apply {
            // A missing "cost_id" extra reads as 0.
            cost_id = intent.getIntExtra("cost_id", 0)
            if (mViewModel.truckIds?.contains(it?.tid) == true) {
                itemIsSelected = true
            }
            mTruckModel = it
            // A tap toggles selection only if the truck has no cost_id or the same cost_id as the
            // one passed in, e.g. with 3 passed, a truck with 5 cannot be picked but one with null
            // can.
            itemClick = {
                if (mTruckModel?.cost_id == null ||
                    intent.getIntExtra("cost_id", 0) == mTruckModel?.cost_id
                ) {
                    updateItemSelector(!itemIsSelected)
                }
            }
        }

    override fun initListener() {
        setOnClick(vb.tvConfirm, vb.tvAdd)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_confirm -> {
                val list = ArrayList<TruckModelX>()
                dslAdapter.getSelectorItemList().forEach {
                    if (it is TruckItem) {
                        it.mTruckModel?.let(list::add)
                    }
                }
                // With nothing selected the screen stays open and only shows the toast.
                if (list.size > 0) {
                    eventViewModel.selectVehicleEvent.value = list
                    finish()
                } else {
                    toast("请至少选择一个车辆")
                }
            }
            R.id.tv_add -> {
                // Passes on the "close" flag, which defaults to false.
                startActivity(Intent(this, TruckAddOneActivity::class.java).apply {
                    putExtra("close", intent.getBooleanExtra("close", false))
                })
            }
        }
    }

}
