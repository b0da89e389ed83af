/*
 * Pairs a name with a path and makes them Parcelable, so they can travel through an Intent or
 * Bundle.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class Certificate() : Parcelable {
    var name: String? = null
    var path: String? = null

    /**
     * Reads the fields in the same order that writeToParcel writes them; swapping the order would
     * put the path into name.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        path = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds the static CREATOR field it needs to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<Certificate> {
        override fun createFromParcel(parcel: Parcel): Certificate {
            return Certificate(parcel)
        }

        override fun newArray(size: Int): Array<Certificate?> {
            return arrayOfNulls(size)
        }
    }
}
