/*
 * Builds a warehousing service form row with three selectable grids and a free-form list of goods
 * tags. Every bind points the three ServiceTypeAdapter grids at the constructor lists and installs
 * click handlers that flip isChick on the SgClass entries, so the selection is held in those
 * entries. The goods list is a DslAdapter whose footer opens a bottom dialog, and saving that
 * dialog renders a new tag item into the same adapter. All four adapters are created once in init
 * and reused on every bind of the row.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.clearItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.company.adapter.ServiceTypeAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 仓储服务表单条目
 */
class WarehousingServiceItem(
    var warehousingClass: ArrayList<SgClass>?,
    var warehousingType: ArrayList<SgClass>?,
    var sgClass: ArrayList<SgClass>?,
) : DslAdapterItem() {

    /**
     * One decoration instance, built once with dp values converted to pixels, is shared by the
     * three grids below.
     */
    private val mItemDecoration = BaseSpacesItemDecorationThree(
        3,
        SizeUtils.dp2px(23f),
        SizeUtils.dp2px(10f),
        0
    )

    /**
     * Assigned in init rather than at declaration, before any bind can reach them.
     */
    var mStashAdapter: ServiceTypeAdapter
    var mWarehouseAdapter: ServiceTypeAdapter
    var mCategoryAdapter: ServiceTypeAdapter
    var mGoodsServiceAdapter: DslAdapter

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // Three columns with every cell spanning one column, so each grid row holds three options.
        itemHolder.rv(R.id.rv_stash)?.apply {
            val gridLayoutManager = GridLayoutManager(context, 3)
            gridLayoutManager.isSmoothScrollbarEnabled = false
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            adapter = mStashAdapter
            // Clearing first keeps repeated binds from stacking the same decoration on this
            // RecyclerView again.
            clearItemDecoration()
            addItemDecoration(mItemDecoration)
        }
        mStashAdapter.setList(warehousingClass)
        // Multi-select: each tap flips isChick on the tapped entry only, so just that position is
        // redrawn.
        mStashAdapter.setOnItemClickListener { _, view, position ->
            mStashAdapter.data[position].isChick = !mStashAdapter.data[position].isChick
            mStashAdapter.notifyItemChanged(position)
        }

        itemHolder.rv(R.id.rv_warehouse)?.apply {
            val gridLayoutManager = GridLayoutManager(context, 3)
            gridLayoutManager.isSmoothScrollbarEnabled = false
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            adapter = mWarehouseAdapter
            clearItemDecoration()
            addItemDecoration(mItemDecoration)
        }
        mWarehouseAdapter.setList(warehousingType)
        // Single-select: the tapped entry becomes the only one with isChick true and every other
        // entry is cleared, so the whole list is redrawn; for example, tapping index 2 of four
        // entries leaves only index 2 checked.
        mWarehouseAdapter.setOnItemClickListener { _, view, position ->
            mWarehouseAdapter.data.forEachIndexed { index, sgClass ->
                sgClass.isChick = position == index
            }
            mWarehouseAdapter.notifyDataSetChanged()
        }

        itemHolder.rv(R.id.rv_category)?.apply {
            val gridLayoutManager = GridLayoutManager(context, 3)
            gridLayoutManager.isSmoothScrollbarEnabled = false
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            layoutManager = gridLayoutManager
            adapter = mCategoryAdapter
            clearItemDecoration()
            addItemDecoration(mItemDecoration)
        }
        mCategoryAdapter.setList(sgClass)
        // Multi-select like the stash grid: each tap toggles one entry independently of the
        // others.
        mCategoryAdapter.setOnItemClickListener { _, _, position ->
            mCategoryAdapter.data[position].isChick = !mCategoryAdapter.data[position].isChick
            mCategoryAdapter.notifyItemChanged(position)
        }

        itemHolder.rv(R.id.rv_goods)?.apply {
            // Goods tags flow left to right and wrap onto the next line when a line is full.
            layoutManager = FlexboxLayoutManager(context).apply {
                /*子项折行显示*/
                flexWrap = FlexWrap.WRAP
                /*对其方式*/
                alignItems = AlignItems.STRETCH
                /*从左到右*/
                flexDirection = FlexDirection.ROW
            }
            adapter = mGoodsServiceAdapter
            // The add button goes into the footer section, after the tag items that the dialog
            // adds to this adapter.
            mGoodsServiceAdapter.render {
                insertFooterItem(itemFooterAdd)
            }
        }

        itemHolder.et(R.id.et_area)?.apply {
            // Replaces any existing filters on et_area with a single DecimalDigitsInputFilter.
            filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(2))
        }

        itemBottomInsert = SizeUtils.dp2px(10f)
    }

    /**
     * Runs after mItemDecoration is initialized and before itemFooterAdd, because Kotlin executes
     * property initializers and init blocks in declaration order; onItemBind only runs later, so
     * all adapters exist by then.
     */
    init {
        itemTag = "PublishingServiceActivity_tow"
        itemLayoutId = R.layout.item_warehousing_service
        mStashAdapter = ServiceTypeAdapter()
        mWarehouseAdapter = ServiceTypeAdapter()
        mCategoryAdapter = ServiceTypeAdapter()
        mGoodsServiceAdapter = DslAdapter()
    }

    /**
     * 货物列表末尾的添加按钮，点击弹出输入货物名称的底部弹窗
     */
    var itemFooterAdd = DslAdapterItem().also {
        it.itemLayoutId = R.layout.item_footer_add
        // Empty bind override: the footer only shows its layout and reacts to clicks.
        it.itemBindOverride = { _, _, _, _ -> }
        // Each tap builds and shows a new bottom dialog from item_bottom_add_tag.
        it.itemClick = {
            BottomDialog(object : OnBindView<BottomDialog>(R.layout.item_bottom_add_tag) {
                override fun onBind(dialog: BottomDialog?, v: View?) {
                    val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                    tvTitle?.text = "可存放货物"
                    val etTag = v?.findViewById<EditText>(R.id.et_tag)
                    etTag?.hint = "请输入货物名称"
                    val tvSave = v?.findViewById<TextView>(R.id.tv_save)
                    tvSave?.setOnClickListener {
                        // On non-empty input, a new item_tag_service item is rendered into the
                        // goods adapter and the dialog closes; otherwise a toast is shown and the
                        // dialog stays open for another try.
                        if (etTag?.text.dlcIsNotEmpty()) {
                            mGoodsServiceAdapter.render {
                                dslItem(R.layout.item_tag_service) {
                                    itemBindOverride =
                                        TagItemBinder(etTag, this@WarehousingServiceItem, this)
                                }
                            }
                            dialog?.dismiss()
                        } else {
                            toast("请输入货物")
                        }
                    }
                }
            }).show()
        }
    }
}
