/*
 * Edits one cargo-source entry received as a serialized InfoX extra, showing it as a vertical list
 * of adapter items (route, goods and truck info, payment, remarks) that all read and write the
 * same mInfoX instance. Item click callbacks open selector dialogs. Their results are written back
 * into mInfoX, and the affected item is refreshed by a named payload. Confirm validates the entry
 * and returns it to the caller with result code 100. Release validates it, asks the view model for
 * the distance between the origin and destination names, and builds the batch-add request when
 * mLatAndLngModel emits. The batchAddSgState outcome either opens the success screen or returns
 * result 200 with the entry index.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.blankj.utilcode.util.GsonUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.AreaData
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.bean.address.ProvinceModel
import com.example.dangerouscargodriver.databinding.ActivityEditinteLligenceConsignmentBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligenceAddress
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligenceInfo
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemEditIntelligencePay
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError
import com.example.dangerouscargodriver.ui.dialog.SevenTimePickerWithinBottomDialog
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.EditIntelligenceConsignmentViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 *description 编辑货源
 */
@SuppressLint("SetTextI18n")
class EditIntelligenceConsignmentActivity :
    BaseAmazingActivity<ActivityEditinteLligenceConsignmentBinding, EditIntelligenceConsignmentViewModel>(
        ActivityEditinteLligenceConsignmentBinding::inflate
    ) {

    /**
     * Read lazily so the intent is available on first use. The cast throws if the "infoX" extra is
     * absent or of another type. Every item, dialog callback and RemakeItemRenderer mutates this
     * one object, which is why it is internal rather than private.
     */
    internal val mInfoX: InfoX by lazy { intent.getSerializableExtra("infoX") as InfoX }

    private val dslAdapter = DslAdapter()

    /**
     * Created on the first click and then reused, so its data comes from mViewModel.sgClass as it
     * was at that moment, and any state it keeps carries over between openings.
     */
    private var sgClassDialog: SelectDialog<SgClass>? = null

    /**
     * The three items are kept as fields so later callbacks and observers can update the same
     * instances, for example the pay item in createObserver.
     */
    private val mItemEditIntelligenceAddress = ItemEditIntelligenceAddress()

    private val mItemEditIntelligenceInfo = ItemEditIntelligenceInfo()

    private val mItemEditIntelligencePay = ItemEditIntelligencePay()

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.ibBack.setOnClickListener { finish() }
        vb.title.headTitle.text = "编辑货源"
        vb.rvDsl.run {
            layoutManager = LinearLayoutManager(this@EditIntelligenceConsignmentActivity, LinearLayoutManager.VERTICAL, false)
            adapter = dslAdapter
            DslItemDecoration().attachToRecyclerView(this)
        }
        dslAdapter.render {
            mItemEditIntelligenceAddress.apply {
                infoX = mInfoX
                itemBottomInsert = dp2px(10f)
                // area_data index 0 holds the origin and index 1 the destination. The id joins the
                // three levels with dashes, for example ids 11, 1101 and 110101 become
                // "11-1101-110101". A null level is rendered as the text "null" by the string
                // template.
                tvFromAddressChick = {
                    AddressSelectorDialog.show(
                        this@EditIntelligenceConsignmentActivity,
                        addressFromFilter,
                        { province: ProvinceModel?, city: ProvinceModel?, area: ProvinceModel? ->
                            val from = AreaData(
                                "${province?.id}-${city?.id}-${area?.id}",
                                "${province?.name} ${city?.name} ${area?.name}"
                            )
                            // an empty list gets the origin appended; otherwise it is replaced
                            mInfoX.area_data?.run { if (isEmpty()) add(from) else set(0, from) }
                            // Reassigns the same object and then refreshes only this item through
                            // the "update_tv_from_address" payload.
                            infoX = mInfoX
                            updateAdapterItem("update_tv_from_address")
                        },
                        null,
                        true
                    )
                }
                // The destination can only be appended when the origin already exists. With an
                // empty list it shows the PublishResourceT toast and nothing is added. With two or
                // more entries index 1 is overwritten. If area_data is null, every branch is a
                // no-op.
                tvToAddressChick = {
                    AddressSelectorDialog.show(
                        this@EditIntelligenceConsignmentActivity,
                        addressToFilter,
                        { province: ProvinceModel?, city: ProvinceModel?, area: ProvinceModel? ->
                            // with only the origin set, append the destination; otherwise replace it
                            if (mInfoX.area_data?.size == 1)
                                mInfoX.area_data?.add(
                                    AreaData(
                                        "${province?.id}-${city?.id}-${area?.id}",
                                        "${province?.name} ${city?.name} ${area?.name}"
                                    )
                                )
                            else if (mInfoX.area_data?.isEmpty() == true)
                                toast(StringAPI.PublishResourceT)
                            else
                                mInfoX.area_data?.set(
                                    1, AreaData(
                                        "${province?.id}-${city?.id}-${area?.id}",
                                        "${province?.name} ${city?.name} ${area?.name}"
                                    )
                                )
                            infoX = mInfoX
                            // The destination refresh reuses the origin's payload name, so both
                            // addresses are redrawn through the same update path.
                            updateAdapterItem("update_tv_from_address")
                        },
                        null,
                        true
                    )
                }
                // The order of addLastItem calls sets the display order: route, info, pay, then
                // the remarks item added last.
                addLastItem(this)
            }
            mItemEditIntelligenceInfo.apply {
                infoX = mInfoX
                itemBottomInsert = dp2px(10f)
                tvSgClassClick = {
                    if (sgClassDialog == null) {
                        sgClassDialog = SelectDialog()
                        sgClassDialog!!.setGetTitle(sgClassTitle)
                        sgClassDialog!!.setData(mViewModel.sgClass)
                        sgClassDialog!!.setTreeArray(false)
                        // At most three goods classes can be chosen in a flat (non-tree) list.
                        sgClassDialog!!.setMaximum(3)
                        sgClassDialog!!.setDialogStyle(DialogStyle.BOTTOM)
                        sgClassDialog!!.setBackchickList(SgClassBackchick(this@EditIntelligenceConsignmentActivity,this@apply))
                    }
                    sgClassDialog?.show(supportFragmentManager,"businessClassDialog")
                }
                // Unlike the goods-class dialog, this one is rebuilt on every click with fresh
                // mViewModel.truckClass data, shown as a four-column tree allowing up to three
                // picks.
                tvCarClassClick = {
                    val dialog = SelectDialog<TruckClass>()
                    dialog.setSpanCount(4)
                    dialog.setItemMarginEnd(14f)
                    dialog.setItemMarginBottom(10f)
                    dialog.setMaximum(3)
                    dialog.setGetTitle(truckClassTitle)
                    dialog.setTreeArray(true)
                    dialog.setData(mViewModel.truckClass)
                    dialog.setGetConfirm(truckClassConfirm)
                    dialog.setBackchickList(TruckClassBackchick(this@EditIntelligenceConsignmentActivity,this@apply))
                    dialog.show(supportFragmentManager, "truckClassSelectDialog")
                }
                addLastItem(this)
            }
            mItemEditIntelligencePay.apply {
                infoX = mInfoX
                // The picked loading time is written through TimePickCallback, which receives both
                // the activity and this pay item.
                tvTimeClick = { SevenTimePickerWithinBottomDialog.show(this@EditIntelligenceConsignmentActivity,
                        TimePickCallback(this@EditIntelligenceConsignmentActivity,this@apply)
                    ) }
                // Built fresh on each click, with the options pre-checked from the current
                // payment_form: 1 for online payment and 2 for the other choice. setMaximum(1)
                // means the callback reads only element 0.
                tvPayClick = {
                    val dialog = SelectDialog<SgClass>()
                    dialog.setGetTitle(payTitle)
                    dialog.setData(
                        arrayListOf(
                            SgClass().apply {
                                class_id = 1
                                class_name = "线上支付"
                                chick = mInfoX.payment_form == 1
                            },
                            SgClass().apply {
                                class_id = 2
                                class_name = "电议"
                                chick = mInfoX.payment_form == 2
                            }
                        )
                    )
                    dialog.setMaximum(1)
                    dialog.setSelectBold(true)
                    dialog.setTreeArray(false)
                    dialog.setSpanCount(2)
                    dialog.setRvCornerManager(15)
                    dialog.setDialogStyle(DialogStyle.BOTTOM)
                    dialog.setBackchickList { mutableList: MutableList<SgClass?> ->
                        if (mutableList[0]?.class_id == 1) {
                            // Online payment is accepted only when the cached user info has
                            // onlinePaymentChannel == 1. Otherwise an error dialog is shown and
                            // payment_form stays unchanged.
                            val value = appViewModel.mUserInfo.value
                            if (value != null && value.onlinePaymentChannel == 1) {
                                mInfoX.payment_form = mutableList[0]?.class_id ?: 1
                                infoX = mInfoX
                                updateAdapterItem("update_tv_pay")
                            } else {
                                //线上支付功能暂已关闭
                                DialogOnlineError().show(supportFragmentManager,"DialogOnlineError")
                            }
                        } else {
                            // Choosing option 2 always succeeds. The `?: 1` fallback applies only
                            // if the selected entry is null.
                            mInfoX.payment_form = mutableList[0]?.class_id ?: 1
                            infoX = mInfoX
                            updateAdapterItem("update_tv_pay")
                        }
                    }
                    dialog.show(supportFragmentManager, "pay")
                }
                addLastItem(this)
            }
            // The remarks row has no item class. Its binding is delegated to RemakeItemRenderer,
            // which writes the text into mInfoX.str.
            dslItem(R.layout.item_remake) {
                itemBindOverride = RemakeItemRenderer(this@EditIntelligenceConsignmentActivity)
            }
            setAdapterStatus(0)
        }
    }

    override fun initData() {
        // Requests the attribute data and the commission config. The dialogs read
        // mViewModel.sgClass and truckClass only when they are opened.
        mViewModel.getAttrList()
        appViewModel.getUserCommissionConfig()
    }

    override fun createObserver() {
        // Only a config with status 1 reaches the pay item. A null config or any other status is
        // ignored, and the pay item keeps what it had.
        appViewModel.mUserCommissionConfigModel.observe(this) {
            if (it != null && it.status == 1) {
                mItemEditIntelligencePay.apply {
                    mUserCommissionConfigModel = it
                    updateAdapterItem("update_money")
                }
            }
        }
        // Runs after getDistanceByAreaName, started from the release button, delivers coordinates
        // and distance. It merges them with mInfoX and intent extras into one request.
        mViewModel.mLatAndLngModel.observe(this) {
            val publishSourceParams = HashMap<String, Any?>()
            publishSourceParams["sg_contact"] = intent.getStringExtra("contact")
            publishSourceParams["sg_contact_phone"] = intent.getStringExtra("phone")
            // The key is the list index plus one, so index 0 sends key 1. A missing "index" extra
            // sends key 0.
            publishSourceParams["sg_key"] = intent.getIntExtra("index", -1) + 1
            val sgInfoMap = HashMap<String, Any?>()
            sgInfoMap["key"] = intent.getIntExtra("index", -1) + 1
            // A four-segment id loses its first two characters before dashes become commas, for
            // example "1-11-1101-110101" becomes "11,1101,110101". A three-segment id only has its
            // dashes replaced.
            if (mInfoX.area_data?.get(0)?.id?.split("-")?.size == 4)
                sgInfoMap["from_id"] =
                    mInfoX.area_data?.get(0)?.id?.subSequence(2, mInfoX.area_data?.get(0)?.id!!.length).toString()
                        .replace("-", ",")
            else sgInfoMap["from_id"] = mInfoX.area_data?.get(0)?.id?.replace("-", ",")
            sgInfoMap["from_lng"] = it.from_lng
            sgInfoMap["from_lat"] = it.from_lat
            // Reads index 1 directly, relying on hit() having required two area entries before
            // release.
            if (mInfoX.area_data?.get(1)?.id?.split("-")?.size == 4)
                sgInfoMap["to_id"] =
                    mInfoX.area_data?.get(1)?.id?.subSequence(2, mInfoX.area_data?.get(1)?.id!!.length).toString()
                        .replace("-", ",")
            else sgInfoMap["to_id"] = mInfoX.area_data?.get(1)?.id?.replace("-", ",")
            sgInfoMap["to_lng"] = it.to_lng
            sgInfoMap["to_lat"] = it.to_lat
            sgInfoMap["distance"] = it.distance
            // goods_name and remark are left out of the map entirely when empty, rather than being
            // sent as blank values.
            if (!mInfoX.sg_name.isNullOrEmpty())
                sgInfoMap["goods_name"] = mInfoX.sg_name
            sgInfoMap["sg_class_id"] = mInfoX.core_attr?.id
            sgInfoMap["sg_weight"] = mInfoX.heft
            // Only the first selected truck class is sent, even though up to three can be chosen.
            sgInfoMap["truck_class_id"] = mInfoX.truck_class?.get(0)?.id
            // installTime is in seconds and is multiplied by 1000 for Date, for example 1700000000
            // becomes 1700000000000 ms. hit() has already rejected a null or non-positive value on
            // this path.
            sgInfoMap["load_start_time"] = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(Date(mInfoX.installTime!! * 1000L))
            sgInfoMap["payment_form"] = mInfoX.payment_form
            // No expected price is sent for payment_form 2. Any other form includes it.
            if (mInfoX.payment_form != 2
            ) sgInfoMap["expected_price"] = mInfoX.expected_price
            if (!mInfoX.str.isNullOrEmpty())
                sgInfoMap["remark"] = mInfoX.str
            publishSourceParams["sg_list"] = arrayListOf(sgInfoMap)
            // The request always carries a list with this single entry.
            mViewModel.batchAddSg(publishSourceParams)
        }
        mViewModel.batchAddSgState.observe(this) {
            // A "size" of 1 means this was the only entry. The activity closes, opens the success
            // screen with the last returned sg_key, and asks PublishResourceStepOneNewActivity to
            // close through the shared event.
            if (intent.getIntExtra("size", -1) == 1) {
                finish()
                val intent = Intent(this, ReleaseSuccessActivity::class.java)
                intent.putExtra("sg_id", it.sg_key?.last())
                intent.putExtra("type", ReleaseSuccessActivity.BULKDELIVERY)
                startActivity(intent)
                eventViewModel.namedCloseActivity.value = "PublishResourceStepOneNewActivity"
            } else {
                toast("发布成功")
                val bundle = Bundle()
                bundle.putInt("index", intent.getIntExtra("index", -1))
                // Here `intent` is the activity's incoming intent, because the local variable of
                // the same name belongs only to the other branch. The index is put back on it and
                // it is returned with code 200.
                intent.putExtras(bundle)
                setResult(200, intent)
                finish()
            }
        }
    }

    override fun initListener() {
        // All three buttons route to onClick below.
        setOnClick(vb.tvCancel, vb.tvRelease, vb.tvConfirm)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> finish()
            // Release checks everything, including contact and phone, then only requests the
            // distance. Publishing continues in the mLatAndLngModel observer.
            R.id.tv_release -> if (hit()) mViewModel.getDistanceByAreaName(
                mInfoX.area_data?.get(0)?.name!!,
                mInfoX.area_data?.get(1)?.name!!
            )
            // Confirm skips the contact and phone checks and hands the edited object back with
            // code 100, which the caller can tell apart from code 200 after a publish.
            R.id.tv_confirm -> if (hit(true)) {
                logd("保存的JSON ${GsonUtils.toJson(mInfoX)}")
                val bundle = Bundle()
                bundle.putSerializable("infoX", mInfoX)
                bundle.putInt("index", intent.getIntExtra("index", -1))
                intent.putExtras(bundle)
                setResult(100, intent)
                finish()
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failing field shows a toast. Contact and
     * phone are checked only when confirm is false. The weight must parse to a positive number, so
     * "abc" or "0" fails. An expected price above 0 is required only for payment_form 1.
     */
    fun hit(confirm: Boolean = false): Boolean {
        if (!confirm && intent.getStringExtra("contact").isNullOrEmpty()) {
            toast("请输入联系人姓名")
            return false
        }
        if (!confirm && intent.getStringExtra("phone").isNullOrEmpty()) {
            toast("请输入联系人手机号码")
            return false
        }
        if ((mInfoX.area_data == null) || mInfoX.area_data!!.size < 1) {
            toast(StringAPI.PublishResourceT)
            return false
        }
        if ((mInfoX.area_data == null) || mInfoX.area_data!!.size < 2) {
            toast(StringAPI.PublishResourceS)
            return false
        }
        if (mInfoX.core_attr?.id.isNullOrEmpty()) {
            toast("请选择货物类别")
            return false
        }
        if ((mInfoX.heft?.toDoubleOrNull() ?: 0.0) <= 0) {
            toast("货物重量必须>0")
            return false
        }
        if ((mInfoX.truck_class == null) || mInfoX.truck_class!!.size < 1) {
            toast("请选择所需车型")
            return false
        }
        if (mInfoX.installTime == null || (mInfoX.installTime ?: 0) <= 0) {
            toast("请选择装货时间")
            return false
        }
        if (mInfoX.payment_form == 1 && (mInfoX.expected_price ?: 0.0) <= 0) {
            toast("请输入期望运价")
            return false
        }
        return true
    }
}
