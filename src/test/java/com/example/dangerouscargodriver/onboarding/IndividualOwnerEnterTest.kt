/*
 * Walks the individual-owner entry across one RecyclerView whose rows change with each step. Each
 * step fills its rows, uploads pictures through the local picture helper and taps tv_next, and the
 * last tap leads to EnterPlatformPersonalSuccessActivity. The kept truckSettledList record is then
 * checked for the driver's name and plate. After a user-info refresh, the push for a passed entry
 * opens the success page, whose greeting and rank are asserted. Uploads and dialogs are
 * asynchronous, so each step waits on a view-model LiveData or a dialog's view before moving on.
 */
package com.example.dangerouscargodriver.onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.money.WalletTest.Companion.started
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.platform.personal.IndividualOwnersEnterTheUltimateEditionActivity
import com.ralvefen.dlctreeselector.DialogTestSupport
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An individual owner enters the platform in three steps: the driver and his papers, the vehicle
 * and its papers, the company it is attached to; the stand-in keeps the settlement and the
 * success screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class IndividualOwnerEnterTest {
    /**
     * Applied by JUnit around each test; the company contact number typed later is a different
     * number.
     */
    @get:Rule
    val backend = Backend("13800000160")

    /**
     * Taps the picture slot, picks from the album, then polls uploaded until it returns non-null,
     * such as the card's imageUrl once its LiveData is set. So the next picture starts only after
     * this one is kept.
     */
    private fun FragmentActivity.picture(rows: RecyclerView, slot: Int, uploaded: () -> Any?) {
        rows.find(slot).performClick()
        pickPictureFromAlbum()
        waitFor(value = uploaded)
    }

    @Test
    fun threeStepsKeepTheSettlementAndOpenTheSuccessScreen() {
        // Starts at EnterPlatformActivity and builds the owner screen from the intent that its
        // personal entry actually launched.
        val platform = Robolectric.buildActivity(EnterPlatformActivity::class.java).setup().get()
        platform.findViewById<View>(R.id.linPersonal).performClick()
        val owner = Robolectric.buildActivity(IndividualOwnersEnterTheUltimateEditionActivity::class.java,
            shadowOf(platform).nextStartedActivity).setup().get()
        // The same rows list serves all three steps; its contents change after each tv_next tap.
        val rows = owner.findViewById<RecyclerView>(R.id.rv_dsl)
        val vm = owner.mViewModel

        (rows.find(R.id.et_name) as EditText).setText("孙七")
        // Each picture waits on its own LiveData: the two card sides through their imageUrl, the
        // licences through the value itself.
        owner.picture(rows, R.id.iv_head) { vm.mCardFrontMustLiveData.value?.imageUrl }
        owner.picture(rows, R.id.iv_national_emblem) { vm.mCardBackMustLiveData.value?.imageUrl }
        owner.picture(rows, R.id.iv_qualification) { vm.mQualificationLiveData.value }
        owner.picture(rows, R.id.iv_driving_licence) { vm.mDrivingLicenceLiveData.value }
        // Moves to the vehicle step, whose fields appear in the same rows list.
        owner.findViewById<View>(R.id.tv_next).performClick()

        rows.find(R.id.tv_license_plate).performClick()
        // Takes the last plate dialog that has a live view, which is the one now shown.
        val plate = waitFor { owner.supportFragmentManager.fragments.lastOrNull { it is LicensePlateNumberBottomDialog && it.view != null } }
        val keyboard = plate.requireView().findViewById<RecyclerView>(R.id.rv_data)
        // Taps keys by their label; these seven make the plate 粤A12345 that is checked after
        // settling.
        listOf("粤", "A", "1", "2", "3", "4", "5").forEach { DialogTestSupport.tap(keyboard, it) }
        plate.requireView().findViewById<View>(R.id.tv_confirm_bottom).performClick()
        rows.find(R.id.tv_plate_color).performClick()
        // pickInDialog takes an index into the open dialog's list.
        owner.pickInDialog(0)
        rows.find(R.id.tv_car_class).performClick()
        owner.pickInDialog(4) // a van: the first type under the second group (not a tank)
        rows.find(R.id.tv_class_carrier).performClick()
        owner.pickInDialog(0)
        (rows.find(R.id.et_weight) as EditText).setText("30")
        (rows.find(R.id.et_height) as EditText).setText("12")
        // The vehicle papers are uploaded the same way as the driver's, each waiting on its own
        // LiveData.
        owner.picture(rows, R.id.iv_driving_license) { vm.mVehicleTravelLicenseLiveData.value }
        owner.picture(rows, R.id.iv_road_transport_permit) { vm.mRoadTransportPermitLiveData.value }
        owner.findViewById<View>(R.id.tv_next).performClick()

        (rows.find(R.id.et_corporate_name) as EditText).setText("广州安达危险品运输有限公司")
        (rows.find(R.id.et_contact_number) as EditText).setText("13800000161")
        // The company address comes from the area picker before the final tap.
        rows.find(R.id.tv_company_address).performClick()
        owner.pickFirstArea()
        owner.findViewById<View>(R.id.tv_next).performClick()

        // Takes the launch of the success screen from the owner screen.
        started(owner, EnterPlatformPersonalSuccessActivity::class.java)
        // Name and plate are read from the nested staff_info and truck_info objects of the first
        // kept settlement.
        val settled = backend.list("truckSettledList").first()
        assertEquals("孙七", settled["staff_info"].asJsonObject["staff_name"].asString)
        assertEquals("粤A12345", settled["truck_info"].asJsonObject["truck_no"].asString)
        // The push of the passed entry opens 入驻成功 with the owner's plate and place among the owners.
        appViewModel.getUserInfo()
        // Refreshes the user info and waits for accountType "3" before tapping the push, so the
        // success page sees the new role.
        waitFor { appViewModel.mUserInfo.value?.roleInfo?.accountType?.takeIf { it == "3" } }
        val success = tapThePushOfAPassedEntry().vb.rvDsl
        assertEquals("尊敬的 粤A12345 车主", (success.find(R.id.tv_license_plate) as TextView).text.toString())
        // With one settlement kept in this test, the rank in the line reads 1.
        assertEquals("恭喜您成为危司机第1名个人车主", (success.find(R.id.tv_hit) as TextView).text.toString())
    }
}
