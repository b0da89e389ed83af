/*
 * Shows the screen that follows a successful publish: a header item (ItemReleaseSuccess) with
 * recommendations for the published listing below it, chosen by the intent's type extra. initView
 * adds the header. initData reads the type and ids from the intent and asks
 * ReleaseSuccessViewModel for matching data. Each list observer in createObserver appends a
 * section title, rows and a footer, then tells the header by payload whether anything was found.
 * The header's share buttons call view model detail requests, and the detail, poster and link
 * observers pass titles, page paths and an image address to ShareUtils.
 */
package com.example.dangerouscargodriver.ui.activity.successful

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslItemDecoration
import com.angcyo.dsladapter.dslItem
import com.example.dangerouscargodriver.BaseApp
import com.example.dangerouscargodriver.R
import com.example.dangerouscargodriver.base.activity.BaseAmazingActivity
import com.example.dangerouscargodriver.databinding.ActivityReleaseSuccessBinding
import com.example.dangerouscargodriver.ext.logd
import com.example.dangerouscargodriver.ui.activity.recommended.item.SgListDslItem
import com.example.dangerouscargodriver.utils.ShareUtils
import com.example.dangerouscargodriver.utils.dlcIsEmpty
import com.example.dangerouscargodriver.utils.dlcIsNotEmpty
import com.example.dangerouscargodriver.utils.formDoubleGreaterThanZero
import com.example.dangerouscargodriver.viewmodel.ReleaseSuccessViewModel

