package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.AllianceMemberModel
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.bean.SgListBean

/**
 * What the individual owner's settled-success screen shows: the prompt (truck number and rank), the
 * goods of the area and the alliance members of the area. Lists stay null when their request failed.
 */
class EnterSuccessfulModel {
    var mSettledSuccessPromptModel: SettledSuccessPromptModel? = null
    var mSgListBeanList: ArrayList<SgListBean>? = null
    var mAllianceMemberModelList: ArrayList<AllianceMemberModel>? = null
}
