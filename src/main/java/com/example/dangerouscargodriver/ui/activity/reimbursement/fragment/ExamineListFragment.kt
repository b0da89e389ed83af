/*
 * Shows a paged list of approval records for the "type" argument and drives its pull-to-refresh
 * layout from the view model's LiveData. Loading starts in lazyLoadData, which fetches the trade
 * config. The config observer calls autoRefresh, which calls getApprovalList. The list observer
 * then fills or extends the adapter, stamps trade_proof on each row and shows or hides the batch
 * button. Row buttons open opinion or detail screens, or request an electronic receipt, and the
 * reply opens a viewer.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ExamineListAdapter
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.FragmentExamineListBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.reimbursement.ExamineDetailsActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.OpinionActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementBatchPayActivity
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.ExamineViewModel

class ExamineListFragment : BaseAmazingFragment<FragmentExamineListBinding,ExamineViewModel>(FragmentExamineListBinding::inflate) {

    /**
     * Built on first use from the "type" argument, so arguments must be set before the adapter is
     * read.
     */
    val adapter: ExamineListAdapter by lazy {
        ExamineListAdapter(arguments?.getInt("type"))
    }

    /**
     * The last receipt map that was opened, compared by identity, so a re-delivered LiveData value
     * does not open the viewer a second time.
     */
    private var shownReceipt: Any? = null

    /**
     * Packs type into the arguments bundle; the returned fragment, not this one, receives it.
     */
    fun newInstance(type: Int): ExamineListFragment {
        val args = Bundle()
        args.putInt("type", type)
        val fragment = ExamineListFragment()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both callbacks reload by the same type; the first passes true to getApprovalList, the
        // second uses its default.
        vb.srlRefresh.init(requireContext(),{
            mViewModel.getApprovalList(arguments?.getInt("type"), true)
        },{
            mViewModel.getApprovalList(arguments?.getInt("type"))
        })
        vb.rvList.layoutManager = LinearLayoutManager(requireContext())
        vb.rvList.adapter = adapter
        adapter.setEmptyView(getEmptyDataView())
        // Only these three views report child clicks to the listener below.
        adapter.addChildClickViewIds(R.id.tv_rejected,R.id.tv_agree,R.id.tv_certificate)
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_rejected->{
                    // Rejected and agree both open OpinionActivity with the row as a Parcelable,
                    // differing only in the type string.
                    val intent = Intent(requireActivity(), OpinionActivity::class.java)
                    intent.putExtra("data",adapter.data[position] as Parcelable)
                    intent.putExtra("type","驳回")
                    startActivity(intent)
                }
                R.id.tv_agree->{
                    val intent = Intent(requireActivity(), OpinionActivity::class.java)
                    intent.putExtra("data",adapter.data[position] as Parcelable)
                    intent.putExtra("type","同意")
                    startActivity(intent)
                }
                R.id.tv_certificate->{
                    // The receipt arrives later through elecReceiptLiveData, which is observed in
                    // createObserver.
                    mViewModel.getElecReceipt(adapter.data[position].approval_id.toString())
                }
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(),ExamineDetailsActivity::class.java)
            intent.putExtra("ExamineApproveModel",adapter.data[position] as Parcelable)
            startActivity(intent)
        }
    }

    override fun createObserver() {
        mViewModel.approvalList.observe(viewLifecycleOwner){ data->
            when (data.loadType) {
                RefreshData.SUCCESS -> {
                    // A full refresh replaces the rows, and a null list clears them; it also
                    // closes both the refresh and load-more states, while LOADSUCCESS appends a
                    // page instead.
                    adapter.setList(data.data?.list)
                    vb.srlRefresh.finishRefresh(true)
                    vb.srlRefresh.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.srlRefresh.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    data.data?.list?.let { adapter.addData(it) }
                    vb.srlRefresh.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.srlRefresh.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    // NODATA only closes load-more; the rows already shown stay.
                    vb.srlRefresh.finishLoadMoreWithNoMoreData()
                }
                else -> {
                }
            }
            // The batch button shows only if batch_payment is 1, type is 1 and
            // final_approval_count is above 0; for example, a count of 0 or null hides it.
            if (mViewModel.tradeConfigLiveData.value?.batch_payment == 1) {
                vb.tvBatch.visibleOrGone(arguments?.getInt("type") == 1 && (data.data?.final_approval_count  ?: 0) > 0)
            } else {
                vb.tvBatch.gone()
            }
            // Every row, including appended ones, gets the config's trade_proof, or 1 when no
            // config has arrived; then all rows rebind.
            adapter.data.forEach {
                it.trade_proof = mViewModel.tradeConfigLiveData.value?.trade_proof ?: 1
            }
            adapter.notifyDataSetChanged()
        }

        // Both events just replay the refresh path, reloading the first page.
        eventViewModel.refreshApprovalList.observe(viewLifecycleOwner){
            vb.srlRefresh.autoRefresh()
        }

        eventViewModel.refreshExamineDetailsEvent.observe(viewLifecycleOwner){
            vb.srlRefresh.autoRefresh()
        }

        mViewModel.elecReceiptLiveData.observe(viewLifecycleOwner){ data->
            if (data === shownReceipt) return@observe
            shownReceipt = data
            // A receipt_type of 2 opens the URL in the photo viewer at index 0; any other value,
            // including a missing key, loads it in InvoiceActivity.
            if (data["receipt_type"].toString() == "2") {
                PhotoViewerActivity.startPhotoViewerActivity(requireContext(), arrayListOf(data["receipt_url"].toString()),0)
            } else {
                val intent = Intent(requireContext(), InvoiceActivity::class.java)
                intent.putExtra("url", data["receipt_url"].toString())
                startActivity(intent)
            }
        }

        // Tied to the fragment rather than its view; each config value restarts the list load, so
        // the list waits for the config.
        mViewModel.tradeConfigLiveData.observe(this){
            vb.srlRefresh.autoRefresh()
        }
    }

    override fun lazyLoadData() {
        mViewModel.getTradeConfig()
    }

    /**
     * Tapping the empty placeholder retries the load through autoRefresh.
     */
    private fun getEmptyDataView(): View {
        val view: View =
            layoutInflater.inflate(R.layout.view_custom_empty, vb.rvList, false)
        view.setOnClickListener {
            vb.srlRefresh.autoRefresh()
        }
        return view
    }

    override fun initListener() {
        // Routes tv_batch taps to onClick.
        setOnClick(vb.tvBatch)
    }

    override fun onClick(view: View?) {
        when(view?.id){
            R.id.tv_batch->{
                startActivity(Intent(requireContext(), ReimbursementBatchPayActivity::class.java))
            }
        }
    }


}
