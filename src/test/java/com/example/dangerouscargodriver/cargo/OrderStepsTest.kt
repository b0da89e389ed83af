package com.example.dangerouscargodriver.cargo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BaseInfo
import com.example.dangerouscargodriver.bean.CancelInfo
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.PaymentInfo
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.ConfigurationFreightActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import com.example.dangerouscargodriver.start.waitFor

/**
 * Steps of a dispatched order, each through its own screen against the backend stand-in: the
 * freight confirmed from the pound slips, a receipt uploaded, a cancellation agreed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderStepsTest {
    private lateinit var server: BackendServer
    private lateinit var token: String

    @Before
    fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        token = signIn(server)
    }

    @After
    fun stop() {
        server.stop()
    }

    /** An order the stand-in keeps, named by its order_id. */
    private fun order(): Int =
        (call(server, "v4/addOrder", JSONObject().put("order_status", 40), token) as JSONObject).getInt("order_id")

    private fun stored(orderId: Int): JSONObject =
        call(server, "v4/getOrderDetail", JSONObject().put("order_id", orderId), token) as JSONObject

    private fun bean(orderId: Int) = OrderListBean().apply {
        base_info = BaseInfo().apply { order_id = orderId; current_user_type = 3 }
        payment_info = PaymentInfo().apply { freight = "1000"; freight_unit = "2" }
    }

    @Test
    fun freightConfiguredFromThePoundSlipsIsSentWithTheOrder() {
        val orderId = order()
        call(server, "v4/addOrderPound", JSONObject().put("order_id", orderId).put("truck_no", "京A12345").put("unload_weight", "30"), token)
        val intent = Intent(RuntimeEnvironment.getApplication(), ConfigurationFreightActivity::class.java)
            .putExtra("OrderListBean", bean(orderId))
        val screen = Robolectric.buildActivity(ConfigurationFreightActivity::class.java, intent).setup().get()
        waitFor { screen.vb.tvWeight.text.takeIf { it.isNotEmpty() } }
        screen.vb.etMoney.setText("1200.50")
        screen.vb.tvUp.performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals("1200.50", stored(orderId).getString("freight"))
        assertEquals(1036, stored(orderId).getInt("type"))
    }

    @Test
    fun receiptPickedIsUploadedAndSentWithTheOrder() {
        val orderId = order()
        val intent = Intent(RuntimeEnvironment.getApplication(), UploadReceiptNewActivity::class.java)
            .putExtra("order_id", orderId).putExtra("current_user_type", 3).putExtra("type", 2040)
        val screen = Robolectric.buildActivity(UploadReceiptNewActivity::class.java, intent).setup().get()
        // The picker's answer: one photo of the receipt.
        val photo = File.createTempFile("receipt", ".jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val picked = PictureSelector.putIntentResult(arrayListOf(LocalMedia().apply { compressPath = photo.path; path = photo.path }))
        UploadReceiptNewActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen, 10000, Activity.RESULT_OK, picked)
        waitFor { (screen.vb.llReceipt.visibility == View.GONE).takeIf { it } }
        screen.vb.btnNextStep.performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        val receipt = stored(orderId).getString("receipt")
        assertTrue(receipt, receipt.contains("/files/"))
    }

    @Test
    fun cancellationAgreedByTheOtherSideIsSent() {
        val orderId = order()
        val info = CancelInfo().apply { is_cancelling = "1"; current_user_type = "1"; cancel_reason = "车辆故障" }
        val intent = Intent(RuntimeEnvironment.getApplication(), CancelOrderActivity::class.java)
            .putExtra("data", info).putExtra("order_id", orderId).putExtra("current_user_type", 3)
        val screen = Robolectric.buildActivity(CancelOrderActivity::class.java, intent).setup().get()
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { screen.isFinishing.takeIf { it } }
        assertEquals(1051, stored(orderId).getInt("type"))
    }
}
