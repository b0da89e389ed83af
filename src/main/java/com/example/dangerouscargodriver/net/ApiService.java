/*
 * Declares the app's HTTP endpoints for Retrofit. Each method is one POST to a path relative to
 * the Retrofit base URL and returns an unstarted Call, typed as BaseModle wrapping the named
 * model. Most requests send their body whole through @Body, either as an okhttp RequestBody the
 * caller builds or as a fastjson JSONObject, which needs a converter able to serialize it. Some
 * methods send no body. Paths are mostly v4 with a few v1 routes, and getDiscernIdCard and
 * checkIdCard post to the same v4/discernIdCard path with different body types.
 */
package com.example.dangerouscargodriver.net;

import com.alibaba.fastjson.JSONObject;
import com.example.dangerouscargodriver.bean.AttrBean;
import com.example.dangerouscargodriver.bean.BalanceModel;
import com.example.dangerouscargodriver.bean.BankAccountModel;
import com.example.dangerouscargodriver.bean.BannerModel;
import com.example.dangerouscargodriver.bean.BarkOrderId;
import com.example.dangerouscargodriver.bean.BillingDetailsModel;
import com.example.dangerouscargodriver.bean.CertifyBean;
import com.example.dangerouscargodriver.bean.CheckIdCardBean;
import com.example.dangerouscargodriver.bean.CheckSettledModel;
import com.example.dangerouscargodriver.bean.ClientDetailMode;
import com.example.dangerouscargodriver.bean.CompanyDetailsModel;
import com.example.dangerouscargodriver.bean.CompanySettledBean;
import com.example.dangerouscargodriver.bean.CoordinateAddBean;
import com.example.dangerouscargodriver.bean.DeptModel;
import com.example.dangerouscargodriver.bean.DistrictInfoList;
import com.example.dangerouscargodriver.bean.DriverBankCardModel;
import com.example.dangerouscargodriver.bean.GoodsBean;
import com.example.dangerouscargodriver.bean.HistoryAssistanceModel;
import com.example.dangerouscargodriver.bean.HistoryLoadBean;
import com.example.dangerouscargodriver.bean.LastOrderContact;
import com.example.dangerouscargodriver.bean.LogInInfo;
import com.example.dangerouscargodriver.bean.PieceImageModel;
import com.example.dangerouscargodriver.bean.QuickLinkHomeBean;
import com.example.dangerouscargodriver.bean.RecAndPayModel;
import com.example.dangerouscargodriver.bean.RechargeWithdrawModel;
import com.example.dangerouscargodriver.bean.RkPicIdBean;
import com.example.dangerouscargodriver.bean.SelectCompanyModel;
import com.example.dangerouscargodriver.bean.SettledModel;
import com.example.dangerouscargodriver.bean.SgPosterModel;
import com.example.dangerouscargodriver.bean.TodoListBean;
import com.example.dangerouscargodriver.bean.TodoListModel;
import com.example.dangerouscargodriver.bean.TruckModel;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.UploadFile;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.bean.business.BusinessReportModel;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Retrofit.create builds the implementation and checks each method's annotations the first time
 * that method is used, so a bad combination fails at run time, not at compile time. Nothing is
 * sent until the returned Call is executed or enqueued. A Call runs only once, so a retry needs
 * clone(). getHistoryLoadInfo is the only form-encoded method: its int goes out as the type field,
 * so 2 becomes the body type=2.
 */
public interface ApiService {


    @Multipart
    @POST("v4/uploadFile")
    Call<BaseModle<UploadFile>> uploadFile(@PartMap Map<String, RequestBody> param, @Part MultipartBody.Part file);

    //上传头像
    @Multipart
    @POST("v4/uploadHeadPic")
    Call<BaseModle<Object>> uploadHeadPic( @Part MultipartBody.Part file);


    /***************************---登陆相关---***************************************************************************************************/

    //用户登陆
    @POST("v4/login")
    Call<BaseModle<LogInInfo>> login(@Body JSONObject param);

    //微信验证码码绑定手机号
    @POST("v4/getWxBindPhoneCode")
    Call<BaseModle<Object>> getWxBindPhoneCode(@Body RequestBody param);

    //获取登录验证码
    @POST("v4/getLoginCode")
    Call<BaseModle<Object>> getLoginCode(@Body RequestBody param);

    /********************首页****************************************************************/

