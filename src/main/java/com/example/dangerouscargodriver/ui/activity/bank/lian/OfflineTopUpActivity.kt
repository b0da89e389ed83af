/*
 * Shows the virtual account number and account name from the AcctListModel passed as a
 * serializable "AcctListModel" extra. Tapping either copy control puts that value on the clipboard
 * and shows a toast.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.databinding.ActivityOfflineTopUpBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.OfflineTopUpViewModel

class OfflineTopUpActivity : BaseAmazingActivity<ActivityOfflineTopUpBinding, OfflineTopUpViewModel>(
    ActivityOfflineTopUpBinding::inflate
) {

    /**
     * Read lazily on first use. If the extra is missing this is null, and both text fields are set
     * to null.
     */
    private val mAcctListModel by lazy {
        intent.getSerializableExtra("AcctListModel") as AcctListModel?
    }


    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "充值余额"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.tvAccount.text = mAcctListModel?.user_acct_virlAcctNo
        vb.tvName.text = mAcctListModel?.user_account_name

    }

    override fun initData() {}

    override fun initListener() {
        // Both copy views share this activity's onClick, which tells them apart by view id.
        setOnClick(vb.tvAccountCopy, vb.tvNameCopy)
    }

    override fun onClick(v: View?) {
        // The two branches differ only in which field they copy.
        if (v?.id == R.id.tv_account_copy) {
            // The nullable cast means a missing clipboard service skips the copy, but the toast
            // below is still shown.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", mAcctListModel?.user_acct_virlAcctNo))
            toast("已复制到剪切板")
        } else if (v?.id == R.id.tv_name_copy) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            clipboard?.setPrimaryClip(ClipData.newPlainText("Label", mAcctListModel?.user_account_name))
            toast("已复制到剪切板")
        }

    }
}
