/*
 * Lets the user submit a weighbridge ticket for one order: the load ticket when the order status
 * is 20, otherwise the unload ticket together with an optional reimbursement form. The order
 * arrives as an intent extra and its status decides the title, the visible sections, whether
 * existing tickets are fetched and which status code is submitted. A picked photo goes through
 * onActivityResult to the view model's upload, and the uploaded path comes back through
 * uploadFileInfo to the image view. Typing gross or tare recomputes the net weight, and submitting
 * validates input before calling updateOrderStatus. A true result refreshes the shared order list
 * and closes the screen.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.order

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.databinding.ActivityPoundOwnCapacityBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.ApplyNewUpModel
import com.example.dangerouscargodriver.viewmodel.PoundOwnCapacityViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class PoundOwnCapacityActivity :
    BaseAmazingActivity<ActivityPoundOwnCapacityBinding, PoundOwnCapacityViewModel>({
        ActivityPoundOwnCapacityBinding.inflate(it)
    }) {

    // Read lazily on first use; a missing extra or one of another type makes the cast throw.
    private val mOrderListBean by lazy { intent.getSerializableExtra("OrderListBean") as OrderListBean }
    override fun initView(savedInstanceState: Bundle?) {
        // 请求订单代上传过磅单
        if (mOrderListBean.status_info?.order_status == 20) {
            vb.title.headTitle.text = "上传装货磅单"
            vb.llApply.gone()
            vb.clMessage.gone()
        } else { // 请求订单去上传卸货磅单
            vb.title.headTitle.text = "上传卸货磅单"
            vb.llApply.visible()
            vb.clMessage.visible()
        }
        vb.title.ibBack.setOnClickListener { finish() }
        // 当主要参数发生改变的时候
        vb.etGrossWeight.addTextChangedListener(EditTextChangedListener())
        // Each field gets its own watcher instance, but both recompute from the two fields'
        // current text, so editing either one refreshes the net weight.
        vb.etTare.addTextChangedListener(EditTextChangedListener())
    }

    override fun initData() {
        // 卸货磅单时
        if (mOrderListBean.status_info?.order_status != 20) {
            // 获取该订单的磅单数据
            mViewModel.getOrderPoundList(mOrderListBean.base_info?.order_id!!)
        }
    }

    override fun createObserver() {
        // The submit check reads the path from this LiveData, so a ticket counts as uploaded only
        // after this value arrives.
        mViewModel.uploadFileInfo.observe(this) {
            vb.ivPound.setImageSrc(it.path)
        }
        // 修改运单状态, 是否上传成功
        mViewModel.updateOrderStatusLiveData.observe(this) {
            // A false result is ignored, so the user stays on the screen and can retry.
            if (it) {
                "成功".toast()
                // 刷新订单信息
                eventViewModel.refreshOrderList.value = ""
                finish()
            }
        }
        // 获取已装货磅单List
        mViewModel.mOrderPoundListLiveData.observe(this) {
            if (!it.load_list.isNullOrEmpty()) {
                // Only the first load ticket's net weight is shown.
                vb.tvLoadWeight.text = "${it.load_list?.get(0)?.net_weight}  吨"
            }
        }
        // 返回申请报销参数
        eventViewModel.applyParamsEvent.observe(this) {
            // 如果有参数返回, 说明所有是都填写完成
            if (it.isNotEmpty()) {
                vb.tvApply.text = "已填写"
                // A JSON round trip converts the returned parameters into an ApplyNewUpModel,
                // which submission later checks for null.
                mViewModel.mApplyNewUpModel = GsonUtils.fromJson(GsonUtils.toJson(it), ApplyNewUpModel::class.java)
            } else {
                vb.tvApply.text = "未填写"
            }
        }

    }

    override fun initListener() {
        setOnClick(vb.tvUp, vb.llApply, vb.ivPound)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_up -> {
                // Checks run in the order image, gross, tare; the first failure shows a toast and
                // stops submission.
                if (mViewModel.uploadFileInfo.value?.path.dlcIsEmpty()) {
                    "请先上传磅单".toast()
                    return
                }
                if (DlcTextUtils().isEmpty(vb.etGrossWeight.text)) {
                    "请输入毛重".toast()
                    return
                } else if (!(0.01 <= (vb.etGrossWeight.text.toString().toDoubleOrNull() ?: 0.0) && (vb.etGrossWeight.text.toString().toDoubleOrNull() ?: 0.0) <= 100000.00)) {
                    "输入毛重限制在0.01-100000".toast()
                    return
                }
                if (DlcTextUtils().isEmpty(vb.etTare.text)) {
                    "请输入皮重".toast()
                    return
                } else if (!(0.01 <= (vb.etTare.text.toString().toDoubleOrNull() ?: 0.0) && (vb.etTare.text.toString().toDoubleOrNull() ?: 0.0) <= 100000.00)) {
                    "输入皮重限制在0.01-100000".toast()
                    return
                }
                mViewModel.updateOrderStatus(
                    mOrderListBean.base_info?.order_id!!,
                    mOrderListBean.base_info?.current_user_type!!,
                    // 装货磅单为2020, 卸货磅单为2030
                    if (mOrderListBean.status_info?.order_status == 20) 2020 else 2030,
                    vb.etGrossWeight.text.toString(),
                    vb.etTare.text.toString()
                )
                // 卸货磅单且已填写费用申请时, 同时提交费用申请
                if (mOrderListBean.status_info?.order_status != 20 && mViewModel.mApplyNewUpModel != null) {
                    // This is called straight after the status update is sent, without waiting for
                    // that result.
                    mViewModel.addReimbursementApproval()
                }
            }

            R.id.ll_apply -> {
                val intent = Intent(this, PoundOwnCapacityReimbursementActivity::class.java)
                // Passes the form filled so far, which is null until the reimbursement screen has
                // returned parameters.
                intent.putExtra("ApplyNewUpModel", mViewModel.mApplyNewUpModel)
                startActivity(intent)
            }

            R.id.iv_pound -> ActionSheet.showSheet(this, {
                when (it) {
                    // The request codes 10000 and 10001 must match the cases in onActivityResult.
                    ActionSheet.ALBUM -> ImgVideoPickerUtils.openSinglePhotoList(this, 1, 10000)
                    ActionSheet.CAMERA -> ImgVideoPickerUtils.openBaseCamera(this, 10001)
                }
            }, null)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10000, 10001 -> {
                // Each picked image is uploaded in turn, so the image view ends up showing
                // whichever upload result arrives last.
                val selectedImages: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
                for (selectedImage: LocalMedia in selectedImages) {
                    // 上传图片
                    mViewModel.uploadImage(selectedImage.compressPath)
                }
            }
        }
    }

    /**
     * 当净重改变时, 更改未卸载的吨数
     */
    inner class EditTextChangedListener : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 毛重与皮重都有效时计算净重
            if (vb.etGrossWeight.text.toString().toDoubleOrNull() != null && vb.etTare.text.toString().toDoubleOrNull() != null) {
                // Going through BigDecimal strings avoids binary rounding: 0.3 minus 0.1 gives
                // "0.2" instead of 0.19999999999999998.
                vb.tvNetWeight.text =
                    (vb.etGrossWeight.text.toString().toDoubleOrNull() ?: 0.0).toString().toBigDecimal()
                        .subtract(
                            (vb.etTare.text.toString().toDoubleOrNull() ?: 0.0).toString().toBigDecimal()
                        ).toString()
                // 卸货磅单时
                if (mOrderListBean.status_info?.order_status != 20) {
                    // In unload mode the unload weight mirrors the net weight.
                    vb.tvUnWeight.text = vb.tvNetWeight.text.toString() + "  吨"
                    // 上传卸货磅单
                    if (mOrderListBean.status_info?.order_status != 20) {
                        // Sets the difference between the unload net weight and the first load net
                        // weight: net 20.3 with load 20.5 gives "-0.2". With no load ticket, 0.0
                        // is subtracted and "20.3" stays.
                        vb.etWeight.setText(
                            (vb.tvNetWeight.text.toString().toDoubleOrNull() ?: 0.0).toString().toBigDecimal()
                                .subtract((
                                    // 装货数值
                                    mViewModel.mOrderPoundListLiveData.value?.load_list?.getOrNull(0)?.net_weight?.toDoubleOrNull() ?: 0.0
                                    ).toString().toBigDecimal()
                                ).toString()
                        )
                    }
                }
            } else {
                // Only the net weight is cleared; the unload weight and difference keep their last
                // values.
                vb.tvNetWeight.text = null
            }
        }
    }
}
