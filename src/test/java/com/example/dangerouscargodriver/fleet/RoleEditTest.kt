package com.example.dangerouscargodriver.fleet

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.department.DepartmentActivity
import com.example.dangerouscargodriver.ui.activity.role.RoleEditActivity
import com.example.dangerouscargodriver.ui.activity.role.RoleManagementActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A role is picked in the role list (work tab, 角色管理) and edited: a department picked shows on its 部门 line, a tapped
 * permission is ticked, and once saved the role opens with it ticked and its department, which the role list shows. A
 * refresh of the list that fails ends its spinner.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class RoleEditTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aTickedPermissionIsSaved() {
        backend.seed("saveDept", "dept_name" to "车队一部")
        val roles = openTool(13).next(RoleManagementActivity::class.java)
        fun edit() = roles.run { findViewById<RecyclerView>(R.id.rv_list).rowShowing("承运商主管").performClick(); next(RoleEditActivity::class.java) }
        fun RoleEditActivity.ticked(name: String) = vb.rvDsl.rowShowing(name).findViewById<TextView>(R.id.tv_relo_name).isSelected
        val screen = edit()
        screen.vb.tvDepartment.performClick() // its department, picked from the departments
        val toDepts = waitFor { shadowOf(screen).nextStartedActivityForResult }
        val depts = Robolectric.buildActivity(DepartmentActivity::class.java, toDepts.intent).setup().get()
        depts.vb.rvList.rowShowing("车队一部").performClick()
        shadowOf(screen).receiveResult(toDepts.intent, shadowOf(depts).resultCode, shadowOf(depts).resultIntent)
        assertEquals("车队一部", screen.vb.tvDepartment.text.toString())
        screen.vb.rvDsl.rowShowing("订单管理").performClick()
        waitFor { screen.ticked("订单管理").takeIf { it } }
        screen.vb.tvSave.performClick()
        waitFor { screen.isFinishing.takeIf { it } }

        val again = edit()
        waitFor { again.ticked("订单管理").takeIf { it } }
        assertFalse(again.ticked("车辆管理"))
        assertEquals("车队一部", again.vb.tvDepartment.text.toString()) // its department, stored with it
        openTool(13).next(RoleManagementActivity::class.java).findViewById<RecyclerView>(R.id.rv_list).rowShowing("车队一部") // and in the list
    }

    @Test
    fun aRoleListRefreshThatFailsStopsItsSpinner() {
        val roles = openTool(13).next(RoleManagementActivity::class.java)
        roles.findViewById<RecyclerView>(R.id.rv_list).rowShowing("承运商主管")
        backend.stop() // the network is gone
        val refresh = roles.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        assertTrue(refresh.autoRefresh())
        val header = refresh.children.filterIsInstance<ClassicsHeader>().single()
        assertTrue(header.isShown) // 正在刷新...
        waitFor { header.takeUnless { it.isShown } } // the spinner ends with the failed request
        assertTrue(refresh.autoRefresh()) // and the list can be pulled again
    }
}
