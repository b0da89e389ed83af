/*
 * Shows one staff member's details and lets the user add or remove them as a carrier. initData
 * requests the detail for the userRoleId intent extra, and the LiveData observer builds the list
 * from that bean through the binder classes and sets the bottom button from baseInfo.carrierId. A
 * click on that button reads the same LiveData value and opens a confirmation popup whose callback
 * calls delCarrier or addCarrier. When the matching state LiveData reports true, the popup is
 * dismissed, the screen closes and refreshData is set to "AddCarrierActivity" for its observers.
 */
package com.example.dangerouscargodriver.ui.activity.carrier

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityPersonnelDetailsBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.TipPopupTitleWindow
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.PersonnelDetailsViewModel

class PersonnelDetailsActivity : BaseAmazingActivity<ActivityPersonnelDetailsBinding, PersonnelDetailsViewModel>(ActivityPersonnelDetailsBinding::inflate) {
    /**
     * Created lazily on first access in initView; the same instance is rendered again on every
     * detail update.
     */
    val dslAdapter by lazy { DslAdapter() }
    /**
     * Holds the popup from the latest click so the state observers can dismiss it; a new click
     * replaces it.
     */
    var addDialog: TipPopupTitleWindow? = null
    var userRoleId: Int? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "人员信息"
        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter

