/*
 * Runs a three-step form for adding a new trailer or editing an existing one, all in one
 * RecyclerView whose items are swapped for each step. The current step lives in the view model's
 * stepLiveData, and its observer rebuilds the list from a fixed step header, a title and that
 * step's item group. The next button checks the current step and copies its fields into the view
 * model's saveTruckModel before moving on. Trailer types load from the view model into a
 * right-hand drawer list, and picked photos go to the view model for upload, with the returned
 * paths written back into the certificate and photo items. On the last step the optional insurance
 * is added and saveTruck is called; a TruckInfoBean extra switches the screen to edit mode and
 * pre-fills the form items.
 */
package com.example.dangerouscargodriver.ui.activity.truck.add

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.itemViewHolder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.databinding.ActivityTrailerEditBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.truck.TruckAddSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.viewmodel.CertClass
import com.example.dangerouscargodriver.viewmodel.TrailerEditViewModel
import com.luck.picture.lib.PictureSelector
import java.text.SimpleDateFormat

/**
 * The screen works in one of two modes, chosen by mTruckInfoBean: null means a new trailer is
 * being added, and non-null means the bean from the intent is being edited.
 */
class TrailerEditActivity : BaseAmazingActivity<ActivityTrailerEditBinding, TrailerEditViewModel>(ActivityTrailerEditBinding::inflate) {

    /**
     * Set once in initData from the intent. When non-null it locks the plate number, changes the
     * final button label and adds tid to the save request.
     */
    var mTruckInfoBean: TruckInfoBean? = null
    /**
     * Holds the form list, which the step observer clears and refills on each step change.
     */
    val dslAdapter = DslAdapter()
    /**
     * Holds the trailer type list shown in the drawer, filled from trailerClassArrayLiveData.
     */
    private val classDslAdapter = DslAdapter()

    //Basic trailer information
    private val mItemInformation = ItemInformation().apply {
        // When editing, the plate stays fixed, so a tap does nothing. When adding, the dialog's
        // result is stored in trailerOn and the item is redrawn.
        tvTrailerOnClick = View.OnClickListener {
            //The plate number can only be chosen when adding a new trailer
            if (mTruckInfoBean == null) {
                val carDialog = LicensePlateNumberBottomDialog()
                carDialog.setTrailer(true)
                carDialog.setBackString {
                    trailerOn = it
                    updateAdapterItem()
                }
                carDialog.show(supportFragmentManager, "LicensePlateNumberBottomDialog")
            }
        }
        tvTrailerClassOnClick = View.OnClickListener {
            // The drawer is locked closed in initView, so user gestures cannot open it and this
            // call is the only way in.
            vb.dlRoot.openDrawer(Gravity.END)
        }
    }

    //Road transport certificate
    private val mItemTransportCertificate = ItemTransportCertificate().apply {
        tvTitleMaturityClick = View.OnClickListener {
            // The string key tells selectEndTime which item gets the picked date.
            selectEndTime("ItemTransportCertificate")
        }
    }

    //Trailer photo
    private val mItemCar = ItemCar().apply {
        upCar = View.OnClickListener {
            // The type number picks the request codes in imageFile and, through onActivityResult,
            // the upload type: 3 is the trailer photo.
            imageFile(3)
        }
    }

    //Certificate images
    private val mItemCertificate = ItemCertificate().apply {
        upDrivingClick = View.OnClickListener {
            // Type 1 is the vehicle license, which ends up in drivingUrl.
            imageFile(1)
        }
        upTransport = View.OnClickListener {
            // Type 2 is the road transport certificate, which ends up in transport.
            imageFile(2)
        }
    }

    //Insurance information
    private val mItemInsurance = ItemInsurance().apply {
        tvTimeClick = View.OnClickListener {
            // Same date picker, with the insurance item as the target.
            selectEndTime("ItemInsurance")
        }
    }

    private val mItemStep = ItemStep().apply {
        // This bottom inset is drawn as a 20dp gap under the step header by the DslItemDecoration
        // attached in initView.
        itemBottomInsert = SizeUtils.dp2px(20f)
    }

    private val mItemTitle = ItemTitle().apply {
        itemBottomInsert = SizeUtils.dp2px(5f)
    }

