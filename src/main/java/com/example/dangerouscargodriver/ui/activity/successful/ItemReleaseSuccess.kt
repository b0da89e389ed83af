/*
 * Renders the single list row shown after a publish succeeds. It tailors the message, button
 * labels, backgrounds and share areas to the item's type, then wires the buttons. Three buttons
 * pick their destination by comparing their current label text, so the labels set in the type
 * switch also decide where a tap goes. The share buttons hand off to the listeners stored in
 * clickShare and clickMomentShare, and another button launches a WeChat mini program chat page
 * carrying id and a type code. The bind payloads "data_is_empty" and "data_is_normal" switch the
 * main container between a flat white and a rounded white background.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.angcyo.dsladapter.visible
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.ui.activity.options.AddOptionsActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.AJobPostingActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.JobWantedActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.PostingJobPostingsActivity
import com.example.dangerouscargodriver.ui.activity.recruitment.RecruitmentActivity
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ItemReleaseSuccess : DslAdapterItem()  {

    /**
     * type picks the layout variant, the routing of tv_click_1 and the mini program msg_type. A
     * value outside the five constants leaves the views untouched and gives an empty msg_type.
     */
    var type = ReleaseSuccessActivity.SUPPLYOFGOODS
    /**
     * Forwarded as the "id" extra to JobWantedActivity and embedded in the mini program path. It
     * may stay null, in which case string interpolation writes "null" into the path.
     */
    var id : Int? = null
    /**
     * Both share listeners are attached on every bind, so they must be assigned before the item is
     * bound. A null value clears the click handler.
     */
    var clickShare : View.OnClickListener? = null
    var clickMomentShare : View.OnClickListener? = null

    init {
        itemTag = className()
        itemLayoutId = R.layout.item_release_success
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // SUPPLYOFGOODS, CARSOURCE and BULKDELIVERY differ only in their message and share
        // visibility, and BULKDELIVERY hides both share rows.
        when(type) {
            ReleaseSuccessActivity.SUPPLYOFGOODS -> {
                itemHolder.tv(R.id.tv_content)?.text = "您的货源信息已发布成功，请保持电话通畅"
                itemHolder.tv(R.id.tv_click_1)?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
                itemHolder.tv(R.id.tv_click_2)?.gone()
                itemHolder.view(R.id.tv_moment)?.visible()
            }
            ReleaseSuccessActivity.CARSOURCE -> {
                itemHolder.tv(R.id.tv_content)?.text = "您的车源信息已发布成功，请保持电话通畅"
                itemHolder.tv(R.id.tv_click_1)?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
                itemHolder.tv(R.id.tv_click_2)?.gone()
                itemHolder.view(R.id.tv_moment)?.visible()
            }
            // The labels "我的简历" and "查看招聘信息" written here are the exact strings the click
            // listeners below test.
            ReleaseSuccessActivity.APPLYFORAJOB -> {
                itemHolder.tv(R.id.tv_content)?.text = "您的求职信息已发布成功，请保持电话通畅"
                itemHolder.tv(R.id.tv_click)?.text = "我的简历"
                itemHolder.tv(R.id.tv_click_1)?.apply {
                    setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
                    text = "查看招聘信息"
                }
                itemHolder.tv(R.id.tv_click_2)?.gone()
            }
            // Only this branch writes "继续发布" and shows tv_click_2, giving three actions.
            ReleaseSuccessActivity.INVITEFORAJOB -> {
                itemHolder.tv(R.id.tv_content)?.text = "您的招聘信息已发布成功，请保持电话通畅"
                itemHolder.tv(R.id.tv_click)?.text = "我的招聘"
                itemHolder.tv(R.id.tv_click_1)?.apply {
                    setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_30)
                    text = "继续发布"
                }
                itemHolder.tv(R.id.tv_click_2)?.apply {
                    visible()
                    text = "查看求职信息"
                }
            }
            ReleaseSuccessActivity.BULKDELIVERY -> {
                itemHolder.tv(R.id.tv_content)?.text = "您的货源信息已发布成功，请保持电话通畅"
                itemHolder.tv(R.id.tv_click_1)?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)
                itemHolder.tv(R.id.tv_click_2)?.gone()
                itemHolder.view(R.id.ll_title_share)?.gone()
                itemHolder.view(R.id.ll_share)?.gone()
            }
        }
        // The label is read at tap time. "返回工作台" opens MainActivity, "我的简历" opens
        // JobWantedActivity with id, "我的招聘" opens AJobPostingActivity, and any other text does
        // nothing.
        itemHolder.tv(R.id.tv_click)?.setOnClickListener {
            if (itemHolder.tv(R.id.tv_click)?.text.toString() == "返回工作台") {
                //返回首页
                itemHolder.context.startActivity(Intent(itemHolder.context, MainActivity::class.java))
            }
            else if (itemHolder.tv(R.id.tv_click)?.text.toString() == "我的简历") {
                itemHolder.context.startActivity(
                    Intent(itemHolder.context,JobWantedActivity::class.java).putExtra("id",id)
                )
            }
            else if (itemHolder.tv(R.id.tv_click)?.text.toString() == "我的招聘") {
                itemHolder.context.startActivity(
                    Intent(itemHolder.context,AJobPostingActivity::class.java)
                )
            }
        }

        itemHolder.tv(R.id.tv_click_1)?.setOnClickListener {
            // The inner switch has no APPLYFORAJOB or BULKDELIVERY branch, so for those types this
            // label does nothing. This method writes "继续发布" only for INVITEFORAJOB, so the
            // SUPPLYOFGOODS and CARSOURCE branches act only if the view already shows that text.
            if (itemHolder.tv(R.id.tv_click_1)?.text.toString() == "继续发布") {
                when(type) {
                    ReleaseSuccessActivity.SUPPLYOFGOODS ->{
                        //发布货源
                        itemHolder.context.startActivity(
                            Intent(itemHolder.context,PublishResourceStepOneNewActivity::class.java)
                        )
                    }
                    ReleaseSuccessActivity.CARSOURCE ->{
                        //发布车源
                        itemHolder.context.startActivity(
                            Intent(itemHolder.context,AddOptionsActivity::class.java)
                        )
                    }
                    ReleaseSuccessActivity.INVITEFORAJOB ->{
                        //发布招聘
                        itemHolder.context.startActivity(
                            Intent(itemHolder.context,PostingJobPostingsActivity::class.java)
                        )
                    }
                }
            }
            else if (itemHolder.tv(R.id.tv_click_1)?.text.toString() == "查看招聘信息") {
                // The only difference between this launch and the tv_click_2 one is the "index"
                // extra, 1 here and 0 there.
                itemHolder.context.startActivity(
                    Intent(itemHolder.context,RecruitmentActivity::class.java).putExtra("index",1)
                )
            }
        }
        // Attached regardless of type, but this method makes tv_click_2 visible only in the
        // INVITEFORAJOB case.
        itemHolder.tv(R.id.tv_click_2)?.setOnClickListener {

            //查看求职信息
            itemHolder.context.startActivity(
                Intent(itemHolder.context,RecruitmentActivity::class.java).putExtra("index",0)
            )
        }

        itemHolder.tv(R.id.tv_share)?.setOnClickListener(clickShare)
        itemHolder.tv(R.id.tv_moment)?.setOnClickListener(clickMomentShare)

        itemHolder.tv(R.id.tv_danger)?.setOnClickListener {
            // A new API handle is created on each tap rather than kept on the item.
            val msgApi: IWXAPI = WXAPIFactory.createWXAPI(itemHolder.context, "YOUR_WECHAT_APP_ID")

            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" //小程序原始ID
            val msgId = id
            // BULKDELIVERY shares code "1" with SUPPLYOFGOODS. For example, type CARSOURCE with id
            // 42 yields the path "/pages/chat/chat?id=42&msg_type=2".
            val msgType = when(type) {
                ReleaseSuccessActivity.SUPPLYOFGOODS -> "1"
                ReleaseSuccessActivity.CARSOURCE -> "2"
                ReleaseSuccessActivity.APPLYFORAJOB -> "3"
                ReleaseSuccessActivity.INVITEFORAJOB -> "4"
                ReleaseSuccessActivity.BULKDELIVERY -> "1"
                else -> ""
            }
            req.path = "/pages/chat/chat?id=$msgId&msg_type=$msgType" //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE //0（默认值）正式版 1 开发版 2 体验版
            msgApi.sendReq(req)
        }


        //显示无单据
        if (payloads.containsPayload("data_is_empty")) {
            // When neither payload is present, as on a bind without payloads, view and ll_main
            // keep their previous state. Both branches reset ll_main to match-parent width and
            // wrap-content height.
            itemHolder.view(R.id.view).visible()
            itemHolder.v<LinearLayout>(R.id.ll_main)?.apply {
                setBackgroundResource(R.color.white)
                layoutParams = LinearLayout.LayoutParams(-1, -2)
            }
        }
        //显示有单据
        else if (payloads.containsPayload("data_is_normal")) {
            // "data_is_normal" hides the separator view and gives ll_main a rounded background,
            // the opposite of the empty case above.
            itemHolder.view(R.id.view).gone()
            itemHolder.v<LinearLayout>(R.id.ll_main)?.apply {
                setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                layoutParams = LinearLayout.LayoutParams(-1, -2)
            }
        }


    }



}
