/*
 * Lets the driver draw a signature in a handwriting view turned a quarter turn to landscape,
 * uploads the drawn bitmap through SignatureEntryViewModel, then closes. The upload result comes
 * back through signatureLiveData, which createObserver watches; it sends the URL on the shared
 * eventViewModel and saves it with MMKVUtils before finishing.
 */
package com.example.dangerouscargodriver.ui.activity.entry

import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.utils.MMKVUtils
import com.example.dangerouscargodriver.databinding.ActivitySignatureEntryBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.viewmodel.SignatureEntryViewModel

class SignatureEntryActivity : BaseAmazingActivity<ActivitySignatureEntryBinding, SignatureEntryViewModel>(ActivitySignatureEntryBinding::inflate){
    override fun onClick(v: View?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化标题文字
        vb!!.title.headTitle.text = "签名录入"
        vb!!.title.ibBack.setOnClickListener { finish() }

        // Net rotation is 90 degrees, so the signing area shows in landscape on a portrait screen.
        vb!!.llRota.rotation = -180f + 270

        // Runs after layout so that the parent and header heights are measured. The click
        // listeners are also set only after this point.
        vb!!.llRota.post {
            val pw: Int = (vb!!.llRota.parent as View).width
            val ph: Int =
                (vb!!.llRota.parent as View).height - vb!!.title.rlHead.height
            logd("pw $pw  ----ph $ph+++++++++++++")
            // Width and height are swapped, so once rotated the box fills the space under the
            // header. For example, pw=1080 and ph=1800 give a 1800x1080 view.
            vb!!.llRota.layoutParams.width = ph
            vb!!.llRota.layoutParams.height = pw
            // Assigning the params back triggers a new layout. Changing their fields alone would
            // not.
            vb!!.llRota.layoutParams = vb!!.llRota.layoutParams
            // Rotation is about the view's centre, so this moves that centre to the middle of the
            // pw by ph area. With pw=1080 and ph=1800, translationX is -360 and translationY is
            // 360.
            vb!!.llRota.translationX = (-(ph - pw) / 2).toFloat()
            vb!!.llRota.translationY =
                (-(pw - ph) / 2).toFloat()

            vb!!.tvClose.setOnClickListener { vb!!.handwriting.redo() }

            //点击
            vb!!.tvSave.setOnClickListener {
                // The result arrives asynchronously in signatureLiveData.
                mViewModel!!.uploadImage(vb!!.handwriting.bitmap)
            }
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }


    override fun createObserver() {
        mViewModel!!.signatureLiveData.observe(this) {
            eventViewModel.signatureUrlEvent.value = it
            MMKVUtils.setSignatureFile(it)
            finish()
        }
    }
}
