package com.example.dangerouscargodriver.fleet

import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.role.RoleEditActivity
import com.example.dangerouscargodriver.ui.activity.role.RoleManagementActivity
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A role is picked in the role list (work tab, 角色管理) and edited: its permissions are listed, those it holds
 * ticked, and saving stores them with the role.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class RoleEditTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aRoleIsSavedWithItsPermissions() {
        fun permission(id: Int, name: String, held: Int) =
            json("permission_id" to id, "permission_name" to name, "is_checked" to held)
        val role = backend.post("addRole", json("role_name" to "调度员", "permission_list" to JsonArray().apply {
            add(permission(11, "派单发货", 1)); add(permission(12, "订单管理", 0)); add(permission(13, "车辆管理", 0)) })).asJsonObject
        val id = role["id"].asInt
        backend.post("addRole", json("id" to id, "role_id" to id, "permission_update" to 1))
        val roles = openTool(13).next(RoleManagementActivity::class.java)
        roles.findViewById<RecyclerView>(R.id.rv_list).rowShowing("调度员").performClick()
        val screen = roles.next(RoleEditActivity::class.java)
        waitFor { screen.vb.tvRoleName.text.takeIf { it == "调度员" } }
        screen.vb.rvDsl.rowShowing("订单管理")
        screen.vb.rvDsl.rowShowing("车辆管理")
        screen.vb.tvSave.performClick()

        val saved = waitFor { backend.post("roleDetail", json("role_id" to id)).asJsonObject["role_permission"]?.asString?.takeIf { it.isNotEmpty() } }
        assertEquals("11", saved)
        waitFor { screen.isFinishing.takeIf { it } }
    }
}
