/*
 * Shows a grid of management tools handed in through the fragment arguments and turns each tap
 * into navigation to another screen. `newInstance` stores the list under the "ManageTool" key,
 * `mManageToolList` reads it back lazily, and `initView` gives it to a `ManageToolAdapter` after
 * wiring the layout and the click listener. A tap is first dispatched on the item's `jump_type`,
 * then for native screens on its `id`. Some ids also depend on the current user's role from
 * `appViewModel`, and some pass through `walletUpgrade` before opening anything. `createObserver`
 * shows a toast whenever the view model's `verifyFreeLiveData` emits.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.ManageToolModel
import com.example.dangerouscargodriver.databinding.FragmentManagementToolsListBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierAdministrationActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.configuration.OrderConfigurationActivity
import com.example.dangerouscargodriver.ui.activity.cost.CostManagementActivity
import com.example.dangerouscargodriver.ui.activity.customer.CustomerActivity
import com.example.dangerouscargodriver.ui.activity.data.DataCenterActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.ui.activity.entry.EmployeeEntryActivity
import com.example.dangerouscargodriver.ui.activity.expenses.ExpensesActivity
import com.example.dangerouscargodriver.ui.activity.goods.ListOfGoodsActivity
import com.example.dangerouscargodriver.ui.activity.inspection.SafetyInspectionActivity
import com.example.dangerouscargodriver.ui.activity.motorcade.MotorcadeActivity
import com.example.dangerouscargodriver.ui.activity.reimbursement.ReimbursementFromListActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.control.MyResourceManagerNewActivity
import com.example.dangerouscargodriver.ui.activity.role.RoleManagementActivity
import com.example.dangerouscargodriver.ui.activity.staff.StaffDetailsActivity
import com.example.dangerouscargodriver.ui.activity.training.SafetyTrainingActivity
import com.example.dangerouscargodriver.ui.activity.transport.TransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckDeActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckSourceListActivity
import com.example.dangerouscargodriver.ui.activity.truck.VehiclesActivity
import com.example.dangerouscargodriver.ui.activity.vehicle.VehicleDistributionActivity
import com.example.dangerouscargodriver.ui.html.InvoiceActivity
import com.example.dangerouscargodriver.viewmodel.WorkViewModel
import com.kongzue.dialogx.dialogs.PopNotification
import com.therouter.TheRouter
import java.io.Serializable

/**
 * Builds its view binding with `FragmentManagementToolsListBinding::inflate` and uses
 * `WorkViewModel` as `mViewModel`, both through `BaseAmazingFragment`.
 */
