/*
 * Shows and edits the order settings screen. initData asks the view model for five settings, and
 * the observers in createObserver write each answer into its label. Taps either open
 * PersonnelListActivity, a role picker, a two-option picker or a tip popup. When a set call's
 * LiveData reports true, the matching getter runs again so the label shows the saved value. A
 * refreshData event carrying this activity's name reruns all five loads.
 */
package com.example.dangerouscargodriver.ui.activity.configuration

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.ActivityOrderConfigurationBinding
import com.example.dangerouscargodriver.getEventViewModel
import com.example.dangerouscargodriver.ui.dialog.RoleListBottomDialog
import com.example.dangerouscargodriver.view.TipPopupHitWindow
import com.example.dangerouscargodriver.viewmodel.OrderConfigurationViewModel

class OrderConfigurationActivity : BaseAmazingActivity<ActivityOrderConfigurationBinding, OrderConfigurationViewModel>(ActivityOrderConfigurationBinding::inflate) {

    /**
     * Built on the first tap of tv_assignor and reused afterwards, so its role-id string is the
     * one taken from mOrderAppointPermission at that first tap.
     */
    var mRoleListBottomDialog: RoleListBottomDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "订单配置"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Each request answers on its own LiveData, observed in createObserver; the refreshData
     * observer calls this again to reload everything.
     */
    override fun initData() {
        mViewModel.getUseCoWalletStaff()
        mViewModel.getApprovalPoundOrderStaff()
        mViewModel.getPayFreightStaff()
        mViewModel.getOrderAppointPermission()
        mViewModel.getRemindBeforeDriving()
    }

    override fun createObserver() {
        mViewModel.mUseCoWalletStaffLiveData.observe(this) {
            // An empty or null list clears tvName. The approver and payer labels below
            // fall back to "订单创建者" instead.
            if (it.list != null && it.list!!.isNotEmpty()) {
                // A list of three whose first staff_name is "A" shows "A 等3人"; a single entry
                // shows just the name.
                vb.tvName.text = if (it.list!!.size > 1) {
                    it.list?.get(0)?.staff_name + " 等${it.list?.size}人"
                } else {
                    it.list?.get(0)?.staff_name
                }.toString()
            } else {
                vb.tvName.text = ""
            }
        }
        mViewModel.mApprovalPoundOrderStaffLiveData.observe(this) {
            if (it.list != null && it.list!!.isNotEmpty()) {
                vb.tvExamine.text = if (it.list!!.size > 1) {
                    it.list?.get(0)?.staff_name + " 等${it.list?.size}人"
                } else {
                    it.list?.get(0)?.staff_name
                }.toString()
            } else {
                // This fallback text is also read back in onClick, where it decides whether the
                // "chick" extra is sent.
                vb.tvExamine.text = "订单创建者"
            }
        }

        mViewModel.mPayFreightStaffLiveData.observe(this) {
            if (it.list != null && it.list!!.isNotEmpty()) {
                vb.tvPay.text = if (it.list!!.size > 1) {
                    it.list?.get(0)?.staff_name + " 等${it.list?.size}人"
                } else {
                    it.list?.get(0)?.staff_name
                }.toString()
            } else {
                vb.tvPay.text = "订单创建者"
            }
        }
        // Only the exact string "OrderConfigurationActivity" triggers a reload; any other event
        // value is ignored here.
        getEventViewModel().refreshData.observe(this) {
            if (it == "OrderConfigurationActivity") {
                initData()
            }
        }

        // For roles named "A" and "B" the label reads "A、B"; an empty list leaves the label empty.
        mViewModel.mOrderAppointPermission.observe(this) { roleList ->
            val roleNames = StringBuilder()
            // Role names are joined with "、" between them.
            for (model in roleList) {
                if (roleNames.isNotEmpty()) {
                    roleNames.append("、")
                }
                roleNames.append(model.role_name)
            }
            vb.tvAssignor.text = roleNames.toString()
        }

        // The new roles are fetched again after a successful save so tvAssignor matches the stored
        // value; false or null changes nothing.
        mViewModel.setOrderAppointPermissionLiveData.observe(this) {
            if (it == true) {
                mViewModel.getOrderAppointPermission()
            }
        }

        // Same reload pattern as above, for the departure reminder.
        mViewModel.setRemindBeforeDrivingLiveData.observe(this) {
            if (it == true) {
                mViewModel.getRemindBeforeDriving()
            }
        }

        mViewModel.getRemindBeforeDrivingLiveData.observe(this) {
            // Only is_check == 1 counts as on; 0 or any other value shows "关闭".
            if (it.is_check == 1) {
                vb.tvDepartureReminder.text = "开启"
            } else {
                vb.tvDepartureReminder.text = "关闭"
            }
        }
    }

