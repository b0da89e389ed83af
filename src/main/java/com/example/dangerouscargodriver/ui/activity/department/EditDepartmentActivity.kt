/*
 * Lets the user edit an existing department or add a new one, with the mode chosen by the
 * "dept_id" extra, where 0 means add. For a nonzero id, initData asks the view model for details,
 * and the detail observer fills in the name. The staff picker's result comes back through the
 * shared eventViewModel and is kept in mViewModel.selectStaff, so the next picker launch can
 * preselect the same ids. Save and delete go through the view model, and their LiveData observers
 * show a toast and close the screen.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityEditDepartmentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.EditDepartmentViewModel

/**
 * 编辑部门
 */
class EditDepartmentActivity :
    BaseAmazingActivity<ActivityEditDepartmentBinding, EditDepartmentViewModel>(ActivityEditDepartmentBinding::inflate) {

    /**
     * getIntExtra falls back to 0 when the extra is missing, so 0 is the add-mode marker that
     * initView, initData and the save observer all test.
     */
    private val deptId: Int? by lazy { intent.getIntExtra("dept_id", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        if (deptId != 0)
            vb.title.headTitle.text = "编辑部门"
        else
            vb.title.headTitle.text = "添加部门"

        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // Only an existing department has details to load; in add mode the form starts blank.
        if (deptId != null && deptId != 0) {
            mViewModel.deptDetail(deptId)
        }
    }

    override fun createObserver() {
        // The list replaces the previous selection. For example, three staff show the first name
        // plus "等3人". An empty list updates selectStaff but leaves the label text unchanged.
        eventViewModel.selectStaffListEvent.observe(this, Observer {
            mViewModel.selectStaff = it
            if (it.size == 1) {
                vb.tvStaff.text = it[0].staff_name
            } else if (it.size > 1) {
                vb.tvStaff.text = "${it[0].staff_name}等${it.size}人"
            }
        })
        mViewModel.saveDeptLiveData.observe(this) {
            if (deptId != null && deptId != 0)
                toast("修改成功")
            else
                toast("添加成功")
            finish()
        }
        mViewModel.deptDetailLiveData.observe(this) {
            vb.etDepart.setText(it.dept_name)
            // The delete button is made visible, and the save bar turned white, only when
            // default_dept is 0.
            if (it.default_dept == 0) {
                vb.tvDelete.visible()
                vb.llSave.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
        }
        // A false result is ignored, so the screen stays open.
        mViewModel.delDeptLiveData.observe(this) {
            if (it) {
                toast("删除部门成功")
                finish()
            }
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvStaff,
            vb.tvSave,
            vb.tvDelete
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_staff -> {
                // The ids of the current selection go to the picker; entries with a null staff_id
                // are skipped.
                startActivity(Intent(this, PersonnelListActivity::class.java).apply {
                    putExtra("type", 100)
                    val selectIdList = arrayListOf<Int>()
                    mViewModel.selectStaff?.forEach {
                        it.staff_id?.let(selectIdList::add)
                    }
                    putIntegerArrayListExtra("ids", selectIdList)
                })
            }

            R.id.tv_save -> {
                // The checks run in order: empty, then the name pattern on the trimmed text, then
                // a length of 1 to 10 on the untrimmed text. The untrimmed text is what gets
                // saved.
                if (DlcTextUtils().isEmpty(vb.etDepart.text)) {
                    toast("请输入部门名称")
                    return
                }
                if (!RegexUtils.isDepartName(vb.etDepart.text.toString().trim())) {
                    toast("部门名称输入错误")
                    return
                }
                if (vb.etDepart.text.length in 1..10) {
                    mViewModel.saveDept(vb.etDepart.text.toString(), deptId)
                } else {
                    toast("部门名称字数限制在1-10字以内")
                }
            }

            R.id.tv_delete -> {
                TipPopupTitleNewWindow(
                    this, "提示", "请确认是否删除该部门", {
                        // delDept runs only after the popup's confirm action; its result arrives
                        // through delDeptLiveData.
                        mViewModel.delDept(deptId)
                    }, "确定", "取消"
                ).showPopupWindow()
            }
        }
    }
}
