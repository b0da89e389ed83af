/*
 * Turns a tapped banner or a tapped popup ad into navigation. The jump type number selects the
 * target: a web page, a company detail screen, a job screen, or a TheRouter route whose id is
 * taken from the value field. For web links, a query string is appended with the tracking id and
 * app info, and the login token is added only when ownSite accepts the link's host. bannerClick
 * also records a browse count through appViewModel for types 2 to 8, while popupAdClick records
 * none. A null model or an unmatched type does nothing.
 */
package com.example.dangerouscargodriver.base.help

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.httputils.NetworkApi
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.example.dangerouscargodriver.ui.activity.company.CompanyNewDetailsActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.JobWantedActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.therouter.TheRouter
import okhttp3.HttpUrl

class BannerHelp {
    fun bannerClick(context: Context, data: BannerModel?) {
        // With a null data the when subject is null and no branch matches, so nothing happens.
        when (data?.jump_type_id) {
            1 -> {//外链
                if (DlcTextUtils().isNotEmpty(data.value)) {
                    val intent = Intent(context, WebActivity::class.java)
                    var url: StringBuilder = StringBuilder()
                    url.append(data.value)
                    url.append(if (data.value?.contains("?") == true) "&" else "?")
                    url.append("banner_id=" + data.banner_id)
                    url.append("&appType=Android&version=4.7.18")
                    // The token is added only when the user has one and the link resolves to the
                    // app's own web host or the API host.
                    if (dlcIsNotEmpty(AuthController.Instance().token) && ownSite(data.value)) {
                        url.append("&token=${AuthController.Instance().token}")
                    }
                    if (dlcIsNotEmpty(data.title)) {
                        // The title is URL-encoded so that spaces, "&" or non-ASCII text cannot
                        // break the query string.
                        url.append("&title=" + Uri.encode(data.title))
                    }
                    intent.putExtra("Url", url.toString())
                    context.startActivity(intent)
                }
            }

            2 -> {//企业
                if (dlcIsNotEmpty(data.value)) {
                    val intent = Intent(context, CompanyNewDetailsActivity::class.java)
                    // toIntOrNull yields null for a value that is not numeric, and that null is
                    // what gets passed as co_id.
                    intent.putExtra("co_id", data.value?.toIntOrNull())
                    context.startActivity(intent)
                    appViewModel.setBrowseCount(data.banner_id)
                }
            }

            3 -> {//互动
                TheRouter.build("norlaren/activity/InteractionDetails")
                    .withInt("id", data.value?.toIntOrNull() ?: 0).navigation(context)
                appViewModel.setBrowseCount(data.banner_id)
            }

            4 -> {//求职详情
                val intent = Intent(context, JobWantedActivity::class.java)
                intent.putExtra("id", data.value.toString())
                context.startActivity(intent)
                appViewModel.setBrowseCount(data.banner_id)
            }

            5 -> {//车源
                TheRouter.build("norlaren/activity/VehicleDetails",)
                    .withInt("id", data.value?.toIntOrNull() ?: 0).navigation(context)
                appViewModel.setBrowseCount(data.banner_id)
            }

            6 -> {//商品
                TheRouter.build("norlaren/activity/MallDetails")
                    .withInt("goods_id", data.value?.toIntOrNull() ?: 0).navigation(context)
                appViewModel.setBrowseCount(data.banner_id)
            }

            7 -> {//健康评估
                TheRouter.build("norlaren/activity/HealthAssessment").navigation(context)
                appViewModel.setBrowseCount(data.banner_id)
            }

            8 -> {//动态路由
                // The whole value is used as the route path, and this call, unlike the others,
                // navigates without the context.
                TheRouter.build(data.value).navigation()
                appViewModel.setBrowseCount(data.banner_id)
            }
        }
    }

    fun popupAdClick(context: Context, data: SplashAdModel?) {
        when (data?.jump_type) {
            1 -> {//外链
                if (DlcTextUtils().isNotEmpty(data.value)) {
                    val intent = Intent(context, WebActivity::class.java)
                    // Here the query is always started with "?" right after the value, with the ad
                    // id, the app info and a fixed event name.
                    var url = "${data.value}?type=11&ad_id=${data.ad_id}&version=4.7.18&appType=Android&eventName=resubmit"
                    if (dlcIsNotEmpty(AuthController.Instance().token) && ownSite(data.value)) {
                        url += "&token=${AuthController.Instance().token}"
                    }
                    intent.putExtra("Url", url)
                    context.startActivity(intent)
                }
            }

            2 -> {//企业
                if (dlcIsNotEmpty(data.value)) {
                    val intent = Intent(context, CompanyNewDetailsActivity::class.java)
                    intent.putExtra("co_id", data.value?.toIntOrNull())
                    context.startActivity(intent)
                }
            }

            3 -> {//互动
                TheRouter.build("norlaren/activity/InteractionDetails")
                    .withInt("id", data.value?.toIntOrNull() ?: 0).navigation(context)
            }

            4 -> {//求职详情
                val intent = Intent(context, JobWantedActivity::class.java)
                intent.putExtra("id", data.value.toString())
                context.startActivity(intent)
            }

            5 -> {//车源
                TheRouter.build("norlaren/activity/VehicleDetails",)
                    .withInt("id", data.value?.toIntOrNull() ?: 0).navigation(context)
            }

            6 -> {//商品
                TheRouter.build("norlaren/activity/MallDetails")
                    .withInt("goods_id", data.value?.toIntOrNull() ?: 0).navigation(context)
            }

            7 -> {//健康评估
                TheRouter.build("norlaren/activity/HealthAssessment").navigation(context)
            }

            8 -> {//动态路由
                TheRouter.build(data.value).navigation(context)
            }
        }
    }

    /**
     * Whether [url] opens on the app's own site or backend (base_url); WebActivity opens a link without
     * http(s) on its web host, cargo-web.example.
     */
    private fun ownSite(url: String?): Boolean {
        val page = if (url.orEmpty().startsWith("http:", true) || url.orEmpty().startsWith("https:", true)) url.orEmpty()
        else "https://cargo-web.example/$url"
        val host = HttpUrl.parse(page)?.host()
        // HttpUrl.parse returns null for a string it cannot parse, and a null host equals neither
        // side, so such links get no token.
        return host == "cargo-web.example" || host == HttpUrl.parse(NetworkApi.baseUrl)?.host()
    }
}
