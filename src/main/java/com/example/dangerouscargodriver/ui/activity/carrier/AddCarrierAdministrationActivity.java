/*
 * Lets a user add or edit a carrier client record with company name, contact, phone, business
 * region, detailed address and a list of from/to city routes. onCreate fills the form from a
 * ClientDetailMode passed as the "bean" extra, or starts with one blank route row. The adapter's
 * click callbacks open province/city pickers and write "name=id" text into the tapped row.
 * SaveEdit splits that text back into the row's AddLineBean. The region picker and the
 * map-location lookup both set selectID, and the next-step button validates with showChecking,
 * posts the form as JSON and closes on success.
 */
package com.example.dangerouscargodriver.ui.activity.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.GsonUtils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.AddLineAddressAdapter;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AddLineBean;
import com.example.dangerouscargodriver.bean.AddressInfo;
import com.example.dangerouscargodriver.bean.ClientDetailMode;
import com.example.dangerouscargodriver.bean.CoordinateAddBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.control.WeiXinLocationActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.TipPopupWindow;
import com.example.dangerouscargodriver.view.address.ProvinceCityDistrictPickerPopupWindow;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's SaveEditListener so route rows can report their text back here, and
 * View.OnClickListener for the header and form controls registered in initListener.
 */
public class AddCarrierAdministrationActivity extends HttpRequestActivity implements AddLineAddressAdapter.SaveEditListener, View.OnClickListener {
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    //省
    private ProvinceBean mSelectProvince = null;
    //市
    private CityBean mSelectCity = null;
    //区
    private DistrictBean mSelectDistrict = null;
    //省
    private ProvinceBean mSelectStartProvince = null;
    //市
    private CityBean mSelectStartCity = null;
    //区
    private DistrictBean mSelectStartDistrict = null;
    //省
    private ProvinceBean mSelectEndProvince = null;
    //市
    private CityBean mSelectEndCity = null;
    //区
    private DistrictBean mSelectEndDistrict = null;
    /**
     * Reused holders for the latest start and end city picks: the name is "province city" and the
     * id is the city id, not the district id.
     */
    private AddressInfo mSelectStartAddressInfo = null;
    private AddressInfo mSelectEndAddressInfo = null;

    /**
     * Comma-joined province, city and district ids sent as the "district" parameter; it stays
     * empty until edit-mode prefill, the region picker or the location lookup sets it.
     */
    private String selectID = "";

    /**
     * Text views of the route row whose from or to cell was tapped last; the picker callbacks and
     * SaveEdit both write into them, so they must be set before either runs.
     */
    private TextView edStartStation;
    private TextView edEndStation;

