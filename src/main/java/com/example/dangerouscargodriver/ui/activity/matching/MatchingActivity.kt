/*
 * Lists cargo matches for one truck source, identified by the truckSourceId extra, and opens a
 * tapped match in ResourceDetailActivity. initData loads the source's details and starts the match
 * request through KtxFlowUtils.countDownCoroutines. createObserver turns the view model's LiveData
 * into header text and list updates. Pull-to-refresh calls getMatchingSg again. getEmptyDataView
 * rebuilds the empty view whenever a search starts, returns an empty list or fails.
 */
package com.example.dangerouscargodriver.ui.activity.matching

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.MatchingModel
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityMatchingBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.viewmodel.MatchingViewModel

class MatchingActivity :
    BaseAmazingActivity<ActivityMatchingBinding, MatchingViewModel>(ActivityMatchingBinding::inflate) {

    /**
     * Defaults to 0 when the extra is absent; every request on this screen passes this value.
     */
    internal val truckSourceId: Int by lazy {
        intent.getIntExtra("truckSourceId",0)
    }

    private val adapter: MatchingAdapter by lazy {
        MatchingAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }
        // The refresh callback repeats the request that initData makes in onStart, passing true
        // each time.
        vb.smrList.init(this) {
            mViewModel.getMatchingSg(truckSourceId, true)
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            Intent(this, ResourceDetailActivity::class.java).apply {
                // sgId is passed as a String, not an Int, and the cast expects every adapter item
                // to be a MatchingModel.
                putExtra("sgId",(adapter.data[position] as MatchingModel).sgId.toString())
                putExtra("show",true)
            }.run(::startActivity)
        }
    }

    override fun initData() {
        mViewModel.getTsDetail(truckSourceId)
        // Shows the type 1 panel while the first request is pending.
        getEmptyDataView(1)
        // The match request is made in onStart; onTick does nothing on this screen.
        KtxFlowUtils.countDownCoroutines(4, onTick = {

        }, onStart = {
            mViewModel.getMatchingSg(truckSourceId, true)
        }, lifecycleScope)
    }

    override fun createObserver() {
        mViewModel.mMatchingModels.observe(this) {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // Only a list that is present and empty switches to the type 0 panel; a null
                    // list goes to setList as it is.
                    if (it.data?.list?.isEmpty() == true) getEmptyDataView(0)
                    adapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                    getEmptyDataView(0)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.list?.let { it1 -> adapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> vb.smrList.finishLoadMore(false)
                RefreshData.NODATA -> vb.smrList.finishLoadMoreWithNoMoreData()
            }
        }
        mViewModel.mTruckSourceModel.observe(this) {
            // Keeps only the last space-separated part of the city name, so "A B C" shows "C"; a
            // single word or null is shown unchanged.
            val startAddress = it.fromCityName?.split(" ")
            if (startAddress != null && startAddress.size > 1) vb.tvStartAddress.text =
                startAddress[startAddress.size - 1]
            else vb.tvStartAddress.text = it.fromCityName
            val endAddress =
                it.toCityName?.split(" ")
            if (endAddress != null && endAddress.size > 1) vb.tvEndAddress.text =
                endAddress[endAddress.size - 1]
            else vb.tvEndAddress.text = it.toCityName
            // A null truck class or weight is shown as "-".
            vb.tvClassName.text = "${it.truckClass ?: "-"} | ${it.weight ?: "-"}吨 | ${it.sgClass}"
        }
    }

    /**
     * Type 1 shows ll_no_empty. Any other value shows ll_empty, whose tv_search button switches
     * back to type 1 and starts the same countdown request as initData. A new view is inflated on
     * every call.
     */
    private fun getEmptyDataView(type: Int) {
        val emptyView = layoutInflater.inflate(
            R.layout.view_matching_empty,
            vb.rvList, false
        )
        if (type == 1) {
            emptyView.findViewById<View>(R.id.ll_empty).gone()
            emptyView.findViewById<View>(R.id.ll_no_empty).visible()
        } else {
            emptyView.findViewById<View>(R.id.ll_empty).visible()
            emptyView.findViewById<View>(R.id.ll_no_empty).gone()
            emptyView.findViewById<TextView>(R.id.tv_search).setOnClickListener {
                getEmptyDataView(1)
                KtxFlowUtils.countDownCoroutines(4, onTick = {

                }, onStart = {
                    mViewModel.getMatchingSg(truckSourceId, true)
                }, lifecycleScope)
            }
        }
        // Clears the adapter's items so that the empty view set next is the one that gets
        // displayed.
        adapter.data.clear()
        adapter.setEmptyView(emptyView)
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }


}