    //根据司机获取车辆信息
    @POST("v4/getTruckInfoByBindingDriver")
    Call<BaseModle<TruckModel>> getTruckInfoByBindingDriver(@Body RequestBody param);

    //绑定车辆
    @POST("v4/bindTruck")
    Call<BaseModle<Object>> bindTruck(@Body RequestBody param);

    //解绑车辆
    @POST("v4/unbindTruck")
    Call<BaseModle<Object>> unbindTruck(@Body RequestBody param);

    //获取员工个人信息
    @POST("v4/getUserInfo")
    Call<BaseModle<UserInfo>> getUserInfo(@Body RequestBody param);

    //获取所有应办数量(小圆点)
    @POST("v1/user/todoList")
    Call<BaseModle<TodoListBean>> todoList(@Body JSONObject param);

    //获取所有应办(不要传参数)
    @POST("v4/todoList")
    Call<BaseModle<TodoListModel>> getTodoList();

    //获取上次装货联系人
    @POST("v4/getLastSgContact")
    Call<BaseModle<LastOrderContact>> getLastSgContact();

    //获取上次下单联系人
    @POST("v4/getLastPlaceOrderContact")
    Call<BaseModle<LastOrderContact>> getLastPlaceOrderContact();




    //读取消息
    @POST("v4/readMessage")
    Call<BaseModle<Object>> readMessage(@Body RequestBody param);

    //获取身份证信息
    @POST("v4/discernIdCard")
    Call<BaseModle<CheckIdCardBean>> getDiscernIdCard(@Body RequestBody param);

    //识别身份证
    @POST("v4/discernIdCard")
    Call<BaseModle<CheckIdCardBean>> checkIdCard(@Body JSONObject param);

    //获取电子回单
    @POST("v4/getElecReceipt")
    Call<BaseModle<Map<String,String>>> getElecReceipt(@Body RequestBody param);

    // 校验员工手机号
    @POST("v4/checkStaffPhone")
    Call<BaseModle<DriverBankCardModel>> getCheckStaffPhone(@Body RequestBody param);

    // 请求银行卡信息
    @POST("v4/getDriverBankCard")
    Call<BaseModle<DriverBankCardModel>> getDriverBankCard(@Body RequestBody param);

    // 请求当前钱包余额
    @POST("v4/getUserBalance")
    Call<BaseModle<BalanceModel>> getUserBalance();

    // 请求充值提现记录
    @POST("v4/rechargeWithdrawDetails")
    Call<BaseModle<BasePagination<RechargeWithdrawModel>>> getRechargeWithdrawDetails(@Body RequestBody param);

    // 请求账单明细
    @POST("v4/acctbillingDetails")
    Call<BaseModle<BasePagination<BillingDetailsModel>>> acctbillingDetails(@Body RequestBody param);

    // 修改银行卡
    @POST("v4/updateBankAccount")
    Call<BaseModle<JSONObject>> updateBankAccount(@Body JSONObject param);

    // 绑定银行卡
    @POST("v4/bindBankAccount")
    Call<BaseModle<JSONObject>> bankAccount(@Body JSONObject param);

    // 获取银行账户
    @POST("v4/getBankAccount")
    Call<BaseModle<BasePagination<BankAccountModel>>> getBankAccount(@Body RequestBody param);

    // 提交提现申请
    @POST("v4/withdraw")
    Call<BaseModle<JSONObject>> withdraw(@Body JSONObject param);

    // 获取支付信息
    @POST("v4/getRkPayMsgAcct")
    Call<BaseModle<JSONObject>> getRkPayMsgAcct(@Body JSONObject param);

    // 根据坐标获取区县
    @POST("v1/getAreaByCoordinate")
    Call<BaseModle<CoordinateAddBean>> getAreaByCoordinate(@Body JSONObject param);

    // 获取图片ID
    @POST("v4/getRkPicId")
    Call<BaseModle<RkPicIdBean>> getRkPicId(@Body JSONObject param);

    //工商验证
    @POST("v4/checkSettled")
    Call<BaseModle<CheckSettledModel>> checkSettled(@Body RequestBody param);

    // 公司入驻
    @POST("v4/companySettled")
    Call<BaseModle<GoodsBean>> companySettled(@Body RequestBody param);


    //    查询证件信息
    @POST("v4/getCertify")
    Call<BaseModle<CertifyBean>> getCertify();

    //拼接图片
    @POST("v4/pieceImage")
    Call<BaseModle<PieceImageModel>> pieceImage(@Body RequestBody param);

