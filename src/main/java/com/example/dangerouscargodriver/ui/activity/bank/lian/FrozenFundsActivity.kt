/*
 * Shows the frozen-fund records of one wallet account. initData asks FrozenFundsViewModel for
 * records using the "user_account_no" intent extra. createObserver turns each LiveData result into
 * the total label and a list of DslAdapter rows. initView must already have given the RecyclerView
 * its adapter and empty-state layout by then. The isEye flag is shared with onClick, which
 * switches the total between the last loaded value and a mask, while a second view opens a hint
 * dialog.
 */
package com.example.dangerouscargodriver.ui.activity.bank.lian

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityFrozenFundsBinding
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.viewmodel.FrozenFundsViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 连连钱包冻结资金
 */
class FrozenFundsActivity:
    BaseAmazingActivity<ActivityFrozenFundsBinding, FrozenFundsViewModel>(ActivityFrozenFundsBinding::inflate) {
    //适配器
    var dslAdapter = DslAdapter()
    //是否明文
    var isEye = true
    @SuppressLint("ResourceType")
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.apply {
            headTitle.text = "冻结资金"
            headTitle.textSize = 20f
            ibBack.setOnClickListener {
                finish()
            }
        }
        vb.rvDsl.apply {
            layoutManager =
                LinearLayoutManager(this@FrozenFundsActivity, LinearLayoutManager.VERTICAL, false)
            adapter = dslAdapter
            DslItemDecoration().attachToRecyclerView(this)
            //空状态
            dslAdapter.dslAdapterStatusItem.itemStateLayoutMap[1] =
                R.layout.view_custom_empty
            // Status 1 is mapped just above to view_custom_empty, and the observer selects it for
            // an empty list. Until the first result replaces it with 0 or 1, the list sits at
            // status 2.
            dslAdapter.render {
                setAdapterStatus(2)
            }
        }
    }

    override fun initData() {
        // If the extra is missing, getStringExtra returns null, and that null is passed on to the
        // view model unchanged.
        mViewModel.acctFrozeRecordList(intent.getStringExtra("user_account_no"))
    }

    override fun createObserver() {
        // Each emission rewrites the total and rebuilds every row inside a fresh render block.
        mViewModel.acctFrozeRecordListLiveData.observe(this){ it ->
            vb.tvSum.text = "${it.user_account_froze_balance}"
            dslAdapter.render {
                if (it.list.dlcIsNotEmpty()){
                    setAdapterStatus(0)
                    it.list?.forEach {
                        dslItem(R.layout.item_frozen_funds) {
                            itemData = it
                            // The lambda captures the record from forEach, so each row shows its
                            // own desc, amount and create_time.
                            itemBindOverride = { itemHolder, _, _, _ ->
                                itemHolder.tv(R.id.tv_bank_name)?.text = it.desc
                                itemHolder.tv(R.id.tv_amount)?.text = it.amount
                                itemHolder.tv(R.id.tv_time)?.text = it.create_time
                            }
                        }
                    }
                }else{
                    setAdapterStatus(1)
                }
            }
        }
    }

    override fun initListener() {
        // Both views are routed to onClick below, which tells them apart by id.
        setOnClick(vb.tvHit,vb.tvEye)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_hit -> {
                // The listener is set on the root view of the hint layout, so a tap anywhere on
                // the dialog content dismisses it.
                var customDialog = CustomDialog(object : OnBindView<CustomDialog>(R.layout.dialog_frozen_funds_hint) {
                    override fun onBind(dialog: CustomDialog?, v: View?) {
                        v?.setOnClickListener { dialog?.dismiss() }
                    }
                })
                customDialog.setMaskColor(ContextCompat.getColor(this ,com.example.dangerouscargodriver.R.color.black30))
                customDialog.show()
            }
            R.id.tv_eye -> {
                // isEye starts true, so the first tap masks the sum as "****" and shows ic_look.
                // The next tap restores the balance from the LiveData's latest value and shows
                // ic_looks.
                isEye = !isEye
                if (isEye){
                    vb.tvSum.text = "${mViewModel.acctFrozeRecordListLiveData.value?.user_account_froze_balance}"
                    var rightImg = ContextCompat.getDrawable(this, com.example.dangerouscargodriver.R.mipmap.ic_looks);
                    // setCompoundDrawables draws a drawable at its own bounds, so without
                    // setBounds the icon would have an empty size and not appear.
                    rightImg?.setBounds(0, 0, rightImg.intrinsicWidth, rightImg.intrinsicHeight);
                    vb.tvEye.setCompoundDrawables(null,null,rightImg,null)
                }else{
                    vb.tvSum.text = "****"
                    var rightImg = ContextCompat.getDrawable(this,com.example.dangerouscargodriver.R.mipmap.ic_look);
                    rightImg?.setBounds(0, 0, rightImg.intrinsicWidth, rightImg.intrinsicHeight);
                    vb.tvEye.setCompoundDrawables(null,null,rightImg,null);
                }
            }
        }
    }
}
