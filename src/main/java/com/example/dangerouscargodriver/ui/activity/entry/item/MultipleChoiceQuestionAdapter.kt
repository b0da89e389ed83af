package com.example.dangerouscargodriver.ui.activity.entry.item

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.AnswerModel

/**
 * The answer choices of one exam question; a tapped choice (is_checked 1) shows ticked, green when
 * right and red when wrong.
 */
class MultipleChoiceQuestionAdapter : BaseQuickAdapter<AnswerModel, BaseViewHolder>(R.layout.item_multiple_choice_question) {
    override fun convert(holder: BaseViewHolder, item: AnswerModel) {
        holder.setText(R.id.tv_content, item.answer_content)
        val checked = item.is_checked == 1
        holder.setImageResource(R.id.iv_chick, if (checked) R.mipmap.ic_cb_yes else R.mipmap.ic_cb_no)
        holder.setTextColorRes(
            R.id.tv_content,
            when {
                !checked -> R.color.color_333333
                item.is_right == 1 -> android.R.color.holo_green_dark
                else -> android.R.color.holo_red_light
            }
        )
    }
}
