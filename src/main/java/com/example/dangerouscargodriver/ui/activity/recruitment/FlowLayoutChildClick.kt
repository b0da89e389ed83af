package com.example.dangerouscargodriver.ui.activity.recruitment

import android.view.View
import android.view.ViewGroup
import com.example.dangerouscargodriver.view.FlowLayout

/**
 * A tap on a tag of the flow reports the tag's place among the flow's children at the time of the
 * tap, for tags there now and tags added later.
 */
internal fun FlowLayout.SetOnChildClick(onClick: (Int) -> Unit) {
    val listener = View.OnClickListener { child -> indexOfChild(child).takeIf { it >= 0 }?.let(onClick) }
    for (i in 0 until childCount) getChildAt(i).setOnClickListener(listener)
    setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View?) {
            child?.setOnClickListener(listener)
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {
        }
    })
}
