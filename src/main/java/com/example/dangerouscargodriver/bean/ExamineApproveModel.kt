/*
 * Carries one approval record, mostly nullable strings and ints, and lets Android pass it between
 * components as a Parcelable. writeToParcel flattens the fields in a fixed sequence. The Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same sequence.
 * Both lists must therefore be edited together whenever a field is added, removed or reordered.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class ExamineApproveModel() : Parcelable {

    var approval_id: Int? = null//审批id
    var submit_staff_name: String? = null//审批发起人
    var submit_staff_phone: String? = null//审批发起人手机号
    var approval_type_id: Int? = null//审批类型
    var approval_type_name: String? = null//审批类型名称
    var approval_status_id: Int? = null//审批状态ID
    var approval_status_name: String? = null//审批状态名称
    var create_time: String? = null//申请日期
    var pay_type_id: Int? = null//付款方式ID
    var pay_type_name: String? = null//付款方式
    var total_amount: String? = null//总金额
    var order_id: Int? = null//订单id
    var order_number: String? = null//订单编号
    var bank_id: String? = null//银行id
    var bank_name: String? = null//银行名称
    var bank_card: String? = null//银行卡号
    var payee_account: String? = null//收款账号
    var payee_qrcode: String? = null//收款二维码链接
    var remark: String? = null//备注
    var approval_power: Int? = null//审批权限id
    var pay_info_require: Int? = null//是否填写打款信息
    var payee_channel: Int? = null//收款渠道ID
    /**
     * Unlike the other fields this is non-nullable with a default of 1, so it is written and read
     * as a raw int rather than through writeValue and readValue.
     */
    var trade_proof : Int=1



    /**
     * readValue returns whatever boxed object was written. The as? Int cast turns a stored null,
     * or any non-Int, into null rather than throwing, so absent ids stay null after the round
     * trip.
     */
    constructor(parcel: Parcel) : this() {
        approval_id = parcel.readValue(Int::class.java.classLoader) as? Int
        submit_staff_name = parcel.readString()
        submit_staff_phone = parcel.readString()
        approval_type_id = parcel.readValue(Int::class.java.classLoader) as? Int
        approval_type_name = parcel.readString()
        approval_status_id = parcel.readValue(Int::class.java.classLoader) as? Int
        approval_status_name = parcel.readString()
        create_time = parcel.readString()
        pay_type_id = parcel.readValue(Int::class.java.classLoader) as? Int
        pay_type_name = parcel.readString()
        total_amount = parcel.readString()
        order_id = parcel.readValue(Int::class.java.classLoader) as? Int
        order_number = parcel.readString()
        bank_id = parcel.readString()
        bank_name = parcel.readString()
        bank_card = parcel.readString()
        payee_account = parcel.readString()
        payee_qrcode = parcel.readString()
        remark = parcel.readString()
        approval_power = parcel.readValue(Int::class.java.classLoader) as? Int
        pay_info_require = parcel.readValue(Int::class.java.classLoader) as? Int
        payee_channel = parcel.readValue(Int::class.java.classLoader) as? Int
        trade_proof = parcel.readInt()
    }

    /**
     * Nullable ints go through writeValue, which records a type tag so that null can be restored.
     * Strings use writeString, which also accepts null. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(approval_id)
        parcel.writeString(submit_staff_name)
        parcel.writeString(submit_staff_phone)
        parcel.writeValue(approval_type_id)
        parcel.writeString(approval_type_name)
        parcel.writeValue(approval_status_id)
        parcel.writeString(approval_status_name)
        parcel.writeString(create_time)
        parcel.writeValue(pay_type_id)
        parcel.writeString(pay_type_name)
        parcel.writeString(total_amount)
        parcel.writeValue(order_id)
        parcel.writeString(order_number)
        parcel.writeString(bank_id)
        parcel.writeString(bank_name)
        parcel.writeString(bank_card)
        parcel.writeString(payee_account)
        parcel.writeString(payee_qrcode)
        parcel.writeString(remark)
        parcel.writeValue(approval_power)
        parcel.writeValue(pay_info_require)
        parcel.writeValue(payee_channel)
        parcel.writeInt(trade_proof)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling. newArray only allocates a
     * null-filled array of the requested size for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<ExamineApproveModel> {
        override fun createFromParcel(parcel: Parcel): ExamineApproveModel {
            return ExamineApproveModel(parcel)
        }

        override fun newArray(size: Int): Array<ExamineApproveModel?> {
            return arrayOfNulls(size)
        }
    }
}
