/*
 * Keeps the activity's optional list sections in line with a role. The vehicle information item is
 * added or removed by staffId, then the blood type and certificate items are added if they are
 * missing.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.findItemByTag

internal class RoleClickRender(
    private val staffId: String?,
    private val activity: AddPersonalInformationActivity,
) : (DslAdapter) -> Unit {
    override fun invoke(it: DslAdapter) {
        // Role "39" has no vehicle information section
        if (staffId != "39") {
            if (it.findItemByTag("ItemVehicleInformation") == null) {
                activity.dslAdapter.insertItem(1, activity.mItemVehicleInformation)
            }
        } else {
            activity.dslAdapter.removeItem(activity.mItemVehicleInformation)
        }
        // Each index is read at the moment of its insert, so adding vehicle information at 1 first
        // pushes later items down before the inserts at 3 and 4.
        if (it.findItemByTag("ItemDriverBloodType") == null) {
            activity.dslAdapter.insertItem(3, activity.mItemDriverBloodType)
        }
        if (it.findItemByTag("ItemPersonalCertificate") == null) {
            activity.dslAdapter.insertItem(4, activity.mItemPersonalCertificate)
        }
    }
}
