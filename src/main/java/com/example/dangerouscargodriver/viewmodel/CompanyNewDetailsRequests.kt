package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.net.ResultResponse

/*
 * The three lookups behind CompanyNewDetailsViewModel.getCompanyInfo: the company's record, the
 * companies of its district (around 1) and the matching companies (around 2), each asked of
 * v4/getCompanyInfo for the company's id.
 */

internal suspend fun CompanyNewDetailsViewModel.fetchDetails(coId: Int): ResultResponse<CompanyDetailsModel> =
    mApi.getCompanyInfo(getJsonRequestBody(mapOf("co_id" to coId)))

internal suspend fun CompanyNewDetailsViewModel.fetchDistrict(coId: Int): ResultResponse<CompanyDetailsModel> =
    mApi.getCompanyInfo(getJsonRequestBody(mapOf("co_id" to coId, "around" to 1)))

internal suspend fun CompanyNewDetailsViewModel.fetchMatching(coId: Int): ResultResponse<CompanyDetailsModel> =
    mApi.getCompanyInfo(getJsonRequestBody(mapOf("co_id" to coId, "around" to 2)))
