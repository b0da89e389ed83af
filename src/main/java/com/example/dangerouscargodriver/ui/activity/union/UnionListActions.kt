package com.example.dangerouscargodriver.ui.activity.union

import androidx.core.content.ContextCompat
import com.drake.spannable.span.ColorSpan
import com.example.dangerouscargodriver.R

/**
 * Pull-to-refresh of the member list dialog: the first page of the park's companies around the
 * current place (the city, and the fix when there is one).
 */
internal fun refreshDataAction(activity: UnionMembersActivity): () -> Unit = {
	activity.mViewModel.logisticsParkPage(activity.adCode, activity.aMapLocation?.latitude, activity.aMapLocation?.longitude, true)
}

/** Load-more of the member list dialog: the next page of the same query. */
internal fun loadMoreDataAction(activity: UnionMembersActivity): () -> Unit = {
	activity.mViewModel.logisticsParkPage(activity.adCode, activity.aMapLocation?.latitude, activity.aMapLocation?.longitude)
}

/** Colours the matched part of a search result's company name. */
internal class ReplaceSpanCallback(val activity: UnionMembersActivity) : Function1<MatchResult, Any> {
	override fun invoke(result: MatchResult): Any =
		ColorSpan(ContextCompat.getColor(activity, R.color.color_5576FF))
}
