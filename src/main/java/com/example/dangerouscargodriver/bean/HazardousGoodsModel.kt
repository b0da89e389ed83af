/*
 * Describes one goods entry with identifiers, names, classification codes and two boolean flags,
 * and makes it Parcelable. writeToParcel and the Parcel constructor share one field sequence that
 * differs from the declaration order: click comes right after sg_class_id, and showClick after
 * sg_class_name. Any edit must keep the read and write sequences identical, or every field after
 * the change decodes as the wrong type.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

class HazardousGoodsModel() : Parcelable {

    var goods_id: Int? = null
    var goods_name: String? = null
    var hazardous_goods_cn_name: String? = null
    var goods_category_name: String? = null
    var un_code: String? = null
    var goods_class_code: String? = null
    var hazardous_chemicals_name: String? = null
    var hazardous_chemicals_alias: String? = null
    var cas: String? = null
    var create_time: String? = null
    var sg_class_id: Int? = null
    var sg_class_name: String? = null
    var goods_category_id: Int? = null
    var showClick = false

    var click: Boolean = false

    constructor(parcel: Parcel) : this() {
        // Nullable ints go through readValue, so a written null comes back as null through the as?
        // cast instead of defaulting to 0.
        goods_id = parcel.readValue(Int::class.java.classLoader) as? Int
        goods_name = parcel.readString()
        hazardous_goods_cn_name = parcel.readString()
        goods_category_name = parcel.readString()
        un_code = parcel.readString()
        goods_class_code = parcel.readString()
        hazardous_chemicals_name = parcel.readString()
        hazardous_chemicals_alias = parcel.readString()
        cas = parcel.readString()
        create_time = parcel.readString()
        sg_class_id = parcel.readValue(Int::class.java.classLoader) as? Int
        // Booleans travel as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        click = parcel.readByte() != 0.toByte()
        sg_class_name = parcel.readString()
        showClick = parcel.readByte() != 0.toByte()
        goods_category_id = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(goods_id)
        parcel.writeString(goods_name)
        parcel.writeString(hazardous_goods_cn_name)
        parcel.writeString(goods_category_name)
        parcel.writeString(un_code)
        parcel.writeString(goods_class_code)
        parcel.writeString(hazardous_chemicals_name)
        parcel.writeString(hazardous_chemicals_alias)
        parcel.writeString(cas)
        parcel.writeString(create_time)
        parcel.writeValue(sg_class_id)
        parcel.writeByte(if (click) 1 else 0)
        parcel.writeString(sg_class_name)
        parcel.writeByte(if (showClick) 1 else 0)
        parcel.writeValue(goods_category_id)
    }

    /**
     * Returns 0 since no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR is how the framework rebuilds single instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HazardousGoodsModel> {
        override fun createFromParcel(parcel: Parcel): HazardousGoodsModel {
            return HazardousGoodsModel(parcel)
        }

        override fun newArray(size: Int): Array<HazardousGoodsModel?> {
            return arrayOfNulls(size)
        }
    }
}