        // This decoration is what reads the insert sizes and decoration colours set on the
        // certificate items below.
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // Status 2 is set before any data is loaded; the detail observer switches it to 0 when the
        // bean arrives.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun initData() {
        // If the extra is missing, 0 is used and requested as is.
        mViewModel.getStaffDetail(intent.getIntExtra("userRoleId", 0))
    }


    override fun createObserver() {
        mViewModel.mStaffDetailBeanLiveData.observe(this) { staffDetailBean ->
            // 这里就是显示详情接口的数据了
            dslAdapter.render {
                // Row order is header, role, ID number, company, driving age and truck, then the
                // optional image rows; the five text rows share item_title_text_both and each
                // binder sets its own title.
                setAdapterStatus(0)
                //头像信息项
                dslItem(R.layout.item_head_portrait) {
                    itemBindOverride = HeadPortraitBinder(this@PersonnelDetailsActivity, staffDetailBean)
                }
                dslItem(R.layout.item_title_text_both) {
                    itemBindOverride = StaffRoleBinder(this@PersonnelDetailsActivity, staffDetailBean)
                }
                dslItem(R.layout.item_title_text_both) {
                    itemBindOverride = IdNumberBinder(staffDetailBean)
                }
                dslItem(R.layout.item_title_text_both) {
                    itemBindOverride = CompanyNameBinder(staffDetailBean)
                }
                dslItem(R.layout.item_title_text_both) {
                    itemBindOverride = DrivingAgeBinder(staffDetailBean)
                }
                dslItem(R.layout.item_title_text_both) {
                    itemBindOverride = TruckNoBinder(staffDetailBean)
                }
                // The ID-card row appears only when both the front and back URLs pass; having only
                // one of them hides both.
                if (DlcTextUtils().isNotEmpty(staffDetailBean.real_name_info?.id_card_front) && DlcTextUtils().isNotEmpty(staffDetailBean.real_name_info?.id_card_back)){
                    //身份证正反面图片
                    dslItem(R.layout.item_sfz_image) {
                        itemBindOverride = IdCardImagesBinder(this@PersonnelDetailsActivity, staffDetailBean)
                    }
                }

                // Certificates with cert_class_id 9 are shown under the driving-licence title; the
                // bind loads only element 0, so a second entry of that class is never shown.
                val drivingLicences = staffDetailBean.certInfo.filter { it.cert_class_id == 9 }
                if (dlcIsNotEmpty(drivingLicences)){
                    //说明有驾驶证
                    dslItem(R.layout.item_title_image) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.tv(R.id.tv_title)?.text = "驾驶证"
                            itemHolder.img(R.id.iv_image)?.let { imageView ->
                                Glide.with(this@PersonnelDetailsActivity)
                                    .load(drivingLicences[0].cert_img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView)
                            }
                        }
                        // Adds a 10 dp gap above this item, drawn in the white colour resource,
                        // separating it from the text rows.
                        itemTopInsert = dp2px(10f)
                        itemDecorationColor = ContextCompat.getColor(this@PersonnelDetailsActivity,R.color.white)
                    }
                }

                // The same pattern is used for cert_class_id 10 under the escort certificate
                // title, again loading only the first match.
                val escortCertificates = staffDetailBean.certInfo.filter { it.cert_class_id == 10 }

                if (dlcIsNotEmpty(escortCertificates)){
                    //说明有押运员合格证
                    dslItem(R.layout.item_title_image) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.tv(R.id.tv_title)?.text = "押运员危险品从业资格证"
                            //使用Glide加载网络图片。
                            itemHolder.img(R.id.iv_image)?.let { imageView ->
                                Glide.with(this@PersonnelDetailsActivity)
                                    .load(escortCertificates[0].cert_img)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView)
                            }

                        }
                        // Adds a 10 dp gap below this item, drawn in the F4F4F4 colour resource.
                        itemBottomInsert = SizeUtils.dp2px(10f)
                        itemDecorationColor = ContextCompat.getColor(this@PersonnelDetailsActivity, R.color.color_F4F4F4)

                    }
                }

            }

            // This follows the same rule as onClick: a non-zero carrierId makes the button offer
            // removal, and a null baseInfo or a carrierId of 0 makes it offer adding.
            if (staffDetailBean.baseInfo != null && staffDetailBean.baseInfo.carrierId != 0){
                //删除
                vb.tvChick.text = "删除承运商"
                vb.tvChick.setBackgroundResource(R.drawable.bg_log_rounded_666666_30)
            }else{
                //添加
                vb.tvChick.text = "添加承运商"
                vb.tvChick.setBackgroundResource(R.drawable.bg_log_rounded_yellow_30)

            }


        }

        // Only true is acted on; false leaves the popup open and the screen in place.
        mViewModel.delCarrierState.observe(this) {
            if (it){
                //请求成功
                mViewModel.getStaffDetail(intent.getIntExtra("userRoleId",0))
                addDialog?.popDismiss()
                //删除成功就返回
                finish()
                // finish() does not stop this block, so refreshData is still set after the screen
                // is asked to close.
                eventViewModel.refreshData.value = "AddCarrierActivity"
            }

        }


        mViewModel.addCarrierState.observe(this){

            // This mirrors the delete observer: the detail is requested again, the popup is
            // dismissed, the screen closes and the refresh signal is sent.
            if (it){
                //只有添加成功才调用
                mViewModel.getStaffDetail(intent.getIntExtra("userRoleId",0))
                addDialog?.popDismiss()
                finish()


                //通知上一个界面刷新数据
                eventViewModel.refreshData.value = "AddCarrierActivity"
            }

        }


    }

    override fun initListener() {
        setOnClick(vb.tvChick)

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_chick ->{

                val value = mViewModel.mStaffDetailBeanLiveData.value
                // The latest LiveData value is read at click time; before the detail arrives it is
                // null, the check treats it as 0 and the add branch is taken.
                if ((value?.baseInfo?.carrierId ?: 0) != 0){
                    //删除
                    addDialog = TipPopupTitleWindow(this,"操作提示","删除后将从您的承运商列表中移除确定删除该承运商？",chick = {
                        mViewModel.delCarrier(mViewModel.mStaffDetailBeanLiveData.value?.baseInfo?.carrierId!!)
                    },leftC = true )
                    addDialog?.showPopupWindow()
                }else{
                    //添加
                    val content = "<b><tt><font size='16'>确认添加</font>" +
                            "<font color='#0060FB' size='16'>${mViewModel.mStaffDetailBeanLiveData.value?.baseInfo?.staff_name}</font>" +
                            "<font color='#666666' size='16'>为我的承运商？<br/><br/>添加成功后<br/><br/>可在派单发货>外协车辆>承运商车辆 进行派单<br/><br/>可在合同派单>外协车辆>承运商 进行派单</font>"
                    // Adding sends userRoleId, while deleting sends carrierId.
                    addDialog = TipPopupTitleWindow(this,"确认添加",content,chick = {
                        mViewModel.addCarrier(mViewModel.mStaffDetailBeanLiveData.value?.baseInfo?.userRoleId!!)
                    })
                    addDialog?.showPopupWindow()
                }
            }
        }
    }
}
