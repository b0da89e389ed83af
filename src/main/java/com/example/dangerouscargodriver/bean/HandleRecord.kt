/*
 * Holds four nullable strings for one record and makes them Parcelable. The Parcel constructor
 * reads them in exactly the order writeToParcel writes them, so both must change together.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class HandleRecord() : Parcelable {

    var time: String? = null
    var desc: String? = null
    var reason: String? = null
    var receipt: String? = null


    constructor(parcel: Parcel) : this() {
        time = parcel.readString()
        desc = parcel.readString()
        reason = parcel.readString()
        receipt = parcel.readString()
    }

    /**
     * writeString accepts null, so any unset field round-trips as null. The flags argument is
     * ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeString(desc)
        parcel.writeString(reason)
        parcel.writeString(receipt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HandleRecord> {
        override fun createFromParcel(parcel: Parcel): HandleRecord {
            return HandleRecord(parcel)
        }

        override fun newArray(size: Int): Array<HandleRecord?> {
            return arrayOfNulls(size)
        }
    }
}
