/*
 * Holds nullable wallet and upgrade fields and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.example.dangerouscargodriver.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @ClassName WalletUpgradeModel
 */
class WalletUpgradeModel : Parcelable {
    var wallet_count: Int? = null

    var upgrade_count: Int? = null

    var upgrade_acct_type: Int? = null

    var upgrade_acct_id: Int? = null

    var verify_free: Int? = null

    var upgrade_acct_phone: String? = null

    var yl_bank: Int? = null

    /**
     * Reads must follow the exact order of writeToParcel; a value written as null comes back null,
     * and the safe cast turns any non-Int value into null.
     */
    constructor(parcel: Parcel) : this() {
        wallet_count = parcel.readValue(Int::class.java.classLoader) as? Int
        upgrade_count = parcel.readValue(Int::class.java.classLoader) as? Int
        upgrade_acct_type = parcel.readValue(Int::class.java.classLoader) as? Int
        upgrade_acct_id = parcel.readValue(Int::class.java.classLoader) as? Int
        verify_free = parcel.readValue(Int::class.java.classLoader) as? Int
        upgrade_acct_phone = parcel.readString()
        yl_bank = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    constructor() {}

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or reordering a field here needs the same change in the Parcel constructor, or each
     * later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(wallet_count)
        parcel.writeValue(upgrade_count)
        parcel.writeValue(upgrade_acct_type)
        parcel.writeValue(upgrade_acct_id)
        parcel.writeValue(verify_free)
        parcel.writeString(upgrade_acct_phone)
        parcel.writeValue(yl_bank)
    }

    companion object CREATOR : Parcelable.Creator<WalletUpgradeModel> {
        override fun createFromParcel(parcel: Parcel): WalletUpgradeModel {
            return WalletUpgradeModel(parcel)
        }

        override fun newArray(size: Int): Array<WalletUpgradeModel?> {
            return arrayOfNulls(size)
        }
    }
}
