/*
 * Shows the role list one page at a time, with pull-to-refresh and load-more. getRole posts the
 * page number and token, and onHttpResponse parses the reply and either replaces or extends
 * datasBeans, the same list the adapter draws from. isRh remembers which kind of request is
 * outstanding, and page moves forward after each successful reply. Tapping a row opens
 * RoleEditActivity with that row's role id. onResume reloads page one, so the list is fresh each
 * time the screen is shown.
 */
package com.example.dangerouscargodriver.ui.activity.role;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.RoleManagementAdapter;
import com.example.dangerouscargodriver.bean.RoleListBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoleManagementActivity extends HttpRequestActivity implements View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    RecyclerView rvList;
    SmartRefreshLayout refreshLayout;
    /**
     * Mode of the latest request: true for refresh, false for load-more. It is read when the reply
     * arrives to choose between replace and append, and to pick which indicator to finish.
     */
    private boolean isRh;
    /**
     * Next page to request. Trace: onResume asks for page 1, success moves it to 2, then load-more
     * asks for page 2.
     */
    private int page = 1;
    private int Rows = -1;
    private RoleManagementAdapter mRoleManagementAdapter;
    /**
     * Shared by reference with the adapter and the row-click handler, so it is only cleared or
     * appended to, never reassigned.
     */
    private List<RoleListBean.RoleListDTO> datasBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(RoleManagementActivity.class);
        setContentView(R.layout.activity_role_management);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        rvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        initListener();
        headTitle.setText("角色管理");
        // Pull-to-refresh restarts from page 1; load-more asks for the current value of page.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getRole(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            getRole(false);
        });
        // Created before the adapter so the adapter and the click handler index the same list
        // instance.
        datasBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mRoleManagementAdapter = new RoleManagementAdapter(RoleManagementActivity.this, datasBeans, new RoleManagementAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(RoleManagementActivity.this, RoleEditActivity.class);
                // position is valid against datasBeans because the adapter was built on this very
                // list.
                intent.putExtra("role_id", datasBeans.get(position).getRoleId());
                startActivity(intent);
            }
        });
        rvList.setAdapter(mRoleManagementAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on return from RoleEditActivity, so edits appear on
        // return; the dialog is dismissed in both response callbacks.
        showLoadingDialog();
        getRole(true);
    }

    /**
     * 获取角色列表信息
     *
     * @param isRheard 判断是刷新当前页面的数据还是加载下一页
     */
    public void getRole(boolean isRheard) {
        // Kept in a field because the reply arrives later in onHttpResponse, which needs to know
        // which mode it answers.
        isRh = isRheard;

        if (isRh) {
            page = 1; //只要刷新页码就应该归1
        }

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("token", AuthController.Instance().getToken());
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        paramMap.put("withAdmin", "1");

        // The command id comes back as apicmd in onHttpResponse and selects the matching case.
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_ROLELIST, headerMap, paramMap, RemoteAPICmd.REQUEST_V4_ROLELIST);
    }

    @Override
    protected void onHttpResponse(int apicmd, String strResult) {
        try {
            JSONObject jsonResult = new JSONObject(strResult);
            Gson gson = new Gson();

            // Dismissed before the status is checked, so the dialog closes for success and
            // server-error replies alike.
            dismissLoadingDialog();

            switch (apicmd) {
                case RemoteAPICmd.REQUEST_V4_ROLELIST:
                    ResponseInfo response = gson.fromJson(strResult, ResponseInfo.class);
                    // Only status 1 counts as success; any other status finishes the active
                    // indicator as failed and shows the server's message.
                    if (response != null && response.getStatus() == 1) {
                        JSONObject data = jsonResult.getJSONObject("data");
                        RoleListBean mRoleListBean = null;
                        mRoleListBean = gson.fromJson(data.toString(), RoleListBean.class);
                        if (isRh) {
                            datasBeans.clear();
                            datasBeans.addAll(mRoleListBean.getRoleList());
                            mRoleManagementAdapter.notifyDataSetChanged();
                            refreshLayout.finishRefresh(true);
                        } else {
                            // An empty page during load-more marks the end of the data, so the
                            // layout stops offering further load-more.
                            if (mRoleListBean.getRoleList().size() > 0) {
                                datasBeans.addAll(mRoleListBean.getRoleList());
                                mRoleManagementAdapter.notifyDataSetChanged();
                                refreshLayout.finishLoadMore(true);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }

                        }
                        // Advanced after both refresh and load-more, including an empty load-more
                        // page.
                        page++;
                    } else{
                        finishRefreshOrLoadMore();
                        ToastUtils.showLongToast(this, jsonResult.getString("message"));
                    }
                    break;
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON, or has no data object, still closes the dialog and
            // the indicator.
            e.printStackTrace();
            dismissLoadingDialog();
            finishRefreshOrLoadMore();
        }
    }

    /**
     * Ends whichever indicator matches isRh with a failure result.
     */
    private void finishRefreshOrLoadMore() {
        if (isRh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void onHttpErrorResponse(int apicmd, String strErrorResult) {
        // Network errors get the same cleanup as a failed parse, but no message is shown.
        dismissLoadingDialog();
        finishRefreshOrLoadMore();
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack);
    }

    @Override
    public void onClick(View view) {
        // ibBack is the only view registered in initListener, so every click here closes the
        // screen.
        finish();
    }
}
