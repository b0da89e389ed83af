/*
 * Runs a slider captcha: the view model loads a puzzle image, the user's drop position is sent
 * back for checking, and on success the returned token goes to backAccess and the dialog closes.
 * Calling pieceImage() with no arguments fetches a new puzzle, and calling it with a token and a
 * position submits an answer. Both results come back through the two LiveData observed in
 * createObserver.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import com.example.dangerouscargodriver.base.fragment.BaseDialogFragment
import com.example.dangerouscargodriver.databinding.DialogVerificationCodeBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.viewmodel.VerificationCodeDialogViewModel
import com.luozm.captcha.PositionInfo

class VerificationCodeDialog(var backAccess: (String) -> Unit = {}) :
    BaseDialogFragment<VerificationCodeDialogViewModel, DialogVerificationCodeBinding>(
        DialogVerificationCodeBinding::inflate
    ) {
    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // Stretches the window to the full screen width while keeping the height the window
        // already has.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.pieceImage()
        vb.captCha.setNetworkAuthentication {
            // Sends the token of the latest puzzle response with the position, so a submit made
            // before any puzzle has arrived sends a null token.
            mViewModel.pieceImage(
                mViewModel.pieceImageUrlLiveData.value?.token,
                it.toString()
            )
        }
        vb.captCha.setRefreshViewListener {
            mViewModel.pieceImage()
        }
    }

    override fun createObserver() {
        mViewModel.pieceImageUrlLiveData.observe(viewLifecycleOwner) {
            vb.captCha.apply {
                setBitmap(it.bg_image)
                // A missing or non-integer coordinate, for example "abc", falls back to 250.
                setFixedLocation(
                    PositionInfo(
                        it.piece_x?.toIntOrNull() ?: 250,
                        it.piece_y?.toIntOrNull() ?: 250
                    )
                )
            }
        }

        mViewModel.pieceImageLiveData.observe(viewLifecycleOwner) {
            // Only is_ok equal to 1 passes; any other value shows the failure text and loads a
            // fresh puzzle.
            if (it.is_ok == 1) {
                vb.captCha.setAccessText("验证通过", 100)
                backAccess.invoke(it.token.orEmpty())
                dialog?.dismiss()
            } else {
                "验证失败,请再试一次".toast()
                vb.captCha.setFailedText("验证失败")
                mViewModel.pieceImage()
            }
        }
    }
}
