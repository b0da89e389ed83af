/*
 * Groups the bank names that share one pinyin initial; both fields may be null.
 */
package com.example.dangerouscargodriver.bean

import java.util.ArrayList

/**
 * 根据拼音首字母排序银行的数据模型
 */
class BankNameModel {
    var py_initial : String? = null

    var bank_name : ArrayList<String>? = null
}
