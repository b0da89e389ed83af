/*
 * Collects the first step of a personal vehicle owner's sign-up (name, ID number, phone, permitted
 * vehicle class, driving experience and four document photos) and passes it to
 * EnterPlatformPersonalStepTwoActivity. onCreate binds the views, shows the logged-in user's phone
 * and, when a "truckSettledBean" extra is present, fills fields and photo slots from its driver
 * data. Tapping a photo slot records the slot in mSelectType and opens an action sheet. The picked
 * image is uploaded, and the returned path is stored in mSelectPicture with that slot's flag set.
 * showAttr requests the vehicle-class list and onHttpResponse shows it in a popup; the next-step
 * button runs showChecking before building the step-one bean.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.bumptech.glide.Glide;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.TagWeghtBean;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.TruckSettledONEBane;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.UItils;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.example.dangerouscargodriver.view.ChoicePopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own action-sheet listener and view click listener, so onClick is overloaded:
 * onClick(View) handles taps on the page and onClick(int) handles the album or camera choice from
 * the sheet.
 */
public class EnterPlatformPersonalStepOneActivity extends HttpRequestActivity implements ActionSheet.OnActionSheetSelected, View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    EditText tvName;
    EditText etCardID;
    TextView etPhone;
    TextView tvPermittedModel;
    EditText etDrivingExperience;
    ImageView ivIDCardFace;
    View vIDCardFace;
    LinearLayout llIDCardFace;
    FrameLayout flIDCardFace;
    ImageView ivIDCardBack;
    View vIDCardBack;
    LinearLayout llIDCardBack;
    FrameLayout flIDCardBack;
    ImageView ivDriverQualificationsCard;
    View vDriverQualificationsCard;
    LinearLayout llDriverQualificationsCard;
    FrameLayout flDriverQualificationsCard;
    ImageView ivDriverLicense;
    View vDriverLicense;
    LinearLayout llDriverLicense;
    FrameLayout flDriverLicense;
    NestedScrollView sv;
    TextView btnNextStep;
    /**
     * One flag per photo slot; showChecking blocks the next step until all four are true. A flag
     * is set either by a prefilled image in onCreate or by a successful upload in
     * onActivityResult, and nothing here sets one back to false.
     */
    private boolean mIvIDCardFaceUpload = false, mIvIDCardBackUpload = false, mIvDriverQualificationsCardUpload = false, mIvDriverLicenseUpload = false;

    /**
     * successFile treats any value other than 0, 1 or 2 as the driver-license slot, because that
     * branch is a plain else.
     */
    private int mSelectType; //0是身份证正面，1是反面，2是危险品从业证，3是驾驶证
    /**
     * Maps a fixed slot key ("iDCardFace", "iDCardBack", "driverQualificationsCard",
     * "driverLicense") to the image location sent to step two. That location is either the URL
     * from the incoming bean or the path returned by the upload. A later pick for the same slot
     * replaces the earlier value.
     */
    private HashMap<String, String> mSelectPicture = null;
    /**
     * Lets other code close this screen through the static weak reference without holding the
     * activity itself; it does nothing once the activity has been collected or was never created.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    /**
     * Weak so the static field does not keep a destroyed activity alive; it is reassigned in every
     * onCreate, so it always points to the latest instance.
     */
    private static WeakReference<EnterPlatformPersonalStepOneActivity> sActivityRef;
    /**
     * Vehicle class id sent as truck_sort. It is filled from the incoming bean's truckSort or from
     * the popup choice. showChecking does not look at it, so it goes forward as "" when nothing
     * was chosen.
     */
    private String  catID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(EnterPlatformPersonalStepOneActivity.class);
        setContentView(R.layout.activity_enter_platform_personal_step_one);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvName = findViewById(R.id.tvName);
        etCardID = findViewById(R.id.etCardID);
        etPhone = findViewById(R.id.etPhone);
        tvPermittedModel = findViewById(R.id.tvPermittedModel);
        etDrivingExperience = findViewById(R.id.etDrivingExperience);
        ivIDCardFace = findViewById(R.id.ivIDCardFace);
        vIDCardFace = findViewById(R.id.vIDCardFace);
        llIDCardFace = findViewById(R.id.llIDCardFace);
        flIDCardFace = findViewById(R.id.flIDCardFace);
        ivIDCardBack = findViewById(R.id.ivIDCardBack);
        vIDCardBack = findViewById(R.id.vIDCardBack);
        llIDCardBack = findViewById(R.id.llIDCardBack);
        flIDCardBack = findViewById(R.id.flIDCardBack);
        ivDriverQualificationsCard = findViewById(R.id.ivDriverQualificationsCard);
        vDriverQualificationsCard = findViewById(R.id.vDriverQualificationsCard);
        llDriverQualificationsCard = findViewById(R.id.llDriverQualificationsCard);
        flDriverQualificationsCard = findViewById(R.id.flDriverQualificationsCard);
        ivDriverLicense = findViewById(R.id.ivDriverLicense);
        vDriverLicense = findViewById(R.id.vDriverLicense);
        llDriverLicense = findViewById(R.id.llDriverLicense);
        flDriverLicense = findViewById(R.id.flDriverLicense);
        sv = findViewById(R.id.sv);
        btnNextStep = findViewById(R.id.btnNextStep);


        // Must run after every findViewById above, because setOnClick registers the views that
        // were just looked up.
        initListener();

        sActivityRef = new WeakReference<EnterPlatformPersonalStepOneActivity>(this);

        headTitle.setText("个人车主入驻");
        mSelectPicture = new HashMap<>();
        // The phone shown comes from the cached user profile, not from the incoming bean, so an
        // edit flow still shows the current account's number.
        etPhone.setText(UserInfoController.INSTANCE.getUserInfo().getBaseInfo().getPhone());

        // Edit mode: when the caller passes an earlier application, each non-empty text field is
        // copied in. Each non-null image is shown through Glide with its placeholder hidden, and
        // its flag and map entry are set, so the user does not have to upload it again.
        if(getIntent().getSerializableExtra("truckSettledBean") != null){
            TruckSettledBean bean = (TruckSettledBean) getIntent().getSerializableExtra("truckSettledBean");
            if(bean.getDriver() != null) {
                TruckSettledBean.DriverDTO driverDTO = bean.getDriver();
                tvName.setText(driverDTO.getName());
                etCardID.setText(driverDTO.getIdcard());
                // Name and id are applied separately, so a bean with a name but no id shows the
                // class while catID stays "".
                if (driverDTO.getTruckSortName() != null && !driverDTO.getTruckSortName().equals("")) {
                    tvPermittedModel.setText(driverDTO.getTruckSortName());
                }
                if (driverDTO.getTruckSort() != null && !driverDTO.getTruckSort().equals("")) {
                    catID = driverDTO.getTruckSort();
                }
                if (driverDTO.getDrivingAge() != null && !driverDTO.getDrivingAge().equals("")) {
                    etDrivingExperience.setText(driverDTO.getDrivingAge());
                }
                if (driverDTO.getIdCardFront() != null) {
                    vIDCardFace.setVisibility(View.GONE);
                    llIDCardFace.setVisibility(View.GONE);
                    Glide.with(this).load(driverDTO.getIdCardFront()).into(ivIDCardFace);
                    mIvIDCardFaceUpload = true;
                    if (mSelectPicture.containsKey("iDCardFace")) mSelectPicture.remove("iDCardFace");
                    mSelectPicture.put("iDCardFace", driverDTO.getIdCardFront());
                }
                if (driverDTO.getIdCardBack() != null) {
                    vIDCardBack.setVisibility(View.GONE);
                    llIDCardBack.setVisibility(View.GONE);
                    Glide.with(this).load(driverDTO.getIdCardBack()).into(ivIDCardBack);
                    mIvIDCardBackUpload = true;
                    if (mSelectPicture.containsKey("iDCardBack")) mSelectPicture.remove("iDCardBack");
                    mSelectPicture.put("iDCardBack", driverDTO.getIdCardBack());
                }
                if (driverDTO.getDangerLicense() != null) {
                    vDriverQualificationsCard.setVisibility(View.GONE);
                    llDriverQualificationsCard.setVisibility(View.GONE);
                    Glide.with(this).load(driverDTO.getDangerLicense()).into(ivDriverQualificationsCard);
                    mIvDriverQualificationsCardUpload = true;
                    if (mSelectPicture.containsKey("driverQualificationsCard"))
                        mSelectPicture.remove("driverQualificationsCard");
                    mSelectPicture.put("driverQualificationsCard", driverDTO.getDangerLicense());
                }
                if (driverDTO.getDriverLicense() != null) {
                    vDriverLicense.setVisibility(View.GONE);
                    llDriverLicense.setVisibility(View.GONE);
                    Glide.with(this).load(driverDTO.getDriverLicense()).into(ivDriverLicense);
                    mIvDriverLicenseUpload = true;
                    if (mSelectPicture.containsKey("driverLicense"))
                        mSelectPicture.remove("driverLicense");
                    mSelectPicture.put("driverLicense", driverDTO.getDriverLicense());
                }
            }
        }

    }

    /*
     *   执行网络请求
     * */
    public void showAttr(String key, String type) {
        // The token header and a single key/value body form the whole request. The answer comes
        // back asynchronously through onHttpResponse, matched by
        // RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST.
        HashMap<String, String> hashHead = new HashMap<>();
        hashHead.put("token", AuthController.Instance().getToken());
        HashMap<String, String> param = new HashMap<>();
        param.put(key, type);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_ATTR_LIST, hashHead, param, RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST);
    }
    /*——————————————————————set点击事件—————————————————————————*/
    @Override
    protected void initListener() {
        super.initListener();
        setOnClick(ibBack,tvPermittedModel,flIDCardFace,flIDCardBack,flDriverQualificationsCard,flDriverLicense,btnNextStep);
    }
    @Override
    public void onClick(View v) {
        // Runs before the switch, so every tap on a registered view closes the soft keyboard
        // first, including the back button.
        KeyboardUtils.hideKeyBoard(EnterPlatformPersonalStepOneActivity.this, v);
        switch (v.getId()) {
            case R.id.ib_back://返回
                finish();
                break;
            case R.id.tvPermittedModel://允许接单车型
                // Only starts the request; the popup appears later, once the class list arrives in
                // onHttpResponse.
                showAttr("driver_license_class", "1");
                break;

            case R.id.flIDCardFace://身份证正面
                // The slot index is stored before the sheet opens, because the upload callback
                // reads mSelectType to decide which preview and map entry to update.
                mSelectType = 0;
                ActionSheet.showSheet(EnterPlatformPersonalStepOneActivity.this, EnterPlatformPersonalStepOneActivity.this, null);
                break;
            case R.id.flIDCardBack://身份证反面
                mSelectType = 1;
                ActionSheet.showSheet(EnterPlatformPersonalStepOneActivity.this, EnterPlatformPersonalStepOneActivity.this, null);
                break;
            case R.id.flDriverQualificationsCard://危险品从业证
                mSelectType = 2;
                ActionSheet.showSheet(EnterPlatformPersonalStepOneActivity.this, EnterPlatformPersonalStepOneActivity.this, null);
                break;
            case R.id.flDriverLicense://驾驶证
                mSelectType = 3;
                ActionSheet.showSheet(EnterPlatformPersonalStepOneActivity.this, EnterPlatformPersonalStepOneActivity.this, null);
                break;
            case R.id.btnNextStep:
                if (showChecking()){
                    // Built only after showChecking passes. The four image entries are read from
                    // mSelectPicture under the same keys used in onCreate and successFile.
                    TruckSettledONEBane bane = new TruckSettledONEBane();
                    bane.setName(tvName.getText().toString().trim());
                    bane.setIdcard(etCardID.getText().toString().trim());
                    bane.setPhone(etPhone.getText().toString().trim());
                    bane.setDriver_code(etCardID.getText().toString().trim());//入驻个人车主默认传入driver_code值为身份证号
                    bane.setTruck_sort(catID);//允许接单车型
                    bane.setDriver_age(etDrivingExperience.getText().toString().trim());
                    bane.setId_card_front(mSelectPicture.get("iDCardFace"));
                    bane.setId_card_back(mSelectPicture.get("iDCardBack"));
                    bane.setDanger_license(mSelectPicture.get("driverQualificationsCard"));
                    bane.setDriver_license(mSelectPicture.get("driverLicense"));

                    Intent intent = new Intent(this, EnterPlatformPersonalStepTwoActivity.class);
                    // The original bean is forwarded unchanged so that step two can also work from
                    // the earlier application; step one's edits travel separately in "oneBane".
                    if(getIntent().getSerializableExtra("truckSettledBean") != null){
                        intent.putExtra("truckSettledBean", (TruckSettledBean) getIntent().getSerializableExtra("truckSettledBean"));
                    }
                    intent.putExtra("oneBane", bane);
                    startActivity(intent);
                }
                break;
        }
    }
    /*
     *   回调执行
     * */
    @Override
    protected void onHttpResponse(int requestCmd, String result) {
        try {
            // Parsing the raw text first means a body that is not a JSON object throws
            // JSONException. That skips the rest, including dismissLoadingDialog, and only prints
            // the stack trace.
            JSONObject res = new JSONObject(result);
            Gson gson = new Gson();
            dismissLoadingDialog();
            if (requestCmd ==  RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST) {
                ResponseInfo responseInfo = gson.fromJson(result, ResponseInfo.class);
                // The list is used only when status is 1 and data contains "driver_license_class";
                // otherwise nothing is shown and the user gets no message.
                if(responseInfo != null && responseInfo.getStatus() == 1){
                    if (res.getJSONObject("data").has("driver_license_class")) {
                        JSONArray array = res.getJSONObject("data").getJSONArray("driver_license_class");
                        Type type = new TypeToken<List<AttrListBean>>() {
                        }.getType();
                        List<AttrListBean> list = gson.fromJson(array.toString(), type);
                        showDriverLicenseClass(list);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void showDriverLicenseClass(List<AttrListBean> typelist) {
        ArrayList<MultiItemBean> arrayList = new ArrayList<>();
        for (int i = 0; i < typelist.size(); i++) {
            // Each attribute becomes a picker item of name, id and "0". An empty list still opens
            // the popup, just with no choices.
            arrayList.add(new MultiItemBean(typelist.get(i).getClass_name(), typelist.get(i).getClass_id(), "0"));
        }
        ChoicePopupWindow choicePopupWindow = new ChoicePopupWindow(this, arrayList, "准驾车型", 2);
        choicePopupWindow.setInputListener(new ChoicePopupWindow.onInputListener() {
            @Override
            public void onInput(ArrayList<TagWeghtBean> tagWeghtBeans) {
                // Only the first chosen item is used: its name is shown and its id becomes catID.
                // This assumes the popup returns at least one item.
                tvPermittedModel.setText(tagWeghtBeans.get(0).getName());
                catID = tagWeghtBeans.get(0).getId();
            }
        });
        choicePopupWindow.showPopupWindow();
    }
    /*————————————————————检查数据————————————————————*/
    public boolean showChecking() {

        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time: name, ID number, driving experience, then the four photos in slot order.
        if (tvName.getText().length() == 0) {
            ToastUtils.showLongToast(this, StringAPI.NAME);
            return false;
        }
        // A name made only of spaces has a non-zero raw length and passes the check above.
        // Removing the spaces here catches it, for example "  " becomes "" with length 0.
        if (tvName.getText().toString().replace(" ", "").length() == 0) {
            ToastUtils.showLongToast(this, StringAPI.NAMEErr);
            return false;
        }
        // CheckingUtils.isLength is given the limits 2 and 18 together with its own message, so
        // this step shows no toast of its own.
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
        // Driving experience is optional: an empty field skips the check. A filled one is read as
        // a double and rejected above 50, so "50" passes and "50.5" fails.
        if (!TextUtils.isEmpty(etDrivingExperience.getText()) && Double.parseDouble(etDrivingExperience.getText().toString()) > 50) {
            ToastUtils.showLongToast(this, StringAPI.DrivingExperienceLen);
            return false;
        }
        // These flags are cleared only by constructing a new activity, so a slot filled in
        // onCreate or by an upload counts as done for the rest of this screen's life.
        if (!mIvIDCardFaceUpload) {
            ToastUtils.showLongToast(this, StringAPI.IDCardFace);
            return false;
        }
        if (!mIvIDCardBackUpload) {
            ToastUtils.showLongToast(this, StringAPI.IDCardBack);
            return false;
        }
        if (!mIvDriverQualificationsCardUpload) {
            ToastUtils.showLongToast(this, StringAPI.DriverQualificationsCard);
            return false;
        }
        if (!mIvDriverLicenseUpload) {
            ToastUtils.showLongToast(this, StringAPI.DriverLicense);
            return false;
        }
        return true;


    }

    /*——————————————————————————上传图片的几个类，和打开相册相机的类——————————————————————————*/
    @Override
    public void onClick(int whichButton) {
        // The values 100 and 200 come from the action sheet's buttons; any other value, such as a
        // cancel, opens nothing.
        switch (whichButton) {
            case 100://相册
                ImgVideoPickerUtils.openSinglePhoto(this);
                break;
            case 200://拍照
                ImgVideoPickerUtils.openCamera(this);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. On success, only the first selected item's compressed path
        // is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = selectList.get(0).getCompressPath();//获取压缩后的图地址

            String fileSize = FileUtil.getAutoFileOrFilesSize(path);
            // The size text is split on "M" and the part before it is compared with 20. A string
            // such as "25.3MB" gives 25.3 and is rejected, while any size text without "M" passes
            // this check.
            if ((fileSize.contains("M")) && Double.parseDouble(fileSize.split("M")[0]) > 20) {//图片最大不能超过20M
                ToastUtils.showLongToast(this, StringAPI.FILESIZE);
                return;
            }
            // Decoded locally before the upload so the preview can be shown from the device file,
            // while the map stores the server path from the response.
            Bitmap bitmap = FileUtil.getSmallBitmap(path);
            QnUploadHelper.uploadFile(this, "0", path, new QnUploadHelper.UploadCallBack() {
                @Override
                public void success(String keys, ArrayList<String> token) {

                }

                @Override
                public void successFile(FileBean fileBean) {
                    // With no data in the response, the preview, flag and map stay as they were,
                    // so the slot still blocks showChecking if it was empty.
                    if (fileBean.getData() == null) return;
                    // mSelectType is read when the upload finishes, so the result goes to the slot
                    // most recently tapped at that moment.
                    if (mSelectType == 0) {
                        vIDCardFace.setVisibility(View.GONE);
                        llIDCardFace.setVisibility(View.GONE);
                        ivIDCardFace.setImageBitmap(bitmap);
                        mIvIDCardFaceUpload = true;
                        if (mSelectPicture.containsKey("iDCardFace"))
                            mSelectPicture.remove("iDCardFace");
                        mSelectPicture.put("iDCardFace", fileBean.getData().getPath());
                    } else if (mSelectType == 1) {
                        vIDCardBack.setVisibility(View.GONE);
                        llIDCardBack.setVisibility(View.GONE);
                        ivIDCardBack.setImageBitmap(bitmap);
                        mIvIDCardBackUpload = true;
                        if (mSelectPicture.containsKey("iDCardBack"))
                            mSelectPicture.remove("iDCardBack");
                        mSelectPicture.put("iDCardBack", fileBean.getData().getPath());
                    } else if (mSelectType == 2) {
                        vDriverQualificationsCard.setVisibility(View.GONE);
                        llDriverQualificationsCard.setVisibility(View.GONE);
                        ivDriverQualificationsCard.setImageBitmap(bitmap);
                        mIvDriverQualificationsCardUpload = true;
                        if (mSelectPicture.containsKey("driverQualificationsCard"))
                            mSelectPicture.remove("driverQualificationsCard");
                        mSelectPicture.put("driverQualificationsCard", fileBean.getData().getPath());
                    } else {
                        vDriverLicense.setVisibility(View.GONE);
                        llDriverLicense.setVisibility(View.GONE);
                        ivDriverLicense.setImageBitmap(bitmap);
                        mIvDriverLicenseUpload = true;
                        if (mSelectPicture.containsKey("driverLicense"))
                            mSelectPicture.remove("driverLicense");
                        mSelectPicture.put("driverLicense", fileBean.getData().getPath());
                    }
                }

                @Override
                public void fail(String keys, ResponseInfo info) {
                    // Failures only show the server message; the slot's previous preview, flag and
                    // path are left untouched.
                    UItils.showToastSafe(info.getMessage());
                }
            });
        }
    }


    @Override
    protected void onHttpErrorResponse(int requestCmd, String result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears two static holders on RemoteAPICmd when this screen is destroyed, so their values
        // do not outlive it.
        RemoteAPICmd.TRUCKSETTLEDTHREE = null;
        RemoteAPICmd.TRUCKSETTLEDONE = null;
    }
}
