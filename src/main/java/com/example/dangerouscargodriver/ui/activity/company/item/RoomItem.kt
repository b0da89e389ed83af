/*
 * One room entry in a DslAdapter list: how many rooms, the room price, the room type, the dining
 * type and the dining price. Each bind wires three number fields, whose watchers parse the text
 * into the public fields, and two three-column grids, whose clicks flag one SgClass and store it
 * as the current choice. The plus and minus buttons only rewrite the count text, so the count
 * watcher does the update. A RoomServiceModel set before a bind is copied into the fields and
 * grids on that bind and then dropped.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.clearItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.InputFilterMinMax
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.RoomServiceModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ui.activity.company.adapter.ServiceTypeAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

@SuppressLint("SetTextI18n")
class RoomItem(var roomClass: ArrayList<SgClass>?, var diningService: ArrayList<SgClass>?) :
    DslAdapterItem() {

    /**
     * Both grid adapters are created once in init and reused on every bind, so a recycled view
     * gets this item's adapter and list back.
     */
    var roomServiceTypeAdapter: ServiceTypeAdapter

    var dinnerServiceTypeAdapter: ServiceTypeAdapter

    /**
     * A single decoration instance is shared by both grids; each grid clears its decorations
     * before adding it, so rebinding does not stack the spacing.
     */
    private val mItemDecoration: BaseSpacesItemDecorationThree =
        BaseSpacesItemDecorationThree(3, SizeUtils.dp2px(23f), SizeUtils.dp2px(10f), 0)

    init {
        itemTag = "RoomItem"
        itemLayoutId = R.layout.item_room
        roomServiceTypeAdapter = ServiceTypeAdapter()
        dinnerServiceTypeAdapter = ServiceTypeAdapter()
    }


    //房间数量
    var room_number = 1

    //房间费用
    var room_rate = 0

    //房间类型
    var room_class: SgClass? = null

    //用餐服务
    var dining_service: SgClass? = null

    //用餐价格
    var table_money = 0


    /**
     * Values to restore into this item. It is read on the next bind only and then set to null, so
     * edits made after that bind are not overwritten.
     */
    var mRoomServiceModel: RoomServiceModel? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The label is rebuilt from the adapter position on every bind. Position 2 shows 房间2, and
        // after a removal the items below get new numbers on their next bind.
        itemHolder.tv(R.id.tv_index)?.text = "房间${itemPosition}"


        itemHolder.tv(R.id.tv_remove)?.setOnClickListener {
            // The item is removed first, then the whole adapter is refreshed, so the remaining
            // rooms rebind and their labels follow their new positions.
            itemDslAdapter?.removeItem(adapterItem)
            itemDslAdapter?.notifyDataChanged()
        }


        // Views are recycled, so the watcher left by an earlier bind is stored as a view tag and
        // removed here. Without this, a watcher from an earlier bind would stay attached and keep
        // writing into that item's fields.
        itemHolder.et(R.id.et_number)?.apply {
            (getTag(R.id.et_number) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that is empty or not a number gives 1. A cleared field leaves
                    // room_number at 1, and "12" gives 12.
                    room_number = "$s".toIntOrNull() ?: 1
                }

            }.also { setTag(R.id.et_number, it) })
            // Assigning the array replaces any filters already on the field.
            filters = arrayOf<InputFilter>(InputFilterMinMax(1, 999))
        }

        itemHolder.et(R.id.et_charge)?.apply {
            (getTag(R.id.et_charge) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that is empty or not a number gives 1 here, although the field starts
                    // at 0 before any text change.
                    room_rate = "$s".toIntOrNull() ?: 1
                }

            }.also { setTag(R.id.et_charge, it) })
            filters = arrayOf<InputFilter>(InputFilterMinMax(1, 9999))
        }



        itemHolder.et(R.id.et_dinner_money)?.apply {
            (getTag(R.id.et_dinner_money) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {


                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    // Text that is empty or not a number gives 0, so a cleared dining price means
                    // no charge.
                    table_money = "$s".toIntOrNull() ?: 0
                }

            }.also { setTag(R.id.et_dinner_money, it) })
            filters = arrayOf<InputFilter>(InputFilterMinMax(0, 9999))
        }


        // Three columns, and the span lookup gives every cell one span, so six types fill two
        // rows.
        itemHolder.rv(R.id.rv_room)?.apply {
            layoutManager =
                GridLayoutManager(this.context, 3).apply {
                    this.isSmoothScrollbarEnabled = false
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                }
            adapter = roomServiceTypeAdapter

            clearItemDecoration()
            addItemDecoration(
                mItemDecoration
            )
        }

        // The listener is set again on each bind. A tap flags only the tapped entry and makes it
        // room_class. Tapping position 1 of [A, B, C] leaves only B flagged and room_class = B.
        roomServiceTypeAdapter.setOnItemClickListener { adapter, view, position ->

            roomServiceTypeAdapter.data.forEachIndexed { index, sgClass ->
                sgClass.isChick = index == position
                if (index == position) {
                    room_class = sgClass
                }
            }

            roomServiceTypeAdapter.notifyDataSetChanged()
        }


        itemHolder.rv(R.id.rv_dinner)?.apply {
            layoutManager =
                GridLayoutManager(this.context, 3).apply {
                    this.isSmoothScrollbarEnabled = false
                    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int = 1
                    }
                }
            adapter = dinnerServiceTypeAdapter

            clearItemDecoration()
            addItemDecoration(
                mItemDecoration
            )
        }

        // The same single-choice rule as the room grid, applied to dining_service.
        dinnerServiceTypeAdapter.setOnItemClickListener { adapter, view, position ->

            dinnerServiceTypeAdapter.data.forEachIndexed { index, sgClass ->
                sgClass.isChick = index == position
                if (index == position) {
                    dining_service = sgClass

                }
            }

            dinnerServiceTypeAdapter.notifyDataSetChanged()
        }


        // At least one entry must already be flagged isChick, otherwise get(0) throws. The first
        // flagged entry becomes the initial room_class; later binds keep the item's choice. Every
        // room shares these entries, so they are flagged again for this room's choice.
        if (roomClass.dlcIsNotEmpty()) {
            room_class = room_class ?: roomClass?.filter {
                it.isChick
            }?.get(0)
            roomClass?.forEach { it.isChick = it == room_class }
            roomServiceTypeAdapter.setList(roomClass)

        }

        // Same precondition and rules as the room types: one flagged entry is needed, or get(0)
        // throws.
        if (diningService.dlcIsNotEmpty()) {
            dining_service = dining_service ?: diningService?.filter {
                it.isChick
            }?.get(0)
            diningService?.forEach { it.isChick = it == dining_service }
            dinnerServiceTypeAdapter.setList(diningService)

        }

        itemHolder.et(R.id.et_number)?.apply {
            this.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 999))

            // Losing focus hides the soft keyboard. The plus and minus buttons call clearFocus
            // first, which triggers this listener.
            this.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus.not()) {
                    (itemHolder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(
                            windowToken,
                            0
                        )
                }
            }
        }

        itemHolder.tv(R.id.tv_subtraction)?.setOnClickListener {

            itemHolder.et(R.id.et_number)?.clearFocus()
            // Empty or non-numeric text parses to null, which is not in the range, so nothing
            // happens. A count of 1 cannot go lower, and 5 becomes 4.
            if (itemHolder.et(R.id.et_number)?.text.toString()
                    .toIntOrNull() in 2..999
            ) {
                // setText runs the count watcher, so room_number follows the new text.
                itemHolder.et(R.id.et_number)
                    ?.setText(
                        (
                            itemHolder.et(R.id.et_number)?.text.toString()
                                .toIntOrNull()!! - 1
                        ).toString()
                    )
            }
        }

        itemHolder.tv(R.id.tv_addition)?.setOnClickListener {

            itemHolder.et(R.id.et_number)?.clearFocus()
            // The upper bound 998 keeps the result at most 999, so 998 becomes 999 and 999 stays
            // as it is.
            if (itemHolder.et(R.id.et_number)?.text.toString()
                    .toIntOrNull() in 1..998
            ) {
                itemHolder.et(R.id.et_number)
                    ?.setText(
                        (
                            itemHolder.et(R.id.et_number)?.text.toString()
                                .toIntOrNull()!! + 1
                        ).toString()
                    )
            }

        }

        // Inside apply, room_class and dining_service refer to the model's fields, not this
        // item's. Each setText also runs the watchers above, so the item fields follow the
        // restored text, and the entries flagged for the model become this item's choices. The
        // model is applied on the first bind only, so later binds keep the user's edits.
        mRoomServiceModel?.apply {

            roomServiceTypeAdapter.data.forEach {
                it.isChick = it.class_id == this.room_class
                if (it.isChick) this@RoomItem.room_class = it
            }

            // A missing count is written as "0". The watcher parses that to 0, not to the fallback
            // 1, so room_number becomes 0.
            itemHolder.et(R.id.et_number)?.setText(
                (this.room_count ?: 0).toString()
            )

            // A missing price is written as "0", and the charge watcher parses it to room_rate 0.
            itemHolder.et(R.id.et_charge)?.setText(
                (this.room_price ?: 0).toString()
            )


            dinnerServiceTypeAdapter.data.forEach {
                it.isChick = it.class_id == this.dining_service
                if (it.isChick) this@RoomItem.dining_service = it
            }

            // A missing dining price is written as "0", so table_money becomes 0 through its
            // watcher.
            itemHolder.et(R.id.et_dinner_money)?.setText(
                (this.dining_price ?: 0).toString()
            )
        }
        // Clearing the model here is what limits the restore to a single bind.
        mRoomServiceModel = null

        // Adds 10dp of space below each room entry.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }

}
