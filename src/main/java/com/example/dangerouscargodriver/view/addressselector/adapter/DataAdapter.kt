/*
 * Shows a list of address beans in a RecyclerView, highlights one row and reports taps through the
 * callback. setData refills the shared data list. setSelectedPosition, or a tap on a row, moves
 * the one selection index. onBindViewHolder compares that index with each row's adapter position
 * to choose the background. An index of -1 matches no row, so nothing is highlighted.
 */
package com.example.dangerouscargodriver.view.addressselector.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.help.ClickQuick
import com.example.dangerouscargodriver.bean.address.AddressBean
import com.example.dangerouscargodriver.databinding.ItemLayoutBinding

/**
 *地址列表适配器
 */
class DataAdapter<T : AddressBean>(
    val data: MutableList<T> = mutableListOf(),
    val callback: (bean: T) -> Unit
) :
    RecyclerView.Adapter<DataAdapter.MyViewHolder>() {
    //标识
    private val TAG = "DataAdapter"

    //选中项索引
    private var selectedPosition: Int = -1

    /**
     * 填充数据
     * @param data
     */
    fun setData(data: List<T>) {
        // The list is refilled in place because data is a val; any row may have changed, so the
        // whole list is redrawn.
        this.data.clear()
        this.data.addAll(data)
        this.notifyDataSetChanged()
    }


    /**
     * 设置选中项索引，变化时刷新列表
     */
    fun setSelectedPosition(position: Int) {
        // Redraws only when the index really changes; passing -1 clears the highlight.
        if (position != selectedPosition) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    class MyViewHolder(val binding: ItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val bean = data[position]
        binding.tvItem.text = bean.name.toString()
        // The click lambda captures this bind-time position, so a tap selects the index the row
        // had when it was last bound.
        val position = holder.adapterPosition
        binding.tvItem.setBackgroundResource(
            if (selectedPosition == position)
                R.drawable.bg_lin_job_10
            else
                R.drawable.bg_log_rounded_f7f7f7_10
        )
        binding.tvItem.setOnClickListener {
            // Taps that ClickQuick reports as too fast are dropped before the selection changes.
            if (ClickQuick.isFastClick()) return@setOnClickListener
            selectedPosition = position
            // A full redraw is needed so the previously highlighted row loses its background as
            // well as this row gaining it.
            notifyDataSetChanged()
            callback.invoke(bean)
            Log.i(TAG, "position=${position}\taddress=${bean.name}")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
