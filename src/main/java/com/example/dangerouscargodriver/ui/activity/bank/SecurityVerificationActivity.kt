/*
 * Shows the phone number passed in the "phone" extra, requests an SMS code for the account in the
 * "id" extra, and submits the code the user types. Tapping get-code calls getRkPayMsgVerifyFree.
 * When mVerifyFreeInfoLiveData emits, the prompt shows its valNum and a 60-tick countdown locks
 * the button. Confirm checks the input and then calls verifyFree. When verifyFreeLiveData emits,
 * BankCardStatusActivity opens with the same id, so both observers must be registered before any
 * click can produce a result.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivitySecurityVerificationBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.viewmodel.SecurityVerificationViewModel
import kotlinx.coroutines.Job

class SecurityVerificationActivity :
    BaseAmazingActivity<ActivitySecurityVerificationBinding, SecurityVerificationViewModel>(ActivitySecurityVerificationBinding::inflate) {
    /**
     * Holds the handle returned by countDownCoroutines; each emission of mVerifyFreeInfoLiveData
     * replaces it with a new one.
     */
    var job: Job? = null
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "安全验证"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        val phone = intent.getStringExtra("phone")
        vb.tvPhone.text = DlcTextUtils().getEncryptionPhone(phone)
    }

    override fun createObserver() {
        with(mViewModel) {
            mVerifyFreeInfoLiveData.observe(this@SecurityVerificationActivity) {
                // The phone is read again from the intent here rather than kept from initView, so
                // both places format the same extra through getEncryptionPhone.
                vb.tvIdentificationCode.text =
                    "请输入${DlcTextUtils().getEncryptionPhone(intent.getStringExtra("phone"))}" +
                            "接收到的短信验证码(识别码${it?.valNum})"
                vb.tvIdentificationCode.visible()
                // The countdown runs in the lifecycleScope passed in. onTick keeps the button
                // disabled with the dark background; onFinish re-enables it with the retry text
                // and the gradient background.
                job = KtxFlowUtils.countDownCoroutines(
                    60, onTick = {
                        // 倒计时中
                        vb.tvGetCode.text = "获取验证码"
                        vb.tvGetCode.isEnabled = false
                        vb.tvGetCode.setBackgroundResource(R.drawable.bg_34393d_14)
                    },
                    onFinish = {
                        // 倒计时结束
                        vb.tvGetCode.text = "重新获取验证码"
                        vb.tvGetCode.isEnabled = true
                        vb.tvGetCode.setBackgroundResource(R.drawable.bg_gradient_1a71fd_13395b_14)
                    }, lifecycleScope = lifecycleScope
                )
            }
            verifyFreeLiveData.observe(this@SecurityVerificationActivity) {
                val bankCardIntent = Intent(this@SecurityVerificationActivity,BankCardStatusActivity::class.java)
                // The "id" extra arrives as a String but is sent as an Int: "12" becomes 12, while
                // a missing or non-numeric value becomes 0.
                bankCardIntent.putExtra("id",intent.getStringExtra("id")?.toIntOrNull() ?: 0)
                startActivity(bankCardIntent)
            }
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvGetCode,
            vb.tvCancel,
            vb.tvConfirm
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_get_code -> {
                // Uses the same id parsing as the other calls, so an absent id sends 0 rather than
                // failing.
                mViewModel.getRkPayMsgVerifyFree(intent.getStringExtra("id")?.toIntOrNull() ?: 0)
            }

            R.id.tv_cancel -> {
                finish()
            }

            R.id.tv_confirm -> {
                //短信验证
                if (vb.etCode.text.dlcIsEmpty()){
                    "请输入验证码".toast()
                    return
                }
                mViewModel.verifyFree(
                    intent.getStringExtra("id")?.toIntOrNull() ?: 0,
                    vb.etCode.text.toString()
                )
            }
        }
    }
}
