/*
 * The last order's contact name and phone.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

// 获取上单联系人
class LastOrderContact {
    var sg_contact: String? = null // 称呼
    var sg_contact_phone: String? = null // 手机号

    /**
     * Gson reads the JSON key is_have_sg into haveSg.
     */
    @SerializedName("is_have_sg")
    var haveSg: Int = 0  // 是否有上单联系人
}
