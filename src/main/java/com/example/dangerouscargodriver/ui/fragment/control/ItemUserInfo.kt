/*
 * Renders the user header row of a DslAdapter list: name, role label, company or team title,
 * portrait, scan and message icons, and an unread-message badge. Callers set mUserInfo,
 * messageNumber and the click listeners, then rebind with a payload. Every bind reattaches the
 * listeners. The "ItemUserInfo" payload redraws the profile views, and the "up_message" payload
 * redraws only the badge. The two payloads are checked in an if/else, so a bind carrying both
 * updates only the profile.
 */
package com.example.dangerouscargodriver.ui.fragment.control

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemUserInfo(var context: Context) : DslAdapterItem() {
    /**
     * 差异更新标识 ItemUserInfo
     */
    var mUserInfo: UserInfo? = null
    /**
     * Kept as a numeric string: exactly "0" hides the badge, and any other value is parsed with
     * toInt when shown.
     */
    var messageNumber: String = "0"
    /**
     * Attached to iv_scan on every bind; while null, the scan icon has no listener.
     */
    var seanClick: View.OnClickListener? = null
    /**
     * Attached to the ivMsg message icon on every bind, independent of the badge payload.
     */
    var messageChick: View.OnClickListener? = null

    init {
        // Tag the adapter can use to find this item when pushing a data update to it.
        itemTag = WorkFragment.TAG_UPDATE_DATA
        itemLayoutId = R.layout.item_user_info
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        itemHolder.view(R.id.ivMsg)?.setOnClickListener(messageChick)
        // The inherited itemClick lambda is wrapped as one listener shared by name, title and
        // portrait; when itemClick is null each of these views gets a null listener.
        itemHolder.view(R.id.tv_name)?.setOnClickListener(itemClick?.let { click -> View.OnClickListener { click(it) } })
        itemHolder.view(R.id.tv_title)?.setOnClickListener(itemClick?.let { click -> View.OnClickListener { click(it) } })
        itemHolder.view(R.id.iv_portrait)?.setOnClickListener(itemClick?.let { click -> View.OnClickListener { click(it) } })
        itemHolder.view(R.id.iv_scan)?.setOnClickListener(seanClick)
        if (payloads.containsPayload("ItemUserInfo")) {
            itemHolder.tv(R.id.tv_name)?.apply {
                // 公司成员显示员工名，其次真实姓名，最后手机号；超过 5 个字截断
                when {
                    // No real name and no company id: the phone number is shown instead.
                    mUserInfo?.baseInfo?.realName.isNullOrEmpty()
                            && mUserInfo?.roleInfo?.company?.coId.isNullOrEmpty() -> {
                        this.text = mUserInfo?.baseInfo?.phone
                    }
                    // A company member shows staff_name cut to its first 5 characters plus "...",
                    // so a 7-character name shows 5 characters and "...".
                    !mUserInfo?.roleInfo?.company?.coId.isNullOrEmpty() -> {
                        this.text = if ((mUserInfo?.roleInfo?.staff_name?.length ?: 0) > 5) {
                            "${mUserInfo?.roleInfo?.staff_name?.subSequence(0, 5)}..."
                        } else {
                            mUserInfo?.roleInfo?.staff_name
                        }
                        itemHolder.tv(R.id.tv_class)?.apply {
                            when {
                                // accountType "1" clears the role label; any other type shows
                                // roleNameParenthesis.
                                mUserInfo?.roleInfo?.accountType == "1" -> this.text = ""
                                else -> this.text = mUserInfo?.roleInfo?.roleNameParenthesis
                            }
                            this.visibility = mUserInfo?.accountTypeVorG() ?: View.GONE
                        }
                    }
                    else -> {
                        // Not a company member but has a real name, so the same 5-character cut is
                        // applied to realName.
                        this.text = if ((mUserInfo?.baseInfo?.realName?.length ?: 0) > 5) {
                            "${mUserInfo?.baseInfo?.realName?.subSequence(0, 5)}..."
                        } else {
                            mUserInfo?.baseInfo?.realName
                        }
                    }
                }
            }
            // Visibility is set here for every branch, so tv_class follows accountTypeVorG even
            // when the name came from the phone or real name; null user info hides it.
            itemHolder.tv(R.id.tv_class)?.apply {
                this.visibility = mUserInfo?.accountTypeVorG() ?: View.GONE
            }
            itemHolder.tv(R.id.tv_title)?.apply {
                // The company name is used only when isSettled is 1; otherwise the truck team name
                // is used, and with neither the title is hidden.
                if (!mUserInfo?.roleInfo?.company?.companyName.isNullOrEmpty()
                    && mUserInfo?.roleInfo?.company?.isSettled == 1
                ) {
                    visible()
                    this.text = mUserInfo?.roleInfo?.company?.companyName
                } else if (mUserInfo?.roleInfo?.truckTeam?.teamName.dlcIsNotEmpty()) {
                    visible()
                    this.text = mUserInfo?.roleInfo?.truckTeam?.teamName
                } else {
                    gone()
                }
            }
            itemHolder.img(R.id.iv_portrait)?.let {
                // Uses the constructor context and caches the portrait with DiskCacheStrategy.ALL.
                Glide.with(context).load(mUserInfo?.baseInfo?.headPic)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
        } else if (payloads.containsPayload("up_message")) {
            itemHolder.tv(R.id.tv_message)?.apply {
                // Only "0" hides the badge; counts above 99 are capped, so "150" displays "99".
                if (messageNumber == "0"){
                    gone()
                }else{
                    visible()
                    this.text = if (messageNumber.toInt() > 99) {
                        "99"
                    } else {
                        messageNumber
                    }
                }
                // 角标保持正方形
                this.post {
                    // Runs after layout, when the badge's measured width and height are known;
                    // before layout both read 0.
                    val layoutParams =
                        itemHolder.tv(R.id.tv_message)?.layoutParams as ConstraintLayout.LayoutParams
                    // Both sides take the larger dimension so the badge stays square, e.g. height
                    // 20 and width 14 become 20 by 20; a missing view falls back to 8dp.
                    if (itemHolder.tv(R.id.tv_message)?.height ?: 0 > (itemHolder.tv(R.id.tv_message)?.width
                            ?: 0)
                    ) {
                        layoutParams.width = itemHolder.tv(R.id.tv_message)?.height ?: SizeUtils.dp2px(8f)
                        layoutParams.height = layoutParams.width
                    } else {
                        layoutParams.width = itemHolder.tv(R.id.tv_message)?.width ?: SizeUtils.dp2px(8f)
                        layoutParams.height = layoutParams.width
                    }
                    itemHolder.tv(R.id.tv_message)?.layoutParams = layoutParams
                }
            }
        }
    }


}
