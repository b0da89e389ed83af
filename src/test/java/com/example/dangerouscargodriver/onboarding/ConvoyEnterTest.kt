package com.example.dangerouscargodriver.onboarding

import android.widget.EditText
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyAddressSelectedListener
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyClassSelectedListener
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyEnterActivity
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyFromItem
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ItemCategory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A convoy enters the platform: team name, resident area and operating class, then join; the
 * stand-in keeps the team and the app goes back to the workbench.
 */
@RunWith(RobolectricTestRunner::class)
class ConvoyEnterTest {
    @get:Rule
    val backend = Backend("13800000101")

    @Test
    fun joinKeepsTheTeamAndReturnsToTheWorkbench() {
        val activity = Robolectric.buildActivity(ConvoyEnterActivity::class.java).setup().get()
        val form = activity.dslAdapter.findItemByTag("ConvoyFromItem") as ConvoyFromItem
        val category = activity.dslAdapter.findItemByTag("ItemCategory") as ItemCategory
        waitFor { form.itemViewHolder()?.v<EditText>(R.id.et_convoy_name) }.setText("安运车队")
        // What the area picker and the class picker hand back.
        ConvoyAddressSelectedListener(activity, form)(
            ProvinceModel().apply { id = "440000"; name = "广东省" },
            ProvinceModel().apply { id = "440100"; name = "广州市" },
            ProvinceModel().apply { id = "440106"; name = "天河区" })
        val classes = waitFor { activity.mViewModel.sgClassList }
        ConvoyClassSelectedListener(category, activity)(arrayListOf(classes[0], classes[2]))

        activity.findViewById<android.view.View>(R.id.tv_join).performClick()

        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val team = backend.list("truckTeamList").first()
        assertEquals("安运车队", team["team_name"].asString)
        assertEquals("440000,440100,440106", team["area_id"].asString)
        assertEquals("${classes[0].class_id},${classes[2].class_id}", team["sg_class"].asString)
    }
}
