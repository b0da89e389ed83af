/*
 * Shows a chemical search screen as two swipeable pages tied to a tab strip, each page being a
 * CheckChemicalsFragment with its own search type. initView sets the title, wires the back button
 * to finish the activity, links the ViewPager2 and tab layout through ViewPager2Delegate, and
 * hands the fragment list to ActivityVPAdapter. The data, listener and click hooks do nothing
 * here, because each fragment runs its own search.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityCheckChemicalsBinding

class CheckChemicalsActivity :
    BaseAmazingActivity<ActivityCheckChemicalsBinding, BaseViewModel>(ActivityCheckChemicalsBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = resources.getString(R.string.check_chemicals)
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
        val fragments: ArrayList<Fragment> = ArrayList()
        // List order sets page order: the first page is type 2 (name/CAS/UN search with clickable
        // results), the second is type 1 (name/UN search). newInstance is a member function, so a
        // bare fragment is built only to call it.
        fragments.add(CheckChemicalsFragment().newInstance(2))
        fragments.add(CheckChemicalsFragment().newInstance(1))
        vb.vpMain.adapter = ActivityVPAdapter(fragments, null, this)
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onClick(v: View) {

    }
}
