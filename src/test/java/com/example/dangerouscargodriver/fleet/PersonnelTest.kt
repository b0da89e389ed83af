package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.PersonnelDetailsActivity
import com.example.dangerouscargodriver.ui.activity.personnel.PersonnelActivity
import com.google.gson.JsonArray
import com.therouter.TheRouter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The company's people are listed by role, and one person's details are shown. */
@RunWith(RobolectricTestRunner::class)
class PersonnelTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun peopleAreListedAndOnesDetailsShown() {
        val staff = backend.post("addStaff", json("staff_name" to "赵师傅", "staff_phone" to "13900003333", "role_name" to "驾驶员",
            "base_info" to json("staff_name" to "赵师傅", "role_class_name" to "驾驶员", "driving_age" to "12"),
            "real_name_info" to json("id_card_number" to "110101198001010011"),
            "cert_info" to JsonArray())).asJsonObject
        val id = staff["id"].asInt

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
