/*
 * Declares the app's server endpoints as a Retrofit service interface. Each method binds one path,
 * relative to the Retrofit base URL, to a typed result wrapped in ResultResponse, and list
 * endpoints wrap their items in BasePagination. Retrofit generates the implementation at runtime,
 * so the interface holds no state and sets no call order of its own. Nearly every method is a
 * suspend POST that forwards a caller-built RequestBody unchanged and returns the converted reply
 * to the coroutine. The exceptions are one multipart upload, one form-encoded query and a
 * streaming GET that returns a Call for the caller to run.
 */
package com.example.dangerouscargodriver.base.httputils

import com.example.dangerouscargodriver.base.FaceVerifyModel
import com.example.dangerouscargodriver.bean.AcctBankCardModel
import com.example.dangerouscargodriver.bean.AcctBankCardStatusModel
import com.example.dangerouscargodriver.bean.AcctListModel
import com.example.dangerouscargodriver.bean.AcctMessageBoxModel
import com.example.dangerouscargodriver.bean.AcctStatusModel
import com.example.dangerouscargodriver.bean.AcctTradeMsgModel
import com.example.dangerouscargodriver.bean.AddHealthAssessResultModel
import com.example.dangerouscargodriver.bean.AgreementModel
import com.example.dangerouscargodriver.bean.AllianceMemberModel
import com.example.dangerouscargodriver.bean.AppInitModel
import com.example.dangerouscargodriver.bean.ApplyDetailModel
import com.example.dangerouscargodriver.bean.ApprovalDataModel
import com.example.dangerouscargodriver.bean.ApprovalDetailModel
import com.example.dangerouscargodriver.bean.ApprovalListModel
import com.example.dangerouscargodriver.bean.ApprovalStaffListModel
import com.example.dangerouscargodriver.bean.ApprovalTypeDetailModel
import com.example.dangerouscargodriver.bean.ApprovalTypeModel
import com.example.dangerouscargodriver.bean.ApprovalTypeTotalModel
import com.example.dangerouscargodriver.bean.AreaBean
import com.example.dangerouscargodriver.bean.AroundTheRegionModel
import com.example.dangerouscargodriver.bean.AttrBean
import com.example.dangerouscargodriver.bean.AuditIdModel
import com.example.dangerouscargodriver.bean.BalanceModel
import com.example.dangerouscargodriver.bean.BankAccountModel
import com.example.dangerouscargodriver.bean.BankCardDetailModel
import com.example.dangerouscargodriver.bean.BankCardStatusModel
import com.example.dangerouscargodriver.bean.BankNameModel
import com.example.dangerouscargodriver.bean.BannerModel
import com.example.dangerouscargodriver.bean.BarkOrderId
import com.example.dangerouscargodriver.bean.BatchAddSgModel
import com.example.dangerouscargodriver.bean.BindBankModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.bean.CarrierDetailsModel
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.CertifyBean
import com.example.dangerouscargodriver.bean.CheckDrivingContentModel
import com.example.dangerouscargodriver.bean.CheckDrivingLogModel
import com.example.dangerouscargodriver.bean.CheckDrivingModel
import com.example.dangerouscargodriver.bean.CheckIdCardBean
import com.example.dangerouscargodriver.bean.CityDataInfo
import com.example.dangerouscargodriver.bean.ClientDetailMode
import com.example.dangerouscargodriver.bean.ClientRoutesModel
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.bean.CommentModel
import com.example.dangerouscargodriver.bean.CompanyContactModel
import com.example.dangerouscargodriver.bean.CompanyDetailsModel
import com.example.dangerouscargodriver.bean.CompanyNewsModel
import com.example.dangerouscargodriver.bean.CompanyPortalInfo
import com.example.dangerouscargodriver.bean.CompanyServiceModel
import com.example.dangerouscargodriver.bean.CompanySettledBean
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.bean.ContractModel
import com.example.dangerouscargodriver.bean.CostDetailModel
import com.example.dangerouscargodriver.bean.CostTypeModel
import com.example.dangerouscargodriver.bean.CountModel
import com.example.dangerouscargodriver.bean.CustomerServiceModel
import com.example.dangerouscargodriver.bean.DataOverviewModel
import com.example.dangerouscargodriver.bean.DeptGroupStaffModel
import com.example.dangerouscargodriver.bean.DeptModel
import com.example.dangerouscargodriver.bean.DiscernBusinessLicenseModel
import com.example.dangerouscargodriver.bean.DriverBankCardModel
import com.example.dangerouscargodriver.bean.DriverStatusModel
import com.example.dangerouscargodriver.bean.EveryDayIncomeExpendModel
import com.example.dangerouscargodriver.bean.FindUserNoAuditSgBean
import com.example.dangerouscargodriver.bean.FrozeRecordModel
import com.example.dangerouscargodriver.bean.GoodsBean
import com.example.dangerouscargodriver.bean.HazardousGoodsModel
import com.example.dangerouscargodriver.bean.HealthAssessDetailModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.InfoSgNameMsdsModel
import com.example.dangerouscargodriver.bean.InformModel
import com.example.dangerouscargodriver.bean.InternalControlDataModel
import com.example.dangerouscargodriver.bean.LastOrderContact
import com.example.dangerouscargodriver.bean.LatAndLngModel
import com.example.dangerouscargodriver.bean.LianBalanceModel
import com.example.dangerouscargodriver.bean.LianLianPayRandomModel
import com.example.dangerouscargodriver.bean.LogisticsParkModel
import com.example.dangerouscargodriver.bean.MallAddressModel
import com.example.dangerouscargodriver.bean.MallGoodsModel
import com.example.dangerouscargodriver.bean.MallOrderDetailModel
import com.example.dangerouscargodriver.bean.MallOrderGoodsModel
import com.example.dangerouscargodriver.bean.MallOrderModel
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.MallPayeeModel
import com.example.dangerouscargodriver.bean.ManageToolModel
import com.example.dangerouscargodriver.bean.MatchingModel
import com.example.dangerouscargodriver.bean.MatchingTruckSourceModel
import com.example.dangerouscargodriver.bean.MsdsDetailModel
import com.example.dangerouscargodriver.bean.NewsInteractionDetailModel
import com.example.dangerouscargodriver.bean.NewsInteractionModel
import com.example.dangerouscargodriver.bean.OnBoardingFilesModel
import com.example.dangerouscargodriver.bean.OnBoardingLogModel
import com.example.dangerouscargodriver.bean.OrderListBean
import com.example.dangerouscargodriver.bean.OrderPoundListModel
import com.example.dangerouscargodriver.bean.OrderStrModel
import com.example.dangerouscargodriver.bean.PackingListModel
import com.example.dangerouscargodriver.bean.PayeeChannelModel
import com.example.dangerouscargodriver.bean.PendingMattersModel
import com.example.dangerouscargodriver.bean.PieceImageModel
import com.example.dangerouscargodriver.bean.PlatformHazardousGoodsModel
import com.example.dangerouscargodriver.bean.PortalCompanyModel
import com.example.dangerouscargodriver.bean.PortalGoodsModel
import com.example.dangerouscargodriver.bean.PortalInteractionModel
import com.example.dangerouscargodriver.bean.PortalInvoiceDetailModel
import com.example.dangerouscargodriver.bean.PortalQualificationsModel
import com.example.dangerouscargodriver.bean.PromptPageStatusModel
import com.example.dangerouscargodriver.bean.QrCodeLoginModel
import com.example.dangerouscargodriver.bean.QuickLinkModel
import com.example.dangerouscargodriver.bean.RecAndPayModel
import com.example.dangerouscargodriver.bean.RecruitDetailsModel
import com.example.dangerouscargodriver.bean.RecruitModel
import com.example.dangerouscargodriver.bean.RemindBeforeDrivingModel
import com.example.dangerouscargodriver.bean.RkFileIdModel
import com.example.dangerouscargodriver.bean.RkPayMsgOrderModel
import com.example.dangerouscargodriver.bean.RkPicIdBean
import com.example.dangerouscargodriver.bean.RoleDetailModel
import com.example.dangerouscargodriver.bean.RoleInfoModel
import com.example.dangerouscargodriver.bean.RoleListBean
import com.example.dangerouscargodriver.bean.SearchChemicalModel
import com.example.dangerouscargodriver.bean.SelectCompanyModel
import com.example.dangerouscargodriver.bean.ServiceConfigClassModel
import com.example.dangerouscargodriver.bean.ServiceConfigDetailModel
import com.example.dangerouscargodriver.bean.ServiceConfigModel
import com.example.dangerouscargodriver.bean.SettledModel
import com.example.dangerouscargodriver.bean.SettledSuccessPromptModel
import com.example.dangerouscargodriver.bean.SgDataDiscern
import com.example.dangerouscargodriver.bean.SgDetailBean
import com.example.dangerouscargodriver.bean.SgListBean
import com.example.dangerouscargodriver.bean.SgListOneBean
import com.example.dangerouscargodriver.bean.SgNettingFreightModel
import com.example.dangerouscargodriver.bean.SgPosterModel
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.bean.SplashAdModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffApprovalModel
import com.example.dangerouscargodriver.bean.StaffDetailBean
import com.example.dangerouscargodriver.bean.StaffListModel
import com.example.dangerouscargodriver.bean.StaffListTreeModel
import com.example.dangerouscargodriver.bean.StaffModel
import com.example.dangerouscargodriver.bean.SubBranchNameModel
import com.example.dangerouscargodriver.bean.ToSubmitInfo
import com.example.dangerouscargodriver.bean.TodayCheckDrivingCountModel
import com.example.dangerouscargodriver.bean.TradeChannelModel
import com.example.dangerouscargodriver.bean.TradeConfigModel
import com.example.dangerouscargodriver.bean.TrainingPlanModel
import com.example.dangerouscargodriver.bean.TrainingPlanStaffModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.bean.TruckModel
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.bean.TruckSourceModel
import com.example.dangerouscargodriver.bean.TruckSpreadModel
import com.example.dangerouscargodriver.bean.TruckTeamDetailModel
import com.example.dangerouscargodriver.bean.TruckTradingDetailModel
import com.example.dangerouscargodriver.bean.TruckTradingModel
import com.example.dangerouscargodriver.bean.UploadFile
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel
import com.example.dangerouscargodriver.bean.UserGuideModel
import com.example.dangerouscargodriver.bean.UserInTransitOrderModel
import com.example.dangerouscargodriver.bean.UserInfo
import com.example.dangerouscargodriver.bean.UserLogModel
import com.example.dangerouscargodriver.bean.VerifyAccountInfo
import com.example.dangerouscargodriver.bean.VerifyFreeInfo
import com.example.dangerouscargodriver.bean.WalletCountModel
import com.example.dangerouscargodriver.bean.WalletUpgradeModel
import com.example.dangerouscargodriver.bean.WechatPayModel
import com.example.dangerouscargodriver.bean.address.AreaDataModel
import com.example.dangerouscargodriver.bean.business.BusinessReportModel
import com.example.dangerouscargodriver.net.BasePagination
import com.example.dangerouscargodriver.net.ResultResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit builds a proxy for this interface and checks each method's annotations the first time
 * that method is invoked, unless eager validation is switched on. A malformed annotation therefore
 * raises an exception at that first call, not when the service is created. Several methods below
 * share a path or a result model, and those pairings are noted where they occur.
 */
