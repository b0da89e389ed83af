/*
 * Shows an accommodation-service card whose inner list is a nested DslAdapter with a header, one
 * RoomItem per room and a clickable footer. Every RoomItem gets the same roomClass and
 * diningService lists. The nested adapter lives on this item, so rows survive rebinds, and the
 * "update_list" payload rebuilds them from roomList.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.RoomServiceModel
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class AccommodationServiceItem(var roomClass: ArrayList<SgClass>?, var diningService: ArrayList<SgClass>?) : DslAdapterItem() {
    init {
        itemTag = "PublishingServiceActivity_tow"
        itemLayoutId = R.layout.item_accommodation_service
    }

    /**
     * Read only when an "update_list" payload arrives, so it must be set before that notify; when
     * null or empty, the rows are left unchanged.
     */
    var roomList: ArrayList<RoomServiceModel>? = null
    /**
     * Kept across binds so rows added by the user persist; the headerItems check below depends on
     * this reuse.
     */
    var dslAdapterItem = DslAdapter()

    override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        itemHolder.rv(R.id.rv_dsl)?.apply {
            layoutManager = LinearLayoutManager(itemHolder.context, LinearLayoutManager.VERTICAL, false)
            adapter = dslAdapterItem
            DslItemDecoration().attachToRecyclerView(this)
        }
        // The first bind builds header, one blank RoomItem, then footer. The header and footer are set
        // through insertHeaderItem and insertFooterItem, so they stay outside the room rows.
        if (dslAdapterItem.headerItems.isEmpty()) dslAdapterItem.render {
            DslAdapterItem().apply {
                itemLayoutId = R.layout.item_accommodation_service_header
            }.also {
                insertHeaderItem(it)
            }

            addLastItem(RoomItem(roomClass,diningService))

            // 底部布局
            DslAdapterItem().apply {
                itemLayoutId = R.layout.item_accommodation_service_footer

                // Each tap appends one more blank RoomItem after the existing room rows; the
                // footer, being a footer item, stays last.
                itemClick = {
                    dslAdapterItem.render {
                        addLastItem(RoomItem(roomClass, diningService))
                    }
                }
            }.also {
                insertFooterItem(it)
            }
        }

        // Both conditions are needed: with roomList holding 3 models the result is header, 3
        // filled RoomItems, footer, while an empty roomList leaves the current rows untouched.
        if (payloads.containsPayload("update_list") && roomList.dlcIsNotEmpty()) {
            dslAdapterItem.render {
                //清空
                removeItemFromAll(dslAdapterItem.adapterItems)
                // 头布局
                DslAdapterItem().apply {
                    itemLayoutId = R.layout.item_accommodation_service_header
                }.also {
                    insertHeaderItem(it)
                }

                roomList.apply {
                    // Rows keep roomList order, each RoomItem carrying its model in
                    // mRoomServiceModel.
                    roomList?.forEach {
                        addLastItem(RoomItem(roomClass,diningService).apply {
                            mRoomServiceModel = it
                        })
                    }
                }
                // 底部布局
                DslAdapterItem().apply {
                    itemLayoutId = R.layout.item_accommodation_service_footer

                    itemClick = {
                        dslAdapterItem.render {
                            addLastItem(RoomItem(roomClass, diningService))
                        }
                    }
                }.also {
                    insertFooterItem(it)
                }
            }
        }
    }
}
