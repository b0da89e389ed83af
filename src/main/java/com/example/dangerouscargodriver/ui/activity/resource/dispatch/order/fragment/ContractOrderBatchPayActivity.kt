/*
 * Shows a paged list of contract orders from which the user picks several for one batch online
 * payment. The view model's orderList feeds createObserver, which clears or appends rows through
 * addItem; each row is an ItemContractOrderBatchPay wrapping an OrderListBean. The adapter's
 * multi-select helper is shared state: row clicks, the select-all toggle and a reload all change
 * it, and its listener recomputes the count and summed freight in the footer. Selection stays
 * within one payee_channel, with a cap of 4 rows for channel 2 and 15 for channel 4. Confirm
 * passes the selected beans and the footer amount to PaymentOnlineDialog.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslAdapterStatusItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.OnItemSelectorListener
import com.angcyo.dsladapter.SelectorParams
import com.angcyo.dsladapter.getSelectorItemList
import com.angcyo.dsladapter.toSelectOption
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityContractOrderBatchPayBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.ui.dialog.PaymentOnlineDialog
import com.example.dangerouscargodriver.viewmodel.ContractOrderBatchPayViewModel

/**
 * 批量支付
 */
class ContractOrderBatchPayActivity : BaseAmazingActivity<ActivityContractOrderBatchPayBinding, ContractOrderBatchPayViewModel>(ActivityContractOrderBatchPayBinding::inflate) {
  /**
   * Single adapter for the whole screen; its itemSelectorHelper holds the current selection that
   * onClick and the row click handlers read back.
   */
  var dslAdapter = DslAdapter()
  override fun initView(savedInstanceState: Bundle?) {
    vb.title.headTitle.text = "批量支付"
    vb.title.ibBack.setOnClickListener { finish() }
    // Pull-to-refresh calls getOrderList(true) and load-more calls getOrderList() with its
    // default; both results come back through orderList in createObserver.
    vb.smrList.init(this, { mViewModel.getOrderList(true) }, { mViewModel.getOrderList() })
    vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    vb.rvDsl.adapter = dslAdapter
    DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    // 多选模式
    dslAdapter.itemSelectorHelper.selectorModel = 2
    // A failed refresh and an empty page both switch the adapter to this status, so this layout is
    // what the user sees then.
    dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[DslAdapterStatusItem.ADAPTER_STATUS_EMPTY] =
      R.layout.view_custom_empty
    dslAdapter.itemSelectorHelper.onItemSelectorListener = object : OnItemSelectorListener {
      override fun onSelectorModelChange(oldModel: Int, newModel: Int) {
        super.onSelectorModelChange(oldModel, newModel)
      }

      override fun onSelectorItemChange(
        selectorItems: List<DslAdapterItem>,
        selectorIndexList: List<Int>,
        isSelectorAll: Boolean,
        selectorParams: SelectorParams,
      ) {
        super.onSelectorItemChange(selectorItems, selectorIndexList, isSelectorAll, selectorParams)
        // The footer is recomputed from the full selection on every change rather than kept as a
        // running total, so deselection and replacement stay consistent.
        vb.tvTotal.text = "已选(${selectorItems.size})："
        var money = BigDecimal.ZERO
        selectorItems.forEach {
          if (it is ItemContractOrderBatchPay)
            // freight_final is a string; a null or unparsable value adds zero instead of failing.
            // For example, "100.50" and "20" give 120.50, while "abc" adds nothing. BigDecimal
            // keeps the cents exact.
            money += it.data?.payment_info?.freight_final?.toBigDecimalOrNull()
              ?: BigDecimal.ZERO
        }
        // toPlainString keeps the amount out of exponent notation; this exact text is later passed
        // to the payment dialog as the amount.
        vb.tvMoney.text = money.toPlainString()
      }
    }
  }

  override fun initData() {
    // Starts the first load through the refresh callback set up in initView.
    vb.smrList.autoRefresh()
  }

