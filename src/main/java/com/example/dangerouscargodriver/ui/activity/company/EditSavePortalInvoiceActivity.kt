/*
 * Shows and saves invoicing details. When an invoice ID is present, it loads the saved record into
 * seven input fields. On save, it checks the three required fields and submits all seven values.
 * The screen closes as soon as the save result is emitted.
 */
package com.example.dangerouscargodriver.ui.activity.company

import android.os.Bundle
import android.view.View

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityEditSavePortalInvoiceBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.EditSavePortalInvoiceViewModel
import com.therouter.router.Autowired

class EditSavePortalInvoiceActivity :
    BaseAmazingActivity<ActivityEditSavePortalInvoiceBinding, EditSavePortalInvoiceViewModel>(
        ActivityEditSavePortalInvoiceBinding::inflate
    ) {

    /**
     * Filled from the "invoice_id" route extra. It stays 0 when no extra is given.
     */
    @Autowired(name = "invoice_id")
    var invoiceId: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "开票资料"
        vb.title.ibBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The detail request runs only when dlcIsNotEmpty passes for the ID. Otherwise the fields
        // start empty.
        if (invoiceId.dlcIsNotEmpty())
            mViewModel.portalInvoiceDetail(invoiceId)
    }

    override fun createObserver() {
        mViewModel.mPortalInvoiceDetailModelLiveData.observe(this) {
            vb.etCompany.setText(it.co_name)
            vb.etAddress.setText(it.co_address)
            vb.etDutyNumber.setText(it.tax_id_number)
            vb.etPhone.setText(it.phone)
            vb.etMailbox.setText(it.email)
            vb.etBank.setText(it.account_with_bank)
            vb.etBankNumber.setText(it.account_with_bank_number)
        }

        // Any emitted save result closes the screen, so the list screen must reload itself to show
        // changes.
        mViewModel.savePortalInvoiceLiveData.observe(this) {
            finish()
        }

    }

    override fun initListener() {
        // Routes taps on the save button to onClick below.
        setOnClick(
            vb.tvSave
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> {
                if (hit())
                    // The ID is read straight from the intent extra with a default of 0, not from
                    // the invoiceId field.
                    mViewModel.savePortalInvoice(
                        intent.getIntExtra("invoice_id", 0),
                        vb.etCompany.text.toString(),
                        vb.etAddress.text.toString(),
                        vb.etDutyNumber.text.toString(),
                        vb.etPhone.text.toString(),
                        vb.etMailbox.text.toString(),
                        vb.etBank.text.toString(),
                        vb.etBankNumber.text.toString()
                    )
            }
        }
    }

    /**
     * Only company name, tax number and mailbox are required. They are checked in that order, and
     * the first empty one shows its toast and stops the save. Address, phone and bank fields may
     * stay empty.
     */
    fun hit(): Boolean {
        if (!vb.etCompany.text.dlcIsNotEmpty()) {
            toast("请输入企业名称")
            return false
        } else if (!vb.etDutyNumber.text.dlcIsNotEmpty()) {
            toast("请输入税号")
            return false
        } else if (!vb.etMailbox.text.dlcIsNotEmpty()) {
            toast("请输入联系人邮箱")
            return false
        }
        return true
    }

}
