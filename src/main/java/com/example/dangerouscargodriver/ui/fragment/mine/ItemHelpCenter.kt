/*
 * Displays a titled card containing a four-column grid of icon entries, backed by its own
 * HelpCenterAdapter. Callers set titleText and keyValueList before the card is bound. Each bind
 * pushes the current list into the inner adapter and reattaches the click handler. Taps are routed
 * by the entry's key text: some keys start activities directly, others navigate through TheRouter
 * paths, and "在线客服" calls WxUtils.wx. Keys that match no branch do nothing.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.help.SpaceItemDecoration
import com.example.dangerouscargodriver.bean.KeyValueModel
import com.example.dangerouscargodriver.ui.activity.msds.CheckChemicalsActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity
import com.example.dangerouscargodriver.ui.activity.set_up.FollowOfficialAccountActivity
import com.example.dangerouscargodriver.ui.activity.set_up.SetupActivity
import com.example.dangerouscargodriver.ui.activity.set_up.UserGuideActivity
import com.example.dangerouscargodriver.utils.WxUtils
import com.therouter.TheRouter

/**
 * 帮助中心
 */
class ItemHelpCenter: DslAdapterItem() {

    /**
     * One inner adapter per card, reused across binds, so rebinding only swaps its data.
     */
    var mAdapter = HelpCenterAdapter()
    var keyValueList: ArrayList<KeyValueModel>? = null
    /**
     * Dp values are converted to pixels once per card, and the same decoration instance is reused
     * on every bind.
     */
    private val mItemDecoration = SpaceItemDecoration(0, 0, SizeUtils.dp2px(5f), SizeUtils.dp2px(5f))
    var titleText: String? = null

    init {
        // This is the default tag. IndividualFragment overrides it on the help-centre grid so that
        // grid can be told apart from the others.
        itemTag = "ItemHelpCenter"
        itemLayoutId = R.layout.item_help

    }

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        itemHolder.tv(R.id.tv_title)?.text = titleText
        // Sets a 10dp bottom inset on every bind.
        itemBottomInsert = SizeUtils.dp2px(10f)
        // A new layout manager is built on each bind. Every cell spans 1 of 4 columns, so three
        // entries fill three slots of the first row and a fifth entry starts a second row.
        val gridLayoutManager = GridLayoutManager(itemHolder.context, 4)
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
        itemHolder.rv(R.id.recyclerView)?.apply {
            layoutManager = gridLayoutManager
            adapter = mAdapter
            // Removing before adding keeps rebinds from stacking the same decoration and doubling
            // the spacing.
            removeItemDecoration(mItemDecoration)
            addItemDecoration(mItemDecoration)
        }
        mAdapter.setList(keyValueList)
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val key = mAdapter.data[i].key
            if (key == "加入我们") {
                val userInfoModel = appViewModel.mUserInfo.value
                // Audit status "1" or "2" opens the success screen with the extra "special". Any
                // other value, including missing user info or a missing settled field, opens
                // EnterPlatformActivity.
                val openCenterAuditStatus = userInfoModel?.settled?.auditStatus
                if (openCenterAuditStatus == "1" || openCenterAuditStatus == "2") {
                    val intent = Intent(itemHolder.context, EnterPlatformPersonalSuccessActivity::class.java)
                    intent.putExtra("special", "special")
                    itemHolder.context.startActivity(intent)
                } else {
                    itemHolder.context.startActivity(Intent(itemHolder.context, EnterPlatformActivity::class.java))
                }
            } else if (key == "关注公众号") {
                itemHolder.context.startActivity(Intent(itemHolder.context, FollowOfficialAccountActivity::class.java))
            } else if (key == "加入社群") {
                TheRouter.build("norlaren/activity/EnterGroup").navigation(itemHolder.context)
            } else if (key == "个人设置") {
                itemHolder.context.startActivity(Intent(itemHolder.context, SetupActivity::class.java))
            } else if (key == "在线客服") {
                WxUtils.wx(itemHolder.context)
            } else if (key == "使用指南") {
                itemHolder.context.startActivity(Intent(itemHolder.context, UserGuideActivity::class.java))
            } else if (key == itemHolder.context.resources.getString(R.string.health_assessment)) {
                TheRouter.build("norlaren/activity/HealthAssessment").navigation(itemHolder.context)
            } else if (key == itemHolder.context.resources.getString(R.string.check_chemicals)) {
                itemHolder.context.startActivity(Intent(itemHolder.context, CheckChemicalsActivity::class.java))
            } else if (key == "我的订单") {
                TheRouter.build("norlaren/activity/MallOrder").navigation(itemHolder.context)
            } else if (key == "收货地址") {
                TheRouter.build("norlaren/activity/DeliveryAddress").navigation(itemHolder.context)
            }
        }

    }
}
