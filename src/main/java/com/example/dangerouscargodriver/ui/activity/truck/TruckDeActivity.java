/*
 * Shows the details of one truck, picked by the "tid" intent extra, and lets the user edit it or
 * delete it. Each onResume posts a truck-info request, and onHttpResponse turns the returned
 * "data" object into mTruckInfoBean. refreshData then fills the header, the audit or work status
 * badge, the specs, the certificates and the tab pages from that bean. The delete button asks for
 * confirmation, then sends a delete request; on success the screen closes and posts a refresh
 * event for the truck list. Both requests send the same token header and tid, and each response is
 * routed by its command constant.
 */
package com.example.dangerouscargodriver.ui.activity.truck;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.draggable.library.extension.ImageViewerHelper;
import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.help.ViewPager2Delegate;
import com.example.dangerouscargodriver.bean.TruckInfoBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.recommended.RecommendedViewPagerAdapter;
import com.example.dangerouscargodriver.ui.activity.resource.dispatch.order.fragment.OrderManagerFragment;
import com.example.dangerouscargodriver.ui.activity.truck.fragment.InsuranceInformationFragment;
import com.example.dangerouscargodriver.ui.activity.truck.fragment.VehicleDataFragment;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.view.ImageViewUpLayout;
import com.example.dangerouscargodriver.view.TextViewSpanUtil;
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow;
import com.example.dangerouscargodriver.viewmodel.CertClass;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives its own clicks through View.OnClickListener, and network results through the
 * onHttpResponse and onHttpErrorResponse overrides of HttpRequestActivity.
 */
public class TruckDeActivity extends HttpRequestActivity implements View.OnClickListener {
    private static final String TAG = "TruckDeActivity";
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    ImageView ivTruckImg;
    TextView tvTruckState;
    TextView tvTruckId;
    TextView tvTruckType;
    TextView tvTruckName;
    TextView tvTruckBrand;
    TextView tvDrivingAge;
    TextView tvTruckTypeName;
    TextView tvWeight;
    TextView tvLength;
    TextView tvVinNo;
    TextView tvRoadPermitNo;
    TextView tvRoadPermitDueDate;
    TextView tvBingDriver;
    ImageViewUpLayout ivRoadLicense;
    ImageViewUpLayout ivVehicleLicense;
    TextView tvTruckClass;
    NestedScrollView sv;
    TextView btnPreviousStep;
    TextView btnSubmitReview;
    private TruckInfoBean mTruckInfoBean;
    TextView tvAuditMsg;
    LinearLayout linAuditMsg;
    LinearLayout linbut;
    LinearLayout lin;
    TextView tvTruckColor;
    TextView tvTankNumber;
    TextView tvTankVolume;
    LinearLayout llTankNumber;
    LinearLayout llTankVolume;
    FrameLayout flVehicleLicenseSource;
    ImageView ivVehicleLicenseSource;

    // TabLayout
    DslTabLayout tabLayout;

