/*
 * Plain holder for four nullable lists. It does not extend BaseViewModel and makes no requests.
 * Every list starts as null until a caller assigns it.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.AllianceMemberModel
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.SgListBean

import java.util.ArrayList

class CarCorporationModel {
    /**
     * 同盟成员列表
     */
    var allianceMemberModelList: ArrayList<AllianceMemberModel>? = null

    /**
     * 招聘列表
     */
    var mRecruitModelList :ArrayList<RecruitModel>? = null

    /**
     * Like the other lists, it starts as null, so readers must check for null before iterating.
     */
    var mSgListBeanList: ArrayList<SgListBean>? = null

    /**
     * 匹配的车源列表
     */
    var truckSourceModelList: ArrayList<MatchingTruckSourceModel>? = null
}
