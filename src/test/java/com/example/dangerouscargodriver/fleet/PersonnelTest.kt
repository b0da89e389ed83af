package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.PersonnelDetailsActivity
import com.example.dangerouscargodriver.ui.activity.personnel.PersonnelActivity
import com.therouter.TheRouter
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The company's people are listed by role, and one person's details are shown. */
@RunWith(RobolectricTestRunner::class)
class PersonnelTest {
    private lateinit var stand: Stand

    @Before
    fun start() {
        stand = Stand()
    }

    @After
    fun stop() = stand.stop()

    @Test
    fun peopleAreListedAndOnesDetailsShown() {
        val staff = stand.post("addStaff", JSONObject()
            .put("base_info", JSONObject().put("staff_name", "赵师傅").put("role_class_name", "驾驶员").put("driving_age", "12"))
            .put("real_name_info", JSONObject().put("id_card_number", "110101198001010011"))
            .put("cert_info", JSONArray())) as JSONObject
        val id = staff.getInt("id")
        // The staff list answers by role, each role with its people.
        stand.post("addStaff", JSONObject().put("id", id).put("role_name", "驾驶员")
            .put("role_staff_list", JSONArray().put(JSONObject().put("staff_id", id).put("staff_name", "赵师傅").put("staff_phone", "13900003333"))))

        val people = open(PersonnelActivity::class.java)
        people.vb.rvList.rowShowing("驾驶员")
        people.vb.rvList.rowShowing("13900003333")

        TheRouter.build("norlaren/activity/PersonnelDetails").withInt("userRoleId", id).navigation(people)
        val details = people.next(PersonnelDetailsActivity::class.java)
        details.vb.rvDsl.rowShowing("赵师傅")
        details.vb.rvDsl.rowShowing("110101198001010011")
        waitFor { details.vb.rvDsl.rowShowing("12年") }
    }
}
