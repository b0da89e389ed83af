/*
 * Runs the third step of the individual truck-owner onboarding form, where the user enters a
 * company name, contact phone, province/city/district and detailed address. The company field runs
 * a fuzzy company search as the user types and autofills the other fields from a chosen match. On
 * open, the form is refilled from the static draft in RemoteAPICmd.TRUCKSETTLEDTHREE or, if there
 * is no draft, from an intent bean. On submit, showChecking validates the fields; this step's data
 * is then merged with the step-one object from the intent and posted, and a success response opens
 * the success screen. The field selectID holds the comma-separated region ids and is overwritten
 * by whichever path wrote last: autocomplete, region dialog, map pick, draft or intent bean.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmedex.bean.CityBean;
import com.talmedex.bean.DistrictBean;
import com.talmedex.bean.ProvinceBean;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.adapter.AutoCompleteTextViewAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.CoordinateAddBean;
import com.example.dangerouscargodriver.bean.SelectCompanyModel;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.TruckSettledONEBane;
import com.example.dangerouscargodriver.bean.TruckSettledThreeBane;
import com.example.dangerouscargodriver.bean.address.ProvinceModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.BaseModle;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity;
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Screen for the company step; it implements View.OnClickListener so a single onClick switch
 * handles every clickable view registered in initListener.
 */
public class EnterPlatformPersonalStepThreeActivity extends HttpRequestActivity implements View.OnClickListener {

    ImageButton ibBack;

    TextView headTitle;

    RelativeLayout rlHead;

    // 企业名称
    AutoCompleteTextView etCorporateName;

    // 联系方式
    EditText etPhone;

    // 企业地址
    TextView tvCorporateAddress;
    // 详细地址
    EditText etDetailedAddress;
    // 地图选点图标
    ImageView ivAddress;

    // 根布局
    NestedScrollView sv;

    // 上一步
    TextView btnPreviousStep;
    // 提交审核
    TextView btnSubmitReview;

    /**
     * Static weak reference to the open instance, so finishActivity can close this screen from
     * elsewhere without the static field keeping a finished activity alive.
     */
    private static WeakReference<EnterPlatformPersonalStepThreeActivity> sActivityRef;

    /*省*/
    private ProvinceBean mSelectStartProvince = null;

    /*市*/
    private CityBean mSelectStartCity = null;

    /*地区*/
    private DistrictBean mSelectStartDistrict = null;

    // 企业地址省市区id，以逗号分隔
    private String selectID = "";



    /**
     * 根据搜索的关键字获取数据集合
     */
    private ArrayList<SelectCompanyModel> mSelectCompanyModelList = new ArrayList<>();

    /**
     * 搜索匹配框的适配器
     */
    private AutoCompleteTextViewAdapter adapter = new AutoCompleteTextViewAdapter(mSelectCompanyModelList, this);


    /**
     * 关闭当前页面
     */
    public static void finishActivity() {
        // Both the reference and its referent must be present; after the activity is collected,
        // get() returns null and the call does nothing.
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(EnterPlatformPersonalStepThreeActivity.class);
        setContentView(R.layout.activity_enter_platform_personal_step_three);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);