    override fun initListener() {
        // Both the title labels (which show tips) and the value views (which edit) are routed to
        // onClick by id.
        setOnClick(
            vb.clMain,
            vb.tvExamine,
            vb.tvPay,
            vb.tvAssignor,
            vb.tvTitleExamine,
            vb.tvTitlePay,
            vb.tvTitleAssignor,
            vb.tvTitleWallet,
            vb.tvTitleDepartureReminder,
            vb.tvDepartureReminder

        )
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, so no branch runs.
        when (view?.id) {
            R.id.cl_main -> {
                // The three personnel entry points differ only in the "type" extra: 1 here, 2 for
                // approvers and 3 for payers.
                val intent = Intent(this, com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity::class.java).apply {
                    putExtra("type", 1)
                }
                startActivity(intent)
            }

            R.id.tv_examine -> {
                val intent = Intent(this, com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity::class.java).apply {
                    putExtra("type", 2)
                }
                // Because the label is compared as text, "chick" is sent only while the approver
                // list came back empty or null and the fallback is shown.
                if (vb.tvExamine.text.toString() == "订单创建者") {
                    intent.putExtra("chick", true)
                }
                startActivity(intent)
            }

            R.id.tv_pay -> {
                val intent = Intent(this, com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity::class.java).apply {
                    putExtra("type", 3)
                }
                // Same check for the payer label.
                if (vb.tvPay.text.toString() == "订单创建者") {
                    intent.putExtra("chick", true)
                }
                startActivity(intent)
            }

            R.id.tv_assignor -> {
                // Role ids are joined with commas: ids 3 and 7 give "3,7", and a null LiveData
                // value gives an empty string. The callback's selection goes to
                // setOrderAppointPermission, whose result feeds the reload observer above.
                if (mRoleListBottomDialog == null) {
                    val idList = StringBuilder()
                    for (role in mViewModel.mOrderAppointPermission.value ?: arrayListOf()) {
                        if (idList.isNotEmpty()) {
                            idList.append(",")
                        }
                        idList.append(role.role_id)
                    }
                    mRoleListBottomDialog = RoleListBottomDialog(idList.toString()) {
                        mViewModel.setOrderAppointPermission(it)
                    }
                }
                // The same instance and tag are reused on every tap.
                mRoleListBottomDialog?.show(
                    supportFragmentManager, "mRoleListBottomDialog"
                )
            }

            R.id.tv_title_examine -> {
                TipPopupHitWindow(this, "审批【合同订单】磅单的人员", view).showPopupWindow()
            }

            R.id.tv_title_pay -> {
                TipPopupHitWindow(this, "支付【合同订单】运费的人员", view).showPopupWindow()
            }

            R.id.tv_title_assignor -> {
                // The embedded "\n" sets where the popup text wraps.
                TipPopupHitWindow(this, "选中角色可以在【合同派单、\n派单发货】中自己为自己派单", view).showPopupWindow()
            }

            R.id.tv_title_wallet -> {
                TipPopupHitWindow(this, "所选人员可以使用企业钱包进\n行支付", view).showPopupWindow()
            }

            R.id.tv_title_departure_reminder -> {
                TipPopupHitWindow(this, "开启后，驾驶员出车时展示出车提醒", view).showPopupWindow()
            }

            R.id.tv_departure_reminder -> {
                // Two fixed options, class_id 1 ("开启") and 2 ("关闭"), are preselected from the
                // current is_check. Exactly one of them has chick set, and "关闭" is chosen when no
                // reminder value has loaded yet.
                SelectDialog<SgClass>().apply {
                    maximum = 1
                    spanCount = 2
                    getTitle = {
                        it.text = "出车提醒"
                    }
                    treeArray = false
                    dialogStyle = DialogStyle.BOTTOM
                    data = arrayListOf(
                        SgClass().apply {
                            class_id = 1
                            class_name = "开启"
                            chick = mViewModel.getRemindBeforeDrivingLiveData.value?.is_check == 1
                        },
                        SgClass().apply {
                            class_id = 2
                            class_name = "关闭"
                            chick = !(mViewModel.getRemindBeforeDrivingLiveData.value?.is_check == 1)
                        }
                    )
                    itemMarginEnd = 14F
                    itemMarginBottom = 10F
                    getConfirm = {
                        it.text = "完成"
                    }
                    // Sends the class_id of the first returned item, 1 or 2;
                    // setRemindBeforeDrivingLiveData then triggers the reload that updates
                    // tvDepartureReminder.
                    backchickList = {
                        mViewModel.setRemindBeforeDriving(it[0].class_id)
                    }
                }.show(supportFragmentManager, "DepartureReminderDialog")
            }
        }
    }
}
