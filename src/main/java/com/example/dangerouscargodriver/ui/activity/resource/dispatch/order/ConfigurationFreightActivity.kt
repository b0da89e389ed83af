/*
 * Lets a user either confirm a freight amount for an order's pound records or pay that freight,
 * depending on the boolean "payType" intent extra. initView picks the mode. initData reads the
 * serialized order and asks the view model for its pound list. createObserver prefills the amount
 * and renders one row per pound record; it also closes the screen after a successful status update
 * or a matching named-close event. onClick opens a reject dialog, opens the online payment dialog,
 * or submits the entered amount after a range check.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.math.BigDecimal
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityPoundListUploadBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.PoundRejectDialog
import com.example.dangerouscargodriver.viewmodel.ConfigurationFreightViewModel

class ConfigurationFreightActivity :
    BaseAmazingActivity<ActivityPoundListUploadBinding, ConfigurationFreightViewModel>(
        ActivityPoundListUploadBinding::inflate) {

    var dslAdapter = DslAdapter()
    var data: OrderListBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "配置运费"
        vb.title.ibBack.setOnClickListener { finish() }
        // In pay mode the screen can only pay: cancel and the edit icon are hidden and the amount
        // field is disabled; otherwise the main button confirms the pound list and cancel is
        // shown.
        if (intent.getBooleanExtra("payType", false)) {
            vb.tvCancel.gone()
            vb.tvUp.text = "支付运费"
            vb.ivEdit.gone()
            vb.etMoney.isEnabled = false
        } else {
            vb.ivEdit.visible()
            vb.tvUp.text = "确认磅单"
            vb.tvCancel.visible()
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter

    }

    override fun initData() {
        // The order arrives serialized in the intent; freight_unit "1" is labelled per ton and any
        // other value per trip.
        data = intent.getSerializableExtra("OrderListBean") as OrderListBean?
        vb.tvFreight.text = "${data?.payment_info?.freight}${if (data?.payment_info?.freight_unit == "1") "元/吨" else "元/趟"}"
        // The pound list comes back through orderPoundListModelLiveData, observed in
        // createObserver; a missing order or order id makes the !! throw here.
        mViewModel.getOrderPoundList(data?.base_info?.order_id!!)
    }

    override fun createObserver() {

        mViewModel.orderPoundListModelLiveData.observe(this@ConfigurationFreightActivity) {
            vb.tvWeight.text = "${it.unload_weight_sum}吨"
            if (!intent.getBooleanExtra("payType", false)) {
                // Unit "1" is priced per ton (see the unit label in initData). The field is
                // prefilled with unit price × total unload weight, e.g. 50 × 32.5 = 1625.0. A
                // missing or unparsable value counts as zero, giving a zero amount.
                if (data?.payment_info?.freight_unit == "1") {
                    ("单价 ${data?.payment_info?.freight?.toDoubleOrNull()} 运费${it.freight?.toDoubleOrNull()}--------------------------").logd()
                    // 按吨计价：运费 = 单价 × 卸货总重量
                    vb.etMoney.setText(((data?.payment_info?.freight?.toBigDecimalOrNull()
                        ?: BigDecimal("0.0")).multiply(it.unload_weight_sum?.toBigDecimalOrNull()
                            ?: BigDecimal("0.0"))).toPlainString())

                } else {
                    // Pricing that is not per ton takes the freight returned with the pound list
                    // unchanged.
                    vb.etMoney.setText(it.freight)
                }
            } else {
                // In pay mode this value is only shown; the payment dialog is given
                // payment_info.freight_final instead.
                vb.etMoney.setText(it.freight)
            }
            val list = ArrayList<Any>()
            dslAdapter.render {
                // Each emission re-renders the whole list, one item per pound record, and the
                // row's index chooses its background so the rows read as one rounded card.
                for ((index, pound) in it.list!!.withIndex()) {
                    dslItem(R.layout.item_configuration_freight_receipt_render) {
                        // 设置数据
                        itemBindOverride = { itemHolder, i, _, _ ->
                            itemHolder.tv(R.id.tv_truck_no)?.text = pound.truck_no
                            itemHolder.tv(R.id.tv_weight)?.text = pound.unload_weight + "吨"
                            if (index == 0) {
                                // A single row gets a fully rounded background; the first of
                                // several gets rounded top corners and a 0.5dp E7E7E7 divider
                                // below it.
                                if (it.list?.size == 1) {
                                    itemHolder.view(R.id.ll_main)?.setBackgroundResource(R.drawable.bg_log_rounded_white_15)
                                } else {
                                    itemHolder.view(R.id.ll_main)?.setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                                    itemBottomInsert = SizeUtils.dp2px(0.5f)
                                    itemDecorationColor = ContextCompat.getColor(this@ConfigurationFreightActivity,
                                        R.color.color_E7E7E7)
                                }
                            } else {
                                // The last row gets rounded bottom corners and no divider; middle
                                // rows are plain white with a divider. For example, three records
                                // render as top, middle and bottom shapes.
                                if (index == it.list!!.size - 1) {
                                    itemHolder.view(R.id.ll_main)?.setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                                } else {
                                    itemHolder.view(R.id.ll_main)?.setBackgroundResource(R.color.white)
                                    itemBottomInsert = SizeUtils.dp2px(0.5f)
                                    itemDecorationColor = ContextCompat.getColor(this@ConfigurationFreightActivity,
                                        R.color.color_E7E7E7)
                                }
                            }
                        }
                    }
                }
            }
        }

        // On a successful update the screen closes and posts an empty string to refreshOrderList
        // so that observers of that event can reload.
        mViewModel.updateOrderStatusLiveData.observe(this@ConfigurationFreightActivity){
            if (it){
                finish()
                eventViewModel.refreshOrderList.value = ""
            }
        }

        // The screen also closes when the payment dialog's name or this activity's own name is
        // posted to namedCloseActivity.
        eventViewModel.namedCloseActivity.observe(this@ConfigurationFreightActivity) {
            if (it == "PaymentOnlineDialog" || it == "ConfigurationFreightActivity") {
                finish()
            }

        }
    }

    override fun initListener() {
        // Both buttons go through the base class click handling, which ends in onClick below.
        setOnClick(vb.tvCancel, vb.tvUp)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                // Opens the rejection dialog with action code 1037 for this order and user type.
                PoundRejectDialog().newInstance(data?.base_info?.order_id!!, data?.base_info?.current_user_type!!, 1037)
                    .show(supportFragmentManager, "PoundRejectDialog")
            }

            R.id.tv_up -> {
                if (intent.getBooleanExtra("payType", false)) {
                    // Opens the online payment dialog with type 1020 and order status 40, filled
                    // with the payee details from payment_info.
                    PaymentOnlineDialog().newInstance(null,
                        payeeName = data?.payment_info?.card_name,
                        payeePhone = data?.payment_info?.card_tel_no,
                        costPrice = data?.payment_info!!.freight_final.toString(),
                        type = 1020,
                        orderId = data?.base_info!!.order_id,
                        currentUserType = data?.base_info!!.current_user_type,
                        orderStatus = 40,
                        payee_channel = data?.payment_info?.payee_channel,
                        payee_bank_account_id = data?.payment_info?.payee_bank_account_id).show(supportFragmentManager,
                        "PaymentOnlineDialog")
                } else {
                    // Text that does not parse counts as 0.0 and fails the lower bound. For
                    // example, "abc" and "0.005" are rejected, while "1625.0" passes.
                    if (0.01 <= vb.etMoney.text.toString().toDoubleOrNull() ?: 0.0 && vb.etMoney.text.toString()
                            .toDoubleOrNull() ?: 0.0 <= 10000000
                    ) {
                        // The raw text of the field is sent as the amount, together with status
                        // code 1036.
                        mViewModel.updateOrderStatus(data?.base_info?.order_id!!,
                            data?.base_info?.current_user_type!!,
                            1036,
                            vb.etMoney.text.toString())
                    } else {
                        toast("输入金额限制在0.01-10000000")
                    }
                }
            }
        }
    }
}
