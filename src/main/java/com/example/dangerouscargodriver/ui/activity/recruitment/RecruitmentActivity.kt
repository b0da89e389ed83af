/*
 * Hosts two RecruitmentListFragment pages, type 1 then type 2, in a ViewPager2 tied to vb.tabDsl,
 * under the title 招聘求职 with a back button that closes the activity. When a new intent reaches this
 * running instance, its index extra chooses the shown page.
 */
package com.example.dangerouscargodriver.ui.activity.recruitment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.databinding.ActivityRecruitmentBinding
import com.example.dangerouscargodriver.viewmodel.RecruitmentViewModel

/**
 * 功能：招聘求职
 **/
class RecruitmentActivity : BaseAmazingActivity<ActivityRecruitmentBinding, RecruitmentViewModel>(ActivityRecruitmentBinding::inflate) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "招聘求职"
        vb.title.ibBack.setOnClickListener { finish() }
        // The delegate instance is not stored; only what its constructor does to vb.vpMain and
        // vb.tabDsl is used.
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
        val list = ArrayList<Fragment>()
        // Page 0 is type 1 and page 1 is type 2; the index extra read in onNewIntent relies on
        // this order.
        list.add(RecruitmentListFragment().newInstance(1))
        list.add(RecruitmentListFragment().newInstance(2))
        vb.vpMain.adapter = ActivityVPAdapter(list, null, this)

    }

    override fun initListener() {

    }

    override fun initData() {

    }

    override fun onClick(v: View?) {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            // A missing index extra selects page 0.
            val index = getIntExtra("index", 0)
            vb.vpMain.currentItem = index
        }
    }

}
