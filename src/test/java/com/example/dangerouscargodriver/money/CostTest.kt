package com.example.dangerouscargodriver.money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.onboarding.pickInDialog
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.onboarding.row
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.cost.CommissionManagementActivity
import com.example.dangerouscargodriver.ui.activity.cost.CostManagementActivity
import com.example.dangerouscargodriver.ui.activity.cost.FuelConsumptionConfigurationActivity
import com.example.dangerouscargodriver.ui.activity.cost.FuelConsumptionManagementFragment
import com.example.dangerouscargodriver.ui.activity.select.SelectVehicleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Cost management (the work tab's 成本管理): a fuel-consumption configuration saved on its tab is listed there with its
 * type and values; a commission configuration saved on the other tab likewise, with the people ticked for it (the picker
 * lists the user, on the staff, once, under their role); each opens again with what was saved (the fuel one, changed
 * to 综合油耗, reopens captioned 综合油耗).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
class CostTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Test
    fun fuelConsumptionAndCommissionConfigurationsAreSavedAndShown() {
        backend.seed("addTruck", "truck_no" to "京A00018", "weight" to 18)
        for ((name, phone) in listOf("钱师傅" to "13900004444", "孙师傅" to "13900005555")) backend.seed("saveStaff", "name" to name, "phone" to phone, "role_id" to 33)
        val costs = openTool(35).next(CostManagementActivity::class.java) // the work tab's 成本管理
        backend.seed("saveStaff", "name" to "周老总", "phone" to WalletTest.PHONE, "role_id" to 31) // the user, on the staff since the app read them (as from 添加人员)
        val fuel = tab(costs, 0)
        fuel.requireView().findViewById<View>(R.id.tv_add).performClick()
        val config = Robolectric.buildActivity(FuelConsumptionConfigurationActivity::class.java,
            started(costs, FuelConsumptionConfigurationActivity::class.java)).setup().get()
        config.guideWalked("CostManagementGuideDialog", R.id.ll_chick, R.id.ll_chick2, R.id.ll_chick3)
        config.findViewById<EditText>(R.id.et_cost_name).setText("重载油耗配置")
        config.findViewById<EditText>(R.id.et_heavy_load).setText("35.5")
        config.findViewById<EditText>(R.id.et_load).setText("28")
        config.findViewById<View>(R.id.tv_truck).performClick() // the trucks it applies to, picked
        val pick = config.next(SelectVehicleActivity::class.java)
        pick.findViewById<RecyclerView>(R.id.rv_dsl).rowShowing("京A00018").performClick()
        pick.findViewById<View>(R.id.tv_confirm).performClick()
        config.findViewById<View>(R.id.tv_save).performClick()
        waitFor { config.isFinishing.takeIf { it } }
        assertEquals(listOf("重载油耗配置", "重载/空载油耗", "35.5 / 28"), firstListed(fuel, R.id.tv_name, R.id.tv_type, R.id.tv_value))
        val fuelAgain = reopen(costs, fuel, FuelConsumptionConfigurationActivity::class.java)
        assertEquals(listOf("35.5", "空载油耗", "28", "京A00018"), waitFor {
            listOf(R.id.et_heavy_load, R.id.tv_load, R.id.et_load, R.id.tv_truck).map { fuelAgain.findViewById<TextView>(it).text.toString() }.takeIf { it[0].isNotEmpty() }
        })
        fuelAgain.findViewById<View>(R.id.tv_class).reachable().performClick() // changed to 综合油耗 and saved, then opened again
        fuelAgain.pickInDialog(1)
        fuelAgain.findViewById<EditText>(R.id.et_load).reachable().setText("30")
        fuelAgain.findViewById<View>(R.id.tv_save).reachable().performClick()
        waitFor { firstListed(fuel, R.id.tv_type, R.id.tv_value).takeIf { it == listOf("综合油耗", "30") } }
        val combined = reopen(costs, fuel, FuelConsumptionConfigurationActivity::class.java)
        assertEquals(listOf("综合油耗", "综合油耗", "30"), waitFor {
            listOf(R.id.tv_class, R.id.tv_load, R.id.et_load).map { combined.findViewById<TextView>(it).reachable().text.toString() }.takeIf { it[2].isNotEmpty() }
        })

        val commissionTab = tab(costs, 1)
        commissionTab.requireView().findViewById<View>(R.id.tv_add).performClick()
        val commission = Robolectric.buildActivity(CommissionManagementActivity::class.java,
            started(costs, CommissionManagementActivity::class.java)).setup().get()
        commission.guideWalked("FuelConsumptionGuideDialog", R.id.ll_chick, R.id.ll_chick_2, R.id.ll_chick_3)
        commission.findViewById<EditText>(R.id.et_name).setText("司机提成")
        commission.findViewById<EditText>(R.id.et_money).setText("200")
        commission.findViewById<View>(R.id.tv_staff).performClick() // the people it is paid to, both ticked
        val people = Robolectric.buildActivity(PersonnelListActivity::class.java, started(commission, PersonnelListActivity::class.java)).setup().get()
        people.vb.rvList.rowShowing("钱师傅").performClick()
        people.vb.rvList.rowShowing("孙师傅").performClick()
        assertEquals(listOf("承运商老总", "周老总 | ${WalletTest.PHONE}", "自有驾驶员", "孙师傅 | 13900005555", "钱师傅 | 13900004444"), // the user once, under their role
            (0 until people.vb.rvList.adapter!!.itemCount).map { people.vb.rvList.row(it) }.map { r ->
                r.findViewById<TextView?>(R.id.tv_name)?.let { "${it.text} | ${r.findViewById<TextView>(R.id.tv_phone).text}" } ?: r.findViewById<TextView>(R.id.tv_title).text.toString() })
        people.vb.tvConfirm.performClick()
        commission.findViewById<View>(R.id.tv_save).performClick()
        waitFor { commission.isFinishing.takeIf { it } }
        assertEquals(listOf("司机提成", "人员提成", "200"), firstListed(commissionTab, R.id.tv_name, R.id.tv_type, R.id.tv_value))
        val again = reopen(costs, commissionTab, CommissionManagementActivity::class.java)
        assertEquals("司机提成 200 钱师傅等2人", waitFor {
            "${again.findViewById<EditText>(R.id.et_name).text} ${again.findViewById<EditText>(R.id.et_money).text} ${again.vb.tvStaff.text}".takeIf { it.length > 2 }
        })
        assertTrue(again.findViewById<View>(R.id.tv_delete).isShown)
    }

    /** The guide [tag] a first visit shows, its steps ([steps], 下一步 … 我知道了) tapped where a user sees them; it closes after the last. */
    private fun FragmentActivity.guideWalked(tag: String, vararg steps: Int) {
        val guide = waitFor { supportFragmentManager.findFragmentByTag(tag)?.view }
        steps.forEach { guide.findViewById<View>(it).reachable().performClick() }
        waitFor { (supportFragmentManager.findFragmentByTag(tag) == null).takeIf { it } }
    }

    /** The page of the cost screen's tab [index], once it is laid out and its list's first load (300 ms in) has answered. */
    private fun tab(costs: CostManagementActivity, index: Int): Fragment {
        costs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem = index
        val page = waitFor { costs.supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } as FuelConsumptionManagementFragment? }
        waitFor { settle(); page.mViewModel.mCostManagementModelLiveData.value } // a list still loading takes no reload, and its late answer would empty the list
        return page
    }

    /** What the first row of a tab's list shows in the views [ids], once it shows a name. */
    private fun firstListed(page: Fragment, vararg ids: Int): List<String> = waitFor {
        page.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView
            ?.takeIf { it.findViewById<TextView?>(R.id.tv_name)?.text?.isNotEmpty() == true }?.let { row -> ids.map { row.findViewById<TextView>(it).text.toString() } }
    }

    /** The configuration of a tab's first row, opened by a tap on the row. */
    private fun <T : android.app.Activity> reopen(costs: CostManagementActivity, page: Fragment, screen: Class<T>): T {
        page.requireView().findViewById<RecyclerView>(R.id.rv_list).row(0).performClick()
        return Robolectric.buildActivity(screen, started(costs, screen)).setup().get()
    }
}
