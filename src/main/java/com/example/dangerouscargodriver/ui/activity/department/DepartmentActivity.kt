/*
 * Shows the company's departments as collapsible groups, each holding its role rows and the staff
 * rows under each role, and lets the user search, filter by role, edit or delete departments, and
 * open or bind staff. Loading starts in initData, and every result comes back through LiveData
 * observed in createObserver. Each emission of deptGroupStaffListLiveData clears the DslAdapter
 * and rebuilds all rows from scratch. Edits, deletions, role-filter picks and refreshData events
 * all call deptGroupStaffList again with the current search text and mViewModel.role_id, so both
 * filters persist across reloads. Binding a truck instead patches one staff bean in place and
 * redraws only that row when TruckControlActivity returns.
 */
package com.example.dangerouscargodriver.ui.activity.department

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.isLastPosition
import com.angcyo.dsladapter.visible
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.help.DialogBottomMenuHelp
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.databinding.ActivityDepartmentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.ui.activity.staff.StaffDetailsActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleWindow
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.DepartmentViewModel
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * @本类描述 部门管理
 */
class DepartmentActivity: BaseAmazingActivity<ActivityDepartmentBinding, DepartmentViewModel>(
    ActivityDepartmentBinding::inflate) {

    /**
     * Built only once the role list arrives, so it stays null until then, and tv_screen checks the
     * LiveData before showing it.
     */
    var roleScreenDialog: SelectDialog<RoleListBean.RoleListDTO>? = null
    /**
     * One adapter serves the whole screen, and every list reload renders into this same instance
     * rather than replacing it.
     */
    val dslAdapter: DslAdapter by lazy { DslAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "人员管理"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvList.adapter = dslAdapter
        // Attached so that the itemBottomInsert, itemTopInsert and itemDecorationColor values set
        // on the rows below are drawn as gaps between rows.
        DslItemDecoration().attachToRecyclerView(vb.rvList)
        // Sets adapter status 2 before any data arrives, and the list observer sets it back to 0
        // once the rows are built.
        dslAdapter.render {
            setAdapterStatus(2)
        }
        // Only the keyboard's search action starts a query, and returning false for other actions
        // leaves them to default handling.
        vb.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank text is sent as null so the query has no keyword, while the role filter
                // picked in the screen dialog is kept.
                mViewModel.deptGroupStaffList(if (dlcIsNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else null, mViewModel.role_id)
                true
            } else false
        }
    }

    override fun initData() {
        // Roles are fetched up front so the filter dialog is ready, and then the first list load
        // runs with no keyword and no role filter.
        mViewModel.getRoleList()
        mViewModel.deptGroupStaffList()
    }

    override fun createObserver() {
        // Each emission rebuilds the whole list, and the old items are removed first so the new
        // rows replace the previous ones instead of following them.
        mViewModel.deptGroupStaffListLiveData.observe(this) {
            dslAdapter.render {
                removeItemFromAll(dslAdapter.adapterItems)
                it.dept_list?.forEach { model ->
                    val groups = listOf("group${model.dept_id}")
                    // One header row per department, and it shares the group key with all its role
                    // and staff rows, so dept_id 5 gives "group5" for every one of them and the
                    // header folds them together, starting collapsed.
                    dslItem(R.layout.item_section) {
                       itemGroups = groups
                        itemIsGroupHead = true
                        itemGroupExtend = false
                        // In picker mode the click returns this department to the caller.
                        // Otherwise a department with roles toggles open or shut, and one without
                        // roles only shows a toast.
                        itemClick = {
                            // type 1（角色编辑选部门）：带回所点部门并关闭
                            if (intent.getIntExtra("type", 0) == 1) {
                                // Result code 10001 with a DeptModel extra holding only the id and
                                // name, and the caller must read them under those keys.
                                setResult(10001, Intent().putExtra("DeptModel", DeptModel().apply { dept_id = model.dept_id; dept_name = model.dept_name }))
                                finish()
                            } else if (dlcIsNotEmpty(model.role_list)) {
                                itemGroupExtend = !itemGroupExtend
                            } else {
                                toast("该部门没有更多人员，请添加人员到此部门")
                            }
                        }
                        // Runs on every bind, so the arrow, background and bottom gap follow the
                        // current expanded state. The gap is 0dp when the header is open so the
                        // first role row sits flush under it, and 10dp when it is closed to space
                        // the headers apart.
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.img(R.id.iv_arrow)?.setImageResource(if (itemGroupExtend) R.mipmap.ic_top_arrow else R.mipmap.ic_btn_arrow)
                            itemHolder.itemView.setBackgroundResource(if (itemGroupExtend) R.drawable.bg_log_rounded_white_top_top_15 else R.drawable.bg_log_rounded_white_15)
                            itemBottomInsert = if (itemGroupExtend) dp2px(this@DepartmentActivity,0f) else dp2px(this@DepartmentActivity,10f)
                            itemHolder.tv(R.id.tv_section_name)?.text = model.dept_name
                            itemHolder.img(R.id.iv_more)?.visibleOrGone(model.default_dept == null || model.default_dept != 1)

                            itemHolder.img(R.id.iv_more)?.setOnClickListener {
                                // Opened from the header's more icon, which the bind above hides
                                // when default_dept is 1, and DIALOG_FRAGMENT mode attaches the
                                // sheet through this activity.
                                BottomDialog(object : OnBindView<BottomDialog>(R.layout.dialog_bottom_depart_edit_menu){
                                    override fun onBind(dialog: BottomDialog?, v: View?) {
                                        //设置默认的底部弹框背景
                                        DialogBottomMenuHelp.hideDefaultBottomDialogView(dialog)
                                        //点击编辑
                                        v?.findViewById<TextView>(R.id.tv_edit)?.setOnClickListener {
                                                // The new name is saved only when dept_id is set,
                                                // and the result arrives through saveDeptLiveData,
                                                // whose observer reloads the list.
                                                DialogBottomMenuHelp.departName(this@DepartmentActivity,"编辑部门"){ name ->
                                                    model.dept_id?.let { deptId -> mViewModel.saveDept(deptId,name) }
                                                }
                                            // The bottom menu closes right away while the name
                                            // dialog stays open on its own.
                                            dialog?.dismiss()
                                        }
                                        // 判断是否是其他部门 是-隐藏部门删除
                                        if (model.default_dept != null && model.default_dept == 1) {
                                            v?.findViewById<TextView>(R.id.tv_remove)?.gone()
                                            v?.findViewById<View>(R.id.lin)?.gone()
                                        }
                                        //点击删除
                                        v?.findViewById<TextView>(R.id.tv_remove)?.setOnClickListener {
                                            // Deletion needs confirmation in a popup, and only its
                                            // confirm callback calls delDept, after which
                                            // delDeptLiveData reloads the list.
                                            TipPopupTitleWindow(
                                                this@DepartmentActivity,
                                                "提示信息",
                                                "请确认是否删除该部门，删除后人员\n将移至【其他】部门",
                                                {
                                                    model.dept_id?.let { deptId -> mViewModel.delDept(deptId) }
                                                }
                                            ).showPopupWindow()
                                            dialog?.dismiss()
                                        }
                                    }
                                }).setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
                                    .setMaskColor(ContextCompat.getColor(this@DepartmentActivity,R.color.black30))
                                    .show(this@DepartmentActivity)
                            }
                        }
                    }
                    // Role rows join the department's group but are not heads, so they show only
                    // while that department is expanded.
                    model.role_list?.forEach { model1 ->
                        dslItem(R.layout.item_section_role){
                            itemGroups = groups
                            itemIsGroupHead = false
                            // The 10dp left padding indents role names under the header, and the
                            // white decoration colour makes the gaps match the card background.
                            itemBindOverride = { itemHolder, _, _, _ ->
                                itemHolder.itemView.setPadding(dp2px(this@DepartmentActivity,10f),0,0,0)
                                itemBottomInsert = dp2px(this@DepartmentActivity,15f)
                                itemDecorationColor = ContextCompat.getColor(this@DepartmentActivity,R.color.white)
                                itemHolder.tv(R.id.tv_role_name)?.text = model1.role_name
                            }
                        }
                        // One row per staff member under each role, in the same group so it
                        // expands and collapses with its department.
                        model1.staff_list?.forEach { model2 ->
                            dslItem(R.layout.item_section_people){
                                // This tag lets onActivityResult find this exact row later without
                                // rebuilding the list.
                                itemTag = "itemSectionPeople_${model2.staff_id}"
                                itemGroups = groups
                                itemIsGroupHead = false
                                // The visibility of tv_edit and tv_car_no is set in every branch
                                // because recycled views keep whatever the previous row left on
                                // them.
                                itemBindOverride = { itemHolder, _, _, _ ->
                                    itemHolder.itemView.setPadding(dp2px(this@DepartmentActivity,10f),0,dp2px(this@DepartmentActivity,10f),0)
                                    itemBottomInsert = dp2px(this@DepartmentActivity,20f)
                                    itemDecorationColor = ContextCompat.getColor(this@DepartmentActivity,R.color.white)
                                    itemHolder.tv(R.id.tv_people_name)?.text = model2.staff_name
                                    itemHolder.tv(R.id.tv_people_phone)?.text = model2.staff_phone
                                    //32承运商主管 ，236公司主管，40,、42部门主管, 43超级管理员，138车队队长 ，31承运商老总，33挂车驾驶员，34挂车装卸员 ，35挂车助理 ，36车辆负责人 ，37单车驾驶员 ，38单车装卸员
                                    val ids = listOf("31", "32", "138", "236","40","42","43")
                                    if (appViewModel.mUserInfo.value?.roleInfo?.roleId in ids) {
                                        // Reached only when the logged-in user's roleId is one of
                                        // the listed ids, and other users see neither the button
                                        // nor the plate. Staff with role_id 33 to 38 take the
                                        // truck branch, and all other staff get a plain edit
                                        // button.
                                        when(model1.role_id) {
                                          //  33-挂车驾驶员 34挂车装卸员 35挂车助理 36车辆负责人 37单车驾驶员 38单车装卸员
                                            in 33 ..38 -> {
                                                // A logged-in roleId of "42" shows the edit button
                                                // for these staff instead of truck info.
                                                if (appViewModel.mUserInfo.value?.roleInfo?.roleId == "42") {
                                                    itemHolder.tv(R.id.tv_edit)?.apply {
                                                        visibleOrGone(model1.role_id !in listOf(31, 32, 138, 141,236))
                                                        text = "编辑"
                                                    }
                                                    itemHolder.tv(R.id.tv_car_no)?.gone()
                                                } else {
                                                    // For other users, a staff member with a truck_no
                                                    // shows the plate and no button. Without a truck_no
                                                    // the button carries the bind label that the click
                                                    // handler below tests for.
                                                    if (dlcIsNotEmpty(model2.truck_no)) { //绑定了车
                                                        itemHolder.tv(R.id.tv_edit)?.gone()
                                                        itemHolder.tv(R.id.tv_car_no)?.apply {
                                                            visible()
                                                            text = model2.truck_no
                                                        }
                                                    } else {
                                                        itemHolder.tv(R.id.tv_edit)?.apply {
                                                            visible()
                                                            text = "绑定车辆"
                                                        }
                                                        itemHolder.tv(R.id.tv_car_no)?.gone()
                                                    }
                                                }
                                            }
                                            else -> {
                                                // The edit button is hidden for staff whose role_id
                                                // is in the listed ids, and shown for everyone else.
                                                itemHolder.tv(R.id.tv_edit)?.apply {
                                                    visibleOrGone(model1.role_id !in listOf(31, 32, 138, 141,236))
                                                    text = "编辑"
                                                }
                                                itemHolder.tv(R.id.tv_car_no)?.gone()
                                            }
                                        }
                                    } else {
                                        itemHolder.tv(R.id.tv_edit)?.gone()
                                        itemHolder.tv(R.id.tv_car_no)?.gone()
                                    }
                                    itemHolder.tv(R.id.tv_edit)?.setOnClickListener {
                                        // The branch is chosen from the button's displayed text,
                                        // so this literal must stay identical to the label set in
                                        // the bind above.
                                        if (itemHolder.tv(R.id.tv_edit)?.text.toString() == "绑定车辆") {
                                            // Request code 10 routes the answer to
                                            // onActivityResult. option_type is 1 for role ids 33
                                            // to 35 and 2 for 36 to 38, and any other role sends
                                            // no option_type.
                                            val intent = Intent(this@DepartmentActivity, TruckControlActivity::class.java)
                                            intent.putExtra("option", "option")
                                            when(model1.role_id) {
                                                33,34,35 -> intent.putExtra("option_type", 1)
                                                36,37,38 -> intent.putExtra("option_type", 2)
                                            }
                                            intent.putExtra("staffId",model2.staff_id)
                                            startActivityForResult(intent,10)
                                        } else {
                                            // Any other label loads the full staff details, and
                                            // staffDetailLiveData then opens the edit form with
                                            // them.
                                            mViewModel.staffDetail(model2.staff_id)
                                        }
                                    }
                                    if (itemGroupParams.isLastPosition()) {
                                        // The last row of a group gets the rounded-bottom
                                        // background and 15dp bottom padding, which close the
                                        // department card. Every other row resets to plain white,
                                        // since a recycled view may still carry the rounded one.
                                        itemHolder.itemView.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                                        itemHolder.itemView.setPadding(dp2px(this@DepartmentActivity,10f),0,dp2px(this@DepartmentActivity,10f),dp2px(this@DepartmentActivity,15f))
                                    } else {
                                        itemHolder.itemView.setBackgroundColor(ContextCompat.getColor(this@DepartmentActivity,R.color.white))
                                    }
                                }
                                  // Tapping the row itself opens the details screen, and here the
                                  // id is passed as a String, unlike the raw value sent to
                                  // TruckControlActivity.
                                  itemClick = {
                                      val intent = Intent(this@DepartmentActivity,StaffDetailsActivity::class.java)
                                      intent.putExtra("staffId",model2.staff_id.toString())
                                      startActivity(intent)
                                  }
                            }
                        }
                    }
                }
                // The footer sits after all departments and shows the total from staff_count, not
                // a count of the rendered rows.
                insertFooterItem(DslAdapterItem().apply {
                    itemLayoutId = R.layout.item_section_headcount
                    itemTopInsert = dp2px(this@DepartmentActivity, 10f)
                    itemBindOverride = { itemHolder, _, _, _ ->
                        itemHolder.tv(R.id.tv_headcount)?.text = "共${it.staff_count}人"
                    }
                })
                // Status 0 is set only after every row and the footer are in place.
                setAdapterStatus(0)
            }
        }
        mViewModel.roleListLiveData.observe(this) {
            // Each emission builds a new dialog and drops the previous instance.
            roleScreenDialog = SelectDialog<RoleListBean.RoleListDTO>().apply {
                setData(it.roleList)
                dialogStyle = DialogStyle.BOTTOM
                spanCount = 2
                isTreeArray = false
                getTitle = { textView -> textView.text = "请选择(多选)" }
                isAlwaysListNotNull = false
                pitchOn = R.drawable.bg_log_rounded_yellow_10
                // The selections become a comma-joined string, so picks with ids "7" and "9" give
                // "7,9". It is stored on the view model so later reloads reuse it, and then the
                // list reloads with the current search text.
                backchickList = { list ->
                    mViewModel.role_id = list.joinToString(",") { data -> data.roleId }
                    mViewModel.deptGroupStaffList(if (dlcIsNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else null, mViewModel.role_id)
                }
            }
        }
        // After a delete or edit succeeds the list reloads with the current search text and role
        // filter, so the view stays filtered.
        mViewModel.delDeptLiveData.observe(this) {
            toast("已删除部门")
            mViewModel.deptGroupStaffList(if (dlcIsNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else null, mViewModel.role_id)
        }
        mViewModel.saveDeptLiveData.observe(this) {
            toast("编辑部门成功")
            mViewModel.deptGroupStaffList(if (dlcIsNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else null, mViewModel.role_id)
        }

        // refreshData is shared, and only the value "DepartmentActivity" triggers a reload here,
        // so other screens name this one to refresh it.
        eventViewModel.refreshData.observe(this) {
            if (it == "DepartmentActivity")
                mViewModel.deptGroupStaffList(if (dlcIsNotEmpty(vb.etSearch.text)) vb.etSearch.text.toString() else null, mViewModel.role_id)

        }
        mViewModel.staffDetailLiveData.observe(this) {
            // Opens the add form with the loaded staff bean under "bean", so the form edits that
            // person instead of creating a new one.
            val intent = Intent(this@DepartmentActivity,AddPersonalInformationActivity::class.java)
            intent.putExtra("bean",it)
            startActivity(intent)
        }
    }

    override fun initListener() {
        // All three buttons are handled by onClick below.
        setOnClick(vb.tvAdd, vb.tvScreen, vb.tvAddDepartment)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_add -> {
                // 添加人员
                startActivity(Intent(this,AddPersonalInformationActivity::class.java))
            }
            R.id.tv_add_department -> {
                // 新增部门
                startActivity(Intent(this,AddDepartmentActivity::class.java))
            }
            R.id.tv_screen -> {
                // If roles have not loaded yet, the first tap only fetches them again. The
                // roleListLiveData observer then builds the dialog, and a second tap shows it.
                if (dlcIsEmpty(mViewModel.roleListLiveData.value)) {
                    mViewModel.getRoleList()
                } else {
                    // 筛选
                    roleScreenDialog?.show(supportFragmentManager, "roleScreenDialog")
                }

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10 is the request code passed to startActivityForResult for TruckControlActivity.
        if (requestCode == 10) {
            // Both values are null when no Intent comes back.
            val truckNo = data?.getStringExtra("truckNo")
            val staffId = data?.getIntExtra("staffId",0)
             // return@depts ends only the current department's lambda, so later departments are
             // still scanned after a match.
             mViewModel.deptGroupStaffListLiveData.value?.dept_list?.forEach depts@{ list ->
                  list.role_list?.forEach { staffs ->
                      staffs.staff_list?.forEach {  staff ->
                          if (staff.staff_id == staffId) {
                              // This changes the bean held by the LiveData in place, and the update below
                              // rebinds just that row, so no list reload is needed after a truck
                              // is bound.
                              staff.truck_no = truckNo
                              return@depts
                          }
                       }
                  }
             }
            // The tag must use the same "itemSectionPeople_" + staff_id format as the rows' itemTag, or no
            // row is found and the new truck number stays hidden until the next reload.
            dslAdapter.findItemByTag("itemSectionPeople_$staffId")?.updateAdapterItem()
        }
    }
}
