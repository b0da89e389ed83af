package com.example.dangerouscargodriver.home

import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.tapOnceShown
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.agency.AgencyMattersActivity
import com.example.dangerouscargodriver.ui.fragment.control.ManageToolAdapter
import com.example.dangerouscargodriver.ui.fragment.control.ManagementToolsListFragment
import com.example.dangerouscargodriver.ui.fragment.control.WorkFragment
import com.example.dangerouscargodriver.ui.fragment.home.HomeNewFragment
import com.example.dangerouscargodriver.ui.fragment.home.SecondLevelFragment
import com.example.dangerouscargodriver.ui.fragment.mine.IndividualFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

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

/** MainActivity on its mine tab (rb_home), and that tab's page once shown. */
fun openMineTab(): Pair<MainActivity, IndividualFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.findViewById<View>(R.id.rb_home).performClick()
    return main to waitFor { main.supportFragmentManager.fragments.firstOrNull { it is IndividualFragment && it.view != null } as IndividualFragment? }
}

/** The mine tab's row [group], its entry [entry] (shown with a size) tapped: the screen it opens, [screen]. */
fun <A : Activity> openMineEntry(group: String, entry: String, screen: Class<A>): A {
    val (main, mine) = openMineTab()
    val entryRow = { mine.requireView().findViewById<RecyclerView>(R.id.rv_dsl).rowShowing(group).findViewById<RecyclerView>(R.id.recyclerView).rowShowing(entry) }
    tapOnceShown(entryRow)
    return Robolectric.buildActivity(screen, started(main, screen)).setup().get()
}

/** MainActivity on its work tab with the tool [id] (one of the backend's tools) tapped, as a user does. */
fun openTool(id: Int): MainActivity {
    val (main, work) = openWorkTab()
    val list = waitFor { work.childFragmentManager.fragments.firstOrNull { it is ManagementToolsListFragment && it.view != null } as ManagementToolsListFragment? }
    val adapter = list.vb.rvList.adapter as ManageToolAdapter
    adapter.getOnItemClickListener()!!.onItemClick(adapter, list.vb.rvList, waitFor { adapter.data.indexOfFirst { it.id == id }.takeIf { it >= 0 } })
    return main
}

/**
 * MainActivity on its home tab, on the page whose android_id is [androidId] (the backend's quick link that holds
 * it, then its sub-tab), and that quick link's page once shown.
 */
fun openHomePage(androidId: String): Pair<MainActivity, SecondLevelFragment> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    settle()
    val home = main.supportFragmentManager.fragments.first { it is HomeNewFragment } as HomeNewFragment
    val links = waitFor { home.mViewModel.mQuickLinkModelLiveDta.value }
    val link = links.first { l -> l.childBar.orEmpty().any { it.android_id == androidId } }
    home.vb.tabDsl.getChildAt(links.indexOf(link)).performClick()
    val page = waitFor { home.childFragmentManager.fragments.firstOrNull { it is SecondLevelFragment && it.mQuickLinkModel?.id == link.id && it.view != null } as SecondLevelFragment? }
    page.vb.tabDsl.getChildAt(link.childBar!!.indexOfFirst { it.android_id == androidId }).performClick()
    settle()
    return main to page
}

/** The work tab's 代办事宜 (tool 10), opened. */
fun openTodos(): AgencyMattersActivity =
    Robolectric.buildActivity(AgencyMattersActivity::class.java, started(openTool(10), AgencyMattersActivity::class.java)).setup().get()
