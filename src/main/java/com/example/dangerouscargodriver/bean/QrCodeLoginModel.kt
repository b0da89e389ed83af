/*
 * Carries QR id, code, expiry, status and token, all nullable.
 */
package com.example.dangerouscargodriver.bean

/*
二维码登录返回model
 */
class QrCodeLoginModel {
    var qr_id:String?=null
    var qr_code:String?=null
    var qr_expire:Int?=null
    var qr_status:Int?=null
    var token:String?=null
}
