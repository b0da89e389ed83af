/*
 * Lets the user add a new customer, or edit one passed in as a serialized ClientDetailMode extra.
 * initView fills the fields and the view model's addressIds, route and contract from that object.
 * The click handlers write new choices into the same view model fields and their labels: an
 * address dialog, a location screen read back in onActivityResult, and route and contract pickers.
 * hit validates the form and calls saveClient. The saveClientLiveData observer then shows a toast,
 * closes the screen and posts a refresh event.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.ClientDetailMode
import com.example.dangerouscargodriver.databinding.ActivityAddCustomerBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.companyNameVerification
import com.example.dangerouscargodriver.ext.nameVerification
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.unifiedSocialCreditIdentifier
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.AddCustomerViewModel

class AddCustomerActivity:
    BaseAmazingActivity<ActivityAddCustomerBinding, AddCustomerViewModel>(ActivityAddCustomerBinding::inflate) {
    /**
     * Null means add mode. When set, the screen edits that customer, and its client_id is passed
     * to saveClient.
     */
    var mClientDetailMode: ClientDetailMode? = null
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加客户"
        vb.title.ibBack.setOnClickListener { finish() }
        // With no "ClientDetailMode" extra this is null, so the title stays "添加客户" and every field
        // starts empty.
        mClientDetailMode = intent.getSerializableExtra("ClientDetailMode") as ClientDetailMode?
        if(mClientDetailMode != null){
            vb.title.headTitle.text = "编辑客户"
            vb.etCompanyName.setText(mClientDetailMode!!.company_name)
            vb.etUnifiedSocialCreditIdentifier.setText(mClientDetailMode!!.unified_social_credit_code)
            vb.etContact.setText(mClientDetailMode!!.contact)
            vb.etContactPhone.setText(mClientDetailMode!!.phone)
            vb.tvDetailedAddress.text = mClientDetailMode!!.province_name + " " + mClientDetailMode!!.city_name + " " + mClientDetailMode!!.town_name
            // addressIds is stored as "provinceId,cityId,townId", for example province 11, city
            // 1101 and town 110101 give "11,1101,110101". The same format is built after a
            // location lookup and after the address dialog.
            mViewModel.addressIds = mClientDetailMode!!.province_id.toString() + "," + mClientDetailMode!!.city_id + "," + mClientDetailMode!!.town_id
            vb.etAddress.setText(mClientDetailMode!!.address)
            // Only the first entry of the routes list is used; a null or empty list leaves route
            // null.
            mViewModel.route = mClientDetailMode!!.routes?.firstOrNull()
            // The route label is filled only when both city names are non-empty, otherwise it
            // keeps its layout default.
            if(mViewModel.route?.from_city_name.dlcIsNotEmpty() && mViewModel.route?.to_city_name.dlcIsNotEmpty()){
                vb.tvRoute.text = mViewModel.route?.from_city_name + "-" + mViewModel.route?.to_city_name
            }
            // Only the first contract is used; a null or empty list leaves contract null and
            // clears the label.
            mViewModel.contract = mClientDetailMode!!.contract?.firstOrNull()
            vb.tvContract.text = mViewModel.contract?.contract_name
            vb.etUnifiedSocialCreditIdentifier.setText(mClientDetailMode!!.unified_social_credit_code)
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        // Fires after getAreaByCoordinate resolves a location, and overwrites any province, city
        // or district chosen earlier.
        mViewModel.mAreaBean.observe(this) {
            mViewModel.addressIds = it.province_id.toString() + "," + it.city_id + "," + it.town_id
            vb.tvDetailedAddress.text = it.province_name + " " + it.city_name + " " + it.town_name
        }

        mViewModel.saveClientLiveData.observe(this) {
            // Only a true result acts; false leaves the user on the form.
            if (it!!) {
                if (mClientDetailMode != null){
                    "修改客户成功".toast()
                }else{
                    "添加客户成功".toast()
                }
                this.finish()
                // The string value lets observers of refreshData tell which screen should reload.
                eventViewModel.refreshData.value = "CustomerDetailsActivity"
            }
        }

    }

    override fun initListener() {
        // Routes taps on these five views to onClick below.
        setOnClick(vb.tvDetailedAddress,vb.ivAddress,vb.tvRoute,vb.tvContract,vb.tvSave)
    }
    override fun onClick(p0: View?) {
        when(p0?.id){
            R.id.tv_detailed_address -> {//编辑详细地址
                AddressSelectorDialog.show(this,addressFilter =  {
                }, listener = { tinyProvince, tinyCity, tinyDistrict ->
                    mViewModel.addressIds = tinyProvince?.id.toString() + "," + tinyCity?.id + "," + tinyDistrict?.id.toString()
                    vb.tvDetailedAddress.text = tinyProvince?.name + " " + tinyCity?.name  + " " + tinyDistrict?.name
                }, null, true)
            }
            R.id.iv_address -> {//地址定位地址
                // Request code 10 ties the result to onActivityResult; the "type" extra is "2"
                // here.
                startActivityForResult(Intent(this, WeiXinLocationActivity::class.java).putExtra("type","2"), 10)
            }
            R.id.tv_route -> {//选择路线
                // The picker callback passes three values; only the third is used for a route. A
                // null pick clears both the route and its label.
                SelectCustomerActivity().openSelectCustomerActivity(this,SELECTCUSTOMER.ROUTE.status){_,_,qualificationCertificate ->
                    mViewModel.route = qualificationCertificate
                    if(qualificationCertificate != null){
                        vb.tvRoute.text = qualificationCertificate.from_city_name + "-" + qualificationCertificate.to_city_name
                    }else{        vb.tvRoute.text = null
                    }
                }
            }
            R.id.tv_contract -> {//选择合同
                // Only the second callback value is used for a contract; null clears both the
                // contract and its label.
                SelectCustomerActivity().openSelectCustomerActivity(this,SELECTCUSTOMER.CONTRACT.status){_,contract,_ ->
                    mViewModel.contract = contract
                    vb.tvContract.text = contract?.contract_name
                }
            }
            R.id.tv_save -> {
                hit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 10 with non-null data is handled; resultCode is not checked.
        if (requestCode == 10 && data != null) {
            try {
                // The detailed address text is replaced only when a "name" extra is present.
                if (data.getStringExtra("name") != null) {
                    val address: String = data.getStringExtra("name") ?: ""
                   vb.etAddress.setText(address)
                }
                // Missing coordinates default to 1.0. The resolved area arrives later through
                // mAreaBean, not as a return value.
                mViewModel.getAreaByCoordinate(
                    data.getDoubleExtra("longitude", 1.0),
                    data.getDoubleExtra("latitude", 1.0)
                )
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure. Company name, credit code, contact and
     * phone use the verification extensions; the area and detailed address get their own toasts.
     * In add mode client_id is null.
     */
    fun hit() {
        if(!vb.etCompanyName.text.companyNameVerification()) return
        if(!vb.etUnifiedSocialCreditIdentifier.text.unifiedSocialCreditIdentifier()) return
        if(!vb.etContact.text.nameVerification()) return
        if(!vb.etContactPhone.text.phoneVerification()) return
        if(mViewModel.addressIds.dlcIsEmpty()){ "请选择省市区".toast();return }
        if(DlcTextUtils().isEmpty(vb.etAddress.text)){"请输入详细地址".toast();return}
        mViewModel.saveClient(vb.etCompanyName.text.toString(), vb.etUnifiedSocialCreditIdentifier.text.toString(), vb.etContact.text.toString(), vb.etContactPhone.text.toString(), vb.etAddress.text.toString(), mClientDetailMode?.client_id)
    }

}
