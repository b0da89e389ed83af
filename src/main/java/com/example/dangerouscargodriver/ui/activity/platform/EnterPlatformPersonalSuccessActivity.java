/*
 * Shows the result of a platform-entry application and lets the user act on it. When the launching
 * Intent has a "special" extra, getSettledInfo loads the user info and then the settlement record.
 * It stores the record and its audit id in fields and rewrites the texts and tips according to the
 * audit status. onClick then picks its action from each button's current text, so the labels set
 * by getSettledInfo decide what a tap does. The back key and the header back button both close
 * earlier entry screens, chosen by the "co_id" or "tid" extras, before this screen finishes.
 */
package com.example.dangerouscargodriver.ui.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.CompanySettledBean;
import com.example.dangerouscargodriver.bean.SettledModel;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.UserInfo;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.MainActivity;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalOneActivity;
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity;
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepTwoActivity;
import com.example.dangerouscargodriver.ui.activity.successful.EnterSuccessfulActivity;
import com.example.dangerouscargodriver.ui.dialog.EnterPlatformPersonalDialog;
import com.orhanobut.logger.Logger;
import com.therouter.TheRouter;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EnterPlatformPersonalSuccessActivity extends HttpRequestActivity implements View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView btnReturnWorkbench;
    TextView btnViewDetails;
    TextView tvStartName;
    TextView tvTip1;
    TextView tvTip2;
    TextView tvTip3;
    /**
     * Audit id from the last loaded settlement record, passed to the re-entry dialog and the edit
     * screens; it stays 0 until getSettledInfo succeeds.
     */
    int audit_id;
    /**
     * Last loaded settlement record; null until getSettledInfo succeeds, and read by the edit
     * branch of onClick for its audit type.
     */
    SettledModel mSettledModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_platform_personal_success);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        btnReturnWorkbench = findViewById(R.id.btnReturnWorkbench);
        btnViewDetails = findViewById(R.id.btnViewDetails);
        tvStartName = findViewById(R.id.tv_start_name);
        tvTip1 = findViewById(R.id.tv_tip_1);
        tvTip2 = findViewById(R.id.tv_tip_2);
        tvTip3 = findViewById(R.id.tv_tip_3);
        initListener();
        headTitle.setText("入驻平台");
        // The load runs only when the Intent carries a non-null "special" extra; otherwise the
        // buttons keep the texts the layout gives them.
        if (getIntent().getStringExtra("special") != null) {
            getSettledInfo();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the entry flow's earlier screens. If "co_id" is non-empty it closes
        // the company steps; otherwise, if "tid" is non-empty, it posts an event naming the
        // individual-owner screen to close. The ib_back branch of onClick repeats this sequence.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EnterPlatformActivity.finishActivity();
            if (getIntent().getStringExtra("co_id") != null && !getIntent().getStringExtra("co_id").equals("")){
                EnterPlatformCompanyStepOneActivity.finishActivity();
                EnterPlatformCompanyStepTwoActivity.finishActivity();
            }else if (getIntent().getStringExtra("tid") != null && !getIntent().getStringExtra("tid").equals("")){
                BaseApp.eventViewModelInstance.getNamedCloseActivity().postValue("IndividualOwnersEnterTheUltimateEditionActivity");
            }
            finish();
        }
        // The key event is still passed to the base class after finish, for every key code.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initListener() {
        // All three views route to onClick below, which tells them apart by view id.
        setOnClick(ibBack, btnReturnWorkbench, btnViewDetails);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnReturnWorkbench) {
            // The action depends on the button text, not on a state field. Only the audit status 2
            // branch of getSettledInfo sets this text, and a tap then opens the re-entry dialog
            // for the stored audit_id. Any other text returns to MainActivity and posts a
            // workbench refresh event.
            if ("重新入驻".equals(btnReturnWorkbench.getText().toString())) {
                new EnterPlatformPersonalDialog().newInstance(audit_id).show(getSupportFragmentManager(), "EnterPlatformPersonalDialog");
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
                BaseApp.eventViewModelInstance.getRefreshWorkEvent().postValue("");
            }
        } else if (id == R.id.btnViewDetails) {
            // The switch compares the visible text, so these case strings must match the texts set
            // in getSettledInfo exactly; a text that matches no case does nothing.
            switch (btnViewDetails.getText().toString()) {
                case "查看审核状态":
                case "刷新":
                    // The loading dialog is dismissed only in the inner success path of
                    // getSettledInfo; the shared view model's getUserInfo is triggered alongside
                    // the local reload.
                    showLoadingDialog();
                    BaseApp.appViewModelInstance.getUserInfo();
                    getSettledInfo();
                    break;
                case "重新编辑":
                    // The edit path depends on the stored record's audit type. Type 2 loads the
                    // company record and opens step one with it. Types 4 and 7 open
                    // ChemicalOneActivity with only the id, and type 8 routes to the
                    // service-provider screen. Any other type loads the truck record and routes to
                    // the individual-owner screen. Example: audit type 7 with audit_id 15 starts
                    // ChemicalOneActivity with the extra audit_id=15.
                    if (mSettledModel.getAudit_type() == 2) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("audit_id", audit_id);

                        // The request body is the JSON of the one-entry map, for example
                        // {"audit_id":15}.
                        HttpClient.request(Api.getApiService().getCompanySettled(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<CompanySettledBean>(EnterPlatformPersonalSuccessActivity.this) {
                            @Override
                            public void onSuccess(CompanySettledBean companySettledBean) {
                                Intent intent = new Intent(EnterPlatformPersonalSuccessActivity.this, EnterPlatformCompanyStepOneActivity.class);
                                intent.putExtra("companySettledBean", companySettledBean);
                                startActivity(intent);
                            }
                        });

                    } else if (mSettledModel.getAudit_type() == 4||mSettledModel.getAudit_type() == 7) {
                        Intent intent = new Intent(this, ChemicalOneActivity.class);
                        intent.putExtra("audit_id", audit_id);
                        startActivity(intent);
                    } else if (mSettledModel.getAudit_type() == 8) {
                        TheRouter.build("norlaren/activity/ServiceProviderEnter").withInt("audit_id", audit_id).navigation(this);
                    } else {
                        Map<String, Object> map = new HashMap<>();
                        map.put("audit_id", audit_id);
                        // Sends the same body as the company branch, but to the truck endpoint;
                        // the result is passed as a Serializable route argument.
                        HttpClient.request(Api.getApiService().getTruckSettled(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<TruckSettledBean>(EnterPlatformPersonalSuccessActivity.this) {
                            @Override
                            public void onSuccess(TruckSettledBean truckSettledBean) {
                                TheRouter.build("norlaren/activity/IndividualOwnersEnterTheUltimateEdition").withSerializable("truckSettledBean", truckSettledBean).navigation(EnterPlatformPersonalSuccessActivity.this);
                            }
                        });

                    }
                    break;
                // Unlike the other path back to the workbench, this one posts no refresh event.
                case "返回工作台":
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                    break;
            }
        } else if (id == R.id.ib_back) {
            // Same cleanup as the back key, but no super call follows, so finish alone closes this
            // screen.
            EnterPlatformActivity.finishActivity();
            if (getIntent().getStringExtra("co_id") != null && !getIntent().getStringExtra("co_id").equals("")){
                EnterPlatformCompanyStepOneActivity.finishActivity();
                EnterPlatformCompanyStepTwoActivity.finishActivity();
            }else if (getIntent().getStringExtra("tid") != null && !getIntent().getStringExtra("tid").equals("")){
                BaseApp.eventViewModelInstance.getNamedCloseActivity().postValue("IndividualOwnersEnterTheUltimateEditionActivity");
            }

            finish();
        }
    }

    /**
     * Makes two chained requests: the settlement query starts only after the user-info request
     * succeeds. A user-info failure therefore leaves the texts unchanged and goes to MyCallBack's
     * own onFail. userInfo stays in scope for the log line in the status 3 branch.
     */
    void getSettledInfo() {
        HttpClient.request(Api.getApiService().getUserInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "")), new MyCallBack<UserInfo>(EnterPlatformPersonalSuccessActivity.this) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                HttpClient.request(Api.getApiService().getSettledInfo(), new MyCallBack<SettledModel>(EnterPlatformPersonalSuccessActivity.this) {
                    @Override
                    public void onSuccess(SettledModel settledModel) {
                        // The fields are stored before the status switch, so the edit and re-entry
                        // actions in onClick use the latest record.
                        mSettledModel = settledModel;
                        audit_id = settledModel.getAudit_id();
                        // Only statuses 1, 2 and 3 change the screen; any other value goes
                        // straight to dismissing the loading dialog with the texts unchanged.
                        switch (settledModel.getAudit_status()) {
                            case 1:
                                // Status 1 sets the refresh label, so the next tap on
                                // btnViewDetails reloads through the same chain.
                                tvStartName.setText("审核在1个工作日完成");
                                tvTip1.setText("届时将给您发送审核结果通知，请注意查收");
                                btnReturnWorkbench.setText("返回工作台");
                                btnViewDetails.setText("刷新");
                                tvTip1.setVisibility(View.VISIBLE);
                                tvTip2.setVisibility(View.GONE);
                                tvTip3.setVisibility(View.GONE);
                                break;
                            case 2:
                                // Status 2 sets the two texts that onClick maps to the re-entry
                                // dialog and the edit flow, and shows the audit message as the
                                // only visible tip.
                                tvStartName.setText("审核未通过");
                                btnReturnWorkbench.setText("重新入驻");
                                btnViewDetails.setText("重新编辑");
                                tvTip1.setText("未通过理由：" + settledModel.getAudit_msg());
                                tvTip1.setVisibility(View.VISIBLE);
                                tvTip2.setVisibility(View.GONE);
                                tvTip3.setVisibility(View.GONE);
                                break;
                            case 3:
                                Logger.d("AAAAAAAAAAAAAAAAAAAAAAAAA=======  " + userInfo.getRoleInfo().getAccountType());
                                // Status 3 forwards to EnterSuccessfulActivity with a type chosen
                                // from the audit type and then finishes. Type 8 only finishes, and
                                // unlisted types stay on this screen with the texts unchanged.
                                switch (settledModel.getAudit_type()) {
                                    case 2:
                                        Intent intent = new Intent(EnterPlatformPersonalSuccessActivity.this, EnterSuccessfulActivity.class);
                                        intent.putExtra("type",EnterSuccessfulActivity.Companion.getCORPORATION());
                                        startActivity(intent);
                                        finish();
                                        break;
                                    case 3:
                                        Intent intent3 = new Intent(EnterPlatformPersonalSuccessActivity.this, EnterSuccessfulActivity.class);
                                        intent3.putExtra("type",EnterSuccessfulActivity.Companion.getINDIVIDUALOWNER());
                                        startActivity(intent3);
                                        finish();
                                        break;
                                    case 4:
                                    case 7:
                                        Intent intent4 = new Intent(EnterPlatformPersonalSuccessActivity.this, EnterSuccessfulActivity.class);
                                        intent4.putExtra("type",EnterSuccessfulActivity.Companion.getCHEMICALENGINEERING());
                                        startActivity(intent4);
                                        finish();
                                        break;
                                    case 8:
                                        finish();
                                        break;

                                }
                                break;
                        }
                        // Reached for every status, including after finish in the status 3
                        // branches.
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onFail(String code, String msg) {
                        super.onFail(code, msg);
                        // A failed settlement query closes the screen after MyCallBack's own
                        // failure handling.
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Does nothing; this screen gets its results through the MyCallBack callbacks instead.
     */
    @Override
    protected void onHttpResponse(int w, String string) {

    }

    /**
     * Also empty; request failures here go to MyCallBack's onFail.
     */
    @Override
    protected void onHttpErrorResponse(int w, String string) {

    }
}
