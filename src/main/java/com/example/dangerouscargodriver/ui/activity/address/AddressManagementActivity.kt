/*
 * Hosts two AddressManagementFragment pages, of type 1 and type 2, in a ViewPager2 linked to a tab
 * layout, under a title bar whose back button closes the screen. The data, listener and click
 * hooks are left empty.
 */
package com.example.dangerouscargodriver.ui.activity.address

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.adapter.ActivityVPAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityAddressManagementBinding

class AddressManagementActivity :
    BaseAmazingActivity<ActivityAddressManagementBinding, BaseViewModel>(ActivityAddressManagementBinding::inflate) {


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "装卸地管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        ViewPager2Delegate(vb.vpMain, vb.tabDsl)
        val list = ArrayList<Fragment>()
        // newInstance is called on a throwaway fragment only to build a new one carrying the type
        // argument; this order makes page 0 type 1 and page 1 type 2, which each fragment uses for
        // its list query and add-button label.
        list.add(AddressManagementFragment().newInstance(1))
        list.add(AddressManagementFragment().newInstance(2))
        vb.vpMain.adapter = ActivityVPAdapter(list, null, this)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

}
