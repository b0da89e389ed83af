/*
 * Cargo source template that holds shipper, goods, packing, dispatch, contract and category
 * details plus its addresses. Every field is mutable and nullable, and nothing here validates the
 * values.
 */
package com.example.dangerouscargodriver.bean

class SgTemplateModel {
    var sg_template_name //模板名称
            : String? = null
    var sg_template_type //模板类型（1：通用模板；2：个人模板）
            : Int? = null
    var sg_template_id //货源模板id
            : Int? = null
    var shipper_phone //货主电话
            : String? = null
    var shipper_company //货主单位
            : String? = null
    var shipper_contact //联系人
            : String? = null
    var sg_name //货源名称
            : String? = null
    /**
     * Goods and packing ids are Strings here, while the packing type id and the shipper id are
     * Ints.
     */
    var goods_id //货物品名ID
            : String? = null
    var packing_id //包装id
            : String? = null
    var packing_name //包装名称
            : String? = null
    var packing_number //包装数量
            : Int? = null
    var sg_weight //重量
            : String? = null
    var sg_volume //体积
            : String? = null
    var dispatch_staff_id //紧急调度人员id
            : Int? = null
    var dispatch_staff_name //调度人员名称
            : String? = null
    var contract_id //关联合同，0：无，1：增值服务费合同，2：信息服务费合同
            : Int? = null
    var contract_name //关联合同名称
            : String? = null
    /**
     * Coded the opposite way from on_site_operations: here 1 means no and 2 means yes.
     */
    var urban_distribution //是否城市配送（1：否；2：是）
            : Int? = null
    var on_site_operations //是否现场操作，1：是，2：否
            : Int? = null
    /**
     * The category id is a String here, whereas SgClass.class_id is an Int, so matching the two
     * needs a conversion.
     */
    var sg_class_id //头顶品类id
            : String? = null
    var sg_class_name //头顶品类名称
            : String? = null
    var sg_class_icon //头顶品类图标
            : String? = null
    var remark //备注
            : String? = null
    var shipper_id //货主id
            : Int? = null
    var sg_packing_type_id //包装类型id
            : Int? = null
    var address_info: ArrayList<AddressModel>? = null
}
