/*
 * Lists departments as single-selectable rows and moves the staff ids passed in the intent into
 * the chosen department after the user confirms. initData requests the department list, and the
 * observer rebuilds the adapter from each result. The move button opens a confirmation popup whose
 * callback saves the selected department with the merged staff ids. A save result closes the
 * screen and posts a refresh key through the shared eventViewModel.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityDepartmentManagementBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.DepartmentManagementViewModel

class DepartmentManagementActivity :
    BaseAmazingActivity<ActivityDepartmentManagementBinding, DepartmentManagementViewModel>(ActivityDepartmentManagementBinding::inflate) {
    /**DslAdapter*/
    val dslAdapter = DslAdapter()

    /**
     * The extra is read on first access only, which happens inside the confirm callback; a missing
     * extra throws there.
     */
    val ids: String by lazy {
        intent.getStringExtra("ids")!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "部门管理"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvList.layoutManager = LinearLayoutManager(this)
        vb.rvList.adapter = dslAdapter
        // single selection
        dslAdapter.itemSelectorHelper.selectorModel = 1
        // The decoration draws the top spacing each DepartmentItem sets through itemTopInsert.
        DslItemDecoration().attachToRecyclerView(vb.rvList)
    }

    override fun initData() {
        mViewModel.deptList()
    }

    override fun createObserver() {
        mViewModel.deptListLiveData.observe(this) {
            // Existing items are removed first, so a repeated emission rebuilds the list instead
            // of appending duplicates.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
            dslAdapter.render {
                renderDepartmentListRender(it)
            }
        }

        mViewModel.saveDeptLiveData.observe(this) {
            finish()
            // The string names the screen that should reload its data.
            eventViewModel.refreshData.value = "DepartmentDetailsActivity"
        }
    }

    override fun initListener() {
        setOnClick(vb.tvMove)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_move -> {
                TipPopupTitleNewWindow(
                    this, "提示信息",
                    "<font size='16' color='#333333'><center>请确认是否移动人员</center></font>",
                    {
                        // With nothing selected, firstOrNull gives null, the apply block is
                        // skipped and no save request is sent.
                        val deptModel =
                            (dslAdapter.itemSelectorHelper.getSelectorItemList().firstOrNull() as? DepartmentItem)?.mDeptModel
                        deptModel?.apply {
                            // dept_id and dept_name must be non-null here. The new staff ids are
                            // placed before the department's existing ones. For example, ids "5,6"
                            // with dept_staff_id "2" gives "5,6,2", while an empty dept_staff_id
                            // leaves just "5,6".
                            mViewModel.saveDept(
                                dept_id?.toString()!!, dept_name!!, ids + if (dept_staff_id.dlcIsNotEmpty()) {
                                    "," + dept_staff_id
                                } else {
                                    ""
                                }
                            )
                        }
                    },
                    "确定",
                    "取消"
                ).showPopupWindow()

            }
            else -> {

            }
        }
    }
}
