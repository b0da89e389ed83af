/*
 * Index group for the index recycler view; its count is the size of its data list.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import com.tlz.indexrecyclerview.SampleIndex

class ItemData(val data: ArrayList<String>, index: String) : SampleIndex(index) {
    override fun getDataCount(): Int {
        return data.size
    }
}
