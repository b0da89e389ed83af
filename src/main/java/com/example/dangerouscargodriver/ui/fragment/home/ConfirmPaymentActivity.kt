/*
 * Shows a checkout screen for one mall order and starts payment through one of four channels. The
 * order detail is requested once by id. Each time it arrives, the existing list items refresh
 * through tagged payloads rather than being rebuilt. The pay button reads the checked radio button
 * from the payment-method item's view holder and hands off to a wallet dialog, a WeChat request,
 * an Alipay popup or a copied browser link. Results come back through shared event view models,
 * which close this screen, open a success page and ask the order list to refresh.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityConfirmPaymentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ui.activity.web.HtmlTextActivity
import com.example.dangerouscargodriver.ui.dialog.PayOrderMsgModel
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineOrderDialog
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemCountdown
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOrderPaymentMethod
import com.example.dangerouscargodriver.viewmodel.ConfirmPaymentViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter
import com.therouter.router.Autowired

/**确认付款*/
class ConfirmPaymentActivity :
    BaseAmazingActivity<ActivityConfirmPaymentBinding, ConfirmPaymentViewModel>(
        ActivityConfirmPaymentBinding::inflate
    ) {

    /**
     * Injected by the router from the launch request and 0 when nothing is passed. The same value
     * goes to the detail request and to the wallet, WeChat and Alipay payment models.
     */
    @Autowired
    var orderId = 0


    private val dslAdapter by lazy { DslAdapter() }
    /**
     * Kept as a field so the payee-channel observer can push data into it and onClick can read its
     * radio group. The same instance is added to the adapter once, in initView.
     */
    private var mItemOrderPaymentMethod = ItemOrderPaymentMethod()//选择支付方式

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "确认支付"
        vb.title.ibBack.setOnClickListener { this@ConfirmPaymentActivity.finish() }
        //recyclerView 样式
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The goods and cashier items fill their views only when bound with the update_data
        // payload. They stay empty until createObserver sends that payload after the detail loads.
        dslAdapter.render {
            // The adapter status is 2 here and is switched to 0 in createObserver when the detail
            // arrives.
            setAdapterStatus(2)
            addLastItem(ItemCountdown())//订单倒计时
            dslItem(R.layout.item_order_goods_continue_to_pay) {
                // Must match the string createObserver looks up. That lookup uses a null-safe
                // call, so a mismatched tag silently skips the refresh.
                itemTag = "itemOrderGoodsContinueToPay"
                itemBindOverride = { itemHolder, _, _, payloads ->
                    if (payloads.containsPayload("update_data")) {
                        mViewModel.vMallOrderDetailLiveData.value?.let {
                            itemHolder.img(R.id.iv_goods_image)?.load(it.v_mall_goods_image)
                            // The price is prefixed with the yuan sign and the volume with x, so a
                            // price of 12.5 and a volume of 2 show as ¥12.5 and x2.
                            itemHolder.tv(R.id.tv_price)?.text = "¥${it.v_mall_goods_price}"
                            itemHolder.tv(R.id.tv_goods_name)?.text = it.v_mall_goods_name
                            itemHolder.tv(R.id.tv_number)?.text = "x${it.v_mall_order_volume}"
                        }
                    }
                }
                itemBottomInsert = SizeUtils.dp2px(10f)
            }
            dslItem(R.layout.item_order_cashier) {
                itemTag = "itemOrderCashier"
                itemBindOverride = { itemHolder, _, _, payloads ->
                    if (payloads.containsPayload("update_data")) {
                        mViewModel.vMallOrderDetailLiveData.value?.let {
                            itemHolder.tv(R.id.tv_total_price)?.text = "¥ ${it.v_mall_goods_price}"
                            itemHolder.tv(R.id.tv_freight)?.text = "${it.v_mall_order_freight}"
                            // The label stays plain and only the amount part is styled at 14dp in
                            // the color_FF3E2E color. For example, an amount of 30 appends a
                            // styled ¥ 30.
                            itemHolder.tv(R.id.tv_total)?.text = "总计：".addSpan(
                                "¥ ${it.v_mall_order_amount}",
                                arrayOf(
                                    AbsoluteSizeSpan(14, true),
                                    ColorSpan(ContextCompat.getColor(itemHolder.context, R.color.color_FF3E2E))
                                )
                            )
                        }
                    }
                }
                itemBottomInsert = SizeUtils.dp2px(10f)
            }
            addLastItem(mItemOrderPaymentMethod)
            // Has no tag and binds on every pass, whatever the payload. Tapping the span calls
            // agreement(), whose result arrives through mAgreementLiveData and opens
            // HtmlTextActivity.
            dslItem(R.layout.item_agreement_text) {
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemTopInsert = SizeUtils.dp2px(20f)
                    itemHolder.tv(R.id.tv_agreement)?.movementMethod =
                        LinkMovementMethod.getInstance()
                    itemHolder.tv(R.id.tv_agreement)?.text = "查看".addSpan(
                        "《消费者权益保障措施说明》",
                        arrayOf(
                            HighlightSpan(
                                ContextCompat.getColor(itemHolder.context, R.color.color_FF7F2F), null
                            ) {
                                mViewModel.agreement()
                            }
                        )
                    )
                    itemHolder.img(R.id.iv_cb)?.gone()
                }
            }
        }
    }

    override fun initData() {
        // The response is delivered through vMallOrderDetailLiveData, which createObserver
        // observes to fill the list and the pay button.
        mViewModel.vMallOrderDetail(orderId)
    }

    override fun createObserver() {
        // Runs on each detail emission. Only payloads are sent to the existing items, so their
        // views are rebound in place.
        mViewModel.vMallOrderDetailLiveData.observe(this) {
            dslAdapter.render {
                setAdapterStatus(0)
                val countdownItem = findItemByTag("ItemCountdown")
                if (countdownItem is ItemCountdown) {
                    //更新倒计时
                    countdownItem.time = it.v_mall_order_time_left
                    countdownItem.updateAdapterItem("update_time")
                }
                findItemByTag("itemOrderGoodsContinueToPay")?.updateAdapterItem("update_data")
                findItemByTag("itemOrderCashier")?.updateAdapterItem("update_data")
            }
            vb.tvPay.text = "支付¥${it.v_mall_order_amount}"
            // The listener is attached through the payment item's current view holder. When there
            // is no holder the chain stops and nothing is attached. On every method change the
            // label is reset to the amount from this emission.
            mItemOrderPaymentMethod.itemViewHolder()?.v<RadioGroup>(R.id.rg_pay)
                ?.setOnCheckedChangeListener { _, _ ->
                    vb.tvPay.text = "支付¥${it.v_mall_order_amount}"
                }
        }
        //如果操作成功则跳转到支付成功
        eventViewModel.orderCreationActivityPaymentSuccess.observe(this@ConfirmPaymentActivity) {
            // On a success event this screen finishes, and the success page opens with the event
            // payload under MallPayWalletModel. The mall order list is then asked to refresh.
            this@ConfirmPaymentActivity.finish()
            TheRouter.build("norlaren/activity/MallPaymentSuccess")
                .withSerializable("MallPayWalletModel", it)
                .navigation(this@ConfirmPaymentActivity)

            eventViewModel.refreshData.value = "MallOrderFragment"

        }

        //监听关闭当前activity
        eventViewModel.namedCloseActivity.observe(this) {
            // Closes only when the broadcast names this class, but the refresh on the next line
            // runs for every name received.
            if (it == "ConfirmPaymentActivity") this@ConfirmPaymentActivity.finish()
            eventViewModel.refreshData.value = "MallOrderFragment"
        }

        // Captured so that code inside the anonymous OnBindView object below refers to the
        // activity, not to that object.
        val context = this

        // Channels are stored on the payment item and sent with the update_payee_channel payload
        // so that item redraws its options.
        mViewModel.vMallGoodsPayeeChannelLiveData.observe(this) {
            mItemOrderPaymentMethod.apply {
                mPayeeChannelModel = it
                updateAdapterItem("update_payee_channel")
            }
        }

        // For each WeChat prepay response, a status dialog is shown first and then the payment
        // request is sent, so the dialog is already open behind WeChat.
        mViewModel.wechatPayLiveData.observe(this) { wechatPayDetailResponse ->
            CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_select_the_payment_status) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener { dialog?.dismiss() }
                    v?.findViewById<FrameLayout>(R.id.fl_successful)?.setOnClickListener {
                        // The paid button asks for the pay status of the order id carried in the
                        // response. The fail button calls appViewModel.getKfLink().
                        mViewModel.getVMallOrderPayStatus(
                            wechatPayDetailResponse?.v_mall_order_id
                        )
                    }
                    v?.findViewById<FrameLayout>(R.id.fl_fail)?.setOnClickListener {
                        appViewModel.getKfLink()
                    }
                }
            }).setMaskColor(ContextCompat.getColor(context, R.color.black30)).show(context)

            // The API is created with the response's app id, and each request field is copied from
            // the response. packageValue is the fixed Sign=WXPay value used for WeChat app
            // payments.
            val api = WXAPIFactory.createWXAPI(context, wechatPayDetailResponse.appid)
            val request = PayReq().apply {
                appId = wechatPayDetailResponse.appid
                partnerId = wechatPayDetailResponse.mch_id
                prepayId = wechatPayDetailResponse.prepayid
                packageValue = "Sign=WXPay"
                nonceStr = wechatPayDetailResponse.noncestr
                timeStamp = wechatPayDetailResponse.timestamp
                sign = wechatPayDetailResponse.sign
            }
            api.sendReq(request)
        }

        mViewModel.mAgreementLiveData.observe(this) {
            // The agreement content from the view model is passed as the html extra.
            startActivity(Intent(this,HtmlTextActivity::class.java).putExtra("html",it))
        }
    }

    override fun initListener() {
        // Registers the pay button with the base click handling, which routes taps to onClick.
        setOnClick(vb.tvPay)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_pay -> {
                // If the payment item has no view holder or nothing is checked, no branch matches
                // and the tap does nothing.
                when (mItemOrderPaymentMethod.itemViewHolder()?.v<RadioGroup>(R.id.rg_pay)?.checkedRadioButtonId) {
                    R.id.rb_wallet -> {
                        // The goods id and amount come from the loaded detail and are null if it
                        // has not arrived. The order id comes from the injected orderId field.
                        PaymentOnlineOrderDialog().newInstance(
                            mViewModel.vMallOrderDetailLiveData.value?.v_mall_goods_id,
                            mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_amount,
                            PayOrderMsgModel().apply {
                                type = 6
                                amount = mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_amount
                                v_mall_order_id = orderId
                                v_mall_goods_id = mViewModel.vMallOrderDetailLiveData.value?.v_mall_goods_id
                            }
                        ).show(this.supportFragmentManager, "PaymentOnlineOrderDialog")
                    }
                    R.id.rb_wechat -> {
                        // Only the order id is sent. The prepay response returns through
                        // wechatPayLiveData, which shows the status dialog and calls WeChat.
                        val payOrderMsgModel = PayOrderMsgModel()
                        payOrderMsgModel.v_mall_order_id = orderId
                        mViewModel.wechatPay(payOrderMsgModel)
                    }
                    R.id.rb_alipay -> {
                        // The first callback checks the pay status of the order id it receives.
                        // The second calls appViewModel.getKfLink().
                        appViewModel.alipayPop(this, PayOrderMsgModel().apply {
                            v_mall_order_id = orderId
                        }, {
                            mViewModel.getVMallOrderPayStatus(it?.v_mall_order_id)
                        }, {
                            appViewModel.getKfLink()
                        }
                        )


                    }
                    R.id.rb_alipay_h5 -> {
                        // The link combines the detail's order id with fixed version and app type
                        // query parameters.
                        val stringBuilder = StringBuilder()
                        stringBuilder.append("https://app-host.example/jump_url/vmall_order_pay?")
                        stringBuilder.append("orderId=${mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_id}")
                        stringBuilder.append("&version=4.7.18&appType=Android")
                        // When the clipboard service is null the copy is skipped, but the dialog
                        // below still opens.
                        val manager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager?
                        if (manager != null) {
                            manager.setPrimaryClip(
                                ClipData.newPlainText(
                                    "Label",
                                    stringBuilder
                                )
                            )
                        }

                        // The tip layout is reused: cancel is relabelled as already paid and
                        // checks the pay status, while confirm is relabelled as copy again and
                        // copies the same link once more.
                        CustomDialog(object :
                            OnBindView<CustomDialog>(R.layout.dialog_tip_popup_title_new) {
                            override fun onBind(customDialog: CustomDialog?, view: View?) {
                                view?.findViewById<TextView>(R.id.tv_title)?.text = "复制链接成功"
                                view?.findViewById<TextView>(R.id.tv_content)?.text =
                                    "请前往【浏览器】中打开链接，进行支付"
                                view?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                                    text = "已完成支付"
                                    setOnClickListener {
                                        mViewModel.getVMallOrderPayStatus(
                                            mViewModel.vMallOrderDetailLiveData.value?.v_mall_order_id
                                        )
                                    }
                                }
                                view?.findViewById<TextView>(R.id.tv_confirm)?.apply {
                                    text = "重新复制"
                                    setOnClickListener {
                                        manager?.setPrimaryClip(
                                            ClipData.newPlainText(
                                                "Label",
                                                stringBuilder
                                            )
                                        )
                                    }
                                }
                            }
                        }).setMaskColor(ContextCompat.getColor(this, R.color.black30)).show(this)
                    }

                }
            }
        }
    }
}
