/*
 * Collects an outside driver's name, phone, expected freight and settlement method, then submits a
 * dispatch appointment. While the phone is typed, history suggestions are fetched on every text
 * change, and a watcher limits the freight format. Choosing period settlement requires values
 * returned from AccountingConfigurationActivity under request code 40. Submit runs showChecking,
 * then a staff-phone check, then upAddAppointSg, which writes the form into the shared appointment
 * bean in BaseApp's view model and posts it. The previous-step button keeps a draft in a static
 * field of RemoteAPICmd, and onCreate restores that draft on the next visit.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.adapter.AutoCompleteTextViewHistoryAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AddAppointSgBean;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.BarkOrderId;
import com.example.dangerouscargodriver.bean.DriverBankCardModel;
import com.example.dangerouscargodriver.bean.DriverInputBean;
import com.example.dangerouscargodriver.bean.HistoryAssistanceModel;
import com.example.dangerouscargodriver.bean.UserCommissionConfigModel;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.BaseModle;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.AccountingConfigurationActivity;
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.own.DispatchSuccessActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.SettlementMethodPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * @desc : 司机录入
 */
public class DriverInputActivity extends HttpRequestActivity implements View.OnClickListener {

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView tvSettlementMethod, tvSetAccountingPeriod, btnPreviousStep, btnSubmitReview, tvATip;
    EditText etExpectFreight, tvName;
    LinearLayout linSetAccountingPeriod;
    AutoCompleteTextView etPhone;

    /**
     * Built on the first tap of the settlement-method field and reused after that, so its items
     * and listener are set up only once.
     */
    private SettlementMethodPopupWindow mPopupWindow;
    /**
     * The code is compared with "3" to decide whether accounting-period values are required, and
     * it is parsed with Integer.valueOf when the appointment is submitted.
     */
    private String mSettlementMethodId = "2";// 1 现付 2 到付 3 账期结算
    /**
     * These three values are filled only in onActivityResult and stay empty until the
     * accounting-period screen returns them.
     */
    private String startDate = "";
    private String cyclePeriod = "";
    private String payDays = "";

