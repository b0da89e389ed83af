/*
 * Binds route rows for a BaseQuickAdapter: the route name, the distance with a KM suffix and an
 * origin-destination city pair.
 */
package com.example.dangerouscargodriver.ui.activity.customer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.ClientRoutesModel

class RouteListAdapter(var selectType: Boolean = false) :
    BaseQuickAdapter<ClientRoutesModel, BaseViewHolder>(R.layout.item_route_list, null) {
    override fun convert(holder: BaseViewHolder, item: ClientRoutesModel) {
        // The selection mark shows only when the adapter was built with selectType true, and its
        // image follows each item's settledType. A change in selection therefore needs the items
        // updated and the rows bound again.
        holder.setText(R.id.tv_name, item.route_name)
            .setText(R.id.tv_distance, "${item.distance}KM")
            .setText(R.id.tv_address, "${item.from_city_name}-${item.to_city_name}")
            .setGone(R.id.iv_settled, !selectType)
            .setImageResource(
                R.id.iv_settled,
                if (item.settledType) R.mipmap.ic_cb_yes_settled else R.mipmap.ic_cb_no_settled
            )

    }
}
