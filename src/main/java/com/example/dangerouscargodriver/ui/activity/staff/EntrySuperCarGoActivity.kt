/*
 * Collects an escort staff member's name, phone and ID card number, plus three pictures, and files
 * that person against an order passed in through the Intent. The form is a DslAdapter list of one
 * text-entry row and three picture rows. Each picture row opens a picker whose result comes back
 * through onActivityResult and is sent to the view model with the row's request code (0, 1 or 2);
 * whenever a picture LiveData changes, the matching row is rebound. Confirming runs a fixed chain:
 * hit() validation, then addStaff, then updateOrderStatus once mAddStaff emits, then finish once
 * mUpdateOrderState reports true.
 */
package com.example.dangerouscargodriver.ui.activity.staff

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.talmedex.style.citylist.Toast.ToastUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.databinding.ActivityEntrySuperCarGoBinding
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.ImageViewUpLayout
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow
import com.example.dangerouscargodriver.viewmodel.EntrySuperCarGoViewModel
import com.luck.picture.lib.PictureSelector

/**
 * 类说明：录入押运员
 */
class EntrySuperCarGoActivity : BaseAmazingActivity<ActivityEntrySuperCarGoBinding, EntrySuperCarGoViewModel>(ActivityEntrySuperCarGoBinding::inflate) {
    /**
     * Holds the four rows that the observers, validation and confirm handler later look up by
     * itemTag, so those tags must stay unique.
     */
    private val dslAdapter: DslAdapter by lazy { DslAdapter() }
    private var mPopupWindow: SettlementMethodPopupWindow? = null
    /**
     * The starting Intent must carry an OrderListBean under this key. It is read lazily, first in
     * the mAddStaff observer, and the cast fails if the extra is missing.
     */
    val mOrderListBean: OrderListBean by lazy {
        intent.getSerializableExtra("OrderListBean") as OrderListBean
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "录入押运员"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        // Row order here is display order. The itemTag strings are the only link between these
        // rows and createObserver, hit and onClick.
        dslAdapter.render {
            // 押运员信息
            dslItem(R.layout.item_entry_super_car_go) {
                itemTag = "user"
            }
            // 身份证头像面
            dslItem(R.layout.item_title_updata_image) {
                itemTag = "frontPlatform"
                // The image lambda reads the LiveData at bind time rather than capturing a value,
                // so each rebind shows the latest uploaded picture for that row.
                itemBindOverride = uploadRow("身份证头像面", 0) { mViewModel.frontPlatform.value }
            }
            // 身份证国徽面
            dslItem(R.layout.item_title_updata_image) {
                itemTag = "backPlatform"
                itemBindOverride = uploadRow("身份证国徽面", 1) { mViewModel.backPlatform.value }
            }
            // 危险品从业资格证
            dslItem(R.layout.item_title_updata_image) {
                itemTag = "driverPlatform"
                itemBindOverride = uploadRow("危险品从业资格证", 2) { mViewModel.driverPlatform.value }
            }
        }
    }

    /**
     * Each picture LiveData refreshes only its own row. The "update_iv_image" payload asks the
     * adapter to rebind that row, which re-runs uploadRow's bind lambda and reloads the picture.
     */
    override fun createObserver() {
        // 正面相
        mViewModel.frontPlatform.observe(this) {
            dslAdapter.findItemByTag("frontPlatform")?.updateAdapterItem("update_iv_image")
        }
        // 反面相
        mViewModel.backPlatform.observe(this) {
            dslAdapter.findItemByTag("backPlatform")?.updateAdapterItem("update_iv_image")
        }
        // 从业资格证
        mViewModel.driverPlatform.observe(this) {
            dslAdapter.findItemByTag("driverPlatform")?.updateAdapterItem("update_iv_image")
        }
        // 添加员工
        mViewModel.mAddStaff.observe(this) {
            // Second step after addStaff: name and phone are read again from the row's live views,
            // not from what was sent to addStaff, and go out with the order id and current user
            // type.
            dslAdapter.findItemByTag("user")?.let { dslAdapterItem ->
                mViewModel.updateOrderStatus(mOrderListBean.base_info!!.order_id!!,
                    mOrderListBean.base_info!!.current_user_type!!,
                    dslAdapterItem.itemViewHolder()?.et(R.id.tvName)!!.text.toString(),
                    dslAdapterItem.itemViewHolder()?.et(R.id.etPhone)!!.text.toString()
                )
            }

        }

        //录入员工，重新刷新页面数据
        mViewModel.mUpdateOrderState.observe(this) {
            // Only a true result closes the screen. Setting refreshOrderList tells any observer of
            // the shared event view model to reload its order list.
            if (it) {
                finish()
                eventViewModel.refreshOrderList.value = ""
            }
        }

    }

