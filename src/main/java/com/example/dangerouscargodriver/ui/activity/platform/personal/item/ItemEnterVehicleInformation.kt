/*
 * A form row for a list adapter that collects a vehicle's details: the plate number, plate color,
 * vehicle type, transport classes, brand, weight, height and tank data. Each text field copies its
 * text into a string property as the user types. Tapping a label opens a bottom dialog, and the
 * dialog's callback stores the choice in a property and writes it back to the label. When
 * mTruckSettledBeanEdit holds data at bind time, the views and properties are filled from it, and
 * the bean is then cleared so that this happens only once.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal.item

import androidx.fragment.app.FragmentManager

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.bean.TruckClass
import com.example.dangerouscargodriver.bean.TruckSettledBean
import com.example.dangerouscargodriver.ext.itemDataAddTextChangedListener
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class ItemEnterVehicleInformation(var manager: FragmentManager) : DslAdapterItem() {

    /**
     * Options offered in the transport-class dialog; the chosen subset goes into classCarrier.
     */
    var selectSgClass: ArrayList<SgClass>? = null

    var classCarrier: ArrayList<SgClass>? = null

    /**
     * Tree-shaped options offered in the vehicle-type dialog.
     */
    var selectTruckClass: ArrayList<TruckClass>? = null

    /**
     * Full plate string. Its first character is shown in tv_car_address and the rest in
     * tv_license_plate.
     */
    var carNo: String? = null

    var truckTypeClass: SgClass? = null

    /**
     * Plate color id from the color dialog: 1 for yellow, 2 for blue.
     */
    var truckNoColor: Int? = null

    var etBrandData: String? = null

    var etWeightData: String? = null

    var etTankIdData: String? = null

    var etTankVolumeData: String? = null

    var etHeight: String? = null

    //修改参数
    var mTruckSettledBeanEdit: TruckSettledBean? = null

    //初始化
    init {
        itemTag = "ItemEnterVehicleInformation"
        itemLayoutId = R.layout.item_enter_vehicle_information
    }

    //绑定
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // These listeners copy each field's text into a property, so the form's values can be read
        // from the item without touching its views.
        itemHolder.et(R.id.et_brand)?.apply {
            itemDataAddTextChangedListener {
                etBrandData = it
            }
        }
        itemHolder.et(R.id.et_weight)?.apply {
            itemDataAddTextChangedListener {
                etWeightData = it
            }
        }
        itemHolder.et(R.id.et_tank_id)?.apply {
            itemDataAddTextChangedListener {
                etTankIdData = it
            }
        }
        itemHolder.et(R.id.et_tank_volume)?.apply {
            itemDataAddTextChangedListener {
                etTankVolumeData = it
            }
        }
        itemHolder.et(R.id.et_height)?.apply {
            itemDataAddTextChangedListener {
                etHeight = it
            }
        }
        //车牌号
        itemHolder.tv(R.id.tv_car_address)?.setOnClickListener {
            carNoSelect(itemHolder)
        }
        itemHolder.tv(R.id.tv_license_plate)?.setOnClickListener {
            carNoSelect(itemHolder)
        }
        //车牌颜色
        itemHolder.tv(R.id.tv_plate_color)?.setOnClickListener {
            SelectDialog<SgClass>().apply {
                setData(
                    arrayListOf(
                        SgClass().apply {
                            class_id = 1
                            class_name = "黄色"
                        },
                        SgClass().apply {
                            class_id = 2
                            class_name = "蓝色"
                        }
                    )
                )
                setDialogStyle(DialogStyle.BOTTOM)
                spanCount = 2
                // Single choice, so the callback reads only it[0].
                setMaximum(1)
                isTreeArray = false
                getTitle = {
                    it.text = "请选择"
                }
                setBackchickList {
                    truckNoColor = it[0].class_id
                    itemHolder.tv(R.id.tv_plate_color)?.text = it[0].class_name
                }
                show(manager, "plateColorDialog")
            }
        }
        //车辆类型
        itemHolder.tv(R.id.tv_car_class)?.setOnClickListener {
            SelectDialog<TruckClass>().apply {
                // Passes whatever list is held at the time of the click; the list is not copied.
                setData(selectTruckClass)
                setDialogStyle(DialogStyle.BOTTOM)
                isTreeArray = true
                spanCount = 4
                setMaximum(1)
                getTitle = {
                    it.text = "请选择"
                }
                setBackchickList {
                    // The chosen entry is cast to SgClass so that truckTypeSelect can read its
                    // is_tank flag and show or hide the tank fields.
                    truckTypeClass = it[0] as SgClass
                    truckTypeSelect(itemHolder, truckTypeClass)
                }
                show(manager, "truck")
            }
        }

        //运输分类
        itemHolder.tv(R.id.tv_class_carrier)?.setOnClickListener {
            SelectDialog<SgClass>().apply {
                // No maximum is set here, and the callback keeps the whole returned list. The
                // chosen names are shown joined by commas, for example "A,B".
                setData(selectSgClass)
                setDialogStyle(DialogStyle.BOTTOM)
                spanCount = 2
                isTreeArray = false
                getTitle = {
                    it.text = "请选择"
                }
                setBackchickList {
                    classCarrier = it
                    itemHolder.tv(R.id.tv_class_carrier)?.text =
                        classCarrier?.joinToString(",") {
                            it.class_name.toString()
                        }
                }

                show(manager, "classCarrierDialog")
            }
        }

        // Adds 10 dp of spacing below this item.
        itemBottomInsert = SizeUtils.dp2px(10F)
        //修改
        if (mTruckSettledBeanEdit.dlcIsNotEmpty()) {
            truckTypeClass = SgClass().apply {
                is_tank = mTruckSettledBeanEdit?.isTank
                class_name = mTruckSettledBeanEdit?.truckTypeName
                // A truckType that is not numeric gives a null class_id.
                class_id = mTruckSettledBeanEdit?.truckType?.toIntOrNull()
            }
            truckTypeSelect(itemHolder, truckTypeClass)
            carNo = mTruckSettledBeanEdit?.truckNo
            itemHolder.tv(R.id.tv_license_plate)?.text =
                mTruckSettledBeanEdit?.truckNo?.drop(1)
            itemHolder.tv(R.id.tv_car_address)?.apply {
                visible()
                text = carNo?.firstOrNull().toString()
            }
            truckNoColor = mTruckSettledBeanEdit?.truckNoColor
            // Any color value other than 1, including null, is labeled blue.
            itemHolder.tv(R.id.tv_plate_color)?.text = if (mTruckSettledBeanEdit?.truckNoColor == 1) "黄色" else "蓝色"
            itemHolder.et(R.id.et_brand)?.setText(mTruckSettledBeanEdit?.brand)
            itemHolder.et(R.id.et_tank_id)?.setText(mTruckSettledBeanEdit?.tankNumber)
            itemHolder.et(R.id.et_tank_volume)?.setText(mTruckSettledBeanEdit?.tankVolume)
            // Rebuilds the selected transport classes from the saved ids and names, turning each
            // id string into an Int. An id that is not numeric becomes null.
            classCarrier = ArrayList(
                mTruckSettledBeanEdit?.sgClass?.map {
                    SgClass().apply {
                        class_id = it.id?.toIntOrNull()
                        class_name = it.name
                    }
                }?.toList()!!
            )
            itemHolder.tv(R.id.tv_class_carrier)?.text =
                classCarrier?.joinToString(",") {
                it.class_name.toString()
            }
            itemHolder.et(R.id.et_weight)?.setText(mTruckSettledBeanEdit?.weight)
            itemHolder.et(R.id.et_height)?.setText(mTruckSettledBeanEdit?.length)
            // Clearing the bean stops later rebinds of this item from overwriting what the user
            // has entered since.
            mTruckSettledBeanEdit = null
        }
    }

    /**
     * 车牌号选择
     */
    fun carNoSelect(itemHolder: DslViewHolder) {
        // The callback stores the full plate, then splits it across the two labels and makes the
        // first-character label visible.
        LicensePlateNumberBottomDialog().apply {
            setBackString {
                carNo = it
                itemHolder.tv(R.id.tv_license_plate)?.text = it.drop(1)
                itemHolder.tv(R.id.tv_car_address)?.apply {
                    visible()
                    text = carNo?.firstOrNull().toString()
                }
            }
            show(manager, "LicensePlateNumberBottomDialog")
        }

    }

    /**
     * 车辆类型选择
     */
    fun truckTypeSelect(itemHolder: DslViewHolder, truckClass: SgClass?) {
        itemHolder.tv(R.id.tv_car_class)?.text = truckClass?.class_name
        // True only when is_tank is exactly 1. A null type or any other value hides all five
        // tank-related views.
        val flag = truckClass?.is_tank == 1
        itemHolder.tv(R.id.tv_title_tank_id)?.visibleOrGone(flag)
        itemHolder.et(R.id.et_tank_id)?.visibleOrGone(flag)
        itemHolder.tv(R.id.tv_title_tank_volume)?.visibleOrGone(flag)
        itemHolder.et(R.id.et_tank_volume)?.visibleOrGone(flag)
        itemHolder.tv(R.id.tv_volume_unit)?.visibleOrGone(flag)
    }
}