  override fun createObserver() {
    mViewModel.orderList.observe(this) {
      when (it.loadType) {
        RefreshData.SUCCESS -> {
          // A fresh first page replaces every row. The footer and select-all toggle are then reset
          // so that no selection survives the reload.
          dslAdapter.removeItemFromAll(dslAdapter.adapterItems)
          addItem(it.data)
          vb.smrList.finishRefresh(true)
          vb.smrList.finishLoadMore(true)
          vb.tvTotal.text = "合计(0)："
          vb.tvMoney.text = ""
          dslAdapter.itemSelectorHelper.selectorAll(SelectorParams(null, toSelectOption(false)))
          val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_cb_no_settled)
          //调用 setCompoundDrawables 为 TextView 绑定左侧图片
          drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
          vb.tvSelectAll.setCompoundDrawables(drawable, null, null, null)
          // The label also holds the toggle's state: onClick compares it with "全选" to choose
          // between selecting and clearing.
          vb.tvSelectAll.text = "全选"
        }

        RefreshData.FAIL -> { // 请求失败
          vb.smrList.finishRefresh(false)
          dslAdapter.render {
            setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
          }
        }

        // Later pages are appended without clearing, and the current selection is left as it is.
        RefreshData.LOADSUCCESS -> {
          addItem(it.data)
          vb.smrList.finishLoadMore(true)
        }

        RefreshData.LOADFAIL -> { // 请求失败
          vb.smrList.finishLoadMore(false)
        }

        RefreshData.NODATA -> { // 没有更多数据
          // Stops further load-more calls until the next refresh.
          vb.smrList.finishLoadMoreWithNoMoreData()
        }

        else -> {}
      }
    }

