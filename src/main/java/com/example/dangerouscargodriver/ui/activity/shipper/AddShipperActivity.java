/*
 * An Android screen for adding a shipper company client, or editing one when a serialized "bean"
 * extra is passed in. In edit mode the form is prefilled from that bean. The region can come from
 * the address selector dialog, or from a location screen whose coordinates are posted to a lookup
 * endpoint. Both paths write the same province, city and district fields and the selectID string,
 * and whichever finishes last wins. Submitting runs showChecking first, then posts to the add or
 * edit endpoint. onHttpResponse dispatches on the command code and closes the screen when the
 * reply's status is 1.
 */
package com.example.dangerouscargodriver.ui.activity.shipper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.bean.CityBean;
import com.talmedex.bean.DistrictBean;
import com.talmedex.bean.ProvinceBean;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.CompanyClientBean;
import com.example.dangerouscargodriver.bean.CoordinateAddBean;
import com.example.dangerouscargodriver.bean.address.ProvinceModel;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.addressselector.AddressSelectorDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe：添加和修改托运商页面
 *
 */
public class AddShipperActivity extends HttpRequestActivity implements View.OnClickListener {
    /**
     * The view fields stay null until onCreate binds them with findViewById, so no handler may run
     * before that.
     */
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    /**
     * 企业名称
     */
    EditText etEnterpriseName;
    /**
     * 负责人姓名
     */
    EditText etConscientiousName;
    /**
     * 负责人电话
     */
    EditText etConscientiousPhone;
    /**
     * 企业地址
     */
    TextView tvBusinessAddress;
    /**
     * 详细地址
     ***/
    EditText etDetailedAddress;
    /**
     * 定位
     */
    ImageView ivAddress;
    /**
     * 下一步
     ***/
    TextView btnNextStep;

