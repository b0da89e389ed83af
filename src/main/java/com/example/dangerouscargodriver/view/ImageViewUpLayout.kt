package com.example.dangerouscargodriver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.LayoutImageViewUpBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible

/**
 * Upload box: the upload mark (llMark, with the upOrImg hint and the messageSrc sample image)
 * until an image is set, then the image alone.
 */
class ImageViewUpLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val vb: LayoutImageViewUpBinding =
        LayoutImageViewUpBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_image_view_up, this))

    private var hintSrc = 0

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageViewUpLayout)
        array.getString(R.styleable.ImageViewUpLayout_upOrImg)?.takeIf { it.isNotEmpty() }?.let { vb.tvUpHit.text = it }
        hintSrc = array.getResourceId(R.styleable.ImageViewUpLayout_messageSrc, 0)
        array.recycle()
        setImageSrc(null)
    }

    /**
     * A null or empty url brings the upload mark back; otherwise the image is loaded over it.
     */
    fun setImageSrc(url: String?) {
        if (url.isNullOrEmpty()) {
            if (hintSrc != 0) vb.ivImage.setImageResource(hintSrc) else vb.ivImage.setImageDrawable(null)
            vb.llMark.visible()
        } else {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(vb.ivImage)
            vb.llMark.gone()
        }
    }
}