    // Another screen can request a reload. The footer then reads "已选(0)：", while a successful load
    // itself writes "合计(0)：".
    eventViewModel.refreshOrderList.observe(this) {
      vb.smrList.autoRefresh()
      vb.tvTotal.text = "已选(0)："
      vb.tvMoney.text = ""
    }
  }

  /**
   * 添加数据到列表
   * 添加订单列表数据
   */
  private fun addItem(data: BasePagination<OrderListBean>?) {
    // Shared by the first-page and next-page paths. It only appends, so the caller clears rows
    // first when needed. A null pagination or an empty list shows the empty status.
    dslAdapter.render {
      val list = data?.list
      if (list != null && list.size > 0) {
        data?.list?.forEach {
          val batchPayItem = ItemContractOrderBatchPay().also { orderWait ->
            orderWait.data = it
          }
          // With nothing selected, the row simply toggles. Otherwise the first selected row sets
          // the allowed payee_channel. A row with a different channel is ignored, because the
          // inner if/else runs only when the channels match.
          batchPayItem.itemClick = { _ ->
            if (dslAdapter.getSelectorItemList().isNotEmpty()) {
              (dslAdapter.getSelectorItemList()[0] as? ItemContractOrderBatchPay)?.let { select ->
                if (select.data?.payment_info?.payee_channel == it.payment_info?.payee_channel)
                if (select.data?.payment_info?.payee_channel == 2) { //最多选4个
                  // Channel 2 caps at 4. Clicking a fifth unselected row deselects the first
                  // selected row and selects this one: with A, B, C, D selected, clicking E leaves
                  // B, C, D, E. Clicking an already selected row still deselects it.
                  if (dslAdapter.getSelectorItemList().size >= 4 && !batchPayItem.itemIsSelected) {
                    dslAdapter.getSelectorItemList()[0].updateItemSelector(false)
                    batchPayItem.updateItemSelector(true)
                  }
                  else batchPayItem.updateItemSelector(!batchPayItem.itemIsSelected)
                }
                else if (select.data?.payment_info?.payee_channel == 4) { //最多选15个
                  // Same replacement rule for channel 4 with a cap of 15; rows of any other
                  // matching channel toggle with no cap.
                  if (dslAdapter.getSelectorItemList().size >= 15 && !batchPayItem.itemIsSelected) {
                    dslAdapter.getSelectorItemList()[0].updateItemSelector(false)
                    batchPayItem.updateItemSelector(true)
                  }
                  else batchPayItem.updateItemSelector(!batchPayItem.itemIsSelected)
                }
                else batchPayItem.updateItemSelector(!batchPayItem.itemIsSelected)
              }
            }
            else batchPayItem.updateItemSelector(!batchPayItem.itemIsSelected)
          }
          addLastItem(batchPayItem)
        }
        setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_NORMAL)
      }
      else {
        setAdapterStatus(DslAdapterStatusItem.ADAPTER_STATUS_EMPTY)
      }
    }
  }

  override fun initListener() {
    setOnClick(vb.tvCancel, vb.tvConfirm, vb.tvSelectAll)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.tv_cancel -> {
        finish()
      }

      R.id.tv_confirm -> {
        //选中列表数据
        val list: MutableList<DslAdapterItem> = dslAdapter.getSelectorItemList()
        if (list.isNotEmpty()) {
          val selectList = arrayListOf<OrderListBean>()
          list.forEach {
            if (it is ItemContractOrderBatchPay) {
              it.data?.apply {
                // The row's own bean is changed and added, so the row also keeps the cleared
                // handle_record.
                handle_record = null
                selectList.add(this)
              }
            }
          }
          if (selectList.isNotEmpty()) {
            // The amount is the footer text, so it is the sum computed in onSelectorItemChange.
            PaymentOnlineDialog().newInstance("",
                                              selectList[0].payment_info?.card_name,
                                              selectList[0].payment_info?.card_tel_no,
                                              vb.tvMoney.text.toString(),
                                              null,
                                              1020,
                                              orderStatus = 0,
                                              balanceStatus = true,
                                              orderListBeanList = OrderListBeanList().apply {
                                                newList = selectList
                                              },
                                              payee_channel = (dslAdapter.getSelectorItemList()[0] as ItemContractOrderBatchPay).data?.payment_info?.payee_channel,
                                              payee_bank_account_id = (dslAdapter.getSelectorItemList()[0] as ItemContractOrderBatchPay).data?.payment_info?.payee_bank_account_id
                                              ).show(supportFragmentManager, "PaymentOnlineDialog")
          }
        }
        else {
          "请至少选择一个订单".toast()
        }
      }

      R.id.tv_select_all -> {
        if (vb.tvSelectAll.text.toString() == "全选") {
          // The reference row is the first selected row, or the first row when none is selected.
          // Its channel decides which rows select-all may pick.
          val dslAdapterItem =
            if (dslAdapter.getSelectorItemList().isNotEmpty()) dslAdapter.getSelectorItemList()[0] else dslAdapter.dataItems.firstOrNull()
          val listSelect = arrayListOf<DslAdapterItem>()
          val listSelectAll = arrayListOf<DslAdapterItem>()
          if (dslAdapterItem is ItemContractOrderBatchPay) {
            if (dslAdapterItem.data?.payment_info?.payee_channel == 2) {
              var selectNum = 0
              dslAdapter.dataItems.forEach {
                //最多选4个
                if (it is ItemContractOrderBatchPay) {
                  // chick is set on the bean to mark the pick: true only for the first four
                  // channel-2 rows in list order. With channels 2, 3, 2, 2, 2, 2, rows 1, 3, 4 and
                  // 5 are chosen.
                  it.data?.chick = it.data?.payment_info?.payee_channel == 2 && selectNum < 4
                  it.updateItemSelector(it.itemIsSelected)
                  if (it.data?.payment_info?.payee_channel == 2 && selectNum < 4) {
                    selectNum++
                    listSelect.add(it)
                  }
                  else listSelectAll.add(it)
                }
              }
              dslAdapter.notifyDataChanged()
            }
            else if (dslAdapterItem.data?.payment_info?.payee_channel == 4) {
              var selectNum = 0
              dslAdapter.dataItems.forEach {
                //最多选15个
                if (it is ItemContractOrderBatchPay) {
                  // Same scan for channel 4, keeping the first 15 matching rows in list order.
                  it.data?.chick = it.data?.payment_info?.payee_channel == 4 && selectNum < 15
                  if (it.data?.payment_info?.payee_channel == 4 && selectNum < 15) {
                    selectNum++
                    listSelect.add(it)
                  }
                  else listSelectAll.add(it)
                }
              }
              dslAdapter.notifyDataChanged()
            }
            else {
              // For any reference channel other than 2 and 4, this selects every channel 3 order with no
              // cap and deselects the rest.
              dslAdapter.dataItems.forEach {
                if (it is ItemContractOrderBatchPay) {
                  it.data?.chick = it.data?.payment_info?.payee_channel == 3
                  if (it.data?.payment_info?.payee_channel == 3) {
                    listSelect.add(it)
                  }
                  else listSelectAll.add(it)
                }
              }
              dslAdapter.notifyDataChanged()
            }
          }
          // Chosen rows are selected and every other row is explicitly deselected, so rows of
          // another channel picked earlier do not stay selected.
          dslAdapter.itemSelectorHelper.selector(listSelect, SelectorParams(null, toSelectOption(true)))
          dslAdapter.itemSelectorHelper.selector(listSelectAll, SelectorParams(null, toSelectOption(false)))
          val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_cb_yes_settled)
          //调用 setCompoundDrawables 为 TextView 绑定左侧图片
          drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
          vb.tvSelectAll.setCompoundDrawables(drawable, null, null, null)
          vb.tvSelectAll.text = "取消全选"
        }
        else {
          // Clearing deselects every row regardless of channel and restores the "全选" label, which
          // the next tap checks.
          dslAdapter.itemSelectorHelper.selectorAll(SelectorParams(null, toSelectOption(false)))
          val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.ic_cb_no_settled)
          //调用 setCompoundDrawables 为 TextView 绑定左侧图片
          drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
          vb.tvSelectAll.setCompoundDrawables(drawable, null, null, null)
          vb.tvSelectAll.text = "全选"
        }
      }
    }

  }
}
