/*
 * Wallet screen built on a pull-to-refresh list whose refresh asks the view model for the linked
 * accounts. When the account list arrives, the observer rebuilds the account items, renders the
 * adapter through LianLianPayRender, and then requests the message box. When the message box
 * answers, the second observer updates the shared message item and only then ends the refresh.
 * Because onResume calls autoRefresh, every return to this screen, for example from card binding
 * or the message box, runs the whole chain again.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.updateAdapterItem
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityLianLianPayWalletBinding
import com.example.dangerouscargodriver.ext.init
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.LianLianPayWalletViewModel

class LianLianPayWalletActivity : BaseAmazingActivity<ActivityLianLianPayWalletBinding, LianLianPayWalletViewModel>(
    ActivityLianLianPayWalletBinding::inflate
) {

    val dslAdapter = DslAdapter()

    var lianLianPayList = arrayListOf<ItemLianLianPay>()
    /**
     * Created once and kept for the activity's life, so the message-box observer can swap in new
     * data and redraw this same item instead of building a new one.
     */
    val mItemPayWallerMessage = ItemPayWallerMessage().apply {
        itemClick = {
            startActivity(Intent(this@LianLianPayWalletActivity, PayWallerMessageActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "钱包"

        vb.title.ibBack.setOnClickListener {
            finish()
        }

        // The refresh callback starts the chain: acctList, then the account observer, then
        // acctMessageBox, then the message-box observer.
        vb.smrList.init(this) {
            mViewModel.acctList()
        }

        vb.rvDsl.adapter = dslAdapter
        vb.rvDsl.layoutManager = LinearLayoutManager(this@LianLianPayWalletActivity)
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, including the first one after creation.
        vb.smrList.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.apply {
            acctListLiveData.observe(this@LianLianPayWalletActivity) { acctList ->
                lianLianPayList.clear()
                if (dlcIsNotEmpty(acctList)) {
                    for (mData in acctList!!) {
                        lianLianPayList.add(ItemLianLianPay(this@LianLianPayWalletActivity).apply {
                            mDataAcctListModel = mData
                            tvCancelClick = View.OnClickListener {
                                // The cancel button revokes the account by its user_account_no.
                                mViewModel.acctRevoke(mData.user_account_no)
                            }
                        })
                    }
                } else {
                    // A null or empty account list still yields one item, with no account model
                    // set.
                    lianLianPayList.add(ItemLianLianPay(this@LianLianPayWalletActivity).apply {
                        //设置空View
                    })
                }

                dslAdapter.render(action = LianLianPayRender(this@LianLianPayWalletActivity, acctList))

                // Requested only after the accounts have arrived, so the two loads always run one
                // after the other.
                mViewModel.acctMessageBox()
            }

            acctMessageBoxLiveData.observe(this@LianLianPayWalletActivity) { mDataModel ->
                mItemPayWallerMessage.mAcctMessageBoxModel = mDataModel
                mItemPayWallerMessage.updateAdapterItem()
                // The spinner is closed only here, once both requests have answered.
                vb.smrList.finishRefresh(true)
            }
        }
    }

    override fun initData() {}

    override fun initListener() {}

    override fun onClick(v: View?) {}
}
