/*
 * Lists client records of type 1 page by page, with keyword search and an optional start/end city
 * filter. Every fetch goes through getCarrierAdministration, which records in isRh whether it is a
 * refresh or a load-more. The response and error handlers read that flag to decide whether to
 * replace or append rows and which refresh indicator to finish. The search box, pull-to-refresh,
 * load-more, onResume and the filter popup all call that one method. The popup keeps its chosen
 * labels in SPUtil under "SAddress" and "EAddress", which onCreate clears, and tapping a row opens
 * the detail screen for that row's client_id.
 */
package com.example.dangerouscargodriver.ui.activity.carrier;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.bean.CityBean;
import com.talmedex.bean.DistrictBean;
import com.talmedex.bean.ProvinceBean;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.CarrierAdministrationListAdapter;
import com.example.dangerouscargodriver.bean.ClientListBean;
import com.example.dangerouscargodriver.bean.ShippersModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.SPUtil;
import com.example.dangerouscargodriver.view.address.ProvinceCityDistrictPickerPopupWindow;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 承运商管理
 */
public class CarrierAdministrationActivity extends HttpRequestActivity implements View.OnClickListener {

    /**
     * Next page number to request: reset to 1 on each refresh and increased after every successful
     * response, including a load-more that returns no rows.
     */
    private int page = 1;
    private int Rows = -1;
    /**
     * Set by each call to getCarrierAdministration and read when the reply arrives, to choose
     * between replacing and appending, and between finishRefresh and finishLoadMore.
     */
    private boolean isRh;
    private CarrierAdministrationListAdapter mCarrierAdministrationListAdapter;
    /**
     * Backing list shared with the adapter: it is changed in place and then notifyDataSetChanged
     * is called, so the adapter never needs a new list.
     */
    private List<ShippersModel> datasBeans;
    /**
     * Start place last confirmed in the picker. It is handed back to the picker so it reopens on
     * that choice; only the city's id is sent to the server.
     */
    private ProvinceBean mSelectStartProvince = null;
    private CityBean mSelectStartCity = null;
    private DistrictBean mSelectStartDistrict = null;
    /**
     * City id sent as from_city; the empty string means no start filter and the parameter is left
     * out.
     */
    private String selectStartID = "";
    /**
     * End place last confirmed in the picker, used the same way as the start place.
     */
    private ProvinceBean mSelectEndProvince = null;
    private CityBean mSelectEndCity = null;
    private DistrictBean mSelectEndDistrict = null;
    /**
     * City id sent as to_city; the empty string leaves the parameter out.
     */
    private String selectEndID = "";
    /**
     * Trimmed search text sent as keyword; the empty string leaves the parameter out.
     */
    private String keword = "";

