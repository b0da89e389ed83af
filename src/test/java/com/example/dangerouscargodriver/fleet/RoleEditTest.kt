package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.role.RoleEditActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A role is edited: its permissions are listed, those it holds ticked, and saving stores them with the role. */
@RunWith(RobolectricTestRunner::class)
class RoleEditTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun aRoleIsSavedWithItsPermissions() {
        fun permission(id: Int, name: String, held: Int) =
            JSONObject().put("permission_id", id).put("permission_name", name).put("is_checked", held)
        val role = stand.post("addRole", JSONObject().put("role_name", "调度员").put("permission_list",
            JSONArray().put(permission(11, "派单发货", 1)).put(permission(12, "订单管理", 0)).put(permission(13, "车辆管理", 0)))) as JSONObject
        val id = role.getInt("id")
        stand.post("addRole", JSONObject().put("id", id).put("role_id", id))

        val screen = open(RoleEditActivity::class.java) { putExtra("role_id", id.toString()) }
        waitFor { screen.vb.tvRoleName.text.takeIf { it == "调度员" } }
        screen.vb.rvDsl.rowShowing("订单管理")
        screen.vb.rvDsl.rowShowing("车辆管理")
        screen.vb.tvSave.performClick()

        val saved = waitFor { (stand.post("roleDetail", JSONObject().put("role_id", id)) as JSONObject).optString("role_permission").takeIf { it.isNotEmpty() } }
        assertEquals("11", saved)
        waitFor { screen.isFinishing.takeIf { it } }
    }
}
