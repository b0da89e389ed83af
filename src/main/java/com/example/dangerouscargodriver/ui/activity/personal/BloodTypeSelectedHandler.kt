/*
 * Stores the first SgClass from a selection list as the item's blood type, then asks that item to
 * redraw.
 */
package com.example.dangerouscargodriver.ui.activity.personal

internal class BloodTypeSelectedHandler(
    private val type: ItemDriverBloodType,
) : (java.util.ArrayList<com.example.dangerouscargodriver.bean.SgClass>) -> Unit {
    override fun invoke(it: java.util.ArrayList<com.example.dangerouscargodriver.bean.SgClass>) {
        // Only the first element is read, so an empty list throws here.
        type.bloodTypeClass = it[0]
        type.updateAdapterItem("update_blood_type")
    }

}
