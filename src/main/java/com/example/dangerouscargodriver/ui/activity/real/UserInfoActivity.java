/*
 * Shows the signed-in user's profile and identity-certification details and lets them change their
 * avatar. Each time the screen resumes, getCertify posts a request through the inherited HTTP
 * helper. The reply comes back in onHttpResponse, which parses it with Gson into mCertifyBean when
 * the status is 1 and then calls refreshUserData to fill the views. Tapping the avatar opens an
 * action sheet for the photo picker or camera. The chosen image returns in onActivityResult, which
 * checks its size, uploads it as multipart and, on success, shows it and asks the app view model
 * to reload user info. The edit button hands the current bean to AuthenticationRealNameActivity.
 */
package com.example.dangerouscargodriver.ui.activity.real;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.CertifyBean;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.UItils;
import com.example.dangerouscargodriver.utils.VersionUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends HttpRequestActivity implements View.OnClickListener {

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    CircleImageView civUserCircle;
    TextView tvUserName;
    TextView tvUserId;
    TextView tvIsReal;

    TextView tvUserTrueName;
    TextView tvGender;
    TextView tvIDCardNo;
    TextView tvEffectiveDate;
    ImageView ivIDCardFace;
    ImageView ivBackIDCard;
    NestedScrollView sv;
    /**
     * Stays null until the first certify reply with status 1, and is replaced on every later such
     * reply. It is passed as-is to the edit screen, so a tap before any reply sends a null extra.
     */
    private CertifyBean mCertifyBean;
    TextView tvAmend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(UserInfoActivity.class);
        setContentView(R.layout.activity_user_info);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        civUserCircle = findViewById(R.id.civUserCircle);
        tvUserName = findViewById(R.id.tvUserName);

        tvUserId = findViewById(R.id.tvUserId);
        tvIsReal = findViewById(R.id.tvIsReal);
        tvUserTrueName = findViewById(R.id.tvUserTrueName);

        tvGender  = findViewById(R.id.tvGender);
        tvIDCardNo  = findViewById(R.id.tvIDCardNo);
        tvEffectiveDate = findViewById(R.id.tvEffectiveDate);

        ivIDCardFace  = findViewById(R.id.ivIDCardFace);
        ivBackIDCard  = findViewById(R.id.ivBackIDCard);
        sv = findViewById(R.id.sv);
        tvAmend = findViewById(R.id.tv_amend);

        initListener();
        headTitle.setText("个人资料");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here, not only in onCreate, reloads the details whenever the screen returns
        // to the front, for example after the edit screen closes.
        getCertify();
    }

    @Override
    protected void initListener() {
        // The two ID card images get listeners, but onClick has no branch for their ids, so
        // tapping them does nothing.
        setOnClick(ibBack,civUserCircle, ivIDCardFace, ivBackIDCard,tvAmend);
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_amend) {
            intent = new Intent(UserInfoActivity.this, AuthenticationRealNameActivity.class);
            intent.putExtra("CertifyBean",mCertifyBean);
            startActivity(intent);
        } else if (id == R.id.civUserCircle) {
            ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                @Override
                public void onClick(int index) {
                    // Index 100 opens the single-photo picker and 200 the camera; any other index
                    // does nothing. Both results arrive later in onActivityResult.
                    switch(index) {
                        case 100:
                            // 选择图片
                            ImgVideoPickerUtils.openSinglePhoto(UserInfoActivity.this);
                            break;
                        case 200:
                            // 拍照
                            ImgVideoPickerUtils.openCamera(UserInfoActivity.this);
                            break;
                    }
                }
            }, null);
        }

    }

    /**
     * Does nothing until mCertifyBean is set. The avatar and phone come from the app view model's
     * user info and the real name from UserInfoController; the rest comes from the certify bean. A
     * null bean field leaves that view's previous text untouched.
     */
    private void refreshUserData(){
        if (mCertifyBean!=null) {
            UserInfo userInfo = (UserInfo) BaseApp.appViewModelInstance.getMUserInfo().getValue();
            Glide.with(this)
                    .load(userInfo.getBaseInfo().getHeadPic())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(civUserCircle);

            // Puts the literal "ID" directly before the phone number, with no separator.
            tvUserId.setText("ID" + userInfo.getBaseInfo().getPhone());
            tvUserTrueName.setText(UserInfoController.INSTANCE.getUserInfo().getBaseInfo().getRealName());

            if (mCertifyBean.getName() != null) {
                tvUserName.setText(mCertifyBean.getName());
            }
            if (mCertifyBean.getSex() != null) {
                tvGender.setText(mCertifyBean.getSex());
            }
            if (mCertifyBean.getIdCardNumber() != null) {
                tvIDCardNo.setText(mCertifyBean.getIdCardNumber());
            }
            if (mCertifyBean.getValidityTime() != null) {
                tvEffectiveDate.setText(mCertifyBean.getValidityTime());
            }
            // Null or empty image URLs skip loading, so the view keeps whatever image it already
            // had.
            if (mCertifyBean.getIdCardFront() != null && !mCertifyBean.getIdCardFront().equals("")) {
                Glide.with(getBaseContext())
                        .load(mCertifyBean.getIdCardFront())
                        .into(ivIDCardFace);
            }

            if (mCertifyBean.getIdCardBack() != null && !mCertifyBean.getIdCardBack().equals("")) {
                Glide.with(getBaseContext())
                        .load(mCertifyBean.getIdCardBack())
                        .into(ivBackIDCard);
            }
        }
    }



    /**
     * Sends the auth token, app type and app version; the reply is matched back in onHttpResponse
     * by the REQUEST_V4_GETCERTIFY command id.
     */
    private void getCertify(){
        HashMap<String, String> param = new HashMap<>();
        param.put("token", AuthController.Instance().getToken());
        param.put("app-type", "Android");
        param.put("version", VersionUtils.getVersion(BaseApp.getAppContext()));

        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETCERTIFY, param, null, RemoteAPICmd.REQUEST_V4_GETCERTIFY);
    }

    @Override
    protected void onHttpResponse(int cmd, String response) {
        try {
            JSONObject object = new JSONObject(response);
            Gson gson = new Gson();
            // The loading dialog is closed for every command id, before the id is checked.
            dismissLoadingDialog();
            if (cmd == RemoteAPICmd.REQUEST_V4_GETCERTIFY) {
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                // Only status 1 replaces the bean; any other status leaves the previous bean and
                // views as they were.
                if (info != null && info.getStatus() == 1) {
                    mCertifyBean = gson.fromJson(object.getJSONObject("data").toString(),   CertifyBean.class);
                    refreshUserData();
                }
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int cmd, String response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result, from either the picker or the
        // camera, is handled as a chosen image.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = result.get(0);
            String path = media.getCompressPath();
            // The size helper returns a text size. Only text containing "M" is checked, by parsing
            // what comes before it; for example "25.3M" gives 25.3 > 20, which shows a toast and
            // stops the upload. Text without "M" skips the check.
            if(FileUtil.getAutoFileOrFilesSize(path).contains("M")) {
                if (Double.parseDouble(FileUtil.getAutoFileOrFilesSize(path).split("M")[0]) > 20) {
                    ToastUtils.showLongToast(this, StringAPI.FILESIZE);
                    return;
                }
            }
            // The bitmap is decoded before the upload so onSuccess can show it at once. The full
            // file at the compressed path is what gets uploaded.
            Bitmap bitmap = FileUtil.getSmallBitmap(path);
            File file = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

            HttpClient.request(Api.getApiService().uploadHeadPic(image), new MyCallBack<Object>(this) {
                @Override
                public void onSuccess(Object data) {
                    UItils.showToastSafe("头像设置成功");
                    civUserCircle.setImageBitmap(bitmap);
                    //修改头像后更新个人资料
                    BaseApp.appViewModelInstance.getUserInfo();
                }
            });
        }
    }


}
