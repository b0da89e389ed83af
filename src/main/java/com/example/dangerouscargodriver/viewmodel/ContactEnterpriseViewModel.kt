/*
 * Sends company-contact requests and publishes the results through two LiveData fields. When
 * contactCompany succeeds, companyContactListLiveData is filled in one of two ways: by a second
 * companyContactList request, or by a single entry built locally from the job's contact details.
 * saveGetPhoneLog posts the phone it sent once the request succeeds. All three methods ignore
 * failures, so their LiveData keeps its previous value.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.utils.dlcIsEmpty

class ContactEnterpriseViewModel : BaseViewModel() {

    var saveGetPhoneLogLiveData = MutableLiveData<String>()
    var companyContactListLiveData = MutableLiveData<ArrayList<CompanyContactModel>>()
    fun contactCompany(coId:Int,contact:String?,phone:String,content:String?,showJobPhone:String?,showJobName:String?)
    {
        request({
            getJsonRequestBody(mapOf(
                    "co_id" to coId,
                    "contact" to contact,
                    "phone" to phone,
                    "content" to content
            )).let {
                mApi.contactCompany(it)
            }

        },{

            // If showJobPhone is empty by dlcIsEmpty, the full list is fetched from the server.
            // Otherwise one entry with the job's name and phone is posted without a second
            // request.
            if(showJobPhone.dlcIsEmpty())
            {
                companyContactList(coId)
            }
            else
            {
                companyContactListLiveData.value = arrayListOf(CompanyContactModel().apply {
                    this.name = showJobName
                    this.phone = showJobPhone

                })
            }
        },{
        })
    }
    fun saveGetPhoneLog(coId:Int?,contact:String?,phone:String?)
    {
        request({
            getJsonRequestBody(mapOf(
                    "co_id" to coId,
                    "contact" to contact,
                    "phone" to phone
            )).let {
                mApi.saveGetPhoneLog(it)
            }

        },{
            // The value posted is the phone argument, not anything read from the response.
            saveGetPhoneLogLiveData.value = phone
        },{
        })
    }
    fun companyContactList(coId:Int?)
    {
        request({
            getJsonRequestBody(mapOf(
                    "co_id" to coId
            )).let {
                mApi.companyContactList(it)
            }

        },{
            // If data is null, or its list is null, null is posted, so observers must handle a
            // null list.
            companyContactListLiveData.value = it.data?.list
        },{
        })
    }
}
