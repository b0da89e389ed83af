/*
 * Shows staff grouped by role and lets the user pick one person, whom it hands back to the calling
 * screen. The staff list from the view model arrives through staffListLiveData and becomes one
 * PersonnelSection per role group. The role list fills a right-hand drawer of filter options
 * through setAdapter. The search text and the drawer's checked options are turned into
 * comma-joined id and role strings on the view model, and then staffList is requested again.
 * Tapping a selectable staff row ends the activity with result 10001.
 */
package com.example.dangerouscargodriver.ui.activity.personnel

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.TypeOneAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffScreenBean
import com.example.dangerouscargodriver.databinding.ActivityPersonnelBinding
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.viewmodel.PersonnelViewModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class PersonnelActivity :
    BaseAmazingActivity<ActivityPersonnelBinding, PersonnelViewModel>(ActivityPersonnelBinding::inflate) {
    private var sectionedAdapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter()
    /**
     * Drawer model with one group per filterGroupNames entry, rebuilt by setAdapter and read by
     * the BuQuery branch for checked options.
     */
    private var staffScreenBeans: ArrayList<StaffScreenBean> = ArrayList()
    /**
     * setAdapter writes the role options into index 0, so this array must hold at least one name.
     */
    var filterGroupNames: Array<String> = arrayOf("角色")
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "人员管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = sectionedAdapter

        // Only the search key triggers a reload, and returning true consumes it; any other action
        // returns false so default handling runs. Text that DlcTextUtils reports as empty is sent
        // as null.
        vb.edSearchPersonnel.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.staffList(if (DlcTextUtils().isNotEmpty(vb.edSearchPersonnel.text)) vb.edSearchPersonnel.text.toString() else null)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun initData() {
        // Both requests start together, and their results come back through the observers
        // registered in createObserver.
        mViewModel.staffList()
        mViewModel.getRoleList()
    }

    override fun createObserver() {
        mViewModel.staffListLiveData.observe(this) {
            // A null staff_list leaves the current sections on screen. Otherwise all sections are
            // dropped and one PersonnelSection is added per StaffTree, each given the caller's
            // "clickList" extra.
            if (it.staff_list != null) {
                sectionedAdapter.removeAllSections()
                it.staff_list!!.forEach { staffTree ->
                    sectionedAdapter.addSection(
                        PersonnelSection(staffTree, ::onItemRootViewClicked, intent.getIntegerArrayListExtra("clickList"))
                    )
                }
                // Sections were swapped wholesale rather than item by item, so the whole list is
                // redrawn.
                sectionedAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.roleListLiveData.observe(this) {
            // The drawer is rebuilt from the new role list, which discards any checks made so far.
            setAdapter()
        }
    }

    /**
     * Reached from a section only for staff whose staff_id is not already in clickList.
     */
    private fun onItemRootViewClicked(staff: Staff) {
        // Copies staff_phone and staff_name into phone and name, so the returned object carries
        // both sets of fields.
        staff.phone = staff.staff_phone
        staff.name = staff.staff_name
        // Reuses the incoming intent, so its extras, such as clickList, go back along with the
        // Staff stored under "process".
        val intent = this.intent
        val bundle = Bundle()
        bundle.putSerializable("process", staff)
        intent.putExtras(bundle)
        setResult(10001, intent)
        finish()
    }

    override fun initListener() {
        setOnClick(vb.tvScreening, vb.frameLayout.BuEmpty, vb.frameLayout.BuQuery)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_screening -> vb.dlRoot.openDrawer(Gravity.RIGHT)
            R.id.BuEmpty -> {
                setAdapter()
                // Rebuilding the drawer replaces the checked beans and the id fields are emptied,
                // but the shown list is only reloaded on the next search or query.
                mViewModel.id = ""
                mViewModel.id_role = ""
                vb.dlRoot.closeDrawer(Gravity.RIGHT)
            }
            R.id.BuQuery -> {
                var staffNameList = ""
                var staffIdList = ""
                var staffRoleList = ""
                // Walks every checked option. An id containing "@" loses its last character and
                // goes to the staff id list, so "12@" becomes "12"; any other id goes to the role
                // list. Each entry gets a trailing comma.
                for (i in staffScreenBeans.indices) {
                    for (j in staffScreenBeans[i].child0.indices) {
                        if (staffScreenBeans[i].child0[j].checked) {
                            staffNameList = staffNameList + staffScreenBeans[i].child0[j].name + ","
                            if (staffScreenBeans[i].child0[j].id.contains("@")) {
                                if (staffScreenBeans[i].child0[j].id.isNotEmpty()) {
                                    staffIdList = staffIdList + staffScreenBeans[i].child0[j].id.substring(
                                        0,
                                        staffScreenBeans[i].child0[j].id.length - 1
                                    ) + ","
                                }
                            } else {
                                staffRoleList = staffRoleList + staffScreenBeans[i].child0[j].id + ","
                            }
                        }
                    }
                }
                // Strips the final comma, so "A,B," becomes "A,B"; with nothing checked the string
                // stays empty.
                staffNameList = if (staffNameList.isNotEmpty()) {
                    staffNameList.substring(0, staffNameList.length - 1)
                } else ""
                staffIdList = if (staffIdList.isNotEmpty()) {
                    staffIdList.substring(0, staffIdList.length - 1)
                } else ""
                mViewModel.id = staffIdList
                staffRoleList = if (staffRoleList.isNotEmpty()) {
                    staffRoleList.substring(0, staffRoleList.length - 1)
                } else ""
                mViewModel.id_role = staffRoleList
                // The filters are set on the view model first, then staffList runs with the
                // current search text.
                mViewModel.staffList(if (DlcTextUtils().isNotEmpty(vb.edSearchPersonnel.text)) vb.edSearchPersonnel.text.toString() else null)
                vb.dlRoot.closeDrawer(Gravity.RIGHT)
            }
        }
    }

    /**
     * Rebuilds the drawer from scratch: one group per entry in filterGroupNames. The fixed option "管理员" with id
     * "31" is listed before the loaded roles.
     */
    fun setAdapter() {
        staffScreenBeans.clear()
        for (i in filterGroupNames.indices) {
            val staffScreenBean = StaffScreenBean()
            staffScreenBean.name = filterGroupNames[i]
            staffScreenBeans.add(staffScreenBean)
        }
        var roleOptions: MutableList<StaffScreenBean.Child0Bean> = mutableListOf()
        roleOptions.add(StaffScreenBean.Child0Bean("管理员", "31"))
        staffScreenBeans[0].setChild0(roleOptions)
        // With an empty or missing role list the loop adds nothing: the drawer is still attached below, with
        // 管理员 alone.
        for (i in mViewModel.roleListLiveData.value?.roleList?.indices ?: IntRange.EMPTY) {
            roleOptions.add(
                StaffScreenBean.Child0Bean(
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleName,
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleId
                )
            )
            staffScreenBeans[0].setChild0(roleOptions)
        }
        // A new adapter is attached on every rebuild, so the drawer always shows the freshly built
        // beans.
        vb.frameLayout.rvTypeList.layoutManager = LinearLayoutManager(this)
        vb.frameLayout.rvTypeList.itemAnimator = DefaultItemAnimator()
        // The click callback is empty; selections are read from the checked flags in
        // staffScreenBeans when BuQuery is pressed.
        val typeOneAdapter = TypeOneAdapter(this, staffScreenBeans) { _, _ -> }
        vb.frameLayout.rvTypeList.adapter = typeOneAdapter
    }
}
