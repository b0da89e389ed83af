/*
 * A NineGridView adapter that reports a fixed item count, inflates the same edit-mode layout for
 * every item and binds nothing.
 */
package me.simple.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class InEditModeAdapter(private val count: Int) : NineGridView.Adapter() {

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(R.layout.ngv_item_in_edit_mode, parent, false)
    }

    override fun getItemCount(): Int = count

    override fun onBindItemView(itemView: View, viewType: Int, position: Int) {
    }

}
