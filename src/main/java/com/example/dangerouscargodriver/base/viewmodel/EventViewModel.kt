/*
 * Holds the observable channels that activities, dialogs and fragments use to pass data and
 * signals to one another: a sender sets a value on a field and every observer of that same field
 * object reacts. Most fields are EventLiveData, whose delivery rules live in that class.
 * itemCountEvent, mLogInStatusEvent and setAliasEvent are plain MutableLiveData instead, and
 * paymentOnlineDialogData is an ordinary map. Every field is a var, so assigning a new instance
 * cuts off observers still attached to the old one.
 */
package com.example.dangerouscargodriver.base.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.dangerouscargodriver.base.livedata.EventLiveData
import com.example.dangerouscargodriver.bean.AcctTradeMsgModel
import com.example.dangerouscargodriver.bean.CapacityListModel
import com.example.dangerouscargodriver.bean.CarrierListModel
import com.example.dangerouscargodriver.bean.CoLoadModel
import com.example.dangerouscargodriver.bean.ContractDetailModel
import com.example.dangerouscargodriver.bean.CountModel
import com.example.dangerouscargodriver.bean.HistoryLoadBean
import com.example.dangerouscargodriver.bean.MallAddressModel
import com.example.dangerouscargodriver.bean.MallPayWalletModel
import com.example.dangerouscargodriver.bean.SgTemplateModel
import com.example.dangerouscargodriver.bean.ShippersModel
import com.example.dangerouscargodriver.bean.Staff
import com.example.dangerouscargodriver.bean.StaffTree
import com.example.dangerouscargodriver.bean.TodoListModel
import com.example.dangerouscargodriver.bean.TruckInfoBean
import com.example.dangerouscargodriver.bean.TruckModelX
import com.example.dangerouscargodriver.bean.event.CargoEventModel
import com.example.dangerouscargodriver.bean.event.PackingEventModel
import com.example.dangerouscargodriver.ui.activity.options.VehicleInformationModel
import com.example.dangerouscargodriver.ui.activity.resource.cargo.CargoInformationCallBackModel
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.EventPublishResourceStepModel
import com.example.dangerouscargodriver.ui.dialog.CargoInformationModel

import java.util.ArrayList
import java.util.HashMap

/**
 * activity/dialog/fragment 事件传递 viewModel
 */
class EventViewModel :BaseViewModel(){

    /**
     * The B variant has the same type as its partner, so two flows can publish a HistoryLoadBean
     * without one flow's observers receiving the other's results.
     */
    var shippersMessageEvent = EventLiveData<HistoryLoadBean>() //货运

    var shippersMessageEventB = EventLiveData<HistoryLoadBean>() //货运

    var consigneeEvent = EventLiveData<Map<Int, HistoryLoadBean>>() //货运

    var consigneeEventB = EventLiveData<Map<Int, HistoryLoadBean>>() //货运

    var shippersEvent = EventLiveData<ShippersModel>() //货运

    var shippersEventB = EventLiveData<ShippersModel>() //货运

    /**
     * This is MutableLiveData rather than EventLiveData, so it keeps the latest CountModel and
     * hands it at once to any observer that registers later, such as a recreated home screen.
     */
    var itemCountEvent = MutableLiveData<CountModel>() //首页显示待处理事件模块,包含刷新单条

    //审核列表刷新事件,某个已审核item类型改为审核通过或者驳回,就需要刷新一遍

    var refreshApprovalList = EventLiveData<Any>()

    /**
     * A payload typed Any carries no data. Only the fact that a value was set matters, and
     * observers respond by reloading their own list.
     */
    var refreshOrderList = EventLiveData<Any>()

    var refreshExamineDetailsEvent = EventLiveData<Any>()

    var refreshWorkEvent = EventLiveData<Any>()

    var todoCount = EventLiveData<TodoListModel>()

    var finishUploadReceipt = EventLiveData<Any>()

    var installApk = EventLiveData<String>()

    var namedCloseActivity = EventLiveData<String>()

    var screeningEvent =EventLiveData<String>()

    var removeSide =EventLiveData<String>()

    var sgSide =EventLiveData<HashMap<String,String>>()

    var refreshRecruitment =EventLiveData<Any>()

    var goPublishResourceStepTow =EventLiveData<EventPublishResourceStepModel>()

    var goPublishResourceStepOne =EventLiveData<EventPublishResourceStepModel>()

    var refreshData =EventLiveData<String>()

    //刷新工作页面
    var refreshWorkFragment =EventLiveData<Any>()

