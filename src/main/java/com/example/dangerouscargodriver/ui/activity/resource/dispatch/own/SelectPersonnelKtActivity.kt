/*
 * Lets the user pick a staff member from a paged, searchable list and hands the choice back to the
 * screen that opened it. The "type" extra decides three things: the title, the role string sent to
 * SelectPersonnelViewModel.getStaffList, and which extras and result code come back on a tap.
 * Refresh, load-more and search all go through initRefresh. createObserver turns each staffList
 * emission into adapter updates and the matching finish call on the refresh layout. The picked
 * staff data is written into this activity's own launching intent, so setResult returns that
 * intent with its original extras still in it.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.own

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivitySelectPersonnelKtBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.viewmodel.SelectPersonnelViewModel

class SelectPersonnelKtActivity : BaseAmazingActivity<ActivitySelectPersonnelKtBinding, SelectPersonnelViewModel>(
    ActivitySelectPersonnelKtBinding::inflate
) {

    /**
     * One adapter lives for the whole activity; refresh results replace its data and load-more
     * results append to it.
     */
    var adapter: SelectPersonnelAdapter = SelectPersonnelAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        if (intent.getStringExtra("type") == "driver") {
            // 选择驾驶员
            vb.title.headTitle.text = "选择驾驶员"
        } else {
            // 选择押运员
            vb.title.headTitle.text = "选择押运员"
        }

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // The first callback reloads from the first page and the second asks for the next page;
        // both read the current search text.
        vb.smrList.init(this, { initRefresh(true) }, { initRefresh(false) })

        vb.rvPersonnel.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvPersonnel.adapter = adapter

        // Only the "driver" and "supercargo" types return a result, so for any other type a tap
        // does nothing. The driver branch also returns role_class, which the supercargo branch
        // leaves out.
        adapter.setOnItemClickListener { adapter1, _, i ->
            if (intent.getStringExtra("type") == "driver") {
                // 返回选择的驾驶员
                intent.putExtra("id", adapter.data[i].staff_id.toString())
                intent.putExtra("phone", adapter.data[i].staff_phone.toString())
                intent.putExtra("name", adapter.data[i].staff_name.toString())
                intent.putExtra("role_class", adapter.data[i].role_class.toString())
                // 30 ： 车辆调度选中驾驶员
                setResult(30, intent)
                finish()
            } else if (intent.getStringExtra("type") == "supercargo") {
                // 返回选择的押运员
                intent.putExtra("id", adapter.data[i].staff_id.toString())
                intent.putExtra("phone", adapter.data[i].staff_phone.toString())
                intent.putExtra("name", adapter.data[i].staff_name.toString())
                // 20 ： 车辆调度-选中押运员
                setResult(20, intent)
                finish()
            }
        }

        // The keyboard's search action reloads from the start with the typed text. Returning true
        // consumes that action; other actions fall through to default handling.
        vb.edSearchPersonnel.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    initRefresh(true)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    override fun initData() {
        vb.smrList.autoRefresh()
    }

    /**
     * Builds the query from the intent: "driver" sends role "33,34", "supercargo" sends "36,37",
     * and any other type sends an empty role string. A null search text becomes "", and "transit"
     * defaults to false.
     */
    private fun initRefresh(isRefresh: Boolean) {
        val role: String = if (intent.getStringExtra("type") == "driver") {
            "33,34"
        } else if (intent.getStringExtra("type") == "supercargo") {
            "36,37"
        } else {
            ""
        }
        mViewModel.getStaffList(
            (vb.edSearchPersonnel.text ?: "").toString(),
            role,
            isRefresh,
            intent.getBooleanExtra("transit",false)
        )
    }

    override fun createObserver() {
        mViewModel.staffList.observe(this) {
            // SUCCESS replaces the whole list and closes both the refresh and load-more
            // indicators, LOADSUCCESS appends one page, and NODATA marks the footer as having no
            // more pages.
            when (it.loadType) {
                RefreshData.SUCCESS -> {
                    adapter.setList(it.data?.staff_list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL -> {
                    vb.smrList.finishRefresh(false)
                }
                RefreshData.LOADSUCCESS -> {
                    it.data?.staff_list?.let { it1 -> adapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL -> {
                    vb.smrList.finishLoadMore(false)
                }
                RefreshData.NODATA -> {
                    vb.smrList.finishLoadMoreWithNoMoreData()
                }
            }

        }


    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                // Opened with a plain startActivity, so nothing comes back to this screen from the
                // form.
                startActivity(Intent(this, AddPersonalInformationActivity::class.java))
            }

        }
    }
}
