/*
 * Shows the driver's orders in a list that can be refreshed and searched, so one order can be
 * picked and sent back to the calling screen. Pull-to-refresh, load-more, the keyboard search key
 * and the filter popup all lead to getOrderList on the ViewModel. The orderList LiveData answers
 * with a load type, which decides whether the adapter's rows are replaced or appended and how the
 * refresh layout stops its animation. Tapping a row makes it the only checked one in the adapter
 * data, and the confirm button reads that flag to build the result.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityAssociatedOrderBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.setPrimaryClip
import com.example.dangerouscargodriver.ui.dialog.TipPopupOrderScreening
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.AssociatedOrderViewModel

class AssociatedOrderActivity : BaseAmazingActivity<ActivityAssociatedOrderBinding, AssociatedOrderViewModel>({layoutInflater: LayoutInflater -> ActivityAssociatedOrderBinding.inflate(layoutInflater)}) {


    private var mTipPopupOrderScreening:TipPopupOrderScreening? = null

     val adapter: AssociatedOrderListAdapter by lazy {
        AssociatedOrderListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "关联订单"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // Both callbacks send the current search text, or an empty string when the field is blank.
        // The first callback also passes true, while the second leaves that argument at its
        // default.
        vb.refreshLayout.init(this, {
            mViewModel.getOrderList(if (vb.etSearch.text.dlcIsNotEmpty()) vb.etSearch.text.toString() else "",true)
        }, {
            mViewModel.getOrderList(if (vb.etSearch.text.dlcIsNotEmpty()) vb.etSearch.text.toString() else "")
        })
        // The search key only calls autoRefresh, and the refresh callback reads the field again.
        // Returning true consumes the search action, and any other action falls through.
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                vb.refreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }

         vb.rvList.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        vb.rvList.adapter =adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        // Every flag is cleared before the tapped row is toggled, so the toggle always ends at
        // true and tapping a checked row again keeps it checked.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach {
                it.chick = false
            }
            adapter.data[position].chick = !adapter.data[position].chick
            adapter.notifyDataSetChanged()
        }
        adapter.addChildClickViewIds(R.id.tv_copy)
        // Only tv_copy is registered for child clicks. It copies the row's order number, which is
        // null when base_info is missing.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_copy){
                setPrimaryClip(adapter.data[position].base_info?.order_number)
            }
        }
    }

    override fun initData() {
        vb.refreshLayout.autoRefresh()
    }

    override fun createObserver() {
        // SUCCESS replaces the rows and also closes a pending load-more; a null list leaves the
        // adapter empty, so the empty layout shows. LOADSUCCESS appends one page, and NODATA stops
        // further load-more. FAIL and LOADFAIL only end their animation and keep the rows already
        // shown.
        mViewModel.orderList.observe(this, Observer {
            when(it.loadType){
                RefreshData.SUCCESS ->{
                    adapter.setList(it.data?.list)
                    vb.refreshLayout.finishRefresh(true)
                    vb.refreshLayout.finishLoadMore(true)
                }
                RefreshData.FAIL ->{
                    vb.refreshLayout.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS ->{
                    it.data?.list?.let { it1 -> adapter.addData(it1) }
                    vb.refreshLayout.finishLoadMore(true)
                }
                RefreshData.LOADFAIL ->{
                    vb.refreshLayout.finishLoadMore(false)
                }
                RefreshData.NODATA ->{
                    vb.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.tvConfirm,vb.tvScreening)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_confirm ->{
                // The launching intent is reused for the result. Every checked row writes the same
                // two keys, so the last checked row in list order decides. With none checked the
                // bundle stays empty, but result code 11 is still set.
                val intent = intent
                val bundle = Bundle()
                adapter.data.forEach {
                    if (it.chick){
                        it.base_info?.order_id?.let { it1 -> bundle.putInt("id", it1) }
                        it.base_info?.order_number?.let { it1 -> bundle.putString("order_number", it1) }
                    }
                }

                intent.putExtras(bundle)
                setResult(11, intent)
                finish()
            }
            R.id.tv_screening ->{
                // The popup is built on the first tap and the same instance is shown after that.
                // Its first callback stores the four filter values on the ViewModel and refreshes.
                // The second clears the search field and etSearchData, resets all four filters to
                // null, and then refreshes.
                if (mTipPopupOrderScreening == null){
                    mTipPopupOrderScreening = TipPopupOrderScreening(this,vb.llSearch,{ order_start,order_end,address_start,address_end ->
                        mViewModel.orderStart = order_start
                        mViewModel.orderEnd = order_end
                        mViewModel.addressStart = address_start
                        mViewModel.addressEnd = address_end
                        vb.refreshLayout.autoRefresh()
                    },{
                        vb.etSearch.setText("")
                        mViewModel.etSearchData = null
                        mViewModel.orderStart = null
                        mViewModel.orderEnd = null
                        mViewModel.addressStart = null
                        mViewModel.addressEnd = null
                        vb.refreshLayout.autoRefresh()
                    })
                }
                mTipPopupOrderScreening?.showPop()
            }
        }
    }


}