    //获取分类
    @POST("v4/attrList")
    Call<BaseModle<AttrBean>> getAttrList(@Body RequestBody param);

    //更新订单状态
    @POST("v4/updateOrderStatus")
    Call<BaseModle<Object>> updateOrderStatus(@Body RequestBody param);

    // 获取轮播图
    @POST("v4/getBanner")
    Call<BaseModle<BasePagination<BannerModel>>> getBanner(@Body RequestBody param);

    //获取部门列表
    @POST("v4/deptList")
    Call<BaseModle<BasePagination<DeptModel>>> deptList(@Body RequestBody param);

    //添加报销审批
    @POST("v4/addReimbursementApproval")
    Call<BaseModle<Object>> addReimbursementApproval(@Body RequestBody param);

    //指派司机
    @POST("v4/addAppointSg")
    Call<BaseModle<BarkOrderId>> addAppointSg(@Body RequestBody param);




    //添加证件信息
    @POST("v4/addCertify")
    Call<BaseModle<Object>> addCertify(@Body RequestBody param);

    //请求账单明细
    @POST("v4/billingDetails")
    Call<BaseModle<BasePagination<BillingDetailsModel>>> getBillingDetails(@Body RequestBody param);

    //获取省市区信息
    @POST("v4/getAreaData")
    Call<BaseModle<DistrictInfoList>> getAreaData(@Body JSONObject param);

    //保存地址簿联系人信息
    @POST("v4/saveClient")
    Call<BaseModle<Object>> saveClient(@Body RequestBody param);

    //获取地址簿联系人信息
    @POST("v4/getClientDetail")
    Call<BaseModle<ClientDetailMode>> getClientDetail(@Body RequestBody param);

    //删除地址簿联系人信息
    @POST("v4/delClient")
    Call<BaseModle<Object>> delClient(@Body RequestBody param);

    //获取入驻信息
    @POST("v4/getSettledInfo")
    Call<BaseModle<SettledModel>> getSettledInfo();

    //获取小程序网页地址
    @POST("v4/getAppletWebUrl")
    Call<BaseModle<BannerModel>> getAppletWebUrl(@Body RequestBody param);

    //获取公司信息
    @POST("v4/getCompanyInfo")
    Call<BaseModle<CompanyDetailsModel>> getCompanyInfo(@Body RequestBody param);

    //获取收付款信息
    @POST("v4/getRecAndPay")
    Call<BaseModle<RecAndPayModel>> getRecAndPay(@Body RequestBody param);

    //获取历史装货信息
    @POST("v4/getHistoryLoadInfo")
    @FormUrlEncoded
    Call<BaseModle<ArrayList<HistoryLoadBean>>> getHistoryLoadInfo(@Field("type") int param);

    //生成海报
    @POST("v4/generateSgPoster")
    Call<BaseModle<SgPosterModel>> generateSgPoster(@Body RequestBody param);

    //获取公司入驻信息
    @POST("v4/getCompanySettled")
    Call<BaseModle<CompanySettledBean>> getCompanySettled(@Body RequestBody param);

    //删除历史装货信息
    @POST("v4/delHistoryLoadInfo")
    Call<BaseModle<Object>> delHistoryLoadInfo(@Body RequestBody param);

    //车辆入驻
    @POST("v4/getTruckSettled")
    Call<BaseModle<TruckSettledBean>> getTruckSettled(@Body RequestBody param);

    //切换公司
    @POST("v4/selectCompany")
    Call<BaseModle<ArrayList<SelectCompanyModel>>> selectCompany(@Body RequestBody param);

    //退出公司
    @POST("v4/signOutCompany")
    Call<BaseModle<Object>> signOutCompany();

    //指派提醒司机
    @POST("v4/appointRemindDriver")
    Call<BaseModle<Object>> appointRemindDriver(@Body RequestBody param);

    //获取快捷办理的数据
    @POST("v4/quickLink")
    Call<BaseModle<QuickLinkHomeBean>> getQuickLink(@Body RequestBody param);

    //获取历史协助信息
    @POST("v4/getHistoryAssistanceInfo")
    Call<BaseModle<ArrayList<HistoryAssistanceModel>>> getHistoryAssistanceInfo(@Body RequestBody param);

    //获取业务报表数据
    @POST("v4/dataTable")
    Call<BaseModle<BusinessReportModel>> getDataTable(@Body RequestBody param);


}
