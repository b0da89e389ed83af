package com.example.dangerouscargodriver.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import java.net.URLDecoder
import java.util.WeakHashMap

private val itemTextWatchers = WeakHashMap<TextView, TextWatcher>()

/**
 * For a field inside a list item that is bound again and again: keeps one watcher per field,
 * handing each new text to [afterTextChanged].
 */
fun TextView.itemDataAddTextChangedListener(afterTextChanged: (String?) -> Unit) {
    itemTextWatchers.remove(this)?.let { removeTextChangedListener(it) }
    itemTextWatchers[this] = doAfterTextChanged { text: Editable? -> afterTextChanged(text?.toString()) }
}

/**
 * The text cut to [length] characters, with "..." when it was longer.
 */
fun String.maximumLengthEllipsizeEnd(length: Int): String =
    if (this.length > length) take(length) + "..." else this

/**
 * The query parameters of [url], decoded; empty when it has none.
 */
fun parseUrlParams(url: String?): Map<String, String> {
    val query = url?.substringAfter('?', "")?.substringBefore('#') ?: return emptyMap()
    return query.split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }
}

/**
 * Copies [text] to the clipboard.
 */
fun Context.setPrimaryClip(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("Label", text))
    toast("已复制到剪切板")
}

/**
 * Saves the bitmap as a JPEG in the pictures of the phone's gallery; returns its uri, or null
 * when it could not be written.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
    return uri
}