class ManagementToolsListFragment :
    BaseAmazingFragment<FragmentManagementToolsListBinding, WorkViewModel>
        (FragmentManagementToolsListBinding::inflate) {

    /**
     * Read on first access, which happens in `initView`. It is null when the fragment has no
     * arguments or no list under "ManageTool", and that null is passed straight to `setList`.
     */
    val mManageToolList by lazy { arguments?.getParcelableArrayList<ManageToolModel>("ManageTool") }

    /**
     * The key "ManageTool" must match the one `mManageToolList` reads, or the grid receives null.
     * The fragment returned is a fresh instance, not the receiver this method is called on.
     */
    fun newInstance(data: ArrayList<ManageToolModel>): ManagementToolsListFragment {
        val args = Bundle()
        args.putParcelableArrayList("ManageTool", data)
        val fragment = ManagementToolsListFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onClick(v: View) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Four columns with vertical scrolling turned off, so the RecyclerView never scrolls its
        // own content. For example, 10 tools lay out as three rows of 4, 4 and 2.
        val manager = object : GridLayoutManager(context, 4) {
            override fun canScrollVertically(): Boolean = false
        }
        manager.isSmoothScrollbarEnabled = false
        vb.rvList.layoutManager = manager
        // Every position takes exactly one of the 4 spans, so no tool is ever widened to fill a
        // short last row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        // The listener is attached before `setList`, so it is in place by the time any item is
        // shown.
        val adapter = ManageToolAdapter()
        vb.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val obj = adapter.data[position]
            // A `jump_type` of 1 opens an in-app screen chosen by `id`, and 2 opens a web page.
            // Any other value does nothing.
            when (obj.jump_type) {
                1 -> {
                    // Ids that match no branch fall through to the empty `else` and do nothing.
                    when (obj.id) {
                        2 -> {
                            // `TheRouter` paths are navigated with this fragment as the caller,
                            // while the other ids use explicit Intents built from `context`.
                            TheRouter.build("norlaren/activity/CompanyDetails").navigation(this)
                        }
                        3 -> {
                            // Roles "33" through "39" open their own staff record using
                            // `staff_id`. Every other role opens the department list, as does a
                            // missing user or role, since `roleId` is then null and falls to
                            // `else`.
                            when (appViewModel.mUserInfo.value?.roleInfo?.roleId){
                                "33","34","35","36","37","38","39"-> {
                                    val intent = Intent(context, StaffDetailsActivity::class.java)
                                    intent.putExtra("staffId",
                                        appViewModel.mUserInfo.value?.roleInfo?.staff_id)
                                    startActivity(intent)
                                }
                                else -> {
                                    startActivity(Intent(context, DepartmentActivity::class.java))
                                }
                            }

                        }
                        4 -> {
                            // Three ids (4, 10 and 11) use this same shape. The first lambda opens
                            // the target, and the two-argument lambda shows a permission notice
                            // whose "开通钱包" button only dismisses it. For id 4 the target is
                            // `ExpensesActivity`, and it is passed the tapped item's title as
                            // "PageType".
                            appViewModel.walletUpgrade(requireContext(),parentFragmentManager, {
                                val intent = Intent(context, ExpensesActivity::class.java)
                                intent.putExtra("PageType", obj.title)
                                startActivity(intent)
                            }, { _, _ ->
                                PopNotification.show(
                                    "权限不足",
                                    "没有开通钱包的账号没有新增费用的权限哦"
                                ).setButton("开通钱包") { notification, _ ->
                                    notification.dismiss()
                                    // The button callback returns true after it has already
                                    // dismissed the notice itself.
                                    true
                                }
                            }, false)
                        }
                        5 -> {
                            startActivity(Intent(context, DataCenterActivity::class.java))
                        }
                        6 -> {
                            TheRouter.build("norlaren/activity/MyAlliance").navigation(this)
                        }
                        7 -> {
                            // Roles "33" and "34" open the detail page of their bound truck,
                            // passing its `tid` and "gone" set to true. The Elvis branch runs only
                            // when `truck` is null, because the `let` block returns a non-null
                            // Unit after `startActivity`. In that case a long toast asks the user
                            // to get a vehicle bound. Other roles open the full vehicle list.
                            when (appViewModel.mUserInfo.value?.roleInfo?.roleId){
                                "33","34" ->{
                                   appViewModel.mUserInfo.value?.roleInfo?.truck?.let {
                                       val intent = Intent(context, TruckDeActivity::class.java)
                                       intent.putExtra("tid",
                                           appViewModel.mUserInfo.value?.roleInfo?.truck?.tid)
                                       intent.putExtra("gone",true)
                                       startActivity(intent)
                                   }?: ToastUtils.showLongToast(context, "您未绑定车辆，请联系管理员或调度员绑定")
                                }
                                else -> {
                                    startActivity(Intent(context, VehiclesActivity::class.java))
                                }
                            }

                        }
                        8 -> {
                            startActivity(Intent(context, CarrierAdministrationActivity::class.java))
                        }
                        9 -> {
                            startActivity(Intent(context, CustomerActivity::class.java))
                        }
                        10 -> {
                            // Gated by `walletUpgrade` in the same way as id 4, and routes to
                            // "AgencyMatters" on success.
                            appViewModel.walletUpgrade(requireContext(),parentFragmentManager, {
                                TheRouter.build("norlaren/activity/AgencyMatters").navigation(this)
                            }, { _, _ ->
                                PopNotification.show(
                                    "权限不足",
                                    "没有开通钱包的账号没有代办事宜的权限哦"
                                ).setButton("开通钱包") { notification, _ ->
                                    notification.dismiss()
                                    true
                                }
                            }, false)
                        }
                        11 -> {
                            // Gated by `walletUpgrade` in the same way as id 4, and routes to
                            // "SourcingList" on success.
                            appViewModel.walletUpgrade(requireContext(),parentFragmentManager, {
                                TheRouter.build("norlaren/activity/SourcingList").navigation(this)
                            }, { _, _ ->
                                PopNotification.show(
                                    "权限不足",
                                    "没有开通钱包的账号没有平台承接的权限哦"
                                ).setButton("开通钱包") { notification, _ ->
                                    notification.dismiss()
                                    true
                                }
                            }, false)
                        }
                        12 -> {
                            startActivity(Intent(context, MyResourceManagerNewActivity::class.java))
                        }
                        13 -> {
                            startActivity(Intent(context, RoleManagementActivity::class.java))
                        }
                        // Ids are not contiguous. Values such as 14 to 23 or 25 match no branch
                        // and are ignored.
                        24 -> {
                            TheRouter.build("norlaren/activity/CarrierList").navigation(this)
                        }
                        26 -> {
                            startActivity(Intent(context, TruckSourceListActivity::class.java))
                        }
                        27 -> {
                            startActivity(Intent(context, OrderConfigurationActivity::class.java))
                        }
                        28 -> {
                            startActivity(Intent(context, MotorcadeActivity::class.java))
                        }
                        29 -> {
                            startActivity(Intent(context, TransportCapacityActivity::class.java))
                        }
                        32 -> {
                            startActivity(
                                Intent(
                                    context,
                                    VehicleDistributionActivity::class.java
                                )
                            )
                        }
                        34 -> {
                            startActivity(
                                Intent(
                                    context,
                                    ReimbursementFromListActivity::class.java
                                )
                            )
                        }
                        35 -> {
                            startActivity(Intent(context, CostManagementActivity::class.java))
                        }
                        // Opens the same `DepartmentActivity` that id 3 opens for roles outside
                        // "33" to "39", but here with no role check.
                        38 -> {
                            startActivity(Intent(context, DepartmentActivity::class.java))
                        }
                        41 -> {
                            startActivity(Intent(context, EmployeeEntryActivity::class.java))
                        }
                        42 -> {
                            startActivity(Intent(context, SafetyTrainingActivity::class.java))
                        }
                        43 -> {
                            startActivity(Intent(context, SafetyInspectionActivity::class.java))
                        }
                        44 -> {
                            TheRouter
                                .build("norlaren/activity/AddressManagement").navigation(this)
                        }
                        150 -> {
                            startActivity(Intent(context, ListOfGoodsActivity::class.java))
                        }
                        151 -> {
                            // Logs the raw `coId` string before it is converted, which helps when
                            // `toIntOrNull` turns a non-numeric id into null.
                            logd("co_id 公司id" + appViewModel.mUserInfo.value?.roleInfo?.company?.coId)
                            val intent = Intent(context, CompanyNewDetailsActivity::class.java)
                            // The company id is passed as a number, or null when it isn't one
                            intent.putExtra("co_id",
                                appViewModel.mUserInfo.value?.roleInfo?.company?.coId?.toIntOrNull() as Serializable?)
                            // "edit" is sent as the string "edit", not as a boolean.
                            intent.putExtra("edit", "edit")
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
                // Opens the item's `jump_url` in `InvoiceActivity` with the item title. Neither
                // value is checked before it is passed on.
                2 -> {
                    val intent = Intent(context, InvoiceActivity::class.java)
                    intent.putExtra("title", obj.title)
                    intent.putExtra("url", obj.jump_url)
                    startActivity(intent)
                }
                else -> {}
            }
        }
        // Runs last, so the grid fills only after the layout manager, span lookup and click
        // listener are all set.
        adapter.setList(mManageToolList)
    }

    override fun createObserver() {
       // Observed with the fragment itself as lifecycle owner. The toast shows on every emission,
       // and the emitted value is never read.
       mViewModel.verifyFreeLiveData.observe(this){
            toast("安全验证成功")
        }
    }

    override fun lazyLoadData() {
    }

    override fun initListener() {
    }

}
