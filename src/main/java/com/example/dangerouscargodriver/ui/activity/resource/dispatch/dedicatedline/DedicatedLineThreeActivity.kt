/*
 * Last step of a dedicated line dispatch. It shows the order being built in the app-wide
 * appViewModel.mAddAppointSgBean together with the signed-in user. On submit, it copies the
 * payment settings of the "mDedicatedLineBean" extra into that shared bean and calls
 * CarrierTwoViewModel.addAppointSg. When addAppointSgState reports back, the shared bean is
 * replaced by an empty one and the order lists are signalled. The success screen then opens with
 * the new order id and the carrier name read before the reset.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AddAppointSgBean
import com.example.dangerouscargodriver.bean.DedicatedLineBean
import com.example.dangerouscargodriver.databinding.ActivityDedicatedLineThreeBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.CarrierTwoViewModel

/**
 * 专线车辆, step three: the order is checked (dedicated line, its contact, the recorder) and sent
 * with the payment settings of step two ("mDedicatedLineBean").
 */
class DedicatedLineThreeActivity :
    BaseAmazingActivity<ActivityDedicatedLineThreeBinding, CarrierTwoViewModel>(ActivityDedicatedLineThreeBinding::inflate) {

    /**
     * Read once on first use; it is null when the extra is missing, and then no payment settings
     * are copied into the bean on submit.
     */
    private val mDedicatedLineBean by lazy { intent.getSerializableExtra("mDedicatedLineBean") as DedicatedLineBean? }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "信息确认"
        vb.title.ibBack.setOnClickListener { finish() }
        val bean = appViewModel.mAddAppointSgBean
        val user = appViewModel.mUserInfo.value
        vb.tvVehicle.text = "专线车辆"
        vb.tvDriver.text = "${bean.dedicated_line_carrier_name ?: ""} ${bean.dedicated_line_carrier_phone ?: ""}"
        vb.tvSupercargo.text = "-"
        // The recorder is the role's staff name, else the base real name, else empty, followed by
        // a space and the phone; e.g. staff_name null and realName "A" gives "A " plus the phone.
        vb.tvRecorder.text = "${user?.roleInfo?.staff_name ?: user?.baseInfo?.realName ?: ""} ${user?.baseInfo?.phone ?: ""}"
    }

    override fun initListener() {
        setOnClick(vb.btnPreviousStep, vb.btnSubmitReview)
    }

    override fun createObserver() {
        mViewModel.addAppointSgState.observe(this) {
            // The name has to be taken before the next line replaces the shared bean, otherwise
            // the success screen would receive the empty bean's value.
            val name = appViewModel.mAddAppointSgBean.dedicated_line_carrier_name
            appViewModel.mAddAppointSgBean = AddAppointSgBean()
            // Posts to the shared refreshOrderList event so that screens observing it can reload.
            eventViewModel.refreshOrderList.value = ""
            startActivity(Intent(this, DedicatedLineSuccessActivity::class.java).apply {
                putExtra("order_id", it?.order_id)
                putExtra("name", name)
            })
            // Finishing removes this confirmation step from the back stack once the order has been
            // accepted.
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPreviousStep -> finish()
            R.id.btnSubmitReview -> {
                val user = appViewModel.mUserInfo.value
                // The values are written onto the app-wide bean itself rather than passed along,
                // and addAppointSg is then called without arguments.
                appViewModel.mAddAppointSgBean.apply {
                    order_type = "3"
                    mDedicatedLineBean?.let { line ->
                        dedicated_line_carrier_id = line.dedicated_line_carrier_id
                        settlement_method = line.settlement_method
                        account_period_start_time = line.account_period_start_time
                        account_period_cycle = line.account_period_cycle
                        payment_days = line.payment_days
                        freight = line.freight
                        payment_channel = line.payment_channel
                        payment_account = line.payment_account
                        payment_qrCode = line.payment_qrCode
                    }
                    // Same fallback order as the recorder line in initView, so the creator sent
                    // matches the recorder that was shown.
                    creator_contact = user?.roleInfo?.staff_name ?: user?.baseInfo?.realName
                    creator_phone = user?.baseInfo?.phone
                }
                mViewModel.addAppointSg()
            }
        }
    }
}
