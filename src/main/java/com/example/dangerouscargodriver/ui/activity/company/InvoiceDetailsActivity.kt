/*
 * Shows a company's invoicing details for the invoice id delivered through the router. When that
 * id is positive, initData asks the view model for the detail and reveals the message panel;
 * otherwise the empty panel is shown instead. The observer then fills the fields from the result,
 * and each optional row is hidden together with its title when its value is empty.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View

import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityInvoiceDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.InvoiceDetailsViewModel

class InvoiceDetailsActivity : BaseAmazingActivity<ActivityInvoiceDetailsBinding, InvoiceDetailsViewModel>(
    ActivityInvoiceDetailsBinding::inflate
) {
    /**
     * Filled by InvoiceDetailsActivity__TheRouter__Autowired from the "invoice_id" extra. It stays
     * 0 when no parser supplies a value, and initData treats 0 as no invoice.
     */
    @com.therouter.router.Autowired(name = "invoice_id")
    var invoiceId: Int = 0
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "开票资料"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // Both checks must pass before a request is made. An id of 0 or a negative id skips the
        // request, so the observer never fires and the empty panel stays in view.
        if (dlcIsNotEmpty(invoiceId) && invoiceId > 0) {
            mViewModel.portalInvoiceDetail(invoiceId)
            vb.llEmpty.gone()
            vb.clMessage.visible()
        } else {
            vb.llEmpty.visible()
            vb.clMessage.gone()
        }
    }

    override fun createObserver() {
        // Company name, tax number and email are always assigned, even when empty. Bank, bank
        // number, phone and address are shown or hidden in pairs of title and value, so a label
        // never appears without its value.
        mViewModel.portalInvoiceDetailLiveData.observe(this) {
            vb.tvCompany.text = it.co_name
            vb.tvNumber.text = it.tax_id_number
            if (dlcIsNotEmpty(it.account_with_bank)) {
                vb.tvBank.text = it.account_with_bank
                vb.tvTitleBank.visible()
                vb.tvBank.visible()
            } else {
                vb.tvTitleBank.gone()
                vb.tvBank.gone()
            }
            if (dlcIsNotEmpty(it.account_with_bank_number)) {
                vb.tvBankNumber.text = it.account_with_bank_number
                vb.tvTitleBankNumber.visible()
                vb.tvBankNumber.visible()
            } else {
                vb.tvTitleBankNumber.gone()
                vb.tvBankNumber.gone()
            }
            if (dlcIsNotEmpty(it.phone)) {
                // The phone number passes through DlcTextUtils.getEncryptionPhone before display
                // instead of being shown as received.
                vb.tvPhone.text = DlcTextUtils().getEncryptionPhone(it.phone)
                vb.tvTitlePhone.visible()
                vb.tvPhone.visible()
            } else {
                vb.tvTitlePhone.gone()
                vb.tvPhone.gone()
            }
            vb.tvMail.text = it.email
            if (dlcIsNotEmpty(it.co_address)) {
                vb.tvAddress.text = it.co_address
                vb.tvTitleAddress.visible()
                vb.tvAddress.visible()
            } else {
                vb.tvTitleAddress.gone()
                vb.tvAddress.gone()
            }
        }
    }

    /**
     * No listeners are added here; the back button is wired in initView.
     */
    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }


}
