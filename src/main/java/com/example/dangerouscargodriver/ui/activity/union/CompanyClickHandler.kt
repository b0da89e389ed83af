/*
 * Handles a tap on a search result. It hides the result list, asks the view model to load that
 * company's details with the current location, and dismisses the soft keyboard.
 */
package com.example.dangerouscargodriver.ui.activity.union

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel
import com.example.dangerouscargodriver.ext.gone

internal class CompanyClickHandler(
	val activity: UnionMembersActivity,
	val company: LogisticsParkCompanyModel
) : Function1<View, Unit> {
	override fun invoke(it: View) {
		activity.vb.rvSearch.gone()
		// When aMapLocation is null, both longitude and latitude are passed as null.
		activity.mViewModel.getCompanyInfo(company.co_id, activity.aMapLocation?.longitude, activity.aMapLocation?.latitude)
		val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// The window token comes from whichever view currently has focus, and is null when none
		// does.
		manager.hideSoftInputFromWindow(
			activity.currentFocus?.windowToken, 0
		)
	}
}
