/*
 * Binds a new personal bank card, or rebinds an existing one, through a vertical list of three
 * DslAdapter items: ID card photos, the bank form and the agreement checkbox. Picked photos go
 * from the album or camera sheet to onActivityResult, which uploads them through the view model,
 * and the image observers write the returned paths back into the photo item. Bank name and
 * sub-branch picks from other screens arrive through eventViewModel. Saving runs hit(), which
 * checks the fields in a fixed order and copies them into the view model's request, then checks
 * the agreement and calls bind or update depending on the "isReset" extra.
 */
package com.example.dangerouscargodriver.ui.activity.bank

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.itemViewHolder
import com.angcyo.dsladapter.updateAdapterItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.appViewModel
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.databinding.ActivityBindingPersonalNewCardBinding
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBankFrom
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemBankImage
import com.example.dangerouscargodriver.ui.activity.bank.item.ItemRestraint
import com.example.dangerouscargodriver.ui.activity.log_in.ShowHtmlActivity
import com.example.dangerouscargodriver.ui.activity.successful.SuccessfulCertificationActivity
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.view.ActionSheet
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog
import com.example.dangerouscargodriver.viewmodel.BindingPersonalNewCardViewModel
import com.luck.picture.lib.PictureSelector

/**
 * Screen built on BaseAmazingActivity; vb holds the inflated layout and mViewModel holds the
 * request model that hit() fills in.
 */
