/*
 * Collects the settlement method, freight and payment channel for assigning an outside vehicle to
 * a shipment, then submits them. onCreate binds the views and fills the form in one of two ways.
 * With an OrderListBean extra, the settlement and freight come from the order and are locked, and
 * the payment channel is prefilled; without one, the defaults stay. In both cases it observes a
 * commission-config LiveData to build the service-fee tip. The popups, the image-upload callback,
 * showChecking and the submit handler all share the string ids mSettlementMethodId and
 * mPaymentFormId and the stored QR-code paths. On submit, the form is validated and copied into
 * the shared AddAppointSgBean held by BaseApp.appViewModelInstance. That bean is then sent to
 * updateOrderStatus (type 2005) or addAppointSg, or handed to a payment dialog when the settlement
 * id is "1".
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AddAppointSgBean;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.BarkOrderId;
import com.example.dangerouscargodriver.bean.EnterBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.OrderListBean;
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AccountingConfigurationActivity;
import com.example.dangerouscargodriver.ui.dialog.AssignPaymentOfflineDialog;
import com.example.dangerouscargodriver.ui.dialog.AssignPaymentOnlineDialog;
import com.example.dangerouscargodriver.ui.dialog.DialogOnlineError;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Two onClick methods are implemented: onClick(View) handles the registered views, and
 * onClick(int) receives the choice from ActionSheet when a collection code is to be picked.
 */
public class EnterThreeActivity extends HttpRequestActivity implements ActionSheet.OnActionSheetSelected, View.OnClickListener {

    /**
     * Settlement id kept as a string; the popup offers "3", "2" and "1", and submit converts it
     * with Integer.valueOf, so it must stay numeric.
     */
    private String mSettlementMethodId = "2";
    /**
     * Payment channel id: "1" is online payment, and "2" and "3" are the two channels that need an
     * account and a collection QR code (the ZFB and WX views). It is sent as payment_channel on
     * submit.
     */
    private String mPaymentFormId = "1";
    private String tid = "", supercargoId = "";
    private String driverId = "";
    /**
     * mPopupWindow serves the settlement method and mPopupWindow1 the payment form; each is built
     * on first click and reused afterwards.
     */
    private SettlementMethodPopupWindow mPopupWindow, mPopupWindow1;

    // 支付宝收款码路径
    private String mCollectionPathZFB = "";
    // 微信收款码路径
    private String mCollectionPathWX = "";

    /**
     * Only read in showChecking for the online channel, where the value "0" blocks submission.
     */
    private String mCollectionAccountType = "";
    /**
     * Account-period settings kept as strings. They are filled from the order's payment_info or
     * from the AccountingConfigurationActivity result, and are parsed with Integer.valueOf on
     * submit when the settlement id is "3".
     */
    private String startDate = "", cyclePeriod = "", payDays = "";
    /**
     * Non-null only when the screen was opened for an existing order. It switches onCreate into
     * the prefilled, locked mode and is forwarded to AccountingConfigurationActivity.
     */
    private OrderListBean mOrderListBean;
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView tvSettlementMethod;
    TextView tvSetAccountingPeriod;
    EditText tvAccountNumber;
    EditText etExpectFreight;
    TextView tvCollectionCodeZFB;
    FrameLayout flCollectionCodeWX;
    ImageView ivCollectionCodeWX;
    TextView tvCollectionCodeWX;
    FrameLayout flCollectionCodeZFB;
    LinearLayout linCollectionCodeTvZFB;
    ImageView ivCollectionCodeZFB;
    LinearLayout linCollectionCodeTvWX;
    LinearLayout linCollectionAccount;
    LinearLayout linCollectionCode;
    LinearLayout linSetAccountingPeriod;
    LinearLayout linSettlementMethod;
    LinearLayout linAccountNumber;
    TextView tvCollectionAccount;
    TextView tvCollectionAccountName;
    TextView tvAccountNumberName;
    View vCollectionCodeZFB;
    View vCollectionCodeWX;
    TextView tvPaymentForm;
    NestedScrollView sv;
    TextView btnPreviousStep;
    TextView btnSubmitReview;
    LinearLayout llMoney;
    ImageView ivMethod;
    TextView tvPayDay;
    TextView tvATip;
    FrameLayout flUploadCode;
    TextView tvCodeTitle;
    /**
     * A weak static reference, so finishActivity can close the screen from elsewhere without
     * keeping a destroyed activity in memory.
     */
    private static WeakReference<EnterThreeActivity> sActivityRef;

