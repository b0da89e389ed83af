package com.example.dangerouscargodriver.home

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.fleet.texts
import com.example.dangerouscargodriver.start.Backend
import com.example.dangerouscargodriver.start.json
import com.example.dangerouscargodriver.start.settle
import com.example.dangerouscargodriver.start.waitFor
import com.example.dangerouscargodriver.ui.fragment.home.ConfirmPaymentActivity
import com.example.dangerouscargodriver.ui.fragment.home.MallDetailsActivity
import com.example.dangerouscargodriver.ui.fragment.home.MallFragment
import com.example.dangerouscargodriver.ui.fragment.home.MallOrderFragment
import com.example.dangerouscargodriver.ui.fragment.home.OrderCreationActivity
import com.example.dangerouscargodriver.ui.fragment.home.adapter.MallAdapter
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The mall: goods listed, their detail, an order placed and paid by WeChat, and paid again from the
 * orders; the payment stand-in pays nothing, so the order stays unpaid (the payment-status check says so) in the
 * mall's orders.
 */
@RunWith(RobolectricTestRunner::class)
class MallTest {
    @get:Rule
    val backend = Backend("13800000203")

    @Test
    fun orderedGoodsStayUnpaidInTheOrders() {
        val goodsId = backend.post("saveVMallGoods", json("v_mall_goods_name" to "防爆手电", "v_mall_goods_price" to "12.50",
            "v_mall_goods_sales" to 3, "v_mall_goods_image" to JsonArray().apply { add("${backend.server.baseUrl()}files/torch.png") })).asJsonObject["v_mall_goods_id"].asInt
        backend.post("saveVMallGoodsPayeeChannel", json("v_mall_goods_id" to goodsId, "weChatPay" to 1))
        backend.post("vMallDeliverySave", json("v_mall_delivery_name" to "张三", "v_mall_delivery_phone" to "13800000203",
            "v_mall_delivery_address" to "科韵路18号", "is_default" to 1))
        val (main, page) = openHomePage("g")
        val mall = waitFor { page.childFragmentManager.fragments.firstOrNull { it is MallFragment && it.view != null } as MallFragment? }
        val goods = mall.vb.rvList.adapter as MallAdapter
        waitFor { goods.data.takeIf { it.isNotEmpty() } }

        goods.getOnItemClickListener()!!.onItemClick(goods, mall.vb.rvList, 0)
        val details = Robolectric.buildActivity(MallDetailsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { details.mViewModel.vMallGoodsDetailLiveData.value }
        details.vb.tvBuy.performClick()
        val creation = Robolectric.buildActivity(OrderCreationActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        waitFor { creation.mViewModel.vMallOrderAmountCalculationLiveData.value }
        creation.vb.rvDsl.payByWechat()
        creation.vb.tvPuy.performClick()
        waitFor { creation.mViewModel.wechatPayLiveData.value }
        // While WeChat is asked to pay, a dialog asks how the payment went: each choice in words, and the close image.
        val shown = creation.window.decorView
        assertEquals(listOf("已完成支付", "支付遇到问题，联系客服"), listOf(R.id.fl_successful, R.id.fl_fail).map { waitFor { shown.findViewById<View>(it) }.texts().single() })
        assertNotNull(shown.findViewById<ImageView>(R.id.iv_close).drawable)
        // "paid" in the payment-status dialog: the order is unpaid, so no success page opens
        shown.findViewById<View>(R.id.fl_successful).performClick()
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == "订单未支付" } }
        assertFalse(creation.isFinishing)
        val placed = backend.list("vMallOrderList").single()
        assertEquals(listOf("12.50", 10), listOf(placed["v_mall_order_amount"].asString, placed["v_mall_order_status"].asInt))

        page.vb.tabDsl.getChildAt(1).performClick()
        settle()
        val orders = waitFor { page.childFragmentManager.fragments.firstOrNull { it is MallOrderFragment && it.view != null } as MallOrderFragment? }
        val listed = waitFor { orders.mMallOrderAdapter.data.takeIf { it.isNotEmpty() } }.single()
        assertEquals(listOf("防爆手电", 10), listOf(listed.v_mall_goods_name, listed.v_mall_order_status))

        // An unpaid order opens the payment again; WeChat is asked once more and nothing pays.
        orders.mMallOrderAdapter.getOnItemClickListener()!!.onItemClick(orders.mMallOrderAdapter, orders.vb.rvList, 0)
        val confirm = Robolectric.buildActivity(ConfirmPaymentActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { confirm.mViewModel.vMallGoodsPayeeChannelLiveData.value }
        confirm.vb.rvDsl.payByWechat()
        confirm.vb.tvPay.performClick()
        assertEquals(listed.v_mall_order_id, waitFor { confirm.mViewModel.wechatPayLiveData.value }.v_mall_order_id)
        assertEquals(10, backend.list("vMallOrderList").single()["v_mall_order_status"].asInt)
    }

    /** Lays the form out and picks WeChat among the payment methods, as a user's tap does. */
    private fun RecyclerView.payByWechat() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
        findViewById<RadioButton>(R.id.rb_wechat).performClick()
    }
}
