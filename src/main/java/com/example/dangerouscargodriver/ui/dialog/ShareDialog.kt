/*
 * Shows a bottom sheet with two fixed share targets and an optional moments option that depends on
 * a poster request. The WeChat and blog buttons run their callbacks and close the sheet at once.
 * The moments button, shown only when the sg id is non-empty, asks ShareDialogViewModel for a
 * poster. The result arrives on generateSgPosterLiveData, whose observer passes the poster to
 * ShareUtils and then closes the sheet. The companion show overloads construct the sheet and show
 * it from a fragment or an activity.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.databinding.DialogShareBottomBinding
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.viewmodel.ShareDialogViewModel

/**
 * The callbacks default to no-ops, so the two fixed buttons still close the sheet when no
 * callbacks are given.
 */
class ShareDialog(
    private val shareWechatClick: () -> Unit = {},
    private val shareDangerousBlogClick: () -> Unit = {},
    private val shareMomentSgId: String? = null
) :
    BaseBottomDialogFragment<ShareDialogViewModel, DialogShareBottomBinding>(DialogShareBottomBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        // A copy the system recreates has lost its share actions, so it closes at once.
        if (savedInstanceState != null) dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.ivClose.setOnClickListener {
            dismiss()
        }
        vb.tvWechat.setOnClickListener {
            shareWechatClick.invoke()
            dismiss()
        }
        vb.tvDangerousBlog.setOnClickListener {
            shareDangerousBlogClick.invoke()
            dismiss()
        }
        vb.tvMoment.apply {
            // Both visibility and the poster request depend on shareMomentSgId; the listener is
            // attached either way but can only be reached when the button is shown.
            visibleOrGone(shareMomentSgId.dlcIsNotEmpty())
            setOnClickListener {
                mViewModel.generateSgPoster(shareMomentSgId)
            }
        }
    }

    override fun createObserver() {
        // The fragment itself is the lifecycle owner here; dismissal waits for the poster result,
        // so the sheet stays open while the request runs.
        mViewModel.generateSgPosterLiveData.observe(this) {
            ShareUtils.shareWechatMomentsToImage(it?.poster)
            dismiss()
        }
    }

    companion object {

        fun show(
            fragment: Fragment,
            shareWechatClick: () -> Unit,
            shareDangerousBlogClick: () -> Unit,
            shareMomentSgId: String? = null
        ) = show(
            fragment.parentFragmentManager,
            shareWechatClick = shareWechatClick,
            shareDangerousBlogClick = shareDangerousBlogClick,
            shareMomentSgId = shareMomentSgId
        )

        fun show(
            activity: FragmentActivity,
            shareWechatClick: () -> Unit,
            shareDangerousBlogClick: () -> Unit,
            shareMomentSgId: String? = null
        ) = show(
            activity.supportFragmentManager,
            shareWechatClick = shareWechatClick,
            shareDangerousBlogClick = shareDangerousBlogClick,
            shareMomentSgId = shareMomentSgId
        )

        /**
         * This is the single construction point, and it returns the created dialog to callers of
         * the public overloads after show has been called.
         */
        private fun show(
            fragmentManager: FragmentManager,
            shareWechatClick: () -> Unit,
            shareDangerousBlogClick: () -> Unit,
            shareMomentSgId: String?
        ) =
            ShareDialog(
                shareWechatClick = shareWechatClick,
                shareDangerousBlogClick = shareDangerousBlogClick,
                shareMomentSgId = shareMomentSgId
            )
                .also { it.show(fragmentManager, "ShareDialog") }
    }
}
