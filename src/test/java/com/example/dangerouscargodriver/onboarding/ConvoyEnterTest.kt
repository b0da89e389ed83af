/*
 * Drives the convoy entry flow under Robolectric against the Backend rule. The first test taps the
 * convoy entry before and after a real-name certification, fills the form items through their view
 * holders and picker listeners, and joins. It then checks the kept truckTeamList record and the
 * convoy page opened from the workbench tool. The second test seeds a team directly, edits it
 * through EditMotorcadeDialog and dissolves it. Each step waits on observable state through
 * waitFor rather than on time, so the steps must stay in the order shown.
 */
package com.example.dangerouscargodriver.onboarding

import android.widget.EditText
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.motorcade.MotorcadeActivity
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyAddressSelectedListener
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyClassSelectedListener
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyEnterActivity
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyFromItem
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ItemCategory
import com.example.dangerouscargodriver.ui.dialog.EditMotorcadeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A convoy enters the platform from the workbench's entry, once its founder has a real name: team name, resident
 * area, operating class and description, then join; the stand-in keeps the team and the app goes back to the workbench, where
 * the convoy tool shows the team; there its place, address and description are edited, and it is dissolved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the work tab's tools row shows without scrolling
class ConvoyEnterTest {
    /**
     * Applied by JUnit around each test; this phone number is expected later among the texts on
     * the convoy page.
     */
    @get:Rule
    val backend = Backend("13800000101")

    @Test
    fun joinKeepsTheTeamAndReturnsToTheWorkbench() {
        // A new user (not entered) has the workbench's entry; the convoy entry asks for a real name first.
        val platform = enterFromWorkbench()
        platform.findViewById<android.view.View>(R.id.ll_convoy).performClick()
        // Drains every started intent with generateSequence until nextStartedActivity returns
        // null. It passes only if none targets ConvoyEnterActivity: without a real name the entry
        // must not open the form.
        assertTrue(generateSequence { shadowOf(platform).nextStartedActivity }.none { it.component?.className == ConvoyEnterActivity::class.java.name })
        // Certification goes straight to the backend, then the user info is refreshed. The next
        // waitFor returns only once realName equals the posted name, so the second tap sees a
        // certified user.
        backend.post("addCertify", json("name" to "周七", "id_card_number" to "440106199001011234"))
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.baseInfo?.realName?.takeIf { it == "周七" } }
        platform.findViewById<android.view.View>(R.id.ll_convoy).performClick()
        // The form activity is built from the intent that started(platform, …) yields for
        // ConvoyEnterActivity, so it receives what the second tap launched.
        val activity = Robolectric.buildActivity(ConvoyEnterActivity::class.java, started(platform, ConvoyEnterActivity::class.java)).setup().get()
        // Items are looked up by tag, and the casts fail fast if the adapter's tags or item types
        // change.
        val form = activity.dslAdapter.findItemByTag("ConvoyFromItem") as ConvoyFromItem
        val category = activity.dslAdapter.findItemByTag("ItemCategory") as ItemCategory
        // Waits until the item's view holder is bound, because findItemByTag returns only the item
        // and the EditText exists only after layout.
        waitFor { form.itemViewHolder()?.v<EditText>(R.id.et_convoy_name) }.setText("安运车队")
        // What the area picker and the class picker hand back.
        ConvoyAddressSelectedListener(activity, form)(
            ProvinceModel().apply { id = "440000"; name = "广东省" },
            ProvinceModel().apply { id = "440100"; name = "广州市" },
            ProvinceModel().apply { id = "440106"; name = "天河区" })
        // The class list loads asynchronously. Entries 0 and 2 are picked, skipping 1, so the
        // sg_class check below proves that only the chosen ids are joined, as "a,c" rather than
        // "a,b,c".
        val classes = waitFor { activity.mViewModel.sgClassList }
        // Calls the listener the way the class picker would, with the two chosen entries.
        ConvoyClassSelectedListener(category, activity)(arrayListOf(classes[0], classes[2]))
        waitFor { category.itemViewHolder()?.v<EditText>(R.id.et_introduction) }.setText("十辆罐车")

