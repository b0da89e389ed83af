package com.example.dangerouscargodriver.onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openHomePage
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalOneActivity
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalTowActivity
import com.example.dangerouscargodriver.ui.fragment.home.CompanyListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A chemical company enters the platform: the company form (a trading firm) with its hazardous classes
 * from the drawer, then its licences; the stand-in keeps the settlement and the success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ChemicalEnterTest {
    @get:Rule
    val backend = Backend("13800000150")

    @Test
    fun companyAndLicencesAreKeptAndTheSuccessScreenFollows() {
        val platform = Robolectric.buildActivity(EnterPlatformActivity::class.java).setup().get()
        platform.findViewById<View>(R.id.lin_chemical).performClick()
        val one = Robolectric.buildActivity(ChemicalOneActivity::class.java, shadowOf(platform).nextStartedActivity).setup().get()
        // The first company class is preselected when the classes arrive.
        waitFor { one.mViewModel.companyClass.value }
        val form = waitFor { one.dslAdapter.findItemByTag("ChemicalFromItem")?.itemViewHolder() }
        form.view(R.id.tv_company_type)!!.performClick() // a trading firm (经营企业)
        val types = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        types.findViewById<RecyclerView>(R.id.list).rowShowing("经营企业").findViewById<View>(R.id.default_multi_item_name_tv).performClick()
        types.findViewById<View>(R.id.tvConfirm).performClick()
        form.et(R.id.et_company_name)!!.setText("广州安化化工有限公司")
        form.et(R.id.et_legal_person)!!.setText("陈五")
        form.view(R.id.tv_address)!!.performClick()
        one.pickFirstArea()
        form.et(R.id.et_detailed_address)!!.setText("黄埔大道200号")
        // The rows below the screen (the contact list, the range) are laid out when taken. The contact list was
        // below the screen when the classes came, so it missed its blank first contact (seeded only into a
        // shown row): the user adds one.
        val oneRows = one.findViewById<RecyclerView>(R.id.rv_dsl)
        oneRows.row(2).findViewById<View>(R.id.tv_add).performClick()
        val contacts = oneRows.row(2).findViewById<RecyclerView>(R.id.rv_list).row(0)
        contacts.findViewById<EditText>(R.id.et_name).setText("李四")
        contacts.findViewById<EditText>(R.id.et_phone).setText("13800000151")
        // Its hazardous classes (营运范围) are ticked in the right drawer.
        oneRows.row(3).findViewById<View>(R.id.tv_scope_of_operation).performClick()
        one.findViewById<RecyclerView>(R.id.rv_class).row(1).performClick()
        one.findViewById<RecyclerView>(R.id.rv_class).row(2).performClick()
        one.findViewById<View>(R.id.tv_determine).performClick()
        one.findViewById<View>(R.id.tv_next).performClick()

        val two = Robolectric.buildActivity(ChemicalTowActivity::class.java, shadowOf(one).nextStartedActivity).setup().get()
        val rows = two.findViewById<RecyclerView>(R.id.rv_dsl)
        for ((position, tag) in listOf(2 to "businessLicense", 3 to "hazardous")) {
            rows.row(position).findViewById<View>(R.id.rl_up_image).performClick()
            two.pickPictureFromAlbum()
            waitFor {
                when (tag) {
                    "businessLicense" -> two.mViewModel.businessLicense.value
                    else -> two.mViewModel.hazardousWaste.value
                }
            }
        }
        two.findViewById<View>(R.id.tv_submit).performClick()

        started(two, EnterPlatformPersonalSuccessActivity::class.java)
        val company = backend.list("companyList").first()
        assertEquals("广州安化化工有限公司", company["company_name"].asString)
        assertEquals("陈五", company["legal_person"].asString)
        // The home tab's 企业 → 货运代理 row names the classes picked.
        val (_, page) = openHomePage("l")
        val list = waitFor { page.childFragmentManager.fragments.firstOrNull { it is CompanyListFragment && it.type == 2 && it.view != null } as CompanyListFragment? }
        assertEquals("第2类 气体,第3类 易燃液体", list.vb.rvList.rowShowing("广州安化化工有限公司").findViewById<TextView>(R.id.tv_message).text.toString())
    }
}
