/*
 * Shows a pull-to-refresh, pageable list of resource entries for the "type" stored in the
 * fragment's arguments, loaded through ResourceManagerViewModel. The refresh and load-more
 * callbacks set on smrList in initView call getSgList, and lazyLoadData's autoRefresh goes through
 * that same refresh path. Results come back through sgListData, whose load type decides whether
 * the adapter list is replaced or appended to. Row taps open the detail screen. Child buttons
 * either delete an entry, take it down at status 30, or reopen publishing at status 40. A
 * successful delete or status update triggers another full refresh.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentResourceManagerBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.order_now.ResourceDetailActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.ResourceManagerViewModel

class ResourceManagerFragment :
    BaseAmazingFragment<FragmentResourceManagerBinding, ResourceManagerViewModel>(FragmentResourceManagerBinding::inflate) {

    /**
     * Click handlers read rows from this adapter's data by position, so its contents must match
     * what is on screen.
     */
    val adapter = ResourceManagerAdapter()

    /**
     * The returned fragment gets "type" in its arguments, and initView reads it back with a
     * default of 0. A fragment created without arguments therefore lists type 0.
     */
    fun newInstance(type: Int): ResourceManagerFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = ResourceManagerFragment()
        fragment.arguments = args
        return fragment;
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both callbacks send the same type. Only the first passes true to getSgList.
        vb.smrList.init(this.requireContext(), {
            mViewModel.getSgList(arguments?.getInt("type", 0) ?: 0, true)
        }, {
            mViewModel.getSgList(arguments?.getInt("type", 0) ?: 0)
        })
        vb.rvList.layoutManager =
            LinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        // Only views registered here are reported to the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_click_start, R.id.tv_click_end)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this.activity, ResourceDetailActivity::class.java)
            // The detail screen receives the id as a string, fixed "1" values for position and
            // type, and gone_contact set to true.
            intent.putExtra("sgId", this.adapter.data.get(position).base_info?.sg_id.toString())
            intent.putExtra("position", "1")
            intent.putExtra("type", "1")
            intent.putExtra("gone_contact", true)
            startActivity(intent)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_click_start -> {
                    if (DlcTextUtils().isNotEmpty(this.adapter.data.get(position).base_info?.sg_id)) {
                        // The outcome comes back through deleteSgState, whose observer reloads the
                        // list.
                        mViewModel.deleteSg(this.adapter.data.get(position).base_info?.sg_id!!)
                    }

                }

                R.id.tv_click_end -> {
                    // At status 30 the entry is taken down, and at 40 the publish flow opens with
                    // its sg_id. Any other status ignores the click.
                    val sgStatus = this.adapter.data.get(position).status_info?.sg_status
                    if (sgStatus == 30) {
                        if (DlcTextUtils().isNotEmpty(this.adapter.data.get(position).base_info?.sg_id)) {
                            mViewModel.updateSgStatus(this.adapter.data.get(position).base_info?.sg_id!!)
                        }
                    } else if (sgStatus == 40) {
                        val intent = Intent(this.activity, PublishResourceStepOneNewActivity::class.java)
                        intent.putExtra("sg_id", this.adapter.data.get(position).base_info?.sg_id.toString())
                        startActivity(intent)
                    }

                }
            }
        }
    }

    override fun lazyLoadData() {
        // Refreshing here reuses the refresh callback registered on smrList in initView.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        mViewModel.sgListData.observe(viewLifecycleOwner, Observer {
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // SUCCESS replaces the whole list and closes both the refresh and load-more
                    // states.
                    adapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    // A page with a null list appends nothing, but load-more is still closed.
                    it.data?.list?.let { it1 -> adapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // NODATA marks paging as exhausted, so no further load-more callbacks follow.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
                else -> {
                }
            }
        })
        mViewModel.deleteSgState.observe(viewLifecycleOwner, Observer {
            // On true the list is reloaded so the deleted entry disappears. On false nothing
            // changes.
            if (it!!) {
                "删除成功".toast()
                vb.smrList.autoRefresh()
            }
        })
        mViewModel.updateSgState.observe(viewLifecycleOwner, Observer {
            if (it!!) {
                "下架成功".toast()
                // Reloading fetches the entry's new status after it has been taken down.
                vb.smrList.autoRefresh()
            }
        })
    }

    override fun onClick(v: View) {

    }

    override fun initListener() {
    }

}
