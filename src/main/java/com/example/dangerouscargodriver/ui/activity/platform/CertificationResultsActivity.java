/*
 * Shows the outcome of a platform settlement application and lets the user act on it. Each
 * onResume posts a user-info request. onHttpResponse stores the returned settled record in
 * settledDTO and relabels the two buttons by audit status, or opens the company details screen and
 * closes when the status is "3". onClick reads settledDTO to decide whether a button finishes,
 * refreshes, withdraws the application through a confirm dialog, or fetches the company or truck
 * application to reopen it. Every request carries the token header and a RemoteAPICmd constant,
 * which onHttpResponse compares to pick its branch.
 */
package com.example.dangerouscargodriver.ui.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.CompanySettledBean;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity;
import com.google.gson.Gson;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationResultsActivity extends HttpRequestActivity implements View.OnClickListener {
    /**
     * Confirm dialog for withdrawing the application; rebuilt on each showAlertDialog call and
     * dismissed by its own buttons.
     */
    private AlertDialog mDialog = null;
    ImageButton ibBack;// 返回
    TextView headTitle;//标题
    RelativeLayout rlHead;
    LinearLayout l;
    TextView btnReturnWorkbench;
    TextView btnViewDetails;
    TextView tvTitle;
    TextView tvContent;
    /**
     * Settled record from the latest successful user-info response; null until then, and every
     * button but back relies on it being set.
     */
    private UserInfo.SettledDTO settledDTO;
    /**
     * Set to "0" only by the refresh button, so the next successful user-info response shows a
     * success toast and resets it to "". Fetches from onResume leave it empty and stay silent. A
     * failed refresh leaves it at "0" until a later success consumes it.
     */
    private String isRefresh = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHttpComponent(CertificationResultsActivity.class);
        setContentView(R.layout.activity_certification_results);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        l = findViewById(R.id.l);
        btnReturnWorkbench = findViewById(R.id.btnReturnWorkbench);
        btnViewDetails = findViewById(R.id.btnViewDetails);
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        initListener();
        // 设置标题
        headTitle.setText("入驻平台");
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, btnReturnWorkbench, btnViewDetails);
    }

    @Override
    public void onClick(View v) {
        // Until a user-info response has set settledDTO, every tap except back is ignored.
        if (settledDTO == null && v.getId() != R.id.ib_back) {
            return;
        }
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnReturnWorkbench://返回工作台 重新入驻
                // Status "1" (pending) makes this button a plain return; any other status labels
                // it re-apply, and it asks to withdraw the current application by its audit id.
                if (settledDTO.getAuditStatus().equals("1")) {
                    finish();
                } else {
                    showAlertDialog(settledDTO.getAuditId());
                }
                break;
            case R.id.btnViewDetails://查看详情 重新编辑 刷新
                // While pending, this button is refresh: flag the fetch so its success is
                // announced. Otherwise it is re-edit and loads the stored application by audit
                // type, "2" for a company and "3" for a single truck; any other type does nothing.
                if (settledDTO.getAuditStatus().equals("1")) {
                    isRefresh = "0";
                    getHttpUserInfo();
                } else {
                    if (settledDTO.getAuditType().equals("2")) {
                        getCompanySettled(settledDTO.getAuditId());
                    } else if (settledDTO.getAuditType().equals("3")) {
                        getTruckSettled(settledDTO.getAuditId());
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from any launched screen shows the current audit
        // state without a manual refresh.
        getHttpUserInfo();
    }

    /**
     * No loading dialog and no body; the response only updates settledDTO and the labels.
     */
    private void getHttpUserInfo() {
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("token", AuthController.Instance().getToken());
        Map<String, String> bodyInfo = null;
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_USERINFO, headerInfo, bodyInfo, RemoteAPICmd.REQUEST_V4_USERINFO);
    }

    /**
     * 获取单车入驻详情
     */
    public void getTruckSettled(String id) {
        // The spinner is closed in onHttpResponse or onHttpErrorResponse.
        showLoadingDialog();
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("token", AuthController.Instance().getToken());
        Map<String, String> bodyInfo = new HashMap<>();
        // The server looks up the application by the audit id taken from settledDTO.
        bodyInfo.put("audit_id", id);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETTRUCKSETTLED, headerInfo, bodyInfo, RemoteAPICmd.REQUEST_V4_GETTRUCKSETTLED);
    }

    /**
     * 获取企业入驻详情
     */
    public void getCompanySettled(String id) {
        showLoadingDialog();
        Map<String, String> headerInfo = new HashMap<>();
        headerInfo.put("token", AuthController.Instance().getToken());
        Map<String, String> bodyInfo = new HashMap<>();
        bodyInfo.put("audit_id", id);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETCOMPANYSETTLEDS, headerInfo, bodyInfo, RemoteAPICmd.REQUEST_V4_GETCOMPANYSETTLEDS);
    }

    @Override
    protected void onHttpResponse(int requestCmd, String response) {
        try {
            // Parsed up front so every branch can read "data" and "message". A body that is not
            // JSON throws JSONException, which is only logged, so no branch runs and nothing is
            // shown.
            JSONObject jObject = new JSONObject(response);
            Gson gson = new Gson();
            dismissLoadingDialog();
            if (requestCmd == RemoteAPICmd.REQUEST_V4_GETTRUCKSETTLED) {//个人入驻平台详情
                // Status 1 in the ResponseInfo envelope marks success; any other status, or a null
                // parse, shows the server's message instead.
                ResponseInfo payResult = gson.fromJson(response, ResponseInfo.class);
                dismissLoadingDialog();
                if (payResult != null && payResult.getStatus() == 1) {
                    // The "data" object becomes the bean passed, as a serializable extra, to the
                    // routed single-truck settlement screen.
                    TruckSettledBean truckSettledBean = gson.fromJson(jObject.getString("data"), TruckSettledBean.class);
                    TheRouter.build("norlaren/activity/IndividualOwnersEnterTheUltimateEdition")//单车入驻
                            .withSerializable("truckSettledBean", truckSettledBean)
                            .navigation(this);
                } else {
                    ToastUtils.showLongToast(this, jObject.getString("message"));
                }
                return;
            }

            if (requestCmd == RemoteAPICmd.REQUEST_V4_GETCOMPANYSETTLEDS) {//企业入驻平台详情
                ResponseInfo payResult = gson.fromJson(response, ResponseInfo.class);

                dismissLoadingDialog();
                if (payResult != null && payResult.getStatus() == 1) {
                    // Same envelope check as the truck branch; the company bean goes as an Intent
                    // extra to the first company settlement step.
                    CompanySettledBean companySettledBean = gson.fromJson(jObject.getString("data"), CompanySettledBean.class);
                    Intent intent = new Intent(this, EnterPlatformCompanyStepOneActivity.class);//企业入驻
                    intent.putExtra("companySettledBean", companySettledBean);
                    startActivity(intent);

                } else {
                    ToastUtils.showLongToast(this, jObject.getString("message"));
                }
                return;
            }

            if (requestCmd == RemoteAPICmd.REQUEST_V4_USERINFO) {//获取接口数据刷新用户信息
                dismissLoadingDialog();
                ResponseInfo payResult = gson.fromJson(response, ResponseInfo.class);

                if (payResult != null && payResult.getStatus() == 1) {
                    UserInfo userInfo = gson.fromJson(jObject.getString("data"), UserInfo.class);
                    if (isRefresh.equals("0")) {
                        ToastUtils.showLongToast(this, "刷新成功！");
                        isRefresh = "";
                    }
                    // A user without a settled record leaves settledDTO null and the labels
                    // unchanged, so the buttons stay inert.
                    if (userInfo != null && userInfo.getSettled() != null) {
                        settledDTO = userInfo.getSettled();
                        // Example: status "2" shows the rejection reason and turns the buttons
                        // into re-apply and re-edit; "1" shows the one-working-day notice with
                        // return and refresh.
                        if (settledDTO.getAuditStatus().equals("2")) {//未审核通过
                            tvContent.setText("未通过理由：" + settledDTO.getAuditMsg());
                            tvTitle.setText("审核未通过");
                            btnReturnWorkbench.setText("重新入驻");
                            btnViewDetails.setText("重新编辑");
                        } else if (settledDTO.getAuditStatus().equals("1")) {//待审核
                            tvContent.setText("届时将给您发送审核结果通知，请注意查收");
                            tvTitle.setText("审核在1个工作日完成");
                            btnReturnWorkbench.setText("返回工作台");
                            btnViewDetails.setText("刷新");
                        } else if (settledDTO.getAuditStatus().equals("3")) {//审核通过跳转企业详情

                            // Navigation and finish happen only when role info holds a company;
                            // otherwise the screen stays with its previous labels.
                            if (userInfo.getRoleInfo() != null && userInfo.getRoleInfo().getCompany() != null) {
                                TheRouter.build("norlaren/activity/CompanyDetails")//企业详情
                                        .withString("co_id", userInfo.getRoleInfo().getCompany().getCoId())
                                        .navigation(this);
                                finish();
                            }

                        }
                    }
                } else {
                    ToastUtils.showLongToast(this, jObject.getString("message"));
                }
                return;
            }

            // Withdrawal succeeded: reopen the settlement type chooser and finish this screen so
            // back does not return to it.
            if (requestCmd == RemoteAPICmd.REQUEST_V4_CANCELSETTLED) {//撤销入驻

                dismissLoadingDialog();
                ResponseInfo payResult = gson.fromJson(response, ResponseInfo.class);

                if (payResult != null && payResult.getStatus() == 1) {
                    Intent intent = new Intent(this, EnterPlatformActivity.class);//入驻平台
                    startActivity(intent);
                    finish();

                } else {
                    ToastUtils.showLongToast(this, jObject.getString("message"));
                }
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String response) {
        // Failures only close the spinner; no message is shown and settledDTO keeps its previous
        // value.
        dismissLoadingDialog();
    }

    /**
     * Builds a fresh confirm dialog on each call; confirm posts the withdraw request for audit_id,
     * whose result reaches the REQUEST_V4_CANCELSETTLED branch of onHttpResponse.
     */
    private void showAlertDialog(final String audit_id) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_alert_dialog, null);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//撤销入驻
                showLoadingDialog();
                Map<String, String> headerInfo = new HashMap<>();
                headerInfo.put("token", AuthController.Instance().getToken());
                Map<String, String> bodyInfo = new HashMap<>();
                bodyInfo.put("audit_id", audit_id);
                sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_CANCELSETTLED, headerInfo, bodyInfo, RemoteAPICmd.REQUEST_V4_CANCELSETTLED);
                // Dismissed at once; the loading dialog stays until the response arrives.
                mDialog.dismiss();

            }
        });
        // Replaces the cancel listener set above, since a view keeps one click listener; both only
        // dismiss.
        tvCancel.setOnClickListener((View v) -> {
            mDialog.dismiss();
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.setCancelable(true);
        mDialog = builder.create();
        // Transparent window background so only the inflated layout's own drawing shows.
        mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside taps both close the dialog without sending anything.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }
}
