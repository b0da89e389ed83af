/*
 * Serializable holder pairing a nullable ResourceRecordInfo with a nullable SgDetailBean so both
 * travel together as one value.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import com.example.dangerouscargodriver.bean.ResourceRecordInfo
import com.example.dangerouscargodriver.bean.SgDetailBean

import java.io.Serializable

class EventPublishResourceStepModel : Serializable {
    var mResourceRecordInfo: ResourceRecordInfo? = null
    var mSgDetailBean: SgDetailBean? = null
}
