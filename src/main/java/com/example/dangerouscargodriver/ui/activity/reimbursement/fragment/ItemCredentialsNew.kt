/*
 * A list item for an expense reimbursement form that shows one expense detail, either as an
 * editable entry or as a read-only view. onItemBind chooses the mode: mCostListModelX being null
 * means edit mode, and any non-null value means view mode. In edit mode, text watchers write the
 * amount and remark into mCostListModel, and a changed amount calls bankTotal. Button taps go to
 * listener fields that the host sets. A nested proof adapter is rebuilt on every bind; tapping a
 * file opens a PDF or image viewer. The payloads "update_mCostListModel" and
 * "update_cost_proof_list" then refresh the type label or the proof list.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.clearItemDecoration
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.CostListModelX
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.PdfActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.CostListModel
import com.example.dangerouscargodriver.viewmodel.CostProof

/**
 * 凭证信息
 * */
class ItemCredentialsNew : DslAdapterItem() {
    /**
     * Edit-mode data, created empty in init so the watchers and the copy callback always have a
     * target.
     */
    var mCostListModel: CostListModel? = null
    /**
     * A non-null value switches every bind to read-only view mode, which shows this object's
     * fields instead of mCostListModel.
     */
    var mCostListModelX: CostListModelX? = null
    /**
     * Replaced on every bind, so a reference kept from an earlier bind points at an adapter that
     * is no longer attached.
     */
    var mProofAdapter: ProofAdapter? = null 
    var deleteItem: ((DslAdapterItem) -> Unit)? = null
    var flAddItemClick: View.OnClickListener? = null
    var tvTypeClick: View.OnClickListener? = null
    var flUpProof: View.OnClickListener? = null
    var tvCopyClick: ((costListModel: CostListModel?) -> Unit)? = null
    /**
     * Called after every amount change, including when the field is cleared to 0.0.
     */
    var bankTotal: (() -> Unit)? = null //计算总金额

