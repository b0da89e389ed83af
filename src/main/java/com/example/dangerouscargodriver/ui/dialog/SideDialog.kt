/*
 * Shows a bottom-sheet filter panel of tag grids (time, class, weight, payment, vehicle type)
 * built from Parcelable lists passed in the arguments, and reports the choice through the shared
 * eventViewModel. newInstance packs the lists and a type flag into a Bundle, the lazy properties
 * read them back on first use, and initView uses the type to pick the heading texts and whether
 * the weight and payment rows show. Each grid is a four-column DslAdapter whose items carry an id
 * as itemData and pick their background from the selected flag. Confirm posts the selected ids per
 * field to sgSide, remove posts a type-dependent string to removeSide, and both dismiss the
 * dialog.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.isListEmpty
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.databinding.DialogSideBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.SideViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom-sheet fragment whose view binding is DialogSideBinding; the SideViewModel it is typed
 * with is not used in the shown code.
 */
class SideDialog :
    BaseBottomDialogFragment<SideViewModel, DialogSideBinding>(DialogSideBinding::inflate) {


    /**
     * The adapters are fields of the fragment rather than locals, so their items and selections
     * live as long as the fragment instance; initView only fills an adapter while its itemCount is
     * zero.
     */
    var timeAdapter = DslAdapter()
    var classAdapter = DslAdapter()
    var heavyAdapter = DslAdapter()
    var paymentAdapter = DslAdapter()
    var carAdapter = DslAdapter()


    /**
     * Defaults to 1 both when there are no arguments and when the "type" key is absent; 1 selects
     * the loading-time, cargo-class and required-vehicle headings with the weight and payment rows
     * shown, and any other value hides those two rows.
     */
    private val type: Int by lazy {
        arguments?.getInt("type", 1) ?: 1
    }

    /**
     * These lists are null when no arguments were set or the key is missing; each grid then stays
     * empty.
     */
    private val timeArray: ArrayList<SgClass>? by lazy {
        arguments?.getParcelableArrayList<SgClass>("timeArray")
    }
    private val classArray: ArrayList<SgClass>? by lazy {
        arguments?.getParcelableArrayList<SgClass>("classArray")
    }
    private val heavyArray: ArrayList<SgClass>? by lazy {
        arguments?.getParcelableArrayList<SgClass>("heavyArray")
    }
    private val carArray: ArrayList<TruckClass>? by lazy {
        arguments?.getParcelableArrayList<TruckClass>("carArray")
    }

    /**
     * Builds a new SideDialog with the lists stored under the same keys the lazy properties read;
     * heavyArray and carArray may be null and are stored as-is.
     */
    fun newInstance(
        timeArray: ArrayList<SgClass>,
        classArray: ArrayList<SgClass>,
        heavyArray: ArrayList<SgClass>?,
        carArray: ArrayList<TruckClass>?,
        type: Int?):SideDialog{
        val args = Bundle()
        args.putParcelableArrayList("timeArray", timeArray)
        args.putParcelableArrayList("classArray", classArray)
        args.putParcelableArrayList("heavyArray", heavyArray)
        args.putParcelableArrayList("carArray", carArray)
        // type is only written when non-null, so passing null leaves the lazy type at its default
        // of 1.
        type?.let {
            args.putInt("type", it)
        }
        val dialog = SideDialog()
        dialog.arguments = args
        return dialog
    }


    /**
     * Runs after the dialog exists, so the bottom-sheet container can be looked up and resized
     * here.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val height = metrics.heightPixels
        val dialog = this.dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        // Setting both the sheet height and the peek height to 550dp makes the sheet open at its
        // full fixed height instead of at a partial peek.
        bottomSheet?.layoutParams?.height = SizeUtils.dp2px(550f)
        dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is in onCreate
        // rather than onStart.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)

    }
    override fun initView(savedInstanceState: Bundle?) {


        vb.ivClose.setOnClickListener {
            dismiss()
        }

        // Only the headings and the visibility of the weight and payment rows depend on type; all
        // five grids are still set up below in either case.
        if(type==1){
            vb.tvPaymentForm.visible()
            vb.rvPaymentForm.visible()
            vb.tvHeavy.visible()
            vb.rvHeavy.visible()
            vb.tvTime.text = "装货时间"
            vb.tvClass.text = "货物类别"
            vb.tvCarClass.text = "所需车型"
        }else{
            vb.tvPaymentForm.gone()
            vb.rvPaymentForm.gone()
            vb.tvHeavy.gone()
            vb.rvHeavy.gone()
            vb.tvTime.text = "发车时间"
            vb.tvClass.text = "承运类别"
            vb.tvCarClass.text = "车辆类型"
        }

       // 发车/装货时间

        val timeLayout = GridLayoutManager(context, 4)
        timeLayout.isSmoothScrollbarEnabled = false
        // Every item takes one of the four spans, so items fill four per row; for example six
        // items give one full row and a second row of two.
        timeLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }

        }
        vb.rvTime.layoutManager = timeLayout
        vb.rvTime.adapter = timeAdapter
        // multi-select
        timeAdapter.itemSelectorHelper.selectorModel = 2

        // The guard keeps items from being added twice when initView runs again for the same
        // fragment, for example after its view is recreated while the adapter field keeps its
        // items.
        if(!timeArray.isListEmpty() && timeAdapter.itemCount <=0){
            timeAdapter.render {
                timeArray?.forEach { sc ->
                    dslItem(R.layout.text_select){
                        // The class_id kept as itemData is the value later joined into the confirm
                        // map, while class_name is only shown as text.
                        itemData = sc.class_id
                        // The initial selection comes from each bean's isChick flag, so choices
                        // made before reopening can be restored by the caller.
                        itemIsSelected = sc.isChick
                        // The background is chosen from itemIsSelected at bind time, so an item's
                        // look follows its current selected state.
                        itemBindOverride = { itemHolder, _, _, _ ->
                            val tvText = itemHolder.tv(R.id.tv_text)
                            tvText?.let {
                                it.text = sc.class_name
                                it.setBackgroundResource(
                                    (if (itemIsSelected == true)
                                        R.drawable.bg_lin_job_10
                                    else
                                        R.drawable.bg_log_rounded_f7f7f7_10))
                            }
                        }
                        // Each click inverts this item's selection through the adapter's selector
                        // helper rather than changing the bean.
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }

                    }
                }
            }

        }


        // 货物 承运
        val classLayout = GridLayoutManager(context, 4)
        classLayout.isSmoothScrollbarEnabled = false
        classLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }

        }

        vb.rvClass.layoutManager = classLayout
        vb.rvClass.adapter = classAdapter
        // Same selector model as the time grid, so several classes can be chosen at once.
        classAdapter.itemSelectorHelper.selectorModel = 2

        if(!classArray.isListEmpty() && classAdapter.itemCount <=0){
            classAdapter.render {
                classArray?.forEach { sc->
                    dslItem(R.layout.text_select){
                        itemIsSelected = sc.isChick
                        itemData = sc.class_id
                        itemBindOverride = { itemHolder, _, _, _ ->
                            val tvText = itemHolder.tv(R.id.tv_text)
                            tvText?.let {
                                it.text = sc.class_name
                                it.setBackgroundResource(
                                    (if (itemIsSelected == true)
                                        R.drawable.bg_lin_job_10
                                    else
                                        R.drawable.bg_log_rounded_f7f7f7_10))
                            }
                        }
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }
                    }
                }
            }

        }



        // 承重

        val heavyLayout = GridLayoutManager(context, 4)
        heavyLayout.isSmoothScrollbarEnabled = false
        heavyLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        vb.rvHeavy.layoutManager = heavyLayout
        vb.rvHeavy.adapter = heavyAdapter
        heavyAdapter.itemSelectorHelper.selectorModel = 2

        // Left empty when heavyArray is null or empty, so a type 1 caller that passes no weights
        // gets a visible but empty row.
        if(!heavyArray.isListEmpty() && heavyAdapter.itemCount <=0){
            heavyAdapter.render {
                heavyArray?.forEach { sc ->
                    dslItem(R.layout.text_select){
                        itemIsSelected = sc.isChick
                        itemData = sc.class_id
                        itemBindOverride = { itemHolder, _, _, _ ->
                            val tvText = itemHolder.tv(R.id.tv_text)
                            tvText?.let {
                                it.text = sc.class_name
                                it.setBackgroundResource(
                                    (if (itemIsSelected == true)
                                        R.drawable.bg_lin_job_10
                                    else
                                        R.drawable.bg_log_rounded_f7f7f7_10))
                            }
                        }
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }

                    }
                }
            }

        }

        // 付款方式
        val paymentLayout = GridLayoutManager(context, 4)
        paymentLayout.isSmoothScrollbarEnabled = false
        paymentLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        vb.rvPaymentForm.layoutManager = paymentLayout
        vb.rvPaymentForm.adapter = paymentAdapter
        paymentAdapter.itemSelectorHelper.selectorModel = 2

        // Unlike the other grids, payment items come from no argument list, so only the
        // empty-adapter check applies and two fixed items are always created.
        if(paymentAdapter.itemCount<=0){
            paymentAdapter.render {
                for (i in 0 until 2) {
                    dslItem(R.layout.text_select){
                        // itemData is 1 for the first item (online payment) and 2 for the second
                        // (negotiated by phone); these numbers are what payment_form receives.
                        itemData = i+1
                        itemBindOverride = { itemHolder, _, _, _ ->
                            val tvText = itemHolder.tv(R.id.tv_text)

                            tvText?.let {
                                it.text = if (i == 0) "线上支付" else "电议"
                                it.setBackgroundResource(
                                    (if (itemIsSelected == true)
                                        R.drawable.bg_lin_job_10
                                    else
                                        R.drawable.bg_log_rounded_f7f7f7_10))
                            }
                        }
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }
                    }
                }
            }

        }

        // 所需车型
        val carLayout = GridLayoutManager(context, 4)
        carLayout.isSmoothScrollbarEnabled = false
        carLayout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        vb.rvCarClass.layoutManager = carLayout
        vb.rvCarClass.adapter = carAdapter
        carAdapter.itemSelectorHelper.selectorModel = 2

        // Uses dlcIsNotEmpty instead of isListEmpty for the vehicle list; the guard otherwise
        // mirrors the other grids.
        if(dlcIsNotEmpty(carArray) && carAdapter.itemCount <=0){
            carAdapter.render {
                carArray?.forEach { tc ->
                    dslItem(R.layout.text_select){
                        itemData = tc.class_id
                        itemIsSelected = tc.isChick
                        itemBindOverride = { itemHolder, _, _, _ ->
                            val tvText = itemHolder.tv(R.id.tv_text)
                            tvText?.let {
                                it.text = tc.class_name
                                it.setBackgroundResource(
                                    (if (itemIsSelected == true )
                                        R.drawable.bg_lin_job_10
                                    else
                                        R.drawable.bg_log_rounded_f7f7f7_10))

                            }
                        }
                        itemClick = {
                            updateItemSelector(!itemIsSelected)
                        }


                    }
                }
            }

        }



       // Calls selectorAll on all five selector helpers and then signals removeSide, so the caller
       // learns of the reset without receiving a filter map.
       vb.tvRemove.setOnClickListener {
           timeAdapter.itemSelectorHelper.selectorAll()
           classAdapter.itemSelectorHelper.selectorAll()
           heavyAdapter.itemSelectorHelper.selectorAll()
           paymentAdapter.itemSelectorHelper.selectorAll()
           carAdapter.itemSelectorHelper.selectorAll()

           // Posts "0" when type is 1 and "1" for any other type, telling the observer which
           // filter set was reset.
           eventViewModel.removeSide.value = if(type ==1) "0" else "1"
           dialog?.dismiss()
        }

        // Builds a fresh map on each press, so a field left unselected is absent from the map
        // rather than sent as an empty string.
        vb.tvConfirm.setOnClickListener {
            val hashMap = hashMapOf<String, String>()

            if(dlcIsNotEmpty(timeAdapter.itemSelectorHelper.getSelectorItemList())){
                // Selected items' ids are joined in selector order with commas; for example
                // selected ids 3 and 7 give "3,7".
                hashMap["load_start_time"] = timeAdapter.itemSelectorHelper.getSelectorItemList().joinToString(",") { it.itemData.toString() }
            }
            if(dlcIsNotEmpty(classAdapter.itemSelectorHelper.getSelectorItemList())){
                hashMap["sg_class_id"] = classAdapter.itemSelectorHelper.getSelectorItemList().joinToString(",") { it.itemData.toString() }
            }
            if(dlcIsNotEmpty(carAdapter.itemSelectorHelper.getSelectorItemList())){
                hashMap["truck_class_id"] = carAdapter.itemSelectorHelper.getSelectorItemList().joinToString(",") { it.itemData.toString() }
            }
            if(dlcIsNotEmpty(heavyAdapter.itemSelectorHelper.getSelectorItemList())){
                hashMap["weight"] = heavyAdapter.itemSelectorHelper.getSelectorItemList().joinToString(",") { it.itemData.toString() }
            }
            if(dlcIsNotEmpty(paymentAdapter.itemSelectorHelper.getSelectorItemList())){
                hashMap["payment_form"] = paymentAdapter.itemSelectorHelper.getSelectorItemList().joinToString(",") { it.itemData.toString() }
            }

            // If nothing is selected in any grid an empty map is still posted, then the dialog
            // closes.
            eventViewModel.sgSide.value = hashMap
            dialog?.dismiss()
        }


    }

    /**
     * No observers are registered; results leave this dialog only through the eventViewModel
     * values set in the click listeners.
     */
    override fun createObserver() {

    }


}
