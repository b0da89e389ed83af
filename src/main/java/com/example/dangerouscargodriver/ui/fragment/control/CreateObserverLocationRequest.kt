/*
 * Requests fine and coarse location permission; with both granted it fetches a location through
 * the fragment, stores it in the shared view model and loads the list for its area code, otherwise
 * it loads the list without one.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import com.example.dangerouscargodriver.appViewModel
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

internal class CreateObserverLocationRequest(private val fragment: WorkFragment) : () -> Unit {
    override fun invoke() {
        XXPermissions.with(fragment.requireContext()).permission(Permission.ACCESS_FINE_LOCATION).permission(Permission.ACCESS_COARSE_LOCATION).request { permissions, all ->
            if (all){
                fragment.getGaoDeLets {
                    // The !! throws if the location callback hands back null.
                    appViewModel.setLogAndLat(it!!)
                    fragment.mViewModel.getSgList(it.adCode)
                }
            }else{
                fragment.mViewModel.getSgList(null)
            }
        }
    }
}