    //刷新订单页面
    var refreshIndividualFragment =EventLiveData<Any>()

    //我的承运 部分的通知事件
    var capacityListModelEventLiveData = EventLiveData<ArrayList<CapacityListModel>>()

    //我的承运 部分, 承运商更新
    var carrierListModelLiveData = EventLiveData<ArrayList<CarrierListModel>>()

    var selectVehicleEvent =EventLiveData<ArrayList<TruckModelX>>() //选择车辆数据

    //挂靠人员 单选
    var selectStaffListEvent =EventLiveData<ArrayList<Staff>>() //选择人员数据
    //挂靠人员 多选
    var selectStaffListEventB =EventLiveData<ArrayList<Staff>>() //选择人员数据
    //挂靠人员树
    var selectStaffTreeListEvent =EventLiveData<ArrayList<StaffTree>>() //选择人员树状数据

    //申请数据  申请人员信息 ,挂靠司机信息,挂靠车辆信息,资质图片
    var applyParamsEvent =EventLiveData<Map<String,Any>>() //参数map

    //关键参数 时间传递
    var insureEvent =EventLiveData<List<TruckInfoBean.InsureDTO>>()

    var bankNameEvent =EventLiveData<String>() //银行名称

    var subBranchEvent =EventLiveData<String>() //开户支行

    var selectContractEvent =EventLiveData<ContractDetailModel>() //选择合同

    var signatureUrlEvent =EventLiveData<String>() //选择签名

    var submitButtonEvent =EventLiveData<Any>() //提交按钮

    var placeOfLoadingEvent =EventLiveData<CoLoadModel>() //发货地点

    var placeOfDischargeEvent =EventLiveData<CoLoadModel>() //收货地点

    /**
     * This pairs with bankCargoEventModelEventB. Keeping the two separate lets the same
     * CargoEventModel type drive two independent listeners.
     */
    var bankCargoEventModelEvent =EventLiveData<CargoEventModel>() //选择货物 ，更新表单数据动态化
    var bankCargoEventModelEventB =EventLiveData<CargoEventModel>() //选择货物

    /**
     * This pairs with packingEventModelEventB in the same way as the cargo pair above.
     */
    var packingEventModelEvent =EventLiveData<PackingEventModel>() //选择规格 ，更新表单数据动态化
    var packingEventModelEventB =EventLiveData<PackingEventModel>() //选择规格 ，更新表单数据动态化

    var sgTemplateModelEvent =EventLiveData<SgTemplateModel>() //SgTemplateModel

    var bankPaymentOnlineDialog =EventLiveData<AcctTradeMsgModel>() //支付设置 ，更新表单数据动态化

    /**
     * This map is not observable, so nothing is notified when it changes. Readers must fetch it
     * after the writer has filled it. Nothing in this class clears it, so earlier entries stay for
     * the life of the view model until they are overwritten.
     */
    var paymentOnlineDialogData = hashMapOf<String,Any>() //保存支付参数

    var updateName =EventLiveData<String>() //更新联系人 名称

    var cargoInformationCallBackModelEvent =EventLiveData<CargoInformationCallBackModel>() //货物回调结果

    var mVehicleInformationModelEvent =EventLiveData<VehicleInformationModel>()

    /**
     * It starts as false, so the first observers see a logged-out state until someone sets true.
     * As MutableLiveData, it replays its current value to each new observer.
     */
    var mLogInStatusEvent =MutableLiveData(false)

    var bankHistoryLoadBeanDialog =EventLiveData<HistoryLoadBean>() //选择的历史货源弹窗数据

    var bankCargoInformationDialog =EventLiveData<CargoInformationModel>() //货物信息

    /**
     * As MutableLiveData, the last alias set here is kept and delivered again to any observer that
     * registers afterwards.
     */
    var setAliasEvent = MutableLiveData<String>() //极光别名

    var deliveryAddressEvent =EventLiveData<MallAddressModel>() //收货地址信息,从地址列表页面传递过来,在订单确认页面设置

    /**
     * This carries the MallPayWalletModel produced once an order is created, because creating the
     * order is the payment step.
     */
    var orderCreationActivityPaymentSuccess = EventLiveData<MallPayWalletModel>() //创建完订单就是支付了

    var dismissSharDialog = EventLiveData<Any>()

    //我的 模块 重新刷新所有页面 或者 重新刷新指定页面,通过判断 是否登录 更新订单模块
    var refreshSecondLevelFragment = EventLiveData<Any>()

    var homeTabSwitchViewPage =EventLiveData<Int>()




}
