/*
 * One click handler covers two steps, sending the SMS code and logging in. Both read the phone
 * field first and reject it unless RegexUtils.isMobileSimple accepts it. A successful send starts
 * a 60-step countdown in countDown, and the code button ignores taps while that job is active. A
 * successful login stores the token, calls UserInfoController.updateUserInfo and opens
 * MainActivity with index 1.
 */
package com.example.dangerouscargodriver.ui.activity.log_in

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.httputils.HttpClient
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.LogInInfo
import com.example.dangerouscargodriver.controller.UserInfoController
import com.example.dangerouscargodriver.databinding.ActivityPhoneLogInBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.Api
import com.example.dangerouscargodriver.net.MyCallBack
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import kotlinx.coroutines.Job
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 登录：手机号 + 短信验证码。登录成功保存token，读取用户信息后回到首页。
 */
class LogInActivity :
    BaseAmazingActivity<ActivityPhoneLogInBinding, BaseViewModel>(ActivityPhoneLogInBinding::inflate) {

    /**
     * The resend countdown; while it runs the code button does not ask again.
     */
    private var countDown: Job? = null

    /**
     * The back icon only closes the screen, with no result set.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.ivBack.setOnClickListener { finish() }
    }

    override fun initListener() {
        // Both buttons go through onClick below.
        setOnClick(vb.tvCode, vb.btnLogin)
    }

    override fun onClick(v: View?) {
        // The phone is read and trimmed once, before the branch, so both actions check the same
        // value.
        val phone = vb.etUserId.text.toString().trim()
        when (v?.id) {
            R.id.tvCode -> {
                // A running countdown makes the tap do nothing, without even a message.
                if (countDown?.isActive == true) return
                if (!RegexUtils.isMobileSimple(phone)) {
                    toast("请输入正确的手机号")
                    return
                }
                // The code request sends a JSON body {"phone": ...}; the login below passes a
                // fastjson JSONObject instead.
                val body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    GsonUtils.toJson(mapOf("phone" to phone))
                )
                HttpClient.request(Api.getApiService().getLoginCode(body), object : MyCallBack<Any>(this) {
                    override fun onSuccess(data: Any) {
                        toast("验证码发送成功")
                        //验证码倒计时重发
                        countDown = KtxFlowUtils.countDownCoroutines(60, {
                            // Each tick shows the value the countdown passes in, followed by " s".
                            vb.tvCode.text = "$it s"
                        }, {
                            // When the countdown ends the label is restored, and since the job is
                            // no longer active the button works again.
                            vb.tvCode.text = getString(R.string.log_in_get_code)
                        }, lifecycleScope)
                    }
                })
            }
            R.id.btnLogin -> {
                // The code is checked only for being empty; its format is left to the server.
                val code = vb.etCode.text.toString().trim()
                if (!RegexUtils.isMobileSimple(phone)) {
                    toast("请输入正确的手机号")
                    return
                }
                if (code.isEmpty()) {
                    toast("请输入验证码")
                    return
                }
                val param = JSONObject()
                param["phone"] = phone
                param["code"] = code
                HttpClient.request(Api.getApiService().login(param), object : MyCallBack<LogInInfo>(this) {
                    override fun onSuccess(data: LogInInfo) {
                        // The token is stored before updateUserInfo, which runs next.
                        AuthController.Instance().setToken(data.token)
                        UserInfoController.updateUserInfo()
                        val intent = Intent(this@LogInActivity, MainActivity::class.java)
                        // MainActivity receives index 1 as the "index" extra.
                        intent.putExtra("index", 1)
                        startActivity(intent)
                        // Finishing removes the login screen from the back stack.
                        finish()
                    }
                })
            }
        }
    }
}
