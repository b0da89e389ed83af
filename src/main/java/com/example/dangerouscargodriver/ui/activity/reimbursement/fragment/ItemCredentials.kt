/*
 * Shows a list of expense entries as one card: each CostListModel in data becomes a VoucherSection
 * inside rv_voucher, and tv_sum shows the total of their cost_amount values. initData rebuilds the
 * sections, while a plain refresh only calls notifyDataSetChanged. The sections hold the same
 * CostListModel objects as data, so amount edits and proof removals made in a section change data
 * directly, and the sum lambda reads them back from there.
 */
package com.example.dangerouscargodriver.ui.activity.reimbursement.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.ui.MainActivity
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity
import com.example.dangerouscargodriver.viewmodel.CostListModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import java.math.BigDecimal

class ItemCredentials : DslAdapterItem() {

    //凭证
    var data: ArrayList<CostListModel>? = null
    //点击上传文件
    var uploadFile: ((item: CostListModel)->Unit)? = null
  /**
   * Created once per item and reused across binds, so rebinding replaces only the sections and
   * never the adapter.
   */
  private var sectionedAdapter: SectionedRecyclerViewAdapter? = null


  init {
    itemTag = "credentials"
    itemLayoutId = R.layout.item_credentials
    sectionedAdapter = SectionedRecyclerViewAdapter()
  }


  override fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>
  ) {
    super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

    itemHolder.rv(R.id.rv_voucher)?.layoutManager =
      LinearLayoutManager(itemHolder.context, RecyclerView.VERTICAL, false)
    itemHolder.rv(R.id.rv_voucher)?.adapter = sectionedAdapter
    if ((data?.size?:0)>0){
      initData(itemHolder)
    }

    setItemBottomInsert(SizeUtils.dp2px(10f))

    // A TAG_UPDATE_DATA payload only redraws the existing sections, while an "update_list" payload
    // rebuilds them from data.
    if (payloads.containsPayload(MainActivity.TAG_UPDATE_DATA)){
      sectionedAdapter?.notifyDataSetChanged()
    }else if(payloads.containsPayload("update_list")){
      initData(itemHolder)
    }
  }

  internal fun notifyData() {
    sectionedAdapter?.notifyDataSetChanged()
  }

  fun initData(itemHolder: DslViewHolder){
    // data must be non-null when this runs, and the sections are cleared first so repeated calls
    // never stack duplicates.
    sectionedAdapter?.removeAllSections()
    var total=0.0
    data!!.forEach {
      sectionedAdapter?.addSection(VoucherSection(it, uploadFile,
        {
          notifyData()
        },
        { mCertificate ->
          // 查看大图
          val imgList = ArrayList<String>()

          val file_path = mCertificate.file_path
          val file_name = mCertificate.file_name
          // A proof counts as an image when the path contains .jpeg or .png, when the name
          // contains .jpg (all case-insensitive), or when the name is null; e.g. path a/b.PNG
          // qualifies, but path a/b.pdf with name b.pdf does not.
          if(file_path!=null&&(file_path.indexOf(".jpeg",0,true)!=-1||file_path.indexOf(".png",0,true)!=-1||file_name==null||file_name.indexOf(".jpg",0,true)!=-1)){
            imgList.add(file_path)
          }

          if (imgList.size > 0) {
            PhotoViewerActivity.startPhotoViewerActivity(
              itemHolder.context, imgList,
              0
            )
          }
        }){
        //重新计算总费用
        var sum=0.0
        data?.forEach { i ->
          sum+=i.cost_amount?:0.0
        }
       itemHolder.tv(R.id.tv_sum)?.text=sum.toString()
      })
      // Adding through BigDecimal of the string forms makes 0.1 then 0.2 total 0.3 rather than
      // 0.30000000000000004.
      total=BigDecimal((it.cost_amount?:0.0).toString()).add(BigDecimal(total.toString())).toDouble()
    }

    itemHolder.tv(R.id.tv_sum)?.text=total.toString()
  }

}