        etCorporateName = findViewById(R.id.etCorporateName);
        etPhone = findViewById(R.id.etPhone);
        tvCorporateAddress = findViewById(R.id.tvCorporateAddress);
        etDetailedAddress = findViewById(R.id.etDetailedAddress);
        ivAddress = findViewById(R.id.ivAddress);
        sv = findViewById(R.id.sv);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);


        // Runs only after every findViewById above, because setOnClick receives these view fields
        // and they would still be null before lookup.
        initListener();

        // Set on every onCreate, so a recreated activity replaces the previous target of
        // finishActivity.
        sActivityRef = new WeakReference<>(this);

        headTitle.setText("个人车主入驻");




        // The adapter was built around mSelectCompanyModelList, so the search callbacks below
        // change that same list in place and then notify the adapter rather than swapping in a new
        // list.
        etCorporateName.setAdapter(adapter);

        etCorporateName.setDropDownBackgroundResource(R.drawable.bg_log_rounded_white_15);
        etCorporateName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact-match shortcut: when the last search returned exactly one company and the
                // text now equals its name, the code fills phone, region text, selectID and
                // detailed address from it and closes the dropdown without starting another
                // search.
                if (mSelectCompanyModelList.size() == 1 && s.toString().equals(mSelectCompanyModelList.get(0).getCoName())) {
                    SelectCompanyModel model = mSelectCompanyModelList.get(0);
                    etPhone.setText(model.getContactPhone());
                    tvCorporateAddress.setText(model.getProvince() + " " + model.getCity() + " " + model.getTown());
                    // The ids are joined as province,city,town. For example, ids 11, 1101 and
                    // 110105 give "11,1101,110105", which is the same format the submit map sends
                    // as "district".
                    selectID = model.getProvinceId() + "," + model.getCityId() + "," + model.getTownId();
                    etDetailedAddress.setText(model.getCoAddress());
                    etCorporateName.dismissDropDown();
                } else {
                    // Any other non-empty text sends a new fuzzy search on every text change,
                    // including text set by code rather than typed.
                    if (dlcTextUtils.isNotEmpty(s)) {


                        // 网络请求，公司企业模糊查询
                        HashMap<String, String> map = new HashMap<>();
                        map.put("keyword", s.toString());
                        // The body is JSON of the form {"keyword": "<current text>"} sent with a
                        // UTF-8 JSON media type.
                        HttpClient.request(
                                Api.getApiService().selectCompany(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(map))),
                                new MyCallBack<ArrayList<SelectCompanyModel>>(EnterPlatformPersonalStepThreeActivity.this) {

                                    @Override
                                    public void onSuccess(ArrayList<SelectCompanyModel> data) {
                                        // The list is cleared and refilled in place because the
                                        // adapter holds this exact list instance.
                                        mSelectCompanyModelList.clear();
                                        mSelectCompanyModelList.addAll(data);
                                        adapter.notifyDataSetChanged();
                                    }

                                    @Override
                                    protected void onLose(Response<BaseModle<ArrayList<SelectCompanyModel>>> response, Throwable t, int code) {
                                        // On failure the suggestions are emptied, so the dropdown
                                        // never shows results for an earlier keyword.
                                        mSelectCompanyModelList.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                    } else {
                        // Clearing the company name also clears the autofilled fields and
                        // selectID, so region ids from an earlier company are not submitted with
                        // an empty name.
                        etPhone.setText("");
                        tvCorporateAddress.setText("");
                        selectID = "";
                        etDetailedAddress.setText("");
                    }
                }
            }
        });

        // 企业模糊查询搜索匹配框的选中点击事件
        etCorporateName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used as an index into the shared list, so this relies on
                // the dropdown showing that list in the same order. Unlike the exact-match branch,
                // this leaves the dropdown to its own dismissal.
                SelectCompanyModel model = mSelectCompanyModelList.get(position);
                etPhone.setText(model.getContactPhone());
                tvCorporateAddress.setText(model.getProvince() + " " + model.getCity() + " " + model.getTown());
                selectID = model.getProvinceId() + "," + model.getCityId() + "," + model.getTownId();
                etDetailedAddress.setText(model.getCoAddress());

            }
        });


        // 消息回显
        // 先判断是否有返回键的回传值
        if (RemoteAPICmd.TRUCKSETTLEDTHREE != null) {
            // 有回传值,显示回传值
            TruckSettledThreeBane threeBane = RemoteAPICmd.TRUCKSETTLEDTHREE;

            // 企业名称
            // 联系方式
            // 企业地址
            // 详细地址
            if (threeBane.getCompany_name() != null && !threeBane.getCompany_name().equals("")) {
                // This setText also fires the TextWatcher above, so restoring a saved company name
                // immediately starts a fuzzy search for it.
                etCorporateName.setText(threeBane.getCompany_name());
            }

            if (threeBane.getContact() != null && !threeBane.getContact().equals("")) {
                etPhone.setText(threeBane.getContact());
            }

            if (threeBane.getDistrict() != null && !threeBane.getDistrict().equals("")) {
                tvCorporateAddress.setText(threeBane.getDistrict());
            }

            if (threeBane.getDistrictID() != null && !threeBane.getDistrictID().equals("")) {
                // The id string is restored separately from the district label, so the ids and the
                // text shown stay paired exactly as they were saved.
                selectID = threeBane.getDistrictID();
            }

            if (threeBane.getAddress() != null && !threeBane.getAddress().equals("")) {
                etDetailedAddress.setText(threeBane.getAddress());
            }

        } else if (getIntent().getSerializableExtra("truckSettledBean") != null) {
            // This branch runs only when no draft exists; the bean passed under "truckSettledBean"
            // fills the form from existing application data.
            TruckSettledBean truckSettledBean = (TruckSettledBean) getIntent().getSerializableExtra("truckSettledBean");
            // 消息回显
            if (truckSettledBean.getCompany() != null) {
                TruckSettledBean.CompanyDTO company = truckSettledBean.getCompany();
                if (company.getCompanyName() != null && !company.getCompanyName().isEmpty()) {
                    etCorporateName.setText(company.getCompanyName());
                }
                if (company.getContactPhone() != null && !company.getContactPhone().isEmpty()) {
                    etPhone.setText(company.getContactPhone());
                }
                String districts = "";
                String districtId = "";
                // Each district entry adds its name and id followed by a comma. For example, names
                // P, C, D with ids 1, 2, 3 become "P,C,D," and "1,2,3," before trimming.
                for (int i = 0; i < company.getDistrict().size(); i++) {
                    districts += company.getDistrict().get(i).getName() + ",";
                    districtId += company.getDistrict().get(i).getId() + ",";
                }
                // The trailing comma is removed only when something was appended; an empty
                // district list leaves both strings as "".
                if (districts.length() > 0) {
                    districts = districts.substring(0, districts.length() - 1);
                }
                if (districtId.length() > 0) {
                    districtId = districtId.substring(0, districtId.length() - 1);
                }

                // selectID is assigned even when the list was empty, which resets it to "". The
                // label here is comma-separated, while the dialog and autofill paths separate
                // names with spaces.
                selectID = districtId;
                tvCorporateAddress.setText(districts);
                if (company.getAddress() != null && !company.getAddress().equals("")) {
                    etDetailedAddress.setText(company.getAddress());
                }

            }
        }

    }

    @Override
    protected void initListener() {
        // Registers five views with this activity's onClick; the other inputs react only through
        // their own listeners.
        setOnClick(ibBack,tvCorporateAddress,ivAddress,btnPreviousStep,btnSubmitReview);
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any action, including ones that open a dialog or another
        // screen.
        KeyboardUtils.hideKeyBoard(this, v);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tvCorporateAddress:
                // 地址选择
                ArrayList<Boolean> list = new ArrayList<>();
                list.add(false);
                list.add(false);
                list.add(false);
                // Opens the three-level region picker. The single-argument callback receives the
                // dialog title and ignores it, and the three-argument callback receives the chosen
                // levels.
                AddressSelectorDialog.Companion.show(
                        EnterPlatformPersonalStepThreeActivity.this,
                        new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String dialogTitle) {
                                return null;
                            }
                        },
                        new Function3<ProvinceModel, ProvinceModel, ProvinceModel, Unit>() {
                            @Override
                            public Unit invoke(ProvinceModel topProvinceModel, ProvinceModel nextCityModel, ProvinceModel nextLevelModel) {

                                // Fields are written only when all three levels are chosen. A
                                // partial selection leaves the earlier region text and selectID
                                // unchanged.
                                if (nextLevelModel != null && nextCityModel != null && topProvinceModel != null) {
                                    DistrictBean districtBean = new DistrictBean();
                                    districtBean.setId(nextLevelModel.getId());
                                    districtBean.setName(nextLevelModel.getName());
                                    mSelectStartDistrict = districtBean;

                                    CityBean cityBean = new CityBean();
                                    cityBean.setId(nextCityModel.getId());
                                    cityBean.setName(nextCityModel.getName());
                                    mSelectStartCity = cityBean;

                                    ProvinceBean provinceBean = new ProvinceBean();
                                    provinceBean.setId(topProvinceModel.getId());
                                    provinceBean.setName(topProvinceModel.getName());
                                    mSelectStartProvince = provinceBean;

                                    // Built in the same province,city,district id order as the
                                    // autofill path, while the label uses spaces, for example "P C
                                    // D".
                                    selectID = mSelectStartProvince.getId() + "," + mSelectStartCity.getId() + "," + mSelectStartDistrict.getId();

                                    String t = mSelectStartProvince.getName() + " " + mSelectStartCity.getName() + " " + mSelectStartDistrict.getName();

                                    // Switches the address text to the filled-in colour once a
                                    // real region is shown.
                                    tvCorporateAddress.setTextColor(getResources().getColor(R.color.c_ff4f6072));
                                    tvCorporateAddress.setText(t);

                                }

                                return null;
                            }
                        },
                        list,
                        false,
                        0
                );
                break;
            case R.id.ivAddress:
                // 选择地址
                Intent intent = new Intent(EnterPlatformPersonalStepThreeActivity.this, WeiXinLocationActivity.class);
                // Request code 10 is the value onActivityResult checks to handle the location
                // result.
                intent.putExtra("type", "2");
                startActivityForResult(intent, 10);

                break;
            case R.id.btnPreviousStep:
                // 保存填写内容，并且回退
            TruckSettledThreeBane bane;
            // Saves the current inputs, including selectID, into a static draft before leaving, so
            // that onCreate prefers this draft over the intent bean the next time this step opens.
            bane = new TruckSettledThreeBane();
            bane.setCompany_name(etCorporateName.getText().toString());
            bane.setContact(etPhone.getText().toString());
            bane.setDistrict(tvCorporateAddress.getText().toString());
            bane.setDistrictID(selectID);
            bane.setAddress(etDetailedAddress.getText().toString());

            // The draft is kept in a static field, so it outlives this activity after finish().
            RemoteAPICmd.TRUCKSETTLEDTHREE = bane;

                finish();
                break;
            case R.id.btnSubmitReview:

                // 再次去检查一遍是否有遗漏
                if (showChecking()) {
                    // 获取到传递的数据集合，提交审核

                    TruckSettledONEBane truckSettledONEBane = (TruckSettledONEBane) getIntent().getSerializableExtra("oneBane");


                    // The token goes in its own map, passed to sendHttpRequest separately from the
                    // form-field map.
                    HashMap<String, String> singMap = new HashMap<>();
                    singMap.put("token", AuthController.Instance().getToken());

                    HashMap<String, String> map = new HashMap<>();

                    // audit_id is added only when the screen was opened with an existing
                    // application bean, which ties this submission to that record.
                    if (getIntent().getSerializableExtra("truckSettledBean") != null) {
                        TruckSettledBean truckSettledBean = (TruckSettledBean) getIntent().getSerializableExtra("truckSettledBean");
                        map.put("audit_id", truckSettledBean.getAuditId());
                    }

                    // All of the following values come from the step-one object passed under the
                    // intent extra "oneBane", so that extra must be present for submission.
                    map.put("name", truckSettledONEBane.getName());
                    map.put("idcard", truckSettledONEBane.getIdcard());
                    map.put("phone", truckSettledONEBane.getPhone());
                    map.put("driver_code", truckSettledONEBane.getDriver_code());
                    map.put("truck_sort", truckSettledONEBane.getTruck_sort());
                    map.put("driver_age", truckSettledONEBane.getDriver_age());

                    // 身份证正面
                    map.put("id_card_front", truckSettledONEBane.getId_card_front());
                    // 身份证反面
                    map.put("id_card_back", truckSettledONEBane.getId_card_back());
                    // 危化品证件
                    map.put("danger_license", truckSettledONEBane.getDanger_license());
                    // 驾驶证
                    map.put("driver_license", truckSettledONEBane.getDriver_license());
                    // 车牌号
                    map.put("truck_no", truckSettledONEBane.getTruck_no());
                    // 车辆品牌
                    map.put("brand", truckSettledONEBane.getBrand());
                    // 危化品车型
                    map.put("truck_type", truckSettledONEBane.getTruck_type());
                    // 适装范围
                    map.put("sg_class", truckSettledONEBane.getSg_class());
                    // 核定载重
                    map.put("weight", truckSettledONEBane.getWeight());
                    // 车长
                    map.put("length", truckSettledONEBane.getLength());
                    // 行驶证
                    map.put("vehicle_license", truckSettledONEBane.getVehicle_license());
                    // 道路运输证
                    map.put("road_license", truckSettledONEBane.getRoad_license());

                    // 企业名称
                    map.put("company_name", etCorporateName.getText().toString().trim());
                    // 企业联系方式
                    map.put("contact", etPhone.getText().toString().trim());
                    // Sends the comma-separated region ids, not the displayed names.
                    map.put("district", selectID);
                    map.put("address", etDetailedAddress.getText().toString().trim());


                    // String.valueOf turns the step-one value into text whatever its declared
                    // type.
                    map.put("truck_no_color", String.valueOf(truckSettledONEBane.getTruck_no_color()));

                    // Tank number and tank volume are sent together or not at all; if either is
                    // empty, both keys are left out.
                    if (new DlcTextUtils().isNotEmpty(truckSettledONEBane.getTank_number()) && new DlcTextUtils().isNotEmpty(truckSettledONEBane.getTank_volume())) {
                        map.put("tank_number", truckSettledONEBane.getTank_number());
                        map.put("tank_volume", String.valueOf(truckSettledONEBane.getTank_volume()));
                    }

                    // truck_photo is optional and is added only when non-null and non-empty.
                    if (truckSettledONEBane.getTruck_photo() != null && !truckSettledONEBane.getTruck_photo().equals("")) {
                        map.put("truck_photo", truckSettledONEBane.getTruck_photo());
                    }

                    // The loading dialog shown here is dismissed in onHttpResponse once a response
                    // is parsed.
                    showLoadingDialog();
                    sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_TRUCKSETTLED, singMap, map, RemoteAPICmd.REQUEST_V4_TRUCKSETTLED);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onHttpResponse(int requestType, String result) {
        try {
            // The result is parsed as JSON first, so a body that is not valid JSON goes straight
            // to the catch block and skips everything after it, including dismissLoadingDialog.
            JSONObject jsonObject = new JSONObject(result);
            Gson gson = new Gson();
            dismissLoadingDialog();
            // 对请求进行回调
            if (requestType == RemoteAPICmd.REQUEST_V4_TRUCKSETTLED) {
                // 车主入驻提交的返回结果
                ResponseInfo responseInfo = gson.fromJson(result, ResponseInfo.class);
                // A status of 1 counts as success; any other status, or a null parse, shows the
                // server's "message" field instead.
                if (responseInfo != null && responseInfo.getStatus() == 1) {
                    // 成功，进行跳转的操作,还需要获取审核id传递过去
                    Intent intent = new Intent(EnterPlatformPersonalStepThreeActivity.this, EnterPlatformPersonalSuccessActivity.class);
                    intent.putExtra("tid", "0");
                    // The new audit id is read from data.audit_id and passed on with a fixed "tid"
                    // of "0"; this screen then finishes so that Back does not return to a
                    // submitted form.
                    intent.putExtra("audit_id", jsonObject.getJSONObject("data").getString("audit_id"));
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            } else if (requestType == RemoteAPICmd.REQUEST_V4_COORDINATEADDR) {
                // Handles the reverse-lookup reply started by getCoordinateAddr after a map pick.
                ResponseInfo responseInfo = gson.fromJson(result, ResponseInfo.class);
                if (responseInfo != null && responseInfo.getStatus() == 1) {
                    CoordinateAddBean coordinateAddBean = gson.fromJson(jsonObject.getString("data"), CoordinateAddBean.class);

                    DistrictBean districtBean = new DistrictBean();
                    // The numeric region ids from the lookup are converted to strings to fit the
                    // same beans the region dialog fills.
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

                    String t = mSelectStartProvince.getName() + " " + mSelectStartCity.getName() + " " + mSelectStartDistrict.getName();

                    // This overwrites any region chosen earlier through the dialog or autofill, so
                    // after a map pick the region always matches the picked point.
                    selectID = mSelectStartProvince.getId() + "," + mSelectStartCity.getId() + "," + mSelectStartDistrict.getId();

                    tvCorporateAddress.setText(t);
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestType, String errorMessage) {

    }

    /**
     * Returns true only if every check passes, checked in order: company name, phone, region,
     * detailed address. It returns false at the first failure, after a message is shown for that
     * field.
     */
    public boolean showChecking() {

        //请输入企业名称
        if (!(CheckingUtils.isEmpty(EnterPlatformPersonalStepThreeActivity.this, etCorporateName, StringAPI.CARCorporateName))) {
            return false;
        } else {
            // 汉字类型的校验
            if (!RegexUtils.isZh(etCorporateName.getText().toString().trim())) {
                ToastUtils.showLongToast(EnterPlatformPersonalStepThreeActivity.this, StringAPI.CARCorporateNameErr);
                return false;
            } else {
                // 企业名称长度校验
                if (!(CheckingUtils.isLength(EnterPlatformPersonalStepThreeActivity.this, etCorporateName, StringAPI.CARCorporateNameLen, 5, 30))) {
                    return false;
                }
            }
        }


        //*请输入手机号码
        if (!(CheckingUtils.isEmpty(EnterPlatformPersonalStepThreeActivity.this, etPhone, StringAPI.CONTACT))) {
            return false;
        }else {
            //*请输入11位的手机号码
            if (!(CheckingUtils.isLength(EnterPlatformPersonalStepThreeActivity.this, etPhone, StringAPI.CONTACTLen, 11, 11))) {
                return false;
            } else {
                // 账户手机号正则验证，
                if (!RegexUtils.isMobileSimple(etPhone.getText().toString().trim())) {
                    ToastUtils.showLongToast(EnterPlatformPersonalStepThreeActivity.this, StringAPI.CONTACTErr);
                    return false;
                }
            }
        }


        //*请选择省份
        if (!(CheckingUtils.isEmpty(EnterPlatformPersonalStepThreeActivity.this, tvCorporateAddress, StringAPI.CARCorporateAddress))) {
            return false;
        }

        // An explicit empty check is needed because the length check below accepts a minimum of 0.
        if (dlcTextUtils.isEmpty(etDetailedAddress.getText())) {
            ToastUtils.showLongToast(this, "请输入详细地址");
            return false;
        }

        //*请输入详细地址
        if (!(CheckingUtils.isLength(EnterPlatformPersonalStepThreeActivity.this, etDetailedAddress, StringAPI.CARDetailedAddressLen, 0, 80))) {
            return false;
        } else {

            // 详细地址不符合格式且不含"-"时提示错误
            if (!RegexUtils.isTruck(etDetailedAddress.getText().toString().trim())) {
                if (!etDetailedAddress.getText().toString().trim().contains("-")) {
                    ToastUtils.showLongToast(EnterPlatformPersonalStepThreeActivity.this, StringAPI.CARDetailedAddressErr);
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 10, the map picker started from ivAddress, are handled; a
        // null data intent is ignored.
        if (requestCode == 10) {
            if (data != null) {
                try {
                    Double longitude = 0.0;
                    Double latitude = 0.0;

                    // The picked place name replaces the detailed address and gets the filled-in
                    // text colour.
                    if (data.getStringExtra("name") != null) {
                        String name = data.getStringExtra("name");
                        etDetailedAddress.setTextColor(getResources().getColor(R.color.c_ff4f6072));
                        etDetailedAddress.setText(name);
                    }

                    // 获取到经纬度
                    longitude = data.getDoubleExtra("longitude",1);
                    latitude =  data.getDoubleExtra("latitude",1);
                    // The lookup reply is handled in onHttpResponse, which overwrites the region
                    // label and selectID from the picked point.
                    getCoordinateAddr(longitude, latitude);

                } catch (NullPointerException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Sends the coordinates for reverse lookup of province, city and town ids. No loading dialog
     * is shown here, but onHttpResponse still calls dismissLoadingDialog when the reply arrives.
     */
    private void getCoordinateAddr(double longitude, double latitude) {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", AuthController.Instance().getToken());

        HashMap<String, String> para = new HashMap<>();
        // 经度
        para.put("lng", String.valueOf(longitude));
        // 纬度
        para.put("lat", String.valueOf(latitude));
        // Uses its own command id so onHttpResponse can tell this reply apart from the submit
        // reply.
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_COORDINATEADDR, map, para, RemoteAPICmd.REQUEST_V4_COORDINATEADDR);
    }

}
