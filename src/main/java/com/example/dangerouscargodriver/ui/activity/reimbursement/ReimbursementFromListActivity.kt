/*
 * Shows a searchable list of reimbursement approval types, reached through the view model, and
 * opens the setting screen either for an existing type or for a new one. The list is requested
 * again on every resume and on each keyboard search, both times using the current search text.
 * Results come back through the view model's LiveData and replace the adapter contents in
 * createObserver. The adapter is created in initView and then shared by the row click handler and
 * the observer.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityReimbursementFromListBinding
import com.example.dangerouscargodriver.ui.activity.reimbursement.adapter.ReimbursementFromListAdapter
import com.example.dangerouscargodriver.viewmodel.ReimbursementFromListViewModel

class ReimbursementFromListActivity :
    BaseAmazingActivity<ActivityReimbursementFromListBinding, ReimbursementFromListViewModel>(
        ActivityReimbursementFromListBinding::inflate
    ) {
    /**
     * Assigned in initView; the click listener and the observer both read it, so any access before
     * initView throws.
     */
    lateinit var mReimbursementFromListAdapter: ReimbursementFromListAdapter
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "报销设置"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL, false
        )
        mReimbursementFromListAdapter = ReimbursementFromListAdapter()
        vb.rvList.adapter = mReimbursementFromListAdapter

        mReimbursementFromListAdapter.setOnItemClickListener { adapter, view, i ->
            var settingIntent: Intent = Intent(this, ReimbursementFromSettingActivity::class.java)
            // The type_id comes from the adapter's current data at the clicked position, so the
            // setting screen opens for that row's type.
            settingIntent.putExtra("type_id", mReimbursementFromListAdapter.data[i].type_id)
            startActivity(settingIntent)
        }

        vb.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed (true); any other IME action returns false
                // and falls through to default handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 点击搜索按钮时触发
                    mViewModel.getApprovalTypeList(vb.etSearch.text.toString())
                    true
                } else {
                    false
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, including coming back from the
        // setting screen, and keeps the typed filter.
        mViewModel.getApprovalTypeList(vb.etSearch.text.toString())
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.approvalTypeListLiveData.observe(this, {
            // The whole adapter list is replaced by the result's list on each emission.
            mReimbursementFromListAdapter.setList(it.list)
        })
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                // No type_id extra is put, so the setting screen starts without an existing type.
                startActivity(Intent(this, ReimbursementFromSettingActivity::class.java))
            }
        }
    }
}