    init {
        // The tag names this kind of item within the DSL adapter, and the layout supplies all view
        // ids used in onItemBind.
        itemTag = "ItemCredentialsNew"
        itemLayoutId = R.layout.item_credentials_new
        mCostListModel = CostListModel()
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        logd("log data ${GsonUtils.toJson(mCostListModel)}" + "===========" + itemPosition)
        // A fresh adapter each bind means the child click ids and the listener below must be
        // registered again every time.
        mProofAdapter = ProofAdapter(mCostListModelX)
        if (mCostListModelX == null) {
            // The count covers every item in the adapter. For example, with 5 items, position 3
            // gets the title "费用明细3" and a visible delete button; with 4 or fewer items, the title
            // has no number and delete is hidden.
            if ((itemDslAdapter?.adapterItems?.size ?: 0) > 4) {
                itemHolder.tv(R.id.tv_title)?.text = "费用明细$itemPosition"
                itemHolder.tv(R.id.tv_delete)?.visible()
            } else {
                itemHolder.tv(R.id.tv_title)?.text = "费用明细"
                itemHolder.tv(R.id.tv_delete)?.gone()
            }
            // Row views are recycled, so the previous watcher is kept as a view tag and removed
            // here. Without this, an old watcher would keep writing into another item's model.
            val etMoney = itemHolder.et(R.id.et_money)
            (etMoney?.getTag(R.id.et_money) as? TextWatcher)?.let { etMoney.removeTextChangedListener(it) }
            etMoney?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    if (dlcIsNotEmpty(s)) {
                        // Text that does not parse, such as a lone "-", stores 0.0 rather than
                        // failing.
                        mCostListModel?.cost_amount = s.toString().toDoubleOrNull() ?: 0.0
                    } else {
                        mCostListModel?.cost_amount = 0.0
                    }
                    //计算总金额
                    bankTotal?.invoke()
                }
            }.also { etMoney?.setTag(R.id.et_money, it) })
            // The same recycled-watcher handling as for the amount, keyed by R.id.et_remake.
            val etRemake = itemHolder.et(R.id.et_remake)
            (etRemake?.getTag(R.id.et_remake) as? TextWatcher)?.let { etRemake.removeTextChangedListener(it) }
            etRemake?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable) {
                    if (dlcIsNotEmpty(editable)) {
                        mCostListModel?.cost_remark = "$editable"
                    } else {
                        mCostListModel?.cost_remark = ""
                    }
                    // Shows the length against 200; a 37-character remark shows "37/200".
                    itemHolder.tv(R.id.tv_length)?.text = "${editable?.length ?: 0}/200"
                }
            }.also { etRemake?.setTag(R.id.et_remake, it) })
            itemHolder.rv(R.id.rv_proof)?.apply {
                layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
                adapter = mProofAdapter
                clearItemDecoration()
                addItemDecoration(BaseSpacesItemDecorationThree(1, 0, SizeUtils.dp2px(10f), 0))
            }

            //删除一条明细
            itemHolder.tv(R.id.tv_delete)?.setOnClickListener {
                // Passes this item so the host knows which detail to remove.
                deleteItem?.invoke(this)
            }

            //新增一版明细
            itemHolder.view(R.id.fl_add_item)?.setOnClickListener(flAddItemClick)
            //费用类型
            itemHolder.view(R.id.tv_type)?.setOnClickListener(tvTypeClick)
            //上传凭证
            itemHolder.view(R.id.fl_up_proof)?.setOnClickListener(flUpProof)
            //复制费用
            itemHolder.view(R.id.tv_copy)?.setOnClickListener{
                // The copy callback receives the model itself, whose values the watchers keep
                // current.
                tvCopyClick?.invoke(mCostListModel)
            }

            //修改状态处理
            if (dlcIsNotEmpty(mCostListModel?.cost_amount)) {
                itemHolder.et(R.id.et_money)?.setText(String.format("%s", mCostListModel?.cost_amount))
            }

            // The type label is filled only when both the name and field_id are present; otherwise
            // the layout's text stays.
            if (dlcIsNotEmpty(mCostListModel?.cost_name) && dlcIsNotEmpty(mCostListModel?.field_id)) {
                itemHolder.tv(R.id.tv_type)?.text = mCostListModel?.cost_name
            }
            // The proof list is hidden while there are no proofs, and shown and filled otherwise.
            if (dlcIsNotEmpty(mCostListModel?.cost_proof)) {
                itemHolder.rv(R.id.rv_proof)?.visible()
                mProofAdapter?.setList(mCostListModel?.cost_proof)
            } else {
                itemHolder.rv(R.id.rv_proof)?.gone()
            }
            if (dlcIsNotEmpty(mCostListModel?.cost_remark)) {
                itemHolder.et(R.id.et_remake)?.setText(mCostListModel?.cost_remark)
            }
        } else {
            //查看
            itemHolder.tv(R.id.tv_title_money)
                ?.apply {
                    // View mode relabels each section title and draws it in grey.
                    text = "报销金额"
                    setTextColor(ContextCompat.getColor(itemHolder.context, R.color.c_666666))
                }
            itemHolder.tv(R.id.tv_title_type)
                ?.apply {
                    text = "费用类型"
                    setTextColor(ContextCompat.getColor(itemHolder.context, R.color.c_666666))
                }
            itemHolder.tv(R.id.tv_title_proof)
                ?.apply {
                    text = "报销凭证"
                    setTextColor(ContextCompat.getColor(itemHolder.context, R.color.c_666666))
                }
            itemHolder.tv(R.id.tv_title_remake)
                ?.apply {
                    text = "备注"
                    setTextColor(ContextCompat.getColor(itemHolder.context, R.color.c_666666))
                }
            // Hides controls that only make sense while editing.
            itemHolder.view(R.id.tv_type_way)?.gone()
            itemHolder.tv(R.id.tv_copy)?.gone()
            itemHolder.tv(R.id.tv_delete)?.gone()
            itemHolder.et(R.id.et_money)
                ?.apply {
                    // The fields are filled from mCostListModelX and disabled so they cannot be
                    // typed into.
                    setText(mCostListModelX?.amount)
                    isEnabled = false
                }
            itemHolder.tv(R.id.tv_type)
                ?.apply {
                    text = mCostListModelX?.title
                    isEnabled = false
                }
            itemHolder.view(R.id.fl_up_proof)?.gone()
            //上传凭证布局
            itemHolder.rv(R.id.rv_proof)
                ?.apply {
                    visible()
                    layoutManager = LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
                    adapter = mProofAdapter
                    clearItemDecoration()
                    addItemDecoration(BaseSpacesItemDecorationThree(1, 0, SizeUtils.dp2px(10f), 0))
                }
            // In view mode, proofs come from mCostListModelX.proof, not from mCostListModel.
            mProofAdapter?.setList(mCostListModelX?.proof)
            itemHolder.tv(R.id.tv_length)?.gone()

            itemHolder.et(R.id.et_remake)
                ?.apply {
                    // An empty remark is shown as "无".
                    setText(if (dlcIsNotEmpty(mCostListModelX?.cost_remark)) mCostListModelX?.cost_remark else "无")
                    isEnabled = false
                }
            itemHolder.view(R.id.fl_add_item)?.gone()
        }
        //添加子控件
        mProofAdapter?.addChildClickViewIds(R.id.iv_remove, R.id.tv_file_name, R.id.iv_file)
        //单个删除
        mProofAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_file, R.id.tv_file_name -> {
                    // Takes the text after the last dot, so "scan.final.pdf" gives "pdf". A name
                    // with no dot gives "", which matches no branch, and the tap does nothing.
                    when (mProofAdapter?.data?.get(position)?.file_name?.substringAfterLast(".", "")) {
                        "pdf"->{
                            itemHolder.context.startActivity(Intent(itemHolder.context, PdfActivity::class.java).apply {
                                // The PDF screen receives the tapped entry's file_path under the
                                // key "Url".
                                putExtra("Url", mProofAdapter?.data?.get(position)?.file_path)
                            })
                        }
                        "jpg","jpeg","png"->{
                            // The viewer gets the paths of every image entry in the list, not only
                            // the tapped one, and opens at the tapped one.
                            val images = mProofAdapter?.data?.filter{".jpg&.jpeg&.png".contains(it.file_name?.substringAfterLast(".", "") ?:"", true)}
                            // The start index is the tapped entry's place among the images only.
                            // For example, in [a.pdf, b.jpg, c.png], tapping c.png gives images
                            // [b, c] and index 1. A null list falls back to 0.
                            PhotoViewerActivity.startPhotoViewerActivity(itemHolder.context, images?.map { it.file_path }?.toTypedArray() , images?.indexOf(mProofAdapter?.data?.get(position)) ?: 0)
                        }
                        "doc","docx",->{

                        }
                    }
                }
                // Removal acts only on the adapter's rows and only in edit mode; in view mode the
                // tap is ignored.
                R.id.iv_remove -> {
                    if (mCostListModelX == null){
                        mProofAdapter?.removeAt(position)
                    }
                }
            }
        }
        //设置View下方分割线
        itemBottomInsert = SizeUtils.dp2px(10f)
        // These partial updates run after the full bind above. Each payload string must match the
        // one the host sends with its notify call. "update_date" currently changes nothing.
        if (payloads.containsPayload("update_mCostListModel")) {
            //更新费用类型
            itemHolder.tv(R.id.tv_type)?.text = mCostListModel?.cost_name
        } else if (payloads.containsPayload("update_cost_proof_list")) {
            // Mirrors the edit-mode proof handling: the list is hidden when empty and refilled
            // from cost_proof otherwise.
            if (mCostListModel?.cost_proof?.isNotEmpty() == true) {
                itemHolder.rv(R.id.rv_proof)?.visible()
                mProofAdapter?.setList(mCostListModel?.cost_proof)
            } else {
                itemHolder.rv(R.id.rv_proof)?.gone()
            }
        } else if (payloads.containsPayload("update_date")) {
        }
    }


}
