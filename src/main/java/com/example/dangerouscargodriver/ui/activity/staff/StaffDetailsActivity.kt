/*
 * Shows one staff member's details in a single RecyclerView and lets the user edit or delete them,
 * and bind or unbind a truck for them. The staff id comes from the "staffId" intent extra.
 * initData and onNewIntent ask the view model to load that id. The staffDetailLiveData observer
 * then rebuilds every list item and decides which action buttons show. Binding, unbinding and
 * deletion go through the view model, whose state LiveData trigger a reload or finish the screen,
 * and a truck chosen elsewhere comes back through onActivityResult.
 */
package com.example.dangerouscargodriver.ui.activity.staff

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityStaffDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.personal.AddPersonalInformationActivity
import com.example.dangerouscargodriver.ui.activity.staff.item.ItemStaffDetails
import com.example.dangerouscargodriver.ui.activity.staff.item.ItemStaffViewPager
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupWindow
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.StaffDetailsViewModel

class StaffDetailsActivity: BaseAmazingActivity<ActivityStaffDetailsBinding,StaffDetailsViewModel>(ActivityStaffDetailsBinding::inflate) {

    /**
     * One adapter is reused for every load; its items are cleared and re-rendered each time staff
     * details arrive.
     */
    var dslAdapter: DslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "人员信息"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Sets the adapter to status 2 before any data arrives; the detail observer switches it to
        // 0 once its items are added.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the id from the incoming intent; a missing extra passes null to getStaffDetail.
        mViewModel.getStaffDetail(intent?.getStringExtra("staffId"))
    }

    override fun initData() {
        mViewModel.getStaffDetail(intent.getStringExtra("staffId"))
    }

    override fun createObserver() {
        mViewModel.staffDetailLiveData.observe(this) {
            // onClick compares this label text to choose its path, so changing either string here
            // needs the same change there.
            vb.tvEdit.text=if (it.baseInfo.staffStatus=="2"){
                "重新编辑"
            }else{
                "编辑"
            }

            // Staff of these role classes cannot be operated on; otherwise only these user roles may operate
            if (listOf("31","32","138","236").contains(it.baseInfo?.role_class_id)){
                vb.llClick.gone()
            }else{
                // This check runs only when the staff's role class is outside the first list; a
                // null user or role hides the row.
                if (listOf("31","32","138","236","40","42","43").contains(appViewModel.mUserInfo.value?.roleInfo?.roleId)){
                    vb.llClick.visible()
                }else{
                    vb.llClick.gone()
                }
            }

            // Delete is hidden only when the shown staff is the signed-in user's own staff_id; if
            // the user info is null, the ids differ and delete shows.
            vb.tvDelete.visibleOrGone(it.baseInfo.staffId!=appViewModel.mUserInfo.value?.roleInfo?.staff_id)

            // Removes every previous item so that a reload does not append a second copy of each
            // section.
            dslAdapter.removeItemFromAll(dslAdapter.adapterItems)

            dslAdapter.render {

                invoke(ItemStaffDetails()){
                    tvOperationClick=View.OnClickListener {

                        // Reads the LiveData value at click time rather than the captured it. It
                        // acts only when staffStatus is neither "1" nor "2". With a truck tid
                        // present it offers unbinding, otherwise it opens truck selection.
                        if (mViewModel.staffDetailLiveData.value?.baseInfo?.staffStatus!="1"&&mViewModel.staffDetailLiveData.value?.baseInfo?.staffStatus!="2"){
                            if (dlcIsNotEmpty(mViewModel.staffDetailLiveData.value?.truck_info?.tid)){
                                val window = TipPopupWindow(this@StaffDetailsActivity, "确定要解绑该车辆", "取消", "确定")
                                window.setInputListener {
                                    // The original intent's staffId must be a numeric string, or
                                    // toInt throws.
                                    mViewModel.unBindTruck(intent.getStringExtra("staffId")!!.toInt())
                                }
                                window.showPopupWindow()
                            }else{
                                val intent = Intent(this@StaffDetailsActivity,TruckControlActivity::class.java)
                                intent.putExtra("option","option")
                                // For example, role class "34" sends option_type 1, "37" sends 2,
                                // and any other class sends no option_type at all.
                                when(mViewModel.staffDetailLiveData.value?.baseInfo?.role_class_id){
                                    "33","34","35"->{
                                        intent.putExtra("option_type",1)
                                    }
                                    "36","37","38"->{
                                        intent.putExtra("option_type",2)
                                    }
                                }
                                // Request code 10; onActivityResult then binds the returned tid.
                                startActivityForResult(intent,10)
                            }
                        }

                    }
                    mStaffDetailBean = it

                    itemBottomInsert = dp2px(10F)
                }

                // The certificate section is added only when dlcIsNotEmpty accepts certInfo.
                if(dlcIsNotEmpty(it.certInfo)) {
                    dslItem(R.layout.item_certificate_information) {
                        itemData = it.certInfo

                        itemBottomInsert = dp2px(10F)
                    }
                }

                invoke(ItemStaffViewPager(this@StaffDetailsActivity)) {
                    mStaffDetailBean = it

                    itemBottomInsert = dp2px(10F)
                }

                // The title item is appended only for staffStatus "2", the same case that shows
                // the re-edit label.
                if (it.baseInfo.staffStatus=="2"){
                    dslItem(R.layout.item_title){
                        itemData = it

                        itemBottomInsert = dp2px(10F)
                    }
                }

                setAdapterStatus(0)
            }

        }

        // After a bind or unbind succeeds, the list goes back to status 2, details reload through
        // initData, and "DepartmentActivity" is posted to the shared refreshData value.
        mViewModel.bindTruckState.observe(this){
            if (it){
                dslAdapter.render {
                    setAdapterStatus(2)
                }
                initData()
                eventViewModel.refreshData.value="DepartmentActivity"
            }
        }

        // On success it shows a toast and closes the screen; a false value does nothing.
        mViewModel.delStaffState.observe(this){
            if (it){
                "删除成功".toast()
                finish()
            }

        }

        // A true edit status opens the personal information screen with the current detail bean;
        // false does nothing here.
        mViewModel.getStaffEditStatusLiveData.observe(this){
            if (it){
                startActivity(Intent(this,AddPersonalInformationActivity::class.java).apply { putExtra("bean",mViewModel.staffDetailLiveData.value) })
            }
        }
    }

    override fun initListener() {
        // Both views are routed to this activity's onClick.
        setOnClick(vb.tvDelete, vb.tvEdit)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_delete->{
                val window = TipPopupWindow(this@StaffDetailsActivity, "确定删除人员", "取消", "确定")
                window.setInputListener {
                    mViewModel.delStaff(intent.getStringExtra("staffId")!!.toInt())
                }
                window.showPopupWindow()
            }
            R.id.tv_edit->{
                // Any label other than the re-edit one first asks the view model for edit status,
                // and the screen opens from the getStaffEditStatusLiveData observer; the re-edit
                // label opens it at once.
                if(vb.tvEdit.text.toString()!="重新编辑"){
                    mViewModel.getStaffEditStatus(intent.getStringExtra("staffId")!!.toInt())
                }else{
                    startActivity(Intent(this@StaffDetailsActivity,AddPersonalInformationActivity::class.java).apply { putExtra("bean",mViewModel.staffDetailLiveData.value) })
                }

            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 10 is handled, whatever the request code was.
        if (resultCode == 10) {
            data?.apply {
                // Inside apply, getStringExtra reads the returned data, while intent still
                // resolves to this activity's own intent and gives the staff id; both values must
                // be numeric.
                mViewModel.bindTruck(intent.getStringExtra("staffId")!!.toInt(),getStringExtra("tid")!!.toInt())
            }
        }
    }
}
