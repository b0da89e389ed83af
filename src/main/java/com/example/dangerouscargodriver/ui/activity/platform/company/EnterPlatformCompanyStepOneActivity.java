/*
 * Collects the first page of a company's sign-up form (name, type, storage scope, legal person,
 * contacts, region, street address, operating category and scope) and passes it on to the second
 * step. The form starts either blank with one default contact, or filled from a CompanySettledBean
 * in the Intent; a non-zero co_id, or an enterprise-name lookup, can then overwrite it with server
 * data. Each picker fetches its choices through showAttr, and onHttpResponse routes the reply to a
 * dialog by which key the data object holds. Choices are kept as comma-joined id strings shared by
 * the pickers, the lookups, validation in showChecking and the bean built on Next.
 */
package com.example.dangerouscargodriver.ui.activity.platform.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.bean.CityBean;
import com.talmedex.bean.DistrictBean;
import com.talmedex.bean.ProvinceBean;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.multipicker.MultiPickerView;
import com.talmedex.style.multipicker.config.MultiPickerConfig;
import com.talmedex.style.multipicker.listener.OnMultiPickerItemClickListener;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralvefen.dlctreeselector.DialogStyle;
import com.ralvefen.dlctreeselector.SelectDialog;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.ContactListAdapter;
import com.example.dangerouscargodriver.base.edit.InputFilterProhibitSpace;
import com.example.dangerouscargodriver.base.help.MaxRecyclerView;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.CompanyContactModel;
import com.example.dangerouscargodriver.bean.CompanyDetailsModel;
import com.example.dangerouscargodriver.bean.CompanySettledBean;
import com.example.dangerouscargodriver.bean.CompanySettledONEBean;
import com.example.dangerouscargodriver.bean.CoordinateAddBean;
import com.example.dangerouscargodriver.bean.TagWeghtBean;
import com.example.dangerouscargodriver.bean.address.ProvinceModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.ext.StringModelExtKt;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtilsKt;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.EnterpriseTypePopupWindow;
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 物流企业入驻功能A
 */
public class EnterPlatformCompanyStepOneActivity extends HttpRequestActivity implements View.OnClickListener {
    /**
     * Set in onCreate so that finishActivity can close the current instance from elsewhere without
     * holding it strongly; it stays null until the first onCreate runs.
     */
    private static WeakReference<EnterPlatformCompanyStepOneActivity> sActivityRef;//弱引用
    ImageButton ibBack;//返回按钮
    TextView headTitle;//主标题
    RelativeLayout rlHead;//顶部标题栏
    EditText etEnterpriseName;//企业名称
    TextView tvEnterpriseType;//企业类型
    EditText etLegalPersonName;//法人姓名
    TextView tvBusinessAddress;//企业注册地址
    EditText etDetailedAddress;//详细地址
    ImageView ivAddress;//地址图标
    TextView tvOperationCategory;//运营类型
    TextView tvOperationScope;//运营范围
    EditText etIntroduce;//简介
    NestedScrollView sv;
    TextView btnNextStep;//下一步
    TextView tvStorageScope;//仓储范围
    LinearLayout linStorageScope;//仓储范围
    MaxRecyclerView rvContent;//联系方式列表
    private ContactListAdapter mContactListAdapter;
    private TextView tvAdd; // 新增联系人
    /**
     * Company id read from the "co_id" extra. Zero means a new entry; non-zero loads that company
     * in onCreate and lets a lookup reply overwrite the name field.
     */
    private int coId; // 主键
    /**
     * Empty until a type is chosen, prefilled or defaulted from the company_class reply. It
     * decides whether the storage scope row shows and which business_class list is requested, and
     * it is sent as co_class in name lookups.
     */
    private String catID = "";//保存企业类型ID
    /**
     * These three hold the last region chosen in the address dialog or resolved from map
     * coordinates; selectID and the address text are built from them.
     */
    private ProvinceBean mSelectStartProvince = null;//保存所选的什个省市区范围
    private CityBean mSelectStartCity = null;
    private DistrictBean mSelectStartDistrict = null;
    /**
     * Province, city and district ids joined by commas, for example "11,1101,110105", or the ids
     * of a prefilled district list.
     */
    private String selectID = "";
    /**
     * Index list from the last storage-scope pick; the indices point into mStorageScopeArray as it
     * stood when the picker was shown.
     */
    private List<Integer> mStorageScope = null;//保存所选的多个范围
    private ArrayList<MultiItemBean> mStorageScopeArray = null;
    private MultiPickerView mStorageScopePickerView = null;
    /**
     * Comma-joined storage-scope ids. It is used to preselect entries when the picker is reopened
     * and checked by showChecking for type "9".
     */
    private String storageScopeID = "";
    /**
     * Company types from the first company_class reply. They are cached so later taps on the type
     * field open the popup without another request.
     */
    private List<AttrListBean> classOfCompany;//保存企业类型
    private List<Integer> mSelectResource = null;//保存所选的多个资源类型
    private ArrayList<MultiItemBean> mResourceTypeArray = null;
    private MultiPickerView mResourceTypePickerView = null;
    /**
     * Comma-joined operating-category ids, used for preselection in the sg_class dialog and sent
     * as business_category.
     */
    private String resourceTypeID = "";
    /**
     * Holds the operating-category dialog. It is replaced with a new instance each time the
     * sg_class list arrives.
     */
    private SelectDialog<AttrListBean> businessClassDialog = null;
    private List<Integer> mSelectOperationScope = null;//保存所选的多个运营范围
    private ArrayList<MultiItemBean> mOperationScopeArray = null;
    private MultiPickerView mOperationScopePickerView = null;
    /**
     * Comma-joined operating-scope ids, used for preselection in the business_class dialog and
     * sent as business_scope.
     */
    private String operationScopeID = "";
    /**
     * Despite its name, this holds the operating-scope dialog built in initOperationScopeInfo, not
     * a storage-scope picker.
     */
    private SelectDialog<AttrListBean> initStorageScopeDialog = null;

