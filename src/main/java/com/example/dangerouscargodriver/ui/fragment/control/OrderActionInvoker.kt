/*
 * Turns the text shown on an order button into the matching action for one order, which is either
 * a status update through list.mViewModel, an activity started with order fields as extras, or a
 * dialog shown on the fragment. The class is a () -> Unit, so an instance can be stored as a click
 * callback and run later. Within each label, the branch taken depends on the order's payment_form,
 * settlement_method, order_status, order_type, sg_add_way and current_user_type. Many fields are
 * read with !!, so a null field throws when the action runs, not when the invoker is built. Some
 * branches store the new dialog on fragment.mRejectedDialog or fragment.mConfirmDialog, replacing
 * whatever reference the fragment held before.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.CancelOrderActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptNewActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.view.UploadReceiptSpecialActivity
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside.EnterOneActivity
import com.example.dangerouscargodriver.ui.dialog.ConfirmDialog
import com.example.dangerouscargodriver.ui.dialog.ConfirmReceiptDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOfflineDialog
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedDialog
import com.example.dangerouscargodriver.ui.dialog.RejectedMessageDialog
import com.example.dangerouscargodriver.utils.ShareUtils

/**
 * 根据订单按钮上的文字执行对应的操作。
 */
class OrderActionInvoker(
    private val content: String,
    private val fragment: WorkFragment,
    private val item: OrderListBean,
    private val list: ItemWorkSgList
) : () -> Unit {

    /**
     * Matches content against each label by exact string equality; the when has no else branch, so
     * a label not listed here does nothing. Item fields are read at click time, so changes made to
     * the bean after construction are seen.
     */
    override fun invoke() {
        when (content) {
            "拒绝" -> {
                // Sends status code 1005 for this order. Both order_id and current_user_type must
                // be non-null, or !! throws before the view model is reached.
                list.mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1005
                )
            }

            "出车" -> {
                // Hands the whole bean and the value 2 to the view model, which decides what
                // happens next.
                list.mViewModel.getPromptPageStatus(2, item)
            }

            "去添加承运信息" -> {
                val intent = Intent(fragment.requireActivity(), EnterOneActivity::class.java)
                intent.putExtra("type", 2005)
                intent.putExtra("order_id", item.base_info!!.order_id)
                intent.putExtra("current_user_type", item.base_info!!.current_user_type)
                // carrier_info and payment_info are force-unwrapped here, so this label needs both
                // to be present.
                intent.putExtra("driver_name", item.carrier_info!!.driver_name)
                intent.putExtra("driver_phone", item.carrier_info!!.driver_phone)
                intent.putExtra("freight", item.payment_info!!.freight)
                // Clears handle_record on the bean this invoker was given, not on a copy, so the
                // field stays null on that object after the activity starts. The bean passed as
                // "OrderListBean" carries no handle record.
                item.handle_record = null
                intent.putExtra("OrderListBean", item)
                fragment.startActivity(intent)
            }

            "查看取消进度" -> {
                val intent = Intent(fragment.requireActivity(), CancelOrderActivity::class.java)
                intent.putExtra(
                    "data", item.cancel_info
                )
                // Safe calls are used throughout this branch, so missing fields become null extras
                // instead of throwing.
                intent.putExtra("order_id", item.base_info?.order_id)
                intent.putExtra("current_user_type", item.base_info?.current_user_type)
                intent.putExtra("bankAccountId", item.payment_info?.bank_account_id)
                fragment.startActivity(intent)
            }

            "提醒出车" -> {
                // Same call shape as the reject action, with status code 1013.
                list.mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    1013
                )
            }

            "装货完成" -> {
                // Status code 2020 for this order.
                list.mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2020
                )
            }

            "卸货完成" -> {
                // Status code 2030 for this order.
                list.mViewModel.updateOrderStatus(
                    item.base_info!!.order_id!!,
                    item.base_info!!.current_user_type!!,
                    2030
                )
            }

            "提醒支付" -> {
                // Only sg_add_way == 3 opens the online payment dialog, with type 1020 and
                // orderStatus 40. Any other value, including null, sends status code 2043 instead.
                if (item.base_info?.sg_add_way != null && item.base_info?.sg_add_way == 3) {
                    val mDialog =
                        PaymentOnlineDialog().newInstance(
                            payee_channel = item.payment_info?.payee_channel,
                            payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                            payeeName = item.payment_info?.card_name,
                            payeePhone = item.payment_info?.card_tel_no,
                            costPrice = item.payment_info!!.freight.toString(),
                            type = 1020,
                            orderId = item.base_info!!.order_id,
                            orderStatus = 40,
                            currentUserType = item.base_info!!.current_user_type
                        )
                    // Unlike the other dialogs here, this one is attached to the fragment's
                    // childFragmentManager.
                    mDialog.show(fragment.childFragmentManager, "PaymentOnlineDialog")
                } else {
                    list.mViewModel.updateOrderStatus(
                        item.base_info!!.order_id!!,
                        item.base_info!!.current_user_type!!,
                        2043
                    )
                }
            }

            "支付运费" -> {
                // Only order_status 10, 15 or 40 is handled. Any other status, including a missing
                // status_info, falls through both arms and nothing happens.
                if (item.status_info?.order_status == 10 || item.status_info?.order_status == 15) {

                    // payment_form == 1 selects the online dialog. Any other form, or a null
                    // payment_info, goes to the offline dialog.
                    if (item.payment_info != null && item.payment_info?.payment_form == 1) {
                        // sg_add_way 2 gives type 1015 and any other value gives 1020. Both online
                        // variants pass orderStatus 10, even when the real status is 15.
                        if (item.base_info?.sg_add_way != null && item.base_info?.sg_add_way == 2) {
                            val mDialog =
                                PaymentOnlineDialog().newInstance(
                                    payee_channel = item.payment_info?.payee_channel,
                                    payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                                    payeeName = item.payment_info?.card_name,
                                    payeePhone = item.payment_info?.card_tel_no,
                                    costPrice = item.payment_info!!.freight.toString(),
                                    type = 1015,
                                    orderId = item.base_info!!.order_id,
                                    orderStatus = 10,
                                    currentUserType = item.base_info!!.current_user_type
                                )
                            mDialog.show(fragment.parentFragmentManager, "PaymentOnlineDialog")
                        } else {
                            val mDialog =
                                PaymentOnlineDialog().newInstance(
                                    payee_channel = item.payment_info?.payee_channel,
                                    payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                                    payeeName = item.payment_info?.card_name,
                                    payeePhone = item.payment_info?.card_tel_no,
                                    costPrice = item.payment_info!!.freight.toString(),
                                    type = 1020,
                                    orderId = item.base_info!!.order_id,
                                    orderStatus = 10,
                                    currentUserType = item.base_info!!.current_user_type
                                )
                            mDialog.show(fragment.parentFragmentManager, "PaymentOnlineDialog")
                        }
                    } else {
                        // The payee name and phone start as empty strings. order_type 1 or 2 takes
                        // them from the driver, and order_type 3 takes them from the dedicated
                        // line contact. Any other type keeps the empty strings. For example,
                        // order_type 3 with a null dedicated_line_carrier_phone throws at the !!.
                        var name = ""
                        var phone = ""
                        if (item.base_info?.order_type == 1 || item.base_info?.order_type == 2) {
                            name = item.carrier_info?.driver_name!!
                            phone = item.carrier_info?.driver_phone!!
                        } else if (item.base_info?.order_type == 3) {
                            name = item.carrier_info?.dedicated_line_carrier_contact!!
                            phone = item.carrier_info?.dedicated_line_carrier_phone!!
                        }
                        // Building the offline dialog requires payment_info, payment_channel,
                        // freight, payment_qrCode and payment_account to be non-null.
                        val mDialog =
                            PaymentOfflineDialog().newInstance(
                                payType = item.payment_info?.payment_channel!!,
                                costPrice = item.payment_info?.freight!!,
                                payeeQrcode = item.payment_info?.payment_qrCode!!,
                                payeeAccount = item.payment_info?.payment_account!!,
                                payeeName = name,
                                phone = phone,
                                type = if (item.base_info?.sg_add_way == 2) 1015 else 1020,
                                orderId = item.base_info?.order_id,
                                currentUserType = item.base_info?.current_user_type
                            )
                        mDialog.show(fragment.parentFragmentManager, "PaymentOfflineDialog")
                    }
                } else if (item.status_info?.order_status == 40) {
                    // For status 40 the split on payment_form is the same. The type is always
                    // 1020, and the online dialog gets orderStatus 40.
                    if (item.payment_info != null && item.payment_info?.payment_form == 1) {
                        val mDialog =
                            PaymentOnlineDialog().newInstance(
                                payee_channel = item.payment_info?.payee_channel,
                                payee_bank_account_id = item.payment_info?.payee_bank_account_id,
                                payeeName = item.payment_info?.card_name,
                                payeePhone = item.payment_info?.card_tel_no,
                                costPrice = item.payment_info!!.freight.toString(),
                                type = 1020,
                                orderId = item.base_info!!.order_id,
                                orderStatus = 40,
                                currentUserType = item.base_info!!.current_user_type
                            )
                        mDialog.show(fragment.parentFragmentManager, "PaymentOnlineDialog")
                    } else {
                        // The name and phone are chosen from order_type exactly as in the status
                        // 10/15 branch.
                        var name = ""
                        var phone = ""
                        if (item.base_info?.order_type == 1 || item.base_info?.order_type == 2) {
                            name = item.carrier_info?.driver_name!!
                            phone = item.carrier_info?.driver_phone!!
                        } else if (item.base_info?.order_type == 3) {
                            name = item.carrier_info?.dedicated_line_carrier_contact!!
                            phone = item.carrier_info?.dedicated_line_carrier_phone!!
                        }
                        val mDialog =
                            PaymentOfflineDialog().newInstance(
                                payType = item.payment_info?.payment_channel!!,
                                costPrice = item.payment_info?.freight!!,
                                payeeQrcode = item.payment_info?.payment_qrCode!!,
                                payeeAccount = item.payment_info?.payment_account!!,
                                payeeName = name,
                                phone = phone,
                                type = 1020,
                                orderId = item.base_info?.order_id,
                                currentUserType = item.base_info?.current_user_type
                            )
                        mDialog.show(fragment.parentFragmentManager, "PaymentOfflineDialog")
                    }
                }
            }

            "上传回单" -> {
                // current_user_type 6 opens the special receipt screen and passes the whole bean.
                // Every other user type opens the other screen with only order_id,
                // current_user_type and type 2040, and both of those fields must be non-null
                // there.
                if (item.base_info != null && item.base_info?.current_user_type != null && item.base_info?.current_user_type == 6) {
                    val intent =
                        Intent(fragment.requireActivity(), UploadReceiptSpecialActivity::class.java)
                    intent.putExtra("data", item)
                    fragment.startActivity(intent)
                } else {
                    val intent = Intent(fragment.requireActivity(), UploadReceiptNewActivity::class.java)
                    intent.putExtra("order_id", item.base_info?.order_id!!)
                    intent.putExtra("current_user_type", item.base_info?.current_user_type!!)
                    intent.putExtra("type",2040)
                    fragment.startActivity(intent)
                }
            }

            "查看驳回理由" -> {
                // order_type 2 splits on is_receipt: 1 opens RejectedDialog in mode 1, and any
                // other value opens RejectedMessageDialog with the whole bean. That message dialog
                // is not stored on the fragment.
                if (item.base_info?.order_type == 2) {
                    if (item.base_info?.is_receipt == 1) {
                        fragment.mRejectedDialog = RejectedDialog().newInstance(
                            item.base_info?.order_id!!,
                            item.base_info?.current_user_type!!,
                            1,
                            item.base_info?.receipt_refuse_reason
                        )
                        fragment.mRejectedDialog?.show(fragment.parentFragmentManager, "RejectedDialog")
                    } else {
                        RejectedMessageDialog().newInstance(item)
                            .show(fragment.parentFragmentManager, "RejectedDialog")
                    }
                } else if (item.base_info?.order_type == 3) {
                    // For order_type 3, handle_record is cleared on the bean before it is passed
                    // as the dialog's last argument, with null for the argument before it.
                    item.handle_record = null
                    fragment.mRejectedDialog = RejectedDialog().newInstance(
                        item.base_info?.order_id!!,
                        item.base_info?.current_user_type!!,
                        1,
                        item.base_info?.receipt_refuse_reason,
                        null,
                        item
                    )
                    fragment.mRejectedDialog?.show(fragment.parentFragmentManager, "RejectedDialog")
                } else {
                    // Order types other than 2 and 3, including null, get the basic RejectedDialog
                    // built from the order id, the user type, mode 1 and the refuse reason.
                    fragment.mRejectedDialog = RejectedDialog().newInstance(
                        item.base_info?.order_id!!,
                        item.base_info?.current_user_type!!,
                        1,
                        item.base_info?.receipt_refuse_reason
                    )
                    fragment.mRejectedDialog?.show(fragment.parentFragmentManager, "RejectedDialog")
                }
            }

            "确认信息" -> {
                // The dialog is built directly from the bean and kept on the fragment. It is shown
                // with an empty tag.
                fragment.mConfirmDialog = ConfirmDialog(item)
                fragment.mConfirmDialog?.show(fragment.parentFragmentManager, "")
            }


            "确认回单并支付运费" -> {
                // payment_form is checked before settlement_method, so payment_form 2 opens mode 3
                // with no amount even when settlement_method is 3.
                if (item.payment_info != null && item.payment_info?.payment_form == 2) {
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 3,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info != null && item.payment_info?.settlement_method == 3) {

                } else {
                    // Mode 2 passes freight as a Float. When freight or payment_info is null the
                    // amount becomes 0.0f rather than throwing. base_info.receipt, order_id and
                    // current_user_type must all be present.
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 2,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0.00f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")

                }

            }

            "审批回单" -> {
                // The checks run in order: payment_form 2 gives mode 0. Otherwise
                // settlement_method 3 gives mode 0, and settlement_method 2 gives mode 1.
                // Everything else, including a null payment_info, gives mode 4. All of them use
                // type 1030 and pass the bean.
                if (item.payment_info != null && item.payment_info?.payment_form == 2) {
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 0,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info != null && item.payment_info?.settlement_method == 3) {
                    // Same arguments as the payment_form 2 case, so these two conditions lead to
                    // the same dialog.
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 0,
                        receipt = item.base_info?.receipt!!,
                        amount = null,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")
                } else if (item.payment_info != null && item.payment_info?.settlement_method == 2) {
                    // Modes 1 and 4 carry the freight amount, defaulting to 0.0f when it is
                    // absent.
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 1,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0.00f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")
                } else {
                    val mDialog = ConfirmReceiptDialog().newInstance(
                        mod = 4,
                        receipt = item.base_info?.receipt!!,
                        amount = item.payment_info?.freight?.toFloat() ?: 0.00f,
                        orderId = item.base_info?.order_id!!,
                        currentUserType = item.base_info?.current_user_type!!,
                        type = 1030,
                        mOrderListBean = item
                    )
                    mDialog.show(fragment.parentFragmentManager, "ConfirmReceiptDialog")
                }
            }

            "分享至专线联系人" -> {
                // The shared path embeds order_id and current_user_type through string templates.
                // If either is null, the literal text "null" appears in the query string.
                ShareUtils.showShare(
                    fragment.requireActivity(),
                    "/sgOrders/orderDetails/orderDetails?order_id=${item.base_info?.order_id}&current_user_type=${item.base_info?.current_user_type}",
                    "分享至专线联系人"
                )
            }
        }
    }
}
