/*
 * Carries a class id and name as a DlcTree node that can pass through a Parcel. The Parcel
 * constructor and writeToParcel must keep the same order, class_id then class_name, and CREATOR
 * rebuilds each instance through that constructor.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

import com.ralvefen.dlctreeselector.model.DlcTree

class BankSgClassModel() : DlcTree(), Parcelable {
    var class_id : String?= null
    var class_name : String?= null
    override fun toChildDlcTree(): Any? {
        return null
    }

    override fun toString(): String {
        // Falls back to an empty string when class_name is null, so the shown text is never
        // "null".
        return class_name ?: ""
    }

    constructor(parcel: Parcel) : this() {
        class_id = parcel.readString()
        class_name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(class_id)
        parcel.writeString(class_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankSgClassModel> {
        override fun createFromParcel(parcel: Parcel): BankSgClassModel {
            return BankSgClassModel(parcel)
        }

        override fun newArray(size: Int): Array<BankSgClassModel?> {
            return arrayOfNulls(size)
        }
    }

}
