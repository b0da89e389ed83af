/*
 * A shared paging envelope. count, total and the generic list carry the page, and the remaining
 * fields hold screen-specific extras that stay at their defaults when absent.
 */
package com.example.dangerouscargodriver.net

import com.example.dangerouscargodriver.bean.HotBankModel
import com.example.dangerouscargodriver.bean.SaveTypeModel

import java.io.Serializable

/**
 * 公共分页返回类
 */
class BasePagination<T> : Serializable {
    var count = 0
    var total = 0
    /**
     * This stays null when the response has no list, so callers must null-check it.
     */
    var list : ArrayList<T>? = null//数据列表
    var exists : Int? = null
    var title : String? = null
    var amount = ""//运费金额
    var income = ""//运费收入
    var disburse = ""//运费支出
    var save_type_list : ArrayList<SaveTypeModel>? = null
    var hot_count : Int? = null
    var hot_list : ArrayList<HotBankModel>? = null
    var add_power: Int? = 0
    var my_resume_count : Int? = null
    var my_resume_id : Int? = null
    var user_account_froze_balance : String? = null
    var freight_sum : String? = null
    var total_balance_amt : String? = null
    var total_avi_amt : String? = null
    /**
     * staff_list and co_list use the same element type T as list.
     */
    var staff_list : ArrayList<T>? = null
    var co_count = 0
    var co_list : ArrayList<T>? = null

}
