package com.example.dangerouscargodriver.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to foldLine lines, ending in the ellipsis and the unfold label in foldColor; a tap
 * on the folded text opens it in full. With forbidFold the text is always whole.
 */
class QFolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var fullText: CharSequence = ""
    private var forbidFold = false
    private var foldLine = 2
    private var ellipsis = "..."
    private var unfoldText = ""
    private var foldColor = Color.BLUE
    private var unfolded = false

    /** True while the folded text is being shown, so it isn't taken for a new full text. */
    private var rendering = false

    init {
        fullText = text
        setOnClickListener {
            unfolded = true
            render()
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!rendering) {
            fullText = text ?: ""
            unfolded = false
            post { render() }
        }
    }

    fun setForbidFold(forbidFold: Boolean) = update { this.forbidFold = forbidFold }

    fun setFoldLine(foldLine: Int) = update { this.foldLine = foldLine }

    fun setEllipsize(ellipsis: String) = update { this.ellipsis = ellipsis }

    fun setUnfoldText(unfoldText: String) = update { this.unfoldText = unfoldText }

    fun setFoldColor(foldColor: Int) = update { this.foldColor = foldColor }

    private fun update(change: () -> Unit) {
        change()
        post { render() }
    }

    private fun render() {
        rendering = true
        super.setText(
            if (forbidFold || unfolded) fullText
            else TextViewSpanUtil.fold(this, foldLine, fullText, ellipsis, unfoldText, foldColor),
            BufferType.NORMAL
        )
        rendering = false
    }
}
