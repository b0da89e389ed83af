package com.example.dangerouscargodriver.fleet

import android.widget.EditText
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.department.AddDepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.ui.activity.department.DepartmentDetailsActivity
import com.example.dangerouscargodriver.ui.activity.department.EditDepartmentNameActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.example.dangerouscargodriver.onboarding.row

/** A department is added with one of the company's people, its members are shown, and it is renamed. */
@RunWith(RobolectricTestRunner::class)
class DepartmentTest {
    @get:Rule
    val backend = Backend("13900001111")

    private fun driverRole(staffId: Int) = JsonArray().apply { add(json("role_id" to 37, "role_name" to "单车驾驶员",
        "staff_list" to JsonArray().apply { add(json("staff_id" to staffId, "staff_name" to "钱师傅", "staff_phone" to "13900004444")) })) }

    @Test
    fun aDepartmentIsAddedShownWithItsMembersAndRenamed() {
        // Everyone is in the company's default department to begin with.
        backend.post("saveDept", json("dept_name" to "其他", "default_dept" to 1, "role_list" to driverRole(801)))

        val departments = open(DepartmentActivity::class.java)
        departments.vb.tvAddDepartment.performClick()
        val add = departments.next(AddDepartmentActivity::class.java)
        add.vb.rvDsl.row(0).findViewById<EditText>(R.id.et_depart_name).setText("车队一部")
        add.vb.rvDsl.rowShowing("钱师傅").performClick()
        add.vb.tvSave.performClick()
        val dept = waitFor { backend.list("deptGroupStaffList").firstOrNull { it["dept_name"]?.asString == "车队一部" } }
        assertEquals("801", dept["staff_id"].asString)
        waitFor { add.isFinishing.takeIf { it } }

        // The backend files the person under the new department; the list then shows it, and
        // opening the department shows its member.
        val deptId = dept["id"].asInt
        backend.post("saveDept", json("dept_id" to deptId, "role_list" to driverRole(801)))
        val before = departments.mViewModel.deptGroupStaffListLiveData.value
        departments.vb.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor { departments.mViewModel.deptGroupStaffListLiveData.value?.takeIf { it !== before } }
        departments.vb.rvList.rowShowing("车队一部").performClick()
        departments.vb.rvList.rowShowing("13900004444")

        // Renamed from the department's page.
        backend.post("addStaff", json("dept_id" to deptId, "role_name" to "单车驾驶员",
            "role_staff_list" to JsonArray().apply { add(json("staff_id" to 801, "staff_name" to "钱师傅")) }))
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
}
