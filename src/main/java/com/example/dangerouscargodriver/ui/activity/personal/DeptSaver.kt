/*
 * Passes a nullable string unchanged to saveDept on the activity's mViewModel.
 */
package com.example.dangerouscargodriver.ui.activity.personal

internal class DeptSaver(
    private val activity: AddPersonalInformationActivity,
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        activity.mViewModel.saveDept(it)
    }
}
