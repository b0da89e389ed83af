/*
 * Hosts a fixed-height bottom-sheet form for reporting an interaction or comment. Ids and reason
 * names come from fragment arguments. Three DSL rows render the reason picker, a free-text
 * description and the evidence photos, and submit sends everything to
 * ReportViewModel.tipOffInteractionLog. Photo picks come back through onActivityResult and are
 * uploaded one by one. Each uploaded path is inserted into mPhotosAdapter, and a successful report
 * shows a toast and dismisses the sheet.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.databinding.DialogReportBottomBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.fragment.home.adapter.PhotosTwoAdapter
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.ReportViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector

class ReportBottomDialog :
    BaseBottomDialogFragment<ReportViewModel, DialogReportBottomBinding>(ReportBottomDialogInflater) {

    // 页面数据适配器
    val dslAdapter: DslAdapter by lazy { ReportDslAdapter() }

    /**
     * Shared with EvidencePhotosBinder, which binds it to the grid and keeps an empty add-slot
     * entry in its data; submit sends this same data list.
     */
    internal val mPhotosAdapter = PhotosTwoAdapter()

    // 互动id
    private val interactiveId: Int? by lazy {
        // Yields 0 rather than null when newInstance was given null, because 0 is stored in that
        // case; it is null only when there are no arguments.
        arguments?.getInt("interactiveId")
    }

    // 互动评论id
    private val commentId: Int? by lazy {
        arguments?.getInt("commentId")
    }

    // 列表数据
    val list: ArrayList<SgClass>? by lazy {
        // Each string becomes an SgClass with class_id 0 and the string as class_name, so ["Spam",
        // "Fraud"] yields two entries that both have id 0 and differ only by name.
        arguments?.getStringArrayList("list")?.map {
            SgClass().apply {
                class_id = 0
                class_name = it
            }
        }?.toList()?.let { ArrayList(it) }
    }

    // 选中的类别
    internal var reason: String? = null


    fun newInstance(
        list: ArrayList<String>?,
        interactiveId: Int?,
        commentId: Int?,
    ): ReportBottomDialog {
        val args = Bundle()
        args.putStringArrayList("list", list)
        args.putInt("interactiveId", interactiveId ?: 0)
        args.putInt("commentId", commentId ?: 0)
        val fragment = ReportBottomDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val metric = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metric)
        val height = metric.heightPixels   // 屏幕的高度

        val dia = dialog as BottomSheetDialog
        val sheet = dia.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        // Sheet height and peek height are both 550dp, so the sheet opens at full height.
        // isHideable false keeps a downward drag from closing it.
        sheet?.layoutParams?.height = SizeUtils.dp2px(550f)
        val behavior = dia.behavior
        behavior.peekHeight = SizeUtils.dp2px(550f)
        behavior.isHideable = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivClose.setOnClickListener {
            // 关闭页面
            dialog?.dismiss()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        //注册item
        dslAdapter.render {
            dslItem(R.layout.item_report_reporting_reason, ReportingReasonItem(this@ReportBottomDialog))
            dslItem(R.layout.item_report_specific_description, SpecificDescriptionItem)
            dslItem(R.layout.item_report_evidence_material, EvidenceMaterialItem(this@ReportBottomDialog))
        }
        vb.flSubmit.setOnClickListener {
            // 举报原因为空
            if (reason.dlcIsEmpty()
            ) {
                "请选择举报原因".toast()
                return@setOnClickListener
            }
            //调用举报方法
            mViewModel.tipOffInteractionLog(
                interactiveId,
                commentId,
                reason,
                if (dslAdapter.findItemByTag<DslAdapterItem>("itemReportSpecificDescription")
                        ?.itemViewHolder()?.et(R.id.et_specific_description)?.text.dlcIsNotEmpty()
                )
                    dslAdapter.findItemByTag<DslAdapterItem>("itemReportSpecificDescription")
                        ?.itemViewHolder()?.et(R.id.et_specific_description)?.text.toString()
                else "",
                mPhotosAdapter.data
            )
        }
    }


    override fun createObserver() {
        // 上传文件响应
        mViewModel.uploadFileInfo.observe(viewLifecycleOwner) {
            // Inserting at index 0 keeps the add slot, which EvidencePhotosBinder appends, at the
            // end; e.g. [a, ""] becomes [new, a, ""].
            it.path?.let { it1-> mPhotosAdapter.addData(0, it1) }
        }
        // 举报上传响应
        mViewModel.tipOffInteractionLogLiveData.observe(viewLifecycleOwner) {
            "举报成功".toast()
            dialog?.dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Album (10000) and camera (10001) results share one path: every returned media's
        // compressPath is uploaded separately, and each result arrives later through
        // uploadFileInfo.
        if (requestCode == 10000 || requestCode == 10001) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            for (localMedia in selectList) {
                mViewModel.uploadImage(localMedia.compressPath)
            }
        }
    }
}
