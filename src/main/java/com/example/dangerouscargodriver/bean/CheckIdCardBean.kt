package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data read from an ID card picture (v4/discernIdCard): the front gives name, sex, nation,
 * birthday, address and number, the back the issuing office and the dates. imageUrl is the
 * uploaded picture the app keeps beside it.
 */
class CheckIdCardBean : Serializable {
    var name: String? = null
    var sex: String? = null
    var nation: String? = null
    var birthday: String? = null
    var address: String? = null
    var idcard: String? = null
    var sign_unit: String? = null
    var sign_time: String? = null
    var validity_time: String? = null

    @SerializedName("id_card_front")
    var idCardFront: String? = null
    var id_card_back: String? = null
    var imageUrl: String? = null
}
