/*
 * Lets the user create or edit one commission cost entry with a name, an amount, an optional route
 * and a list of staff, then save or delete it through CommissionManagementViewModel. The "cost_id"
 * extra sets the mode. A value of 0 means a new entry. Any other value loads that entry, shows the
 * delete button and is sent with the save. Staff choices arrive through the shared
 * selectStaffListEvent, which the loaded detail also posts to, so one observer keeps
 * mViewModel.selectStaff and the staff label in step. A successful save or delete posts a refresh
 * key before the screen closes.
 */
package com.example.dangerouscargodriver.ui.activity.cost

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCommissionManagementBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.customer.SELECTCUSTOMER
import com.example.dangerouscargodriver.ui.activity.customer.SelectCustomerActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.CommissionManagementViewModel

class CommissionManagementActivity :
    BaseAmazingActivity<ActivityCommissionManagementBinding, CommissionManagementViewModel>(
        ActivityCommissionManagementBinding::inflate
    ) {
    override fun createObserver() {
        // With one staff member the label shows that name. With more, it shows the first name plus
        // the count, so three picked shows the first name followed by 等3人. An empty list still
        // replaces selectStaff but leaves the previous label text unchanged.
        eventViewModel.selectStaffListEvent.observe(this) {
            mViewModel.selectStaff = it
            if (it.size == 1) {
                vb.tvStaff.text = it[0].staff_name
            } else if (it.size > 1) {
                vb.tvStaff.text = "${it[0].staff_name}等${it.size}人"
            }
        }
        mViewModel.delCostLiveData.observe(this) {
            toast("删除成功")
            // The refresh key "FuelConsumptionManagementFragment" is posted to refreshData before
            // finish(), so it is set before this screen goes away.
            eventViewModel.refreshData.value = "FuelConsumptionManagementFragment"
            finish()
        }
        mViewModel.saveCostLiveData.observe(this) {
            if (it) {
                // A false result does nothing and leaves the form open. On true, the message
                // depends on whether the screen was opened with a non-zero cost_id.
                if (intent.getIntExtra("cost_id", 0) == 0) {
                    toast("添加成功")
                } else {
                    toast("修改成功")
                }
                eventViewModel.refreshData.value = "FuelConsumptionManagementFragment"
                finish()
            }
        }
        mViewModel.costDetailLiveData.observe(this) {
            vb.etName.setText(it.cost_name)
            vb.etMoney.setText(it.value_one)
            // The loaded route is stored in the view model the same way a route from the picker
            // is, so both paths keep it in one place.
            mViewModel.selectRoute = it.route
            if (it.route != null) {
                vb.tvRoute.text =
                    it.route?.from_city_name + "-" + it.route?.to_city_name
            } else {
                vb.tvRoute.text = null
            }
            // Re-posting staff_list through the shared event reuses the staff observer above to
            // fill selectStaff and the label.
            eventViewModel.selectStaffListEvent.value = it.staff_list
        }
        mViewModel.promptPageStatusLiveData.observe(this) {
            // Only a status of 0 from promptPageStatus shows the guide dialog; any other status
            // shows nothing.
            if (it.status == 0) {
                val guideDialog = FuelConsumptionGuideDialog()
                guideDialog.show(supportFragmentManager, "FuelConsumptionGuideDialog")
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvRoute, vb.tvStaff, vb.tvSave, vb.tvDelete)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_route -> {
                // Only the route argument of the picker callback is used. A null route clears both
                // the stored route and the label.
                SelectCustomerActivity().openSelectCustomerActivity(
                    this,
                    SELECTCUSTOMER.ROUTE.status
                ) { shipper, contract, route ->
                    mViewModel.selectRoute = route
                    if (route != null) {
                        vb.tvRoute.text =
                            route.from_city_name + "-" + route.to_city_name
                    } else {
                        vb.tvRoute.text = null
                    }
                }
            }
            R.id.tv_staff -> {
                // The picker gets type 100, the ids of the staff already chosen (entries with a
                // null staff_id are skipped), the current cost_id and close set to true. No
                // activity result is read here, because picks are handled by the
                // selectStaffListEvent observer.
                var staffIntent = Intent(this, PersonnelListActivity::class.java)
                staffIntent.putExtra("type", 100)
                var ids = arrayListOf<Int>()
                mViewModel.selectStaff?.forEach { s ->
                    s.staff_id?.let { ids.add(it) }
                }
                staffIntent.putIntegerArrayListExtra("ids", ids)
                staffIntent.putExtra("cost_id", intent.getIntExtra("cost_id", 0))
                staffIntent.putExtra("close", true)
                startActivity(staffIntent)
            }
            R.id.tv_save -> {
                // The checks run in order and stop at the first failure with a toast: empty name,
                // trimmed name failing RegexUtils.isCostNo, empty amount, then the amount range.
                if (DlcTextUtils().isEmpty(vb.etName.text)) {
                    toast("请输入配置名称")
                    return
                }
                // trim with it <= ' ' strips leading and trailing spaces and control characters
                // before the pattern check.
                var trimmedName: String = vb.etName.text.toString().trim { it <= ' ' }
                if (!RegexUtils.isCostNo(trimmedName)) {
                    toast("配置名称限制输入1-18中文，英文或数字")
                    return
                }
                if (DlcTextUtils().isEmpty(vb.etMoney.text)) {
                    toast("请输入提成金额")
                    return
                }
                // The amount must parse as a whole number from 1 to 10000000. Inputs like "12.5"
                // or a value beyond Int range give null, which becomes 0 and is rejected, as is
                // "0".
                if ((vb.etMoney.text.toString().toIntOrNull() ?: 0) !in 1..10000000) {
                    toast("提成金额限制输入1-10000000")
                    return
                }
                // The cost_id is passed only when it is non-zero; a new entry passes null.
                mViewModel.saveCost(
                    vb.etName.text.toString(),
                    vb.etMoney.text.toString(),
                    if (intent.getIntExtra("cost_id", 0) != 0) intent.getIntExtra(
                        "cost_id",
                        0
                    ) else null
                )
            }
            R.id.tv_delete -> {
                // The delete request is sent only from the popup's confirm callback, using the
                // current cost_id.
                TipPopupTitleNewWindow(this, "提示", "请确认是否删除该配置", {
                    mViewModel.delCost(intent.getIntExtra("cost_id", 0))
                }, "确定", "取消").showPopupWindow()
            }
        }
    }

    override fun initData() {
        // In edit mode, the detail load fills the form through costDetailLiveData, the delete
        // button is shown and the save bar turns white. In add mode, the bar is transparent.
        // promptPageStatus runs in both modes.
        if (intent.getIntExtra("cost_id", 0) != 0) {
            mViewModel.costDetail(intent.getIntExtra("cost_id", 0))
            vb.tvDelete.visible()
            vb.llSave.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        } else {
            vb.tvDelete.gone()
            vb.llSave.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        }
        mViewModel.promptPageStatus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "人员提成管理"
        vb.title.ibBack.setOnClickListener { finish() }
    }
}
