/*
 * Binds the post item by setting up a three-column photo grid on the activity's shared adapter and
 * wiring its clicks. Tapping a filled cell previews the image. Tapping the empty add slot opens an
 * album-or-camera sheet, and the results come back to the activity's onActivityResult. The delete
 * icon removes its cell, and each bind ends by making sure the add slot exists.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet

class PostMessageItemBinder(private val  activity: PostMessageActivity) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Runs on every bind of the item, so the listeners are set again each time. The add-slot check
     * keeps the empty entry from being appended twice.
     */
    override fun invoke(
        itemHolder: DslViewHolder,
        i: Int,
        item: DslAdapterItem,
        list: List<Any>
    ) {
        val rvPhotos = itemHolder.rv(R.id.rv_photos)
        rvPhotos?.let {
            //layoutManager
            val layoutManager = GridLayoutManager(itemHolder.context, 3)
            layoutManager.isSmoothScrollbarEnabled = false
            //每项占一格
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = 1
            }
            it.layoutManager = layoutManager
            //adapter
            it.adapter = activity.mPhotosAdapter
            activity.mPhotosAdapter.setOnItemClickListener { _, _, position ->
                //非空 点击预览图片
                if (activity.mPhotosAdapter.data[position].dlcIsNotEmpty()) {
                    ImageViewerHelper.showSimpleImage(itemHolder.context, activity.mPhotosAdapter.data[position], showDownLoadBtn = false)
                } else {
                    //为空 弹出对话框 添加图片
                    run {
                        ActionSheet.showSheet(activity, {which: Int ->
                            when (which) {
                                ActionSheet.ALBUM -> {//单选相册
                                    ImgVideoPickerUtils.openSinglePhotoList(activity, 10000, 10000)
                                }
                                ActionSheet.CAMERA -> {
                                    ImgVideoPickerUtils.openBaseCamera(activity, 10001)//单选拍照
                                }
                            }}, null)
                    }
                }
            }
            // Child clicks on the delete icon reach the listener only after its id is registered
            // here.
            activity.mPhotosAdapter.addChildClickViewIds(R.id.iv_delete)
            activity.mPhotosAdapter.setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.iv_delete ->{
                        activity.mPhotosAdapter.data.removeAt(position)
                        // Rebinds every cell, so the cells after the removed one show their new
                        // positions.
                        activity.mPhotosAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        // Appends an empty entry, which shows as the add slot, when the grid has none yet.
        if (!activity.mPhotosAdapter.data.contains("")) activity.mPhotosAdapter.addData("")
    }
}
