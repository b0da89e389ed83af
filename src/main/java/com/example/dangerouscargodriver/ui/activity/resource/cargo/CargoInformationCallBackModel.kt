/*
 * Carries the cargo form's state (hazardous goods, category, chosen truck classes and weight)
 * between screens as a Parcelable. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances from a parcel through that
 * constructor.
 */
package com.example.dangerouscargodriver.ui.activity.resource.cargo

import android.os.Parcel
import android.os.Parcelable
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass

/**
 * 货物信息回调模型
 * @property mHazardousGoodsModel HazardousGoodsModel?
 * @property mSgClass SgClass?
 * @property mTruckClassList ArrayList<TruckClass>?
 * @property mWeight Double?
 */
class CargoInformationCallBackModel() : Parcelable{
    var mHazardousGoodsModel: HazardousGoodsModel? = null
    var mSgClass: SgClass? = null
    var mWeight: Double? = null
    var mTruckClassList: ArrayList<TruckClass>? = null

    constructor(parcel: Parcel) : this() {
        mHazardousGoodsModel = parcel.readParcelable(HazardousGoodsModel::class.java.classLoader)
        mSgClass = parcel.readParcelable(SgClass::class.java.classLoader)
        // A null weight is written as 0.0, so after a round trip through a parcel it comes back as
        // 0.0 rather than null.
        mWeight = parcel.readDouble()
        mTruckClassList = parcel.createTypedArrayList(TruckClass.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(mHazardousGoodsModel, flags)
        parcel.writeParcelable(mSgClass, flags)
        parcel.writeDouble(mWeight?:0.0)
        // writeTypedList pairs with createTypedArrayList in the constructor, and a null list is
        // read back as null.
        parcel.writeTypedList(mTruckClassList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CargoInformationCallBackModel> {
        override fun createFromParcel(parcel: Parcel): CargoInformationCallBackModel {
            return CargoInformationCallBackModel(parcel)
        }

        override fun newArray(size: Int): Array<CargoInformationCallBackModel?> {
            return arrayOfNulls(size)
        }
    }
}
