/*
 * Turns pasted free text into a list of cargo sources, lets the user fix or delete each one, and
 * publishes the complete ones. Tapping the recognise button sends the text to the view model, and
 * the result fills the contact fields and replaces the adapter's list. Edits happen in
 * EditIntelligenceConsignmentActivity, whose result either replaces or removes an item by its list
 * index. Publishing checks the contact, builds one map per complete item for
 * getDistanceByAreaName, sends the list that comes back through sgListDataAddress to batchAddSg,
 * and then removes the published items. The adapter's data list is the one shared state all these
 * steps read and change.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.databinding.FragmentIntelligenceConsignmentBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.viewmodel.IntelligenceConsignmentViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 普通货源-智能发货
 */
class IntelligenceConsignmentFragment : BaseAmazingFragment<FragmentIntelligenceConsignmentBinding,
        IntelligenceConsignmentViewModel>(FragmentIntelligenceConsignmentBinding::inflate) {

    /**
     * 初始化适配器
     */
    private val mIntelligenceConsignmentAdapter by lazy { IntelligenceConsignmentAdapter() }

    /**
     * 回调
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 100 carries an edited InfoX to put back at its original index, and 200
            // asks for the item at that index to be dropped. Any other code, including a cancel,
            // leaves the list as it is.
            if (it.resultCode == 100) {
                // An index of -1 is the default for a missing "index" extra, so an item is only
                // replaced when both the index and the InfoX came back.
                if (it.data != null && it.data?.getIntExtra("index", -1) != -1
                    && it.data?.getSerializableExtra("infoX") != null
                ) {
                    // Replaces the entry in the adapter's backing list in place, which does not
                    // redraw the row; the notifyItemChanged call below refreshes only that row.
                    mIntelligenceConsignmentAdapter.data[it.data?.getIntExtra(
                        "index",
                        -1
                    )!!] = it.data?.getSerializableExtra("infoX") as InfoX
                    mIntelligenceConsignmentAdapter.notifyItemChanged(it.data?.getIntExtra("index", -1)!!)
                }
            } else if (it.resultCode == 200) {
                if (it.data != null && it.data?.getIntExtra("index", -1) != -1) {
                    mIntelligenceConsignmentAdapter.removeAt(it.data?.getIntExtra("index", -1)!!)
                    // After a removal, the list area and the release button are hidden once the
                    // list is empty, and the count is taken from the adapter's current size.
                    vb.clSg.visibleOrGone(mIntelligenceConsignmentAdapter.data.size > 0)
                    vb.tvNum.text = Html.fromHtml("已识别出 <font color='#333333'>${mIntelligenceConsignmentAdapter.data.size}</font> 条货源")
                    vb.tvRelease.visibleOrGone(mIntelligenceConsignmentAdapter.data.size > 0)
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        // Vertical, not reversed.
        vb.rvSgList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        vb.rvSgList.adapter = mIntelligenceConsignmentAdapter
        // Only registered child ids reach the child-click listener below, so both delete and edit
        // must be listed here.
        mIntelligenceConsignmentAdapter.addChildClickViewIds(
            R.id.tv_delete,
            R.id.tv_edit
        )
        mIntelligenceConsignmentAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete -> { //删除
                    // Deleting is local only and nothing is sent to the server; visibility and the
                    // count text are then recomputed from the remaining size, as in the activity
                    // result path.
                    mIntelligenceConsignmentAdapter.removeAt(position)
                    vb.clSg.visibleOrGone(mIntelligenceConsignmentAdapter.data.size > 0)
                    vb.tvNum.text = Html.fromHtml("已识别出 <font color='#5576FF'>${mIntelligenceConsignmentAdapter.data.size}</font> 条货源")
                    vb.tvRelease.visibleOrGone(mIntelligenceConsignmentAdapter.data.size > 0)
                }
                R.id.tv_edit -> { //编辑
                    // Passes the item, its position, the list size and the contact fields as
                    // currently typed; the edited result returns through launcher, keyed by the
                    // same position.
                    launcher.launch(
                        Intent(
                            requireActivity(),
                            EditIntelligenceConsignmentActivity::class.java
                        ).apply {
                            putExtra("infoX", mIntelligenceConsignmentAdapter.data[position])
                            putExtra("index", position)
                            putExtra("size", mIntelligenceConsignmentAdapter.data.size)
                            putExtra("contact", vb.etContact.text.toString())
                            putExtra("phone", vb.etPhone.text.toString())
                        }
                    )
                }
            }
        }
        // Lets the multi-line input scroll inside a scrolling parent: on MOVE the parent is told
        // not to intercept, and DOWN and UP hand control back. Returning false keeps the
        // EditText's own touch handling.
        vb.etIntelligence.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Three observers form a chain: recognition fills the screen, resolved addresses trigger the
     * batch publish, and the publish state prunes the list.
     */
    override fun createObserver() {
        // A null or zero count hides both the list area and the release button, while the count
        // text shows the value as received.
        mViewModel.sgDataDiscernViewModel.observe(viewLifecycleOwner) {
            //是否展示列表数据
            vb.clSg.visibleOrGone(
                it.count != null && it.count!! > 0
            )
            //是否展示底部按钮
            vb.tvRelease.visibleOrGone(
                it.count != null && it.count!! > 0
            )
            //展示识别出数量
            vb.tvNum.text =
                Html.fromHtml("已识别出 <font color='#5576FF'>${it.count}</font> 条货源")
            //姓名
            if (DlcTextUtils().isNotEmpty(it.name)) {
                // The name and phone fields are only overwritten when recognition found a
                // non-empty value, so text the user typed is kept otherwise.
                vb.etContact.setText(it.name)
            }
            //电话
            if (DlcTextUtils().isNotEmpty(it.phone)) {
                vb.etPhone.setText(it.phone)
            }
            // setList replaces the whole list, so earlier edits and deletions are discarded on
            // each new recognition.
            mIntelligenceConsignmentAdapter.setList(it.info!!)

        }
        //获取到解析地址
        mViewModel.sgListDataAddress.observe(viewLifecycleOwner) {
            // Contact and phone are read when the address result arrives, not when release was
            // tapped, and sent with the received list as sg_list.
            mViewModel.batchAddSg(
                hashMapOf(
                    "sg_contact" to vb.etContact.text.toString(),
                    "sg_contact_phone" to vb.etPhone.text.toString(),
                    "sg_list" to it
                )
            )
        }
        //发布状态
        mViewModel.batchAddSgState.observe(viewLifecycleOwner) {
            // Taken before pruning so the toast can report how many were published, e.g. 5 items
            // with 3 complete leave 2, giving 3 published and 2 pending.
            val beforeReleaseSgNum = mIntelligenceConsignmentAdapter.data.size
            //在原有集合中所有货源都完善的,移除他
            val newDataList = arrayListOf<InfoX>()
            // Iterates over a copy because remove changes the adapter's own list during the loop.
            newDataList.addAll(mIntelligenceConsignmentAdapter.data)
            newDataList.forEachIndexed { index, item ->
                if (item.isPerfect) {
                    mIntelligenceConsignmentAdapter.remove(item)
                }
            }
            //未完善货源为空
            if (mIntelligenceConsignmentAdapter.data.size == 0) {
                // When nothing is left to fix, the host activity is closed and the success screen
                // opened with the last entry of sg_key as sg_id; the toast below still runs and
                // reports 0 pending.
                requireActivity().finish()
                startActivity(
                    Intent(
                        requireContext(),
                        ReleaseSuccessActivity::class.java
                    ).apply {
                        putExtra("sg_id", it.sg_key?.last())
                        putExtra(
                            "type",
                            ReleaseSuccessActivity.BULKDELIVERY
                        )
                    }
                )
            }
            toast("已发布${beforeReleaseSgNum - mIntelligenceConsignmentAdapter.data.size}条货源，还有${mIntelligenceConsignmentAdapter.data.size}条货源待完善")
        }
    }

    /**
     * Routes the clear, recognise and release views to onClick.
     */
    override fun initListener() {
        setOnClick(
            vb.flEmpty,
            vb.flIdentification,
            vb.tvRelease
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fl_empty -> {
                vb.etIntelligence.setText("")
            }
            R.id.fl_identification -> { //识别
                // Recognition is only requested for non-empty input.
                if (DlcTextUtils().isNotEmpty(vb.etIntelligence.text)) {
                    mViewModel.sgDataDiscern(vb.etIntelligence.text.toString())
                }
            }
            R.id.tv_release -> { //确认发布
                // Checks run in order: a non-empty contact, a raw length of 2 to 18, the name
                // pattern on trimmed text, a non-empty phone, exactly 11 characters, then the
                // mobile pattern. The first failure shows a toast and stops.
                if (DlcTextUtils().isEmpty(vb.etContact.text)) {
                    toast("请输入联系人姓名")
                    return
                }
                if (vb.etContact.text.toString().length in 2..18) {
                    if (!RegexUtils.isName(vb.etContact.text.toString().trim { it <= ' ' })) {
                        toast(StringAPI.CompanyContactNameErr)
                        return
                    }
                    if (DlcTextUtils().isEmpty(vb.etPhone.text)) {
                        toast("请输入联系人电话")
                        return
                    }
                    if (!DlcTextUtils().isEmpty(vb.etPhone.text) && vb.etPhone.text.toString().length == 11) {
                        if (!RegexUtils.isMobileSimple(vb.etPhone.text.toString().trim())) {
                            toast("联系人电话输入错误")
                            return
                        } else {
                            // Only items with isPerfect are sent. goods_name and remark are added
                            // only when non-empty, and expected_price only when payment_form is
                            // not 2 and the price is above 0. installTime is in seconds,
                            // multiplied by 1000 for Date, and formatted as yyyy-MM-dd HH:mm in
                            // the China locale.
                            val infoList = arrayListOf<HashMap<String, Any?>>()
                            mIntelligenceConsignmentAdapter.data.forEachIndexed { index, it ->
                                if (it.isPerfect) {
                                    infoList.add(
                                        hashMapOf<String, Any?>().apply {
                                            // "key" is the 1-based position in the full list, so
                                            // skipped items leave gaps; complete items at 0 and 2
                                            // get keys 1 and 3. For from_id, an id with exactly
                                            // four dash-separated parts loses its first two
                                            // characters before dashes become commas:
                                            // "1-11-111-1111" gives "11,111,1111". Other ids only
                                            // have their dashes replaced.
                                            this["key"] = index + 1
                                            //发货地3 或 2
                                            this["from_id"] =
                                                it.area_data?.get(0)?.id?.split("-")?.let { argsIt ->
                                                    if (it.area_data != null && it.area_data?.get(0) != null && it.area_data?.get(
                                                            0
                                                        )?.id != null
                                                                && !argsIt.isNullOrEmpty() && argsIt.size == 4
                                                    ) it.area_data?.get(0)?.id!!.subSequence(
                                                        2,
                                                        it.area_data?.get(0)?.id!!.length
                                                    ).toString().replace("-", ",")
                                                    else it.area_data?.get(0)?.id?.replace("-", ",")
                                                }
                                            // The first area entry is treated as the loading
                                            // place.
                                            this["from_name"] = it.area_data?.get(0)?.name
                                            //收货地3 或 2
                                            if (it.area_data != null && (it.area_data?.size
                                                    ?: 0) >= 2
                                            ) {
                                                // A destination is only sent when area_data has at
                                                // least two entries, using the same four-part id
                                                // conversion on the second entry.
                                                this["to_id"] =
                                                    it.area_data?.get(1)?.id?.split("-")?.let { argsIt ->
                                                        if (it.area_data != null && it.area_data?.get(
                                                                0
                                                            ) != null && it.area_data?.get(1)?.id != null
                                                                    && !argsIt.isNullOrEmpty() && argsIt.size == 4
                                                        ) it.area_data?.get(1)?.id!!.subSequence(
                                                            2,
                                                            it.area_data?.get(1)?.id!!.length
                                                        ).toString().replace("-", ",")
                                                        else it.area_data?.get(1)?.id?.replace("-", ",")
                                                    }
                                                this["to_name"] = it.area_data?.get(1)?.name
                                            }
                                            //货品名称
                                            if (!it.sg_name.isNullOrEmpty()) this["goods_name"] =
                                                it.sg_name
                                            //货品类目
                                            this["sg_class_id"] = it.core_attr?.id
                                            //货品重量
                                            this["sg_weight"] = it.heft
                                            //车辆要求
                                            this["truck_class_id"] = it.truck_class?.get(0)?.id
                                            //期望提货时间
                                            this["load_start_time"] = SimpleDateFormat(
                                                "yyyy-MM-dd HH:mm",
                                                Locale.CHINA
                                            ).format(Date(it.installTime!! * 1000L))
                                            //付款方式
                                            this["payment_form"] = it.payment_form
                                            //意向价
                                            if (it.payment_form != 2 && (it.expected_price
                                                    ?: 0.0) > 0.0
                                            ) this["expected_price"] =
                                                it.expected_price
                                            //货源备注
                                            if (!it.str.isNullOrEmpty()) this["remark"] =
                                                it.str
                                        }
                                    )
                                }
                            }
                            // Publishing does not happen here; it continues in the
                            // sgListDataAddress observer once the view model posts its result.
                            mViewModel.getDistanceByAreaName(infoList)
                        }
                    } else {
                        // The phone is non-empty here but not exactly 11 characters long.
                        toast("联系人电话限制在11位")
                    }
                } else {
                    // The length is measured on the untrimmed text, so surrounding spaces count
                    // toward the 2 to 18 limit.
                    toast("联系人姓名限制在2-18字以内")
                }
            }
        }
    }

    /**
     * Nothing is loaded up front; the data only arrives through recognition.
     */
    override fun lazyLoadData() {

    }
}
