/*
 * Fills a profile header row in a list adapter and routes its taps. Tapping the row or the
 * settings icon opens the setup screen. Tapping the certification badge opens real-name
 * authentication, but only while the app-wide user's real name is empty. Name, badge, role, phone,
 * company or team, and avatar come from mUserInfo, which the caller sets before a bind. The badge
 * handler reads the app view model at tap time instead, so the two sources are separate.
 */
package com.example.dangerouscargodriver.ui.fragment.mine

import android.content.Intent
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.getAppViewModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity
import com.example.dangerouscargodriver.ui.activity.set_up.SetupActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.CircleImageView

/**
 * Profile header row. Its text and images are filled on a full bind or on a bind carrying the
 * "update_user_info" payload.
 */
class ItemIndividualInfo : DslAdapterItem() {
    init {
        itemLayoutId = R.layout.item_individual_info
        itemTag = "ItemIndividualInfo"
    }

    /**
     * Data the views are filled from; while it is null, a bind sets up clicks and spacing but
     * leaves all text and images untouched.
     */
    var mUserInfo: UserInfo? = null
    override fun onItemBind(
        itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>
    ) {
        // The 20dp bottom gap is reapplied on every bind, partial ones included.
        itemBottomInsert = SizeUtils.dp2px(20f)
        // Listeners are reattached on every bind, so a recycled holder always has handlers for
        // this item.
        itemHolder.view(R.id.ll_main)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, SetupActivity::class.java))
        }
        itemHolder.img(R.id.iv_authentication)?.setOnClickListener {
            // This reads the app-level user, not mUserInfo; when a real name is present, the tap
            // does nothing.
            val realName = getAppViewModel().mUserInfo.value?.baseInfo?.realName
            if (realName.dlcIsEmpty()) {
                itemHolder.context.startActivity(Intent(itemHolder.context, AuthenticationRealNameActivity::class.java))
            }

        }
        itemHolder.img(R.id.iv_settings)?.setOnClickListener {
            itemHolder.context.startActivity(Intent(itemHolder.context, SetupActivity::class.java))
        }
        // A partial bind without this payload, or with mUserInfo null, leaves the views as they were.
        if (payloads.isEmpty() || payloads.contains("update_user_info")) {
            mUserInfo?.let {
                itemHolder.tv(R.id.tv_name)?.text = it.name
                // Only certificationState == true gives the certified icon; false or a missing
                // baseInfo both show the not-certified icon.
                itemHolder.img(R.id.iv_authentication)?.setImageResource(
                    if (it.baseInfo?.certificationState == true) R.mipmap.ic_authentication
                    else R.mipmap.ic_not_certified_yet
                )
                itemHolder.tv(R.id.tv_class)?.apply {
                    // An account type of "1" blanks the role text, while accountTypeVorG alone
                    // decides whether the view is visible.
                    text = if (it.roleInfo?.accountType == "1") "" else it.roleInfo?.roleNameParenthesis
                    visibility = it.accountTypeVorG()
                }
                itemHolder.tv(R.id.tv_phone)?.apply { text = it.baseInfo?.phoneDispose }
                itemHolder.tv(R.id.tv_company)?.apply {
                    // Company name wins over truck team: a non-empty company name is shown first;
                    // otherwise, if teamId is non-empty, the team name is shown; if neither is
                    // set, the view is hidden.
                    if (DlcTextUtils().isNotEmpty(it.roleInfo?.company) && DlcTextUtils().isNotEmpty(it.roleInfo?.company?.companyName)) {
                        text = if (it.roleInfo?.company?.companyName?.dlcIsNotEmpty() == true)
                            it.roleInfo?.company?.companyName else ""
                        visibility = it.companyNameVorG()
                    } else if (DlcTextUtils().isNotEmpty(it.roleInfo?.truckTeam?.teamId)) {
                        text = it.roleInfo?.truckTeam?.teamName
                        visible()
                    } else {
                        gone()
                    }
                }
                // The avatar loads only if the layout has this view; DiskCacheStrategy.ALL keeps
                // both the source and the resized image in Glide's disk cache.
                val iv_picture = itemHolder.v<CircleImageView>(R.id.iv_picture)
                if (null != iv_picture)
                    Glide.with(itemHolder.context).load(it.baseInfo?.headPic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_picture)
            }
        }
    }
}
