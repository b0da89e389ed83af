/*
 * Builds the first step of publishing a cargo resource as one RecyclerView of DSL adapter items:
 * loading and unloading address, cargo information, freight rate, invoice and remark. When an
 * sg_id argument is present, the same screen edits an existing resource. Item callbacks and
 * pickers write choices into fragment fields such as startCityId and endCityId and into the view
 * model. createObserver pushes LiveData and event results back into items, finding them by tag and
 * refreshing them with string payloads. The next button runs hit() to validate, onClick gathers
 * item values into a map for addSg, and the mGoodsBean observer opens a success screen and
 * finishes the activity.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.containsPayload
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.fragment.BaseAmazingFragment
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.databinding.FragmentPublishResourceStepOneNewBinding
import com.example.dangerouscargodriver.ext.companyNameVerification
import com.example.dangerouscargodriver.ext.dutyNumberVerification
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.phoneVerification
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.CargoInformationItem
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.FreightRateItem
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.item.ItemInvoice
import com.example.dangerouscargodriver.ui.activity.successful.ReleaseSuccessActivity
import com.example.dangerouscargodriver.ui.dialog.CargoInformationBottomDialog
import com.example.dangerouscargodriver.ui.dialog.CargoInformationModel
import com.example.dangerouscargodriver.ui.dialog.TimePickerWithinBottomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.FORMAT_DATE_4
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.utils.toDateString
import com.example.dangerouscargodriver.viewmodel.PublishResourceStepOneNewViewModel
import com.kongzue.dialogx.dialogs.CustomDialog

class PublishResourceStepOneNewFragment :
    BaseAmazingFragment<FragmentPublishResourceStepOneNewBinding, PublishResourceStepOneNewViewModel>(
        FragmentPublishResourceStepOneNewBinding::inflate
    ) {


    /**
     * Kept as a field so hit() can scroll the list to its last item when the protocol is not
     * accepted.
     */
    var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Items are found again by itemTag through findItemByTag in onClick, hit() and the observers.
     * Those lookups depend on the items carrying the tags "itemUpDownAddress",
     * "CargoInformationItem", "FreightRateItem" and "item_remark".
     */
    val dslAdapter: DslAdapter by lazy { DslAdapter() }

    /**
     * Region ids in the form "province,city,town", set by the area pickers, the area observers,
     * the loaded detail or a history address. hit() rejects an empty value, and the last part of
     * startCityId becomes the town_id for the release screen.
     */
    internal var startCityId = ""
    internal var endCityId = ""

    /**
     * Detailed address text set from the map picker result or a history address, each time just
     * before the address item is refreshed.
     */
    internal var etStartAddress = ""
    var etEndAddress = ""

    /**
     * Read once from the arguments. A non-empty value means editing: lazyLoadData loads the detail
     * and onClick adds sg_id to the request.
     */
    val sgId by lazy {
        arguments?.getString("sg_id")
    }

    var mCargoInformationBottomDialog: CargoInformationBottomDialog? = null

    /**
     * The callback fetches the portal invoice details only while billingInformation is 0. The
     * detail observer raises billingInformation when the loaded resource already needs an invoice,
     * so the loaded company name and tax number are not overwritten.
     */
    val mItemInvoice = ItemInvoice().apply {
        invoiceWantTwoBank = {
            if (mViewModel.billingInformation == 0){
                mViewModel.portalInvoiceDetail()
            }
        }
    }

    /**
     * An instance method that returns a new fragment rather than this one. It stores sgId under
     * the "sg_id" key that the lazy sgId property reads.
     */
    fun newInstance(sgId: String?): PublishResourceStepOneNewFragment {
        val fragment = PublishResourceStepOneNewFragment()
        val bundle = Bundle().apply {
            putString("sg_id",sgId)
        }
        fragment.arguments = bundle
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvDsl.layoutManager = mLinearLayoutManager
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.setPadding(0, 0, 0, vb.rvDsl.height + SizeUtils.dp2px(10f))
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Editing an existing resource gets a 10dp top padding; a new resource gets no padding.
        if (sgId.dlcIsEmpty()){
            vb.rvDsl.setPadding(0, 0, 0, 0)
        }else{
            vb.rvDsl.setPadding(0, SizeUtils.dp2px(10f), 0, 0)
        }
        dslAdapter.render {

            //地址信息
            dslItem(R.layout.item_up_down_address) {
                itemTag = "itemUpDownAddress"
                // Every click first hides the soft keyboard. The area clicks open an AreaPicker
                // whose callback receives this item's view holder and writes ids and names
                // straight back. The detailed-address clicks open the map picker, and
                // onActivityResult tells the sides apart by request codes 10 and 20.
                itemBindOverride = DslItemUpDownAddressBinder().addBinder(this@PublishResourceStepOneNewFragment).apply {
                    mStartAreaClickListener {
                        this@PublishResourceStepOneNewFragment.vb.root.hideSoftInput()
                        AreaPicker().apply {
                            startAreaPicked = StartAreaPicked(this@PublishResourceStepOneNewFragment, it)
                        }.start(requireActivity())
                    }
                    mEndAreaClickListener {
                        this@PublishResourceStepOneNewFragment.vb.root.hideSoftInput()
                        AreaPicker().apply {
                            endAreaPicked = EndAreaPicked(this@PublishResourceStepOneNewFragment, it)
                        }.start(requireActivity())
                    }
                    mStartAddressClickListener {
                        this@PublishResourceStepOneNewFragment.vb.root.hideSoftInput()
                        MapLocationActivityLauncher.launch(this@PublishResourceStepOneNewFragment)
                    }
                    mEndAddressClickListener {
                        this@PublishResourceStepOneNewFragment.vb.root.hideSoftInput()
                        MapLocationActivityLauncher.launch(this@PublishResourceStepOneNewFragment, 20)
                    }
                }
            }

            CargoInformationItem().invoke {

                // The dialog is created on the first tap with the sgClass and
                // mCargoInformationModel of that moment. It is then reused on later taps, so
                // values changed afterwards are not passed to it again.
                tvCategoryInformation = {
                    "mCargoInformationBottomDialog is null? ${mCargoInformationBottomDialog == null}".logd()
                    if (mCargoInformationBottomDialog == null){
                        //货物信息
                        mCargoInformationBottomDialog = CargoInformationBottomDialog().newInstance(mViewModel.sgClass,mCargoInformationModel)
                    }
                    mCargoInformationBottomDialog?.show(childFragmentManager,"CargoInformationBottomDialog")

                }

                // The picked time is formatted with FORMAT_DATE_4 and kept in two places.
                // mStartDate in the view model is what hit() checks and onClick sends as
                // load_start_time, while timeData is what the item shows after the
                // "update_tv_time" refresh.
                tvTimeClick = {
                    TimePickerWithinBottomDialog.show(this@PublishResourceStepOneNewFragment) { millsEt, _ ->
                        val dateString = millsEt.toDateString(FORMAT_DATE_4)
                        mViewModel.mStartDate = dateString
                        timeData = dateString
                        updateAdapterItem("update_tv_time")
                    }
                }

                //车辆类型
                tvTruckClick = {
                    mViewModel.truckClass?.forEach {
                        // Before the dialog opens, each subclass whose class_id matches an entry
                        // already in truckTruckClass is flagged isChick, so the earlier selection
                        // shows as chosen.
                        it.list?.forEach { scLe ->
                            truckTruckClass?.forEach { sbLe ->
                                if (sbLe.class_id == scLe.class_id) {
                                    scLe.isChick = true;
                                }
                            }
                        }
                    }
                    SelectDialog<TruckClass>().apply {
                        data = mViewModel.truckClass

                        dialogStyle = DialogStyle.BOTTOM    //设置弹窗样式
                        spanCount = 4                       //设置一列显示数量
                        mutuallyExclusive = true          //设置一级标题为互斥选项
                        mutuallyExclusiveToastValue = "不能同时选择罐车和非罐车"//设置互斥后Toast提示
                        treeArray = true
                        itemMarginEnd = 13f                   //设置数据x轴间隔,单位为dp
                        itemMarginBottom = 10f                  //设置数据y轴间隔,单位为dp

                        getTitle = {

                            "请选择车辆类型"          //设置标题

                        }

                        // An empty selection is ignored and the previous truck classes stay.
                        // Otherwise the picked data is converted with data2Bean and the item is
                        // refreshed with "update_date".
                        backchickList = { data ->
                            if (data.size > 0){
                                truckTruckClass = data2Bean(data);
                                updateAdapterItem("update_date")
                            }
                        }


                    }.show(childFragmentManager, "truck")
                }
            }


            //运费信息
            FreightRateItem().invoke {
                // Binds the freight rate item to this fragment; onClick and hit() later read its
                // fields and view holder.
                freightRateBinder(this@PublishResourceStepOneNewFragment)
            }

            addLastItem(mItemInvoice)

            //货主备注
            dslItem(R.layout.item_remark){
                itemTag = "item_remark"
                // This binder can run many times for the same EditText. The previous watcher is
                // kept in the view tag R.id.et_remarks and removed before a new one is added, so
                // only one watcher writes to the view model. Clearing filters removes any input
                // length limit on the field.
                itemBindOverride = { itemHolder, _, _, payloads ->
                    itemHolder.view(R.id.tv_length)?.gone()
                    itemHolder.et(R.id.et_remarks)?.apply {
                        filters = arrayOf<InputFilter>()
                        (getTag(R.id.et_remarks) as? TextWatcher)?.let { removeTextChangedListener(it) }
                        addTextChangedListener(
                            object :  TextWatcher {
                                override fun beforeTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {}

                                override fun onTextChanged(
                                    p0: CharSequence?,
                                    p1: Int,
                                    p2: Int,
                                    p3: Int
                                ) {}

                                override fun afterTextChanged(p0: Editable?) {
                                    // When dlcIsNotEmpty is false the remark is stored as null,
                                    // and onClick then leaves the "remark" key out of the request.
                                    mViewModel.et_item_remark_text = (if (p0.dlcIsNotEmpty()){
                                        p0.toString()
                                    }else{
                                        null
                                    })
                                }
                            }.also { setTag(R.id.et_remarks, it) }
                        )
                    }
                    itemBottomInsert = SizeUtils.dp2px(10f)

                    if (payloads.containsPayload("update_remake")){
                        // The loaded remark is filled in only on the "update_remake" payload and
                        // only when it is non-empty. Because setText fires the watcher above,
                        // et_item_remark_text receives the same text.
                        if (mViewModel.mSgDetailBean.value?.baseInfo?.remark.dlcIsNotEmpty()){
                            itemHolder.et(R.id.et_remarks)?.apply {
                                setText(mViewModel.mSgDetailBean.value?.baseInfo?.remark)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Attribute data and commission config are requested on every lazy load. For a new resource
     * the freight item is refreshed through post, so the refresh runs later on the UI thread after
     * the list has been set up. For an edit, sgDetail's result comes back through the
     * mSgDetailBean observer.
     */
    override fun lazyLoadData() {
        //请求属性数据
        mViewModel.getAttrList()
        //获取代工费
        appViewModel.getUserCommissionConfig()

        if (sgId.dlcIsEmpty()){
            vb.rvDsl.post {
                (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.updateAdapterItem("update_sg_contact_phone")
            }
        }else{
            mViewModel.sgDetail(sgId!!)
        }
    }

    override fun initListener() {
        setOnClick(vb.tvNext)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_next -> {
                // The map is built only after hit() passes. Each block runs only when its item is
                // found by tag, so a missing item leaves its keys out of the request.
                if (hit()){
                    val sendMap = HashMap<String,Any?>().apply {
                        if (dslAdapter.findItemByTag("itemUpDownAddress") != null){
                            put("from_id",startCityId)
                            if (mViewModel.et_start_address_text.dlcIsNotEmpty()){
                                put("from_info",mViewModel.et_start_address_text)
                            }
                            put("to_id",endCityId)
                            if (mViewModel.et_end_address_text.dlcIsNotEmpty()){
                                put("to_info",mViewModel.et_end_address_text)
                            }
                        }

                        (dslAdapter.findItemByTag("CargoInformationItem") as? CargoInformationItem)?.apply {
                            put("sg_name",mCargoInformationModel?.sgName)
                            put("sg_class_id",mCargoInformationModel?.sgClassId)
                            put("sg_weight",mCargoInformationModel?.sgWeight)
                            // Selected truck class ids are joined with commas; for example,
                            // classes 3 and 7 give "3,7".
                            put("truck_class_id",truckTruckClass?.map { it.class_id }?.joinToString(separator = ","))
                        }

                        put("load_start_time",mViewModel.mStartDate)

                        (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                            // The Alipay name and account are sent only when walletAlipay equals
                            // "alipay". A missing text is sent as an empty string.
                            if (walletAlipay == "alipay") {
                                put("aliPay_name",(itemViewHolder()?.et(R.id.et_alipay_name)?.text ?: "").toString())
                                put("aliPay_account",(itemViewHolder()?.et(R.id.et_alipay_id)?.text ?: "").toString())
                            }
                            put("payment_form", payment_form)
                            put("expected_freight", itemViewHolder()?.et(R.id.et_rate)?.text.toString())
                            val id = itemViewHolder()?.v<RadioGroup>(R.id.rg_rate)?.checkedRadioButtonId
                            // Unit 2 is sent when rb_click_1 is checked; any other checked button,
                            // or none, sends 1.
                            put("expected_freight_unit", if(id == R.id.rb_click_1) 2 else 1)
                            if (itemViewHolder()?.et(R.id.et_contact_person)?.text.dlcIsNotEmpty()) {
                                put("sg_contact", itemViewHolder()?.et(R.id.et_contact_person)?.text.toString())
                            }
                            put("sg_contact_phone", itemViewHolder()?.et(R.id.tv_phone)?.text.toString())
                        }

                        if (mViewModel.et_item_remark_text.dlcIsNotEmpty()){
                            put("remark",mViewModel.et_item_remark_text)
                        }

                        put("need_invoice",mItemInvoice.invoiceWant)

                        // Company name and tax number are sent only when invoiceWant is 1, the
                        // same condition under which hit() validates them.
                        if (mItemInvoice.invoiceWant == 1){
                            put("invoice_co_name",mItemInvoice.itemViewHolder()?.et(R.id.et_company_name)?.text.toString())
                            put("duty_paragraph",mItemInvoice.itemViewHolder()?.et(R.id.et_duty_number)?.text.toString())
                        }
                    }
                    "最终发布数据 ${GsonUtils.toJson(sendMap)}".logd()
                    // sg_id is added after the log line, so the logged JSON never shows it.
                    if (sgId.dlcIsNotEmpty()){
                        sendMap["sg_id"] = sgId
                    }
                    // The addSg result arrives through the mGoodsBean observer, which navigates
                    // away.
                    mViewModel.addSg(sendMap)
                }
            }
        }
    }

    override fun createObserver() {
        // The start id is rebuilt from three ids, and the text uses space-separated names, unlike
        // the comma-joined names written by StartAreaPicked. tv_start_address copies whatever the
        // view shows, and is not set when the address item is missing.
        mViewModel.mStartAreaBean.observe(this){
            startCityId = "${it.province_id},${it.city_id},${it.town_id}"
            dslAdapter.findItemByTag("itemUpDownAddress")?.let { di ->
                di.itemViewHolder()?.tv(R.id.tv_start_city)?.text = "${it.province_name} ${it.city_name} ${it.town_name}"
                mViewModel.tv_start_address = di.itemViewHolder()?.tv(R.id.tv_start_city)?.text.toString()
            }
        }

        mViewModel.mEndAreaBean.observe(this){
            endCityId = "${it.province_id},${it.city_id},${it.town_id}"
            dslAdapter.findItemByTag("itemUpDownAddress")?.let { di ->
                di.itemViewHolder()?.tv(R.id.tv_end_city)?.text = "${it.province_name} ${it.city_name} ${it.town_name}"
                mViewModel.tv_end_address = di.itemViewHolder()?.tv(R.id.tv_end_city)?.text.toString()
            }
        }

        // Fills every item from a loaded resource. Address text and ids are written directly into
        // the address item's views, while the other items get new data followed by a payload
        // refresh.
        mViewModel.mSgDetailBean.observe(this){
            dslAdapter.findItemByTag("itemUpDownAddress")?.let { di ->
                di.itemViewHolder()?.tv(R.id.tv_start_city)?.text = "${it.addressInfo.fromProvince} ${it.addressInfo.fromCity} ${it.addressInfo.fromTown}"
                mViewModel.tv_start_address = di.itemViewHolder()?.tv(R.id.tv_start_city)?.text.toString()
                startCityId = it.addressInfo.fromId
                di.itemViewHolder()?.et(R.id.et_start_address)?.setText(it.addressInfo.fromInfo)

                di.itemViewHolder()?.tv(R.id.tv_end_city)?.text = "${it.addressInfo.toProvince} ${it.addressInfo.toCity} ${it.addressInfo.toTown}"
                mViewModel.tv_end_address = di.itemViewHolder()?.tv(R.id.tv_end_city)?.text.toString()
                endCityId = it.addressInfo.toId
                di.itemViewHolder()?.et(R.id.et_end_address)?.setText(it.addressInfo.toInfo)

            }

            (dslAdapter.findItemByTag("CargoInformationItem") as? CargoInformationItem)?.apply {
                val cargo = CargoInformationModel()
                cargo.sgName = it.baseInfo.sgName
                cargo.sgWeight = it.baseInfo.sgWeight
                cargo.sgClass = it.baseInfo.sgClassName
                // sgClassId is formatted as a string and parsed back, so a value that is not an
                // integer becomes null.
                cargo.sgClassId = "${it.baseInfo.sgClassId}".toIntOrNull()

                mCargoInformationModel = cargo

                // Truck class ids and names are paired by position: i is the position and index is
                // the id text. For example, ids "5,x" with names "Box" give (5, "Box") and (0,
                // ""): a non-numeric id becomes 0 and a missing name becomes empty.
                val truckClassIdArray = it.baseInfo.truckClassId.split(",")
                val truckClassNameArray = it.baseInfo.truckClassName.split(",")

                val mTruckClassArray = arrayListOf<TruckClass>()
                for ((i,index) in truckClassIdArray.withIndex()) {
                    val tc = TruckClass().apply {
                        class_id = "$index".toIntOrNull() ?: 0
                        class_name = if (i in 0 until truckClassNameArray.size) truckClassNameArray[i] else ""
                    }

                    mTruckClassArray.add(tc)
                }
                truckTruckClass = mTruckClassArray


                updateAdapterItem("update_date")

            }

            //运费信息
            (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                mSgDetailBean = it
                updateAdapterItem("update_SgDetailBean")
            }

            // A missing needInvoice defaults to 2. Only 1 makes the request include invoice fields
            // and hit() validate them.
            mItemInvoice.invoiceWant = it.baseInfo?.needInvoice ?: 2
            mItemInvoice.invoice_co_name = it.baseInfo?.invoiceCoName
            mItemInvoice.duty_paragraph = it.baseInfo?.dutyParagraph
            // Raising billingInformation here stops the invoiceWantTwoBank callback from fetching
            // portal details over the loaded invoice data.
            if (mItemInvoice.invoiceWant == 1){
                mViewModel.billingInformation = mViewModel.billingInformation + 1
            }
            mItemInvoice.updateAdapterItem("update_invoice_init")

            dslAdapter.findItemByTag("item_remark")?.updateAdapterItem("update_remake")
        }

        // Portal invoice details replace the company name and tax number in the invoice item,
        // followed by the same refresh used for loaded detail.
        mViewModel.portalInvoiceDetailLiveData.observe(this){
            mItemInvoice.apply {
                invoice_co_name = it.co_name
                duty_paragraph = it.tax_id_number
                updateAdapterItem("update_invoice_init")
            }
        }

        //选择历史地址后回填装卸货地
        eventViewModel.bankHistoryLoadBeanDialog.observe(viewLifecycleOwner){
            // Each side is filled only when its id is non-empty, so a history entry with one side
            // leaves the other side's current choice untouched.
            dslAdapter.findItemByTag("itemUpDownAddress")?.let { di ->
                if (it.from_id.dlcIsNotEmpty()){
                    startCityId = it.from_id ?: ""
                    etStartAddress = it.from_info ?: ""
                    di.itemViewHolder()?.tv(R.id.tv_start_city)?.text = it.from_name
                    mViewModel.tv_start_address = it.from_name
                    di.itemViewHolder()?.et(R.id.et_start_address)?.setText(it.from_info)
                }

                if (it.to_id.dlcIsNotEmpty()){
                    endCityId = it.to_id ?: ""
                    etEndAddress = it.to_info ?: ""
                    di.itemViewHolder()?.tv(R.id.tv_end_city)?.text = it.to_name
                    mViewModel.tv_end_address = it.to_name
                    di.itemViewHolder()?.et(R.id.et_end_address)?.setText(it.to_info)
                }
            }
        }
        //货物信息
        eventViewModel.bankCargoInformationDialog.observe(viewLifecycleOwner){
            (dslAdapter.findItemByTag("CargoInformationItem") as? CargoInformationItem)?.apply {
                // A new cargo choice refreshes the cargo item and then the freight item with
                // "update_editTextSettings".
                mCargoInformationModel = it
                updateAdapterItem("update_mCargoInformationModel")
            }
            dslAdapter.findItemByTag("FreightRateItem")?.apply {
                updateAdapterItem("update_editTextSettings")
            }
        }

        //获取代工费
        appViewModel.mUserCommissionConfigModel.observe(this){
            (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                // Commission config is handed to the freight item, then the item is refreshed.
                mUserCommissionConfigModel = it
                updateAdapterItem("update_UserCommissionConfigModel")
            }
        }

        //获取物品历史联系人
        mViewModel.mLastOrderContactLiveData.observe(this){
            // The last contact is applied only when haveSg is 1; any other value leaves the
            // freight item unchanged.
            if (it.haveSg == 1) {//有货源
                (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                    mLastOrderContact = it
                    updateAdapterItem("update_LastOrderContact")
                }
            }
        }

        //实到运费
        mViewModel.getSgNettingFreightLiveData.observe(this){
            (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                // The netting freight from the view model is shown as the actual arrival amount.
                tvActualArrivalText = it.expected_freight_netting
                updateAdapterItem("update_tv_actual_arrival")
            }
        }

        // With no audit_id the release screen opens, receiving the last part of startCityId as
        // town_id; for example, "11,1101,110105" gives "110105". Otherwise the step-success screen
        // opens with audit_id, sg_id and, when the freight item exists, payment_form. Both paths
        // finish the hosting activity.
        mViewModel.mGoodsBean.observe(viewLifecycleOwner){
            val successIntent = Intent(requireActivity(),PublishResourceStepSuccessActivity::class.java)
            (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
                successIntent.putExtra("payment_form",payment_form)
            }
            successIntent.putExtra("sg_id",it.sg_id)

            if (it.audit_id.isNullOrEmpty()){
                val intent = Intent(requireActivity(),ReleaseSuccessActivity::class.java)
                intent.putExtra("sg_id",it.sg_id)
                val townIdList = startCityId.split(",")
                intent.putExtra("town_id",townIdList[townIdList.size - 1])
                intent.putExtra("type", ReleaseSuccessActivity.SUPPLYOFGOODS)
                startActivity(intent)
            }else{
                successIntent.putExtra("audit_id",it.audit_id)
                startActivity(successIntent)
            }
            requireActivity().finish()
        }

        // A wallet count of 0 shows a dialog built by getWalletCountDialog. Any other count posts
        // a refresh of the freight item's online payment choice.
        mViewModel.getWalletCountLiveData.observe(this){
            when(it){
                0 -> {
                    CustomDialog(DialogLayoutNLinster.getWalletCountDialog())
                        .setMaskColor(ContextCompat.getColor(requireContext(),R.color.black30))
                        .show()
                }
                else -> {
                    vb.rvDsl.post {
                        dslAdapter.findItemByTag("FreightRateItem")?.apply {
                            updateAdapterItem("update_rg_click_online_payment")
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code tells the side (10 loading, 20 unloading). The name is stored first so
        // the item refresh shows it. The coordinates, 0.0 if absent, are then reverse-looked-up for
        // the given side.
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode){
            10 -> {
                dslAdapter.findItemByTag("itemUpDownAddress")?.let {
                    etStartAddress = data?.getStringExtra("name")!!
                    it.updateAdapterItem("update_et_start_address")
                    mViewModel.getAreaByCoordinate(data.getDoubleExtra("longitude",0.0),data.getDoubleExtra("latitude",0.0),"start")
                }
            }
            20 -> {
                dslAdapter.findItemByTag("itemUpDownAddress")?.let {
                    etEndAddress = data?.getStringExtra("name")!!
                    it.updateAdapterItem("update_et_end_address")
                    mViewModel.getAreaByCoordinate(data.getDoubleExtra("longitude",0.0),data.getDoubleExtra("latitude",0.0),"end")
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which shows a toast where one is
     * coded and returns false. The order is start region, start detail, end region, end detail,
     * cargo, truck class, start date, phone, invoice fields and protocol. true is returned only
     * when every check passes and protocol_state is 1.
     */
    private fun hit(): Boolean {
        val etUtils = DlcTextUtils()
        if (startCityId.isEmpty()) {
            "请选择装货地省市区".toast()
            return false
        }
        // The detailed address is optional and is checked against RegexUtils.isTruck only when
        // entered. Characters at or below a space are trimmed first.
        if (dslAdapter.findItemByTag("itemUpDownAddress") != null && mViewModel.et_start_address_text.dlcIsNotEmpty()) {
            if (!RegexUtils.isTruck(mViewModel.et_start_address_text?.trim { it <= ' ' })) {
                "装货地${StringAPI.CARDetailedAddressErr}".toast()
                return false
            }
        }
        if (etUtils.isEmpty(endCityId)) {
            "请选择卸货地省市区".toast()
            return false
        }
        if (dslAdapter.findItemByTag("itemUpDownAddress") != null && mViewModel.et_end_address_text.dlcIsNotEmpty()) {
            if (!RegexUtils.isTruck(mViewModel.et_end_address_text?.trim { it <= ' ' })) {
                "卸货地${StringAPI.CARDetailedAddressErr}".toast()
                return false
            }
        }

        (dslAdapter.findItemByTag("CargoInformationItem") as? CargoInformationItem)?.apply {
            // The cargo, truck class and date checks run only when the cargo item is found. Within
            // them, the first empty value wins.
            when {
                mCargoInformationModel == null -> {
                    "请选择货物信息".toast()
                    return false
                }
                truckTruckClass.dlcIsEmpty() -> {
                    "请选择车辆类型".toast()
                    return false
                }
                mViewModel.mStartDate.dlcIsEmpty() -> {
                    "请选择发货时间".toast()
                    return false
                }
            }
        }

        (dslAdapter.findItemByTag("FreightRateItem") as? FreightRateItem)?.apply {
            // A failed phone check returns false without a toast from this method.
            if (!itemViewHolder()?.et(R.id.tv_phone)?.text.phoneVerification()) return false
        }


        if (mItemInvoice.invoiceWant == 1){
            if (!mItemInvoice.itemViewHolder()?.et(R.id.et_company_name)?.text.companyNameVerification()) return false
            if (!mItemInvoice.itemViewHolder()?.et(R.id.et_duty_number)?.text.dutyNumberVerification()) return false
        }



        if (mViewModel.protocol_state == 1) {
            return true
        } else {
            "您需要勾选以代表您同意相关的服务协议".toast()
            // On a missing agreement the list scrolls to the last adapter item so the user can
            // reach the agreement option.
            mLinearLayoutManager?.scrollToPosition(dslAdapter.adapterItems.size - 1)
        }

        return false
    }
}
