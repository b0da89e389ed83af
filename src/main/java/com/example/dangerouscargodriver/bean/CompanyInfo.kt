/*
 * Serializable company profile filled straight from data, with two derived values on top. Methods
 * can derive the image to use when sharing and map the numeric co_class onto the CompanyClassName
 * categories. Java serialization of a filled instance succeeds only if the element types in its
 * lists are serializable too.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

import java.io.Serializable
import java.util.ArrayList

class CompanyInfo :Serializable{
    var co_id: Int?= null
    var co_name: String?= null
    var co_desc: String?= null
    var address: String?= null
    var phone: String?= null
    var co_class: Int?= null
    var co_type: Int?= null
    var co_level: Int?= null
    var alliance_level: Int?= null
    var lat: Float?= null
    var lng: Float?= null
    var create_time: String?= null
    var alliance_rule: ArrayList<AllianceModel>?= null
    var alliance_rule_msg: ArrayList<AllianceRuleMsgModel>?= null
    var co_class_name: String?= null
    var sg_class_name: String?= null
    var storage_class_name: String?= null
    var alliance_name: String?= null
    var approved_operation: String?= null
    var goods_count: Int?= null
    var truck_count: Int?= null
    var order_count: Int?= null
    var province_name: String?= null
    var city_name: String?= null
    var town_name: String?= null
    var logo: String?= null
    var cert_list: String?= null
    var images :ArrayList<String>? = null
    var linear_distance: String?= null
    var visits_count: Int?= null
    var business_class_name: String?= null
    var business_scope_name: String?= null
    var sg_class_list: ArrayList<SgClassListModel>?= null

    /**
     * Returns logo when dlcIsNotEmpty accepts it, otherwise a fixed fallback image address. The !!
     * assumes dlcIsNotEmpty returns true only for a non-null logo.
     */
    fun getShareCompany():String{
        return if (dlcIsNotEmpty(logo)){
            logo!!
        }else {
            "https://cdn.assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
        }
    }
    /**
     * Codes 8 and 9 each map to one category, 10–11 and 12–13 share one each, and 235 maps to the
     * mall provider. Any other value, including null, also yields TRANSPORTOFDANGEROUSGOODS. As a
     * result, co_class 11 gives CHEMICALENGINEERING, while null and 8 give the same answer and
     * cannot be told apart.
     */
    fun coClassType(): CompanyClassName {

        return when(co_class){
            //运输企业
            8 -> return CompanyClassName.TRANSPORTOFDANGEROUSGOODS
            //仓储企业
            9 -> return CompanyClassName.STORAGEANDTRANSPORTATION
            //化工企业
            10,11 -> return CompanyClassName.CHEMICALENGINEERING
            //危废处置
            12,13 -> return CompanyClassName.HAZARDOUSWASTE
            //商城服务商
            235 -> return CompanyClassName.MALLSERVICEPROVIDER
            else -> CompanyClassName.TRANSPORTOFDANGEROUSGOODS
        }
    }

}
