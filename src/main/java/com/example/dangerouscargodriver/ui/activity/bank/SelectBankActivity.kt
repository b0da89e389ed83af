/*
 * A bank picker that loads the full bank list with an empty query on start and searches again when
 * the keyboard's search action fires. Each result fills a grid of hot banks and an indexed full
 * list. Picking from either writes the bank name to eventViewModel.bankNameEvent and closes the
 * screen, so the caller gets its result through that shared event rather than an activity result.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivitySelectBankBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.SelectBankViewModel

class SelectBankActivity : BaseAmazingActivity<ActivitySelectBankBinding, SelectBankViewModel>(ActivitySelectBankBinding::inflate) {
    /**
     * Rebuilt on every list emission because it is constructed with the list and the click
     * callback.
     */
    private var mBankNameAdapter: BankNameAdapter? = null
    var mHotBankAdapter = HotBankAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "选择银行"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvHot.adapter = mHotBankAdapter
        val layoutManager = GridLayoutManager(this, 4)
        // A position divisible by 4 takes the whole row of 4 spans, and every other position takes
        // 1. For example, 0 gives 4, 1 to 3 give 1 each, and 4 gives 4, so rows alternate one wide
        // item and three narrow items.
        val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    4 * (position / 4) -> 4
                    else -> 1
                }
            }
        }
        layoutManager.spanSizeLookup = spanSizeLookup
        vb.rvHot.layoutManager = layoutManager
        mHotBankAdapter.setOnItemClickListener { adapter, view, position ->
            eventViewModel.bankNameEvent.value = mHotBankAdapter.data[position].bank_name
            finish()
        }

        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty input sends "", which is the same query initData uses, so clearing the box
                // and searching restores the full list.
                val content = if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) {
                    vb.etSearch.text.toString()
                } else {
                    ""
                }
                mViewModel.searchBankName(content)
                // Returning true consumes the search action; returning false for other actions
                // leaves them to default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        mViewModel.searchBankName("")
    }

    override fun createObserver() {
        mViewModel.bankListLiveData.observe(this) {
            mHotBankAdapter.setList(it.hot_list)
            val list = it.list
            // A null list gives a null adapter, which empties rvList instead of keeping stale
            // results.
            mBankNameAdapter = if (list != null) {
                BankNameAdapter(list) {
                    eventViewModel.bankNameEvent.value = it
                    finish()
                }
            } else {
                null
            }
            vb.rvList.adapter = mBankNameAdapter
            // The bold index typeface is set again after each adapter swap.
            vb.rvList.setIndexBarTextTypeface(Typeface.DEFAULT_BOLD)
        }
    }

    override fun initListener() {

    }

    override fun onClick(v: View?) {

    }
}
