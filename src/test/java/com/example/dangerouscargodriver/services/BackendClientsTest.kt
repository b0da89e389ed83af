package com.example.dangerouscargodriver.services

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.httputils.NetworkApi
import com.example.dangerouscargodriver.fleet.open
import com.example.dangerouscargodriver.fleet.rowShowing
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierAdministrationActivity
import com.example.dangerouscargodriver.ui.activity.carrier.CarrierAdministrationDeActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's three clients against the backend stand-in: a line client saved through the coroutine
 * ApiServiceLiveData is listed by the netmanager screen (HttpRequestActivity.sendHttpRequest) and shown by the
 * detail screen (Retrofit ApiService with MyCallBack); a refusal reaches the error path of the latter two (the
 * coroutine one: core's RequestTest).
 */
@RunWith(RobolectricTestRunner::class)
class BackendClientsTest {
    @get:Rule
    val backend = Backend("13900001111")

    @Test
    fun aSavedClientComesBackThroughTheOtherClients() {
        val body = JSONObject().put("client_type", 1).put("company_name", "顺通危运").put("contact", "李经理")
        val saved = runBlocking {
            NetworkApi.apiServiceLiveData.saveClient(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
        }
        assertEquals(1, saved.status)
        val clientId = ((saved.data as Map<*, *>)["client_id"] as String).toInt()

        open(CarrierAdministrationActivity::class.java).findViewById<RecyclerView>(R.id.rv_list).rowShowing("顺通危运")

        val detail = open(CarrierAdministrationDeActivity::class.java) { putExtra("client_id", clientId.toString()) }
        val name = detail.findViewById<TextView>(R.id.tvCarrierBankName)
        assertEquals("顺通危运", waitFor { name.text.toString().ifEmpty { null } })
    }

    @Test
    fun aRefusalReachesTheScreensErrorPaths() {
        // Another user deleted the client: the detail (Retrofit callbacks) and the delete (netmanager) are refused.
        val detail = open(CarrierAdministrationDeActivity::class.java) { putExtra("client_id", "999999") }
        assertEquals("记录不存在", waitFor { ShadowToast.getTextOfLatestToast() })

        ShadowToast.reset()
        detail.findViewById<android.view.View>(R.id.btnDeteles).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
            .findViewById<android.view.View>(R.id.tvWithdrawal).performClick()
        assertEquals("记录不存在", waitFor { ShadowToast.getTextOfLatestToast() })
        assertEquals(false, detail.isFinishing)
    }
}
