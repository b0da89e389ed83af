/*
 * Describes a truck class as a DlcTree node whose children are its SgClass list, and can also
 * travel in a Parcel or be Java-serialized. The Parcel constructor must read the fields in the
 * same order writeToParcel writes them: type, class_id, class_name, is_tank.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable
import com.ralvefen.dlctreeselector.model.DlcTree
import java.io.Serializable

class TruckClass() : DlcTree(), Parcelable, Serializable {
    var type: String? = null
    var class_id: Int? = null
    var class_name: String? = null
    var is_tank: Int? = null
    var list: ArrayList<SgClass>? = null

    /**
     * list is not read from the parcel, so a recreated instance has no children.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readString()
        class_id = parcel.readValue(Int::class.java.classLoader) as? Int
        class_name = parcel.readString()
        is_tank = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeValue(class_id)
        parcel.writeString(class_name)
        parcel.writeValue(is_tank)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toChildDlcTree(): Any? {
        return list
    }

    /**
     * Shows type, falling back to class_name, then to an empty string.
     */
    override fun toString(): String {
        return type ?: class_name ?: ""
    }

    companion object CREATOR : Parcelable.Creator<TruckClass> {
        override fun createFromParcel(parcel: Parcel): TruckClass {
            return TruckClass(parcel)
        }

        override fun newArray(size: Int): Array<TruckClass?> {
            return arrayOfNulls(size)
        }
    }
}
