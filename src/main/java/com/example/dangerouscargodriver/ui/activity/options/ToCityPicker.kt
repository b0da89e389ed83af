/*
 * Picker callback that sets the form's single departure city to the deepest chosen level, storing
 * the path id and that level's name, then refreshes the form.
 */
package com.example.dangerouscargodriver.ui.activity.options

import com.example.dangerouscargodriver.bean.address.ProvinceModel

class ToCityPicker(val form:ItemToAddressForm):(ProvinceModel?,ProvinceModel?,ProvinceModel?)->Unit {
    override fun invoke(p1: ProvinceModel?, p2: ProvinceModel?, p3: ProvinceModel?) {
        if (p3!=null&&p3.id!="0"){
            form.toCity = "${p1?.id},${p2?.id},${p3.id}"
            form.cityName = p3.name
        }else{
            if (p2!=null&&p2.id!="0"){
                form.toCity = "${p1?.id},${p2.id},0"
                form.cityName = p2.name
            }else{
                if (p1!=null){
                    form.toCity = "${p1.id},0,0"
                    form.cityName = p1.name
                }else{
                    // With no province chosen, the departure becomes the nationwide entry "0,0,0".
                    form.toCity = "0,0,0"
                    form.cityName = "全国"
                }
            }
        }
        form.updateAdapterItem("update_toCity")
    }
}
