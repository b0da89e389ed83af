/*
 * Prompts the user to upgrade bank card details, using a WalletUpgradeModel passed as a Parcelable
 * under "data". Tapping upgrade takes one of two paths. When exactly one account needs upgrading,
 * initView asks BankCardStatusViewModel for that card's details and leaves the dialog open. The
 * observer registered in createObserver then receives the result, opens the matching binding
 * screen with isLvUp set and the account attached, and dismisses. Any other count opens the bank
 * list and closes at once.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.bean.WalletUpgradeModel
import com.example.dangerouscargodriver.databinding.DialogUpgradeYourBankCardBinding
import com.example.dangerouscargodriver.ui.activity.bank.BankListActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingNewOfficialCardActivity
import com.example.dangerouscargodriver.ui.activity.bank.BindingPersonalNewCardActivity
import com.example.dangerouscargodriver.viewmodel.BankCardStatusViewModel

/**
 * 升级你的银行卡信息
 */
class UpgradeYourBankCardDialog : BaseDialogFragment<BankCardStatusViewModel, DialogUpgradeYourBankCardBinding>(DialogUpgradeYourBankCardBinding::inflate) {

    /**
     * This member builds a separate dialog whose arguments hold the model that the lazy data
     * property reads.
     */
    fun newInstance(data: WalletUpgradeModel): UpgradeYourBankCardDialog {
        val args = Bundle()
        args.putParcelable("data", data)
        val fragment = UpgradeYourBankCardDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * The arguments are read once, on first access, and the result is cached. Without newInstance
     * the value stays null.
     */
    val data: WalletUpgradeModel? by lazy { arguments?.getParcelable("data") }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay
            .getMetrics(dm)
        dialog!!.window!!
            .setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.tvClose.setOnClickListener {
            dismiss()
        }
        vb.tvUpgrades.setOnClickListener {
            // A null model or count, or any count other than 1 (for example 3), takes the
            // bank-list branch.
            if (data?.upgrade_count != null && data?.upgrade_count == 1) { //只有一张卡直接查询详情跳转绑卡
                // The dialog is not dismissed here. The observer closes it once the detail
                // arrives.
                mViewModel.bankCardDetail(this.data?.upgrade_acct_id)
            } else {
                startActivity(Intent(this.context, BankListActivity::class.java))
                dismiss()
            }
        }
    }

    override fun createObserver() {
        // Tying the observer to viewLifecycleOwner means results are only delivered while this
        // dialog's view exists.
        mViewModel.mBankCardDetailLiveData.observe(viewLifecycleOwner) {
            // Type 1 opens the corporate-account screen. Any other value, including 0, opens the
            // personal-card screen with the same two extras.
            if (it.bank_acct_type == 1) { //对公
                val intent = Intent(this.context, BindingNewOfficialCardActivity::class.java)
                intent.putExtra("isLvUp", true)
                intent.putExtra("account", it)
                startActivity(intent)
            } else {
                val intent = Intent(this.context, BindingPersonalNewCardActivity::class.java)
                intent.putExtra("isLvUp", true)
                intent.putExtra("account", it)
                startActivity(intent)
            }
            dismiss()
        }
    }
}
