/*
 * Chooses, from an order's add-way flag, status, cancellation flag, current user type, order type,
 * carrier type and receipt state, which single action view to append to a container, and then
 * builds that view. A caller constructs the class with a context, the order, the container and a
 * callback, and then calls onClickInit; nothing is drawn before that call. Each branch ends in one
 * of three results: a tappable styled TextView whose label is passed with the order to the
 * callback on tap, a plain coloured TextView that only shows a status message, or nothing. Views
 * are only added and never removed, so calling onClickInit again stacks another view into the same
 * container.
 */
package com.example.dangerouscargodriver.base

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.OrderListBean

/**
 * All four constructor values are mutable properties. onClickInit reads the data property on every
 * test, so reassigning data before a call changes which view is chosen. The callback's first
 * argument is the button label itself, so editing any button's Chinese text also changes the value
 * the callback receives.
 */
class BaseGoodsOrderChick(
    var context: Context,
    var data: OrderListBean?,
    var llChick: ViewGroup,
    var onChick: (String, OrderListBean) -> Unit
) {

    /**
     * Appends at most one view to llChick: every branch adds exactly one view or none. When data
     * itself is null, the sg_add_way test fails and the else path is taken. Its when on a null
     * status matches no arm, so nothing is added.
     */
    fun onClickInit() {
        // Only the exact value 1 selects this shorter tree. Any other value, including a null from
        // a missing base_info, goes to the else branch.
        if (data?.base_info?.sg_add_way == 1) {
            // In this tree the cancellation test comes before any status test, so a cancelling
            // order shows only the "查看取消进度" button, whatever its status. is_cancelling is compared
            // with the string "1"; any other string or null falls through to the status switch.
            if (data?.cancel_info?.is_cancelling == "1") {
                //取消中
                llChick.addView(
                    buttonTextView(
                        "查看取消进度",
                        data
                    )
                )

            } else {
                // Statuses 10 and 20 share one arm and are split again inside, per user type.
                // Statuses other than 10, 20, 40, 60, 70 and 80 add nothing in this tree.
                when (data?.status_info?.order_status) {
                    10, 20 -> {
                        // Only user types 3 and 1 get a view at status 10 or 20; any other type,
                        // null included, adds nothing.
                        if (data?.base_info?.current_user_type == 3) {
                            // For type 3, status 10 gives the "支付运费" button and status 20 gives
                            // only the "运输中" text.
                            when (data?.status_info?.order_status) {
                                10 -> {
                                    llChick.addView(
                                        buttonTextView(
                                            "支付运费",
                                            data
                                        )
                                    )
                                }
                                20 ->
                                    llChick.addView(
                                        contextTextView(
                                            "运输中"
                                        )
                                    )
                                else -> {
                                }
                            }
                        } else if (data?.base_info?.current_user_type == 1) {
                            // Type 1 has the opposite pattern to type 3: at status 10 it sees only
                            // a waiting text, and at status 20 it gets the "我已送达" button.
                            when (data?.status_info?.order_status) {
                                10 ->
                                    llChick.addView(
                                        contextTextView(
                                            "等待货主支付运费"
                                        )
                                    )
                                20 ->
                                    llChick.addView(
                                        buttonTextView(
                                            "我已送达",
                                            data
                                        )
                                    )
                                else -> {
                                }
                            }
                        }
                    }
                    // Status 40 in this tree: type 3 gets the "确认支付" button, type 1 gets a waiting
                    // text, and other types get nothing. Neither the receipt state nor the order
                    // type is consulted here.
                    40 ->
                        if (data?.base_info?.current_user_type == 3) {
                            llChick.addView(
                                buttonTextView(
                                    "确认支付",
                                    data
                                )
                            )
                        } else if (data?.base_info?.current_user_type == 1) {
                            llChick.addView(
                                contextTextView(
                                    "等待货主确认支付"
                                )
                            )
                        }
                    60, 70, 80 -> {
                        // In Kotlin, null != 10 is true, so a missing current_user_type still gets
                        // the delete button; only type 10 is excluded. Example: status 70 with
                        // current_user_type 3 adds the "删除订单" button.
                        if (data?.base_info?.current_user_type != 10) {
                            llChick.addView(
                                buttonTextView(
                                    "删除订单",
                                    data
                                )
                            )
                        }
                    }
                    else -> {
                    }
                }
            }

        } else {
            // Used for every sg_add_way other than 1. Unlike the first tree, the cancellation flag
            // is checked per status, and only for 20 (user types 1 to 3), 30 and 40. Statuses 10,
            // 15, 60, 70 and 80 ignore it.
            when (data?.status_info?.order_status) {
                10, 15 -> {
                    // Type 3 gets "提醒出车" at status 10 or 15 regardless of order type or carrier
                    // type.
                    if (data?.base_info?.current_user_type == 3) {
                        llChick.addView(
                            buttonTextView(
                                "提醒出车",
                                data
                            )
                        )
                    } else {
                        // Gate for every type other than 3. Only type 1, or type 2 on an
                        // order_type 4 order, goes on to the order-type switch. Any other type,
                        // null included, gets the "等待驾驶员出车" text. Example: type 2 with order_type
                        // 5 fails the exception and sees the waiting text.
                        if (data?.base_info?.current_user_type != 1) {
                            if (!(data?.base_info?.order_type == 4 && data?.base_info?.current_user_type == 2)) {
                                llChick.addView(
                                    contextTextView(
                                        "等待驾驶员出车"
                                    )
                                )
                                // The return leaves onClickInit at once. No code follows the outer
                                // if, so today this only ends the branch, but any statement later
                                // added after it would be skipped on this path.
                                return
                            }
                        }
                        // Reached only by type 1, or by type 2 with order_type 4. Example: type 2
                        // with order_type 4 gets the "出车" button. Type 1 with order_type 5 and
                        // carrier type 2 gets nothing, because only carrier type 3 earns the
                        // button; other order types also get nothing.
                        when (data?.base_info?.order_type) {
                            4 -> {
                                llChick.addView(
                                    buttonTextView(
                                        "出车",
                                        data
                                    )
                                )
                            }
                            5 -> {
                                if (data?.carrier_info?.capacity_carrier_type == 3) {
                                    llChick.addView(
                                        buttonTextView(
                                            "出车",
                                            data
                                        )
                                    )
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                // Status 30 checks the cancellation flag first, then splits three ways by who the
                // current user is.
                30 -> {
                    if (data?.cancel_info?.is_cancelling == "1") {
                        //取消中
                        llChick.addView(
                            buttonTextView(
                                "查看取消进度",
                                data
                            )
                        )
                    } else {
                        // Type 3 sees text only. Order type 4, and order type 5 with carrier type
                        // 3, both read "运输中未卸货". Order type 5 with any other carrier type, null
                        // included, reads "货物正在运输中". Any other order type adds nothing.
                        if (data?.base_info?.current_user_type == 3) {
                            when (data?.base_info?.order_type) {
                                4 -> {
                                    llChick.addView(
                                        contextTextView(
                                            "运输中未卸货"
                                        )
                                    )
                                }
                                5 -> {
                                    when (data?.carrier_info?.capacity_carrier_type) {
                                        3 -> {
                                            llChick.addView(
                                                contextTextView(
                                                    "运输中未卸货"
                                                )
                                            )
                                        }
                                        else -> {
                                            llChick.addView(
                                                contextTextView(
                                                    "货物正在运输中"
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else if (data?.base_info?.current_user_type == 1 || (data?.base_info?.order_type == 4 && data?.base_info?.current_user_type == 2)) {
                            // This is the same actor test as the gate before the departure switch:
                            // type 1, or type 2 on an order_type 4 order. Order type 4, or order
                            // type 5 with carrier type 3, gets "卸货完成". Order type 5 with other
                            // carrier types gets "我已送达".
                            when (data?.base_info?.order_type) {
                                4 -> {
                                    llChick.addView(
                                        buttonTextView(
                                            "卸货完成",
                                            data
                                        )
                                    )
                                }
                                5 -> {

                                    when (data?.carrier_info?.capacity_carrier_type) {
                                        3 -> {
                                            llChick.addView(
                                                buttonTextView(
                                                    "卸货完成",
                                                    data
                                                )
                                            )
                                        }
                                        else -> {
                                            llChick.addView(
                                                buttonTextView(
                                                    "我已送达",
                                                    data
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        } else {
                            // Reached by type 2 on an order whose type is not 4, and by every type
                            // other than 1, 2 and 3. The text depends only on carrier type:
                            // carrier 1 gives "货物正在运输中", and anything else, null included, gives
                            // "运输中未卸货". Order type is not read on this path.
                            if (data?.carrier_info?.capacity_carrier_type == 1) {
                                llChick.addView(
                                    contextTextView(
                                        "货物正在运输中"
                                    )
                                )
                            } else {
                                llChick.addView(
                                    contextTextView(
                                        "运输中未卸货"
                                    )
                                )
                            }
                        }
                    }
                }

                // Status 20 has the same three-way shape as status 30, with loading labels in
                // place of unloading ones. The whole arm sits inside a user-type filter.
                20 -> {
                    // 只有用户类型 1、2、3 显示操作
                    when (data?.base_info?.current_user_type) {
                        // Types other than 1, 2 and 3, null included, get nothing at status 20,
                        // not even the cancellation-progress button.
                        1, 2, 3 -> {
                            if (data?.cancel_info?.is_cancelling == "1") {
                                //取消中
                                llChick.addView(
                                    buttonTextView(
                                        "查看取消进度",
                                        data
                                    )
                                )
                            } else if (data?.base_info?.current_user_type == 3) {
                                // Type 3 sees text only. Order type 4, and order type 5 with
                                // carrier type 3, read "未完成装货". Order type 5 with other carrier
                                // types reads "货物正在运输中". Other order types add nothing.
                                when (data?.base_info?.order_type) {
                                    4 -> {
                                        llChick.addView(
                                            contextTextView(
                                                "未完成装货"
                                            )
                                        )
                                    }
                                    5 -> {
                                        when (data?.carrier_info?.capacity_carrier_type) {
                                            3 -> {
                                                llChick.addView(
                                                    contextTextView(
                                                        "未完成装货"
                                                    )
                                                )
                                            }
                                            else -> {
                                                llChick.addView(
                                                    contextTextView(
                                                        "货物正在运输中"
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            } else if (data?.base_info?.current_user_type == 1 || (data?.base_info?.order_type == 4 && data?.base_info?.current_user_type == 2)) {
                                // Order type 4, or order type 5 with carrier type 3, gets the
                                // "装货完成" button. Order type 5 with any other carrier type gets
                                // "我已送达". Other order types add nothing.
                                when (data?.base_info?.order_type) {
                                    4 -> {
                                        llChick.addView(
                                            buttonTextView(
                                                "装货完成",
                                                data
                                            )
                                        )
                                    }
                                    5 -> {
                                        when (data?.carrier_info?.capacity_carrier_type) {
                                            3 -> {
                                                llChick.addView(
                                                    buttonTextView(
                                                        "装货完成",
                                                        data
                                                    )
                                                )
                                            }
                                            else -> {
                                                llChick.addView(
                                                    buttonTextView(
                                                        "我已送达",
                                                        data
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Only type 2 on an order whose type is not 4 (null included)
                                // reaches here, because types 1 and 3, and type 2 on order type 4,
                                // are all taken above. Carrier type 1 shows "货物正在运输中"; any other
                                // carrier type shows "未完成装货".
                                if (data?.carrier_info?.capacity_carrier_type == 1) {
                                    llChick.addView(
                                        contextTextView(
                                            "货物正在运输中"
                                        )
                                    )
                                } else {
                                    llChick.addView(
                                        contextTextView(
                                            "未完成装货"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // Status 40 checks the cancellation flag, then switches on is_receipt. is_receipt
                // values other than -1, 0, 1 and 2, null included, add nothing.
                40 -> {
                    if (data?.cancel_info?.is_cancelling == "1") {
                        //取消中
                        llChick.addView(
                            buttonTextView(
                                "查看取消进度",
                                data
                            )
                        )
                    } else {
                        //按回执状态区分
                        when (data?.base_info?.is_receipt) {
                            -1 -> {
                                // With is_receipt -1, types 3, 8 and 9 only see the "等待驾驶员上传磅单"
                                // text. Other types go through the actor test below.
                                when (data?.base_info?.current_user_type) {
                                    3, 8, 9 -> {
                                        llChick.addView(
                                            contextTextView(
                                                "等待驾驶员上传磅单"
                                            )
                                        )
                                    }
                                    else -> {
                                        // This is the same actor test used at statuses 10, 15, 20
                                        // and 30. Order type 4, or order type 5 with carrier type
                                        // 3, gets "上传磅单". Order type 5 with other carrier types
                                        // gets "我已送达". Anyone failing the test, for example type 2
                                        // on an order_type 5 order, gets nothing.
                                        if (data?.base_info?.current_user_type == 1 || (data?.base_info?.order_type == 4 && data?.base_info?.current_user_type == 2)) {
                                            when (data?.base_info?.order_type) {
                                                4 -> {
                                                    llChick.addView(
                                                        buttonTextView(
                                                            "上传磅单",
                                                            data
                                                        )
                                                    )
                                                }
                                                5 -> {

                                                    when (data?.carrier_info?.capacity_carrier_type) {
                                                        3 -> {
                                                            llChick.addView(
                                                                buttonTextView(
                                                                    "上传磅单",
                                                                    data
                                                                )
                                                            )
                                                        }
                                                        else -> {
                                                            llChick.addView(
                                                                buttonTextView(
                                                                    "我已送达",
                                                                    data
                                                                )
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // With is_receipt 1, types 3, 8 and 9 get the same waiting text as
                            // with -1. Every other type, null included, gets the "查看驳回理由" button
                            // without the actor test used for -1.
                            1 -> {
                                when (data?.base_info?.current_user_type) {
                                    3, 8, 9 -> {
                                        llChick.addView(
                                            contextTextView(
                                                "等待驾驶员上传磅单"
                                            )
                                        )
                                    }
                                    else -> {
                                        llChick.addView(
                                            buttonTextView(
                                                "查看驳回理由",
                                                data
                                            )
                                        )
                                    }
                                }
                            }
                            // With is_receipt 0, the current user type alone decides between the
                            // confirm button and a waiting text. Types 8 and 9 are never compared
                            // with order_approval_staff.
                            0 -> {
                                when (data?.base_info?.current_user_type) {
                                    3 -> {
                                        // Type 3 gets the confirm button only when
                                        // order_approval_staff is exactly 1. Example:
                                        // order_approval_staff 0 with a null
                                        // order_approval_staff_name gives "等待审批人确认磅单"; a non-null
                                        // name is placed between "等待" and "确认磅单" instead.
                                        if (data?.base_info?.order_approval_staff == 1) {
                                            llChick.addView(
                                                buttonTextView(
                                                    "确认磅单",
                                                    data
                                                )
                                            )
                                        } else {
                                            llChick.addView(
                                                contextTextView(
                                                    "等待" + (data?.base_info?.order_approval_staff_name
                                                        ?: "审批人") + "确认磅单"
                                                )
                                            )
                                        }
                                    }
                                    // Type 8 always gets "确认磅单". Type 9 always gets the waiting
                                    // text, built the same way as for type 3.
                                    8 -> {
                                        llChick.addView(
                                            buttonTextView(
                                                "确认磅单",
                                                data
                                            )
                                        )
                                    }
                                    9 -> {
                                        llChick.addView(
                                            contextTextView(
                                                "等待" + (data?.base_info?.order_approval_staff_name
                                                    ?: "审批人") + "确认磅单"
                                            )
                                        )
                                    }
                                    else -> {
                                        // Every type other than 3, 8 and 9, null included, sees
                                        // the "等待货主支付运费" text.
                                        llChick.addView(
                                            contextTextView(
                                                "等待货主支付运费"
                                            )
                                        )
                                    }
                                }
                            }
                            // With is_receipt 2, types 8 and 9 swap roles compared with is_receipt
                            // 0: type 9 gets the "确认支付" button and type 8 waits. Type 3 gets the
                            // button only when order_pay_staff is exactly 1. Example: type 3 with
                            // order_pay_staff 0 and a null order_pay_staff_name shows "等待支付人支付运费".
                            2 -> {
                                when (data?.base_info?.current_user_type) {
                                    3 -> {
                                        if (data?.base_info?.order_pay_staff == 1) {
                                            llChick.addView(
                                                buttonTextView(
                                                    "确认支付",
                                                    data
                                                )
                                            )
                                        } else {
                                            llChick.addView(
                                                contextTextView(
                                                    "等待" + (data?.base_info?.order_pay_staff_name
                                                        ?: "支付人") + "支付运费"
                                                )
                                            )
                                        }
                                    }
                                    8 -> {
                                        llChick.addView(
                                            contextTextView(
                                                "等待" + (data?.base_info?.order_pay_staff_name
                                                    ?: "支付人") + "支付运费"
                                            )
                                        )
                                    }
                                    9 -> {
                                        llChick.addView(
                                            buttonTextView(
                                                "确认支付",
                                                data
                                            )
                                        )
                                    }
                                    else -> {
                                        llChick.addView(
                                            contextTextView(
                                                "等待货主支付运费"
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Same rule as the 60/70/80 arm of the first tree: any current_user_type other
                // than 10, null included, gets the delete button.
                60, 70, 80 -> {
                    if (data?.base_info?.current_user_type != 10) {
                        llChick.addView(
                            buttonTextView(
                                "删除订单",
                                data
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * content is both the visible label and the callback's first argument. The click handler
     * captures the data parameter rather than the property, so a tap reports the order passed at
     * creation even if the data property is reassigned afterwards.
     */
    private fun buttonTextView(content: String, data: OrderListBean?): TextView {
        return TextView(context).apply {
            text = content
            // TextView.textSize is set in sp. The padding values are dp converted to pixels
            // through SizeUtils.dp2px, so spacing scales with screen density; bottom padding is
            // 6dp against 7dp on top.
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.c_333333))
            setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
            setPadding(
                SizeUtils.dp2px(13f),
                SizeUtils.dp2px(7f),
                SizeUtils.dp2px(13f),
                SizeUtils.dp2px(6f)
            )
            setOnClickListener {
                // The callback runs only with a non-null order. Buttons built by onClickInit
                // always get one, because a null data property never reaches a button branch.
                data?.let {
                    onChick.invoke(content, it)
                }
            }
        }
    }

    /**
     * Builds a status-only view: it has no background, padding or click listener, and uses a
     * different colour resource, so it reads as plain text next to the buttons. It has the same
     * 16sp size.
     */
    private fun contextTextView(content: String): TextView {
        return TextView(context).apply {
            text = content
            textSize = 16f
            setTextColor(ContextCompat.getColor(context, R.color.color_FF7F2F))
        }
    }

}