class ReleaseSuccessActivity :
    BaseAmazingActivity<ActivityReleaseSuccessBinding, ReleaseSuccessViewModel>(
        ActivityReleaseSuccessBinding::inflate
    ) {

    /**
     * One adapter serves the whole screen: the header is added first in initView, and each
     * observer's render block appends its items after it.
     */
    val dslAdapter = DslAdapter()

    /**
     * The caller must send one of these exact strings as the type extra. A missing or unmatched
     * type makes initData and both share clicks do nothing; only the header falls back to
     * SUPPLYOFGOODS.
     */
    companion object {
        val SUPPLYOFGOODS = "Supply of goods"       //货源
        val CARSOURCE = "Car source"       //车源
        val APPLYFORAJOB = "Apply for a job"       //求职
        val INVITEFORAJOB = "Invite for a job"       //招聘
        val BULKDELIVERY = "Bulk delivery"       //拼车


    }

    /**
     * The listeners are created with the activity but run only on click, so intent and id (the
     * header item's own id) are read at that moment and reflect the id last assigned in initView
     * or initData.
     */
    private val itemReleaseSuccess = ItemReleaseSuccess().apply {

        // Goods and bulk delivery share one detail request, and car source uses the truck detail.
        // Job seeking and hiring share getRecruitDetails and are told apart by the boolean.
        clickShare = View.OnClickListener { itemView ->
            intent.getStringExtra("type")?.let { type ->
                if (type == SUPPLYOFGOODS || type == BULKDELIVERY) {
                    mViewModel.sgDetail(id)
                } else if (type == CARSOURCE) {  //车源
                    mViewModel.getTsDetail(id)
                } else if (type == APPLYFORAJOB) {    //求职
                    mViewModel.getRecruitDetails(id, true)
                } else if (type == INVITEFORAJOB) {   //招聘
                    mViewModel.getRecruitDetails(id, false)
                }
            }
        }
        // The moments variant passes true and covers only goods, bulk delivery and car source.
        clickMomentShare = View.OnClickListener { itemView ->
            intent.getStringExtra("type")?.let { type ->
                if (type == SUPPLYOFGOODS || type == BULKDELIVERY) {
                    mViewModel.sgDetail(id, true)
                } else if (type == CARSOURCE) {  //车源
                    mViewModel.getTsDetail(id, true)
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.title.headTitle.text = "发布成功"
        vb.title.ibBack.setOnClickListener { finish() }
        vb.rvDsl.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        vb.rvDsl.adapter = dslAdapter
        DslItemDecoration().attachToRecyclerView(vb.rvDsl)
        // Status 2 is set before the header is added, and each of the four list observers sets it
        // to 0 after appending its results.
        dslAdapter.render {
            setAdapterStatus(2)
            itemReleaseSuccess.type = intent.getStringExtra("type") ?: SUPPLYOFGOODS
            // The int id extra defaults to 0 when absent. initData replaces it for goods, bulk and
            // car types, whose ids arrive as strings.
            itemReleaseSuccess.id = intent.getIntExtra("id", 0)
            addLastItem(itemReleaseSuccess)
        }
    }

    override fun onClick(v: View) {

    }

    /**
     * Chooses the recommendation request from the type extra and sets the header's id from the
     * extra that type uses.
     */
    override fun initData() {
        intent.getStringExtra("type")?.let { type ->
            if (type == SUPPLYOFGOODS || type == BULKDELIVERY) {
                // For example, sg_id 57 gives id 57, and a non-numeric or missing sg_id gives
                // null. The raw string is what goes to getCarCorporationModel.
                itemReleaseSuccess.id = intent.getStringExtra("sg_id")?.toIntOrNull()
                mViewModel.getCarCorporationModel(intent.getStringExtra("sg_id"))   //获取运力
            } else if (type == CARSOURCE) {  //车源
                itemReleaseSuccess.id = intent.getStringExtra("tid")?.toIntOrNull()
                // from_id is a comma-separated list. The branches below check its last element,
                // then index 1, then index 0, and use the first that is not 0.
                intent.getStringExtra("from_id")?.split(",").let { ids ->
                    try {
                        // Examples: 11,22,33 calls getGoodsCorporation(33, 22); 11,22,0 calls (22,
                        // 22); 11,0,0 calls (11, 0); 0,0,0 requests nothing. A missing from_id
                        // leaves ids null, so the first condition is true and both arguments are
                        // null.
                        when {
                            ids?.get(ids.size - 1) != "0" -> {
                                mViewModel.getGoodsCorporation(ids?.get(ids.size - 1), ids?.get(1))
                            }

                            ids[1] != "0" -> {
                                mViewModel.getGoodsCorporation(ids[1], ids[1])
                            }

                            ids[0] != "0" -> {
                                mViewModel.getGoodsCorporation(ids[0], ids[1])
                            }
                        }
                    } catch (e: Exception) {  //高德定位获取当前城市编码
                        // Any exception falls back here. For example, a one-element list such as
                        // 11 passes the first check and then fails reading index 1. The location
                        // fix's adCode is sent, together with index 1 if it exists.
                        getGaoDeLets {
                            mViewModel.getGoodsCorporation(it.adCode, ids?.getOrNull(1))
                        }
                    }
                }


            } else if (type == APPLYFORAJOB) {    //求职
                itemReleaseSuccess.id = intent.getIntExtra("id", 0)
                // Job seeking requests recruit data for the city_id extra, and hiring below
                // requests the recruit list for the same extra.
                mViewModel.getRecruitCorporation(intent.getStringExtra("city_id"))
            } else if (type == INVITEFORAJOB) {   //招聘
                itemReleaseSuccess.id = intent.getIntExtra("id", 0)
                mViewModel.getRecruitList(intent.getStringExtra("city_id"))
            }

        }
    }

    override fun initListener() {

    }

    /**
     * Runs one high-accuracy AMap fix with the application context and forwards it to the given
     * listener. The client stops and destroys itself inside its own callback, so every call builds
     * a new client and none is kept on the activity.
     */
    private fun getGaoDeLets(mAMapLocationListener: AMapLocationListener) {
        val aMapLocationClient: AMapLocationClient =
            AMapLocationClient(BaseApp.getAppContext()).apply {
                //设置定位回调监听
                setLocationListener { location ->
                    mAMapLocationListener.onLocationChanged(location)
                    this@apply.stopLocation()
                    this@apply.onDestroy()
                }
            }
        val aMapLocationClientOption = AMapLocationClientOption()
        //设置定位场景，目前支持三种场景（签到、出行、运动，默认无场景）
        aMapLocationClientOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        aMapLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Together with isOnceLocationLatest below, this asks for a single fix instead of
        // continuous updates, which is why the callback can tear the client down.
        aMapLocationClientOption.isOnceLocation = true
        // 设置单次精确定位
        aMapLocationClientOption.isOnceLocationLatest = true
        aMapLocationClient.setLocationOption(aMapLocationClientOption)
        aMapLocationClient.startLocation()
    }

    /**
     * Registers every observer. The four list observers follow one pattern, and the rest turn
     * detail, poster and link results into shares.
     */
    override fun createObserver() {

        mViewModel.carCorporationModelLiveDate.observe(this) { carCorporationModel ->
            dslAdapter.render {
                // Order within the render: the item_title_successful_sg title and truck rows, then
                // the alliance title and rows, then a white item_title footer if either list had
                // rows, and finally the header's empty or normal payload. Each !! relies on
                // dlcIsNotEmpty having just passed for the same list.
                if (dlcIsNotEmpty(carCorporationModel.truckSourceModelList)) {
                    dslItem(R.layout.item_title_successful_sg) {}
                    carCorporationModel.truckSourceModelList!!.forEach { truckSourceModel ->
                        dslItem(R.layout.item_sg_list_home) {
                            // Here this is the DslAdapterItem being built, which lets
                            // TruckSourceItemBinder set the bottom inset on its own row.
                            itemBindOverride = TruckSourceItemBinder(truckSourceModel, this)
                        }
                    }
                }
                if (dlcIsNotEmpty(carCorporationModel.allianceMemberModelList)) {
                    dslItem(R.layout.item_title_successful_alliance) {}
                    carCorporationModel.allianceMemberModelList!!.forEach { allianceMemberModel ->
                        dslItem(R.layout.item_successful_alliance) {
                            // The activity is named explicitly because this is the adapter item,
                            // and the binder needs the activity for Glide and the drawables.
                            itemBindOverride =
                                AllianceMemberItemBinder(allianceMemberModel, this@ReleaseSuccessActivity)
                        }
                    }
                }
                if (dlcIsNotEmpty(carCorporationModel.truckSourceModelList)
                    || dlcIsNotEmpty(carCorporationModel.allianceMemberModelList)
                ) {
                    dslItem(R.layout.item_title) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.v<View>(R.id.view_title)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ReleaseSuccessActivity,
                                    R.color.white
                                )
                            )
                        }
                    }
                }
                if (dlcIsEmpty(carCorporationModel.truckSourceModelList) && dlcIsEmpty(
                        carCorporationModel.allianceMemberModelList
                    )
                ) {
                    // The header gets data_is_empty only when both lists are empty; a single
                    // non-empty list is enough for data_is_normal.
                    itemReleaseSuccess.updateAdapterItem("data_is_empty")
                } else {
                    itemReleaseSuccess.updateAdapterItem("data_is_normal")
                }
                setAdapterStatus(0)
            }
        }
        mViewModel.sgCorporationModelLiveDate.observe(this) {
            dslAdapter.render {
                if (dlcIsNotEmpty(it.mSgListBeanList)) {
                    dslItem(R.layout.item_title_successful_sg) {}
                    // These rows are SgListDslItem instances added whole, not a layout with a bind
                    // override.
                    it.mSgListBeanList!!.forEach { sg ->
                        addLastItem(SgListDslItem(sg).apply {
                            itemClick = {
                            }
                        })
                    }
                }

                if (dlcIsNotEmpty(it.allianceMemberModelList)) {
                    dslItem(R.layout.item_title_successful_alliance) {}
                    it.allianceMemberModelList!!.forEach { allianceMemberModel ->
                        dslItem(R.layout.item_successful_alliance) {
                            itemBindOverride =
                                AllianceMemberItemBinder2(allianceMemberModel, this@ReleaseSuccessActivity)
                        }
                    }
                }
                if (dlcIsNotEmpty(it.mSgListBeanList) || dlcIsNotEmpty(it.allianceMemberModelList)) {
                    dslItem(R.layout.item_title) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.v<View>(R.id.view_title)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ReleaseSuccessActivity,
                                    R.color.white
                                )
                            )
                        }
                    }
                }
                // Same rule: the header reports data_is_empty only if the sg list and the alliance
                // list are both empty.
                if (dlcIsEmpty(it.mSgListBeanList) && dlcIsEmpty(it.allianceMemberModelList)) {
                    itemReleaseSuccess.updateAdapterItem("data_is_empty")
                } else {
                    itemReleaseSuccess.updateAdapterItem("data_is_normal")
                }
                setAdapterStatus(0)
            }
        }
        mViewModel.recruitCorporationLiveDate.observe(this) {
            dslAdapter.render {
                if (dlcIsNotEmpty(it.mRecruitModelList)) {
                    dslItem(R.layout.item_title_successful_sg) {}
                    it.mRecruitModelList!!.forEach { action ->
                        dslItem(R.layout.item_recruitment) {}
                    }
                }
                if (dlcIsNotEmpty(it.allianceMemberModelList)) {
                    dslItem(R.layout.item_title_successful_alliance) {}
                    it.allianceMemberModelList!!.forEach { allianceMemberModel ->
                        dslItem(R.layout.item_successful_alliance) {
                            itemBindOverride =
                                AllianceMemberItemBinder3(allianceMemberModel, this@ReleaseSuccessActivity)
                        }
                    }
                }
                // The footer appears once, after both sections, when either the recruit list or
                // the alliance list has rows.
                if (dlcIsNotEmpty(it.mRecruitModelList) || dlcIsNotEmpty(it.allianceMemberModelList)) {
                    dslItem(R.layout.item_title) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.v<View>(R.id.view_title)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ReleaseSuccessActivity,
                                    R.color.white
                                )
                            )
                        }
                    }
                }
                if (dlcIsEmpty(it.mRecruitModelList) && dlcIsEmpty(it.allianceMemberModelList)) {
                    itemReleaseSuccess.updateAdapterItem("data_is_empty")
                } else {
                    itemReleaseSuccess.updateAdapterItem("data_is_normal")
                }
                setAdapterStatus(0)
            }
        }
        mViewModel.recruitListLiveDate.observe(this) {
            dslAdapter.render {
                // A single list decides everything here: rows, footer and data_is_normal, or just
                // data_is_empty when it is empty.
                if (dlcIsNotEmpty(it)) {
                    dslItem(R.layout.item_title_successful_sg) {}
                    it.forEach { action ->
                        dslItem(R.layout.item_job_wanted) {}
                    }
                    dslItem(R.layout.item_title) {
                        itemBindOverride = { itemHolder, _, _, _ ->
                            itemHolder.v<View>(R.id.view_title)?.setBackgroundColor(
                                ContextCompat.getColor(
                                    this@ReleaseSuccessActivity,
                                    R.color.white
                                )
                            )
                        }
                    }
                    itemReleaseSuccess.updateAdapterItem("data_is_normal")
                }else{
                    itemReleaseSuccess.updateAdapterItem("data_is_empty")
                }

                setAdapterStatus(0)
            }
        }
        mViewModel.sgDetailBeanLiveDate.observe(this) {
            // The goods share title holds the route, class, goods name and loading start time, and
            // the page path carries the sg id.
            val shareTitle = "[货源]" + it.addressInfo.fromCity + "-" + it.addressInfo.toCity+" "+it.baseInfo.sgClassName+" "+it.baseInfo.sgName+"  装货时间  "+it.baseInfo.loadStartTime
            val path = "/sgOrders/sgDetails/sgDetails?sg_id=" + it.baseInfo.sgId + "&current_user_type=3"
            ShareUtils.shareOneKeyShareTitleLinkImageUrl(shareTitle,path, "https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png")
        }
        // 车源
        mViewModel.mTruckSourceModel.observe(this) {
            // The price with 元 is appended only when formDoubleGreaterThanZero accepts the parsed
            // expectPrice. For example, weight 30 and price 1500 end the title with 30吨 1500元,
            // while a rejected price leaves it ending in 30吨 and a space.
            val shareTitle = "[车源]" + it.fromCityName + "-" + it.toCityName+" "+it.truckClass+" "+it.sgClass+" "+it.weight+"吨 "+
                    if (formDoubleGreaterThanZero(it.expectPrice?.toDoubleOrNull())) "${it.expectPrice}元" else ""
           val path = "sgOrders/vehicle/vehicleDetails/vehicleDetails?truck_source_id=" + it.truckSourceId
           ShareUtils.shareOneKeyShareTitleLinkImageUrl(shareTitle,path, "https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png")
        }
        // 求职
        mViewModel.mRecruitDetailsModel.observe(this) {
            // Job-seeking shares use the position and recruit type, with the resume detail page
            // path.
            val shareTitle = "[求职信息]" + it.position_ext + " " + it.recruit_type_ext
            val path ="manageTools/jobAndRecruit/recruit/recruitDetail/resumeDetail?id=" + it.id
            ShareUtils.shareOneKeyShareTitleLinkImageUrl(shareTitle,path,"https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png")
        }
        // 招聘
        mViewModel.mRecruitDetailsShareModel.observe(this) {
            // Hiring shares add area and salary and point to the recruit detail page.
            val shareTitle = "[招聘信息]" + it.position_ext + " " + it.area_ext + " " + it.salary_ext + " " + it.recruit_type_ext
            val path = "manageTools/jobAndRecruit/recruit/recruitDetail/recruitDetail?id=" + it.id
            ShareUtils.shareOneKeyShareTitleLinkImageUrl(shareTitle,path,"https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png")
        }
        mViewModel.generateSgPoster.observe(this) {
            // The generated poster is passed to ShareUtils' WeChat Moments image share.
            ShareUtils.shareWechatMomentsToImage(it.poster)
        }

        // Moments text is rebuilt from the detail nested in the link result, and it.link is passed
        // as the shared address. Other types share nothing.
        mViewModel.appletWebUrlLiveData.observe(this) {
            intent.getStringExtra("type")?.let { type ->
                if (type == SUPPLYOFGOODS || type == BULKDELIVERY) {
                        //货源的朋友圈信息
                        val shareTitle = "[货源]" + it.mSgDetailBean?.addressInfo?.fromCity + "-" + it.mSgDetailBean?.addressInfo?.toCity+" "+it.mSgDetailBean?.baseInfo?.sgClassName+" "+it.mSgDetailBean?.baseInfo?.sgName+"  装货时间  "+it.mSgDetailBean?.baseInfo?.loadStartTime
                        ShareUtils.shareWechatMoments(shareTitle,"","https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",it.link)
                } else if (type == CARSOURCE) {  //车源
                    //车源的朋友圈信息
                    val shareTitle = "[车源]" + it.mTruckSourceModel?.fromCityName + "-" + it.mTruckSourceModel?.toCityName+" "+it.mTruckSourceModel?.truckClass+" "+it.mTruckSourceModel?.sgClass+" "+it.mTruckSourceModel?.weight+"吨 "+
                            if (formDoubleGreaterThanZero(it.mTruckSourceModel?.expectPrice?.toDoubleOrNull())) "${it.mTruckSourceModel?.expectPrice}元" else ""
                    logd("车源的title================= $shareTitle")
                    ShareUtils.shareWechatMoments(shareTitle,"","https://cdn.share-assets.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png",it.link)
                }
            }
        }
    }
}
