/*
 * LianLian Pay random key and value, RSA public key content and a license.
 */
package com.example.dangerouscargodriver.bean

// 连连支付随机参数及rsa公钥
class LianLianPayRandomModel {
    // 随机参数key
    var random_key: String?=null
    // 随机参数value
    var random_value: String?=null
    // rsa公钥
    var rsa_public_content: String?=null
    var license: String? = null
}
