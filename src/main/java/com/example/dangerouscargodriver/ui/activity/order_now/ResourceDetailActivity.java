/*
 * Shows one cargo-source listing, fetched by the "sgId" intent extra. It offers either owner
 * actions (delete, edit, list or unlist) or viewer actions (call, grab the order, share), chosen
 * by the server's self flag. onResume calls setSgId, which posts the detail request. The shared
 * onHttpResponse callback parses the reply into mSgDetailBean and fills or hides every view. Click
 * handlers and the two LiveData observers read mSgDetailBean afterwards, so nearly every action
 * expects a detail reply to have arrived. Delete and status-change requests use the same
 * sendHttpRequest and onHttpResponse pair, told apart by their RemoteAPICmd id, and close the
 * screen when the reply status is 1.
 */
package com.example.dangerouscargodriver.ui.activity.order_now;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.BannerModel;
import com.example.dangerouscargodriver.bean.SgDetailBean;
import com.example.dangerouscargodriver.bean.WalletUpgradeModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.net.ResultResponse;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.map.MapTransitActivity;
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformActivity;
import com.example.dangerouscargodriver.ui.activity.resource.ordinary.PublishResourceStepOneNewActivity;
import com.example.dangerouscargodriver.ui.dialog.ShareCustomDialog;
import com.example.dangerouscargodriver.ui.dialog.UnboundCardTipsDialog;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtilsKt;
import com.example.dangerouscargodriver.utils.ShareUtils;
import com.example.dangerouscargodriver.utils.WxUtils;
import com.example.dangerouscargodriver.utils.photoviewer.PhotoViewerActivity;
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow;
import com.example.dangerouscargodriver.view.TipPopupWindow;
import com.example.dangerouscargodriver.viewmodel.WorkViewModel;
import com.google.gson.Gson;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

//货源详情
public class ResourceDetailActivity extends HttpRequestActivity implements View.OnClickListener {

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;

    //预估运费
    TextView tvExpectedFreight;
    TextView tvExpectedFreightMoney;
    RelativeLayout rlExpectedFreight;

    //支付形式
    TextView tvPaymentForm;
    TextView tvPaymentName;

    /**
     * Share entry in the viewer's bottom bar; linShareMy is the matching entry in the owner's bar,
     * and both go to the same share dialog in onClick.
     */
    LinearLayout linShare;

    //立即联系
    TextView buContact;
    TextView btnOrderNow;

    /**
     * Bottom bar container shown when the listing's isSelf flag is not 1; linMy is shown instead
     * when it is 1.
     */
    LinearLayout linNoMy;
    LinearLayout linShareMy;

    //我发布的货源底部删除，编辑，发布
    TextView tvDelete;
    TextView tvEdit;
    TextView tvGrounding;
    LinearLayout linMy;


    TextView tvInstallAddress;
    TextView tvEndAddress;
    TextView tvATip;
    TextView tvLoadingTime;
    TextView tvDistance;

    //危化品名称
    TextView tvSgName;

    //msds
    TextView tvMsds;
    //危化品种类
    TextView tvSgClassName;
    //吨位
    TextView tvWeight;
    //车型
    TextView tvCar;
    //联系人
    TextView tvName;
    //备注
    TextView tvRemake;
    //导航
    TextView tvNavigation;
    //服务
    TextView tvService;

    //我的服务
    TextView tvMyService;

    /**
     * Activity-scoped view model whose verifyFree call is made from the order button's
     * verification callback and whose result LiveData is observed in onCreate.
     */
    WorkViewModel mViewModel;

    //危化品种类icon
    ImageView ivSgClassName;
    //标识牌
    ImageView ivSignBoard;

