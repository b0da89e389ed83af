/*
 * Second step of a dedicated-line form. It shows the carrier name and phone passed in the
 * launching Intent and lets the user pick a settlement method and, for settlement "1", a payment
 * form. The user also enters an expected freight and, where needed, an account number and an
 * uploaded collection-code image. onCreate wires the views, starts the commission-config load, and
 * asks the server for the bank-card status; that reply fills mCollectionAccountType and the
 * app-wide mAddAppointSgBean. The two popup listeners keep mSettlementMethodId, mPaymentFormId and
 * the section visibility in step; showChecking reads those ids, then onClick packs everything into
 * a DedicatedLineBean for DedicatedLineThreeActivity. onActivityResult handles both the
 * accounting-period result (request code 40) and the picture picker, uploading the chosen image
 * and keeping its URL per payment form.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.dedicatedline;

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

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.DedicatedLineBean;
import com.example.dangerouscargodriver.bean.DriverBankCardModel;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AccountingConfigurationActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DedicatedLineTwoActivity extends HttpRequestActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {

    /**
     * Points at the most recently created instance, set in onCreate; being a weak reference, it
     * does not keep a finished activity reachable.
     */
    private static WeakReference<DedicatedLineTwoActivity> sActivityRef;

    /**
     * Static, so it needs no instance: finishes the last created activity if the reference was set
     * and its target has not been collected, and does nothing otherwise.
     */
    public static void finishActivity() {
        if (sActivityRef == null) {
            return;
        }
        DedicatedLineTwoActivity staticActivity = sActivityRef.get();
        if (sActivityRef.get() == null) {
            return;
        }

        staticActivity.finish();
    }

    /**
     * URL returned by a successful upload for payment form "2" (the next field holds the one for
     * "3"); showChecking treats the empty string as "no code uploaded".
     */
    private String mCollectionPathZFB = "";
    private String mCollectionPathWX = "";
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView tvName;
    TextView tvPhone;
    /**
     * 结算方式
     */
    TextView tvSettlementMethod;
    /**
     * 设置账期
     */
    TextView tvSetAccountingPeriod;
    LinearLayout linSetAccountingPeriod;
    /**
     * 预计运费
     */
    EditText etExpectFreight;
    /**
     * 支付方式
     */
    TextView tvPaymentForm;
    /**
     * 账号or收款账户
     */
    TextView tvAccountNumberName;
    /**
     * 账号（默认账户|支付宝|微信）
     */
    EditText tvAccountNumber;

    LinearLayout linAccountNumber;

    /**
     * 收款账户名称
     */
    TextView tvCollectionAccountName;
    /**
     * 收款账户（签协议银行卡）
     */
    TextView tvCollectionAccount;
    /**
     * 收款账户
     */
    LinearLayout linCollectionAccount;
    ImageView ivCollectionCodeZFB;
    View vCollectionCodeZFB;
    /**
     * 请上传TextView 收款码
     */
    TextView tvCollectionCodeZFB;
    LinearLayout linCollectionCodeTvZFB;
    /**
     * 收款码
     */
    FrameLayout flCollectionCodeZFB;
    ImageView ivCollectionCodeWX;
    View vCollectionCodeWX;
    /**
     * 请上传TextView 收款码
     */
    TextView tvCollectionCodeWX;
    LinearLayout linCollectionCodeTvWX;
    /**
     * 收款码
     */
    FrameLayout flCollectionCodeWX;
    LinearLayout linCollectionCode;
    LinearLayout linSettlementMethod;
    NestedScrollView sv;
    TextView btnPreviousStep;
    TextView btnNextStep;

    LinearLayout linPaymentForm;

    private SettlementMethodPopupWindow mPopupWindow;
    private SettlementMethodPopupWindow mPopupWindow1;

    /**
     * Despite its name, holds the virtual account number from the bank-card check; it stays empty
     * until that check reports a bound card, and showChecking treats "" or "0" as no card.
     */
    private String mCollectionAccountType = "";                  //默认银行账户

    /**
     * The three period fields below are filled from the accounting-configuration result;
     * cyclePeriod and payDays are parsed with Integer.valueOf when the bean is built for
     * settlement "3".
     */
    private String startDate = "";     //账期开始时间
    private String cyclePeriod = "";     //账期周期
    private String payDays = "";     //货款支付天数

    /**
     * Starts at "2" (pay on delivery per the comments), so if the popup is never used the bean
     * gets no period or payment fields.
     */
    private String mSettlementMethodId = "2";                  //结算方式
    /**
     * Starts at "1" (bank account); it keeps its value when the settlement method changes, so
     * choosing settlement "1" again restores the matching sections.
     */
    private String mPaymentFormId = "1";                  //支付方式

    TextView tvATip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(DedicatedLineTwoActivity.class);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_dedicated_line_two);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvName = findViewById(R.id.tvName);
        tvPhone = findViewById(R.id.tvPhone);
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
        btnNextStep = findViewById(R.id.btnNextStep);
        linPaymentForm = findViewById(R.id.linPaymentForm);
        tvATip = findViewById(R.id.tv_a_tip);
        // Runs only after every view is found, because setOnClick receives these fields and would
        // get nulls if called earlier.
        initListener();

        sActivityRef = new WeakReference(this);
        headTitle.setText("专线车辆");
        // The phone extra is shown here and sent again below as the bank-card query key.
        tvName.setText(getIntent().getStringExtra("name"));
        tvPhone.setText(getIntent().getStringExtra("phone"));

        // Starts loading the commission config; the observer, bound to this activity's lifecycle,
        // runs each time the observed value changes.
        BaseApp.appViewModelInstance.getUserCommissionConfig();
        BaseApp.appViewModelInstance.getMUserCommissionConfigModel().observe(this, new Observer<UserCommissionConfigModel>() {
            @Override
            public void onChanged(UserCommissionConfigModel model) {
                // The tip is shown only when status is 1 and value is positive; in every other
                // case its visibility is left as it was.
                if (model.getStatus() != null) {
                    if (model.getStatus() == 1) {
                        if (model.getValue() != null && model.getValue() > 0) {
                            StringBuffer sb = new StringBuffer();
                            sb.append("线上支付平台将收取").append(model.getValue());
                            if (model.getUnit() != null) {
                                int unit = model.getUnit();
                            }
                            tvATip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });

        /*设置输入框最大输入金额为2位小数*/
        etExpectFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reformats the freight after every edit by deleting the character just before the
                // cursor, which is normally the one just typed. Each change made to s runs this
                // method again, so the remaining rules are checked on the new text.
                String etText = s.toString();
                int offset = etText.indexOf(".");
                int location = etExpectFreight.getSelectionStart();

                // A leading dot is removed, e.g. ".5" becomes "5"; the method returns because the
                // replace already triggers a fresh pass.
                if (etText.length() >= 1 && etText.startsWith(".")) {
                    s.replace(0, 1, "");
                    return;
                }

                // With no dot, up to 8 digits are kept, e.g. a ninth digit typed into "12345678"
                // is removed.
                if (offset < 0) {//未输入小数点
                    if (etText.length() > 8) { //只可输入8位整数
                        s.delete(location - 1, location);
                    }
                    return;
                }

                // With a dot, at most 5 digits may precede it: typing "." after "123456" gives
                // offset 6, and the dot is deleted again.
                if (offset > 5) {//小数点前只可输入5位
                    s.delete(location - 1, location);
                    return;
                }

                // Digits after the dot are counted as length − offset − 1; for "12.345" that is 6
                // − 2 − 1 = 3 > 2, so the typed "5" is removed.
                if (etText.length() - offset - 1 > 2) {//小数点后只可输入2位
                    s.delete(location - 1, location);
                }

            }
        });

        //查询绑卡状态
        Map<String, Object> map = new HashMap<>();
        // The body is the JSON object {"phone": …} serialized with Gson and posted with a UTF-8
        // JSON media type.
        map.put("phone", getIntent().getStringExtra("phone"));
        HttpClient.request(Api.getApiService().getCheckStaffPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<DriverBankCardModel>(this) {
            @Override
            public void onSuccess(DriverBankCardModel response) {
                // An unbound card shows red warning text and leaves mCollectionAccountType empty,
                // which later makes showChecking reject the bank-account payment form.
                if (response.is_bind_bankCard() == 0) {//未绑卡
                    tvCollectionAccount.setText("未绑定银行卡");
                    tvCollectionAccount.setTextColor(getResources().getColor(R.color.c_F51718));
                } else {
                    // Masks the virtual account number, keeping its first and last 4 characters,
                    // e.g. "6222000011112222" shows as "6222****2222"; substring needs a value at
                    // least 4 characters long.
                    String virlAcctNo = response.getVirlAcctNo();
                    tvCollectionAccount.setText("电子账户" + virlAcctNo.substring(0, 4) + "****" + virlAcctNo.substring(virlAcctNo.length() - 4, virlAcctNo.length()));
                    mCollectionAccountType = virlAcctNo;
                    tvCollectionAccount.setTextColor(getResources().getColor(R.color.c_ff5b6979));
                    // Card number and virtual account number go into the app-wide bean, where any
                    // screen reading it will see them.
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverCardNum(response.getCard_num());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverVirlAcctNo(response.getVirlAcctNo());
                }
            }
        });
    }

    /**
     * Left empty; the only request in this class reports through its MyCallBack instead.
     */
    @Override
    protected void onHttpResponse(int requestType, String json) {

    }

    @Override
    protected void onHttpErrorResponse(int requestType, String json) {

    }

    @Override
    protected void initListener() {
        // Only these eight views get this activity as their click handler; the other views react
        // to nothing here.
        setOnClick(ibBack, flCollectionCodeZFB, flCollectionCodeWX, tvSetAccountingPeriod, tvPaymentForm, tvSettlementMethod, btnPreviousStep, btnNextStep);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; each case below matches a view registered in
        // initListener.
        switch (v.getId()) {
            case R.id.btnNextStep:             //下一步
                // The bean is built only after showChecking passes, so every field read below has
                // already been validated.
                if (showChecking()) {
                    /**
                     * 信息确认
                     */
                    DedicatedLineBean model = new DedicatedLineBean();
                    // The client_id extra is parsed as an int; a missing or non-numeric extra
                    // makes Integer.valueOf throw.
                    model.setDedicated_line_carrier_id(Integer.valueOf(getIntent().getStringExtra("client_id")));
                    model.setSettlement_method(Integer.valueOf(mSettlementMethodId));
                    // Period fields are set only for settlement "3", where showChecking has
                    // required the period label to be filled.
                    if (mSettlementMethodId.equals("3")) {          //账期结算
                        model.setAccount_period_start_time(startDate);
                        model.setAccount_period_cycle(Integer.valueOf(cyclePeriod));
                        model.setPayment_days(Integer.valueOf(payDays));
                    }
                    model.setFreight(etExpectFreight.getText().toString().trim());
                    // Payment channel, code and account are sent only for settlement "1".
                    // payment_account always takes the account field's text, even when form "1"
                    // hides that field.
                    if (mSettlementMethodId.equals("1")) {          //现付
                        model.setPayment_channel(mPaymentFormId);
                        if (mPaymentFormId.equals("2")) {                     //支付宝收款码
                            model.setPayment_qrCode(mCollectionPathZFB);
                        } else if (mPaymentFormId.equals("3")) {              //微信收款码
                            model.setPayment_qrCode(mCollectionPathWX);
                        }
                        model.setPayment_account(tvAccountNumber.getText().toString().trim());
                    }

                    // Name and phone are also copied to the shared bean, not only passed in the
                    // Intent.
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setDedicated_line_carrier_name(tvName.getText().toString());
                    BaseApp.appViewModelInstance.getMAddAppointSgBean().setDedicated_line_carrier_phone(tvPhone.getText().toString());

                    Intent intent = new Intent(DedicatedLineTwoActivity.this, DedicatedLineThreeActivity.class);
                    intent.putExtra("mDedicatedLineBean", model);
                    startActivity(intent);
                }
                break;
            case R.id.tvPaymentForm:             //支付方式

                // The popup is built once, on the first click, then reused; the listener reads and
                // writes the activity's fields directly.
                if (mPopupWindow1 == null) {
                    List<AttrListBean> list = new ArrayList<>();
                    list.add(new AttrListBean("线上支付", "1"));
                    list.add(new AttrListBean("支付宝", "2"));
                    list.add(new AttrListBean("微信", "3"));
                    // The clicked view's measured width and height are passed to size the popup.
                    mPopupWindow1 = new SettlementMethodPopupWindow(DedicatedLineTwoActivity.this,
                            list,
                            v.getMeasuredWidth(), v.getMeasuredHeight());
                    mPopupWindow1.setOnItemClickListener(new SettlementMethodPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(String name, String id) {
                            tvPaymentForm.setText(name);
                            mPaymentFormId = id;
                            // Bank account: shows the bound-card row and hides the code and
                            // account rows; the tip is visible only when the config value exists
                            // with a non-null status other than 1.
                            if (mPaymentFormId.equals("1")) {           //默认银行账户
                                linCollectionAccount.setVisibility(View.VISIBLE);
                                linCollectionCode.setVisibility(View.GONE);
                                linAccountNumber.setVisibility(View.GONE);

                                if (BaseApp.appViewModelInstance.getMUserCommissionConfigModel().getValue() != null) {
                                    if (BaseApp.appViewModelInstance.getMUserCommissionConfigModel().getValue().getStatus() != null) {
                                        if (BaseApp.appViewModelInstance.getMUserCommissionConfigModel().getValue().getStatus() == 1) {
                                            tvATip.setVisibility(View.GONE);
                                        } else {
                                            tvATip.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        tvATip.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvATip.setVisibility(View.GONE);
                                }

                            } else if (mPaymentFormId.equals("2")) {       //支付宝收款码
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.VISIBLE);
                                linAccountNumber.setVisibility(View.VISIBLE);
                                tvAccountNumberName.setText("支付宝账号");
                                tvAccountNumber.setHint("请输入支付宝账号");
                                tvAccountNumber.setText("");
                                flCollectionCodeZFB.setVisibility(View.VISIBLE);
                                flCollectionCodeWX.setVisibility(View.GONE);
                                tvATip.setVisibility(View.GONE);
                            } else if (mPaymentFormId.equals("3")) {     //微信收款码
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.VISIBLE);
                                linAccountNumber.setVisibility(View.VISIBLE);
                                tvAccountNumberName.setText("微信账号");
                                tvAccountNumber.setHint("请输入微信账号");
                                tvAccountNumber.setText("");
                                flCollectionCodeWX.setVisibility(View.VISIBLE);
                                flCollectionCodeZFB.setVisibility(View.GONE);
                                tvATip.setVisibility(View.GONE);
                            }
                        }
                    });
                }

                // A y offset of minus the anchor's height drops the popup so it starts at the
                // anchor's top instead of below it.
                mPopupWindow1.showAsDropDown(v, 0, -v.getMeasuredHeight());
                break;
            case R.id.tvSetAccountingPeriod:    //设置账期
                // Request code 40 is the one onActivityResult checks for the period result.
                startActivityForResult(new Intent(DedicatedLineTwoActivity.this, AccountingConfigurationActivity.class), 40);
                break;
            case R.id.tvSettlementMethod:             //结算方式
                // Built lazily and reused like the payment popup, with the three settlement ids
                // "3", "2" and "1".
                if (mPopupWindow == null) {
                    List<AttrListBean> list = new ArrayList<>();
                    list.add(new AttrListBean("账期结算", "3"));
                    list.add(new AttrListBean("到付", "2"));
                    list.add(new AttrListBean("现付", "1"));
                    mPopupWindow = new SettlementMethodPopupWindow(DedicatedLineTwoActivity.this,
                            list,
                            v.getMeasuredWidth(), v.getMeasuredHeight());
                    mPopupWindow.setOnItemClickListener(new SettlementMethodPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(String name, String id) {
                            tvSettlementMethod.setText(name);
                            mSettlementMethodId = id;
                            // Each branch sets all six sections, so the layout never depends on
                            // the previous choice; for "1" the payment rows follow the current
                            // mPaymentFormId.
                            if (mSettlementMethodId.equals("3")) {  //账期结算

                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.VISIBLE);
                                linPaymentForm.setVisibility(View.GONE);
                                linAccountNumber.setVisibility(View.GONE);
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.GONE);
                            } else if (mSettlementMethodId.equals("2")) {           //到付

                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.GONE);
                                linPaymentForm.setVisibility(View.GONE);
                                linAccountNumber.setVisibility(View.GONE);
                                linCollectionAccount.setVisibility(View.GONE);
                                linCollectionCode.setVisibility(View.GONE);
                            } else if (mSettlementMethodId.equals("1")) {     //现付

                                linSettlementMethod.setVisibility(View.VISIBLE);
                                linSetAccountingPeriod.setVisibility(View.GONE);
                                linPaymentForm.setVisibility(View.VISIBLE);
                                boolean bankAccount = mPaymentFormId.equals("1");
                                linCollectionAccount.setVisibility(bankAccount ? View.VISIBLE : View.GONE);
                                linCollectionCode.setVisibility(bankAccount ? View.GONE : View.VISIBLE);
                                linAccountNumber.setVisibility(bankAccount ? View.GONE : View.VISIBLE);

                            }
                        }
                    });
                }

                mPopupWindow.showAsDropDown(v, 0, -v.getMeasuredHeight());
                break;
            // Both frames open the same sheet; which field the uploaded image fills is decided by
            // mPaymentFormId when the upload succeeds.
            case R.id.flCollectionCodeZFB:             //收款码
            case R.id.flCollectionCodeWX:             //收款码
                ActionSheet.showSheet(this, this, null);
                break;
            // Back and previous step both just finish, so values entered here are discarded.
            case R.id.ib_back:              //返回
            case R.id.btnPreviousStep:               //上一步
                finish();
                break;
        }
    }

    /**
     * 数据校验
     *
     * @return 校验是否通过
     */
    public boolean showChecking() {

        // Checks run in order and stop at the first failure, after a message is shown; a false
        // result from CheckingUtils.isEmpty ends the check.
        if (mSettlementMethodId.equals("3")) {
            if (!CheckingUtils.isEmpty(DedicatedLineTwoActivity.this, tvSetAccountingPeriod, "请设置账期")) {
                return false;
            }
        }

        if (!CheckingUtils.isEmpty(DedicatedLineTwoActivity.this, etExpectFreight, "请输入运费")) {
            return false;
        } else {
            try {
                // The freight is parsed as a double and must lie in the view model's allowed
                // range; a parse failure, or any other exception here, gives the generic
                // input-error toast.
                if (!BaseApp.appViewModelInstance.inMinMaxFreight(Double.parseDouble(etExpectFreight.getText().toString()))) {
                    ToastUtils.showLongToast(this, BaseApp.appViewModelInstance.getFreightToast());
                    return false;
                }
            } catch (Exception e) {
                ToastUtils.showLongToast(this, "运费输入错误");
                return false;
            }
        }

        if (mSettlementMethodId.equals("1")) {                          //现付
            if (mPaymentFormId.equals("1")) {                       //默认银行账户
                // "" means the bank-card check never reported a bound card; "0" is also treated as
                // unbound.
                if (mCollectionAccountType.equals("0") || mCollectionAccountType.equals("")) {
                    ToastUtils.showLongToast(this, "未绑定银行卡");
                    return false;
                }
            } else if (mPaymentFormId.equals("2")) {                          //支付宝收款码
                if (!CheckingUtils.isEmpty(DedicatedLineTwoActivity.this, tvAccountNumber, "请输入支付宝账号")) {
                    return false;
                }

                if (!RegexUtils.isMatch("^(?:1[3-9]\\d{9}|[a-zA-Z\\d._-]*\\@[a-zA-Z\\d.-]{1,10}\\.[a-zA-Z\\d]{1,20})$", tvAccountNumber.getText().toString())) {
                    ToastUtils.showLongToast(this, "请输入正确的支付宝账号");
                    return false;
                }

                // The code image is required as well as the account text.
                if (mCollectionPathZFB.equals("")) {
                    ToastUtils.showLongToast(this, "请上传支付宝收款码");
                    return false;
                }

            } else if (mPaymentFormId.equals("3")) {                              //微信收款码
                if (!CheckingUtils.isEmpty(DedicatedLineTwoActivity.this, tvAccountNumber, "请输入微信账号")) {
                    return false;
                }

                // The WX account must match this pattern before the uploaded code is checked.
                if (!RegexUtils.isMatch("^[a-zA-Z][a-zA-Z\\d_-]{5,19}|[1][3,4,5,6,7,8,9][0-9]{9}$", tvAccountNumber.getText().toString())) {
                    ToastUtils.showLongToast(this, "请输入正确的微信账号");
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each extra is copied only when present, so a missing one keeps the earlier value; only
        // payDays updates the label, e.g. "15" shows as "次月15号", and showChecking relies on that
        // label.
        if (requestCode == 40) {
            if (data != null) {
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
            }
        } else {
            // Any other request that returns RESULT_OK is treated as a picker result, and only the
            // first selected item's compressed path is used.
            if (resultCode == RESULT_OK) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                final String path = selectList.get(0).getCompressPath();


                // The size string is only compared when it contains "M": a value such as "25.3M…"
                // splits to 25.3, which exceeds 20 and is rejected, while sizes in other units
                // pass.
                if (FileUtil.getAutoFileOrFilesSize(path).contains("M") && Double.parseDouble(FileUtil.getAutoFileOrFilesSize(path).split("M")[0])
                        > 20) {
                    ToastUtils.showLongToast(DedicatedLineTwoActivity.this, StringAPI.FILESIZE);
                    return;
                }
                // The small bitmap is decoded before the upload so the success callback can show a
                // local preview.
                final Bitmap bitmap = FileUtil.getSmallBitmap(path);
                QnUploadHelper.uploadPic(DedicatedLineTwoActivity.this, path, new QnUploadHelper.UploadCallBack() {
                    @Override
                    public void success(String url, ArrayList<String> pic) {
                        // Routing uses mPaymentFormId at callback time: it hides the placeholder,
                        // shows the preview and stores the returned URL. Under form "1", nothing
                        // is stored.
                        if (mPaymentFormId.equals("2")) {               //支付宝收款码
                            vCollectionCodeZFB.setVisibility(View.GONE);
                            linCollectionCodeTvZFB.setVisibility(View.GONE);
                            ivCollectionCodeZFB.setImageBitmap(bitmap);
                            mCollectionPathZFB = url;
                        } else if (mPaymentFormId.equals("3")) {         //微信收款码
                            vCollectionCodeWX.setVisibility(View.GONE);
                            linCollectionCodeTvWX.setVisibility(View.GONE);
                            ivCollectionCodeWX.setImageBitmap(bitmap);
                            mCollectionPathWX = url;
                        }
                    }

                    @Override
                    public void fail(String info, ResponseInfo response) {
                        // The toast shows the message from the upload response object.
                        ToastUtils.showLongToast(DedicatedLineTwoActivity.this, response.getMessage());
                    }

                    @Override
                    public void successFile(FileBean fileBean) {

                    }
                });

            }
        }
    }

    @Override
    public void onClick(int whichButton) {
        // Sheet callback: the album opens a single-photo picker and the camera opens capture, and
        // both return through onActivityResult's non-40 branch.
        switch (whichButton) {

            case ActionSheet.ALBUM:    //相册

                ImgVideoPickerUtils.openSinglePhoto(this);
                break;
            case ActionSheet.CAMERA:    //拍照

                ImgVideoPickerUtils.openCamera(this);
                break;
        }
    }

}
