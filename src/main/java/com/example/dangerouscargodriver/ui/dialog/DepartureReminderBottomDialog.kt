/*
 * Shows, as a bottom sheet, the chemical details fetched for msds_id and runs the caller's
 * procedure only after the driver confirms. onCreateView asks the view model for the detail and
 * shows an interim adapter status. When the LiveData answers, it renders a summary item and then,
 * for each attribute, a foldable head item followed by its content items, built by the helpers
 * msdsTitleItemBlock and msdsContentItemBlock. A five-step countdown keeps the confirm button grey
 * and unclickable until it ends. The sheet is fixed at 550dp and cannot be dragged hidden, so the
 * confirm button is the main way to close it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.DialogDepartureReminderBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.KtxFlowUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.MSDSDetailsViewModel
import coil.load
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * msds_id is parsed with toIntOrNull in onCreateView, so a null or non-numeric id reaches
 * msdsDetail as null; procedure runs only from the confirm button.
 */
class DepartureReminderBottomDialog(
    var msds_id: String? = null,
    var sg_name: String? = null,
    var procedure: () -> Unit = {},
) : BottomSheetDialogFragment() {

    var vb: DialogDepartureReminderBinding? = null

    val mViewModel by viewModels<MSDSDetailsViewModel>()

    var dslAdapter = DslAdapter()

    // Runs once the dialog window exists, so the sheet view can be found and resized; setting the
    // height and peek height to the same 550dp makes it open at its full size.
    override fun onStart() {
        super.onStart()
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<View>(com.just.agentweb.R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = SizeUtils.dp2px(550F)
        dialog.behavior.peekHeight = SizeUtils.dp2px(550F)
        dialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost msds_id and procedure, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialog = this
        vb = DialogDepartureReminderBinding.inflate(inflater, container, false)
        // The result does not come back from this call; it arrives later through
        // msdsDetailLiveData, which is observed below.
        mViewModel.msdsDetail(msds_id?.toIntOrNull())
        vb?.rvDsl?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        vb?.rvDsl?.adapter = dslAdapter
        // The adapter stays at status 2 until the detail arrives, and the observer sets it to 0
        // after adding the items.
        dslAdapter.render {
            setAdapterStatus(2)
        }
        val itemDecoration = DslItemDecoration()
        itemDecoration.attachToRecyclerView(vb?.rvDsl)
        // Each emission renders the summary item first, then one head per attribute, each directly
        // followed by its child rows, so list order matches attribute order.
        mViewModel.msdsDetailLiveData.observe(this) { model ->
            val msdsDetailModel = model!!
            dslAdapter.render {
                dslItem(R.layout.item_chemicals_for_msds) {
                   //使用数据
                    itemBindOverride = { itemHolder, item, adapterItem, payloads ->
                        itemHolder.tv(R.id.tv_name)?.text =
                            if (msdsDetailModel.cn_name.dlcIsNotEmpty()) msdsDetailModel.cn_name else "-"   //中文名

                        itemHolder.tv(R.id.tv_another_name)?.text =
                            if (msdsDetailModel.cn_alias.dlcIsNotEmpty()) msdsDetailModel.cn_alias else "-"   //别名

                        itemHolder.tv(R.id.tv_cas)?.text =
                            if (msdsDetailModel.CAS.dlcIsNotEmpty()) msdsDetailModel.CAS else "-"   //CAS号

                        itemHolder.tv(R.id.tv_un)?.text = msdsDetailModel.UN     //UN号

                        itemHolder.tv(R.id.tv_class)?.text = msdsDetailModel.class_name   //类别
                        itemHolder.img(R.id.iv_icon)?.load(msdsDetailModel.icon) //加载图片

                        itemHolder.view(R.id.tv_title_sign_board)?.visibleOrGone(msdsDetailModel.sign_board.dlcIsNotEmpty())    //标签标题
                        itemHolder.img(R.id.iv_sign_board)?.let { iv_sign_board ->
                            iv_sign_board.visibleOrGone(msdsDetailModel.sign_board.dlcIsNotEmpty())
                            // The sign board is loaded and made clickable only when present; a tap
                            // opens it alone in the photo viewer at index 0.
                            if (msdsDetailModel.sign_board.dlcIsNotEmpty()) {
                                iv_sign_board.load(msdsDetailModel.sign_board)    //标签
                                iv_sign_board.setOnClickListener {
                                    PhotoViewerActivity.startPhotoViewerActivity(
                                        requireContext(),
                                        arrayListOf(msdsDetailModel.sign_board!!),
                                        0
                                    )
                                }
                            }
                        }
                    }

                    // Leaves a 10dp gap between the summary item and the first attribute head.
                    itemBottomInsert = dp2px(requireContext(), 10.0F)
                }
                msdsDetailModel.attribute?.withIndex()?.forEach { (index, attributeModel) ->
                    val group = listOf("group$index")
                    dslItem(
                        R.layout.item_msds_title,
                        msdsTitleItemBlock(group, attributeModel, dialog)
                    )
                    attributeModel.child?.forEach {
                        dslItem(
                            R.layout.item_msds_content,
                            msdsContentItemBlock(group, dialog, it)
                        )
                    }
                }
                setAdapterStatus(0)
            }
        }

        // The first lambda runs on each tick, showing the remaining count in front of the label
        // and keeping the button grey and unclickable. The second runs at the end, restoring the
        // plain label, clickability and the yellow background. Because it runs in lifecycleScope,
        // the countdown stops with the fragment.
        KtxFlowUtils.countDownCoroutines(5, { second ->
            vb?.tvOk?.text = "${second}s \u6211\u5df2\u77e5\u6653\uff0c\u7acb\u5373\u51fa\u8f66"
            vb?.tvOk?.isClickable = false
            vb?.tvOk?.setBackgroundResource(R.drawable.bg_log_rounded_f3f3f3_30) //改背景
        }, {
            vb?.tvOk?.text = "\u6211\u5df2\u77e5\u6653\uff0c\u7acb\u5373\u51fa\u8f66"
            vb?.tvOk?.isClickable = true
            vb?.tvOk?.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30) //改背景
        }, lifecycleScope)

        vb?.tvOk?.setOnClickListener {
            // The dialog is dismissed before procedure runs, so the caller's next step starts with
            // the sheet already closing.
            dialog.dismiss()
            procedure()
        }
        return vb?.root

    }

}