    EditText etEnterpriseName;
    EditText etConscientiousName;
    EditText etConscientiousPhone;
    TextView tvBusinessAddress;
    EditText etDetailedAddress;
    TextView tvAddLine;
    ImageView ivAddress;
    TextView tvLineNum;
    RecyclerView rvList;
    TextView btnNextStep;
    /**
     * Route rows shown by the adapter; every add or remove below is followed by
     * notifyDataSetChanged and a refresh of the count label.
     */
    private List<AddLineBean> datasBeans;
    private AddLineAddressAdapter mAddLineAddressAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(AddCarrierAdministrationActivity.class);
        setContentView(R.layout.activity_add_carrier_administration);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        etEnterpriseName = findViewById(R.id.etEnterpriseName);
        etConscientiousName = findViewById(R.id.etConscientiousName);
        etConscientiousPhone = findViewById(R.id.etConscientiousPhone);
        tvBusinessAddress = findViewById(R.id.tvBusinessAddress);
        etDetailedAddress = findViewById(R.id.etDetailedAddress);
        ivAddress = findViewById(R.id.ivAddress);
        tvLineNum = findViewById(R.id.tvLineNum);
        rvList = findViewById(R.id.rvList);
        tvAddLine = findViewById(R.id.tvAddLine);
        btnNextStep = findViewById(R.id.btnNextStep);
        // Runs after the findViewById calls because it passes these view fields to setOnClick.
        initListener();
        // The title depends only on whether a "bean" extra exists: edit title if present, add
        // title otherwise.
        headTitle.setText(getIntent().getSerializableExtra("bean")==null?"添加专线":"编辑专线");
        mSelectStartAddressInfo=new AddressInfo();
        mSelectEndAddressInfo=new AddressInfo();
        datasBeans=new ArrayList<>();
        if (getIntent().getSerializableExtra("bean")!=null){
            // Edit mode: every form field and the route list are prefilled from the passed client.
            ClientDetailMode clientDetail = (ClientDetailMode) getIntent().getSerializableExtra("bean");
            etEnterpriseName.setText(clientDetail.getCompany_name());
            etConscientiousName.setText(clientDetail.getContact());
            etConscientiousPhone.setText(clientDetail.getPhone());
            tvBusinessAddress.setText(clientDetail.getProvince_name() + "  " + clientDetail.getCity_name() + "  " + clientDetail.getTown_name());
            // Rebuilds the same id triple the region picker would produce; for example, ids 3, 45
            // and 678 give "3,45,678".
            selectID = clientDetail.getProvince_id() + "," + clientDetail.getCity_id() + "," + clientDetail.getTown_id();
            etDetailedAddress.setText(clientDetail.getAddress());
            // Only city names and ids are copied into each row; when the client has no routes,
            // edit mode starts with an empty list rather than one blank row.
            if (clientDetail.getRoutes()!=null && clientDetail.getRoutes().size()!=0){
                for (int i=0;i<clientDetail.getRoutes().size();i++){
                AddLineBean addLineBean=new AddLineBean();
                addLineBean.setFrom_name(clientDetail.getRoutes().get(i).getFrom_city_name());
                addLineBean.setTo_name(clientDetail.getRoutes().get(i).getTo_city_name());
                addLineBean.setFrom_id(clientDetail.getRoutes().get(i).getFrom_city_id());
                addLineBean.setTo_id(clientDetail.getRoutes().get(i).getTo_city_id());
                datasBeans.add(addLineBean);
            }
            }
        }else{
            // Add mode starts with one blank row so the user has somewhere to enter the first
            // route.
            AddLineBean addLineBean=new AddLineBean();
            datasBeans.add(addLineBean);
        }

