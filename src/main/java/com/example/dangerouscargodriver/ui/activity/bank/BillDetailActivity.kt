/*
 * Lists one account's bills for one month and one bill type, a page at a time, in a
 * pull-to-refresh list. The month and type live in fields. Changing either one, through the month
 * picker or the bottom menu, calls bills(true), which starts again at page 1 and replaces both the
 * rows and the month's income and expenditure totals. Load more calls bills(false) with the
 * current page and appends the rows it gets. A tap on a row's copy button puts that row's order
 * number on the clipboard.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.NewBillRecordInfoAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.BillingDetailsModel
import com.example.dangerouscargodriver.databinding.ActivityBillDetailBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.BaseModle
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.MyCallBack
import com.kongzue.dialogx.dialogs.BottomMenu
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 账单明细 of a wallet account ("user_account_no"): the bills of one month, all or only income or expenditure,
 * with the month's income and expenditure totals.
 */
class BillDetailActivity : BaseAmazingActivity<ActivityBillDetailBinding, BaseViewModel>(
    ActivityBillDetailBinding::inflate
) {
    private val adapter = NewBillRecordInfoAdapter()
    /**
     * The yyyy-MM form is both the text shown in tvTime and the "month" value sent to the server.
     */
    private val monthFormat = SimpleDateFormat("yyyy-MM", Locale.CHINA)
    /**
     * Indexed by billType, and the index of the picked menu entry becomes billType, so this order
     * must match the type codes 0, 1 and 2 noted below.
     */
    private val billTypes = arrayOf("全部", "收入", "支出")
    /**
     * Starts at the current month.
     */
    private var month = monthFormat.format(Date())

    //0 全部 1 收入 2 支出
    private var billType = 0
    /**
     * Next page to request. Every first load resets it to 1, and it goes up only after a page
     * comes back with rows.
     */
    private var page = 1

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "账单明细"
        vb.title.ibBack.setOnClickListener { finish() }
        // The staff type row of the shared layout is not used on this screen.
        vb.rlStaffType.gone()
        vb.tvTime.text = month
        vb.tvBillType.text = billTypes[billType]
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        // Only the copy button is registered as a child view, so the listener below fires for it
        // alone, and position picks the row whose order_number is copied.
        adapter.addChildClickViewIds(R.id.tvBillNoCopy)
        adapter.setOnItemChildClickListener { _, _, position ->
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", adapter.data[position].order_number))
            toast("已复制到剪切板")
        }
        // Pull to refresh reloads from page 1, while load more asks for the page currently held in
        // page.
        vb.refreshLayout.init(this, { bills(true) }, { bills(false) })
    }

    override fun initData() {
        bills(true)
    }

    private fun bills(first: Boolean) {
        if (first) page = 1
        // The map is turned into a JSON body by GsonUtils, and user_account_no is read straight
        // from the intent on each call.
        val params = mapOf(
            "user_account_no" to intent.getStringExtra("user_account_no"),
            "month" to month,
            "type" to billType,
            "page" to page
        )
        HttpClient.request(
            Api.getApiService().acctbillingDetails(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params))
            ),
            object : MyCallBack<BasePagination<BillingDetailsModel>>(this) {
                override fun onSuccess(data: BasePagination<BillingDetailsModel>) {
                    val rows = data.list.orEmpty()
                    // Only the first page sets the month's totals; an empty income or disburse
                    // string is shown as 0.00.
                    if (page == 1) {
                        adapter.setList(rows)
                        vb.tvIncome.text = "收入 ¥${data.income.ifEmpty { "0.00" }}"
                        vb.tvExpenditure.text = "支出 ¥${data.disburse.ifEmpty { "0.00" }}"
                    } else {
                        adapter.addData(rows)
                    }
                    // Both refresh and load more are finished here because either gesture may have
                    // started this request.
                    vb.refreshLayout.finishRefresh(true)
                    // Load more stops for good only when a page after the first comes back empty;
                    // an empty first page leaves it open and shows the empty view.
                    if (rows.isEmpty() && page > 1) vb.refreshLayout.finishLoadMoreWithNoMoreData()
                    else vb.refreshLayout.finishLoadMore(true)
                    // For example, page 1 with rows makes page 2, so the next load more asks for
                    // 2; an empty reply leaves page unchanged.
                    if (rows.isNotEmpty()) page++
                }

                // Both failure paths run the base callback's handling first, then end the refresh
                // and load-more animations as failed.
                override fun onFail(code: String?, msg: String?) {
                    super.onFail(code, msg)
                    vb.refreshLayout.finishRefresh(false)
                    vb.refreshLayout.finishLoadMore(false)
                }

                override fun onLose(response: Response<BaseModle<BasePagination<BillingDetailsModel>>>?, t: Throwable?, code: Int) {
                    super.onLose(response, t, code)
                    vb.refreshLayout.finishRefresh(false)
                    vb.refreshLayout.finishLoadMore(false)
                }
            })
    }

    override fun initListener() {
        setOnClick(vb.tvTime, vb.tvBillType)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The picked date is reduced to its year and month, becomes the new month, and the
            // list reloads from page 1.
            R.id.tvTime -> TimePickerBuilder(this) { date, _ ->
                month = monthFormat.format(date)
                vb.tvTime.text = month
                bills(true)
            }.apply {
                // Only the year and month columns are shown.
                setType(booleanArrayOf(true, true, false, false, false, false))
                setTitleText("选择月份")
            }.build().show()
            // The picked index becomes billType directly, which is why billTypes must stay in
            // server code order.
            R.id.tvBillType -> BottomMenu.show(billTypes) { _, _, index ->
                billType = index
                vb.tvBillType.text = billTypes[index]
                bills(true)
                false
            }
        }
    }
}
