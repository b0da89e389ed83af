/*
 * Rebuilds the search-result list. It clears all items, then adds one item_search_company row per
 * company with its binder and click handler, and finally sets the adapter status to 0.
 */
package com.example.dangerouscargodriver.ui.activity.union

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel

internal class SearchResultRenderer(
	val companies: ArrayList<LogisticsParkCompanyModel>?,
	val activity: UnionMembersActivity
) : Function1<DslAdapter, Unit> {
	override fun invoke(render: DslAdapter) {
		// Clearing first keeps rows from a previous query from piling up under the new ones.
		render.removeItemFromAll(render.adapterItems)
		// A null list leaves the adapter empty but still ends with status 0.
		companies?.forEach { companyModel ->
			render.dslItem(R.layout.item_search_company) {
				itemBindOverride = CompanyItemBinder(companyModel, companies, activity)
				itemClick = CompanyClickHandler(activity, companyModel)
			}
		}
		render.setAdapterStatus(0)
	}
}
