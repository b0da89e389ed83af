/*
 * A form row in a DslAdapter list that collects a driver's name, licence type, driving age, blood
 * type, address and scope of employment. On each bind, text watchers copy the four edit fields
 * into nullable string properties, using null when a field is empty. Taps on the licence and blood
 * views open a bottom SelectDialog over preloaded option lists, store the picked SgClass and show
 * its name. If mTruckSettledBeanEdit is set before binding, the first bindStaff entry prefills
 * every field once, and then the bean is cleared. Callers read the properties back after editing,
 * and the option lists must be assigned before the user taps, or the taps do nothing.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal.item

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentManager
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import java.util.ArrayList

/**
 * 司机信息
 */
class ItemDriverInformation(var manager: FragmentManager) : DslAdapterItem() {

    /**
     * The tag and layout are fixed here, so every instance inflates item_driver_information.
     */
    init {
        itemTag = "ItemDriverInformation"
        itemLayoutId = R.layout.item_driver_information

    }

    /**
     * Mirrors the name field through its watcher: the text, or null once the field is empty.
     */
    var etNameData: String? = null

    /**
     * Set either by the licence dialog callback or by the prefill block. It stays null until one
     * of them runs.
     */
    var driverLicenseSgClass: SgClass? = null

    var etDriveAgeData: String? = null

    var bloodSgClass: SgClass? = null

    var etAddressData: String? = null

    var etScopeOfEmploymentData: String? = null

    /**
     * Options for the licence dialog. While this is null, tapping tv_drive opens nothing.
     */
    var selectDriverLicenseClassList: ArrayList<SgClass>? = null

    var selectBloodTypeList: ArrayList<SgClass>? = null

    /**
     * One-shot prefill source. It is set to null after its first bind, so later rebinds do not
     * overwrite what the user typed.
     */
    var mTruckSettledBeanEdit: TruckSettledBean? = null

    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)

        // The watcher is attached before the prefill block below, so setText there passes through
        // it and fills etNameData as well.
        itemHolder.et(R.id.et_name)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                    // dlcIsNotEmpty maps text to the property, so "Li" is stored as "Li", while
                    // clearing the field stores null rather than an empty string.
                    etNameData = if (s.dlcIsNotEmpty()) {
                        s.toString()
                    } else {
                        null
                    }
                }

            }
        )

        itemHolder.et(R.id.et_drive_age)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                    etDriveAgeData = if (s.dlcIsNotEmpty()) {
                        s.toString()
                    } else {
                        null
                    }
                }

            }
        )

        itemHolder.et(R.id.et_address)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {

                    etAddressData = if (s.dlcIsNotEmpty()) {
                        s.toString()
                    } else {
                        null
                    }
                }

            }
        )

        itemHolder.et(R.id.et_scope_of_employment)?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    etScopeOfEmploymentData = if (s.dlcIsNotEmpty()) {
                        s.toString()
                    } else {
                        null
                    }
                }

            }
        )


        // The dialog uses the "driverLicenseDialog" tag on the given FragmentManager.
        itemHolder.tv(R.id.tv_drive)?.setOnClickListener {
            selectDriverLicenseClassList?.let {
                SelectDialog<SgClass>().apply {
                    this.setData(it)
                    setDialogStyle(DialogStyle.BOTTOM)
                    setSpanCount(2)
                    setMaximum(1)
                    setTreeArray(false)
                    setGetTitle {
                        it.setText("驾照类型")
                    }
                    // Only the first element of the returned list is read; it becomes the stored
                    // licence class, and its class_name replaces the text of the tapped view.
                    setBackchickList { backSgList ->
                        driverLicenseSgClass = backSgList[0]
                        itemHolder.tv(R.id.tv_drive)?.text = driverLicenseSgClass?.class_name

                    }
                    show(manager, "driverLicenseDialog")
                }
            }
        }


        // Works the same way as the licence picker, but over selectBloodTypeList, writing to
        // bloodSgClass and tv_blood.
        itemHolder.tv(R.id.tv_blood)?.setOnClickListener {
            selectBloodTypeList?.let {
                SelectDialog<SgClass>().apply {
                    setData(it)
                    setDialogStyle(DialogStyle.BOTTOM)
                    setSpanCount(2)
                    setMaximum(1)
                    setTreeArray(false)
                    setGetTitle {
                        it.setText("请选择血型")
                    }
                    setBackchickList { backSgList ->
                        bloodSgClass = backSgList[0]
                        itemHolder.tv(R.id.tv_blood)?.text = bloodSgClass?.class_name

                    }
                    show(manager, "bloodTypeDialog")
                }
            }
        }


        // Prefill only runs when edit data is present. Every value is read from the first
        // bindStaff entry.
        if (mTruckSettledBeanEdit.dlcIsNotEmpty()) {
            itemHolder.et(R.id.et_name)?.setText(mTruckSettledBeanEdit?.bindStaff?.get(0)?.staff_name)
            // The staff entry's truck_sort id and name are wrapped in an SgClass, so the result
            // has the same shape as a dialog pick and later code can read either one alike.
            driverLicenseSgClass = SgClass().apply {
                class_id = mTruckSettledBeanEdit?.bindStaff?.get(0)?.truck_sort_id
                class_name = mTruckSettledBeanEdit?.bindStaff?.get(0)?.truck_sort_name
            }
            itemHolder.tv(R.id.tv_drive)?.text =
                driverLicenseSgClass?.class_name

            // Because this goes through the drive-age watcher, etDriveAgeData also receives the
            // prefilled text.
            itemHolder.et(R.id.et_drive_age)?.setText(mTruckSettledBeanEdit?.bindStaff?.get(0)?.driving_age.toString())
            // The blood type is rebuilt from blood_type_id and blood_type_name, in the same way as
            // the licence class.
            bloodSgClass = SgClass().apply {
                class_id = mTruckSettledBeanEdit?.bindStaff?.get(0)?.blood_type_id
                class_name = mTruckSettledBeanEdit?.bindStaff?.get(0)?.blood_type_name
            }

            itemHolder.tv(R.id.tv_blood)?.text =
                bloodSgClass?.class_name
            itemHolder.et(R.id.et_address)?.setText(mTruckSettledBeanEdit?.bindStaff?.get(0)?.address)
            itemHolder.et(R.id.et_scope_of_employment)
                ?.setText(mTruckSettledBeanEdit?.bindStaff?.get(0)?.scope_of_practice)


            // The bean is cleared only after every field has been written. A later bind then skips
            // this block and keeps the user's edits.
            mTruckSettledBeanEdit = null
        }




        // A 10dp gap below the item, converted to pixels for the current screen density.
        itemBottomInsert = SizeUtils.dp2px(10f)
    }
}
