/*
 * Owns one record list and its refresh layout. The constructor sets the layout manager, the
 * adapter, the empty view and the refresh callbacks. load fetches one page of records for the
 * given account id and type from getRechargeWithdrawDetails. A first load resets to page 1 and
 * replaces the rows, while later loads append to them. The page counter moves only after a page
 * with rows, so a failed or empty load asks for the same page again.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.MoneyNewChargeDetailListAdapter
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.bean.RechargeWithdrawModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.BaseModle
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.MyCallBack
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response

/**
 * The withdrawal (type 1) or top-up (type 2) records of one electronic account, a page at a time, with pull to
 * refresh and load more.
 */
class MoneyRecordLoader(
    private val context: Context,
    private val refresh: SmartRefreshLayout,
    list: RecyclerView,
    private val type: Int,
    private val purseId: Int?
) {
    private val adapter = MoneyNewChargeDetailListAdapter(type)
    private var page = 1

    init {
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        // Pull to refresh reloads page 1, and load more asks for the current page.
        refresh.init(context, { load(true) }, { load(false) })
    }

    fun load(first: Boolean) {
        if (first) page = 1
        val params = mapOf("type" to type, "id" to purseId, "page" to page)
        HttpClient.request(
            Api.getApiService().getRechargeWithdrawDetails(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params))
            ),
            object : MyCallBack<BasePagination<RechargeWithdrawModel>>(context) {
                override fun onSuccess(data: BasePagination<RechargeWithdrawModel>) {
                    val rows = data.list.orEmpty()
                    // The page is checked before it is raised below, so page 1 replaces the list
                    // and any later page appends to it.
                    if (page == 1) adapter.setList(rows) else adapter.addData(rows)
                    refresh.finishRefresh(true)
                    // For example, with two full pages, the third load returns no rows, the footer
                    // shows no more data, and page stays at 3.
                    if (rows.isEmpty() && page > 1) refresh.finishLoadMoreWithNoMoreData() else refresh.finishLoadMore(true)
                    if (rows.isNotEmpty()) page++
                }

                override fun onFail(code: String?, msg: String?) {
                    super.onFail(code, msg)
                    stop()
                }

                override fun onLose(response: Response<BaseModle<BasePagination<RechargeWithdrawModel>>>?, t: Throwable?, code: Int) {
                    super.onLose(response, t, code)
                    stop()
                }
            })
    }

    /**
     * Ends both animations as failed, since the request that failed may have come from either
     * gesture.
     */
    private fun stop() {
        refresh.finishRefresh(false)
        refresh.finishLoadMore(false)
    }
}
