package com.example.dangerouscargodriver.fleet

import android.view.Gravity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.department.AddDepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentDetailsActivity
import com.example.dangerouscargodriver.ui.activity.department.EditDepartmentNameActivity
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.ui.activity.personal.SuccessfulAddPersonalActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.SelectPersonnelKtActivity
import com.example.dangerouscargodriver.ui.activity.staff.StaffDetailsActivity
import com.example.dangerouscargodriver.ui.activity.transport.AddTransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.transport.TransportCapacityActivity
import com.example.dangerouscargodriver.ui.activity.inspection.SafetyInspectionActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckDeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.example.dangerouscargodriver.onboarding.find
import com.example.dangerouscargodriver.onboarding.pickInDialog
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.row

/**
 * The company's people by department: a person added with a role is shown in their department and in their details;
 * a department is added with one of the company's people, its members are shown, and it is renamed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools row shows without scrolling
class DepartmentTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Before
    fun start() {
        // A new company: everyone is in its default department (其他, kept when it entered) to begin with.
        backend.enterCompany()
    }

    /** The department list asked again (a search), as the list reloads. */
    private fun DepartmentActivity.reload() {
        val before = mViewModel.deptGroupStaffListLiveData.value
        vb.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { mViewModel.deptGroupStaffListLiveData.value?.takeIf { it !== before } }
    }

    @Test
    fun aPersonAddedWithARoleIsShownInTheDepartmentAndTheirDetails() {
        val departments = openTool(38).next(DepartmentActivity::class.java)
        waitFor { departments.mViewModel.deptGroupStaffListLiveData.value } // the list as first loaded: an answer coming after the reload would undo it
        departments.vb.tvAdd.performClick()
        val add = departments.next(AddPersonalInformationActivity::class.java)
        val form = add.vb.rvDsl.row(0)
        form.findViewById<EditText>(R.id.et_name).setText("孙师傅")
        form.findViewById<EditText>(R.id.et_account).setText("13900005555")
        waitFor { add.mViewModel.mRoleListBeans?.takeIf { it.isNotEmpty() } }
        form.findViewById<TextView>(R.id.tv_role).performClick()
        add.pickInDialog(add.mViewModel.mRoleListBeans!!.indexOfFirst { it.roleName == "合作经营驾驶员" })
        assertEquals("合作经营驾驶员", add.vb.rvDsl.row(0).findViewById<TextView>(R.id.tv_role).text.toString())
        waitFor { add.mViewModel.deptListLiveData.value }
        add.vb.rvDsl.row(0).findViewById<TextView>(R.id.tv_department).performClick()
        add.pickInDialog(0)
        add.vb.tvNext.performClick()
        add.next(SuccessfulAddPersonalActivity::class.java)

        departments.reload()
        waitFor { departments.vb.rvList.rowShowing("共1人") }
        departments.vb.rvList.rowShowing("其他").performClick()
        departments.vb.rvList.rowShowing("13900005555").performClick()
        val details = departments.next(StaffDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("孙师傅")
        details.vb.rvDsl.rowShowing("用户角色 合作经营驾驶员")
        details.vb.tvEdit.reachable() // the company's owner may edit them
        // 绑定车辆: a truck picked among the company's; the detail then names it.
        val tid = backend.seed("addTruck", "truck_no" to "京A00018", "source" to 1, "road_permit_no" to "110101234567")["tid"].asString
        details.vb.rvDsl.find(R.id.tv_operation).reachable().performClick()
        val truckPick = waitFor { shadowOf(details).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(TruckControlActivity::class.java, truckPick.intent).setup().get()
        picker.findViewById<RecyclerView>(R.id.rv_list).rowShowing("京A00018").performClick()
        shadowOf(details).receiveResult(truckPick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { (details.vb.rvDsl.find(R.id.tv_vehicle) as TextView).text.takeIf { it == "京A00018" } }
        // A driver: offered when a transport capacity picks its driver (运力管理's 选择驾驶员).
        val capacity = openTool(29).next(TransportCapacityActivity::class.java).apply { vb.tvAdd.performClick() }.next(AddTransportCapacityActivity::class.java)
        capacity.vb.tvDriver.performClick()
        val toPick = waitFor { shadowOf(capacity).nextStartedActivityForResult }
        Robolectric.buildActivity(SelectPersonnelKtActivity::class.java, toPick.intent).setup().get().vb.rvPersonnel.rowShowing("孙师傅")
        // Signed in, their 人员管理 opens their own record.
        backend.signIn("13900005555")
        val own = openTool(3).next(StaffDetailsActivity::class.java)
        own.vb.rvDsl.rowShowing("孙师傅")
        assertEquals(listOf(false, false), listOf(own.vb.tvEdit, own.vb.tvDelete).map { it.isShown }) // a driver neither edits nor deletes their own record
        // Their 车辆管理 opens their truck, and 车检管理's 立即填报 (安全检查) its check.
        val truck = openTool(7).next(TruckDeActivity::class.java)
        waitFor { truck.findViewById<TextView>(R.id.tvTruckId).text.takeIf { it == "京A00018" } }
        val checks = openTool(43).next(SafetyInspectionActivity::class.java)
        checks.vb.tvReport.reachable().performClick()
        assertTrue(waitFor { shadowOf(checks).nextStartedActivity }.getStringExtra("Url")!!.contains("tid=$tid&"))
    }

    @Test
    fun aDepartmentIsAddedShownWithItsMembersAndRenamed() {
        val person = backend.post("saveStaff", json("name" to "钱师傅", "phone" to "13900004444", "role_id" to 37)).asJsonObject
        backend.post("saveStaff", json("name" to "孙师傅", "phone" to "13900005555", "role_id" to 37))

        val departments = open(DepartmentActivity::class.java)
        waitFor { departments.mViewModel.deptGroupStaffListLiveData.value } // the list as first loaded: an answer coming after the reload would undo it
        departments.vb.tvAddDepartment.performClick()
        val add = departments.next(AddDepartmentActivity::class.java)
        (add.vb.rvDsl.find(R.id.et_depart_name) as EditText).setText("车队一部") // once the staff list has answered (the loading row stands first till then)
        // The staff section starts folded: its people show once its header is tapped.
        assertTrue((0 until add.vb.rvDsl.adapter!!.itemCount).none { "钱师傅" in add.vb.rvDsl.row(it).texts() })
        add.vb.rvDsl.rowShowing("添加部门人员").performClick()
        add.vb.rvDsl.rowShowing("钱师傅").performClick()
        add.vb.tvSave.performClick()
        val dept = waitFor { backend.list("deptGroupStaffList").firstOrNull { it["dept_name"]?.asString == "车队一部" } }
        assertEquals(person["staff_id"].asString, dept["staff_id"].asString)
        waitFor { add.isFinishing.takeIf { it } }
        departments.vb.rvList.rowShowing("车队一部") // the list's own reload on the add's closing: answering after the reload below, it would fold the department opened there
        // Adding another starts again from the default department's people.
        departments.vb.tvAddDepartment.performClick()
        departments.next(AddDepartmentActivity::class.java).vb.rvDsl.apply { rowShowing("添加部门人员").performClick() }.rowShowing("孙师傅")

        // The person moves into the new department; opening it shows its member.
        val deptId = dept["id"].asInt
        departments.reload()
        departments.vb.rvList.rowShowing("车队一部").performClick()
        departments.vb.rvList.rowShowing("13900004444")

        // Renamed from the department's page, which lists its people by role.
        val page = open(DepartmentDetailsActivity::class.java) { putExtra("dept_id", deptId); putExtra("department_name", "车队一部") }
        page.vb.rvList.rowShowing("钱师傅")
        page.vb.tvEdit.performClick()
        page.vb.llDepartmentName.performClick()
        val rename = page.next(EditDepartmentNameActivity::class.java)
        rename.vb.etName.setText("车队二部")
        rename.vb.tvSave.performClick()
        waitFor { backend.list("deptGroupStaffList").firstOrNull { it["id"]?.asInt == deptId && it["dept_name"]?.asString == "车队二部" } }
        waitFor { page.vb.tvDepartmentName.text.takeIf { it == "车队二部" } }
    }

    @Test
    fun theFilterIsResetBeforeTheRolesHaveCome() {
        backend.stop() // the network is gone: the roles never come
        val page = open(DepartmentDetailsActivity::class.java) { putExtra("department_name", "其他") }
        page.vb.tvScreening.performClick()
        page.vb.frameLayout.BuEmpty.performClick()
        assertEquals(false, page.vb.dlRoot.isDrawerOpen(Gravity.RIGHT))
    }

    @Test
    fun theFilterOffersTheStatusesAndTheAdminWhenNoRolesCome() {
        backend.list("roleList").forEach { backend.post("delRole", json("role_id" to it["role_id"].asString)) }
        val page = open(DepartmentDetailsActivity::class.java) { putExtra("department_name", "其他") }
        waitFor { page.mViewModel.roleListLiveData.value }
        page.vb.tvScreening.performClick()
        page.vb.frameLayout.rvTypeList.rowShowing("空闲中")
        page.vb.frameLayout.rvTypeList.rowShowing("管理员")
    }
}
