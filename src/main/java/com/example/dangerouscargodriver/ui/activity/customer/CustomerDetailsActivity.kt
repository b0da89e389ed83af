/*
 * Shows one client's details, fetched with the id passed as the "client_id" extra, and offers
 * delete and edit. initData requests the detail, and getClientDetailLiveData fills the text views.
 * Delete first asks for confirmation in a popup, then calls delClient. On a true result it toasts,
 * closes the screen and posts "CustomerListFragment" to refreshData so the list reloads. Edit
 * hands the loaded detail to AddCustomerActivity, and a later "CustomerDetailsActivity" event
 * reloads this screen through initData.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityCustomerDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow
import com.example.dangerouscargodriver.viewmodel.CustomerDetailsViewModel

/**
 * @Description 客户详情
 */
class CustomerDetailsActivity :
    BaseAmazingActivity<ActivityCustomerDetailsBinding, CustomerDetailsViewModel>(ActivityCustomerDetailsBinding::inflate) {

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "客户详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra gives 0, and the request is still made with that 0.
        mViewModel.getClientDetail(intent.getIntExtra("client_id", 0))
    }

    override fun createObserver() {
        mViewModel.getClientDetailLiveData.observe(this@CustomerDetailsActivity) { clientDetailMode ->
            vb.tvUnifiedSocialCreditIdentifier.text =
                if (clientDetailMode.unified_social_credit_code.dlcIsNotEmpty()) clientDetailMode.unified_social_credit_code else "-"
            vb.tvCompany.text = clientDetailMode.company_name
            vb.tvArea.text = "${clientDetailMode.province_name} ${clientDetailMode.city_name} ${clientDetailMode.town_name}"
            vb.tvAddress.text = clientDetailMode.address
            vb.tvContact.text = clientDetailMode.contact
            vb.tvPhone.text = clientDetailMode.phone
            // Only the first route is shown, as "from-to", for example "A" and "B" give "A-B"; if
            // either name fails dlcIsNotEmpty, "-" is shown.
            vb.tvRoute.text =
                if (clientDetailMode.routes?.getOrNull(0)?.from_city_name.dlcIsNotEmpty() && clientDetailMode.routes?.getOrNull(0)?.to_city_name.dlcIsNotEmpty()) {
                    "${clientDetailMode.routes?.getOrNull(0)?.from_city_name}-${clientDetailMode.routes?.getOrNull(0)?.to_city_name}"
                } else "-"
            // Uses the first contract's name; a null list, an empty list or a null name all fall
            // back to "-".
            vb.tvContract.text = clientDetailMode.contract?.getOrNull(0)?.contract_name ?: "-"
        }

        mViewModel.delClientLiveData.observe(this@CustomerDetailsActivity) {
            // A false result is ignored, so the screen stays open.
            if (it) {
                "删除成功".toast()
                finish()
                // finish only schedules the close, so this event is still posted and the customer
                // list reloads.
                eventViewModel.refreshData.value = "CustomerListFragment"
            }
        }

        eventViewModel.refreshData.observe(this@CustomerDetailsActivity) {
            // Only the tag AddCustomerActivity posts after saving this client.
            if (it == "CustomerDetailsActivity") {
                initData()
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvDelete, vb.tvEdit)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_delete -> {
                TipPopupTitleNewWindow(this@CustomerDetailsActivity, "提示", "请确认是否删除该客户", {
                    // Runs only when the confirm button is tapped; cancel just closes the popup.
                    mViewModel.delClient()
                }, "确定", "取消")
                    .showPopupWindow()
            }
            R.id.tv_edit -> {
                val intent = Intent(this@CustomerDetailsActivity, AddCustomerActivity::class.java)
                // Passes the last loaded detail, which is null if no detail has arrived yet.
                intent.putExtra("ClientDetailMode", mViewModel.getClientDetailLiveData.value)
                startActivity(intent)
            }
        }
    }
}