    /**
     * Does nothing if no instance was ever created or the last one has been garbage-collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.initHttpComponent(EnterThreeActivity.class);

        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_enter_three);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvSettlementMethod = findViewById(R.id.tvSettlementMethod);
        tvSetAccountingPeriod = findViewById(R.id.tvSetAccountingPeriod);
        linSetAccountingPeriod = findViewById(R.id.linSetAccountingPeriod);
        etExpectFreight = findViewById(R.id.etExpectFreight);
        tvPaymentForm = findViewById(R.id.tvPaymentForm);
        tvAccountNumberName = findViewById(R.id.tvAccountNumberName);
        tvAccountNumber = findViewById(R.id.tvAccountNumber);
        linAccountNumber = findViewById(R.id.linAccountNumber);
        tvCollectionAccountName = findViewById(R.id.tvCollectionAccountName);
        tvCollectionAccount = findViewById(R.id.tvCollectionAccount);
        linCollectionAccount = findViewById(R.id.linCollectionAccount);
        ivCollectionCodeZFB = findViewById(R.id.ivCollectionCodeZFB);
        vCollectionCodeZFB = findViewById(R.id.vCollectionCodeZFB);
        tvCollectionCodeZFB = findViewById(R.id.tvCollectionCodeZFB);
        linCollectionCodeTvZFB = findViewById(R.id.linCollectionCodeTvZFB);
        flCollectionCodeZFB = findViewById(R.id.flCollectionCodeZFB);
        ivCollectionCodeWX = findViewById(R.id.ivCollectionCodeWX);
        vCollectionCodeWX = findViewById(R.id.vCollectionCodeWX);
        tvCollectionCodeWX = findViewById(R.id.tvCollectionCodeWX);
        linCollectionCodeTvWX = findViewById(R.id.linCollectionCodeTvWX);
        flCollectionCodeWX = findViewById(R.id.flCollectionCodeWX);
        linCollectionCode = findViewById(R.id.linCollectionCode);
        linSettlementMethod = findViewById(R.id.linSettlementMethod);
        sv = findViewById(R.id.sv);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        llMoney = findViewById(R.id.ll_money);
        ivMethod = findViewById(R.id.iv_method);
        tvPayDay = findViewById(R.id.tv_pay_day);
        tvATip = findViewById(R.id.tv_a_tip);
        flUploadCode = findViewById(R.id.fl_upload_code);
        tvCodeTitle = findViewById(R.id.tv_code_title);

        // Runs after all views are bound, because setOnClick receives these fields and would
        // register nothing on nulls.
        initListener();

        headTitle.setText("外协车辆");
        // Records this instance for the static finishActivity.
        sActivityRef = new WeakReference<>(this);
        // Limits the freight input to at most 8 digits without a decimal point, or at most 5
        // digits before the point and 2 after it. Each edit made here re-triggers
        // afterTextChanged, and each pass removes at most one character.
        etExpectFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString();
                int posDot = temp.indexOf(".");
                // The character to remove is taken to be the one just before the cursor, so excess
                // input is undone where it was typed.
                int selectionStart = etExpectFreight.getSelectionStart();
                // A leading point is stripped; ".5" becomes "5".
                if (temp.length() >= 1 && temp.startsWith(".")) {
                    editable.replace(0, 1, "");
                    return;
                }
                // With no point, 8 characters pass. A 9th character, e.g. "123456789", has the
                // character before the cursor deleted.
                if (posDot < 0) {
                    if (temp.length() <= 8) {
                        return;
                    } else {
                        editable.delete(selectionStart - 1, selectionStart);
                        return;
                    }
                }
                // posDot is the count of digits before the point. "123456." has posDot 6, which is
                // over 5, so the typed character is removed.
                if (posDot > 5) {
                    editable.delete(selectionStart - 1, selectionStart);
                    return;
                }
                // Digits after the point = length − posDot − 1. For "12.345" that is 6 − 2 − 1 =
                // 3, which is over 2, so the last typed digit is dropped.
                if (temp.length() - posDot - 1 > 2) {
                    editable.delete(selectionStart - 1, selectionStart);
                }

            }
        });

        if (getIntent().getSerializableExtra("enterBean") != null) {
            EnterBean data = (EnterBean) getIntent().getSerializableExtra("enterBean");
        }

        // Type 2005 edits an existing assignment: the freight comes from the shared bean, and
        // disabling touch focus keeps the user from editing it.
        if (getIntent().getIntExtra("type", 0) == 2005) {
            etExpectFreight.setText(BaseApp.appViewModelInstance.getMAddAppointSgBean().getFreight());
            etExpectFreight.setFocusableInTouchMode(false);
        }
        // With no driver card number, a red warning replaces the account. Otherwise the driver's
        // virtual account is masked to its first and last 4 characters, e.g. a value "ABCDEFGHIJ"
        // shows as "电子账户ABCD****GHIJ".
        if (dlcTextUtils.isEmpty(BaseApp.appViewModelInstance.getMAddAppointSgBean().getDriverCardNum())) {
            tvCollectionAccount.setText("该驾驶员未绑定银行卡");
            tvCollectionAccount.setTextColor(ContextCompat.getColor(this, R.color.c_f51718));
        } else {
            String VirtualNumber = BaseApp.appViewModelInstance.getMAddAppointSgBean().getDriverVirlAcctNo();
            tvCollectionAccount.setText("电子账户" + VirtualNumber.substring(0, 4) + "****" + VirtualNumber.substring(VirtualNumber.length() - 4, VirtualNumber.length()));
            tvCollectionAccount.setTextColor(ContextCompat.getColor(this, R.color.color_6A7685));
        }

        // Order mode is chosen by whether this extra is present.
        mOrderListBean = (OrderListBean) getIntent().getSerializableExtra("OrderListBean");
        if (dlcTextUtils.isNotEmpty(mOrderListBean)) {
            // Requests the commission config for this order, then observes its LiveData with this
            // activity as lifecycle owner, so updates stop after destroy.
            BaseApp.appViewModelInstance.getMasterCommissionConfig(mOrderListBean.getBase_info().getOrder_id());
            BaseApp.appViewModelInstance.getMMasterCommissionConfig().observe(this, new Observer<UserCommissionConfigModel>() {
                @Override
                public void onChanged(UserCommissionConfigModel config) {
                    // 抽佣
                    try {
                        // Any failure here, such as a null config, value or unit, or a value
                        // Double.valueOf cannot parse, lands in the catch and hides the tip. For
                        // example, value 5 with unit 1 gives "线上支付平台将收取5%的技术服务费" (the number
                        // printed as getValue renders it), and any other unit appends "元".
                        Double value = Double.valueOf(config.getValue());
                        if (value <= 0) {
                            tvATip.setVisibility(View.GONE);
                        } else {
                            StringBuffer stringBuffer = new StringBuffer();
                            stringBuffer.append("线上支付平台将收取");
                            stringBuffer.append(config.getValue());
                            if (config.getUnit() == 1) {
                                stringBuffer.append("%");
                            } else {
                                stringBuffer.append("元");
                            }
                            stringBuffer.append("的技术服务费");
                            tvATip.setText(stringBuffer);
                            tvATip.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        tvATip.setVisibility(View.GONE);
                    }
                }
            });
            // In order mode the submit button reads "提交".
            btnSubmitReview.setText("提交");
            // The settlement id is copied from the order, and the switch only sets the matching
            // label; unknown values leave the label unchanged.
            mSettlementMethodId = String.valueOf(mOrderListBean.getPayment_info().getSettlement_method());
            switch (mOrderListBean.getPayment_info().getSettlement_method()) {
                case 1:
                    tvSettlementMethod.setText("现付");
                    break;
                case 2:
                    tvSettlementMethod.setText("到付");
                    break;
                case 3:
                    // For account-period settlement, the saved start date, cycle and payment day
                    // are restored so that showChecking and submit have them without reopening the
                    // configuration screen.
                    tvSettlementMethod.setText("账期结算");
                    linSettlementMethod.setVisibility(View.VISIBLE);
                    linSetAccountingPeriod.setVisibility(View.VISIBLE);
                    tvPayDay.setVisibility(View.VISIBLE);
                    tvPayDay.setText("最近付款日: " + mOrderListBean.getPayment_info().getLast_payment_date());
                    if (dlcTextUtils.isNotEmpty(mOrderListBean.getPayment_info().getAccount_period_start_time())) {
                        startDate = String.valueOf(mOrderListBean.getPayment_info().getAccount_period_start_time());
                    }
                    if (dlcTextUtils.isNotEmpty(mOrderListBean.getPayment_info().getAccount_period_cycle())) {
                        cyclePeriod = String.valueOf(mOrderListBean.getPayment_info().getAccount_period_cycle());
                    }
                    if (dlcTextUtils.isNotEmpty(mOrderListBean.getPayment_info().getPayment_days())) {
                        payDays = String.valueOf(mOrderListBean.getPayment_info().getPayment_days());
                        tvSetAccountingPeriod.setText("次月" + payDays + "号");
                    }
                    break;
                default:
                    break;
            }
            // The settlement method is locked in order mode: removing the listener registered by
            // initListener and hiding the arrow icon keeps the popup from opening. The freight
            // below is locked the same way.
            tvSettlementMethod.setOnClickListener(null);
            ivMethod.setVisibility(View.GONE);
            etExpectFreight.setText(mOrderListBean.getPayment_info().getFreight());
            etExpectFreight.setFocusableInTouchMode(false);
            // payment_form 0 means online payment. Otherwise payment_channel decides: 1, 2 or 3
            // becomes mPaymentFormId, while 0 or -1 keeps the default "1" and falls to the switch
            // default, leaving the views as laid out.
            if (mOrderListBean.getPayment_info().getPayment_form() == 0) {
                mPaymentFormId = "1";
                tvPaymentForm.setText("线上支付");
                linCollectionAccount.setVisibility(View.VISIBLE);
                linCollectionCode.setVisibility(View.GONE);
                linAccountNumber.setVisibility(View.GONE);
            } else {
                if (mOrderListBean.getPayment_info().getPayment_channel() != 0 && mOrderListBean.getPayment_info().getPayment_channel() != -1) {
                    mPaymentFormId = String.valueOf(mOrderListBean.getPayment_info().getPayment_channel());
                }
                switch (mOrderListBean.getPayment_info().getPayment_channel()) {
                    case 1:
                        tvPaymentForm.setText("线上支付");
                        linCollectionAccount.setVisibility(View.VISIBLE);
                        linCollectionCode.setVisibility(View.GONE);
                        linAccountNumber.setVisibility(View.GONE);
                        tvATip.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvPaymentForm.setText("支付宝");
                        linCollectionAccount.setVisibility(View.GONE);
                        linCollectionCode.setVisibility(View.VISIBLE);
                        linAccountNumber.setVisibility(View.VISIBLE);
                        tvAccountNumberName.setText("*支付宝账户");
                        tvCodeTitle.setText("*支付宝收款码");
                        tvAccountNumber.setText(mOrderListBean.getPayment_info().getPayment_account());
                        flCollectionCodeZFB.setVisibility(View.VISIBLE);
                        flCollectionCodeWX.setVisibility(View.GONE);
                        flUploadCode.setVisibility(View.GONE);
                        // The order's QR path is stored so that showChecking passes without a new
                        // upload and submit sends it back. Glide loads it with full disk caching,
                        // and the placeholder overlays are hidden.
                        mCollectionPathZFB = mOrderListBean.getPayment_info().getPayment_qrCode();
                        vCollectionCodeZFB.setVisibility(View.GONE);
                        linCollectionCodeTvZFB.setVisibility(View.GONE);
                        Glide.with(EnterThreeActivity.this).load(mCollectionPathZFB)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivCollectionCodeZFB);
                        tvATip.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvPaymentForm.setText("微信");
                        linCollectionAccount.setVisibility(View.GONE);
                        linCollectionCode.setVisibility(View.VISIBLE);
                        linAccountNumber.setVisibility(View.VISIBLE);
                        tvAccountNumberName.setText("*微信账户");
                        tvCodeTitle.setText("*微信收款码");
                        tvAccountNumber.setText(mOrderListBean.getPayment_info().getPayment_account());
                        flCollectionCodeWX.setVisibility(View.VISIBLE);
                        flCollectionCodeZFB.setVisibility(View.GONE);
                        flUploadCode.setVisibility(View.GONE);
                        // Same as the ZFB case above, but fills the WX slot and frame.
                        mCollectionPathWX = mOrderListBean.getPayment_info().getPayment_qrCode();
                        vCollectionCodeWX.setVisibility(View.GONE);
                        linCollectionCodeTvWX.setVisibility(View.GONE);
                        Glide.with(EnterThreeActivity.this).load(mCollectionPathWX)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(ivCollectionCodeWX);
                        tvATip.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }

        } else {
            // 获取抽佣
            BaseApp.appViewModelInstance.getUserCommissionConfig();
            // Without an order, the user-level commission config drives the same tip.
            BaseApp.appViewModelInstance.getMUserCommissionConfigModel().observe(this, new Observer<UserCommissionConfigModel>() {
                @Override
                public void onChanged(UserCommissionConfigModel config) {
                    // The tip is shown only when status is 1 and value is positive. Every other
                    // combination, including a null value, hides the tip.
                    if (config.getStatus() == null || config.getStatus() != 1 || config.getValue() == null || config.getValue() <= 0) {
                        tvATip.setVisibility(View.GONE);
                    } else {
                        StringBuffer stringBuffer = new StringBuffer();
                        stringBuffer.append("线上支付平台将收取");
                        stringBuffer.append(config.getValue());
                        // A null unit falls through to "元", the same as any unit other than 1.
                        if (config.getUnit() != null && config.getUnit() == 1) {
                            stringBuffer.append("%");
                        } else {
                            stringBuffer.append("元");
                        }
                        stringBuffer.append("的技术服务费");
                        tvATip.setText(stringBuffer);
                        tvATip.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        // 是否能使用线上支付
        if (Objects.requireNonNull(BaseApp.appViewModelInstance.getMUserInfo().getValue()).getOnlinePaymentChannel() != 1 && mPaymentFormId.equals("1")) {
            // 不能使用默认支付宝
            tvPaymentForm.setText("支付宝");
            // This runs last in onCreate and only replaces an online payment form, so an Alipay
            // or WeChat form prefilled from the order is kept. requireNonNull throws if user info
            // has no value yet.
            mPaymentFormId = "2";
            // Switches the form to channel "2": it hides the online collection account and shows
            // the account field and the code upload.
            linCollectionAccount.setVisibility(View.GONE);
            linCollectionCode.setVisibility(View.VISIBLE);
            linAccountNumber.setVisibility(View.VISIBLE);
            tvAccountNumberName.setText("*支付宝账号");
            tvAccountNumber.setHint("请输入支付宝账号");
            tvAccountNumber.setText("");
            tvCodeTitle.setText("*支付宝收款码");
            // mPaymentFormId is "1" here, and no shown branch stores an order QR path together
            // with "1", so mCollectionPathZFB is still empty. In that case the empty upload frame
            // is shown.
            if (dlcTextUtils.isNotEmpty(mCollectionPathZFB)) {
                flCollectionCodeZFB.setVisibility(View.VISIBLE);
                flCollectionCodeWX.setVisibility(View.GONE);
                flUploadCode.setVisibility(View.GONE);
            } else {
                flCollectionCodeZFB.setVisibility(View.GONE);
                flCollectionCodeWX.setVisibility(View.GONE);
                flUploadCode.setVisibility(View.VISIBLE);
            }
            tvATip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Registers this activity as click listener for nine views. The upload frame and both code
        // frames lead to the same picker sheet.
        setOnClick(ibBack, flUploadCode, flCollectionCodeZFB, flCollectionCodeWX, tvSetAccountingPeriod, tvPaymentForm, tvSettlementMethod, btnPreviousStep, btnSubmitReview);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // A single switch on view id routes every click registered in initListener.
        switch (view.getId()) {
            case R.id.ib_back: // 返回
                finish();
                break;
            // Going back a step just closes this screen.
            case R.id.btnPreviousStep: // 上一步
                finish();
                break;
            // Tapping the empty upload frame or an existing code image both open the sheet. The
            // choice returns through onClick(int), and the picked image arrives in
            // onActivityResult.
            case R.id.fl_upload_code:
            case R.id.flCollectionCodeWX:
            case R.id.flCollectionCodeZFB:
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.btnSubmitReview: //  提交
                // Submission proceeds only after showChecking passes. It copies the form into the
                // shared AddAppointSgBean, serializes it, and then picks one of three outcomes.
                if (showChecking()) {
                    showLoadingDialog();
                    // The creator contact and phone are overwritten only when user info, real name
                    // and phone are all present; otherwise the bean keeps whatever it held.
                    UserInfo userInfo = UserInfoController.INSTANCE.getUserInfo();
                    if (userInfo != null && userInfo.getBaseInfo().getRealName() != null && userInfo.getBaseInfo().getPhone() != null) {
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setCreator_contact(userInfo.getBaseInfo().getRealName());
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setCreator_phone(userInfo.getBaseInfo().getPhone());
                    }
                    // The outside driver and truck details entered on the previous step arrive as
                    // this EnterBean extra and are copied field by field.
                    EnterBean data = (EnterBean) getIntent().getSerializableExtra("enterBean");

                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_name(data.getName());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_phone(data.getPhone());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_idCard_num(data.getIdcard());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_license(data.getDriver_license());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_truck_no(data.getTruck_no());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_truck_class(data.getTruck_type());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_vehicle_license(data.getVehicle_license());

                    // The account-period fields are written only for settlement "3", as integers
                    // parsed from the stored strings.
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setSettlement_method(Integer.valueOf(mSettlementMethodId));
                    if (mSettlementMethodId.equals("3")) {
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setAccount_period_start_time(startDate);
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setAccount_period_cycle(Integer.valueOf(cyclePeriod));
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_days(Integer.valueOf(payDays));
                    }
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setFreight(etExpectFreight.getText().toString());
                    // The account and QR code are sent only for channels "2" and "3", and each
                    // channel sends its own stored path.
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_channel(mPaymentFormId);
                    if (!mPaymentFormId.equals("1")) {
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_account(tvAccountNumber.getText().toString().trim());
                        if (mPaymentFormId.equals("2")) {
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_qrCode(mCollectionPathZFB);
                        } else if (mPaymentFormId.equals("3")) {
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_qrCode(mCollectionPathWX);
                        }
                    }
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_truck_class("");
                    // Gson serializes the whole shared bean as the JSON request body.
                    Gson gson = new Gson();
                    // Type 2005 updates an existing order, adding the type, order_id and
                    // current_user_type from the intent (each defaults to 0 when absent).
                    if (getIntent().getIntExtra("type", 0) == 2005) {
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setType(getIntent().getIntExtra("type", 0));
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setOrder_id(getIntent().getIntExtra("order_id", 0));
                        BaseApp.appViewModelInstance.getMAddAppointSgBean().setCurrent_user_type(getIntent().getIntExtra("current_user_type", 0));
                        HttpClient.request(Api.getApiService().updateOrderStatus(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(BaseApp.appViewModelInstance.getMAddAppointSgBean()))), new MyCallBack<Object>(this) {
                            @Override
                            public void onSuccess(Object s) {
                                // 跳转成功页
                                Intent intent = new Intent(EnterThreeActivity.this, EnterSuccessActivity.class);
                                startActivity(intent);
                                finish();
                                // Notifies observers of the refresh-order-list LiveData; the
                                // string itself is only a payload.
                                BaseApp.eventViewModelInstance.getRefreshOrderList().postValue("刷新工作台捏");
                                dismissLoadingDialog();
                            }

                            @Override
                            public void onFail(String code, String message) {
                                super.onFail(code, message);
                                dismissLoadingDialog();
                            }
                        });
                    } else {
                        // Settlement "1" sends no request from here: the loading dialog is
                        // dismissed and a payment dialog chosen by channel takes over. Online gets
                        // AssignPaymentOnlineDialog, and "2" or "3" get the offline one.
                        if (mSettlementMethodId.equals("1")) {
                            dismissLoadingDialog();
                            switch (mPaymentFormId) {
                                case "1":
                                    new AssignPaymentOnlineDialog().show(getSupportFragmentManager(), "AssignPaymentOnlineDialog");
                                    break;
                                case "2":
                                case "3":
                                    new AssignPaymentOfflineDialog().show(getSupportFragmentManager(), "AssignPaymentOfflineDialog");
                                    break;
                            }
                        } else {
                            // Other settlements create the assignment through addAppointSg
                            // directly.
                            showLoadingDialog();
                            HttpClient.request(Api.getApiService().addAppointSg(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(BaseApp.appViewModelInstance.getMAddAppointSgBean()))), new MyCallBack<BarkOrderId>(this) {
                                @Override
                                public void onSuccess(BarkOrderId data) {
                                    dismissLoadingDialog();
                                    // On success the shared bean is replaced with a fresh one, so
                                    // the next assignment starts from an empty form; the 2005 path
                                    // above does not reset it.
                                    BaseApp.appViewModelInstance.setMAddAppointSgBean(new AddAppointSgBean());
                                    Intent intent = new Intent(EnterThreeActivity.this, EnterSuccessActivity.class);
                                    startActivity(intent);
                                    finish();
                                }

                                @Override
                                public void onFail(String code, String message) {
                                    super.onFail(code, message);
                                    dismissLoadingDialog();
                                }
                            });
                        }
                    }
                }
                break;
            case R.id.tvSettlementMethod: // 结算方式
                // The settlement popup is built on first use with ids "3", "2" and "1". A yoff of
                // minus the anchor height places it over the tapped view instead of below it.
                if (mPopupWindow == null) {
                    List<AttrListBean> list = new ArrayList<>();
                    list.add(new AttrListBean("账期结算", "3"));
                    list.add(new AttrListBean("到付", "2"));
                    list.add(new AttrListBean("现付", "1"));
                    mPopupWindow = new SettlementMethodPopupWindow(this, list, view.getMeasuredWidth(), view.getMeasuredHeight());
                    mPopupWindow.setOnItemClickListener(new SettlementMethodPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(String text, String id) {
                            tvSettlementMethod.setText(text);
                            mSettlementMethodId = id;
                            // Only "3" shows the account-period row; "2" and "1" hide it, while
                            // the settlement row stays visible in every case.
                            if (mSettlementMethodId.equals("3")) {
                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.VISIBLE);
                            } else if (mSettlementMethodId.equals("2")) {
                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.GONE);
                            } else if (mSettlementMethodId.equals("1")) {
                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                mPopupWindow.showAsDropDown(view, 0, -view.getMeasuredHeight());
                break;
            case R.id.tvPaymentForm: // 支付方式
                // The payment popup offers "1", "2" and "3". Choosing "1" is accepted only when
                // the user's online payment channel is 1. Otherwise DialogOnlineError is shown and
                // the label, id and views stay as they were.
                if (mPopupWindow1 == null) {
                    List<AttrListBean> list = new ArrayList<>();
                    list.add(new AttrListBean("线上支付", "1"));
                    list.add(new AttrListBean("支付宝", "2"));
                    list.add(new AttrListBean("微信", "3"));
                    mPopupWindow1 = new SettlementMethodPopupWindow(this, list, view.getMeasuredWidth(), view.getMeasuredHeight());
                    mPopupWindow1.setOnItemClickListener(new SettlementMethodPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(String text, String id) {
                            if (id.equals("1")) {
                                // requireNonNull throws if the user info LiveData has no value.
                                if (Objects.requireNonNull(BaseApp.appViewModelInstance.getMUserInfo().getValue()).getOnlinePaymentChannel() == 1) {
                                    tvPaymentForm.setText(text);
                                    mPaymentFormId = id;
                                    linCollectionAccount.setVisibility(View.VISIBLE);
                                    linCollectionCode.setVisibility(View.GONE);
                                    linAccountNumber.setVisibility(View.GONE);
                                    tvATip.setVisibility(View.VISIBLE);
                                } else {
                                    new DialogOnlineError().show(getSupportFragmentManager(), "DialogOnlineError");
                                }
                            } else if (id.equals("2")) {
                                tvPaymentForm.setText(text);
                                mPaymentFormId = id;
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.VISIBLE);
                                linAccountNumber.setVisibility(View.VISIBLE);
                                tvAccountNumberName.setText("*支付宝账号");
                                tvAccountNumber.setHint("请输入支付宝账号");
                                // Switching channels clears the typed account, so a previous
                                // channel's account is not submitted by mistake.
                                tvAccountNumber.setText("");
                                tvCodeTitle.setText("*支付宝收款码");
                                // A code already uploaded for this channel is shown again instead
                                // of the empty upload frame.
                                if (dlcTextUtils.isNotEmpty(mCollectionPathZFB)) {
                                    flCollectionCodeZFB.setVisibility(View.VISIBLE);
                                    flCollectionCodeWX.setVisibility(View.GONE);
                                    flUploadCode.setVisibility(View.GONE);
                                } else {
                                    flCollectionCodeZFB.setVisibility(View.GONE);
                                    flCollectionCodeWX.setVisibility(View.GONE);
                                    flUploadCode.setVisibility(View.VISIBLE);
                                }
                                tvATip.setVisibility(View.GONE);
                            } else if (id.equals("3")) {
                                tvPaymentForm.setText(text);
                                mPaymentFormId = id;
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.VISIBLE);
                                linAccountNumber.setVisibility(View.VISIBLE);
                                tvAccountNumberName.setText("微信账号");
                                tvAccountNumber.setHint("请输入微信账号");
                                tvAccountNumber.setText("");
                                tvCodeTitle.setText("*微信收款码");
                                // Each channel keeps its own path, so moving between "2" and "3"
                                // preserves both uploads.
                                if (dlcTextUtils.isNotEmpty(mCollectionPathWX)) {
                                    flCollectionCodeWX.setVisibility(View.VISIBLE);
                                    flCollectionCodeZFB.setVisibility(View.GONE);
                                    flUploadCode.setVisibility(View.GONE);
                                } else {
                                    flCollectionCodeWX.setVisibility(View.GONE);
                                    flCollectionCodeZFB.setVisibility(View.GONE);
                                    flUploadCode.setVisibility(View.VISIBLE);
                                }
                                tvATip.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                mPopupWindow1.showAsDropDown(view, 0, -view.getMeasuredHeight());
                break;
            // Opens the account-period screen with request code 40, which onActivityResult
            // matches. The order is passed along when present.
            case R.id.tvSetAccountingPeriod: // 设置账期
                Intent i = new Intent(this, AccountingConfigurationActivity.class);
                if (mOrderListBean != null) {
                    i.putExtra("OrderListBean", mOrderListBean);
                }
                startActivityForResult(i, 40);
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first failing rule, after a toast or message. The rules run in this
     * order: driver card, account period (settlement "3"), freight present, freight within the
     * allowed range, then checks for the selected channel. Each CheckingUtils call fails the check
     * when it returns false.
     */
    public boolean showChecking() {
        if (dlcTextUtils.isEmpty(BaseApp.appViewModelInstance.getMAddAppointSgBean().getDriverCardNum())) {
            ToastUtils.showLongToast(this, "该驾驶员未绑定银行卡");
            return false;
        }
        if (!mSettlementMethodId.equals("4")) {
            if (mSettlementMethodId.equals("3")) {
                if (!CheckingUtils.isEmpty(this, tvSetAccountingPeriod, "请设置账期")) {
                    return false;
                }
            }
            if (!CheckingUtils.isEmpty(this, etExpectFreight, "请输入运费")) {
                return false;
            }
            // The TextWatcher allows only digits with at most one point, so the freight text is
            // expected to parse. The allowed range and its message both come from the app view
            // model.
            if (!BaseApp.appViewModelInstance.inMinMaxFreight(Double.parseDouble(etExpectFreight.getText().toString()))) {
                ToastUtils.showLongToast(this, BaseApp.appViewModelInstance.getFreightToast());
                return false;
            }
            if (mPaymentFormId.equals("1")) {
                if (mCollectionAccountType.equals("0")) {
                    ToastUtils.showLongToast(this, "未绑定银行卡");
                    return false;
                }
            } else if (mPaymentFormId.equals("2")) {
                if (!CheckingUtils.isEmpty(this, tvAccountNumber, "请输入支付宝账号")) {
                    return false;
                }
                // The account must be 6 to 20 characters long, as enforced by
                // CheckingUtils.isLength.
                if (!CheckingUtils.isLength(this, tvAccountNumber, "支付宝账号限制输入6-20", 6, 20)) {
                    return false;
                }
                // The path is non-empty only after an upload succeeds or an order prefilled it.
                if (mCollectionPathZFB.equals("")) {
                    ToastUtils.showLongToast(this, "请上传支付宝收款码");
                    return false;
                }
            } else if (mPaymentFormId.equals("3")) {
                if (!CheckingUtils.isEmpty(this, tvAccountNumber, "请输入微信账号")) {
                    return false;
                }
                if (!CheckingUtils.isLength(this, tvAccountNumber, "微信账号限制输入6-20", 6, 20)) {
                    return false;
                }
                if (mCollectionPathWX.equals("")) {
                    ToastUtils.showLongToast(this, "请上传微信收款码");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Request code 40 is the account-period screen; any other code that returns RESULT_OK is
     * treated as the image picker result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 40) {
            if (data != null) {
                // Only extras that are present overwrite the stored values, so a partial result
                // keeps earlier settings.
                if (data.getStringExtra("startDate") != null) {
                    startDate = data.getStringExtra("startDate");
                }
                if (data.getStringExtra("cyclePeriod") != null) {
                    cyclePeriod = data.getStringExtra("cyclePeriod");
                }
                if (data.getStringExtra("payDays") != null) {
                    payDays = data.getStringExtra("payDays");
                    tvSetAccountingPeriod.setText("次月" + payDays + "号");
                }
                tvPayDay.setVisibility(View.VISIBLE);
                // The next payment date passes cycle + 1 and the payment day to timeAddMonth. For
                // example, cycle "1" and payDays "15" pass 2 and 15 along with startDate.
                tvPayDay.setText("最近付款日: " + dlcTextUtils.timeAddMonth(startDate, Integer.valueOf(cyclePeriod) + 1, Integer.valueOf(payDays)));
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item's compressed file is used.
                String path = selectList.get(0).getCompressPath();
                // The size check applies only when the formatted size contains "M". For "25.3MB",
                // the part before "M" is 25.3, which is over 20, so a toast is shown and nothing
                // is uploaded; sizes without "M" skip the check.
                if (FileUtil.getAutoFileOrFilesSize(path).contains("M")) {
                    if (Double.parseDouble(FileUtil.getAutoFileOrFilesSize(path).split("M")[0]) > 20) {
                        ToastUtils.showLongToast(this, StringAPI.FILESIZE);
                        return;
                    }
                }
                // The bitmap is decoded before the upload starts and is shown in the slot only
                // after the upload succeeds.
                Bitmap bitmap = FileUtil.getSmallBitmap(path);
                QnUploadHelper.uploadPic(this, path, new QnUploadHelper.UploadCallBack() {
                    @Override
                    public void success(String keyPath, ArrayList<String> scPaths) {
                        // The channel selected when the upload finishes decides which slot
                        // receives the image. The uploaded key, not the local path, is stored for
                        // submit.
                        if (mPaymentFormId.equals("2")) {
                            vCollectionCodeZFB.setVisibility(View.GONE);
                            linCollectionCodeTvZFB.setVisibility(View.GONE);
                            ivCollectionCodeZFB.setImageBitmap(bitmap);
                            mCollectionPathZFB = keyPath;
                            flCollectionCodeZFB.setVisibility(View.VISIBLE);
                        } else if (mPaymentFormId.equals("3")) {
                            vCollectionCodeWX.setVisibility(View.GONE);
                            linCollectionCodeTvWX.setVisibility(View.GONE);
                            ivCollectionCodeWX.setImageBitmap(bitmap);
                            mCollectionPathWX = keyPath;
                            flCollectionCodeWX.setVisibility(View.VISIBLE);
                        }
                        // For an order prefilled with channel 2 or 3, that channel's code frame is
                        // made visible again.
                        if (mOrderListBean != null) {
                            if (mOrderListBean.getPayment_info() != null && mOrderListBean.getPayment_info().getPayment_channel() != 0) {
                                if (mOrderListBean.getPayment_info().getPayment_channel() == 2) {
                                    flCollectionCodeZFB.setVisibility(View.VISIBLE);
                                } else if (mOrderListBean.getPayment_info().getPayment_channel() == 3) {
                                    flCollectionCodeWX.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // After any successful upload the empty upload frame is hidden.
                        flUploadCode.setVisibility(View.GONE);
                    }

                    @Override
                    public void fail(String msg, ResponseInfo info) {
                        // The toast text comes from the ResponseInfo passed to fail.
                        ToastUtils.showLongToast(EnterThreeActivity.this, info.getMessage());
                    }

                    @Override
                    public void successFile(FileBean fileBean) {

                    }
                });
            }
        }
    }

    /**
     * Handles the ActionSheet choice: album opens a single-photo picker and camera opens capture.
     * Both results come back through onActivityResult's non-40 branch; any other button does
     * nothing.
     */
    @Override
    public void onClick(int whichButton) {
        switch (whichButton) {
            case ActionSheet.ALBUM:
                ImgVideoPickerUtils.openSinglePhoto(this);
                break;
            case ActionSheet.CAMERA:
                ImgVideoPickerUtils.openCamera(this);
                break;
            default:
                break;
        }
    }

    //========================== 公共请求方法=================================//
    @Override
    protected void onHttpResponse(int i, String s) {

    }

    /**
     * Requests in this class report through MyCallBack, so this and onHttpResponse do nothing.
     */
    @Override
    protected void onHttpErrorResponse(int i, String s) {
    }
}
