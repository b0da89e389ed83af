package com.example.dangerouscargodriver.money

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.cost.CommissionManagementActivity
import com.example.dangerouscargodriver.ui.activity.cost.CostManagementActivity
import com.example.dangerouscargodriver.ui.activity.cost.FuelConsumptionConfigurationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Cost management: a fuel-consumption configuration saved on its tab is listed there; a commission
 * configuration saved on the other tab is listed there and opens again with what was saved.
 */
@RunWith(RobolectricTestRunner::class)
class CostTest {
    @get:Rule
    val backend = Backend(WalletTest.PHONE)

    @Test
    fun fuelConsumptionAndCommissionConfigurationsAreSavedAndShown() {
        val costs = Robolectric.buildActivity(CostManagementActivity::class.java).setup().get()
        val fuel = tab(costs, 0)
        fuel.requireView().findViewById<View>(R.id.tv_add).performClick()
        val config = Robolectric.buildActivity(FuelConsumptionConfigurationActivity::class.java,
            started(costs, FuelConsumptionConfigurationActivity::class.java)).setup().get()
        config.findViewById<EditText>(R.id.et_cost_name).setText("重载油耗配置")
        config.findViewById<EditText>(R.id.et_heavy_load).setText("35.5")
        config.findViewById<EditText>(R.id.et_load).setText("28")
        config.findViewById<View>(R.id.tv_save).performClick()
        waitFor { config.isFinishing.takeIf { it } }
        assertEquals("重载油耗配置", firstListed(fuel))

        val commissionTab = tab(costs, 1)
        commissionTab.requireView().findViewById<View>(R.id.tv_add).performClick()
        val commission = Robolectric.buildActivity(CommissionManagementActivity::class.java,
            started(costs, CommissionManagementActivity::class.java)).setup().get()
        commission.findViewById<EditText>(R.id.et_name).setText("司机提成")
        commission.findViewById<EditText>(R.id.et_money).setText("200")
        commission.findViewById<View>(R.id.tv_save).performClick()
        waitFor { commission.isFinishing.takeIf { it } }
        assertEquals("司机提成", firstListed(commissionTab))
        val saved = backend.list("costList").first { it["cost_name"].asString == "司机提成" }
        assertEquals(3, saved["cost_type"].asInt)
        val again = Robolectric.buildActivity(CommissionManagementActivity::class.java,
            commission.intent.putExtra("cost_id", saved["cost_id"].asInt)).setup().get()
        assertEquals("司机提成", waitFor { again.findViewById<EditText>(R.id.et_name).text.toString().takeIf { it.isNotEmpty() } })
        assertTrue(again.findViewById<View>(R.id.tv_delete).isShown)
    }

    /** The page of the cost screen's tab [index], once it is laid out. */
    private fun tab(costs: CostManagementActivity, index: Int): Fragment {
        costs.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_main).currentItem = index
        return waitFor { costs.supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.view != null } }
    }

    /** The name the first row of a tab's list shows, once it shows one. */
    private fun firstListed(page: Fragment): String = waitFor {
        page.requireView().findViewById<RecyclerView>(R.id.rv_list).findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<TextView>(R.id.tv_name)?.text?.toString()
    }
}
