/*
 * A single screen where a driver posts a truck for sale (type 1) or a request to buy one, with the
 * whole form held in one DSL list item. initView renders that ItemForSaleVehicle and wires its
 * photo-add and address callbacks, and initData asks the view model for an existing record when
 * tradingId is non-zero. The observers in createObserver feed uploaded photo paths, the loaded
 * record and the save result back into the item. A release tap runs hitX validation, then a price
 * limit check that may open a confirm dialog, and then mViewModel.saveTruckTrading. Photos picked
 * in onActivityResult are uploaded one by one, and each finished upload is appended to the item's
 * photo grid.
 */
package com.example.dangerouscargodriver.ui.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityDslFromBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.carClassVerification
import com.example.dangerouscargodriver.ext.nameTwoVerification
import com.example.dangerouscargodriver.ext.phoneCallVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.fragment.home.adapter.ItemForSaleVehicle
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.PostVehicleInformationViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class PostVehicleInformationActivity : BaseAmazingActivity<ActivityDslFromBinding, PostVehicleInformationViewModel>(
    ActivityDslFromBinding::inflate
) {

    /**
     * Zero means a new post; any other value makes initData load that record so the form can be
     * edited.
     */
    var tradingId = 0
    /**
     * Read once when the title is set and when the form item is built, so it must hold its final
     * value before initView runs.
     */
    var type = 1//1卖车，2找新车

    /**
     * Holds just one form item, which every observer, onClick and hitX look up again by the tag
     * "ItemForSaleVehicle".
     */
    val dslAdapter = DslAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // Chosen only here, so changing type later leaves the old title in place.
        vb.title.headTitle.text = if (type == 1) "发布出售信息" else "发布购买信息"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        vb.tvRelease.text = "发布"
        //dsl
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration()
            .attachToRecyclerView(vb.rvDsl)

        //空页面
        dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
            R.layout.view_custom_empty
        // render builds the list contents; the one vehicle form is appended with addLastItem at
        // the end of this block.
        dslAdapter.render {

            // The item gets type so it can vary its fields; the callbacks set below capture this
            // activity for dialogs and pickers.
            val vehicle = ItemForSaleVehicle(type).apply {

                //图片9宫格
                footItemAddPhoto = View.OnClickListener {
                    // The sheet reports the chosen row as an index; only ALBUM and CAMERA act, and
                    // the picked media comes back through onActivityResult.
                    ActionSheet.showSheet(this@PostVehicleInformationActivity, { index: Int ->
                        when (index) {
                            ActionSheet.ALBUM -> {
                                //手机相册
                                ImgVideoPickerUtils.openSinglePhotoList(
                                    this@PostVehicleInformationActivity,
                                    10000,
                                    10000
                                )
                            }
                            ActionSheet.CAMERA -> {
                                //相机
                                ImgVideoPickerUtils.openBaseCamera(
                                    this@PostVehicleInformationActivity,
                                    10001
                                )
                            }

                        }
                    }, null)
                }

                //地址选择
                tvAddressOnClick = View.OnClickListener {
                    // The address filter does nothing, so every entry is offered; the listener
                    // writes the id triple to the view model and the display name to the item.
                    AddressSelectorDialog.show(this@PostVehicleInformationActivity, addressFilter = {
                    }, listener = { province, city, town ->
                        if (town != null && town.id != "0") {
                            // The most specific level present wins, and an id of "0" counts as
                            // absent. For example, if province id is 11 and the city id is "0"
                            // with no town, the result is "11,0,0" with only the province name
                            // shown.
                            mViewModel.addressId = "${province?.id},${city?.id},${town.id}"
                                addressName = "${province?.name} ${city?.name} ${town.name}"

                        } else {
                            if (city != null && city.id != "0") {
                                mViewModel.addressId = "${province?.id},${city.id},0"
                                addressName = "${province?.name} ${city.name} "
                            } else {
                                // When all three levels are absent nothing is assigned, but the
                                // item is still refreshed with "update_address".
                                if (province != null) {
                                    mViewModel.addressId = "${province.id},0,0"
                                    addressName = "${province.name}"
                                }
                            }
                        }
                        updateAdapterItem("update_address")
                    }, cities = arrayListOf(false, true, true))
                }
            }
            this.addLastItem(vehicle)
        }
    }

    override fun initData() {
        // Only a non-empty, non-zero id triggers the detail load; its result arrives in
        // truckTradingDetailLiveData.
        if (dlcIsNotEmpty(tradingId) && tradingId != 0){
            //编辑
            mViewModel.truckTradingDetail(tradingId)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvRelease)
    }

    override fun createObserver() {
        // Each finished upload appends its path to the photo grid, then refreshes the item with
        // "update_rv". A null result or null path adds nothing, yet the refresh still runs.
        mViewModel.uploadFileInfo.observe(this) {
            //获取item
            val vehicleItem =
                dslAdapter.findItemByTag("ItemForSaleVehicle")
            if (vehicleItem is ItemForSaleVehicle) {

                it?.path?.let { item -> vehicleItem.mPhotosAdapter?.addData(item) }
                vehicleItem.updateAdapterItem("update_rv")
            }
        }

        // After a save, two refresh keys are posted in turn on the shared event, then the screen
        // closes.
        mViewModel.saveTruckTradingLiveData.observe(this) {
            toast("添加成功")
            //刷新车辆买卖信息页面
            eventViewModel.refreshData.value = "VehicleSaleStatusListActivity"
            //刷新首页信息
            eventViewModel.refreshData.value = "InteractionFragment"
            finish()
        }

        // Copies the loaded record into the item and rebuilds the address triple before refreshing
        // with "update_data".
        mViewModel.truckTradingDetailLiveData.observe(this){
            val item =
                dslAdapter.findItemByTag("ItemForSaleVehicle")
            if (item is ItemForSaleVehicle) {
                item.mTruckTradingDetailModel = it
                // The address id is rebuilt only when at least one level is neither null nor 0;
                // missing levels become 0. For example, province 5, city 12 and no town give
                // "5,12,0".
                if (item.mTruckTradingDetailModel?.province_id != null && item.mTruckTradingDetailModel?.province_id != 0
                    ||
                    item.mTruckTradingDetailModel?.city_id != null && item.mTruckTradingDetailModel?.city_id != 0
                    ||
                    item.mTruckTradingDetailModel?.town_id != null && item.mTruckTradingDetailModel?.town_id != 0){
                    mViewModel.addressId = "${item.mTruckTradingDetailModel?.province_id ?: 0},${item.mTruckTradingDetailModel?.city_id ?: 0},${item.mTruckTradingDetailModel?.town_id ?: 0}"
                }

                item.updateAdapterItem("update_data")
            }
        }
    }

    override fun onClick(v: View?) {
        //监听和判断

        when (v?.id) {
            // Order matters: hitX must pass first, then the price limit decides between the
            // confirm dialog and a direct save.
            R.id.tv_release -> {
                //根据要求判断所有输入框
                if (hitX()) {

                    val adapterItem =
                        dslAdapter.findItemByTag("ItemForSaleVehicle")
                    // Any price field that parses above 1000 opens the dialog; text that is not a
                    // number counts as 0.0. The first two clauses both test et_price, so for
                    // either type "1500" in et_price triggers it, while "abc" does not.
                    if (adapterItem is ItemForSaleVehicle) {
                        //价格限制
                        if (adapterItem.type != 1 && adapterItem.itemViewHolder()?.et(R.id.et_price)?.text.toString().toDoubleOrNull() ?: 0.0 > 1000.0 ||
                            (adapterItem.type == 1 && adapterItem.itemViewHolder()?.et(R.id.et_price)?.text.toString().toDoubleOrNull() ?: 0.0 > 1000.0) ||
                            adapterItem.itemViewHolder()?.et(R.id.et_price_max)?.text.toString().toDoubleOrNull() ?: 0.0 > 1000.0){
                            // The dialog uses a shared tip layout; its cancel and confirm views
                            // are relabelled here as "post anyway" and "edit budget".
                            CustomDialog(object :
                                OnBindView<CustomDialog>(R.layout.dialog_tip_popup_title_new) {

                                override fun onBind(dialog: CustomDialog?, v: View?) {
                                    val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                                    tvTitle?.text = "提示"

                                    val tvMsg = v?.findViewById<TextView>(R.id.tv_content)
                                    tvMsg?.text = "检测到您填写的预算过高(单位:万元)是否重新编辑预算"

                                    v?.findViewById<TextView>(R.id.tv_cancel)?.run {

                                        // The cancel view submits the form unchanged, with the
                                        // same arguments as the direct save path further down,
                                        // then closes the dialog.
                                        text = "仍要发布"
                                        setOnClickListener {
                                            if (adapterItem is ItemForSaleVehicle) {
                                                // et_price_max is sent only for type 1. The
                                                // condition is sent as 1 for rb_new and 2 for
                                                // rb_secondhand, and as null when neither is checked
                                                // or the type is not 1.
                                                mViewModel.saveTruckTrading(
                                                    adapterItem.type,
                                                    adapterItem.itemViewHolder()?.et(R.id.et_name)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.et(R.id.et_phone)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.et(R.id.et_car_class)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.tv(R.id.tv_years)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.et(R.id.et_brand)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.et(R.id.et_price)?.text.toString(),
                                                    adapterItem.itemViewHolder()?.et(R.id.et_condition)?.text.toString(),
                                                    adapterItem.mPhotosAdapter?.data,
                                                    if (adapterItem.type == 1) adapterItem.itemViewHolder()
                                                        ?.et(R.id.et_price_max)?.text.toString() else null,
                                                    if (adapterItem.type == 1) {
                                                        // Reads the checked id of rg_type; the two radio ids
                                                        // map to 1 and 2, and anything else maps to null.
                                                        if (((adapterItem.itemViewHolder()?.v<RadioGroup>(R.id.rg_type))?.checkedRadioButtonId) == R.id.rb_new) 1 else if (((adapterItem.itemViewHolder()?.v<RadioGroup>(
                                                                R.id.rg_type
                                                            ))?.checkedRadioButtonId) == R.id.rb_secondhand
                                                        ) 2 else null
                                                    } else {
                                                        null
                                                    }
                                                )
                                                dialog?.dismiss()
                                            }
                                        }
                                    }
                                    //修改预算
                                    v?.findViewById<TextView>(R.id.tv_confirm)?.run {
                                        text = "编辑预算"

                                        setOnClickListener {
                                             // Only one field gets focus. et_price is tested
                                             // first, so when both prices exceed 1000 the keyboard
                                             // opens on et_price.
                                             if (adapterItem is ItemForSaleVehicle){
                                                 //只有两个没数据框需要聚焦
                                                 if (adapterItem.itemViewHolder()?.et(R.id.et_price)?.text.toString().toDoubleOrNull() ?: 0.0 > 1000.0){
                                                     adapterItem.itemViewHolder()?.et(R.id.et_price)?.let {editText ->
                                                         editText.isFocusable = true
                                                         editText.isFocusableInTouchMode = true
                                                         editText.requestFocus()
                                                         (editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                                             editText, 0
                                                         ) }
                                                 }else  if (adapterItem.itemViewHolder()?.et(R.id.et_price_max)?.text.toString().toDoubleOrNull() ?: 0.0 > 1000.0){
                                                     adapterItem.itemViewHolder()?.et(R.id.et_price_max)?.let {editText ->
                                                         editText.isFocusable = true
                                                         editText.isFocusableInTouchMode = true
                                                         editText.requestFocus()
                                                         (editText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                                                             editText, 0
                                                         ) }
                                                 }
                                             }
                                            // Runs whether or not a field was focused, so the
                                            // dialog always closes here.
                                            dialog?.dismiss()
                                        }
                                    }

                                }


                            }).setMaskColor(ContextCompat.getColor(this, R.color.black30)).show()
                        }else{
                            //调用发布接口
                            mViewModel.saveTruckTrading(
                                adapterItem.type,
                                adapterItem.itemViewHolder()?.et(R.id.et_name)?.text.toString(),
                                adapterItem.itemViewHolder()?.et(R.id.et_phone)?.text.toString(),
                                adapterItem.itemViewHolder()?.et(R.id.et_car_class)?.text.toString(),
                                adapterItem.itemViewHolder()?.tv(R.id.tv_years)?.text.toString(),
                                adapterItem.itemViewHolder()?.et(R.id.et_brand)?.text.toString(),
                                adapterItem.itemViewHolder()?.et(R.id.et_price)?.text.toString(),
                                adapterItem.itemViewHolder()?.et(R.id.et_condition)?.text.toString(),
                                adapterItem.mPhotosAdapter?.data,
                                if (adapterItem.type == 1) adapterItem.itemViewHolder()
                                    ?.et(R.id.et_price_max)?.text.toString() else null,
                                if (adapterItem.type == 1) {
                                    // Same radio mapping as in the dialog path: rb_new gives 1,
                                    // rb_secondhand gives 2, and anything else gives null.
                                    if (((adapterItem.itemViewHolder()?.v<RadioGroup>(R.id.rg_type))?.checkedRadioButtonId) == R.id.rb_new) 1 else if (((adapterItem.itemViewHolder()?.v<RadioGroup>(
                                            R.id.rg_type
                                        ))?.checkedRadioButtonId) == R.id.rb_secondhand
                                    ) 2 else null
                                } else {
                                    null
                                }
                            )
                        }
                    }
                }
            }
        }

    }


    /**
     * Request and result codes are not checked: any return that carries selected media is
     * uploaded, whether it came from the album or the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (PictureSelector.obtainMultipleResult(data).size > 0) {
            //选择图片或视频的回调
            val list: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            list.forEach {
                // Each compressed file is uploaded on its own; every result comes back separately
                // through uploadFileInfo and adds one photo.
                mViewModel.uploadImage(it.compressPath)
            }
        }
    }

    /**
     * 输入框不能为空
     */
    fun hitX(): Boolean {
        // Checks run in a fixed order and stop at the first failure. When the form item is
        // missing, it returns true.
        val vehicleItem = dslAdapter.findItemByTag("ItemForSaleVehicle")
        if (vehicleItem is ItemForSaleVehicle) {
            // The name, phone and car class checks return false without a toast in this method;
            // any message comes from those verification functions.
            if (!vehicleItem.itemViewHolder()?.et(R.id.et_name)?.text.nameTwoVerification()) {
                return false
            }
            // For type 1 one of the two radio buttons must be checked; a view that cannot be found
            // counts as unchecked.
            if (vehicleItem.type == 1 && vehicleItem.itemViewHolder()?.v<RadioButton>(R.id.rb_new).run { this !is RadioButton || !isChecked } && vehicleItem.itemViewHolder()
                    ?.v<RadioButton>(R.id.rb_secondhand)
                    .run { this !is RadioButton || !isChecked }
            ) {
                toast("请选择类型")
                return false
            }


            // The plate date is needed only when a type 1 listing is marked second-hand.
            if (vehicleItem.type == 1 && vehicleItem.itemViewHolder()?.v<RadioButton>(R.id.rb_secondhand)
                    .run { this is RadioButton && isChecked } &&
                    dlcIsEmpty(vehicleItem.itemViewHolder()?.tv(R.id.tv_years)?.text)
            ) {
                toast("请选择上牌时间")
                return false
            }

            if (!vehicleItem.itemViewHolder()?.et(R.id.et_phone)?.text.phoneCallVerification()) {
                return false
            }

            if (!vehicleItem.itemViewHolder()?.et(R.id.et_car_class)?.text.carClassVerification()) {
                return false
            }


            if (vehicleItem.type == 1 ){
                // For type 1 both prices are optional, but when both are filled the first may not
                // exceed the second. For example, 30 and 20 fail, while 20 and 20 pass.
                if ( dlcIsNotEmpty(vehicleItem.itemViewHolder()?.et(R.id.et_price)?.text) &&
                    dlcIsNotEmpty(vehicleItem.itemViewHolder()?.et(R.id.et_price_max)?.text) &&
                    (vehicleItem.itemViewHolder()?.et(R.id.et_price)?.text.toString().toDoubleOrNull() ?: 0.0) > (vehicleItem.itemViewHolder()?.et(R.id.et_price_max)?.text.toString().toDoubleOrNull() ?: 0.0)
                ){
                    toast("最高价需要大于最低价")
                    return false
                }
            }else{
                // For any type other than 1 the price field is required.
                if (dlcIsEmpty(vehicleItem.itemViewHolder()?.et(R.id.et_price)?.text)) {
                    toast(if (vehicleItem.type == 1) "请输入售价" else "请输入预算")
                    return false
                }
            }

            // The brand is required only for type 1.
            if (vehicleItem.type == 1 && dlcIsEmpty(vehicleItem.itemViewHolder()?.et(R.id.et_brand)?.text)) {
                toast("请输入品牌")
                return false
            }

            // The condition text is required for every type; only the message changes.
            if (dlcIsEmpty(vehicleItem.itemViewHolder()?.et(R.id.et_condition)?.text)) {
                toast(if (vehicleItem.type == 1) "请输入车况" else "请输入购买需求")
                return false
            }

            // Type 1 needs at least one uploaded photo; a missing photo adapter also fails.
            if (vehicleItem.type == 1 && (vehicleItem.mPhotosAdapter?.data == null || (vehicleItem.mPhotosAdapter?.data?.size
                    ?: 0) < 1)
            ) {
                //必须要传图片
                toast("请上传车辆照片")
                return false
            }


            // Reached only after every check above has passed.
            return true
        }
        return true
    }
}
