/*
 * A sub-branch picker filtered by the "bank_name" and "bank_city" extras. It loads with an empty
 * keyword on start and re-queries on the keyboard search action, always passing both extras. Each
 * result shows tvBank and replaces the list. Tapping a row writes that row's bank_name to
 * eventViewModel.subBranchEvent and finishes.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivitySelectSubBranchBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.SelectSubBranchViewModel

class SelectSubBranchActivity :
    BaseAmazingActivity<ActivitySelectSubBranchBinding, SelectSubBranchViewModel>(ActivitySelectSubBranchBinding::inflate) {
    var mSubBranchAdapter: SubBranchAdapter = SubBranchAdapter()
    /**
     * Lazy, so the extra is read only on first use; it can be null when the extra is absent, and
     * it is passed on unchanged.
     */
    private val bankName by lazy {
        intent.getStringExtra("bank_name")
    }
    private val bankCity by lazy {
        intent.getStringExtra("bank_city")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "选择银行支行"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input becomes "", which repeats the unfiltered initial query for the same
                // bank and city.
                val content = if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) {
                    vb.etSearch.text.toString()
                } else {
                    ""
                }
                mViewModel.searchBankName(content, bankName, bankCity)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        vb.rvBank.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvBank.adapter = mSubBranchAdapter
        mSubBranchAdapter.setOnItemClickListener { _, _, position ->
            eventViewModel.subBranchEvent.value = mSubBranchAdapter.data[position].bank_name
            finish()
        }
    }

    override fun initData() {
        mViewModel.searchBankName("", bankName, bankCity)
    }

    override fun createObserver() {
        mViewModel.bankListLiveData.observe(this) {
            // Made visible on the first result and never hidden again, even when the list is
            // empty.
            vb.tvBank.visible()
            mSubBranchAdapter.setList(it)
        }
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }
}
