/*
 * Shows a 150dp bottom sheet with one text field for replying to a comment. The hint names the
 * comment's author. A non-empty entry goes to the sendClick callback, then the sheet closes. The
 * sheet style is set in onCreate so it applies before the dialog is built, while sizing waits for
 * onStart, when the BottomSheetDialog and its sheet view exist.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.databinding.DialogBottomReviewBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.just.agentweb.R

class BottomReviewDialog(
    var mCommentModel: CommentModel?,
    var sendClick: (content: String) -> Unit
) :
    BaseBottomDialogFragment<BaseViewModel, DialogBottomReviewBinding>(DialogBottomReviewBinding::inflate) {
    override fun onStart() {
        super.onStart()

        val dm = DisplayMetrics()

        //获取屏幕尺寸
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val defaultDisplayHeight = dm.heightPixels

        //获取dialog，并设置可折叠的beheavior
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        // The sheet is found by the material library's design_bottom_sheet id. If it is missing,
        // only the height change is skipped, and the peek height and non-hideable setting still
        // apply.
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet?.layoutParams
        //设置底部弹窗的高度
        layoutParams?.height = SizeUtils.dp2px(150f)

        // 设置dialog弹出时的高度
        dialog.behavior.peekHeight = SizeUtils.dp2px(150f)
        // 设置false，使dialog不能被拖拽隐藏
        dialog.behavior.isHideable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog的主题样式
        setStyle(STYLE_NORMAL,
            com.example.dangerouscargodriver.R.style.BottomSheetDialog
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        // String concatenation of a null mCommentModel or nick_name puts the text "null" after the
        // @.
        vb.etReview.hint = "回复@"+mCommentModel?.nick_name
        vb.tvSend.setOnClickListener {
            // With empty text the tap does nothing and the sheet stays open. Otherwise the
            // callback runs before dismiss, so it gets the text while the view still exists.
            if (vb.etReview.text.dlcIsNotEmpty()) {
                sendClick.invoke(vb.etReview.text.toString())
                dismiss()
            }
        }
    }

    override fun createObserver() {

    }
}
