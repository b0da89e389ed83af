/*
 * Binds one form row of a vehicle listing, whose layout and visible fields depend on whether type
 * is 1 or some other value. The caller sets the listener and data fields, then requests a rebind
 * with a payload. The update_rv payload refreshes the photo list, update_address copies
 * addressName into the address label, and update_data fills every input from
 * mTruckTradingDetailModel. Each bind also re-attaches the listeners, input filters and the photo
 * grid, with a year-and-month picker for the registration date.
 */
package com.example.dangerouscargodriver.ui.fragment.home.adapter

import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter
import com.example.dangerouscargodriver.bean.TruckTradingDetailModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * type is read in init to pick the layout and on every bind to show or hide fields. Changing it
 * later changes field visibility but not the inflated layout.
 */
class ItemForSaleVehicle(var type: Int): DslAdapterItem() {
    //1 出售 0 求购
    var mPhotosAdapter: PhotosAdapter? = null
    /**
     * Shown in the address label on an update_address payload, and overwritten from the model's
     * province, city and town on update_data.
     */
    var addressName: String? = null
    var tvAddressOnClick: View.OnClickListener? = null
    /**
     * Attached to the footer's add-photo image only when the photo adapter is first created, so
     * assigning it after that first bind has no effect.
     */
    var footItemAddPhoto: View.OnClickListener? = null
    /**
     * Read only when the payloads contain update_data; other binds leave the inputs as they are.
     */
    var mTruckTradingDetailModel: TruckTradingDetailModel? = null


