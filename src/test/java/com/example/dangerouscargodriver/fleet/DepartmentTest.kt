package com.example.dangerouscargodriver.fleet

import android.widget.EditText
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.department.AddDepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentDetailsActivity
import com.example.dangerouscargodriver.ui.activity.department.EditDepartmentNameActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.example.dangerouscargodriver.onboarding.row

/** A department is added with one of the company's people, its members are shown, and it is renamed. */
@RunWith(RobolectricTestRunner::class)
class DepartmentTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    private fun driverRole(staffId: Int) = JSONArray().put(JSONObject().put("role_id", 37).put("role_name", "单车驾驶员")
        .put("staff_list", JSONArray().put(JSONObject().put("staff_id", staffId).put("staff_name", "钱师傅").put("staff_phone", "13900004444"))))

    @Test
    fun aDepartmentIsAddedShownWithItsMembersAndRenamed() {
        // Everyone is in the company's default department to begin with.
        stand.post("saveDept", JSONObject().put("dept_name", "其他").put("default_dept", 1).put("role_list", driverRole(801)))

        val departments = open(DepartmentActivity::class.java)
        departments.vb.tvAddDepartment.performClick()
        val add = departments.next(AddDepartmentActivity::class.java)
        add.vb.rvDsl.row(0).findViewById<EditText>(R.id.et_depart_name).setText("车队一部")
        add.vb.rvDsl.rowShowing("钱师傅").performClick()
        add.vb.tvSave.performClick()
        val dept = waitFor { stand.list("deptGroupStaffList").firstOrNull { it.optString("dept_name") == "车队一部" } }
        assertEquals("801", dept.getString("staff_id"))
        waitFor { add.isFinishing.takeIf { it } }

        // The backend files the person under the new department; the list then shows it, and
        // opening the department shows its member.
        val deptId = dept.getInt("id")
        stand.post("saveDept", JSONObject().put("dept_id", deptId).put("role_list", driverRole(801)))
        departments.vb.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        departments.vb.rvList.rowShowing("车队一部").performClick()
        departments.vb.rvList.rowShowing("13900004444")

        // Renamed from the department's page.
        stand.post("addStaff", JSONObject().put("dept_id", deptId).put("role_name", "单车驾驶员")
            .put("role_staff_list", JSONArray().put(JSONObject().put("staff_id", 801).put("staff_name", "钱师傅"))))
        val page = open(DepartmentDetailsActivity::class.java) { putExtra("dept_id", deptId); putExtra("department_name", "车队一部") }
        page.vb.rvList.rowShowing("钱师傅")
        page.vb.tvEdit.performClick()
        page.vb.llDepartmentName.performClick()
        val rename = page.next(EditDepartmentNameActivity::class.java)
        rename.vb.etName.setText("车队二部")
        rename.vb.tvSave.performClick()
        waitFor { stand.list("deptGroupStaffList").firstOrNull { it.optInt("id") == deptId && it.optString("dept_name") == "车队二部" } }
        waitFor { page.vb.tvDepartmentName.text.takeIf { it == "车队二部" } }
    }
}
