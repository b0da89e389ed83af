package com.example.dangerouscargodriver.ui.activity.union

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LogisticsParkCompanyModel

internal class CompanyItemBinder(
	val company: LogisticsParkCompanyModel,
	val companies: ArrayList<LogisticsParkCompanyModel>,
	val activity: UnionMembersActivity
) : Function4<DslViewHolder, Int, DslAdapterItem, List<*>, Unit> {
	override fun invoke(
		itemHolder: DslViewHolder,
		position: Int,
		item: DslAdapterItem,
		payloads: List<*>
	) {
		// Any co_class_id not in 8 to 11 falls to the hazardous icon, unlike the map, which drops
		// unknown ids.
		itemHolder.img(R.id.iv_icon)?.setImageResource(
			when (company.co_class_id) {
				8 -> R.mipmap.ic_map_company    //物流企业
				9 -> R.mipmap.ic_map_stash      //物流仓库
				10, 11 -> R.mipmap.ic_map_chemical   //危化品仓库
				else -> R.mipmap.ic_map_hazardous //危化企业
			}
		)
		// The name is passed through replaceSpan with the search box's text as the pattern, and
		// ReplaceSpanCallback styles each match.
		itemHolder.tv(R.id.tv_text)
			?.text = company.co_name.toString()
				.replaceSpan(activity.vb.etQuery.text.toString(), false, 0, ReplaceSpanCallback(activity))
	}
}
