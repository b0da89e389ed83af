// Stand-in for the DraggableImageViewer library (not served here): written from this app's calls.
package com.draggable.library.extension

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * Full-screen image viewer: a dialog paging through the images (loaded with Glide) with an
 * "n/total" counter; a tap closes it. No download button is offered.
 */
object ImageViewerHelper {

    fun showImages(context: Context, images: List<String>, index: Int = 0, withDownloadIcon: Boolean = true) {
        if (images.isEmpty()) return
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(context).apply { setBackgroundColor(Color.BLACK) }
        val counter = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 16f
        }
        val pager = ViewPager2(context)
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val image = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.FIT_CENTER
                    // Only a tap on an image closes this viewer, while the library's viewer also
                    // closes when an image is dragged away.
                    setOnClickListener { dialog.dismiss() }
                }
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                Glide.with(context.applicationContext).load(images[position]).into(holder.itemView as ImageView)
            }

            override fun getItemCount(): Int = images.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                counter.text = "${position + 1}/${images.size}"
            }
        })
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        root.addView(counter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (40 * context.resources.displayMetrics.density).toInt() })
        val start = index.coerceIn(0, images.size - 1)
        pager.setCurrentItem(start, false)
        counter.text = "${start + 1}/${images.size}"
        dialog.setContentView(root)
        dialog.show()
    }

    fun showSimpleImage(context: Context, imgUrl: String, showDownLoadBtn: Boolean = true) {
        showImages(context, listOf(imgUrl), 0, showDownLoadBtn)
    }
}