    init {
        // The layout id is fixed here once, so the type value at construction decides which layout
        // the row uses.
        itemLayoutId = if (type == 1) {
            R.layout.item_for_sale_vehicle_copy
        } else {
            R.layout.item_for_sale_vehicle
        }
        itemTag = "ItemForSaleVehicle"
    }

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Registered before the update_data branch runs, so checking a radio button there also
        // fires this listener and sets the year views' visibility.
        itemHolder.v<RadioGroup>(R.id.rg_type)?.setOnCheckedChangeListener(
            object : RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                    when (checkedId) {
                        R.id.rb_new -> {
                            itemHolder.tv(R.id.tv_title_years)?.gone()
                            itemHolder.tv(R.id.tv_years)?.gone()
                        }
                        R.id.rb_secondhand -> {
                            itemHolder.tv(R.id.tv_title_years)?.visible()
                            itemHolder.tv(R.id.tv_years)?.visible()
                        }
                    }
                }

            }
        )

        itemHolder.tv(R.id.tv_title_brand)?.visibleOrGone(type == 1)

        itemHolder.et(R.id.et_brand)?.visibleOrGone(type == 1)

        itemHolder.tv(R.id.tv_title_condition)?.let {
            it.text = if (type == 1) {
                "*车辆情况"
            } else {
                "*购买要求"
            }
        }
        itemHolder.tv(R.id.tv_title_price)?.let {
            it.text = if (type == 1) {
                "售价"
            } else {
                "*预算"
            }
        }
        itemHolder.tv(R.id.tv_address)?.setOnClickListener(tvAddressOnClick)
        // Hides the soft keyboard of this window before the picker opens.
        itemHolder.tv(R.id.tv_years)?.setOnClickListener {
            //关闭键盘
            (itemHolder.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                it.windowToken,
                0
            );//强制隐藏键盘

            // Calendar months start at 0, so month index 10 is November. The picker's range runs
            // from this date up to the current time.
            val startDate = Calendar.getInstance().apply {
                set(1949, 10, 1)
            }
            val endDate = Calendar.getInstance()
            // The picker is built anew on each tap. Only year and month columns are enabled, and
            // the initial selection is now, so no future date can be chosen.
            val pvCustomTime = TimePickerBuilder(
                itemHolder.context,
                OnTimeSelectListener { date, v ->
                    itemHolder.tv(R.id.tv_years)?.text = DlcTextUtils().timeToString(SimpleDateFormat("yyyy-MM").format(date),"yyyy-MM","yyyy年MM月")
                }
            ).setType(booleanArrayOf(true, true, false, false, false, false))
                .setTitleText("上牌时间")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.base_yellow
                    )
                )
                .setCancelColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.c_999999
                    )
                )
                .setTitleBgColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.white
                    )
                )
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.color_333333
                    )
                )
                .setTextColorOut(-0x666667)
                .setDividerColor(
                    ContextCompat.getColor(
                        itemHolder.context,
                        R.color.c_EFEFEF
                    )
                )
                .isCyclic(false)
                .setLabel("年", "月", "", "", "", "")
                .setOutSideCancelable(true)
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .isDialog(false)
                .setLineSpacingMultiplier(3f)
                .build()
            pvCustomTime.show()
        }

        // The filters are replaced on every bind. LengthFilter caps the text at 150 characters.
        itemHolder.et(R.id.et_price)?.filters = arrayOf(
            DecimalDigitsInputFilter(2),
            InputFilter.LengthFilter(150)
        )

        itemHolder.tv(R.id.tv_title_photos)?.visibleOrGone(type == 1)
        // The adapter is created once per item object and kept in mPhotosAdapter, so the photo
        // list survives rebinds and recycling.
        if (mPhotosAdapter == null && type == 1) {
            val gridLayoutManager = GridLayoutManager(itemHolder.context, 2).apply {
                isSmoothScrollbarEnabled = false
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Returning 1 for every position gives each photo one of the two columns,
                    // which is the same as the default lookup.
                    override fun getSpanSize(position: Int): Int = 1
                }
            }
            itemHolder.rv(R.id.rv_photos)?.layoutManager = gridLayoutManager
            itemHolder.rv(R.id.rv_photos)?.let {
                mPhotosAdapter = PhotosAdapter().also {
                    itemHolder.rv(R.id.rv_photos)?.adapter = it
                    it.addFooterView(
                        LayoutInflater.from(itemHolder.context).inflate(
                            R.layout.item_photos_foot,
                            itemHolder.rv(R.id.rv_photos),
                            false
                        ).apply {
                            findViewById<ImageView>(R.id.iv_add_photos)?.setOnClickListener(footItemAddPhoto)
                        }
                    )
                }
                mPhotosAdapter?.addChildClickViewIds(R.id.iv_delete)
                // Removes the tapped photo from the adapter's data and redraws the whole list.
                mPhotosAdapter?.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.iv_delete -> {
                            mPhotosAdapter?.data?.removeAt(position)
                            mPhotosAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        } else if (type == 1 && itemHolder.rv(R.id.rv_photos)?.adapter !== mPhotosAdapter) {
            itemHolder.rv(R.id.rv_photos)?.layoutManager = GridLayoutManager(itemHolder.context, 2).apply {
                isSmoothScrollbarEnabled = false
            }
            itemHolder.rv(R.id.rv_photos)?.adapter = mPhotosAdapter
        }

        if (type == 1) {
            itemHolder.et(R.id.et_price_max)?.filters = arrayOf(
                DecimalDigitsInputFilter(2),
                InputFilter.LengthFilter(150)
            )
        }

        // Only the first matching payload is handled. A bind with none of these payloads updates
        // no field values.
        if (payloads.containsPayload("update_rv")) {
            mPhotosAdapter?.notifyDataSetChanged()
        } else if (payloads.containsPayload("update_address")) {
            itemHolder.tv(R.id.tv_address)?.text = addressName
        } else if (payloads.containsPayload("update_data")) {
            // An age of 1 checks new and an age of 2 checks second-hand. Any other value leaves
            // the radio group unchanged.
            if (mTruckTradingDetailModel?.age == 1) {
                itemHolder.v<RadioButton>(R.id.rb_new)?.isChecked = true
            } else if (mTruckTradingDetailModel?.age == 2) {
                itemHolder.v<RadioButton>(R.id.rb_secondhand)?.isChecked = true
            }

            // A stored registration time is written to the year label and made visible, whatever
            // the radio state.
            if (mTruckTradingDetailModel?.register_time.dlcIsNotEmpty()) {
                itemHolder.tv(R.id.tv_years)?.let {
                    it.text = mTruckTradingDetailModel?.register_time
                    it.visible()
                }
            }

            itemHolder.et(R.id.et_name)?.setText(mTruckTradingDetailModel?.contacts)
            itemHolder.et(R.id.et_phone)?.setText(mTruckTradingDetailModel?.phone)
            (mTruckTradingDetailModel?.province_name + " " + mTruckTradingDetailModel?.city_name + " " + mTruckTradingDetailModel?.town_name).also {
                addressName = it
                // Spaces are removed before the check. If the province, city and town are all
                // empty, the text is two spaces, which becomes empty, and the label keeps its
                // previous text.
                if (addressName?.replace(" ", "").dlcIsNotEmpty()) {
                    itemHolder.tv(R.id.tv_address)?.let {
                        it.text = addressName
                    }
                }
            }

            itemHolder.et(R.id.et_car_class)?.setText(mTruckTradingDetailModel?.truck_class)

            // The price is written only when formDoubleGreaterThanZero accepts the parsed value.
            // Text that fails to parse becomes null here, and in that case the field is left
            // untouched.
            if (mTruckTradingDetailModel?.price?.toDoubleOrNull().formDoubleGreaterThanZero()) {
                itemHolder.et(R.id.et_price)?.setText(mTruckTradingDetailModel?.price)
            }
            if (type == 1) {
                if (mTruckTradingDetailModel?.price_max?.toDoubleOrNull().formDoubleGreaterThanZero()) {
                    itemHolder.et(R.id.et_price_max)?.setText(mTruckTradingDetailModel?.price_max)
                }
            }

            itemHolder.et(R.id.et_brand)?.setText(mTruckTradingDetailModel?.brand)

            itemHolder.et(R.id.et_condition)?.setText(mTruckTradingDetailModel?.describe)

            // The image list from the model replaces the adapter's data before the grid is
            // redrawn.
            mPhotosAdapter?.setList(mTruckTradingDetailModel?.images)

            mPhotosAdapter?.notifyDataSetChanged()
        }
    }
}