    protected RecyclerView rvList;
    protected ImageButton ibBack;
    protected TextView headTitle;
    protected TextView btnAdd;
    protected RelativeLayout rlHead;
    protected EditText edSearchResource;
    protected TextView searchCancel;
    protected LinearLayout linSearch;
    protected SmartRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(CarrierAdministrationActivity.class);
        setContentView(R.layout.activity_carrier_administration);
        //初始化界面控件
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        edSearchResource = findViewById(R.id.ed_search_resource);
        searchCancel = findViewById(R.id.searchCancel);
        linSearch = findViewById(R.id.linSearch);
        rvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        btnAdd = findViewById(R.id.btnAdd);
        // Runs after the views are looked up, because it registers click handling on them.
        initListener();
        headTitle.setText("专线管理");
        // Clearing the stored labels makes a new screen start with the default labels, which
        // matches selectStartID and selectEndID starting empty.
        SPUtil.remove("SAddress");
        SPUtil.remove("EAddress");
        //搜索监听
        edSearchResource.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query; returning false for other actions
            // leaves them to the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // An empty box gives an empty keyword, which removes the keyword filter from the
                // request.
                keword = v.getText().toString().trim();
                //获取承运商数据
                showLoadingDialog();
                // Search restarts at page 1, so the results replace the current rows.
                getCarrierAdministration(true);
                return true;
            }
            return false;
        });
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getCarrierAdministration(true);
        });
        // Load-more sends the current page value and appends the rows it returns.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {//上拉加载
            getCarrierAdministration(false);
        });
        datasBeans = new ArrayList<>();
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setItemAnimator(new DefaultItemAnimator());
        // The row click reads the clicked item from the same list the adapter shows and passes its
        // id as the string extra "client_id", which the detail screen reads.
        mCarrierAdministrationListAdapter = new CarrierAdministrationListAdapter(this, datasBeans, new CarrierAdministrationListAdapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                Intent intent = new Intent(CarrierAdministrationActivity.this, CarrierAdministrationDeActivity.class);
                intent.putExtra("client_id", datasBeans.get(pos).getClient_id().toString());
                startActivity(intent);
            }
        });
        rvList.setAdapter(mCarrierAdministrationListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads from page 1 each time the screen returns to the front, so changes made
        // on the detail or add screens show up.
        showLoadingDialog();
        getCarrierAdministration(true);
    }

    /**
     * With rh true, page becomes 1 and the reply replaces the list; with false, the current page
     * is requested and appended. For example, the first refresh sends page 1 and leaves page at 2,
     * so the next load-more sends page 2 and leaves page at 3. The three filters are added only
     * when non-empty.
     */
    public void getCarrierAdministration(boolean rh) {
        this.isRh = rh;
        if (rh) {
            page = 1;
        }
        HashMap<String, String> headersMap = new HashMap<>();
        headersMap.put("token", AuthController.Instance().getToken());
        HashMap<String, String> rmap = new HashMap<>();
        rmap.put("page", String.valueOf(page));
        // The client type is always sent as "1".
        rmap.put("client_type", "1");
        if (!keword.equals("")) {
            rmap.put("keyword", keword);
        }
        if (!selectStartID.equals("")) {
            rmap.put("from_city", selectStartID);
        }
        if (!selectEndID.equals("")) {
            rmap.put("to_city", selectEndID);
        }
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETCLIENTLIST,
                headersMap, rmap, RemoteAPICmd.REQUEST_V4_GETCLIENTLIST);
    }

    @Override
    protected void onHttpResponse(int requestCmd, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            // The dialog is closed before the reply is parsed. If the reply is not JSON, the
            // constructor above throws and the catch block closes it instead.
            dismissLoadingDialog();
            if (requestCmd == RemoteAPICmd.REQUEST_V4_GETCLIENTLIST) {
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    // Only the "data" object is parsed into ClientListBean; the status was read
                    // from the whole reply just above.
                    ClientListBean companyClientListBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), ClientListBean.class);
                    if (isRh) {
                        datasBeans.clear();
                        datasBeans.addAll(companyClientListBean.getList());
                        mCarrierAdministrationListAdapter.notifyDataSetChanged();
                        // After a refresh, all rows are replaced and the pull indicator is stopped
                        // as successful.
                        refreshLayout.finishRefresh(true);
                    } else {
                        // An empty page during load-more is taken as the end of the list, and
                        // further load-more is disabled.
                        if (companyClientListBean.getList().size() > 0) {
                            datasBeans.addAll(companyClientListBean.getList());
                            mCarrierAdministrationListAdapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // This runs for every status-1 reply, so an empty load-more page still moves
                    // page forward.
                    page++;
                } else {
                    // On a missing reply or a status other than 1, the matching indicator stops as
                    // failed and the server's "message" text is shown.
                    if (isRh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.showLongToast(CarrierAdministrationActivity.this, jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            // A parse failure only logs the error and stops the dialog and the matching indicator;
            // the list is left unchanged.
            e.printStackTrace();
            dismissLoadingDialog();
            if (isRh) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String response) {
        // On a network error, the dialog closes and whichever indicator the last request started
        // stops as failed, leaving the rows unchanged.
        dismissLoadingDialog();
        if (isRh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, searchCancel, btnAdd);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                CarrierAdministrationActivity.this.finish();
                break;
            case R.id.btnAdd:
                startActivity(new Intent(CarrierAdministrationActivity.this, com.example.dangerouscargodriver.ui.activity.carrier.AddCarrierAdministrationActivity.class));
                break;
            case R.id.searchCancel:
                // The searchCancel view opens the filter popup.
                showAlertScreenDialog();
                break;
        }
    }

    /**
     * 弹出筛选框
     */
    private void showAlertScreenDialog() {
        // Builds a full-screen popup each time it is called. A city picked here updates
        // selectStartID or selectEndID as soon as the picker confirms, so later fetches use it
        // even if the popup is closed by an outside touch rather than by Confirm.
        LayoutInflater inflaterDl = LayoutInflater.from(CarrierAdministrationActivity.this);
        //自定义布局
        View layout = inflaterDl.inflate(R.layout.item_screen_dialog, null);
        PopupWindow ePopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ePopupWindow.setContentView(layout);
        ePopupWindow.setFocusable(true);//获取焦点不可点击；后面的界面不响应点击事件
        ePopupWindow.setOutsideTouchable(true);//是否可以点击外面关闭pw
        ePopupWindow.setClippingEnabled(false);//允许pw区域超过屏幕边界

        TextView tvEAddress = layout.findViewById(R.id.tvEAddress);
        // Restores the labels saved by earlier picks, so a reopened popup shows the current
        // filter.
        if (SPUtil.getString("EAddress") != null && !SPUtil.getString("EAddress").equals("")) {
            tvEAddress.setText(SPUtil.getString("EAddress"));
        }
        tvEAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker starts from the previous end selection, which stays null until one is
                // confirmed.
                ProvinceCityDistrictPickerPopupWindow picker = new ProvinceCityDistrictPickerPopupWindow(CarrierAdministrationActivity.this, mSelectEndProvince, mSelectEndCity, mSelectEndDistrict, "line", "", 1);
                picker.setOnClickListener(new ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A confirm without both province and city is ignored. The district may be
                        // null, because only the city id and the province and city names are used.
                        if (city != null && province != null) {
                            mSelectEndDistrict = district;
                            mSelectEndCity = city;
                            mSelectEndProvince = province;
                            selectEndID = mSelectEndCity.getId();
                            String info = mSelectEndProvince.getName() + " " + mSelectEndCity.getName();
                            tvEAddress.setText(info);
                            // Saving the label lets the next popup, built fresh, show this choice.
                            SPUtil.put("EAddress", tvEAddress.getText().toString());
                        }
                    }
                });
                picker.initPop();

            }
        });

        TextView tvSAddress = layout.findViewById(R.id.tvSAddress);
        if (SPUtil.getString("SAddress") != null && !SPUtil.getString("SAddress").equals("")) {
            tvSAddress.setText(SPUtil.getString("SAddress"));
        }
        tvSAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ProvinceCityDistrictPickerPopupWindow picker = new ProvinceCityDistrictPickerPopupWindow(CarrierAdministrationActivity.this, mSelectStartProvince, mSelectStartCity, mSelectStartDistrict, "line", "", 1);
                picker.setOnClickListener(new ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district) {
                        if (city != null && province != null) {
                            mSelectStartDistrict = district;
                            mSelectStartCity = city;
                            mSelectStartProvince = province;
                            selectStartID = mSelectStartCity.getId();
                            String info = mSelectStartProvince.getName() + " " + mSelectStartCity.getName();
                            tvSAddress.setText(info);
                            SPUtil.put("SAddress", tvSAddress.getText().toString());
                        }
                    }
                });
                picker.initPop();

            }
        });

        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        TextView tvConfirm = layout.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm reloads from page 1 with whatever start and end ids are set at that
                // moment.
                getCarrierAdministration(true);
                ePopupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> {
            // Cancel clears both the stored labels and the ids, resets the label text, and reloads
            // the unfiltered list.
            SPUtil.remove("SAddress");
            SPUtil.remove("EAddress");
            selectStartID = "";
            tvEAddress.setText("结束地点");
            selectEndID = "";
            tvSAddress.setText("开始地点");
            getCarrierAdministration(true);
            ePopupWindow.dismiss();
        });
        View topView = LayoutInflater.from(CarrierAdministrationActivity.this).inflate(R.layout.activity_carrier_administration, null);
        ePopupWindow.showAtLocation(topView, Gravity.TOP, 0, 0);

    }

}
