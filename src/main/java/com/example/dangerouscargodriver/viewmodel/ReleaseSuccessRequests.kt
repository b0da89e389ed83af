package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.base.httputils.converter.error.ApiException
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.onError
import com.example.dangerouscargodriver.net.ResultResponse

/*
 * The requests behind ReleaseSuccessViewModel: what the success screen lists under its header after
 * a publish (matching vehicles, goods or jobs, with the alliance members of the area), and the
 * answers of the share lookups. A failed part of a list stays null, so the screen shows its empty
 * state.
 */

/** Published goods: the vehicles matching them and the alliance members. */
internal suspend fun fetchCarCorporationModel(sgId: String?, vm: ReleaseSuccessViewModel, model: CarCorporationModel) {
    runCatching { vm.mApi.getMatchingTruckSource(vm.getJsonRequestBody(hashMapOf<String, Any?>("sg_id" to sgId))) }
        .onSuccess { model.truckSourceModelList = it.data?.list }.onFailure { it.onError { } }
    model.allianceMemberModelList = fetchAllianceMembers(vm, hashMapOf())
    vm.carCorporationModelLiveDate.value = model
}

/** Published vehicle: the goods of its town and the alliance members. */
internal suspend fun fetchGoodsCorporation(townId: String?, vm: ReleaseSuccessViewModel, model: CarCorporationModel) {
    runCatching { vm.mApi.getSgList(vm.getJsonRequestBody(hashMapOf<String, Any?>("town_id" to townId, "page" to 1, "limit" to 5))) }
        .onSuccess { model.mSgListBeanList = it.data?.list }.onFailure { it.onError { } }
    model.allianceMemberModelList = fetchAllianceMembers(vm, hashMapOf("town_id" to townId))
    vm.sgCorporationModelLiveDate.value = model
}

/** Published resume: the job postings of its cities and the alliance members. */
internal suspend fun fetchRecruitCorporation(cityId: String?, vm: ReleaseSuccessViewModel, model: CarCorporationModel) {
    runCatching { vm.mApi.getRecruitList(vm.getJsonRequestBody(hashMapOf<String, Any?>("list_type" to 1, "limit" to 5, "city_id" to cityId))) }
        .onSuccess { model.mRecruitModelList = it.data?.list }.onFailure { it.onError { } }
    model.allianceMemberModelList = fetchAllianceMembers(vm, hashMapOf("city_id" to cityId))
    vm.recruitCorporationLiveDate.value = model
}

private suspend fun fetchAllianceMembers(vm: ReleaseSuccessViewModel, params: HashMap<String, Any?>) =
    runCatching { vm.mApi.getAllianceMemberList(vm.getJsonRequestBody(params.apply { put("page", 1); put("limit", 5) })) }
        .onFailure { it.onError { } }.getOrNull()?.data?.list

/** Goods detail: shared at once, or for Moments first turned into its mini-program link (type 1). */
internal fun sgDetailSuccess(momentShare: Boolean, vm: ReleaseSuccessViewModel, id: Int?): (ResultResponse<SgDetailBean>) -> Unit = {
    if (momentShare) vm.getAppletWebUrl(1, id, mSgDetailBean = it.data) else vm.sgDetailBeanLiveDate.value = it.data
}

/** Vehicle detail: shared at once, or for Moments first turned into its mini-program link (type 2). */
internal fun getTsDetailSuccess(momentShare: Boolean, vm: ReleaseSuccessViewModel, id: Int?): (ResultResponse<TruckSourceModel>) -> Unit = {
    if (momentShare) vm.getAppletWebUrl(2, id, mTruckSourceModel = it.data) else vm.mTruckSourceModel.value = it.data
}

/** Job detail: a resume (type true) or a posting, each shared by its own observer. */
internal fun getRecruitDetailsSuccess(type: Boolean, vm: ReleaseSuccessViewModel): (ResultResponse<RecruitDetailsModel>) -> Unit = {
    if (type) vm.mRecruitDetailsModel.value = it.data else vm.mRecruitDetailsShareModel.value = it.data
}

/** The share lookups and the recruit list show the failure's message only (see onError). */
internal val recruitListErrorHandler: (ApiException) -> Unit = { }
internal val sgDetailErrorHandler: (ApiException) -> Unit = { }
internal val getTsDetailErrorHandler: (ApiException) -> Unit = { }
internal val appletWebUrlErrorHandler: (ApiException) -> Unit = { }
internal val getRecruitDetailsErrorHandler: (ApiException) -> Unit = { }
internal val generateSgPosterErrorHandler: (ApiException) -> Unit = { }
