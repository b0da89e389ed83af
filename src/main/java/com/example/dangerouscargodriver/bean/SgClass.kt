/*
 * Holds one headline cargo category that serves as a node for the tree selector and is passed
 * between Android components as a Parcelable. The parcel constructor must read fields in the same
 * order that writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralvefen.dlctreeselector.model.DlcTree

/**
 * 头顶品类
 */
class SgClass : DlcTree, Parcelable {

    //头顶品类id
    var class_id: Int? = null

    //是否为罐车（1：是 2：否）
    var is_tank: Int? = null

    //头顶品类名称
    var class_name: String? = null

    //品类图标
    var class_icon: String? = null

    //品类付费相关
    var bank_info: BankInfo? = null

    //用于选择头顶品类的时候逻辑判断
    var clickItem = false

    //仓储品类的归属（0：按名称筛选的仓储范围 1：按id筛选的品类），不参与 Parcel
    var subordination: Int? = null

    constructor()

    /**
     * Reads back only the five fields that writeToParcel writes, so bank_info and subordination
     * stay null in a copy rebuilt from a parcel.
     */
    constructor(parcel: Parcel) : this() {
        class_id = parcel.readValue(Int::class.java.classLoader) as? Int
        is_tank = parcel.readValue(Int::class.java.classLoader) as? Int
        class_name = parcel.readString()
        class_icon = parcel.readString()
        clickItem = parcel.readValue(Boolean::class.java.classLoader) as Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(class_id)
        parcel.writeValue(is_tank)
        parcel.writeString(class_name)
        parcel.writeString(class_icon)
        parcel.writeValue(clickItem)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SgClass> {
        override fun createFromParcel(parcel: Parcel): SgClass = SgClass(parcel)
        override fun newArray(size: Int): Array<SgClass?> = arrayOfNulls(size)
    }

    /**
     * Returns null, so a category exposes no child nodes to the tree.
     */
    override fun toChildDlcTree(): Any? {
        return null
    }

    /**
     * The display text is the category name, or empty when the name is null.
     */
    override fun toString(): String {
        return class_name ?: ""
    }
}