    /**
     * Copied from the detail reply's payment form on each successful load and passed to
     * OrderNowActivity; it stays empty until the first reply arrives.
     */
    private String paymentForm = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up before setContentView and long before onResume, so the HTTP component exists
        // before setSgId sends the first request.
        initHttpComponent(ResourceDetailActivity.class);
        setContentView(R.layout.activity_resource_detail);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvExpectedFreight = findViewById(R.id.tvExpectedFreight);
        tvExpectedFreightMoney = findViewById(R.id.tvExpectedFreightMoney);
        rlExpectedFreight = findViewById(R.id.rlExpectedFreight);
        tvPaymentForm = findViewById(R.id.tvPaymentForm);
        tvPaymentName = findViewById(R.id.tv_payment_name);
        linShare = findViewById(R.id.linShare);
        buContact = findViewById(R.id.buContact);
        btnOrderNow = findViewById(R.id.btnOrderNow);
        linNoMy = findViewById(R.id.linNoMy);
        linShareMy = findViewById(R.id.linShareMy);


        tvDelete = findViewById(R.id.tvDelete);
        tvEdit = findViewById(R.id.tvEdit);
        tvGrounding = findViewById(R.id.tvGrounding);
        linMy = findViewById(R.id.linMy);


        tvInstallAddress = findViewById(R.id.tv_install_address);
        tvEndAddress = findViewById(R.id.tv_end_address);
        tvATip = findViewById(R.id.tv_a_tip);
        tvLoadingTime = findViewById(R.id.tv_loading_time);
        tvDistance = findViewById(R.id.tv_distance);


        tvSgName = findViewById(R.id.tv_sg_name);
        tvSgClassName = findViewById(R.id.tv_sg_class_name);
        tvMsds = findViewById(R.id.tv_msds);
        tvWeight = findViewById(R.id.tv_weight);
        tvCar = findViewById(R.id.tv_car);
        tvName = findViewById(R.id.tv_name);
        tvRemake = findViewById(R.id.tv_remake);
        tvNavigation = findViewById(R.id.tv_navigation);
        tvService = findViewById(R.id.tv_service);
        tvMyService = findViewById(R.id.tv_my_service);
        ivSgClassName = findViewById(R.id.iv_sg_class_name);
        ivSignBoard = findViewById(R.id.iv_sign_board);
        // Called only after every findViewById above, so setOnClick receives the inflated views
        // rather than nulls.
        initListener();
        headTitle.setText("货源详情");
        // Scoped to this activity, so the same WorkViewModel instance survives configuration
        // changes and feeds the observer below.
        mViewModel = new ViewModelProvider(this).get(WorkViewModel.class);

