/*
 * Carries two counts and a list of ExamineApproveModel across a Parcel. writeToParcel and the
 * parcel constructor must use the same field order, and Android calls CREATOR to rebuild the
 * object.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class ApprovalListModel():Parcelable {
    var count:Int? = null
    var final_approval_count:Int? = null
    var list:ArrayList<ExamineApproveModel>? = null

    /**
     * Reads must follow writeToParcel's order: count, then final_approval_count, then list.
     */
    constructor(parcel: Parcel) : this() {
        // as? Int turns a parcelled null back into null instead of throwing.
        count = parcel.readValue(Int::class.java.classLoader) as? Int
        final_approval_count = parcel.readValue(Int::class.java.classLoader) as? Int
        @Suppress("UNCHECKED_CAST")
        list = parcel.readValue(ExamineApproveModel::class.java.classLoader) as? ArrayList<ExamineApproveModel>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(count)
        parcel.writeValue(final_approval_count)
        // writeValue throws for elements it cannot write, so ExamineApproveModel must be a type
        // Parcel supports.
        parcel.writeValue(list)
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Kotlin emits the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<ApprovalListModel> {
        override fun createFromParcel(parcel: Parcel): ApprovalListModel {
            return ApprovalListModel(parcel)
        }

        /**
         * Returns a null-filled array of the given size.
         */
        override fun newArray(size: Int): Array<ApprovalListModel?> {
            return arrayOfNulls(size)
        }
    }
}
