/*
 * Holds the enterprise settlement form as a Serializable object. ChemicalTowActivity reads it back
 * from an Intent extra, fills in its licence and logo fields, and passes it to companySettled.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import com.example.dangerouscargodriver.bean.CompanyContactModel
import java.io.Serializable

/**
 * Every field is nullable and starts null. When company_type is 10, the activity fills
 * business_license_danger, and for any other value it fills hazardous_waste_business_license
 * instead.
 */
class ChemicalTransferModel : Serializable {

    /**
     * 公司名称
     */
    var company_name: String? = null

    /**
     * 公司简介
     */
    var company_desc: String? = null

    /**
     * 营业执照
     */
    var business_license: String? = null

    /**
     * 住所
     */
    var address: String? = null

    /**
     * 法定代表人
     */
    var legal_person: String? = null

    /**
     * 经营范围
     */
    var business_scope: String? = null

    /**
     * 所属地区
     */
    var district: String? = null

    /**
     * 企业logo
     */
    var logo: String? = null

    /**
     * 联系人
     */
    var contact_list: List<CompanyContactModel>? = null

    /**
     * 审核id
     */
    var audit_id: Int? = null

    /**
     * 公司类别
     */
    var company_type: Int? = null

    /**
     * 批准的经营项目及许可证
     */
    var approved_operation: String? = null

    /**
     * 危险化学品经营许可证
     */
    var business_license_danger: String? = null

    /**
     * 危险废物经营许可证
     */
    var hazardous_waste_business_license: String? = null

}
