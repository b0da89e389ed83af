package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import androidx.fragment.app.FragmentActivity
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog

/**
 * Province/city/district picker of the publish form: the pick goes to whichever side's callback
 * is set (loading place first).
 */
internal class AreaPicker {
    var startAreaPicked: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null
    var endAreaPicked: ((ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit)? = null

    fun start(activity: FragmentActivity) {
        AddressSelectorDialog.show(activity, { }, startAreaPicked ?: endAreaPicked)
    }
}
