/*
 * Holds option lists by category, each a nullable ArrayList of SgClass, TruckClass or
 * BankSgClassModel entries, and is Parcelable through the CREATOR companion. Every list starts
 * null until assigned.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class AttrBean() : Parcelable {
    /**
     * Callers must null-check each list before iterating it.
     */
    var sg_class: ArrayList<SgClass>? = null
    var business_class: ArrayList<SgClass>? = null
    var warehouse_class: ArrayList<SgClass>? = null
    var trailer_class: ArrayList<SgClass>? = null
    /**
     * The only list typed with TruckClass.
     */
    var truck_class: ArrayList<TruckClass>? = null
    var company_class: ArrayList<SgClass>? = null
    var driver_license_class: ArrayList<SgClass>? = null
    var blood_type: ArrayList<SgClass>? = null
    var recruit_type: ArrayList<SgClass>? = null
    var recruit_salary: ArrayList<SgClass>? = null
    var recruit_work_years: ArrayList<SgClass>? = null
    var recruit_cert: ArrayList<SgClass>? = null
    var recruit_welfare: ArrayList<SgClass>? = null
    var recruit_position: ArrayList<SgClass>? = null
    var recruit_job_wanted: ArrayList<SgClass>? = null
    //保险公司
    var insure_company: ArrayList<SgClass>? = null
    //险种
    var insure_class: ArrayList<SgClass>? = null
    //事权分类
    var belong_class: ArrayList<SgClass>? = null
    //收费分类
    var approval_cost_type: ArrayList<SgClass>? = null
    //收费渠道
    var approval_pay_type: ArrayList<SgClass>? = null
    //危化品分类
    var hazardous_class: ArrayList<SgClass>? = null
    //公司经济类型
    var bank_co_economy: ArrayList<BankSgClassModel>? = null
    //公司规模
    var bank_co_scale: ArrayList<BankSgClassModel>? = null
    //公司类型
    var bank_co_type: ArrayList<BankSgClassModel>? = null
    //公司子类型
    var bank_co_subtype: ArrayList<BankSgClassModel>? = null

    // 不从Parcel读取任何字段
    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Returns 0, meaning the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AttrBean> {
        /**
         * Delegates to the Parcel constructor, so the result carries only the null defaults.
         */
        override fun createFromParcel(parcel: Parcel): AttrBean {
            return AttrBean(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<AttrBean?> {
            return arrayOfNulls(size)
        }
    }

}
