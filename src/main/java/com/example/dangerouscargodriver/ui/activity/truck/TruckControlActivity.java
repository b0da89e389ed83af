/*
 * Lists the signed-in user's trucks in a paged list with pull-to-refresh, and lets the user filter
 * it by two attribute categories and by a plate search. Every filter change, search, resume or
 * refresh goes through getTruck, which builds POST parameters from the current filter fields and
 * sends the request. onHttpResponse then replaces or appends the adapter data according to the
 * isRh flag that call set, and moves page forward. Tapping a filter bar first fetches that bar's
 * attribute list; the reply opens a ChoicePopupWindow, and the choice is stored as a comma-joined
 * id string that starts a fresh reload. When the screen is started with an "option" extra it works
 * as a picker: a tapped item returns result code 10 with that truck, sometimes after binding it to
 * a staff id, instead of opening a detail screen.
 */
package com.example.dangerouscargodriver.ui.activity.truck;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.multipicker.HashMultiPickerView;
import com.talmedex.style.multipicker.MultiPickerView;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.TruckListAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.TagWeghtBean;
import com.example.dangerouscargodriver.bean.TruckClass;
import com.example.dangerouscargodriver.bean.TruckClassInfo;
import com.example.dangerouscargodriver.bean.TruckListBean;
import com.example.dangerouscargodriver.bean.TruckTypeInfo;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.DlcTextUtilsKt;
import com.example.dangerouscargodriver.utils.SPUtil;
import com.example.dangerouscargodriver.view.ChoicePopupWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TruckControlActivity extends HttpRequestActivity implements View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    LinearLayout linModel;
    LinearLayout linCategory;
    RecyclerView rvList;
    SmartRefreshLayout refreshLayout;
    TextView btnAdd;
    /**
     * Records whether the latest list request was a refresh (true) or a load-more (false). The
     * response and error handlers read it to decide between replacing and appending, and which
     * spinner to stop, so it must be set before each request is sent.
     */
    private boolean isRh;
    /**
     * Page number for the next list request. A refresh resets it to 1, and each successful list
     * response adds one, so a refresh asks for page 1 and the following load-more asks for page 2.
     */
    private int page = 1;
    private int Rows = -1;
    private TruckListAdapter mTruckListAdapter;
    LinearLayout llTitle;
    private HashMap<String, ArrayList<MultiItemBean>> mHashMapCarTypeArray = null;
    private ArrayList<String> mHashKeyArray = null;
    private HashMultiPickerView mCarTypePickerView = null;
    private List<Integer> mSelectResource = null;
    private ArrayList<MultiItemBean> mResourceTypeArray = null;   // 资源类型数据源
    private MultiPickerView mResourceTypePickerView = null;
    /**
     * Comma-joined class ids chosen in the carrying-category popup, for example "4,7". An empty
     * string means no filter, and the truck_class parameter is then left out.
     */
    private String mResourceID = "";
    private List<Integer> mSelectTruck = null;
    private ArrayList<MultiItemBean> mTruckTypeArray = null;       // 车辆类型数据源
    private MultiPickerView mTruckTypePickerView = null;
    /**
     * Comma-joined ids chosen in the truck-type popup. An empty string means no filter, and
     * truck_type is then left out.
     */
    private String mCarID = "";
    EditText etSearch;
    LinearLayout llBelow;
    private ArrayList<TruckClass> truckClass = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The HTTP component is set up before super.onCreate, so the base activity is ready to
        // route responses to this class's handlers.
        super.initHttpComponent(TruckControlActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_control);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        linModel = findViewById(R.id.linModel);
        linCategory = findViewById(R.id.linCategory);
        rvList = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.refreshLayout);
        btnAdd = findViewById(R.id.btnAdd);
        llTitle = findViewById(R.id.ll_title);
        llBelow = findViewById(R.id.ll_below);
        etSearch = findViewById(R.id.et_search);
        initListener();
        headTitle.setText("车辆管理");
        // Clears these stored values each time the screen is created, so later screens reached
        // from here do not find entries from an earlier visit.
        SPUtil.remove("id");
        SPUtil.remove("idT");
        // In picker mode the title bar is hidden, and the same "option" extra also changes the
        // list request and what an item tap does.
        if (getIntent().getStringExtra("option") != null) {
            llTitle.setVisibility(View.GONE);
        }

        // 车辆类型 多级联动
        mTruckTypePickerView = new MultiPickerView();
        mTruckTypeArray = new ArrayList<>();

        //资源类型 多级联动
        mResourceTypePickerView = new MultiPickerView();
        mResourceTypeArray = new ArrayList<>();

        // Pull-down restarts at page 1; pull-up asks for the next page. Both share getTruck and
        // differ only in the isRh flag.
        refreshLayout.setOnRefreshListener(refreshLayout -> getTruck(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getTruck(false));
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mTruckListAdapter = new TruckListAdapter();
        mTruckListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Picker mode: the tapped truck is handed back to the calling screen with result
                // code 10 rather than opened for viewing.
                if (getIntent().getStringExtra("option") != null) {
                    if (dlcTextUtils.isNotEmpty(getIntent().getIntExtra("staffId", 0))) {
                        // With a non-zero staffId the truck is first bound to that staff member on
                        // the server. The caller gets truckNo and staffId only after the bind
                        // succeeds; if it fails, the screen stays open.
                        if (getIntent().getIntExtra("staffId", 0) != 0) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("staff_id", getIntent().getIntExtra("staffId", 0));
                            map.put("tid", mTruckListAdapter.getData().get(position).getTid());
                            // The body is the map serialised to JSON and sent as an
                            // application/json request body with staff_id and tid.
                            HttpClient.request(Api.getApiService().bindTruck(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))), new MyCallBack<Object>(TruckControlActivity.this) {
                                @Override
                                public void onSuccess(Object o) {
                                    // Reuses the launching intent, so the extras it arrived with
                                    // go back to the caller along with the added ones.
                                    Intent intent = getIntent();
                                    intent.putExtra("truckNo", mTruckListAdapter.getData().get(position).getTruckNo());
                                    intent.putExtra("staffId", getIntent().getIntExtra("staffId", 0));
                                    setResult(10, intent);
                                    TruckControlActivity.this.finish();
                                }
                            });
                        } else {
                            // When staffId is 0 nothing is bound. The caller receives the tid, the
                            // plate number and the whole TruckListBean for the tapped row.
                            Intent intent = getIntent();
                            intent.putExtra("tid", mTruckListAdapter.getData().get(position).getTid());
                            intent.putExtra("truckNo", mTruckListAdapter.getData().get(position).getTruckNo());
                            intent.putExtra("TruckListBean", mTruckListAdapter.getData().get(position));
                            setResult(10, intent);
                            TruckControlActivity.this.finish();
                        }
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("tid", mTruckListAdapter.getData().get(position).getTid());
                        intent.putExtra("truckNo", mTruckListAdapter.getData().get(position).getTruckNo());
                        intent.putExtra("TruckListBean", mTruckListAdapter.getData().get(position));
                        setResult(10, intent);
                        TruckControlActivity.this.finish();
                    }
                } else {
                    // Normal mode: opens a detail screen for the tapped truck. Which screen
                    // depends on the truck's source value.
                    Intent intent;
                    if (mTruckListAdapter.getData().get(position).getSource() == 3) {//外协车辆
                        intent = new Intent(TruckControlActivity.this, OutsourcingTruckActivity.class);
                    } else {
                        intent = new Intent(TruckControlActivity.this, TruckDeActivity.class);
                    }
                    // Both detail screens get only the tid and must load the rest themselves.
                    intent.putExtra("tid", mTruckListAdapter.getData().get(position).getTid());
                    TruckControlActivity.this.startActivity(intent);
                }

            }
        });
        // The empty view appears when the adapter has no rows, for example when the first page
        // comes back empty.
        mTruckListAdapter.setEmptyView(getEmptyDataView());
        rvList.setAdapter(mTruckListAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list, from page 1, using the
                // current text as the plate filter. Other editor actions return false so default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getTruck(true);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means trucks added or changed on screens opened from here show
        // up when the user returns. The dialog is closed in either HTTP callback.
        showLoadingDialog();
        //获取车辆列表
        getTruck(true);
    }

    /**
     * Sends one page request for the truck list. Passing true resets to page 1 so the response
     * replaces the list; passing false asks for the current page so the response is appended.
     * Active filters, picker-mode flags and search text are all added to the same parameter map.
     */
    public void getTruck(boolean isRh) {
        this.isRh = isRh;
        if (isRh) {
            page = 1;
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("capacity", "1");
        // Filters are sent only when set, so a cleared filter puts no key in the request at all
        // rather than an empty value.
        if (!mCarID.equals("")) {
            params.put("truck_type", mCarID);
        }
        if (!mResourceID.equals("")) {
            params.put("truck_class", mResourceID);
        }
        // In picker mode option is "3" if the caller passed an AddOptionsActivity extra, and "1"
        // otherwise. The parameter is absent when the screen is not a picker.
        if (getIntent().getStringExtra("option") != null) {
            if (getIntent().getStringExtra("AddOptionsActivity") != null) {
                params.put("option", "3");
            } else {
                params.put("option", "1");
            }
        }
        if (DlcTextUtilsKt.dlcIsNotEmpty(getIntent().getIntExtra("option_type", 0))) {
            params.put("option_type", String.valueOf(getIntent().getIntExtra("option_type", 0)));
        }
        // Only non-empty search text becomes a truck_no filter, so an empty box searches all
        // plates.
        if (etSearch.getText() != null && !etSearch.getText().toString().equals("")) {
            params.put("truck_no", etSearch.getText().toString());
        }
        // The reply arrives in onHttpResponse or onHttpErrorResponse, told apart by the
        // REQUEST_V4_GETTRUCKLIST command code.
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETTRUCKLIST, headers, params, RemoteAPICmd.REQUEST_V4_GETTRUCKLIST);
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, linModel, linCategory, btnAdd);
    }

    @Override
    public void onClick(View v) {
        // The two filter bars ask the same attribute endpoint for different keys. The key sent
        // decides which array the reply carries, and so which popup onHttpResponse builds.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.linModel:
                showAttr("truck_class", "2");
                break;
            case R.id.linCategory:
                showAttr("sg_class", "2");
                break;
            case R.id.btnAdd:
                startActivity(new Intent(TruckControlActivity.this, TruckAddOneActivity.class));
                break;
        }
    }

    /**
     * Handles both the attribute-list replies and the truck-list replies. A status of 1 means
     * success; any other status shows the server's message as a toast.
     */
    @Override
    protected void onHttpResponse(int cmd, String responseInfo) {
        try {
            JSONObject response = new JSONObject(responseInfo);
            Gson gson = new Gson();
            // The loading dialog is closed for both request kinds, before the reply is inspected.
            dismissLoadingDialog();
            if (cmd == RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST) {
                ResponseInfo gsonInfo = gson.fromJson(responseInfo, ResponseInfo.class);
                if (gsonInfo != null && gsonInfo.getStatus() == 1) {
                    // The data object holds only the key that was asked for, so sg_class leads to
                    // the category popup and truck_class to the truck-type popup. If neither key
                    // is present, nothing happens.
                    if (response.getJSONObject("data").has("sg_class")) {
                        JSONArray resourceTypeArray = response.getJSONObject("data").getJSONArray("sg_class");
                        Type type = new TypeToken<List<AttrListBean>>() {
                        }.getType();
                        // Gson needs the TypeToken to keep the element type when parsing a JSON
                        // array into a generic List.
                        List<AttrListBean> attr = gson.fromJson(resourceTypeArray.toString(), type);
                        initResourceTypeInfo(attr);
                    } else if (response.getJSONObject("data").has("truck_class")) {
                        JSONArray resourceTypeArray = response.getJSONObject("data").getJSONArray("truck_class");
                        Type type = new TypeToken<List<TruckTypeInfo>>() {
                        }.getType();
                        List<TruckTypeInfo> list = gson.fromJson(resourceTypeArray.toString(), type);
                        initTruckClassInfo(list);
                    }
                } else {
                    ToastUtils.showLongToast(TruckControlActivity.this, response.getString("message"));
                }
            } else if (cmd == RemoteAPICmd.REQUEST_V4_GETTRUCKLIST) {
                ResponseInfo gsonInfo = gson.fromJson(responseInfo, ResponseInfo.class);
                if (gsonInfo != null && gsonInfo.getStatus() == 1) {
                    TruckListBean truckListBean = gson.fromJson(response.getJSONObject("data").toString(), TruckListBean.class);
                    // On refresh the adapter list is replaced, even with an empty page, which then
                    // shows the empty view. On load-more a non-empty page is appended, and an
                    // empty page tells the layout no more data exists, so further pull-ups stop.
                    if (isRh) {
                        mTruckListAdapter.setList(truckListBean.getList());
                        refreshLayout.finishRefresh(true);
                    } else {
                        if (truckListBean.getList().size() > 0) {
                            mTruckListAdapter.addData(truckListBean.getList());
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    // Runs after every successful page, so the next load-more asks for the page
                    // after the one just received.
                    page++;
                } else {
                    // A failed status still has to stop the spinner that started the request;
                    // otherwise it keeps spinning.
                    finishRefreshOrLoadMore();
                    ToastUtils.showLongToast(TruckControlActivity.this, response.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A network or server error closes the dialog for any request, but only the list request has a
     * refresh or load-more spinner to end.
     */
    @Override
    protected void onHttpErrorResponse(int cmd, String errorInfo) {
        dismissLoadingDialog();
        if (cmd == RemoteAPICmd.REQUEST_V4_GETTRUCKLIST) {
            finishRefreshOrLoadMore();
        }
    }

    /**
     * Ends whichever gesture started the last list request and marks it unsuccessful, using the
     * isRh value that getTruck saved.
     */
    private void finishRefreshOrLoadMore() {
        if (isRh) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }

    //按传入参数查询属性列表
    public void showAttr(String attr, String type) {
        // Posts a single parameter, the attribute key with the given value, and the token header.
        // The reply is handled in onHttpResponse under REQUEST_V4_HOME_ATTR_LIST.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put(attr, type);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_ATTR_LIST, headers, params, RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST);
    }

    //资源类型
    private void initResourceTypeInfo(List<AttrListBean> list) {
        // Rebuilt from scratch on each reply, so every popup starts with all entries unselected.
        // If the server returns no entries, no popup opens and the filter stays as it was.
        mResourceTypeArray.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                MultiItemBean itemBean = new MultiItemBean();
                itemBean.setName(list.get(i).getClass_name());
                itemBean.setId(list.get(i).getClass_id());
                itemBean.setSelected("0");
                mResourceTypeArray.add(itemBean);
            }
        }
        if (mResourceTypeArray == null || mResourceTypeArray.size() == 0) {
            return;
        }
        ChoicePopupWindow popupWindow = new ChoicePopupWindow(this, mResourceTypeArray, "承运类别", 99);
        popupWindow.setInputListener(new ChoicePopupWindow.onInputListener() {
            @Override
            public void onInput(ArrayList<TagWeghtBean> postData) {
                String resourceName = "";
                String resourceID = "";
                // An empty selection clears the filter and resets the bar's background to white. A
                // non-empty one highlights the bar yellow. Either way the list reloads from page
                // 1.
                if (postData != null && postData.size() != 0) {
                    linCategory.setBackgroundResource(R.drawable.bg_log_rounded_yellow_10);
                    for (int i = 0; i < postData.size(); i++) {
                        resourceName += postData.get(i).getName() + ",";
                    }
                    if (resourceName.length() > 0) {
                        resourceName = resourceName.substring(0, resourceName.length() - 1);
                    }
                    for (int i = 0; i < postData.size(); i++) {
                        // Joins ids with trailing commas, then drops the last one; ids 4 and 7
                        // give "4,7," and then "4,7".
                        resourceID += postData.get(i).getId() + ",";
                    }
                    if (resourceID.length() > 0) {
                        resourceID = resourceID.substring(0, resourceID.length() - 1);
                    }
                    mResourceID = resourceID;
                    getTruck(true);
                } else {
                    linCategory.setBackgroundResource(R.drawable.bg_log_rounded_white_10);
                    mResourceID = "";
                    getTruck(true);
                }
            }
        });
        popupWindow.showPopupWindow();
    }

    //车辆类型
    private void initTruckClassInfo(List<TruckTypeInfo> list) {
        // The truck-type reply is two levels deep, types each holding a list of classes. Only the
        // inner classes become items, flattened in order, so two types with 2 and 3 classes give 5
        // choices.
        List<MultiItemBean> truckDtos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            List<TruckClassInfo> truckClassInfos = list.get(i).getList();
            for (int j = 0; j < truckClassInfos.size(); j++) {
                MultiItemBean itemBean = new MultiItemBean();
                itemBean.setName(truckClassInfos.get(j).getClass_name());
                itemBean.setId(truckClassInfos.get(j).getClass_id());
                truckDtos.add(itemBean);
            }
        }

        // The flattened items are copied again with selected set to "0", so the popup opens with
        // nothing pre-selected. An empty result skips the popup.
        mTruckTypeArray.clear();
        if (truckDtos != null && truckDtos.size() > 0) {
            for (int i = 0; i < truckDtos.size(); i++) {
                MultiItemBean itemBean = new MultiItemBean();
                itemBean.setName(truckDtos.get(i).getName());
                itemBean.setId(truckDtos.get(i).getId());
                itemBean.setSelected("0");
                mTruckTypeArray.add(itemBean);
            }
        }
        if (mTruckTypeArray == null || mTruckTypeArray.size() == 0) {
            return;
        }
        ChoicePopupWindow popupWindow = new ChoicePopupWindow(this, mTruckTypeArray, "请选择车辆类型", 100);
        popupWindow.setInputListener(new ChoicePopupWindow.onInputListener() {
            @Override
            public void onInput(ArrayList<TagWeghtBean> postData) {
                String truckName = "";
                String truckID = "";
                if (postData != null && postData.size() != 0) {
                    linModel.setBackgroundResource(R.drawable.bg_log_rounded_yellow_10);
                    for (int i = 0; i < postData.size(); i++) {
                        truckName += postData.get(i).getName() + ",";
                    }
                    if (truckName.length() > 0) {
                        truckName = truckName.substring(0, truckName.length() - 1);
                    }
                    for (int i = 0; i < postData.size(); i++) {
                        // Same id joining as the category popup. The result becomes the truck_type
                        // filter, and an empty selection clears it.
                        truckID += postData.get(i).getId() + ",";
                    }
                    if (truckID.length() > 0) {
                        truckID = truckID.substring(0, truckID.length() - 1);
                    }
                    mCarID = truckID;
                    getTruck(true);
                } else {
                    linModel.setBackgroundResource(R.drawable.bg_log_rounded_white_10);
                    mCarID = "";
                    getTruck(true);
                }
            }
        });
        popupWindow.showPopupWindow();
    }

    /**
     * Builds the view shown when the list is empty. Tapping it calls autoRefresh, which fires the
     * refresh listener and so getTruck(true), giving the user a way to retry.
     */
    private View getEmptyDataView() {
        View noDataView = LayoutInflater.from(this).inflate(R.layout.view_custom_empty, rvList, false);
        noDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
            }
        });
        return noDataView;
    }
}
