package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.AroundTheRegionModel
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.net.ResultResponse

/*
 * The three lookups behind CompanyNewDetailsViewModel.getCompanyInfo: the company's record
 * (v4/getCompanyInfo), and around it the district's places (type 1) and the nearby ones (type 2)
 * (v4/aroundTheRegion).
 */

internal suspend fun CompanyNewDetailsViewModel.fetchDetails(coId: Int): ResultResponse<CompanyDetailsModel> =
    mApi.getCompanyInfo(getJsonRequestBody(mapOf("co_id" to coId)))

internal suspend fun CompanyNewDetailsViewModel.fetchDistrict(coId: Int): ResultResponse<AroundTheRegionModel> =
    mApi.aroundTheRegion(getJsonRequestBody(mapOf("co_id" to coId, "type" to 1)))

internal suspend fun CompanyNewDetailsViewModel.fetchMatching(coId: Int): ResultResponse<AroundTheRegionModel> =
    mApi.aroundTheRegion(getJsonRequestBody(mapOf("co_id" to coId, "type" to 2)))
