/*
 * Binds one cell per hot bank: the name goes into tv_bank_name, and the logo URL is loaded into
 * iv_bank through the loadUrl extension with the adapter's context.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HotBankModel
import com.example.dangerouscargodriver.ext.loadUrl

/**
 * 热门银行: one cell per bank, its logo over its name.
 */
class HotBankAdapter : BaseQuickAdapter<HotBankModel, BaseViewHolder>(R.layout.item_hot_bank) {

    override fun convert(holder: BaseViewHolder, item: HotBankModel) {
        holder.setText(R.id.tv_bank_name, item.bank_name)
        holder.getView<ImageView>(R.id.iv_bank).loadUrl(context, item.bank_img)
    }
}
