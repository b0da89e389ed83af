/*
 * Binds the evidence-photo row of the report dialog. It attaches the dialog's shared
 * mPhotosAdapter to a three-column grid. Tapping a filled entry opens a full-screen preview, and
 * tapping any other entry offers an album or camera sheet. The delete button drops an entry. Picks
 * return to ReportBottomDialog.onActivityResult under request codes 10000 and 10001, where they
 * are uploaded and prepended to the same adapter, while an empty-string entry stays in the list as
 * the add slot.
 */
package com.example.dangerouscargodriver.ui.dialog

import androidx.recyclerview.widget.GridLayoutManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.draggable.library.extension.ImageViewerHelper
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet

/**
 * 证据照片
 */
internal class EvidencePhotosBinder(private val dialog: ReportBottomDialog) :
    (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {

    override fun invoke(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {

        itemHolder.rv(R.id.rv_photos)?.let {

            val gridLayoutManager = GridLayoutManager(itemHolder.context, 3)
            gridLayoutManager.isSmoothScrollbarEnabled = false
            gridLayoutManager.spanSizeLookup = PhotosSpanSizeLookup()
            it.layoutManager = gridLayoutManager
            it.adapter = dialog.mPhotosAdapter

            // Listeners are set on the shared adapter on every bind, replacing earlier ones. The
            // position indexes adapter data directly, so the check and the preview read the same
            // entry.
            dialog.mPhotosAdapter.setOnItemClickListener{ _, _, position ->
                if (dialog.mPhotosAdapter.data[position].dlcIsNotEmpty()) {
                    ImageViewerHelper.showSimpleImage(
                        itemHolder.context,
                        dialog.mPhotosAdapter.data[position],
                        showDownLoadBtn = false
                    )

                } else {
                    // Tapping the add-photo slot opens the picker sheet directly.
                    ActionSheet.showSheet(
                        dialog.requireContext(),
                        {
                            // The codes 10000 and 10001 passed below must match the checks in
                            // ReportBottomDialog.onActivityResult, or picked media is never
                            // uploaded.
                            when (it) {
                                ActionSheet.ALBUM -> {
                                    // 选择照片
                                    ImgVideoPickerUtils.openSinglePhotoListFragment(
                                        dialog,
                                        Int.MAX_VALUE,
                                        10000
                                    )
                                }

                                ActionSheet.CAMERA -> {
                                    // 调用相机
                                    ImgVideoPickerUtils.openBaseCamera(dialog, 10001)
                                }
                            }
                        },
                        null,
                    )
                }
            }

            dialog.mPhotosAdapter.addChildClickViewIds(R.id.iv_delete)
            dialog.mPhotosAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.iv_delete) {
                    // Removing and then notifying the whole data set redraws every cell, so later
                    // entries shift down; e.g. deleting index 1 of [a, b, c, ""] leaves [a, c,
                    // ""].
                    dialog.mPhotosAdapter.data.removeAt(position)
                    dialog.mPhotosAdapter.notifyDataSetChanged()
                }
            }
        }
        // Appends the empty add-photo entry when the list does not already hold one.
        if (!dialog.mPhotosAdapter.data.contains("")) {
            dialog.mPhotosAdapter.addData("")
        }

    }
}
