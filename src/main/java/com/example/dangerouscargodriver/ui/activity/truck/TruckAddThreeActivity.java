/*
 * Runs the third step of adding or editing a truck: a list of insurance rows that the user fills
 * in and then submits together with the truck data handed over by the earlier step. The rows live
 * in datasBeans, which is shared with AddInsureAdapter; adapter callbacks open pickers that write
 * "name=id" text into the clicked row's views, and SaveEdit copies edited values back into the row
 * beans. onCreate registers the save observer, requests the insure_class attribute list and fills
 * the rows from a list kept by the previous-step button, from the truck being edited, or with one
 * empty row. Submit checks the rows, builds one request map and calls the ViewModel save, whose
 * LiveData reply opens the next screen and closes the earlier steps.
 */
package com.example.dangerouscargodriver.ui.activity.truck;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvefen.dlctreeselector.DialogStyle;
import com.ralvefen.dlctreeselector.SelectDialog;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.AddInsureAdapter;
import com.example.dangerouscargodriver.base.help.ClickQuick;
import com.example.dangerouscargodriver.bean.AddTruckOneBean;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.InsureBean;
import com.example.dangerouscargodriver.bean.SgClass;
import com.example.dangerouscargodriver.bean.TruckInfoBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.DateUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.SinglePickerViewUtil;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.view.TipPopupWindow;
import com.example.dangerouscargodriver.viewmodel.TruckAddThreeViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts both as the adapter's SaveEdit receiver and as the click handler for the header and bottom
 * buttons, so row edits and submit work on the same datasBeans list.
 */
public class TruckAddThreeActivity extends HttpRequestActivity implements AddInsureAdapter.SaveEditListener, View.OnClickListener {

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    RecyclerView rvList;
    TextView tvAddLine;
    FrameLayout flAdd;
    NestedScrollView sv;
    TextView btnPreviousStep;
    TextView btnSubmitReview;

    /**
     * This is the upper bound on insurance rows, set from the size of the insure_class list. It
     * stays 0 until that reply arrives, and while it is 0 the add button is not limited.
     */
    private int max;
    /**
     * Holds the insurance rows. The same list object is handed to AddInsureAdapter, so every add
     * or remove here must be followed by a notify call for the list on screen to match.
     */
    private List<InsureBean> datasBeans;
    private AddInsureAdapter mAddInsureAdapter;
    /**
     * Holds the id of the last insurance class picked in either picker; the rows themselves get
     * their ids through SaveEdit.
     */
    private String mInsureClass = "";
    private String mInsureCompany = "";
    private TruckAddThreeViewModel mViewModel;
    private SelectDialog insureClassDialog, insureCompanyDialog;
    /**
     * Holds the views of the row clicked most recently, set by the adapter callbacks. The pickers,
     * built once, write through these fields, so their output always lands in the current row.
     */
    private TextView insure_class, insure_company;
    private LinearLayout layout;
    /**
     * Is "" at the start of a submit, "1" after a date-order failure and null after any date pick;
     * only the submit check reads it.
     */
    private String error = "";
    private Date mStartDate = null, mEndDate = null;
    /**
     * Is static so TruckAddOneActivity or TruckAddTwoActivity code can close this screen, and weak
     * so the static field alone does not keep a finished activity in memory.
     */
    private static WeakReference<TruckAddThreeActivity> sActivityRef;

