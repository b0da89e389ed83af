/*
 * Wraps the truck-team calls on mApi. Each method builds a JSON body with getJsonRequestBody and
 * hands the call to request together with a success lambda and a failure lambda. The outcome is
 * published to that method's own MutableLiveData for observers. The methods share no other state
 * and can be called in any order.
 */
package com.example.dangerouscargodriver.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.dangerouscargodriver.ext.request
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.TruckTeamDetailModel
import com.example.dangerouscargodriver.net.ResultResponse

class MotorcadeViewModel : BaseViewModel() {


    //创建保存车队信息的liveData
    var mTruckTeamDetailModelLiveData = MutableLiveData<TruckTeamDetailModel>()

    //获取车队详情
    fun truckTeamDetail(team_id: Int) {
        // The failure lambda is empty, so a failed lookup leaves mTruckTeamDetailModelLiveData at
        // its previous value and observers get no update.
        request(
                {
                    // If the user info, role info or team is missing, the safe-call chain yields
                    // null, and team_id is sent as null.
                    mApi.truckTeamDetail(
                            getJsonRequestBody(
                                    mapOf(
                                            // 0 means the current user's own team
                                            "team_id" to if (team_id == 0)
                                                getAppViewModel().mUserInfo.value?.roleInfo?.truckTeam?.teamId
                                            else
                                                team_id
                                    )
                            )
                    )
                },
                {
                    mTruckTeamDetailModelLiveData.value = it.data
                }, {

        }
        )
    }


    /**
     * Becomes true after a successful disband and false after a failure; it stays unset until the
     * first call completes.
     */
    var mDisbandTruckTeamLiveData = MutableLiveData<Boolean>()

    fun disbandTruckTeam() {

        // The body is built from an empty map, so no team id is sent with this request.
        request<ResultResponse<Any>>(
                { mApi.disbandTruckTeam(getJsonRequestBody(mapOf())) },
                {
                    mDisbandTruckTeamLiveData.value = true
                }, {
            mDisbandTruckTeamLiveData.value = false
        }
        )
    }

    /**
     * Becomes true after a successful removal and false after a failure; addCarrierState follows
     * the same pattern for adding.
     */
    var delCarrierState = MutableLiveData<Boolean>()

    //删除成员
    fun delCarrier(carrierId: Int) {
        request<ResultResponse<Any>>(
                { mApi.delCarrier(getJsonRequestBody(mapOf("carrier_id" to carrierId))) }, {
            delCarrierState.value = true
        }, {
            delCarrierState.value = false
        }
        )
    }
    var addCarrierState = MutableLiveData<Boolean>()

    //添加成员
    fun addCarrier(userRoleId: Int) {
        request<ResultResponse<Any>>({ mApi.addCarrier(getJsonRequestBody(mapOf("team_id" to userRoleId))) },{
             addCarrierState.value = true
        },{
            addCarrierState.value = false
        })
    }
}
