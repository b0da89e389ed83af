/*
 * A text view that cuts text longer than an XML-set maximum and appends a suffix. The superclass
 * constructor calls setText while tvmMax is still 0, so init sets the text again to truncate XML
 * text.
 */
package com.example.dangerouscargodriver.view.text

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.example.dangerouscargodriver.R

@SuppressLint("AppCompatCustomView")
class TextViewMax @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var tvmMax: Int = 0
    private var tvmReplace: String = "..."

    init {
        // 索引0为最大长度，索引1为超出后的替换文本
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.TextViewMax)
        tvmMax = obtainStyledAttributes.getInt(0, 0)
        val string = obtainStyledAttributes.getString(1)
        tvmReplace = string ?: "..."
        obtainStyledAttributes.recycle()
        if (tvmMax > 0) {
            setText(text)
        }


    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        //text是最大长度替换的原始文本
        var text = text
        // Example: with a max of 5, "abcdefgh" becomes "abcde...". A max of 0 turns truncation
        // off.
        if (tvmMax > 0 && (text?.length ?: 0) > tvmMax) {
            text = "${text?.subSequence(0, tvmMax)}$tvmReplace"
        }
        super.setText(text, type)
    }
}
