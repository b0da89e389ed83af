/*
 * Binds UploadFile entries to item_voucher rows, each showing its file_name; the isVisible flag
 * set at construction shows or hides iv_delete on every row alike.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.UploadFile

class VoucherAdapter @JvmOverloads constructor(var isVisible: Boolean=true) : BaseQuickAdapter<UploadFile,BaseViewHolder>(
    R.layout.item_voucher,null) {
  override fun convert(holder: BaseViewHolder, item: UploadFile) {
    holder.setText(R.id.tv_name,item?.file_name)
      .setVisible(R.id.iv_delete,isVisible)
  }
}
