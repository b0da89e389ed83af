package com.example.dangerouscargodriver.ui.fragment.home.item

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import coil.load
import com.angcyo.dsladapter.DslViewHolder
import com.drake.spannable.span.HighlightSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.activity.WebActivity
import com.zzhoujay.richtext.callback.OnUrlClickListener

/**
 * A phone number in a post's text: shown highlighted, a tap opens the dialer with it.
 */
internal class PhoneSpanClickHandler(
    private val textView: TextView,
    private val itemHolder: DslViewHolder
) : (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any =
        HighlightSpan(ContextCompat.getColor(itemHolder.context, R.color.color_5576FF)) {
            textView.context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + match.value)))
        }
}

/** Loads one image of a post into its cell of the nine-grid. */
internal object ImageItemBinder : (ImageView, String, Int) -> Unit {
    override fun invoke(imageView: ImageView, url: String, position: Int) {
        imageView.load(url)
    }
}

/** A link in an official post's rich text opens in the app's web page. */
internal class ItemOfficialPostUrlClick(private val itemHolder: DslViewHolder) : OnUrlClickListener {
    override fun urlClicked(url: String?): Boolean {
        itemHolder.context.startActivity(
            Intent(itemHolder.context, WebActivity::class.java).putExtra("Url", url)
        )
        return true
    }
}
