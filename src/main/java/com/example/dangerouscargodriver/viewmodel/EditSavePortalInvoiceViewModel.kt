/*
 * Loads and saves a portal invoice record through mApi and publishes each result on LiveData for
 * observers. portalInvoiceDetail sends the id in a JSON body and posts the returned detail to
 * mPortalInvoiceDetailModelLiveData. savePortalInvoice builds its body from the given fields,
 * sends it, and then posts the response data to savePortalInvoiceLiveData. Both calls go through
 * request with empty error handlers, so a failed call leaves the LiveData unchanged.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.PortalInvoiceDetailModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class EditSavePortalInvoiceViewModel : BaseViewModel() {
    var mPortalInvoiceDetailModelLiveData : MutableLiveData<PortalInvoiceDetailModel> = MutableLiveData()

    fun portalInvoiceDetail(invoiceId : Int?){
        request(
            block = {
                var  jsonRequestBody  = getJsonRequestBody(mapOf(
                    "invoice_id" to invoiceId
                ))
                mApi.portalInvoiceDetail(jsonRequestBody)
            },
            success = {
                mPortalInvoiceDetailModelLiveData.value = it.data
            },
            error = {
            }
        )
    }


     var savePortalInvoiceLiveData : MutableLiveData<Any> = MutableLiveData()
    fun savePortalInvoice(
        invoiceId : Int?,
        coName : String?,
        coAddress : String?,
        taxIdNumber : String?,
        phone : String?,
        email : String?,
        accountWithBank : String?,
        accountWithBankNumber : String?
    ){
        var map : HashMap<String,Any?> = hashMapOf()
        // An id of 0 is treated the same as a missing id, so invoice_id is left out of the body;
        // the success branch uses the same test to choose its toast.
        if (invoiceId.dlcIsNotEmpty()&&invoiceId != 0){
            map["invoice_id"] = invoiceId
        }
        // co_name, tax_id_number and email are always put in the map, even when null, while the
        // other optional fields are added only when they pass dlcIsNotEmpty.
        map["co_name"] = coName
        if (coAddress.dlcIsNotEmpty()){
            map["co_address"] = coAddress
        }

        map["tax_id_number"] = taxIdNumber
        if (phone.dlcIsNotEmpty()){
            map["phone"] = phone
        }
        map["email"] = email
        if (accountWithBank.dlcIsNotEmpty()){
            map["account_with_bank"] = accountWithBank
        }
        if (accountWithBankNumber.dlcIsNotEmpty()){
            map["account_with_bank_number"] = accountWithBankNumber
        }
        request(
            block = {
                var  jsonRequestBody  = getJsonRequestBody(map)
                mApi.savePortalInvoice(jsonRequestBody)
            },
            success = {
                savePortalInvoiceLiveData.value = it.data
                if (invoiceId.dlcIsNotEmpty()&&invoiceId != 0){
                    // This message is shown when a non-zero id was passed, and the else branch's
                    // message is shown otherwise.
                    toast("编辑成功")
                }else{
                    toast("添加成功")
                }
            },
            error = {
            }
        )

    }
}