    /**
     * 选择的省份
     */
    private ProvinceBean mSelectProvince = null;
    /**
     * 选择的市
     */
    private CityBean mSelectCity = null;
    /**
     * 选择的县
     */
    private DistrictBean mSelectDistrict = null;
    /**
     * 选择的地址
     **/
    private String selectID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The HTTP component is set up before any request can be sent. setContentView must come
        // before the findViewById calls, and initListener must follow them, because setOnClick
        // receives these view references.
        super.initHttpComponent(AddShipperActivity.class);
        setContentView(R.layout.activity_add_shipper_de);
        //初始化控件
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        etEnterpriseName = findViewById(R.id.etEnterpriseName);
        etConscientiousName = findViewById(R.id.etConscientiousName);
        etConscientiousPhone = findViewById(R.id.etConscientiousPhone);
        tvBusinessAddress = findViewById(R.id.tvBusinessAddress);
        etDetailedAddress = findViewById(R.id.etDetailedAddress);
        ivAddress = findViewById(R.id.ivAddress);
        btnNextStep = findViewById(R.id.btnNextStep);
        initListener();
        // Whether the "bean" extra is present decides the mode. The same test is repeated in
        // onClick to choose between the edit and add endpoints.
        headTitle.setText(getIntent().getSerializableExtra("bean") == null ? "添加托运商" : "编辑托运商");
        //获取传递过来的值为修改做准备
        if (getIntent().getSerializableExtra("bean") != null) {
            CompanyClientBean bean = (CompanyClientBean) getIntent().getSerializableExtra("bean");
            etEnterpriseName.setText(bean.getCompanyName());
            etConscientiousName.setText(bean.getChargePerson());
            etConscientiousPhone.setText(bean.getContact());
            //拼接地址
            String site = bean.getProvinceName() + "  " + bean.getCityName() + "  " + bean.getTownName();
            tvBusinessAddress.setText(site);
            // selectID holds the three ids as "provinceId,cityId,townId". For example ids 44, 4403
            // and 440305 give "44,4403,440305", which is later sent as the "district" parameter.
            selectID = bean.getProvinceId() + "," + bean.getCityId() + "," + bean.getTownId();
            etDetailedAddress.setText(bean.getAddress());
        }
    }

    @Override
    protected void initListener() {
        //添加点击监听
        setOnClick(ibBack, tvBusinessAddress, ivAddress, btnNextStep);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back://返回
                finish();
                break;
            case R.id.tvBusinessAddress:
                //选择地区
                ArrayList<Boolean> withAllEntry = new ArrayList<>();
                withAllEntry.add(false);
                withAllEntry.add(false);
                withAllEntry.add(false);

                AddressSelectorDialog.Companion.show(
                        this,
                        new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                return null;
                            }
                        },
                        new Function3<ProvinceModel, ProvinceModel, ProvinceModel, Unit>() {
                            @Override
                            public Unit invoke(ProvinceModel provinceModel, ProvinceModel provinceModel2, ProvinceModel provinceModel3) {
                                // State changes only when all three levels are non-null. A partial
                                // pick leaves the earlier ids and text as they were.
                                if (provinceModel3 != null && provinceModel2 != null && provinceModel != null){
                                    DistrictBean districtBean = new DistrictBean();
                                    districtBean.setId(provinceModel3.getId());
                                    districtBean.setName(provinceModel3.getName());
                                    mSelectDistrict = districtBean;

                                    CityBean cityBean = new CityBean();
                                    cityBean.setId(provinceModel2.getId());
                                    cityBean.setName(provinceModel2.getName());
                                    mSelectCity = cityBean;

                                    ProvinceBean provinceBean = new ProvinceBean();
                                    provinceBean.setId(provinceModel.getId());
                                    provinceBean.setName(provinceModel.getName());
                                    mSelectProvince = provinceBean;

                                    //拼接地址
                                    selectID = mSelectProvince.getId() + "," + mSelectCity.getId() + "," + mSelectDistrict.getId();
                                    String site = mSelectProvince.getName() + " " + mSelectCity.getName() + " " + mSelectDistrict.getName();
                                    tvBusinessAddress.setText(site);
                                }

                                return null;
                            }
                        },
                        withAllEntry, false, 0);
                break;
            case R.id.ivAddress://定位
                // Request code 10 must match the check in onActivityResult, or the returned
                // location is ignored.
                Intent i = new Intent(AddShipperActivity.this, WeiXinLocationActivity.class);
                i.putExtra("type", "2");
                startActivityForResult(i, 10);
                break;
            case R.id.btnNextStep://下一步
                // Nothing is sent unless every check in showChecking passes. Each failure stops at
                // the first bad field.
                if (showChecking()) {
                    HashMap<String, String> headerRequest = new HashMap<>();
                    // Both the add and edit requests carry the current auth token as a "token"
                    // header.
                    headerRequest.put("token", AuthController.Instance().getToken());
                    HashMap<String, String> paramRequest = new HashMap<>();
                    paramRequest.put("client_type", "2");//导入托运商类型
                    paramRequest.put("company_name", etEnterpriseName.getText().toString());//企业名称
                    paramRequest.put("charge_person", etConscientiousName.getText().toString());//负责人
                    paramRequest.put("contact", etConscientiousPhone.getText().toString());//负责人手机
                    paramRequest.put("district", selectID);//所属区
                    paramRequest.put("address", etDetailedAddress.getText().toString());//详细地址
                    // Edit mode adds "client_id" from the original bean and uses the edit endpoint
                    // and command. onHttpResponse tells the two replies apart by that command
                    // code.
                    if (getIntent().getSerializableExtra("bean") != null) {//修改托运商
                        CompanyClientBean bean = (CompanyClientBean) getIntent().getSerializableExtra("bean");
                        paramRequest.put("client_id", bean.getClientId());
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD
                                , RemoteAPI.REQUEST_V4_EDITCOMPANYCLIENT
                                , headerRequest
                                , paramRequest
                                , RemoteAPICmd.REQUEST_V4_EDITCOMPANYCLIENT);
                    } else {//添加托运商
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD
                                , RemoteAPI.REQUEST_V4_ADDCOMPANYCLIENT
                                , headerRequest
                                , paramRequest
                                , RemoteAPICmd.REQUEST_V4_ADDCOMPANYCLIENT);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in a fixed order: enterprise name, contact name, phone, region, detailed
     * address. The first failure returns false. For regex failures the toast is shown here, and
     * for the CheckingUtils helpers only their boolean result is used.
     */
    public boolean showChecking() {
        if (!CheckingUtils.isEmpty(this, etEnterpriseName, StringAPI.CompanyEnterpriseName)) {
            return false;
        } else if (!RegexUtils.isZh(etEnterpriseName.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyEnterpriseNameErr);
            return false;
        }

        if (!CheckingUtils.isLength(this, etEnterpriseName, StringAPI.CompanyEnterpriseNameLen, 5, 30)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etConscientiousName, StringAPI.CompanyContactName)) {
            return false;
        }
        // The contact name must be 2 to 18 characters long before RegexUtils.isName is applied to
        // the trimmed text.
        if (!CheckingUtils.isLength(this, etConscientiousName, StringAPI.CompanyContactNameLen, 2, 18)) {
            return false;
        }
        if (!RegexUtils.isName(etConscientiousName.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyContactNameErr);
            return false;
        }

        if (!CheckingUtils.isEmpty(this, etConscientiousPhone, StringAPI.CompanyContact)) {
            return false;
        }
        // A minimum and maximum of 11 require exactly 11 characters. Only then is
        // RegexUtils.isMobileSimple applied.
        if (!CheckingUtils.isLength(this, etConscientiousPhone, StringAPI.CompanyContactLen, 11, 11)) {
            return false;
        }
        if (!RegexUtils.isMobileSimple(etConscientiousPhone.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyContactErr);
            return false;
        }

        // The region is checked through the TextView's text, which the dialog, the coordinate
        // lookup or the edit bean fills in.
        if (!CheckingUtils.isEmpty(this, tvBusinessAddress, StringAPI.CARCorporateAddress)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etDetailedAddress, StringAPI.CARDetailedAddress)) {
            return false;
        }
        // A lower bound of 0 means only the upper limit of 80 characters applies.
        if (!CheckingUtils.isLength(this, etDetailedAddress, StringAPI.CARDetailedAddressLen, 0, 80)) {
            return false;
        }
        // The trimmed address passes if RegexUtils.isTruck accepts it or if it contains a hyphen.
        // Any text with "-" is therefore accepted whatever isTruck returns.
        if (!(RegexUtils.isTruck(etDetailedAddress.getText().toString().trim())
                || etDetailedAddress.getText().toString().trim().contains("-"))) {
            ToastUtils.showLongToast(this, StringAPI.CARDetailedAddressErr);
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with a non-null Intent is handled. resultCode is not checked, so
        // any returned data is used.
        if (requestCode == 10 && data != null) {
            try {
                // These starting values are always replaced by the getDoubleExtra calls below.
                Double longitude = 0.0;
                Double latitude = 0.0;

                // When the location screen returns a "name", it replaces whatever the user typed
                // as the detailed address.
                if (data.getStringExtra("name") != null) {
                    String destination = data.getStringExtra("name");
                    etDetailedAddress.setText(destination);
                }

                // A missing coordinate falls back to 1.0, so the lookup is still sent, for example
                // with lng "1.0" and lat "1.0".
                longitude = data.getDoubleExtra("longitude", 1.0);
                latitude = data.getDoubleExtra("latitude", 1.0);

                getCoordinateAddr(longitude, latitude);

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts the coordinates as decimal strings, so 113.94 becomes "113.94". The reply arrives in
     * onHttpResponse under REQUEST_V4_COORDINATEADDR and fills the region fields.
     */
    private void getCoordinateAddr(double lng, double lat) {
        HashMap<String, String> headerRequest = new HashMap<>();
        headerRequest.put("token", AuthController.Instance().getToken());
        HashMap<String, String> paramRequest = new HashMap<>();
        paramRequest.put("lng", String.valueOf(lng));
        paramRequest.put("lat", String.valueOf(lat));
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD
                , RemoteAPI.REQUEST_V4_COORDINATEADDR
                , headerRequest
                , paramRequest
                , RemoteAPICmd.REQUEST_V4_COORDINATEADDR);
    }

    @Override
    protected void onHttpResponse(int cmd, String response) {
        try {
            // The reply is parsed twice: as a JSONObject to read "message" and "data", and by Gson
            // into ResponseInfo for the status. A JSONException is caught and printed.
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            // The loading dialog is dismissed before the branch on the command code, so every
            // handled reply clears it.
            dismissLoadingDialog();
            if (cmd == RemoteAPICmd.REQUEST_V4_ADDCOMPANYCLIENT) {//托运商
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                // Status 1 counts as success and closes the screen. Any other status, or a null
                // ResponseInfo, shows the server's "message" and keeps the form open.
                if (info != null && info.getStatus() == 1) {
                    finish();
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            } else if (cmd == RemoteAPICmd.REQUEST_V4_EDITCOMPANYCLIENT) {//修改托运商
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    finish();
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            } else if (cmd == RemoteAPICmd.REQUEST_V4_COORDINATEADDR) {//地址
                ResponseInfo info = gson.fromJson(response, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    // The "data" field is parsed into CoordinateAddBean. Its ids are passed
                    // through String.valueOf because the bean setters take strings.
                    CoordinateAddBean addBean = gson.fromJson(jsonObject.getString("data"), CoordinateAddBean.class);
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setId(String.valueOf(addBean.getTownId()));
                    districtBean.setName(addBean.getTownName());
                    mSelectDistrict = districtBean;

                    CityBean cityBean = new CityBean();
                    cityBean.setId(String.valueOf(addBean.getCityId()));
                    cityBean.setName(addBean.getCityName());
                    mSelectCity = cityBean;

                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setId(String.valueOf(addBean.getProvinceId()));
                    provinceBean.setName(addBean.getProvinceName());
                    mSelectProvince = provinceBean;

                    //拼接地址
                    String site = mSelectProvince.getName() + " " + mSelectCity.getName() + " " + mSelectDistrict.getName();
                    // The id string uses the same comma-separated format as the dialog path, so
                    // the submit code does not care which path set it.
                    selectID = mSelectProvince.getId() + "," + mSelectCity.getId() + "," + mSelectDistrict.getId();
                    tvBusinessAddress.setText(site);

                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Error responses are ignored: no toast is shown and the screen stays open.
     */
    @Override
    protected void onHttpErrorResponse(int cmd, String response) {

    }
}
