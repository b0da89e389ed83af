/*
 * Shows three vehicle document image slots (driving license, road transport permit and vehicle
 * photo) in a list item, and opens an action sheet to pick an image for each. Each slot passes its
 * own pair of request codes to selectImage: one for the album and one for the camera. A caller
 * stores a URL in one of the pending fields, then notifies with the matching payload string. The
 * bind shows that URL and clears the field. Edit data in mTruckSettledBeanEdit fills all three
 * slots, but only on a full bind.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal.item

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout
import com.example.dangerouscargodriver.viewmodel.CertClass

class ItemEnterVehicleDocument constructor(var activity: FragmentActivity) : DslAdapterItem() {

     /**
      * Existing settlement data used to fill the slots when editing. It is read only when the bind
      * has no payloads.
      */
     var mTruckSettledBeanEdit:TruckSettledBean?=null
     /**
      * Pending URLs are set before a payload notify and reset to null once shown, so each URL is
      * consumed by one refresh.
      */
     var mVehicleTravelLicenseUrl:String?=null
     var mRoadTransportPermitUrl:String?=null
     var mCarUrl:String?=null
    init {
        itemLayoutId = R.layout.item_enter_vehicle_document
        itemTag = "ItemEnterVehicleDocument"
    }
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        val ivDrivingLicense = itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_driving_license)
        // Listeners are set again on every bind, so a reused holder always points at this item's
        // selectImage.
        ivDrivingLicense?.setOnClickListener {
            selectImage(itemHolder.context,
                50000,
                50001)
        }

        val ivRoadTransportPermit = itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_road_transport_permit)
        ivRoadTransportPermit?.setOnClickListener {
            selectImage(itemHolder.context,
                60000,
                60001)
        }
        val ivCar = itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_car)
        ivCar?.setOnClickListener {
            selectImage(itemHolder.context,
                70000,
                70001)
        }

        if (payloads.containsPayload("update_vehicle_travel_license")) { //代表刷新数据
            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_driving_license)?.setImageSrc(mVehicleTravelLicenseUrl)
            // Clearing means a repeated "update_vehicle_travel_license" notify without a new URL
            // passes null to setImageSrc.
            mVehicleTravelLicenseUrl = null
        }

        if (payloads.containsPayload("update_road_transport_permit")) {//代表刷新数据
            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_road_transport_permit)
                ?.setImageSrc(mRoadTransportPermitUrl)
            mRoadTransportPermitUrl = null
        }

        if (payloads.containsPayload("update_car")) {//代表刷新数据
            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_car)?.setImageSrc(mCarUrl)
            mCarUrl = null
        }

        // Edit data fills the slots from the first cert with class id 7 or 6, or null when the
        // list is missing or has no match. This runs only on a full bind without payloads.
        if(dlcIsNotEmpty(mTruckSettledBeanEdit) && payloads.isEmpty()){
            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_driving_license)
                ?.setImageSrc(mTruckSettledBeanEdit?.certList?.filter {
                    it.cert_class_id == 7
                }?.firstOrNull()?.cert_img)

            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_road_transport_permit)
                ?.setImageSrc(mTruckSettledBeanEdit?.certList?.filter {
                    it.cert_class_id == 6
                }?.firstOrNull()?.cert_img)
            // The vehicle photo comes from truckTypeImg, not from the cert list.
            itemHolder.v<ImageViewUpNoHintLayout?>(R.id.iv_car)?.setImageSrc(mTruckSettledBeanEdit?.truckTypeImg)

        }




    }
    /**
     * @param pictureCode 相册选图请求码
     * @param camera 拍照请求码
     */
    fun selectImage(context: Context,pictureCode:Int, camera:Int) {
        // Sheet result 200 opens the camera with the camera code, and 100 opens the album for a
        // single image with pictureCode. Any other result does nothing.
        ActionSheet.showSheet(context, {

            when(it){
                200->{
                    ImgVideoPickerUtils.openBaseCamera(activity,camera)
                }
                100->{
                    ImgVideoPickerUtils.openSinglePhotoList(activity,1,pictureCode)
                }
            }

        }, null)
    }
}
