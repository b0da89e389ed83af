/*
 * Holds one company's profile as parsed from JSON by Gson, with each annotated property bound to
 * the snake_case key named in its SerializedName. Properties without that annotation, such as
 * aroundTheRegionModel, distance and contact_list, are matched by Gson under their own Kotlin
 * names. Nested lists and the map reuse other bean types, so one parse fills the whole object
 * tree.
 */
package com.example.dangerouscargodriver.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the last four properties have defaults, so Kotlin code that builds this directly must pass
 * every other argument, including a non-null Count. Because this is a data class, equals, hashCode
 * and copy cover all these properties. They are mutable vars, so changing one after the object is
 * stored as a map key or set element changes its hash.
 */
data class CompanyDetailsModel(
    @SerializedName("address")
    var address: String?,
    @SerializedName("alliance")
    var alliance: Int?,
    @SerializedName("audit_id")
    var auditId: Int?,
    @SerializedName("audit_status")
    var auditStatus: Int?,
    @SerializedName("business_category")
    var businessCategory: List<BusinessCategory?>?,
    @SerializedName("business_license")
    var businessLicense: String?,
    @SerializedName("business_scope")
    var businessScope: List<BusinessScope?>?,
    @SerializedName("co_id")
    var coId: Int?,
    @SerializedName("co_type")
    var coType: Int?,
    @SerializedName("company_desc")
    var companyDesc: String?,
    @SerializedName("company_name")
    var companyName: String?,
    @SerializedName("company_type")
    var companyType: Int?,
    @SerializedName("company_type_name")
    var companyTypeName: String?,
    @SerializedName("create_time")
    var createTime: String?,
    @SerializedName("district")
    var district: List<District?>?,
    @SerializedName("legal_person")
    var legalPerson: String?,
    @SerializedName("logo")
    var logo: String?,
    @SerializedName("road_transport_permit")
    var roadTransportPermit: String?,
    @SerializedName("sort")
    var sort: Int?,
    @SerializedName("dangerous_chemicals_permit")
    var dangerousChemicalsPermit: String?,
    @SerializedName("hazardous_waste_business_license")
    var hazardousWasteBusinessLicense: String?,
    @SerializedName("count")
    var count: Count,
    @SerializedName("lng")
    var lng: String?,
    @SerializedName("lat")
    var lat: String?,
    var aroundTheRegionModel: Map<Int, AroundTheRegionModel>?,
    @SerializedName("danger_class")
    var dangerClass: ArrayList<District>?,
    @SerializedName("goods_class")
    var goodsClass: ArrayList<BusinessScope>?,
    @SerializedName("approved_operation")
    var approvedOperation: String?,
    @SerializedName("storage_scope")
    var storageScope: List<District>?,
    var distance: String? = null, //距离
    //联系方式
    var contact_list: ArrayList<CompanyContactModel>? = null,
    @SerializedName("msg")
    var msg: String? = null,
    //客服电话
    @SerializedName("kf_phone")
    var kf_phone: String? = null
)
