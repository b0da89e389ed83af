/*
 * Collects an outside driver's phone, name, ID number and driver-license image as the first step
 * of entering an outsourced vehicle, then hands them to EnterTwoActivity. Typing a phone number
 * queries the history-assistance endpoint and fills a suggestion dropdown. Picking a suggestion
 * fills the other fields and reuses its stored license. With type 2005 in the intent, phone and
 * name come from the intent and are locked, and one lookup prefills the ID and license; an
 * OrderListBean extra can also prefill them. driverLicensePath is the shared state: it is set by a
 * suggestion, a lookup, the order or an upload, and showChecking requires it before the staff
 * check and hand-off.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.adapter.AutoCompleteTextViewHistoryAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.DriverBankCardModel;
import com.example.dangerouscargodriver.bean.EnterBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.HistoryAssistanceModel;
import com.example.dangerouscargodriver.bean.OrderListBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.UItils;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterOneActivity extends HttpRequestActivity implements ActionSheet.OnActionSheetSelected, View.OnClickListener {

    /**
     * Static weak reference so finishActivity can close the current instance from elsewhere
     * without keeping it alive once it is collected.
     */
    private static WeakReference<EnterOneActivity> sActivityRef;
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    AutoCompleteTextView etPhone;
    EditText tvName;
    EditText etCardID;
    ImageView ivDriverLicense;
    View vDriverLicense;
    LinearLayout llDriverLicense;
    FrameLayout flDriverLicense;
    NestedScrollView sv;
    TextView btnNextStep;
    /**
     * Path or URL of the chosen license image; the empty string means none yet, and showChecking
     * rejects that case.
     */
    private String driverLicensePath = "";
    private OrderListBean mOrderListBean;
    /**
     * Backing list shared with the adapter below. It is cleared and refilled in place, never
     * replaced, because the adapter holds this reference.
     */
    private ArrayList<HistoryAssistanceModel> mHistoryAssistanceModelList = new ArrayList<>();
    /**
     * Suggestion or lookup record in use. It is forwarded to the next step only when not null, and
     * reset when the phone field is emptied.
     */
    private HistoryAssistanceModel mHistoryAssistanceModel;
    /**
     * Field initializers run in textual order, so this must stay below mHistoryAssistanceModelList
     * or the adapter would receive null.
     */
    private AutoCompleteTextViewHistoryAdapter adapter = new AutoCompleteTextViewHistoryAdapter(mHistoryAssistanceModelList, this);

    /**
     * Does nothing if no instance was created yet or the instance has already been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(EnterOneActivity.class);
        setContentView(R.layout.activity_enter_one);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        etPhone = findViewById(R.id.etPhone);
        tvName = findViewById(R.id.tvName);
        etCardID = findViewById(R.id.etCardID);
        ivDriverLicense = findViewById(R.id.ivDriverLicense);
        vDriverLicense = findViewById(R.id.vDriverLicense);
        llDriverLicense = findViewById(R.id.llDriverLicense);
        flDriverLicense = findViewById(R.id.flDriverLicense);
        sv = findViewById(R.id.sv);
        btnNextStep = findViewById(R.id.btnNextStep);
        // Runs after every findViewById, since setOnClick registers on these view fields.
        initListener();
        headTitle.setText("外协车辆");
        sActivityRef = new WeakReference<EnterOneActivity>(this);
        etPhone.setAdapter(adapter);
        // Caps the suggestion dropdown at 200dp, converted to pixels for this screen's density.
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
                // An emptied phone field undoes everything a suggestion filled in: suggestions,
                // selection, name, ID, license path, and the upload prompt and placeholder image
                // come back.
                if (s.length() == 0) {
                    mHistoryAssistanceModelList.clear();
                    adapter.notifyDataSetChanged();
                    mHistoryAssistanceModel = null;
                    tvName.setText("");
                    etCardID.setText("");
                    vDriverLicense.setVisibility(View.VISIBLE);
                    llDriverLicense.setVisibility(View.VISIBLE);
                    driverLicensePath = "";
                    ivDriverLicense.setImageResource(R.mipmap.ic_bg_drivers_license_platform);
                } else {
                    Map<String, Object> param = new HashMap<>();
                    param.put("assistance_history_keyword", s.toString());
                    // Enter way 1 marks a typed-keyword lookup; the 2005 prefill below sends 3
                    // with name and order id.
                    param.put("assistance_history_enter_way", 1);
                    HttpClient.request(Api.getApiService().getHistoryAssistanceInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param))), new MyCallBack<ArrayList<HistoryAssistanceModel>>(EnterOneActivity.this) {
                        @Override
                        public void onSuccess(ArrayList<HistoryAssistanceModel> list) {
                            for (HistoryAssistanceModel historyAssistanceModel : list) {
                                if (historyAssistanceModel.getDriverPhone() != null && !historyAssistanceModel.getDriverPhone().equals("")) {
                                    // Marks the typed prefix in blue and the rest of the phone in
                                    // grey; typing "138" against "13812345678" gives blue "138"
                                    // and grey "12345678".
                                    historyAssistanceModel.setHtmlText("<font color='#5576FF' size='14'>" + s.toString() + "</font>" +
                                            "<font color='#444444' size='14'>" + historyAssistanceModel.getDriverPhone().substring(s.toString().length()) + "</font>");
                                }
                            }
                            mHistoryAssistanceModelList.clear();
                            mHistoryAssistanceModelList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {

                        }
                    });
                }

            }
        });
        // Setting etPhone's text here re-fires the watcher above, which starts another lookup with
        // the full number.
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mHistoryAssistanceModel = mHistoryAssistanceModelList.get(position);
                etPhone.setText(mHistoryAssistanceModelList.get(position).getDriverPhone());
                tvName.setText(mHistoryAssistanceModelList.get(position).getDriverName());
                etCardID.setText(mHistoryAssistanceModelList.get(position).getDriverIdCardNum());
                // The license is replaced only when the record has one; otherwise any earlier path
                // and preview stay.
                if (dlcTextUtils.isNotEmpty((mHistoryAssistanceModelList.get(position).getDriverLicense()))) {
                    vDriverLicense.setVisibility(View.GONE);
                    llDriverLicense.setVisibility(View.GONE);
                    driverLicensePath = mHistoryAssistanceModelList.get(position).getDriverLicense();
                    Glide.with(EnterOneActivity.this).load(mHistoryAssistanceModelList.get(position).getDriverLicense()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDriverLicense);
                }
            }
        });
        // Type 2005 prefills from the intent and stores the freight on the app-wide bean. Setting
        // the phone text also triggers the watcher lookup, and setFocusableInTouchMode(false)
        // keeps the phone and name from being edited by touch.
        if (getIntent().getIntExtra("type", 0) == 2005) {
            BaseApp.appViewModelInstance.getMAddAppointSgBean().setFreight(getIntent().getStringExtra("freight"));
            etPhone.setText(getIntent().getStringExtra("driver_phone"));
            etPhone.setFocusableInTouchMode(false);
            tvName.setText(getIntent().getStringExtra("driver_name"));
            tvName.setFocusableInTouchMode(false);
            Map<String, Object> param = new HashMap<>();
            param.put("assistance_history_keyword", getIntent().getStringExtra("driver_phone"));
            param.put("assistance_history_enter_way", 3);
            param.put("assistance_history_name", getIntent().getStringExtra("driver_name"));
            param.put("order_id", getIntent().getIntExtra("order_id", 0));
            HttpClient.request(Api.getApiService().getHistoryAssistanceInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param))), new MyCallBack<ArrayList<HistoryAssistanceModel>>(this) {
                @Override
                public void onSuccess(ArrayList<HistoryAssistanceModel> s) {
                    // Only the first returned record is used, and the ID and license are set only
                    // when that record has them.
                    if (s.size() > 0) {
                        mHistoryAssistanceModel = s.get(0);
                        if (dlcTextUtils.isNotEmpty((s.get(0).getDriverIdCardNum()))) {
                            etCardID.setText(s.get(0).getDriverIdCardNum());
                        }
                        if (dlcTextUtils.isNotEmpty((s.get(0).getDriverLicense()))) {
                            vDriverLicense.setVisibility(View.GONE);
                            llDriverLicense.setVisibility(View.GONE);
                            driverLicensePath = s.get(0).getDriverLicense();
                            Glide.with(EnterOneActivity.this).load(s.get(0).getDriverLicense()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDriverLicense);
                        }
                    }
                }

                @Override
                public void onFail(String errorCode, String errorMsg) {

                }
            });
        }
        // Null when no OrderListBean extra was passed, which skips the order prefill.
        mOrderListBean = (OrderListBean) getIntent().getSerializableExtra("OrderListBean");
        if (dlcTextUtils.isNotEmpty(mOrderListBean)) {
            if (dlcTextUtils.isNotEmpty(mOrderListBean.getCarrier_info().getDriver_idCard_num())) {
                etCardID.setText(mOrderListBean.getCarrier_info().getDriver_idCard_num());
            }
            if (dlcTextUtils.isNotEmpty((mOrderListBean.getCarrier_info().getDriver_license()))) {
                vDriverLicense.setVisibility(View.GONE);
                llDriverLicense.setVisibility(View.GONE);
                driverLicensePath = mOrderListBean.getCarrier_info().getDriver_license();
                Glide.with(EnterOneActivity.this).load(mOrderListBean.getCarrier_info().getDriver_license()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivDriverLicense);
            }
        }
    }


    @Override
    protected void onHttpResponse(int requestKey, String result) {

    }

    @Override
    protected void onHttpErrorResponse(int requestKey, String errorResult) {

    }

    @Override
    protected void initListener() {
        // Registers this activity as click listener for the back button, license frame and next
        // button.
        setOnClick(ibBack, flDriverLicense, btnNextStep);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.flDriverLicense:
                // The album or camera choice comes back through onClick(int).
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.btnNextStep:
                // Local validation runs first, so the staff-phone request is sent only for
                // well-formed input.
                if (showChecking()) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("phone", etPhone.getText().toString());
                    HttpClient.request(Api.getApiService().getCheckStaffPhone(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param))), new MyCallBack<DriverBankCardModel>(EnterOneActivity.this) {
                        @Override
                        public void onSuccess(DriverBankCardModel body) {
                            // Drivers whose phone belongs to the company's own staff are refused,
                            // except in the type 2005 flow.
                            if (getIntent().getIntExtra("type", 0) != 2005 && body.is_own_company_staff() == 1) {
                                ToastUtils.showLongToast(EnterOneActivity.this, "本企业员工不可承接外协订单");
                                return;
                            }
                            EnterBean enterBean = new EnterBean();
                            enterBean.setPhone(etPhone.getText().toString());
                            enterBean.setName(tvName.getText().toString());
                            enterBean.setIdcard(etCardID.getText().toString());
                            enterBean.setDriver_license(driverLicensePath);
                            // Besides the EnterBean, the driver's name, phone, card number and
                            // virtual account from the staff check go onto the shared app-wide
                            // bean.
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverName(tvName.getText().toString());
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverPhone(etPhone.getText().toString());
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverCardNum(body.getCard_num());
                            BaseApp.appViewModelInstance.getMAddAppointSgBean().setDriverVirlAcctNo(body.getVirlAcctNo());
                            Intent intent = new Intent(EnterOneActivity.this, EnterTwoActivity.class);
                            intent.putExtra("bean", enterBean);
                            // Type, order id and current_user_type default to 0 when absent; the
                            // OrderListBean may be null.
                            intent.putExtra("type", getIntent().getIntExtra("type", 0));
                            intent.putExtra("order_id", getIntent().getIntExtra("order_id", 0));
                            intent.putExtra("current_user_type", getIntent().getIntExtra("current_user_type", 0));
                            intent.putExtra("OrderListBean", mOrderListBean);
                            if (mHistoryAssistanceModel!=null){
                                intent.putExtra("HistoryAssistanceModel",mHistoryAssistanceModel);
                            }
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure. A false from a CheckingUtils call
     * fails; the phone must be exactly 11 characters and match the simple mobile pattern, the name
     * 2 to 18 characters and match the name pattern, the ID the 18-character ID pattern, and a
     * license path must be set.
     */
    public boolean showChecking() {
        if (!CheckingUtils.isEmpty(this, etPhone, StringAPI.PHONE)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etPhone, StringAPI.PHONE)) {
            return false;
        }
        if (!CheckingUtils.isLength(this, etPhone, StringAPI.PHONELen, 11, 11)) {
            return false;
        }
        if (!RegexUtils.isMobileSimple(etPhone.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.PHONEErr);
            return false;
        }
        if (!CheckingUtils.isEmpty(this, tvName, StringAPI.NAME)) {
            return false;
        }
        if (!CheckingUtils.isLength(this, tvName, StringAPI.NAMELen, 2, 18)) {
            return false;
        }
        if (!RegexUtils.isName(tvName.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.NAMEErr);
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etCardID, StringAPI.CARDID)) {
            return false;
        }
        if (!RegexUtils.isIDCard18(etCardID.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CARDIDErr);
            return false;
        }
        if (driverLicensePath.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.DriverLicense);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(int whichButton) {
        switch (whichButton) {
            case ActionSheet.ALBUM://从相册选择
                ImgVideoPickerUtils.openSinglePhoto(EnterOneActivity.this);
                break;
            case ActionSheet.CAMERA://拍照
                ImgVideoPickerUtils.openCamera(EnterOneActivity.this);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, and requestCode is not examined, so any OK result is read
        // as a picker result.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String imgPath = result.get(0).getCompressPath();
            // The size helper returns text; only a value containing "M" is parsed, so "25.3MB"
            // splits to 25.3, which is over 20 and rejected, while any size without "M" passes.
            if (FileUtil.getAutoFileOrFilesSize(imgPath).contains("M")&&Double.parseDouble(FileUtil.getAutoFileOrFilesSize(imgPath).split("M")[0])>20){
                ToastUtils.showLongToast(this, StringAPI.FILESIZE);
                return;
            }
            // Decoded before the upload so the preview can be shown once the server accepts the
            // file.
            Bitmap bitmap = FileUtil.getSmallBitmap(imgPath);
            QnUploadHelper.uploadFile(this, "0", imgPath, new QnUploadHelper.UploadCallBack() {
                @Override
                public void successFile(FileBean s) {
                    // A success without data leaves the preview and path unchanged.
                    if (s.getData() == null) return;
                    vDriverLicense.setVisibility(View.GONE);
                    llDriverLicense.setVisibility(View.GONE);
                    ivDriverLicense.setImageBitmap(bitmap);
                    // The server's path replaces any earlier license, including one filled from a
                    // suggestion or the order.
                    driverLicensePath = s.getData().getPath();
                }

                @Override
                public void success(String taskId, ArrayList<String> objectList) {

                }

                @Override
                public void fail(String taskId, ResponseInfo responseInfo) {
                    // Upload failures only show the server message; the previous license stays.
                    UItils.showToastSafe(responseInfo.getMessage());
                }
            });
        }
    }
}
