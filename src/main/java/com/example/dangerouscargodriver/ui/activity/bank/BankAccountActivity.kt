/*
 * Reloads the account list on every onResume, so the card shown is current after binding, changing
 * or cancelling elsewhere. The observer switches between the empty layout and the card layout and
 * keeps the first card in `card`. Clicks read that field to open the details of that card.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.databinding.ActivityBankAccountBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.getBankCardNumberQuickly
import com.example.dangerouscargodriver.viewmodel.BankNewAccountViewModel

/**
 * 绑定银行卡: the first bound card, or, with none, the entry to bind one (account type chosen next). The
 * card's own screen changes or cancels it.
 */
class BankAccountActivity : BaseAmazingActivity<ActivityBankAccountBinding, BankNewAccountViewModel>(
    ActivityBankAccountBinding::inflate
) {
    /**
     * Set only by the list observer; null until the first answer and whenever the list is empty.
     */
    private var card: BankAccountModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "银行卡"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not just the first show.
        mViewModel.getBankAccountList()
    }

    override fun createObserver() {
        mViewModel.bankAccountListLiveData.observe(this) {
            // Only the first card is shown. An empty or missing list counts as having no card.
            card = it.list?.firstOrNull()
            if (card == null) {
                vb.bankNo.root.visible()
                vb.bankYes.root.gone()
                vb.btnChangeCardInfo.gone()
                vb.btnCancellationCardInfo.gone()
            } else {
                vb.bankNo.root.gone()
                vb.bankYes.root.visible()
                vb.btnChangeCardInfo.visible()
                vb.btnCancellationCardInfo.visible()
                vb.bankYes.tvBankName.text = card?.bank_name
                // Shows the card number through getBankCardNumberQuickly rather than as the raw
                // string.
                vb.bankYes.tvCardNo.text = card?.card_num?.getBankCardNumberQuickly()
                vb.bankYes.tvName.text = card?.card_name
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.bankNo.root, vb.bankYes.root, vb.btnChangeCardInfo, vb.btnCancellationCardInfo)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bankNo -> startActivity(Intent(this, BankSelectionTypeActivity::class.java))
            else -> card?.let {
                startActivity(Intent(this, BankNewDetailsActivity::class.java).putExtra("id", it.id))
            }
        }
    }
}
