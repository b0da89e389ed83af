package com.example.dangerouscargodriver.home

import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.control.ManageToolAdapter
import com.example.dangerouscargodriver.ui.fragment.control.ManagementToolsListFragment
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The work tab's tools, as the backend lists them: each native tool (jump_type 1; those behind the
 * wallet check aside) opens an activity the app registers, by class or by route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class WorkToolsTest {
    @get:Rule
    val backend = Backend("13800000202")

    @Test
    fun everyToolOpensARegisteredScreen() {
        val ids = listOf(2, 3, 5, 6, 7, 8, 9, 12, 13, 24, 26, 27, 28, 29, 32, 34, 35, 38, 41, 42, 43, 44, 150, 151)
        val tools = JsonArray().apply { ids.forEach { add(json("id" to it, "title" to "工具$it", "jump_type" to 1)) } }
        backend.post("saveManageTool", json("title" to "管理工具", "list" to tools))
        val (main, work) = openWorkTab()
        val list = waitFor { work.childFragmentManager.fragments.firstOrNull { it is ManagementToolsListFragment && it.view != null } as ManagementToolsListFragment? }
        val adapter = list.vb.rvList.adapter as ManageToolAdapter

        val unopened = adapter.data.indices.mapNotNull { i ->
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list.vb.rvList, i)
            val next = shadowOf(main).nextStartedActivity
            adapter.data[i].id.takeIf { next == null || main.packageManager.resolveActivity(next, 0) == null }
        }
        assertEquals(ids.size, adapter.data.size)
        assertEquals(emptyList<Int>(), unopened)
    }
}
