/*
 * Lets the user pick a trailer and send it back to the caller. Paging runs through smrList, whose
 * callbacks query the view model with the search text. Each reply on truckListLiveData carries a
 * RefreshData load type, which decides whether rows are replaced or appended and how the refresh
 * and load-more indicators finish. Tapping a row returns its tid and truck_no as a result and
 * closes the screen, and the add button opens the trailer editor.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityTrailerListBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.truck.add.TrailerEditActivity
import com.example.dangerouscargodriver.viewmodel.TrailerListViewModel

class TrailerListActivity : BaseAmazingActivity<ActivityTrailerListBinding, TrailerListViewModel>(ActivityTrailerListBinding::inflate) {

    var adapter = TrailerAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "挂车列表"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // The first callback passes true as the second argument, the same as the search action;
        // the second leaves it out and uses the view model's default.
        vb.smrList.init(this@TrailerListActivity,
            {
                mViewModel.getTruckList(
                    vb.etSearch.text.toString(),
                    true
                )
            },
            {
                mViewModel.getTruckList(
                    vb.etSearch.text.toString()
                )
            })

        vb.rvList.layoutManager =
            LinearLayoutManager(this@TrailerListActivity, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = intent
            intent.putExtra("trailer_id", this.adapter.data[position].tid)
            intent.putExtra("trailer_no", this.adapter.data[position].truck_no)
            // The caller must check for result code 40 to read the chosen trailer.
            setResult(40, intent)
            finish()
        }

        // A search calls with true, like the first smrList callback; other IME actions return
        // false.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mViewModel.getTruckList(
                    vb.etSearch.text.toString(),
                    true
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        // The first load starts through smrList rather than a direct view model call, so the
        // refresh indicator follows it.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.truckListLiveData.observe(this) {
            // Load types not listed here are ignored.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    // Replaces every row, then finishes both indicators so neither spinner is left
                    // running after this outcome.
                    adapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }

                RefreshData.FAIL -> {
                    // On FAIL the rows already shown stay as they were.
                    vb.smrList.finishRefresh(false)
                }

                RefreshData.LOADSUCCESS -> {
                    // Appends the new page; a null list adds nothing, but the load-more indicator
                    // still finishes.
                    it.data?.list?.let {
                        adapter.addData(it)
                    }
                    vb.smrList.finishLoadMore(true)
                }

                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }

                RefreshData.NODATA -> {
                    // Marks the end of paging so no further load-more is triggered.
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }

                else -> {}
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                val intent = Intent(this@TrailerListActivity, TrailerEditActivity::class.java)
                startActivity(intent)
            }

            else -> {}
        }
    }
}