        activity.findViewById<android.view.View>(R.id.tv_join).performClick()

        // Waits for the next launch: joining must lead to MainActivity.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Reads the first kept team. Its area_id must hold the three picked ids, comma-separated,
        // in province, city, district order.
        val team = backend.list("truckTeamList").first()
        assertEquals("安运车队", team["team_name"].asString)
        assertEquals("440000,440100,440106", team["area_id"].asString)
        assertEquals("${classes[0].class_id},${classes[2].class_id}", team["sg_class"].asString)
        assertEquals("十辆罐车", team["team_desc"].asString)

        // The convoy's own page (the convoy tool) shows the team, its founder and its area.
        appViewModel.getUserInfo()
        // The convoy tool is opened only after the refreshed user info carries a truckTeam. The
        // accountType check pins the role value that this refresh returns.
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.truckTeam }
        assertEquals("7", appViewModel.mUserInfo.value!!.roleInfo.accountType)
        val page = openTool(28).next(MotorcadeActivity::class.java)
        // Collects the texts of the first two rows once the adapter has at least two items. takeIf
        // yields null until then, which keeps waitFor polling.
        val shown = waitFor { page.vb.rvDsl.takeIf { it.adapter!!.itemCount >= 2 }?.let { (0..1).flatMap { i -> it.row(i).texts() } } }
        assertTrue(shown.toString(), shown.containsAll(listOf("安运车队", "周七", "13800000101")))
        // The area is matched by prefix: province, city and district joined by single spaces, with
        // anything after them left unchecked.
        assertTrue(shown.any { it.startsWith("广东省 广州市 天河区") })
    }

    @Test
    fun theConvoyIsEditedThenDissolved() {
        // Seeds the team without the entry form, giving it an area and an address so that the edit
        // below has values to replace.
        backend.post("truckTeamSettled", json("team_name" to "安运车队", "area_id" to "440000,440100,440106", "address" to "天河路1号"))
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.truckTeam }
        val page = openTool(28).next(MotorcadeActivity::class.java)
        // A local function, so that each waitFor call reads the rows again instead of reusing an
        // earlier list.
        fun shown() = page.vb.rvDsl.takeIf { it.adapter!!.itemCount >= 2 }?.let { (0..1).flatMap { i -> it.row(i).texts() } }
        waitFor { shown() }
        page.vb.tvEdit.performClick()
        // Takes the dialog only once its view exists; otherwise the requireView calls below would
        // throw.
        val edit = waitFor { page.supportFragmentManager.fragments.firstOrNull { it is EditMotorcadeDialog && it.view != null } }
        edit.requireView().findViewById<android.view.View>(R.id.tv_province).performClick()
        edit.childFragmentManager.pickArea() // 北京市 北京市 东城区
        edit.requireView().findViewById<EditText>(R.id.et_address).setText("长安街2号")
        edit.requireView().findViewById<EditText>(R.id.et_introduction).setText("十辆罐车")
        edit.requireView().findViewById<android.view.View>(R.id.tv_save).performClick()
        // Waits for the page to show the edit. The row joins the area and the address with two
        // spaces.
        waitFor { shown()?.takeIf { it.containsAll(listOf("北京市 北京市 东城区  长安街2号", "十辆罐车")) } }
        // Still exactly one team: saving the edit must update the record, not add another.
        assertEquals(1, backend.list("truckTeamList").size)

        page.vb.tvDissolve.performClick()
        // The confirm button lives in the application's latest PopupWindow, not among the
        // activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<android.view.View>(R.id.tv_confirm).performClick()
        waitFor { page.isFinishing.takeIf { it } }
        // After dissolving, the page finishes and the user info loses its truckTeam. Both waits
        // must pass before the kept list is checked to be empty.
        waitFor { appViewModel.mUserInfo.value?.takeIf { it.roleInfo.truckTeam == null } }
        assertTrue(backend.list("truckTeamList").isEmpty())
    }
}
