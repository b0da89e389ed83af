/*
 * Plain holder for business license details; every field is a string that defaults to empty, so
 * unset values read as empty rather than null.
 */
package com.example.dangerouscargodriver.viewmodel

class BusinessLicense {
    /*注册资本*/
    var registeredCapital: String = ""

    /*统一信用代码*/
    var creditCode: String = ""

    /*登记机关*/
    var registrationAuthority: String = ""

    /*成立日期*/
    var dateOfEstablishment: String = ""

    /*营业期限*/
    var businessLicenseTerm: String = ""

    /*企业类型*/
    var businessLicenseTypeOfEnterprise: String = ""

    /*经营范围*/
    var businessLicenseScopeOfBusiness: String = ""
}
