package com.example.dangerouscargodriver.home

import android.provider.Settings
import android.view.View
import com.example.dangerouscargodriver.R
import android.app.Activity
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.fragment.control.ManageToolAdapter
import com.example.dangerouscargodriver.ui.fragment.control.ManagementToolsListFragment
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity on its work tab, on a device that has an id (read when the tab first loads); the
 * screens' delayed first loads have run.
 */
fun openWorkTab(): Pair<MainActivity, WorkFragment> {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.rb_main_chat).performClick()
    settle()
    return main to main.supportFragmentManager.fragments.first { it is WorkFragment } as WorkFragment
}

/**
 * MainActivity on its home tab, whose one quick link holds the [pages] (name and android_id each),
 * and that link's page once shown.
 */
fun openHomePage(backend: Backend, vararg pages: JsonObject): Pair<MainActivity, SecondLevelFragment> {
    backend.post("saveQuickLink", json("name" to "首页", "childBar" to JsonArray().apply { pages.forEach { add(it) } }))
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment } as HomeNewFragment
    val page = waitFor { home.childFragmentManager.fragments.firstOrNull { it is SecondLevelFragment && it.view != null } as SecondLevelFragment? }
    settle()
    return main to page
}

/** The work tab's tool [id] (a native tool the backend lists) tapped, as a user does: the [cls] screen it opens. */
fun <T : Activity> openTool(backend: Backend, id: Int, cls: Class<T>): T {
    backend.post("saveManageTool", json("title" to "管理工具", "list" to JsonArray().apply { add(json("id" to id, "title" to "工具$id", "jump_type" to 1)) }))
    val (main, work) = openWorkTab()
    val list = waitFor { work.childFragmentManager.fragments.firstOrNull { it is ManagementToolsListFragment && it.view != null } as ManagementToolsListFragment? }
    val adapter = waitFor { (list.vb.rvList.adapter as ManageToolAdapter).takeIf { it.data.isNotEmpty() } }
    adapter.getOnItemClickListener()!!.onItemClick(adapter, list.vb.rvList, 0)
    val started = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == cls.name } }
    return Robolectric.buildActivity(cls, started).setup().get()
}
