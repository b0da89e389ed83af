package com.example.dangerouscargodriver.onboarding

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.next
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.home.openTool
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.home.openMineTab
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.company.CompanyDetailsActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepTwoActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config

/**
 * A new user's transport company enters the platform from the workbench in two steps: the company form, then its
 * licences; the stand-in keeps the settlement, the success screen follows and shows the review under way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi") // a phone's screen
class CompanyEnterTest {
    @get:Rule
    val backend = Backend("13800000102")

    @Test
    fun bothStepsKeepTheSettlementAndOpenTheSuccessScreen() {
        backend.signIn("13800000104") // another user's chemical firm entered earlier
        backend.post("companySettled", json("company_name" to "申城化工生产有限公司", "company_type" to 10, "legal_person" to "赵六"))
        backend.signIn("13800000102")
        val platform = enterFromWorkbench()
        // The hub shows its five choices, each a row with its word.
        assertEquals(listOf("企业", "个人车主", "化工企业", "车队", "服务商"),
            listOf(R.id.linEnterprise, R.id.linPersonal, R.id.lin_chemical, R.id.ll_convoy, R.id.ll_service_provider)
                .map { platform.findViewById<View>(it).apply { check(height > 0) }.texts().single() })
        platform.findViewById<View>(R.id.linEnterprise).performClick()
        val one = Robolectric.buildActivity(EnterPlatformCompanyStepOneActivity::class.java,
            shadowOf(platform).nextStartedActivity).setup().get()
        // The default company type arrives with the first answer.
        waitFor { one.findViewById<TextView>(R.id.tvEnterpriseType).text.takeIf { it.isNotEmpty() } }
        one.findViewById<EditText>(R.id.etEnterpriseName).setText("广州安达危险品运输有限公司")
        one.findViewById<EditText>(R.id.etLegalPersonName).setText("张三")
        val contact = one.findViewById<RecyclerView>(R.id.rv_content).row(0)
        contact.findViewById<EditText>(R.id.et_name).setText("李四")
        contact.findViewById<EditText>(R.id.et_phone).setText("13800000103")
        one.findViewById<View>(R.id.tvBusinessAddress).performClick()
        one.pickFirstArea()
        one.findViewById<EditText>(R.id.etDetailedAddress).setText("天河路100号")
        one.findViewById<View>(R.id.tvOperationCategory).performClick()
        one.pickInDialog(0)
        one.findViewById<View>(R.id.tvOperationScope).performClick()
        one.pickInDialog(0)
        // 营运类别 emptied and confirmed is refused (请选择): the sheet opened again still shows the earlier pick ticked.
        val category = { other: View? -> waitFor { one.supportFragmentManager.fragments.lastOrNull { it is SelectDialog<*> && it.view != null && it.view !== other } }.requireView() }
        one.findViewById<View>(R.id.tvOperationCategory).reachable().performClick()
        val sheet = category(null)
        val picked = sheet.findViewById<RecyclerView>(R.id.rv_data).row(0).reachable()
        val tickedLook = (picked.background as GradientDrawable).color!!.defaultColor
        picked.performClick()
        sheet.findViewById<View>(R.id.tv_confirm).reachable().performClick()
        assertEquals("请选择", ShadowToast.getTextOfLatestToast())
        sheet.findViewById<View>(R.id.tv_cancel).reachable().performClick()
        one.findViewById<View>(R.id.tvOperationCategory).reachable().performClick()
        assertEquals(tickedLook, (category(sheet).findViewById<RecyclerView>(R.id.rv_data).row(0).reachable().background as GradientDrawable).color!!.defaultColor)
        one.pickInDialog()
        one.findViewById<View>(R.id.btnNextStep).performClick()

        val two = Robolectric.buildActivity(EnterPlatformCompanyStepTwoActivity::class.java,
            shadowOf(one).nextStartedActivity).setup().get()
        upload(two, R.id.flBusinessLicense, R.id.vBusinessLicense)
        upload(two, R.id.flTransportationOperationLicense, R.id.vTransportationOperationLicense)
        two.findViewById<View>(R.id.btnSubmitReview).performClick()

        val success = Robolectric.buildActivity(EnterPlatformPersonalSuccessActivity::class.java,
            started(two, EnterPlatformPersonalSuccessActivity::class.java)).setup().get()
        assertEquals(listOf("审核在1个工作日完成", "届时将给您发送审核结果通知，请注意查收"), // the review under way, before any status loads
            listOf(R.id.tv_start_name, R.id.tv_tip_1).map { success.findViewById<TextView>(it).text.toString() })
        success.findViewById<View>(R.id.btnViewDetails).performClick()
        // The user is now the company's: account type 2, the company on the user.
        val user = waitFor { appViewModel.mUserInfo.value?.takeIf { it.roleInfo.company != null } }
        assertEquals("2", user.roleInfo.accountType)
        assertEquals("广州安达危险品运输有限公司", user.roleInfo.company.companyName)
        // Its owner, the company's 承运商老总: the mine tab shows the role.
        val mine = openMineTab().second
        waitFor { mine.vb.rvDsl.row(0).findViewById<TextView>(R.id.tv_class).text.takeIf { it == "(承运商老总)" } }
        val company = backend.list("companyList").first()
        assertEquals("广州安达危险品运输有限公司", company["company_name"].asString)
        assertEquals("张三", company["legal_person"].asString)
        assertEquals("8", company["company_type"].asString) // the type chosen, not the other firm's
        assertEquals("李四", company["contact_list"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals("天河路100号", company["address"].asString)
    }

    @Test
    fun theCompanyDetailsEditTheEnteredCompany() {
        backend.post("companySettled", json("company_name" to "广州安达危险品运输有限公司", "company_type" to 8, "legal_person" to "张三",
            "district" to "440000,440100,440106", "address" to "天河路100号", "road_transport_permit" to "permit.png",
            "business_category" to "2,3", "business_scope" to "1", "storage_scope" to "", "business_license" to "licence.png",
            "contact_list" to JsonArray().apply { add(json("name" to "李四", "phone" to "13800000103", "is_default" to 1)) })) // as the entry's two steps send it
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.company }
        val details = openTool(2).next(CompanyDetailsActivity::class.java) // 企业详情
        waitFor { details.vb.tvCompanyLegalPersonName.text.takeIf { it == "张三" } }
        details.vb.btnEdit.performClick()
        val one = details.next(EnterPlatformCompanyStepOneActivity::class.java)
        waitFor { one.findViewById<TextView>(R.id.tvOperationScope).text.takeIf { it == "道路危险货物运输" } }
        assertEquals("运输企业", one.findViewById<TextView>(R.id.tvEnterpriseType).text.toString())
        val contact = one.findViewById<RecyclerView>(R.id.rv_content).row(0)
        assertEquals("13800000103", contact.findViewById<EditText>(R.id.et_phone).text.toString()) // the company's contact
        contact.findViewById<EditText>(R.id.et_name).setText("王五")
        one.findViewById<View>(R.id.btnNextStep).performClick()
        val two = one.next(EnterPlatformCompanyStepTwoActivity::class.java)
        // The stored licences are in their slots (their upload marks gone) and go along without a new upload.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.vBusinessLicense, R.id.vTransportationOperationLicense).map { two.findViewById<View>(it).visibility })
        two.findViewById<View>(R.id.btnSubmitReview).performClick()
        started(two, EnterPlatformPersonalSuccessActivity::class.java)

        // 企业详情 opened again shows the edit, on the one company.
        val again = openTool(2).next(CompanyDetailsActivity::class.java)
        waitFor { again.vb.tvCompanyPhoneName.text.takeIf { it == "王五" } }
        // Its texts show on the screen (the licences below them).
        assertEquals(listOf("广州安达危险品运输有限公司", "运输企业", "张三", "广东省广州市天河区 天河路100号", "王五", "13800000103"), with(again.vb) {
            listOf(tvCompanyName, tvCompanyRe, tvCompanyLegalPersonName, tvCompanyAddress, tvCompanyPhoneName, tvCompanyPhone)
        }.filter { it.height > 0 && it.getGlobalVisibleRect(Rect()) }.map { it.text.toString() })
        assertEquals(listOf("道路危险货物运输"), again.vb.idFlowlayout.takeIf { it.height > 0 && it.getGlobalVisibleRect(Rect()) }?.texts()) // 运营范围
        assertEquals(1, backend.list("companyList").size)
    }

    @Test
    fun thePushOfAPassedEntryOpensTheSuccessScreenWithTheCitysCounts() {
        backend.signIn("13800000104") // a chemical firm entered earlier in 上海, a waste firm in 广州
        backend.post("companySettled", json("company_name" to "申城化工生产有限公司", "company_type" to 10, "district" to "310000,310100,310101"))
        backend.signIn("13800000105")
        backend.post("companySettled", json("company_name" to "华南危废处置有限公司", "company_type" to 12, "district" to "440000,440100,440106"))
        backend.signIn("13800000102")
        backend.post("companySettled", json("company_name" to "上海安达危险品运输有限公司", "company_type" to 8,
            "district" to "310000,310100,310115", "road_transport_permit" to "permit.png"))
        backend.seed("addSg", "sg_name" to "甲苯", "from_id" to "310000,310100,310115", "to_id" to "370000,370200,370202")
        backend.seed("addSg", "sg_name" to "乙醇", "from_id" to "370000,370200,370202", "to_id" to "310000,310100,310115")
        appViewModel.getUserInfo()
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.company?.takeIf { it.companyName == "上海安达危险品运输有限公司" } } // the user reloaded, not the firm signed in before
        val success = tapThePushOfAPassedEntry() // the device is in 上海
        val hit = success.vb.rvDsl.find(R.id.tv_hit) as TextView
        assertEquals("您是第3家加入危司机的企业，上海市目前已入驻1家物流企业，1家化工企业，0家危废企业。", hit.text.toString())
        assertEquals("您所在的城市有 1条 货源可抢", (success.vb.rvDsl.find(R.id.tv_text) as TextView).text.toString())
    }

    /** Taps a licence slot, takes a picture from the album and waits until it is uploaded (its mark goes). */
    private fun upload(activity: Activity, slot: Int, mark: Int) {
        activity.findViewById<View>(slot).performClick()
        activity.pickPictureFromAlbum()
        waitFor { activity.findViewById<View>(mark).takeIf { it.visibility == View.GONE } }
    }
}