class BindingPersonalNewCardActivity :
    BaseAmazingActivity<ActivityBindingPersonalNewCardBinding, BindingPersonalNewCardViewModel>(
        ActivityBindingPersonalNewCardBinding::inflate
    ) {

    /**
     * Holds the three items in the order they are added in initView.
     */
    val dslAdapter = DslAdapter()

    /**
     * Card passed in through the "account" extra; when it is null the screen fills the form from
     * the certify data instead of this card.
     */
    private val mBankCardDetailModel by lazy { intent.getSerializableExtra("account") as BankCardDetailModel? }

    /**
     * Read once from the intent and copied onto both form items in initData, but only when an
     * account was passed in.
     */
    private val isLvUp by lazy { intent.getBooleanExtra("isLvUp", false) }

    /**
     * Chooses the button text and title, the SMS code type (11 instead of 10) and whether saving
     * calls update instead of bind.
     */
    private val isReset by lazy { intent.getBooleanExtra("isReset", false) }

    // Sheet choice 100 opens the photo album, 200 opens the camera
    private val itemBankImage = ItemBankImage(ivUpClick = {

        ActionSheet.showSheet(
            this,
            { selectId ->
                when (selectId) {
                    ActionSheet.ALBUM -> {
                        // This request code must match a branch in onActivityResult, or the picked
                        // photo is never uploaded.
                        ImgVideoPickerUtils.openSinglePhotoList(
                            this@BindingPersonalNewCardActivity,
                            1,
                            10000
                        )
                    }

                    ActionSheet.CAMERA -> {
                        ImgVideoPickerUtils.openBaseCamera(this@BindingPersonalNewCardActivity, 10001)
                    }
                }
            },
            null
        )
    }, ivBackClick = {

        ActionSheet.showSheet(
            this,
            { selectId ->
                when (selectId) {
                    ActionSheet.ALBUM -> {
                        ImgVideoPickerUtils.openSinglePhotoList(
                            this@BindingPersonalNewCardActivity,
                            1,
                            20000
                        )
                    }

                    ActionSheet.CAMERA -> {
                        ImgVideoPickerUtils.openBaseCamera(this@BindingPersonalNewCardActivity, 20001)
                    }
                }
            },
            null
        )

    })

    /**
     * Inside these listeners "this" is the ItemBankFrom item, so bankName, bankAddress and
     * subBranchName are the item's own fields.
     */
    private val itemBankFrom = ItemBankFrom().apply {
        clickBankName = View.OnClickListener {

            val intent = Intent(this@BindingPersonalNewCardActivity, SelectBankActivity::class.java)
            startActivity(intent)

        }
        clickBankAddress = View.OnClickListener {

            // Joins province and city with one space: "Guangdong" and "Shenzhen" give "Guangdong
            // Shenzhen", province alone gives "Guangdong", and the district is ignored.
            AddressSelectorDialog.show(this@BindingPersonalNewCardActivity, { }, { province, city, district ->

                val builder = StringBuilder()
                if (province != null) {
                    builder.append(province.name)
                }
                if (city != null) {
                    // Adds the space only after a province, so a city with no province has no
                    // leading space.
                    if (builder.isNotEmpty()) builder.append(" ")
                    builder.append(city.name)
                }
                this.bankAddress = builder.toString()
                this.updateAdapterItem("update_bankAddress")

                // Kept in the view model because the sub-branch picker reads it as "bank_city"; it
                // is null if no city was picked.
                mViewModel.cityName = city?.name

            }, type = 1)

        }
        clickSubBranchName = View.OnClickListener {

            // Sends the current bank name and city so the sub-branch list can be narrowed; both
            // are null until the user has picked them.
            val intent = Intent(this@BindingPersonalNewCardActivity, SelectSubBranchActivity::class.java)
            intent.putExtra("bank_name", this.bankName)
            intent.putExtra("bank_city", mViewModel.cityName)
            startActivity(intent)

        }
        clickCode = View.OnClickListener {

            // Reads the phone directly from this item's bound view holder, so the typed text is
            // used even before hit() has run.
            if (this.itemViewHolder()?.et(R.id.et_phone)?.text.dlcIsNotEmpty()) {

                mViewModel.getSmsCode(
                    this.itemViewHolder()?.et(R.id.et_phone)?.text?.toString(), when (this.isReset) {
                        true -> 11
                        false -> 10
                    }
                )

            } else {

                "请输入手机号".toast()

            }

        }
    }

    private val itemRestraint = ItemRestraint().apply {
        // Maps agreement links 1, 2 and 3 to ShowHtmlActivity types "4", "2" and "6"; any other
        // value does nothing.
        oneAgreementClick = {

            when (it) {
                1 -> {
                    val intent = Intent(this@BindingPersonalNewCardActivity, ShowHtmlActivity::class.java)
                    intent.putExtra("type", "4")
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(this@BindingPersonalNewCardActivity, ShowHtmlActivity::class.java)
                    intent.putExtra("type", "2")
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(this@BindingPersonalNewCardActivity, ShowHtmlActivity::class.java)
                    intent.putExtra("type", "6")
                    startActivity(intent)
                }
            }

        }
    }


    /**
     * Sets up the title bar, the save button and the three list items; the items stay empty until
     * initData or the observers fill them.
     */
    override fun initView(savedInstanceState: Bundle?) {

        vb.title.headTitle.text = "绑定银行卡"


        vb.title.ibBack.setOnClickListener {

            this@BindingPersonalNewCardActivity.finish()

        }

        // Sets the save button label and title a second time, so a rebind replaces the default
        // title set above.
        when (this.isReset) {
            false -> {
                vb.tvSave.text = "确认绑卡"
                vb.title.headTitle.text = "绑定银行卡"
            }

            true -> {
                vb.tvSave.text = "确认改绑"
                vb.title.headTitle.text = "改绑银行卡"
            }
        }

        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Item order here is the on-screen order: photos, form, agreement.
        dslAdapter.render {

            addLastItem(
                itemBankImage
            )
            addLastItem(
                itemBankFrom
            )
            addLastItem(
                itemRestraint
            )

        }

    }

    /**
     * Without an account it requests certify data, which reaches the form through
     * mCertifyLiveDate; with one it fills the items from the passed card.
     */
    override fun initData() {

        if (mBankCardDetailModel == null) {

            mViewModel.getCertify()

        } else {

            // Posted to the RecyclerView's queue instead of run at once, so these item updates
            // happen on a later main-thread pass.
            vb.rvDsl.post {
                // hit() writes the item's image URLs into the request's ID card image fields.
                mViewModel.mPrivateBindBankAccountModel.id_card_front = this.mBankCardDetailModel?.id_card_front
                mViewModel.mPrivateBindBankAccountModel.id_card_back = this.mBankCardDetailModel?.id_card_back

                if (isLvUp) {
                    itemBankImage.isLvUp = true
                }
                if (isReset) {
                    itemBankImage.isReset = true
                }
                itemBankImage.ivUpUrl = this.mBankCardDetailModel?.id_card_front
                itemBankImage.ivBackUrl = this.mBankCardDetailModel?.id_card_back
                // Two separate payloads, so the front and back images are each refreshed.
                itemBankImage.updateAdapterItem("update_iv_up")
                itemBankImage.updateAdapterItem("update_iv_back")

                if (isLvUp) {
                    itemBankFrom.isLvUp = true
                }
                if (isReset) {
                    itemBankFrom.isReset = true
                }
                itemBankFrom.mBankCardDetailModel = this.mBankCardDetailModel
                itemBankFrom.updateAdapterItem("update_mBankAccountModel")
            }

        }

    }

    override fun initListener() {

        setOnClick(
            vb.tvSave,
        )

    }

    override fun createObserver() {

        // Finds the photo item by its "ItemBankImage" tag rather than through itemBankImage; if no
        // item has that tag, the uploaded path is dropped.
        mViewModel.imageUpUrlLiveDate.observe(this) {

            val item = dslAdapter.findItemByTag("ItemBankImage")
            if (item is ItemBankImage) {
                item.ivUpUrl = it.path
                item.updateAdapterItem("update_iv_up")
            }

        }

        mViewModel.imageBackUrlLiveDate.observe(this) {

            val item = dslAdapter.findItemByTag("ItemBankImage")
            if (item is ItemBankImage) {
                item.ivBackUrl = it.path
                item.updateAdapterItem("update_iv_back")
            }

        }


        // For a new card the name comes from the logged-in user's info and the ID number from the
        // certify response.
        mViewModel.mCertifyLiveDate.observe(this) {

            if (mBankCardDetailModel == null) {

                val value = appViewModel.mUserInfo.value
                itemBankFrom.realName = value?.baseInfo?.realName
                itemBankFrom.idCard = it.idCardNumber
                itemBankFrom.updateAdapterItem("update_user_from")

            } else {

                itemBankFrom.mBankCardDetailModel = mBankCardDetailModel
                itemBankFrom.updateAdapterItem("update_mBankAccountModel")

            }

        }

        // Only refreshes the form with the "on_job" payload; the emitted value is not read.
        mViewModel.mVerifyAccountInfoLiveData.observe(this) {

            itemBankFrom.updateAdapterItem("on_job")

        }

        // Opens the success screen only when the returned id parses as an Int: "42" passes 42,
        // while "abc" or null opens nothing.
        mViewModel.bindBankAccountLiveData.observe(this) {

            if (it.id?.toIntOrNull() != null) {

                val intent = Intent(this, SuccessfulCertificationActivity::class.java)
                intent.putExtra("id", it.id?.toIntOrNull())
                intent.putExtra("type", SuccessfulCertificationActivity.LIBERAL)
                this.startActivity(intent)

            }

            // Finishes on every result, even when the id did not parse, and then asks the screen
            // named "BankSelectionTypeActivity" to close.
            this@BindingPersonalNewCardActivity.finish()

            eventViewModel.namedCloseActivity.value = "BankSelectionTypeActivity"

        }

        // Filled when the user picks a bank on SelectBankActivity; the same value later reaches
        // hit() through the tv_bank_name text.
        eventViewModel.bankNameEvent.observe(this) {

            itemBankFrom.bankName = it
            itemBankFrom.updateAdapterItem("update_bankName")

        }

        // Filled from SelectSubBranchActivity; hit() reads this field rather than a view.
        eventViewModel.subBranchEvent.observe(this) {

            itemBankFrom.subBranchName = it
            itemBankFrom.updateAdapterItem("update_subBranchName")

        }


    }

    /**
     * Only tv_save is registered in initListener, so this branch is the only one handled.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_save -> {
                if (this@BindingPersonalNewCardActivity.hit()) {

                    // Checked after hit(), so the request fields are already filled when an
                    // unchecked agreement stops the save.
                    if (itemRestraint.mProtocolChecked.not()) {
                        "您需要勾选以代表您同意相关的服务协议".toast()
                        return
                    }

                    // Sends the existing card's id only when a card was passed in; for a new card
                    // the id field is left untouched.
                    if (mBankCardDetailModel != null) {
                        mViewModel.mPrivateBindBankAccountModel.id =
                            mBankCardDetailModel?.id
                    }

                    when (isReset) {
                        false -> mViewModel.bindPersonalBankCard()
                        true -> mViewModel.updateBindPersonalBankCard()
                    }

                }
            }
        }

    }

    /**
     * Checks the form top to bottom and returns false at the first gap after a toast; fields
     * checked before the gap stay written to mPrivateBindBankAccountModel.
     */
    fun hit(): Boolean {

        // Both photo paths are needed; a front image without a back image still fails here.
        if (itemBankImage.ivUpUrl.dlcIsEmpty() || itemBankImage.ivBackUrl.dlcIsEmpty()) {
            "请上传身份证正反面".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.id_card_front = itemBankImage.ivUpUrl
        mViewModel.mPrivateBindBankAccountModel.id_card_back = itemBankImage.ivBackUrl

        // Fields are read from the form item's bound view holder, so they reflect what is on
        // screen now, not the item's stored values.
        if (itemBankFrom.itemViewHolder()?.et(R.id.et_name)?.text.dlcIsEmpty()) {
            "请输入持卡人姓名".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.id_card_name =
            "${itemBankFrom.itemViewHolder()?.et(R.id.et_name)?.text}"

        if (itemBankFrom.itemViewHolder()?.et(R.id.et_id_card)?.text.dlcIsEmpty()) {
            "请输入身份证号码".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.id_card_number =
            "${itemBankFrom.itemViewHolder()?.et(R.id.et_id_card)?.text}"

        if (itemBankFrom.itemViewHolder()?.et(R.id.et_bank_card)?.text.dlcIsEmpty()) {
            "请输入银行卡号码".toast()
            return false
        }
        // The empty check above leaves only the 30-character limit here: a 19-digit number passes,
        // while 31 characters fail with a toast.
        if ("${itemBankFrom.itemViewHolder()?.et(R.id.et_bank_card)?.text}".length in 1..30) {
            mViewModel.mPrivateBindBankAccountModel.bank_card_number =
                "${itemBankFrom.itemViewHolder()?.et(R.id.et_bank_card)?.text}"
        } else {
            "银行卡号码输入错误".toast()
            return false
        }

        // Bank name is read from the displayed text view, which eventViewModel.bankNameEvent fills
        // through the item.
        if (itemBankFrom.itemViewHolder()?.tv(R.id.tv_bank_name)?.text.dlcIsEmpty()) {
            "请选择银行名称".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.bank_name =
            "${itemBankFrom.itemViewHolder()?.tv(R.id.tv_bank_name)?.text}"

        // Sub-branch is the only form value taken from an item field and not from a view.
        if (itemBankFrom.subBranchName.dlcIsEmpty()) {
            "请选择支行名称".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.bank_subbranch_name = itemBankFrom.subBranchName

        if (itemBankFrom.itemViewHolder()?.et(R.id.et_phone)?.text.dlcIsEmpty()) {
            "请输入预留手机号码".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.mobile_phone =
            "${itemBankFrom.itemViewHolder()?.et(R.id.et_phone)?.text}"

        if (itemBankFrom.itemViewHolder()?.et(R.id.et_code)?.text.dlcIsEmpty()) {
            "请输入验证码".toast()
            return false
        }
        mViewModel.mPrivateBindBankAccountModel.sms_code =
            "${itemBankFrom.itemViewHolder()?.et(R.id.et_code)?.text}"

        return true

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Does nothing when the picker returns no result, for example after a cancel.
        if (PictureSelector.obtainMultipleResult(data).size > 0) {

            when (requestCode) {

                // 10000 (album) and 10001 (camera) belong to the front of the ID card (image type
                // 1), and 20000/20001 to the back (image type 2).
                10000, 10001 -> {
                    // Uploads only the first result's compressed path.
                    val url = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    mViewModel.uploadImage(url, 1)
                }

                20000, 20001 -> {
                    val url = PictureSelector.obtainMultipleResult(data)[0].compressPath
                    mViewModel.uploadImage(url, 2)
                }

            }

        }

    }


}
