/*
 * Binds one question row: the question text plus a single answer button whose label, clickability
 * and background depend on whether question_answer_id is still empty. Tapping the button while it
 * is empty writes the answer_id of the is_right == 2 answer into the model, updates every answer's
 * is_checked flag, posts to eventViewModel.submitButtonEvent and rebinds this item, so the next
 * bind shows the answered state. The index field picks the row's background and spacing.
 */
package com.example.dangerouscargodriver.ui.activity.entry.item

import android.annotation.SuppressLint
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.QuestionModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class NotificationItem : DslAdapterItem() {

    var mQuestionModel: QuestionModel? = null

    /**
     * Position-dependent styling: 0 and 1 get a white 5dp bottom insert, and any other value gets
     * extra padding and a different rounded background.
     */
    var index: Int = 0

    init {
        itemTag = className()
        itemLayoutId = R.layout.item_notification
    }

    @SuppressLint("SetTextI18n")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        itemHolder.tv(R.id.tv_content)?.apply {
            text = mQuestionModel?.question_content
        }

        itemHolder.tv(R.id.tv_confirm)?.apply {
            // Unanswered shows the is_right == 1 answer's text, and answered shows the is_right ==
            // 2 one; if several answers match, the last match in answer_list wins because each
            // match overwrites text.
            if (mQuestionModel?.question_answer_id.dlcIsEmpty()) {
                mQuestionModel?.answer_list?.forEach {
                    if (it.is_right == 1) {
                        text = it.answer_content
                    }
                }
            } else {
                mQuestionModel?.answer_list?.forEach {
                    if (it.is_right == 2) {
                        text = it.answer_content
                    }
                }
            }

            isClickable = mQuestionModel?.question_answer_id.dlcIsEmpty()

            setBackgroundResource(
                if (mQuestionModel?.question_answer_id.dlcIsNotEmpty()) {
                    R.drawable.bg_log_rounded_f3f3f3_30
                } else {
                    R.drawable.bg_lin_lucency_30
                }
            )

            // The listener reads mQuestionModel at click time and writes its result into the model
            // rather than the view, so updateAdapterItem can redraw the answered state from that
            // model.
            setOnClickListener {
                mQuestionModel?.answer_list?.forEach {
                    if (it.is_right == 2) {
                        mQuestionModel?.question_answer_id = it.answer_id.toString()
                        // Only the is_right == 2 answer ends with is_checked 2; every other answer
                        // is set to 1, so repeated taps leave the same result.
                        it.is_checked = 2
                    } else {
                        it.is_checked = 1
                    }
                }
                eventViewModel.submitButtonEvent.value = ""
                adapterItem.updateAdapterItem()
            }
            // Repeated because setOnClickListener makes a View clickable again, which would undo
            // the earlier assignment for an already answered question.
            isClickable = mQuestionModel?.question_answer_id.dlcIsEmpty()
        }

        // For example, index 0 gives ll_main the top-rounded drawable and a 5dp white bottom
        // insert, while index 2 gets padding and the bottom-rounded drawable instead.
        when (index) {
            0 -> {
                itemHolder.v<LinearLayout>(R.id.ll_main)?.apply {
                    setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                }
                itemBottomInsert = SizeUtils.dp2px(5f)
                itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
            }

            1 -> {
                itemHolder.v<LinearLayout>(R.id.ll_main)?.apply {
                    setBackgroundResource(R.color.white)
                }
                itemBottomInsert = SizeUtils.dp2px(5f)
                itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
            }

            else -> {
                itemHolder.v<LinearLayout>(R.id.ll_main)?.apply {
                    setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), SizeUtils.dp2px(20f))
                    setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                }
            }
        }
    }

}
