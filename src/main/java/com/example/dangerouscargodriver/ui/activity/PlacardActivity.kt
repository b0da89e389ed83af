/*
 * Shows a poster image whose address is held in the image field, loads it into the poster view
 * with Glide, and offers saving or sharing it. initView sets up the title bar and starts the load,
 * and initListener registers the save and share buttons so their taps reach onClick. Saving
 * snapshots whatever the poster view currently draws, while sharing passes the launch intent's
 * image extra to ShareUtils through a dialog that is built once.
 */
package com.example.dangerouscargodriver.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.view.drawToBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.base.viewmodel.BaseViewModel
import com.example.dangerouscargodriver.databinding.ActivityPlacardBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.saveToAlbum
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.ShareUtils
import com.therouter.router.Autowired

/**
 *  海报预览
 */
class PlacardActivity : BaseAmazingActivity<ActivityPlacardBinding, BaseViewModel>(
    ActivityPlacardBinding::inflate
) {
    /**
     * Filled by the router's autowired injector from the value named image; stays null when no
     * parser supplies one.
     */
    @Autowired(name = "image")
    var image: String? = null
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.title.headTitle.text = "海报预览"



        // Posting to the poster view defers the Glide request until the view has been attached.
        vb.ivPlacard.post {
            logd("加载图片---------------$image")
            Glide.with(this)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全尺寸
                .into(vb.ivPlacard)
        }

    }

    override fun initListener() {
        setOnClick(vb.flSave,vb.flShare)
    }

    var mShareCustomDialog: ShareCustomDialog? =null
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.fl_save->{
                // drawToBitmap captures the view as currently rendered, so an unfinished load
                // saves an empty or partial poster; the file is named vsj_ plus the current
                // millisecond count plus .jpg.
                vb.ivPlacard.drawToBitmap().saveToAlbum(this,"vsj_"+System.currentTimeMillis().toString()+".jpg")
                // The toast is shown right after the call, without checking its outcome.
                toast("已保存到相册")
            }
            R.id.fl_share-> {
                // The dialog is built on the first share tap and reused on later taps.
                if (mShareCustomDialog==null){
                    mShareCustomDialog = ShareCustomDialog(
                        {
                            // Both share actions read the image extra straight from the launching
                            // intent, not the injected image field.
                            ShareUtils.shareWechatFriendToImage(intent.getStringExtra("image"))
                        },
                        null,
                        {
                            ShareUtils.shareWechatMomentsToImage(intent.getStringExtra("image"))
                        }, null,  null
                    )
                }
                mShareCustomDialog?.show(supportFragmentManager, "ShareCustomDialog")
            }
        }
    }
}
