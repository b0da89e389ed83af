/*
 * Shows one department's staff in grouped sections with a total row, and lets the user search,
 * filter by status and role from a right-hand drawer, move selected staff, delete or rename the
 * department, or add staff. The department id and name come in as intent extras. initData asks the
 * view model for the staff and role lists, and the observers rebuild the list and the drawer when
 * those LiveData values arrive. The mutable type field ("ordinary" or "edit") is shared by the
 * back button, the click handler and the section builders, and updateUi is where it is switched
 * and the buttons are relabelled. Drawer selections are stored in the view model's id and id_role
 * before each filtered staffList request.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager.VERTICAL
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.TypeOneAdapter
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.StaffScreenBean
import com.example.dangerouscargodriver.databinding.ActivityDepartmentDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.DepartmentDetailsViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class DepartmentDetailsActivity :
    BaseAmazingActivity<ActivityDepartmentDetailsBinding, DepartmentDetailsViewModel>({
        ActivityDepartmentDetailsBinding.inflate(it)
    }) {
    // Either "ordinary" or "edit". It decides whether sections are built in selection mode and
    // what tv_edit and tv_add do. In "edit", back returns to "ordinary" instead of closing the
    // screen.
    var type = "ordinary"
    // Replaced with a new instance on every staff list result and reattached to rvList, so code
    // must read this field each time rather than keep an older reference.
    private var sectionedAdapter: SectionedRecyclerViewAdapter =
        SectionedRecyclerViewAdapter() //头布局和内容适配器
    // getIntExtra falls back to 0 when the extra is absent. A 0 makes initData skip the staff
    // request, and deptId.toString() then sends "0" in later requests.
    private val deptId: Int? by lazy { intent.getIntExtra("dept_id", 0) }
    private val departmentName: String? by lazy { intent.getStringExtra("department_name") }
    // Drawer filter model rebuilt by setAdapter and read by BuQuery. Index 0 holds status options
    // and index 1 holds role options.
    private var staffScreenBeans: ArrayList<StaffScreenBean> = ArrayList()

    //筛选数据
    var filterGroupNames: Array<String> = arrayOf("状态", "角色")

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "部门详情"
        vb.title.ibBack.setOnClickListener {
            // Leaving edit mode is done by back first, so the user must press back twice to close
            // from edit mode.
            if (type == "edit") updateUi("ordinary") else finish()
        }
        vb.tvDepartmentName.text = departmentName
        // A default department (extra equal to 1) hides llBelow and shows only tv_confirm,
        // labelled 添加人员, which opens AddPersonalInformationActivity.
        if (intent.getIntExtra("default_dept", 0) == 1) {
            vb.llBelow.gone()
            vb.tvConfirm.visible()
            vb.tvConfirm.text = "添加人员"
        } else {
            vb.llBelow.visible()
            vb.tvConfirm.gone()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, VERTICAL, false)
        vb.rvList.adapter = sectionedAdapter
        // The IME search key requests staff matching the typed text. Returning true consumes the
        // action; any other action is left to default handling.
        vb.edSearchPersonnel.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    mViewModel.staffList(deptId.toString(), vb.edSearchPersonnel.text.toString())
                    return@setOnEditorActionListener true
                }

                else -> return@setOnEditorActionListener false
            }
        }
    }


    override fun initData() {
        // With deptId 0 no staff request is made, but the role list is still loaded so the drawer
        // can be built.
        if (deptId != null)
            if (deptId == 0) {
            } else
                mViewModel.staffList(deptId.toString(), null)
        mViewModel.getRoleList()
    }


    override fun createObserver() {
        mViewModel.staffListLiveData.observe(this) {
            // A fresh adapter drops all old sections at once. New sections take the current type,
            // so a refresh while in edit mode keeps the selection UI.
            sectionedAdapter = SectionedRecyclerViewAdapter()
            vb.rvList.adapter = sectionedAdapter
            if (it.staff_list.dlcIsNotEmpty()) {
                vb.rvList.visible()
                vb.llEmpty.llMain.gone()
                it.staff_list?.forEach { treeModel ->
                    sectionedAdapter.addSection(
                        DepartmentPersonnelListSection(treeModel, type == "edit", this)
                    )
                }
            } else {
                vb.rvList.gone()
                vb.llEmpty.llMain.visible()
            }
            // The total section is appended after the personnel sections even when the list is
            // empty. A null staff_count shows as 0.
            sectionedAdapter.addSection(DepartmentTotalSection(it.staff_count ?: 0))
            sectionedAdapter.notifyDataSetChanged()
        }
        eventViewModel.selectStaffListEvent.observe(this) {
            // Saves the staff list delivered by the event into this department under the current
            // name.
            mViewModel.saveDept(deptId.toString(), departmentName, it)
        }
        mViewModel.delDeptLiveData.observe(this) {
            finish()
        }
        eventViewModel.refreshData.observe(this) {
            // refreshData is shared with other screens. Only this exact value reloads here, and
            // initData also reloads the roles, which rebuilds the drawer.
            if (it == "DepartmentDetailsActivity")
                initData()
        }
        eventViewModel.updateName.observe(this) {
            vb.tvDepartmentName.text = it
        }
        mViewModel.roleListLiveData.observe(this) {
            // The drawer is built only once roles arrive, so setAdapter can append them after 管理员.
            setAdapter()
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvEdit, vb.tvAdd, vb.llDepartmentName, vb.tvConfirm, vb.tvScreening,
            vb.frameLayout.BuEmpty, vb.frameLayout.BuQuery
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // In edit mode, tv_edit joins the staff_id of every row marked isClick across all
            // sections, e.g. ids 5 and 9 give "5,9". A comma is added only before the second and
            // later ids. If nothing is selected it only shows a toast. Outside edit mode it
            // switches into edit mode.
            R.id.tv_edit -> {
                if (type == "edit") {
                    val str = StringBuilder()
                    mViewModel.staffListLiveData.value?.staff_list?.forEach {
                        it.role_staff_list?.forEach { data ->
                            if (data.isClick) {
                                if (str.toString().dlcIsNotEmpty()) str.append(",")
                                str.append(data.staff_id)
                            }
                        }
                    }
                    if (str.toString().dlcIsNotEmpty()) {
                        val managementIntent = Intent(this, DepartmentManagementActivity::class.java)
                        managementIntent.putExtra("ids", str.toString())
                        startActivity(managementIntent)
                    } else "请选择需要移动的人员".toast()
                } else
                    updateUi("edit")
            }

            R.id.tv_add -> {
                if (type == "edit") {
                    // In edit mode, tv_add asks for confirmation in a dialog before deleting. The
                    // delDeptLiveData observer then closes this screen.
                    CustomDialog(object :
                        OnBindView<CustomDialog>(R.layout.dialog_delete_section) {
                        override fun onBind(dialog: CustomDialog?, v: View?) {
                            v?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                                dialog?.dismiss()
                            }
                            v?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
                                mViewModel.delDept(deptId)
                                dialog?.dismiss()
                            }
                        }
                    }).setMaskColor(ContextCompat.getColor(this, R.color.black30)).show()
                } else {
                    // Outside edit mode, it opens PersonnelListActivity with type 100, every
                    // current staff_id as ids, and the other_dept_id extra (0 if absent) as
                    // dept_id.
                    val listIntent = Intent(this, PersonnelListActivity::class.java)
                    listIntent.putExtra("type", 100)
                    val ids = ArrayList<Int>()
                    mViewModel.staffListLiveData.value?.staff_list?.forEach {
                        it.role_staff_list?.forEach { data ->
                            data.staff_id?.let { ids.add(it) }
                        }
                    }
                    listIntent.putIntegerArrayListExtra("ids", ids)
                    intent.getIntExtra("other_dept_id", 0).also { listIntent.putExtra("dept_id", it) }
                    listIntent.putExtra("close", true)
                    startActivity(listIntent)
                }
            }

            R.id.ll_department_name -> {
                val nameIntent = Intent(this, EditDepartmentNameActivity::class.java)
                nameIntent.putExtra(
                    "DeptModel", DeptModel().apply {
                        dept_id = deptId
                        dept_name = vb.tvDepartmentName.text.toString()
                        staff_list = mViewModel.staffListLiveData.value?.staff_list
                    }
                )
                startActivity(nameIntent)
            }

            R.id.tv_confirm -> {
                val addIntent = Intent(this, AddPersonalInformationActivity::class.java)
                addIntent.putExtra("close", true)
                startActivity(addIntent)
            }

            R.id.tv_screening -> {
                vb.dlRoot.openDrawer(Gravity.RIGHT)
            }

            // Replaces the drawer items with newly built ones and clears both filters. It does not
            // reload the staff list; the next search or query runs without filters.
            R.id.BuEmpty -> {
                setAdapter()
                mViewModel.id = ""
                mViewModel.id_role = ""
                vb.dlRoot.closeDrawer(Gravity.RIGHT)
            }

            R.id.BuQuery -> {
                //遍历筛选数据
                var selectData = ""
                var selectId = ""
                var selectRoleId = ""
                // Walks every checked option in both groups. Ids containing "@" are statuses and
                // lose their last character, so checking "3@" and "1@" gives selectId "3,1". All
                // other ids go to selectRoleId, e.g. "31" gives "31". Each string ends with a
                // trailing comma, which is cut below.
                for (i in 0 until staffScreenBeans.size) {
                    for (f in 0 until staffScreenBeans[i].child0.size) {
                        if (staffScreenBeans[i].child0[f].checked) {
                            selectData += "${staffScreenBeans[i].child0[f].name},"
                            if (staffScreenBeans[i].child0[f].id.contains("@")) {
                                if (staffScreenBeans[i].child0[f].id.isNotEmpty()) {
                                    selectId += "${
                                        staffScreenBeans[i].child0[f].id.substring(
                                            0, staffScreenBeans[i].child0[f].id.length - 1
                                        )
                                    },"
                                }
                            } else {
                                selectRoleId += "${staffScreenBeans[i].child0[f].id},"
                            }
                        }
                    }
                }
                if (selectData.isNotEmpty()) {
                    selectData = selectData.substring(0, selectData.length - 1)
                }
                if (selectId.isNotEmpty()) {
                    selectId = selectId.substring(0, selectId.length - 1)
                }
                mViewModel.id = selectId
                if (selectRoleId.isNotEmpty())
                    selectRoleId = selectRoleId.substring(0, selectRoleId.length - 1)
                mViewModel.id_role = selectRoleId
                // The search text is sent only when the box is not empty; otherwise the keyword is
                // null.
                mViewModel.staffList(
                    deptId.toString(),
                    if (DlcTextUtils().isNotEmpty(vb.edSearchPersonnel.text)) {
                        vb.edSearchPersonnel.text.toString()
                    } else {
                        null
                    }
                )
                vb.dlRoot.closeDrawer(Gravity.RIGHT)
            }
        }
    }

    // Stores the new type, then relabels the title and buttons and swaps the search bar for the
    // department-name row. If staff are loaded, the personnel sections are rebuilt from the cached
    // LiveData value. Selection mode is passed as true in edit mode and left at its default in
    // ordinary mode.
    private fun updateUi(type: String) {
        this.type = type
        if (type == "ordinary") {
            vb.title.headTitle.text = "部门详情"
            vb.llSearch.visible()
            vb.llDepartmentName.gone()
            vb.tvEdit.text = "编辑部门"
            vb.tvAdd.text = "添加员工"
            if (mViewModel.staffListLiveData.value?.staff_list.dlcIsNotEmpty()) {
                sectionedAdapter.removeAllSections()
                mViewModel.staffListLiveData.value?.staff_list?.forEach {
                    sectionedAdapter.addSection(
                        DepartmentPersonnelListSection(
                            it,
                            context = this
                        )
                    )
                }
                sectionedAdapter.notifyDataSetChanged()
            }
        } else {
            vb.llDepartmentName.visible()
            vb.llSearch.gone()
            vb.title.headTitle.text = "编辑部门"
            vb.tvEdit.text = "移动人员"
            vb.tvAdd.text = "删除部门"
            if (mViewModel.staffListLiveData.value?.staff_list.dlcIsNotEmpty()) {
                sectionedAdapter.removeAllSections()
                mViewModel.staffListLiveData.value?.staff_list?.forEach {
                    sectionedAdapter.addSection(
                        DepartmentPersonnelListSection(
                            it,
                            true,
                            this
                        )
                    )
                }
                sectionedAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 侧拉筛选列表
     */
    fun setAdapter() {
        //筛选数据
        staffScreenBeans.clear()
        // Creates one empty group per name in filterGroupNames. The [0] and [1] indexing below
        // needs at least two names there.
        var j = 0
        while (j < filterGroupNames.size) {
            val staffScreenBean = StaffScreenBean()
            staffScreenBean.name = filterGroupNames[j]
            staffScreenBeans.add(staffScreenBean)
            j++
        }
        // Status ids end with "@". BuQuery relies on this to tell status options apart from role
        // ids.
        var child0 = ArrayList<StaffScreenBean.Child0Bean>()
        child0.add(StaffScreenBean.Child0Bean("空闲中", "3@"))
        child0.add(StaffScreenBean.Child0Bean("审核中", "1@"))
        child0.add(StaffScreenBean.Child0Bean("运输中", "4@"))
        child0.add(StaffScreenBean.Child0Bean("未通过", "2@"))
        // Index 0 is 状态 and index 1 is 角色, following the order of filterGroupNames.
        staffScreenBeans[0].child0 = child0
        // A new list for the role group. The loop below appends the loaded roles to this same list
        // after 管理员.
        child0 = ArrayList()
        child0.add(StaffScreenBean.Child0Bean("管理员", "31"))
        staffScreenBeans[1].child0 = child0
        // When the role list is empty or not loaded, the loop adds nothing: the drawer adapter is
        // still attached below, with the status options and 管理员 alone in the role group.
        for (i in mViewModel.roleListLiveData.value?.roleList?.indices ?: IntRange.EMPTY) {
            child0.add(
                StaffScreenBean.Child0Bean(
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleName,
                    mViewModel.roleListLiveData.value?.roleList?.get(i)?.roleId
                )
            )
            // Assigned again on every pass, but it is the same list as above, so nothing changes.
            staffScreenBeans[1].child0 = child0
        }
        //设置adapter
        vb.frameLayout.rvTypeList.layoutManager = LinearLayoutManager(this)
        vb.frameLayout.rvTypeList.itemAnimator = DefaultItemAnimator()
        // The click callback does nothing. BuQuery reads the checked flags directly from
        // staffScreenBeans.
        val firstSortAdapter =
            TypeOneAdapter(this, staffScreenBeans) { _, _ -> }
        vb.frameLayout.rvTypeList.adapter = firstSortAdapter
    }
}
