/*
 * Receives a three-level region pick and stores its ids in the view model and its names in the
 * form item, joined as "id,id,id"; a null level becomes the text "null".
 */
package com.example.dangerouscargodriver.ui.activity.platform.convoy

import com.example.dangerouscargodriver.bean.address.ProvinceModel

class ConvoyAddressSelectedListener(private val activity: ConvoyEnterActivity, private val item: ConvoyFromItem)
    : (ProvinceModel?, ProvinceModel?, ProvinceModel?) -> Unit {

    override fun invoke(p1: ProvinceModel?, p2: ProvinceModel?, p3: ProvinceModel?) {
        activity.mViewModel.addressId = "${p1?.id},${p2?.id},${p3?.id}"
        item.addressContent = "${p1?.name},${p2?.name},${p3?.name}"
        item.updateAdapterItem("update_tv_address")
    }
}
