package com.example.dangerouscargodriver.fleet

import android.view.View
import android.view.inputmethod.EditorInfo
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.AddCarrierActivity
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierListActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowToast

/** A company found by name is added as the company's carrier and then listed among its carriers. */
@RunWith(RobolectricTestRunner::class)
class CarrierTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aCarrierAddedIsListed() {
        // The stand-in answers the carrier search and the carrier list from one store: the company
        // offered is there, not yet the company's carrier (exist 0).
        val company = backend.post("addCarrier", json("company_name" to "顺达危运", "contact" to "周经理",
            "carrier_type_id" to 2, "exist" to 0)).asJsonObject
        val coId = company["id"].asInt
        backend.post("addCarrier", json("id" to coId, "co_id" to coId))

        val add = open(AddCarrierActivity::class.java)
        add.vb.etName.setText("顺达")
        add.vb.etName.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        add.vb.rvList.rowShowing("顺达危运").findViewById<View>(R.id.iv_add).performClick()
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "添加成功" } }

        val carriers = open(CarrierListActivity::class.java)
        carriers.vb.rvList.rowShowing("顺达危运")
    }
}
