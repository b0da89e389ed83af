/*
 * Takes a plate number from a bottom-sheet picker and a vehicle licence photo that must be
 * uploaded before use. The photo is picked through ActionSheet and ImgVideoPickerUtils and returns
 * in onActivityResult. There the compressed file is uploaded with QnUploadHelper, and the stored
 * path is kept in vehicleLicensePath. next checks both values, writes them into the EnterBean from
 * the previous step and starts EnterThreeActivity, copying the type, order and user-type extras
 * unchanged.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.EnterBean
import com.example.dangerouscargodriver.bean.FileBean
import com.example.dangerouscargodriver.bean.module.ResponseInfo
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.httpup.QnUploadHelper
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.luck.picture.lib.PictureSelector
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog

/**
 * Second step of entering an outside driver: the vehicle (plate and vehicle licence photo). The
 * driver of step one ("bean") gets them and goes on, with the order extras, to the payment step.
 */
class EnterTwoActivity : HttpRequestActivity(), View.OnClickListener {

    private lateinit var tvTruckNo: TextView
    private lateinit var ivVehicleLicense: ImageView
    /**
     * Empty until an upload succeeds; next refuses to continue while it is empty, so a photo that
     * was picked but not stored is not enough.
     */
    private var vehicleLicensePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enter_two)
        findViewById<TextView>(R.id.head_title).text = "外协车辆"
        tvTruckNo = findViewById(R.id.tvTruckNo)
        ivVehicleLicense = findViewById(R.id.ivVehicleLicense)
        // Called only after the views above are found, since initListener hands them to
        // setOnClick.
        initListener()
    }

    override fun initListener() {
        setOnClick(findViewById<ImageButton>(R.id.ib_back), tvTruckNo, ivVehicleLicense,
            findViewById(R.id.btnPreviousStep), findViewById(R.id.btnNextStep))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back, R.id.btnPreviousStep -> finish()
            R.id.tvTruckNo -> LicensePlateNumberBottomDialog().apply {
                backString = { tvTruckNo.text = it }
            }.show(supportFragmentManager, "LicensePlateNumberBottomDialog")
            R.id.ivVehicleLicense -> ActionSheet.showSheet(this, { which ->
                when (which) {
                    ActionSheet.ALBUM -> ImgVideoPickerUtils.openSinglePhoto(this)
                    ActionSheet.CAMERA -> ImgVideoPickerUtils.openCamera(this)
                }
            }, null)
            R.id.btnNextStep -> next()
        }
    }

    private fun next() {
        // A plate text of 7 or 8 characters passes; anything shorter or longer, including an empty
        // field, stops here with a toast.
        if (tvTruckNo.text.length !in 7..8) {
            "请输入正确的车牌号".toast()
            return
        }
        if (vehicleLicensePath.isEmpty()) {
            "请上传行驶证".toast()
            return
        }
        // Without a step-one bean, a new EnterBean is used, so only the plate and licence are set
        // on it.
        val enterBean = (intent.getSerializableExtra("bean") as EnterBean?) ?: EnterBean()
        enterBean.truck_no = tvTruckNo.text.toString()
        enterBean.vehicle_license = vehicleLicensePath
        // This screen is not finished, so returning from step three comes back here with the plate
        // and photo still filled in.
        startActivity(Intent(this, EnterThreeActivity::class.java).apply {
            putExtra("enterBean", enterBean)
            putExtra("type", intent.getIntExtra("type", 0))
            putExtra("order_id", intent.getIntExtra("order_id", 0))
            putExtra("current_user_type", intent.getIntExtra("current_user_type", 0))
            putExtra("OrderListBean", intent.getSerializableExtra("OrderListBean"))
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick leaves the current photo and path unchanged.
        if (resultCode != RESULT_OK) return
        // Only the first selected item's compressed path is used; without one, nothing is
        // uploaded.
        val path = PictureSelector.obtainMultipleResult(data).firstOrNull()?.compressPath ?: return
        QnUploadHelper.uploadFile(this, "0", path, object : QnUploadHelper.UploadCallBack {
            override fun successFile(fileBean: FileBean?) {
                // A response without a path keeps the previous value, so the image and
                // vehicleLicensePath change together only when a stored path exists.
                val stored = fileBean?.data?.path ?: return
                vehicleLicensePath = stored
                ivVehicleLicense.load(stored)
            }

            override fun success(key: String?, list: ArrayList<String>?) {}

            override fun fail(msg: String?, responseInfo: ResponseInfo<*>?) {
                msg.toast()
            }
        })
    }
}
