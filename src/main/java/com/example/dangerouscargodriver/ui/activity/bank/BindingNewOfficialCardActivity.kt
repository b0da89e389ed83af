/*
 * Runs a five-page form that gathers a company's corporate bank account details into the
 * ViewModel's mOfficialCardModel and then submits it as a new binding or a rebinding.
 * indexLiveData holds the current page, 0 to 4, and its observer swaps the RecyclerView's data
 * items for that page's prebuilt list beneath a progress header. The next button validates the
 * shown page, copies each passing value into mOfficialCardModel and advances, or on page 4 checks
 * the agreement tick and submits. Photo slots open an album-or-camera sheet with their own request
 * codes, onActivityResult uploads the pick, and LiveData observers, one per slot, write uploaded
 * files into the matching item.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.itemViewHolder
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.BankSgClassModel
import com.example.dangerouscargodriver.databinding.ActivityBindingNewOfficialCardBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBankCardMessage
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBusinessLicense
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemCorporationMessage
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemEnterpriseBasicInformation
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemEnterpriseLicense
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemIdCard
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemRestraint
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemSchedule
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemShareholderType
import com.example.dangerouscargodriver.ui.activity.log_in.ShowHtmlActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.img.RegexUtils
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.BindingNewOfficialCardViewModel
import com.luck.picture.lib.PictureSelector

/**
 * @description: 绑定公司对公账户
 */
