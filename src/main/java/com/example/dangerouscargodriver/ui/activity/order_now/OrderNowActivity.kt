/*
 * Collects the responsible person's details for ordering one listing and posts them with the login
 * token to v4/placeOrder. Name and phone are prefilled from the last order's contact when that
 * request answers. The next-step button validates the fields and sends them. A status of 1 in the
 * reply opens OrderNoSuccessActivity and finishes this screen; any other reply toasts the server's
 * message. The Alipay rows are visible only when the "alipay" extra is true, and that visibility
 * later decides both whether they are checked and whether they are sent.
 */
package com.example.dangerouscargodriver.ui.activity.order_now

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.bean.LastOrderContact
import com.example.dangerouscargodriver.databinding.ActivityOrderNowBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.MyCallBack
import com.example.dangerouscargodriver.param.RemoteAPI
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity
import com.talmedex.netmanager.Http.IHttpRequest
import org.json.JSONObject

/**
 * 立即下单 on a listing ("sgId"): the person responsible (name, 先生/女士, phone, prefilled from the
 * last order), the Alipay account the freight goes to when the listing pays by Alipay ("alipay")
 * and a remark. A placed order opens the success screen.
 */
class OrderNowActivity : HttpRequestActivity(), View.OnClickListener {

    private lateinit var vb: ActivityOrderNowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the base class's HTTP handling for this screen, which placeOrder's
        // sendHttpRequest and the onHttpResponse callbacks below rely on.
        super.initHttpComponent(OrderNowActivity::class.java)
        vb = ActivityOrderNowBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.title.headTitle.text = "立即下单"
        // A missing extra counts as false, so both Alipay rows stay hidden and no Alipay field is
        // validated or sent.
        val alipay = intent.getBooleanExtra("alipay", false)
        vb.llAlipayName.visibleOrGone(alipay)
        vb.llAlipayAccount.visibleOrGone(alipay)
        // The hint tells that the freight is agreed by phone (payment form 2).
        if (intent.getIntExtra("paymentForm", 1) != 2) vb.llHit.gone()
        // 先生 starts checked. The two checkboxes work as a pair: each click checks its own box and
        // clears the other, so exactly one is checked and gender is "1" or "2".
        vb.cbSir.isChecked = true
        vb.cbSir.setOnClickListener { vb.cbSir.isChecked = true; vb.cbLady.isChecked = false }
        vb.cbLady.setOnClickListener { vb.cbLady.isChecked = true; vb.cbSir.isChecked = false }
        initListener()
        HttpClient.request(Api.getApiService().getLastPlaceOrderContact(), object : MyCallBack<LastOrderContact>(this) {
            override fun onSuccess(data: LastOrderContact) {
                // Only fields still empty when the answer arrives are filled, so text the user
                // typed meanwhile is kept.
                if (vb.etConscientiousName.text.isEmpty()) vb.etConscientiousName.setText(data.sg_contact)
                if (vb.etConscientiousPhone.text.isEmpty()) vb.etConscientiousPhone.setText(data.sg_contact_phone)
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.title.ibBack, vb.btnNextStep)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back -> finish()
            R.id.btnNextStep -> placeOrder()
        }
    }

    private fun placeOrder() {
        val name = vb.etConscientiousName.text.toString().trim()
        val phone = vb.etConscientiousPhone.text.toString().trim()
        when {
            // The checks run in order, and the first one that fails toasts and returns. For
            // example, "1380000000" has 10 characters and stops here with 请输入11位手机号.
            name.isEmpty() -> return "请输入负责人姓名".toast()
            phone.length != 11 -> return "请输入11位手机号".toast()
            // These two checks apply only when the rows are visible, which is when the "alipay"
            // extra was true.
            vb.llAlipayName.visibility == View.VISIBLE && vb.etAlipayName.text.isEmpty() -> return "请输入支付宝姓名".toast()
            vb.llAlipayAccount.visibility == View.VISIBLE && vb.etAlipayAccount.text.isEmpty() -> return "请输入支付宝账号".toast()
        }
        val params = hashMapOf(
            "sg_id" to intent.getStringExtra("sgId"),
            "contact" to name,
            "contact_phone" to phone,
            "gender" to if (vb.cbSir.isChecked) "1" else "2",
            "remark" to vb.etRemarks.text.toString()
        )
        // The same visibility test as in validation, so Alipay values are sent exactly when they
        // were required.
        if (vb.llAlipayName.visibility == View.VISIBLE) {
            params["alipay_name"] = vb.etAlipayName.text.toString()
            params["alipay_account"] = vb.etAlipayAccount.text.toString()
        }
        // Both response callbacks dismiss this dialog.
        showLoadingDialog()
        sendHttpRequest(
            IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.BASE_URL + "v4/placeOrder",
            hashMapOf("token" to AuthController.Instance().token), params, PLACE_ORDER
        )
    }

    override fun onHttpResponse(cmd: Int, response: String) {
        dismissLoadingDialog()
        // The dialog is closed before the command check, so any response closes it.
        if (cmd != PLACE_ORDER) return
        val json = JSONObject(response)
        // optInt gives 0 when status is missing, so such a reply takes the failure branch. There
        // optString gives an empty message when none is present.
        if (json.optInt("status") == 1) {
            startActivity(Intent(this, OrderNoSuccessActivity::class.java).apply {
                putExtra("sgId", intent.getStringExtra("sgId"))
            })
            finish()
        } else {
            json.optString("message").toast()
        }
    }

    override fun onHttpErrorResponse(cmd: Int, response: String) {
        dismissLoadingDialog()
        // The error text from the HTTP layer is shown as it arrives.
        response.toast()
    }

    companion object {
        /**
         * Tags the place-order request so that onHttpResponse can tell its reply apart.
         */
        private const val PLACE_ORDER = 1
    }
}