    /**
     * Checks both the reference and its target, because the activity may never have been created
     * or may already have been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any request leaves this screen; showAttr later in onCreate sends through
        // sendHttpRequest of the same base class.
        super.initHttpComponent(EnterPlatformCompanyStepOneActivity.class);
        setContentView(R.layout.activity_enter_platform_company_step_one);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        etEnterpriseName = findViewById(R.id.etEnterpriseName);
        etEnterpriseName.setFilters(new InputFilter[]{new InputFilterProhibitSpace()});
        tvEnterpriseType = findViewById(R.id.tvEnterpriseType);
        etLegalPersonName = findViewById(R.id.etLegalPersonName);
        etLegalPersonName.setFilters(new InputFilter[]{new InputFilterProhibitSpace()});
        tvBusinessAddress = findViewById(R.id.tvBusinessAddress);
        etDetailedAddress = findViewById(R.id.etDetailedAddress);
        ivAddress = findViewById(R.id.ivAddress);
        tvOperationCategory = findViewById(R.id.tvOperationCategory);
        tvOperationScope = findViewById(R.id.tvOperationScope);
        etIntroduce = findViewById(R.id.etIntroduce);
        sv = findViewById(R.id.sv);
        btnNextStep = findViewById(R.id.btnNextStep);
        tvStorageScope = findViewById(R.id.tvStorageScope);
        linStorageScope = findViewById(R.id.linStorageScope);
        rvContent = findViewById(R.id.rv_content);
        tvAdd = findViewById(R.id.tv_add);
        mContactListAdapter = new ContactListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvContent.setAdapter(mContactListAdapter);
        // Only taps on these two child views reach the listener below: the default marker and the
        // delete control of each contact row.
        mContactListAdapter.addChildClickViewIds(R.id.iv_cb, R.id.iv_controls);
        mContactListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Marks exactly one row as default: the tapped position gets 1 and every other
                    // row gets 0. Tapping row 2 of three gives 0,0,1 by index.
                    case R.id.iv_cb://设置为默认
                        for (int i = 0; i < mContactListAdapter.getData().size(); i++) {
                            mContactListAdapter.getData().get(i).set_default(position == i ? 1 : 0);
                        }
                        // Setting the same adapter again makes the list rebind every row, so all
                        // default markers redraw and not just the tapped one.
                        rvContent.setAdapter(mContactListAdapter);
                        break;
                    case R.id.iv_controls://删除
                        // Removing row 0 leaves the next row first. showChecking then tests that
                        // row as the first contact, and it is not made default here.
                        mContactListAdapter.removeAt(position);
                        rvContent.setAdapter(mContactListAdapter);
                        break;
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {//新增联系人
            @Override
            public void onClick(View view) {
                // Appends an empty contact. It is not marked default, and showChecking only
                // rejects it if it has a name without a phone or the reverse.
                mContactListAdapter.addData(new CompanyContactModel());
                rvContent.setAdapter(mContactListAdapter);
            }
        });
        initListener();
        // Read before the lookup at the end of onCreate and before any lookup reply, since
        // onSuccess checks coId to decide whether to overwrite the name field.
        coId = getIntent().getIntExtra("co_id", 0);
        sActivityRef = new WeakReference<>(this);
        headTitle.setText("运输/储运企业入驻");
        // Requests the company types. The response fills the default type and catID when no type
        // is set yet, but does not open a picker.
        showAttr("company_class", "1");
        // The picker objects and their backing lists are created before any attr reply can arrive;
        // initStorageScope clears and refills mStorageScopeArray and would fail on a null list.
        mStorageScopePickerView = new MultiPickerView();
        mStorageScopeArray = new ArrayList<>();
        mResourceTypePickerView = new MultiPickerView();
        mResourceTypeArray = new ArrayList<>();
        mOperationScopePickerView = new MultiPickerView();
        mOperationScopeArray = new ArrayList<>();
        // Prefill path, used when a previous form's data is handed back. Otherwise the form starts
        // with one empty default contact.
        if (getIntent().getSerializableExtra("companySettledBean") != null) {
            CompanySettledBean companySettledBean = (CompanySettledBean) getIntent().getSerializableExtra("companySettledBean");
            etEnterpriseName.removeTextChangedListener(watcher);
            // The name is set before the watcher is attached further down, so prefilling does not
            // start a name lookup.
            etEnterpriseName.setText(companySettledBean.getCompanyName());
            if (watcher != null) {
                etEnterpriseName.addTextChangedListener(watcher);
            }
            tvEnterpriseType.setText(companySettledBean.getCompanyTypeName());
            // This overwrites whatever the company_class reply may set, but that reply only fills
            // a default while catID is still empty, so a prefilled type is kept.
            catID = companySettledBean.getCompanyType();
            if (catID.equals("8")) {
                linStorageScope.setVisibility(View.GONE);
            } else {
                linStorageScope.setVisibility(View.VISIBLE);
                String storageScopeName = "";//所有仓储范围名称字符串
                String storageScopeCode = "";//所有仓储范围code字符串
                // Builds "name1,name2," and "id1,id2," and then drops the trailing comma. For ids
                // 3 and 5 the code becomes "3,5"; an empty list leaves both strings empty.
                for (int i = 0; i < companySettledBean.getStorageScope().size(); i++) {
                    storageScopeName = storageScopeName + companySettledBean.getStorageScope().get(i).getName() + ",";
                    storageScopeCode = storageScopeCode + companySettledBean.getStorageScope().get(i).getId() + ",";
                }
                if (storageScopeName.length() > 0)
                    storageScopeName = storageScopeName.substring(0, storageScopeName.length() - 1);
                if (storageScopeCode.length() > 0)
                    storageScopeCode = storageScopeCode.substring(0, storageScopeCode.length() - 1);
                storageScopeID = storageScopeCode;
                tvStorageScope.setText(storageScopeName);
            }
            etLegalPersonName.setText(companySettledBean.getLegalPerson());
            // The contact list comes straight from the bean, so which row is default depends on
            // the values it carries.
            mContactListAdapter.setList(companySettledBean.getContactList());
            String districtName = "";//所有范围名称字符串
            String districtCode = "";//所有范围code字符串
            // The district names are shown joined by commas here, while the region picker and
            // coordinate lookup show them separated by spaces.
            for (int i = 0; i < companySettledBean.getDistrict().size(); i++) {
                districtName = districtName + companySettledBean.getDistrict().get(i).getName() + ",";
                districtCode = districtCode + companySettledBean.getDistrict().get(i).getId() + ",";
            }
            if (districtName.length() > 0)
                districtName = districtName.substring(0, districtName.length() - 1);
            if (districtCode.length() > 0)
                districtCode = districtCode.substring(0, districtCode.length() - 1);
            selectID = districtCode;
            tvBusinessAddress.setText(districtName);
            etDetailedAddress.setText(companySettledBean.getAddress());
            String scopeName2 = "";//所有运营类型名称字符串
            String scopeCode2 = "";//所有运营类型code字符串
            // Same join as above for operating categories; the result preselects entries when the
            // sg_class dialog is next opened.
            for (int i = 0; i < companySettledBean.getBusinessCategory().size(); i++) {
                scopeName2 = scopeName2 + companySettledBean.getBusinessCategory().get(i).getName() + ",";
                scopeCode2 = scopeCode2 + companySettledBean.getBusinessCategory().get(i).getId() + ",";
            }
            if (scopeName2.length() > 0)
                scopeName2 = scopeName2.substring(0, scopeName2.length() - 1);
            if (scopeCode2.length() > 0)
                scopeCode2 = scopeCode2.substring(0, scopeCode2.length() - 1);
            resourceTypeID = scopeCode2;
            tvOperationCategory.setText(scopeName2);
            //所有运营范围名称字符串
            String scopeName3 = "";
            //所有运营范围code字符串
            String scopeCode3 = "";
            for (int i = 0; i < companySettledBean.getBusinessScope().size(); i++) {
                scopeName3 = scopeName3 + companySettledBean.getBusinessScope().get(i).getName() + ",";
                scopeCode3 = scopeCode3 + companySettledBean.getBusinessScope().get(i).getId() + ",";
            }
            if (scopeName3.length() > 0)
                scopeName3 = scopeName3.substring(0, scopeName3.length() - 1);
            if (scopeCode3.length() > 0)
                scopeCode3 = scopeCode3.substring(0, scopeCode3.length() - 1);
            operationScopeID = scopeCode3;
            tvOperationScope.setText(scopeName3);
        } else {
            // A new entry starts with one contact already marked default, so the first-contact
            // check in showChecking has a row to test.
            ArrayList<CompanyContactModel> mList = new ArrayList<>();
            CompanyContactModel mModel = new CompanyContactModel();
            mModel.set_default(1);
            mList.add(mModel);
            mContactListAdapter.setList(mList);
        }
        // The watcher is created after the prefill, so the prefilled text never reaches it.
        watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Looks up only once the name is at least four characters long. Each further edit
                // sends another request, and a reply with a company name overwrites the type,
                // scopes, region and address fields.
                if (s.length() > 3) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("co_name", s.toString());//名称
                    // catID may still be empty if the company_class reply has not arrived yet; the
                    // lookup then goes out without a type.
                    map.put("co_class", catID);//类型
                    getCompanyInfo(map);
                }
            }
        };
        etEnterpriseName.addTextChangedListener(watcher);
        //加载已入驻的企业信息
        if (dlcTextUtils.isNotEmpty(coId) && coId != 0) {
            etEnterpriseName.removeTextChangedListener(watcher);
            HashMap<String, Object> companyCodeMap = new HashMap<>();
            companyCodeMap.put("co_id", coId);//ID
            getCompanyInfo(companyCodeMap);
        }
    }

    //获取企业类型及仓储范围
    public void showAttr(String type, String class_type) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(type, class_type);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_ATTR_LIST, headers, params,
                RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST);
    }

    //初始化监听器
    @Override
    protected void initListener() {
        // Registers this activity as the click handler for the back button, the picker fields, the
        // map icon and Next, all handled in onClick.
        setOnClick(ibBack, tvEnterpriseType, tvStorageScope, tvBusinessAddress, ivAddress, tvOperationCategory, tvOperationScope, btnNextStep);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is closed before any branch runs, so a picker or popup does not open
        // underneath it.
        KeyboardUtils.hideKeyBoard(this, v);
        switch (v.getId()) {
            case R.id.ib_back://返回
                finish();
                break;
            case R.id.btnNextStep://下一步
                // Nothing is built or started unless every check in showChecking passes; the first
                // failing check shows its own toast.
                if (showChecking()) {
                    // The four id fields go out as comma-joined strings, and the contacts as the
                    // adapter's live list including any empty rows added later.
                    CompanySettledONEBean companySettledONEBean = new CompanySettledONEBean();
                    companySettledONEBean.setCompany_name(etEnterpriseName.getText().toString().trim());
                    companySettledONEBean.setCompany_type(catID);
                    companySettledONEBean.setStorage_scope(storageScopeID);
                    companySettledONEBean.setLegal_person(etLegalPersonName.getText().toString().trim());
                    companySettledONEBean.setContact_list(mContactListAdapter.getData());
                    companySettledONEBean.setDistrict(selectID);
                    companySettledONEBean.setAddress(etDetailedAddress.getText().toString().trim());
                    companySettledONEBean.setBusiness_category(resourceTypeID);
                    companySettledONEBean.setBusiness_scope(operationScopeID);
                    // The introduction is sent untrimmed, unlike the other text fields, and is not
                    // validated.
                    companySettledONEBean.setCompany_desc(etIntroduce.getText().toString());
                    Intent intent = new Intent(this, EnterPlatformCompanyStepTwoActivity.class);
                    // The prefill bean is forwarded when present, so the second step receives the
                    // same source data this screen started from.
                    if (getIntent().getSerializableExtra("companySettledBean") != null) {
                        intent.putExtra("companySettledBean", getIntent().getSerializableExtra("companySettledBean"));
                    }
                    intent.putExtra("companySettledONEBean", companySettledONEBean);
                    startActivity(intent);
                }
                break;
            case R.id.tvEnterpriseType://企业类型
                // Uses the types cached by the first company_class reply. If they are not loaded
                // yet, the request is sent again, and the user taps again once the list has
                // arrived.
                if (classOfCompany != null && classOfCompany.size() > 0) {
                    showEnterpriseType(classOfCompany);
                } else {
                    showAttr("company_class", "1");
                }
                break;
            case R.id.tvStorageScope://仓储范围
                // Storage-scope choices are fetched fresh on every tap; initStorageScope then
                // marks the ids already in storageScopeID as selected.
                showAttr("warehouse_class", "1");
                break;
            case R.id.tvBusinessAddress://所选范围
                // Three false flags are passed as the dialog's limit list, one entry per added
                // element.
                ArrayList<Boolean> mIsLimitList = new ArrayList<>();
                mIsLimitList.add(false);
                mIsLimitList.add(false);
                mIsLimitList.add(false);
                AddressSelectorDialog.Companion.show(this, new Function1<String, Unit>() {//地址选择弹框
                    @Override
                    public Unit invoke(final String s) {
                        return null;
                    }
                }, new Function3<ProvinceModel, ProvinceModel, ProvinceModel, Unit>() {
                    @Override
                    public Unit invoke(ProvinceModel provinceModel, ProvinceModel cityModel, ProvinceModel districtModel) {
                        // A selection missing any of the three levels is dropped, leaving the
                        // previous region and selectID unchanged.
                        if (districtModel == null || cityModel == null || provinceModel == null) {
                            return null;
                        }
                        DistrictBean districtBean = new DistrictBean();
                        districtBean.setId(districtModel.getId());
                        districtBean.setName(districtModel.getName());
                        mSelectStartDistrict = districtBean;
                        CityBean cityBean = new CityBean();
                        cityBean.setId(cityModel.getId());
                        cityBean.setName(cityModel.getName());
                        mSelectStartCity = cityBean;
                        ProvinceBean provinceBean = new ProvinceBean();
                        provinceBean.setId(provinceModel.getId());
                        provinceBean.setName(provinceModel.getName());
                        mSelectStartProvince = provinceBean;
                        // Ids are joined with commas for sending and names with spaces for
                        // display. Province 11, city 1101 and district 110105 give selectID
                        // "11,1101,110105".
                        selectID = mSelectStartProvince.getId() + "," + mSelectStartCity.getId() + "," + mSelectStartDistrict.getId();
                        String region_name = mSelectStartProvince.getName() + " " + mSelectStartCity.getName() + " " + mSelectStartDistrict.getName();
                        tvBusinessAddress.setText(region_name);
                        return null;
                    }
                }, mIsLimitList, false, 0);
                break;
            case R.id.ivAddress://打开地图
                Intent intent = new Intent(EnterPlatformCompanyStepOneActivity.this, WeiXinLocationActivity.class);
                intent.putExtra("type", "2");
                // Request code 10 is the value onActivityResult matches to read the picked place
                // and coordinates.
                startActivityForResult(intent, 10);
                break;
            case R.id.tvOperationCategory://运营类型
                // Operating categories are requested with value "2"; the reply opens the dialog
                // through initResourceTypeInfo.
                showAttr("sg_class", "2");
                break;
            case R.id.tvOperationScope://运营范围
                // The business_class list depends on the current type: "1" is requested for type
                // "8" and "2" for every other type, including an empty catID.
                if (catID.equals("8"))//危化品运输
                    showAttr("business_class", "1");
                else//危化品仓储和综合型
                    showAttr("business_class", "2");
                break;
        }
    }

    @Override
    protected void onHttpResponse(int requestCmd, String response) {
        try {
            // The reply is parsed twice: once as a JSONObject to read data by key, and once into
            // ResponseInfo for the status.
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            // The loading dialog closes before the status check, so it is dismissed even for
            // replies that are dropped below.
            dismissLoadingDialog();
            if (requestCmd == RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST) {
                ResponseInfo responseInfo = gson.fromJson(response, ResponseInfo.class);
                // For attribute lists a failed status is dropped without a message, and no picker
                // opens.
                if (responseInfo == null || responseInfo.getStatus() != 1) {
                    return;
                }
                // The branches are checked in this order and only the first key found is handled,
                // so a reply holding several lists fills only one.
                if (jsonObject.getJSONObject("data").has("company_class")) {//企业类型
                    JSONArray carOwners = jsonObject.getJSONObject("data").getJSONArray("company_class");
                    Type type = new TypeToken<List<AttrListBean>>() {
                    }.getType();
                    classOfCompany = gson.fromJson(carOwners.toString(), type);//保存企业类型
                    // Expects at least one company class. The first one becomes the shown default
                    // and fills catID only when no type has been chosen yet.
                    if (catID.equals("")) {
                        tvEnterpriseType.setText(classOfCompany.get(0).getClass_name());
                        catID = classOfCompany.get(0).getClass_id();//保存企业类型
                        if (catID.equals("8"))//危化品运输
                            linStorageScope.setVisibility(View.GONE);
                        else
                            linStorageScope.setVisibility(View.VISIBLE);
                    }
                } else if (jsonObject.getJSONObject("data").has("warehouse_class")) {//仓储范围
                    // The storage-scope reply always opens the picker, since this list is only
                    // requested from a tap on the storage field.
                    JSONArray carOwners = jsonObject.getJSONObject("data").getJSONArray("warehouse_class");
                    Type type = new TypeToken<List<AttrListBean>>() {
                    }.getType();
                    List<AttrListBean> attrListBeans = gson.fromJson(carOwners.toString(), type);
                    initStorageScope(attrListBeans);
                } else if (jsonObject.getJSONObject("data").has("sg_class")) {//运营类型
                    JSONArray carOwners = jsonObject.getJSONObject("data").getJSONArray("sg_class");
                    Type type = new TypeToken<List<AttrListBean>>() {
                    }.getType();
                    List<AttrListBean> attrListBeans = gson.fromJson(carOwners.toString(), type);
                    initResourceTypeInfo(attrListBeans);
                } else if (jsonObject.getJSONObject("data").has("business_class")) {//运营范围
                    JSONArray carOwners = jsonObject.getJSONObject("data").getJSONArray("business_class");
                    Type type = new TypeToken<List<AttrListBean>>() {
                    }.getType();
                    List<AttrListBean> attrListBeans = gson.fromJson(carOwners.toString(), type);
                    initOperationScopeInfo(attrListBeans);
                }
            } else if (requestCmd == RemoteAPICmd.REQUEST_V4_COORDINATEADDR) {//根据经纬度获取详细地址   (地址获取成功，解析数据源)
                // Unlike attribute lists, a failed address lookup shows the server's message.
                ResponseInfo responseInfo = gson.fromJson(response, ResponseInfo.class);
                if (responseInfo == null || responseInfo.getStatus() != 1) {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                    return;
                }
                // Numeric ids from the coordinate lookup are turned into strings so selectID has
                // the same comma-joined form as a region chosen in the picker.
                CoordinateAddBean coordinateAddBean = gson.fromJson(jsonObject.getString("data"), CoordinateAddBean.class);
                DistrictBean districtBean = new DistrictBean();
                districtBean.setId(String.valueOf(coordinateAddBean.getTownId()));
                districtBean.setName(coordinateAddBean.getTownName());
                mSelectStartDistrict = districtBean;
                CityBean cityBean = new CityBean();
                cityBean.setId(String.valueOf(coordinateAddBean.getCityId()));
                cityBean.setName(coordinateAddBean.getCityName());
                mSelectStartCity = cityBean;
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setId(String.valueOf(coordinateAddBean.getProvinceId()));
                provinceBean.setName(coordinateAddBean.getProvinceName());
                mSelectStartProvince = provinceBean;
                String enterprise_area = mSelectStartProvince.getName() + " " + mSelectStartCity.getName() + " " + mSelectStartDistrict.getName();
                // This replaces any region picked earlier. Only the region text and selectID
                // change here; the street text was already set from the map result.
                selectID = mSelectStartProvince.getId() + "," + mSelectStartCity.getId() + "," + mSelectStartDistrict.getId();
                tvBusinessAddress.setText(enterprise_area);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String response) {
    }

    //用户信息填写验证
    public boolean showChecking() {
        // The checks run top to bottom and stop at the first failure, so only one toast is shown
        // per tap on Next.
        if (dlcTextUtils.isEmpty(etEnterpriseName.getText())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyEnterpriseName);
            return false;
        }
        // The name must begin with a CJK ideograph, then have 4 to 29 ideographs or ASCII or
        // full-width parentheses, making 5 to 30 characters. A four-character name, or one
        // starting with a bracket, fails here.
        if (!RegexUtils.isMatch("^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\\(\\)\\（\\）]{4,29}$", etEnterpriseName.getText().toString())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyEnterpriseNameErr);
            return false;
        }
        if (!CheckingUtils.isLength(this, etEnterpriseName, StringAPI.CompanyEnterpriseNameLen, 5, 30))
            return false;
        if (catID.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.CompanyEnterpriseType);
            return false;
        }
        // Only type "9" requires a storage scope; other types pass with storageScopeID empty even
        // when the row is visible.
        if (catID.equals("9") && storageScopeID.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.CompanyStorageScope);
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etLegalPersonName, StringAPI.CompanyLegalPersonName))
            return false;
        // The legal person's name must be 2 to 18 characters long and pass RegexUtils.isName on
        // the trimmed text.
        if (!CheckingUtils.isLength(this, etLegalPersonName, StringAPI.CompanyLegalPersonNameLen, 2, 18))
            return false;
        if (!RegexUtils.isName(etLegalPersonName.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyLegalPersonNameErr);
            return false;
        }
        // Rows with both name and phone empty are skipped. A row with only one of them filled
        // fails, and the toast names the missing part.
        for (CompanyContactModel data : mContactListAdapter.getData()) {
            if (DlcTextUtilsKt.dlcIsNotEmpty(data.getName()) || DlcTextUtilsKt.dlcIsNotEmpty(data.getPhone())) {
                if (DlcTextUtilsKt.dlcIsNotEmpty(data.getName()) && DlcTextUtilsKt.dlcIsEmpty(data.getPhone())) {
                    StringModelExtKt.toast(getResources().getString(R.string.contact_phone_number_is_required));
                    return false;
                }
                if (DlcTextUtilsKt.dlcIsEmpty(data.getName()) && DlcTextUtilsKt.dlcIsNotEmpty(data.getPhone())) {
                    StringModelExtKt.toast(getResources().getString(R.string.contact_person_must));
                    return false;
                }
                // A name of 2 to 20 characters with an ideograph at both ends and only ideographs
                // or a middle dot between them passes; a one-character or Latin name fails.
                if (!DlcTextUtilsKt.dlcQuicklyRegex(data.getName(), "^[\\u4E00-\\u9FA5]{1}[\\u4E00-\\u9FA5\u00b7]{0,18}[\\u4E00-\\u9FA5]{1}$")) {
                    StringModelExtKt.toast(getResources().getString(R.string.contact_person_must));
                    return false;
                }
            }
        }
        // The first row must not be fully empty even though later empty rows are allowed; an empty
        // list is rejected outright.
        if (dlcTextUtils.isNotEmpty(mContactListAdapter.getData())) {
            if (dlcTextUtils.isEmpty(mContactListAdapter.getData().get(0).getName()) && dlcTextUtils.isEmpty(mContactListAdapter.getData().get(0).getPhone())) {
                StringModelExtKt.toast(getResources().getString(R.string.contact_phone_number_is_required));
                return false;
            }
        } else {
            StringModelExtKt.toast("请添加联系方式");
            return false;
        }
        if (!CheckingUtils.isEmpty(this, tvBusinessAddress, StringAPI.CARCorporateAddress))
            return false;
        if (dlcTextUtils.isEmpty(etDetailedAddress.getText())) {
            ToastUtils.showLongToast(this, "请输入详细地址");
            return false;
        }
        // Rejects the literal text "null", which can appear when a missing address was set into
        // the field, and text made only of spaces.
        if (etDetailedAddress.getText().toString().equals("null") || etDetailedAddress.getText().toString().trim().length() == 0) {
            ToastUtils.showLongToast(this, StringAPI.CARDetailedAddressErr);
            return false;
        }
        // The street address must be 4 to 80 characters long.
        if (!CheckingUtils.isLength(this, etDetailedAddress, "详细地址限制在4-80字以内", 4, 80))
            return false;
        // The trimmed address passes if RegexUtils.isTruck accepts it or, failing that, if it
        // contains a hyphen; otherwise it is rejected.
        if (!RegexUtils.isTruck(etDetailedAddress.getText().toString().trim()))
            if (!etDetailedAddress.getText().toString().trim().contains("-")) {
                ToastUtils.showLongToast(this, StringAPI.CARDetailedAddressErr);
                return false;
            }
        // Category and scope are checked through their displayed text, not their id strings.
        if (!CheckingUtils.isEmpty(this, tvOperationCategory, StringAPI.CompanyOperationCategory))
            return false;
        if (!CheckingUtils.isEmpty(this, tvOperationScope, StringAPI.CompanyOperationScope))
            return false;
        return true;
    }

    //运营范围
    private void initOperationScopeInfo(List<AttrListBean> listBean) {
        // Turns the saved ids into a list so each item can be checked by membership. With no saved
        // ids, split gives one empty string, so no real class id matches.
        String[] numbers = operationScopeID.split(",");
        List<String> databaseList1 = new ArrayList<>(Arrays.asList(numbers));
        for (AttrListBean listMember : listBean) {
            listMember.setChick(databaseList1.contains(listMember.getClass_id()));
        }
        // The dialog is built again on every tap so it holds the list just received.
        initStorageScopeDialog = null;
        if (initStorageScopeDialog == null
        ) {
            initStorageScopeDialog = new SelectDialog<AttrListBean>().builder(new Function1<SelectDialog<AttrListBean>, Unit>() {
                @Override
                public Unit invoke(SelectDialog<AttrListBean> attrBeanSelectDialog) {
                    // The dialog is shown from the bottom as a flat list, not a tree, with its
                    // height limit passed as 0.
                    attrBeanSelectDialog.setMaxDialogHeight(0);
                    attrBeanSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                        @Override
                        public Unit invoke(TextView textView) {
                            textView.setText("请选择营运范围");
                            return null;
                        }
                    });
                    // The reply list is passed into the dialog directly, with its check flags
                    // already set from operationScopeID.
                    attrBeanSelectDialog.setData((ArrayList<AttrListBean>) listBean);
                    attrBeanSelectDialog.setTreeArray(false);
                    attrBeanSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                    attrBeanSelectDialog.setBackchickList(new Function1<ArrayList<AttrListBean>, Unit>() {
                        @Override
                        public Unit invoke(ArrayList<AttrListBean> ids) {
                            String name = "";
                            String id = "";
                            // Selected items are joined the same way as the prefill: names for the
                            // field and ids for operationScopeID, with the trailing comma removed.
                            // No selection clears both.
                            for (int i = 0; i < ids.size(); i++) {
                                name += ids.get(i).getClass_name() + ",";
                                id += ids.get(i).getClass_id() + ",";
                            }
                            if (name.length() > 0)
                                name = name.substring(0, name.length() - 1);
                            if (id.length() > 0)
                                id = id.substring(0, id.length() - 1);
                            operationScopeID = id;
                            tvOperationScope.setText(name);
                            return null;
                        }
                    });
                    return null;
                }
            });
        }
        // The tag is fixed, so each new dialog is shown under the same name in the fragment
        // manager.
        initStorageScopeDialog.show(getSupportFragmentManager(), "initStorageScope");
    }

    //运营类型
    private void initResourceTypeInfo(List<AttrListBean> listBean) {
        // Same preselection as the operating-scope list, but matched against resourceTypeID.
        String[] numbers = resourceTypeID.split(",");
        List<String> databaseList1 = new ArrayList<>(Arrays.asList(numbers));
        for (AttrListBean listMember : listBean) {
            listMember.setChick(databaseList1.contains(listMember.getClass_id()));
        }
        // A new dialog is built on every reply, so it always shows the list just received with its
        // current check flags.
        businessClassDialog = null;
        if (businessClassDialog == null) {
            businessClassDialog = new SelectDialog<AttrListBean>().builder(new Function1<SelectDialog<AttrListBean>, Unit>() {
                @Override
                public Unit invoke(SelectDialog<AttrListBean> attrBeanSelectDialog) {
                    attrBeanSelectDialog.setMaxDialogHeight(0);
                    attrBeanSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                        @Override
                        public Unit invoke(TextView textView) {
                            textView.setText("请选择营运类别");
                            return null;
                        }
                    });
                    attrBeanSelectDialog.setData((ArrayList<AttrListBean>) listBean);
                    attrBeanSelectDialog.setTreeArray(false);
                    attrBeanSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                    attrBeanSelectDialog.setBackchickList(new Function1<ArrayList<AttrListBean>, Unit>() {
                        @Override
                        public Unit invoke(ArrayList<AttrListBean> ids) {
                            String name = "";
                            String id = "";
                            for (int i = 0; i < ids.size(); i++) {
                                name += ids.get(i).getClass_name() + ",";
                                id += ids.get(i).getClass_id() + ",";
                            }
                            if (name.length() > 0)
                                name = name.substring(0, name.length() - 1);
                            if (id.length() > 0)
                                id = id.substring(0, id.length() - 1);
                            // The chosen category ids replace resourceTypeID as a whole; an empty
                            // choice leaves it empty.
                            resourceTypeID = id;
                            tvOperationCategory.setText(name);
                            return null;
                        }
                    });
                    return null;
                }
            });
        }
        businessClassDialog.show(getSupportFragmentManager(), "businessClassDialog");
    }

    //仓储范围数据加载
    private void initStorageScope(List<AttrListBean> listBean) {
        // Saved storage ids become a list so each fetched entry can be marked "1" if selected
        // before, or "0".
        String[] numbers = storageScopeID.split(",");
        List<String> databaseList = new ArrayList<>(Arrays.asList(numbers));
        // The shared array is cleared before refilling, so picker indices always point into the
        // list fetched for this opening.
        mStorageScopeArray.clear();
        List<MultiItemBean> scopeItems = new ArrayList<>();
        for (int i = 0; i < listBean.size(); i++) {
            scopeItems.add(new MultiItemBean(listBean.get(i).getClass_name(), listBean.get(i).getClass_id(), "0"));
        }
        if (scopeItems.size() > 0) {
            for (int i = 0; i < scopeItems.size(); i++) {
                MultiItemBean start = new MultiItemBean();
                start.setName(scopeItems.get(i).getName());
                start.setId(scopeItems.get(i).getId());
                start.setSelected(databaseList.contains(scopeItems.get(i).getId()) ? "1" : "0");
                mStorageScopeArray.add(start);
            }
        }
        // With an empty reply no picker is shown and the previous selection stays.
        if (mStorageScopeArray == null || mStorageScopeArray.size() == 0) {
            return;
        }
        mStorageScopePickerView.init(this, mStorageScopeArray);
        MultiPickerConfig config = new MultiPickerConfig.Builder()
                .title("仓储范围")
                .build();
        config.setTitleBackgroundColorStr("#FFD401");//标题底色
        mStorageScopePickerView.setConfig(config, "");//设置配置
        mStorageScopePickerView.setOnMultiItemClickListener(new OnMultiPickerItemClickListener() {
            //多选实现
            @Override
            public void onSelected(List<Integer> selectedOption, String value) {
                super.onSelected(selectedOption, value);
                if (selectedOption == null) {
                    return;
                }
                // An empty pick shows a toast and keeps the previous storageScopeID and text.
                if (selectedOption.size() == 0) {
                    ToastUtils.showLongToast(EnterPlatformCompanyStepOneActivity.this, "请选择仓储范围");
                    return;
                }
                mStorageScope = selectedOption;
                String resource_types_name = "";
                String id = "";
                // Each selected index is looked up in mStorageScopeArray. Indices 0 and 2 over
                // entries with ids 4, 6 and 7 give "4,7".
                for (int i = 0; i < selectedOption.size(); i++) {
                    resource_types_name = resource_types_name + mStorageScopeArray.get(selectedOption.get(i)).getName() + ",";
                    id = id + mStorageScopeArray.get(selectedOption.get(i)).getId() + ",";
                }
                if (resource_types_name.length() > 0)
                    resource_types_name = resource_types_name.substring(0, resource_types_name.length() - 1);
                if (id.length() > 0)
                    id = id.substring(0, id.length() - 1);
                storageScopeID = id;
                tvStorageScope.setText(resource_types_name);
            }

            @Override
            public void onCancel() {
                super.onCancel();
            }
        });
        mStorageScopePickerView.showMultiPicker();
    }

    //企业类型
    public void showEnterpriseType(List<AttrListBean> classOfCompany) {
        // Every type starts unselected; the popup receives no mark for the current catID.
        ArrayList<MultiItemBean> list = new ArrayList<>();
        for (int i = 0; i < classOfCompany.size(); i++) {
            list.add(new MultiItemBean(classOfCompany.get(i).getClass_name(), classOfCompany.get(i).getClass_id(), "0"));
        }
        EnterpriseTypePopupWindow enterpriseTypePopupWindow = new EnterpriseTypePopupWindow(this, list, "请选择企业类型", 0);
        enterpriseTypePopupWindow.setInputListener(new EnterpriseTypePopupWindow.onInputListener() {
            @Override
            public void onInput(ArrayList<TagWeghtBean> provinceBean) {
                // Only the first selected entry is used, for both the shown name and catID.
                tvEnterpriseType.setText(provinceBean.get(0).getName());
                catID = provinceBean.get(0).getId();
                // Shows or hides the storage row at once; a previously chosen storage scope is
                // kept even when the row is hidden.
                if (catID.equals("8"))//危化品运输
                    linStorageScope.setVisibility(View.GONE);
                else
                    linStorageScope.setVisibility(View.VISIBLE);
                // Picking a type always sends a lookup with the current name, with no length
                // check, unlike the watcher, which needs more than three characters.
                HashMap<String, Object> map = new HashMap<>();
                map.put("co_name", etEnterpriseName.getText().toString());//名称
                map.put("co_class", catID);//类型
                getCompanyInfo(map);
            }
        });
        enterpriseTypePopupWindow.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10, sent when opening the map, is handled; other results are ignored.
        switch (requestCode) {
            case 10:
                if (data == null) { // 判断返回值是否为空
                    return;
                }
                try {
                    Double size = 0.0;
                    Double latitude = 0.0;
                    // A returned place name replaces the street address before the coordinate
                    // lookup fills the region.
                    if (data.getStringExtra("name") != null) {
                        String name = data.getStringExtra("name");
                        etDetailedAddress.setText(name);
                    }
                    // A missing longitude or latitude defaults to 1.0 and is still sent to the
                    // coordinate lookup.
                    Double longitude = data.getDoubleExtra("longitude", 1.0);
                    latitude = data.getDoubleExtra("latitude", 1.0);
                    getCoordinateAddr(longitude, latitude);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * @description 根据经纬度获取地址
     */
    private void getCoordinateAddr(double longitude, double latitude) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_COORDINATEADDR, headers, params,
                RemoteAPICmd.REQUEST_V4_COORDINATEADDR);
    }

    /**
     * Null until onCreate creates it; it is attached to the name field only when no co_id was
     * given.
     */
    private TextWatcher watcher;

    //获取企业信息（依据企业名称）
    private void getCompanyInfo(HashMap<String, Object> map) {
        // Sends the map as a JSON body. The same call serves lookups by co_id and by name plus
        // type, and a reply that matches a company overwrites most of the form.
        HttpClient.request((Api.getApiService().getCompanyInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map)))), new MyCallBack<CompanyDetailsModel>(this) {
            @Override
            public void onSuccess(CompanyDetailsModel companyBean) {
                // A reply without a company name means no match, and the form is left as typed.
                if (dlcTextUtils.isEmpty(companyBean.getCompanyName())) {
                    return;
                }
                // The reply's type overwrites the user's choice, so a lookup started from the type
                // popup can switch catID to another type.
                catID = String.valueOf(companyBean.getCompanyType());//设置类型ID
                tvEnterpriseType.setText(companyBean.getCompanyTypeName());//设置类型名称
                // Only a load by company id writes the name back; for a name lookup the typed text
                // is left alone, so the watcher does not fire again.
                if (coId != 0) {
                    etEnterpriseName.setText(companyBean.getCompanyName());
                }
                // For type "8" the storage scope strings are left as they were; otherwise they are
                // replaced, and become empty when the reply has no storage list.
                if (catID.equals("8"))//危化品运输
                    linStorageScope.setVisibility(View.GONE);
                else {
                    linStorageScope.setVisibility(View.VISIBLE);
                    String name = "";
                    String id = "";
                    if (new DlcTextUtils().isNotEmpty(companyBean.getStorageScope())) {
                        for (int i = 0; i < companyBean.getStorageScope().size(); i++) {
                            name += companyBean.getStorageScope().get(i).getName() + ",";
                            id += companyBean.getStorageScope().get(i).getId() + ",";
                        }
                        if (name.length() > 0)
                            name = name.substring(0, name.length() - 1);
                        if (id.length() > 0)
                            id = id.substring(0, id.length() - 1);
                    }
                    storageScopeID = id;
                    tvStorageScope.setText(name);
                }
                etLegalPersonName.setText(companyBean.getLegalPerson());
                // The region, category and scope strings are always replaced; a missing list in
                // the reply clears both the id string and the shown text.
                String name = "";
                String id = "";
                if (new DlcTextUtils().isNotEmpty(companyBean.getDistrict())) {
                    for (int i = 0; i < companyBean.getDistrict().size(); i++) {
                        name += companyBean.getDistrict().get(i).getName() + ",";
                        id += companyBean.getDistrict().get(i).getId() + ",";
                    }
                    if (name.length() > 0)
                        name = name.substring(0, name.length() - 1);
                    if (id.length() > 0)
                        id = id.substring(0, id.length() - 1);
                }
                selectID = id;
                tvBusinessAddress.setText(name);
                etDetailedAddress.setText(companyBean.getAddress());
                // The name and id buffers are reset before each reuse so one list's values do not
                // carry into the next.
                name = "";
                id = "";
                if (new DlcTextUtils().isNotEmpty(companyBean.getBusinessCategory())) {
                    for (int i = 0; i < companyBean.getBusinessCategory().size(); i++) {
                        name += companyBean.getBusinessCategory().get(i).getName() + ",";
                        id += companyBean.getBusinessCategory().get(i).getId() + ",";
                    }
                    if (name.length() > 0)
                        name = name.substring(0, name.length() - 1);
                    if (id.length() > 0)
                        id = id.substring(0, id.length() - 1);
                }
                resourceTypeID = id;
                tvOperationCategory.setText(name);
                name = "";
                id = "";
                if (new DlcTextUtils().isNotEmpty(companyBean.getBusinessScope())) {
                    for (int i = 0; i < companyBean.getBusinessScope().size(); i++) {
                        name += companyBean.getBusinessScope().get(i).getName() + ",";
                        id += companyBean.getBusinessScope().get(i).getId() + ",";
                    }
                    if (name.length() > 0)
                        name = name.substring(0, name.length() - 1);
                    if (id.length() > 0)
                        id = id.substring(0, id.length() - 1);
                }
                operationScopeID = id;
                tvOperationScope.setText(name);
            }

            @Override
            public void onFail(String status, String message) {
            }
        });
    }
}
