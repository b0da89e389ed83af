/*
 * Binds one step of an approval flow. isCC picks the icon and the label, and decides whether the
 * lin view shows. The step's staffList feeds a PersonnelAdapter that is laid out in wrapping rows.
 * The adapter is a field, so the same instance is reattached on every bind and only gets a new
 * list when staffList has entries.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.isListEmpty
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * des:流程
 */
class ProcessLiveItem @JvmOverloads constructor(var isCC:Boolean = false) : DslAdapterItem() {
    //流程人集合
    var staffList: ArrayList<Staff>? = null
    init {
        itemTag = "ProcessLiveItem"
        itemLayoutId = R.layout.item_process_live
    }

    var adapter = PersonnelAdapter()

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // 如果是抄送 就换个图片显示
        if (isCC){
            itemHolder?.img(R.id.iv_image)?.setImageResource(R.mipmap.ic_gly)
            itemHolder?.view(R.id.lin)?.gone()
            itemHolder?.tv(R.id.tv_text)?.text="抄送"
        }else{
            itemHolder?.img(R.id.iv_image)?.setImageResource(R.mipmap.ic_cw)
            itemHolder?.view(R.id.lin)?.visible()
            itemHolder?.tv(R.id.tv_text)?.text="审批"
        }

        // Each pass overwrites tv_remake, so only the last staff member's remark decides what
        // shows: with remarks "ok" then empty, the view ends up hidden. A null or empty list
        // leaves the view as the previous bind left it.
        staffList?.forEach {
            //显示备注
            if (dlcIsNotEmpty(it.remark)) {
                itemHolder?.tv(R.id.tv_remake)?.visible()
                itemHolder?.tv(R.id.tv_remake)?.text = it.remark
            }else{
                itemHolder?.tv(R.id.tv_remake)?.gone()
            }
        }
        itemHolder.rv(R.id.rv_list)?.apply {
            // Row direction with wrap and start alignment makes staff entries flow left to right
            // and wrap onto new lines.
            val flexboxLayoutManager = FlexboxLayoutManager(itemHolder.context)
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            this.layoutManager = flexboxLayoutManager
        }
        itemHolder?.rv(R.id.rv_list)?.adapter = adapter


        // With a null or empty list, setList is skipped, so the adapter keeps whatever list it
        // held before.
        if (!isListEmpty(staffList)) {
            adapter.setList(staffList)
        }

    }
}
