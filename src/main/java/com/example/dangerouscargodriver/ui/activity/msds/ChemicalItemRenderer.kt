/*
 * Binds one SearchChemicalModel to the chemical card layout: the name, alias, CAS, UN and class
 * texts, the icon and an optional sign-board image. The class is a function object with the
 * DslAdapter bind signature, so MSDSDetailsActivity sets an instance as an item's itemBindOverride
 * and invoke runs on every bind. Each view lookup is null-checked, so a layout without one of
 * these ids just skips that field.
 */
package com.example.dangerouscargodriver.ui.activity.msds

import coil.imageLoader
import coil.request.ImageRequest
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity

/**
 * The chemical is fixed at construction, and invoke ignores the position, item and payload
 * arguments, so every bind shows the same data.
 */
internal class ChemicalItemRenderer(private val chemical: SearchChemicalModel) : (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit {
    /**
     * Name, alias and CAS fall back to "-" when dlcIsNotEmpty is false, while UN and class_name
     * are assigned as they are.
     */
    override fun invoke(itemHolder: DslViewHolder, position: Int, itemData: DslAdapterItem, payload: List<Any>) {
        // 品名
        itemHolder.tv(R.id.tv_name)?.let { tvName ->
            tvName.text = (if (chemical.cn_name.dlcIsNotEmpty()) chemical.cn_name else "-").toString()
        }
        // 别名
        itemHolder.tv(R.id.tv_another_name)?.let { tvAnotherName ->
            tvAnotherName.text = (if (chemical.cn_alias.dlcIsNotEmpty()) chemical.cn_alias else "-").toString()
        }
        // CAS
        itemHolder.tv(R.id.tv_cas)?.let { tvCAS ->
            tvCAS.text = (if (chemical.CAS.dlcIsNotEmpty()) chemical.CAS else "-").toString()
        }
        // UN
        itemHolder.tv(R.id.tv_un)?.let { tvUN ->
            tvUN.text = chemical.UN
        }
        // 类 别
        itemHolder.tv(R.id.tv_class)?.let { tvClass ->
            tvClass.text = chemical.class_name
        }
        // icon 緊急聯繫卡
        itemHolder.img(R.id.iv_icon)?.let { iv ->
            val icon = chemical.icon
            // Unlike the sign board, the icon is enqueued without an emptiness check; Coil loads
            // it asynchronously and writes the result into iv.
            iv.context.imageLoader.enqueue(
                ImageRequest
                    .Builder(iv.context)
                    .data(icon)
                    .target(iv)
                    .build()
            )
        }
        // 标牌图片
        itemHolder.view(R.id.tv_title_sign_board)?.let {
            // The title and the image below use the same dlcIsNotEmpty test on sign_board, so they
            // are shown or hidden together.
            it.visibleOrGone(chemical.sign_board.dlcIsNotEmpty())
        }
        itemHolder.img(R.id.iv_sign_board)?.let { iv ->
            iv.visibleOrGone(chemical.sign_board.dlcIsNotEmpty())
            if (chemical.sign_board.dlcIsNotEmpty()) {
                val sign = chemical.sign_board
                iv.context.imageLoader.enqueue(
                    ImageRequest
                        .Builder(iv.context)
                        .data(sign)
                        .target(iv)
                        .build()
                )
                iv.setOnClickListener {
                    // The viewer gets a one-element list and starts at index 0; the !! depends on
                    // the check at the top of this block having passed for the same field.
                    PhotoViewerActivity.startPhotoViewerActivity(iv.context, arrayListOf(chemical.sign_board!!), 0)
                }
            }
        }
    }
}
