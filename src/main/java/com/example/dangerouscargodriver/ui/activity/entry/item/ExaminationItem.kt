/*
 * Shows one exam question as a numbered text with an inner list of answer options fed from
 * mQuestionModel.answer_list. Tapping an option writes into the shared QuestionModel. A wrong
 * option shows a toast and turns the number red. The right option stores its answer_id as
 * question_answer_id, and after that further taps are ignored. Each handled tap marks the option
 * checked, refreshes that row and sets submitButtonEvent on the shared eventViewModel. The index
 * field chooses the card styling, with 0 and 2 treated as the ends of a grouped card.
 */
package com.example.dangerouscargodriver.ui.activity.entry.item

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.className
import com.blankj.utilcode.util.SizeUtils
import com.drake.spannable.replaceSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.bean.QuestionModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.utils.dlcIsEmpty

class ExaminationItem : DslAdapterItem() {
    init {
        itemTag = this.className()
        itemLayoutId = R.layout.item_letter_of_commitment
    }

    /**
     * This is the question number shown before the text, separate from the adapter position.
     */
    var position: Int = 0
    /**
     * 0 gives the top rounded card style, 2 gives the bottom style, and any other value gives a
     * plain middle section.
     */
    var index: Int = 0
    var mQuestionModel : QuestionModel? =null

    /**
     * One options adapter per item instance, reused on every bind.
     */
    private val mMultipleChoiceQuestionAdapter: MultipleChoiceQuestionAdapter = MultipleChoiceQuestionAdapter()
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //内容
        itemHolder.tv(R.id.tv_content)?.text = "${position}.${mQuestionModel?.question_content}"
        //答案选项适配器
        itemHolder.rv(R.id.rv_promise)?.apply {
            layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
            adapter = mMultipleChoiceQuestionAdapter
            // The listener is replaced on each bind. Its lambda parameter shadows the item's
            // position field, which is why the field is reached through this@ExaminationItem.
            mMultipleChoiceQuestionAdapter.setOnItemClickListener { _, _, position ->
                //添加选中的id
                if(mQuestionModel?.question_answer_id.dlcIsEmpty()){
                    if (mMultipleChoiceQuestionAdapter.data[position].is_right != 1){
                        toast("请选择正确答案")
                        //标记题号
                        itemHolder.tv(R.id.tv_content)?.text = "${this@ExaminationItem.position}.${mQuestionModel?.question_content}".replaceSpan("${this@ExaminationItem.position}.") {
                            ForegroundColorSpan(ContextCompat.getColor(itemHolder.context, android.R.color.holo_red_light))
                        }
                    }else{
                        mQuestionModel?.question_answer_id = mMultipleChoiceQuestionAdapter.data[position].answer_id.toString()
                    }
                    // This is set for wrong and right options alike, so each option tried stays
                    // marked.
                    mMultipleChoiceQuestionAdapter.data[position].is_checked =1
                    this@ExaminationItem.mMultipleChoiceQuestionAdapter.notifyItemChanged(position)
                    eventViewModel.submitButtonEvent.value =""
                }
            }
        }
        // Data is loaded after the adapter and click listener are attached.
        mMultipleChoiceQuestionAdapter.setList(mQuestionModel?.answer_list)
        when (this.index) {
            // Every branch uses the same 20dp bottom insert and white decoration colour. Only the
            // background and the top and bottom padding change.
            0 -> { itemHolder.view(R.id.ll_main)?.apply {
                    setBackgroundResource(R.drawable.bg_log_rounded_white_top_top_15)
                    setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(15f), SizeUtils.dp2px(10f), 0)
                    itemBottomInsert = SizeUtils.dp2px(20f)
                    itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
                }
            }
            2 -> { itemHolder.view(R.id.ll_main)?.apply {
                    setBackgroundResource(R.drawable.bg_log_rounded_white_button_15)
                    setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), SizeUtils.dp2px(15f))
                    itemBottomInsert = SizeUtils.dp2px(20f)
                    itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
                }
            }
            else -> { itemHolder.view(R.id.ll_main)?.apply {
                    setBackgroundResource(R.color.white)
                    setPadding(SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f), 0)
                    itemBottomInsert = SizeUtils.dp2px(20f)
                    itemDecorationColor = ContextCompat.getColor(itemHolder.context, R.color.white)
                }
            }
        }
    }

}