    /**
     * Finishes the current instance if one is still held; does nothing when the screen was never
     * opened or has been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initHttpComponent(TruckAddThreeActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_add_three);

        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        rvList = findViewById(R.id.rvList);
        tvAddLine = findViewById(R.id.tvAddLine);
        flAdd = findViewById(R.id.fl_add);
        sv = findViewById(R.id.sv);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);

        initListener();

        // Publishes this instance for finishActivity as soon as the screen is created.
        sActivityRef = new WeakReference(this);
        mViewModel = new ViewModelProvider(this).get(TruckAddThreeViewModel.class);
        createObserver();
        mViewModel.attrList();
        headTitle.setText("添加车辆");
        datasBeans = new ArrayList<>();
        // Sends the insure_class request before any row is clicked, so insure_class is still null
        // when the reply arrives and onHttpResponse stores the list size in max instead of opening
        // a picker.
        showAttr("insure_class", "1");//保险类型数据
        // A non-null static list means the user pressed the previous-step button earlier, so those
        // rows are reused as they were rather than rebuilt from the intent.
        if (RemoteAPICmd.INSUREBEAN != null) {
            datasBeans = RemoteAPICmd.INSUREBEAN;
        } else {
            // In edit mode each saved insurance entry of the truck becomes one row; a truck with
            // no entries, and the add mode, both start with a single empty row.
            if (getIntent().getSerializableExtra("editTruck") != null) {
                headTitle.setText("编辑车辆");
                TruckInfoBean truckInfoBean = (TruckInfoBean) getIntent().getSerializableExtra("editTruck");
                if (new DlcTextUtils().isNotEmpty(truckInfoBean.getInsure())) {
                    for (int i = 0; i < truckInfoBean.getInsure().size(); i++) {
                        InsureBean insureBean = new InsureBean();
                        // The company id and name are copied only when a company id exists, so a
                        // row without one keeps the bean's own defaults.
                        if (truckInfoBean.getInsure().get(i).getInsureCompany() != null) {
                            insureBean.setInsure_company_name(truckInfoBean.getInsure().get(i).getInsureCompanyName());
                            insureBean.setInsure_company(truckInfoBean.getInsure().get(i).getInsureCompany());
                        }
                        insureBean.setInsure_class_name(truckInfoBean.getInsure().get(i).getInsureClassName());
                        insureBean.setInsure_class(truckInfoBean.getInsure().get(i).getInsureClass());
                        insureBean.setInsure_no(truckInfoBean.getInsure().get(i).getInsureCode());
                        if (truckInfoBean.getInsure().get(i).getEndTime() != 0) {
                            // Timestamps with exactly 10 digits are taken as seconds and
                            // multiplied by 1000; any other length is passed on as milliseconds.
                            // For example 1600000000 has 10 digits and becomes 1600000000000,
                            // while 1600000000000 has 13 and is used unchanged. A zero time is
                            // skipped and leaves the date field unset.
                            if (String.valueOf(truckInfoBean.getInsure().get(i).getEndTime()).length() != 10) {
                                insureBean.setInsure_end(DateUtils.getDateToString(truckInfoBean.getInsure().get(i).getEndTime(), "yyyy-MM-dd"));
                            } else {
                                insureBean.setInsure_end(DateUtils.getDateToString(truckInfoBean.getInsure().get(i).getEndTime() * 1000, "yyyy-MM-dd"));
                            }
                        }
                        if (truckInfoBean.getInsure().get(i).getStartTime() != 0) {
                            if (String.valueOf(truckInfoBean.getInsure().get(i).getStartTime()).length() != 10) {
                                insureBean.setInsure_start(DateUtils.getDateToString(truckInfoBean.getInsure().get(i).getStartTime(), "yyyy-MM-dd"));
                            } else {
                                insureBean.setInsure_start(DateUtils.getDateToString(truckInfoBean.getInsure().get(i).getStartTime() * 1000, "yyyy-MM-dd"));
                            }
                        }
                        datasBeans.add(insureBean);
                    }
                } else {
                    InsureBean insureBean = new InsureBean();
                    datasBeans.add(insureBean);
                }
            } else {
                InsureBean insureBean = new InsureBean();
                datasBeans.add(insureBean);
            }
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Each callback receives the row position and that row's views from the adapter; this
        // activity only opens pickers or the delete prompt and never edits the row bean directly
        // here.
        mAddInsureAdapter = new AddInsureAdapter(this, datasBeans, new AddInsureAdapter.Click() {
            @Override
            public void onClickInsureClass(View view, int p, TextView insure_class_v, LinearLayout linearLayout) {
                KeyboardUtils.hideKeyBoard(TruckAddThreeActivity.this, view);
                // The class row's layout is remembered too, because SaveEdit type "1" makes it
                // visible after a class is chosen.
                insure_class = insure_class_v;
                layout = linearLayout;
                // The dialog is built only on the first click and reused after that, so its data
                // is read from the ViewModel when it is built.
                if (insureClassDialog == null) {
                    insureClassDialog = new SelectDialog().builder(new Function1<SelectDialog<SgClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<SgClass> dialog) {
                            dialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("保险类型");
                                    return null;
                                }
                            });
                            dialog.setData(mViewModel.getMInsureClassArray());
                            dialog.setTreeArray(false);
                            dialog.setSpanCount(2);
                            dialog.setMaximum(1);
                            dialog.setDialogStyle(DialogStyle.BOTTOM);
                            // Only one item can be picked (maximum 1), so index 0 is the choice;
                            // the text is written as "name=id", for example "Cargo=12", the shape
                            // SaveEdit type "1" splits.
                            dialog.setBackchickList(new Function1<ArrayList<SgClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<SgClass> arrayList) {
                                    mInsureClass = arrayList.get(0).getClass_id().toString();
                                    insure_class.setText(arrayList.get(0).getClass_name() + "=" + mInsureClass);
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                insureClassDialog.show(getSupportFragmentManager(), "insureClassDialog");
            }

            @Override
            public void onClickInsureCompany(View view, int p, TextView insure_company_v) {
                insure_company = insure_company_v;
                // Built once and reused, like the class dialog; unlike that handler, this one does
                // not hide the keyboard or keep a layout.
                if (insureCompanyDialog == null) {
                    insureCompanyDialog = new SelectDialog().builder(new Function1<SelectDialog<SgClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<SgClass> dialog) {
                            dialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("保险公司");
                                    return null;
                                }
                            });
                            dialog.setData(mViewModel.getMInsureCompanyArray());
                            dialog.setTreeArray(false);
                            dialog.setMaximum(1);
                            dialog.setDialogStyle(DialogStyle.BOTTOM);
                            dialog.setSpanCount(2);
                            dialog.setBackchickList(new Function1<ArrayList<SgClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<SgClass> arrayList) {
                                    // Writes "name=id" to the clicked company view, the shape
                                    // SaveEdit type "3" splits into id and name.
                                    mInsureCompany = arrayList.get(0).getClass_id().toString();
                                    insure_company.setText(arrayList.get(0).getClass_name() + "=" + mInsureCompany);
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                insureCompanyDialog.show(getSupportFragmentManager(), "insureCompanyDialog");
            }

            @Override
            public void onClickInsureStart(View v, int p, TextView insure_start) {
                KeyboardUtils.hideKeyBoard(TruckAddThreeActivity.this, v);
                showCalendarColorScheme(insure_start, "start");
            }

            @Override
            public void onClickInsureEnd(View v, int p, TextView insure_end) {
                KeyboardUtils.hideKeyBoard(TruckAddThreeActivity.this, v);
                showCalendarColorScheme(insure_end, "end");
            }

            @Override
            public void onClickDelete(View v, int p) {
                try {
                    KeyboardUtils.hideKeyBoard(TruckAddThreeActivity.this, v);
                    TipPopupWindow tipPopupWindow = new TipPopupWindow(TruckAddThreeActivity.this, "确定删除保险信息", "取消", "确定");
                    tipPopupWindow.setInputListener(new TipPopupWindow.onInputListener() {
                        @Override
                        public void onInput() {
                            datasBeans.remove(p);
                            // Shows the add button again once the row count falls below max. With
                            // max = 3, deleting down to 2 rows makes it visible, while 3 rows keep
                            // it hidden. While max is 0 the button always stays visible.
                            if (max > 0 && datasBeans.size() > max - 1) {
                                flAdd.setVisibility(View.GONE);
                            } else {
                                flAdd.setVisibility(View.VISIBLE);
                            }
                            mAddInsureAdapter.notifyDataSetChanged();
                        }
                    });
                    tipPopupWindow.showPopupWindow();
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvList.setAdapter(mAddInsureAdapter);
    }

    /**
     * Posts a single type-to-data pair with the auth token header. The reply comes back through
     * onHttpResponse under REQUEST_V4_HOME_ATTR_LIST.
     */
    public void showAttr(String type, String data) {
        Map<String, String> mHeaders = new HashMap<>();
        mHeaders.put("token", AuthController.Instance().getToken());
        Map<String, String> mapPair = new HashMap<>();
        mapPair.put(type, data);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_ATTR_LIST, mHeaders, mapPair, RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST);
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, tvAddLine, btnPreviousStep, btnSubmitReview);
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyBoard(this, v);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnSubmitReview:

                // The truck fields come from the "oneBean" extra; a missing extra makes the getter
                // calls below throw.
                AddTruckOneBean oneBean = (AddTruckOneBean) getIntent().getSerializableExtra("oneBean");
                Map<String, Object> map = new HashMap<>();
                // truck_class is always sent as 142 whatever the earlier step held.
                map.put("truck_class", 142);
                map.put("truck_no", oneBean.getTruck_no());
                map.put("source", oneBean.getSource());
                map.put("weight", oneBean.getWeight());
                map.put("length", oneBean.getLength());
                map.put("truck_type", oneBean.getTruck_type());
                map.put("sg_class", oneBean.getSg_class());
                map.put("truck_no_color", oneBean.getTruck_no_color());
                // Tank number and volume are sent when truck_no_color is 1, and also by the check
                // below whenever both values are non-empty; both paths put the same values under
                // the same keys.
                if (oneBean.getTruck_no_color() == 1) {
                    map.put("tank_number", oneBean.getTank_number());
                    map.put("tank_volume", oneBean.getTank_volume());
                }
                // Truck age, VIN and brand are optional: each key is added only when the value is
                // neither null nor "".
                if (oneBean.getTruck_age() != null) {
                    if (!oneBean.getTruck_age().equals("")) {
                        map.put("truck_age", oneBean.getTruck_age());
                    }
                }
                if (oneBean.getVin_no() != null) {
                    if (!oneBean.getVin_no().equals("")) {
                        map.put("vin_no", oneBean.getVin_no());
                    }
                }
                if (oneBean.getBrand() != null) {
                    if (!oneBean.getBrand().equals("")) {
                        map.put("brand", oneBean.getBrand());
                    }
                }
                map.put("road_permit_no", oneBean.getRoad_permit_no());
                map.put("road_permit_due_date", oneBean.getRoad_permit_due_date());
                map.put("vehicle_license", oneBean.getVehicle_license());
                map.put("road_license", oneBean.getRoad_license());
                if (oneBean.getTruck_photo() != null) {
                    map.put("truck_photo", oneBean.getTruck_photo());
                }

                map.put("truck_no_color", oneBean.getTruck_no_color());
                if (new DlcTextUtils().isNotEmpty(oneBean.getTank_volume()) && new DlcTextUtils().isNotEmpty(oneBean.getTank_number())) {
                    map.put("tank_number", oneBean.getTank_number());
                    map.put("tank_volume", oneBean.getTank_volume());
                }

                ArrayList<Map<String, Object>> insureArray = new ArrayList<>();
                error = "";
                // Each row becomes one map holding only its non-empty fields; a row with no fields
                // left is not sent at all.
                if (datasBeans != null && datasBeans.size() != 0) {
                    for (int j = 0; j < datasBeans.size(); j++) {
                        Map<String, Object> insure = new HashMap<>();
                        if (datasBeans.get(j).getInsure_class() != null) {
                            if (!datasBeans.get(j).getInsure_class().equals("")) {
                                insure.put("insure_class", datasBeans.get(j).getInsure_class());
                            }
                        }
                        if (datasBeans.get(j).getInsure_no() != null) {
                            if (!datasBeans.get(j).getInsure_no().equals("")) {
                                // A policy number that fails RegexUtils.isInsureNo or is longer
                                // than 30 characters shows a toast and returns at once, so nothing
                                // is saved and later rows are not checked.
                                if (!RegexUtils.isInsureNo(datasBeans.get(j).getInsure_no())) {
                                    ToastUtils.showLongToast(TruckAddThreeActivity.this, StringAPI.InsureNo);
                                    return;
                                }
                                if (datasBeans.get(j).getInsure_no().length() > 30) {
                                    ToastUtils.showLongToast(TruckAddThreeActivity.this, StringAPI.InsureNoLen);
                                    return;
                                }
                                insure.put("insure_no", datasBeans.get(j).getInsure_no());
                            }
                        }
                        if (datasBeans.get(j).getInsure_company() != null) {
                            // A company id of "0" is treated the same as no company and left out.
                            if (!datasBeans.get(j).getInsure_company().equals("") && !datasBeans.get(j).getInsure_company().equals("0")) {
                                insure.put("insure_company", datasBeans.get(j).getInsure_company());
                            }
                        }
                        if (datasBeans.get(j).getInsure_start() != null) {
                            if (!datasBeans.get(j).getInsure_start().equals("")) {
                                insure.put("insure_start", datasBeans.get(j).getInsure_start());
                            }
                        }
                        if (datasBeans.get(j).getInsure_end() != null) {
                            if (!datasBeans.get(j).getInsure_end().equals("")) {
                                // A true result from timeToTime is treated as an end date earlier
                                // than the start date. It shows the toast, sets error to "1" and
                                // leaves the row loop, so this row and any later rows are not
                                // added.
                                if (dlcTextUtils.timeToTime(datasBeans.get(j).getInsure_start(), datasBeans.get(j).getInsure_end(), "yyyy-MM-dd")) {
                                    ToastUtils.showLongToast(TruckAddThreeActivity.this, "保险结束时间不能小于保险开始时间");
                                    error = "1";
                                    break;
                                } else {
                                    insure.put("insure_end", datasBeans.get(j).getInsure_end());
                                }
                            }
                        }
                        // The "insure" key is added to the request only when at least one row had
                        // data, so a submit with only empty rows sends the truck without it.
                        if (insure.size() > 0) {
                            insureArray.add(insure);
                        }
                    }
                }
                if (insureArray.size() > 0) {
                    map.put("insure", insureArray);
                }
                // The error flag is reset when submit starts, so only a date-order failure in this
                // submit blocks saving.
                if (dlcTextUtils.isEmpty(error)) {
                    // The save runs only when ClickQuick.Companion.isFastClick() returns false. In
                    // edit mode the truck's tid is added to the map first so the same save call
                    // updates that truck.
                    if (!ClickQuick.Companion.isFastClick()) {
                        if (getIntent().getSerializableExtra("editTruck") != null) {
                            map.put("tid", ((TruckInfoBean) getIntent().getSerializableExtra("editTruck")).getTid());
                            mViewModel.saveTruck(map);
                        } else {
                            mViewModel.saveTruck(map);
                        }
                    }
                }
                break;
            // Appends an empty row, then hides the add button once the count reaches max. With max
            // = 3, going from 2 rows to 3 hides it.
            case R.id.tvAddLine:
                InsureBean insureBean = new InsureBean();
                datasBeans.add(insureBean);
                mAddInsureAdapter.notifyDataSetChanged();
                if (max > 0 && datasBeans.size() > max - 1) {
                    flAdd.setVisibility(View.GONE);
                } else {
                    flAdd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btnPreviousStep:
                // Keeps the current rows in a static field so onCreate can restore them when this
                // step is opened again.
                RemoteAPICmd.INSUREBEAN = datasBeans;
                finish();
                break;
        }
    }

    /**
     * Handles a successful save: the LiveData value is the id of the new truck.
     */
    protected void createObserver() {
        mViewModel.getMTruckModelLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // An edited truck opens its detail screen with the tid it already had. A new truck
                // opens the success screen with the returned id, and Objects.requireNonNull throws
                // if that id is null.
                if (getIntent().getSerializableExtra("editTruck") != null) {
                    TruckInfoBean truckInfoBean = (TruckInfoBean) getIntent().getSerializableExtra("editTruck");
                    Intent intent = new Intent(TruckAddThreeActivity.this, TruckDeActivity.class);
                    intent.putExtra("tid", truckInfoBean.getTid());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(TruckAddThreeActivity.this, TruckAddSuccessActivity.class);
                    intent.putExtra("tid", Objects.requireNonNull(id));
                    startActivity(intent);
                }
                // Closes the two earlier steps and this screen, then posts "TruckListFragment" to
                // the app-wide refresh LiveData so that list can reload.
                TruckAddTwoActivity.finishActivity();
                TruckAddOneActivity.finishActivity();
                finish();
                BaseApp.eventViewModelInstance.getRefreshData().postValue("TruckListFragment");
            }
        });
    }

    @Override
    protected void onHttpResponse(int requestCmd, String cmdResp) {
        JSONObject object = null;
        try {
            object = new JSONObject(cmdResp);
            Gson gson = new Gson();
            if (requestCmd == RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST) {
                ResponseInfo responseInfo = gson.fromJson(cmdResp, ResponseInfo.class);
                if (responseInfo != null) {
                    if (responseInfo.getStatus() == 1) {
                        //保险类型
                        if (object.getJSONObject("data").has("insure_class")) {
                            JSONArray contacts = object.getJSONObject("data").getJSONArray("insure_class");
                            Type listType = new TypeToken<List<AttrListBean>>() {
                            }.getType();
                            List<AttrListBean> attrListBeans = gson.fromJson(contacts.toString(), listType);
                            // After a class row has been clicked, a class reply opens the wheel
                            // picker for that row. Before any click it only sets the row limit max
                            // to the number of classes.
                            if (insure_class != null) {
                                initInsureClassInfo(attrListBeans);
                            } else {
                                max = attrListBeans.size();
                            }
                        } else if (object.getJSONObject("data").has("insure_company")) {
                            JSONArray contacts = object.getJSONObject("data").getJSONArray("insure_company");
                            Type listType = new TypeToken<List<AttrListBean>>() {
                            }.getType();
                            List<AttrListBean> attrListBeans = gson.fromJson(contacts.toString(), listType);
                            initInsureCompanyInfo(attrListBeans);
                        }

                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String cmdResp) {

    }

    /**
     * Called by the adapter with a type code: "1" class, "2" policy number, "3" company, "4" start
     * date, "5" end date.
     */
    @Override
    public void SaveEdit(int position, String content, String type) {
        try {
            if (type.equals("1")) {
                // Splits "name=id" on "=". For example "Cargo=12" stores class "12" and name
                // "Cargo", then shows only "Cargo". Text without "=" makes str[1] throw an
                // IndexOutOfBoundsException, which the catch below prints, leaving the row
                // unchanged.
                String str[] = content.split("[=]");
                datasBeans.get(position).setInsure_class(str[1]);
                datasBeans.get(position).setInsure_class_name(str[0]);
                insure_class.setText(datasBeans.get(position).getInsure_class_name());
                layout.setVisibility(View.VISIBLE);
            } else if (type.equals("2")) {
                datasBeans.get(position).setInsure_no(content);
            } else if (type.equals("3")) {
                String str[] = content.split("[=]");
                datasBeans.get(position).setInsure_company(str[1]);
                datasBeans.get(position).setInsure_company_name(str[0]);
                insure_company.setText(datasBeans.get(position).getInsure_company_name());
            } else if (type.equals("4")) {
                datasBeans.get(position).setInsure_start(content);
            } else if (type.equals("5")) {
                datasBeans.get(position).setInsure_end(content);
            }
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * num is the chosen index into the list. The result is written as "name=id" to the company
     * view of the last clicked row and mInsureCompany is set to the id.
     */
    private void initInsureCompanyInfo(List<AttrListBean> list) {
        SinglePickerViewUtil.showWheelView(this, "请选择保险公司", list, new SinglePickerViewUtil.OnWheeledListener() {
            @Override
            public void onWheeled(int num) {
                mInsureCompany = list.get(num).getClass_id();
                insure_company.setText(list.get(num).getClass_name() + "=" + mInsureCompany);
            }
        });
    }

    /**
     * Like the company picker, this writes "name=id" to the last clicked class view and stores the
     * chosen id in mInsureClass.
     */
    private void initInsureClassInfo(List<AttrListBean> list) {
        SinglePickerViewUtil.showWheelView(this, "请选择保险类型", list, new SinglePickerViewUtil.OnWheeledListener() {
            @Override
            public void onWheeled(int num) {
                mInsureClass = list.get(num).getClass_id();
                insure_class.setText(list.get(num).getClass_name() + "=" + mInsureClass);
            }
        });
    }

    /**
     * Opens a year-month-day picker that writes the chosen day as "yyyy-MM-dd" into timeView. The
     * type argument does not change how the picker behaves.
     */
    public void showCalendarColorScheme(TextView timeView, String type) {

        Calendar cal = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from zero, so the month argument 1 in both range bounds means
        // February.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(3030, 1, 1);
        //时间选择器 （年月日）
        TimePickerView pvTime = new TimePickerBuilder(TruckAddThreeActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                timeView.setText(time);
                // Picking any date sets error to null.
                error = null;
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setTitleText("请选择月份")//标题文字
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(14)//确定和取消文字大小
                .setSubmitColor(0xFF444444)//确定按钮文字颜色
                .setCancelColor(0xFF999999)//取消按钮文字颜色
                .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                .setTitleSize(16)//标题文字大小
                .setContentTextSize(14)//滚轮文字大小
                .setTextColorCenter(0xFF333333)//设置选中项文字颜色
                .setTextColorOut(0xFF999999)
                .setDividerColor(0xFFEEEEEE)
                .isCyclic(false)//是否循环滚动
                .setDate(cal)//当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年","月","日","","","")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2.5f)
                .build();
        // Sets the picker to the current time again just before showing it, so each opening starts
        // from today.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
