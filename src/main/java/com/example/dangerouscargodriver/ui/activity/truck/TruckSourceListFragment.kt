/*
 * Shows a paged, pull-to-refresh list of truck sources for the integer "type" stored in the
 * fragment arguments, and lets each row be taken down, put back up, deleted, matched or opened.
 * Refresh and load-more gestures call TruckSourceListViewModel.getTruckSourceList. createObserver
 * then either replaces the adapter list or appends to it, depending on the RefreshData state, and
 * closes the matching refresh or load-more indicator. Row buttons act on the truckSourceId at the
 * clicked position, and a true operate result triggers a full refresh. The "type" argument must be
 * set, as newInstance does, before the refresh layout fires.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentSmtRvBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.matching.MatchingActivity
import com.example.dangerouscargodriver.viewmodel.TruckSourceListViewModel

class TruckSourceListFragment :
    BaseAmazingFragment<FragmentSmtRvBinding, TruckSourceListViewModel>(FragmentSmtRvBinding::inflate) {

    //适配器
    private var mTruckSourceListAdapter: TruckSourceListAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        // The refresh callback passes true as the second argument while load-more leaves it out,
        // so the view model can tell a first page from a next one; both read "type" from the
        // arguments and throw if it is absent.
        vb.srlRefresh.init(requireContext(), refreshListener = {
            mViewModel.getTruckSourceList(arguments?.getInt("type")!!, true)
        }, loadMoreListener = {
            mViewModel.getTruckSourceList(arguments?.getInt("type")!!)
        })
        vb.srlRefresh.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_F2F2F2))
        mTruckSourceListAdapter = TruckSourceListAdapter()
        vb.rvList.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = mTruckSourceListAdapter
        // The adapter shows this layout when setList leaves it with no rows.
        mTruckSourceListAdapter?.setEmptyView(R.layout.view_custom_empty)

        // Only views with these three ids are routed to the child-click listener below.
        mTruckSourceListAdapter?.addChildClickViewIds(
            R.id.tv_order_number,
            R.id.tv_left,
            R.id.tv_right,
        )

        mTruckSourceListAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_left -> {
                    if (view is TextView) {
                        // The action is chosen by the button's current label, so the same view id
                        // means take-down ("下架") or delete ("删除") depending on how the row was
                        // rendered; any other label does nothing.
                        when (view.text) {
                            "下架" -> {
                                mViewModel.operateTruckSource(mTruckSourceListAdapter?.data?.get(
                                    position
                                )?.truckSourceId!!)
                            }
                            "删除" -> {
                                mViewModel.delTruckSource(mTruckSourceListAdapter?.data?.get(
                                    position
                                )?.truckSourceId!!)
                            }
                        }
                    }
                }
                // Copies the row's tsNumber as plain text; a null number becomes the text "null"
                // through toString().
                R.id.tv_order_number -> {
                    val clipboard =
                        context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip =
                        ClipData.newPlainText(
                            "Label",
                            mTruckSourceListAdapter?.data?.get(position)?.tsNumber.toString()
                        )
                    clipboard?.setPrimaryClip(clip)
                    "已复制到剪切板".toast()
                }
                R.id.tv_right -> {
                    if (view is TextView) {
                        // The label "匹配货源" opens MatchingActivity for the row, while "上架" calls
                        // operateTruckSource, the same method the take-down label uses, so one
                        // view-model call serves both directions.
                        when (view.text) {
                            "匹配货源" -> {
                                val intent =
                                    Intent(requireContext(), MatchingActivity::class.java)
                                intent.putExtra(
                                    "truckSourceId", mTruckSourceListAdapter?.data?.get(
                                        position
                                    )?.truckSourceId!!
                                )
                                startActivity(intent)
                            }
                            "上架" -> {
                                mViewModel.operateTruckSource(mTruckSourceListAdapter?.data?.get(
                                    position
                                )?.truckSourceId!!)
                            }
                        }

                    }
                }

            }
        }

        // A tap on the row itself opens the detail screen, passing the id under "truck_source_id"
        // rather than the "truckSourceId" key that MatchingActivity receives, and without a
        // non-null assertion.
        mTruckSourceListAdapter?.setOnItemClickListener { adapter, view, position ->
            val intent =
                Intent(requireContext(), TruckSourceDetailsActivity::class.java)
            intent.putExtra(
                "truck_source_id",
                mTruckSourceListAdapter?.data?.get(position)?.truckSourceId
            )
            startActivity(intent)
        }
    }

    override fun lazyLoadData() {
        // Nothing is fetched until this lazy-load hook runs; autoRefresh fires the refresh
        // listener set in initView, which asks for the first page.
        vb.srlRefresh.autoRefresh()
    }

    override fun createObserver() {
        // 获取车货源列表
        mViewModel.truckSourceList.observe(this, {
            // SUCCESS replaces the whole list and closes both refresh and load-more, FAIL only
            // stops the refresh, LOADSUCCESS appends a page, NODATA marks the end so no further
            // load-more is offered, and LOADFAIL stops load-more; any other state is ignored.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    val data = it.data
                    mTruckSourceListAdapter?.setList(data?.list)
                    vb.srlRefresh.finishRefresh(true)
                    vb.srlRefresh.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.srlRefresh.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    val data = it.data
                    data?.list?.let {
                        mTruckSourceListAdapter?.addData(it)
                    }
                    vb.srlRefresh.finishLoadMore(true)
                }
                RefreshData.NODATA -> {
                    vb.srlRefresh.finishLoadMoreWithNoMoreData()
                }
                RefreshData.LOADFAIL -> {
                    vb.srlRefresh.finishLoadMore(false)
                }
                else -> {
                }
            }
        })

        // 上下架操作结果，成功后刷新列表
        mViewModel.operateTruckSourceState.observe(this, {
            // Only a true result refreshes the list; the value is asserted non-null, so a null
            // emission throws.
            if (it!!) {
                vb.srlRefresh.autoRefresh()
            }
        })
    }

    override fun initListener() {

    }

    override fun onClick(v: View) {

    }


    /**
     * Builds a fresh fragment and stores the given type under "type", the key the refresh
     * callbacks read.
     */
    fun newInstance(type: Int): TruckSourceListFragment {
        val bundle = Bundle()
        bundle.putInt("type", type)
        val fragment =
            TruckSourceListFragment()
        fragment.arguments = bundle
        return fragment
    }
}
