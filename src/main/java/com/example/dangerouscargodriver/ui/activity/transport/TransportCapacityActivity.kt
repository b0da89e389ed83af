/*
 * Shows a list of transport capacities and lets the user search it, open one, or add a new one.
 * The search field, the initial load and refresh events all go through initData, which asks the
 * view model for the list using the current search text. The observer on getCapacityListLiveData
 * replaces the adapter contents. Tapping a row opens the details screen with that row's
 * capacity_id. A shared refreshData event reloads the list when another screen posts either of two
 * keys.
 */
package com.example.dangerouscargodriver.ui.activity.transport

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTransportCapacityBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.TransportCapacityViewModel

class TransportCapacityActivity :
    BaseAmazingActivity<ActivityTransportCapacityBinding, TransportCapacityViewModel>(ActivityTransportCapacityBinding::inflate) {

    /**
     * Shared between the row-click handler, which reads data[position], and the list observer,
     * which replaces data through setList.
     */
    var mTransportCapacityAdapter = TransportCapacityAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "运力管理"
        vb.title.ibBack.setOnClickListener {
            this.finish()
        }
        // Only the keyboard's search action reloads the list and returns true to consume the
        // event; any other action returns false so the default editor handling still runs.
        vb.etSearch.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                initData()
                return@setOnEditorActionListener true
            }
            false
        }

        vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvList.adapter = mTransportCapacityAdapter
        mTransportCapacityAdapter.setEmptyView(R.layout.view_custom_empty)
        mTransportCapacityAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(
                this@TransportCapacityActivity,
                TransportCapacityDetailsActivity::class.java
            )
            // The position indexes the adapter's current data, which is the last list passed to
            // setList, so the id sent matches the row shown.
            intent.putExtra(
                "capacity_id",
                mTransportCapacityAdapter.data[position].capacity_id
            )
            startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.getCapacityList(
            if (DlcTextUtils().isNotEmpty(vb.etSearch.text)) {
                vb.etSearch.text.toString()
            } else ""
        )
    }

    override fun createObserver() {
        mViewModel.getCapacityListLiveData.observe(this) {
            mTransportCapacityAdapter.setList(it)
        }
        eventViewModel.refreshData.observe(this) {
            // The details screen posts "DeleteTransportCapacityActivity" after a deletion, so this
            // list reloads and drops the deleted entry.
            if (it == "TransportCapacityActivity" || it == "DeleteTransportCapacityActivity") {
                initData()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                startActivity(
                    Intent(
                        this@TransportCapacityActivity,
                        AddTransportCapacityActivity::class.java
                    )
                )
            }
        }
    }

}
