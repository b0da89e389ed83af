/*
 * Edits one role's department and permissions. The role detail is loaded from the intent's
 * role_id. Its department fills the label and selectDeptModel, and its permissions render as
 * selectable DslAdapter rows, with rows that have is_checked == 1 preselected after rendering. The
 * department picker receives the current selectDeptModel and returns a new one through the result
 * launcher. Save joins the selected rows' permission ids with commas and calls editRole, and the
 * screen closes once editRoleState reports success.
 */
package com.example.dangerouscargodriver.ui.activity.role

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.OPTION_SELECT
import com.angcyo.dsladapter.SelectorParams
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.getSelectorItemList
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.databinding.ActivityRoleEditBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.RoleEditViewModel
import java.io.Serializable

class RoleEditActivity : BaseAmazingActivity<ActivityRoleEditBinding, RoleEditViewModel>(ActivityRoleEditBinding::inflate) {

    /**
     * Created lazily on first access, which is in initView.
     */
    val dslAdapter by lazy { DslAdapter() }

    //部门选择页返回结果码 10001 时带回所选部门
    private var launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 10001) {
                // A null result intent, a missing extra or an extra of another type leaves both
                // the label and selectDeptModel unchanged.
                result.data?.let { data ->
                    val model = if (Build.VERSION.SDK_INT >= 33) {
                        // From API 33 the typed overload is used; older versions read the untyped
                        // extra, and the safe cast turns a wrong type into null.
                        data.getSerializableExtra("DeptModel", DeptModel::class.java)
                    } else {
                        data.getSerializableExtra("DeptModel") as? DeptModel
                    }
                    if (model != null) {
                        vb.tvDepartment.text = model.dept_name
                        // This model is also what gets passed back to the picker on the next
                        // department tap.
                        mViewModel.selectDeptModel = model
                    }
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "编辑角色"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.run {
            layoutManager = LinearLayoutManager(this@RoleEditActivity, LinearLayoutManager.VERTICAL, false)
            adapter = dslAdapter
        }
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        //多选
        dslAdapter.itemSelectorHelper.selectorModel = 2
        // Renders with no items until the role detail arrives; the status set here is replaced by
        // 0 when the permissions render.
        dslAdapter.render {

            setAdapterStatus(2)
        }
    }

    override fun initData() {
        val roleId = intent.getStringExtra("role_id")
        // A missing or non-numeric role_id is sent as 0.
        mViewModel.getRoleDetail(roleId?.toIntOrNull() ?: 0)
    }

    override fun createObserver() {
        mViewModel.mRoleDetailBean.observe(this) {
            // The department is prefilled only when both an id and a non-empty name exist;
            // otherwise the label and selectDeptModel keep their current values.
            if (it.dept_id != null && it.dept_name.dlcIsNotEmpty()) {
                mViewModel.selectDeptModel = DeptModel().apply {
                    dept_id = it.dept_id
                    dept_name = it.dept_name
                }
                vb.tvDepartment.text = it.dept_name
            }
            vb.tvRoleName.text = it.role_name
            // Holds the rows to preselect, because the selection is applied in the
            // onDispatchUpdatesAfterOnce callback and not while rows are built.
            val dataList = mutableListOf<DslAdapterItem>()
            dslAdapter.render {
                // Throws if the detail has no permission_list.
                it.permission_list!!.forEachIndexed { index, permissionItemModel ->
                    dslItem(R.layout.item_relo_name) {
                        // The tag is the row's index as a string, for example "0" for the first
                        // permission.
                        itemTag = index.toString()
                        // permission_id is stored as item data because the save action joins these
                        // values.
                        itemData = permissionItemModel.permission_id
                        itemBindOverride = { itemHolder, itemPosition, adapterItem, payloads ->
                            val itemView = itemHolder.v<TextView>(R.id.tv_relo_name)
                            itemView?.text = permissionItemModel.permission_name
                            itemView?.isSelected = itemIsSelected
                        }
                        // A tap ticks or unticks this permission; the others keep theirs.
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }
                        //已拥有的权限在列表刷新后默认选中
                        if (permissionItemModel.is_checked == 1) {
                            dataList.add(this)
                        }
                    }
                }
                setAdapterStatus(0)
                // Each recorded row is selected with OPTION_SELECT, so granted permissions show as
                // ticked through itemIsSelected in the bind callback.
                onDispatchUpdatesAfterOnce = {
                    dataList.forEach { dslAdapterItem ->
                        itemSelectorHelper.selector(SelectorParams(dslAdapterItem, OPTION_SELECT))
                    }
                }
            }
        }


        mViewModel.editRoleState.observe(this) {
            if (it) {

                // If the detail is null, the name part of this log reads "null".
                logd(mViewModel.mRoleDetailBean.value?.role_name + "的权限修改成功")
                finish()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvSave, vb.tvDepartment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                val permissionList = StringBuilder()
                // The ids are comma-joined, for example selected ids 3 and 7 give "3,7"; with
                // nothing selected, an empty string is sent.
                for (adapterItem in dslAdapter.getSelectorItemList()) {
                    if (permissionList.isNotEmpty()) {
                        permissionList.append(",")
                    }
                    permissionList.append(adapterItem.itemData.toString())
                }
                logd("权限列表 " + permissionList)
                val rid = intent?.getStringExtra("role_id")
                // As with loading, a missing or non-numeric role_id becomes 0.
                mViewModel.editRole(rid?.toIntOrNull() ?: 0, permissionList.toString())
            }
            R.id.tv_department -> {
                val intent = Intent(this, DepartmentActivity::class.java)
                intent.putExtra("type", 1)
                // The current selection, possibly null, is passed to the picker together with type
                // 1.
                intent.putExtra("DeptModel", mViewModel.selectDeptModel as Serializable?)
                launcher.launch(intent)
            }
        }
    }

}
