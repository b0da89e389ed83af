// Stand-in for the com.angcyo.dsladapter library (not served here): written from this app's calls.
package com.angcyo.dsladapter

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/** The holder of one row: finds the row's views by id. */
open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context: Context get() = itemView.context

    @Suppress("UNCHECKED_CAST")
    fun <T : View?> v(@IdRes id: Int): T? = itemView.findViewById<View>(id) as T?

    fun view(@IdRes id: Int): View? = itemView.findViewById(id)

    fun tv(@IdRes id: Int): TextView? = view(id) as? TextView

    fun et(@IdRes id: Int): EditText? = view(id) as? EditText

    fun img(@IdRes id: Int): ImageView? = view(id) as? ImageView

    fun rv(@IdRes id: Int): RecyclerView? = view(id) as? RecyclerView

    fun click(@IdRes id: Int, listener: (View) -> Unit) {
        view(id)?.setOnClickListener(listener)
    }
}
