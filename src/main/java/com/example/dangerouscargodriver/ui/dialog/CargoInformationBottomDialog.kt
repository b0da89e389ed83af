/*
 * Shows a non-hideable bottom sheet where the driver enters a cargo name and weight and picks a
 * cargo class, then publishes the result as a CargoInformationModel on
 * eventViewModel.bankCargoInformationDialog. A DslAdapter renders two rows: the weight row is
 * bound by WeightItemBinder and the class-image row by CategoryImageItemFunction. Both rows read
 * and write the dialog's shared state, mCargoInformationModel and mCategoryImageAdapter. initView
 * loads the starting model from the arguments built by newInstance and sets up the rows and the
 * confirm handler. createObserver reacts to name lookups by toggling the MSDS link and reselecting
 * the matching class.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.adapter.CategoryImageAdapter
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.base.itemdecoration.BaseSpacesItemDecorationThree
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.DialogBottomCargoInformationBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.goodsWeight
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CargoInformationBottomViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog

class CargoInformationBottomDialog :
    BaseBottomDialogFragment<CargoInformationBottomViewModel, DialogBottomCargoInformationBinding>(
        DialogBottomCargoInformationBinding::inflate
    ) {

    /**
     * Shared with WeightItemBinder, which prefills the name and weight fields from it. It stays
     * null until initView fills it from the arguments, unless a caller sets it first.
     */
    var mCargoInformationModel: CargoInformationModel? = null

    private var dslAdapter = DslAdapter()

    /**
     * Read once from the "sgClass" argument; null when the dialog was built without arguments.
     */
    private val sgClass by lazy {
        arguments?.getParcelableArrayList<SgClass>("sgClass")
    }

    var mCategoryImageAdapter = CategoryImageAdapter()

    val mItemDecoration = BaseSpacesItemDecorationThree(
        4,
        SizeUtils.dp2px(40F),
        SizeUtils.dp2px(10F),
        0
    )

    /**
     * Stores the list and model under the same keys that sgClass and initView read back.
     */
    fun newInstance(
        list: ArrayList<SgClass>?,
        mCargoInformationModel: CargoInformationModel?
    ): CargoInformationBottomDialog {
        val args = Bundle()
        args.putParcelableArrayList("sgClass", list)
        args.putSerializable("CargoInformationModel", mCargoInformationModel)
        val fragment = CargoInformationBottomDialog()
        fragment.arguments = args
        return fragment
    }

    /**
     * 设置底部弹框高度
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        // The cast throws unless the base class creates a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val bottomSheet: View? = dialog.findViewById(com.just.agentweb.R.id.design_bottom_sheet)
        // The sheet and its peek height are both fixed at 550dp, so it opens straight to full
        // height. isHideable = false stops a downward swipe from dismissing it.
        bottomSheet?.layoutParams?.height = SizeUtils.dp2px(550F)
        dialog.behavior.peekHeight = SizeUtils.dp2px(550F)
        dialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, to take effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun initView(savedInstanceState: Bundle?) {

        vb.ivClose.setOnClickListener {
            dismiss()
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // Arguments are read only when no model was assigned directly. Each sgClass entry whose
        // class_id equals the model's sgClassId is marked as checked, and all others are cleared.
        if (mCargoInformationModel == null) {
            mCargoInformationModel =
                arguments?.getSerializable("CargoInformationModel") as CargoInformationModel?
            sgClass?.forEach {
                it.isChick = it.class_id == mCargoInformationModel?.sgClassId
            }
        }

        //分类图片适配器操作
        mCategoryImageAdapter.setOnItemClickListener { _, _, position ->
            mCategoryImageAdapter.data.forEachIndexed { index, sgClass ->
                sgClass.isChick = index == position
            }
            mCategoryImageAdapter.notifyDataSetChanged()
        }

        // Rows are rendered only while the adapter is empty. Because the adapter is a field, this
        // avoids adding the rows twice when the view is recreated.
        if (dslAdapter.adapterItems.size <= 0) {
            dslAdapter.render {

                //名义重量
                dslItem(R.layout.item_nominal_weight_cargo) {
                    itemTag = "item_nominal_weight_cargo"
                    itemBindOverride = WeightItemBinder(this@CargoInformationBottomDialog, this)
                }

                //货物种类（条件约束）
                dslItem(R.layout.item_category_image) {
                    itemTag = "item_category_image"
                    itemBindOverride = CategoryImageItemFunction(this@CargoInformationBottomDialog)
                }
            }
        }

        //点击确认按钮
        vb.tvConfirm.setOnClickListener {

            // The field is replaced before validation runs, so a rejected tap leaves it holding
            // only the values filled in so far.
            mCargoInformationModel = CargoInformationModel()

            //名义重量
            dslAdapter.findItemByTag("item_nominal_weight_cargo")?.let {
                if (dlcIsEmpty(it.itemViewHolder()?.et(R.id.et_name)?.text)) {
                    toast("请输入货物名称")
                    return@setOnClickListener
                }
                mCargoInformationModel?.sgName =
                    it.itemViewHolder()?.et(R.id.et_name)?.text.toString()

                // Returns silently unless goodsWeight() reports true; no message is shown from
                // this handler.
                if (it.itemViewHolder()?.et(R.id.et_weight)?.text?.goodsWeight() != true) return@setOnClickListener
                mCargoInformationModel?.sgWeight =
                    it.itemViewHolder()?.et(R.id.et_weight)?.text.toString()
            }

            //货物种类（条件约束）
            dslAdapter.findItemByTag("item_category_image")?.let {
                // The first entry with isChick set is the chosen class; if none is set,
                // confirmation stops.
                val checkedClass = mCategoryImageAdapter.data.find {
                    it.isChick
                }
                if (checkedClass == null) {
                    toast("请选择货物类别")
                    return@setOnClickListener
                }
                mCategoryImageAdapter.data.find {
                    it.isChick
                }?.let {
                    mCargoInformationModel?.sgClass = it.class_name
                    mCargoInformationModel?.sgClassId = it.class_id
                }
            }

            // Posts the result for other screens to observe, then closes the sheet.
            eventViewModel.bankCargoInformationDialog.value = mCargoInformationModel
            dismiss()
        }
    }

    override fun createObserver() {
        // When msds_id is non-empty the MSDS text is shown. The class whose id equals sg_class_id
        // parsed as Int is then selected, so "3" selects class_id 3. A non-numeric id parses to
        // null and clears every selection.
        mViewModel.mInfoBySgNameLiveDate.observe(this) { model ->
            dslAdapter.findItemByTag("item_nominal_weight_cargo")?.let {
                it.itemViewHolder()?.tv(R.id.tv_msds)?.visibleOrGone(dlcIsNotEmpty(model.msds_id))
            }
            mCategoryImageAdapter.data.forEach {
                it.isChick = it.class_id == model.sg_class_id?.toIntOrNull()
            }
            mCategoryImageAdapter.notifyDataSetChanged()
        }
    }
}