    // ViewPager2
    ViewPager2 viewPager;
    /**
     * A final one-element array, so the anonymous click listener in refreshData can flip the
     * expand state in place; being a field, the state also lasts across later refreshes.
     */
    final boolean[] isExpandDescripe = {false};
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Image URLs of the certificates with class id 6 or 7, in cert_list order; the image viewer
     * opens this list at a start index.
     */
    private ArrayList<String> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the HTTP component is set up before the base activity's
        // own creation runs.
        initHttpComponent(TruckDeActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_de);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        ivTruckImg = findViewById(R.id.ivTruckImg);
        tvTruckState = findViewById(R.id.tvTruckState);
        tvTruckId = findViewById(R.id.tvTruckId);
        tvTruckType = findViewById(R.id.tvTruckType);
        tvTruckName = findViewById(R.id.tvTruckName);
        tvTruckBrand = findViewById(R.id.tvTruckBrand);
        tvDrivingAge = findViewById(R.id.tvDrivingAge);
        tvTruckTypeName = findViewById(R.id.tvTruckTypeName);
        tvWeight = findViewById(R.id.tvWeight);
        tvLength = findViewById(R.id.tvLength);
        tvVinNo = findViewById(R.id.tvVinNo);
        tvRoadPermitNo = findViewById(R.id.tvRoadPermitNo);
        tvRoadPermitDueDate = findViewById(R.id.tvRoadPermitDueDate);
        tvBingDriver = findViewById(R.id.tvBingDriver);
        tvTruckClass = findViewById(R.id.tvTruckClass);
        ivRoadLicense = findViewById(R.id.ivRoadLicense);
        ivVehicleLicense = findViewById(R.id.ivVehicleLicense);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        sv = findViewById(R.id.sv);
        tvAuditMsg = findViewById(R.id.tvAuditMsg);
        linAuditMsg = findViewById(R.id.linAuditMsg);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        linbut = findViewById(R.id.linbut);
        ivVehicleLicenseSource = findViewById(R.id.ivVehicleLicenseSource);
        flVehicleLicenseSource = findViewById(R.id.flVehicleLicenseSource);
        lin = findViewById(R.id.lin);
        tvTruckColor = findViewById(R.id.tv_truck_color);
        tvTankNumber = findViewById(R.id.tv_tank_number);
        tvTankVolume = findViewById(R.id.tv_tank_volume);
        llTankNumber = findViewById(R.id.ll_tank_number);
        llTankVolume = findViewById(R.id.ll_tank_volume);
        // Must come after the findViewById calls, because setOnClick registers these view
        // references and would get nulls if run earlier.
        initListener();
        headTitle.setText("车辆详情");
        // Created here, before onResume sends the first request, so it is never null when
        // refreshData or the image viewer uses it.
        arrayList = new ArrayList<>();
    }

    /**
     * Builds the whole screen from mTruckInfoBean. When the bean is null, only the "gone" extra
     * check at the end runs.
     */
    private void refreshData() {
        dismissLoadingDialog();
        if (mTruckInfoBean != null) {
            // Rebuilds the three tab pages on every refresh, and onResume refetches each time, so
            // the pages get fresh fragments after the user returns.
            initViewPager();
            tvTruckType.setVisibility(View.VISIBLE);
            // Source "1" and "2" are own trucks and show the lin block. Source "3" is outsourced
            // and shows the vehicle licence source frame instead. Any other value leaves the type
            // text unchanged.
            if (mTruckInfoBean.getSource().equals("1")) {
                tvTruckType.setText("自有");
                lin.setVisibility(View.VISIBLE);
                flVehicleLicenseSource.setVisibility(View.GONE);
            } else if (mTruckInfoBean.getSource().equals("2")) {
                tvTruckType.setText("自有(合作经营)");
                lin.setVisibility(View.VISIBLE);
                flVehicleLicenseSource.setVisibility(View.GONE);
            } else if (mTruckInfoBean.getSource().equals("3")) {
                tvTruckType.setText("外协");
                lin.setVisibility(View.GONE);
                flVehicleLicenseSource.setVisibility(View.VISIBLE);
            }
            // Outsourced trucks always show the action buttons and hide the status badge, so their
            // audit status is never checked.
            if (mTruckInfoBean.getSource().equals("3")) {
                linbut.setVisibility(View.VISIBLE);
                btnPreviousStep.setVisibility(View.VISIBLE);
                tvTruckState.setVisibility(View.GONE);
            } else {
                tvTruckState.setVisibility(View.VISIBLE);
                // Audit status "1" is under review and "2" is rejected; both show the blue or red
                // badge and the buttons. Status "3" goes on to check the account type and the
                // working state. Any other status hides the badge.
                if (mTruckInfoBean.getAuditStatus().equals("1")) {
                    tvTruckState.setText("审核中");
                    tvTruckState.setVisibility(View.VISIBLE);
                    tvTruckState.setBackgroundResource(R.drawable.bg_log_rounded_button_button_5576fa);
                    ivTruckImg.setBackgroundResource(R.drawable.bg_log_rounded_lin_5576fa);
                    linbut.setVisibility(View.VISIBLE);
                    btnPreviousStep.setVisibility(View.VISIBLE);
                } else if (mTruckInfoBean.getAuditStatus().equals("2")) {
                    tvTruckState.setText("未通过");
                    tvTruckState.setVisibility(View.VISIBLE);
                    tvTruckState.setBackgroundResource(R.drawable.bg_log_rounded_button_button_f51718);
                    ivTruckImg.setBackgroundResource(R.drawable.bg_log_rounded_lin_f51718);
                    // The rejection reason row appears only when audit_msg has text; null and ""
                    // both hide it.
                    if (mTruckInfoBean.getAudit_msg() == null || mTruckInfoBean.getAudit_msg().equals("")) {
                        linAuditMsg.setVisibility(View.GONE);
                    } else {
                        linAuditMsg.setVisibility(View.VISIBLE);
                        tvAuditMsg.setText("驳回理由：" + mTruckInfoBean.getAudit_msg());
                    }
                    linbut.setVisibility(View.VISIBLE);
                    btnPreviousStep.setVisibility(View.VISIBLE);
                } else if (mTruckInfoBean.getAuditStatus().equals("3")) {
                    // For account type "3", only the button row is hidden. The badge stays
                    // visible, with whatever text and background it had before.
                    if (BaseApp.appViewModelInstance.getMUserInfo().getValue().getRoleInfo().getAccountType().equals("3")){
                        linbut.setVisibility(View.GONE);
                    }else {
                        // isWorking "0" shows a green idle badge and "1" a blue in-transit badge.
                        // Only the "0" branch also recolours the truck image border. Other values
                        // hide the badge.
                        if (mTruckInfoBean.getIsWorking().equals("0")) {
                            tvTruckState.setText("空闲中");
                            tvTruckState.setVisibility(View.VISIBLE);
                            tvTruckState.setBackgroundResource(R.drawable.bg_log_rounded_button_button_42d887);
                            ivTruckImg.setBackgroundResource(R.drawable.bg_log_rounded_lin_42d887);
                            linbut.setVisibility(View.VISIBLE);
                            btnPreviousStep.setVisibility(View.VISIBLE);
                        } else if (mTruckInfoBean.getIsWorking().equals("1")) {
                            tvTruckState.setText("运输中");
                            tvTruckState.setVisibility(View.VISIBLE);
                            tvTruckState.setVisibility(View.VISIBLE);
                            tvTruckState.setBackgroundResource(R.drawable.bg_log_rounded_button_button_5576fa);
                            linbut.setVisibility(View.VISIBLE);
                            btnPreviousStep.setVisibility(View.VISIBLE);
                        } else {
                            tvTruckState.setVisibility(View.GONE);
                        }
                    }
                }else {
                    tvTruckState.setVisibility(View.GONE);
                }
            }
            // Publishes the insurance data through the shared event view model, so any observer of
            // that event gets it. Nothing is posted when it is null.
            if (mTruckInfoBean.getInsure()!= null) {
                BaseApp.eventViewModelInstance.getInsureEvent().setValue(mTruckInfoBean.getInsure());
            }
            if (mTruckInfoBean.getCompany() != null) {
                tvTruckName.setText("所属企业：" + mTruckInfoBean.getCompany().getCompanyName());
            } else {
                tvTruckName.setText("所属企业：-");
            }
            if (mTruckInfoBean.getDriver() != null) {
                tvBingDriver.setText(mTruckInfoBean.getDriver().getName() + " " + mTruckInfoBean.getDriver().getPhone());
            } else {
                tvBingDriver.setText("-");
            }
            // Like the fields below, this shows "-" for a null or empty value, so a blank row
            // never appears.
            if (mTruckInfoBean.getTruckTypeName() != null && !mTruckInfoBean.getTruckTypeName().equals("")) {
                tvTruckTypeName.setText(mTruckInfoBean.getTruckTypeName());
            } else {
                tvTruckTypeName.setText("-");
            }
            // The plate colour code 1 shows yellow and 2 shows blue; any other number shows "-".
            if (mTruckInfoBean.getTruckNoColor() == 1) {
                tvTruckColor.setText("黄色");
            } else if (mTruckInfoBean.getTruckNoColor() == 2) {
                tvTruckColor.setText("蓝色");
            } else {
                tvTruckColor.setText("-");
            }

            // isTank 0 hides both tank rows and any other value shows them. Their texts are filled
            // in either case.
            if (mTruckInfoBean.getIsTank() == 0){
                llTankNumber.setVisibility(View.GONE);
                llTankVolume.setVisibility(View.GONE);
            }else {
                llTankNumber.setVisibility(View.VISIBLE);
                llTankVolume.setVisibility(View.VISIBLE);
            }

            if (mTruckInfoBean.getTankNumber() != null && !mTruckInfoBean.getTankNumber().equals("")) {
                tvTankNumber.setText(mTruckInfoBean.getTankNumber());
            } else {
                tvTankNumber.setText("-");
            }
            // The volume needs a value and must be above zero. For example, 20.5 shows "20.5m³",
            // while 0 or a missing value shows "-".
            if (new DlcTextUtils().isNotEmpty(mTruckInfoBean.getTankVolume()) && mTruckInfoBean.getTankVolume() > 0) {
                tvTankVolume.setText(mTruckInfoBean.getTankVolume()+"m³");
            } else {
                tvTankVolume.setText("-");
            }

            // Double.valueOf throws NumberFormatException for text that is not a number, and the
            // catch shows "-" instead. For example, "3.5" gives "3.5年", while "0", "0.00" or "abc"
            // give "-".
            try {
                if (mTruckInfoBean.getTruckAge() != null && !mTruckInfoBean.getTruckAge().equals("") && Double.valueOf(mTruckInfoBean.getTruckAge()) != 0.00) {
                    tvDrivingAge.setText(mTruckInfoBean.getTruckAge() + "年");
                } else {
                    tvDrivingAge.setText("-");
                }
            } catch (Exception e) {
                tvDrivingAge.setText("-");
            }

            if (mTruckInfoBean.getWeight() != null && !mTruckInfoBean.getWeight().equals("")) {
                tvWeight.setText(mTruckInfoBean.getWeight() + "吨");
            } else {
                tvWeight.setText("-");
            }

            if (mTruckInfoBean.getLength() != null && !mTruckInfoBean.getLength().equals("")) {
                tvLength.setText(mTruckInfoBean.getLength() + "米");
            } else {
                tvLength.setText("-");
            }

            if (mTruckInfoBean.getVinNo() != null && !mTruckInfoBean.getVinNo().equals("")) {
                tvVinNo.setText(mTruckInfoBean.getVinNo());
            } else {
                tvVinNo.setText("-");
            }
            // Cleared first, so repeated refreshes from onResume do not add the same images again.
            arrayList.clear();
            for (int i = 0; i < mTruckInfoBean.getCert_list().size(); i++) {
                // Entries with an empty class id are skipped. Class id 6 fills the permit number,
                // the due date and the road licence image; class id 7 fills only the vehicle
                // licence image.
                if (dlcTextUtils.isNotEmpty(mTruckInfoBean.getCert_list().get(i).getCert_class_id())) {
                    switch (mTruckInfoBean.getCert_list().get(i).getCert_class_id()) {
                        case 6:
                            if (dlcTextUtils.isNotEmpty(mTruckInfoBean.getCert_list().get(i).getCert_number())) {
                                tvRoadPermitNo.setText(mTruckInfoBean.getCert_list().get(i).getCert_number());
                            } else {
                                tvRoadPermitNo.setText("-");
                            }
                            if (dlcTextUtils.isNotEmpty(mTruckInfoBean.getCert_list().get(i).getCert_date_end())) {
                                tvRoadPermitDueDate.setText(mTruckInfoBean.getCert_list().get(i).getCert_date_end());
                            } else {
                                tvRoadPermitDueDate.setText("-");
                            }
                            // The image view is set only when there is a URL.
                            if (dlcTextUtils.isNotEmpty(mTruckInfoBean.getCert_list().get(i).getCert_img())) {
                                ivRoadLicense.setImageSrc(mTruckInfoBean.getCert_list().get(i).getCert_img());
                            }
                            // Added even when empty, so the entry still takes up a place in the
                            // viewer list.
                            arrayList.add(mTruckInfoBean.getCert_list().get(i).getCert_img());
                            break;
                        case 7:

                            // Unlike case 6, there is no emptiness check here, so the image source
                            // is set and the URL added whatever its value.
                            ivVehicleLicense.setImageSrc(mTruckInfoBean.getCert_list().get(i).getCert_img());
                            arrayList.add(mTruckInfoBean.getCert_list().get(i).getCert_img());
                            break;

                    }
                }
            }

            if (mTruckInfoBean.getBrand() != null && !mTruckInfoBean.getBrand().equals("")) {
                tvTruckBrand.setText("车辆品牌：" + mTruckInfoBean.getBrand());
            } else {
                tvTruckBrand.setText("车辆品牌：-");
            }
            // Joins the class names with commas and then drops the trailing comma. For example,
            // names A and B give "A,B," and then "A,B". An empty list gives "" and nothing is cut.
            if (mTruckInfoBean.getSgClass() != null) {
                String name = "";
                for (int i = 0; i < mTruckInfoBean.getSgClass().size(); i++) {
                    name += mTruckInfoBean.getSgClass().get(i).getName() + ",";
                }
                if (name.length() > 0) {
                    name = name.substring(0, name.length() - 1);
                }
                String name_id = "";
                for (int i = 0; i < mTruckInfoBean.getSgClass().size(); i++) {
                    name_id += mTruckInfoBean.getSgClass().get(i).getId() + ",";
                }
                if (name_id.length() > 0) {
                    name_id.substring(0, name_id.length() - 1);
                }
                // Copied into a local variable so the anonymous listener below can capture it,
                // since Java allows capturing only effectively final locals.
                String finalName = name;
                // Draws the text limited to one line, with a "更多" link coloured c_0060FB, or fully
                // expanded, depending on the current flag.
                TextViewSpanUtil.toggleEllipsize(this, tvTruckClass, 1, finalName, "更多", R.color.c_0060FB, isExpandDescripe[0]);
                tvTruckClass.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the shared flag and the line limit together, then redraws with the
                        // same text. Each click toggles between one line and unlimited lines.
                        if (TruckDeActivity.this.isExpandDescripe[0]) {
                            //设置收起详情
                            isExpandDescripe[0] = false;
                            tvTruckClass.setMaxLines(1);
                        } else {
                            //设置展开详情
                            isExpandDescripe[0] = true;
                            tvTruckClass.setMaxLines(Integer.MAX_VALUE);
                        }
                        TextViewSpanUtil.toggleEllipsize(TruckDeActivity.this, tvTruckClass, 1, finalName, "更多", R.color.c_0060FB, isExpandDescripe[0]);
                    }
                });
            }

            // Loaded only when a photo URL exists, with the corners rounded to 10dp converted to
            // pixels; otherwise the image view keeps its current content.
            if (mTruckInfoBean.getTruckPhoto() != null && !mTruckInfoBean.getTruckPhoto().equals("")) {
                Glide.with(this).load(mTruckInfoBean.getTruckPhoto())
                        .apply(new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(10f))))
                        .into(ivTruckImg);
            }
            tvTruckId.setText(mTruckInfoBean.getTruckNo());
        }
        // A true "gone" extra always hides the button row, whatever the state branches above set,
        // and it applies even when the bean is null.
        if (getIntent().getBooleanExtra("gone", false)) {
            linbut.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, including the first one after onCreate and each return from
        // the edit screen, so the data shown stays current.
        getTruckInfo();
    }


    /**
     * Shows the loading dialog until a response or error arrives. The token goes in the header,
     * and the tid from the intent goes in the POST body.
     */
    private void getTruckInfo() {
        showLoadingDialog();
        HashMap<String, String> headMap = new HashMap<>();
        headMap.put("token", AuthController.Instance().getToken());
        HashMap<String, String> map = new HashMap<>();
        map.put("tid", getIntent().getStringExtra("tid"));
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_GETTRUCKINFO, headMap, map, RemoteAPICmd.REQUEST_V4_GETTRUCKINFO);

    }

    /**
     * Routes by cmd. A parsed status of 1 means success; otherwise the server's "message" is shown
     * as a toast. A JSONException only prints a stack trace, so a malformed response shows no
     * message to the user.
     */
    @Override
    protected void onHttpResponse(int cmd, String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            Gson gson = new Gson();
            // Dismissed before routing, so the dialog closes for both commands and for failed
            // statuses.
            dismissLoadingDialog();
            if (cmd == RemoteAPICmd.REQUEST_V4_GETTRUCKINFO) {
                ResponseInfo info = gson.fromJson(res, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    // The "data" object is parsed on its own into the bean, and the screen is then
                    // rebuilt from it.
                    mTruckInfoBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), TruckInfoBean.class);
                    refreshData();
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }

            } else if (cmd == RemoteAPICmd.REQUEST_V4_DELTRUCK) {
                ResponseInfo info = gson.fromJson(res, ResponseInfo.class);
                if (info != null && info.getStatus() == 1) {
                    // After a successful delete, the screen closes and posts the
                    // "TruckListFragment" refresh key. postValue hands the value to observers on
                    // the main thread.
                    finish();
                    BaseApp.eventViewModelInstance.getRefreshData().postValue("TruckListFragment");
                } else {
                    ToastUtils.showLongToast(this, jsonObject.getString("message"));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Errors only close the loading dialog. The screen keeps whatever it showed before, and no
     * message is given.
     */
    @Override
    protected void onHttpErrorResponse(int cmd, String res) {
        dismissLoadingDialog();
    }

    @Override
    protected void initListener() {
        // The back button, the two licence images and the two action buttons all route to onClick.
        setOnClick(ibBack, ivRoadLicense, ivVehicleLicense, btnPreviousStep, btnSubmitReview);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ivVehicleLicense:
                // Opens the viewer at index 1 and the road licence opens it at index 0; which
                // image that is depends on the order of the entries in cert_list.
                ImageViewerHelper.INSTANCE.showImages(TruckDeActivity.this, arrayList, 1, false);
                break;
            case R.id.ivRoadLicense:
                ImageViewerHelper.INSTANCE.showImages(TruckDeActivity.this, arrayList, 0, false);
                break;
            case R.id.btnSubmitReview:
                // Passes the current bean as the "editTruck" extra to TruckAddOneActivity, which
                // does the editing.
                Intent intent = new Intent(TruckDeActivity.this, TruckAddOneActivity.class);
                intent.putExtra("editTruck", mTruckInfoBean);
                startActivity(intent);
                break;
            case R.id.btnPreviousStep:
                // The delete request is sent only when the user confirms in the popup. It reuses
                // the same token header and tid as the info request, and its response is handled
                // by the REQUEST_V4_DELTRUCK branch. invoke returns null for the Unit result.
                new TipPopupTitleNewWindow(this, "提示", "确定删除车辆", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        showLoadingDialog();
                        HashMap<String, String> headMap = new HashMap<>();
                        headMap.put("token", AuthController.Instance().getToken());
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tid", getIntent().getStringExtra("tid"));
                        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_DELTRUCK, headMap, map, RemoteAPICmd.REQUEST_V4_DELTRUCK);

                        return null;
                    }
                },"确定","取消").showPopupWindow();
                break;
        }
    }


    /**
     * Builds three pages in order: vehicle data with the bean's count, orders for this tid, and
     * insurance for this tid. It replaces the old fragments and the adapter each time.
     */
    public void initViewPager() {
        fragments.clear();
        fragments.add(new VehicleDataFragment().newInstance(mTruckInfoBean.getCount()));
        fragments.add(new OrderManagerFragment().newInstance("", "", getIntent().getStringExtra("tid")));
        fragments.add(InsuranceInformationFragment.newInstance(getIntent().getStringExtra("tid")));

        RecommendedViewPagerAdapter adapter = new RecommendedViewPagerAdapter(fragments, null,this);
        viewPager.setAdapter(adapter);

        // Links the tab layout with the pager so the selected tab and the page follow each other.
        new ViewPager2Delegate(viewPager, tabLayout);
    }
}
