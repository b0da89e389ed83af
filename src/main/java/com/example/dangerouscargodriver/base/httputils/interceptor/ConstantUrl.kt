/*
 * Holds the server endpoint paths the app sends requests to, one compile-time string constant per
 * endpoint, gathered in a single Kotlin object with no other members or state. Each value is a
 * relative path with no scheme, host or leading slash. All but APPINIT and GETKFLINK begin with
 * "v4/", so whatever joins these to a base address must not assume that prefix. Each member is a
 * const val, so the compiler copies the string into every place that reads it, and each one can
 * also serve as an annotation argument. Most names are the path's last segment upper-cased, but
 * several are not, so look an endpoint up by its value rather than its name.
 */
package com.example.dangerouscargodriver.base.httputils.interceptor

/**
 * As a Kotlin object this is a single instance, and with only const members it holds nothing
 * mutable. Reading ConstantUrl.X is replaced by the literal string at compile time, so a changed
 * value reaches other modules only after they are recompiled.
 */
object ConstantUrl {

    /**
     * The usual naming rule: drop "v4/" and upper-case the rest, so "v4/getSmsCode" becomes
     * GETSMSCODE. Keep that rule when adding entries so names stay searchable. Exceptions are
     * marked where they occur further down.
     */
    const val GETSMSCODE = "v4/getSmsCode"
    const val GETLOGINCODE = "v4/getLoginCode"
    const val QRCODELOGIN = "v4/adminCompany/qrCodeLogin"
    const val GETUSERCOMMISSIONCONFIG = "v4/getUserCommissionConfig"
    /**
     * This path lacks the "v4/" segment that almost every other entry has. Any bulk change to the
     * version prefix must leave it out, or this request's path would change with the others.
     */
    const val APPINIT = "appInit"
    const val POPUPAD = "v4/popupAd"
    const val UPLOADFILE = "v4/uploadFile"
    const val UPLOADHEADPIC = "v4/uploadHeadPic"
    /**
     * PLATFORMPACKINGLIST and PACKINGLIST are separate endpoints. PACKINGLIST's value is
     * "v4/coPackingList", so its name drops the "co" part of the path.
     */
    const val PLATFORMPACKINGLIST = "v4/platformPackingList"
    const val PACKINGLIST = "v4/coPackingList"
    const val SEARCHCHEMICAL = "v4/searchChemical"
    /**
     * The name says hazardous goods but the path is "v4/coGoodsList". It belongs with DELCOGOODS,
     * SAVEHAZARDOUSGOODS and COGOODSDETAIL, which use the same "coGoods" segment under different
     * names.
     */
    const val HAZARDOUSGOODSLIST = "v4/coGoodsList"
    const val GETHISTORYLOADINFO = "v4/getHistoryLoadInfo"
    const val COLOADLIST = "v4/coLoadList"
    const val COLOADDETAIL = "v4/coLoadDetail"
    const val SETBROWSECOUNT = "v4/setBrowseCount"
    const val DELHISTORYLOADINFO = "v4/delHistoryLoadInfo"
    const val LASTCAPACITYNAME = "v4/lastCapacityName"
    const val SAVECAPACITY = "v4/saveCapacity"
    const val DELCAPACITY = "v4/delCapacity"
    const val DELCOLOAD = "v4/delCoLoad"
    const val SAVECOLOAD = "v4/saveCoLoad"
    const val GETTRUCKINFOBYBINDINGDRIVER = "v4/getTruckInfoByBindingDriver"
    const val GETVMALLORDERPAYSTATUS = "v4/getVMallOrderPayStatus"
    const val GETSTAFFEDITSTATUS = "v4/getStaffEditStatus"
    const val GETDRIVERBANKCARD = "v4/getDriverBankCard"
    const val GETRKPICID = "v4/getRkPicId"
    const val UPDATESGSTATUS = "v4/updateSgStatus"
    const val ADDSG = "v4/addSg"
    const val LIANLIANPAYRANDOM = "v4/lianLianPayRandom"
    const val GETONBOARDINGFILES = "v4/getOnBoardingFiles"
    const val ONBOARDINGFILESIGNNAME = "v4/onBoardingFileSignName"
    const val DISCERNIDCARD = "v4/discernIdCard"
    const val DISCERNBUSINESSLICENSE = "v4/discernBusinessLicense"
    const val FACEVERIFY = "v4/faceVerify"
    const val BINDPERSONALBANKCARD = "v4/bindPersonalBankCard"
    const val UPDATEBINDPERSONALBANKCARD = "v4/updateBindPersonalBankCard"
    const val SAVESTAFF = "v4/saveStaff"
    const val CHECKSTAFFPHONE = "v4/checkStaffPhone"
    const val GETREMINDBEFOREDRIVING = "v4/getRemindBeforeDriving"
    const val TODAYCHECKDRIVINGCOUNT = "v4/todayCheckDrivingCount"
    /**
     * GETCHECKDRIVINGLOGLIST ("v4/getCheckDrivingLogList") and CHECKDRIVINGLOGLIST further down
     * ("v4/checkDrivingLogList") are two distinct paths that differ only by the "get" prefix, so
     * choose between them by value.
     */
    const val GETCHECKDRIVINGLOGLIST = "v4/getCheckDrivingLogList"
    const val GETCHECKDRIVINGCONTENTLIST = "v4/getCheckDrivingContentList"
    const val BATCHADDSG = "v4/batchAddSg"
    const val DELSGTEMPLATE = "v4/delSgTemplate"
    const val GETINFOBYSGNAME = "v4/getInfoBySgName"
    const val SAVESGTEMPLATE = "v4/saveSgTemplate"
    const val SGTEMPLATELIST = "v4/sgTemplateList"
    const val SGTEMPLATEDETAIL = "v4/sgTemplateDetail"
    const val GETSGNETTINGFREIGHT = "v4/getSgNettingFreight"
    const val GETPAYFREIGHTSTAFF = "v4/getPayFreightStaff"
    const val SETPAYFREIGHTSTAFF = "v4/setPayFreightStaff"
    const val SETTLEDSUCCESSPROMPT = "v4/settledSuccessPrompt"
    const val EDITSG = "v4/editSg"
    const val DEPTGROUPSTAFFLIST = "v4/deptGroupStaffList"
    const val VERIFYFREE = "v4/verifyFree"
    const val DELCOST = "v4/delCost"
    const val DELCOGOODS = "v4/delCoGoods"
    /**
     * SAVEHAZARDOUSGOODS maps to "v4/saveCoGoods" and SAVEPACKING to "v4/saveCoPacking". Both
     * break the naming rule, so a search by their paths will not find these names.
     */
    const val SAVEHAZARDOUSGOODS = "v4/saveCoGoods"
    const val SAVEPACKING = "v4/saveCoPacking"
    const val SAVECOST = "v4/saveCost"
    const val SETREMINDBEFOREDRIVING = "v4/setRemindBeforeDriving"
    /**
     * GETBILLINGDETAILS adds a "GET" the path "v4/billingDetails" does not have. It also differs
     * from ACCTBILLINGDETAILS ("v4/acctbillingDetails") further down, whose value differs in both
     * prefix and letter case.
     */
    const val GETBILLINGDETAILS = "v4/billingDetails"
    const val TRUCKSPREADDETAIL = "v4/truckSpreadDetail"
    const val DELSG = "v4/delSg"
    const val AGREEMENT = "v4/agreement"
    const val GETUSERLOG = "v4/getUserLog"
    const val LOGISTICSPARK = "v4/logisticsPark"
    const val GETORDERPAYSTATUS = "v4/getOrderPayStatus"
    const val FINDBANKNAME = "v4/findBankName"
    const val BINDCOBANKCARD = "v4/bindCoBankCard"
    const val GETBANKCARDSTATUS = "v4/getBankCardStatus"
    const val CHECKBINDCOBANKCARDPAY = "v4/checkBindCoBankCardPay"
    const val UPDATEBINDCOBANKCARD = "v4/updateBindCoBankCard"
    const val CAPACITYDETAIL = "v4/capacityDetail"
    const val GETCAPACITYLIST = "v4/getCapacityList"
    const val COMSDSDETAIL = "v4/coMsdsDetail"
    /**
     * COMSDSDETAIL ("v4/coMsdsDetail") and MSDSDETAIL ("v4/msdsDetail") are different endpoints.
     * Their names differ by two letters only, so check the value before using either.
     */
    const val MSDSDETAIL = "v4/msdsDetail"
    const val PIECEIMAGE = "v4/pieceImage"
    /**
     * The trailing semicolons here and on the next line are optional in Kotlin. They change
     * nothing about the values.
     */
    const val GETLASTSGCONTACT = "v4/getLastSgContact";
    const val ACCTFROZERECORDLIST = "v4/acctFrozeRecordList";
    /**
     * This is a separate endpoint from HAZARDOUSGOODSLIST above, whose value is "v4/coGoodsList".
     * This one uses the "platformHazardousGoodsList" segment, the same way PLATFORMPACKINGLIST
     * sits beside PACKINGLIST.
     */
    const val PLATFORMHAZARDOUSGOODSLIST = "v4/platformHazardousGoodsList"
    const val COSTLIST = "v4/costList"
    const val GETUSERINTRANSITORDER = "v4/getUserInTransitOrder"
    const val GETWALLETCOUNT = "v4/getWalletCount"
    const val WALLETUPGRADE = "v4/walletUpgrade"
    const val GETUSERBALANCE = "v4/getUserBalance"
    const val SGDETAIL = "v4/sgDetail"
    const val GENERATESGPOSTER = "v4/generateSgPoster"
    const val GETRECANDPAY = "v4/getRecAndPay"
    const val CHECKSETTLED = "v4/checkSettled"
    /**
     * GETTRUCKSETTLED and TRUCKSETTLED are different paths that differ only by "get". The same
     * pattern holds for GETCOMPANYSETTLED and COMPANYSETTLED just below, so swapping them changes
     * which endpoint is called.
     */
    const val GETTRUCKSETTLED = "v4/getTruckSettled"
    const val TRUCKSETTLED = "v4/truckSettled"
    const val GETCOMPANYSETTLED = "v4/getCompanySettled"
    const val COMPANYSETTLED = "v4/companySettled"
    const val CANCELSETTLED = "v4/cancelSettled"
    const val TRUCKTEAMDETAIL = "v4/truckTeamDetail"
    const val TRUCKTEAMSETTLED = "v4/truckTeamSettled"
    const val GETCOMPANYINFO = "v4/getCompanyInfo"
    const val UNBINDTRUCK = "v4/unbindTruck"
    const val DISBANDTRUCKTEAM = "v4/disbandTruckTeam"
    const val GETUSERINFO = "v4/getUserInfo"
    const val TRUCKSTATUS = "v4/truckStatus"
    const val ALLIANCEMEMBERLIST = "v4/allianceMemberList"
    const val COMPANYCONTACTLIST = "v4/companyContactList"
    const val CONTACTCOMPANY = "v4/contactCompany"
    const val SELECTCOMPANY = "v4/selectCompany"
    const val FINDUSERNOAUDITSG = "v4/findUserNoAuditSg"
    const val DELTRUCKSOURCE = "v4/delTruckSource"
    const val OPERATETRUCKSOURCE = "v4/operateTruckSource"
    const val ADDTRUCKSOURCE = "v4/addTruckSource"
    const val GETTRUCKSOURCELIST = "v4/getTruckSourceList"
    const val TRUCKSOURCEHALL = "v4/truckSourceHall"
    const val TRUCKSOURCEDETAIL = "v4/truckSourceDetail"
    /**
     * GETTSDETAIL ("v4/getTsDetail") is a different path from TRUCKSOURCEDETAIL
     * ("v4/truckSourceDetail") just above. The two are not aliases of one another.
     */
    const val GETTSDETAIL = "v4/getTsDetail"
    const val TRUCKSPREAD = "v4/truckSpread"
    /**
     * PROMPTPAGESTATUS and PROMPTPAGESTATUSSAVE are distinct paths. The second appends "Save" to
     * the first's segment.
     */
    const val PROMPTPAGESTATUS = "v4/promptPageStatus"
    const val PROMPTPAGESTATUSSAVE = "v4/promptPageStatusSave"
    const val COSTDETAIL = "v4/costDetail"
    const val MATCHINGSG = "v4/matchingSg"
    const val MATCHINGTRUCKSOURCE = "v4/matchingTruckSource"
    const val ADDHEALTHASSESS = "v4/addHealthAssess"
    const val HEALTHASSESSDETAIL = "v4/healthAssessDetail"
    const val HEALTHASSESSLIST = "v4/healthAssessList"
    const val SGLIST = "v4/sgList"
    /**
     * ADDTRUCK, SAVETRUCK and EDITTRUCK further down each carry their own path ("v4/addTruck",
     * "v4/saveTruck", "v4/editTruck"). Each name maps to exactly one value.
     */
    const val ADDTRUCK = "v4/addTruck"
    const val GETCERTIFY = "v4/getCertify"
    const val GETHISTORYASSISTANCEINFO = "v4/getHistoryAssistanceInfo"
    const val ADDCERTIFY = "v4/addCertify"
    const val GETWXBINDPHONECODE = "v4/getWxBindPhoneCode"
    const val SAVEGETPHONELOG = "v4/saveGetPhoneLog"
    const val APPOINTCONTRACTORDER = "v4/appointContractOrder"
    const val APPOINTREMINDDRIVER = "v4/appointRemindDriver"
    const val ORDERPORTALTRUCK = "v4/orderPortalTruck"
    const val PORTALTRUCKDETAIL = "v4/portalTruckDetail"
    const val ORDERPORTALGOODS = "v4/orderPortalGoods"
    const val GETTRUCKLIST = "v4/getTruckList"
    const val GETCARRIERLIST = "v4/getCarrierList"
    const val SEARCHCARRIER = "v4/searchCarrier"
    const val SAVETRUCK = "v4/saveTruck"
    const val DELTRUCK = "v4/delTruck"
    const val BINDTRUCK = "v4/bindTruck"
    const val GETTRUCKINFO = "v4/getTruckInfo"
    const val EDITTRUCK = "v4/editTruck"
    const val GETCHANGEPHONECODE = "v4/getChangePhoneCode"
    const val CHANGEPHONE = "v4/changePhone"
    const val DELTRUCKTRADING = "v4/delTruckTrading"
    const val SAVETRUCKTRADING = "v4/saveTruckTrading"
    const val GETSETTLEDINFO = "v4/getSettledInfo"
    const val DELAPPROVALTYPE = "v4/delApprovalType"
    const val EDITAPPROVALTYPE = "v4/editApprovalType"
    const val ADDAPPROVALTYPE = "v4/addApprovalType"
    const val ADDAPPOINTSG = "v4/addAppointSg"
    const val GETTOSUBMITINFO = "v4/getToSubmitInfo"
    const val GETRKFILEID = "v4/getRkFileId"
    /**
     * The segment "OnBoardingLog" starts with an upper-case letter, unlike its neighbours such as
     * "resetOnBoarding". Keep the casing exactly as written when editing, since the value is used
     * as the literal path text.
     */
    const val ONBOARDINGLOG = "v4/OnBoardingLog"
    const val RESETONBOARDING = "v4/resetOnBoarding"
    const val CHECKDRIVINGLOGLIST = "v4/checkDrivingLogList"
    const val TRAININGPLAN = "v4/trainingPlan"
    const val TRAININGPLANSTAFFLIST = "v4/trainingPlanStaffList"
    const val TRAININGPLANDETAIL = "v4/trainingPlanDetail"
    const val SPLASHAD = "v4/splashAd"
    const val EDITCOMPANYINFO = "v4/editCompanyInfo"
    const val EDITTRUCKTEAM = "v4/editTruckTeam"
    const val MANAGETOOL = "v4/manageTool"
    const val DRIVERSTATUS = "v4/driverStatus"
    const val RECORDAPPLAUNCH = "v4/recordAppLaunch"
    const val GETSTAFFTRAININGPLANLIST = "v4/getStaffTrainingPlanList"
    const val GETSTAFFTRAININGPLANPAPERLIST = "v4/getStaffTrainingPlanPaperList"
    /**
     * ALIPAY maps to "v4/aliPayApp", whose segment ends in "App" even though the name does not.
     * WECHATPAY on the next line follows the usual rule.
     */
    const val ALIPAY = "v4/aliPayApp"
    const val WECHATPAY = "v4/wechatPay"
    const val ACCTLIST = "v4/acctList"
    const val GETUNREADCOUNT = "v4/getUnReadCount"
    const val ACCTTOTALBALANCE = "v4/acctTotalBalance"
    const val ACCTWITHDRAW = "v4/acctWithdraw"
    const val ACCTRECHARGE = "v4/acctRecharge"
    const val ACCTBANKCARDLIST = "v4/acctBankCardList"
    const val ACCTBANKCARDSTATUS = "v4/acctBankCardStatus"
    const val ACCTTRADEMSG = "v4/acctTradeMsg"
    const val ACCTCANCELVERIFY = "v4/acctCancelVerify"
    const val BANKCARDDETAIL = "v4/bankCardDetail"
    const val ACCTDETAIL = "v4/acctDetail"
    const val ACCTREVOKE = "v4/acctRevoke"
    const val ACCTSTATUS = "v4/acctStatus"
    /**
     * The segment "acctbillingDetails" has a lower-case "b", unlike the camel case of the other
     * "acct" entries. Keep it as written, because the string is sent as-is.
     */
    const val ACCTBILLINGDETAILS = "v4/acctbillingDetails"
    /**
     * This is the only entry under "weCom/" instead of "v4/". Like APPINIT, it must be left alone
     * by any change that rewrites the "v4/" prefix.
     */
    const val GETKFLINK = "weCom/getKfLink"
    const val GETAPPLETWEBURL = "v4/getAppletWebUrl"
    const val GETBANNER = "v4/getBanner"
    const val NEWSINTERACTIONLIST = "v4/newsInteractionList"
    /**
     * GETRKPAYMSGACCT shares its "getRkPayMsg" stem with the four GETRKPAYMSG entries further
     * down. Each has its own suffix and is a separate path.
     */
    const val GETRKPAYMSGACCT = "v4/getRkPayMsgAcct"
    const val NEWSINTERACTIONDETAIL = "v4/newsInteractionDetail"
    const val NEWSINTERACTIONLOG = "v4/newsInteractionLog"
    const val LIKESNEWSINTERACTION = "v4/likesNewsInteraction"
    const val COMMENTLIST = "v4/commentList"
    const val DELNEWSINTERACTION = "v4/delNewsInteraction"
    const val SAVENEWSINTERACTION = "v4/saveNewsInteraction"
    const val SETAPPROVALPOUNDORDERSTAFF = "v4/setApprovalPoundOrderStaff"
    const val GETAPPROVALPOUNDORDERSTAFF = "v4/getApprovalPoundOrderStaff"
    const val GETAPPROVALSTAFF = "v4/getApprovalStaff"
    const val GETAPPROVALTYPELIST = "v4/getApprovalTypeList"
    const val GETAPPROVALTYPEDETAIL = "v4/getApprovalTypeDetail"
    const val GETELECRECEIPT = "v4/getElecReceipt"
    const val ADDCARRIER = "v4/addCarrier"
    const val DELCARRIER = "v4/delCarrier"
    const val GETCARRIERINFO = "v4/getCarrierInfo"
    /**
     * The name IMAGEID does not follow the naming rule: its value is "v4/delImage". It sits with
     * IMAGELIST and SAVEIMAGE, so look it up by value when searching for the image delete path.
     */
    const val IMAGEID = "v4/delImage"
    const val IMAGELIST = "v4/imageList"
    const val SAVEIMAGE = "v4/saveImage"
    const val SORTBANKACCOUNT = "v4/sortBankAccount"
    const val GETBANKACCOUNT = "v4/getBankAccount"
    const val UPDATEBANKACCOUNT = "v4/updateBankAccount"
    const val CANCELBANKACCOUNT = "v4/cancelBankAccount"
    const val BINDBANKACCOUNT = "v4/bindBankAccount"
    const val SEARCHBANKNAME = "v4/searchBankName"
    const val GETDISTANCEBYAREANAME = "v4/getDistanceByAreaName"
    const val PORTALCOMPANYLIST = "v4/portalCompanyList"
    const val GENERATEPORTALPOSTER = "v4/generatePortalPoster"
    const val AROUNDTHEREGION = "v4/aroundTheRegion"
    const val GETCITYINFO = "v4/getCityInfo"
    const val GETAREABYCOORDINATE = "v4/getAreaByCoordinate"
    const val GETAREADATA = "v4/getAreaData"
    const val SETPORTALGOODSSTATUS = "v4/setPortalGoodsStatus"
    const val SAVEPORTALGOODS = "v4/savePortalGoods"
    const val PORTALGOODSDETAIL = "v4/portalGoodsDetail"
    const val PORTALGOODSLIST = "v4/portalGoodsList"
    const val DELPORTALGOODS = "v4/delPortalGoods"
    const val PORTALINTERACTIONADD = "v4/portalInteractionAdd"
    const val PORTALINTERACTIONLIST = "v4/portalInteractionList"
    const val SAVEPORTALINVOICE = "v4/savePortalInvoice"
    const val PORTALINVOICEDETAIL = "v4/portalInvoiceDetail"
    const val PORTALQUALIFICATIONS = "v4/portalQualifications"
    const val SAVEPORTALRECRUIT = "v4/savePortalRecruit"
    const val PORTALRECRUITDETAIL = "v4/portalRecruitDetail"
    const val PORTALRECRUITLIST = "v4/portalRecruitList"
    const val DELPORTALRECRUIT = "v4/delPortalRecruit"
    const val SETPORTALRECRUITSTATUS = "v4/setPortalRecruitStatus"
    const val APPROVALTYPETOTAL = "v4/approvalTypeTotal"
    const val APPROVALDETAIL = "v4/approvalDetail"
    const val APPROVALPASSCOUNT = "v4/approvalPassCount"
    const val APPROVALHANDLE = "v4/approvalHandle"
    /**
     * GETAPPROVALLIST drops no part of its path but adds one: the value is "v4/approvalList".
     * STAFFAPPROVALLIST further down ("v4/staffApprovalList") is a separate endpoint.
     */
    const val GETAPPROVALLIST = "v4/approvalList"
    const val ADDREIMBURSEMENTAPPROVAL = "v4/addReimbursementApproval"
    const val APPLYDETAIL = "v4/applyDetail"
    const val APPROVALDATALIST = "v4/approvalDataList"
    const val APPROVALBATCHHANDLE = "v4/approvalBatchHandle"
    const val VMALLGOODSLIST = "v4/vMallGoodsList"
    const val COMPANYPORTALINFO = "v4/companyPortalInfo"
    const val INTERNALCONTROLDATA = "v4/internalControlData"
    const val EVERYDAYINCOMEEXPEND = "v4/everyDayIncomeExpend"
    const val EXPENDPROPORTION = "v4/expendProportion"
    const val DATATABLE = "v4/dataTable"
    const val TOTALINCOME = "v4/totalIncome"
    const val TOTALEXPEND = "v4/totalExpend"
    const val DATAOVERVIEW = "v4/dataOverview"
    const val TODOLIST = "v4/todoList"
    const val ORDERCOUNT = "v4/orderCount"
    const val ORDERDETAIL = "v4/orderDetail"
    const val ORDERLIST = "v4/orderList"
    const val APPROVALCOUNT = "v4/approvalCount"
    const val STAFFAPPROVALLIST = "v4/staffApprovalList"
    const val STAFFAPPROVALTOTAL = "v4/staffApprovalTotal"
    const val VMALLGOODSDETAIL = "v4/vMallGoodsDetail"
    const val VMALLGOODSPAYEECHANNEL = "v4/vMallGoodsPayeeChannel"
    const val VMALLORDERLIST = "v4/vMallOrderList"
    const val VMALLDELIVERYLIST = "v4/vMallDeliveryList"
    const val VMALLDELIVERYSAVE = "v4/vMallDeliverySave"
    const val VMALLDELIVERYDEL = "v4/vMallDeliveryDel"
    const val VMALLDELIVERYDETAIL = "v4/vMallDeliveryDetail"
    const val VMALLDELIVERYSETDEFAULT = "v4/vMallDeliverySetDefault"
    const val VMALLORDERAMOUNTCALCULATION = "v4/vMallOrderAmountCalculation"
    const val VMALLORDERDETAIL = "v4/vMallOrderDetail"
    const val VMALLPLACEORDER = "v4/vMallPlaceOrder"
    const val VMALLPAYWALLET = "v4/vMallPayWallet"
    const val VMALLORDERDEL = "v4/vMallOrderDel"
    const val VMALLORDERCANCEL = "v4/vMallOrderCancel"
    const val VMALLORDERCONFIRMRECEIPT = "v4/vMallOrderConfirmReceipt"
    const val VMALLPAYEEINFO = "v4/vMallPayeeInfo"
    const val ORDERBATCHPAY = "v4/orderBatchPay"
    /**
     * GETQUICKLINK maps to "v4/quickLink". The "GET" in the name has no match in the path.
     */
    const val GETQUICKLINK = "v4/quickLink"
    const val GETTRUCKSOURCECONTACT = "v4/getTruckSourceContact"
    const val RECHARGEWITHDRAWDETAILS = "v4/rechargeWithdrawDetails"
    const val LOGISREAD = "v4/logIsRead"
    const val GETORDERAPPOINTPERMISSION = "v4/getOrderAppointPermission"
    const val SETORDERAPPOINTPERMISSION = "v4/setOrderAppointPermission"
    const val GETUSECOWALLETSTAFF = "v4/getUseCoWalletStaff"
    const val SETUSECOWALLETSTAFF = "v4/setUseCoWalletStaff"
    const val LIKESCOMMENT = "v4/likesComment"
    const val ADDCOMMENT = "v4/addComment"
    const val DELCOMMENT = "v4/delComment"
    const val READMESSAGE = "v4/readMessage"
    const val ACCTMESSAGEBOX = "v4/acctMessageBox"
    const val ACCTWAITRECANDPAY = "v4/acctWaitRecAndPay"
    const val SGDATADISCERN = "v4/sgDataDiscern"
    const val SIGNOUTCOMPANY = "v4/signOutCompany"
    const val TRUCKTRADINGLIST = "v4/truckTradingList"
    const val TRUCKTRADINGDETAIL = "v4/truckTradingDetail"
    const val STAFFDETAIL = "v4/staffDetail"
    /**
     * GETSTAFFLIST maps to "v4/staffList", without "get". STAFFDETAIL on the line above follows
     * the usual rule.
     */
    const val GETSTAFFLIST = "v4/staffList"
    const val DELSTAFF = "v4/delStaff"
    const val DELDEPT = "v4/delDept"
    const val ROLEDETAIL = "v4/roleDetail"
    const val DEPTLIST = "v4/deptList"
    const val SAVEDEPT = "v4/saveDept"
    const val EDITROLE = "v4/editRole"
    const val DEPTDETAIL = "v4/deptDetail"
    const val ROLELIST = "v4/roleList"
    /**
     * COGOODSDETAIL completes the "coGoods" group with HAZARDOUSGOODSLIST, SAVEHAZARDOUSGOODS and
     * DELCOGOODS. Only this one and DELCOGOODS are named after the path.
     */
    const val COGOODSDETAIL = "v4/coGoodsDetail"
    const val CLIENTCONTRACTLIST = "v4/clientContractList"
    const val GETCLIENTROUTESLIST = "v4/getClientRoutesList"
    const val COSTTYPELIST = "v4/costTypeList"
    const val DELCLIENT = "v4/delClient"
    const val GETCLIENTDETAIL = "v4/getClientDetail"
    const val CLIENTCONTRACTDETAIL = "v4/clientContractDetail"
    const val CONTRACTSCHEDULE = "v4/contractSchedule"
    const val DELCLIENTCONTRACT = "v4/delClientContract"
    const val GETCLIENTLIST = "v4/getClientList"
    const val SAVECLIENTCONTRACT = "v4/saveClientContract"
    const val SAVECLIENTROUTES = "v4/saveClientRoutes"
    const val CLIENTROUTESDETAIL = "v4/clientRoutesDetail"
    const val DELCLIENTROUTES = "v4/delClientRoutes"
    const val SAVECLIENT = "v4/saveClient"
    /**
     * HELPGUIDE maps to "v4/userGuide". Neither word of the name appears in the path.
     */
    const val HELPGUIDE = "v4/userGuide"
    const val CHECKTRADECHANNEL = "v4/checkTradeChannel"
    const val GETTRADECONFIG = "v4/getTradeConfig"
    /**
     * GETRKPAYMSGACCTMODIFY and GETRKPAYMSGACCTCANCEL extend the path of GETRKPAYMSGACCT with a
     * suffix. They are distinct endpoints, not parameters of it.
     */
    const val GETRKPAYMSGACCTMODIFY = "v4/getRkPayMsgAcctModify"
    const val GETRKPAYMSGACCTCANCEL = "v4/getRkPayMsgAcctCancel"
    const val GETRKPAYMSGVERIFYFREE = "v4/getRkPayMsgVerifyFree"
    const val GETRKPAYMSGORDERCONFIRM = "v4/getRkPayMsgOrderConfirm"
    const val UPDATEORDERSTATUS = "v4/updateOrderStatus"
    const val GETORDERPOUNDLIST = "v4/getOrderPoundList"
    const val UPDATEORDERPOUNDLIST = "v4/updateOrderPoundList"
    const val SUBMITONBOARDING = "v4/submitOnBoarding"
    const val DELSERVICECONFIG = "v4/delServiceConfig"
    const val SERVICECONFIGLIST = "v4/serviceConfigList"
    const val SERVICECONFIGCLASS = "v4/serviceConfigClass"
    const val SETSERVICECONFIGSTATUS = "v4/setServiceConfigStatus"
    const val SAVESERVICECONFIG = "v4/saveServiceConfig"
    const val SERVICECONFIGDETAIL = "v4/serviceConfigDetail"
    const val GETLASTPLACEORDERCONTACT = "v4/getLastPlaceOrderContact"
    const val TIPOFFINTERACTIONLOG = "v4/tipOffInteractionLog"
    const val PENDINGMATTERS = "v4/pendingMatters"
    const val ATTRLIST = "v4/attrList"
    /**
     * RECRUITDETAIL ("v4/recruitDetail"), GETRECRUITDETAILS ("v4/getRecruitDetails", plural) and
     * PORTALRECRUITDETAIL are three separate paths. RECRUITLIST, GETRECRUITLIST and
     * PORTALRECRUITLIST are likewise three, so match on the exact value.
     */
    const val RECRUITDETAIL = "v4/recruitDetail"
    const val SAVERECRUIT = "v4/saveRecruit"
    const val DELRECRUIT = "v4/delRecruit"
    const val GETRECRUITDETAILS = "v4/getRecruitDetails"
    const val RECRUITLIST = "v4/recruitList"
    const val GETRECRUITLIST = "v4/getRecruitList"

}
