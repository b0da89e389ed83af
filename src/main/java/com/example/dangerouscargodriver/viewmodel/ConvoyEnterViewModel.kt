/*
 * Supports a fleet-entry flow in three steps: it loads attribute classes, resolves an area from
 * coordinates, and submits the entry parameters. Each step sends a JSON body through request. Only
 * the area and the submit result are LiveData; sgClassList is a plain field that callers read
 * after the load finishes. sgClassId and addressId are held here for the caller.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.platform.convoy.TruckTeamSettledParams

class ConvoyEnterViewModel:BaseViewModel() {

    var sgClassList:ArrayList<SgClass>?=null

    var mAreaBean=MutableLiveData<AreaBean>()

    var sgClassId:String?=null

    // 车队所在地区id
    var addressId:String?=null

    // 车队入驻结果
    var truckTeamSettledLiveData=MutableLiveData<Boolean>()

    fun getAttrList(){
        request({
            val requestBody = getJsonRequestBody(mapOf(
                "sg_class" to 2))
            mApi.getAttrList(requestBody)
        },{
            // Assigning a plain field notifies no one, so sgClassList stays null until this
            // response arrives.
            sgClassList = it.data?.sg_class
        },{
        })
    }

    fun getAreaByCoordinate(lng:Double?,lat:Double?){
        request({
            // Null coordinates are not filtered out and go into the map as null values.
            val requestBody = getJsonRequestBody(
                mapOf(
                    "lng" to lng,
                    "lat" to lat
                )
            )
            mApi.getAreaByCoordinate(requestBody)
        },{
            mAreaBean.value = it.data
        },{
        })
    }

    /**
     * 车队入驻
     * @param mTruckTeamSettledParams TruckTeamSettledParams
     */
    fun truckTeamSettled(mTruckTeamSettledParams:TruckTeamSettledParams){
        request({
            // The params object itself becomes the JSON body, with no map conversion first.
            val requestBody = getJsonRequestBody(
                mTruckTeamSettledParams
            )
            mApi.truckTeamSettled(requestBody)
        },{
            // The success callback posts true and the third callback posts false, so observers see
            // one Boolean per submission.
            truckTeamSettledLiveData.value = true
        },{
            truckTeamSettledLiveData.value = false
        })
    }
}
