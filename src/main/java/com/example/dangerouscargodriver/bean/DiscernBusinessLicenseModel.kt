/*
 * Holds an image URL and nullable string fields for a recognised business license. Each field
 * keeps its letter-code name as it stands.
 */
package com.example.dangerouscargodriver.bean

class DiscernBusinessLicenseModel {
	var imageUrl: String? = null
	//发证机关
	var DJJG: String? = null
	var DWMC: String? = null
	var DZ: String? = null
	// 法人
	var FR: String? = null
	var HZRQ: String? = null
	// 经营范围
	var JYFW: String? = null
	// 类型
	var LX: String? = null
	// 信用代码
	var SHXYDM: String? = null
	var SSZB: String? = null
	var SWDZH: String? = null
	var YXQ: String? = null
	var YXQQSRQ: String? = null
	var ZCZB: String? = null
	var ZZBH: String? = null
	var ZZXS: String? = null
	var CLRQ: String? = null
}