class BindingNewOfficialCardActivity :
    BaseAmazingActivity<ActivityBindingNewOfficialCardBinding, BindingNewOfficialCardViewModel>(
        ActivityBindingNewOfficialCardBinding::inflate
    ) {
    /**
     * Saved account record passed in under the "account" extra, or null when the screen opens
     * without one. Because it is lazy, the intent is read on first use rather than during
     * construction. initView hands it to the form items, and initData makes this same object the
     * ViewModel's mOfficialCardModel, so later writes to mOfficialCardModel change this object
     * too.
     */
    private val mBankCardDetailModel by lazy {
        intent.getSerializableExtra("account") as BankCardDetailModel?
    }

    //是否需要升级
    private val isLvUp by lazy {
        // Upgrade flag. When true, initData fetches the file record for the saved business
        // license, several items get their isLvUp flag, and the last page's submit button uses the
        // bind label. It is false when the extra is absent.
        intent.getBooleanExtra("isLvUp", false)
    }

    //是否改绑
    private val isReset by lazy {
        // Rebind flag. When true, the final submit calls updateBindCoBankCard instead of
        // bindCoBankCard, and the SMS request passes 11 instead of 10. For the submit button text
        // only, isLvUp is checked before this flag.
        intent.getBooleanExtra("isReset", false)
    }

    /**
     * One adapter serves all five pages. The header holds the progress item, and the page observer
     * replaces the data items as a whole each time the index changes.
     */
    private val dslAdapter = DslAdapter()

    //进度条
    private val mItemSchedule = ItemSchedule()

    //第一页
    private val mItemEnterpriseBasicInformation = ItemEnterpriseBasicInformation().apply {
        // The page-0 business license photo uses request code 10000 for the album and 10001 for
        // the camera, written inline rather than through showImageDialog. The code comes back in
        // onActivityResult and goes to uploadImage, and the ivBusinessLicenseLiveData observer
        // later fills this item's image address.
        ivBusinessLicenseClick = View.OnClickListener {
            ActionSheet.showSheet(
                this@BindingNewOfficialCardActivity,
                {
                    when (it) {
                        ActionSheet.ALBUM -> {
                            ImgVideoPickerUtils.openSinglePhotoList(
                                this@BindingNewOfficialCardActivity,
                                1,
                                10000
                            )
                        }

                        ActionSheet.CAMERA -> {
                            ImgVideoPickerUtils.openBaseCamera(
                                this@BindingNewOfficialCardActivity,
                                10001
                            )
                        }
                    }
                },
                null,
            )
        }
    }
    private val mItemBusinessLicense = ItemBusinessLicense()
    /**
     * Holds three single-choice pickers: industry, industry subdivision and enterprise scale.
     * Inside this apply block, unqualified names such as mViewModel and industry resolve to the
     * item's own members first, so the activity's ViewModel has to be reached through
     * this@BindingNewOfficialCardActivity. The item's mViewModel is nullable, which is why every
     * read of it below uses a safe call. It is assigned only in the initAttrListLiveData observer.
     */
    private val mItemCorporationMessage = ItemCorporationMessage().apply {
        clickTvIndustry = View.OnClickListener {
            // The dialog is built once the item has its ViewModel and reused afterwards, so its
            // data and settings are fixed from then on.
            if (null == industryDialog || null == mViewModel) {
                val dialog = SelectDialog<BankSgClassModel>()
                dialog.setData(mViewModel?.bankCoTypeArray)//设置数据 ArrayList<BankSgClassModel>
                dialog.setDialogStyle(DialogStyle.BOTTOM)//设置显示样式
                dialog.setSpanCount(2)//一行显示多少个
                dialog.setMaximum(1)//限制选择的数量
                dialog.setTreeArray(false)// 数据是否分层
                dialog.setGetTitle { it.text = "所属行业" }
                dialog.setBackchickList {// 返回选中的数组
                    // Only the first selected entry is kept, which matches setMaximum(1). A null
                    // or empty selection leaves the industry null, and the onClick check for that
                    // field then stops page 0.
                    industry = it?.firstOrNull()
                    // A new industry makes the old subdivision invalid. Both the chosen
                    // subdivision and its cached dialog are dropped, so the next subdivision click
                    // rebuilds the dialog from whatever bankCoSubtypeArray holds after
                    // getAttrSubtype has run for the new class_id. Without the reset, the old
                    // dialog would still list the previous industry's subtypes.
                    industrySegmentation = null
                    industrySegmentationDialog = null
                    this@BindingNewOfficialCardActivity.mViewModel.getAttrSubtype(industry?.class_id)
                    // Redraws the item so the new industry and the cleared subdivision appear
                    // together.
                    updateAdapterItem()
                }
                industryDialog = dialog
            }
            // A cached dialog is shown again on every click, so the picker keeps the settings it
            // was built with.
            industryDialog?.show(
                supportFragmentManager,
                "industryDialog"
            )
        }
        clickTvIndustrySegmentation = View.OnClickListener {
            // Nothing opens until a subtype list has loaded. initData loads one for a saved record
            // that has co_type, and the industry callback loads one after each industry pick.
            if (dlcIsEmpty(mViewModel?.bankCoSubtypeArray)) {
                return@OnClickListener
            }
            // The subdivision dialog is built once per industry choice. The industry callback sets
            // this field back to null, so the first click after a new industry builds it again
            // with the current subtype list.
            if (null == industrySegmentationDialog) {
                val dialog = SelectDialog<BankSgClassModel>()
                dialog.setData(mViewModel?.bankCoSubtypeArray)//设置数据 ArrayList<BankSgClassModel>
                dialog.setDialogStyle(DialogStyle.BOTTOM)//设置显示样式
                dialog.setSpanCount(2)//一行显示多少个
                dialog.setMaximum(1)//限制选择的数量
                dialog.setTreeArray(false)// 数据是否分层
                dialog.setGetTitle { it.text = "行业细分" }
                dialog.setBackchickList {// 返回选中的数组
                    industrySegmentation = it?.firstOrNull()
                    updateAdapterItem()
                }
                industrySegmentationDialog = dialog
            }
            industrySegmentationDialog?.show(
                supportFragmentManager,
                "industrySegmentationDialog"
            )
        }
        clickTvScaleOfEnterprise = View.OnClickListener {
            // The scale dialog is built on the first click and then reused for the life of the
            // activity. Its data is read from the item's mViewModel at that moment.
            if (null == scaleOfEnterpriseDialog) {
                val dialog = SelectDialog<BankSgClassModel>()
                dialog.setData(mViewModel?.bankCoScaleArray)//设置数据 ArrayList<BankSgClassModel>
                dialog.setDialogStyle(DialogStyle.BOTTOM)//设置显示样式
                dialog.setSpanCount(2)//一行显示多少个
                dialog.setMaximum(1)//限制选择的数量
                dialog.setTreeArray(false)// 数据是否分层
                dialog.setGetTitle { it.text = "企业规模" }
                dialog.setBackchickList {// 返回选中的数组
                    scaleOfEnterprise = it?.firstOrNull()
                    updateAdapterItem()
                }
                scaleOfEnterpriseDialog = dialog
            }
            scaleOfEnterpriseDialog?.show(
                supportFragmentManager,
                "scaleOfEnterpriseDialog"
            )
        }
    }

    //第二页
    private val mItemIdCard = ItemIdCard(0).apply {
        // The legal person's ID card sits on page 1. The front side uses codes 20000/20001 and the
        // reverse side 30000/30001, so each upload can be matched to its slot. The
        // towImageFrontLiveData and towImageReverseSideLiveData observers write the results back
        // into this item.
        clickIdCardFront = View.OnClickListener {
            showImageDialog(20000, 20001)
        }
        clickIdCardReverseSide = View.OnClickListener {
            showImageDialog(30000, 30001)
        }
    }

    //第三页
    private val mItemShareholderType = ItemShareholderType().apply {
        // Switching the shareholder type swaps the second row of page 2 in two places.
        // dslAdapter.dataItems changes what is on screen now. threeArrayList changes what the page
        // observer loads the next time page 2 is shown, such as after going forward and back
        // again. Index 1 is the slot between the type selector and the beneficiary item. Choosing
        // individual puts mItemActualController there and sets stockholder_type to "2".
        rbIndividualClick = View.OnClickListener {
            dslAdapter.dataItems[1] = mItemActualController
            // threeArrayList is nullable, but it is filled in initView, so by the time a radio
            // button can be tapped the list exists and the set call takes effect.
            threeArrayList?.set(1, mItemActualController)
            this@BindingNewOfficialCardActivity.mViewModel.mOfficialCardModel.stockholder_type = "2"
            // itemData is what the page-2 validation in onClick reads to choose between the
            // individual branch and the enterprise branch. It must therefore match the row shown
            // here.
            itemData = "个人"
            dslAdapter.notifyDataChanged()
        }
        // Choosing enterprise puts the enterprise license item in slot 1 and sets stockholder_type
        // to "1", the reverse of the individual button.
        rbEnterpriseClick = View.OnClickListener {
            dslAdapter.dataItems[1] = mItemEnterpriseLicense
            threeArrayList?.set(1, mItemEnterpriseLicense)
            this@BindingNewOfficialCardActivity.mViewModel.mOfficialCardModel.stockholder_type = "1"
            itemData = "企业"
            dslAdapter.notifyDataChanged()
        }
    }
    /**
     * The actual controller's ID card appears on page 2 when the shareholder is an individual. Its
     * front uses codes 40000/40001 and its reverse 50000/50001. Results arrive through the
     * mItemActualController…ImageViewLiveData observers.
     */
    private val mItemActualController = ItemIdCard(1).apply {
        itemTag = "mItemActualController"
        clickIdCardFront = View.OnClickListener {
            showImageDialog(40000, 40001)
        }
        clickIdCardReverseSide = View.OnClickListener {
            showImageDialog(50000, 50001)
        }
    }
    /**
     * The beneficial owner's ID card is always part of page 2, whichever shareholder type is
     * chosen. Its front uses codes 60000/60001 and its reverse 70000/70001.
     */
    private val mItemBeneficiary = ItemIdCard(2).apply {
        itemTag = "mItemBeneficiary"
        clickIdCardFront = View.OnClickListener {
            showImageDialog(60000, 60001)
        }
        clickIdCardReverseSide = View.OnClickListener {
            showImageDialog(70000, 70001)
        }
    }
    /**
     * The controlling enterprise's business license replaces the actual controller row when the
     * shareholder is an enterprise. It uses codes 80000/80001, and the businessLicenseLiveData
     * observer fills it.
     */
    private val mItemEnterpriseLicense = ItemEnterpriseLicense().apply {
        clickBusinessLicense = View.OnClickListener {
            showImageDialog(80000, 80001)
        }
    }

    //第四页
    private val mItemContactPerson = ItemIdCard(3).apply {
        // The contact person's ID card fills page 3. Its front uses codes 90000/90001 and its
        // reverse 100000/100001, the last pair in this activity's sequence of request codes.
        itemTag = "mItemContactPerson"
        clickIdCardFront = View.OnClickListener {
            showImageDialog(90000, 90001)
        }
        clickIdCardReverseSide = View.OnClickListener {
            showImageDialog(100000, 100001)
        }
    }

    //第五页
    private val mItemBankCardMessage = ItemBankCardMessage().apply {
        // Opens the region picker for the bank's address, passing this bank card item to
        // BankAddressSelectedLambda as the receiver of the choice.
        clickBankAddress = View.OnClickListener {
            AddressSelectorDialog.show(
                this@BindingNewOfficialCardActivity,
                { true },
                BankAddressSelectedLambda(this@apply),
                type = 1
            )
        }
        // Takes the value the item passes and asks the ViewModel for an SMS code. The second
        // argument depends only on isReset: 11 for a rebinding and 10 otherwise.
        clickObtainCode = {
            this@BindingNewOfficialCardActivity.mViewModel.getSmsCode(
                it,
                if (this@BindingNewOfficialCardActivity.isReset) 11 else 10
            )
        }
    }
    /**
     * Agreement row on the last page. onClick refuses to submit until its mProtocolChecked is
     * true.
     */
    private val mItemRestraint = ItemRestraint().apply {
        firm = true
        // Maps the tapped agreement link number to a ShowHtmlActivity "type" extra, sent as a
        // string. Link 1 opens type "4", link 2 opens "2" and link 3 opens "5". Any other number
        // opens nothing.
        oneAgreementClick = {
            when (it) {
                1 -> { //跳转文件
                    val intent = Intent(
                        this@BindingNewOfficialCardActivity,
                        ShowHtmlActivity::class.java
                    )
                    intent.putExtra("type", "${4}")
                    startActivity(intent)
                }

                2 -> {//跳转文件
                    val intent = Intent(
                        this@BindingNewOfficialCardActivity,
                        ShowHtmlActivity::class.java
                    )
                    intent.putExtra("type", "${2}")
                    startActivity(intent)
                }

                3 -> {//跳转文件
                    val intent = Intent(
                        this@BindingNewOfficialCardActivity,
                        ShowHtmlActivity::class.java
                    )
                    intent.putExtra("type", "${5}")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Item lists for pages 0 to 4, built once in initView. The page observer copies one of them
     * into dslAdapter.dataItems. The same item objects are reused, so values held in an item's
     * fields are still there when the user leaves a page and comes back. The shareholder-type
     * buttons edit threeArrayList in place.
     */
    var oneArrayList: ArrayList<DslAdapterItem>? = null
    var twoArrayList: ArrayList<DslAdapterItem>? = null
    var threeArrayList: ArrayList<DslAdapterItem>? = null
    var fourArrayList: ArrayList<DslAdapterItem>? = null
    var fiveArrayList: ArrayList<DslAdapterItem>? = null

    private var industryDialog: SelectDialog<BankSgClassModel>? = null
    private var industrySegmentationDialog: SelectDialog<BankSgClassModel>? = null
    private var scaleOfEnterpriseDialog: SelectDialog<BankSgClassModel>? = null

    /**
     * Sets up the list and builds all five page lists ahead of time, but renders only the progress
     * header. Page content is added later by the indexLiveData observer in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "企业信息"
        vb.title.ibBack.setOnClickListener {
            finish()
        }
        // A vertical layout manager is set before the adapter, so rows stack one per line.
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        oneArrayList = arrayListOf(
            mItemEnterpriseBasicInformation.apply {
                // These flags are only ever set to true here and never to false, so an item keeps
                // its own default when the extra is absent.
                if (this@BindingNewOfficialCardActivity.isLvUp) isLvUp = true
                if (this@BindingNewOfficialCardActivity.isReset) isReset = true
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
            mItemBusinessLicense.apply {
                if (this@BindingNewOfficialCardActivity.isLvUp) isLvUp = true
                if (this@BindingNewOfficialCardActivity.isReset) isReset = true
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
            mItemCorporationMessage.apply {
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
        )

        twoArrayList = arrayListOf(
            mItemIdCard.apply {
                if (this@BindingNewOfficialCardActivity.isReset) isReset = true
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
        )

        threeArrayList = arrayListOf(
            mItemShareholderType.apply {
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
                // itemData starts from the saved record. "1" means enterprise, and anything else,
                // including a null record, means individual. The second row is chosen by the same
                // test, so the label and the row agree.
                itemData = if (mBankCardDetailModel?.stockholder_type == "1") "企业" else "个人"
            },
            if (mBankCardDetailModel?.stockholder_type == "1") {
                mItemEnterpriseLicense.apply {
                    mBankCardDetailModel =
                        this@BindingNewOfficialCardActivity.mBankCardDetailModel
                }
            } else {
                mItemActualController.apply {
                    mBankCardDetailModel =
                        this@BindingNewOfficialCardActivity.mBankCardDetailModel
                }
            },
            mItemBeneficiary.apply {
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            }
        )
        // Debug log of the string forms of the three ItemIdCard instances on pages 1 and 2.
        logd(
            "A的内存地址$mItemIdCard B的内存地址$mItemActualController C的内存地址$mItemBeneficiary"
        )

        fourArrayList = arrayListOf(
            mItemContactPerson.apply {
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
        )

        fiveArrayList = arrayListOf(
            mItemBankCardMessage.apply {
                // Unlike the page-0 items, this item gets isLvUp copied as it is, so false is
                // written too.
                isLvUp = this@BindingNewOfficialCardActivity.isLvUp
                mBankCardDetailModel = this@BindingNewOfficialCardActivity.mBankCardDetailModel
            },
            mItemRestraint,
        )

        // Only the header is inserted. dataItems stays empty until the page observer fills it.
        dslAdapter.render {
            this.insertHeaderItem(mItemSchedule)
        }
    }

    /**
     * Loads the attribute lists first. Their arrival through initAttrListLiveData gives the
     * corporation item its ViewModel reference, which the industry and scale pickers read from.
     */
    override fun initData() {
        mViewModel.getAttrList()

        // For a saved account, the record object itself becomes the model that the pages write
        // into. Fields the pages never touch, such as id, therefore keep their saved values at
        // submit time.
        mBankCardDetailModel?.let {
            mViewModel.mOfficialCardModel = it
        }

        // The industry-subdivision list is preloaded when the saved record already has an
        // industry type; otherwise it is loaded once an industry is picked.
        if (dlcIsNotEmpty(mBankCardDetailModel?.co_type)) {
            mViewModel.getAttrSubtype(
                mBankCardDetailModel?.co_type
            )
        }

        // On an upgrade, requests the file record for the saved business license, using the
        // arguments "BLC" and 1 as given.
        if (isLvUp) {
            mViewModel.getRkFileId(
                mBankCardDetailModel?.co_business_license,
                "BLC",
                1,
            )
        }
    }

    override fun createObserver() {
        // Page-change handler. It updates the progress header, the bottom bar and the title, then
        // replaces the data items with that page's list. Example: going from page 1 to page 2
        // shows the back button on a white bar, sets the next label, and loads threeArrayList,
        // which holds the type selector, the controller or enterprise license, and the
        // beneficiary.
        mViewModel.indexLiveData.observe(this) {
            mItemSchedule.index = it
            // Sends the "update_status" payload to the header item instead of asking for a full
            // redraw.
            mItemSchedule.updateAdapterItem(payload = "update_status")

            // Page 0 hides the back button, so from this screen the index cannot be stepped below
            // 0.
            if (it == 0) {
                vb.tvLastStep.gone()
                vb.llBelow.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BindingNewOfficialCardActivity,
                        R.color.transparent
                    )
                )
            } else if (it == 4) {
                vb.tvLastStep.visible()
                vb.llBelow.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BindingNewOfficialCardActivity,
                        R.color.white
                    )
                )
                // On the last page the submit label depends on the mode, checked in this order:
                // upgrade, then rebind, then new.
                if (isLvUp) {
                    vb.tvSaveNext.text = "确认绑卡"
                } else if (isReset) {
                    vb.tvSaveNext.text = "确认改绑"
                } else {
                    vb.tvSaveNext.text = "确认开通"
                }
            } else {
                vb.tvLastStep.visible()
                vb.llBelow.setBackgroundColor(
                    ContextCompat.getColor(
                        this@BindingNewOfficialCardActivity,
                        R.color.white
                    )
                )
                vb.tvSaveNext.text = "下一步"
            }

            // An index outside 0 to 4 matches no branch, and the data items from the previous page
            // stay in place.
            when (it) {
                0 -> {
                    vb.title.headTitle.text = "企业信息"
                    logd("添加one")
                    dslAdapter.render {
                        // Only dataItems is cleared, so the progress header inserted in initView
                        // is kept.
                        dataItems.clear()
                        oneArrayList?.let { list -> dataItems.addAll(list) }
                    }
                }

                1 -> {
                    vb.title.headTitle.text = "法人信息"
                    logd("添加two")
                    dslAdapter.render {
                        dataItems.clear()
                        twoArrayList?.let { list -> dataItems.addAll(list) }
                    }
                }

                2 -> {
                    vb.title.headTitle.text = "企业实际控制人/受益所有人信息"
                    dslAdapter.render {
                        dataItems.clear()
                        threeArrayList?.let { list -> dataItems.addAll(list) }
                    }
                }

                3 -> {
                    vb.title.headTitle.text = "联系人信息"
                    dslAdapter.render {
                        dataItems.clear()
                        fourArrayList?.let { list -> dataItems.addAll(list) }
                    }
                }

                4 -> {
                    vb.title.headTitle.text = "绑定账户信息"
                    dslAdapter.render {
                        dataItems.clear()
                        fiveArrayList?.let { list -> dataItems.addAll(list) }
                    }
                }
            }

            dslAdapter.notifyDataChanged()
        }

        // One upload result feeds three page-0 items. The basic-information item gets the image
        // address that onClick later checks, and all three receive the same mRkFileIdModel, each
        // redrawn with its own payload.
        mViewModel.ivBusinessLicenseLiveData.observe(this) {
            mItemEnterpriseBasicInformation.ivBusinessLicenseUrl = it?.fileAddress

            mItemEnterpriseBasicInformation.mRkFileIdModel = it
            mItemEnterpriseBasicInformation.updateAdapterItem(payload = "update_iv_business_license")

            mItemBusinessLicense.mRkFileIdModel = it
            mItemBusinessLicense.updateAdapterItem(payload = "update_mRkFileIdModel")

            mItemCorporationMessage.mRkFileIdModel = it
            mItemCorporationMessage.updateAdapterItem(payload = "update_mRkFileIdModel")
        }

        // The value delivered is not used. The event only signals that the attribute lists are
        // ready, so the corporation item can be pointed at the ViewModel that holds them.
        mViewModel.initAttrListLiveData.observe(this) {
            mItemCorporationMessage.mViewModel = mViewModel
        }
        // The bank name and branch name come from the app-wide eventViewModel rather than this
        // screen's ViewModel. Each event updates one field of the bank card item and redraws only
        // that field.
        eventViewModel.bankNameEvent.observe(this) {
            mItemBankCardMessage.bankName = it
            mItemBankCardMessage.updateAdapterItem(payload = "update_bankName")
        }
        eventViewModel.subBranchEvent.observe(this) {
            mItemBankCardMessage.subBranchName = it
            mItemBankCardMessage.updateAdapterItem(payload = "update_subBranchName")
        }
        // Every image observer follows the same three steps: store the file address in the slot's
        // field, store the whole record in mRkFileIdModel, then redraw with a payload for that
        // slot. An item with two sides keeps in mRkFileIdModel whichever side was uploaded last.
        mViewModel.towImageFrontLiveData.observe(this) {
            mItemIdCard.idCardFront = it?.fileAddress

            mItemIdCard.mRkFileIdModel = it
            mItemIdCard.updateAdapterItem(payload = "update_idCardFront")
        }
        // The page-1 validation reads idCardReverseSide, so this observer must run before the user
        // presses next. Otherwise the reverse-side check stops the page.
        mViewModel.towImageReverseSideLiveData.observe(this) {
            mItemIdCard.idCardReverseSide = it?.fileAddress

            mItemIdCard.mRkFileIdModel = it
            mItemIdCard.updateAdapterItem(payload = "update_idCardReverseSide")
        }

        // The controller's and beneficiary's observers mirror the legal person's. Only the target
        // item and the LiveData differ.
        mViewModel.mItemActualControllerFrontImageViewLiveData.observe(this) {
            mItemActualController.idCardFront = it?.fileAddress

            mItemActualController.mRkFileIdModel = it
            mItemActualController.updateAdapterItem(payload = "update_idCardFront")
        }
        mViewModel.mItemActualControllerReverseSideImageViewLiveData.observe(this) {
            mItemActualController.idCardReverseSide = it?.fileAddress

            mItemActualController.mRkFileIdModel = it
            mItemActualController.updateAdapterItem(payload = "update_idCardReverseSide")
        }

        mViewModel.mItemBeneficiaryFrontImageViewLiveData.observe(this) {
            mItemBeneficiary.idCardFront = it?.fileAddress

            mItemBeneficiary.mRkFileIdModel = it
            mItemBeneficiary.updateAdapterItem(payload = "update_idCardFront")
        }
        mViewModel.mItemBeneficiaryReverseSideImageViewLiveData.observe(this) {
            mItemBeneficiary.idCardReverseSide = it?.fileAddress

            mItemBeneficiary.mRkFileIdModel = it
            mItemBeneficiary.updateAdapterItem(payload = "update_idCardReverseSide")
        }
        // The enterprise license has a single image, and its address is what the enterprise branch
        // of page 2 checks first.
        mViewModel.businessLicenseLiveData.observe(this) {
            mItemEnterpriseLicense.businessLicense = it?.fileAddress

            mItemEnterpriseLicense.mRkFileIdModel = it
            mItemEnterpriseLicense.updateAdapterItem(payload = "update_businessLicense")
        }

        // The contact person's two sides feed the first two checks of page 3.
        mViewModel.mItemContactPersonFrontImageViewLiveData.observe(this) {
            mItemContactPerson.idCardFront = it?.fileAddress

            mItemContactPerson.mRkFileIdModel = it
            mItemContactPerson.updateAdapterItem(payload = "update_idCardFront")
        }
        mViewModel.mItemContactPersonReverseSideImageViewLiveData.observe(this) {
            mItemContactPerson.idCardReverseSide = it?.fileAddress

            mItemContactPerson.mRkFileIdModel = it
            mItemContactPerson.updateAdapterItem(payload = "update_idCardReverseSide")
        }
        // The verification result itself is ignored here. It only triggers an "on_job" redraw of
        // the bank card item.
        mViewModel.mVerifyAccountInfoLiveData.observe(this) {
            mItemBankCardMessage.updateAdapterItem(payload = "on_job")
        }

        // After a successful bind, opens the status screen with the returned id. This activity
        // does not finish itself, so it stays in the back stack.
        mViewModel.mBindCoBankCardLiveData.observe(this) {
            "绑卡成功了".toast()
            val intent = Intent(this, BankCardStatusActivity::class.java)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
    }

    /**
     * Only the next and back buttons go through onClick.
     */
    override fun initListener() {
        setOnClick(vb.tvSaveNext, vb.tvLastStep)
    }

    /**
     * Next validates the current page's fields in the order shown and stops at the first failure
     * with a toast, leaving the index unchanged. Each passing field is written into
     * mOfficialCardModel as soon as it is checked, so a page that fails halfway has already stored
     * its earlier fields. The index advances only after the whole page passes, and on page 4 the
     * form is submitted instead.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save_next -> {
                // The page is read from indexLiveData, so validation always matches the page the
                // observer last rendered.
                when (mViewModel.indexLiveData.value) {
                    0 -> {
                        // The license image must be uploaded first. co_business_license stores the
                        // uploaded file's address taken from the upload observer, not a local
                        // path.
                        if (dlcIsEmpty(mItemEnterpriseBasicInformation.ivBusinessLicenseUrl)) {
                            "请上传营业执照".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.co_business_license =
                            mItemEnterpriseBasicInformation.ivBusinessLicenseUrl
                        mItemEnterpriseBasicInformation
                            .etName.orEmpty().let {
                                if (dlcIsEmpty(it)) {
                                    "请输入企业名称".toast()
                                    return
                                } else if (it.length !in 1..30) {
                                    "企业名称字数限制在1-30字符".toast()
                                    return
                                }
                                // The name pattern is one CJK ideograph followed by 4 to 29
                                // ideographs or ASCII or full-width parentheses, giving 5 to 30
                                // characters. A 4-character name passes the 1..30 length check but
                                // fails here. The character classes contain no Latin letters or
                                // digits, so names with either are rejected.
                                if (!RegexUtils.isMatch(
                                        "^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}\$",
                                        it.toString()
                                    )
                                ) {
                                    "企业名称输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.co_name = it.toString()
                            }
                        mItemEnterpriseBasicInformation
                            .etAddress.orEmpty().let {
                                if (dlcIsEmpty(it)) {
                                    "请输入注册地址".toast()
                                    return
                                } else if (it.length !in 0..80) {
                                    "注册地址字数限制在0-80字符".toast()
                                    return
                                }
                                // The address pattern accepts CJK ideographs, ASCII letters and
                                // digits, whitespace and the punctuation listed inside the class,
                                // where brackets make characters such as '.', '+', '?' and
                                // parentheses literal. The leading lookahead rejects a value made
                                // only of whitespace: three spaces fail, while a street address
                                // with a comma passes.
                                if (!RegexUtils.isMatch(
                                        "^(?!\\s+\$)[\\u4E00-\\u9FA50-9A-Za-z\\·\\,\\，\\_\\—\\-\\s\\((\\.+?)\\)\\（(\\.+?)\\）]+\$",
                                        it.toString()
                                    )
                                ) {
                                    "注册地址输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.co_address = it.toString()
                            }
                        mItemEnterpriseBasicInformation
                            .etSocialCreditScore.orEmpty().let {
                                if (dlcIsEmpty(it)) {
                                    "请输入社会信用码".toast()
                                    return
                                } else if (it.length !in 0..18) {
                                    "社会信用码字数限制在18字符".toast()
                                    return
                                }
                                // The credit code must be exactly 18 ASCII letters or digits. The
                                // 0..18 length check above only rejects longer input, so a
                                // 17-character code gets past it and fails here.
                                if (!RegexUtils.isMatch(
                                        "^[a-zA-Z0-9]{18}\$",
                                        it.toString()
                                    )
                                ) {
                                    "社会信用码输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.co_social_credit_code =
                                    it.toString()
                            }
                        if (dlcIsEmpty(mItemBusinessLicense.tvCommencementTime)) {
                            "请选择营业执照开始日期".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.co_visa_date =
                            mItemBusinessLicense
                                .tvCommencementTime.toString()
                        // longTerm skips the end-date picker and stores a fixed far-future date
                        // string instead, so co_lost_date is never left empty once page 0 passes.
                        if (!mItemBusinessLicense.longTerm) {
                            if (dlcIsEmpty(mItemBusinessLicense.tvExpirationDate)) {
                                "请选择营业执照截止日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.co_lost_date =
                                mItemBusinessLicense
                                    .tvExpirationDate.toString()
                        } else {
                            mViewModel.mOfficialCardModel.co_lost_date = "9999-01-01"
                        }
                        mItemCorporationMessage.etScope.orEmpty().let {
                            if (dlcIsEmpty(it)) {
                                "请输入经营范围".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.co_business_scope = it.toString()
                        }
                        mItemCorporationMessage
                            .etRegisteredCapital.orEmpty().let {
                                if (dlcIsEmpty(it)) {
                                    "请输入注册资本".toast()
                                    return
                                }
                                // The capital must parse as a positive Int. Anything above
                                // 2147483647 makes toIntOrNull return null and is reported as
                                // incorrect, so 11- or 12-digit amounts never reach the length
                                // check. That check still catches zero-padded input:
                                // "0000000000001" parses to 1 but has 13 characters and fails.
                                val num = it.toString().toIntOrNull()
                                if (num == null || num <= 0) {
                                    "请输入正确的注册资本".toast()
                                    return
                                }
                                if (it.length !in 1..12) {
                                    "注册资本字数限制在1-12字符".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.co_registered_capital =
                                    it.toString()
                            }
                        mItemCorporationMessage
                            .etRegistrationAuthority.orEmpty().let {
                                if (dlcIsEmpty(it)) {
                                    "请输入登记机关".toast()
                                    return
                                } else if (it.length !in 1..30) {
                                    "登记机关字数限制在1-30字符".toast()
                                    return
                                }
                                if (!RegexUtils.isMatch(
                                        "^(?!\\s+\$)[\\u4E00-\\u9FA50-9A-Za-z\\·\\,\\，\\_\\—\\-\\s\\((\\.+?)\\)\\（(\\.+?)\\）]+\$",
                                        it.toString()
                                    )
                                ) {
                                    "登记机关输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.co_registration_authority =
                                    it.toString()
                            }
                        //企业类型
                        if (dlcIsEmpty(mItemCorporationMessage.tvTitleIndustryClass)) {
                            "请选择企业类型".toast()
                            return
                        }
                        // The type selection is already known to be present, so class_id is stored
                        // through toString. The three fields that follow store class_id as it is.
                        mViewModel.mOfficialCardModel.co_economy =
                            mItemCorporationMessage.tvTitleIndustryClass?.class_id.toString()

                        //所属行业
                        if (dlcIsEmpty(mItemCorporationMessage.industry)) {
                            "请选择所属行业".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.co_type =
                            mItemCorporationMessage.industry?.class_id
                        //行业细分
                        if (dlcIsEmpty(mItemCorporationMessage.industrySegmentation)) {
                            "请选择行业细分".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.co_subtype =
                            mItemCorporationMessage.industrySegmentation?.class_id
                        //企业规模
                        if (dlcIsEmpty(mItemCorporationMessage.scaleOfEnterprise)) {
                            "请选择企业规模".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.co_scale =
                            mItemCorporationMessage.scaleOfEnterprise?.class_id
                    }

                    // Page 1 checks the legal person's uploaded sides, then name, ID number, issue
                    // date, expiry and phone.
                    1 -> {
                        if (dlcIsEmpty(mItemIdCard.idCardFront)) {
                            "请上传法人身份证头像面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.legal_person_id_card_front =
                            mItemIdCard.idCardFront
                        if (dlcIsEmpty(mItemIdCard.idCardReverseSide)) {
                            "请上传法人身份证国徽面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.legal_person_id_card_back =
                            mItemIdCard.idCardReverseSide
                        mItemIdCard.etNameLegalPerson?.let {
                            if (dlcIsEmpty(it)) {
                                "请输入法人姓名".toast()
                                return
                            } else if (it.length !in 2..18) {
                                "法人姓名字数限制在2-18字符".toast()
                                return
                            }
                            // The person-name pattern is an ideograph, then up to 18 ideographs or
                            // middle dots, then an ideograph. Together with the 2..18 length
                            // check, a name is 2 to 18 characters long and may contain a middle
                            // dot only between ideographs, never at either end.
                            if (!RegexUtils.isMatch(
                                    "^[\\x{4e00}-\\x{9fa5}]{1}[\\x{4e00}-\\x{9fa5}\\·]{0,18}[\\x{4e00}-\\x{9fa5}]{1}\$",
                                    it.toString()
                                )
                            ) {
                                "法人姓名输入错误".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.legal_person_name = it.toString()
                        }
                        mItemIdCard.etIdCardNumber?.let {
                            if (dlcIsEmpty(it)) {
                                "请输入身份证号".toast()
                                return
                            } else if (it.length !in 0..18) {
                                "身份证号字数限制在18字符".toast()
                                return
                            }
                            // The ID pattern describes an 18-character resident ID: a non-zero
                            // digit and five more digits, a year from 1800 to 2099, month 01 to
                            // 12, a day, three digits, then a digit or X/x. That adds up to 1 + 5
                            // + 4 + 2 + 2 + 3 + 1 = 18 characters, so a 15-character number fails.
                            if (!RegexUtils.isMatch(
                                    "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$",
                                    it.toString()
                                )
                            ) {
                                "身份证号输入错误".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.legal_person_id_card_number =
                                it.toString()
                        }
                        val tvDateTime = mItemIdCard.tvDateTime
                        if (dlcIsEmpty(tvDateTime)) {
                            "请选择证件发证日期".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.legal_person_visa_date = tvDateTime.toString()
                        // expirationTime true means an end date is required. When it is false the
                        // fixed far-future date string is stored, so this flag reads the opposite
                        // way from longTerm on page 0.
                        if (mItemIdCard.expirationTime) {
                            val tvExpirationTime = mItemIdCard.tvExpirationTime
                            if (dlcIsEmpty(tvExpirationTime)) {
                                "请选择证件到期日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.legal_person_lost_date =
                                tvExpirationTime.toString()
                        } else {
                            mViewModel.mOfficialCardModel.legal_person_lost_date = "9999-01-01"
                        }
                        val etPhone = mItemIdCard.etPhone
                        if (dlcIsEmpty(etPhone)) {
                            "请输入手机号码".toast()
                            return
                        } else if (etPhone?.length !in 0..11) {
                            "手机号码字数限制在11字符".toast()
                            return
                        }
                        // The phone pattern is 11 digits: a 1, then a digit from 3 to 9, then nine
                        // more digits. A number starting with 12 fails, as does one with 10
                        // digits.
                        if (!RegexUtils.isMatch(
                                "^1[3456789]\\d{9}\$",
                                etPhone.toString()
                            )
                        ) {
                            "手机号码输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.legal_person_mobile_phone =
                            etPhone.toString()
                    }

                    2 -> {
                        // The branch follows itemData, which comes from the radio buttons or from
                        // the saved record, and stockholder_type is written again so the model
                        // matches the branch that was validated.
                        if ("个人" == mItemShareholderType.itemData) {
                            mViewModel.mOfficialCardModel.stockholder_type = "2"
                            if (dlcIsEmpty(mItemActualController.idCardFront)) {
                                "请上传企业实际控制人身份证头像面".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_id_card_front =
                                mItemActualController.idCardFront
                            if (dlcIsEmpty(mItemActualController.idCardReverseSide)) {
                                "请上传企业实际控制人身份证国徽面".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_id_card_back =
                                mItemActualController.idCardReverseSide
                            mItemActualController.etNameLegalPerson?.let {
                                if (dlcIsEmpty(it)) {
                                    "请输入实际控制人姓名".toast()
                                    return
                                } else if (it.length !in 2..18) {
                                    "实际控制人姓名字数限制在2-18字符".toast()
                                    return
                                }
                                if (!RegexUtils.isMatch(
                                        "^[\\x{4e00}-\\x{9fa5}]{1}[\\x{4e00}-\\x{9fa5}\\·]{0,18}[\\x{4e00}-\\x{9fa5}]{1}\$",
                                        it.toString()
                                    )
                                ) {
                                    "实际控制人姓名输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.actual_controlling_co_name =
                                    it.toString()
                            }
                            mItemActualController.etIdCardNumber?.let {
                                if (dlcIsEmpty(it)) {
                                    "请输入实际控制人身份证号".toast()
                                    return
                                } else if (it.length !in 0..18) {
                                    "实际控制人身份证号字数限制在18字符".toast()
                                    return
                                }
                                if (!RegexUtils.isMatch(
                                        "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$",
                                        it.toString()
                                    )
                                ) {
                                    "实际控制人身份证号输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.actual_controlling_co_id_card_number =
                                    it.toString()
                            }
                            val tvDateTime = mItemActualController.tvDateTime
                            if (dlcIsEmpty(tvDateTime)) {
                                "请选择实际控制人证件发证日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_visa_date =
                                tvDateTime.toString()
                            if (mItemActualController.expirationTime) {
                                val tvExpirationTime = mItemActualController.tvExpirationTime
                                if (dlcIsEmpty(tvExpirationTime)) {
                                    "请选择实际控制人证件到期日期".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.actual_controlling_co_lost_date =
                                    tvExpirationTime.toString()
                            } else {
                                mViewModel.mOfficialCardModel.actual_controlling_co_lost_date =
                                    "9999-01-01"
                            }
                        } else {
                            // The enterprise branch stores the controlling company's name, license
                            // number and dates in the same actual_controlling_co_* fields that the
                            // individual branch uses for a person.
                            mViewModel.mOfficialCardModel.stockholder_type = "1"
                            if (dlcIsEmpty(mItemEnterpriseLicense.businessLicense)) {
                                "请上传实际控制企业营业执照".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_business_license =
                                mItemEnterpriseLicense.businessLicense
                            val etEnterpriseName = mItemEnterpriseLicense.etEnterpriseName
                            if (dlcIsEmpty(etEnterpriseName)) {
                                "请输入实际控制企业名称".toast()
                                return
                            } else if (etEnterpriseName?.length !in 1..30) {
                                "实际控制企业名称字数限制在1-30字符".toast()
                                return
                            }
                            if (!RegexUtils.isMatch(
                                    "^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}\$",
                                    etEnterpriseName.toString()
                                )
                            ) {
                                "实际控制企业名称输入错误".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_name =
                                etEnterpriseName.toString()
                            // The length check lets 15 to 18 characters through, but the pattern
                            // below only accepts exactly 15 digits or 18 letters or digits.
                            mItemEnterpriseLicense.etNumber?.let {
                                if (dlcIsEmpty(it)) {
                                    "请输入实际控制企业营业执照号码".toast()
                                    return
                                } else if (it.length !in 15..18) {
                                    "实际控制企业营业执照号码字数限制在15或18数字字符".toast()
                                    return
                                }
                                // Example: a 15-digit number or an 18-character alphanumeric code
                                // passes. A 16-character value passes the length check above but
                                // fails here.
                                if (!RegexUtils.isMatch(
                                        "^([0-9]{15}|[a-zA-Z0-9]{18})\$",
                                        it.toString()
                                    )
                                ) {
                                    "实际控制企业营业执照号码输入错误".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.actual_controlling_co_social_credit_code =
                                    it.toString()
                            }
                            val tvStartTime = mItemEnterpriseLicense.tvStartTime
                            if (dlcIsEmpty(tvStartTime)) {
                                "请选择营业执照开始日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.actual_controlling_co_visa_date =
                                tvStartTime.toString()
                            if (mItemEnterpriseLicense.expirationTime) {
                                val tvDeadlineTime = mItemEnterpriseLicense.tvDeadlineTime
                                if (dlcIsEmpty(tvDeadlineTime)) {
                                    "请选择营业执照截止日期".toast()
                                    return
                                }
                                mViewModel.mOfficialCardModel.actual_controlling_co_lost_date =
                                    tvDeadlineTime.toString()
                            } else {
                                mViewModel.mOfficialCardModel.actual_controlling_co_lost_date =
                                    "9999-01-01"
                            }
                        }

                        // The beneficial owner is checked after either branch, so both shareholder
                        // types require this card.
                        if (dlcIsEmpty(mItemBeneficiary.idCardFront)) {
                            "请上传受益所有人身份证头像面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.beneficial_owner_id_card_front =
                            mItemBeneficiary.idCardFront
                        if (dlcIsEmpty(mItemBeneficiary.idCardReverseSide)) {
                            "请上传受益所有人身份证国徽面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.beneficial_owner_id_card_back =
                            mItemBeneficiary.idCardReverseSide
                        mItemBeneficiary.etNameLegalPerson?.let {
                            if (dlcIsEmpty(it)) {
                                "请输入受益人姓名".toast()
                                return
                            } else if (it.length !in 2..18) {
                                "受益人姓名字数限制在2-18字符".toast()
                                return
                            }
                            if (!RegexUtils.isMatch(
                                    "^[\\x{4e00}-\\x{9fa5}]{1}[\\x{4e00}-\\x{9fa5}\\·]{0,18}[\\x{4e00}-\\x{9fa5}]{1}\$",
                                    it.toString()
                                )
                            ) {
                                "受益人姓名输入错误".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.beneficial_owner_name = it.toString()
                        }
                        mItemBeneficiary.etIdCardNumber?.let {
                            if (dlcIsEmpty(it)) {
                                "请输入受益人身份证号".toast()
                                return
                            } else if (it.length !in 0..18) {
                                "受益人身份证号字数限制在18字符".toast()
                                return
                            }
                            if (!RegexUtils.isMatch(
                                    "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$",
                                    it.toString()
                                )
                            ) {
                                "受益人身份证号输入错误".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.beneficial_owner_id_card_number =
                                it.toString()
                        }
                        val tvDateTime = mItemBeneficiary.tvDateTime
                        if (dlcIsEmpty(tvDateTime)) {
                            "请选择受益人证件发证日期".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.beneficial_owner_visa_date = tvDateTime.toString()
                        if (mItemBeneficiary.expirationTime) {
                            val tvExpirationTime = mItemBeneficiary.tvExpirationTime
                            if (dlcIsEmpty(tvExpirationTime)) {
                                "请选择受益人证件到期日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.beneficial_owner_lost_date =
                                tvExpirationTime.toString()
                        } else {
                            mViewModel.mOfficialCardModel.beneficial_owner_lost_date = "9999-01-01"
                        }
                    }

                    // Page 3 repeats the ID-card checks for the contact person and adds an email,
                    // with stricter checks on a null field than the earlier pages: its values are
                    // read into locals and checked directly.
                    3 -> {
                        if (dlcIsEmpty(mItemContactPerson.idCardFront)) {
                            "请上传联系人身份证头像面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_id_card_front =
                            mItemContactPerson.idCardFront
                        if (dlcIsEmpty(mItemContactPerson.idCardReverseSide)) {
                            "请上传联系人身份证国徽面".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_id_card_back =
                            mItemContactPerson.idCardReverseSide
                        // A null name makes the length check fail as well, since null is not in
                        // 2..18, so both the empty and the null case stop the page.
                        val etNameLegalPerson = mItemContactPerson.etNameLegalPerson
                        if (dlcIsEmpty(etNameLegalPerson)) {
                            "请输入联系人姓名".toast()
                            return
                        } else if (etNameLegalPerson?.length !in 2..18) {
                            "联系人姓名字数限制在2-18字符".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^[\\x{4e00}-\\x{9fa5}]{1}[\\x{4e00}-\\x{9fa5}\\·]{0,18}[\\x{4e00}-\\x{9fa5}]{1}\$",
                                etNameLegalPerson.toString()
                            )
                        ) {
                            "联系人姓名输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_name = etNameLegalPerson.toString()
                        val etIdCardNumber = mItemContactPerson.etIdCardNumber
                        if (dlcIsEmpty(etIdCardNumber)) {
                            "请输入联系人身份证号".toast()
                            return
                        } else if (etIdCardNumber?.length !in 0..18) {
                            "联系人身份证号字数限制在18字符".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]\$",
                                etIdCardNumber.toString()
                            )
                        ) {
                            "联系人身份证号输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_id_card_number = etIdCardNumber.toString()
                        val tvDateTime = mItemContactPerson.tvDateTime
                        if (dlcIsEmpty(tvDateTime)) {
                            "请选择联系人证件发证日期".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_visa_date = tvDateTime.toString()
                        if (mItemContactPerson.expirationTime) {
                            val tvExpirationTime = mItemContactPerson.tvExpirationTime
                            if (dlcIsEmpty(tvExpirationTime)) {
                                "请选择联系人证件到期日期".toast()
                                return
                            }
                            mViewModel.mOfficialCardModel.contacts_lost_date = tvExpirationTime.toString()
                        } else {
                            mViewModel.mOfficialCardModel.contacts_lost_date = "9999-01-01"
                        }
                        val etPhone = mItemContactPerson.etPhone
                        if (dlcIsEmpty(etPhone)) {
                            "请输入联系人手机号码".toast()
                            return
                        } else if (etPhone?.length !in 0..11) {
                            "联系人手机号码字数限制在11字符".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^1[3456789]\\d{9}\$",
                                etPhone.toString()
                            )
                        ) {
                            "联系人手机号码输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_mobile_phone = etPhone.toString()
                        val etEmail = mItemContactPerson.etEmail
                        if (dlcIsEmpty(etEmail)) {
                            "请输入联系人邮箱".toast()
                            return
                        } else if (etEmail?.length !in 4..32) {
                            "联系人邮箱字数限制在4-32字符".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^(?=.{4,32}\$)[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}\$",
                                etEmail.toString()
                            )
                        ) {
                            "联系人邮箱输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.contacts_email = etEmail.toString()
                    }

                    // Page 4 reads its values straight from the bank card item's bound view holder
                    // rather than from item fields, so the checks depend on that item being
                    // attached to a view when next is pressed.
                    4 -> {
                        val bankCardNumber = mItemBankCardMessage.itemViewHolder()
                            ?.et(R.id.et_number)?.text
                        if (dlcIsEmpty(bankCardNumber)) {
                            "请输入银行卡号码".toast()
                            return
                        } else if (bankCardNumber.toString().length !in 1..30) {
                            "银行卡号码输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.bank_card_number = bankCardNumber.toString()

                        val bankName = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.tv_name)?.text
                        if (dlcIsEmpty(bankName)) {
                            "请选择银行名称".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.bank_name = bankName.toString()

                        // The bank address is only checked for presence at this point.
                        val bankAddress = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.tv_bank_address)?.text
                        if (dlcIsEmpty(bankAddress)) {
                            "请选择开户行地址".toast()
                            return
                        }
                        val bankBranch = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.tv_bank_branch)?.text
                        if (dlcIsEmpty(bankBranch)) {
                            "请选择支行名称".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.bank_subbranch_name = bankBranch.toString()

                        val accountApproval = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.et_account_approval)?.text
                        if (dlcIsEmpty(accountApproval)) {
                            "请输入基本账户开户核准号".toast()
                            return
                        }
                        // The approval number must be 1 to 14 ASCII letters or digits. A
                        // 14-character letter-and-digit value passes, and one with a hyphen fails
                        // the pattern below.
                        val range = 1..14
                        if (accountApproval?.length !in range) {
                            "基本账户开户核准号限制在1到14位".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^[a-zA-Z0-9]+\$",
                                accountApproval.toString()
                            )
                        ) {
                            "基本账户开户核准号输入错误".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.bank_acctOpenLicenseNo =
                            accountApproval.toString()

                        val bankPhone = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.et_phone)?.text
                        if (dlcIsEmpty(bankPhone)) {
                            "请输入预留手机号码".toast()
                            return
                        }
                        // Because the empty case has already returned, this range lets through a
                        // reserved phone of 1 to 11 characters.
                        val phoneRange = 0..11
                        if (bankPhone?.length !in phoneRange) {
                            "预留手机号码字数限制在11字符".toast()
                            return
                        }
                        if (!RegexUtils.isMatch(
                                "^[a-zA-Z0-9]+\$",
                                bankPhone.toString()
                            )
                        ) {
                            "预留手机号码字数限制在11字符".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.bank_mobile_phone = bankPhone.toString()

                        val smsCode = mItemBankCardMessage.itemViewHolder()
                            ?.tv(R.id.et_code)?.text
                        if (dlcIsEmpty(smsCode)) {
                            "请输入验证码".toast()
                            return
                        }
                        mViewModel.mOfficialCardModel.sms_code = smsCode.toString()
                    }
                }

                // Pages 0 to 3 advance by one once they pass, and page 4 submits instead. Example:
                // index 3 passes and becomes 4. At index 4 the agreement tick is required, the
                // saved record's id is copied for an existing account, and then either the rebind
                // request or the bind request is sent.
                if ((mViewModel.indexLiveData.value ?: 0) < 4) {
                    mViewModel.indexLiveData.value = mViewModel.indexLiveData.value?.plus(1)
                } else {
                    // The agreement is checked only after page 4's fields have passed and been
                    // stored.
                    if (!mItemRestraint.mProtocolChecked) {
                        "您需要勾选以代表您同意相关的服务协议".toast()
                        return
                    }
                    // id is copied only when a saved record was passed in, so a fresh binding
                    // sends no id.
                    if (mBankCardDetailModel != null) {
                        mViewModel.mOfficialCardModel.id = mBankCardDetailModel?.id
                    }
                    if (isReset) {
                        mViewModel.updateBindCoBankCard()
                    } else {
                        mViewModel.bindCoBankCard()
                    }
                }
            }

            R.id.tv_last_step -> {
                // Back steps the index down by one without running any validation. Values already
                // written into mOfficialCardModel are kept.
                mViewModel.indexLiveData.value = mViewModel.indexLiveData.value?.minus(1)
            }
        }
    }

    /**
     * Every picker result is handled the same way. Each selected file's compressed path is
     * uploaded together with the request code, and that code identifies the photo slot set up in
     * the click listeners above.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album is opened with a limit of 1 and the camera yields one photo, so the loop
        // normally uploads a single file for the requesting slot.
        val selectList = PictureSelector.obtainMultipleResult(data)
        for (m in selectList) {
            mViewModel.uploadImage(
                m.compressPath,
                requestCode
            )
        }
    }

    /**
     * albumRequestCode is the request code for picking from the album (sheet choice 100) and
     * cameraRequestCode is the code for the camera (choice 200). Each photo slot uses its own
     * pair, such as 20000/20001 for the legal person's front side.
     */
    private fun showImageDialog(albumRequestCode: Int, cameraRequestCode: Int) {
        ActionSheet.showSheet(this@BindingNewOfficialCardActivity,
            {
                // Any other sheet value matches neither branch and opens nothing.
                when (it) {
                    ActionSheet.ALBUM -> {
                        ImgVideoPickerUtils.openSinglePhotoList(
                            this@BindingNewOfficialCardActivity,
                            1, albumRequestCode
                        )
                    }

                    ActionSheet.CAMERA -> {
                        ImgVideoPickerUtils.openBaseCamera(
                            this@BindingNewOfficialCardActivity, cameraRequestCode
                        )
                    }
                }
            },
            null)
    }
}
