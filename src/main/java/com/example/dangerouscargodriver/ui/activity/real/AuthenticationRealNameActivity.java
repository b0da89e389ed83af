/*
 * Runs the driver's real-name verification screen: the driver supplies both sides of an ID card,
 * gets the card read by the server, and submits the result. A tap on the front or back frame sets
 * mSelectType and opens an ActionSheet. The chosen gallery photo or camera shot comes back in
 * onActivityResult and is uploaded through QnUploadHelper. The stored path then goes to the
 * recognition call in setCheckIdCard, which fills the form and merges the recognised fields into
 * mCheckCardBean. On submit the form is validated, and addRealName posts the collected map. When a
 * CertifyBean extra is present, the screen starts pre-filled for editing.
 */
package com.example.dangerouscargodriver.ui.activity.real;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.CertifyBean;
import com.example.dangerouscargodriver.bean.CheckIdCardBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.successful.SuccessfulCertificationActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.UItils;
import com.example.dangerouscargodriver.utils.cardcamera.camera.IDCardCamera;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationRealNameActivity extends HttpRequestActivity implements ActionSheet.OnActionSheetSelected, View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    ImageView ivIDCardFace;
    View vIDCardFace;
    LinearLayout llIDCardFace;
    FrameLayout flIDCardFace;
    ImageView ivIDCardBack;
    View vIDCardBack;
    LinearLayout llIDCardBack;
    FrameLayout flIDCardBack;
    EditText etName;
    EditText etCardID;
    TextView tvTermValidity;
    TextView tvLongTerm;
    NestedScrollView sv;
    TextView btnSubmitReview;
    /**
     * Server path of the uploaded front image. The empty string means "not provided yet", and the
     * submit check tests for exactly that value.
     */
    private String mPathImg_zheng = "";
    /**
     * Server path of the uploaded back image. It follows the same empty-string rule as the front
     * path.
     */
    private String mPathImg_fan = "";
    /**
     * Scaled-down copy of the most recently picked image. It is set before upload and shown only
     * once recognition succeeds, so a failed recognition never displays it.
     */
    private Bitmap bitmap;
    /**
     * Side being worked on: 0 is the front, any other value the back. Upload and recognition
     * callbacks read it when they run, not when their request started.
     */
    private int mSelectType;
    /**
     * Collects recognised card fields across both sides. A field is overwritten only by a non-null
     * value, so the back-side result does not erase front-side data.
     */
    private CheckIdCardBean mCheckCardBean;
    /**
     * Present only when the screen is opened to edit an existing verification. It is the source
     * for the pre-fill in onCreate.
     */
    private CertifyBean mCertifyBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(AuthenticationRealNameActivity.class);
        setContentView(R.layout.activity_authentication_real_name);
        ibBack = this.findViewById(R.id.ib_back);
        headTitle = this.findViewById(R.id.head_title);
        rlHead = this.findViewById(R.id.rl_head);
        ivIDCardFace = this.findViewById(R.id.ivIDCardFace);
        vIDCardFace = this.findViewById(R.id.vIDCardFace);
        llIDCardFace = this.findViewById(R.id.llIDCardFace);
        flIDCardFace = this.findViewById(R.id.flIDCardFace);
        ivIDCardBack = this.findViewById(R.id.ivIDCardBack);
        vIDCardBack = this.findViewById(R.id.vIDCardBack);
        llIDCardBack = this.findViewById(R.id.llIDCardBack);
        flIDCardBack = this.findViewById(R.id.flIDCardBack);
        etName = findViewById(R.id.etName);
        etCardID = findViewById(R.id.etCardID);
        tvTermValidity = this.findViewById(R.id.tvTermValidity);
        tvLongTerm = this.findViewById(R.id.tvLongTerm);
        sv = this.findViewById(R.id.sv);
        btnSubmitReview = this.findViewById(R.id.btnSubmitReview);
        initListener();
        headTitle.setText("实名认证");
        mCheckCardBean = new CheckIdCardBean();
        // Name and ID fields start non-editable by touch and the validity controls start disabled.
        // Recognition or edit mode unlocks them later.
        etName.setFocusableInTouchMode(false);
        etCardID.setFocusableInTouchMode(false);
        tvTermValidity.setEnabled(false);
        tvLongTerm.setEnabled(false);
        // A missing extra gives null, which leaves the screen in fresh-entry mode.
        mCertifyBean = (CertifyBean) getIntent().getSerializableExtra("CertifyBean");
        if (dlcTextUtils.isNotEmpty(mCertifyBean)){
            Logger.d("编辑实名++++++++++++++++++++++"+new Gson().toJson(mCertifyBean));
            // 编辑已有实名信息
            mCheckCardBean.setName(mCertifyBean.getName());//姓名
            mCheckCardBean.setSex(mCertifyBean.getSex());//性别
            mCheckCardBean.setNation(mCertifyBean.getNation());//民族
            mCheckCardBean.setAddress(mCertifyBean.getAddress());//地址
            mCheckCardBean.setBirthday(mCertifyBean.getBirthday());//生日
            mCheckCardBean.setIdcard(mCertifyBean.getIdCardNumber());//身份证号
            mCheckCardBean.setIdCardFront(mCertifyBean.getIdCardFront());//身份证正面url
            mCheckCardBean.setValidity_time(mCertifyBean.getValidityTime());//有效期
            mCheckCardBean.setSign_time(mCertifyBean.getSignTime());//签发日期
            mCheckCardBean.setSign_unit(mCertifyBean.getSignUnit());//签发机关
            mCheckCardBean.setId_card_back(mCertifyBean.getIdCardBack());//身份证反面url

            // Existing image URLs count as already-uploaded paths, so the two image checks in the
            // submit handler pass without a new upload.
            mPathImg_zheng = mCheckCardBean.getIdCardFront();
            mPathImg_fan = mCheckCardBean.getId_card_back();

            // Hides the placeholder overlay so the loaded image is visible, the same as after a
            // successful recognition.
            vIDCardFace.setVisibility(View.GONE);
            llIDCardFace.setVisibility(View.GONE);
            Glide.with(AuthenticationRealNameActivity.this)
                    .load(mCheckCardBean.getIdCardFront())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivIDCardFace);

            vIDCardBack.setVisibility(View.GONE);
            llIDCardBack.setVisibility(View.GONE);
            ivIDCardBack.setImageBitmap(bitmap);
            // Validity can be edited right away here, since a back side is already on record.
            tvTermValidity.setEnabled(true);
            tvLongTerm.setEnabled(true);

            Glide.with(AuthenticationRealNameActivity.this)
                    .load(mCheckCardBean.getId_card_back())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivIDCardBack);

            etName.setText(mCheckCardBean.getName());
            etCardID.setText(mCheckCardBean.getIdcard());
            tvTermValidity.setText(mCheckCardBean.getValidity_time());

        }
    }

    @Override
    protected void initListener() {
        // Registers this activity as the click handler for every tappable view. onClick(View) then
        // dispatches on the view id.
        setOnClick(ibBack, flIDCardFace, flIDCardBack, tvTermValidity, tvLongTerm, btnSubmitReview);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.flIDCardFace:
                // Records the side before opening the sheet, because the sheet callback and the
                // later async callbacks all branch on this value.
                mSelectType = 0;
                ActionSheet.showSheet(AuthenticationRealNameActivity.this, this, null);
                break;
            case R.id.flIDCardBack:
                //反面
                mSelectType = 1;
                ActionSheet.showSheet(AuthenticationRealNameActivity.this, this, null);
                break;
            case R.id.tvLongTerm:
                //长期
                tvTermValidity.setTextColor(getResources().getColor(R.color.c_ff4f6072));
                tvTermValidity.setText("长期");
                break;
            case R.id.tvTermValidity:
                //日历选择
                showCalendarColorScheme();
                break;
            case R.id.btnSubmitReview:
                //点击实名认证
                // 判断正面
                if (mPathImg_zheng.equals("")) {
                    ToastUtils.showLongToast(this, StringAPI.RealIDCardFace);
                    return;
                }
                // 判断反面
                if (mPathImg_fan.equals("")) {
                    ToastUtils.showLongToast(this, StringAPI.RealIDCardBack);
                    return;
                }
                // The CheckingUtils helpers return false on failure, so each negated call aborts
                // the submit.
                if (!CheckingUtils.isEmpty(AuthenticationRealNameActivity.this, etName, StringAPI.NAME)) {
                    return;
                }
                // Name length must fall in the 2 to 18 range passed here before the name pattern
                // check runs.
                if (!CheckingUtils.isLength(AuthenticationRealNameActivity.this, etName, StringAPI.NAMELen, 2, 18)) {
                    return;
                }
                if (!RegexUtils.isName(etName.getText().toString().trim())) {
                    ToastUtils.showLongToast(this, StringAPI.NAMEErr);
                    return;
                }
                // 判断身份证号码
                if (!CheckingUtils.isEmpty(AuthenticationRealNameActivity.this, etCardID, StringAPI.RealCardID)) {
                    return;
                }
                if (!CheckingUtils.isEmpty(AuthenticationRealNameActivity.this, etCardID, StringAPI.CARDID)) {
                    return;
                }
                // The ID number must pass the 18-digit ID card pattern check.
                if (!RegexUtils.isIDCard18(etCardID.getText().toString().trim())) {
                    ToastUtils.showLongToast(this, StringAPI.CARDIDErr);
                    return;
                }
                // 判断有效期
                if (!CheckingUtils.isEmpty(AuthenticationRealNameActivity.this, tvTermValidity, StringAPI.RealTermValidity)) {
                    return;
                }
                addRealName();
                break;
        }
    }

    /**
     * Builds a JSON body from the form and mCheckCardBean and posts it to addCertify. The loading
     * dialog shown first is dismissed in both callbacks.
     */
    private void addRealName() {
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Name and ID number come from the text fields, not the bean, so manual edits made after
        // recognition win.
        map.put("id_card_number", etCardID.getText().toString());
        map.put("name", etName.getText().toString());
        // Maps the long-term choice to 9999-01-01. Any other text is sent as-is; the picker writes
        // it in yyyy-MM-dd form.
        if (tvTermValidity.getText().toString().equals("长期")) {
            map.put("validity_time", "9999-01-01");
        } else {
            map.put("validity_time", tvTermValidity.getText().toString());
        }

        if (mCheckCardBean != null) {
            // A URL stored on the bean, from edit mode or recognition, takes priority over the
            // uploaded path. Example: if recognition returns no idCardFront, the bean value stays
            // null and mPathImg_zheng is sent.
            if (mCheckCardBean.getIdCardFront() != null && !mCheckCardBean.getIdCardFront().equals("")) {
                map.put("id_card_front", mCheckCardBean.getIdCardFront());
            } else {
                map.put("id_card_front", mPathImg_zheng);
            }

            if (mCheckCardBean.getId_card_back() != null && !mCheckCardBean.getId_card_back().equals("")) {
                map.put("id_card_back", mCheckCardBean.getId_card_back());
            } else {
                map.put("id_card_back", mPathImg_fan);
            }
            // Optional recognised fields are added only when non-null, so absent values are left
            // out of the JSON rather than sent as null.
            if (mCheckCardBean.getSex() != null) {
                map.put("sex", mCheckCardBean.getSex());
            }
            if (mCheckCardBean.getNation() != null) {
                map.put("nation", mCheckCardBean.getNation());
            }
            if (mCheckCardBean.getBirthday() != null) {
                map.put("birthday", mCheckCardBean.getBirthday());
            }
            if (mCheckCardBean.getSign_unit() != null) {
                map.put("sign_unit", mCheckCardBean.getSign_unit());
            }
            if (mCheckCardBean.getSign_time() != null) {
                map.put("sign_time", mCheckCardBean.getSign_time());
            }
            if (mCheckCardBean.getAddress() != null) {
                map.put("address", mCheckCardBean.getAddress());
            }
        }

        // The map is serialised with GsonUtils and sent as a UTF-8 JSON request body.
        HttpClient.request(Api.getApiService().addCertify(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<Object>(AuthenticationRealNameActivity.this) {
            @Override
            public void onSuccess(Object response) {
                AuthenticationRealNameActivity.this.dismissLoadingDialog();
                // ShutDown defaults to false, so the success screen opens unless the caller passed
                // true.
                boolean shutDown = AuthenticationRealNameActivity.this.getIntent().getBooleanExtra("ShutDown", false);

                if (!shutDown) {
                    Intent intent = new Intent(AuthenticationRealNameActivity.this, SuccessfulCertificationActivity.class);
                    intent.putExtra("type", SuccessfulCertificationActivity.Companion.getAUTHENTICATION());
                    AuthenticationRealNameActivity.this.startActivity(intent);
                }

                // In both cases the user info refresh runs and this screen closes.
                UserInfoController.INSTANCE.updateUserInfo();
                AuthenticationRealNameActivity.this.finish();
            }

            @Override
            public void onFail(String code, String msg) {
                // The superclass handler runs first; then the loading dialog is dismissed so the
                // form can be used again.
                super.onFail(code, msg);
                AuthenticationRealNameActivity.this.dismissLoadingDialog();
            }
        });
    }


    // 有效期日期选择
    public void showCalendarColorScheme() {

        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are zero-based, so month 1 here means February. The selectable range is
        // therefore from February 1, 2020 to February 1, 3030.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(3030, 1, 1);
        TimePickerView pvTime = new TimePickerBuilder(AuthenticationRealNameActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the picked date as yyyy-MM-dd, which is the format addRealName sends for
                // validity_time.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateStr = format.format(date);
                tvTermValidity.setText(dateStr);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleText("请选择月份")//标题文字
                .setTitleSize(16)//标题文字大小
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.DKGRAY)//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setTitleBgColor(0xfff4f4f4)//标题背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//默认设置为年月日时分秒
                .isDialog(false)//是否显示为对话框样式
                .setContentTextSize(14)
                //选中文字颜色设置。
                .setTextColorCenter(0xff333333)
                //滚轮文字的颜色设置，支持系列字体的颜色设置。
                .setTextColorOut(0xff999999)
                //设置分割线颜色。
                .setDividerColor(0xffeeeeee)
                .setLineSpacingMultiplier(2.5f)
                .build();

        // Resets the wheel to the current moment each time, so earlier picks are not kept between
        // openings.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onClick(int whichButton) {
        // The ActionSheet reports the tapped button as 100 or 200. Any other value, such as
        // cancel, does nothing.
        switch (whichButton) {
            case 100:
                //选择照片
                ImgVideoPickerUtils.openSinglePhotoReal(this);
                break;
            case 200:
                //启动拍照
                if (mSelectType == 0) {
                    IDCardCamera.create(this).openCamera(1);
                } else {
                    IDCardCamera.create(this).openCamera(2);
                }
                break;
        }
    }

    /**
     * Sends the uploaded path of the current side to the ID recognition endpoint. The loading
     * dialog is dismissed in both callbacks.
     */
    private void setCheckIdCard() {
        showLoadingDialog();
        HashMap<String, Object> map = new HashMap<>();
        // The side is sent as "1" for the front or "2" for the back, paired with that side's
        // uploaded path.
        if (mSelectType == 0) {
            map.put("side", "1");//正面
            map.put("img", mPathImg_zheng);
        } else {
            map.put("side", "2");//反面
            map.put("img", mPathImg_fan);
        }
        HttpClient.request(Api.getApiService().getDiscernIdCard(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<CheckIdCardBean>(AuthenticationRealNameActivity.this) {
            @Override
            public void onSuccess(CheckIdCardBean checkIdCardBean) {
                AuthenticationRealNameActivity.this.dismissLoadingDialog();
                // On success, hides the placeholder for the current side and shows the scaled
                // bitmap. Recognising the back also enables the validity controls.
                if (mSelectType == 0) { //正面
                    vIDCardFace.setVisibility(View.GONE);
                    llIDCardFace.setVisibility(View.GONE);
                    ivIDCardFace.setImageBitmap(bitmap);
                } else {
                    vIDCardBack.setVisibility(View.GONE);
                    llIDCardBack.setVisibility(View.GONE);
                    ivIDCardBack.setImageBitmap(bitmap);
                    tvTermValidity.setEnabled(true);
                    tvLongTerm.setEnabled(true);
                }

                // Each recognised field is merged only when non-null, so a side that lacks a field
                // keeps the value from the other side.
                if (checkIdCardBean.getIdCardFront() != null) {
                    mCheckCardBean.setIdCardFront(checkIdCardBean.getIdCardFront());
                }
                if (checkIdCardBean.getId_card_back() != null) {
                    mCheckCardBean.setId_card_back(checkIdCardBean.getId_card_back());
                }
                // A recognised name or ID number fills the field and makes it editable, so the
                // driver can correct what was read.
                if (checkIdCardBean.getName() != null) {
                    etName.setText(checkIdCardBean.getName());
                    mCheckCardBean.setName(checkIdCardBean.getName());
                    etName.setFocusableInTouchMode(true);
                }
                if (checkIdCardBean.getIdcard() != null) {
                    etCardID.setText(checkIdCardBean.getIdcard());
                    mCheckCardBean.setIdcard(checkIdCardBean.getIdcard());
                    etCardID.setFocusableInTouchMode(true);
                }
                if (checkIdCardBean.getSex() != null) {
                    mCheckCardBean.setSex(checkIdCardBean.getSex());
                }
                if (checkIdCardBean.getNation() != null) {
                    mCheckCardBean.setNation(checkIdCardBean.getNation());
                }
                if (checkIdCardBean.getBirthday() != null) {
                    mCheckCardBean.setBirthday(checkIdCardBean.getBirthday());
                }
                if (checkIdCardBean.getAddress() != null) {
                    mCheckCardBean.setAddress(checkIdCardBean.getAddress());
                }
                if (checkIdCardBean.getSign_unit() != null) {
                    mCheckCardBean.setSign_unit(checkIdCardBean.getSign_unit());
                }
                if (checkIdCardBean.getSign_time() != null) {
                    mCheckCardBean.setSign_time(checkIdCardBean.getSign_time());
                }
                // Recognised validity replaces any earlier choice and gets the same text colour
                // the long-term button sets.
                if (checkIdCardBean.getValidity_time() != null) {
                    tvTermValidity.setTextColor(AuthenticationRealNameActivity.this.getResources().getColor(R.color.c_ff4f6072));
                    tvTermValidity.setText(checkIdCardBean.getValidity_time());
                    mCheckCardBean.setValidity_time(checkIdCardBean.getValidity_time());
                }
            }

            @Override
            public void onFail(String code, String msg) {
                super.onFail(code, msg);
                AuthenticationRealNameActivity.this.dismissLoadingDialog();
                // The uploaded path for this side stays set after a recognition failure, so the
                // image check at submit still passes.
                ToastUtils.showLongToast(AuthenticationRealNameActivity.this, "身份证识别失败");
            }
        });
    }

    @Override
    protected void onHttpResponse(int taskId, String response) {
        // Handles responses delivered by task id from the HttpRequestActivity base. Status 1 means
        // success.
        try {
            Logger.d("abcd   " + response);
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            // Success here opens AuthenticationRealNameSuccessActivity, refreshes the user info,
            // and closes this screen.
            if (taskId == RemoteAPICmd.REQUEST_V4_ADDREALNAME) {//实名注册添加
                ResponseInfo responseInfo = gson.fromJson(response, ResponseInfo.class);
                dismissLoadingDialog();
                if (responseInfo != null && responseInfo.getStatus() == 1) {
                    startActivity(new Intent(AuthenticationRealNameActivity.this, AuthenticationRealNameSuccessActivity.class));
                    UserInfoController.INSTANCE.updateUserInfo();
                    finish();
                } else {
                    ToastUtils.showLongToast(this, responseInfo.getMessage());
                }
            } else if (taskId == RemoteAPICmd.REQUEST_V4_DISCERNIDCARD) {//识别身份证
                ResponseInfo responseInfo = gson.fromJson(response, ResponseInfo.class);
                if (responseInfo != null && responseInfo.getStatus() == 1) {
                    CheckIdCardBean checkIdCardBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), CheckIdCardBean.class);
                    dismissLoadingDialog();
                } else if (responseInfo != null && responseInfo.getStatus() == 40001) {
                    dismissLoadingDialog();
                    ToastUtils.showLongToast(this, responseInfo.getMessage());
                    if (mSelectType == 0) { //正面
                        mPathImg_zheng = "";
                    } else {
                        mPathImg_fan = "";
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int taskId, String response) {
        // Dismisses the loading dialog and logs the task id with the raw response.
        dismissLoadingDialog();
        Logger.e("报错  " + taskId + "  " + response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 17 is the branch taken for the ID card camera. Any other non-OK result is
        // ignored.
        if (resultCode == 17) {//识别身份证 拍照返回的数据
            String path = IDCardCamera.getImagePath(data);
            // The scaled bitmap is kept now but displayed only when recognition succeeds.
            bitmap = FileUtil.getSmallBitmap(path);
            if (!TextUtils.isEmpty(path)) {
                // Uploads the file. On success the returned path is stored for the current side,
                // and recognition starts right away.
                QnUploadHelper.uploadFile(AuthenticationRealNameActivity.this, "1", path, new QnUploadHelper.UploadCallBack() {

                    @Override
                    public void successFile(FileBean fileBean) {
                        // If the upload returns no data, nothing is stored and recognition is not
                        // started.
                        if (fileBean.getData() != null) {
                            if (mSelectType == 0) { //正面
                                mPathImg_zheng = fileBean.getData().getPath();
                            } else {// 反面
                                mPathImg_fan = fileBean.getData().getPath();
                            }
                            setCheckIdCard();
                        }
                    }

                    @Override
                    public void fail(String msg, ResponseInfo responseInfo) {
                        UItils.showToastSafe(responseInfo.getMessage());
                    }

                    @Override
                    public void success(String key, ArrayList<String> backImgs) {

                    }
                });

            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Only the first selected item's compressed path is used, so the result must contain
            // at least one item.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String mImagePath = selectList.get(0).getCompressPath();
            bitmap = FileUtil.getSmallBitmap(mImagePath);
            // Same upload-then-recognise path as the camera branch: the server path is stored for
            // the current side, then setCheckIdCard runs.
            QnUploadHelper.uploadFile(AuthenticationRealNameActivity.this, "1", mImagePath, new QnUploadHelper.UploadCallBack() {

                @Override
                public void successFile(FileBean fileBean) {
                    if (fileBean.getData() != null) {
                        if (mSelectType == 0) { //正面
                            mPathImg_zheng = fileBean.getData().getPath();
                        } else {// 反面
                            mPathImg_fan = fileBean.getData().getPath();
                        }
                        setCheckIdCard();
                    }
                }

                @Override
                public void fail(String msg, ResponseInfo responseInfo) {
                    UItils.showToastSafe(responseInfo.getMessage());
                }

                @Override
                public void success(String key, ArrayList<String> backImgs) {

                }
            });

        }
    }

}
