/*
 * Confirms a QR-code login: the scanned query string arrives in the "qr_data" extra, its app_type
 * picks the prompt, and tapping login asks the view model to send qr_id with status 4. The
 * observer then shows a toast for the returned qr_status and, unless it is 1, opens MainActivity.
 */
package com.example.dangerouscargodriver.ui.activity.scan

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityQrCodeLoginBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.viewmodel.QRCodeLoginViewModel

class QRCodeLoginActivity() : BaseAmazingActivity<ActivityQrCodeLoginBinding, QRCodeLoginViewModel>(
    ActivityQrCodeLoginBinding::inflate) {

    /**
     * Parsed on first access, which initView triggers. A missing extra becomes "", which parses to
     * a single ""→"" entry.
     */
    val qrData: Map<String, String> by lazy {
        val qrStr = intent.getStringExtra("qr_data")
        parseQueryString(qrStr ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "扫码登录"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // A missing or unknown app_type falls back to the same text as "PCAdminCompany".
        vb.tvContent.text = when (qrData["app_type"]) {
            "PCAdminCompany" -> "您的危司机账号正尝试登录TMS管理后台(tms.cargo-portal.example)，请确认是否为本人操作"
            "PC" -> "您的危司机账号正尝试登录危司机官网(cargo-portal.example)，请确认是否为本人操作"
            else -> "您的危司机账号正尝试登录TMS管理后台(tms.cargo-portal.example)，请确认是否为本人操作"
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.qrCodeLoginModelLiveData.observe(this, Observer {
            // 4 is treated as success. 1 stays on this screen so a newer code can be scanned.
            when (it.qr_status) {
                // 已过期，请重新扫描获取新的二维码
                1 -> toast("二维码已过期，请扫描最新的二维码")
                4 -> {
                    toast("登录成功")

                    startActivity(Intent(this,MainActivity::class.java))
                }
                else -> {
                    toast("无效的二维码")

                    startActivity(Intent(this,MainActivity::class.java))
                }
            }
        })
    }

    override fun initListener() {
        setOnClick(vb.tvLogin,vb.tvClose)
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_login -> {
                mViewModel.qrCodeLogin(qrData["qr_id"],4)
            }
            R.id.tv_close -> {
                finish()
            }
        }
    }

    /**
     * Keeps the text after the first "?", or the whole string if there is none. Each &-piece maps
     * its first "=" segment to its last, so "a=b=c" gives a→c and "x" gives x→x. For duplicate
     * keys the last one wins.
     */
    fun parseQueryString(query: String): Map<String, String> {
        return query.substringAfter("?").split("&")
            .map { it.split("=") }
            .map { it.first() to it.last() }
            .toMap()
    }

}
