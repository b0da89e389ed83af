/*
 * Fills one row of a DslAdapter list from a recruitment record: a job line with a highlighted head
 * count, a location picked from the most specific filled level, the overview text, and a phone
 * field. What the phone shows, and what tapping it does, depends on the login state and on
 * `self_co_staff`. The constructor takes the record, a background flag and the FragmentManager
 * used for the login dialog. `onItemBind` reads the record again on each bind.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.addSpan
import com.drake.spannable.replaceSpan
import com.drake.spannable.setSpan
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.entry.controller.AuthController
import com.example.dangerouscargodriver.ui.activity.company.ContactEnterpriseActivity
import com.example.dangerouscargodriver.ui.dialog.NotLoggedInDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class EnterpriseRecruitmentItem(
    private var mCompanyRecruitModel: RecruitModel?, private var bg: Boolean = false,
    private var fragmentManager: FragmentManager
) : DslAdapterItem() {
    init {
        itemTag = "EnterpriseRecruitmentItem"
        itemLayoutId = R.layout.item_enterprise_recruitment
    }

    /**
     * Each read of the model goes through `?.`, so a null record still binds without throwing.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.tv(R.id.tv_job)?.apply {
            // The job name goes through `formSubstring` with 4, and " · " is appended to it. The
            // head count follows as a highlighted span, and a count of 0 gives "招聘若干人". For
            // example, 3 gives "招聘3人". `replaceSpan` then finds the same prefix string and gives
            // it the same `color_333333` highlight, so the prefix must be built identically in
            // both places.
            text = (DlcTextUtils().formSubstring(
                mCompanyRecruitModel?.job_name ?: "", 4
            ) + " · ")
                .addSpan(
                    (if (mCompanyRecruitModel?.recruit_count == 0) "招聘若干人" else "招聘${mCompanyRecruitModel?.recruit_count}人")
                        .setSpan(
                            HighlightSpan(
                                ContextCompat.getColor(
                                    itemHolder.context, R.color.color_333333
                                )
                            )
                        )
                ).replaceSpan(
                    DlcTextUtils().formSubstring(
                        mCompanyRecruitModel?.job_name ?: "", 4
                    ) + " · ", false
                ) {
                    // style the shortened job name prefix
                    HighlightSpan(
                        ContextCompat.getColor(
                            itemHolder.context, R.color.color_333333
                        )
                    )
                }
        }
        val location = StringBuilder()
        if (mCompanyRecruitModel?.town_name.dlcIsNotEmpty()) {
            location.append(mCompanyRecruitModel?.city_name)
            location.append("-")
            location.append(mCompanyRecruitModel?.town_name)
        } else if (mCompanyRecruitModel?.city_name.dlcIsNotEmpty()) {
            location.append(mCompanyRecruitModel?.city_name)
        } else if (mCompanyRecruitModel?.province_name.dlcIsNotEmpty()) {
            location.append(mCompanyRecruitModel?.province_name)
        } else {
            location.append("-")
        }
        itemHolder.tv(R.id.tv_address)?.text = DlcTextUtils().formSubstring(location.toString(), 7)
        itemHolder.tv(R.id.tv_content)?.apply {
            text = mCompanyRecruitModel?.overview
        }
        itemHolder.tv(R.id.tv_phone)?.apply {
            // The raw number shows only to a logged-in user whose record has `self_co_staff` equal
            // to 1. Every other case shows the output of `getEncryptionPhone`.
            when {
                AuthController.Instance().checkLogin() && mCompanyRecruitModel?.self_co_staff == 1 -> {
                    text = mCompanyRecruitModel?.phone.toString()
                }
                else -> text = DlcTextUtils().getEncryptionPhone(mCompanyRecruitModel?.phone)
            }
            // The login state is checked again at tap time, so a login or logout after binding
            // still picks the right branch.
            this.setOnClickListener {
                when {
                    AuthController.Instance()
                        .checkLogin() && mCompanyRecruitModel?.self_co_staff == 1 -> {
                        // `ACTION_DIAL` opens the dialer with the number filled in rather than
                        // placing the call.
                        itemHolder.context.startActivity(Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:${mCompanyRecruitModel?.phone}")
                        })
                    }
                    // A logged-out user gets `NotLoggedInDialog`, shown through the
                    // FragmentManager given to the constructor.
                    !AuthController.Instance()
                        .checkLogin() -> NotLoggedInDialog().show(
                        fragmentManager,
                        "NotLoggedInDialog"
                    )
                    else ->
                        if (mCompanyRecruitModel?.self_co_staff != 1) {
                            itemHolder.context.apply {
                                // A logged-in user whose record is not marked `self_co_staff` goes
                                // to `ContactEnterpriseActivity`. The extras below are read there
                                // by these exact key strings, so renaming a key on either side
                                // breaks the hand-off.
                                startActivity(Intent(itemHolder.context,
                                    ContactEnterpriseActivity::class.java).apply {
                                    putExtra("co_name", mCompanyRecruitModel?.co_name)
                                    putExtra("co_id", mCompanyRecruitModel?.co_id)
                                    putExtra(
                                        "requirement",
                                        "找" + mCompanyRecruitModel?.job_name + "工作"
                                    )
                                    putExtra("show_job_phone", mCompanyRecruitModel?.phone)
                                    putExtra("show_job_name", mCompanyRecruitModel?.contact)
                                })
                            }
                        }

                }

            }
        }
        itemHolder.view(R.id.cl_main)?.apply {
            this.setBackgroundResource(
                if (bg) R.drawable.bg_log_rounded_white_15
                else R.color.white
            )
        }
        if (bg) {
            setItemBottomInsert(SizeUtils.dp2px(15f))
        }
    }
}
