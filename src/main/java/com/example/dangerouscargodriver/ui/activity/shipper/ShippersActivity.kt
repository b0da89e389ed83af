/*
 * Lists shippers with keyword search, pull-to-refresh and load-more. All three call getClientList
 * with the current search text, and clientList results come back through createObserver. There,
 * loadType decides whether the list is replaced or appended to and how the refresh or load-more
 * state ends. Tapping an entry posts it to eventViewModel.shippersEvent and closes the screen. The
 * add button opens AddShipperActivity, and onResume refreshes the list on every return.
 */
package com.example.dangerouscargodriver.ui.activity.shipper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ShippersListAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityShipperBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.ShippersViewModel

class ShippersActivity :BaseAmazingActivity<ActivityShipperBinding,ShippersViewModel>(ActivityShipperBinding::inflate){

    private val mShippersListAdapter by lazy {
        ShippersListAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="托运商管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Refresh and search pass true as the second argument, while load-more leaves it out.
        vb.refreshLayout.init(
            this,
            refreshListener = {
                mViewModel.getClientList(vb.edSearchResource.text.toString(),true)
            },
            loadMoreListener = {
                mViewModel.getClientList(vb.edSearchResource.text.toString())
            }
        )

        vb.rvList.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this,androidx.recyclerview.widget.LinearLayoutManager.VERTICAL,false)
        vb.rvList.adapter = mShippersListAdapter
        mShippersListAdapter.setEmptyView(getEmptyDataView())
        // The chosen entry is set on the shared eventViewModel before finish(), so an observing
        // screen receives it.
        mShippersListAdapter.setOnItemClickListener { adapter, view, position ->
            eventViewModel.shippersEvent.value = mShippersListAdapter.data[position]
            finish()
        }

        // On the search key, the keyboard is hidden and the list reloads with the typed keyword.
        // Returning false leaves the event unconsumed.
        vb.edSearchResource.setOnEditorActionListener { textView, p1, p2 ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                (applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                val searchData = textView.text.toString() //搜索关键字
                mViewModel.getClientList(searchData,true)
            }
            false
        }

    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Auto-refresh runs on every resume, including the first, which is why initData is empty.
        // It also reloads the list after a shipper is added.
        vb.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.clientList.observe(this,{
            when(it.loadType){
                // SUCCESS replaces the whole list, and LOADSUCCESS appends the next page to the
                // current one.
                RefreshData.SUCCESS->{
                    mShippersListAdapter.setList(it.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                }
                RefreshData.LOADSUCCESS->{
                    it.data?.list?.let { it1 -> mShippersListAdapter.addData(it1) }
                    vb.refreshLayout.finishLoadMore(true)
                }
                // A failed refresh keeps the rows already shown and only ends the refresh
                // animation.
                RefreshData.FAIL->{
                    vb.refreshLayout.finishRefresh(false)
                }
                RefreshData.LOADFAIL->{
                    vb.refreshLayout.finishLoadMore(false)
                }
                // NODATA ends load-more and marks that no further pages exist.
                RefreshData.NODATA->{
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.btnAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnAdd -> {
                val intent=Intent(this, AddShipperActivity::class.java)
                startActivity(intent)
            }

        }
    }



    /**
     * Tapping the empty view starts a refresh, so the user can retry loading from an empty list.
     */
    private fun getEmptyDataView(): View {
        val noDataView = layoutInflater.inflate(R.layout.view_custom_empty, vb.rvList, false)
        noDataView.setOnClickListener {
            vb.refreshLayout.autoRefresh()
        }
        return noDataView
    }


}
