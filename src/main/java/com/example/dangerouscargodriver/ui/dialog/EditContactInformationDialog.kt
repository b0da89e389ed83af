/*
 * Shows a bottom sheet for editing a company's contacts, profile text and logo, keyed by the
 * CompanyInfo passed in the arguments. initView builds a list with the contact item followed by a
 * profile and logo item, then, after layout, pushes stored data into the logo item and asks the
 * view model for the contact list. View model LiveData drive updates back into the items, found by
 * tag and refreshed by payload. Images picked from the album or camera come back through
 * onActivityResult and are uploaded. Save checks the contact rows before sending them with co_id,
 * and a successful edit tells the company details page to refresh and closes the sheet.
 */
package com.example.dangerouscargodriver.ui.dialog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.angcyo.dsladapter.findItemByTag
import com.angcyo.dsladapter.updateAdapterItem
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.eventViewModel
import com.example.dangerouscargodriver.base.fragment.BaseBottomDialogFragment
import com.example.dangerouscargodriver.bean.CompanyInfo
import com.example.dangerouscargodriver.databinding.DialogEditContactInformationBinding
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.item.ItemContactList
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.dlcQuicklyRegex
import com.example.dangerouscargodriver.viewmodel.EditContactInformationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.PictureSelector

class EditContactInformationDialog : BaseBottomDialogFragment<EditContactInformationViewModel, DialogEditContactInformationBinding>(
        DialogEditContactInformationBinding::inflate
) {

  /**
   * Read once, on first access. On API 33+ the typed getSerializable is used, and on older
   * versions a safe cast, so a missing or wrong-typed argument gives null and later co_id reads
   * pass null on.
   */
  val mCompanyInfo: CompanyInfo? by lazy {
    arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable("CompanyInfo", CompanyInfo::class.java)
      } else it.getSerializable("CompanyInfo") as? CompanyInfo
    }
  }

  val dslAdapter = DslAdapter()

  val mItemContactList = ItemContactList()

  /**
   * Puts item under the "CompanyInfo" key that mCompanyInfo reads, on a new dialog instance rather
   * than on this one.
   */
  fun newInstance(item: CompanyInfo?): EditContactInformationDialog {
    val args = Bundle()
    args.putSerializable("CompanyInfo", item)
    val fragment = EditContactInformationDialog()
    fragment.arguments = args
    return fragment
  }

  override fun onStart() {
    super.onStart()
    val dm = DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(dm)
    val screenHeight = dm.heightPixels
    val dialog = dialog as BottomSheetDialog
    // The sheet view and the peek height are both set to 550dp, so the sheet opens at that fixed
    // height. Because isHideable is false it cannot be dragged away, which leaves tvCancel and
    // dismiss as the ways to close it.
    val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
    val layoutParams = bottomSheet?.layoutParams
    layoutParams?.let {
      it.height = SizeUtils.dp2px(550f)
    }
    dialog.behavior.peekHeight = SizeUtils.dp2px(550f)
    dialog.behavior.isHideable = false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
  }

  override fun initView(savedInstanceState: Bundle?) {
    vb.tvCancel.setOnClickListener { dialog?.dismiss() }
    vb.rvDsl.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    vb.rvDsl.adapter = dslAdapter
    DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    // The contact item comes first, then the profile and logo item, whose tag is how the post
    // block and the observers find it again.
    dslAdapter.render {
      this.addLastItem(mItemContactList)

      this.dslItem(R.layout.item_introduction_and_logo) {
        itemTag = "item_introduction_and_logo"
        itemBindOverride = EditContactInformationItemBinder(this@EditContactInformationDialog)
      }
    }

    // Posted so it runs after the RecyclerView has laid out and bound its items. The update_data
    // payload makes EditContactInformationItemBinder fill the profile and logo from mCompanyInfo.
    vb.rvDsl.post {
      dslAdapter.findItemByTag("item_introduction_and_logo")?.updateAdapterItem("update_data")
      mViewModel.companyContactList(mCompanyInfo?.co_id)
    }

    vb.tvSave.setOnClickListener {
      // Rows with both name and phone empty are skipped. For any other row, the first failure
      // shows a toast and stops the save; for example, a name with no phone shows the
      // phone-required message and nothing is sent.
      for (contactBack in mItemContactList.mContactListAdapter.data) {
        if (contactBack.name.dlcIsNotEmpty() || contactBack.phone.dlcIsNotEmpty()) {
          if (contactBack.name.dlcIsNotEmpty() && contactBack.phone.dlcIsEmpty()) {
            getString(R.string.contact_phone_number_is_required).toast()
            return@setOnClickListener
          }
          if (contactBack.name.dlcIsEmpty() && contactBack.phone.dlcIsNotEmpty()) {
            getString(R.string.contact_person_must).toast()
            return@setOnClickListener
          }

          // The name must be 2 to 20 characters long, must start and end with a character in
          // U+4E00–U+9FA5, and may contain the middle dot only between those.
          if (!contactBack.name.dlcQuicklyRegex("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5·]{0,18}[\\u4E00-\\u9FA5]{1}$")) {
            getString(R.string.contact_person_must).toast()
            return@setOnClickListener
          }
        }
      }
      mViewModel.editCompanyInfo(mCompanyInfo?.co_id, mItemContactList.mContactListAdapter.data)
    }
  }

  override fun createObserver() {
    // After an upload completes, the logo item is rebound with update_logo so that it shows the
    // view model's imageSrc.
    mViewModel.uploadFileInfo.observe(viewLifecycleOwner) {
      dslAdapter.findItemByTag("item_introduction_and_logo")?.updateAdapterItem("update_logo")
    }

    // This applies only if an adapter item tagged "ItemContactList" is found and is an
    // ItemContactList.
    mViewModel.companyContactListLiveData.observe(viewLifecycleOwner) {
      (dslAdapter.findItemByTag("ItemContactList") as? ItemContactList)?.let { item ->
        item.mCompanyContactList = it
        item.updateAdapterItem("update_data")
      }
    }

    mViewModel.editCompanyInfoLiveData.observe(viewLifecycleOwner) {
      // 通知公司详情页刷新数据
      eventViewModel.refreshData.value = "CompanyNewDetailsActivity"
      dismiss()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // 10000 and 10001 are the album and camera request codes passed by
    // EditContactInformationItemBinder. Each picked file is uploaded by its compressed path.
    if (requestCode == 10000 || requestCode == 10001) {
      // 图片选择结果回调
      val selectList = PictureSelector.obtainMultipleResult(data)
      for (media in selectList) {
        mViewModel.uploadImage(media.compressPath)
      }
    }
  }
}
