/*
 * Lists trucks to choose from, filtered by the search box text. The list is fetched again on every
 * resume and on the keyboard search action, and each result from truckListLiveDate replaces the
 * adapter's rows. Tapping a truck opens a web page with its inspection info. The add button starts
 * the truck creation flow and passes along the caller's "close" flag.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.databinding.ActivitySafetyInspectionBindBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.viewmodel.SafetyInspectionBindViewModel

class SafetyInspectionBindActivity :
    BaseAmazingActivity<ActivitySafetyInspectionBindBinding, SafetyInspectionBindViewModel>(
        ActivitySafetyInspectionBindBinding::inflate
    ) {
    /**
     * Shared by the RecyclerView, the item click handler (which reads its data by position) and
     * the observer that replaces its list.
     */
    var mTruckListAdapter=TruckListAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text="选择车辆"
        vb.title.ibBack.setOnClickListener { finish() }
        // Handles only the IME search action; any other action returns false so the default
        // handling still runs.
        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mViewModel.getTruckList(
                    vb.etSearch.text.toString()
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        vb.rvList.layoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)
        vb.rvList.adapter = mTruckListAdapter
        // The custom empty layout shows whenever the observer sets an empty list.
        mTruckListAdapter.setEmptyView(R.layout.view_custom_empty)
        mTruckListAdapter.setOnItemClickListener { adapter, view, position ->
            //查看车辆安检信息
            val intent=Intent(this, WebActivity::class.java)
            val token = AuthController.Instance().getToken()
            val tid = mTruckListAdapter.data[position].tid
            val staffId =  appViewModel.mUserInfo.value?.roleInfo?.staff_id
            val isGuide = MMKVUtils.getIsGuide()
            // The URL carries the auth token, the tapped truck's tid, need_bind=1, the staff id
            // and the guide flag as query parameters; a null staff id is written into the string
            // as the text "null".
            intent.putExtra("Url",  "jump_url/departure_inspection?version=4.7.18&token=$token&tid=$tid&need_bind=1&staff_id=$staffId&is_guide=$isGuide")
            startActivity(intent)
        }


    }

    override fun initData() {

    }

    /**
     * Fetching here instead of in initData reloads the list each time the screen comes back to the
     * foreground, for example after the web page or the add screen, and keeps the current search
     * text.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getTruckList(
            vb.etSearch.text.toString()
        )
    }

    override fun createObserver() {

        mViewModel.truckListLiveDate.observe(this) {
            mTruckListAdapter.setList(it)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd)
    }

    override fun onClick(v: View?) {
        when (v?.id)
        {
            R.id.tv_add->{
                val intent = Intent(this, TruckAddOneActivity::class.java)
                // Falls back to false when the caller did not set "close".
                intent.putExtra("close",this.intent.getBooleanExtra("close", false))
                startActivity(intent)
            }
        }
    }

}
