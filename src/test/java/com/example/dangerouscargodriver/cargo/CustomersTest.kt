package com.example.dangerouscargodriver.cargo

import android.content.Intent
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.ui.activity.customer.AddCustomerActivity
import com.example.dangerouscargodriver.ui.activity.customer.CustomerActivity
import com.example.dangerouscargodriver.ui.activity.customer.CustomerListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.example.dangerouscargodriver.start.waitFor

/** Customers: one added from the customer tab of the management tool is kept and listed. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {
    @get:Rule
    val backend = Backend("13800138000")

    @Test
    fun customerAddedIsKeptAndListed() {
        // The management tool opens the screen with a plain intent.
        val controller = Robolectric.buildActivity(CustomerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CustomerActivity::class.java)).setup()
        val screen = controller.get()
        val tab = waitFor { screen.supportFragmentManager.fragments.filterIsInstance<CustomerListFragment>().firstOrNull() }
        tab.vb.tvAdd.performClick()
        val form = Robolectric.buildActivity(AddCustomerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        form.vb.etCompanyName.setText("广州危运物流有限公司")
        form.vb.etUnifiedSocialCreditIdentifier.setText("91350100M000100Y43")
        form.vb.etContact.setText("张三")
        form.vb.etContactPhone.setText("13812345678")
        form.mViewModel.addressIds = "440000,440100,440106" // what the region picker sets
        form.vb.etAddress.setText("科韵路18号")
        form.vb.tvSave.performClick()
        waitFor { form.isFinishing.takeIf { it } }
        val kept = backend.post("getClientList", json("client_type" to 2)).asJsonObject["list"].asJsonArray[0].asJsonObject
        assertEquals("440000,440100,440106", kept["district"].asString)
        controller.pause().resume() // back from the form: the tab reloads when shown again
        waitFor { tab.mCustomerListAdapter.data.firstOrNull() }
        assertEquals("广州危运物流有限公司", tab.mCustomerListAdapter.data.first().company_name)
    }
}