        tvLineNum.setText("专线线路(" + datasBeans.size() +"/10)");
        // The add-route control hides once the list reaches ten rows: 9 rows leave it visible and
        // 10 hide it.
        if (datasBeans.size()>9){
            tvAddLine.setVisibility(View.GONE);
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setItemAnimator(new DefaultItemAnimator());
        mAddLineAddressAdapter = new AddLineAddressAdapter(AddCarrierAdministrationActivity.this, datasBeans, new AddLineAddressAdapter.Click() {
            @Override
            public void onClickFrom(View view, int index, TextView tvFrom) {
                // The index argument is not used; the target row is identified only by the text
                // view stored here.
                edStartStation = tvFrom;
                // The picker is seeded with the last start selection, which is shared by all rows,
                // so it opens on whatever any row picked last.
                ProvinceCityDistrictPickerPopupWindow districtPickerPopupWindow = new ProvinceCityDistrictPickerPopupWindow(AddCarrierAdministrationActivity.this, mSelectStartProvince, mSelectStartCity, mSelectStartDistrict, "line", "",1);
                districtPickerPopupWindow.setOnClickListener(new ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district) {
                        // An incomplete pick is ignored; the district is neither required nor
                        // stored for route endpoints.
                        if (city == null || province == null) {
                            //区域选择不完整

                        } else {
                            mSelectStartCity = city;
                            mSelectStartProvince = province;
                            String address = mSelectStartProvince.getName() + " " + mSelectStartCity.getName();
                            mSelectStartAddressInfo.setName(address);
                            mSelectStartAddressInfo.setId(mSelectStartCity.getId());
                            // Writes "province city=cityId" so that SaveEdit can split on '=' to
                            // recover the name and the id.
                            edStartStation.setText(mSelectStartAddressInfo.getName() + "=" + mSelectStartAddressInfo.getId() + "");
                        }
                    }
                });
                districtPickerPopupWindow.initPop();
            }

            @Override
            public void onClickTo(View view, int index, TextView tvTo) {
                // Mirrors onClickFrom for the destination cell, using the separate end-selection
                // fields.
                edEndStation = tvTo;
                ProvinceCityDistrictPickerPopupWindow districtPickerPopupWindow = new ProvinceCityDistrictPickerPopupWindow(AddCarrierAdministrationActivity.this, mSelectEndProvince, mSelectEndCity, mSelectEndDistrict, "line", "",1);
                districtPickerPopupWindow.setOnClickListener(new ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district) {
                        if ( city == null ||  province == null) {
                            //区域选择不完整
                        } else {
                            mSelectEndCity = city;
                            mSelectEndProvince = province;
                            String address = mSelectEndProvince.getName() + " " + mSelectEndCity.getName();
                            mSelectEndAddressInfo.setName(address);
                            mSelectEndAddressInfo.setId(mSelectEndCity.getId());
                            edEndStation.setText(mSelectEndAddressInfo.getName() + "=" + mSelectEndAddressInfo.getId() + "");
                        }
                    }
                });
                districtPickerPopupWindow.initPop();
            }

            @Override
            public void onClickDelete(View view, final  int index) {
                try {
                    // The row is removed only when the user confirms in the popup, using the index
                    // captured when delete was tapped.
                    TipPopupWindow tipPopupWindow = new TipPopupWindow(AddCarrierAdministrationActivity.this, "确定删除线路","取消","确定");
                    tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                        @Override
                        public void onInput() {
                            datasBeans.remove(index);
                            // Deleting can bring the count back under ten, so the add control is
                            // shown again.
                            if (datasBeans.size()>9){
                                tvAddLine.setVisibility(View.GONE);
                            }else{
                                tvAddLine.setVisibility(View.VISIBLE);
                            }
                            mAddLineAddressAdapter.notifyDataSetChanged();
                            tvLineNum.setText("专线线路(" + datasBeans.size() +"/10)");
                        }
                    });
                    tipPopupWindow.showPopupWindow();
                }catch (IndexOutOfBoundsException e){
                    e.printStackTrace();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        rvList.setAdapter(mAddLineAddressAdapter);
    }

    @Override
    protected void initListener() {
        // Every registered view is dispatched by id in onClick.
        setOnClick(ibBack, tvBusinessAddress, ivAddress, tvAddLine, btnNextStep);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tvBusinessAddress:
                // Mode 3 is the business-region picker; unlike route picks, it requires a district
                // as well.
                ProvinceCityDistrictPickerPopupWindow districtPickerPopupWindow = new ProvinceCityDistrictPickerPopupWindow(AddCarrierAdministrationActivity.this, mSelectProvince, mSelectCity, mSelectDistrict,"","",3);
                districtPickerPopupWindow.setOnClickListener(new ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener() {
                    @Override
                    public void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district) {
                        if (district == null || city == null || province == null) {

                            //区域选择不完整
                        } else {
                            mSelectDistrict = district;
                            mSelectCity = city;
                            mSelectProvince = province;
                            // Stores the ids for submission and shows the names; both come from
                            // the same confirmed pick.
                            selectID = mSelectProvince.getId() + "," + mSelectCity.getId() + "," + mSelectDistrict.getId();
                            String address = mSelectProvince.getName() + " " + mSelectCity.getName() + " " + mSelectDistrict.getName();
                            tvBusinessAddress.setText(address);
                        }
                    }
                });
                districtPickerPopupWindow.initPop();
                break;
            case R.id.tvAddLine:
                // Appends a blank row, then updates the count label and hides the add control at
                // ten rows.
                AddLineBean addLineBean=new AddLineBean();
                datasBeans.add(addLineBean);
                mAddLineAddressAdapter.notifyDataSetChanged();
                tvLineNum.setText("专线线路(" + datasBeans.size() +"/10)");
                if (datasBeans.size()>9){
                    tvAddLine.setVisibility(View.GONE);
                }else{
                    tvAddLine.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnNextStep:
                // Nothing is sent unless every validation in showChecking passes.
                if (showChecking()) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("client_type", "1");
                    param.put("company_name", etEnterpriseName.getText().toString());
                    param.put("contact", etConscientiousName.getText().toString());
                    param.put("phone", etConscientiousPhone.getText().toString());
                    param.put("district", selectID);
                    param.put("address", etDetailedAddress.getText().toString());
                    // Only rows with both from and to ids filled in are sent; half-filled or blank
                    // rows are dropped without a message.
                    List<AddLineBean> list=new ArrayList<>();
                    if (datasBeans!=null && datasBeans.size()!=0){
                        for (int i=0;i<datasBeans.size();i++){
                            if (datasBeans.get(i).getFrom_id()!=null && !datasBeans.get(i).getFrom_id().equals("")){
                                if (datasBeans.get(i).getTo_id()!=null && !datasBeans.get(i).getTo_id().equals("")){
                                    // The flat key uses the row's position in datasBeans, so with
                                    // rows 0 and 2 complete and row 1 missing its destination, the
                                    // keys are routes[0] and routes[2], and the routes list holds
                                    // two entries.
                                    param.put("routes["+i+"][from_id]", datasBeans.get(i).getFrom_id());
                                    AddLineBean addLineBean1=new AddLineBean();
                                    addLineBean1.setFrom_id(datasBeans.get(i).getFrom_id());
                                    addLineBean1.setTo_id(datasBeans.get(i).getTo_id());
                                list.add(addLineBean1);
                                }
                            }
                        }
                        // The "routes" entry is added only when datasBeans is non-empty, so an
                        // empty route list sends no routes key at all.
                        param.put("routes",list);
                    }
                    if (getIntent().getSerializableExtra("bean")!=null){
                        ClientDetailMode clientDetail = (ClientDetailMode) getIntent().getSerializableExtra("bean");
                        // client_id is the only request field that separates an edit from a new
                        // client.
                        param.put("client_id", clientDetail.getClient_id());
                    }
                    // The whole map is serialized to one JSON body; this activity closes only on
                    // the success callback.
                    HttpClient.request(Api.getApiService().saveClient(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(param))),
                            new MyCallBack<Object>(AddCarrierAdministrationActivity.this) {
                                @Override
                                public void onSuccess(Object model) {
                                    finish();
                                }
                            });
                }
                break;
            case R.id.ivAddress:
                // Opens the map location screen; request code 10 is the one onActivityResult
                // checks for.
                Intent intent1 = new Intent(AddCarrierAdministrationActivity.this, WeiXinLocationActivity.class);
                intent1.putExtra("type","2");
                startActivityForResult(intent1, 10);
                break;

        }
    }

    /**
     * Runs the checks in a fixed order and returns false at the first failure. Only the regex
     * failures show a toast from this method.
     */
    public boolean showChecking() {
        if (!CheckingUtils.isEmpty(this, etEnterpriseName, StringAPI.CompanyEnterpriseName)) {
            return false;
        }
        // The company name is checked against isZh before its 5–30 length range is checked.
        if (!RegexUtils.isZh(etEnterpriseName.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyEnterpriseNameErr);
            return false;
        }
        if (!CheckingUtils.isLength(this, etEnterpriseName, StringAPI.CompanyEnterpriseNameLen, 5, 30)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etConscientiousName, StringAPI.CompanyContactName)) {
            return false;
        }
        // The contact name is checked for a 2–18 length range before its isName format check, the
        // reverse of the company-name order.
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
        // With minimum and maximum both 11, the phone must be exactly eleven characters before the
        // mobile-format check runs.
        if (!CheckingUtils.isLength(this, etConscientiousPhone, StringAPI.CompanyContactLen, 11, 11)) {
            return false;
        }
        if (!RegexUtils.isMobileSimple(etConscientiousPhone.getText().toString().trim())) {
            ToastUtils.showLongToast(this, StringAPI.CompanyContactErr);
            return false;
        }

        if (!CheckingUtils.isEmpty(this, tvBusinessAddress, StringAPI.CARCorporateAddress)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etDetailedAddress, StringAPI.CARDetailedAddress)) {
            return false;
        }
        if (!CheckingUtils.isLength(this, etDetailedAddress, StringAPI.CARDetailedAddressLen, 0, 80)) {
            return false;
        }
        // The detailed address is accepted if it matches isTruck or, failing that, contains a '-';
        // only when both fail is it rejected.
        if (!RegexUtils.isTruck(etDetailedAddress.getText().toString().trim())) {
            if (!etDetailedAddress.getText().toString().trim().contains("-")) {
                ToastUtils.showLongToast(this, StringAPI.CARDetailedAddressErr);
                return false;
            }
        }


        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location screen's result is handled, and only when it returned data.
        if (requestCode == 10 && data != null) {
            try {
                Double longitude=0.0;
                Double latitude=0.0;
                // The returned place name, when present, replaces the detailed address text.
                if (data.getStringExtra("name")!=null){
                    String str=data.getStringExtra("name");
                    etDetailedAddress.setText(str);
                }
                // Missing coordinates fall back to 1L widened to 1.0, and that value is still sent
                // for reverse lookup.
                longitude = data.getDoubleExtra("longitude", 1L);
                latitude = data.getDoubleExtra("latitude", 1L);
                getCoordinateAddr(longitude, latitude);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Reverse-looks up the region for a coordinate pair; the reply arrives in onHttpResponse under
     * the REQUEST_V4_COORDINATEADDR command.
     */
    private void getCoordinateAddr(double longitude, double latitude) {
        HashMap<String, String> headers = new HashMap<>();
        // The current auth token goes in a "token" header, and the coordinates are sent as decimal
        // strings.
        headers.put("token", AuthController.Instance().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("lng", String.valueOf(longitude));
        params.put("lat", String.valueOf(latitude));
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_COORDINATEADDR, headers, params, RemoteAPICmd.REQUEST_V4_COORDINATEADDR);
    }

    @Override
    public void SaveEdit(int index, String text, String type) {
        try {
            if (type.equals("1")){
                String[] str = text.split("[=]");
                // With text lacking '=', such as "Beijing", the name is stored, then str[1] throws
                // and is caught, so the id and the text view stay unchanged.
                datasBeans.get(index).setFrom_name(str[0]);
                datasBeans.get(index).setFrom_id(str[1]);
                // If no cell has been tapped yet, edStartStation is null and the resulting
                // exception is caught by the generic handler below.
                edStartStation.setText(str[0]);
            }else if (type.equals("2")){
                String[] str = text.split("[=]");
                datasBeans.get(index).setTo_name(str[0]);
                datasBeans.get(index).setTo_id(str[1]);
                edEndStation.setText(str[0]);
            }
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onHttpResponse(int cmd, String response) {
        try {
            JSONObject json = new JSONObject(response);
            Gson gJson = new Gson();
            // The loading dialog is dismissed only after the body has parsed as JSON.
            dismissLoadingDialog();
            // A status of 1 closes the screen; any other status shows the server's message.
            if (cmd == RemoteAPICmd.REQUEST_V4_ADDCOMPANYCLIENT) {
                ResponseInfo info = gJson.fromJson(response, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    finish();
                } else {
                    ToastUtils.showLongToast(this, json.getString("message"));
                }
            }  else if (cmd == RemoteAPICmd.REQUEST_V4_COORDINATEADDR) {
                ResponseInfo info = gJson.fromJson(
                        response, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    // Turns the lookup result into district, city and province beans with ids
                    // converted to strings.
                    CoordinateAddBean coordinateAddBean = gJson.fromJson(json.getString("data"), CoordinateAddBean.class);
                    DistrictBean districtBean = new DistrictBean();
                    districtBean.setId(String.valueOf(coordinateAddBean.getTownId()));
                    districtBean.setName(coordinateAddBean.getTownName());
                    // The result is stored in the start-station fields, so the next origin picker
                    // opens on it, while the business-region fields are left unchanged.
                    mSelectStartDistrict = districtBean;
                    CityBean cityBean = new CityBean();
                    cityBean.setId(String.valueOf(coordinateAddBean.getCityId()));
                    cityBean.setName(coordinateAddBean.getCityName());
                    mSelectStartCity = cityBean;
                    ProvinceBean provinceBean = new ProvinceBean();
                    provinceBean.setId(String.valueOf(coordinateAddBean.getProvinceId()));
                    provinceBean.setName(coordinateAddBean.getProvinceName());
                    mSelectStartProvince = provinceBean;
                    String address = mSelectStartProvince.getName() + " " + mSelectStartCity.getName() + " " + mSelectStartDistrict.getName();
                    // Overwrites selectID and the region text, replacing any earlier picker
                    // choice.
                    selectID = mSelectStartProvince.getId() + "," + mSelectStartCity.getId() + "," + mSelectStartDistrict.getId();
                    tvBusinessAddress.setText(address);
                } else {
                    ToastUtils.showLongToast(this, json.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onHttpErrorResponse(int cmd, String message) {
        // Errors only dismiss the loading dialog; nothing else is shown here.
        dismissLoadingDialog();
    }
}
