/*
 * Shows a full-screen popup for picking a province, city and district, either from three grid
 * pages in a ViewPager or from keyword search results. initPop builds and shows the popup and
 * registers a broadcast receiver that fills the search list; dismissing the popup unregisters it.
 * The click handlers built in showProvince, showCity and showArea set and reset three index fields
 * as the user moves down the levels. The confirm button reads those indexes according to the
 * select type and reports province, city and district beans to the listener given to
 * setOnClickListener. A "v" flag kept through SPUtil lets page changes rebuild a level only after
 * a district has been picked.
 */
package com.example.dangerouscargodriver.view.address;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talmedex.bean.CityBean;
import com.talmedex.bean.DistrictBean;
import com.talmedex.bean.ProvinceBean;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.utils.utils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.AreaAreaInfo3Adapter;
import com.example.dangerouscargodriver.adapter.AreaInfoAdapter;
import com.example.dangerouscargodriver.adapter.CityAreaInfo3Adapter;
import com.example.dangerouscargodriver.adapter.ProvinceAreaInfo3Adapter;
import com.example.dangerouscargodriver.bean.CityInfo;
import com.example.dangerouscargodriver.bean.DistrictInfo;
import com.example.dangerouscargodriver.bean.ProvinceInfo;
import com.example.dangerouscargodriver.controller.AreaInfoController;
import com.example.dangerouscargodriver.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：省市区三级联动（地址选择器）
 */
public class AddressPickerPopupWindow implements View.OnClickListener {

    /**
     * Broadcast action that MyReceiver listens for; on receipt it reloads the search result list
     * from the controller.
     */
    public static String ADDACTION = "ProvinceCityDistrictPickerPopupWindow";

    private static final String TAG = "PickerActivity";
    /**
     * The order of these values matters. Comparisons such as mSelectType < AREA_SELECT_CITY
     * (province only) and mSelectType < AREA_SELECT_DISTRICT (city-level, values 0 to 2) depend on
     * it, as opposed to district-level types 3 and 4.
     */
    public static final int AREA_SELECT_PROVINCE = 0;
    public static final int AREA_SELECT_CITY = 1;
    public static final int AREA_SELECT_CITY_WITH_ALL_PROVINCE = 2;
    public static final int AREA_SELECT_DISTRICT = 3;
    public static final int AREA_SELECT_DISTRICT_WITH_ALL_CITY = 4;

    /**
     * Requested select type, copied from mType in initPop before the first showProvince call; -1
     * until then, which matches none of the confirm branches.
     */
    private int mSelectType = -1;
    private List<DistrictBean> mAreas;
    private List<CityBean> mCity;
    private ArrayList<ProvinceBean> mProvince;
    private LinearLayout mUserChooseArea = null;
    private LinearLayout mUserChooseItem = null;
    private int mCurrentProvinceIndex = -1;// 当前选择的省索引
    private int mCurrentCityIndex = -1;// 当前选择的市的索引
    /**
     * Index into mAreas of the picked district, or -1; reset whenever a new province or city is
     * picked.
     */
    private int mCurrentDistrictIndex = -1;

    private TextView mReturnPre = null;
    private int mShowContext = -1;
    private Button mSelectBtn = null;
    private TextView alert_dialog_title = null;
    /**
     * Column count shared by all three grid pages.
     */
    private static final int COLUMN_NUM = 3;
    private int maxLimit = 0;

    private View vProvince;
    private View vCity;
    private View vArea;
    private EditText tvProvince, tvCity, tvArea;
    private RelativeLayout reProvince, reCity, reArea;
    private AreaInfoAdapter mAreaInfoAdapter;
    private MyReceiver myReceiver;
    private float start;

    private ViewPager mViewPager;
    private View view1, view2, view3;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private List<ProvinceInfo> provinceInfo;

    private Activity mContext;
    /**
     * When non-empty, the confirm button requires a picked city for the city-level types and skips
     * the branch based on mR.
     */
    private String mT;
    /**
     * When non-empty, showProvince prepends an extra province with id "1" and the province click
     * prepends an extra city with id "000000"; picking that province then confirms with a null
     * city.
     */
    private String mR;
    private int mType;
    private ProvinceBean mProvinceBean;
    private CityBean mCityBean;
    private DistrictBean mDistrictBean;
    private Class mClass;

