package com.example.dangerouscargodriver.fleet

import com.example.dangerouscargodriver.cargo.DispatchTest
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.onboarding.reachable
import com.example.dangerouscargodriver.ui.activity.carrier.PersonnelDetailsActivity
import com.example.dangerouscargodriver.ui.activity.configuration.OrderConfigurationActivity
import com.example.dangerouscargodriver.ui.activity.configuration.PersonnelListActivity
import com.example.dangerouscargodriver.ui.activity.personnel.PersonnelActivity
import com.example.dangerouscargodriver.ui.dialog.OrderAssignorBottomDialog
import com.google.gson.JsonArray
import com.therouter.TheRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The company's people are listed by role, and one person's details are shown; one is ticked to pay from the company wallet,
 *  people of two roles to approve pound orders, one to pay freight; the roles that may dispatch to themselves are the two drivers',
 *  both kept once ticked, and a driver of one is offered 派单发货's 指派人 row. */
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

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen: the tools row shows without scrolling
    fun aPersonTickedToPayFromTheCompanyWalletIsKept() {
        backend.enterCompany() // the user's, whose staff sign in to it
        backend.seed("saveStaff", "name" to "周总", "phone" to "13900001111", "role_id" to 31) // the user, on the staff (left out here)
        backend.seed("saveStaff", "name" to "钱师傅", "phone" to "13900004444", "role_id" to 37)
        val config = openTool(27).next(OrderConfigurationActivity::class.java) // the work tab's 订单配置
        config.vb.clMain.performClick() // 企业钱包支付
        val people = config.next(PersonnelListActivity::class.java)
        people.vb.rvList.rowShowing("钱师傅").performClick()
        people.vb.tvConfirm.performClick()
        waitFor { config.vb.tvName.text.takeIf { it == "钱师傅" } }
        config.vb.tvAssignor.performClick() // 自己派单: its two boxes send the driver classes 33 and 34
        val roles = waitFor { config.mRoleListBottomDialog?.vb }
        assertEquals(listOf("自有驾驶员", "合作经营驾驶员"), listOf(roles.rbOne, roles.rbTwo).map { it.text.toString() })
        // Both ticked and saved: the line names them, and 订单配置 opened again has them ticked.
        listOf(roles.rbOne, roles.rbTwo, roles.tvSave).forEach { it.performClick() }
        waitFor { config.vb.tvAssignor.text.takeIf { it == "自有驾驶员、合作经营驾驶员" } }
        val again = openTool(27).next(OrderConfigurationActivity::class.java)
        waitFor { again.vb.tvAssignor.text.takeIf { it.isNotEmpty() } }.also { again.vb.tvAssignor.performClick() }
        val kept = waitFor { again.mRoleListBottomDialog?.vb }
        assertEquals(listOf(true, true), listOf(kept.rbOne.isChecked, kept.rbTwo.isChecked))
        kept.ivClose.reachable().performClick() // its ✕ closes it
        waitFor { (again.supportFragmentManager.findFragmentByTag("mRoleListBottomDialog") == null).takeIf { it } }
        // A driver of the first role, signed in, is offered 派单发货's 指派人 row.
        backend.seed("saveStaff", "name" to "李师傅", "phone" to "13900006666", "role_id" to 33)
        backend.signIn("13900006666")
        val form = DispatchTest.dispatchForm()
        waitFor { form.mViewModel.mOrderAppointPermissionShowLiveData.value } // the row shown or hidden by the roles' answer
        assertEquals("当前账号", form.vb.tvOrderDesignate.reachable().text.toString()) // before any pick: the account the form sends
        form.vb.llDesignate.reachable().performClick()
        val sheet = waitFor { (form.supportFragmentManager.findFragmentByTag("OrderAssignorBottomDialog") as OrderAssignorBottomDialog?)?.vb }
        assertEquals(listOf("当前账号", "企业人员账号"), listOf(sheet.cbOne, sheet.cbTwo).map { it.text.toString() })
        listOf(sheet.cbTwo, sheet.tvConfirm).forEach { it.performClick() }
        assertEquals("企业人员账号", form.vb.tvOrderDesignate.text.toString()) // in the row
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun approversTickedInTwoRoleGroupsAreKept() {
        backend.seed("saveStaff", "name" to "钱师傅", "phone" to "13900004444", "role_id" to 37)
        backend.seed("saveStaff", "name" to "孙总", "phone" to "13900005555", "role_id" to 31)
        val config = openTool(27).next(OrderConfigurationActivity::class.java)
        waitFor { config.mViewModel.mApprovalPoundOrderStaffLiveData.value } // the approvers as first loaded: an answer coming after the save's reload would undo the pick
        config.vb.tvExamine.performClick() // 磅单审批
        val people = config.next(PersonnelListActivity::class.java)
        people.vb.rvList.rowShowing("钱师傅").performClick()
        people.vb.rvList.rowShowing("孙总").performClick()
        people.vb.tvConfirm.performClick()
        waitFor { config.vb.tvExamine.text.takeIf { it.endsWith(" 等2人") } }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun theApproverAndPayerLinesHaveTheirRoom() {
        backend.seed("saveStaff", "name" to "钱师傅", "phone" to "13900004444", "role_id" to 37)
        val config = openTool(27).next(OrderConfigurationActivity::class.java)
        assertTrue(config.vb.tvExamine.height > 0 && config.vb.tvPay.height > 0)
        waitFor { config.mViewModel.mPayFreightStaffLiveData.value } // the payers as first loaded: an answer coming after the save's reload would undo the pick
        config.vb.tvPay.performClick() // 运费支付
        val people = config.next(PersonnelListActivity::class.java)
        people.vb.rvList.rowShowing("钱师傅").performClick()
        people.vb.tvConfirm.performClick()
        waitFor { config.vb.tvPay.text.takeIf { it == "钱师傅" } }
    }
}
