/*
 * Binds one company's data into a row of a DslAdapter list and wires the row's info icons and
 * operation field to pop-up dialogs. onItemBind first fills the common fields: level badge, star
 * rating, class name, creation month, alliance, visit count and name. It then sets default
 * visibility for the count and storage rows from coClassType(), and a when on the same type
 * relabels those shared rows and shows or hides them again. Outside the null check on companyInfo
 * it attaches three click listeners, and the operation listener picks its dialog from co_class
 * when tapped. fragmentManager is used only to show SelectDialog.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.RequestOptions
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.GlideImageSpan
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.CompanyClassName
import com.example.dangerouscargodriver.bean.CompanyInfo
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.ui.activity.company.adapter.TextImageDialogAdapter
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * @package: com.example.dangerouscargodriver.ui.activity.company.item
 * @className: EnterpriseInformationItem
 * @description: 企业信息栏
 */
class EnterpriseInformationItem(internal var companyInfo: CompanyInfo?, var fragmentManager: FragmentManager) :
    DslAdapterItem() {

    /**
     * Sets the layout the adapter inflates for this item and gives the item a fixed tag string.
     */
    init {
        itemTag = "EnterpriseInformationItem"
        itemLayoutId = R.layout.item_company_information
    }

    /**
     * Runs on every bind. Because RecyclerView reuses holder views, text and visibility are set
     * again from companyInfo each time.
     */
    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // When companyInfo is null, no text or visibility is changed, but the click listeners
        // below are still attached.
        companyInfo?.let { companyInfo ->
            itemHolder.img(R.id.iv_level)?.setImageResource(
                when (companyInfo.alliance_level) {
                    // alliance_level values 1, 2 and 3 pick specific icons. Any other value, null
                    // included, falls to the crown icon.
                    1 -> R.mipmap.ic_creator
                    2 -> R.mipmap.ic_alliance_shareholder_mini
                    3 -> R.mipmap.ic_diamond
                    else -> R.mipmap.ic_crown
                }
            )
            // Appends one "*" per co_level, with null counted as zero. For example, 3 gives "***",
            // while 0 or a negative value gives an empty range and an empty string.
            val star = StringBuilder()
            (0 until (companyInfo.co_level ?: 0)).forEach { _ ->
                star.append("*")
            }
            // replaceSpan swaps every "*" for a Glide-loaded star image sized to 14dp converted to
            // pixels, so the row shows as many stars as co_level.
            itemHolder.tv(R.id.tv_star)?.let { view ->
                view.text = star.replaceSpan("*") {
                    /*使用自定义的 GlideImageSpan */
                    GlideImageSpan(view, R.mipmap.ic_star)
                        .setRequestOption(RequestOptions.centerCropTransform())
                        .setDrawableSize(SizeUtils.dp2px(14f))
                }
            }
            itemHolder.tv(R.id.tv_type_of_enterprise)?.text = companyInfo.co_class_name
            // Parses create_time with the first pattern and re-formats it with the second, which
            // keeps only the year and month.
            itemHolder.tv(R.id.tv_time)?.text = DlcTextUtils().timeToString(
                companyInfo.create_time,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月"
            )
            itemHolder.tv(R.id.tv_league)?.text = companyInfo.alliance_name
            // A null visits_count is shown as "0".
            itemHolder.tv(R.id.tv_visit_times)?.text = (companyInfo.visits_count ?: 0).toString()
            itemHolder.tv(R.id.tv_company)?.text = companyInfo.co_name

            // Default visibility: the count rows start visible only for the three listed class
            // types. The when below may override this. For example, CHEMICALENGINEERING is not
            // listed, so its rows start gone and its branch shows them when goods_count is above
            // zero.
            itemHolder.tv(R.id.tv_title_car_quantity)?.visibleOrGone(
                arrayListOf(
                    CompanyClassName.TRANSPORTOFDANGEROUSGOODS,
                    CompanyClassName.STORAGEANDTRANSPORTATION,
                    CompanyClassName.HAZARDOUSWASTE
                ).contains(companyInfo.coClassType())
            )
            itemHolder.tv(R.id.tv_car_quantity)?.visibleOrGone(
                arrayListOf(
                    CompanyClassName.TRANSPORTOFDANGEROUSGOODS,
                    CompanyClassName.STORAGEANDTRANSPORTATION,
                    CompanyClassName.HAZARDOUSWASTE
                ).contains(companyInfo.coClassType())
            )
            // The storage-scope rows start visible only for the storage-and-transport and
            // hazardous-waste types. Later branches may hide or relabel them.
            itemHolder.tv(R.id.tv_title_scope_of_storage)?.visibleOrGone(
                arrayListOf(
                    CompanyClassName.STORAGEANDTRANSPORTATION,
                    CompanyClassName.HAZARDOUSWASTE
                ).contains(companyInfo.coClassType())
            )
            itemHolder.tv(R.id.tv_scope_of_storage)?.visibleOrGone(
                arrayListOf(
                    CompanyClassName.STORAGEANDTRANSPORTATION,
                    CompanyClassName.HAZARDOUSWASTE
                ).contains(companyInfo.coClassType())
            )

            // Each branch reuses the same view ids for different fields, so a given label or value
            // view shows different data depending on the class type.
            when (companyInfo.coClassType()) {
                //运输企业等
                CompanyClassName.TRANSPORTOFDANGEROUSGOODS -> {
                    itemHolder.tv(R.id.tv_title_car_quantity)?.text = "车辆数量"
                    // The text uses truck_count as is, but the check below treats null as 0. The
                    // vehicle-count rows therefore appear only for a positive count.
                    itemHolder.tv(R.id.tv_car_quantity)?.text = "${companyInfo.truck_count}辆"
                    if ((companyInfo.truck_count ?: 0) > 0) {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.visible()
                        itemHolder.tv(R.id.tv_car_quantity)?.visible()
                    } else {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.gone()
                        itemHolder.tv(R.id.tv_car_quantity)?.gone()
                    }
                    // The operation row shows sg_class_name. Tapping it is handled by the listener
                    // set on tv_type_of_operation at the end of onItemBind.
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.text = "营运类别"
                    itemHolder.tv(R.id.tv_type_of_operation)?.text = companyInfo.sg_class_name
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.visible()
                    itemHolder.view(R.id.ll_type_of_operation)?.visible()
                    itemHolder.tv(R.id.tv_type_of_operation)?.visible()
                }
                //化工企业/危险废物生产
                CompanyClassName.CHEMICALENGINEERING -> {
                    itemHolder.tv(R.id.tv_title_car_quantity)?.text = "产品数量"
                    // The count rows are relabelled for products and show goods_count, following
                    // the same rule: visible only when it is above zero.
                    itemHolder.tv(R.id.tv_car_quantity)?.text = companyInfo.goods_count.toString()
                    if ((companyInfo.goods_count ?: 0) > 0) {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.visible()
                        itemHolder.tv(R.id.tv_car_quantity)?.visible()
                    } else {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.gone()
                        itemHolder.tv(R.id.tv_car_quantity)?.gone()
                    }
                    // The operation-scope row is shown only when dlcIsNotEmpty accepts
                    // business_class_name.
                    if (dlcIsNotEmpty(companyInfo.business_class_name)) {
                        itemHolder.tv(R.id.tv_title_type_of_operation)?.text = "营运范围"
                        itemHolder.tv(R.id.tv_title_type_of_operation)?.visible()
                        itemHolder.view(R.id.ll_type_of_operation)?.visible()
                        itemHolder.tv(R.id.tv_type_of_operation)?.text =
                            companyInfo.business_class_name
                    } else {
                        // Only the title and the ll_type_of_operation container are hidden here.
                        // tv_type_of_operation keeps its previous visibility.
                        itemHolder.tv(R.id.tv_title_type_of_operation)?.gone()
                        itemHolder.view(R.id.ll_type_of_operation)?.gone()
                    }
                }
                //危险废物
                CompanyClassName.HAZARDOUSWASTE -> {
                    itemHolder.tv(R.id.tv_title_car_quantity)?.text = "产品数量"
                    itemHolder.tv(R.id.tv_car_quantity)?.text = companyInfo.goods_count.toString()
                    if ((companyInfo.goods_count ?: 0) > 0) {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.visible()
                        itemHolder.tv(R.id.tv_car_quantity)?.visible()
                    } else {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.gone()
                        itemHolder.tv(R.id.tv_car_quantity)?.gone()
                    }
                    // For this type the operation row carries the disposal category taken from
                    // business_scope_name.
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.text = "处置类别"
                    itemHolder.tv(R.id.tv_type_of_operation)?.text =
                        companyInfo.business_scope_name
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.visible()
                    itemHolder.view(R.id.ll_type_of_operation)?.visible()
                    itemHolder.tv(R.id.tv_type_of_operation)?.visible()
                    // approved_operation must be non-empty and parse to a positive number. For
                    // example, "12.5" shows "12.5吨/年", while "0", "abc" or null parse to 0.0 and
                    // hide both scope views, overriding the default set earlier for this type.
                    if (dlcIsNotEmpty(companyInfo.approved_operation) &&
                        (companyInfo.approved_operation?.toDoubleOrNull() ?: 0.0) > 0
                    ) {
                        itemHolder.tv(R.id.tv_title_scope_of_storage)?.apply {
                            text = "核准经营"
                            visible()
                        }
                        itemHolder.tv(R.id.tv_scope_of_storage)?.apply {
                            text = "${companyInfo.approved_operation}吨/年"
                            visible()
                        }
                        // Leaves only the let block. Nothing follows the when inside it, so the
                        // views end up as if the branch had fallen through, and the click
                        // listeners below are still attached.
                        return@let
                    } else {
                        itemHolder.tv(R.id.tv_title_scope_of_storage)?.gone()
                        itemHolder.tv(R.id.tv_scope_of_storage)?.gone()
                    }
                }
                //仓储运输企业
                CompanyClassName.STORAGEANDTRANSPORTATION -> {
                    // Storage-and-transport type: the operation row shows sg_class_name and the
                    // scope row shows storage_class_name. Scope visibility is left to the default
                    // set before the when, which shows it for this type.
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.text = "营运类别"
                    itemHolder.tv(R.id.tv_type_of_operation)?.text = companyInfo.sg_class_name
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.visible()
                    itemHolder.view(R.id.ll_type_of_operation)?.visible()
                    itemHolder.tv(R.id.tv_type_of_operation)?.visible()
                    itemHolder.tv(R.id.tv_title_scope_of_storage)?.text = "仓储范围"
                    itemHolder.tv(R.id.tv_scope_of_storage)?.text = companyInfo.storage_class_name

                    // The vehicle-count rows follow the same rule as the transport type: shown
                    // only when truck_count is above zero after null becomes 0.
                    itemHolder.tv(R.id.tv_title_car_quantity)?.text = "车辆数量"
                    itemHolder.tv(R.id.tv_car_quantity)?.text = "${companyInfo.truck_count}辆"
                    if ((companyInfo.truck_count ?: 0) > 0) {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.visible()
                        itemHolder.tv(R.id.tv_car_quantity)?.visible()
                    } else {
                        itemHolder.tv(R.id.tv_title_car_quantity)?.gone()
                        itemHolder.tv(R.id.tv_car_quantity)?.gone()
                    }
                }
                //商城服务商
                CompanyClassName.MALLSERVICEPROVIDER -> {
                    // Hides the operation and scope text views. The ll_type_of_operation container
                    // and the count rows keep whatever visibility they already had.
                    itemHolder.tv(R.id.tv_title_type_of_operation)?.gone()
                    itemHolder.tv(R.id.tv_type_of_operation)?.gone()
                    itemHolder.tv(R.id.tv_title_scope_of_storage)?.gone()
                    itemHolder.tv(R.id.tv_scope_of_storage)?.gone()
                }
                else -> {
                }
            }
        }
        // Tapping the level icon opens a bottom dialog bound by LevelQueryBinder with this item
        // and holder, over a black30 mask.
        itemHolder.img(R.id.iv_query_level)?.setOnClickListener {
            BottomDialog(LevelQueryBinder(this, itemHolder))
                .setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
                .show()
        }
        // Tapping the star icon opens a bottom dialog bound by StarQueryBinder with this item,
        // over the same mask colour.
        itemHolder.img(R.id.iv_query_star)?.setOnClickListener {
            BottomDialog(StarQueryBinder(this@EnterpriseInformationItem))
                .setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
                .show()
        }
        // Reads companyInfo.co_class when tapped, not at bind time, so it follows the current
        // value of the field. Three cases pick three different dialogs.
        itemHolder.tv(R.id.tv_type_of_operation)?.setOnClickListener {
            val coClass = companyInfo?.co_class
            if (coClass == 10 || coClass == 11) {
                // For co_class 10 or 11, builds a flat (isTreeArray false), three-column
                // SelectDialog with titles from ClassTitleGetter.
                val selectDialog = SelectDialog<SgClass>()
                selectDialog.maxDialogHeight = 550
                selectDialog.dialogStyle = DialogStyle.SHOW
                selectDialog.isSelectCancelable = true
                selectDialog.setSpanCount(3)
                selectDialog.setGetTitle(ClassTitleGetter)
                selectDialog.isTreeArray = false
                selectDialog.itemMarginEnd = 23f
                selectDialog.itemMarginBottom = 10f
                // Splits business_class_name on commas and wraps each piece as an SgClass
                // class_name. "A,B" gives two items, and a null name gives an empty list through
                // orEmpty.
                selectDialog.setData(ArrayList(companyInfo?.business_class_name?.split(",")?.map {
                    SgClass().apply { class_name = it }
                }.orEmpty()))
                // Shown through the fragmentManager passed to the constructor, with an empty tag.
                selectDialog.show(fragmentManager, "")
            } else if (coClass == 12 || coClass == 13) {
                // For co_class 12 or 13, the dialog uses four columns, ScopeTitleGetter, tighter
                // end margins, a maximumHeight of 120 and extra item padding.
                val selectDialog = SelectDialog<SgClass>()
                selectDialog.maxDialogHeight = 550
                selectDialog.dialogStyle = DialogStyle.SHOW
                selectDialog.isSelectCancelable = true
                selectDialog.setSpanCount(4)
                selectDialog.setGetTitle(ScopeTitleGetter)
                selectDialog.isTreeArray = false
                selectDialog.itemMarginEnd = 11f
                selectDialog.itemMarginBottom = 10f
                selectDialog.maximumHeight = 120f
                selectDialog.itemPaddingAbout = 7f
                // Each comma-separated piece of business_scope_name has its spaces turned into
                // line breaks. For example, "A B,C" gives the items "A\nB" and "C".
                selectDialog.setData(ArrayList(companyInfo?.business_scope_name?.split(",")
                    ?.map { SgClass().apply { class_name = it.replace(" ", "\n") } }
                    .orEmpty()))
                selectDialog.show(fragmentManager, "")
            } else {
                // Any other co_class opens a bottom dialog inflated from dialog_query_star, whose
                // close icon dismisses it.
                BottomDialog(object :
                    OnBindView<BottomDialog>(R.layout.dialog_query_star) {
                    override fun onBind(p0: BottomDialog?, p1: View?) {
                        p1?.findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
                            p0?.dismiss()
                        }
                        val recyclerView = p1?.findViewById<RecyclerView>(R.id.rv_list)
                        val title = p1?.findViewById<TextView>(R.id.tv_title)
                        val dialogCoClass = companyInfo?.co_class
                        // The title and list are filled only when co_class is 8 or 9. Otherwise
                        // they stay as the layout defines them.
                        if (dialogCoClass == 8 || dialogCoClass == 9) {
                            title?.text = "营运类别"
                            recyclerView?.apply {
                                // The four-column grid takes its span sizes from
                                // DialogSpanSizeLookup and has smooth scrollbars turned off.
                                val gridLayoutManager = GridLayoutManager(p1?.context, 4).apply {
                                    isSmoothScrollbarEnabled = false
                                    spanSizeLookup = DialogSpanSizeLookup()
                                }
                                layoutManager = gridLayoutManager
                                val textImageDialogAdapter = TextImageDialogAdapter()
                                adapter = textImageDialogAdapter
                                // TextImageDialogAdapter is fed companyInfo's sg_class_list as
                                // read when the dialog binds.
                                textImageDialogAdapter.setList(companyInfo?.sg_class_list)
                            }
                        }
                        // tv_hit is hidden in this dialog whatever the co_class.
                        p1?.findViewById<TextView>(R.id.tv_hit)?.gone()
                    }

                })
                    .setMaskColor(ContextCompat.getColor(itemHolder.context, R.color.black30))
                    .show()
            }
        }
    }
}
