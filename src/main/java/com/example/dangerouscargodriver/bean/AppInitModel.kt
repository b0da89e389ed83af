/*
 * Holds the app-start response that Gson reads. The JSON key is_update maps to update, which stays
 * -1 when that key is absent.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class AppInitModel : Serializable{
    @SerializedName("is_update")
    var update = -1
    var apk_url:String?=null
    var latest_version:String?=null
    var neikong:Int?=null
    var upgrade_content:ArrayList<String>?=null
    var upgrade_point:String?=null
}
