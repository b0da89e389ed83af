package me.simple.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A NineGridView adapter of images: one ImageView per item, filled by onBindImage with the item
 * and its position. Clicks on an image and on the "+N" view go to the two click callbacks.
 */
class ImageAdapter<T>(
    private val items: List<T>?,
    private val onBindImage: (ImageView, T, Int) -> Unit
) : NineGridView.Adapter() {

    private var itemClick: ((View, Int) -> Unit)? = null
    private var extraClick: ((Int) -> Unit)? = null

    fun setOnItemViewClick(click: (View, Int) -> Unit) {
        itemClick = click
    }

    fun setOnExtraViewClick(click: (Int) -> Unit) {
        extraClick = click
    }

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindItemView(itemView: View, viewType: Int, position: Int) {
        onBindImage(itemView as ImageView, items!![position], position)
    }

    override fun onItemViewClick(itemView: View, position: Int) {
        itemClick?.invoke(itemView, position)
    }

    override fun onExtraViewClick(position: Int) {
        extraClick?.invoke(position)
    }
}
