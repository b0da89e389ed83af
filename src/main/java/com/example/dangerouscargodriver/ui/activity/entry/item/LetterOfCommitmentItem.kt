/*
 * Shows the list of commitment documents in a single rounded card, reusing the question item
 * layout with its title hidden. Tapping a document opens PdfActivity with that document's
 * file_path under "Url". When onboarding_status is 2 and at least one document has file_need_sign
 * == 1, a footer is added. Its signature button opens SignatureEntryActivity, and its enter button
 * uses the caller-supplied signatureClick. A bind carrying the "update_re_entry" payload relabels
 * the signature button.
 */
package com.example.dangerouscargodriver.ui.activity.entry.item

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.gone
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.LetterOfCommitmentModel
import com.example.dangerouscargodriver.ui.activity.PdfActivity
import com.example.dangerouscargodriver.ui.activity.entry.SignatureEntryActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class LetterOfCommitmentItem : DslAdapterItem() {
    init {
        itemTag = "LetterOfCommitmentItem"
        itemLayoutId = R.layout.item_letter_of_commitment
    }

    private val mLetterOfCommitmentAdapter: LetterOfCommitmentAdapter = LetterOfCommitmentAdapter()
    var mLetterOfCommitmentModelList : ArrayList<LetterOfCommitmentModel>? = null
    /**
     * Defaults to 2, the only status that allows the signing footer.
     */
    var onboarding_status : Int =2
    /**
     * Only its emptiness is read here, to choose the footer label.
     */
    var signatureUrl : String? = null
    var signatureClick : View.OnClickListener? =null
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        //标题
        itemHolder.tv(R.id.tv_content).gone()
        itemHolder.v<LinearLayout>(R.id.ll_main)?.setBackgroundResource(R.drawable.bg_log_rounded_white_15)
        //公约适配器
        itemHolder.rv(R.id.rv_promise)?.apply {
            layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
            adapter = mLetterOfCommitmentAdapter
            // The footer is removed on every bind so that rebinding never stacks several footers.
            mLetterOfCommitmentAdapter.removeAllFooterView()
            if (onboarding_status == 2){
                // The matching document is only an existence check and its value is unused.
                mLetterOfCommitmentModelList?.firstOrNull { it.file_need_sign  == 1 }?.let { _ ->
                    mLetterOfCommitmentAdapter.addFooterView(LayoutInflater.from(itemHolder.context).inflate(R.layout.item_letter_of_commitment_foot, this as ViewGroup?, false).apply {

                        findViewById<TextView>(R.id.tv_signature)?.apply {
                            setOnClickListener {
                                itemHolder.context.startActivity(Intent(itemHolder.context , SignatureEntryActivity::class.java))
                            }
                            // Shows the re-sign label once a signature URL is known, and the
                            // first-entry label otherwise.
                            text=if(signatureUrl.dlcIsNotEmpty()) "重新签名" else "签名录入"
                        }
                        findViewById<TextView>(R.id.tv_enter)?.setOnClickListener(signatureClick)
                    })
                }
            }
        }
        // The document list is set after the footer, so the footer stays below the rows.
        mLetterOfCommitmentAdapter.setList(mLetterOfCommitmentModelList)
        // The position indexes the adapter's data, so footer views do not shift it.
        mLetterOfCommitmentAdapter.setOnItemClickListener { _, _, position ->
            itemHolder.context.startActivity(
                Intent(
                    itemHolder.context, PdfActivity::class.java
                ).apply { putExtra("Url", mLetterOfCommitmentAdapter.data[position].file_path) })
        }
        itemBottomInsert = SizeUtils.dp2px(10f)

        // A full bind with the footer and label has already run above. This then forces the
        // re-sign label whatever signatureUrl holds, and redraws the inner list.
        if (payloads.containsPayload("update_re_entry")){
            mLetterOfCommitmentAdapter.footerLayout?.findViewById<TextView>(R.id.tv_signature)?.text=   "重新签名"
            mLetterOfCommitmentAdapter.notifyDataSetChanged()

        }

    }

}