interface ApiServiceLiveData {
    /**
     * A RequestBody parameter skips Retrofit's converters, so the post carries whatever content
     * type and encoding the caller built. The payload is typed Any, which binds no model: callers
     * can rely on the ResultResponse envelope but get only converter-default objects for its data.
     * As in every suspend method here, a non-2xx status throws HttpException and a network failure
     * throws IOException instead of returning.
     */
    @POST("v4/getSmsCode")
    suspend fun getSmsCode(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * FaceVerifyModel is imported from the base package, not from bean like the other result
     * models. The call suspends without blocking the caller's thread, because Retrofit enqueues
     * it. Cancelling the calling coroutine cancels the underlying HTTP request.
     */
    @POST("v4/faceVerify")
    suspend fun faceVerify(@Body requestBody: RequestBody): ResultResponse<FaceVerifyModel>

    /**
     * 二维码登陆
     */
    @POST("v4/adminCompany/qrCodeLogin")
    suspend fun qrCodeLogin(@Body requestBody: RequestBody): ResultResponse<QrCodeLoginModel>

    /**
     * 用户完善信息
     */
    @POST("v4/saveStaff")
    suspend fun saveStaff(@Body requestBody: RequestBody): ResultResponse<StaffModel>

    /**
     * 记录 APP 启动
     */
    @POST("v4/recordAppLaunch")
    suspend fun recordAppLaunch(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 上传文件
     */
    @Multipart
    @POST("v4/uploadFile")
    suspend fun uploadFile(
        @PartMap file: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part type: MultipartBody.Part,
    ): ResultResponse<UploadFile>

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * 获取个人信息
     */
    @POST("v4/getUserInfo")
    suspend fun getUserInfo(): ResultResponse<UserInfo>


    /**
     * 查询个人资料是否处于可编辑状态
     */
    @POST("v4/getStaffEditStatus")
    suspend fun getStaffEditStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 公司入驻
     */
    @POST("v4/companySettled")
    suspend fun companySettled(@Body requestBody: RequestBody): ResultResponse<GoodsBean>

    /**
     * 校验银行卡是否已被使用
     */
    @POST("v4/checkBindCoBankCardPay")
    suspend fun checkBindCoBankCardPay(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * 车辆入驻
     */
    @POST("v4/truckSettled")
    suspend fun truckSettled(@Body requestBody: RequestBody): ResultResponse<AuditIdModel>

    /**
     * 获取当前用户待提交的企业信息或车辆
     */
    @POST("v4/getToSubmitInfo")
    suspend fun getToSubmitInfo(): ResultResponse<ToSubmitInfo>

    /**
     * 查询车牌号是否已添加
     */
    @POST("v4/getTruckInfo")
    suspend fun getTruckInfo(@Body requestBody: RequestBody): ResultResponse<TruckInfoBean>

    /**
     * 银行卡认证
     */
    @POST("v4/updateBindCoBankCard")
    suspend fun updateBindCoBankCard(@Body requestBody: RequestBody): ResultResponse<BindBankModel>

    /**
     * 银行卡认证
     */
    @POST("v4/bindCoBankCard")
    suspend fun bindCoBankCard(@Body requestBody: RequestBody): ResultResponse<BindBankModel>



    /**
     * 公司信息保存可修改
     */
    @POST("v4/editCompanyInfo")
    suspend fun editCompanyInfo(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取公司信息
     */
    @POST("v4/getCompanyInfo")
    suspend fun getCompanyInfo(@Body requestBody: RequestBody): ResultResponse<CompanyDetailsModel>

    /**
     * 获取车辆信息
     */
    @POST("v4/getTruckInfoByBindingDriver")
    suspend fun getTruckInfoByBindingDriver(@Body requestBody: RequestBody): ResultResponse<TruckModel>


    /**
     * 修改车辆信息
     */
    @POST("v4/editTruck")
    suspend fun editTruck(@Body requestBody: RequestBody): ResultResponse<TruckModel>

    /**
     * 车辆解绑
     */
    @POST("v4/unbindTruck")
    suspend fun unBindTruck(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 车辆绑定
     */
    @POST("v4/bindTruck")
    suspend fun bindTruck(@Body requestBody: RequestBody): ResultResponse<Any>


    /**
     * 获取资质证书列表
     */
    @POST("v4/getCertify")
    suspend fun getCertify(@Body requestBody: RequestBody): ResultResponse<CertifyBean>

    /**
     * 获取个人银行卡列表
     */
    @POST("v4/getDriverBankCard")
    suspend fun getDriverBankCard(@Body requestBody: RequestBody): ResultResponse<DriverBankCardModel>


    /**
     * 添加车辆信息
     */
    @POST("v4/addTruck")
    suspend fun addTruck(@Body requestBody: RequestBody): ResultResponse<TruckModel>

    /**
     * 修改手机号获取验证码
     */
    @POST("v4/getChangePhoneCode")
    suspend fun getChangePhoneCode(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 修改手机号
     */
    @POST("v4/changePhone")
    suspend fun changePhone(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 查询司机资质认证状态
     */
    @POST("v4/driverStatus")
    suspend fun driverStatus(@Body requestBody: RequestBody): ResultResponse<DriverStatusModel>

    /**
     * 获取车辆列表
     */
    @POST("v4/getTruckList")
    suspend fun getTruckList(@Body requestBody: RequestBody): ResultResponse<BasePagination<TruckModelX>>

    /**
     * 货源列表
     */
    @POST("v4/truckSourceHall")
    suspend fun getTruckSourceHall(@Body requestBody: RequestBody): ResultResponse<BasePagination<TruckSourceModel>>

    /**
     * 获取城市信息
     */
    @POST("v4/getCityInfo")
    suspend fun getCityInfo(@Body requestBody: RequestBody): ResultResponse<CityDataInfo>

    /**
     * 获取SG列表
     */
    @POST("v4/sgList")
    suspend fun getSgList(@Body requestBody: RequestBody): ResultResponse<BasePagination<SgListBean>>

    /**
     * 司机预约查询货物列表（车主用）
     */
    @POST("v4/matchingSg")
    suspend fun getMatchingSg(@Body requestBody: RequestBody): ResultResponse<BasePagination<MatchingModel>>

    /**
     * 获取SG详情
     */
    @POST("v4/sgDetail")
    suspend fun sgDetail(@Body requestBody: RequestBody): ResultResponse<SgDetailBean>

    /**
     * 司机车辆预约
     */
    @POST("v4/matchingTruckSource")
    suspend fun getMatchingTruckSource(@Body requestBody: RequestBody): ResultResponse<BasePagination<MatchingTruckSourceModel>>

    /**
     * 司机端获取货源接口列表
     */
    @POST("v4/getTruckSourceList")
    suspend fun getTruckSourceList(@Body requestBody: RequestBody): ResultResponse<BasePagination<TruckSourceModel>>

    /**
     * 货源详情
     */
    @POST("v4/truckSourceDetail")
    suspend fun truckSourceDetail(@Body requestBody: RequestBody): ResultResponse<TruckSourceModel>

    /**
     * 货源增删改成
     */
    @POST("v4/operateTruckSource")
    suspend fun operateTruckSource(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取货源联系方式
     */
    @POST("v4/getTruckSourceContact")
    suspend fun getTruckSourceContact(@Body requestBody: RequestBody): ResultResponse<UserLogModel>

    /**
     * 货源保存
     */
    @POST("v4/addTruckSource")
    suspend fun addTruckSource(@Body requestBody: RequestBody): ResultResponse<MutableMap<String, Any>>
    /**
     * appInit接口
     */
    @POST("appInit")
    suspend fun appInit(): ResultResponse<AppInitModel>


    /**
     * 交易方管理---我的银行列表
     */
    @POST("v4/getBankAccount")
    suspend fun getBankAccount(@Body requestBody: RequestBody): ResultResponse<BasePagination<BankAccountModel>>

    /**
     * 交易方管理---查看绑定的银行卡
     */
    @POST("v4/getBankCardStatus")
    suspend fun getBankCardStatus(@Body requestBody: RequestBody): ResultResponse<BankCardStatusModel>

    /**
     * 交易方管理---查询用户
     */
    @POST("v4/checkStaffPhone")
    suspend fun checkStaffPhone(@Body requestBody: RequestBody): ResultResponse<DriverBankCardModel>

    /**
     * 交易方管理---设置当前账户交易通道
     */
    @POST("v4/checkTradeChannel")
    suspend fun checkTradeChannel(@Body requestBody: RequestBody): ResultResponse<TradeChannelModel>

    /**
     * 账户安全---查询账户
     */
    @POST("v4/acctStatus")
    suspend fun acctStatus(@Body requestBody: RequestBody): ResultResponse<AcctStatusModel>

    /**
     * 交易方管理---注册个人账号
     */
    @POST("v4/bindPersonalBankCard")
    suspend fun bindPersonalBankCard(@Body requestBody: RequestBody): ResultResponse<BindBankModel>

    /**
     * 交易方管理---更新绑卡结果
     */
    @POST("v4/updateBindPersonalBankCard")
    suspend fun updateBindPersonalBankCard(@Body requestBody: RequestBody): ResultResponse<BindBankModel>

    /**
     * 交易方管理---绑定银行卡
     */
    @POST("v4/bindBankAccount")
    suspend fun bindBankAccount(@Body requestBody: RequestBody): ResultResponse<BindBankModel>

    /**
     * 交易方管理---修改绑卡结果
     */
    @POST("v4/updateBankAccount")
    suspend fun updateBankAccount(@Body requestBody: RequestBody): ResultResponse<BindBankModel>

    /**
     * 交易方管理---银行卡查询
     */
    @POST("v4/findBankName")
    suspend fun findBankName(@Body requestBody: RequestBody): ResultResponse<BasePagination<BankNameModel>>

    /**
     * 交易方管理---支行查询
     */
    @POST("v4/findBankName")
    suspend fun findSubBranchName(@Body requestBody: RequestBody): ResultResponse<BasePagination<SubBranchNameModel>>

    /**
     * 交易方管理---解绑账号
     */
    @POST("v4/cancelBankAccount")
    suspend fun cancelBankAccount(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 交易方管理----账号排序
     */
    @POST("v4/sortBankAccount")
    suspend fun sortBankAccount(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 订单列表
     */
    @POST("v4/orderList")
    suspend fun getOrderList(@Body requestBody: RequestBody): ResultResponse<BasePagination<OrderListBean>>

    /**
     * 电子回单
     */
    @POST("v4/getElecReceipt")
    suspend fun getElecReceipt(@Body requestBody: RequestBody): ResultResponse<MutableMap<String, Any>>

    /**
     * 根据重量订单的运费是否已支付
     */
    @POST("v4/getOrderPayStatus")
    suspend fun getOrderPayStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 尾款支付
     */
    @POST("v4/aliPayApp")
    suspend fun alipay(@Body requestBody: RequestBody): ResultResponse<OrderStrModel>

    /**
     * 尾款支付(微信)
     */
    @POST("v4/wechatPay")
    suspend fun wechatPay(@Body requestBody: RequestBody): ResultResponse<WechatPayModel>

    /**
     * 订单详情
     */
    @POST("v4/orderDetail")
    suspend fun getOrderDetail(@Body requestBody: RequestBody): ResultResponse<OrderListBean>

    /**
     * 根据坐标获取地区
     */
    @POST("v4/getAreaByCoordinate")
    suspend fun getAreaByCoordinate(@Body requestBody: RequestBody): ResultResponse<AreaBean>

    /**
     * 个人中心--充值提现--获取汇通付交易信息
     */
    @POST("v4/acctTradeMsg")
    suspend fun acctTradeMsg(@Body requestBody: RequestBody): ResultResponse<AcctTradeMsgModel>

    /**
     * 个人中心--充值提现--汇通付充值
     */
    @POST("v4/acctRecharge")
    suspend fun acctRecharge(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 个人中心--充值提现--汇通付提现
     */
    @POST("v4/acctWithdraw")
    suspend fun acctWithdraw(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 个人中心--充值提现--汇通付查询账户
     */
    @POST("v4/acctList")
    suspend fun acctList(@Body requestBody: RequestBody): ResultResponse<BasePagination<AcctListModel>>

    //--------------------------------------------商品模块----------------------------------------------------------------//

    /**
     * 危化品列表
     */
    @POST("v4/coGoodsList")
    suspend fun hazardousGoodsList(@Body requestBody: RequestBody): ResultResponse<BasePagination<HazardousGoodsModel>>

    /**
     * 模糊搜索化学品
     */
    @POST("v4/searchChemical")
    suspend fun searchChemical(@Body requestBody: RequestBody): ResultResponse<BasePagination<SearchChemicalModel>>

    /**
     * 键入即搜索化学品model
     */
    @POST("v4/msdsDetail")
    suspend fun msdsDetail(@Body requestBody: RequestBody): ResultResponse<SearchChemicalModel>

    /**
     * 根据sg_name键入即搜索化学品货重信息
     */
    @POST("v4/getInfoBySgName")
    suspend fun getInfoBySgName(@Body requestBody: RequestBody): ResultResponse<InfoSgNameMsdsModel>

    /**
     * 历史zp列表
     */
    @POST("v4/coPackingList")
    suspend fun packingList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PackingListModel>>

    /**
     * 编辑危化品
     */
    @POST("v4/saveCoGoods")
    suspend fun saveHazardousGoods(@Body requestBody: RequestBody): ResultResponse<HazardousGoodsModel>

    /**
     * 危化品详情
     */
    @POST("v4/coGoodsDetail")
    suspend fun coGoodsDetail(@Body requestBody: RequestBody): ResultResponse<HazardousGoodsModel>

    /**
     * 编辑zp
     */
    @POST("v4/saveCoPacking")
    suspend fun savePacking(@Body requestBody: RequestBody): ResultResponse<PackingListModel>

    //--------------------------------------------车源模块----------------------------------------------------------------//

    /**
     * 发布车源
     */
    @POST("v4/truckSpread")
    suspend fun truckSpread(@Body requestBody: RequestBody): ResultResponse<TruckSpreadModel>

    /**
     * 车源详情
     */
    @POST("v4/truckSpreadDetail")
    suspend fun truckSpreadDetail(@Body requestBody: RequestBody): ResultResponse<TruckModel>

    /**
     * 运能详情
     */
    @POST("v4/capacityDetail")
    suspend fun capacityDetail(@Body requestBody: RequestBody): ResultResponse<CapacityListModel>

    /**
     * 车源交易 列表
     */
    @POST("v4/truckTradingList")
    suspend fun truckTradingList(@Body requestBody: RequestBody): ResultResponse<BasePagination<TruckTradingModel>>

    /**
     * 车源交易保存
     */
    @POST("v4/saveTruckTrading")
    suspend fun saveTruckTrading(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 车源交易详情
     */
    @POST("v4/truckTradingDetail")
    suspend fun truckTradingDetail(@Body requestBody: RequestBody): ResultResponse<TruckTradingDetailModel>

    /**
     * 删除车源交易列表
     */
    @POST("v4/delTruckTrading")
    suspend fun delTruckTrading(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 运能列表
     */
    @POST("v4/getCapacityList")
    suspend fun getCapacityList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CapacityListModel>>

    /**
     * 自定义列表选中状态
     */
    @POST("v4/saveServiceConfig")
    suspend fun saveServiceConfig(@Body requestBody: RequestBody): ResultResponse<CompanyServiceModel>

    /**
     * 自定义列表列表
     */
    @POST("v4/serviceConfigClass")
    suspend fun serviceConfigClass(@Body requestBody: RequestBody): ResultResponse<ServiceConfigClassModel>

    /**
     * 删除运能
     */
    @POST("v4/delCapacity")
    suspend fun delCapacity(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 新增编辑SG
     */
    @POST("v4/addSg")
    suspend fun addSg(@Body requestBody: RequestBody): ResultResponse<GoodsBean>

    /**
     * 保存车源
     */
    @POST("v4/saveCapacity")
    suspend fun saveCapacity(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取用户余额
     */
    @POST("v4/getUserBalance")
    suspend fun getUserBalance(): ResultResponse<BalanceModel>

    /**
     * 获取用户列表
     */
    @POST("v4/staffList")
    suspend fun getStaffList(@Body requestBody: RequestBody): ResultResponse<StaffListModel>

    /**
     * 页面配置
     */
    @POST("v4/promptPageStatus")
    suspend fun promptPageStatus(@Body requestBody: RequestBody): ResultResponse<PromptPageStatusModel>

    /**
     * 页面配置编辑
     */
    @POST("v4/promptPageStatusSave")
    suspend fun promptPageStatusSave(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 发布货源/找车主
     */
    @POST("v4/appointContractOrder")
    suspend fun appointContractOrder(@Body requestBody: RequestBody): ResultResponse<Map<String,Any>>

    /**
     * 角色列表
     */
    @POST("v4/roleList")
    suspend fun getRoleList(@Body requestBody: RequestBody): ResultResponse<RoleListBean>

    /**
     * 角色详情
     */
    @POST("v4/roleDetail")
    suspend fun getRoleDetail(@Body requestBody: RequestBody): ResultResponse<RoleDetailModel>

    /**
     * 角色编辑保存
     */
    @POST("v4/editRole")
    suspend fun editRole(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取地区列表
     */
    @POST("v4/getAreaData")
    suspend fun getAreaData(@Body requestBody: RequestBody): ResultResponse<AreaDataModel>

    /**
     * 组织架构列表
     */
    @POST("v4/deptList")
    suspend fun deptList(@Body requestBody: RequestBody): ResultResponse<BasePagination<DeptModel>>

    /**
     * 组织架构详情
     */
    @POST("v4/deptDetail")
    suspend fun deptDetail(@Body requestBody: RequestBody): ResultResponse<DeptModel>

    /**
     * 获取协议
     */
    @POST("v4/agreement")
    suspend fun getAgreement(@Body requestBody: RequestBody): ResultResponse<AgreementModel>

    /**
     * 订单审核 个人详情
     */
    @POST("v4/staffDetail")
    suspend fun getStaffDetail(@Body requestBody: RequestBody): ResultResponse<StaffDetailBean>

    /**
     * 员工删除
     */
    @POST("v4/delStaff")
    suspend fun delStaff(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is typed Any, so callers can use only the ResultResponse envelope. The declared
     * return type is non-null, so a successful HTTP reply with no body at all raises an exception
     * instead of returning.
     */
    @POST("v4/acctRevoke")
    suspend fun acctRevoke(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取客服链接
     */
    @POST("weCom/getKfLink")
    suspend fun getKfLink(@Body requestBody: RequestBody): ResultResponse<CustomerServiceModel>

    /**
     * The reply binds to RkFileIdModel. The caller supplies the request body, media type included,
     * unchanged, so the field names the server expects are set wherever that body is built, not
     * here.
     */
    @POST("v4/getRkFileId")
    suspend fun getRkFileId(@Body requestBody: RequestBody): ResultResponse<RkFileIdModel>

    /**
     * 获取签约方密钥、授权码以及商户编号
     */
    @POST("v4/vMallPayeeInfo")
    suspend fun vMallPayeeInfo(@Body requestBody: RequestBody): ResultResponse<MallPayeeModel>

    /**
     * 商品列表
     */
    @POST("v4/vMallGoodsList")
    suspend fun vMallGoodsList(@Body requestBody: RequestBody): ResultResponse<BasePagination<MallGoodsModel>>
    /**
     * 商品详情
     */
    @POST("v4/vMallGoodsDetail")
    suspend fun vMallGoodsDetail(@Body requestBody: RequestBody): ResultResponse<MallGoodsModel>
    /**
     * 地址列表
     */
    @POST("v4/vMallDeliveryList")
    suspend fun vMallDeliveryList(@Body requestBody: RequestBody): ResultResponse<BasePagination<MallAddressModel>>
    /**
     * 地址删除
     */
    @POST("v4/vMallDeliveryDel")
    suspend fun vMallDeliveryDel(@Body requestBody: RequestBody): ResultResponse<Any>
    /**
     * 更新默认地址
     */
    @POST("v4/vMallDeliverySetDefault")
    suspend fun vMallDeliverySetDefault(@Body requestBody: RequestBody): ResultResponse<Any>
    /**
     * 地址详情
     */
    @POST("v4/vMallDeliveryDetail")
    suspend fun vMallDeliveryDetail(@Body requestBody: RequestBody): ResultResponse<MallAddressModel>
    /**
     * 添加编辑地址
     */
    @POST("v4/vMallDeliverySave")
    suspend fun vMallDeliverySave(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 商品下单
     */
    @POST("v4/vMallPlaceOrder")
    suspend fun vMallPlaceOrder(@Body requestBody: RequestBody): ResultResponse<OrderStrModel>
    /**
     * 获取商品佣金比例支付通道
     */
    @POST("v4/vMallGoodsPayeeChannel")
    suspend fun vMallGoodsPayeeChannel(@Body requestBody: RequestBody): ResultResponse<PayeeChannelModel>
    /**
     * 查询订单是否支付成功
     */
    @POST("v4/getVMallOrderPayStatus")
    suspend fun getVMallOrderPayStatus(@Body requestBody: RequestBody): ResultResponse<MallPayWalletModel>
    /**
     *  商品订单金额计算
     */
    @POST("v4/vMallOrderAmountCalculation")
    suspend fun vMallOrderAmountCalculation(@Body requestBody: RequestBody): ResultResponse<MallOrderGoodsModel>
    /**
     *  商品订单列表
     */
    @POST("v4/vMallOrderList")
    suspend fun vMallOrderList(@Body requestBody: RequestBody): ResultResponse<BasePagination<MallOrderModel>>
    /**
     *  删除商品订单列表
     */
    @POST("v4/vMallOrderDel")
    suspend fun vMallOrderDel(@Body requestBody: RequestBody): ResultResponse<Any>
    /**
     *  确认收货
     */
    @POST("v4/vMallOrderConfirmReceipt")
    suspend fun vMallOrderConfirmReceipt(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     *  取消商品订单
     */
    @POST("v4/vMallOrderCancel")
    suspend fun vMallOrderCancel(@Body requestBody: RequestBody): ResultResponse<Any>
    /**
     *  商品订单详情
     */
    @POST("v4/vMallOrderDetail")
    suspend fun vMallOrderDetail(@Body requestBody: RequestBody): ResultResponse<MallOrderDetailModel>

    /**
     * 查询提现账户信息
     */
    @POST("v4/vMallPayWallet")
    suspend fun vMallPayWallet(@Body requestBody: RequestBody): ResultResponse<MallPayWalletModel>

    //--------------------------------公共check模块-----------------------------------//

    /**
     * 开屏广告
     */
    @POST("v4/splashAd")
    suspend fun splashAd(@Body requestBody: RequestBody): ResultResponse<SplashAdModel>

    /**
     * 弹窗广告
     */
    @POST("v4/popupAd")
    suspend fun popupAd(@Body requestBody: RequestBody): ResultResponse<SplashAdModel>

    /**
     * 个人中心 默认banner
     */
    @POST("v4/getBanner")
    suspend fun getBanner(@Body requestBody: RequestBody): ResultResponse<BasePagination<BannerModel>>

    /**
     * 获取模版列表
     */
    @POST("v4/sgTemplateList")
    suspend fun sgTemplateList(@Body requestBody: RequestBody): ResultResponse<BasePagination<SgTemplateModel>>

    /**
     * 获取模版详情
     */
    @POST("v4/sgTemplateDetail")
    suspend fun sgTemplateDetail(@Body requestBody: RequestBody): ResultResponse<SgTemplateModel>

    /**
     * 保存模板sg
     */
    @POST("v4/saveSgTemplate")
    suspend fun saveSgTemplate(@Body requestBody: RequestBody): ResultResponse<SgTemplateModel>

    /**
     * 删除模板sg
     */
    @POST("v4/delSgTemplate")
    suspend fun delSgTemplate(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 银行卡详情
     */
    @POST("v4/bankCardDetail")
    suspend fun bankCardDetail(@Body requestBody: RequestBody): ResultResponse<BankCardDetailModel>

    //-----------------------------------------评论模---------------------------------------------//

    /**
     * 简单评论
     */
    @POST("v4/addComment")
    suspend fun addComment(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取用户评论列表
     */
    @POST("v4/commentList")
    suspend fun commentList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CommentModel>>

    /**
     * 删除用户评论列表
     */
    @POST("v4/delComment")
    suspend fun delComment(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 点赞评论
     */
    @POST("v4/likesComment")
    suspend fun likesComment(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 组织架构下拉列表
     */
    @POST("v4/deptGroupStaffList")
    suspend fun deptGroupStaffList(@Body requestBody: RequestBody): ResultResponse<DeptGroupStaffModel>

    /**
     * 成员列表
     */
    @POST("v4/allianceMemberList")
    suspend fun getAllianceMemberList(@Body requestBody: RequestBody): ResultResponse<BasePagination<AllianceMemberModel>>

    /**
     * 司机端- 提供sg
     */
    @POST("v4/addAppointSg")
    suspend fun addAppointSg(@Body requestBody: RequestBody): ResultResponse<BarkOrderId>

    /**
     * 取消订单
     */
    @POST("v4/updateOrderStatus")
    suspend fun updateOrderStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is typed Any, so the reply reports success or failure only through the envelope.
     * A non-2xx status surfaces as an HttpException, not as a returned value.
     */
    @POST("v4/saveGetPhoneLog")
    suspend fun saveGetPhoneLog(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 负责人候选人列表
     */
    @POST("v4/getPayFreightStaff")
    suspend fun getPayFreightStaff(@Body requestBody: RequestBody): ResultResponse<BasePagination<Staff>>

    /**
     * 标记日志已读
     */
    @POST("v4/logIsRead")
    suspend fun logIsRead(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 回单审批审核人列表
     */
    @POST("v4/getApprovalPoundOrderStaff")
    suspend fun getApprovalPoundOrderStaff(@Body requestBody: RequestBody): ResultResponse<BasePagination<Staff>>

    /**
     * 设置回单审批审核人列表
     */
    @POST("v4/setApprovalPoundOrderStaff")
    suspend fun setApprovalPoundOrderStaff(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 编辑重货信息
     */
    @POST("v4/editSg")
    suspend fun editSg(@Body requestBody: RequestBody): ResultResponse<GoodsBean>

    /**
     * 员工签署状态
     */
    @POST("v4/getOnBoardingFiles")
    suspend fun getOnBoardingFiles(@Body requestBody: RequestBody): ResultResponse<OnBoardingFilesModel>

    /**
     * 员工签名
     */
    @POST("v4/onBoardingFileSignName")
    suspend fun onBoardingFileSignName(@Body requestBody: RequestBody): ResultResponse<OnBoardingFilesModel>

    /**
     * 员工入职日志
     */
    @POST("v4/OnBoardingLog")
    suspend fun onBoardingLog(@Body requestBody: RequestBody): ResultResponse<BasePagination<OnBoardingLogModel>>

    /**
     * 员工提交签署
     */
    @POST("v4/submitOnBoarding")
    suspend fun submitOnBoarding(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 重新签署附件
     */
    @POST("v4/resetOnBoarding")
    suspend fun resetOnBoarding(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取客户信息
     */
    @POST("v4/getClientDetail")
    suspend fun getClientDetail(@Body requestBody: RequestBody): ResultResponse<ClientDetailMode>

    /**
     * 用户指南
     */
    @POST("v4/userGuide")
    suspend fun getHelpGuide(): ResultResponse<UserGuideModel>

    /**
     * 查询抢单设置状态
     */
    @POST("v4/getRkPayMsgVerifyFree")
    suspend fun getRkPayMsgVerifyFree(@Body requestBody: RequestBody): ResultResponse<VerifyFreeInfo>

    /**
     * This call shares VerifyAccountInfo with getRkPayMsgAcctModify. The neighbouring
     * getRkPayMsgVerifyFree and getRkPayMsgAcctCancel both bind VerifyFreeInfo instead. Editing
     * either model changes how both of its endpoints are parsed.
     */
    @POST("v4/getRkPayMsgAcct")
    suspend fun getRkPayMsgAcct(@Body requestBody: RequestBody): ResultResponse<VerifyAccountInfo>

    /**
     * 撤销免验签约协议
     */
    @POST("v4/getRkPayMsgAcctCancel")
    suspend fun getRkPayMsgAcctCancel(@Body requestBody: RequestBody): ResultResponse<VerifyFreeInfo>

    /**
     * 换绑支付账户
     */
    @POST("v4/getRkPayMsgAcctModify")
    suspend fun getRkPayMsgAcctModify(@Body requestBody: RequestBody): ResultResponse<VerifyAccountInfo>

    /**
     * 开通自动抢单和运费账户
     */
    @POST("v4/getRkPayMsgOrderConfirm")
    suspend fun getRkPayMsgOrderConfirm(@Body requestBody: RequestBody): ResultResponse<RkPayMsgOrderModel>

    /**
     * 获取图片sha1
     */
    @POST("v4/getRkPicId")
    suspend fun getRkPicId(@Body requestBody: RequestBody): ResultResponse<RkPicIdBean>

    /**
     * 查询银行名称
     */
    @POST("v4/searchBankName")
    suspend fun searchBankName(@Body requestBody: RequestBody): ResultResponse<ArrayList<String>>

    /**
     * 常用货车查询
     */
    @POST("v4/lastCapacityName")
    suspend fun lastCapacityName(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * 获取审核员工列表
     */
    @POST("v4/getApprovalStaff")
    suspend fun getApprovalStaff(@Body requestBody: RequestBody): ResultResponse<ApprovalStaffListModel>

    /**
     * 添加审批类型
     */
    @POST("v4/addApprovalType")
    suspend fun addApprovalType(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * 获取隐患排查内容
     */
    @POST("v4/getCheckDrivingContentList")
    suspend fun getCheckDrivingContentList(@Body requestBody: RequestBody): ResultResponse<CheckDrivingContentModel>

    /**
     * 行车前调查-修改
     */
    @POST("v4/setRemindBeforeDriving")
    suspend fun setRemindBeforeDriving(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取行车前调查
     */
    @POST("v4/getRemindBeforeDriving")
    suspend fun getRemindBeforeDriving(): ResultResponse<RemindBeforeDrivingModel>

    /**
     * 获取车辆排查记录
     */
    @POST("v4/getCheckDrivingLogList")
    suspend fun getCheckDrivingLogList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CheckDrivingLogModel>>

    /**
     * 获取培训计划列表
     */
    @POST("v4/trainingPlan")
    suspend fun trainingPlan(@Body requestBody: RequestBody): ResultResponse<BasePagination<TrainingPlanModel>>

    /**
     * 获取培训计划详情
     */
    @POST("v4/trainingPlanDetail")
    suspend fun trainingPlanDetail(@Body requestBody: RequestBody): ResultResponse<TrainingPlanModel>

    /**
     * 获取培训计划签到列表
     */
    @POST("v4/trainingPlanStaffList")
    suspend fun trainingPlanStaffList(@Body requestBody: RequestBody): ResultResponse<BasePagination<TrainingPlanStaffModel>>

    /**
     * 获取今日排查信息
     */
    @POST("v4/todayCheckDrivingCount")
    suspend fun todayCheckDrivingCount(@Body requestBody: RequestBody): ResultResponse<TodayCheckDrivingCountModel>

    /**
     * 获取历史提货信息
     */
    @FormUrlEncoded
    @POST("v4/getHistoryLoadInfo")
    suspend fun getHistoryLoadInfo(@Field("type") type: Int, @Field("sg_add_way") sgAddWay: Int): ResultResponse<ArrayList<HistoryLoadBean>>

    /**
     * 删除历史提货
     */
    @POST("v4/delHistoryLoadInfo")
    suspend fun delHistoryLoadInfo(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 根据id获取审批详情信息
     */
    @POST("v4/approvalDetail")
    suspend fun approvalDetail(@Body requestBody: RequestBody): ResultResponse<ApprovalDetailModel>

    /**
     * 获取审批记录列表
     */
    @POST("v4/approvalList")
    suspend fun getApprovalList(@Body requestBody: RequestBody): ResultResponse<ApprovalListModel>

    /**
     * 审批-处理
     */
    @POST("v4/approvalHandle")
    suspend fun approvalHandle(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 审批-列表
     */
    @POST("v4/getApprovalTypeList")
    suspend fun getApprovalTypeList(@Body requestBody: RequestBody): ResultResponse<BasePagination<ApprovalTypeModel>>

    /**
     * 审批类型-详情
     */
    @POST("v4/getApprovalTypeDetail")
    suspend fun getApprovalTypeDetail(@Body requestBody: RequestBody): ResultResponse<ApprovalTypeDetailModel>

    /**
     * 编辑审批类型
     */
    @POST("v4/editApprovalType")
    suspend fun editApprovalType(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * 删除审批类型
     */
    @POST("v4/delApprovalType")
    suspend fun delApprovalType(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取经营工具列表
     */
    @POST("v4/manageTool")
    suspend fun getManageTool(): ResultResponse<ArrayList<BasePagination<ManageToolModel>>>

    /**
     * 获取经营分析—资金情况
     */
    @POST("v4/internalControlData")
    suspend fun internalControlData(@Body requestBody: RequestBody): ResultResponse<InternalControlDataModel>

    /**
     * 成本类型列表
     */
    @POST("v4/costTypeList")
    suspend fun costTypeList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CostTypeModel>>

    /**
     * 成本列表
     */
    @POST("v4/costList")
    suspend fun costList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CostDetailModel>>

    /**
     * 成本详情
     */
    @POST("v4/costDetail")
    suspend fun costDetail(@Body requestBody: RequestBody): ResultResponse<CostDetailModel>

    /**
     * 删除成本
     */
    @POST("v4/delCost")
    suspend fun delCost(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 保存成本
     */
    @POST("v4/saveCost")
    suspend fun saveCost(@Body requestBody: RequestBody): ResultResponse<MutableMap<String, Any>>

    /**
     * 客户合同列表
     */
    @POST("v4/clientContractList")
    suspend fun clientContractList(@Body requestBody: RequestBody): ResultResponse<BasePagination<ContractModel>>

    /**
     * 删除客户合同
     */
    @POST("v4/delClientContract")
    suspend fun delClientContract(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 客户合同详情
     */
    @POST("v4/clientContractDetail")
    suspend fun clientContractDetail(@Body requestBody: RequestBody): ResultResponse<ContractDetailModel>

    /**
     * 客户合同保存
     */
    @POST("v4/saveClientContract")
    suspend fun saveClientContract(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 合同进度详情
     */
    @POST("v4/contractSchedule")
    suspend fun contractSchedule(@Body requestBody: RequestBody): ResultResponse<BasePagination<ContractModel>>

    /**
     * 获取客户列表
     */
    @POST("v4/getClientList")
    suspend fun getClientList(@Body requestBody: RequestBody): ResultResponse<BasePagination<ShippersModel>>

    /**
     * 保存客户
     */
    @POST("v4/saveClient")
    suspend fun saveClient(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 删除客户
     */
    @POST("v4/delClient")
    suspend fun delClient(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取最近重货联系人
     */
    @POST("v4/getLastSgContact")
    suspend fun getLastSgContact(): ResultResponse<LastOrderContact>

    /**
     * 协同-提货点 保存
     */
    @POST("v4/saveCoLoad")
    suspend fun saveCoLoad(@Body requestBody: RequestBody): ResultResponse<MutableMap<String, Int>>

    /**
     * 协同——提货点详情
     */
    @POST("v4/coLoadDetail")
    suspend fun coLoadDetail(@Body requestBody: RequestBody): ResultResponse<CoLoadModel>

    /**
     * 协同-提货点 列表
     */
    @POST("v4/coLoadList")
    suspend fun coLoadList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CoLoadModel>>

    /**
     * 删除 提货点
     */
    @POST("v4/delCoLoad")
    suspend fun delCoLoad(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 查询路线 的里程
     */
    @POST("v4/getDistanceByAreaName")
    suspend fun getDistanceByAreaName(@Body requestBody: RequestBody): ResultResponse<LatAndLngModel>

    /**
     * 客户路线保存
     */
    @POST("v4/saveClientRoutes")
    suspend fun saveClientRoutes(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 客户路线列表
     */
    @POST("v4/getClientRoutesList")
    suspend fun getClientRoutesList(@Body requestBody: RequestBody): ResultResponse<BasePagination<ClientRoutesModel>>

    /**
     * 客户路线详情
     */
    @POST("v4/clientRoutesDetail")
    suspend fun clientRoutesDetail(@Body requestBody: RequestBody): ResultResponse<ClientRoutesModel>

    /**
     * 客户路线删除
     */
    @POST("v4/delClientRoutes")
    suspend fun delClientRoutes(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 删除 危化品
     */
    @POST("v4/delCoGoods")
    suspend fun delCoGoods(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 解散车队
     */
    @POST("v4/disbandTruckTeam")
    suspend fun disbandTruckTeam(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 编辑车队信息
     */
    @POST("v4/editTruckTeam")
    suspend fun editTruckTeam(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 车队详情
     */
    @POST("v4/truckTeamDetail")
    suspend fun truckTeamDetail(@Body requestBody: RequestBody): ResultResponse<TruckTeamDetailModel>

    /**
     * Returns pages of TrainingPlanModel, the same item model that trainingPlan pages over and
     * trainingPlanDetail returns. A change to that model affects all three endpoints.
     */
    @POST("v4/getStaffTrainingPlanList")
    suspend fun getStaffTrainingPlanList(@Body requestBody: RequestBody): ResultResponse<BasePagination<TrainingPlanModel>>

    /**
     * Although the path ends in List, the declared payload is a single TrainingPlanModel, not a
     * BasePagination. It is the same model that getStaffTrainingPlanList pages over.
     */
    @POST("v4/getStaffTrainingPlanPaperList")
    suspend fun getStaffTrainingPlanPaperList(@Body requestBody: RequestBody): ResultResponse<TrainingPlanModel>

    /**
     * 编辑广告
     */
    @POST("v4/saveImage")
    suspend fun saveImage(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 编辑广告列表
     */
    @POST("v4/imageList")
    suspend fun imageList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CompanyNewsModel>>

    /**
     * 删除广告
     */
    @POST("v4/delImage")
    suspend fun delImage(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 招聘内容编辑列表
     */
    @POST("v4/recruitList")
    suspend fun recruitList(@Body requestBody: RequestBody): ResultResponse<BasePagination<RecruitModel>>

    /**
     * 删除招聘内容列表
     */
    @POST("v4/delRecruit")
    suspend fun delRecruit(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 保存编辑的招聘内容
     */
    @POST("v4/saveRecruit")
    suspend fun saveRecruit(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 保存编辑的招聘内容
     */
    @POST("v4/saveRecruit")
    suspend fun upSaveRecruit(@Body requestBody: RequestBody): ResultResponse<RecruitDetailsModel>

    /**
     * 招聘详情浏览、分享数
     */
    @POST("v4/setBrowseCount")
    suspend fun setBrowseCount(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 招聘详情
     */
    @POST("v4/recruitDetail")
    suspend fun recruitDetail(@Body requestBody: RequestBody): ResultResponse<RecruitModel>

    /**
     * 设置预约查询人员
     */
    @POST("v4/setOrderAppointPermission")
    suspend fun setOrderAppointPermission(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 获取可预约联系人列表
     */
    @POST("v4/getOrderAppointPermission")
    suspend fun getOrderAppointPermission(@Body requestBody: RequestBody): ResultResponse<BasePagination<RoleInfoModel>>

    /**
     * 获取付款报表+公共sg详情
     */
    @POST("v4/getSgNettingFreight")
    suspend fun getSgNettingFreight(@Body requestBody: RequestBody): ResultResponse<SgNettingFreightModel>

    /**
     * 解绑支付宝以及微信账号
     */
    @POST("v4/cancelSettled")
    suspend fun cancelSettled(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 查询提货订单多有的id
     */
    @POST("v4/findUserNoAuditSg")
    suspend fun findUserNoAuditSg(): ResultResponse<FindUserNoAuditSgBean>

    /**
     * 依据危化品名称、经营分析、预约提货查询相关企业
     */
    @POST("v4/selectCompany")
    suspend fun selectCompany(@Body requestBody: RequestBody): ResultResponse<ArrayList<SelectCompanyModel>>

    /**
     * 单独操作 运费负责人
     */
    @POST("v4/setPayFreightStaff")
    suspend fun setPayFreightStaff(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Write side of the pair with getUseCoWalletStaff just below. The result is Any, so this reply
     * carries no updated staff list, and a caller that needs the new state must call the getter
     * afterwards.
     */
    @POST("v4/setUseCoWalletStaff")
    suspend fun setUseCoWalletStaff(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Returns pages of Staff, the same item type as getPayFreightStaff and
     * getApprovalPoundOrderStaff. A change to Staff alters the parsing of all three lists.
     */
    @POST("v4/getUseCoWalletStaff")
    suspend fun getUseCoWalletStaff(@Body requestBody: RequestBody): ResultResponse<BasePagination<Staff>>


    /**
     * Binds LianLianPayRandomModel. This declaration adds no headers and no encoding of its own,
     * so everything the server needs for this step must already be in the caller's RequestBody.
     */
    @POST("v4/lianLianPayRandom")
    suspend fun lianLianPayRandom(@Body requestBody: RequestBody): ResultResponse<LianLianPayRandomModel>

    /**
     * 招聘 管理工具 后台列表
     */
    @POST("v4/portalRecruitList")
    suspend fun portalRecruitList(@Body requestBody: RequestBody): ResultResponse<BasePagination<RecruitModel>>

    /**
     * 招聘 管理工具 上架下战
     */
    @POST("v4/setPortalRecruitStatus")
    suspend fun setPortalRecruitStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 招聘 管理工具 第三方内容删除
     */
    @POST("v4/delPortalRecruit")
    suspend fun delPortalRecruit(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 招聘 管理工具 第三方内容编辑增加
     */
    @POST("v4/savePortalRecruit")
    suspend fun savePortalRecruit(@Body requestBody: RequestBody): ResultResponse<RecruitModel>

    /**
     * 点赞新闻
     */
    @POST("v4/likesNewsInteraction")
    suspend fun likesNewsInteraction(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * 站内信 列表
     */
    @POST("v4/acctMessageBox")
    suspend fun acctMessageBox(@Body requestBody: RequestBody): ResultResponse<BasePagination<AcctMessageBoxModel>>

    /**
     * Returns pages of DataOverviewModel. orderCount, approvalPassCount and totalIncome use the
     * same paginated shape, while expendProportion, dataOverview and truckStatus return a single
     * DataOverviewModel. That one model is therefore bound by seven endpoints, and a field change
     * ripples through all of them.
     */
    @POST("v4/totalExpend")
    suspend fun totalExpend(@Body requestBody: RequestBody): ResultResponse<BasePagination<DataOverviewModel>>

    /**
     * Unlike totalExpend just above, this returns a single DataOverviewModel, not a page. A caller
     * cannot reuse paginated handling for it.
     */
    @POST("v4/expendProportion")
    suspend fun expendProportion(@Body requestBody: RequestBody): ResultResponse<DataOverviewModel>

    /**
     * The reply is parsed as a BasePagination of DataOverviewModel items, not as a numeric value,
     * despite the path name.
     */
    @POST("v4/orderCount")
    suspend fun orderCount(@Body requestBody: RequestBody): ResultResponse<BasePagination<DataOverviewModel>>

    /**
     * Returns pages of AcctBankCardModel. acctBankCardStatus below binds the separate
     * AcctBankCardStatusModel, so list items and the status reply do not share fields.
     */
    @POST("v4/acctBankCardList")
    suspend fun acctBankCardList(@Body requestBody: RequestBody): ResultResponse<BasePagination<AcctBankCardModel>>

    /**
     * Separate from getBankCardStatus, which posts to a different path and binds
     * BankCardStatusModel. The two calls share no model.
     */
    @POST("v4/acctBankCardStatus")
    suspend fun acctBankCardStatus(@Body requestBody: RequestBody): ResultResponse<AcctBankCardStatusModel>

    /**
     * The result is typed Any, so only the envelope tells the caller whether the request
     * succeeded. Transport and HTTP failures throw instead of returning.
     */
    @POST("v4/acctCancelVerify")
    suspend fun acctCancelVerify(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds AcctListModel, the same model that acctList pages over, so a detail reply and a list
     * item are parsed the same way.
     */
    @POST("v4/acctDetail")
    suspend fun acctDetail(@Body requestBody: RequestBody): ResultResponse<AcctListModel>

    /**
     * Returns pages of FrozeRecordModel. The method declares no paging parameters, so page and
     * size, if used, must be inside the caller's RequestBody.
     */
    @POST("v4/acctFrozeRecordList")
    suspend fun acctFrozeRecordList(@Body requestBody: RequestBody): ResultResponse<BasePagination<FrozeRecordModel>>

    /**
     * Takes no parameters, so Retrofit posts with no caller-supplied body. acctWaitRecAndPay below
     * binds the same LianBalanceModel.
     */
    @POST("v4/acctTotalBalance")
    suspend fun acctTotalBalance(): ResultResponse<LianBalanceModel>

    /**
     * Same shape as acctTotalBalance: a parameterless POST bound to LianBalanceModel. Both results
     * are parsed by the same model definition.
     */
    @POST("v4/acctWaitRecAndPay")
    suspend fun acctWaitRecAndPay(): ResultResponse<LianBalanceModel>

    /**
     * The result is Any. delCarrier, getCarrierInfo, getCarrierList and searchCarrier work on the
     * same kind of record, but this call returns no carrier model.
     */
    @POST("v4/addCarrier")
    suspend fun addCarrier(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Returns AddHealthAssessResultModel, a model distinct from the HealthAssessDetailModel that
     * healthAssessDetail and healthAssessList bind.
     */
    @POST("v4/addHealthAssess")
    suspend fun addHealthAssess(@Body requestBody: RequestBody): ResultResponse<AddHealthAssessResultModel>

    /**
     * The result is Any. Nothing from the created approval is parsed, so a caller that needs it
     * must query the approval calls afterwards.
     */
    @POST("v4/addReimbursementApproval")
    suspend fun addReimbursementApproval(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds ApplyDetailModel. The identifying fields for the record travel inside the caller's
     * RequestBody, since the method declares no separate parameters.
     */
    @POST("v4/applyDetail")
    suspend fun applyDetail(@Body requestBody: RequestBody): ResultResponse<ApplyDetailModel>

    /**
     * The result is Any. Success shows only through the envelope or the absence of an
     * HttpException.
     */
    @POST("v4/appointRemindDriver")
    suspend fun appointRemindDriver(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Batch counterpart of approvalHandle. Both return Any, so neither reports per-item outcomes
     * through a typed model.
     */
    @POST("v4/approvalBatchHandle")
    suspend fun approvalBatchHandle(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds CountModel, not a bare number, so callers read the count through that model's fields.
     */
    @POST("v4/approvalCount")
    suspend fun approvalCount(@Body requestBody: RequestBody): ResultResponse<CountModel>

    /**
     * Despite the List in its name, the payload is a single ApprovalDataModel, not a
     * BasePagination.
     */
    @POST("v4/approvalDataList")
    suspend fun approvalDataList(@Body requestBody: RequestBody): ResultResponse<ApprovalDataModel>

    /**
     * Returns pages of DataOverviewModel, the same paginated shape as totalExpend, orderCount and
     * totalIncome.
     */
    @POST("v4/approvalPassCount")
    suspend fun approvalPassCount(@Body requestBody: RequestBody): ResultResponse<BasePagination<DataOverviewModel>>

    /**
     * Returns pages of ApprovalTypeTotalModel, the same item type as staffApprovalTotal below.
     * Changing that model affects both.
     */
    @POST("v4/approvalTypeTotal")
    suspend fun approvalTypeTotal(@Body requestBody: RequestBody): ResultResponse<BasePagination<ApprovalTypeTotalModel>>

    /**
     * Binds AroundTheRegionModel. The request body, with whatever location fields it carries,
     * comes from the caller unchanged.
     */
    @POST("v4/aroundTheRegion")
    suspend fun aroundTheRegion(@Body requestBody: RequestBody): ResultResponse<AroundTheRegionModel>

    /**
     * Returns BatchAddSgModel, while the single-item addSg returns GoodsBean. Batch and single
     * creation therefore parse different reply shapes.
     */
    @POST("v4/batchAddSg")
    suspend fun batchAddSg(@Body requestBody: RequestBody): ResultResponse<BatchAddSgModel>

    /**
     * Separate from getCheckDrivingLogList. That method uses a different path and pages over
     * CheckDrivingLogModel, while this one pages over CheckDrivingModel.
     */
    @POST("v4/checkDrivingLogList")
    suspend fun checkDrivingLogList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CheckDrivingModel>>

    /**
     * Binds MsdsDetailModel. The similarly named msdsDetail uses another path and binds
     * SearchChemicalModel, so the two detail replies are not interchangeable.
     */
    @POST("v4/coMsdsDetail")
    suspend fun coMsdsDetail(@Body requestBody: RequestBody): ResultResponse<MsdsDetailModel>

    /**
     * Returns pages of CompanyContactModel. contactCompany below returns Any and does not return a
     * contact record.
     */
    @POST("v4/companyContactList")
    suspend fun companyContactList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CompanyContactModel>>

    /**
     * Binds a single CompanyPortalInfo, distinct from the PortalCompanyModel items that
     * portalCompanyList pages over.
     */
    @POST("v4/companyPortalInfo")
    suspend fun companyPortalInfo(@Body requestBody: RequestBody): ResultResponse<CompanyPortalInfo>

    /**
     * The result is Any. The reply confirms only through the envelope, with no contact data
     * parsed.
     */
    @POST("v4/contactCompany")
    suspend fun contactCompany(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Single DataOverviewModel, the same model that the paginated statistics calls use for their
     * items.
     */
    @POST("v4/dataOverview")
    suspend fun dataOverview(@Body requestBody: RequestBody): ResultResponse<DataOverviewModel>

    /**
     * Delete call with an Any result. As with the other del methods here, what is deleted is
     * identified only by fields in the caller's RequestBody.
     */
    @POST("v4/delCarrier")
    suspend fun delCarrier(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Removal counterpart of saveDept, which returns Map<String, Any>. This call returns only the
     * envelope.
     */
    @POST("v4/delDept")
    suspend fun delDept(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. saveNewsInteraction, newsInteractionList and newsInteractionDetail are
     * the related calls.
     */
    @POST("v4/delNewsInteraction")
    suspend fun delNewsInteraction(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. savePortalGoods and setPortalGoodsStatus also return Any, so none of the
     * portal goods write calls returns the updated record.
     */
    @POST("v4/delPortalGoods")
    suspend fun delPortalGoods(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. saveServiceConfig, by contrast, returns CompanyServiceModel.
     */
    @POST("v4/delServiceConfig")
    suspend fun delServiceConfig(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. editSg and addSg, by contrast, return GoodsBean.
     */
    @POST("v4/delSg")
    suspend fun delSg(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. unBindTruck and bindTruck likewise return Any, while addTruck and
     * editTruck return TruckModel.
     */
    @POST("v4/delTruck")
    suspend fun delTruck(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Separate endpoint from operateTruckSource, even though both return Any. Callers must pick
     * the path the server expects for removal.
     */
    @POST("v4/delTruckSource")
    suspend fun delTruckSource(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds DiscernBusinessLicenseModel. The image or its reference goes in the caller's
     * RequestBody, since this method takes no multipart parts.
     */
    @POST("v4/discernBusinessLicense")
    suspend fun discernBusinessLicense(@Body requestBody: RequestBody): ResultResponse<DiscernBusinessLicenseModel>

    /**
     * Returns CheckIdCardBean. The reply model is named for checking even though the path is
     * discernIdCard.
     */
    @POST("v4/discernIdCard")
    suspend fun discernIdCard(@Body requestBody: RequestBody): ResultResponse<CheckIdCardBean>

    /**
     * Binds a single EveryDayIncomeExpendModel, not a page, so any per-day breakdown must come
     * inside that model.
     */
    @POST("v4/everyDayIncomeExpend")
    suspend fun everyDayIncomeExpend(@Body requestBody: RequestBody): ResultResponse<EveryDayIncomeExpendModel>

    /**
     * Shares SgPosterModel with generateSgPoster below. Both poster endpoints parse into the same
     * fields.
     */
    @POST("v4/generatePortalPoster")
    suspend fun generatePortalPoster(@Body requestBody: RequestBody): ResultResponse<SgPosterModel>

    /**
     * Same SgPosterModel as generatePortalPoster. A change to that model affects both.
     */
    @POST("v4/generateSgPoster")
    suspend fun generateSgPoster(@Body requestBody: RequestBody): ResultResponse<SgPosterModel>

    /**
     * Reuses BannerModel, the item model of getBanner pages, for a single reply. The web address
     * arrives through that model's fields.
     */
    @POST("v4/getAppletWebUrl")
    suspend fun getAppletWebUrl(@Body requestBody: RequestBody): ResultResponse<BannerModel>

    /**
     * The Kotlin name differs from the path, which is v4/attrList. Search by path when matching
     * this call to server logs.
     */
    @POST("v4/attrList")
    suspend fun getAttrList(@Body requestBody: RequestBody): ResultResponse<AttrBean>

    /**
     * Binds CarrierDetailsModel, a model distinct from the CarrierListModel used by getCarrierList
     * and searchCarrier.
     */
    @POST("v4/getCarrierInfo")
    suspend fun getCarrierInfo(@Body requestBody: RequestBody): ResultResponse<CarrierDetailsModel>

    /**
     * Returns pages of CarrierListModel, the same item type as searchCarrier below.
     */
    @POST("v4/getCarrierList")
    suspend fun getCarrierList(@Body requestBody: RequestBody): ResultResponse<BasePagination<CarrierListModel>>

    /**
     * Returns CompanySettledBean. companySettled, the write call, returns GoodsBean, so the read
     * and write sides parse different models.
     */
    @POST("v4/getCompanySettled")
    suspend fun getCompanySettled(@Body requestBody: RequestBody): ResultResponse<CompanySettledBean>

    /**
     * The Kotlin name differs from the path, which is v4/dataTable. The result model comes from
     * the bean.business package.
     */
    @POST("v4/dataTable")
    suspend fun getDataTable(@Body requestBody: RequestBody): ResultResponse<BusinessReportModel>

    /**
     * Returns a single OrderPoundListModel, not a BasePagination. updateOrderPoundList below
     * returns only Any.
     */
    @POST("v4/getOrderPoundList")
    suspend fun getOrderPoundList(@Body requestBody: RequestBody): ResultResponse<OrderPoundListModel>

    /**
     * The Kotlin name differs from the path, which is v4/quickLink. The result is paged
     * QuickLinkModel items.
     */
    @POST("v4/quickLink")
    suspend fun getQuickLink(@Body requestBody: RequestBody): ResultResponse<BasePagination<QuickLinkModel>>

    /**
     * Binds RecAndPayModel. Its body is caller-built like the rest.
     */
    @POST("v4/getRecAndPay")
    suspend fun getRecAndPay(@Body requestBody: RequestBody): ResultResponse<RecAndPayModel>

    /**
     * Returns RecruitDetailsModel, the same model upSaveRecruit binds for its reply from
     * v4/saveRecruit.
     */
    @POST("v4/getRecruitDetails")
    suspend fun getRecruitDetails(@Body requestBody: RequestBody): ResultResponse<RecruitDetailsModel>

    /**
     * Returns pages of RecruitModel, shared with recruitList and portalRecruitList. All three list
     * endpoints parse identical items.
     */
    @POST("v4/getRecruitList")
    suspend fun getRecruitList(@Body requestBody: RequestBody): ResultResponse<BasePagination<RecruitModel>>

    /**
     * Takes no parameters, so Retrofit posts with no caller-supplied body. The result is a single
     * SettledModel.
     */
    @POST("v4/getSettledInfo")
    suspend fun getSettledInfo(): ResultResponse<SettledModel>

    /**
     * Posts to the same v4/sgList path as getSgList but binds SgListOneBean items instead of
     * SgListBean. The same reply can be read through either model, and fields missing from the
     * chosen model are dropped.
     */
    @POST("v4/sgList")
    suspend fun getSgOneList(@Body requestBody: RequestBody): ResultResponse<BasePagination<SgListOneBean>>

    /**
     * Posts to the same v4/staffList path as getStaffList but binds StaffListTreeModel instead of
     * StaffListModel. Which model fits depends on what the caller's body asks for.
     */
    @POST("v4/staffList")
    suspend fun getStaffListTree(@Body requestBody: RequestBody): ResultResponse<StaffListTreeModel>

    /**
     * Takes no parameters and returns TradeConfigModel. Nothing scopes the request beyond what the
     * HTTP client attaches.
     */
    @POST("v4/getTradeConfig")
    suspend fun getTradeConfig(): ResultResponse<TradeConfigModel>

    /**
     * Binds TruckSourceModel, the same model as truckSourceDetail and the items of the truck
     * source lists. A field added there affects all of them.
     */
    @POST("v4/getTsDetail")
    suspend fun getTsDetail(@Body requestBody: RequestBody): ResultResponse<TruckSourceModel>

    /**
     * The payload is a HashMap from String keys to Int counts, with keys chosen by the server.
     * Looking up a key absent from the reply yields null, not zero.
     */
    @POST("v4/getUnReadCount")
    suspend fun getUnReadCount(): ResultResponse<HashMap<String, Int>>

    /**
     * Kotlin overload with no body. Retrofit treats each overload as its own method, so both post
     * to the same path and both bind UserCommissionConfigModel.
     */
    @POST("v4/getUserCommissionConfig")
    suspend fun getUserCommissionConfig(): ResultResponse<UserCommissionConfigModel>

    /**
     * Body-carrying overload of the previous method, for callers that must send request fields.
     * The reply model is identical.
     */
    @POST("v4/getUserCommissionConfig")
    suspend fun getUserCommissionConfig(@Body requestBody: RequestBody): ResultResponse<UserCommissionConfigModel>

    /**
     * Binds a single UserInTransitOrderModel, not a page.
     */
    @POST("v4/getUserInTransitOrder")
    suspend fun getUserInTransitOrder(@Body requestBody: RequestBody): ResultResponse<UserInTransitOrderModel>

    /**
     * Returns pages of UserLogModel, the same model getTruckSourceContact returns as a single
     * reply.
     */
    @POST("v4/getUserLog")
    suspend fun getUserLog(@Body requestBody: RequestBody): ResultResponse<BasePagination<UserLogModel>>

    /**
     * Binds WalletCountModel. The counts come through that model, not through a raw map like
     * getUnReadCount.
     */
    @POST("v4/getWalletCount")
    suspend fun getWalletCount(@Body requestBody: RequestBody): ResultResponse<WalletCountModel>

    /**
     * Returns HealthAssessDetailModel, the same model used for the items of healthAssessList
     * below.
     */
    @POST("v4/healthAssessDetail")
    suspend fun healthAssessDetail(@Body requestBody: RequestBody): ResultResponse<HealthAssessDetailModel>

    /**
     * Pages of HealthAssessDetailModel, shared with healthAssessDetail. List items and the detail
     * reply parse the same way.
     */
    @POST("v4/healthAssessList")
    suspend fun healthAssessList(@Body requestBody: RequestBody): ResultResponse<BasePagination<HealthAssessDetailModel>>

    /**
     * Binds a single LogisticsParkModel, not a page.
     */
    @POST("v4/logisticsPark")
    suspend fun logisticsPark(@Body requestBody: RequestBody): ResultResponse<LogisticsParkModel>

    /**
     * Returns NewsInteractionDetailModel, a richer model than the NewsInteractionModel items of
     * newsInteractionList.
     */
    @POST("v4/newsInteractionDetail")
    suspend fun newsInteractionDetail(@Body requestBody: RequestBody): ResultResponse<NewsInteractionDetailModel>

    /**
     * Pages of NewsInteractionModel. Detail views use the separate NewsInteractionDetailModel.
     */
    @POST("v4/newsInteractionList")
    suspend fun newsInteractionList(@Body requestBody: RequestBody): ResultResponse<BasePagination<NewsInteractionModel>>

    /**
     * Pages of InformModel, not NewsInteractionModel, even though the path belongs to the news
     * interaction group.
     */
    @POST("v4/newsInteractionLog")
    suspend fun newsInteractionLog(@Body requestBody: RequestBody): ResultResponse<BasePagination<InformModel>>

    /**
     * The result is Any, so the batch outcome shows only in the envelope. No per-order result is
     * parsed.
     */
    @POST("v4/orderBatchPay")
    suspend fun orderBatchPay(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any, as with orderPortalTruck below.
     */
    @POST("v4/orderPortalGoods")
    suspend fun orderPortalGoods(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. Success shows through the envelope alone.
     */
    @POST("v4/orderPortalTruck")
    suspend fun orderPortalTruck(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds a single PendingMattersModel.
     */
    @POST("v4/pendingMatters")
    suspend fun pendingMatters(@Body requestBody: RequestBody): ResultResponse<PendingMattersModel>

    /**
     * Returns PieceImageModel. Any image data sent must already be inside the caller's
     * RequestBody, since this is not a multipart method.
     */
    @POST("v4/pieceImage")
    suspend fun pieceImage(@Body requestBody: RequestBody): ResultResponse<PieceImageModel>

    /**
     * Pages of PlatformHazardousGoodsModel, a model distinct from the HazardousGoodsModel that
     * hazardousGoodsList binds.
     */
    @POST("v4/platformHazardousGoodsList")
    suspend fun platformHazardousGoodsList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PlatformHazardousGoodsModel>>

    /**
     * Pages of PackingListModel, the same item type as packingList. Both packing lists parse
     * identically.
     */
    @POST("v4/platformPackingList")
    suspend fun platformPackingList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PackingListModel>>

    /**
     * Pages of PortalCompanyModel.
     */
    @POST("v4/portalCompanyList")
    suspend fun portalCompanyList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PortalCompanyModel>>

    /**
     * Binds PortalGoodsModel, the same model as the items of portalGoodsList below.
     */
    @POST("v4/portalGoodsDetail")
    suspend fun portalGoodsDetail(@Body requestBody: RequestBody): ResultResponse<PortalGoodsModel>

    /**
     * Pages of PortalGoodsModel, shared with portalGoodsDetail.
     */
    @POST("v4/portalGoodsList")
    suspend fun portalGoodsList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PortalGoodsModel>>

    /**
     * Returns the PortalInteractionModel for the added entry, the same type as the items
     * portalInteractionList pages over.
     */
    @POST("v4/portalInteractionAdd")
    suspend fun portalInteractionAdd(@Body requestBody: RequestBody): ResultResponse<PortalInteractionModel>

    /**
     * Pages of PortalInteractionModel, the model that portalInteractionAdd also returns.
     */
    @POST("v4/portalInteractionList")
    suspend fun portalInteractionList(@Body requestBody: RequestBody): ResultResponse<BasePagination<PortalInteractionModel>>

    /**
     * Binds PortalInvoiceDetailModel. savePortalInvoice, the write side, returns only Any.
     */
    @POST("v4/portalInvoiceDetail")
    suspend fun portalInvoiceDetail(@Body requestBody: RequestBody): ResultResponse<PortalInvoiceDetailModel>

    /**
     * The payload is a plain ArrayList of PortalQualificationsModel, not a BasePagination, so
     * there is no paging wrapper to read.
     */
    @POST("v4/portalQualifications")
    suspend fun portalQualifications(@Body requestBody: RequestBody): ResultResponse<ArrayList<PortalQualificationsModel>>

    /**
     * Returns RecruitModel, the same model used for recruitDetail and the recruit list items.
     */
    @POST("v4/portalRecruitDetail")
    suspend fun portalRecruitDetail(@Body requestBody: RequestBody): ResultResponse<RecruitModel>

    /**
     * The reply is parsed as Map<String, Any>, not a DeptModel, so callers read values by key.
     */
    @POST("v4/saveDept")
    suspend fun saveDept(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * The result is Any. newsInteractionDetail is the read counterpart.
     */
    @POST("v4/saveNewsInteraction")
    suspend fun saveNewsInteraction(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. The saved goods are not returned, so a fresh portalGoodsDetail call is
     * needed to read them back.
     */
    @POST("v4/savePortalGoods")
    suspend fun savePortalGoods(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. portalInvoiceDetail reads the saved data.
     */
    @POST("v4/savePortalInvoice")
    suspend fun savePortalInvoice(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Returns Map<String, Any>, while addTruck and editTruck return TruckModel. This save path
     * gives only keyed values back.
     */
    @POST("v4/saveTruck")
    suspend fun saveTruck(@Body requestBody: RequestBody): ResultResponse<Map<String, Any>>

    /**
     * Pages of CarrierListModel, shared with getCarrierList. Search and list results parse
     * identically.
     */
    @POST("v4/searchCarrier")
    suspend fun searchCarrier(@Body requestBody: RequestBody): ResultResponse<BasePagination<CarrierListModel>>

    /**
     * Binds ServiceConfigDetailModel, distinct from the ServiceConfigModel items of
     * serviceConfigList.
     */
    @POST("v4/serviceConfigDetail")
    suspend fun serviceConfigDetail(@Body requestBody: RequestBody): ResultResponse<ServiceConfigDetailModel>

    /**
     * Pages of ServiceConfigModel. serviceConfigDetail gives the fuller model.
     */
    @POST("v4/serviceConfigList")
    suspend fun serviceConfigList(@Body requestBody: RequestBody): ResultResponse<BasePagination<ServiceConfigModel>>

    /**
     * The result is Any. A status change is confirmed only through the envelope.
     */
    @POST("v4/setPortalGoodsStatus")
    suspend fun setPortalGoodsStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any, like the other service config write calls except saveServiceConfig.
     */
    @POST("v4/setServiceConfigStatus")
    suspend fun setServiceConfigStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds a single SettledSuccessPromptModel.
     */
    @POST("v4/settledSuccessPrompt")
    suspend fun settledSuccessPrompt(@Body requestBody: RequestBody): ResultResponse<SettledSuccessPromptModel>

    /**
     * The payload model is named SgDataDiscern with no Model or Bean suffix. It is a single
     * object, not a page.
     */
    @POST("v4/sgDataDiscern")
    suspend fun sgDataDiscern(@Body requestBody: RequestBody): ResultResponse<SgDataDiscern>

    /**
     * Pages of StaffApprovalModel.
     */
    @POST("v4/staffApprovalList")
    suspend fun staffApprovalList(@Body requestBody: RequestBody): ResultResponse<BasePagination<StaffApprovalModel>>

    /**
     * Pages of ApprovalTypeTotalModel, shared with approvalTypeTotal.
     */
    @POST("v4/staffApprovalTotal")
    suspend fun staffApprovalTotal(@Body requestBody: RequestBody): ResultResponse<BasePagination<ApprovalTypeTotalModel>>

    /**
     * The result is Any. Nothing from the logged entry is returned.
     */
    @POST("v4/tipOffInteractionLog")
    suspend fun tipOffInteractionLog(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Pages of DataOverviewModel, the same shape as totalExpend, orderCount and approvalPassCount.
     */
    @POST("v4/totalIncome")
    suspend fun totalIncome(@Body requestBody: RequestBody): ResultResponse<BasePagination<DataOverviewModel>>

    /**
     * Returns a single DataOverviewModel, like dataOverview and expendProportion.
     */
    @POST("v4/truckStatus")
    suspend fun truckStatus(@Body requestBody: RequestBody): ResultResponse<DataOverviewModel>

    /**
     * The result is Any, while truckSettled returns AuditIdModel. The two settlement calls give
     * back different data.
     */
    @POST("v4/truckTeamSettled")
    suspend fun truckTeamSettled(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. getOrderPoundList is the read side and returns OrderPoundListModel.
     */
    @POST("v4/updateOrderPoundList")
    suspend fun updateOrderPoundList(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. No updated record is parsed from the reply.
     */
    @POST("v4/updateSgStatus")
    suspend fun updateSgStatus(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * The result is Any. getRkPayMsgVerifyFree, the status query for a similar setting, binds
     * VerifyFreeInfo instead.
     */
    @POST("v4/verifyFree")
    suspend fun verifyFree(@Body requestBody: RequestBody): ResultResponse<Any>

    /**
     * Binds WalletUpgradeModel. Like every suspend call here, cancelling the coroutine cancels the
     * HTTP request, and the server may or may not have acted on it by then.
     */
    @POST("v4/walletUpgrade")
    suspend fun walletUpgrade(@Body requestBody: RequestBody): ResultResponse<WalletUpgradeModel>

}
