/*
 * Confirm-order screen for buying one mall goods item. It shows address, goods, cashier,
 * payment-method and agreement rows in one DslAdapter list and fills them from view-model
 * LiveData. Goods detail loads once in initData and the delivery list reloads on every onResume. A
 * change to the goods, quantity or address calls orderAmountCalculation, and its result fills the
 * cashier row and the total price. The buy button needs an address, then branches on the checked
 * payment radio button. Each order payload is built from the goods LiveData, the address row's
 * model and the quantity text read back from the goods row's view holder.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityOrderCreationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.invisible
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.web.HtmlTextActivity
import com.example.dangerouscargodriver.ui.dialog.PayOrderMsgModel
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineOrderDialog
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOrderAddress
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOrderCashier
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOrderGoods
import com.example.dangerouscargodriver.ui.fragment.home.item.ItemOrderPaymentMethod
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.OrderCreationViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.therouter.TheRouter

class OrderCreationActivity :
    BaseAmazingActivity<ActivityOrderCreationBinding, OrderCreationViewModel>(ActivityOrderCreationBinding::inflate) {

    /**
     * Read by initData and orderAmountCalculation as the goods id; it stays null unless something
     * sets it before those calls run.
     */
    var goodId: Int? = null

    /**
     * The four item objects are kept as fields so observers can replace their models later and
     * refresh only that row through updateAdapterItem.
     */
    private val dslAdapter = DslAdapter()
    private val mItemOrderAddress = ItemOrderAddress()
    private val mItemOrderGoods = ItemOrderGoods()
    private val mItemOrderCashier = ItemOrderCashier()
    private val mItemOrderPaymentMethod = ItemOrderPaymentMethod()


    /**
     * These callbacks are set when the object is built, before any view exists; they only fire
     * once the rows have been bound and the user taps or edits them.
     */
    init {
        // The address picker posts the chosen address to deliveryAddressEvent, observed below.
        mItemOrderAddress.itemClick = {
            DeliveryAddressDialog().newInstance(mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address_id)
                .show(supportFragmentManager, "DeliveryAddressDialog")
        }
        // Every quantity change in the goods row asks for a new order amount.
        mItemOrderGoods.editNumber = {
            orderAmountCalculation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "确认订单"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvDsl.layoutManager = LinearLayoutManager(this@OrderCreationActivity)
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        vb.rvDsl.adapter = dslAdapter

        // The list stays hidden until the payee-channel observer makes it visible, so the screen
        // does not appear before the payment row has its data.
        vb.rvDsl.invisible()

        // Rows are appended in a fixed order: address, goods, cashier, payment method, and then
        // the agreement text row.
        dslAdapter.render {
            addLastItem(mItemOrderAddress)
            addLastItem(mItemOrderGoods)
            addLastItem(mItemOrderCashier)
            addLastItem(mItemOrderPaymentMethod)

            dslItem(R.layout.item_agreement_text) {
                // The override runs on every bind, so the top inset, movement method and span are
                // applied again each time the row is rebound.
                itemBindOverride = { itemHolder, _, _, _ ->
                    itemTopInsert = SizeUtils.dp2px(20f)
                    itemHolder.tv(R.id.tv_agreement)?.movementMethod =
                        LinkMovementMethod.getInstance()
                    itemHolder.tv(R.id.tv_agreement)?.text = "查看".addSpan(
                        "《消费者权益保障措施说明》",
                        arrayOf(
                            HighlightSpan(
                                color = ContextCompat.getColor(
                                    itemHolder.context,
                                    R.color.color_FF7F2F
                                )
                            ) {
                                // Tapping the highlighted title only asks the view model for the
                                // agreement; the result comes back through mAgreementLiveData,
                                // which opens HtmlTextActivity.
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
        // Requested once per screen; its result feeds the goods row and starts the first amount
        // calculation.
        mViewModel.vMallGoodsDetail(goodsId = goodId)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so returning from another screen reloads
        // the delivery list.
        mViewModel.vMallDeliveryList()
    }

    override fun createObserver() {
        mViewModel.vMallGoodsDetailLiveData.observe(this@OrderCreationActivity) {
            mItemOrderGoods.mMallGoodsModel = it
            mItemOrderGoods.updateAdapterItem("update_date")
            // If the goods row has not been bound yet, there is no quantity text, and
            // orderAmountCalculation returns without a request.
            orderAmountCalculation()
        }

        mViewModel.vMallDeliveryListLiveData.observe(this@OrderCreationActivity) {
            // An address picked in the dialog stays; a reload only refreshes it when it is the default.
            if (mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address_id.let { id -> id.dlcIsNotEmpty() && id != it?.v_mall_delivery_address_id }) return@observe
            mItemOrderAddress.mMallAddressModel = it
            mItemOrderAddress.updateAdapterItem("update_address")
            orderAmountCalculation()
        }
        mViewModel.vMallOrderAmountCalculationLiveData.observe(this@OrderCreationActivity) {
            mItemOrderCashier.mMallOrderGoodsModel = it
            mItemOrderCashier.updateAdapterItem("update_data")
            // The amount string is shown as the server returned it, with only a currency prefix
            // added.
            vb.tvTotalPrice.text = "¥ " + it.v_mall_order_amount
        }

        eventViewModel.deliveryAddressEvent.observe(this@OrderCreationActivity) {
            mItemOrderAddress.mMallAddressModel = it
            mItemOrderAddress.updateAdapterItem("update_address")
            orderAmountCalculation()
        }

        mViewModel.getWalletCountLiveData.observe(this@OrderCreationActivity) {
            // The wallet-count result picks the dialog. Null or any non-zero value opens the
            // online payment dialog with the current order data. Exactly 0 opens the wallet tip
            // dialog instead.
            if (it == null || it != 0) {
                PaymentOnlineOrderDialog().newInstance(
                    goodsId = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id,
                    totalPrice = mViewModel.vMallOrderAmountCalculationLiveData.value?.v_mall_order_amount,
                    mPayOrderMsgModel = PayOrderMsgModel().apply {
                        type = 6
                        amount = mViewModel.vMallOrderAmountCalculationLiveData.value?.v_mall_order_amount
                        v_mall_goods_id = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id
                        v_mall_goods_price = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price
                        // When the goods row has no view holder, the null-safe chain gives null
                        // and toString() turns it into the string "null".
                        v_mall_order_volume = mItemOrderGoods.itemViewHolder()?.tv(R.id.tv_number)?.text.toString()
                        v_mall_delivery_name = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_name
                        v_mall_delivery_phone = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_phone
                        v_mall_delivery_region_id = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region_id
                        v_mall_delivery_region = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region
                        v_mall_delivery_address = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address
                    }
                ).show(supportFragmentManager, "PaymentOnlineOrderDialog")
            } else
                CustomDialog(
                    walletTipBinding()
                ).setMaskColor(ContextCompat.getColor(this@OrderCreationActivity, R.color.black30))
                    .show()


        }

        eventViewModel.orderCreationActivityPaymentSuccess.observe(this@OrderCreationActivity) {
            // The screen closes first. The wallet model from the event is then passed, serialized,
            // to the payment-success route.
            finish()
            TheRouter.build("norlaren/activity/MallPaymentSuccess")
                .withSerializable("MallPayWalletModel", it).navigation(this@OrderCreationActivity)
        }
        mViewModel.wechatPayLiveData.observe(this@OrderCreationActivity) { model ->
            CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_select_the_payment_status) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                        dialog?.dismiss()
                    }
                    v?.findViewById<FrameLayout>(R.id.fl_successful)?.setOnClickListener {
                        mViewModel.getVMallOrderPayStatus(model?.v_mall_order_id)
                    }
                    v?.findViewById<FrameLayout>(R.id.fl_fail)?.setOnClickListener {
                        appViewModel.getKfLink()
                    }
                }
            }).setMaskColor(ContextCompat.getColor(this@OrderCreationActivity, R.color.black30))
                .show(this@OrderCreationActivity)

            // All request fields come from the model returned by wechatPay; the package value is
            // the fixed string the SDK's app-pay request carries.
            val api: IWXAPI =
                WXAPIFactory.createWXAPI(this@OrderCreationActivity, model.appid)
            val payRequest = PayReq()
            payRequest.appId = model.appid
            payRequest.partnerId = model.mch_id
            payRequest.prepayId = model.prepayid
            payRequest.packageValue = "Sign=WXPay"
            payRequest.nonceStr = model.noncestr
            payRequest.timeStamp = model.timestamp
            payRequest.sign = model.sign
            // sendReq only hands the request to the WeChat SDK. This screen does not read the
            // payment result itself and relies on the dialog's buttons to check the order status.
            api.sendReq(payRequest)
        }
        mViewModel.mOrderStrModel.observe(this@OrderCreationActivity) { model ->
            // Payment link the user opens in a browser to pay the order
            val payLink = StringBuilder().apply {
                append("https://app.example/jump_url/vmall_order_pay?")
                append("orderId=${model.v_mall_order_id}")
                append("&version=4.7.18&appType=Android")
            }

            // The link is copied right away. If the clipboard service is null, nothing is copied,
            // here or from the re-copy button.
            val clipboard: ClipboardManager? =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", payLink))


            CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_tip_popup_title_new) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    v?.findViewById<TextView>(R.id.tv_title)?.text = "复制链接成功"
                    v?.findViewById<TextView>(R.id.tv_content)?.text = "请前往【浏览器】中打开链接，进行支付"
                    v?.findViewById<TextView>(R.id.tv_cancel)?.apply {
                        text = "已完成支付"
                        setOnClickListener {
                            // The same status check as the other payment paths, keyed by this
                            // order's id.
                            mViewModel.getVMallOrderPayStatus(model?.v_mall_order_id)
                        }
                    }
                    v?.findViewById<TextView>(R.id.tv_confirm)?.apply {
                        text = "重新复制"
                        setOnClickListener {
                            // Copies the same link again without asking for a new order.
                            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", payLink))
                        }
                    }
                }
            }).setCancelable(true)
                .setMaskColor(ContextCompat.getColor(this@OrderCreationActivity, R.color.black30))
                .show(this@OrderCreationActivity)
        }
        mViewModel.vMallGoodsPayeeChannelLiveData.observe(this@OrderCreationActivity){
            mItemOrderPaymentMethod.mPayeeChannelModel = it
            // Refreshes only the payment-method row, which holds the rg_pay radio group that
            // onClick reads.
            mItemOrderPaymentMethod.updateAdapterItem("update_payee_channel")

            vb.rvDsl.visible()
        }

        mViewModel.mAgreementLiveData.observe(this@OrderCreationActivity) {
            // The agreement content travels to HtmlTextActivity in the "html" extra.
            Intent(this@OrderCreationActivity, HtmlTextActivity::class.java).apply {
                putExtra("html", it)
            }.run { startActivity(this) }
        }
    }

    /**
     * Only the cancel button is wired to dismiss; the title and content views keep whatever the
     * layout defines.
     */
    private fun walletTipBinding(): OnBindView<CustomDialog> =
        object : OnBindView<CustomDialog>(R.layout.dialog_tip_popup_title_new) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                v?.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }

    override fun initListener() {
        // Only the buy button is registered; its taps reach onClick below.
        setOnClick(vb.tvPuy)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_puy -> {
                // An address is required before any payment path. Without an id that passes
                // dlcIsNotEmpty, only a toast is shown.
                if (mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address_id.dlcIsNotEmpty()) {

                    // The choice is read from the payment row's radio group. If the row is unbound
                    // or nothing is checked, the id is null or unmatched and the else toast runs.
                    when (mItemOrderPaymentMethod
                        .itemViewHolder()?.v<RadioGroup>(R.id.rg_pay)?.checkedRadioButtonId) {
                        R.id.rb_wallet -> {
                            // The wallet path only fetches the wallet count;
                            // getWalletCountLiveData's observer then decides which dialog opens.
                            mViewModel.getWalletCount()
                        }
                        R.id.rb_alipay -> {
                            // Alipay is handled by appViewModel.alipayPop. Its success callback
                            // checks the pay status with the order id it receives, and the last
                            // callback is empty.
                            appViewModel.alipayPop(
                                this@OrderCreationActivity,
                                PayOrderMsgModel().apply {
                                    v_mall_goods_id = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id
                                    v_mall_goods_price = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price
                                    v_mall_order_volume = mItemOrderGoods.itemViewHolder()
                                        ?.tv(R.id.tv_number)?.text.toString()
                                    v_mall_delivery_name = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_name
                                    v_mall_delivery_phone = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_phone
                                    v_mall_delivery_region_id = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region_id
                                    v_mall_delivery_region = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region
                                    v_mall_delivery_address = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address
                                    amount = mViewModel.vMallOrderAmountCalculationLiveData.value?.v_mall_order_amount
                                }, flSuccessful = {
                                    mViewModel.getVMallOrderPayStatus(it?.v_mall_order_id)
                                }, {}
                            )
                        }
                        R.id.rb_wechat -> {
                            val pay = PayOrderMsgModel().apply {
                                v_mall_goods_id = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id
                                v_mall_goods_price = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price
                                v_mall_order_volume = mItemOrderGoods.itemViewHolder()
                                    ?.tv(R.id.tv_number)?.text.toString()
                                v_mall_delivery_name = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_name
                                v_mall_delivery_phone = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_phone
                                v_mall_delivery_region_id = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region_id
                                v_mall_delivery_region = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region
                                v_mall_delivery_address = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address
                                amount = mViewModel.vMallOrderAmountCalculationLiveData.value?.v_mall_order_amount
                            }
                            // The WeChat path sends the payload to the view model; the returned
                            // signing fields arrive in wechatPayLiveData.
                            mViewModel.wechatPay(pay)

                        }
                        R.id.rb_alipay_h5 ->{
                            val pay = PayOrderMsgModel().apply {
                                v_mall_goods_id = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_id
                                v_mall_goods_price = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price
                                v_mall_order_volume = mItemOrderGoods.itemViewHolder()
                                    ?.tv(R.id.tv_number)?.text.toString()
                                v_mall_delivery_name = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_name
                                v_mall_delivery_phone = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_phone
                                v_mall_delivery_region_id = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region_id
                                v_mall_delivery_region = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_region
                                v_mall_delivery_address = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address
                                amount = mViewModel.vMallOrderAmountCalculationLiveData.value?.v_mall_order_amount
                            }
                            // This path places the order; the mOrderStrModel observer then builds
                            // and copies the browser payment link.
                            mViewModel.vMallPlaceOrder(pay)
                        }
                        else -> {
                            "请选择支付渠道".toast()
                        }
                    }
                } else "请选择收货地址".toast()
            }
        }
    }

    /**
     * Recalculates only when the goods price, the quantity text and the address id all pass
     * dlcIsNotEmpty; otherwise it returns without a request or any message. The quantity is parsed
     * with toIntOrNull: "3" becomes 3, and text that is not a number is sent as null.
     */
    private fun orderAmountCalculation() {
        if (mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price.dlcIsNotEmpty() &&
            (mItemOrderGoods
                .itemViewHolder()?.tv(R.id.tv_number)?.text.dlcIsNotEmpty())
        ) {
            if (mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address_id.dlcIsNotEmpty()) {
                mViewModel.vMallOrderAmountCalculation(
                    goodsId = goodId,
                    price = mViewModel.vMallGoodsDetailLiveData.value?.v_mall_goods_price,
                    volume = mItemOrderGoods.itemViewHolder()?.tv(R.id.tv_number)?.text.toString()
                        .toIntOrNull(),
                    addressId = mItemOrderAddress.mMallAddressModel?.v_mall_delivery_address_id
                )
            }
        }
    }
}
