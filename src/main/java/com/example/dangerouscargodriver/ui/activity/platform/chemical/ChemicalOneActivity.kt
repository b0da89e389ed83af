/*
 * Runs the first step of a chemical or hazardous-waste enterprise registration. The form is a
 * RecyclerView built from DSL items: a schedule header, the company form item, the contact list
 * and the operating-range item. A right-hand drawer lists hazard classes for multi-selection.
 * initView renders these items. createObserver then pushes ViewModel LiveData into them, finding
 * each item by tag and refreshing it with a named payload. That data is the chosen company type, a
 * stored registration being edited, history found by company name or by id, and an area resolved
 * from map coordinates. Selections live in shared state: addressId and hazardousChickArray on the
 * ViewModel, and businessClassId on the range item. hit() validates the inputs in order, builds a
 * ChemicalTransferModel and opens ChemicalTowActivity.
 */
package com.example.dangerouscargodriver.ui.activity.platform.chemical

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.SelectorParams
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.angcyo.dsladapter.toSelectOption
import com.talmedex.style.citylist.Toast.ToastUtils
import com.talmedex.style.multipicker.widget.bean.MultiItemBean
import com.blankj.utilcode.util.GsonUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TagWeghtBean
import com.example.dangerouscargodriver.databinding.ActivityChemicalOneBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity
import com.example.dangerouscargodriver.ui.item.ItemContactList
import com.example.dangerouscargodriver.utils.CheckingUtils
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.StringAPI
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.dlcQuicklyRegex
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.EnterpriseTypePopupWindow
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.view.addressselector.dp2px
import com.example.dangerouscargodriver.viewmodel.ChemicalOneViewModel

/**
 * @Description 移动端 - 入驻
 */