        // Any emitted value shows the success toast; the response contents are not inspected.
        mViewModel.getVerifyFreeLiveData().observe(this, new Observer<ResultResponse<Object>>() {
            @Override
            public void onChanged(ResultResponse<Object> objectResultResponse) {
                ToastUtils.showLongToast(ResourceDetailActivity.this,"安全验证成功");
            }
        });
        // App-wide LiveData, observed with this activity as owner so it stops on destroy. On each
        // emission it opens the order screen only when both the Alipay name and account are
        // non-empty, and otherwise shows the unbound-card dialog. It returns early if no detail
        // reply has loaded yet.
        BaseApp.Companion.getAppViewModelInstance().getResourceDetailWalletUpgradeLiveData().observe(this, new Observer<WalletUpgradeModel>() {
            @Override
            public void onChanged(WalletUpgradeModel walletUpgradeModel) {
                if (mSgDetailBean == null) {
                    return;
                }
                //订单需绑定alipay
                if (DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAlipayName())  && DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAliPayAccount())) {
                    Intent intent = new Intent(ResourceDetailActivity.this, OrderNowActivity.class);
                    intent.putExtra("sgId", getIntent().getStringExtra("sgId"));
                    intent.putExtra("paymentForm", paymentForm);
                    intent.putExtra("phone",mSgDetailBean.getBaseInfo().getSgContactPhone() );
                    // This branch is only reached when both Alipay fields are non-empty, so this
                    // extra is true here.
                    intent.putExtra("alipay",DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAlipayName())  && DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAliPayAccount()));
                    startActivity(intent);
                } else {
                    new UnboundCardTipsDialog().show(getSupportFragmentManager(), "UnboundCardTipsDialog");
                }
            }
        });
        // The extra defaults to false, so the call button shows unless the caller opts out. The
        // detail reply later changes only its background, not its visibility.
        if (getIntent().getBooleanExtra("gone_contact", false)) {
            buContact.setVisibility(View.GONE);
        } else {
            buContact.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the edit, order or listing screens shows the
        // server's current state and resets the owner buttons.
        setSgId();
    }

    private SgDetailBean mSgDetailBean;

    /**
     * Posts the detail request for the "sgId" extra with the login token as header. The loading
     * dialog opened here is dismissed in onHttpResponse. "position" is added only when the extra
     * is non-empty, so the server gets no empty value.
     */
    public void setSgId() {
        showLoadingDialog();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sg_id", getIntent().getStringExtra("sgId"));
        if (dlcTextUtils.isNotEmpty(getIntent().getStringExtra("position"))) {
            params.put("position", getIntent().getStringExtra("position"));
        }
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_SG_SGDETAIL, headers, params, RemoteAPICmd.REQUEST_V4_SG_SGDETAIL);
    }

    /**
     * Sends the list/unlist request with the type chosen in the tvGrounding click ("1" or "2");
     * the reply is handled in the UPDATESGSTATUS branch of onHttpResponse.
     */
    public void setListingStatus(String type) {
        showLoadingDialog();
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("sg_id", getIntent().getStringExtra("sgId"));
        params.put("type", type);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_SG_UPDATESGSTATUS, headers, params, RemoteAPICmd.REQUEST_V4_SG_UPDATESGSTATUS);
    }


    @Override
    protected void initListener() {
        // Every view here routes to onClick below; tvNavigation is not registered here and gets
        // its own listener each time a detail reply is handled.
        setOnClick(ibBack, linShare, tvDelete, tvEdit, tvGrounding, linShareMy, buContact, btnOrderNow, tvMsds, tvService, tvMyService, ivSignBoard);
    }

    @Override
    public void onClick(View v) {
        // Most branches read mSgDetailBean, so they rely on a detail reply having been parsed
        // first.
        switch (v.getId()) {
            //分享
            case R.id.linShare:
            case R.id.linShareMy:
                // The dialog takes three share callbacks followed by two nulls; the first builds a
                // titled link share that points to the listing path.
                new ShareCustomDialog(() -> {
                    // The title joins route, class, name and load time, e.g. from city Wuhan and
                    // to city Shanghai give "[货源]Wuhan-Shanghai  " followed by class, name and
                    // "装货时间" plus the load time. removeMidnight runs on the time and again on the
                    // whole title.
                    String title = "[货源]" + mSgDetailBean.getAddressInfo().getFromCity() + "-" + mSgDetailBean.getAddressInfo().getToCity() + "  " + mSgDetailBean.getBaseInfo().getSgClassName() + mSgDetailBean.getBaseInfo().getSgName() + "装货时间" + new DlcTextUtils().removeMidnight(mSgDetailBean.getBaseInfo().getLoadStartTime());
                    // The relative path carries the listing id as sg_id, taken from the parsed
                    // bean rather than from the intent extra.
                    String path = "/sgOrders/sgDetails/sgDetails?sg_id=" + mSgDetailBean.getBaseInfo().getSgId();

                    // When the class icon is empty, a fixed image address is used so the share
                    // always has a picture.
                    ShareUtils.shareOneKeyShareTitleLinkImageUrl(new DlcTextUtils().removeMidnight(title), path, DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getBaseInfo().getSgClassIcon()) ? mSgDetailBean.getBaseInfo().getSgClassIcon() : "https://cdn.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png");
                    return null;
                }, () -> {
                    //小程序
                    ShareUtils.openDangerousBlog(this, "pages/chat/chat?msg_type=1&id=" + mSgDetailBean.getBaseInfo().getSgId());
                    return null;
                }, () -> {
                    // Third callback first asks the server for a shareable web URL, sending type 7
                    // and the listing id as JSON.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", 7);
                    // requireNonNull throws if the "sgId" extra is absent, and Integer.valueOf
                    // needs it to be a plain integer string.
                    params.put("id", Integer.valueOf(Objects.requireNonNull(getIntent().getStringExtra("sgId"))));
                    HttpClient.request(Api.getApiService().getAppletWebUrl((RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params)))), new MyCallBack<BannerModel>(this) {
                        @Override
                        public void onSuccess(BannerModel model) {
                            // Same title as the link share, but the load time is not trimmed on
                            // its own; only the whole title passes through removeMidnight before
                            // sharing.
                            String title = "[货源]" + mSgDetailBean.getAddressInfo().getFromCity() + "-" + mSgDetailBean.getAddressInfo().getToCity() + "  " + mSgDetailBean.getBaseInfo().getSgClassName() + mSgDetailBean.getBaseInfo().getSgName() + "装货时间" + mSgDetailBean.getBaseInfo().getLoadStartTime();
                            ShareUtils.shareWechatMoments(new DlcTextUtils().removeMidnight(title),
                                    "", DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getBaseInfo().getSgClassIcon()) ? mSgDetailBean.getBaseInfo().getSgClassIcon() : "https://cdn.example/image/Public/Images/upload/2339/2209/f732135ed2e5037460f57d3db33fd746.png", model.getUrl());
                        }
                    });
                    return null;
                }, null, null).show(getSupportFragmentManager(), "ShareCustomDialog");
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnOrderNow:
                // walletUpgrade gets a success callback, a verification callback and two true
                // flags; the success callback decides between the platform-entry prompt and the
                // order screen.
                BaseApp.Companion.getAppViewModelInstance().walletUpgrade(this, getSupportFragmentManager(), new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // The current user info LiveData must already hold a value; accountType
                        // "1" gets the prompt to enter the platform, and any other value goes
                        // straight to the order screen.
                        if (Objects.requireNonNull(BaseApp.Companion.getAppViewModelInstance().getMUserInfo().getValue()).getRoleInfo().getAccountType().equals("1")){
                            new TipPopupTitleNewWindow(ResourceDetailActivity.this, "提示信息", "为了保证抢单功能正常使用请先入驻平台", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    startActivity(new Intent(ResourceDetailActivity.this, EnterPlatformActivity.class));
                                    return null;
                                }
                            },"去入驻","取消").showPopupWindow();
                        }else {
                            // Builds the same extras as the wallet-upgrade observer in onCreate,
                            // but here "alipay" is computed and passed whether it is true or
                            // false.
                            Intent intent = new Intent(ResourceDetailActivity.this, OrderNowActivity.class);
                            intent.putExtra("sgId", getIntent().getStringExtra("sgId"));
                            intent.putExtra("paymentForm", paymentForm);
                            intent.putExtra("phone",mSgDetailBean.getBaseInfo().getSgContactPhone() );
                            intent.putExtra("alipay",DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAlipayName())  && DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getAliPayAccount()));
                            startActivity(intent);
                        }
                        return null;
                    }
                }, new Function2<Integer, String, Unit>() {
                    @Override
                    public Unit invoke(Integer integer, String s) {
                        // Passes the verification values to the view model; a successful result
                        // reaches the toast observer registered in onCreate.
                        mViewModel.verifyFree(integer,s);
                        return null;
                    }
                },true,true);
                break;
            case R.id.buContact:
                //调用拨号页面，携带数据
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:" + mSgDetailBean.getBaseInfo().getSgContactPhone()));
                startActivity(dialIntent);
                break;
            case R.id.tvDelete:

                // Deletion is only sent after the user confirms in the popup; cancelling sends
                // nothing.
                TipPopupWindow tipPopupWindow = new TipPopupWindow(ResourceDetailActivity.this, "确定要删除货源", "取消", "确定");
                tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                    @Override
                    public void onInput() {
                        showLoadingDialog();
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("token", AuthController.Instance().getToken());
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("sg_id", getIntent().getStringExtra("sgId"));
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_SG_DELSG, headers, params, RemoteAPICmd.REQUEST_V4_SG_DELSG);
                    }
                });
                tipPopupWindow.showPopupWindow();
                break;
            case R.id.tvEdit:
                // The edit screen receives the id under "sg_id" with an underscore, unlike the
                // "sgId" key this screen reads.
                Intent intent1 = new Intent(ResourceDetailActivity.this, PublishResourceStepOneNewActivity.class);
                intent1.putExtra("sg_id", getIntent().getStringExtra("sgId"));
                startActivity(intent1);
                break;
            case R.id.tvGrounding:
                // The action follows the label set by the detail reply: "上架" (status "40") sends
                // "1", "下架" (status "30") sends "2", and any other label sends nothing.
                if (tvGrounding.getText().toString().equals("上架")) {
                    setListingStatus("1");
                } else if (tvGrounding.getText().toString().equals("下架")) {
                    setListingStatus("2");
                }
                break;
            case R.id.tv_msds:
                // tvMsds is only visible when the listing has an MSDS id, and the id string is
                // parsed to int for the route parameter.
                TheRouter.build("norlaren/activity/MSDSDetails")
                        .withInt("msds_info_id",Integer.parseInt(mSgDetailBean.getBaseInfo().getMsds_id()))
                        .navigation(ResourceDetailActivity.this);
                break;
                //客服
            case R.id.tv_service:
            case R.id.tv_my_service:
                // Both support entries, from the viewer bar and the owner bar, open the same
                // support contact helper.
                WxUtils.wx(this);
                break;
            case R.id.iv_sign_board:

                // The viewer gets a one-item list holding the sign-board image and starts at index
                // 0.
                ArrayList<String> list = new ArrayList<>();
                list.add(mSgDetailBean.getBaseInfo().getSignBoard());
                PhotoViewerActivity.startPhotoViewerActivity(this, list, 0);
                break;
        }
    }


    @Override
    protected void onHttpErrorResponse(int nOutTime, String sErrMsg) {
        // Adds nothing to the base handling; any loading dialog is left to the base class.
        super.onHttpErrorResponse(nOutTime, sErrMsg);
    }

    /**
     * Generic confirm popup; only type 1 acts on confirm, opening the platform-entry screen, and
     * other types just close.
     */
    public void popup(int type, String title, String cancelText, String confirmText) {
        TipPopupWindow tipPopupWindow = new TipPopupWindow(ResourceDetailActivity.this, title, cancelText, confirmText);
        tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
            @Override
            public void onInput() {
                if (type == 1) {

                    startActivity(new Intent(ResourceDetailActivity.this, EnterPlatformActivity.class));
                }
            }
        });
        tipPopupWindow.showPopupWindow();
    }

    /**
     * Http返回的消息
     */

    @SuppressLint("SetTextI18n")
    @Override
    protected void onHttpResponse(int requestId, String strObject) {
        // Filled only from the "message" field of failed delete or status replies.
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(strObject);
            Gson gson = new Gson();
            // Dismissed before branching, so the loading dialog from any of the three requests
            // closes whatever the reply holds.
            dismissLoadingDialog();
            if (requestId == RemoteAPICmd.REQUEST_V4_SG_SGDETAIL) {
                ResponseInfo responseInfo = gson.fromJson(strObject, ResponseInfo.class);
                if (null != responseInfo) {
                    // Only status 1 is handled; any other status leaves the previous views and
                    // mSgDetailBean unchanged, with no message shown.
                    switch (responseInfo.getStatus()) {
                        case 1:
                            // The "data" object is read as raw JSON text and parsed a second time
                            // into the bean.
                            String data = jsonObject.getString("data");
                            mSgDetailBean = gson.fromJson(data, SgDetailBean.class);
                            SgDetailBean.StatusInfoDTO statusInfo = mSgDetailBean.getStatusInfo();
                            // isSelf 1 shows the owner bar (delete, edit, list state); anything
                            // else shows the viewer bar.
                            if (mSgDetailBean.getBaseInfo().getIsSelf() == 1) {
                                linMy.setVisibility(View.VISIBLE);
                                linNoMy.setVisibility(View.GONE);
                            } else {
                                linMy.setVisibility(View.GONE);
                                linNoMy.setVisibility(View.VISIBLE);
                            }
                            // Status "30" hides delete and edit, labels the button "下架" and shows
                            // both share entries. "40" does the reverse. Other statuses leave
                            // these views as the last reply set them.
                            if (statusInfo.getSgStatus().equals("30")) {
                                tvDelete.setVisibility(View.GONE);
                                tvEdit.setVisibility(View.GONE);
                                tvGrounding.setText("下架");
                                linShare.setVisibility(View.VISIBLE);
                                linShareMy.setVisibility(View.VISIBLE);
                            } else if (statusInfo.getSgStatus().equals("40")) {
                                tvDelete.setVisibility(View.VISIBLE);
                                tvEdit.setVisibility(View.VISIBLE);
                                tvGrounding.setText("上架");
                                linShare.setVisibility(View.GONE);
                                linShareMy.setVisibility(View.GONE);
                            }
                            // Reformats the load start time from the yyyy-MM-dd HH:mm pattern to a
                            // month-day-hour form.
                            tvLoadingTime.setText(new DlcTextUtils().timeToString(mSgDetailBean.getBaseInfo().getLoadStartTime(),
                                    "yyyy-MM-dd HH:mm", "MM月dd日 HH:mm"));

                            // Distance shows only when it is non-empty and parses as an integer
                            // above zero; e.g. "120" gives "预估里程：120公里", while "0" hides the row.
                            if (new DlcTextUtils().isNotEmpty(mSgDetailBean.getAddressInfo().getDistance()) && Integer.valueOf(mSgDetailBean.getAddressInfo().getDistance()) > 0) {
                                tvDistance.setText("预估里程：" + mSgDetailBean.getAddressInfo().getDistance() + "公里");
                                tvDistance.setVisibility(View.VISIBLE);
                            } else {
                                tvDistance.setVisibility(View.GONE);
                            }

                            // Missing names and classes show "-" instead of an empty field.
                            tvSgName.setText(new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getSgName()) ? mSgDetailBean.getBaseInfo().getSgName() : "-");

                            if (new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getMsds_id())) {
                                tvMsds.setVisibility(View.VISIBLE);
                            } else {
                                tvMsds.setVisibility(View.GONE);
                            }
                            tvSgClassName.setText(new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getSgClassName()) ? mSgDetailBean.getBaseInfo().getSgClassName() : "-");
                            // Weight must parse as a double above zero; e.g. "12.5" gives "12.5吨",
                            // while "0" or empty gives "-".
                            tvWeight.setText(new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getSgWeight()) && Double.valueOf(mSgDetailBean.getBaseInfo().getSgWeight()) > 0 ? mSgDetailBean.getBaseInfo().getSgWeight() + "吨" : "-");
                            tvCar.setText(new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getTruckClassName()) ? mSgDetailBean.getBaseInfo().getTruckClassName() : "-");
                            tvName.setText(new DlcTextUtils().isNotEmpty(mSgDetailBean.getBaseInfo().getSgContact()) ? mSgDetailBean.getBaseInfo().getSgContact() : "-");
                            tvRemake.setText(mSgDetailBean.getBaseInfo().getRemark());
                            // DiskCacheStrategy.ALL caches both the original and the resized
                            // image, so revisits on resume load from disk.
                            Glide.with(this).load(mSgDetailBean.getBaseInfo().getSgClassIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSgClassName);
                            Glide.with(this).load(mSgDetailBean.getBaseInfo().getSignBoard()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivSignBoard);
                            // The listener is replaced on each reply and reads mSgDetailBean when
                            // clicked, so navigation uses the latest loaded addresses.
                            tvNavigation.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ResourceDetailActivity.this, MapTransitActivity.class);
                                    intent.putExtra("TYPE", "TYPE");
                                    // Start and end coordinates arrive as strings and are parsed
                                    // with Double.valueOf; the start and end address strings join
                                    // province, city, town and detail with spaces.
                                    intent.putExtra("LAT", Double.valueOf(mSgDetailBean.getAddressInfo().getFromLat()));
                                    intent.putExtra("LNG", Double.valueOf(mSgDetailBean.getAddressInfo().getFromLng()));
                                    intent.putExtra("ADDRESS", mSgDetailBean.getAddressInfo().getFromProvince() + " " + mSgDetailBean.getAddressInfo().getFromCity() + " " + mSgDetailBean.getAddressInfo().getFromTown() + " " + mSgDetailBean.getAddressInfo().getFromInfo());
                                    intent.putExtra("ADDRESS_TYPE", mSgDetailBean.getAddressInfo().getFromInfo());
                                    intent.putExtra("ELAT", Double.valueOf(mSgDetailBean.getAddressInfo().getToLat()));
                                    intent.putExtra("ELNG", Double.valueOf(mSgDetailBean.getAddressInfo().getToLng()));
                                    intent.putExtra("ENDADDRESS", mSgDetailBean.getAddressInfo().getToProvince() + " " + mSgDetailBean.getAddressInfo().getToCity() + " " + mSgDetailBean.getAddressInfo().getToTown() + " " + mSgDetailBean.getAddressInfo().getToInfo());
                                    startActivity(intent);
                                }
                            });

                            // The service-fee tip is hidden for the owner; for others it is built
                            // only for online payment with a positive commission rate.
                            if (mSgDetailBean.getBaseInfo().getIsSelf() == 1) {
                                tvATip.setVisibility(View.GONE);
                            } else {
                                if (mSgDetailBean.getBaseInfo().getIsSelf() != 1 && mSgDetailBean.getPaymentInfo().getPaymentForm().equals("1") && DlcTextUtilsKt.dlcMapStringToDouble(mSgDetailBean.getPaymentInfo().getCommissionRate()) > 0) {


                                    StringBuffer sb = new StringBuffer();
                                    sb.append("平台收取");
                                    sb.append(mSgDetailBean.getPaymentInfo().getCommissionRate());

                                    // Unit 1 means percent, anything else yuan; e.g. rate "5" with
                                    // unit 1 gives "平台收取5%的技术服务费", and with unit 2 gives
                                    // "平台收取5元的技术服务费".
                                    if (mSgDetailBean.getPaymentInfo().getCommissionUnit() == 1) {
                                        //百分比
                                        sb.append("%");
                                    } else {
                                        sb.append("元");
                                    }
                                    sb.append("的技术服务费");

                                    // The text is set but the view stays hidden in every branch of
                                    // this block.
                                    tvATip.setText(sb);
                                    //服务费提示暂不显示
                                    tvATip.setVisibility(View.GONE);
                                } else {
                                    tvATip.setVisibility(View.GONE);
                                }
                            }
                            // A positive per-ton price wins and shows as e.g. "300元/吨". Otherwise,
                            // for online payment, the owner sees freight (e.g. "5000元") and others
                            // see freightNetting.
                            if (mSgDetailBean.getPaymentInfo().getPaymentForm().equals("1")) {
                                if (mSgDetailBean.getBaseInfo().getIsSelf() == 1) {
                                    if (DlcTextUtilsKt.dlcMapStringToDouble(mSgDetailBean.getPaymentInfo().getExpectedFreightTon())>0){
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getExpectedFreightTon() + "元/吨");
                                    }else{
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getFreight() + "元");
                                    }
                                } else {
                                    if (DlcTextUtilsKt.dlcMapStringToDouble(mSgDetailBean.getPaymentInfo().getExpectedFreightTon())>0){
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getExpectedFreightTon() + "元/吨");
                                    }else{
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getFreightNetting() + "元");
                                    }
                                }
                                rlExpectedFreight.setVisibility(View.VISIBLE);
                            } else {
                                // Without online payment the freight row shows only when freight
                                // is non-empty and positive; otherwise the text becomes "电议" and
                                // the row is hidden.
                                if (DlcTextUtilsKt.dlcIsNotEmpty(mSgDetailBean.getPaymentInfo().getFreight()) && DlcTextUtilsKt.dlcMapStringToDouble(mSgDetailBean.getPaymentInfo().getFreight())>0){
                                    if (DlcTextUtilsKt.dlcMapStringToDouble(mSgDetailBean.getPaymentInfo().getExpectedFreightTon())>0){
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getExpectedFreightTon() + "元/吨");
                                    }else{
                                        tvExpectedFreightMoney.setText(mSgDetailBean.getPaymentInfo().getFreight() + "元");
                                    }
                                    rlExpectedFreight.setVisibility(View.VISIBLE);
                                }else {
                                    tvExpectedFreightMoney.setText("电议");
                                    rlExpectedFreight.setVisibility(View.GONE);
                                }
                                
                            }

                            // Saved for the order-screen intents, which run after this reply.
                            paymentForm = mSgDetailBean.getPaymentInfo().getPaymentForm();
                            // Payment form "1" shows online payment; any other value shows
                            // negotiation by phone.
                            if (mSgDetailBean.getPaymentInfo().getPaymentForm().equals("1")) {
                                tvPaymentForm.setText("支付形式");
                                tvPaymentName.setText("线上支付");

                            } else {
                                tvPaymentForm.setText("支付形式");
                                tvPaymentName.setText("电议");

                            }
                            // Start and end lines join province, city and town with no separators.
                            if (mSgDetailBean.getAddressInfo() != null) {
                                tvInstallAddress.setText(mSgDetailBean.getAddressInfo().getFromProvince()
                                        + mSgDetailBean.getAddressInfo().getFromCity() + mSgDetailBean.getAddressInfo().getFromTown());
                                tvEndAddress.setText(mSgDetailBean.getAddressInfo().getToProvince()
                                        + mSgDetailBean.getAddressInfo().getToCity() + mSgDetailBean.getAddressInfo().getToTown());
                            }
                            if (mSgDetailBean.getBaseInfo() != null) {
                                List<String> dangerList = new ArrayList<>();
                                if (dlcTextUtils.isNotEmpty(mSgDetailBean.getBaseInfo().getSgName())) {
                                    dangerList.add(mSgDetailBean.getBaseInfo().getSgName());
                                }
                                if (dlcTextUtils.isNotEmpty(mSgDetailBean.getBaseInfo().getTruckClassName())) {
                                    String[] split = mSgDetailBean.getBaseInfo().getTruckClassName().split(",");
                                    List<String> asList = Arrays.asList(split);
                                    dangerList.addAll(asList);
                                }
                                // The order button shows only when order placing is allowed
                                // (placeOrderAuth 1) and payment is online; the contact button's
                                // background switches to match whether it sits beside the order
                                // button or alone.
                                if (mSgDetailBean.getBaseInfo().getPlaceOrderAuth() == 1 && mSgDetailBean.getPaymentInfo().getPaymentForm().equals("1")) {
                                    //抢单
                                    btnOrderNow.setVisibility(View.VISIBLE);
                                    buContact.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_log_rounded_efefef_20));
                                } else {
                                    //抢单关闭后只展示联系货主
                                    btnOrderNow.setVisibility(View.GONE);
                                    buContact.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_log_rounded_yellow_20));
                                }
                            }
                            break;
                    }
                }
            } else if (requestId == RemoteAPICmd.REQUEST_V4_SG_DELSG) {
                // On success the screen closes after the toast; otherwise the server's message is
                // shown and the screen stays open.
                ResponseInfo responseInfo = gson.fromJson(strObject, ResponseInfo.class);
                if (null != responseInfo && responseInfo.getStatus() == 1) {
                    ToastUtils.showLongToast(ResourceDetailActivity.this, "删除成功");
                    finish();
                } else {
                    // getString throws JSONException when "message" is missing, which the catch
                    // below handles.
                    message = jsonObject.getString("message");
                    ToastUtils.showLongToast(ResourceDetailActivity.this, message);
                }
            } else if (requestId == RemoteAPICmd.REQUEST_V4_SG_UPDATESGSTATUS) {
                ResponseInfo responseInfo = gson.fromJson(strObject, ResponseInfo.class);
                if (null != responseInfo && responseInfo.getStatus() == 1) {
                    // The label still shows the state from before the change, so "上架" means the
                    // listing was just listed and "下架" that it was unlisted.
                    if (tvGrounding.getText().toString().equals("上架")) {
                        ToastUtils.showLongToast(ResourceDetailActivity.this, "上架成功");
                    } else if (tvGrounding.getText().toString().equals("下架")) {
                        ToastUtils.showLongToast(ResourceDetailActivity.this, "下架成功");
                    }

                    // Closes instead of reloading; the previous screen sees the new status on its
                    // own refresh.
                    finish();
                } else {
                    message = jsonObject.getString("message");
                    ToastUtils.showLongToast(ResourceDetailActivity.this, message);
                }
            }
        } catch (JSONException e) {
            // Parse failures only log and dismiss the loading dialog again; no message reaches the
            // user.
            e.printStackTrace();
            dismissLoadingDialog();
        }
    }

}
