/*
 * Turns a regex match into a 16dp Glide image span attached to the company-name view. The icon is
 * chosen from the company's alliance value. The match result itself is never read.
 */
package com.example.dangerouscargodriver.ui.activity.union

import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.span.GlideImageSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import kotlin.text.MatchResult

//根据联盟身份返回图标
internal class AllianceIconSpan(
	val activity: UnionMembersActivity,
	val model: CompanyDetailsModel
) : Function1<MatchResult, Any> {
	override fun invoke(result: MatchResult): Any {
		// Any alliance value other than 1, 2 or 3 falls back to the crown icon.
		val alliance = when (model.alliance) {
			1 -> R.mipmap.ic_creator//盟主
			2 -> R.mipmap.ic_alliance_shareholder_mini//股东
			3 -> R.mipmap.ic_diamond//会员
			else -> R.mipmap.ic_crown
		}
		return GlideImageSpan(activity.vb.tvCompanyName, alliance)
			.setDrawableSize(SizeUtils.dp2px(16f), SizeUtils.dp2px(16f))
	}
}
