/*
 * Renames a department received as the serialized "DeptModel" extra. If no model is passed, it
 * hands the typed name back through bankNameEvent instead. Save checks the length and a pattern of
 * Chinese characters and digits, then sends the department id, the new name and the staff ids of
 * all its roles to saveDept. On success the observer closes the screen and publishes the new name
 * and a refresh signal through eventViewModel.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.databinding.ActivityEditDepartmentNameBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.EditDepartmentNameViewModel

/**
 * 编辑部门名称
 */
class EditDepartmentNameActivity :
    BaseAmazingActivity<ActivityEditDepartmentNameBinding, EditDepartmentNameViewModel>(ActivityEditDepartmentNameBinding::inflate) {

    /**
     * A nullable cast: a null model sends save down the no-model branch in onClick.
     */
    private val mDeptModel by lazy { intent.getSerializableExtra("DeptModel") as DeptModel? }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "编辑部门"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.etName.setText(mDeptModel?.dept_name)
    }

    override fun initData() {
    }

    override fun createObserver() {
        // finish() only schedules the close, so the two event values below are still set in this
        // same callback for other screens to observe.
        mViewModel.saveDeptLiveData.observe(this) {
            finish()
            eventViewModel.updateName.value = vb.etName.text.toString()
            eventViewModel.refreshData.value = "DepartmentDetailsActivity"
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvSave
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                if (vb.etName.text.dlcIsEmpty()) {
                    toast("请输入部门名称")
                    return
                }
                if (vb.etName.text.length in 1..10) {
                    // The pattern accepts only characters in the CJK range and digits, 1 to 10 of
                    // them. Letters, spaces and punctuation fail.
                    if (!RegexUtils.isMatch("^[\u4e00-\u9fa50-9]{1,10}$", vb.etName.text.toString())) {
                        toast("部门名称输入错误")
                        return
                    }

                    mDeptModel?.let {
                        // Example: roles with staff [1,2], [] and [3] give "1,2", then ",3", so
                        // ownership ends as "1,2,3". A comma is added only before a non-empty
                        // group, so empty roles leave no stray commas.
                        var ownership = StringBuilder()
                        // comma-separated staff ids of every role in the department
                        val roleStaffGroup = mDeptModel?.staff_list?.map {
                            val staffIds = it.role_staff_list?.map { relation ->
                                relation.staff_id
                            }?.joinToString(",")
                            if (!staffIds.isNullOrEmpty()) {
                                if (ownership.toString().dlcIsNotEmpty()) {
                                    ownership.append(",")
                                }
                                ownership.append(staffIds)
                            }
                        }
                        // The !! throws if the passed model has no dept_id.
                        mViewModel.saveDept(
                            mDeptModel?.dept_id!!.toString(),
                            vb.etName.text.toString(),
                            ownership.toString()
                        )
                    } ?: run {
                        // Without a model nothing is saved; the name is only handed back to
                        // whoever observes bankNameEvent.
                        eventViewModel.bankNameEvent.value = vb.etName.text.toString()
                        finish()
                    }
                } else {
                    toast("部门名称字数限制在1-10字以内")
                }
            }
        }
    }
}
