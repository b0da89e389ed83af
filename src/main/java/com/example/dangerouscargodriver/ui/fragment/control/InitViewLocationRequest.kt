/*
 * Requests fine and coarse location permission; once both are granted it stores the fetched
 * location in the shared view model and loads the list for its area code, while on denial it logs
 * the refusal and loads without one.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.ext.logd
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

internal class InitViewLocationRequest(private val fragment: WorkFragment) : () -> Unit {
    override fun invoke() {
        XXPermissions.with(fragment.requireContext()).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request { permissions, all ->
            if (all) {
                fragment.getGaoDeLets {
                    appViewModel.setLogAndLat(it!!)
                    fragment.mViewModel.getSgList(it.adCode)
                }
            } else {
                "用户拒绝权限" .logd()
                // Denial still triggers a list load, passing null in place of an area code.
                fragment.mViewModel.getSgList(null)
            }
        }
    }
}
