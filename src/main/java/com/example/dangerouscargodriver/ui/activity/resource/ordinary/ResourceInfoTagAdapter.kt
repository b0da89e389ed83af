/*
 * Adapts a list of nullable strings to a FlowLayout by inflating item_tag_text for each entry. The
 * fragment is held only to supply a context.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.dangerouscargodriver.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * Tags of the resource summary (mileage, goods, truck classes, weight), one tag view each.
 */
class ResourceInfoTagAdapter(tags: ArrayList<String?>, private val fragment: Fragment) : TagAdapter<String?>(tags) {
    override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
        // requireContext throws if the fragment is detached. Inflating with attachToRoot false
        // leaves it to FlowLayout to add the view. A null tag shows as empty text.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.item_tag_text, parent, false) as TextView
        view.text = t
        return view
    }
}
