/*
 * Carries submitted, to-do, done, copied-to-me and unread copied-to-me counters, and can pass
 * between Android components as a Parcelable. Writing and reading go field by field through
 * writeValue and readValue, so the two sequences must stay in the same order. Null values survive
 * the round trip.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class CountModel() : Parcelable {
    var count_submit: Int? = null
    var count_todo: Int? = null
    var count_done: Int? = null
    // 抄送我的消息数量
    var count_copy_me: Int? = null
    // 抄送我的未读消息数量
    var count_copy_me_un_read: Int? = null

    /**
     * Reads in exactly the order writeToParcel wrote; as? Int leaves a field null when null was
     * written.
     */
    constructor(parcel: Parcel) : this() {
        count_submit = parcel.readValue(Int::class.java.classLoader) as? Int
        count_todo = parcel.readValue(Int::class.java.classLoader) as? Int
        count_done = parcel.readValue(Int::class.java.classLoader) as? Int
        count_copy_me = parcel.readValue(Int::class.java.classLoader) as? Int
        count_copy_me_un_read = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count_submit)
        parcel.writeValue(count_todo)
        parcel.writeValue(count_done)
        parcel.writeValue(count_copy_me)
        parcel.writeValue(count_copy_me_un_read)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for that static field to rebuild
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<CountModel> {
        override fun createFromParcel(parcel: Parcel): CountModel {
            return CountModel(parcel)
        }

        override fun newArray(size: Int): Array<CountModel?> {
            return arrayOfNulls(size)
        }
    }


}
