package com.example.dangerouscargodriver.bean

class UserCommissionConfigModel {
    //{"status":1,"value":3.5,"unit":0}   status值为3时
    //{"status":2,"value":0.7,"unit":0}   status值为2时
    //{"status":1,"value":500,"unit":1}   status值为1时
    //status
    //0 待审核
    //1 已生效
    //2 审核不通过
    //3 已失效（当审核不通过时，如果之前有过生效记录，为已失效，否则为审核不通过）
    //value:值
    //unit：单位：
    //0 %
    //1 元
    var status: Int? = null
    /**
     * value and unit default to 0.0 and 0, so an absent value reads as zero percent.
     */
    var value: Double? = 0.0
    var unit: Int? = 0
}
