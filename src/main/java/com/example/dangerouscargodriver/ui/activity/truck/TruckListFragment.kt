/*
 * Shows a paged list of trucks with pull-to-refresh and load-more, and lets the user filter it by
 * two multi-select dialogs. initView wires the refresh layout and the adapter. lazyLoadData starts
 * the first load and requests the filter attributes. createObserver turns each list result into
 * adapter and refresh-layout calls, and builds both filter dialogs once the attributes arrive.
 * Each dialog stores its chosen ids in the view model as a comma-joined string, then reloads the
 * list by calling getTruckList(true), the same call used for a pull-to-refresh.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.RefreshData
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.databinding.FragmentTruckListBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.viewmodel.TruckListViewModel

/**
 * 车辆列表
 */
class TruckListFragment  : BaseAmazingFragment<FragmentTruckListBinding, TruckListViewModel>({ p1, p2, p3 ->
    FragmentTruckListBinding.inflate(p1, p2, p3)
}) {
    // Stays null until attrListLiveData first emits, so a tap on a filter before that is ignored
    // by the safe call in onClick.
    private var sgClassSelectDialog: SelectDialog<SgClass>?= null
    private var truckClassSelectDialog: SelectDialog<TruckClass>?= null
    // These two hold each frame's background as captured in initView, so clearing a filter can
    // restore that look in place of the highlight drawable.
    private var flClassDefaultBg: Drawable? = null
    private var flModelDefaultBg: Drawable? = null

    var adapter = TruckListAdapter()
    override fun initView(savedInstanceState: Bundle?) {
        // One lambda calls getTruckList(true) and the other calls it with its default argument;
        // the filter callbacks below also pass true to restart the list.
        vb.smrList.init(requireContext(),{mViewModel.getTruckList(true)},{mViewModel.getTruckList()})
        flClassDefaultBg = vb.flClass.background
        flModelDefaultBg = vb.flModel.background

        vb.rvList.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.VERTICAL,false)
        vb.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.view_custom_empty)
        // The tid is sent as a string via a template. A source of 3 opens OutsourcingTruckActivity
        // and any other value opens TruckDeActivity.
        adapter.setOnItemClickListener{ _, _, i ->
            if(adapter.data[i].source == 3){
                startActivity(Intent(requireContext(), OutsourcingTruckActivity::class.java).also {
                    it.putExtra("tid","${adapter.data[i].tid}")
                })
            }else{
                startActivity(Intent(requireContext(), TruckDeActivity::class.java).also {
                    it.putExtra("tid","${adapter.data[i].tid}")
                })
            }
        }
    }

    override  fun lazyLoadData() {
        // autoRefresh goes through the refresh callback set in initView. getAttrList fills sgClass
        // and truckClass, which the attribute observer reads into the dialogs.
        vb.smrList.autoRefresh()
        mViewModel.getAttrList()
    }

    override fun createObserver() {
        mViewModel.truckListLiveData.observe(viewLifecycleOwner){
            // SUCCESS replaces the whole list, which passes null through if there is no list, and
            // ends both refresh and load-more. LOADSUCCESS appends and skips a null list. NODATA
            // stops further paging. Any other state is ignored.
            when(it.loadType){
                RefreshData.SUCCESS->{
                    adapter.setList(it.data?.list)
                    vb.smrList.finishRefresh(true)
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.FAIL->vb.smrList.finishRefresh(false)
                RefreshData.LOADSUCCESS->{
                    it.data?.list?.let { it1 -> adapter.addData(it1) }
                    vb.smrList.finishLoadMore(true)
                }
                RefreshData.LOADFAIL->vb.smrList.finishLoadMore(false)
                RefreshData.NODATA->vb.smrList.finishLoadMoreWithNoMoreData()
                else->{}
            }
        }
        mViewModel.attrListLiveData.observe(viewLifecycleOwner){
            // Every emission builds a new dialog that replaces the earlier one, so any selection
            // held only inside the old instance is lost.
            sgClassSelectDialog = SelectDialog<SgClass>().apply {
                setGetTitle { it.text = "危险货物类别" }
                setTreeArray(false)
                setData(mViewModel.sgClass)
                setGetConfirm { it.text = "确定" }
                setBackchickList {
                    // Selecting class_ids 2 and 5 gives "2,5" and the yellow highlight. An empty
                    // selection gives "", which restores the default background. Either way the
                    // list reloads from the first page.
                    var data = StringBuilder()
                    for(item in it){
                        if(data.isNotEmpty())data.append(",")
                        data.append(item.class_id)
                    }
                    mViewModel.sgClassData = data.toString()
                    if(data.isNotEmpty()){
                        vb.flClass.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_log_rounded_yellow_15)
                    }else{
                        vb.flClass.background = flClassDefaultBg
                    }
                    mViewModel.getTruckList(true)
                }
            }

            truckClassSelectDialog = SelectDialog<TruckClass>().apply {
                setGetTitle { it.text = "车辆类型" }
                setTreeArray(true)
                setData(mViewModel.truckClass)
                setGetConfirm { it.text = "确定" }
                setBackchickList {
                    var data = StringBuilder()
                    for(item in it){
                        if(data.isNotEmpty())data.append(",")
                        data.append((item as SgClass).class_id)
                    }
                    mViewModel.truckClassData = data.toString()
                    if(data.isNotEmpty()){
                        vb.flModel.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_log_rounded_yellow_15)
                    }else{
                        vb.flModel.background = flModelDefaultBg
                    }
                    mViewModel.getTruckList(true)
                }
            }
        }

        // Only an event equal to this class name triggers a reload; any other value is ignored.
        eventViewModel.refreshData.observe(viewLifecycleOwner) {
            if (it == "TruckListFragment") {
                vb.smrList.autoRefresh()
            }
        }
    }

    override fun initListener() {
        setOnClick(vb.tvAdd, vb.flModel, vb.flClass)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_add->startActivity(Intent(requireContext(), TruckAddOneActivity::class.java))
            // Both dialogs are shown on the child fragment manager under fixed tags.
            R.id.fl_model->truckClassSelectDialog?.show(this.childFragmentManager,"truckClassSelectDialog")
            R.id.fl_class->sgClassSelectDialog?.show(this.childFragmentManager,"sgClassSelectDialog")
        }
    }
}
