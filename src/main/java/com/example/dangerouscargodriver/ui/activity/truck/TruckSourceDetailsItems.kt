/*
 * Builds the configuration lambdas for the rows of a truck source's detail list. Each factory
 * returns a DslAdapterItem extension that installs an itemBindOverride, so the text is written on
 * every bind. title() and form() are the two shared row shapes. Most factories only pick a label
 * and a TruckSourceModel field. Only tsNumberItem uses its activity parameter, which it needs to
 * reach the clipboard.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.angcyo.dsladapter.DslAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/*
 * The rows of a truck source's details: section titles, and title/content rows ("-" for an empty
 * value). The truck source number row copies the number when tapped.
 */

private fun title(text: String): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ -> itemHolder.tv(R.id.title)?.text = text }
}

/**
 * Content that fails dlcIsNotEmpty is shown as "-". The title is written on every bind, so a
 * recycled row never keeps another row's label.
 */
private fun form(title: String, content: String?): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = title
        itemHolder.tv(R.id.tv_content)?.text = if (content.dlcIsNotEmpty()) content else "-"
    }
}

/**
 * The four section headers all come from title(); only the label text differs.
 */
internal fun routeTitleItem() = title("线路信息")

internal fun truckTitleItem() = title("车辆信息")

internal fun freightTitleItem() = title("运价信息")

internal fun contactTitleItem() = title("联系信息")

internal fun truckNoItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) = form("车牌号", model.truckNo)

internal fun truckClassItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) = form("车辆类型", model.truckClass)

/**
 * Unlike form(), this row only replaces a null number with "-"; any other value is shown exactly
 * as given. The click listener is attached on each bind and replaces the previous one.
 */
internal fun tsNumberItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel): DslAdapterItem.() -> Unit = {
    itemBindOverride = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = "车源编号"
        itemHolder.tv(R.id.tv_content)?.apply {
            text = model.tsNumber ?: "-"
            setOnClickListener {
                // The nullable cast leaves clipboard null if the service is unavailable. In that
                // case nothing is copied, but the toast still appears.
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                clipboard?.setPrimaryClip(ClipData.newPlainText("Label", model.tsNumber.toString()))
                "已复制到剪切板".toast()
            }
        }
    }
}

/**
 * The "吨" unit is added only when weight passes dlcIsNotEmpty; otherwise null goes to form(),
 * which shows "-". For example, "30" becomes "30吨".
 */
internal fun weightItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) =
    form("载重", if (model.weight.dlcIsNotEmpty()) "${model.weight}吨" else null)

internal fun sgClassItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) = form("可运货物", model.sgClass)

internal fun contactItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) = form("联系人", model.contact)

internal fun phoneItem(activity: TruckSourceDetailsActivity, model: TruckSourceModel) = form("联系电话", model.phone)
