/*
 * Hosts a post-composing screen whose list holds a single item, bound by PostMessageItemBinder,
 * that carries a text field and a photo grid backed by the shared mPhotosAdapter. Picker results
 * arrive in onActivityResult and go to the view model for upload, and each uploaded path comes
 * back through uploadFileInfo and is inserted into the grid. The publish button reads the text
 * from that item's view holder and sends it with the grid's entries to the view model. A
 * successful save closes the screen and posts a refresh value.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityPostmessageBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.fragment.home.adapter.PhotosTwoAdapter
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.PostMessageViewModel
import com.luck.picture.lib.PictureSelector

/**
 * 功能　: 发表内容
 */
class PostMessageActivity :
    BaseAmazingActivity<ActivityPostmessageBinding, PostMessageViewModel>(ActivityPostmessageBinding::inflate) {
    val dslAdapter = DslAdapter()

    //图片 视频 适配器
    var mPhotosAdapter = PhotosTwoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "发帖"
        vb.title.ibBack.setOnClickListener { finish() }

        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        dslAdapter.render {
            dslItem(R.layout.item_post_message) {
                // onClick uses this tag with findItemByTag to get this item back.
                itemTag = "ItemPostMessage"
                itemBindOverride = PostMessageItemBinder(this@PostMessageActivity)
            }
        }

    }


    override fun initData() {

    }

    override fun createObserver() {
        mViewModel.uploadFileInfo.observe(this) {
            // Inserts at size-1 so the new path goes before the trailing empty add slot; for
            // example, entries [a, ""] plus a new path b give [a, b, ""].
            it?.path?.let {path->
                mPhotosAdapter.addData(mPhotosAdapter.data.size-1,path)
            }
        }
        mViewModel.saveNewsInteractionLiveData.observe(this){
            finish()
            // Publishes a refresh value through the app-wide eventViewModel.
            eventViewModel.refreshData.value="InteractionFragment"
        }
    }

    override fun initListener() {
        setOnClick(vb.tvPush)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_push -> {
                val dslItem = dslAdapter.findItemByTag("ItemPostMessage")
                if (dslItem != null) {
                    val etContent = dslItem.itemViewHolder()?.et(R.id.et_content)?.text
                    // Submits when there is text or a photo other than the empty add slot; otherwise
                    // a toast asks for text or images.
                    if (etContent.dlcIsNotEmpty()||mPhotosAdapter.data.any { it.dlcIsNotEmpty() }){
                        // Passes the whole list, including the empty add slot.
                        mViewModel.saveNewsInteraction(dslItem.itemViewHolder()?.et(R.id.et_content)?.text.toString(),mPhotosAdapter.data)
                    }else{
                        toast("请发布文字或图片")
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Runs for any request code, including the album and camera requests that the binder
            // starts. An empty selection uploads nothing.
            if (PictureSelector.obtainMultipleResult(data).size>0){
                mViewModel.uploadImage(PictureSelector.obtainMultipleResult(data))
        }
    }

}