    /**
     * The adapter is given this same list, so the list is cleared and refilled in place and
     * notifyDataSetChanged is called; replacing the list object would leave the adapter showing
     * the old data.
     */
    private ArrayList<HistoryAssistanceModel> mHistoryAssistanceModelList = new ArrayList<>();
    private AutoCompleteTextViewHistoryAdapter adapter = new AutoCompleteTextViewHistoryAdapter(mHistoryAssistanceModelList, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(DriverInputActivity.class);
        setContentView(R.layout.activity_driver_input);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvSettlementMethod = findViewById(R.id.tvSettlementMethod);
        etExpectFreight = findViewById(R.id.etExpectFreight);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        tvName = findViewById(R.id.tvName);
        etPhone = findViewById(R.id.etPhone);
        linSetAccountingPeriod = findViewById(R.id.linSetAccountingPeriod);
        tvSetAccountingPeriod = findViewById(R.id.tvSetAccountingPeriod);
        tvATip = findViewById(R.id.tv_a_tip);
        initListener();
        headTitle.setText("外协车辆");
        // Starts the commission-config fetch and then observes the LiveData. The tip shows only
        // when the config value is exactly 1 and is hidden for null or any other value.
        BaseApp.appViewModelInstance.getUserCommissionConfig();
        BaseApp.appViewModelInstance.getMUserCommissionConfigModel().observe(this, new Observer<UserCommissionConfigModel>() {
            @Override
            public void onChanged(UserCommissionConfigModel commissionConfigModel) {
                if (null != commissionConfigModel.getValue() && commissionConfigModel.getValue() > 0 && commissionConfigModel.getValue() == 1) {
                    new StringBuffer("线上支付平台将收取").append(commissionConfigModel.getValue());
                    if (null != commissionConfigModel.getUnit()) {
                        switch (commissionConfigModel.getUnit()) {
                            default:
                            case 0:
                                break;
                            case 1:
                                break;
                            case 2:
                                break;
                        }
                    }
                    tvATip.setVisibility(View.VISIBLE);
                } else {
                    tvATip.setVisibility(View.GONE);
                }
            }
        });

        // Suggestions appear in a drop-down below the phone field, capped at 200dp tall.
        etPhone.setAdapter(adapter);
        etPhone.setDropDownHeight(SizeUtils.dp2px(200));
        etPhone.setDropDownBackgroundResource(R.drawable.bg_log_rounded_white_15);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the phone also clears the suggestions and the name, since the name was
                // filled from a chosen suggestion.
                if (s.length() == 0) {
                    mHistoryAssistanceModelList.clear();
                    adapter.notifyDataSetChanged();
                    tvName.setText("");
                } else {
                    // Every non-empty change sends a history query with the current text as its
                    // keyword. Each query is sent with entry way 1.
                    final String keyword = s.toString();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("assistance_history_keyword", keyword);
                    map.put("assistance_history_enter_way", 1);
                    HttpClient.request(Api.getApiService().getHistoryAssistanceInfo(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    GsonUtils.toJson(map))), new MyCallBack<ArrayList<HistoryAssistanceModel>>(DriverInputActivity.this) {
                        @Override
                        public void onSuccess(ArrayList<HistoryAssistanceModel> data) {
                            // Builds coloured HTML for each suggestion: the typed keyword, then
                            // the rest of the phone after the keyword's length. For example,
                            // keyword "138" and phone "13812345678" give "138" in blue followed by
                            // "12345678" in grey. Math.min keeps substring in range when the
                            // keyword is longer than the phone.
                            for (HistoryAssistanceModel model : data) {
                                if (model.getDriverPhone() != null && !model.getDriverPhone().equals("")) {
                                    model.setHtmlText("<font color='#5576FF' size='14'>" + keyword + "</font>" +
                                            "<font color='#444444' size='14'>" + model.getDriverPhone().substring(Math.min(keyword.length(), model.getDriverPhone().length())) + "</font>");
                                }
                            }
                            // The list is replaced only after a response arrives, so the old
                            // suggestions stay visible until then.
                            mHistoryAssistanceModelList.clear();
                            mHistoryAssistanceModelList.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });

        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the text fires the phone watcher again, which sends one more history
                // query for the full number.
                etPhone.setText(mHistoryAssistanceModelList.get(position).getDriverPhone());
                tvName.setText(mHistoryAssistanceModelList.get(position).getDriverName());
            }
        });

        // Restores a draft saved by the previous-step button. Fields that were saved empty are
        // skipped. The accounting-period values are not part of the draft, so after a restore with
        // method "3" the period row is shown but its values start empty.
        if (RemoteAPICmd.DRIVERINPUTBEAN != null) {
            DriverInputBean model = RemoteAPICmd.DRIVERINPUTBEAN;
            if (model.getDriver_name() != null && !model.getDriver_name().equals("")) {
                tvName.setText(model.getDriver_name());
            }
            if (model.getDriver_phone() != null && !model.getDriver_phone().equals("")) {
                etPhone.setText(model.getDriver_phone());
            }
            if (model.getFreight() != null && !model.getFreight().equals("")) {
                etExpectFreight.setText(model.getFreight());
            }
            if (model.getSettlement_method() != null && !model.getSettlement_method().equals("")) {
                tvSettlementMethod.setText(model.getSettlement_method());
            }
            if (model.getSettlement_method_id() != null && !model.getSettlement_method_id().equals("")) {
                mSettlementMethodId = model.getSettlement_method_id();
                if (mSettlementMethodId.equals("3")) {
                    linSetAccountingPeriod.setVisibility(View.VISIBLE);
                }
            }
        }

        // Limits freight to at most 8 digits without a dot, or at most 5 digits before a dot and
        // at most 2 after it. When a limit is exceeded, the character just before the cursor is
        // removed, which is normally the one just typed. Each edit to s runs this watcher again.
        etExpectFreight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int posDot = str.indexOf(".");
                // The cursor position is read before any edit, so the deletions below remove the
                // character at the typing position.
                int selEndIndex = etExpectFreight.getSelectionStart();
                if (str.length() >= 1) {
                    // A leading dot is stripped. For example, typing "." into an empty field
                    // leaves it empty.
                    if (str.startsWith(".")) {
                        s.replace(0, 1, "");
                        return;
                    }
                }
                //无小数点
                if (posDot < 0) {
                    // For example, "12345678" is kept, but typing a ninth digit to make
                    // "123456789" deletes that digit.
                    if (str.length() <= 8) {
                        return;
                    } else {
                        s.delete(selEndIndex - 1, selEndIndex);
                    }
                } else if (posDot > 5) {
                    s.delete(selEndIndex - 1, selEndIndex);
                } else {
                    //有小数点
                    if (str.length() - posDot - 1 > 2) {
                        s.delete(selEndIndex - 1, selEndIndex);
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, tvSettlementMethod, btnPreviousStep,
                btnSubmitReview, tvSetAccountingPeriod);
    }

    @Override
    protected void onHttpResponse(int resultCode, String json) {

    }

    @Override
    protected void onHttpErrorResponse(int resultCode, String json) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnPreviousStep:
                // Saves the current form as a static draft that onCreate reads back, then closes
                // the screen.
                DriverInputBean model = new DriverInputBean();
                model.setDriver_name(tvName.getText().toString());
                model.setDriver_phone(etPhone.getText().toString());
                model.setSettlement_method(tvSettlementMethod.getText().toString());
                model.setSettlement_method_id(mSettlementMethodId);
                model.setFreight(etExpectFreight.getText().toString());
                RemoteAPICmd.DRIVERINPUTBEAN = model;
                finish();
                break;
            case R.id.btnSubmitReview:
                // Submission has three stages in order: local validation, then a server check that
                // the phone does not belong to one of the company's own staff, then the
                // appointment post. A company staff phone stops the flow with a toast.
                if (showChecking()) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("phone", etPhone.getText().toString());
                    HttpClient.request(Api.getApiService().getCheckStaffPhone(
                            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                    GsonUtils.toJson(map))), new MyCallBack<DriverBankCardModel>(this) {
                        @Override
                        public void onSuccess(DriverBankCardModel data) {
                            if (data.is_own_company_staff() == 1) {
                                ToastUtils.showLongToast(DriverInputActivity.this, "本企业员工不可承接外协订单");
                            } else {
                                upAddAppointSg();
                            }
                        }
                    });
                }
                break;
            case R.id.tvSetAccountingPeriod:
                // Request code 40 is matched in onActivityResult to read back the start date,
                // cycle and pay day.
                startActivityForResult(new Intent(DriverInputActivity.this, AccountingConfigurationActivity.class), 40);
                break;
            case R.id.tvSettlementMethod:
                // The items are listed as period settlement ("3"), pay on arrival ("2") and pay
                // now ("1"). Choosing an item updates the label and the id, and shows the
                // accounting-period row only for "3".
                if (mPopupWindow == null) {
                    List<AttrListBean> attrListBeans = new ArrayList<>();
                    AttrListBean attrListBean = new AttrListBean("账期结算", "3");
                    attrListBeans.add(attrListBean);
                    attrListBean = new AttrListBean("到付", "2");
                    attrListBeans.add(attrListBean);
                    attrListBean = new AttrListBean("现付", "1");
                    attrListBeans.add(attrListBean);

                    // The popup is sized to the tapped field's measured width and height.
                    mPopupWindow = new SettlementMethodPopupWindow(this, attrListBeans, v.getMeasuredWidth(), v.getMeasuredHeight());
                    mPopupWindow.setOnItemClickListener(new SettlementMethodPopupWindow.OnItemClickListener() {
                        @Override
                        public void OnClick(String name, String id) {
                            tvSettlementMethod.setText(name);
                            mSettlementMethodId = id;
                            if (mSettlementMethodId.equals("3")) {
                                linSetAccountingPeriod.setVisibility(View.VISIBLE);
                            } else if (mSettlementMethodId.equals("2")) {
                                linSetAccountingPeriod.setVisibility(View.GONE);
                            } else if (mSettlementMethodId.equals("1")) {
                                linSetAccountingPeriod.setVisibility(View.GONE);
                            }
                        }
                    });
                }
                // The negative y offset equal to the field's height places the popup over the
                // field itself rather than below it.
                mPopupWindow.showAsDropDown(v, 0, -v.getMeasuredHeight());
                break;
        }
    }

    /**
     * Returns false at the first failing check, in this order: name present, 2 to 18 characters
     * long, and matching the name pattern; phone present, exactly 11 characters, and matching the
     * simple mobile pattern; for method "3", all three period values set; then freight present and
     * within the app's allowed freight range.
     */
    public boolean showChecking() {
        if (!CheckingUtils.isEmpty(DriverInputActivity.this, tvName, StringAPI.NAME)) {
            return false;
        }
        if (!CheckingUtils.isLength(DriverInputActivity.this, tvName, StringAPI.NAMELen, 2, 18)) {
            return false;
        }
        if (!RegexUtils.isName(tvName.getText().toString().trim())) {
            ToastUtils.showLongToast(DriverInputActivity.this, StringAPI.NAMEErr);
            return false;
        }
        if (!CheckingUtils.isEmpty(DriverInputActivity.this, etPhone, StringAPI.PHONE)) {
            return false;
        }
        if (!CheckingUtils.isLength(DriverInputActivity.this, etPhone, StringAPI.PHONELen, 11, 11)) {
            return false;
        }
        if (!RegexUtils.isMobileSimple(etPhone.getText().toString().trim())) {
            ToastUtils.showLongToast(DriverInputActivity.this, StringAPI.PHONEErr);
            return false;
        }
        if (mSettlementMethodId.equals("3")) {
            if (dlcTextUtils.isEmpty(startDate) || dlcTextUtils.isEmpty(cyclePeriod) || dlcTextUtils.isEmpty(payDays)) {
                ToastUtils.showLongToast(DriverInputActivity.this, "请设置账期");
                return false;
            }
        }
        if (!CheckingUtils.isEmpty(DriverInputActivity.this, etExpectFreight, "请输入运费")) {
            return false;
        }
        // The freight watcher has already removed any leading dot, so text such as "5." parses as
        // 5.0 before the range check.
        double fre = Double.parseDouble(etExpectFreight.getText().toString());
        if (!BaseApp.appViewModelInstance.inMinMaxFreight(fre)) {
            ToastUtils.showLongToast(DriverInputActivity.this, BaseApp.appViewModelInstance.getFreightToast());
            return false;
        }
        return true;
    }

    /**
     * Fills the shared appointment bean, which already carries the entry way chosen on the chooser
     * screen, and posts it as JSON. The loading dialog is dismissed on success, on fail and on
     * onLose.
     */
    void upAddAppointSg() {
        BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_name(tvName.getText().toString().trim());
        BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_driver_phone(etPhone.getText().toString().trim());
        BaseApp.appViewModelInstance.getMAddAppointSgBean().setSettlement_method(Integer.valueOf(mSettlementMethodId));
        BaseApp.appViewModelInstance.getMAddAppointSgBean().setFreight(etExpectFreight.getText().toString().trim());
        UserInfo userInfo = UserInfoController.INSTANCE.getUserInfo();
        // The creator's contact name and phone are copied only when the user info has both a real
        // name and a phone; otherwise the bean keeps whatever it held before.
        if (userInfo != null &&
                userInfo.getBaseInfo().getRealName() != null
                && userInfo.getBaseInfo().getPhone() != null) {
            BaseApp.appViewModelInstance.getMAddAppointSgBean()
                    .setCreator_contact(userInfo.getBaseInfo().getRealName());
            BaseApp.appViewModelInstance.getMAddAppointSgBean()
                    .setCreator_phone(userInfo.getBaseInfo().getPhone());
        }
        // Period fields are sent only for method "3". showChecking has already required the three
        // strings to be non-empty before Integer.valueOf parses them.
        if (mSettlementMethodId.equals("3")) {
            BaseApp.appViewModelInstance.getMAddAppointSgBean().setAccount_period_start_time(startDate);
            BaseApp.appViewModelInstance.getMAddAppointSgBean().setAccount_period_cycle(Integer.valueOf(cyclePeriod));
            BaseApp.appViewModelInstance.getMAddAppointSgBean().setPayment_days(Integer.valueOf(payDays));
        }

        showLoadingDialog();
        Gson gson = new Gson();
        HttpClient.request(Api.getApiService().addAppointSg(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        gson.toJson(BaseApp.appViewModelInstance.getMAddAppointSgBean()))), new MyCallBack<BarkOrderId>(this) {
            @Override
            public void onSuccess(BarkOrderId data) {
                dismissLoadingDialog();
                // The shared bean is replaced with an empty one on success, so the next dispatch
                // does not reuse this order's fields.
                BaseApp.appViewModelInstance.setMAddAppointSgBean(new AddAppointSgBean());
                Intent intent = new Intent(DriverInputActivity.this,
                        DispatchSuccessActivity.class);
                // The success screen receives type "1" and the new order id, and this screen
                // closes.
                intent.putExtra("type", "1");
                intent.putExtra("order_id", data.getOrder_id());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                super.onFail(code, msg);
                dismissLoadingDialog();
            }

            @Override
            protected void onLose(Response<BaseModle<BarkOrderId>> response, Throwable t, int code) {
                super.onLose(response, t, code);
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each extra is applied only when present, so a result that lacks a key keeps the earlier
        // value. The label changes only when payDays comes back; for example, payDays "10" shows
        // "次月10号".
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
        }
    }
}
