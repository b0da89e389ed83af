/*
 * Creates a new transport capacity, or edits one passed as the CapacityListModel extra, which
 * switches the title and pre-fills name, truck, driver, escort and trailer. Truck, driver, escort
 * and trailer pickers are started for result with request codes 10, 30, 20 and 40.
 * onActivityResult copies each chosen name into its text view and its id into the view model. Save
 * and save-next run hit() before calling the view model. Their observers toast, then either finish
 * and post a refresh event or reset the form for another entry.
 */
package com.example.dangerouscargodriver.ui.activity.transport

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.bean.TruckListBean
import com.example.dangerouscargodriver.databinding.ActivityAddTransportCapacityBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.SelectPersonnelKtActivity
import com.example.dangerouscargodriver.ui.activity.truck.TrailerListActivity
import com.example.dangerouscargodriver.ui.activity.truck.TruckControlActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.viewmodel.AddTransportCapacityViewModel

/**添加或编辑运力*/
class AddTransportCapacityActivity : BaseAmazingActivity<ActivityAddTransportCapacityBinding, AddTransportCapacityViewModel>(
    ActivityAddTransportCapacityBinding::inflate
) {

    /**运力列表解析类*/
    var mCapacityListModel: CapacityListModel? = null

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "添加运力"
        vb.title.ibBack.setOnClickListener { finish() }
        // A missing extra gives null through the nullable cast, which keeps the screen in add
        // mode.
        mCapacityListModel = intent.getSerializableExtra("CapacityListModel") as CapacityListModel?
        mCapacityListModel?.let {
            vb.title.headTitle.text = "编辑运力"
            vb.etName.setText(it.capacity_name)
            vb.tvCar.text = it.truck_no
            // Text views only show names; the ids live on the view model, where hit() checks tid
            // and driverId.
            mViewModel.tid = it.tid
            vb.tvDriver.text = it.driver_staff_name
            mViewModel.driverId = it.driver_staff_id
            vb.tvEscort.text = it.supercargo_staff_name
            mViewModel.escortId = it.supercargo_staff_id
            vb.tvTrailer.text = it.trailer_no
            mViewModel.trailer_id = it.trailer_id
        }
    }

    override fun initData() {
        // Only add mode fetches the last capacity name, so edit mode keeps the name it was given.
        if (mCapacityListModel == null) {
            mViewModel.lastCapacityName()
        }
    }

    override fun createObserver() {
        mViewModel.lastCapacityNameLiveData.observe(this) {
            vb.etName.setText(it)
        }
        mViewModel.saveCapacityLiveData.observe(this) {

            // Edit mode is told apart only by mCapacityListModel being non-null.
            if (mCapacityListModel != null) {

                toast("编辑成功")
            } else {

                toast("保存成功")
            }

            finish()
            // Posted after finish(), as the string TransportCapacityActivity on the shared
            // refreshData.
            eventViewModel.refreshData.value = "TransportCapacityActivity"

        }
        // Same toasts as plain save, but the activity stays open for the next entry.
        mViewModel.saveCapacityNextLiveData.observe(this) {
            if (mCapacityListModel != null) {

                toast("编辑成功")
            } else {

                toast("保存成功")
            }
            // "Save and add next" leaves edit mode, so the next entry is saved as a new capacity,
            // and clears the truck, driver and escort for it. The name and trailer stay as they are.
            mCapacityListModel = null
            mViewModel.tid = null
            vb.tvCar.text = ""
            mViewModel.driverId = null
            vb.tvDriver.text = ""
            mViewModel.escortId = null
            vb.tvEscort.text = ""

        }

        mViewModel.mTruckInfoByBindingDriver.observe(this){
            // Only a result with a tid replaces the truck; a driver with no bound truck leaves the
            // current truck as it was.
            if (it.tid != null) {
                vb.tvCar.text = it.truckNo
                mViewModel.tid = it.tid.toString()
            }
        }
    }

    override fun initListener() {
        setOnClick(
            vb.tvCar, vb.tvDriver, vb.tvEscort, vb.tvCancel, vb.tvSave, vb.tvSaveNext,vb.tvTrailer
        )
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {

            R.id.tv_car -> {//车辆
                Intent(this, TruckControlActivity::class.java).let {
                    it.putExtra("option", "option")
                    it.putExtra("AddOptionsActivity", "option")
                    // Request code 10 is matched in onActivityResult to fill the truck and, when
                    // present, its driver.
                    startActivityForResult(it, 10)
                }
            }
            R.id.tv_driver -> {//驾驶员
                Intent(this, SelectPersonnelKtActivity::class.java).let {
                    it.putExtra("type", "driver")
                    it.putExtra("transit", true)
                    // Request code 30 fills the driver and then looks up that driver's bound
                    // truck.
                    startActivityForResult(it, 30)
                }
            }

            R.id.tv_escort -> {//押运员
                Intent(this, SelectPersonnelKtActivity::class.java).let {
                    it.putExtra("type", "supercargo")
                    it.putExtra("transit", true)
                    // Request code 20 fills the escort.
                    startActivityForResult(it, 20)
                }
            }
            R.id.tv_cancel -> { //取消
                finish()
            }
            R.id.tv_save -> { //保存
                // hit() toasts the first rule that fails and returns false, so nothing is sent.
                if (hit()) {

                    mViewModel.saveCapacity(
                        vb.etName.text.toString(), mCapacityListModel?.capacity_id
                    )


                }

            }
            R.id.tv_save_next -> { //保存并添加下一条
                if (hit()) {
                    // Same checks and arguments as plain save, plus true as the third argument.
                    mViewModel.saveCapacity(
                        vb.etName.text.toString(), mCapacityListModel?.capacity_id, true
                    )
                }
            }
            R.id.tv_trailer->{//挂车
                val intent = Intent(this, TrailerListActivity::class.java)
                // Request code 40 fills the trailer.
                startActivityForResult(intent,40)
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picker closed without a result leaves that field's text and id as they were.
        if (resultCode == RESULT_CANCELED) return
        when (requestCode) {
            10 -> { //车辆
                // The driver is also filled only when the returned TruckListBean.ListDTO has a
                // driver with a staff_id; otherwise the earlier driver stays.
                vb.tvCar.text = data?.getStringExtra("truckNo")
                mViewModel.tid = data?.getStringExtra("tid")


                (data?.getSerializableExtra("TruckListBean") as TruckListBean.ListDTO?)?.let { bean->
                    bean.driver?.staff_id?.let {
                        vb.tvDriver.text = bean.driver?.name
                        mViewModel.driverId = bean.driver?.staff_id.toString()
                    }
                }
            }
            20 -> { //押运员
                vb.tvEscort.text = data?.getStringExtra("name")
                mViewModel.escortId = data?.getStringExtra("id")
            }
            30 -> { //驾驶员
                vb.tvDriver.text = data?.getStringExtra("name")
                mViewModel.driverId = data?.getStringExtra("id")
                // Its observer may overwrite a truck picked earlier with the one bound to this
                // driver.
                mViewModel.getTruckInfoByBindingDriver(data?.getStringExtra("id"))
            }
            40->{//挂车
                vb.tvTrailer.text = data?.getStringExtra("trailer_no")
                // The trailer id falls back to 0 when the result lacks trailer_id, and to null
                // when data itself is null.
                mViewModel.trailer_id = data?.getIntExtra("trailer_id",0)
            }
            else -> {}
        }
    }

    /**
     * Checks run in order and stop at the first failure: empty name, length outside 1..18, a
     * character outside CJK ideographs, underscore and digits, missing truck id, then missing
     * driver id. Escort and trailer are optional. For example, "运力1" passes the name rules, while
     * "Cap1" fails the pattern.
     */
    fun hit(): Boolean {
        if (DlcTextUtils().isEmpty(vb.etName.text)) {
            toast("请输入运力名称")
            return false
        } else if (vb.etName.text.length !in 1..18) {
            toast("运力名称限制输入1-18位")
            return false
        } else if (!RegexUtils.isMatch(
                "^[\\u4e00-\\u9fa5_0-9]+$", vb.etName.text.toString().trim { it <= ' ' }
            )
        ) {
            // The pattern tests the text with characters up to space trimmed from both ends, so a
            // trailing space passes it.
            toast("运力名称限制输入中文和数字")
            return false
        } else if (mViewModel.tid.dlcIsEmpty()) {
            toast("请选择车辆")
            return false
        } else if (mViewModel.driverId.dlcIsEmpty()) {
            toast("请选择驾驶员")
            return false
        }
        return true
    }
}
