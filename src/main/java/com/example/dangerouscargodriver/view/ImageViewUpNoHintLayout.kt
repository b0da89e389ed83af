/*
 * A RelativeLayout that inflates its child layout and shows a picture in ivImage, with an overlay
 * (llMark) until a real image arrives. XML attributes supply the initial hint text and a drawable
 * resource. A Glide-loaded URL or a bitmap replaces the picture and hides the overlay. setHintSrc
 * only swaps the drawable and leaves the overlay as it is.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.LayoutImageViewUpHintBinding
import com.example.dangerouscargodriver.ext.gone

class ImageViewUpNoHintLayout : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        vb = LayoutImageViewUpHintBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_image_view_up_hint,this))
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageViewUpLayout)
        //提示文字
        val upOrImg = array.getString(R.styleable.ImageViewUpLayout_upOrImg)
        if (!upOrImg.isNullOrEmpty()) {
            vb?.tvUpHit?.text = upOrImg
        }

        // Resource id 0 is never a valid id, so here it means the attribute is absent.
        val messageSrc = array.getResourceId(R.styleable.ImageViewUpLayout_messageSrc, 0)

        if (messageSrc != 0) {
           setHintSrc(messageSrc)
        }
        array.recycle()
    }
    var vb: LayoutImageViewUpHintBinding?=null
    fun setHintSrc(imageSrc: Int) {
        vb?.ivImage?.setImageResource(imageSrc)

    }
    fun setImageSrc(url: String?) {
        // A null or empty URL changes nothing, so the current picture and overlay both stay.
        if (!url.isNullOrEmpty()) {
            vb?.ivImage?.let {
                //Glide加载图片
                Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            vb?.llMark?.gone()
        }
    }
    /**
     * The overlay is hidden even when the bitmap is null.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        vb?.ivImage?.setImageBitmap(bitmap)
        vb?.llMark?.gone()

    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, applied to the hint
     * text.
     */
    fun setVorG(vorg:Int) {
        vb?.tvUpHit?.visibility = vorg
    }
}
