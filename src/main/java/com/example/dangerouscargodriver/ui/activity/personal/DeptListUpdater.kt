/*
 * Writes the first chosen DeptModel into the activity's ItemPersonalInformation and refreshes that
 * item with the update_dept_name payload.
 */
package com.example.dangerouscargodriver.ui.activity.personal

import com.angcyo.dsladapter.findItemByTag

internal class DeptListUpdater(
    private val activity: AddPersonalInformationActivity,
) : (java.util.ArrayList<com.example.dangerouscargodriver.bean.DeptModel>) -> Unit {
    override fun invoke(it: java.util.ArrayList<com.example.dangerouscargodriver.bean.DeptModel>) {
        (activity.dslAdapter.findItemByTag("ItemPersonalInformation") as? ItemPersonalInformation)
            ?.run {
                mDeptModel = it[0]
                updateAdapterItem("update_dept_name")
            }
    }
}