    override fun initListener() {
        // Routes both buttons to onClick, which tells them apart by view id.
        setOnClick(vb.tvCancel, vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                finish()
            }
            R.id.tv_confirm -> {
                // Nothing is sent unless every check in hit() passes. The three form fields are
                // passed as raw EditText text together with userClass.
                if (hit()) {
                    dslAdapter.findItemByTag("user")?.let {
                        mViewModel.addStaff(
                            userClass,
                            it.itemViewHolder()?.et(R.id.tvName)!!.text.toString(),
                            it.itemViewHolder()?.et(R.id.etCardID)!!.text.toString(),
                            it.itemViewHolder()?.et(R.id.etPhone)!!.text.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which has already shown its own
     * toast. If the "user" row is not found, the let block is skipped and the method returns true.
     */
    private fun hit(): Boolean {
        val textUtils = DlcTextUtils()
        dslAdapter.findItemByTag("user")?.let {
            if (!CheckingUtils.isEmpty(
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.tvName), // 检验内容
                    StringAPI.NAME
                )
            ) { // 检验内容为空时弹出内容
                return false
            }
            if (!CheckingUtils.isLength( // 工具类
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.tvName), // 检验内容
                    StringAPI.NAMELen, // 弹出内容
                    2, 18
                )
            ) { // 限定长度
                return false
            }
            // Trimming removes every character up to and including space from both ends, so " 张三 "
            // is checked as "张三".
            if (!RegexUtils.isName(it.itemViewHolder()?.et(R.id.tvName)?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, StringAPI.NAMEErr)
                return false
            }
            if (!CheckingUtils.isEmpty(
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.etPhone), // 检验内容
                    StringAPI.PHONE
                )
            ) { // 检验内容为空时弹出内容
                return false
            }
            if (!CheckingUtils.isEmpty(
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.etPhone), // 检验内容
                    StringAPI.PHONE
                )
            ) { // 检验内容为空时弹出内容
                return false
            }
            // Minimum and maximum are both 11, so only an 11-character phone passes. A
            // 10-character entry such as "1381234567" stops here with the PHONELen message.
            if (!CheckingUtils.isLength(
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.etPhone), // 检验内容
                    StringAPI.PHONELen, // 弹出内容
                    11, 11
                )
            ) { // 限定长度
                return false
            }
            if (!RegexUtils.isMobileSimple(it.itemViewHolder()?.et(R.id.etPhone)?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, StringAPI.PHONEErr)
                return false
            }
            if (!CheckingUtils.isEmpty(
                    this@EntrySuperCarGoActivity, // 上文
                    it.itemViewHolder()?.et(R.id.etCardID), // 检验内容
                    StringAPI.CARDID
                )
            ) { // 检验内容为空时弹出内容
                return false
            }
            // The ID number is only pattern-checked by isIDCard18 after the empty check above has
            // passed.
            if (!RegexUtils.isIDCard18(it.itemViewHolder()?.et(R.id.etCardID)?.text.toString().trim { it <= ' ' })) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, StringAPI.CARDIDErr)
                return false
            }
            // A picture never uploaded leaves its LiveData value null, so a null path is passed to
            // the check. The same test is repeated for the emblem side and the qualification
            // certificate.
            if (textUtils.isEmpty(mViewModel.frontPlatform.value?.path)) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, "请上传身份证头像面")
                return false
            }
            if (textUtils.isEmpty(mViewModel.backPlatform.value?.path)) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, "请上传身份证国徽面")
                return false
            }
            if (textUtils.isEmpty(mViewModel.driverPlatform.value?.path)) {
                ToastUtils.showLongToast(this@EntrySuperCarGoActivity, "请上传押运员危险品从业资格证")
                return false
            }
        }
        return true
    }

    /**
     * A picture row: its caption and the uploaded picture; a tap opens the picture picker (album or camera) with
     * [code], by which onActivityResult uploads it.
     */
    private fun uploadRow(title: String, code: Int, image: () -> UploadFile?): (DslViewHolder, Int, DslAdapterItem, List<Any>) -> Unit = { itemHolder, _, _, _ ->
        itemHolder.tv(R.id.tv_title)?.text = title
        itemHolder.v<ImageViewUpLayout>(R.id.iv_up)?.apply {
            // Path is null until this row's picture has been uploaded.
            setImageSrc(image()?.path)
            setOnClickListener {
                // Both choices pass this row's code through as the picker's request code, which is
                // how onActivityResult knows which picture came back.
                ActionSheet.showSheet(this@EntrySuperCarGoActivity, { i ->
                    if (i == ActionSheet.ALBUM) {
                        ImgVideoPickerUtils.openSinglePhotoList(this@EntrySuperCarGoActivity, 1, code)
                    } else if (i == ActionSheet.CAMERA) {
                        ImgVideoPickerUtils.openBaseCamera(this@EntrySuperCarGoActivity, code)
                    }
                }, null)
            }
        }
    }

    /**
     * Sent as the first argument of addStaff when confirming.
     */
    var userClass = 36
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked. When the result holds no selected media, the method returns
        // before any upload, and only the first item is used.
        val media = PictureSelector.obtainMultipleResult(data)?.firstOrNull() ?: return
        // The compressed file path is uploaded, and the request code (0, 1 or 2 from uploadRow)
        // tells the view model which picture it is.
        mViewModel.uploadImage(
            media.compressPath, requestCode
        )

    }

    override fun initData() {

    }
}
