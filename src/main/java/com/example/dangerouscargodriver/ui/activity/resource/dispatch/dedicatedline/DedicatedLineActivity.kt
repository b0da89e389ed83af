/*
 * Lists the company's dedicated lines with paging, search and single selection, then passes the
 * picked line to the next step. The refresh layout's handlers call getClientList, and the
 * clientList observer fills the adapter and ends the matching refresh or load-more by loadType.
 * The screen also closes when the order list is refreshed.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityDedicatedLineBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.ClientListAdapter
import com.example.dangerouscargodriver.viewmodel.ShippersViewModel

/**
 * 专线车辆, step one: the dedicated line company the order goes to, picked from the company's
 * dedicated lines (专线管理, searchable). Next hands its id, contact and phone to the payment step.
 */
class DedicatedLineActivity :
    BaseAmazingActivity<ActivityDedicatedLineBinding, ShippersViewModel>(ActivityDedicatedLineBinding::inflate) {

    /**
     * Its items' isClick flags hold the current selection.
     */
    private val mClientListAdapter = ClientListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Set before the first load, so every getClientList call made from this screen uses it.
        mViewModel.clientType = 1
        vb.title.headTitle.text = "专线车辆"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = mClientListAdapter
        // The refresh handler passes true, and the load-more handler leaves that argument at its
        // default. Both search by the current text of the box.
        vb.refreshLayout.init(this, {
            mViewModel.getClientList(vb.edSearchResource.text.toString(), true)
        }, {
            mViewModel.getClientList(vb.edSearchResource.text.toString())
        })
        mClientListAdapter.setOnItemClickListener { _, _, position ->
            mClientListAdapter.data.forEachIndexed { index, model -> model.isClick = index == position }
            // All rows are redrawn, because both the old and the new selection change.
            mClientListAdapter.notifyDataSetChanged()
        }
        vb.edSearchResource.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.getClientList(vb.edSearchResource.text.toString(), true)
                true
            } else false
        }
        // A finished dispatch refreshes the order list, which closes the flow.
        eventViewModel.refreshOrderList.observe(this) { finish() }
    }

    override fun initData() {
        // Starts the refresh handler, which loads the first page when the screen opens.
        vb.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.clientList.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // A refresh replaces the list, which drops any earlier selection.
                    mClientListAdapter.setList(it.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS -> {
                    // A further page is appended, and selections already made stay in place.
                    it.data?.list?.let { list -> mClientListAdapter.addData(list) }
                    vb.refreshLayout.finishLoadMore(true)
                }
                RefreshData.FAIL -> vb.refreshLayout.finishRefresh(false)
                RefreshData.LOADFAIL -> vb.refreshLayout.finishLoadMore(false)
                // No more data stops further load-more attempts.
                RefreshData.NODATA -> vb.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.btnNextStep)
    }

    override fun onClick(v: View?) {
        if (v?.id != R.id.btnNextStep) return
        // The first selected line is taken; with none selected, a toast is shown and nothing
        // opens.
        val line = mClientListAdapter.data.firstOrNull { it.isClick }
        if (line == null) {
            "请选择专线".toast()
            return
        }
        startActivity(Intent(this, DedicatedLineTwoActivity::class.java).apply {
            // client_id is sent as a string, and the name falls back to company_name when contact
            // is null.
            putExtra("client_id", line.client_id.toString())
            putExtra("name", line.contact ?: line.company_name)
            putExtra("phone", line.phone)
        })
    }
}
