/*
 * Holds the Chinese toast texts for the driver, vehicle and company forms, each passed as the
 * message of a CheckingUtils check.
 */
package com.example.dangerouscargodriver.utils;

/**
 * The messages of the form checks: 请输入/请选择/请上传 for a missing field, 限制 for a length,
 * 输入错误 for a field that fails its pattern.
 */
public class StringAPI {
    /**
     * The NAME trio sets the pattern: the bare name is the text for an empty field, Len for a
     * length check and Err for a failed pattern. A Len text states the bounds its check must pass,
     * here 2 to 18, as in isLength(context, view, NAMELen, 2, 18).
     */
    public static final String NAME = "请输入姓名";
    public static final String NAMELen = "姓名限制在2-18字以内";
    public static final String NAMEErr = "姓名输入错误";
    public static final String PHONE = "请输入手机号";
    /**
     * Eleven digits exactly, so min and max are both 11.
     */
    public static final String PHONELen = "手机号限制在11位";
    public static final String PHONEErr = "手机号输入错误";
    public static final String CONTACT = "请输入手机号码";
    public static final String CONTACTLen = "请输入11位的手机号码";
    public static final String CONTACTErr = "手机号码输入错误";
    public static final String CARDID = "请输入身份证号";
    public static final String CARDIDErr = "身份证号输入错误";
    public static final String IDCardFace = "请上传身份证人像面";
    public static final String IDCardBack = "请上传身份证国徽面";
    public static final String DriverQualificationsCard = "请上传从业资格证";
    public static final String DriverLicense = "请上传驾驶证";
    /**
     * A limit on the number entered, 50 years, not on its length.
     */
    public static final String DrivingExperienceLen = "驾龄不能超过50年";
    public static final String FILESIZE = "图片最大不能超过20M";
    /**
     * These Real constants repeat the texts of IDCardFace, IDCardBack and CARDID word for word.
     */
    public static final String RealIDCardFace = "请上传身份证人像面";
    public static final String RealIDCardBack = "请上传身份证国徽面";
    public static final String RealCardID = "请输入身份证号";
    public static final String RealTermValidity = "请选择身份证有效期";
    public static final String CARNumber = "请输入车牌号";
    public static final String CARNumberErr = "车牌号输入错误";
    public static final String ADDTruck = "请选择车辆来源";
    public static final String CARWeight = "请输入车辆载重";
    public static final String CARLength = "请输入车长";
    public static final String CARLengthErr = "车长输入错误";
    public static final String CARVehicleType = "请选择车辆类型";
    public static final String CARCarrierType = "请选择承运类别";
    /**
     * Up to 17 characters for the frame number; ADDFremnNo is its wrong-input text.
     */
    public static final String ADDFremnNoLen = "车架号限制在17位以内";
    public static final String ADDFremnNo = "车架号输入错误";
    /**
     * ADDBrand holds the brand's wrong-input text and CARVehicleBrandErr its 50-character limit.
     */
    public static final String ADDBrand = "车辆品牌输入错误";
    public static final String CARVehicleBrandErr = "车辆品牌限制在50字以内";
    public static final String ADDTwoTransportationLicense = "请输入道路运输证号";
    /**
     * Exactly 12 characters for the road transport licence number.
     */
    public static final String ADDTwoTransportationLicenseLen = "道路运输证号限制在12位";
    public static final String ADDTwoTransportationLicenseDate = "请选择道路运输证到期时间";
    public static final String CARDrivingLicense = "请上传行驶证";
    public static final String CARTransportationLicense = "请上传道路运输证";
    public static final String InsureNo = "保险单号输入错误";
    /**
     * At most 30 characters for the policy number.
     */
    public static final String InsureNoLen = "保险单号限制在30位以内";
    public static final String CARCorporateName = "请输入企业名称";
    /**
     * 5 to 30 characters; CompanyEnterpriseName and its Len and Err texts repeat these three word
     * for word.
     */
    public static final String CARCorporateNameLen = "企业名称限制在5-30字以内";
    public static final String CARCorporateNameErr = "企业名称输入错误";
    public static final String CARCorporateAddress = "请选择企业地址";
    public static final String CARDetailedAddress = "请输入详细地址";
    public static final String CARDetailedAddressLen = "详细地址限制在80字以内";
    public static final String CARDetailedAddressErr = "详细地址输入错误";
    public static final String CompanyEnterpriseName = "请输入企业名称";
    public static final String CompanyEnterpriseNameLen = "企业名称限制在5-30字以内";
    public static final String CompanyEnterpriseNameErr = "企业名称输入错误";
    public static final String CompanyEnterpriseType = "请选择企业类型";
    /**
     * Person names, legal or contact, share the 2 to 18 bound of NAMELen.
     */
    public static final String CompanyLegalPersonName = "请输入法人姓名";
    public static final String CompanyLegalPersonNameLen = "法人姓名限制在2-18字以内";
    public static final String CompanyLegalPersonNameErr = "法人姓名输入错误";
    public static final String CompanyContactName = "请输入联系人";
    public static final String CompanyContactNameLen = "联系人姓名限制在2-18字以内";
    public static final String CompanyContactNameErr = "联系人姓名输入错误";
    public static final String CompanyContact = "请输入联系人手机号";
    public static final String CompanyContactLen = "联系人手机号限制在11位";
    public static final String CompanyContactErr = "联系人手机号输入错误";
    public static final String CompanyOperationCategory = "请选择营运类别";
    public static final String CompanyOperationScope = "请选择营运范围";
    public static final String CompanyStorageScope = "请选择仓储范围";
    /**
     * PublishResourceT asks for the starting place and PublishResourceS for the destination.
     */
    public static final String PublishResourceT = "请选择出发地";
    public static final String PublishResourceS = "请选择目的地";
}
