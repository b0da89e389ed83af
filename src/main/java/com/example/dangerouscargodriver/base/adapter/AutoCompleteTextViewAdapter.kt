/*
 * Feeds a nullable list of SelectCompanyModel rows to an auto-complete dropdown, building each row
 * from item_auto_complete and colouring the name parts by their hit flag. getCount, getItem and
 * getView all read mList, so a null list shows no rows. The filter returns the whole list and its
 * size whatever was typed, and publishResults does nothing, so the rows shown depend only on what
 * mList holds.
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
import com.angcyo.dsladapter.isListEmpty
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SelectCompanyModel
import com.example.dangerouscargodriver.bean.ValueHit

class AutoCompleteTextViewAdapter (var mList: ArrayList<SelectCompanyModel>?, var context :Context): BaseAdapter(),
    Filterable {

    //先根据 getCount()判断list长度然后 再调用getView()
    override fun getCount(): Int = mList?.size ?: 0

    override fun getItem(position: Int): Any? = mList?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    //没过滤请况 自己设置显示格式
    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A fresh row is inflated on every call, and convertView is never reused.
        val itemview: View = View.inflate(context, R.layout.item_auto_complete, null)
        val tvName = itemview.findViewById<TextView>(R.id.tv_content)
        //应该用 hit 区分 如果hit高亮 否则 普通
        val nameParts = mList?.get(position)?.coNameArr
        if (!isListEmpty(nameParts)) {
            val html = StringBuilder()
            mList?.get(position)?.coNameArr!!.forEach {
                // A part with hit 1 gets the first colour and any other hit value gets the second;
                // parts [ab,1],[c,0] render as ab highlighted followed by c plain.
                if (it.hit == 1) {
                    html.append("<font color='#5576FF' size='14'>"+it.value+"</font>")
                }else html.append("<font color='#444444' size='14'>"+it.value+"</font>")
            }
            tvName.text = Html.fromHtml(html.toString(), 0)
        } else {
            // When coNameArr is null or empty, the row falls back to the model's toString, or to
            // an empty string when the list itself is null.
            tvName.text = mList?.get(position)?.toString() ?: ""
        }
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
