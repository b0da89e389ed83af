/*
 * Lets the user search carriers by name and type, page through them with pull-to-refresh and
 * load-more, open a detail screen for each, and add one after confirming in a popup. initView
 * wires the refresh layout, list adapter, search field and type radio group so that each calls
 * mViewModel.getCarrierList with the current name text. createObserver then applies the results to
 * the adapter according to their loadType. A successful add, or a refreshData event carrying this
 * activity's name, triggers autoRefresh on the refresh layout.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.databinding.ActivityAddCarrierBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.motorcade.MotorcadeActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.view.TipPopupTitleWindow
import com.example.dangerouscargodriver.viewmodel.AddCarrierViewModel
import com.therouter.TheRouter
import java.io.Serializable

class AddCarrierActivity : BaseAmazingActivity<ActivityAddCarrierBinding, AddCarrierViewModel>(ActivityAddCarrierBinding::inflate) {
  /**
   * Holds the latest confirmation popup so the addCarrierState observer can dismiss it; it is null
   * until the first add tap, and each tap replaces it.
   */
  var dialog: TipPopupTitleWindow? = null

  val adapter: CarrierListAdapter by lazy { CarrierListAdapter() }

  override fun initView(savedInstanceState: Bundle?) {
    vb.title.headTitle.text = "添加承运商"
    vb.title.ibBack.setOnClickListener { finish();}
    vb.refreshLayout.init(this, {
      // Empty name text becomes "" so the query has no name filter. This callback passes true,
      // like the search and type-change paths; the second callback leaves that argument at its
      // default.
      mViewModel.getCarrierList(if (DlcTextUtils().isNotEmpty(vb.etName.text)) vb.etName.text.toString() else "", true)
    }, {
      mViewModel.getCarrierList(if (DlcTextUtils().isNotEmpty(vb.etName.text)) vb.etName.text.toString() else "")
    })
    vb.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    vb.rvList.adapter = adapter
    adapter.addChildClickViewIds(R.id.iv_add)
    adapter.setOnItemChildClickListener { adapter1, view, i ->
      when (view.id) {
        R.id.iv_add-> {
          dialog = TipPopupTitleWindow(
              this,
              "确认添加",
              "<font size='16'>确认添加</font><font color='#0060FB' size='16'>${adapter.data[i].contact}</font><font color='#666666' size='16'>为我的承运商？<br/><br/>添加成功后<br/><br/>可在派单发货>外协车辆>承运商车辆 进行派单<br/><br/>可在合同派单>外协车辆>承运商 进行派单</font>",
              {
                // The row index i is captured when the add icon is tapped. A null or non-numeric
                // driver_user_role_id becomes null through toIntOrNull.
                mViewModel.addCarrier(adapter.data[i].co_id, adapter.data[i].truck_team_id, adapter.data[i].driver_user_role_id?.toIntOrNull())
              })
          dialog!!.showPopupWindow()
        }

      }
    }
    adapter.setOnItemClickListener{adapter1,view,i->
      when(adapter.data[i].carrier_type_id){
        //车队
        1->{
          val intent = Intent(this, MotorcadeActivity::class.java)
          // MotorcadeActivity gets the team id plus a "type" of "delete" when exist is 1 and "add"
          // otherwise.
          intent.putExtra("data", adapter.data[i].truck_team_id as Serializable)
          if (adapter.data[i].exist == 1) {
            //已添加
            intent.putExtra("type", "delete")
          }else{
            intent.putExtra("type", "add")
          }
          startActivity(intent)
        }
        //企业
        2->{
          TheRouter.build("norlaren/activity/CompanyDetails")
          .withString("co_id", adapter.data[i].co_id.toString())
          .withString("type", "add")
            .navigation(this)
        }
        //司机
        3->{
          //调司机页面
          TheRouter.build("norlaren/activity/PersonnelDetails")
            .withInt("userRoleId", adapter.data[i].staff_id ?: 0)
            .navigation(this)
        }
      }
    }
    // Only the search IME action is consumed. Any other action returns false so the default
    // handling still runs.
    vb.etName.setOnEditorActionListener { v, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mViewModel.getCarrierList(vb.etName.text.toString(), true)
        return@setOnEditorActionListener true
      } else {
        return@setOnEditorActionListener false
      }
    }
    // carrierType is set before the reload so the query uses the newly checked tab. An id outside
    // the three leaves the type unchanged but still reloads.
    vb.rgClick.setOnCheckedChangeListener { group, i ->
      when(i){
        R.id.rb_motorcade->{mViewModel.carrierType = 1}
        R.id.rb_firm->{mViewModel.carrierType = 2}
        R.id.rb_vehicle->{mViewModel.carrierType = 3}
      }
      mViewModel.getCarrierList(vb.etName.text.toString(), true)
    }

  }

  override fun initData() {

  }

  override fun initListener() {

  }

  override fun createObserver() {
    mViewModel.carrierList.observe(this) {
      // SUCCESS replaces the list and ends both refresh and load-more, while LOADSUCCESS appends a
      // page. NODATA marks that no more pages remain, and any other state is ignored.
      when (it.loadType) {
        RefreshData.SUCCESS->{
          adapter.setList(it.data?.list)
          vb.refreshLayout.finishRefresh(true)
          vb.refreshLayout.finishLoadMore(true)
        }
        RefreshData.FAIL->{
          vb.refreshLayout.finishRefresh(false)
        }
        RefreshData.LOADSUCCESS->{
          it.data?.list?.let { it1 -> adapter.addData(it1) }
          vb.refreshLayout.finishLoadMore(true)
        }
        RefreshData.LOADFAIL->{
          vb.refreshLayout.finishLoadMore(false)
        }
        RefreshData.NODATA->{
          vb.refreshLayout.finishLoadMoreWithNoMoreData()
        }
        else->{}
      }
    }
    mViewModel.addCarrierState.observe(this) {
      // On success the list is reloaded and the popup closed. On failure only a toast is shown, so
      // the popup stays open.
      if (it) {
        "添加成功".toast()
        vb.refreshLayout.autoRefresh()
        dialog?.popDismiss()
      } else {
        "添加失败".toast()
      }
    }
    eventViewModel.refreshData.observe(this) {
      // Only events tagged with this activity's name trigger a reload.
      if (it == "AddCarrierActivity"){
        vb.refreshLayout.autoRefresh()
      }
    }
  }

  override fun onClick(v: View?) {

  }
}
