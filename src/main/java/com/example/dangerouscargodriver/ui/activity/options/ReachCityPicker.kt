/*
 * Picker callback that appends the chosen region to the form's destination list. It uses the
 * deepest level whose id is not "0" and records the full path as "p1,p2,p3", with 0 for unused
 * levels, then refreshes the form.
 */
package com.example.dangerouscargodriver.ui.activity.options

import com.example.dangerouscargodriver.bean.address.ProvinceModel

class ReachCityPicker(val form:ItemToAddressForm):(ProvinceModel?,ProvinceModel?,ProvinceModel?)->Unit {
    override fun invoke(p1: ProvinceModel?, p2: ProvinceModel?, p3: ProvinceModel?) {
        if (p3!=null&&p3.id!="0"){
            // The chosen model itself is mutated, so its id becomes the path string.
            form.reachArrayList.add(p3.apply {
                id = "${p1?.id},${p2?.id},${p3.id}"
            })
        }else{
            if (p2!=null&&p2.id!="0"){
                form.reachArrayList.add(p2.apply {
                    id = "${p1?.id},${p2.id},0"
                })
            }else{
                if (p1!=null){
                    form.reachArrayList.add(p1.apply {
                        id = "${p1.id},0,0"
                    })
                }else{
                    form.reachArrayList.add(ProvinceModel().apply {
                        id = "0,0,0"
                        name = "全国"
                    })
                }
            }
        }
        form.updateAdapterItem("update_reachCity")
    }
}
