/*
 * Shows the message-box card on the home page as a nested RecyclerView. The outer DslAdapter item
 * owns one PayWallerMessageAdapter and one spacing decoration, both created once in init. Every
 * bind points the inner list at them again and hands over the current mAcctMessageBoxModel. To
 * change the messages, the caller replaces the field and triggers a rebind.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel

/**
 * 首页消息盒子消息
 */
class ItemPayWallerMessage: DslAdapterItem() {

    /**
     * Created once per item and reused on every bind, so the inner list keeps the same adapter
     * instance.
     */
    var mPayWallerMessageAdapter: PayWallerMessageAdapter  //子adapter
    /**
     * Read on each bind and passed straight to the child adapter.
     */
    var mAcctMessageBoxModel : ArrayList<AcctMessageBoxModel>? = null //消息盒子
    /**
     * Held in a field so each bind can remove this same instance before adding it back.
     */
    private  val mItemDecoration: BaseSpacesItemDecorationThree

    init {
        itemTag = "ItemPayWallerMessage"
        itemLayoutId = R.layout.item_pay_waller_message
        //子adapter
        mPayWallerMessageAdapter = PayWallerMessageAdapter()
        mItemDecoration = BaseSpacesItemDecorationThree(1, 0, SizeUtils.dp2px(10f), 0)

    }
    //列表没对应函数回调渲染
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Sets the outer card's bottom gap to 10dp on each bind.
        itemBottomInsert = SizeUtils.dp2px(10f)

        itemHolder.rv(R.id.rv_list)?.apply {
            adapter = mPayWallerMessageAdapter  //设置子adapter
            // A new LinearLayoutManager is created on every bind. The adapter and decoration are
            // reused.
            layoutManager = LinearLayoutManager(itemHolder.context, LinearLayoutManager.VERTICAL, false)
            // Removing first keeps one copy of the decoration. Adding it on every bind would stack
            // the spacing each time the view is rebound.
            removeItemDecoration(mItemDecoration)
            addItemDecoration(mItemDecoration)
        }
        // The empty layout is set on each bind, before the data, so the child adapter has it
        // before the list is handed over.
        mPayWallerMessageAdapter.setEmptyView( R.layout.item_waller_message_empty)

        mPayWallerMessageAdapter.setList(mAcctMessageBoxModel)
    }
}
