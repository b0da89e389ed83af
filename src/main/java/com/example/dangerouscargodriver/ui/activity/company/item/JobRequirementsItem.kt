/*
 * Collects job requirements in one list row: a working-years choice and up to three certificates
 * are picked from bottom SelectDialogs, and minimum and maximum ages are typed into two EditTexts.
 * Each bind wires click handlers and text watchers that write the user's input into the public
 * fields, which callers read back. The dialogs are built on the first tap and then reused. Sending
 * the "update_data" payload runs the other way, copying those fields back into the views.
 */
package com.example.dangerouscargodriver.ui.activity.company.item

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.angcyo.dsladapter.containsPayload
import com.blankj.utilcode.util.SizeUtils
import com.ralvefen.dlctreeselector.DialogStyle
import com.ralvefen.dlctreeselector.SelectDialog
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.SgClass
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty

class JobRequirementsItem(
    var recruitWorkYears: ArrayList<SgClass>?,
    var recruitCert: ArrayList<SgClass>?
) : DslAdapterItem() {
    /**
     * Built lazily on the first tap and reused on every later tap; its callback writes through
     * boundHolder.
     */
    private var workingYearsDialog: SelectDialog<SgClass>? = null

    private var certificateDialog: SelectDialog<SgClass>? = null

    /**
     * Latest holder this item was bound to; the cached dialogs' callbacks outlive the bind that
     * created them, so they write to this instead of a captured holder.
     */
    private var boundHolder: DslViewHolder? = null

    init {
        itemTag = "JobRequirementsItem"
        itemLayoutId = R.layout.item_new_job_requirements
    }

    /**
     * Single choice from the working-years dialog, or null when the dialog returned an empty list.
     */
    var workingYearsSgClass: SgClass? = null

    var certificateSgClass: ArrayList<SgClass>? = null

    /**最小年龄*/
    var minimumAge: Int? = null

    /**最大年龄*/
    var maximumAge: Int? = null


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>,
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        boundHolder = itemHolder
        //工作年限
        itemHolder.tv(R.id.tv_working_years)?.also { tv ->
            tv.setOnClickListener {
                if (workingYearsDialog == null) {
                    workingYearsDialog = SelectDialog<SgClass>().apply {
                        setGetTitle { it.text = "工作年限" }
                        setTreeArray(false)
                        setData(recruitWorkYears)
                        // One working-years value at most; the certificate dialog below allows
                        // three.
                        setMaximum(1)
                        setSpanCount(3)
                        setDialogStyle(DialogStyle.BOTTOM)
                        setRvPaddingStart(15f)
                        setRvPaddingEnd(15f)
                        setItemMarginEnd(14f)
                        setBackchickList { list ->
                            workingYearsSgClass = list.firstOrNull()
                            boundHolder?.tv(R.id.tv_working_years)?.text = workingYearsSgClass?.class_name
                        }
                    }
                }
                // Requires the row's context to be a FragmentActivity; the cast throws otherwise.
                workingYearsDialog?.show(
                    (itemHolder.context as FragmentActivity).supportFragmentManager,
                    "workingYearsDialog"
                )
            }
        }

        //证书
        itemHolder.tv(R.id.tv_certificate)?.also { tv ->
            tv.setOnClickListener {
                if (certificateDialog == null) {
                    certificateDialog = SelectDialog<SgClass>().apply {
                        setGetTitle { it.text = "资格证书" }
                        setTreeArray(false)
                        setData(recruitCert)
                        setMaximum(3)
                        setSpanCount(3)
                        setDialogStyle(DialogStyle.BOTTOM)
                        setRvPaddingStart(15f)
                        setRvPaddingEnd(15f)
                        setItemMarginEnd(14f)
                        setBackchickList { list ->
                            certificateSgClass = ArrayList(list)
                            // Shows the names comma-joined, e.g. two picks named A and B display
                            // as "A,B".
                            boundHolder?.tv(R.id.tv_certificate)?.text =
                                certificateSgClass?.map { it.class_name }?.joinToString(",")
                        }
                    }
                }
                certificateDialog?.show(
                    (itemHolder.context as FragmentActivity).supportFragmentManager,
                    "certificateDialog"
                )
            }
        }

        //最小年龄
        itemHolder.et(R.id.et_minimum_age)?.also { etMinimumAge ->
            (etMinimumAge.getTag(R.id.et_minimum_age) as? TextWatcher)?.let { etMinimumAge.removeTextChangedListener(it) }
            // The watcher is stored as a view tag under the same id, so a rebind of a recycled
            // view removes the earlier watcher first; without that, every bind would stack another
            // watcher on the field.
            etMinimumAge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Text that dlcIsNotEmpty rejects gives null; text that does not parse as an
                    // Int, such as "abc" or a value past Int range, gives 0; "25" gives 25.
                    this@JobRequirementsItem.minimumAge =
                        if (dlcIsNotEmpty(s)) s.toString().toIntOrNull() ?: 0 else null
                }

            }.also { etMinimumAge.setTag(R.id.et_minimum_age, it) })
        }

        //最大年龄
        itemHolder.et(R.id.et_maximum_age)?.also { etMaximumAge ->
            (etMaximumAge.getTag(R.id.et_maximum_age) as? TextWatcher)?.let { etMaximumAge.removeTextChangedListener(it) }
            etMaximumAge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Same parsing as the minimum age.
                    this@JobRequirementsItem.maximumAge =
                        if (dlcIsNotEmpty(s)) s.toString().toIntOrNull() ?: 0 else null
                }

            }.also { etMaximumAge.setTag(R.id.et_maximum_age, it) })
        }

        // Extra bottom spacing of 10dp, converted to pixels.
        itemBottomInsert = SizeUtils.dp2px(10f)

        //使用pay load更新就会回调
        if (payloads.containsPayload("update_data")) {
            // setText on the age fields also fires the watchers above, which parse the same text
            // back into the fields unchanged; null ages leave the fields as they are.
            itemHolder.tv(R.id.tv_working_years)?.setText(workingYearsSgClass?.class_name)
            itemHolder.tv(R.id.tv_certificate)?.setText(certificateSgClass?.map { it.class_name }?.joinToString(","))
            minimumAge?.also { itemHolder.et(R.id.et_minimum_age)?.setText(it.toString()) }
            maximumAge?.also { itemHolder.et(R.id.et_maximum_age)?.setText(it.toString()) }
        }
    }
}
