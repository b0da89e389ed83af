/*
 * Holds one tool entry (title, icon, event, jump target and corner mark) in nullable mutable
 * fields and lets it travel inside an Android Parcel. writeToParcel writes the ten fields in a
 * fixed order. The Parcel constructor reads them back in that same order, and
 * CREATOR.createFromParcel simply calls that constructor. Adding, removing or reordering a field
 * must be done identically in both places, or later values are read from the wrong slots.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class ManageToolModel() :Parcelable{
    var id:Int? = null
    var title:String? = null
    var icon:String? = null
    var event_id:Int? = null
    var event_name:String? = null
    var jump_type:Int? = null
    var jump_url:String? = null
    var jump_applet:String? = null
    var corner_mark:String? = null// 角标
    var corner_mark_str:String? = null// 角标值

    // 从 parcel 构建的构造函数
    constructor(parcel: Parcel) : this() {
        // Values written by writeValue come back boxed, so a null written for id reads back as
        // null, and the safe cast also gives null for a non-Int value.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        icon = parcel.readString()
        event_id = parcel.readValue(Int::class.java.classLoader) as? Int
        event_name = parcel.readString()
        jump_type = parcel.readValue(Int::class.java.classLoader) as? Int
        jump_url = parcel.readString()
        jump_applet = parcel.readString()
        corner_mark = parcel.readString()
        corner_mark_str = parcel.readString()
    }
    // writeToParcel 方法，用来将对象的数据写入 Parcel 对象
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for the Int? fields instead of writeInt because it records a type
        // tag, which lets a null survive the round trip.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(icon)
        parcel.writeValue(event_id)
        parcel.writeString(event_name)
        parcel.writeValue(jump_type)
        parcel.writeString(jump_url)
        parcel.writeString(jump_applet)
        parcel.writeString(corner_mark)
        parcel.writeString(corner_mark_str)
    }

    // describeContents() 方法通常用来描述 Parcelable 对象的种类，这里直接返回 0 即可
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable.Creator 是一个工厂类，用于创建 Parcelable 对象
    companion object CREATOR : Parcelable.Creator<ManageToolModel> {
        override fun createFromParcel(parcel: Parcel): ManageToolModel {
            // 直接调用构造函数来创建 ManageToolModel 对象
            return ManageToolModel(parcel)
        }

        /**
         * Returns a typed array with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<ManageToolModel?> {
            return arrayOfNulls(size)
        }
    }
}
