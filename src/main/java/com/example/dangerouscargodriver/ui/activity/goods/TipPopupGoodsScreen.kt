/*
 * A popup is built once around a DslAdapter holding two items: the goods-type choice and the
 * cargo-class choice. The confirm handler reads the clicked entries out of both item adapters,
 * writes them into the activity's view model and then calls backInfo. The reset handler clears the
 * items and the view model and then calls reset. showPop dims the activity and shows the window
 * below showView, and the dismiss listener undims it however the window closes.
 */
package com.example.dangerouscargodriver.ui.activity.goods

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.DialogGoodsScreenBinding
import com.talmedex.utils.utils

/**
 * 货物筛选: goods type (普货/危货) and cargo classes under the screen button of the goods list.
 * Confirm writes the choice to the list's view model, which the next load sends, and reports the
 * type id and the class ids ("1,3"); reset clears both.
 */
class TipPopupGoodsScreen(
    var activity: ListOfGoodsActivity,
    var showView: View,
    sgClassList: ArrayList<SgClass>?,
    var backInfo: (goodsCategoryId: Int, sgClassId: String) -> Unit,
    private val reset: () -> Unit
) {

    /**
     * Inflated when the object is built, because the init block below needs its views.
     */
    var vb: DialogGoodsScreenBinding = DialogGoodsScreenBinding.inflate(LayoutInflater.from(activity))

    /**
     * Created in init; nullable only by declaration.
     */
    var mPopWindow: PopupWindow? = null

    private val dslAdapter = DslAdapter()
    /**
     * The confirm handler reads this item's adapter and takes only its first clicked entry.
     */
    private val mGoodsTypeItem = GoodsTypeItem()
    /**
     * The confirm handler reads this item's adapter and takes every clicked entry.
     */
    private val mGoodsCategoryItem = GoodsCategoryItem(sgClassList).apply { title = "货物类别" }

    init {
        // A height of -2 is WRAP_CONTENT, so the window is as tall as its list.
        mPopWindow = PopupWindow(vb.root, ViewGroup.LayoutParams.MATCH_PARENT, -2).apply {
            // With clipping off, the window may extend past the screen edge instead of being
            // pushed inside it.
            isClippingEnabled = false
            // Focusable lets an outside touch or the back key close the window, and the dismiss
            // listener then runs.
            isFocusable = true
        }
        // Restoring alpha here covers every way of closing: reset, confirm, back and outside
        // touch.
        mPopWindow?.setOnDismissListener { utils.setBackgroundAlpha(activity, 1f) }
        vb.rvDsl.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        // The type item is added first, so it appears above the class item.
        dslAdapter.render {
            addLastItem(mGoodsTypeItem)
            addLastItem(mGoodsCategoryItem)
        }
        vb.tvReset.setOnClickListener {
            // Each item receives the same "update_reset" payload through updateAdapterItem.
            mGoodsTypeItem.updateAdapterItem("update_reset")
            mGoodsCategoryItem.updateAdapterItem("update_reset")
            // 0 and "" are also what confirm writes when nothing is clicked, so the view model
            // looks the same after a reset as after an empty confirm.
            activity.mViewModel.goodsCategoryId = 0
            activity.mViewModel.sgClassId = ""
            reset.invoke()
            popDismiss()
        }
        vb.tvConfirm.setOnClickListener {
            // Only the first clicked type counts; none clicked gives 0.
            val goodsCategoryId = mGoodsTypeItem.mCargoCategoryAdapter.data.firstOrNull { it.clickItem }?.class_id ?: 0
            // Classes 1 and 3 clicked give "1,3"; none clicked gives "".
            val sgClassId = mGoodsCategoryItem.mCargoCategoryAdapter.data.filter { it.clickItem }
                .joinToString(",") { it.class_id.toString() }
            activity.mViewModel.goodsCategoryId = goodsCategoryId
            activity.mViewModel.sgClassId = sgClassId
            // The view model is written before the callback, so the callback can rely on the new
            // values.
            backInfo(goodsCategoryId, sgClassId)
            popDismiss()
        }
    }

    fun showPop() {
        // The background is dimmed before showing; the dismiss listener undoes it.
        utils.setBackgroundAlpha(activity, 0.5f)
        val location = IntArray(2)
        showView.getLocationOnScreen(location)
        // Gravity.TOP measures y from the screen top: a button at y 300 that is 120 high puts the
        // popup at y 420, right under it.
        mPopWindow?.showAtLocation(showView, Gravity.TOP, 0, location[1] + showView.height)
    }

    fun popDismiss() {
        // Dismissing triggers the listener set in init, which undims the background.
        mPopWindow?.dismiss()
    }
}
