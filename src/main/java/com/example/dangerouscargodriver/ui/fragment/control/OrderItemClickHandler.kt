/*
 * Handles a tap on an order item. If the carrier has not submitted the driving check, it opens a
 * web page and stops. Otherwise it calls the fragment's goCar, first showing
 * DepartureReminderBottomDialog when the order has an msds id and its reminder flag is 1. In that
 * case goCar runs only from the dialog's callback.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Intent
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.dialog.DepartureReminderBottomDialog
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Order-list item click handling.
 */
internal class OrderItemClickHandler(private val fragment: WorkFragment) : (Int, OrderListBean) -> Unit {

    override fun invoke(position: Int, item: OrderListBean) {
        //跳转h5
        if (item.carrier_info?.is_submit_check_driving == 0) {
            val intent = Intent(fragment.requireContext(), WebActivity::class.java)
            // The URL carries the auth token and the carrier's tid, and a null tid is appended as
            // the text "null".
            intent.putExtra("Url", "jump_url/departure_inspection?version=4.7.18&token="+ AuthController.Instance().token+"&tid="+item.carrier_info?.tid)
            fragment.startActivity(intent)
            // Returning here keeps goCar from running while the inspection page is open.
            return
        }

        if (item.base_info?.msds_id.dlcIsNotEmpty()){ //有 msds
            if (item.base_info?.order_remind_before_driving == 1){//需要提示
                // goCar is deferred into the dialog's callback rather than called now.
                val departureReminderBottomDialog = DepartureReminderBottomDialog(item.base_info?.msds_id,item.base_info?.sg_name){
                    fragment.goCar(item)
                }
                departureReminderBottomDialog.show(fragment.childFragmentManager,"DepartureReminderBottomDialog")
            }else{//不需要提示
                fragment.goCar(item)
            }
        }else{//没有msds
            fragment.goCar(item)
        }

    }

    companion object {
        /**
         * Calls goCar directly, bypassing both the inspection check and the reminder dialog.
         */
        fun invokeProcedure(fragment: WorkFragment, item: OrderListBean) {
            fragment.goCar(item)
        }
    }
}
