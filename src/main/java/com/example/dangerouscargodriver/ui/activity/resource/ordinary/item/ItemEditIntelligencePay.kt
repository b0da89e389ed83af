/*
 * Renders a freight and payment editing row in a DslAdapter list: it shows a pickup time from
 * infoX, a payment-mode label, and a freight input that writes into infoX.expected_price. As the
 * user types, a text watcher recomputes the net amount after the commission percentage in
 * mUserCommissionConfigModel. Whether payment_form is 1 decides if the freight and commission
 * views are shown at all. Named payloads let the host refresh only the time, the payment mode, or
 * the commission rate.
 */
package com.example.dangerouscargodriver.ui.activity.resource.ordinary.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.SizeUtils
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.bean.InfoX
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.visible
import com.example.dangerouscargodriver.ext.visibleOrGone
import com.example.dangerouscargodriver.utils.DlcTextUtils

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class ItemEditIntelligencePay : DslAdapterItem() {

    /**
     * Shared order model; the watcher writes expected_price back into it, so the host reads the
     * typed freight from here.
     */
    var infoX: InfoX? = null
    /**
     * Commission settings: status 1 shows the commission views, and value is a percentage taken
     * off the freight.
     */
    var mUserCommissionConfigModel: UserCommissionConfigModel? = null
    /**
     * Click handlers supplied by the host; a null handler leaves the view with no click listener.
     */
    var tvTimeClick: ((View) -> Unit)? = null
    var tvPayClick: ((View) -> Unit)? = null

    init {
        itemTag = "ItemEditIntelligencePay"
        itemLayoutId = R.layout.item_edit_intelligence_pay
    }


    override fun onItemBind(
        itemHolder: DslViewHolder,
        itemPosition: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, itemPosition, adapterItem, payloads)
        // Adds 20dp of spacing below this item on every bind.
        itemBottomInsert = SizeUtils.dp2px(20f)

        // installTime is treated as seconds: appending "000" turns it into milliseconds, so
        // 1700000000 becomes 1700000000000.
        infoX?.installTime?.toLong()?.let {

            itemHolder.tv(R.id.tv_time)?.run {

                // A time falling on the current day under a yyyy-MM-dd comparison shows the fixed
                // label; any other day shows month and day.
                text = if (DlcTextUtils().isThisTime(
                        Date("${infoX?.installTime}000".toLong()),
                        "yyyy-MM-dd"
                    )
                ) {
                    "今天"
                } else {
                    SimpleDateFormat("MM月dd号").format("${infoX?.installTime}000".toLong())
                }
            }
        }



        itemHolder.tv(R.id.tv_time)?.run {
            setOnClickListener(tvTimeClick)
        }

        itemHolder.tv(R.id.tv_pay)?.run {

            setOnClickListener(tvPayClick)
        }

        // The previous watcher is kept in the view tag and removed first, so rebinding a recycled
        // holder never stacks watchers that would each update tv_money.
        itemHolder.et(R.id.et_freight)?.run {
            (getTag(R.id.et_freight) as? TextWatcher)?.let { removeTextChangedListener(it) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (DlcTextUtils().isNotEmpty(s)) {
                        if (DlcTextUtils().isNotEmpty(mUserCommissionConfigModel?.value)) {

                            itemHolder.tv(R.id.tv_money)?.run {
                                // Net amount is freight × (1 − value/100); for example, 1000 typed
                                // with value 5 gives 1000 × 0.95 = 950 before retainDecimal
                                // formats it.
                                text = "¥" + DlcTextUtils().retainDecimal(
                                    (s.toString().toDoubleOrNull() ?: 0.0).times(1 - mUserCommissionConfigModel?.value?.div(100)!!), 2, 4
                                )
                            }
                            // Unparseable input such as "." is stored as 0.0 instead of throwing.
                            infoX?.expected_price = s.toString().toDoubleOrNull() ?: 0.0
                        } else {
                            // Without a commission value, the raw typed text is echoed unchanged.
                            itemHolder.tv(R.id.tv_money)?.run {
                                text = "¥" + s
                            }
                            infoX?.expected_price = s.toString().toDoubleOrNull() ?: 0.0
                        }
                    } else {
                        // Cleared input resets both the shown amount and the stored price to zero.
                        itemHolder.tv(R.id.tv_money)?.run {
                            text = "¥0"
                        }
                        infoX?.expected_price = 0.0
                    }

                }

            }.also { setTag(R.id.et_freight, it) })
        }

        // This runs after the watcher is attached, so setText also refreshes tv_money through
        // afterTextChanged. A price of 0.0 leaves the field unchanged.
        if (infoX?.expected_price ?: 0.0 > 0.0) {

            itemHolder.et(R.id.et_freight)?.run {
                // Going through BigDecimal of the string keeps the Double's shortest text, e.g.
                // 950.0 stays "950.0".
                setText(BigDecimal(infoX?.expected_price.toString()).toString())
            }
        }

        itemHolder.tv(R.id.tv_pay)?.run {
            text = if (infoX?.payment_form == 1) {
                "线上支付"
            } else {
                "电议"
            }
        }

        // Any payment_form other than 1 hides the freight section; clearing the input fires the
        // watcher, which resets expected_price to 0.0 and the amount to "¥0".
        if (infoX?.payment_form != 1) {

            itemHolder.tv(R.id.tv_title_3)?.run {
                gone()
            }

            itemHolder.et(R.id.et_freight)?.run {
                setText("")
                gone()
            }

            itemHolder.tv(R.id.tv_title_money)?.run {
                gone()
            }

            itemHolder.tv(R.id.tv_money)?.run {
                gone()
            }

            itemHolder.tv(R.id.tv_title_serve)?.run {
                gone()
            }

            itemHolder.tv(R.id.tv_serve)?.run {
                gone()
            }

        } else {
            itemHolder.tv(R.id.tv_title_3)?.run {
                visible()
            }
            itemHolder.et(R.id.et_freight)?.run {
                visible()
            }
            // The commission title, amount and rate views are shown only when status is exactly 1;
            // a null config hides them.
            itemHolder.tv(R.id.tv_title_money)?.run {
                visibleOrGone(mUserCommissionConfigModel?.status==1 )
            }

            itemHolder.tv(R.id.tv_money)?.run {
                visibleOrGone(mUserCommissionConfigModel?.status==1)
            }

            itemHolder.tv(R.id.tv_title_serve)?.run {
                visibleOrGone(mUserCommissionConfigModel?.status==1 )
            }

            itemHolder.tv(R.id.tv_serve)?.run {
                visibleOrGone(mUserCommissionConfigModel?.status==1 )
            }

        }

        // Payload handling repeats the full-bind logic for partial refreshes; because of the
        // else-if, update_tv_pay is skipped when update_tv_time is present in the same payload
        // list.
        if (payloads.contains("update_tv_time")) {

            itemHolder.tv(R.id.tv_time)?.run {

                text = if (DlcTextUtils().isThisTime(
                        Date("${infoX?.installTime}000".toLong()),
                        "yyyy-MM-dd"
                    )
                ) {
                    "今天"
                } else {
                    SimpleDateFormat("MM月dd号").format("${infoX?.installTime}000".toLong())
                }
            }
        } else if (payloads.contains("update_tv_pay")) {
            itemHolder.tv(R.id.tv_pay)?.run {
                text = if (infoX?.payment_form == 1) {
                    "线上支付"
                } else {
                    "电议"
                }
            }
            if (infoX?.payment_form != 1) {
                itemHolder.tv(R.id.tv_title_3)?.run {
                    gone()
                }

                itemHolder.et(R.id.et_freight)?.run {
                    setText("")
                    gone()
                }

                itemHolder.tv(R.id.tv_title_money)?.run {
                    gone()
                }

                itemHolder.tv(R.id.tv_money)?.run {
                    gone()
                }

                itemHolder.tv(R.id.tv_title_serve)?.run {
                    gone()
                }

                itemHolder.tv(R.id.tv_serve)?.run {
                    gone()
                }
            } else {
                itemHolder.tv(R.id.tv_title_3)?.run {
                    visible()
                }
                itemHolder.et(R.id.et_freight)?.run {
                    visible()
                }
                itemHolder.tv(R.id.tv_title_money)?.run {
                    visibleOrGone(mUserCommissionConfigModel?.status==1)
                }

                itemHolder.tv(R.id.tv_money)?.run {
                    visibleOrGone(mUserCommissionConfigModel?.status==1 )
                }

                itemHolder.tv(R.id.tv_title_serve)?.run {
                    visibleOrGone(mUserCommissionConfigModel?.status==1 )
                }

                itemHolder.tv(R.id.tv_serve)?.run {
                    visibleOrGone(mUserCommissionConfigModel?.status==1)
                }
            }
        }
        // The rate text is set only on this payload, so a bind without it leaves tv_serve showing
        // whatever it held before.
        if (payloads.contains("update_money")) {
            itemHolder.tv(R.id.tv_serve)?.run {
                text = "${mUserCommissionConfigModel?.value}%"
            }
        }


    }
}
