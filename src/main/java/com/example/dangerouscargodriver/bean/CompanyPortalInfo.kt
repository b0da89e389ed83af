/*
 * Gathers everything a company portal shows: the CompanyInfo profile, several paged lists wrapped
 * in BasePagination, service content, nearby companies, the surrounding region, invoice details
 * and a QR code string. Every field is nullable, so any section may be absent and must be checked
 * before use. Serializing a filled instance also requires every nested type to be serializable.
 */
package com.example.dangerouscargodriver.bean

import com.example.dangerouscargodriver.net.BasePagination

import java.io.Serializable
import java.util.ArrayList

class CompanyPortalInfo :Serializable{
    var company_info : CompanyInfo?= null
    var truck_list : BasePagination<CompanyTruckModel>?= null
    var goods_list : BasePagination<CompanyGoodsModel>?= null
    var news_list : BasePagination<CompanyNewsModel>?= null
    var recruit_list : BasePagination<RecruitModel>?= null
    var today_sharing : Int?= null//tip 0没有分享 1有分享
    var sharing_tips : String?= null//tip
    var service_content : ArrayList<CompanyServiceModel>?= null//能干活
    var routes_list : BasePagination<CompanyRoutesModel>?= null//送货点
    var interact_list : BasePagination<CompanyInteractModel>?= null//小编聊天
    var nearby_company : NearbyCompany?= null
    var around_the_region : CompanyAroundTheRegion?= null
    var invoice_detail: InvoiceDetailModel?= null
    var portal_qrcode: String?= null
}
