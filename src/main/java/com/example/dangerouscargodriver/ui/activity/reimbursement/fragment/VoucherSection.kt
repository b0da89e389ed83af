/*
 * Renders one expense entry as a section: the header holds its title, an editable amount and an
 * upload button, and each content row is one entry of cost_proof with its file name and a remove
 * icon. Each change is written straight into the shared data object and then reported through a
 * callback. Upload clicks pass data, removals call onNotifyData, name clicks pass the proof to
 * onLargeView, and amount edits call textChangedListener.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.viewmodel.CostListModel
import com.example.dangerouscargodriver.viewmodel.CostProof
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

/**
 * des:凭证
 */
class VoucherSection constructor(
  var data: CostListModel,
  var onClickUploadFile: ((item: CostListModel)-> Unit)?,
  var onNotifyData:  ()->Unit,
  var onLargeView:  (CostProof )->Unit,
  var textChangedListener: ()->Unit,
) : Section(SectionParameters.builder()
    .headerResourceId(R.layout.section_voucher_header)
    .itemResourceId(R.layout.section_voucher_item)
    .build()) {



  /**
   * A null cost_proof counts as zero, which leaves the section with no content rows.
   */
  override fun getContentItemsTotal(): Int {
    return data.cost_proof?.size ?: 0
  }

  override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
    return VoucherItemViewHolder(view)
  }

  override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as VoucherItemViewHolder
    itemHolder.tvName.text = data.cost_proof?.get(position)?.file_name
    // position is captured at bind time, and a removal shifts later entries down; the rebind
    // started through onNotifyData gives the remaining rows listeners with their new positions.
    itemHolder.ivRemove.setOnClickListener {
      data.cost_proof?.removeAt(position)
      onNotifyData()
    }
    itemHolder.tvName.setOnClickListener {
      onLargeView(data.cost_proof?.get(position)!!)
    }
  }

  override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
    return VoucherHeaderViewHolder(view)
  }

  override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
    val itemHolder = holder as VoucherHeaderViewHolder
    itemHolder.tvTitle.text = data.cost_name
    // Detaching the old watcher before setText keeps the programmatic text from being written back
    // into a model, possibly another entry's if this holder was recycled. The new watcher is
    // attached only after setText for the same reason.
    itemHolder.watcher?.let { itemHolder.etMoney.removeTextChangedListener(it) }
    if (data.cost_amount!=null){
      itemHolder.etMoney.setText(data.cost_amount.toString())
    }


    itemHolder.flUpload.setOnClickListener({
      onClickUploadFile?.invoke(data)
    })

      // A watcher is added on each header bind and replaces the previous one.
      val watcher = object : TextWatcher{
          override fun beforeTextChanged(
              p0: CharSequence?,
              p1: Int,
              p2: Int,
              p3: Int
          ) {
          }

          override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
          }

          override fun afterTextChanged(p0: Editable?) {
              // Empty or unparsable text stores null, e.g. "" gives null and "12.5" gives 12.5;
              // the owner's sum counts null as 0.0.
              data.cost_amount = p0?.toString()?.toDoubleOrNull()
              textChangedListener?.invoke()
          }

      }
      itemHolder.watcher = watcher
      itemHolder.etMoney.addTextChangedListener(watcher)
  }

  inner class VoucherHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val etMoney: EditText = itemView.findViewById(R.id.et_money)
    val flUpload: FrameLayout = itemView.findViewById(R.id.fl_upload)
    var watcher: TextWatcher? = null
  }

  inner class VoucherItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById(R.id.tv_name)
    val ivRemove: ImageView = itemView.findViewById(R.id.iv_remove)

  }


}
