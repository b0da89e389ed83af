/*
 * Serves a fixed list of prebuilt fragments to a ViewPager2 and builds matching tab views labelled
 * from a parallel list of strings. The same position indexes both lists, so fmListTag needs at
 * least as many entries as fragments.
 */
package com.example.dangerouscargodriver.ui.activity.company.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.dangerouscargodriver.R

class InformationAdapter(
    var mContext: Context,
    fm: FragmentActivity,
    var fragments: ArrayList<Fragment>,
    private val fmListTag: ArrayList<String>
) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getTabView(position: Int): View {
        // The layout is inflated with a null parent, so the root's XML layout parameters are not
        // applied.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_information_type, null)
        view.findViewById<TextView>(R.id.tv_tab).text = fmListTag[position]
        return view
    }

}
