/*
 * Carries a voucher's title, money amount and a list of Certificate entries, and can be passed
 * between Android components through a Parcel.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class VoucherModel() :
    Parcelable {
    var title: String? = null
    var money: String? = null
    var array: ArrayList<Certificate>? = null

    /**
     * Reads title and then money, in the same order that writeToParcel writes them. Changing the
     * order on only one side would swap the two strings.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        money = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(money)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild a VoucherModel from a Parcel, and make typed arrays whose slots start
     * null.
     */
    companion object CREATOR : Parcelable.Creator<VoucherModel> {
        override fun createFromParcel(parcel: Parcel): VoucherModel {
            return VoucherModel(parcel)
        }

        override fun newArray(size: Int): Array<VoucherModel?> {
            return arrayOfNulls(size)
        }
    }
}
