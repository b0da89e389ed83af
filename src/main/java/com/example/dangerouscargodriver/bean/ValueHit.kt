package com.example.dangerouscargodriver.bean

import java.io.Serializable

/**
" value": "3VqSLRc4Oa6qhWCJ",  # 凭证唯一标识号
" hit": 0  # 是否已核销   0:否  1:是

 */
class ValueHit:Serializable {
    /**
     * hit defaults to 0, meaning not yet written off.
     */
    var hit:Int = 0
    var value:String? = null
}
