/*
 * A RelativeLayout that inflates its own child layout, styles it from XML attributes, then
 * switches between an upload placeholder (llUpdate) and a loaded picture (ivImage). All three
 * constructors chain into the three-argument one, which creates the binding before anything reads
 * it. Callers set the hint with setHintText and pass a URL to setImageSrc. A null or empty URL
 * brings the placeholder back, so the same call also resets the view.
 */
package com.example.dangerouscargodriver.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.databinding.LayoutImageViewUpLlBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible

class ImageViewUpLinLayout : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as root attaches the layout's views as children of this view. The
        // binding has to exist before the attribute blocks below touch its views.
        vb = LayoutImageViewUpLlBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_image_view_up_ll,this))
        val array = context.obtainStyledAttributes(attrs, R.styleable.ImageViewUpLinLayout)
        vb?.apply {
            //提示文字
            val upOrImg = array.getString(R.styleable.ImageViewUpLinLayout_imgUpOrImg)
            // A missing or empty attribute keeps the hint text from the layout file.
            if (!upOrImg.isNullOrEmpty()) {
                tvUpHit?.text = upOrImg
            }
        }
        // Only the strings "0" and "1" choose a background pair; a missing or other value keeps
        // the layout's own backgrounds.
        when (array.getString(R.styleable.ImageViewUpLinLayout_is_id_card)) {
            "0" -> {
                vb?.llUpdate?.setBackgroundResource( R.drawable.bg_lin_lucency_10)
                vb?.ivImage?.setBackgroundResource( R.drawable.bg_platform_dashed_line_10)
            }

            "1" -> {
                vb?.llUpdate?.setBackgroundResource( R.drawable.bg_lin_job_hollow_10)
                vb?.ivImage?.setBackgroundResource( R.mipmap.ic_id_card_bg)
            }
        }
        // Recycle only after the last attribute read, because the array cannot be read afterwards.
        array.recycle()
    }

    var vb: LayoutImageViewUpLlBinding?=null
    fun setHintText(hintText: String) {
        vb?.tvUpHit?.text = hintText
    }


    /**
     * Visibility always ends up with exactly one of llUpdate and ivImage showing, chosen by
     * whether a URL was given.
     */
    fun setImageSrc(url: String?) {
        if (url.isNullOrEmpty()) {
            vb?.llUpdate?.visible()
            vb?.ivImage?.gone()
        } else {
            //Glide加载图片
            vb?.ivImage?.let {
                Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(it)
            }
            vb?.llUpdate?.gone()
            vb?.ivImage?.visible()
        }
    }

}
