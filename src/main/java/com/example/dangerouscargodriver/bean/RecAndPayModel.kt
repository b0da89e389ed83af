package com.example.dangerouscargodriver.bean

/*
应收应付
 */
class RecAndPayModel {
    /**
     * Amounts are Strings, so convert them before adding or comparing.
     */
    var account_period: String? = null//账期
    var receivable: String? = null//应收
    var collect: String? = null//已收
    var payable: String? = null//应付
    var prepay: String? = null//已付
    var total: String? = null//应收总额 应收/应付（下方合计）
}