    private ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener onClickListener;
    /**
     * Search results shown in rvAList; MyReceiver refills this same list instance so the adapter
     * built around it sees the change.
     */
    private List<ProvinceInfo> mProvinceInfo;

    public AddressPickerPopupWindow(Class mClass, Activity mContext, ProvinceBean mProvinceBean, CityBean mCityBean, DistrictBean mDistrictBean, String mT, String mR, int mType) {
        this.mClass = mClass;
        this.mContext = mContext;
        this.mProvinceBean = mProvinceBean;
        this.mCityBean = mCityBean;
        this.mDistrictBean = mDistrictBean;
        this.mT = mT;
        this.mR = mR;
        this.mType = mType;
    }

    public void initPop() {
        // Each initPop call registers its own receiver; the dismiss listener unregisters this
        // exact instance through the captured final copy.
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ADDACTION);
        mContext.registerReceiver(myReceiver, intentFilter);
        final MyReceiver receiver = myReceiver;

        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_picker, null);
        final PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        // Restores the window alpha dimmed to 0.5 below, and removes the receiver so later
        // broadcasts no longer reach this popup.
        mPopupWindow.setOnDismissListener(() -> {
            utils.setBackgroundAlpha(mContext, 1.0f);
            mContext.unregisterReceiver(receiver);
        });

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setAnimationStyle(R.style.AnimTools);

        utils.setBackgroundAlpha(mContext, 0.5f);

        mUserChooseArea = view.findViewById(R.id.layout_user_choose_area);
        mUserChooseArea.setVisibility(View.GONE);

        mUserChooseItem = view.findViewById(R.id.layout_user_choose_item);

        mUserChooseItem.setOnClickListener(this);
        tvProvince = view.findViewById(R.id.tvProvince);
        tvProvince.setOnClickListener(this);
        tvCity = view.findViewById(R.id.tvCity);
        tvCity.setOnClickListener(this);
        tvArea = view.findViewById(R.id.tvArea);
        tvArea.setOnClickListener(this);

        reProvince = view.findViewById(R.id.reProvince);
        reProvince.setOnClickListener(this);

        reCity = view.findViewById(R.id.reCity);
        reCity.setOnClickListener(this);

        reArea = view.findViewById(R.id.reArea);
        reArea.setOnClickListener(this);

        vProvince = view.findViewById(R.id.vProvince);
        vCity = view.findViewById(R.id.vCity);
        vArea = view.findViewById(R.id.vArea);

        RecyclerView rvAList = view.findViewById(R.id.rvAList);
        EditText search = view.findViewById(R.id.btnSearchArea);
        // Only afterTextChanged acts; the other two callbacks just log.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(TAG, "beforeTextChanged: 输入前" + s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "beforeTextChanged: 输入中" + s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "beforeTextChanged: 输入后" + s.toString());
                String keyword = s.toString();
                // An empty keyword hides the results and brings back the pager; mViewPager is
                // assigned later in initPop but is set before the user can type.
                if (TextUtils.isEmpty(keyword)) {
                    mViewPager.setVisibility(View.VISIBLE);
                    rvAList.setVisibility(View.GONE);
                } else {
                    mViewPager.setVisibility(View.GONE);
                    rvAList.setVisibility(View.VISIBLE);
                    String area = "";
                    // City-level types (0 to 2) ask the controller for city results with "city",
                    // district-level types pass an empty string; results arrive later through the
                    // ADDACTION broadcast.
                    if (mSelectType < AREA_SELECT_DISTRICT) {
                        area = "city";
                    }
                    AreaInfoController.Instance().loadAreaInfo(mContext, keyword,area);
                }
            }
        });
        mProvinceInfo = new ArrayList<>();
        rvAList.setLayoutManager(new LinearLayoutManager(mContext));
        rvAList.setItemAnimator(new DefaultItemAnimator());
        mAreaInfoAdapter = new AreaInfoAdapter(mContext, mProvinceInfo, new AreaInfoAdapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                // Each result encodes its levels in one name and one id, for example name "A-B-C"
                // and id "11,1101,110101" give province A/11, city B/1101 and district C/110101;
                // at least two parts of each are expected.
                String name = mProvinceInfo.get(pos).getName();
                String id = mProvinceInfo.get(pos).getId();
                String[] names = name.split("[-]");
                String[] ids = id.split("[,]");
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName(names[0]);
                provinceBean.setId(ids[0]);
                CityBean cityBean = new CityBean();
                cityBean.setName(names[1]);
                cityBean.setId(ids[1]);

                // City-level types pass the district bean given to the constructor; district-level
                // types build a district only from a third part when present, leaving it empty
                // otherwise.
                if (mSelectType < AREA_SELECT_DISTRICT) {
                    onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                } else {
                    DistrictBean districtBean = new DistrictBean();
                    if (names.length > 2) {
                        districtBean.setName(names[2]);
                    }
                    if (ids.length > 2) {
                        districtBean.setId(ids[2]);
                    }
                    onClickListener.onConfirmClick(provinceBean, cityBean, districtBean);
                }
                mPopupWindow.dismiss();
            }
        });
        rvAList.setAdapter(mAreaInfoAdapter);

        mContext.getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        view1 = inflater.inflate(R.layout.layout1, null);
        view2 = inflater.inflate(R.layout.layout2, null);
        view3 = inflater.inflate(R.layout.layout3, null);
        //将view装入数组
        List<View> views = new ArrayList<View>();
        views.add(view1);
        views.add(view2);
        views.add(view3);

        mViewPager = view.findViewById(R.id.viewPager);
        MyAdapter myAdapter = new MyAdapter(views);
        mViewPager.setCurrentItem(0);

        // Consuming every touch stops the user from swiping pages until a province is picked, when
        // the province click installs a listener that returns false.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Reset so page changes are ignored until showArea's click sets the flag to "1".
        SPUtil.put("v", "0");
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                Log.e(TAG, "onPageSelected------>" + arg0);
                    // Only after a district pick does swiping to a page rebuild that level: page 0
                    // clears the city index and reloads provinces, page 1 clears the district
                    // index and reloads the city grid, page 2 reloads the district grid.
                    if (SPUtil.getString("v").equals("1")) {
                        if (arg0 == 0) {
                            mCurrentCityIndex = -1;
                            vProvince.setVisibility(View.VISIBLE);
                            vCity.setVisibility(View.INVISIBLE);
                            vArea.setVisibility(View.INVISIBLE);
                            showProvince();
                            mViewPager.setCurrentItem(0);
                        } else if (arg0 == 1) {
                            mCurrentDistrictIndex = -1;
                            vProvince.setVisibility(View.INVISIBLE);
                            vCity.setVisibility(View.VISIBLE);
                            vArea.setVisibility(View.INVISIBLE);
                            showCity();
                            mViewPager.setCurrentItem(1);
                        } else if (arg0 == 2) {
                            vCity.setVisibility(View.INVISIBLE);
                            vProvince.setVisibility(View.INVISIBLE);
                            vArea.setVisibility(View.VISIBLE);
                            showArea();
                        }
                    }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                Log.e(TAG, "onPageScrolled------>" + "arg0：" + arg0 + "\n" + "onPageScrolled------>" + "arg1:" + arg1 + "\n" + "onPageScrolled------>" + "arg2:" + arg2);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                if (arg0 == 0) {
                    Log.e(TAG, "onPageScrollStateChanged------>" + "0");
                } else if (arg0 == 1) {
                    Log.e(TAG, "onPageScrollStateChanged------>" + "1");
                } else if (arg0 == 2) {
                    Log.e(TAG, "onPageScrollStateChanged------>" + "2");
                }
            }
        });

        // The adapter is set after the listener and the views list, and the three grids are looked
        // up afterwards from their inflated page views.
        mViewPager.setAdapter(myAdapter);
        recyclerView1 = view1.findViewById(R.id.sv_table_view_interesting_place);
        recyclerView2 = view2.findViewById(R.id.sv_table_view_interesting_place);
        recyclerView3 = view3.findViewById(R.id.sv_table_view_interesting_place);
        mShowContext = AREA_SELECT_PROVINCE;
        mReturnPre = view.findViewById(R.id.btn_return_pre);
        mReturnPre.setOnClickListener(this);

        alert_dialog_title = view.findViewById(R.id.alert_dialog_title);
        alert_dialog_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mSelectBtn = view.findViewById(R.id.btn_select_area);
        mSelectBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Types 1 and 2 need a chosen city, types 3 and 4 a chosen district, and
                    // AREA_SELECT_PROVINCE a chosen province.
                    if (mSelectType == AREA_SELECT_CITY || mSelectType == AREA_SELECT_CITY_WITH_ALL_PROVINCE) {
                        // With mT non-empty, a picked city is required; the picked province is
                        // read by index, so an unset province index throws and is handled by the
                        // IndexOutOfBoundsException catch below.
                        if (!"".equals(mT)) {
                            CityBean cityBean = new CityBean();
                            if (mCurrentCityIndex == -1) {
                                ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                                return;
                            } else {
                                cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                                cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                            }
                            ProvinceBean provinceBean = new ProvinceBean();
                            provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                            provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                            onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                            mPopupWindow.dismiss();
                        } else if (!"".equals(mR)) {
                            // Id "1" belongs to the extra leading province that showProvince adds
                            // when mR is non-empty; that choice is confirmed with a null city.
                            if (mProvince.get(mCurrentProvinceIndex).getId().equals("1")) {
                                ProvinceBean provinceBean = new ProvinceBean();
                                provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                                provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                                onClickListener.onConfirmClick(provinceBean, null, mDistrictBean);
                                mPopupWindow.dismiss();
                            } else {
                                if (mCurrentCityIndex == -1) {
                                    ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                                } else {
                                    CityBean cityBean = new CityBean();
                                    cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                                    cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                                    ProvinceBean provinceBean = new ProvinceBean();
                                    provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                                    provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                                    onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                                    mPopupWindow.dismiss();
                                }
                            }
                        } else {
                            if (mCurrentCityIndex == -1) {
                                ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                            } else {
                                CityBean cityBean = new CityBean();
                                cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                                cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                                ProvinceBean provinceBean = new ProvinceBean();
                                provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                                provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                                onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                                mPopupWindow.dismiss();
                            }
                        }
                    } else if (mSelectType == AREA_SELECT_DISTRICT || mSelectType == AREA_SELECT_DISTRICT_WITH_ALL_CITY) {

                        // District-level types need all three indexes; the province and city
                        // indexes are always set before a district can be picked, since picking a
                        // level resets the ones below it.
                        if (mCurrentDistrictIndex == -1) {
                            ToastUtils.showLongToast(mContext, "请选择具体的区县信息！");
                        } else {
                            CityBean cityBean = new CityBean();
                            cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                            cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                            DistrictBean districtBean = new DistrictBean();
                            districtBean.setName(mAreas.get(mCurrentDistrictIndex).getName());
                            districtBean.setId(mAreas.get(mCurrentDistrictIndex).getId());
                            ProvinceBean provinceBean = new ProvinceBean();
                            provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                            provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                            onClickListener.onConfirmClick(provinceBean, cityBean, districtBean);
                            mPopupWindow.dismiss();
                        }
                    } else if (mSelectType == AREA_SELECT_PROVINCE) {
                        if (mCurrentProvinceIndex == -1) {
                            ToastUtils.showLongToast(mContext, "请选择具体的省份信息！");
                            return;
                        }
                        ProvinceBean provinceBean = new ProvinceBean();
                        provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                        provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                        onClickListener.onConfirmClick(provinceBean, mCityBean, mDistrictBean);
                        mPopupWindow.dismiss();
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });

        // Must come before showProvince, whose click handler compares mSelectType to decide
        // whether to go on to the city level.
        mSelectType = mType;

        // The lists are created before showProvince, which clears and refills mProvince; the
        // adapters keep references to these same instances.
        mProvince = new ArrayList<>();
        mCity = new ArrayList<>();
        mAreas = new ArrayList<>();
        showProvince();

        // Anchored at the bottom of the activity's decor view; the popup itself is MATCH_PARENT in
        // both directions.
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebuilds mProvince from the controller's province data and installs a fresh three-column
     * adapter on page 0; called from initPop, the province tab and page changes.
     */
    public void showProvince() {
        provinceInfo = AreaInfoController.Instance().getProvinceInfo();
        if (provinceInfo == null || provinceInfo.size() == 0) {
            provinceInfo = AreaInfoController.Instance().getProvinceInfo();
        }
        mProvince.clear();
        for (int i = 0; i < provinceInfo.size(); i++) {
            ProvinceBean p = new ProvinceBean();
            p.setName(provinceInfo.get(i).getName());
            p.setId(provinceInfo.get(i).getId());
            mProvince.add(p);
        }
        if (!"".equals(mR)) {
            ProvinceBean provinceBean = new ProvinceBean();
            provinceBean.setName("全国");
            provinceBean.setId("1");
            mProvince.add(0, provinceBean);
        }
        mShowContext = AREA_SELECT_PROVINCE;
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ProvinceAreaInfo3Adapter provinceAreaInfo3Adapter = new ProvinceAreaInfo3Adapter(mContext, mProvince, new ProvinceAreaInfo3Adapter.Click() {

            @Override
            public void onClick(View v, int pos) {
                // Acts only when the adapter has flagged the tapped bean as checked; picking a
                // province clears any city and district choice.
                if (mProvince.get(pos).isProvinceCheckBox) {
                    mCurrentProvinceIndex = pos;
                    mCurrentCityIndex = -1;
                    mCurrentDistrictIndex = -1;
                    // AREA_SELECT_PROVINCE stops here, leaving the popup on page 0 with only the
                    // index recorded for the confirm button.
                    if (mSelectType < AREA_SELECT_CITY) {
                        return;
                    }
                    ProvinceBean p = mProvince.get(pos);
                    final List<CityInfo> cityInfo = AreaInfoController.Instance().getCityInfo(p.getId());
                    // If the province has no cities, the index stays recorded but the popup stays
                    // on page 0.
                    if (cityInfo == null || cityInfo.size() == 0) {
                        return;
                    }
                    mCity.clear();
                    for (int i = 0; i < cityInfo.size(); i++) {
                        CityBean c = new CityBean();
                        c.setName(cityInfo.get(i).getExtra().getCity().getName());
                        c.setId(cityInfo.get(i).getExtra().getCity().getId());
                        mCity.add(c);
                    }
                    if (!"".equals(mR)) {
                        CityBean cityBean = new CityBean();
                        cityBean.setName("全省");
                        cityBean.setId("000000");
                        mCity.add(0, cityBean);
                    }

                    if (mCity == null) {
                        return;
                    }

                    // Shows the chosen-path bar with the province name and an empty city tab,
                    // hides the district tab, moves to page 1 and from now on lets the pager be
                    // swiped.
                    tvProvince.setHint("省份");
                    mUserChooseArea.setVisibility(View.VISIBLE);
                    tvProvince.setText(p.getName());

                    tvCity.setVisibility(View.VISIBLE);
                    tvCity.setHint("城市");
                    tvCity.setText("");
                    vCity.setVisibility(View.INVISIBLE);

                    tvArea.setVisibility(View.INVISIBLE);
                    vArea.setVisibility(View.INVISIBLE);
                    mViewPager.setCurrentItem(1);
                    mViewPager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });

                    vCity.setVisibility(View.INVISIBLE);
                    vArea.setVisibility(View.INVISIBLE);
                    showCity();
                }
            }
        });
        recyclerView1.setAdapter(provinceAreaInfo3Adapter);
    }

    /**
     * Installs a fresh adapter over the current mCity list on page 1; it does not reload mCity,
     * which is filled by the province click.
     */
    public void showCity() {
        mShowContext = AREA_SELECT_CITY;
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        CityAreaInfo3Adapter cityAreaInfo3Adapter = new CityAreaInfo3Adapter(mContext, mCity, new CityAreaInfo3Adapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                LayoutInflater.from(mContext);
                if (mCity.get(pos).isCityCheckBox) {
                    CityBean cityBean = mCity.get(pos);
                    mCurrentCityIndex = pos;
                    mCurrentDistrictIndex = -1;
                    // City-level types (0 to 2) record the city and move to page 2 without loading
                    // districts, since their confirmation does not need one.
                    if (mSelectType < AREA_SELECT_DISTRICT) {
                        mViewPager.setCurrentItem(2);
                        tvCity.setText(cityBean.getName());
                        vCity.setVisibility(View.INVISIBLE);
                        reArea.setVisibility(View.VISIBLE);
                        tvArea.setHint("区/县");
                        tvArea.setText("");
                        tvArea.setVisibility(View.VISIBLE);
                        vArea.setVisibility(View.INVISIBLE);
                        vProvince.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Districts are looked up by both the picked province id and the city id, then
                    // mAreas is refilled in place.
                    final List<DistrictInfo> districtInfo = AreaInfoController.Instance().getDistrictInfo(mProvince.get(mCurrentProvinceIndex).getId(), cityBean.getId());
                    if (districtInfo == null || districtInfo.size() == 0) {
                        return;
                    }

                    mAreas.clear();
                    for (int i = 0; i < districtInfo.size(); i++) {
                        DistrictBean s = new DistrictBean();
                        s.setId(districtInfo.get(i).getExtra().getTown().getId());
                        s.setName(districtInfo.get(i).getExtra().getTown().getName());
                        mAreas.add(s);
                    }

                    // Only AREA_SELECT_DISTRICT_WITH_ALL_CITY gets an extra leading district with
                    // id "0", so index 0 then means that entry.
                    if (mSelectType == AREA_SELECT_DISTRICT_WITH_ALL_CITY) {
                        DistrictBean d = new DistrictBean();
                        d.setName("全市");
                        d.setId("0");
                        mAreas.add(0, d);
                    }
                    if (mAreas == null || mAreas.size() == 0) {
                        return;
                    }
                    // showArea must run before the page switch so page 2 shows the newly loaded
                    // districts.
                    showArea();
                    mViewPager.setCurrentItem(2);
                    tvCity.setText(cityBean.getName());
                    vCity.setVisibility(View.INVISIBLE);
                    reArea.setVisibility(View.VISIBLE);
                    tvArea.setHint("区/县");
                    tvArea.setText("");
                    tvArea.setVisibility(View.VISIBLE);
                    vArea.setVisibility(View.INVISIBLE);
                    vProvince.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerView2.setAdapter(cityAreaInfo3Adapter);
    }

    /**
     * Installs a fresh adapter over mAreas on page 2; mShowContext is set to 2 here while the
     * other two levels use the named constants.
     */
    public void showArea() {
        mShowContext = 2;
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView3.setItemAnimator(new DefaultItemAnimator());
        AreaAreaInfo3Adapter areaAreaInfo3Adapter = new AreaAreaInfo3Adapter(mContext, mAreas, new AreaAreaInfo3Adapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                // Records the district and shows its name on the district tab; setting "v" to "1"
                // lets later swipes rebuild levels through onPageSelected.
                if (mAreas.get(pos).isDistrictCheckBox) {
                    DistrictBean districtBean = mAreas.get(pos);
                    mCurrentDistrictIndex = pos;
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(districtBean.getName());
                    vArea.setVisibility(View.VISIBLE);
                    vCity.setVisibility(View.INVISIBLE);
                    SPUtil.put("v", "1");
                }
            }
        });
        recyclerView3.setAdapter(areaAreaInfo3Adapter);
    }

    /**
     * Handles taps on the three tabs; resetting "v" to "0" first keeps the page change below from
     * also running the onPageSelected rebuild.
     */
    @Override
    public void onClick(View v) {
        SPUtil.put("v", "0");
        // The province tab clears the city index, rebuilds page 0 and moves there; the district
        // index is not cleared here.
        if (v.getId() == R.id.tvProvince) {
            mCurrentCityIndex = -1;
            vProvince.setVisibility(View.VISIBLE);
            vCity.setVisibility(View.INVISIBLE);
            vArea.setVisibility(View.INVISIBLE);
            showProvince();
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tvCity) {
            mCurrentDistrictIndex = -1;
            vProvince.setVisibility(View.INVISIBLE);
            vCity.setVisibility(View.VISIBLE);
            vArea.setVisibility(View.INVISIBLE);
            showCity();
            mViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tvArea) {
            vCity.setVisibility(View.INVISIBLE);
            vProvince.setVisibility(View.INVISIBLE);
            vArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the default display's height in pixels, as reported by the WindowManager's display
     * metrics.
     */
    public static int getHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Must be set before the user confirms or picks a search result, since both paths call
     * onConfirmClick on it.
     */
    public void setOnClickListener(ProvinceCityDistrictPickerPopupWindow.OnButtonClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback receiving the confirmed levels; city may be null for the extra province with id
     * "1", and city or district may be the beans given to the constructor.
     */
    public interface OnButtonClickListener {
        void onConfirmClick(ProvinceBean province, CityBean city, DistrictBean district);
    }

    /**
     * Copies the controller's latest search results into mProvinceInfo and refreshes the search
     * list; other actions are ignored.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ADDACTION.equals(action)) {
                List<ProvinceInfo> provinceInfoSearch = AreaInfoController.Instance().getProvinceInfoSearch();
                mProvinceInfo.clear();
                for (int i = 0; i < provinceInfoSearch.size(); i++) {
                    mProvinceInfo.add(provinceInfoSearch.get(i));
                }
                mAreaInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
