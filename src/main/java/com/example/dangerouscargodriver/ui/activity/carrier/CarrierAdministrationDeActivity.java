/*
 * Shows one client's details and routes, identified by the "client_id" intent extra, and lets the
 * user delete the client or open it for editing. Each onResume calls getCompanyClient, which posts
 * the id as JSON through HttpClient and Api, stores the result in mCompanyClientBean, and calls
 * refreshData to copy it into the views and the route list. Deletion takes the other request path,
 * sendHttpRequest from the base class, and its reply arrives in onHttpResponse, which closes the
 * screen on status 1. Edit passes the last loaded bean to AddCarrierAdministrationActivity.
 */
package com.example.dangerouscargodriver.ui.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.LineAddressAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AddLineBean;
import com.example.dangerouscargodriver.bean.ClientDetailMode;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.view.TipPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 承运商管理
 */
public class CarrierAdministrationDeActivity extends HttpRequestActivity implements View.OnClickListener {

    private LineAddressAdapter mLineAddressAdapter;
    /**
     * Route rows shared with the adapter and rebuilt from the loaded detail in refreshData.
     */
    private List<AddLineBean> datasBeans;
    /**
     * Last detail loaded from the server; it is null until the first successful load.
     */
    private ClientDetailMode mCompanyClientBean;

    protected RecyclerView rvList;
    protected ImageButton ibBack;
    protected TextView headTitle;
    protected TextView btnDeteles;
    protected RelativeLayout rlHead;
    protected TextView btnEditModify;
    protected TextView tvCarrierDedicatedLine;
    protected TextView tvCarrierBankName;
    protected TextView tvCarrierDistrict;
    protected TextView tvCarrierAddress;
    protected LinearLayout linCarrier;
    protected TextView tvContacts;
    protected TextView tvContactsPhone;
    protected TextView tvLineNum;
    protected LinearLayout linLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(CarrierAdministrationDeActivity.class);
        setContentView(R.layout.activity_carrier_administration_de);
        //初始化界面控件
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        tvCarrierDedicatedLine = findViewById(R.id.tvCarrierDedicatedLine);
        tvCarrierBankName = findViewById(R.id.tvCarrierBankName);
        tvCarrierAddress = findViewById(R.id.tvCarrierAddress);
        linCarrier = findViewById(R.id.linCarrier);
        rvList = findViewById(R.id.rvList);
        btnDeteles = findViewById(R.id.btnDeteles);
        btnEditModify = findViewById(R.id.btnEditModify);
        tvCarrierDistrict = findViewById(R.id.tvCarrierDistrict);
        tvContacts = findViewById(R.id.tvContacts);
        tvContactsPhone = findViewById(R.id.tvContactsPhone);
        tvLineNum = findViewById(R.id.tvLineNum);
        linLine = findViewById(R.id.linLine);
        initListener();
        headTitle.setText("专线详情");

        datasBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setItemAnimator(new DefaultItemAnimator());
        mLineAddressAdapter = new LineAddressAdapter(this, datasBeans);
        rvList.setAdapter(mLineAddressAdapter);
    }

    /**
     * Copies the loaded detail into the views and does nothing while no detail is loaded. The
     * route count is shown against a fixed 10, so 3 routes give "专线线路(3/10)". Each route becomes
     * an AddLineBean holding the from/to city names and ids. When routes is null, the count label
     * and list keep their old contents, but the text fields are still updated.
     */
    public void refreshData() {
        if (mCompanyClientBean != null) {
            if (mCompanyClientBean.getRoutes() != null) {
                tvLineNum.setText("专线线路(" + mCompanyClientBean.getRoutes().size() + "/10)");
                if (mCompanyClientBean.getRoutes().size() != 0) {
                    linLine.setVisibility(View.VISIBLE);
                    // Cleared before refilling so that repeated resumes do not add the same routes
                    // twice.
                    datasBeans.clear();
                    for (int i = 0; i < mCompanyClientBean.getRoutes().size(); i++) {
                        AddLineBean mAddLineBean = new AddLineBean();
                        mAddLineBean.setFrom_name(mCompanyClientBean.getRoutes().get(i).getFrom_city_name());
                        mAddLineBean.setTo_name(mCompanyClientBean.getRoutes().get(i).getTo_city_name());
                        mAddLineBean.setFrom_id(mCompanyClientBean.getRoutes().get(i).getFrom_city_id());
                        mAddLineBean.setTo_id(mCompanyClientBean.getRoutes().get(i).getTo_city_id());
                        datasBeans.add(mAddLineBean);
                    }
                } else {
                    // An empty route list only hides the section; datasBeans keeps whatever it
                    // held before.
                    linLine.setVisibility(View.GONE);
                }
            }
                // The adapter is notified whether or not the route list was rebuilt.
                mLineAddressAdapter.notifyDataSetChanged();
                tvCarrierBankName.setText(mCompanyClientBean.getCompany_name());
                // Province, city and town are joined with two spaces between each.
                tvCarrierDistrict.setText(mCompanyClientBean.getProvince_name() + "  " + mCompanyClientBean.getCity_name() + "  " + mCompanyClientBean.getTown_name());
                tvCarrierAddress.setText(mCompanyClientBean.getAddress());
                tvContacts.setText(mCompanyClientBean.getContact());
                tvContactsPhone.setText(mCompanyClientBean.getPhone());

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits saved in the editor show when the user returns.
        getCompanyClient();
    }

    private void getCompanyClient() {
        // The dialog is closed in onSuccess, after the views are filled.
        showLoadingDialog();
        HashMap<String, String> rmap = new HashMap<>();
        // The id comes from the intent extra and is sent as a JSON body with the content type
        // application/json.
        rmap.put("client_id", getIntent().getStringExtra("client_id"));
        HttpClient.request(Api.getApiService().getClientDetail(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        GsonUtils.toJson(rmap))),
                new MyCallBack<ClientDetailMode>(this) {
                    @Override
                    public void onSuccess(ClientDetailMode data) {
                        mCompanyClientBean = data;
                        refreshData();
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onHttpResponse(int requestCmd, String response) {
        // Only delete replies come through here, because the detail load uses its own callback;
        // the dialog is closed before parsing.
        dismissLoadingDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            if (requestCmd == RemoteAPICmd.REQUEST_V4_DELCOMPANYCLIENT) {
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                // A status of 1 closes this screen, and the list screen reloads in its onResume.
                if (info != null && info.getStatus() == 1) {
                    CarrierAdministrationDeActivity.this.finish();
                } else {
                    // Any other status shows the server's "message" text and keeps the screen
                    // open.
                    ToastUtils.showLongToast(CarrierAdministrationDeActivity.this, jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            // A parse failure is only logged; the dialog was already closed above.
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String response) {
        dismissLoadingDialog();
    }

    @Override
    protected void initListener() {
        // The back and delete views go through setOnClick, and the edit view is set directly; all
        // three reach onClick.
        setOnClick(ibBack, btnDeteles);
        btnEditModify.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnDeteles:
                // The delete request is sent only from onInput, that is, after the user confirms
                // in this popup.
                TipPopupWindow confirmPopupWindow = new TipPopupWindow(CarrierAdministrationDeActivity.this, "确定删除承运商", "取消", "确定");
                confirmPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                    @Override
                    public void onInput() {
                        showLoadingDialog();
                        HashMap<String, String> headersMap1 = new HashMap<>();
                        headersMap1.put("token", AuthController.Instance().getToken());
                        HashMap<String, String> rmap1 = new HashMap<>();
                        // The delete sends the same client_id extra that the detail load used,
                        // with the auth token as a header.
                        rmap1.put("client_id", getIntent().getStringExtra("client_id"));
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_DELCOMPANYCLIENT,
                                headersMap1, rmap1, RemoteAPICmd.REQUEST_V4_DELCOMPANYCLIENT);
                    }
                });
                confirmPopupWindow.showPopupWindow();
                break;
            case R.id.btnEditModify:
                Intent mIntent = new Intent(CarrierAdministrationDeActivity.this, AddCarrierAdministrationActivity.class);
                // Passes the last loaded detail under "bean", or null if no detail has arrived
                // yet.
                mIntent.putExtra("bean", mCompanyClientBean);
                startActivity(mIntent);
                break;
        }
    }

}
