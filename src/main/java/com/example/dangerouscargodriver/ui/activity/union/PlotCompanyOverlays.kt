/*
 * Builds map point lists from a park's data and pushes them into the activity's multi-point
 * overlays. plotCompanyOverlays sorts companies into four layers by co_class_id, while
 * plotGoodsOverlay and plotCarOverlay each fill a single layer. A layer is replaced only when its
 * own view-model flag or the default flag is set. Under that same condition each point carries its
 * model as the attached object. Entries whose parsed latitude or longitude is empty under
 * dlcIsEmpty are skipped.
 */
package com.example.dangerouscargodriver.ui.activity.union

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MultiPointItem
import com.example.dangerouscargodriver.bean.LogisticsParkModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when the company list is null or empty, so every company layer keeps its previous
 * items.
 */
internal suspend fun CoroutineScope.plotCompanyOverlays(parkModel: LogisticsParkModel, activity: UnionMembersActivity) {
	if (parkModel.company_list?.list.dlcIsNotEmpty()) {
		val transportList: ArrayList<MultiPointItem> = arrayListOf()
		val stockpileList: ArrayList<MultiPointItem> = arrayListOf()
		val chemicalList: ArrayList<MultiPointItem> = arrayListOf()//危化品仓储
		val dangerList: ArrayList<MultiPointItem> = arrayListOf()

		// The !! relies on the emptiness check just above having passed for this same list.
		for (companyModel in parkModel.company_list?.list!!) {
			// The check uses the parsed Double, not the raw string, so text such as "abc" becomes
			// null before dlcIsEmpty sees it.
			if (companyModel.lat?.toDoubleOrNull().dlcIsEmpty() || companyModel.lng?.toDoubleOrNull().dlcIsEmpty()) {
				continue
			}

			// Classes 8, 9, 10–11 and 12–13 map to the four layers. Any other co_class_id matches
			// no branch and reaches no layer.
			when (companyModel.co_class_id) {
				8 -> {//物流企业
					// Coordinates are parsed again from the same strings that passed the skip
					// check above.
					val multiPointItem = MultiPointItem(LatLng(companyModel.lat?.toDoubleOrNull() ?: 0.0, companyModel.lng?.toDoubleOrNull() ?: 0.0))
					// The model is attached only when this layer is enabled, which is the same
					// condition under which the list reaches its overlay below.
					if (activity.mViewModel.companyType || activity.mViewModel.default) {
						multiPointItem.setObject(companyModel)
					}
					transportList.add(multiPointItem)
				}
				9 -> {//仓储仓库
					val multiPointItem = MultiPointItem(LatLng(companyModel.lat?.toDoubleOrNull() ?: 0.0, companyModel.lng?.toDoubleOrNull() ?: 0.0))
					if (activity.mViewModel.stashType || activity.mViewModel.default) {
						multiPointItem.setObject(companyModel)
					}
					stockpileList.add(multiPointItem)
				}
				10, 11 -> {//危化品仓储
					val multiPointItem = MultiPointItem(LatLng(companyModel.lat?.toDoubleOrNull() ?: 0.0, companyModel.lng?.toDoubleOrNull() ?: 0.0))
					if (activity.mViewModel.chemicalType || activity.mViewModel.default) {
						multiPointItem.setObject(companyModel)
					}
					chemicalList.add(multiPointItem)
				}
				12, 13 -> {//危化品企业
					val multiPointItem = MultiPointItem(LatLng(companyModel.lat?.toDoubleOrNull() ?: 0.0, companyModel.lng?.toDoubleOrNull() ?: 0.0))
					if (activity.mViewModel.hazardousType || activity.mViewModel.default) {
						multiPointItem.setObject(companyModel)
					}
					dangerList.add(multiPointItem)
				}
			}
		}

		// A layer whose flag and default are both off is left untouched rather than cleared, so it
		// keeps whatever items it had.
		if (activity.mViewModel.companyType || activity.mViewModel.default) {
			// The overlay is nullable, so if it has not been created yet the built list is simply
			// discarded.
			activity.mTransportMultiPointOverlay?.setItems(transportList)
		}
		if (activity.mViewModel.stashType || activity.mViewModel.default) {
			activity.mStockpileMultiPointOverlay?.setItems(stockpileList)
		}
		if (activity.mViewModel.chemicalType || activity.mViewModel.default) {
			activity.mChemicalMultiPointOverlay?.setItems(chemicalList)
		}
		if (activity.mViewModel.hazardousType || activity.mViewModel.default) {
			activity.mDangerMultiPointOverlay?.setItems(dangerList)
		}
	}
}

/**
 * Puts the park's goods sources on the goods layer. If the list is null or empty, nothing happens
 * and the layer keeps its previous items.
 */
internal suspend fun CoroutineScope.plotGoodsOverlay(activity: UnionMembersActivity, parkModel: LogisticsParkModel) {
	// Same guard as for companies: a null or empty goods list leaves the goods layer unchanged.
	if (parkModel.sg_list?.list.dlcIsNotEmpty()) {
		val goodsList: ArrayList<MultiPointItem> = arrayListOf()
		for (sgModel in parkModel.sg_list?.list!!) {
			if (sgModel.lat?.toDoubleOrNull().dlcIsEmpty() || sgModel.lng?.toDoubleOrNull().dlcIsEmpty()) {
				continue
			}
			val multiPointItem = MultiPointItem(LatLng(sgModel.lat?.toDoubleOrNull() ?: 0.0, sgModel.lng?.toDoubleOrNull() ?: 0.0))
			// Goods points are gated by goodsType or default, the same pair that decides whether
			// the list is set below.
			if (activity.mViewModel.goodsType || activity.mViewModel.default) {
				multiPointItem.setObject(sgModel)
			}
			goodsList.add(multiPointItem)
		}
		if (activity.mViewModel.goodsType || activity.mViewModel.default) {
			activity.mGoodsMultiPointOverlay?.setItems(goodsList)
		}
	}
}

/**
 * Puts the park's trucks on the car layer, in the same way as the goods.
 */
internal suspend fun CoroutineScope.plotCarOverlay(activity: UnionMembersActivity, parkModel: LogisticsParkModel) {
	// Trucks follow the goods pattern but are gated by carType and go to the car overlay.
	if (parkModel.truck_list?.list.dlcIsNotEmpty()) {
		val carList: ArrayList<MultiPointItem> = arrayListOf()
		for (truckModel in parkModel.truck_list?.list!!) {
			if (truckModel.lat?.toDoubleOrNull().dlcIsEmpty() || truckModel.lng?.toDoubleOrNull().dlcIsEmpty()) {
				continue
			}
			val multiPointItem = MultiPointItem(LatLng(truckModel.lat?.toDoubleOrNull() ?: 0.0, truckModel.lng?.toDoubleOrNull() ?: 0.0))
			if (activity.mViewModel.carType || activity.mViewModel.default) {
				multiPointItem.setObject(truckModel)
			}
			carList.add(multiPointItem)
		}
		if (activity.mViewModel.carType || activity.mViewModel.default) {
			activity.mCarMultiPointOverlay?.setItems(carList)
		}
	}
}
