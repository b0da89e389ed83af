/*
 * Binds an agreement-consent row in a DslAdapter list: a text line with two tappable agreement
 * titles and a checkbox image. onItemBind builds the text through generateSp, which attaches a
 * TextDisclaimer span and a TextThree span, and each span reports its own code through
 * oneAgreementClick. The checkbox state lives in mProtocolChecked on the item rather than in the
 * view, so a rebind redraws the last choice.
 */
package com.example.dangerouscargodriver.ui.activity.bank.item

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R

class ItemRestraint : DslAdapterItem() {

    /**
     * Picks the two-character word inserted into the second title: true gives 企业, false gives 个人.
     * It is read only when onItemBind builds the text.
     */
    var firm = false
    /**
     * Receives 2 when the first title is tapped and 3 when the second is; while null, taps on the
     * titles do nothing.
     */
    var oneAgreementClick: ((Int) -> Unit)? = null
    var mProtocolChecked = false

    init {
        itemTag = "ItemRestraint"
        itemLayoutId = R.layout.item_restraint

    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_text)?.apply {
            // Without LinkMovementMethod the ClickableSpans in this text would receive no taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = generateSp(itemHolder.context)
        }


        itemHolder.img(R.id.iv_cb)?.setImageResource(
            if (mProtocolChecked) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled
        )
        // The listener is set again on every bind. It flips the stored flag and redraws the icon
        // to match.
        itemHolder.img(R.id.iv_cb)?.setOnClickListener {
            mProtocolChecked = !mProtocolChecked
            if (mProtocolChecked) {
                itemHolder.img(R.id.iv_cb)?.setImageResource(R.mipmap.ic_cb_yes_settled)
            } else {
                itemHolder.img(R.id.iv_cb)?.setImageResource(R.mipmap.ic_cb_no_settled)
            }

        }

    }


    /**
     *协议文本，含两个可点击的协议链接
     */
    private fun generateSp(context: Context): SpannableStringBuilder {
        // The span offsets stay fixed because either inserted word has two characters. The
        // 8-character lead-in puts the first title at 8 until 17 (9 characters), and one
        // connecting character follows. The second title then spans 18 until 42 (24 characters)
        // and ends the text.
        val builder =
            SpannableStringBuilder(
                "本人已阅读并了解《危司机用户协议》和《吉林亿联银行股份有限公司" +
                        "${
                            if (firm)
                                "企业"
                            else
                                "个人"
                        }电子帐薄服务协议》"
            )
        val disclaimer = TextDisclaimer(context)
        val three = TextThree(context)
        builder.setSpan(disclaimer, 8, 17, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        builder.setSpan(three, 18, 42, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        return builder;
    }

    /**
     *《危司机用户协议》
     */

    inner class TextDisclaimer(var context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Code 2 tells the receiver that the first title was tapped.
            oneAgreementClick?.invoke(2)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //设置无下划线(默认是有下划线的)
            ds.color = ContextCompat.getColor(context, R.color.color_5576FF) // 设置字体颜色
        }
    }

    /**
     * Draws exactly like TextDisclaimer but reports code 3 for the second title.
     */
    inner class TextThree(var context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            oneAgreementClick?.invoke(3)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false //设置无下划线(默认是有下划线的)
            ds.color = ContextCompat.getColor(context, R.color.color_5576FF) // 设置字体颜色
        }
    }
}
