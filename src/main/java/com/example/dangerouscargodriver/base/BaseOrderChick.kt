/*
 * Builds the footer of an order list item, appending a status label or tappable action to llChick
 * based on the order status, the viewing user's type, and payment and receipt fields. fragmentInit
 * is the only entry point. It runs one decision tree for orders whose base_info.sg_add_way is 2
 * and a shorter one for all other orders. Views come from showTextView (static orange text),
 * buttonTextView (rounded button) or showRefuseTextView (blue refuse link). Tappable views hand
 * their own label and the order back through onChick, so the caller must dispatch on those exact
 * label strings. Nothing here removes existing children, so calling fragmentInit twice on one
 * container stacks two footers.
 */
package com.example.dangerouscargodriver.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.utils.DlcTextUtils

/**
 * 底部状态展示
 */
class BaseOrderChick constructor(
    var context: Context,
    var data: OrderListBean?,
    var llChick: ViewGroup,
    var showRefuse: Boolean = true,//是否可以展示拒绝
    var onChick: (content: String, data: OrderListBean) -> Unit
) {
    // 按订单状态和当前用户类型添加底部的提示文字或按钮
    fun fragmentInit() {
        // Once this tree is entered, it always returns at the end, so the generic tree below never
        // runs for sg_add_way 2 orders. This holds even when no branch matches; for example,
        // status 40 with a user type outside 1 to 6 adds nothing. A null data or base_info skips
        // to the generic tree, where every data?. chain yields null, no when branch matches and
        // nothing is added.
        if (null != data && null != data?.base_info && data?.base_info?.sg_add_way == 2) {
            // Statuses 10 and 15 share one branch here. Only the 4 and 5 user types tell them
            // apart. 20 and 30 cover loading and transit, 40 the receipt stage, 50 completion and
            // 60 to 80 expiry.
            when (data?.status_info?.order_status) {
                // current_user_type is compared as an Int here. The existing comments mark 3 as
                // shipper and 1 and 2 as driver and escort. Types 4, 5 and 6 only ever receive
                // static text in this branch.
                10, 15 -> when (data?.base_info?.current_user_type) {
                    3 -> {//货主
                        // Only order_type 2 looks at the assistance fields. Any other order type
                        // gives the shipper the plain remind-to-depart button.
                        if (null != data && null != data?.base_info && data?.base_info?.order_type == 2) {
                            // Checks run in order and the first match wins. For example, enter_way
                            // 1 shows the remind button whatever the audit status is, and
                            // enter_way 3 is only reached when the driver entry is empty or "0".
                            if (data?.base_info?.assistance_enter_way == 1) {
                                llChick.addView(buttonTextView("提醒出车", data))
                            } else if (!DlcTextUtils().isEmpty(data?.base_info?.assistance_driver_enter) && data?.base_info?.assistance_driver_enter != "0") {
                                // The audit status is compared as a String. "0" means the shipper
                                // must act, "3" allows reminding the driver, and any other value,
                                // including null, falls back to waiting for the driver's entry.
                                if (data?.base_info?.assistance_info_audit_status == "0") {
                                    // 1 != is_paid is also true when is_paid is null, so a
                                    // settlement_method 1 order with no paid flag still shows the
                                    // pay button.
                                    if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 1 && 1 != data?.payment_info?.is_paid) {
                                        // Example: with settlement_method 1 and is_paid 0 the
                                        // shipper gets the pay button. With is_paid 1, or any
                                        // other settlement method, the confirm-information button
                                        // is shown instead.
                                        llChick.addView(buttonTextView("支付运费", data))
                                    } else {
                                        llChick.addView(buttonTextView("确认信息", data))
                                    }
                                } else if (data?.base_info?.assistance_info_audit_status == "3") {
                                    llChick.addView(buttonTextView("提醒出车", data))
                                } else {
                                    llChick.addView(showTextView("等待驾驶员录入信息"))
                                }
                            } else if (data?.base_info?.assistance_enter_way == 3) {
                                llChick.addView(showTextView("等待驾驶员出车"))
                            } else {
                                llChick.addView(showTextView("等待驾驶员录入信息"))
                            }
                        } else {
                            llChick.addView(buttonTextView("提醒出车", data))
                        }
                        return
                    }
                    1, 2 -> {//驾驶员、押运员
                        // For drivers and escorts the driver-entry check comes first. An entry of
                        // "0" shows the add-carrier-info button even when enter_way is 1 or 3.
                        if (null != data && null != data?.base_info && data?.base_info?.order_type == 2) {

                            if (data?.base_info?.assistance_driver_enter == "0") {
                                llChick.addView(buttonTextView("去添加承运信息", data))
                            } else if (data?.base_info?.assistance_enter_way == 1) {
                                llChick.addView(buttonTextView("出车", data))
                            } else if (data?.base_info?.assistance_enter_way == 3) {
                                llChick.addView(buttonTextView("出车", data))
                            } else {
                                // This is reached only when the driver entry is not "0" and
                                // enter_way is neither 1 nor 3. Audit "0" waits for the shipper,
                                // "3" allows departing, and anything else, including null, offers
                                // the rejection reason.
                                if (data?.base_info?.assistance_info_audit_status == "0") {
                                    llChick.addView(showTextView("等待货主确认信息"))
                                } else if (data?.base_info?.assistance_info_audit_status == "3") {
                                    llChick.addView(buttonTextView("出车", data))
                                } else {
                                    llChick.addView(buttonTextView("查看驳回理由", data))
                                }
                            }

                        } else {
                            llChick.addView(buttonTextView("出车", data))
                        }

                        return
                    }
                    4, 5 -> {
                        // For order_type 2, a driver entry of "0" is checked first. The payment
                        // wait text shows only for settlement_method 2 with is_paid not 1.
                        if (data?.status_info?.order_status == 10) {
                            if (null != data && null != data?.base_info && data?.base_info?.order_type == 2) {
                                if (data?.base_info?.assistance_driver_enter == "0") {
                                    llChick.addView(showTextView("等待驾驶员录入信息"))
                                } else if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 2 && data?.payment_info?.is_paid != 1) {
                                    llChick.addView(showTextView("等待货主确认并支付运费"))
                                }
                            } else {
                                llChick.addView(showTextView("等待货主确认信息"))
                            }
                        } else if (data?.status_info?.order_status == 15) {
                            if (null != data && null != data?.base_info && data?.base_info?.order_type == 2) {
                                if (data?.base_info?.assistance_driver_enter == "0") {
                                    llChick.addView(showTextView("等待驾驶员录入信息"))
                                } else if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 2 && data?.payment_info?.is_paid != 1) {
                                    llChick.addView(showTextView("等待货主确认并支付运费"))
                                }
                            } else {
                                llChick.addView(showTextView("等待驾驶员出车"))
                            }
                        } else {
                            llChick.addView(showTextView("等待驾驶员出车"))
                        }
                        return
                    }
                    // User type 6 sees the same waiting-to-depart text for both statuses 10 and
                    // 15.
                    6 -> {
                        llChick.addView(showTextView("等待驾驶员出车"))
                        return
                    }
                }
                // is_cancelling is compared with the String "1". Any other value, including null,
                // counts as not cancelling.
                20 -> when (data?.base_info?.current_user_type) {
                    3 -> {//货主
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else {
                            llChick.addView(showTextView("未完成装货"))
                        }
                        return
                    }
                    1, 2 -> {//驾驶员、押运员
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else {
                            llChick.addView(buttonTextView("装货完成", data))
                        }
                        return
                    }
                    4, 5 -> {
                        if (data?.cancel_info?.is_cancelling == "1") {
                            // cancel_info.current_user_type is a String, unlike the Int in
                            // base_info. It names who started the cancellation. Values other than
                            // "1", "2" or "3" add nothing to the footer.
                            when (data?.cancel_info?.current_user_type) {
                                "1" -> {
                                    llChick.addView(showTextView("驾驶员取消详情"))
                                }
                                "2" -> {
                                    llChick.addView(showTextView("押运员取消详情"))
                                }
                                "3" -> {
                                    llChick.addView(showTextView("货主取消详情"))
                                }
                            }
                        } else {
                            llChick.addView(showTextView("未装货完成"))
                        }
                        return
                    }
                    6 -> {
                        llChick.addView(showTextView("未完成装货"))
                        return
                    }
                }
                30 -> when (data?.base_info?.current_user_type) {//运输中
                    3 -> {//货主
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else {
                            llChick.addView(showTextView("运输中未卸货"))
                        }
                        return
                    }
                    1, 2 -> {//驾驶员、押运员
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else {
                            llChick.addView(buttonTextView("卸货完成", data))
                        }
                        return
                    }
                    4, 5 -> {
                        llChick.addView(showTextView("运输中未卸货"))
                        return
                    }
                    6 -> {
                        llChick.addView(showTextView("运输中未卸货"))
                        return
                    }
                }
                // is_receipt follows the inline comments: 0 is awaiting approval, 1 is rejected
                // and 2 is issued and audited. Any other value, including null, means the receipt
                // is still to be uploaded.
                40 -> when (data?.base_info?.current_user_type) {
                    3 -> {//货主
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else {
                            when (data?.base_info?.is_receipt) {
                                0 -> {//回单待审批
                                    // settlement_method 2 merges receipt approval and payment into
                                    // one button. Every other method, including a missing
                                    // payment_info, shows the plain approve button.
                                    if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 2) {
                                        llChick.addView(
                                            buttonTextView(
                                                "确认回单并支付运费",
                                                data
                                            )
                                        )
                                    } else {
                                        llChick.addView(buttonTextView("审批回单", data))
                                    }
                                }
                                2 -> {//回单已经下发--已审核
                                    // An audited receipt shows the pay button only for
                                    // settlement_method 3. Any other method leaves the shipper's
                                    // footer empty.
                                    if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 3) {
                                        llChick.addView(buttonTextView("支付运费", data))
                                    }
                                }
                                else -> {
                                    // order_type 3 waits for the dedicated-line contact rather
                                    // than the driver to upload the receipt.
                                    llChick.addView(
                                        if (data?.base_info?.order_type == 3) showTextView("等待专线联系人上传回单") else showTextView(
                                            "等待驾驶员上传回单"
                                        )
                                    )
                                }
                            }
                        }
                        return
                    }
                    1, 2 -> {//驾驶员、押运员
                        if (data?.cancel_info?.is_cancelling == "1") {
                            llChick.addView(buttonTextView("查看取消进度", data))
                        } else if (null != data && null != data?.base_info && data?.base_info?.order_type == 3) {
                            llChick.addView(buttonTextView("分享至专线联系人", data))
                        } else {
                            when (data?.base_info?.is_receipt) {
                                0 -> {//回单待审批
                                    // is_paid must be exactly 0; a null paid flag shows the
                                    // plain confirm text.
                                    if (null != data && null != data?.payment_info && data?.payment_info?.is_paid == 0 && data?.payment_info?.settlement_method == 2) {

                                        llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                    } else {
                                        llChick.addView(showTextView("等待货主确认回单"))
                                    }
                                }
                                1 -> {//回单驳回
                                    llChick.addView(buttonTextView("查看驳回理由", data))
                                }
                                2 -> {//回单已经下发--已审核
                                    // Example: with an audited receipt, settlement_method 3 lets
                                    // the driver remind the shipper to pay. Method 2 shows the
                                    // combined wait text, and every other method shows the plain
                                    // wait text.
                                    when (data?.payment_info?.settlement_method) {
                                        2 -> llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                        3 -> llChick.addView(buttonTextView("提醒支付", data))
                                        else -> llChick.addView(showTextView("等待货主确认回单"))
                                    }
                                }
                                else -> {
                                    llChick.addView(buttonTextView("上传回单", data))
                                }
                            }
                        }

                        return
                    }
                    4, 5 -> {
                        if (data?.base_info?.is_receipt == 2) {
                            // Only is_paid == 1 counts as paid; a null payment_info shows the
                            // confirm-and-pay text.
                            if (null != data && null != data?.payment_info && data?.payment_info?.is_paid == 1) {
                                llChick.addView(showTextView("等待货主确认回单"))
                            } else {
                                llChick.addView(showTextView("等待货主确认回单并支付运费"))
                            }
                        } else {
                            // Every receipt state other than 2 shows the same waiting-for-upload
                            // text to types 4 and 5. This includes the rejected state 1.
                            llChick.addView(showTextView("等待驾驶员上传回单"))
                        }

                        return
                    }
                    6 -> {
                        // User type 6 gets the driver's receipt actions without the cancellation
                        // and order_type 3 checks. An audited receipt always shows the
                        // remind-to-pay button, whatever the settlement method.
                        when (data?.base_info?.is_receipt) {
                            0 -> {//回单待审批
                                if (null != data && null != data?.payment_info && data?.payment_info?.settlement_method == 2) {

                                    llChick.addView(showTextView("等待货主确认回单并支付运费"))
                                } else {
                                    llChick.addView(showTextView("等待货主确认回单"))
                                }
                            }
                            1 -> {//回单驳回
                                llChick.addView(buttonTextView("查看驳回理由", data))
                            }
                            2 -> {//回单已经下发--已审核
                                llChick.addView(buttonTextView("提醒支付", data))
                            }
                            else -> {
                                llChick.addView(buttonTextView("上传回单", data))
                            }
                        }

                        return
                    }
                }
                // Completed and expired orders show the same text to every user type.
                50 -> {//已完成
                    llChick.addView(showTextView("已完成"))
                    return
                }
                60, 70, 80 -> {//已失效
                    llChick.addView(showTextView("已失效"))
                    return
                }
            }
            // This ends the sg_add_way 2 tree when no branch has returned. It keeps unmatched
            // orders out of the generic tree.
            return
        }
        // The generic tree reads payment_form instead of settlement_method and only handles user
        // types 1 to 3. Types 4 to 6 get nothing except at statuses 50 to 80.
        when (data?.status_info?.order_status) {
            10 -> when (data?.base_info?.current_user_type) {
                3 -> {//货主
                    // payment_form 2 leads to confirming information. Any other value, including a
                    // null payment_info, leads to the pay button. The !! is reached only after the
                    // null check on payment_info.
                    if (null != data?.payment_info && data?.payment_info!!.payment_form == 2) {
                        // The refuse link is added before the main button, so it is the earlier
                        // child in llChick. showRefuse false leaves only the button.
                        if (showRefuse) {
                            // The refuse link is added before the main button in both cases, so it
                            // always sits earlier in llChick.
                            llChick.addView(showRefuseTextView("拒绝", data))
                        }
                        llChick.addView(buttonTextView("确认信息", data))
                    } else {
                        if (showRefuse) {
                            llChick.addView(showRefuseTextView("拒绝", data))
                        }

                        llChick.addView(buttonTextView("支付运费", data))
                    }
                    return
                }
                1, 2 -> {//驾驶员、押运员
                    llChick.addView(showTextView("等待货主确认信息"))
                    return
                }
            }
            // At status 15 the generic tree skips every payment and assistance check. Shippers
            // always get the remind button and drivers the depart button.
            15 -> when (data?.base_info?.current_user_type) {
                3 -> {//货主
                    llChick.addView(buttonTextView("提醒出车", data))
                    return
                }
                1, 2 -> {//驾驶员、押运员
                    llChick.addView(buttonTextView("出车", data))
                    return
                }
            }
            20 -> when (data?.base_info?.current_user_type) {
                3 -> {//货主
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        llChick.addView(showTextView("未完成装货"))
                    }
                    return
                }
                1, 2 -> {//驾驶员、押运员
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        llChick.addView(buttonTextView("装货完成", data))
                    }
                    return
                }
            }
            30 -> when (data?.base_info?.current_user_type) {//运输中
                3 -> {//货主
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        // This label differs in punctuation from the sg_add_way 2 tree's transit
                        // text. Since it is static text and never reaches onChick, callers are not
                        // affected.
                        llChick.addView(showTextView("运输中，未卸货"))
                    }
                    return
                }
                1, 2 -> {//驾驶员、押运员
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        llChick.addView(buttonTextView("卸货完成", data))
                    }
                    return
                }
            }
            40 -> when (data?.base_info?.current_user_type) {
                3 -> {//货主
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        when (data?.base_info?.is_receipt) {
                            0 -> {//回单待审批
                                llChick.addView(buttonTextView("审批回单", data))
                            }
                            2 -> {//回单已经下发--已审核
                                // An audited receipt shows the pay button only when payment_form
                                // is 1. Any other form, or a null payment_info, leaves the footer
                                // empty.
                                if (null != data && null != data?.payment_info && data?.payment_info?.payment_form == 1) {
                                    llChick.addView(buttonTextView("支付运费", data))
                                }
                            }
                            else -> {
                                llChick.addView(showTextView("等待驾驶员上传回单"))
                            }
                        }
                    }
                    return
                }
                1, 2 -> {//驾驶员、押运员
                    if (data?.cancel_info?.is_cancelling == "1") {
                        llChick.addView(buttonTextView("查看取消进度", data))
                    } else {
                        // There is no case for 2 here. Example: with is_receipt 2 a driver falls
                        // into else and gets the upload button again.
                        when (data?.base_info?.is_receipt) {
                            0 -> {//回单待审批
                                llChick.addView(showTextView("等待货主确认回单"))
                            }
                            1 -> {//回单驳回
                                llChick.addView(buttonTextView("查看驳回理由", data))
                            }
                            else -> {
                                llChick.addView(buttonTextView("上传回单", data))
                            }
                        }
                    }

                    return
                }
            }
            50 -> {//已完成
                llChick.addView(showTextView("已完成"))
                return
            }
            60, 70, 80 -> {//已失效
                llChick.addView(showTextView("已失效"))
                return
            }
        }
    }


    /**
     * Builds non-clickable orange text at 16sp. No listener is set, so its label never reaches
     * onChick.
     */
    private fun showTextView(content: String): TextView {
        return TextView(context).apply {
            text = content
            textSize = 16F
            setTextColor(ContextCompat.getColor(context, R.color.c_FF9526))

        }
    }


    /**
     * Builds the rounded action button, padded 7dp on every side. On a tap it passes its own label
     * and the captured order to onChick. The !! requires data to be non-null when tapped. Every
     * call here passes it from a branch reached only after a non-null order_status, which needs a
     * non-null data.
     */
    private fun buttonTextView(content: String, data: OrderListBean?): TextView {
        return TextView(context).apply {
            text = content
            textSize = 16F
            setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
            setPadding(SizeUtils.dp2px(7F), SizeUtils.dp2px(7F), SizeUtils.dp2px(7F), SizeUtils.dp2px(7F))
            setOnClickListener {
                onChick.invoke(content, data!!)
            }
        }
    }


    /**
     * Inflates view_refuse_text against the given parent so layout params resolve, but does not
     * attach it. The cast requires that layout's root to be a TextView. Taps pass this parameter's
     * content and data to onChick.
     */
    private fun buttonRefuseTextView(

        content: String,
        data: OrderListBean,
        linearLayout: ViewGroup
    ): TextView {
        return LayoutInflater.from(context)
            .inflate(R.layout.view_refuse_text, linearLayout, false)
            .also { view ->
                view.setOnClickListener {
                    onChick.invoke(content, data)
                }
            }
                as TextView
    }

    /**
     * Builds the blue refuse link at 16sp. Its 10dp right padding separates it from the button
     * added after it. A tap sends its label, "拒绝" at the only call sites, to onChick, with the
     * same non-null requirement on data as buttonTextView.
     */
    private fun showRefuseTextView(content: String, data: OrderListBean?): TextView {

        return TextView(context).apply {
            text = content
            setPadding(0, 0, SizeUtils.dp2px(10F), 0)
            textSize = 16F
            setTextColor(ContextCompat.getColor(context, R.color.c_5576fa))
            setOnClickListener {
                onChick.invoke(content, data!!)
            }
        }
    }

}
