/*
 * Holds a link together with an optional SgDetailBean and TruckSourceModel, with no behaviour of
 * its own.
 */
package com.example.dangerouscargodriver.viewmodel

import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.TruckSourceModel

class AppletWebUrlRelease {
    var link: String? = null
    var mSgDetailBean: SgDetailBean? = null
    var mTruckSourceModel: TruckSourceModel? = null
}
