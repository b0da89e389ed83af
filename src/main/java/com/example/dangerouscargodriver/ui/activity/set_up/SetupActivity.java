/*
 * Personal settings screen: it shows the logged-in user's masked phone number and routes taps to
 * the phone-change dialog, the profile, account cancellation, logout and the about page.
 * Cancellation and the phone-binding calls go out through sendHttpRequest and come back to
 * onHttpResponse, keyed by command id. Logout and a successful cancellation do the same teardown:
 * clear the auth state and the cached user info, then open LogInActivity in a fresh task. Opening
 * the profile depends on the cached user having a real name.
 */
package com.example.dangerouscargodriver.ui.activity.set_up;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.log_in.LogInActivity;
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity;
import com.example.dangerouscargodriver.ui.activity.real.UserInfoActivity;
import com.example.dangerouscargodriver.ui.dialog.PhoneNoDialog;
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow;
import com.example.dangerouscargodriver.view.TipPopupWindow;
import com.google.gson.Gson;
import com.therouter.TheRouter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class SetupActivity extends HttpRequestActivity implements View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView tvPhone,tvEditPhone;
    LinearLayout layoutUserInfo,linCancelAccount;
    TextView btnLogout,tvAboutUs;
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(SetupActivity.class);
        setContentView(R.layout.activity_setup);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvPhone = findViewById(R.id.tvPhone);
        tvEditPhone = findViewById(R.id.tvEditPhone);
        layoutUserInfo = findViewById(R.id.layoutUserInfo);
        linCancelAccount = findViewById(R.id.linCancelAccount);
        btnLogout = findViewById(R.id.btnLogout);
        tvAboutUs = findViewById(R.id.tv_about_us);
        initListener();
        headTitle.setText("个人设置");

        // The phone is filled in only when logged in and cached user info exists; otherwise
        // tvPhone keeps its layout text.
        if (AuthController.Instance().checkLogin()) {
            UserInfo userInfo = UserInfoController.INSTANCE.getUserInfo();
            if(userInfo!=null){
                // Keeps characters 0–2 and 7–10 with four stars between them; for example
                // 13812345678 becomes 138****5678.
                String phone=userInfo.getBaseInfo().getPhone().substring(0,3)+"****"+userInfo.getBaseInfo().getPhone().substring(7,11);
                tvPhone.setText(phone);
            }
        }
    }

    @Override
    protected void initListener() {
        // Every view registered here is dispatched by id in onClick.
        setOnClick(ibBack,tvEditPhone,layoutUserInfo,linCancelAccount,btnLogout,tvAboutUs);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tvEditPhone:
                new PhoneNoDialog().show(getSupportFragmentManager(),"PhoneNoDialog");
                break;
            case R.id.layoutUserInfo:
                // Without cached user info the tap does nothing.
                if (UserInfoController.INSTANCE.getUserInfo() == null) break;
                // A null or empty real name shows a prompt whose confirm button opens real-name
                // verification; otherwise the profile screen opens.
                if (UserInfoController.INSTANCE.getUserInfo().getBaseInfo().getRealName() == null || UserInfoController.INSTANCE.getUserInfo().getBaseInfo().getRealName().equals(""))
                {
                    TipPopupWindow tipPopupWindow = new TipPopupWindow(SetupActivity.this, "您还未实名认证,无法查看个人资料\n是否现在认证", "暂不", "去认证");
                    tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                        @Override
                        public void onInput() {
                            startActivity(new Intent(SetupActivity.this, AuthenticationRealNameActivity.class));
                        }
                    });
                    tipPopupWindow.showPopupWindow();
                }else {
                    startActivity(new Intent(this, UserInfoActivity.class));
                }
                break;
            case R.id.linCancelAccount:
                // The cancellation request is sent only after the user confirms in this popup; it
                // carries the token header and no parameters.
                TipPopupWindow tipPopupWindow = new TipPopupWindow(SetupActivity.this, "注销后将无法恢复，请慎重操作", "我再想想", "注销");
                tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                    @Override
                    public void onInput() {
                        HashMap<String, String> headerMap = new HashMap<>();
                        headerMap.put("token",  AuthController.Instance().getToken());
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_ACCOUNTCANCEL,
                                headerMap,  null, RemoteAPICmd.REQUEST_V4_ACCOUNTCANCEL);
                    }
                });
                tipPopupWindow.showPopupWindow();
                break;
            case R.id.btnLogout:
                // Logout is purely local, with no server request. The token state and user info
                // are cleared before LogInActivity starts.
                TipPopupTitleNewWindow window = new TipPopupTitleNewWindow(SetupActivity.this, "退出登录", "是否退出登录", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AuthController.Instance().logout();
                        UserInfoController.INSTANCE.clearUserInfo();
                        Intent intent = new Intent(SetupActivity.this, LogInActivity.class);
                        // CLEAR_TASK together with NEW_TASK removes every existing activity, so
                        // Back from the login screen cannot return here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK  // 清空当前Task中的所有Activity
                                | Intent.FLAG_ACTIVITY_NEW_TASK);  // 在新的Task中启动
                        startActivity(intent);
                        return null;
                    }
                }, "确定", "取消");
                window.showPopupWindow();
                break;
            case R.id.tv_about_us:
                // Opens the about page by route string through TheRouter instead of by Intent
                // class.
                TheRouter.build("norlaren/activity/AboutUs").navigation(this);
                break;

        }
    }

    /**
     * Sends the token and the phone number; the reply falls into the verify-code case in
     * onHttpResponse, which takes no action.
     */
    private void executeGetModifyBindPhoneVerifyCode(String phone) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token",  AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_BIND_PHONE_GET_VERIFY_CODE,
                headerMap,  params, RemoteAPICmd.REQUEST_V4_BIND_PHONE_GET_VERIFY_CODE);
    }

    /**
     * Sends the new phone and the verification code; a reply with status 1 sends the user to the
     * login screen.
     */
    private void executeModifyBindPhone(String phone, String verifyCode) {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token",  AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("code", verifyCode);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_USER_BIND_PHONE,
                headerMap,  params, RemoteAPICmd.REQUEST_V4_USER_BIND_PHONE);
    }


    @Override
    protected void onHttpResponse(int apicmd, String strResult) {
        try {
            JSONObject jsonResult = new JSONObject(strResult);
            Gson gson = new Gson();
            switch (apicmd) {
                case RemoteAPICmd.REQUEST_V4_ACCOUNTCANCEL:
                    ResponseInfo response = gson.fromJson(strResult, ResponseInfo.class);
                    // Only status 10005 leads to the success path here; it repeats the logout
                    // teardown and the task-clearing restart.
                    if (response != null && response.getStatus() == 10005) {
                        ToastUtils.showLongToast(this, "注销成功");
                        AuthController.Instance().logout();
                        UserInfoController.INSTANCE.clearUserInfo();
                        Intent intent = new Intent(SetupActivity.this, LogInActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK  // 清空当前Task中的所有Activity
                                | Intent.FLAG_ACTIVITY_NEW_TASK);  // 在新的Task中启动
                        startActivity(intent);
                    } else {
                        // Any other status shows the message returned by the server.
                        ToastUtils.showLongToast(this, response.getMessage());
                    }
                    break;
                case RemoteAPICmd.REQUEST_V4_USER_BIND_PHONE:
                    ResponseInfo responseBind = gson.fromJson(strResult, ResponseInfo.class);
                    // The toast appears for every parsed bind reply, before the status check; only
                    // status 1 goes on to the login screen.
                    ToastUtils.showLongToast(this, "修改成功");
                    if (responseBind != null
                            && responseBind.getStatus() == 1) {
                        // No task flags are set here, unlike logout, so only this screen is
                        // finished and earlier activities stay underneath.
                        startActivity(new Intent(this,LogInActivity.class));
                        finish();
                    }
                    break;
                // default shares the verify-code case's break, so unknown commands and verify-code
                // replies are ignored.
                default:
                case RemoteAPICmd.REQUEST_V4_BIND_PHONE_GET_VERIFY_CODE:

                    break;
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged; the screen shows nothing.
            e.printStackTrace();

        }
    }

    /**
     * Network errors are ignored here, with no message and no state change.
     */
    @Override
    protected void onHttpErrorResponse(int apicmd, String strErrorResult) {

    }
}
