/*
 * Shows the review progress of a bank-card or account binding as a three-step timeline and sends
 * the user on from it. initData chooses a request from the launching intent's "id" or "bank_id"
 * extra. The view model posts the result to LiveData, and the observers in createObserver redraw
 * the steps and relabel the two bottom buttons. onClick decides what a button does by comparing
 * its current label, so the label text the observers set is the state the clicks depend on.
 * Revoking the account, resubmitting through a web page and returning to the main screen are all
 * started from onClick.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityBankCardStatusBinding
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.bank.lian.LianLianPayWalletActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.BankCardStatusViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 银行卡审核状态
 */
class BankCardStatusActivity : BaseAmazingActivity<ActivityBankCardStatusBinding, BankCardStatusViewModel>(
    ActivityBankCardStatusBinding::inflate
) {
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "银行卡"
        vb.title.ibBack.setOnClickListener { finish() }
        // The block passed to init calls initData again, so every reload repeats the same request
        // chosen from the intent extras.
        vb.smrView.init(this) {
            initData()
        }
    }

    override fun initData() {
        // "id" wins when both extras are present. With neither, no request is made: the current
        // time, to the minute, is shown as step one's time and the refresh is marked successful.
        if (intent.getStringExtra("id").dlcIsNotEmpty()) {
            mViewModel.acctStatus(intent.getStringExtra("id"))
        } else if (intent.getStringExtra("bank_id").dlcIsNotEmpty()) {
            mViewModel.acctBankCardStatus(intent.getStringExtra("bank_id"))
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            val date = Calendar.getInstance().time
            vb.tvOneTime.text = format.format(date)
            vb.smrView.finishRefresh(true)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvBackList, vb.tvBackWork)
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Status "1" means under review: step one is done and step two is highlighted. "2" means
        // failed: step three turns red and the buttons read resubmit and cancel opening. "3" means
        // all steps are done and the button returns to the workbench. Any other value leaves the
        // views unchanged, but the refresh still finishes after the when.
        mViewModel.acctStatusLiveData.observe(this) {
            when (it.user_account_status) {
                "1" -> {
                    vb.tvStatus.text =
                        "您的绑卡信息正在审核中，这可能需要几分钟的时间，感谢您对危司机的支持！"
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_1)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.open_acct_request_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_FFA700))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_two)
                }
                "2" -> {
                    vb.tvStatus.text = it.remark
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_2)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.open_acct_request_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_ok)
                    vb.ivThree.setImageResource(R.mipmap.ic_bank_three)
                    vb.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_FF3E2E))
                    // onClick compares the labels against these exact strings, so changing the
                    // wording here breaks the button actions.
                    vb.tvBackWork.text = "重新提交"
                    vb.tvThree.text = "绑定失败"
                    vb.tvBackList.text = "取消开户"
                }
                "3" -> {
                    vb.tvStatus.text = it.remark
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_1)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.open_acct_request_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_ok)
                    vb.ivThree.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvBackWork.text = "返回工作台"
                    vb.tvThree.text = "绑定成功"
                }
            }
            vb.smrView.finishRefresh(true)
        }
        // Uses the same three-state layout as the account observer but reads bank_card_status and
        // uses bind_time as step one's time. In the failed case tvBackList is not relabelled, so
        // the cancel-opening branch in onClick cannot be reached from this path.
        mViewModel.acctBankCardStatusLiveData.observe(this) {
            when (it.bank_card_status) {
                "1" -> {
                    vb.tvStatus.text =
                        "您的绑卡信息正在审核中，这可能需要几分钟的时间，感谢您对危司机的支持！"
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_1)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.bind_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_FFA700))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_two)
                }
                "2" -> {
                    vb.tvStatus.text = it.remark
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_2)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.bind_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_ok)
                    vb.ivThree.setImageResource(R.mipmap.ic_bank_three)
                    vb.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_FF3E2E))
                    vb.tvBackWork.text = "重新提交"
                    vb.tvThree.text = "绑定失败"
                }
                "3" -> {
                    vb.tvStatus.text = it.remark
                    vb.ivStatus.setImageResource(R.mipmap.ic_bank_card_status_1)
                    vb.ivOne.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvOne.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvOneTime.text = it.bind_time
                    vb.tvTwo.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.ivTwo.setImageResource(R.mipmap.ic_bank_ok)
                    vb.ivThree.setImageResource(R.mipmap.ic_bank_ok)
                    vb.tvThree.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                    vb.tvBackWork.text = "返回工作台"
                    vb.tvThree.text = "绑定成功"
                }
            }
            vb.smrView.finishRefresh(true)
        }
        // bank_acct_type 1 opens the official-card binding screen and any other value opens the
        // personal one. Both receive the whole detail object as "account". A yl_amount bind_status
        // of 3 adds isReset and takes precedence over isLvUp. Otherwise a non-null bh_amount adds
        // isLvUp. If neither holds, both flags are left out.
        mViewModel.mBankCardDetailLiveData.observe(this) {
            it.run {
                if (bank_acct_type == 1) {
                    val intent = Intent(this@BankCardStatusActivity, BindingNewOfficialCardActivity::class.java)
                    intent.putExtra("account", it)
                    if (yl_amount?.bind_status != null && yl_amount?.bind_status == 3) {
                        // 需去重置绑卡
                        intent.putExtra("isReset", true)
                    } else if (bh_amount != null) { //进入是升级卡
                        intent.putExtra("isLvUp", true)
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this@BankCardStatusActivity, BindingPersonalNewCardActivity::class.java)
                    intent.putExtra("account", it)
                    if (yl_amount?.bind_status != null && yl_amount?.bind_status == 3) {
                        // 需去重置绑卡
                        intent.putExtra("isReset", true)
                    } else if (bh_amount != null) { //进入是升级卡
                        intent.putExtra("isLvUp", true)
                        logd("是升级")
                    }

                    startActivity(intent)
                }
            }
        }
        // Stops the refresh indicator as failed. The views keep whatever the last successful
        // result drew.
        mViewModel.bankCardStatusErrorLiveData.observe(this) {
            vb.smrView.finishRefresh(false)
        }
        // Once a revoke succeeds, the user is sent to the wallet activity and this screen closes,
        // so it is not left on the back stack.
        mViewModel.acctRevokeLiveData.observe(this) {
            startActivity(Intent(this, LianLianPayWalletActivity::class.java))
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_back_list -> {
                // Only the account-status observer sets this label, so the revoke is sent with the
                // same "id" extra that loaded that status.
                if (vb.tvBackList.text.toString() == "取消开户") {
                    mViewModel.acctRevoke(intent.getStringExtra("id"))
                } else {
                    // Any other label sends the user to the wallet activity without revoking
                    // anything and closes this screen.
                    startActivity(Intent(this, LianLianPayWalletActivity::class.java))
                    finish()
                }
            }
            R.id.tv_back_work -> {
                if (vb.tvBackWork.text.toString() == "重新提交") {
                    val intent = Intent(this, WebActivity::class.java)
                    // The account type comes from the account-status result: "1" selects the
                    // enterprise page and anything else selects the individual page. If the screen
                    // was opened with "bank_id", that LiveData holds no value, the comparison is
                    // false, and the individual page is used.
                    val account_type = if (mViewModel.acctStatusLiveData.value?.user_account_type == "1") "webview/#/enterpriseAccount" else "webview/#/individualAccount"
                    intent.putExtra(
                        "Url", "$account_type?version=4.7.18&token=${AuthController.Instance().token}&appType=Android&eventName=resubmit"
                    )
                    startActivity(intent)
                } else {
                    // Any other label, such as the success text or the layout's default, opens
                    // MainActivity with index 0.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("index", 0)
                    startActivity(intent)
                }
            }
        }
    }

}