    //Items shown on each step
    private val arrayOneDslItem = arrayListOf<DslAdapterItem>(
        mItemInformation
    )
    /**
     * The second step holds the certificate number and date, both certificate images and the
     * trailer photo.
     */
    private val arrayTwoDslItem = arrayListOf<DslAdapterItem>(
        mItemTransportCertificate,
        mItemCertificate,
        mItemCar
    )
    private val arrayThreeDslItem = arrayListOf<DslAdapterItem>(
        mItemInsurance
    )

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the add-mode title; initData replaces it when a bean is being edited.
        vb.title.headTitle.text = "\u6dfb\u52a0\u6302\u8f66"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Only the header and title are rendered here. Each step's items are added later by the
        // stepLiveData observer.
        dslAdapter.render {
            addLastItem(mItemStep)
            addLastItem(mItemTitle)
        }
        vb.dialogTitle.headTitle.text="\u6302\u8f66\u7c7b\u578b"
        vb.dialogTitle.ibBack.setOnClickListener {
            vb.dlRoot.closeDrawer(Gravity.END)
        }
        // With the drawer locked closed, it opens only through the trailer type click handler and
        // closes through the back, cancel or confirm buttons.
        vb.dlRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        vb.rvDslClass.layoutManager = LinearLayoutManager(this)
        //Single selection
        classDslAdapter.itemSelectorHelper.selectorModel = 1
        vb.rvDslClass.adapter = classDslAdapter
    }

    override fun initData() {
        // The type list comes back through trailerClassArrayLiveData and fills the drawer.
        mViewModel.getAttrList()
        // This is null when the activity starts without the extra, which keeps the screen in add
        // mode.
        mTruckInfoBean = intent.getSerializableExtra("TruckInfoBean") as TruckInfoBean?
        //Editing an existing trailer: fill in its data
        mTruckInfoBean?.let {
            vb.title.headTitle.text = "\u7f16\u8f91\u6302\u8f66"
            mItemInformation.trailerOn = it.truckNo
            // The type is rebuilt from the bean's truckType string, so hitOne's type check passes
            // in edit mode. For example, "12" becomes class_id 12, while a non-numeric value
            // leaves class_id null.
            val sc = SgClass().apply {
                class_id = it.truckType?.toIntOrNull()
                class_name = it.truckTypeName
            }
            mViewModel.trailerClass =sc
            mItemInformation.trailerClass = mViewModel.trailerClass?.class_name
            mItemInformation.trailerWeight = it.weight
            // The certificate entry with class id 6 supplies the transport certificate number, end
            // date and image. The entry with id 7 supplies only the driving image.
            val cc: CertClass?=it.cert_list?.filter {
                it.cert_class_id==6
            }?.firstOrNull()
            mItemTransportCertificate.etTransportData =cc?.cert_number
            mItemTransportCertificate.time = cc?.cert_date_end
            val certImg: String?=it.cert_list?.filter {
                it.cert_class_id==7
            }?.firstOrNull()?.cert_img
            mItemCertificate.drivingUrl = certImg
            // The transport image comes from the same id-6 entry as the number and date above.
            mItemCertificate.transport = cc?.cert_img
            mItemCar.carImage = it.truckPhoto
            mItemInsurance.etOrderData = it.insure?.firstOrNull()?.insureCode
            // Only the first insurance entry is used. When it or its endTime is missing, 0L is
            // formatted as yyyy-MM-dd instead.
            mItemInsurance.time = SimpleDateFormat("yyyy-MM-dd").format(it.insure?.firstOrNull()?.endTime?:0L)

            // The items may already be rendered, so a full refresh is needed to redraw the values
            // set above.
            dslAdapter.notifyDataChanged()
        }

    }

    override fun createObserver() {
        // Every step change comes through here: the header, title, button row and list content all
        // follow the step number (0, 1 or 2).
        mViewModel.stepLiveData.observe(this) {
            mItemStep.step = it
            // The string is handed to the item as its update payload, so it can refresh just that
            // part of its view.
            mItemStep.updateAdapterItem("update_view")
            when (it) {
                0 -> {
                    // There is no previous step from step 0, so the back button is hidden. This
                    // keeps tv_last from taking the step below zero.
                    vb.tvLast.gone()
                    vb.llClick.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
                    vb.tvNext.text = "\u4e0b\u4e00\u6b65"
                    mItemTitle.text = "\u8bf7\u586b\u5199\u57fa\u7840\u4fe1\u606f"
                    mItemTitle.updateAdapterItem("update_title")
                    dslAdapter.render {
                        clearAllItems()
                        addLastItem(mItemStep)
                        addLastItem(mItemTitle)
                        addLastItem(arrayOneDslItem)
                    }
                }
                1 -> {
                    vb.tvLast.visible()
                    vb.llClick.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    vb.tvNext.text = "\u4e0b\u4e00\u6b65"
                    mItemTitle.text = "\u8bf7\u586b\u5199\u8bc1\u4ef6\u4fe1\u606f"
                    mItemTitle.updateAdapterItem("update_title")
                    dslAdapter.render {
                        clearAllItems()
                        addLastItem(mItemStep)
                        addLastItem(mItemTitle)
                        addLastItem(arrayTwoDslItem)
                    }
                }
                2 -> {
                    vb.tvLast.visible()
                    vb.llClick.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                    // The last step's button label differs between edit mode and add mode.
                    mTruckInfoBean?.let {
                        vb.tvNext.text = "\u786e\u8ba4\u4fdd\u5b58"
                    } ?: let {
                        vb.tvNext.text = "\u786e\u8ba4\u6dfb\u52a0"
                    }

                    mItemTitle.text = "\u8bf7\u586b\u5199\u4fdd\u9669\u4fe1\u606f"
                    mItemTitle.updateAdapterItem("update_title")
                    dslAdapter.render {
                        clearAllItems()
                        addLastItem(mItemStep)
                        addLastItem(mItemTitle)
                        addLastItem(arrayThreeDslItem)
                    }
                }
            }
        }
        // Each tap on a type stores it in the view model straight away. The name shown in the form
        // changes only when tv_confirm copies it over.
        mViewModel.trailerClassArrayLiveData.observe(this) { list ->
            classDslAdapter.render {
                clearAllItems()
                list?.forEach { sgClass ->
                    addLastItem(ItemTrailerClass().apply {
                        itemData = sgClass
                        itemClick = {
                            mViewModel.trailerClass = sgClass
                        }
                    })
                }
            }
        }
        // Upload results come back as paths, and the payload redraws only the matching upload area
        // of the certificate item.
        mViewModel.drivingPermitInfo.observe(this) {
            mItemCertificate.drivingUrl = it.path
            mItemCertificate.updateAdapterItem("update_rl_up_driving")
        }
        mViewModel.drivingLicenseInfo.observe(this) {
            mItemCertificate.transport = it.path
            mItemCertificate.updateAdapterItem("update_rl_up_transport")
        }
        // The trailer photo path is handled the same way, on the car item.
        mViewModel.carImageInfo.observe(this) {
            mItemCar.carImage = it.path
            mItemCar.updateAdapterItem("update_rl_up_car")
        }
        // After a successful save, the success screen opens, the shared refreshData value is set
        // to the list fragment's name for observers elsewhere, and this screen closes.
        mViewModel.saveTruckLiveData.observe(this){
            startActivity(Intent(this,TruckAddSuccessActivity::class.java).apply {
                putExtra("type","trailer")
            })
            eventViewModel.refreshData.value="TrailerListFragment"
            finish()
        }
    }

    override fun initListener() {
        // Routes the back, next, drawer-cancel and drawer-confirm views to onClick.
        setOnClick(vb.tvLast, vb.tvNext, vb.tvCancel, vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            //Previous step
            R.id.tv_last -> {
                // Steps back by one. The observer then rebuilds the list, and the items keep the
                // values already typed in.
                mViewModel.stepLiveData.value = mViewModel.stepLiveData.value?.minus(1)
            }
            //Next step, or save on the last step
            R.id.tv_next -> {
                // Each step's check runs first, and a failure returns before the step changes.
                // Step 2 has no check here and goes straight to saving.
                when (mViewModel.stepLiveData.value) {
                    0 -> {
                        if (!hitOne())return
                        mViewModel.saveTruckModel.apply {
                            // truck_class is always set to this fixed value for a trailer.
                            truck_class = 143
                            truck_no = mItemInformation.trailerOn
                            weight = mItemInformation.itemViewHolder()?.et(R.id.et_weight)?.text?.toString()?.toDouble()
                            trailer_type = mViewModel.trailerClass?.class_id
                        }
                    }
                    1 -> {
                        if (!hitTwo()) return
                        mViewModel.saveTruckModel.apply {
                            // The certificate number is taken from itemData, which hitTwo has
                            // already checked is exactly 12 characters.
                            road_permit_no = mItemTransportCertificate.itemData.toString()
                            road_permit_due_date = mItemTransportCertificate.time
                            vehicle_license = mItemCertificate.drivingUrl
                            road_license = mItemCertificate.transport
                            truck_photo = mItemCar.carImage
                        }
                    }
                }
                // Steps 0 and 1 move forward; for example, step 1 becomes 2 and the observer shows
                // the insurance items. Step 2 sends the save instead.
                if (mViewModel.stepLiveData.value != 2) {
                    mViewModel.stepLiveData.value = mViewModel.stepLiveData.value?.plus(1)
                } else {
                    mViewModel.saveTruckModel.apply {
                        val dtu = DlcTextUtils()
                        //Insurance is optional, but a given policy number must be valid
                        if (dtu.isNotEmpty(mItemInsurance.itemViewHolder()?.et(R.id.et_order)?.text)){
                            insure = arrayListOf(Insure().apply {
                                if (!RegexUtils.isInsureNo(mItemInsurance.itemViewHolder()?.et(R.id.et_order)?.text.toString())){
                                    "\u4fdd\u9669\u5355\u53f7\u8f93\u5165\u9519\u8bef".toast()
                                    // This return leaves onClick itself, before insure is assigned
                                    // and before saveTruck, so no request is sent.
                                    return
                                }
                                insure_no = mItemInsurance.itemViewHolder()?.et(R.id.et_order)?.text.toString()
                                insure_end = mItemInsurance.time
                            })
                        }
                        // In edit mode the bean's tid is sent as an Int, or null if it is not
                        // numeric, so the save applies to the existing trailer.
                        mTruckInfoBean?.let { mTi->
                            tid = mTi.tid?.toIntOrNull()
                        }
                    }
                    // The result comes back through saveTruckLiveData in createObserver.
                    mViewModel.saveTruck()
                }
            }
            //Close the trailer type drawer
            R.id.tv_cancel -> vb.dlRoot.closeDrawer(Gravity.END)
            //Apply the chosen trailer type
            R.id.tv_confirm -> {
                // Copies the view model's current type name into the form and redraws only the
                // type text.
                mItemInformation.trailerClass = mViewModel.trailerClass?.class_name
                mItemInformation.updateAdapterItem("update_trailer_class")
                vb.dlRoot.closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * Picks an expiry date for the item named by [type].
     */
    private fun selectEndTime( type: String) {
        // The picked date is formatted as yyyy-MM-dd and stored in whichever item the key names.
        // Any other key is ignored.
        TimePickerBuilder(this) { date, _ ->
            if (type == "ItemTransportCertificate") {
                mItemTransportCertificate.time = SimpleDateFormat("yyyy-MM-dd").format(date)
                mItemTransportCertificate.updateAdapterItem("update_tv_maturity")
            }else if (type == "ItemInsurance"){
                mItemInsurance.time = SimpleDateFormat("yyyy-MM-dd").format(date)
                mItemInsurance.updateAdapterItem("update_tv_time")
            }
        }.setType(booleanArrayOf(true, true,true, false, false, false))
            .setTitleText("\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7\u5230\u671f\u65e5").setSubmitText("\u786e\u5b9a").setCancelText("\u53d6\u6d88")
            .setSubCalSize(14)
            .setSubmitColor(ContextCompat.getColor(this, R.color.base_yellow))
            .setCancelColor(ContextCompat.getColor(this, R.color.c_999999))
            .setTitleBgColor(ContextCompat.getColor(this, R.color.white))
            .setTitleSize(16)
            .setContentTextSize(14)
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_333333))
            .setTextColorOut(-0x666667)
            .setDividerColor(ContextCompat.getColor(this, R.color.c_EFEFEF))
            .isCyclic(false)
            .setLabel("","","","","","")
            .setOutSideCancelable(true)
            .isDialog(false)
            .setLineSpacingMultiplier(3f)
            .build()
            .show()
    }

    /**
     * Validates the basic information step.
     */
    private fun hitOne(): Boolean {
        // The checks run in order, and the first failure shows a toast and returns false. For
        // example, a weight of "abc" passes the empty check but parses to null, which becomes 0.0
        // and fails the greater-than-zero check.
        if (mItemInformation.trailerOn.dlcIsEmpty()) {
            "\u8bf7\u8f93\u5165\u6302\u8f66\u53f7".toast()
            return false
        }
        // An empty weight gets its own message before the numeric check runs.
        if (mItemInformation.itemViewHolder()?.et(R.id.et_weight)?.text?.length == 0) {
            "\u8bf7\u8f93\u5165${resources.getString(R.string.approved_dead_weight)}".toast()
            return false
        }
        if ((mItemInformation.itemViewHolder()?.et(R.id.et_weight)?.text?.toString()
                ?.toDoubleOrNull() ?: 0.0) <= 0
        ) {
            "\u8bf7\u8f93\u5165\u5927\u4e8e0\u7684${resources.getString(R.string.approved_dead_weight)}".toast()
            return false
        }
        // The type must be set in the view model, either by a tap in the drawer or by the
        // edit-mode pre-fill.
        if (mViewModel.trailerClass == null) {
            "\u8bf7\u9009\u62e9\u6302\u8f66\u7c7b\u578b".toast()
            return false
        }
        return true
    }

    /**
     * Validates the certificate step.
     */
    private fun hitTwo(): Boolean {
        // The number must be present and exactly 12 characters long. An 11-character entry fails
        // the second check.
        if (mItemTransportCertificate.itemData == null) {
            "\u8bf7\u8f93\u5165\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7".toast()
            return false
        }
        if (mItemTransportCertificate.itemData.toString().length != 12) {
            "\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7\u9650\u5236\u8f93\u516512\u4f4d\u6570\u5b57".toast()
            return false
        }
        // Both images are counted as uploaded once their paths come back from the view model's
        // upload observers.
        if (mItemTransportCertificate.time.dlcIsEmpty()) {
            "\u8bf7\u9009\u62e9\u9053\u8def\u8fd0\u8f93\u8bc1\u5230\u671f\u65e5".toast()
            return false
        }
        if (mItemCertificate.drivingUrl.dlcIsEmpty()) {
            "\u8bf7\u4e0a\u4f20\u673a\u52a8\u8f66\u884c\u9a76\u8bc1".toast()
            return false
        }
        if (mItemCertificate.transport.dlcIsEmpty()) {
            "\u8bf7\u4e0a\u4f20\u9053\u8def\u8fd0\u8f93\u8bc1".toast()
            return false
        }
        return true
    }

    /**
     * Lets the user pick a photo from the album or take one with the camera.
     * type 1: vehicle license, 2: road transport certificate, 3: trailer photo
     */
    private fun imageFile(type: Int) {
        // Request codes are built as type times 10000, plus 0 for the album or 1 for the camera,
        // with type 1 as the default. For example, type 2 from the camera gives 20001, and
        // onActivityResult maps both 20000 and 20001 back to upload type 2.
        ActionSheet.showSheet(
            this,
            ActionSheet.OnActionSheetSelected { which ->
                when (which) {
                    ActionSheet.ALBUM -> {
                        //Album
                        val cameraCode: Int = when (type) {
                            2 -> 20000
                            3 -> 30000
                            else->10000
                        }
                        ImgVideoPickerUtils.openSinglePhotoList(this, 1, cameraCode)
                    }
                    ActionSheet.CAMERA -> {
                        //Camera
                        val cameraCode: Int = when (type) {
                            2 -> 20001
                            3 -> 30001
                            else->10001
                        }
                        ImgVideoPickerUtils.openBaseCamera(this, cameraCode,)
                    }
                }
            },
            null
        )
    }

    /**
     * Only the first selected image's compressed path is uploaded. A result with no images, such
     * as a cancelled picker, is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (PictureSelector.obtainMultipleResult(data).size > 0) {
            when (requestCode) {
                //Vehicle license
                10000, 10001 -> {
                    val path =
                        PictureSelector.obtainMultipleResult(data)[0].compressPath
                    mViewModel.uploadImage(path, 1)
                }
                //Road transport certificate
                20000, 20001 -> {
                    val path =
                        PictureSelector.obtainMultipleResult(data)[0].compressPath
                    mViewModel.uploadImage(path, 2)
                }
                //Trailer photo
                30000, 30001 -> {
                    val path =
                        PictureSelector.obtainMultipleResult(data)[0].compressPath
                    mViewModel.uploadImage(path, 3)
                }
            }
        }
    }
}
