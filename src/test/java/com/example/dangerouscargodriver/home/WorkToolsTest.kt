package com.example.dangerouscargodriver.home

import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.control.ManageToolAdapter
import com.example.dangerouscargodriver.ui.fragment.control.ManagementToolsListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The work tab's tools, as the backend lists them: each is named, and each native tool (jump_type 1; those behind
 * the wallet check aside) opens an activity the app registers, by class or by route.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class WorkToolsTest {
    @get:Rule
    val backend = Backend("13800000202")

    @Test
    fun everyToolOpensARegisteredScreen() {
        val (main, work) = openWorkTab()
        val list = waitFor { work.childFragmentManager.fragments.firstOrNull { it is ManagementToolsListFragment && it.view != null } as ManagementToolsListFragment? }
        val adapter = list.vb.rvList.adapter as ManageToolAdapter
        waitFor { adapter.data.takeIf { it.isNotEmpty() } }

        val unopened = adapter.data.indices.filter { adapter.data[it].id !in setOf(4, 10, 11) }.mapNotNull { i ->
            adapter.getOnItemClickListener()!!.onItemClick(adapter, list.vb.rvList, i)
            val next = shadowOf(main).nextStartedActivity
            adapter.data[i].id.takeIf { next == null || main.packageManager.resolveActivity(next, 0) == null }
        }
        assertEquals(emptyList<Int>(), unopened)
        assertEquals(emptyList<Int>(), adapter.data.filter { it.title.isNullOrEmpty() }.map { it.id })
    }
}
