/*
 * Shows a bottom sheet of share options in which each option appears only when its callback was
 * supplied, along with an optional block of text. Tapping an option only runs its callback. The
 * sheet stays open until the shared eventViewModel emits on dismissSharDialog, which shows a
 * success toast and closes it.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.DialogShareCustomBottomBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

/**
 * Every parameter is optional: a null callback hides its button, and null or empty content hides
 * the text view.
 */
class ShareCustomDialog(
    private val shareWechatClick: (() -> Unit)? = null,
    private val shareDangerousBlogClick: (() -> Unit)? = null,
    private val shareMomentClick: (() -> Unit)? = null,
    private val generatePoster: (() -> Unit)? = null,
    private val content: String? = null
) :
    BaseBottomDialogFragment<BaseViewModel, DialogShareCustomBottomBinding>(DialogShareCustomBottomBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost its share actions and content, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        vb.tvWechat.apply {
            // The null check and the listener are paired for each button, so a hidden button never
            // gets a listener and a visible one always does.
            this.visibleOrGone(shareWechatClick != null)
            if (shareWechatClick != null) {
                this.setOnClickListener {
                    shareWechatClick.invoke()
                }
            }
        }
        vb.tvMoment.apply {
            this.visibleOrGone(shareMomentClick != null)
            if (shareMomentClick != null) {
                this.setOnClickListener {
                    shareMomentClick.invoke()
                }
            }
        }
        vb.tvDangerousBlog.apply {
            this.visibleOrGone(shareDangerousBlogClick != null)
            if (shareDangerousBlogClick != null) {
                this.setOnClickListener {
                    shareDangerousBlogClick.invoke()
                }
            }
        }
        vb.tvImage.apply {
            this.visibleOrGone(generatePoster != null)
            if (generatePoster != null) {
                this.setOnClickListener {
                    generatePoster.invoke()
                }
            }
        }
        // Visibility depends on dlcIsNotEmpty, while the text is assigned either way.
        vb.tvContent.apply {
            this.visibleOrGone(content.dlcIsNotEmpty())
            this.text = content
        }

    }

    override fun createObserver() {
        // Observing with viewLifecycleOwner ends the subscription when the sheet's view is
        // destroyed; each emission shows the toast and then dismisses.
        eventViewModel.dismissSharDialog.observe(viewLifecycleOwner) {
            "分享成功".toast()
            dismiss()
        }
    }

}
