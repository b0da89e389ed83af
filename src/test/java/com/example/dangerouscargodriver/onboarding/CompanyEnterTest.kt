package com.example.dangerouscargodriver.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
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
        one.findViewById<View>(R.id.btnNextStep).performClick()

        val two = Robolectric.buildActivity(EnterPlatformCompanyStepTwoActivity::class.java,
            shadowOf(one).nextStartedActivity).setup().get()
        upload(two, R.id.flBusinessLicense, R.id.vBusinessLicense)
        upload(two, R.id.flTransportationOperationLicense, R.id.vTransportationOperationLicense)
        two.findViewById<View>(R.id.btnSubmitReview).performClick()

        val success = Robolectric.buildActivity(EnterPlatformPersonalSuccessActivity::class.java,
            started(two, EnterPlatformPersonalSuccessActivity::class.java)).setup().get()
        success.findViewById<View>(R.id.btnViewDetails).performClick()
        waitFor { success.findViewById<TextView>(R.id.tv_start_name).text.takeIf { it == "审核在1个工作日完成" } }
        // The user is now the company's: account type 2, the company on the user.
        val user = waitFor { appViewModel.mUserInfo.value?.takeIf { it.roleInfo.company != null } }
        assertEquals("2", user.roleInfo.accountType)
        assertEquals("广州安达危险品运输有限公司", user.roleInfo.company.companyName)
        val company = backend.list("companyList").first()
        assertEquals("广州安达危险品运输有限公司", company["company_name"].asString)
        assertEquals("张三", company["legal_person"].asString)
        assertEquals("李四", company["contact_list"].asJsonArray[0].asJsonObject["name"].asString)
        assertEquals("天河路100号", company["address"].asString)
    }

    /** Taps a licence slot, takes a picture from the album and waits until it is uploaded (its mark goes). */
    private fun upload(activity: Activity, slot: Int, mark: Int) {
        activity.findViewById<View>(slot).performClick()
        activity.pickPictureFromAlbum()
        waitFor { activity.findViewById<View>(mark).takeIf { it.visibility == View.GONE } }
    }
}
