/*
 * Feeds a nullable list of HistoryAssistanceModel entries to an auto-complete dropdown. Each row
 * from item_auto_complete shows prepared HTML, or else the phone number, next to the driver name.
 * A null list gives zero rows. As in the company adapter, the filter hands back the full list
 * whatever was typed and publishes nothing.
 */
package com.example.dangerouscargodriver.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.HistoryAssistanceModel

//  mutilple field 导致 html string
class AutoCompleteTextViewHistoryAdapter (var mList: ArrayList<HistoryAssistanceModel>?, var context :Context): BaseAdapter(), Filterable {

    //先根据 getCount()判断list长度然后 再调用getView()
    override fun getCount(): Int = mList?.size ?: 0

    override fun getItem(position: Int): Any? = mList?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    //没过滤请况 自己设置显示格式
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each call inflates a new row without reusing convertView, and the layout must contain
        // both tv_content and tv_name.
        val itemview: View = View.inflate(context, R.layout.item_auto_complete, null)
        val htmlTv = itemview.findViewById<TextView>(R.id.tv_content)
        val tvName = itemview.findViewById<TextView>(R.id.tv_name)
        val htmlText = mList?.get(position)?.htmlText
        // A null or empty htmlText falls back to driverPhone, so a plain entry still shows a
        // number.
        if (htmlText?.isNotEmpty() == true) {
            // Flag 0 selects the legacy mode of Html.fromHtml, and this two-argument overload
            // needs API level 24 or higher.
            htmlTv.text = Html.fromHtml(htmlText, 0)
        } else {
            htmlTv.text = mList?.get(position)?.driverPhone
        }
        tvName.text = mList?.get(position)?.driverName

        return itemview
    }

    //过滤器 必须实现一下
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filerResult=FilterResults()
                filerResult.values=mList
                filerResult.count=mList?.size ?: 0
                return filerResult
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            }
        }
    }

}
