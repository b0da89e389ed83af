/*
 * A bottom-sheet picker lets the user choose a cargo name or packing type and hands the chosen
 * HazardousGoodsModel to callBack. Typing into the search field stores the keyword on
 * CargoPackingViewModel and starts either a goods or a packing search, depending on type. The
 * matching LiveData observer rebuilds a DslAdapter list from the results. Tapping a result, a
 * common-goods chip or a history chip calls callBack and dismisses the sheet. When nothing
 * matches, tapping the keyword item saves it, and a chain of ViewModel LiveData ends in callBack
 * as well.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.databinding.DialogCargoNameBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.goods.ListOfGoodsActivity
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoListAdapter
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoListHistoryAdapter
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingFootItem
import com.example.dangerouscargodriver.ui.activity.resource.item.CargoPackingItem
import com.example.dangerouscargodriver.ui.activity.resource.item.PackingItem
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.CargoPackingViewModel
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.just.agentweb.R

/**
 * type 0 selects goods search, and any other value, null included, selects packing search.
 * callBack receives the selection and is followed by a dismiss.
 */
class CargoNameBottomDialog(
    var type: Int? = 0,
    var mHazardousGoodsModel: HazardousGoodsModel? = null,
    var callBack: (HazardousGoodsModel) -> Unit = {}
) : BottomSheetDialogFragment() {
    // Binding is nullable and assigned in onCreateView, so every view access goes through safe
    // calls.
    var vb: DialogCargoNameBinding? = null
    // viewModels() scopes the ViewModel to this fragment, so search state and the keyword go away
    // with the dialog.
    val mViewModel: CargoPackingViewModel by viewModels()

    @SuppressLint("RestrictedApi")
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val d = dm.heightPixels
        val dialog = dialog as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams = bottomSheet?.layoutParams
        // Setting both the sheet height and the peek height to 550dp makes the sheet open fully
        // expanded, with no half-collapsed state. Turning off hideable stops a downward drag from
        // hiding it.
        layoutParams?.height = SizeUtils.dp2px(550f)
        dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
        dialog.behavior.isHideable = false
    }

    /**Dialog 弹框的风格样式*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the framework builds the dialog, or the
        // BottomSheetDialog theme is not applied.
        setStyle(STYLE_NORMAL, com.example.dangerouscargodriver.R.style.BottomSheetDialog)
        // A copy the system recreates has lost type and callBack, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    // Both chip adapters are created together with the fragment, so their click listeners and
    // lists are set up on them in onCreateView.
    private var mCargoListHistoryAdapter = CargoListHistoryAdapter()
    private var mCargoListAdapter = CargoListAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogCargoNameBinding.inflate(LayoutInflater.from(context))
        // Starts loading the common-goods list that the coGoodsListLiveData observer further down
        // puts into rvCargo.
        mViewModel.coGoodsList()
        vb?.tvTitle?.text = "货物名称"
        vb?.tvHit?.text = "请如实规范填写货物名称"
        vb?.etSearch?.hint = "例：原油、油墨、甲醇"
        vb?.tvCargoManagement?.apply {
            setOnClickListener {
                startActivity(Intent(requireContext(), ListOfGoodsActivity::class.java))
            }
        }
        val adapter = DslAdapter()
        vb?.ivClose?.apply {
            setOnClickListener {
                dialog?.dismiss()
            }
        }
        //清空输入框
        vb?.icOff?.setOnClickListener {
            // Setting empty text also fires afterTextChanged, which hides rvDsl. The render block
            // then removes every search result.
            vb?.etSearch?.setText("")
            it.gone()
            adapter.render {
                adapter.removeItem(adapter.adapterItems)
            }
        }
        //监听输入框文本改变事件
        vb?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                //赋值关键词输入框内容
                mViewModel.hitKeyword = p0.toString()
                if (p0.dlcIsNotEmpty()) {
                    //如果内容不为空时进行请求接口
                    if (type != null && type == 0) {
                        //货物查询
                        mViewModel.platformHazardousGoodsList(p0.toString())
                    } else {
                        //包装查询
                        mViewModel.platformPackingList(p0.toString())
                    }
                    vb?.icOff?.visible()
                } else {
                    // Clearing the text only hides the result list. Its items stay until the next
                    // result or the clear button replaces them.
                    vb?.rvDsl?.gone()
                }
            }
        })
        vb?.rvDsl?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapter
            DslItemDecoration().attachToRecyclerView(this)
        }
        vb?.rvCargo?.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
                //主轴为水平方向，起点在左端。
                flexDirection = FlexDirection.ROW
            }
            this.adapter = mCargoListAdapter
        }
        // A common-goods chip returns its model unchanged and closes the sheet.
        mCargoListAdapter.setOnItemClickListener { _, _, position ->
            callBack(mCargoListAdapter.data[position])
            dismiss()
        }
        vb?.rvHistory?.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.STRETCH
                //主轴为水平方向，起点在左端。
                flexDirection = FlexDirection.ROW
            }
            this.adapter = mCargoListHistoryAdapter
        }
        mCargoListHistoryAdapter.setOnItemClickListener { _, _, position ->
            callBack(mCargoListHistoryAdapter.data[position])
            dismiss()
        }
        // History is read from MMKV only once, when the view is created.
        mCargoListHistoryAdapter.setList(MMKVUtils.getCargoHistoryList())
        vb?.ivClearAway?.setOnClickListener {
            MMKVUtils.deleteCargoHistoryList()
            // Reloads history from storage after the delete, so the chips show what is actually
            // stored now.
            mCargoListHistoryAdapter.setList(MMKVUtils.getCargoHistoryList())
        }
        //监听数据源
        mViewModel.platformHazardousGoodsListLiveData.observe(viewLifecycleOwner) {
            vb?.rvDsl?.visible()
            // Old items are removed before rendering, so every search response replaces the list
            // rather than adding to it.
            adapter.removeItem(adapter.adapterItems)
            adapter.render {
                val mHazardousGoodsList =
                    mViewModel.platformHazardousGoodsListLiveData.value
                if (mHazardousGoodsList != null && mHazardousGoodsList.size > 0) {
                    mViewModel.platformHazardousGoodsListLiveData.value!!.forEach { model ->
                        addLastItem(CargoPackingItem(mViewModel.hitKeyword, model).apply {
                            itemClick = { item ->
                                callBack(HazardousGoodsModel().apply {
                                    hazardous_goods_cn_name = model.hazardous_goods_cn_name
                                    un_code = model.un_code
                                    goods_class_code = model.hazardous_goods_class_code
                                })
                                dismiss()
                            }
                        })
                    }
                } else {
                    // With no matches, a single item carrying the typed keyword is shown, followed
                    // by a footer. Tapping it saves the keyword and does not dismiss, because the
                    // saveHazardousGoods chain below closes the sheet.
                    addLastItem(CargoPackingItem(mViewModel.hitKeyword).apply {
                        itemClick = { item ->
                            //保存输入的内容
                            mViewModel.saveHazardousGoods(mViewModel.hitKeyword)
                        }
                    })
                    addLastItem(CargoPackingFootItem())
                }
                setAdapterStatus(0)
            }
        }
        mViewModel.platformPackingList.observe(viewLifecycleOwner) {
            vb?.rvDsl?.visible()
            adapter.removeItem(adapter.adapterItems)
            adapter.render {
                val mPackingList = mViewModel.platformPackingList.value
                if (mPackingList != null && mPackingList.size > 0) {
                    // Iterates over the observed value `it`, which is the same list that was just
                    // checked through platformPackingList.value.
                    it!!.forEach { model ->
                        addLastItem(PackingItem(mViewModel.hitKeyword, model).apply {
                            itemClick = { it ->
                                val mHazardousGoodsModel = HazardousGoodsModel().apply {
                                    goods_name = model.packing_cn_name
                                    goods_class_code = model.code_value
                                }
                                callBack(mHazardousGoodsModel)
                                dismiss()
                            }
                        })
                    }
                } else {
                    addLastItem(PackingItem(mViewModel.hitKeyword).apply {
                        itemClick = {
                            //保存输入的内容
                            mViewModel.saveHazardousGoods(mViewModel.hitKeyword)
                        }
                    })
                    // The packing footer is built with argument 1, while the goods footer uses its
                    // default.
                    addLastItem(CargoPackingFootItem(1))
                }
                setAdapterStatus(0)
            }
        }
        // Saving a typed keyword emits a value here, which requests its goods detail. The detail
        // then arrives through callBackCoGoodsListLiveData.
        mViewModel.saveHazardousGoods.observe(this) {
            mViewModel.coGoodsDetail(it)
        }
        mViewModel.callBackCoGoodsListLiveData.observe(this) {
            // Final step of the save chain: the fetched model is handed to the caller and the
            // sheet closes.
            callBack(it!!)
            dialog?.dismiss()
        }
        mViewModel.coGoodsListLiveData.observe(this) {
            mCargoListAdapter.setList(it)
        }
        return vb?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each time the fragment is destroyed, this key is written to the shared refreshData, so
        // observers of that event can reload. This includes a recreated copy that dismisses
        // itself.
        eventViewModel.refreshData.value = "CargoPackingActivity_hazardousGoodsList"
    }
}
