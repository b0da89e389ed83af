package com.example.dangerouscargodriver.view

import android.content.Context
import android.util.AttributeSet

/**
 * Round avatar image; the served circleimageview does the drawing.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : de.hdodenhof.circleimageview.CircleImageView(context, attrs, defStyleAttr)
