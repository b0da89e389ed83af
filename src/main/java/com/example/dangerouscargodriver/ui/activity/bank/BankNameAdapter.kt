/*
 * Adapts a list of BankNameModel for an index-style RecyclerView whose base adapter asks for
 * separate header and item view holders. The constructor converts every bank into an ItemData once
 * and passes the result to newData. Header rows then show each ItemData's index, item rows show
 * one entry of its data, and taps on item rows are reported through the onClick callback.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.BankNameModel
import com.tlz.indexrecyclerview.SampleIndexRecyclerViewAdapter

class BankNameAdapter(
    data: ArrayList<BankNameModel>,
    var onClick: (index: String) -> Unit,
) :
    SampleIndexRecyclerViewAdapter<ItemData, RecyclerView.ViewHolder, RecyclerView.ViewHolder>() {

    inner class BankItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
    }

    inner class BankHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvHeader: TextView = itemView.findViewById(R.id.tv_header)
    }

    /**
     * Every bank_name must be non-null or construction throws; a missing py_initial falls back to
     * "#".
     */
    init {
        val temData = ArrayList<ItemData>()
        data.forEach {
            temData.add(
                ItemData(
                    it.bank_name!!,
                    it.py_initial ?: "#"
                )
            )
        }
        newData = temData
    }

    override fun onCreateIndexViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_header_view, parent, false)
        return BankHeaderViewHolder(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bank_item_view, parent, false)
        return BankItemViewHolder(itemView)
    }

    /**
     * The cast relies on onCreateIndexViewHolder creating a BankHeaderViewHolder.
     */
    override fun onBindIndexViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: ItemData) {
        (holder as BankHeaderViewHolder).tvHeader.text = item.index
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: ItemData,
        subPosition: Int
    ) {
        (holder as BankItemViewHolder).tvItem.text = item.data[subPosition]
        // The listener is set again on every bind, so a recycled holder reports the text of its
        // current row and not of an earlier one.
        holder.tvItem.setOnClickListener {
            onClick.invoke(item.data[subPosition])
        }
    }
}
