/*
 * Paged message-box list with pull-to-refresh and load-more. A refresh calls acctMessageBox(true)
 * and load-more calls acctMessageBox(false). Both results come back through one LiveData whose
 * loadType the observer dispatches on. A successful first page replaces every item, a successful
 * later page is rendered by PayWallerMessageRender, and the fail and no-data cases only settle the
 * refresh indicators. Adapter status codes used here are 0 for content, 1 for the empty layout, 2
 * for loading and 3 for error.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityPayWallerMessageBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PayWallerMessageViewModel

class PayWallerMessageActivity : BaseAmazingActivity<ActivityPayWallerMessageBinding, PayWallerMessageViewModel>(
    ActivityPayWallerMessageBinding::inflate
) {

    var dslAdapter = DslAdapter();

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "消息盒子"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // 状态 1：空数据布局
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] = R.layout.view_custom_empty
        // 状态 2：加载中
        dslAdapter.render {
            // The loading state stays visible until the first result replaces it.
            setAdapterStatus(2)
        }

        // The boolean tells the view model whether to fetch the first page (true) or the next one
        // (false).
        vb.smrList.init(this, {
            mViewModel.acctMessageBox(true)
        }, {
            mViewModel.acctMessageBox(false)
        })
    }

    override fun initData() {
        // Starts the first-page load without the user pulling.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.acctMessageBoxLiveData.observe(this) { data ->
            when (data.loadType) {
                RefreshData.SUCCESS -> {
                    dslAdapter.render {
                        // Removes everything from earlier pages first, so a refresh replaces the
                        // list rather than appending to it.
                        dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
                        if (dlcIsNotEmpty(data.data?.list)) {
                            data.data?.list!!.forEach {
                                dslItem(R.layout.item_pay_waller_message_list, PayWallerMessageItemRender(it))
                            }
                            // A no-more footer follows the fresh page, and status 0 switches from
                            // the loading or empty view to the items.
                            insertFooterItem(ItemLayoutNoMore())
                            setAdapterStatus(0)
                        } else {
                            // Status 1 was mapped to view_custom_empty in initView.
                            setAdapterStatus(1)
                        }

                    }
                    // Both indicators are finished, so whichever gesture started the request stops
                    // spinning.
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                // A failed refresh stops the spinner and leaves the current items in place; with
                // none yet, status 3 shows the error layout instead of the loading one.
                RefreshData.FAIL -> {
                    if (dslAdapter.adapterItems.isEmpty()) dslAdapter.render { setAdapterStatus(3) }
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // The whole result object is handed to PayWallerMessageRender to add the next
                    // page.
                    dslAdapter.render(action = PayWallerMessageRender(data))
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> vb.smrList.finishLoadMore(false)
                // Ends load-more and marks the list as exhausted, so further pull-ups no longer
                // load.
                RefreshData.NODATA -> vb.smrList.finishLoadMoreWithNoMoreData()
                else -> {}
            }
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }
}
