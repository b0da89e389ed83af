/*
 * Shows one truck source, identified by the "truck_source_id" extra, as a DslAdapter list and
 * drives the two bottom buttons from the loaded model. initData picks one of two view model detail
 * calls, depending on whether a "type" extra is present. The mTruckSourceModel observer then
 * rebuilds the list and relabels the buttons. Clicks are dispatched by each button's current label
 * text, so actions depend on that observer having run. A successful take down or relist reloads
 * the details, a deletion closes the screen, and an applet URL result triggers a moments share.
 */
package com.example.dangerouscargodriver.ui.activity.truck

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityTruckSourceDetailsBinding
import com.example.dangerouscargodriver.ext.gone
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ext.toast
import com.example.dangerouscargodriver.ui.activity.matching.MatchingActivity
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog
import com.example.dangerouscargodriver.utils.DlcTextUtils
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.WxUtils
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import com.example.dangerouscargodriver.viewmodel.TruckSourceDetailsViewModel

/**
 * 功能描述：车源详情
 *
 * tip：车源的status字段是1：发布中、2：已下架、3：已过期
 */
class TruckSourceDetailsActivity :
    BaseAmazingActivity<ActivityTruckSourceDetailsBinding, TruckSourceDetailsViewModel>(
        ActivityTruckSourceDetailsBinding::inflate
    ) {


    /**
     * Sets the header, makes back finish the screen, and attaches the lazily built adapter with a
     * linear layout and an item decoration.
     */
    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "车源详情"
        vb.title.ibBack.setOnClickListener {
            finish()
        }


        vb.rvDsl.layoutManager = LinearLayoutManager(this)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)

        // The adapter is put in status 2 before any data arrives; the model observer sets it to 0
        // after adding items.
        dslAdapter.render {
            setAdapterStatus(2)
        }
    }

    override fun initData() {

        // A missing id extra falls back to 0, which is passed to the view model unchanged.
        if(intent.getStringExtra("type") != null) mViewModel.getTsDetail(
            intent.getIntExtra("truck_source_id",0)
        )
        else mViewModel.getTruckSourceDetail(intent.getIntExtra("truck_source_id",0))
    }

    override fun createObserver() {
        // This runs on every model emission, including the reload after a status change, so the
        // list and the button labels follow the latest status.
        mViewModel.mTruckSourceModel.observe(this) {

            dslAdapter.render {
                dslItem(R.layout.item_title, routeTitleItem())//公有标题
                dslItem(R.layout.item_route_message) {
                    itemBindOverride = RouteItemRender(this@TruckSourceDetailsActivity, it)
                }//公有

                dslItem(R.layout.item_title, truckTitleItem())
                // The plate number row is added only when truckNo is non-empty; all the other rows
                // are always added.
                if (dlcIsNotEmpty(it.truckNo))dslItem(R.layout.item_form_shwo_text, truckNoItem(this@TruckSourceDetailsActivity,it))

                dslItem(
                    R.layout.item_form_shwo_text, truckClassItem(this@TruckSourceDetailsActivity,it)
                )
                dslItem(
                    R.layout.item_form_shwo_text_copy, tsNumberItem(this@TruckSourceDetailsActivity,it)
                )//公有
                dslItem(R.layout.item_form_shwo_text, weightItem(this@TruckSourceDetailsActivity,it))

                dslItem(R.layout.item_form_shwo_text, sgClassItem(this@TruckSourceDetailsActivity,it))

                dslItem(R.layout.item_title, freightTitleItem())
                // This row shows "-" unless expectPrice parses to a positive whole number.
                dslItem(R.layout.item_form_shwo_text) {
                    itemBindOverride = ExpectPriceItemRender(it)
                }
                dslItem(R.layout.item_title, contactTitleItem())
                dslItem(R.layout.item_form_shwo_text, contactItem(this@TruckSourceDetailsActivity,it))
                dslItem(R.layout.item_form_shwo_text, phoneItem(this@TruckSourceDetailsActivity,it))
                setAdapterStatus(0)
            }

            // With the "type" extra, only the contact owner action is offered and the left button
            // is hidden.
            if(intent.getStringExtra("type") != null){
                vb.tvLeft.gone()
                vb.tvRight.text = "联系车主"
            }else{
                // Status 1 offers take down and match cargo, and status 2 offers delete and
                // relist. Any other status, such as 3, offers only delete and hides the right
                // button.
                when(it.status){
                    1->{
                        vb.tvLeft.text = "下架"
                        vb.tvRight.text = "匹配货源"
                    }

                    2->{
                        vb.tvLeft.text = "删除"
                        vb.tvRight.text = "上架"
                    }

                    else ->{
                        vb.tvLeft.text = "删除"
                        vb.tvRight.gone()
                    }
                }
            }

        }

        //车源 上下架
        mViewModel.operateTruckSourceState.observe(this) {
            // After a take down or relist succeeds, the details are fetched again, and the model
            // observer re-renders the list and updates the labels.
            if (it) {
                mViewModel.getTruckSourceDetail(intent.getIntExtra("truck_source_id", 0))
            }
        }

        //车源 删除
        mViewModel.delTruckSourceState.observe(this) {
            if (it) {
                finish()
            }
        }
        // 获取小程序跳转地址
        mViewModel.appletWebUrlLiveData.observe(this){ appletWebUrl->
            val title = "[车源]" + "${mViewModel.mTruckSourceModel.value?.fromCityName}-${mViewModel.mTruckSourceModel.value?.toCityName} ${mViewModel.mTruckSourceModel.value?.truckClass}" + " ${mViewModel.mTruckSourceModel.value?.sgClass} ${mViewModel.mTruckSourceModel.value?.weight}吨" + " ${
                if (mViewModel.mTruckSourceModel.value?.expectPrice?.toDoubleOrNull().formDoubleGreaterThanZero()) {
                    "${mViewModel.mTruckSourceModel.value?.expectPrice}元"
                } else {
                    ""
                }
            }"

            // The title above is built from the current model. With from "A", to "B", class "X",
            // sg "Y", weight "10" and price "300", it reads "[车源]A-B X Y 10吨 300元". The price part
            // is blank unless the price parses to more than zero. Null fields appear as "null"
            // through string templates.
            logd("车源的title================= $title")

            // The applet URL posted by getAppletWebUrl, which the share dialog's third action
            // calls, becomes the shared link.
            ShareUtils.shareWechatMoments(
                title,
                "",
                "https://cdn.app-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",
                appletWebUrl
            )
        }


    }

    /**
     * Lazy, so the adapter is created on first use in initView, and every later render reuses the
     * same instance.
     */
    private val dslAdapter: DslAdapter by lazy {
        DslAdapter()
    }

    override fun initListener() {
        // Registers all four views so that their clicks reach onClick.
        setOnClick(vb.tvCustomerService, vb.tvShare, vb.tvLeft, vb.tvRight)
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            //微信客服
            R.id.tv_customer_service->{
                WxUtils.wx(this)
            }
            //分享
            R.id.tv_share -> {

                // The dialog gets three callbacks. The first is a one-key share of the same title
                // and a page path with truck_source_id. The second opens a chat page with
                // msg_type=2 and the id. The third requests the applet URL, whose result the
                // appletWebUrlLiveData observer shares.
                ShareCustomDialog (
                    {
                        val title = "[车源]" + "${mViewModel.mTruckSourceModel.value?.fromCityName}-${mViewModel.mTruckSourceModel.value?.toCityName} ${mViewModel.mTruckSourceModel.value?.truckClass}" + " ${mViewModel.mTruckSourceModel.value?.sgClass} ${mViewModel.mTruckSourceModel.value?.weight}吨" + " ${
                            if (mViewModel.mTruckSourceModel.value?.expectPrice?.toDoubleOrNull().formDoubleGreaterThanZero()) {
                                "${mViewModel.mTruckSourceModel.value?.expectPrice}元"
                            } else {
                                ""
                            }
                        }"

                        ShareUtils.shareOneKeyShareTitleLinkImageUrl(
                            title,
                            "sgOrders/vehicle/vehicleDetails/vehicleDetails?truck_source_id=${mViewModel.mTruckSourceModel.value?.truckSourceId}",
                            "https://cdn.app-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png"
                        )

                    },
                    {
                        ShareUtils.openDangerousBlog(
                            this@TruckSourceDetailsActivity,
                            "pages/chat/chat?msg_type=2&id="+
                                    "${mViewModel.mTruckSourceModel.value?.truckSourceId}"
                        )
                    },
                    {
                        mViewModel.getAppletWebUrl()
                    }
                ).show(supportFragmentManager,"ShareCustomDialog")


            }
            //下架或删除
            R.id.tv_left -> {

                // The action is chosen by comparing the label text set in the model observer, so a
                // changed label there must also change here. Both actions use the intent's id, not
                // the model's.
                if(vb.tvLeft.text == "下架"){
                    mViewModel.operateTruckSource(intent.getIntExtra("truck_source_id", 0))
                }else if(vb.tvLeft.text == "删除"){
                    mViewModel.delTruckSource(intent.getIntExtra("truck_source_id", 0))
                }

            }
            //匹配货源、上架或联系车主
            R.id.tv_right -> {

                // "匹配货源" passes the model's truckSourceId, which is null if no model has loaded.
                // "上架" uses the same operateTruckSource call as take down.
                if(vb.tvRight.text == "匹配货源"){
                    val intent = Intent(this, MatchingActivity::class.java)
                    intent.putExtra(
                        "truckSourceId", mViewModel.mTruckSourceModel.value?.truckSourceId
                    )
                    startActivity(intent)
                }else if(vb.tvRight.text == "上架"){
                    mViewModel.operateTruckSource(intent.getIntExtra("truck_source_id", 0))
                }else if(vb.tvRight.text == "联系车主"){
                    //联系车主
                    if (DlcTextUtils().isNotEmpty(mViewModel.mTruckSourceModel.value?.submitPhone)) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + mViewModel.mTruckSourceModel.value?.submitPhone)
                        startActivity(intent)
                    } else {
                        toast("网络繁忙请刷新页面")
                    }
                }
            }
        }
    }

}