class ChemicalOneActivity :
    BaseAmazingActivity<ActivityChemicalOneBinding, ChemicalOneViewModel>(ChemicalOneBindingInflater) {

    /**适配器*/
    val dslAdapter by lazy {
        // Main form adapter, created on first use. The observers and hit() look its items up by
        // the tags "ChemicalFromItem", "ItemContactList" and "RangeIntroductionItem", so a lookup
        // finds nothing for an item that was not rendered.
        ChemicalOneDslAdapterInit()
    }

    /**风险类别dsl*/
    val classDslAdapter by lazy {
        // Drawer list of hazard classes. The hazardousClassArray observer clears and refills it on
        // each emission.
        ChemicalOneClassDslAdapterInit()
    }

    /**添加联系人*/
    val mItemContactList = ItemContactList()

    /**审核的id  是整数*/
    val auditId by lazy {
        // Defaults to 0 when the extra is absent. Here 0 is treated as a new registration, which
        // is the only case where the name watcher searches history and editIsOk returns true.
        intent.getIntExtra("audit_id", 0)
    }

    /**企业id*/
    val coId by lazy {
        // Defaults to 0 when absent and is sent with auditId to getAttrList in initData.
        intent.getIntExtra("co_id", 0)
    }

    /**业务类别的弹框查询*/
    var businessClassDialog: SelectDialog<SgClass>? = null

    /**企业类型的弹框*/
    var tvCompanyTypeDialog: EnterpriseTypePopupWindow? = null

    /**
     * Builds both lists once. The observers registered later only act on items created here,
     * because every lookup is guarded by a null or type check.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "化工/危废企业入驻"
        vb.title.ibBack.setOnClickListener { finish() }


        // 关闭右侧侧滑栏
        vb.dlRoot.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)



        dslAdapter.render {

            setAdapterStatus(2)

            // 发布配货的item
            dslItem(R.layout.item_publish_schedule,
                ScheduleItemInit(this@ChemicalOneActivity)
            )
            // Configures the company form item: the type picker, the locate button, the city
            // picker, the name watcher and the edit flag.
            ChemicalFromItem()() {
                itemBottomInsert = dp2px(10f)

                // 填写所属类别
                tvCompanyType = View.OnClickListener {
                    // The popup is built on the first click only, from companyClassArray as it is
                    // at that moment, and is reused afterwards. companyClassArray must already be
                    // loaded before that first click.
                    if (tvCompanyTypeDialog == null) {
                        val inputList: ArrayList<MultiItemBean> = ArrayList()
                        for (i in mViewModel.companyClassArray!!) {
                            val bean = MultiItemBean(i.class_name, i.class_id.toString(), "0")
                            inputList.add(bean)
                        }
                        tvCompanyTypeDialog = EnterpriseTypePopupWindow(
                            this@ChemicalOneActivity,
                            inputList,
                            "请选择企业类型",
                            0
                        )
                        // Only the first selected entry is used. Assigning companyClass on the
                        // main thread notifies the observer in createObserver at once. That
                        // observer copies the type onto this item and clears the scope and
                        // contacts, so companyClass below already holds the new type.
                        tvCompanyTypeDialog?.setInputListener {
                            mViewModel.companyClass.value = SgClass().apply {
                                this.class_id = (it[0] as TagWeghtBean).id.toInt()
                                this.class_name = (it[0] as TagWeghtBean).name
                            }

                            // 填写地址 企业有历史信息带出
                            val et_company_name = itemViewHolder()
                            val str = et_company_name?.et(R.id.et_company_name)?.text
                            // The name needs at least 4 characters: a 4-character name triggers
                            // the history lookup and a 3-character one does not. This lets a type
                            // chosen after the name was typed still run the lookup.
                            if (str != null && str.length > 3) {
                                if (dlcIsNotEmpty(companyClass?.class_id)) {
                                    mViewModel.getCompanyInfo(
                                        itemViewHolder()?.et(R.id.et_company_name)?.text?.toString()!!,
                                        companyClass?.class_id!!
                                    )
                                }
                            }
                        }

                    }
                    // 弹出输入栏
                    tvCompanyTypeDialog?.showPopupWindow()

                }

                // 点击定位
                ivPositioningChick = View.OnClickListener {
                    // Request code 10 is matched in onActivityResult, which reads the picked
                    // place.
                    val intent = Intent(this@ChemicalOneActivity, WeiXinLocationActivity::class.java)
                    intent.putExtra("type", "2")
                    startActivityForResult(intent, 10)
                }

                // 所在城市
                tvAddressChick = View.OnClickListener {
                    // The selector returns province, city and area. Their ids go into addressId,
                    // which hit() sends as district, and their comma-joined names are shown on the
                    // item.
                    AddressSelectorDialog.show(this@ChemicalOneActivity, ProvinceListLoader(),
                        listener = { p, c, a ->
                            mViewModel.addressId = "${p?.id},${c?.id},${a?.id}"
                            addressContent = "${p?.name},${c?.name},${a?.name}"
                            updateAdapterItem("update_tv_address")
                        }, isFilter = true)
                }

                // 根据输入的企业名称, 找出历史信息
                mTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Looks up history only for new registrations, only for names of at least
                        // 4 characters, and only after a company type is chosen. Typing before a
                        // type is picked does nothing here; the type picker repeats the lookup
                        // instead.
                        if (auditId == 0 && s != null) {
                            if (s.length > 3) {
                                logd("$s 具体内容 +++++++++++")
                                if (dlcIsNotEmpty(companyClass?.class_id)) {

                                    mViewModel.getCompanyInfo(s.toString(), companyClass?.class_id!!)
                                }
                            }
                        }
                    }

                }
                // Returns true only for new registrations, that is, when auditId is 0.
                editIsOk = {
                    auditId == 0
                }
            }

            // 联系人
            addLastItem(mItemContactList)

            // 营运范围
            RangeIntroductionItem()() {
                itemBottomInsert = dp2px(10f)
                // Company type 10 picks from businessClassArray in a bottom dialog. Every other
                // type, including no type, opens the hazard-class drawer, whose confirm button
                // writes the choice back to this item. Nothing happens if the form item is not
                // found.
                tvScopeOfOperationChick = View.OnClickListener {
                    var hazardousIdArray: List<String>? = null
                    val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
                    if (fromItem != null && fromItem is ChemicalFromItem) {
                        if (fromItem.companyClass?.class_id == 10) {

                            // 处置类别
                            hazardousIdArray = businessClassId?.split(",")
                            if (dlcIsNotEmpty(hazardousIdArray)) {
                                mViewModel.businessClassArray?.forEach { i ->
                                    i.isChick = hazardousIdArray?.any { it == i.class_id.toString() } ?: false
                                }
                            }

                            // The dialog is created once and keeps the businessClassArray
                            // reference assigned here. Later openings reuse it with the flags
                            // updated above.
                            if (businessClassDialog == null) {
                                businessClassDialog = SelectDialog<SgClass>()
                                businessClassDialog?.apply {
                                    maxDialogHeight = 0
                                    getTitle = SgClassTitleInit
                                    data = mViewModel.businessClassArray
                                    treeArray = false
                                    dialogStyle = DialogStyle.BOTTOM
                                    // Joins the confirmed classes in the order received, so ids 3
                                    // and 7 named A and B become "3,7" and "A,B". Both strings are
                                    // stored on the range item before its scope text is refreshed.
                                    backchickList = {
                                        val indexBuilder = java.lang.StringBuilder()
                                        val nameBuilder = java.lang.StringBuilder()
                                        for (content in it) {
                                            // The separator is added only once the builder has
                                            // content, so the joined string never starts with a
                                            // comma.
                                            if (indexBuilder.isNotEmpty()) {
                                                indexBuilder.append(",")
                                            }
                                            indexBuilder.append(content.class_id)

                                            if (nameBuilder.isNotEmpty()) {
                                                nameBuilder.append(",")
                                            }
                                            nameBuilder.append(content.class_name)
                                        }

                                        // 填写处置类别id
                                        val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
                                        if (filingType != null && filingType is RangeIntroductionItem) {
                                            filingType.businessClassId = indexBuilder.toString()
                                            filingType.businessClassName = nameBuilder.toString()
                                            filingType.updateAdapterItem("update_tv_scope_of_operation")
                                        }

                                    }

                                }
                            }

                            businessClassDialog?.show(supportFragmentManager, "businessClassDialog")


                        } else {
                            // 显示侧滑栏
                            vb.dlRoot.openDrawer(GravityCompat.END)

                        }

                    }

                }
                itemBindOverride = RangeItemBindOverride
            }

            setAdapterStatus(0)
        }

        // 设置右侧侧滑栏
        vb.rvClass.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvClass.adapter = classDslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvClass)

        // 侧滑栏多选
        classDslAdapter.itemSelectorHelper.selectorModel = 2

    }

    override fun initData() {

        mViewModel.getAttrList(auditId, coId)

    }

    override fun createObserver() {

        // 填写所属类别
        mViewModel.companyClass.observe(this) {
            // 填写地址 企业有历史信息带出
            val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
            // Any change of company type, whether from the picker or from loaded data, first
            // copies the type onto the form item. It then resets everything that depends on the
            // type: the scope ids and names, the drawer checks and hazardousChickArray, and the
            // contact list.
            if (fromItem != null && fromItem is ChemicalFromItem) {
                fromItem.companyClass = it
                fromItem.updateAdapterItem("update_tv_company_type")
            }
            // 联动 当改变公司的选择的时候 清空营运范围
            val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
            if (filingType != null && filingType is RangeIntroductionItem) {
                filingType.businessClassId = null
                filingType.companyClass = it
                filingType.businessClassId = null
                filingType.businessClassName = null
                // Unchecks every drawer item and empties hazardousChickArray together, so the
                // drawer and the stored selection stay in step.
                classDslAdapter.itemSelectorHelper.selectorAll(SelectorParams(selector = false.toSelectOption()))
                mViewModel.hazardousChickArray.clear()
                filingType.updateAdapterItem("update_tv_scope_of_operation")
            }

            // 清空联系人
            val itemContactList = dslAdapter.findItemByTag("ItemContactList")
            if (itemContactList != null && itemContactList is ItemContactList) {
                // A new empty list replaces the old one, so contacts entered for the previous
                // company type are dropped.
                itemContactList.mCompanyContactList = java.util.ArrayList()
                itemContactList.updateAdapterItem("update_data")
            }
        }

        // Rebuilds the drawer from scratch on each emission, removing the old items first. Because
        // of this, posting the same list again after changing isChick, as the loaders below do,
        // redraws the checks.
        mViewModel.hazardousClassArray.observe(this) {
            classDslAdapter.render {
                removeItem(classDslAdapter.adapterItems)
                for (model in it) {
                    dslItem(
                        R.layout.item_dsl_chick_text,
                        ChickTextItemInit(model, this@ChemicalOneActivity)
                    )
                }
            }
        }

        // 回显 在那个城市的信息
        mViewModel.mAreaBean.observe(this) {
            // 填写所在城市
            val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
            // Fills the city from the coordinate lookup started in onActivityResult. Ids and names
            // follow the province, city, town order.
            if (fromItem != null && fromItem is ChemicalFromItem) {
                mViewModel.addressId = "${it.province_id},${it.city_id},${it.town_id}"

                fromItem.addressContent = "${it.province_name},${it.city_name},${it.town_name}"
                fromItem.updateAdapterItem("update_tv_address")
            }
        }

        // 回显信息的
        mViewModel.mCompanySettledBean.observe(this) { bean ->
            // 填写所属类别
            mViewModel.companyClass.value = SgClass().apply {
                // companyClass is set first so its observer clears scope and contacts before this
                // bean's values are written, which means the reset cannot wipe them.
                this.class_id = bean.companyType.toInt()
                this.class_name = bean.companyTypeName
            }

            val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
            if (fromItem != null && fromItem is ChemicalFromItem) {
                // 填写地址 企业有历史信息带出
                fromItem.mCompanySettledBean = bean

                // 地区  id
                val indexBuilder = java.lang.StringBuilder()
                // 地区  名字
                val nameBuilder = java.lang.StringBuilder()

                // Joins district entries in list order: entries (1, A) and (2, B) give addressId
                // "1,2" and the text "A,B".
                bean.district.forEach {
                    if (nameBuilder.isNotEmpty()) {
                        nameBuilder.append(",")
                    }
                    nameBuilder.append(it.name)

                    if (indexBuilder.isNotEmpty()) {
                        indexBuilder.append(",")
                    }
                    indexBuilder.append(it.id)
                }

                mViewModel.addressId = indexBuilder.toString()

                fromItem.addressContent = nameBuilder.toString()

                fromItem.updateAdapterItem("update_CompanySettledBean")
            }

            // 营运范围
            val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
            if (filingType != null && filingType is RangeIntroductionItem) {

                // 填写营业范围回显的信息
                filingType.mCompanySettledBean = bean
                filingType.updateAdapterItem("update_CompanySettledBean")

            }

            // Recomputes the drawer checks by comparing the stored danger_class ids as strings.
            // With danger_class ids ["2"] and classes 1, 2 and 3, only class 2 is checked and
            // added to hazardousChickArray. The same list is then posted back so the drawer
            // observer redraws it.
            mViewModel.hazardousChickArray.clear()
            mViewModel.hazardousClassArray.postValue(
                mViewModel.hazardousClassArray.value?.apply {
                    for (i in this) {
                        i.isChick = mViewModel.mCompanySettledBean.value?.danger_class?.any {
                            it.id == i.class_id.toString()
                        } ?: false
                        if (i.isChick) {
                            mViewModel.hazardousChickArray.add(i)
                        }
                    }

                }
            )
            // 填写联系人
            val itemContactList = dslAdapter.findItemByTag("ItemContactList")
            if (itemContactList != null && itemContactList is ItemContactList) {
                // A new ArrayList is built, so the contact item holds its own list rather than the
                // bean's.
                itemContactList.mCompanyContactList = ArrayList(bean.contactList)
                itemContactList.updateAdapterItem("update_data")
            }

        }


        // Lets another screen close this one by posting this activity's name.
        eventViewModel.namedCloseActivity.observe(this) {
            if (it == "ChemicalOneActivity") {
                finish()
            }
        }

        mViewModel.mCompanyInfoLiveData.observe(this) {

            // A result with an empty coId is ignored and leaves the form as it is.
            if (dlcIsEmpty(it.coId)) {
                return@observe
            }

            // Only the ids are taken here. Unlike the by-id observer, this one leaves the city
            // text unchanged.
            mViewModel.addressId = it.district?.map { it?.id }?.joinToString(separator = ",")

            mViewModel.hazardousChickArray.clear()
            // The same check recompute as for the stored registration, except that dangerClass ids
            // are compared with class_id directly.
            mViewModel.hazardousClassArray.postValue(
                mViewModel.hazardousClassArray.value?.apply {
                    for (i in this) {
                        i.isChick = it.dangerClass?.any {
                            it.id == i.class_id
                        } ?: false
                        if (i.isChick) {
                            mViewModel.hazardousChickArray.add(i)
                        }
                    }

                }
            )

            // 填写企业信息
            val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
            if (fromItem is ChemicalFromItem) {
                fromItem.mCompanyDetailsModel = it
                fromItem.updateAdapterItem("update_CompanyDetailsModel")
            }

            // 营运范围
            val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
            if (filingType is RangeIntroductionItem) {
                filingType.mCompanyDetailsModel = it
                filingType.updateAdapterItem("update_CompanyDetailsModel")
            }


        }

        // Fills the form from a record loaded by id. The address ids and text are set first, then
        // the company type.
        mViewModel.mCompanyInfoByIdLiveData.observe(this) {

            // 填写所在城市
            val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
            if (fromItem != null && fromItem is ChemicalFromItem) {
                mViewModel.addressId = it.district?.map { it?.id }?.joinToString(separator = ",")
                fromItem.addressContent = it.district?.map { it?.name }?.joinToString(separator = ",")

                fromItem.mCompanyDetailsModel = it
                fromItem.updateAdapterItem("update_CompanyDetailsModel")
            }

            // 营运范围
            val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
            if (filingType is RangeIntroductionItem) {
                filingType.companyClass = SgClass().apply {
                    this.class_id = it.companyType
                    this.class_name = it.companyTypeName
                }
                // Setting the type here runs the company-class observer, which clears scope and
                // contacts before the details model is set on the range item below.
                mViewModel.companyClass.value = filingType.companyClass
                filingType.updateAdapterItem("update_tv_scope_of_operation")
                filingType.mCompanyDetailsModel = it
                filingType.updateAdapterItem("update_CompanyDetailsModel")
            }
        }

    }

    override fun initListener() {

        setOnClick(vb.tvNext, vb.tvEmpty, vb.tvDetermine, vb.tvNext, vb.ivLeftBlack)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_next -> {
                hit()
            }
            // Clearing only resets the drawer. The range item keeps its last confirmed ids until
            // the confirm button writes new ones.
            R.id.tv_empty -> {
                // 清空
                mViewModel.hazardousChickArray.clear()
                classDslAdapter.itemSelectorHelper.selectorAll(SelectorParams(selector = false.toSelectOption()))
                vb.dlRoot.closeDrawer(GravityCompat.END)
            }
            // Writes the drawer selection to the range item. The ids and names are comma-joined in
            // the list's order after sorting, so sorted classes 2 and 5 give "2,5". An empty
            // selection writes empty strings.
            R.id.tv_determine -> {
                // 处置类别id
                val indexBuilder = java.lang.StringBuilder()
                // 处置类别名
                val nameBuilder = java.lang.StringBuilder()

                // 进行排序
                mViewModel.hazardousChickArray.apply {
                    if (this.size > 1) {
                        // Sorts hazardousChickArray in place, so the stored selection keeps the
                        // new order as well.
                        this.sortWith(ChemicalOneClassComparator())
                    }
                }.forEach {
                    if (indexBuilder.isNotEmpty()) {
                        indexBuilder.append(",")
                    }
                    indexBuilder.append(it.class_id)

                    if (nameBuilder.isNotEmpty()) {
                        nameBuilder.append(",")
                    }
                    nameBuilder.append(it.class_name)
                }

                // 填写处置类别id
                val filingType = dslAdapter.findItemByTag("RangeIntroductionItem")
                if (filingType != null && filingType is RangeIntroductionItem) {
                    filingType.businessClassId = indexBuilder.toString()
                    filingType.businessClassName = nameBuilder.toString()
                    filingType.updateAdapterItem("update_tv_scope_of_operation")
                }
                vb.dlRoot.closeDrawer(GravityCompat.END)
            }
            R.id.iv_left_black -> {
                vb.dlRoot.closeDrawer(GravityCompat.END)
            }
        }
    }


    @Deprecated("Deprecated in Java")
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 请求码是 10 说明是地图界面返回来的
        if (requestCode == 10) {
            // A name extra becomes the detailed address. The coordinates, each defaulting to 1.0
            // when absent, are passed to getAreaByCoordinate. An area posted to mAreaBean then
            // fills the city through the observer above.
            if (null != data) {
                try {
                    if (data.getStringExtra("name") != null) {
                        val nameStr = data.getStringExtra("name")
                        val fromItem = dslAdapter.findItemByTag("ChemicalFromItem")
                        if (fromItem != null && fromItem is ChemicalFromItem) {
                            fromItem.etDetailedAddressContent = nameStr
                            fromItem.updateAdapterItem("update_et_detailed_address")
                        }
                    }
                    val longitude = data.getDoubleExtra("longitude", 1.0)
                    val latitude = data.getDoubleExtra("latitude", 1.0)
                    mViewModel.getAreaByCoordinate(longitude, latitude)
                } catch (e: NullPointerException) {
                    // A NullPointerException anywhere in the block is printed, and the rest of the
                    // result is skipped.
                    e.printStackTrace()
                }

            }

        }
    }

    /**格式化填写的数据*/
    fun hit() {

        // hit() checks the fields from top to bottom and returns at the first failure after a
        // toast, so the next screen opens only when every check passes.
        val dlcTextUtils = DlcTextUtils()

        val model = ChemicalTransferModel()

        // Set only when a stored registration is being edited. A non-numeric auditId becomes 0.
        if (dlcIsNotEmpty(mViewModel.mCompanySettledBean.value?.auditId)) {
            model.audit_id = mViewModel.mCompanySettledBean.value?.auditId?.toIntOrNull() ?: 0
        }

        dslAdapter.findItemByTag("ChemicalFromItem")?.apply {
            model.company_type = mViewModel.companyClass.value?.class_id
            if (this is ChemicalFromItem) {

                val companyNameStr = itemViewHolder()?.et(R.id.et_company_name)?.text
                if (dlcTextUtils.isEmpty(companyNameStr)) {
                    toast("请输入企业名称")
                    return
                }

                if (!dlcTextUtils.stringLength(companyNameStr.toString(), start = 5, end = 30)) {
                    toast("企业名称输入限制在5-30字以内")
                    return
                }

                // The name must start with a CJK ideograph in U+4E00–U+9FA5, followed by 4 to 29
                // more ideographs or ASCII or full-width parentheses, for 5 to 30 characters in
                // total. A name that starts with a parenthesis fails.
                if (!RegexUtils.isMatch("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}\$", companyNameStr.toString())) {
                    ToastUtils.showLongToast(this@ChemicalOneActivity, StringAPI.CompanyEnterpriseNameErr)
                    return
                }

                model.company_name = companyNameStr.toString()

                val companyLegalPersonStr = itemViewHolder()?.et(R.id.et_legal_person)?.text
                if (dlcTextUtils.isEmpty(companyLegalPersonStr)) {
                    toast("请输入法人姓名")
                    return
                }

                if (!dlcTextUtils.stringLength(companyLegalPersonStr.toString(), start = 2, end = 18)) {
                    toast("法人姓名限制在2-18字以内")
                    return
                }

                // 判断名字是否合规
                if(!RegexUtils.isName(companyLegalPersonStr.toString())){
                    toast(StringAPI.CompanyLegalPersonNameErr)
                    return
                }

                model.legal_person = companyLegalPersonStr.toString()

                // At least one contact row is required.
                if (mItemContactList.mContactListAdapter.data.isEmpty()) {
                    toast(resources.getString(R.string.contact_phone_number_is_required))
                    return
                }

                // Rows with both fields blank are skipped, and a half-filled row fails. A name
                // must be 2 to 20 CJK ideographs and may contain middle dots inside, so a
                // one-character name fails.
                for (item in mItemContactList.mContactListAdapter.data) {
                    if (item.name.dlcIsNotEmpty() || item.phone.dlcIsNotEmpty()) {
                        if (item.name.dlcIsNotEmpty() && item.phone.dlcIsEmpty()) {
                            toast(resources.getString(R.string.contact_phone_number_is_required))
                            return
                        } else if (item.name.dlcIsEmpty() && item.phone.dlcIsNotEmpty()) {
                            toast(resources.getString(R.string.contact_person_must))
                            return
                        } else if (!item.name.dlcQuicklyRegex("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5·]{0,18}[\\u4E00-\\u9FA5]{1}$")) {
                            toast(resources.getString(R.string.contact_person_must))
                            return
                        }
                    }

                }

                // Blank rows are allowed further down the list, but the first row must not be
                // blank.
                if (mItemContactList.mContactListAdapter.data[0].name.dlcIsEmpty() && mItemContactList.mContactListAdapter.data[0].phone.dlcIsEmpty()) {
                    toast(resources.getString(R.string.contact_phone_number_is_required))
                    return
                }

                // The adapter's current rows become the model's contact list, including fully
                // blank rows after the first.
                model.contact_list = mItemContactList.mContactListAdapter.data

                // 填写内容
                if (!dlcTextUtils.isEmpty(mViewModel.addressId)) {
                    model.district = mViewModel.addressId
                } else {
                    toast(StringAPI.CARCorporateAddress)
                    return
                }

                val detailedAddressStr = itemViewHolder()?.et(R.id.et_detailed_address)?.text
                if (dlcTextUtils.isEmpty(detailedAddressStr)) {
                    toast("请输入详细地址")
                    return
                }

                if (!CheckingUtils.isLength(this@ChemicalOneActivity, itemViewHolder()?.et(R.id.et_detailed_address), "详细地址限制在4-80字以内", 4, 80)) {
                    return
                }

                // Characters up to the space code point are trimmed from both ends before the
                // format check, but the address stored below is the untrimmed text.
                if (!RegexUtils.isTruck(itemViewHolder()?.et(R.id.et_detailed_address)?.text.toString().trim { it <= ' ' })) {
                    toast(StringAPI.CARDetailedAddressErr)
                    return
                }

                model.address = itemViewHolder()?.et(R.id.et_detailed_address)?.text.toString()

            }
        }

        dslAdapter.findItemByTag("RangeIntroductionItem")?.apply {
            if (this is RangeIntroductionItem) {

                if (dlcTextUtils.isEmpty(businessClassId)) {
                    // A missing scope gets a prompt chosen by company type: type 10 gets one
                    // message, and every other type, including no type, gets the other.
                    if (companyClass?.class_id != null && companyClass?.class_id == 10) {
                        toast("请选择营运范围")
                        return
                    } else {
                        toast("请选择处置类别")
                        return
                    }

                }
                model.business_scope = businessClassId

                // The approved-operation text is required only for company type 12.
                if (companyClass?.class_id != null && companyClass?.class_id == 12) {
                    val approvedOperationStr = this@apply.itemViewHolder()?.et(R.id.et_approved_operation)?.text
                    if (dlcTextUtils.isEmpty(approvedOperationStr)) {
                        toast("请输入核准经营")
                        return
                    }
                    model.approved_operation = approvedOperationStr.toString()
                }

            }
            // The introduction is optional and is copied only when filled.
            val introductionStr = this@apply.itemViewHolder()?.et(R.id.et_introduction)?.text
            if (dlcTextUtils.isNotEmpty(introductionStr)) {
                model.company_desc = this@apply.itemViewHolder()?.et(R.id.et_introduction)?.text.toString()
            }
        }

        logd("ChemicalOneActivity to tow 的数据 ${GsonUtils.toJson(model)}")

        // 跳转下一步
        val intent = Intent(this, ChemicalTowActivity::class.java)
        intent.putExtra("ChemicalTransferModel", model)

        // The stored registration is passed along only when one was loaded for editing.
        if (mViewModel.mCompanySettledBean.value != null) {
            logd("有编辑数据带了CompanySettledBean")
            intent.putExtra("CompanySettledBean", mViewModel.mCompanySettledBean.value)
        }

        startActivity(intent)


    }

}
