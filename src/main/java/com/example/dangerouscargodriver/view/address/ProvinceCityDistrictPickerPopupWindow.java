/*
 * Shows a full-screen popup over an Activity where the user picks a province, and optionally a
 * city and a district, from three grid pages of a ViewPager, or types a keyword to search areas;
 * the chosen beans go to an OnButtonClickListener. The constructor only stores its arguments, and
 * initPop inflates the layout, wires every listener, registers a broadcast receiver for search
 * results and shows the popup. Dismissing it unregisters the receiver and restores the window
 * alpha. showProvince, showCity and showArea bind each grid to the shared lists mProvince, mCity
 * and mAreas. Item clicks fill the next list and record the mCurrent*Index fields, which the
 * select button then reads according to mSelectType.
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
     * Implements View.OnClickListener for the three header EditTexts (province, city, district),
     * which switch the ViewPager page. Other views are registered with it too, but they match none
     * of the ids it checks.
     */
    public class ProvinceCityDistrictPickerPopupWindow implements View.OnClickListener {

    /** 用户不需要选择三级联动地址信息 */
    public static final int AREA_SELECT_PROVINCE = 0;

    /** 用户可以选择二级联动地址信息（城市） */
    public static final int AREA_SELECT_CITY = 1;

    /** 用户可以选择二级联动地址信息（城市） */
    public static final int AREA_SELECT_CITY_WITH_ALL_PROVINCE = 2;

    /** 用户可以选择三级联动地址信息（区县） */
    public static final int AREA_SELECT_DISTRICT = 3;

    /** 用户可以选择三级联动地址信息（区县），第一项为全市可选 */
    public static final int AREA_SELECT_DISTRICT_WITH_ALL_CITY = 4;


    private static final String TAG = "PickerActivity";
    private static final int COLUMN_NUM = 3;
    /**
     * Holds one of the AREA_SELECT_* constants, copied from mType in initPop. Checks such as <
     * AREA_SELECT_CITY and < AREA_SELECT_DISTRICT rely on their numeric order: 0 ends at province,
     * 1 and 2 end at city, and 3 and 4 end at district. AREA_SELECT_CITY_WITH_ALL_PROVINCE takes
     * exactly the same paths as AREA_SELECT_CITY in every check here.
     */
    private int mSelectType = -1; // 选择类型
    /**
     * The three indices point into mProvince, mCity and mAreas, and -1 means nothing is chosen.
     * Choosing a province resets the city and district indices, and choosing a city resets the
     * district index, so a lower index never outlives its parent choice.
     */
    private int mCurrentProvinceIndex = -1; // 当前省份选择
    private int mCurrentCityIndex = -1; // 当前城市选择
    private int mCurrentDistrictIndex = -1; // 当前区县选择

    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private Activity mContext;
    private View view1, view2,view3;
    private TextView mReturnPre = null;
    private int mShowContext = -1;  // 用来表示现在正在显示的内容
    private Button mSelectBtn = null;
    private TextView alert_dialog_title = null;
    private ViewPager mViewPager;
    private LinearLayout mUserChooseArea = null;
    private LinearLayout mUserChooseItem = null;
    private ArrayList<ProvinceBean> mProvince;
    private List<CityBean> mCity;
    private List<DistrictBean> mAreas;
    private EditText tvProvince, tvCity, tvArea;
    private View vProvince, vCity, vArea;
    private RelativeLayout reProvince,reCity,reArea;
    private ProvinceBean mProvinceBean;
    private CityBean mCityBean;
    private DistrictBean mDistrictBean;
    private List<ProvinceInfo>  provinceInfo;
    /**
     * Compared with != against the empty literal. A non-empty mR adds the "全国" entry with id "1"
     * to the provinces and the "全省" entry to the cities, and it enables the confirm branch for
     * province id "1". mT selects the first confirm branch in city modes.
     */
    private String mT;
    private String mR;
    private int maxLimit = 0;
    private float start = 0;
    private AreaInfoAdapter mAreaInfoAdapter;
    private List<ProvinceInfo> mProvinceInfo;
    private int mType;
    private MyReceiver myReceiver;
     /**
      * The same action string is used to build the IntentFilter in initPop and to match the intent
      * in MyReceiver.onReceive.
      */
     public static String ADDACTION = "ProvinceCityDistrictPickerPopupWindow";
    /**
     * Only stores its arguments; no view exists until initPop runs. cityBean and districtBean are
     * passed back unchanged in the modes that do not pick those levels.
     */
    public ProvinceCityDistrictPickerPopupWindow(Activity context,ProvinceBean bean,CityBean cityBean,DistrictBean districtBean,String t,String r,int type) {
        this.mContext = context;
        this.mProvinceBean = bean;
        this.mCityBean = cityBean;
        this.mDistrictBean = districtBean;
        this.mT =t;
        this.mR =r;
        this.mType =  type;
    }

    /**
     * Call this once per instance, after setOnClickListener. The receiver registered here is
     * unregistered only in the dismiss listener, so each call pairs with one dismissal.
     */
    public  void  initPop(){
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ADDACTION);
        mContext.registerReceiver(myReceiver, intentFilter);
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.item_address_picker, null);
        // The popup is full-screen and focusable, so the search EditText can take keyboard input.
        // Disabling clipping below lets it extend past the normal screen bounds.
        PopupWindow mPopupWindow = new PopupWindow(popupView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        // Runs on every way of closing the popup (a confirm, a search pick or the title tap). It
        // undoes the 0.5 dimming applied below and unregisters the receiver.
        mPopupWindow.setOnDismissListener(() -> {
            utils.setBackgroundAlpha(mContext, 1.0f);
            mContext.unregisterReceiver(myReceiver);
        });
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // ADJUST_RESIZE shrinks the popup when the soft keyboard opens, so the search results stay
        // visible above it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setAnimationStyle(R.style.PickerAnim);
        utils.setBackgroundAlpha(mContext, 0.5f);
        mUserChooseArea  = popupView.findViewById(R.id.layout_user_choose_area);
        // Hidden until a province that has cities is clicked; the province click handler makes it
        // visible again.
        mUserChooseArea.setVisibility(View.GONE);
        mUserChooseItem = popupView.findViewById(R.id.layout_user_choose_item);
        mUserChooseItem.setOnClickListener(this);

        tvProvince = popupView.findViewById(R.id.tvProvince);
        tvProvince.setOnClickListener(this);
        tvCity = popupView.findViewById(R.id.tvCity);
        tvCity.setOnClickListener(this);
        tvArea = popupView.findViewById(R.id.tvArea);
        tvArea.setOnClickListener(this);

        reProvince = popupView.findViewById(R.id.reProvince);
        reProvince.setOnClickListener(this);
        reCity = popupView.findViewById(R.id.reCity);
        reCity.setOnClickListener(this);
        reArea = popupView.findViewById(R.id.reArea);
        reArea.setOnClickListener(this);

        vProvince = popupView.findViewById(R.id.vProvince);
        vCity = popupView.findViewById(R.id.vCity);
        vArea = popupView.findViewById(R.id.vArea);

         // While the keyword is non-empty this list replaces the ViewPager. The watcher below
         // swaps their visibility on every edit.
         RecyclerView rvAList = popupView.findViewById(R.id.rvAList);
        EditText btnSearchArea = popupView.findViewById(R.id.btnSearchArea);
        btnSearchArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(TAG, "beforeTextChanged: 输入前"+s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "beforeTextChanged: 输入中"+s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e(TAG, "beforeTextChanged: 输入后"+editable.toString());
                String keyword = editable.toString();
                if (TextUtils.isEmpty(keyword)) {
                    mViewPager.setVisibility(View.VISIBLE);
                    rvAList.setVisibility(View.GONE);
                } else {
                    mViewPager.setVisibility(View.GONE);
                    rvAList.setVisibility(View.VISIBLE);
                    // City-level modes (0 to 2) search with scope "city", and district modes
                    // search with an empty scope. Results are not returned here: they are read
                    // later in MyReceiver when the ADDACTION broadcast arrives.
                    String  scope = mSelectType < AREA_SELECT_DISTRICT ?"city":"";
                    AreaInfoController.Instance().loadAreaInfo(mContext,keyword,scope);
                }
            }
        });

        // This list is shared by reference with AreaInfoAdapter and MyReceiver. The receiver
        // clears and refills it in place, so the adapter sees the new items after
        // notifyDataSetChanged.
        mProvinceInfo =  new  ArrayList<>();
        rvAList.setLayoutManager(new LinearLayoutManager(mContext));
        rvAList.setItemAnimator(new DefaultItemAnimator());
        mAreaInfoAdapter = new AreaInfoAdapter(mContext, mProvinceInfo, new AreaInfoAdapter.Click() {
            @Override
            public void onClick(View view, int pos) {
                // A result's name is split on "-" and its id on ",". For example, name "A-B-C"
                // with id "11,1101,110101" gives province A/11, city B/1101 and district C/110101.
                // Both strings need at least two parts, because index 1 is read unconditionally.
                String name = mProvinceInfo.get(pos).getName();
                String id = mProvinceInfo.get(pos).getId();
                String[] names = name.split("[-]");
                String[] codes = id.split("[,]");
                ProvinceBean provinceBean = new  ProvinceBean();
                provinceBean.setName(names[0]);
                provinceBean.setId(codes[0]);
                 CityBean cityBean = new  CityBean();
                cityBean.setName(names[1]);
                cityBean.setId(codes[1]);
                // City-level modes return the district given to the constructor. District modes
                // build a district only from the parts present, so a two-part result yields a
                // DistrictBean whose name and id were never set.
                if(mSelectType < AREA_SELECT_DISTRICT) {
                    onClickListener.onConfirmClick(provinceBean,cityBean,mDistrictBean);
                }else {
                    DistrictBean districtBean= new  DistrictBean();
                    if (names.length > 2) {
                        districtBean.setName(names[2]);
                    }
                    if (codes.length > 2) {
                        districtBean.setId(codes[2]);
                    }
                    onClickListener.onConfirmClick(provinceBean,cityBean,districtBean);
                }
                // Dismissing here also triggers the dismiss listener, which restores the alpha and
                // unregisters the receiver.
                mPopupWindow.dismiss();
            }
        });
        rvAList.setAdapter(mAreaInfoAdapter);

        mContext.getLayoutInflater();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Each inflated layout holds one grid with the same id, so the three pages are told apart
        // only by which inflated view is searched.
        view1 = layoutInflater.inflate(R.layout.layout1, null);
        view2 = layoutInflater.inflate(R.layout.layout2, null);
        view3  = layoutInflater.inflate(R.layout.layout3, null);
        List<View> viewList = new ArrayList<>();// 将要分页显示的View装入数组中
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        mViewPager = popupView.findViewById(R.id.viewPager);
        MyAdapter mAdapter = new MyAdapter(viewList);
         mViewPager.setCurrentItem(0);
        // Returning true consumes every touch, so the pages cannot be swiped until a province with
        // cities is picked. At that point the province click replaces this listener with one that
        // returns false.
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Reset to "0" each time the popup opens; only a district click in showArea sets it to
        // "1". Until then, onPageSelected ignores page changes. For example, picking a province
        // moves to page 1 without side effects, but once a district has been chosen, swiping back
        // to page 0 clears the city index and rebuilds the province grid.
        SPUtil.put("v","0");
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                Log.e(TAG,"onPageSelected------>"+arg0);
                if(SPUtil.getString("v").equals("1")){
                    if(arg0 == 0){
                        mCurrentCityIndex = -1;
                        vProvince.setVisibility(View.VISIBLE);
                        vCity.setVisibility(View.INVISIBLE);
                        vArea.setVisibility(View.INVISIBLE);
                        showProvince();
                        mViewPager.setCurrentItem(0);
                    }else if(arg0 == 1) {
                        // Returning to the city page drops the district choice. The city underline
                        // shows only if a city name is already in the header.
                        mCurrentDistrictIndex = -1;
                        if (TextUtils.isEmpty(tvCity.getText().toString())) {
                            vCity.setVisibility(View.INVISIBLE);
                        } else {
                            vCity.setVisibility(View.VISIBLE);
                        }
                        vProvince.setVisibility(View.INVISIBLE);
                        vArea.setVisibility(View.INVISIBLE);
                        showCity();
                        mViewPager.setCurrentItem(1);
                    }else if(arg0 == 2) {
                        // The district page is not cleared. The current district stays selected
                        // and only its underline follows whether the header has text.
                        if (TextUtils.isEmpty(tvArea.getText().toString())) {
                            vArea.setVisibility(View.INVISIBLE);
                        } else {
                            vArea.setVisibility(View.VISIBLE);
                        }
                        vProvince.setVisibility(View.INVISIBLE);
                        vCity.setVisibility(View.INVISIBLE);
                        mViewPager.setCurrentItem(2);
                        showArea();
                    }
                }
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                Log.e(TAG,
                        "onPageScrolled------>arg0："+arg0
                                +"\nonPageScrolled------>arg1:"+arg1
                                +"\nonPageScrolled------>arg2:"+arg2);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
                if(state==0){
                    Log.e(TAG,"onPageScrollStateChanged------>0");
                }else if(state==1){
                    Log.e(TAG,"onPageScrollStateChanged------>1");
                }else if(state==2){
                    Log.e(TAG,"onPageScrollStateChanged------>2");
                }
            }
        });
        // The adapter is set after the page listener, so the listener is already in place for
        // later page changes.
        mViewPager.setAdapter(mAdapter);
        // 加载控件
        recyclerView1 = view1.findViewById(R.id.sv_table_view_interesting_place);
        recyclerView2 = view2.findViewById(R.id.sv_table_view_interesting_place);
        recyclerView3 = view3.findViewById(R.id.sv_table_view_interesting_place);
        mShowContext = 0; //首先显示省份信息
        // 加载控件
        mReturnPre = popupView.findViewById(R.id.btn_return_pre);
        mReturnPre.setOnClickListener(this);
         alert_dialog_title = popupView.findViewById(R.id.alert_dialog_title);
         alert_dialog_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        mSelectBtn = popupView.findViewById(R.id.btn_select_area);
        mSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only IndexOutOfBoundsException and NullPointerException are caught. The popup
                // then stays open and nothing is confirmed; an index error asks for the city.
                try {
                    // City modes need mCurrentCityIndex set in every branch except the province id
                    // "1" case. A missing province index makes mProvince.get(-1) throw; for
                    // example, confirming with nothing chosen reaches get(-1) and lands in the
                    // IndexOutOfBoundsException handler.
                    if (mSelectType == AREA_SELECT_CITY
                            || mSelectType == AREA_SELECT_CITY_WITH_ALL_PROVINCE) {
                        if (mT != "") {
                            CityBean cityBean = new CityBean();
                            if(mCurrentCityIndex == -1){
                                ToastUtils.showLongToast(mContext,"请选择具体的城市信息！");
                                return;
                            }
                            cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                            cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                            ProvinceBean provinceBean = new ProvinceBean();
                            provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                            provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                            onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                            mPopupWindow.dismiss();
                        } else if (mR != "") {
                            // Id "1" matches the "全国" entry that showProvince adds at index 0 when
                            // mR is non-empty. That entry is confirmed on its own with a null
                            // city.
                            if (mProvince.get(mCurrentProvinceIndex).getId().equals("1")) {
                                ProvinceBean provinceBean = new ProvinceBean();
                                provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                                provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                                onClickListener.onConfirmClick(provinceBean, null, mDistrictBean);
                                mPopupWindow.dismiss();
                            } else {
                                if (mCurrentCityIndex == -1) {
                                    ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                                    return;
                                }
                                CityBean cityBean = new CityBean();
                                cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                                cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                                ProvinceBean provinceBean = new ProvinceBean();
                                provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                                provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                                onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                                mPopupWindow.dismiss();
                            }
                        } else {
                            if (mCurrentCityIndex == -1) {
                                ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                                return;
                            }
                            CityBean cityBean = new CityBean();
                            cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                            cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                            ProvinceBean provinceBean = new ProvinceBean();
                            provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                            provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                            onClickListener.onConfirmClick(provinceBean, cityBean, mDistrictBean);
                            mPopupWindow.dismiss();
                        }
                    } else if (mSelectType == AREA_SELECT_DISTRICT
                            || mSelectType == AREA_SELECT_DISTRICT_WITH_ALL_CITY) {
                        // A district index is only set after a city was clicked in a district
                        // mode, so mCurrentCityIndex and mCurrentProvinceIndex are valid whenever
                        // this check passes.
                        if(mCurrentDistrictIndex == -1){
                            ToastUtils.showLongToast(mContext,"请选择具体的区县信息！");
                            return;
                        }
                        CityBean cityBean = new CityBean();
                        cityBean.setName(mCity.get(mCurrentCityIndex).getName());
                        cityBean.setId(mCity.get(mCurrentCityIndex).getId());
                        DistrictBean districtBean =new DistrictBean();
                        districtBean.setName(mAreas.get(mCurrentDistrictIndex).getName());
                        districtBean.setId(mAreas.get(mCurrentDistrictIndex).getId());
                        ProvinceBean provinceBean = new ProvinceBean();
                        provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                        provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                        onClickListener.onConfirmClick(provinceBean,cityBean,districtBean);
                        mPopupWindow.dismiss();
                    } else if (mSelectType == AREA_SELECT_PROVINCE) {
                        if (mCurrentProvinceIndex == -1) {
                            ToastUtils.showLongToast(mContext, "请选择具体的省份信息！");
                            return;
                        }
                        ProvinceBean provinceBean = new ProvinceBean();
                        provinceBean.setName(mProvince.get(mCurrentProvinceIndex).getName());
                        provinceBean.setId(mProvince.get(mCurrentProvinceIndex).getId());
                        // Province mode returns the city and district passed to the constructor
                        // unchanged.
                        onClickListener.onConfirmClick(provinceBean, mCityBean, mDistrictBean);
                        mPopupWindow.dismiss();
                    }
                }catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    ToastUtils.showLongToast(mContext, "请选择具体的城市信息！");
                }catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
        // The lists are created before showProvince, which clears and fills mProvince and hands it
        // to the adapter. Every later click mutates these same instances.
        this.mSelectType = mType;
        mProvince = new ArrayList<>();
        mCity = new ArrayList<>();
        mAreas = new ArrayList<>();
        showProvince();
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     *   显示省份
     */
    public  void  showProvince(){
        // Rebuilds mProvince from the controller on every call, including header and page
        // switches, and creates a fresh layout manager and adapter each time.
        this.provinceInfo = AreaInfoController.Instance().getProvinceInfo();
        if (this.provinceInfo == null || this.provinceInfo.size() == 0) {
            this.provinceInfo  = AreaInfoController.Instance().getProvinceInfo();
        }
        mProvince.clear();
        int i = 0;
        for (i = 0; i < this.provinceInfo.size(); i++) {
            ProvinceBean bean = new ProvinceBean();
            bean.setName(this.provinceInfo.get(i).getName());
            bean.setId(this.provinceInfo.get(i).getId());
            mProvince.add(bean);
        }
        if (mR != "") {
            ProvinceBean bean = new ProvinceBean();
            bean.setName("全国");
            bean.setId("1");
            // Inserting at index 0 shifts every province by one. That is why indices always refer
            // to mProvince and never to provinceInfo.
            mProvince.add(0,bean);
        }
        mShowContext = 0;
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView1.setItemAnimator(new DefaultItemAnimator());
        ProvinceAreaInfo3Adapter mProvinceCityDistrictAdapter = new ProvinceAreaInfo3Adapter(mContext, mProvince, new ProvinceAreaInfo3Adapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                // Clicks act only when the bean's isProvinceCheckBox flag is true.
                if(mProvince.get(pos).isProvinceCheckBox){
                    mCurrentProvinceIndex  = pos;
                    mCurrentCityIndex = -1;
                    mCurrentDistrictIndex = -1;
                    // Province mode stops after recording the index; the grid stays on page 0 and
                    // the select button confirms.
                    if (mSelectType < AREA_SELECT_CITY) {
                        return;
                    }
                    ProvinceBean provinceBean = mProvince.get(pos);
                    List<CityInfo>  cityInfo =  AreaInfoController.Instance().getCityInfo(provinceBean.getId());
                    // With no cities for this province, the method returns before mCity is cleared
                    // and before the header or page change.
                    if(cityInfo == null ||cityInfo.size() == 0){
                        return;
                    }
                    mCity.clear();
                    int  j = 0;
                   for(j = 0 ; j < cityInfo.size(); j++){
                       CityBean bean = new CityBean();
                        try {
                            // If any link in the getExtra().getCity() chain is null, the
                            // NullPointerException is swallowed and the bean is still added
                            // without the fields that were not set.
                            bean.setName(cityInfo.get(j).getExtra().getCity().getName());
                            bean.setId(cityInfo.get(j).getExtra().getCity().getId());
                        }catch (NullPointerException e){

                        }
                        mCity.add(bean);
                    }
                     if (mR != "") {
                         CityBean bean = new CityBean();
                         bean.setName("全省");
                         bean.setId("000000");
                         // Id "000000" marks the "全省" entry, which is placed first so it occupies
                         // city index 0.
                         mCity.add(0, bean);
                    }
                    if (mCity == null) {
                        return;
                    }
                    // Resets the header to show only the chosen province, with an empty city slot
                    // and a hidden district slot. Then the view moves to the city page and swiping
                    // is unlocked.
                    tvProvince.setHint("省份");
                    mUserChooseArea.setVisibility(View.VISIBLE);
                    tvProvince.setText(provinceBean.getName());
                    tvCity.setVisibility(View.VISIBLE);
                    tvCity.setHint("城市");
                    tvCity.setText("");
                    vCity.setVisibility(View.INVISIBLE);
                    tvArea.setHint("区/县");
                    tvArea.setText("");
                    tvArea.setVisibility(View.INVISIBLE);
                    vArea.setVisibility(View.INVISIBLE);
                    mViewPager.setCurrentItem(1);
                    mViewPager.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                    showCity();
               }
            }
        });
        recyclerView1.setAdapter(mProvinceCityDistrictAdapter);
    }

    /**
     *  显示城市
     */
    public  void  showCity(){
        // Does not fetch anything. It rebinds recyclerView2 to whatever mCity currently holds,
        // which the province click fills just before calling it.
        mShowContext = 1;
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        CityAreaInfo3Adapter mProvinceCityDistrictAdapter = new CityAreaInfo3Adapter(mContext, mCity, new CityAreaInfo3Adapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                if(mCity.get(pos).isCityCheckBox){
                    CityBean bean = mCity.get(pos);
                    mCurrentCityIndex = pos;
                    mCurrentDistrictIndex = -1;
                    // City-level modes only record the city and show its name. Confirmation
                    // happens through the select button, which reads mCurrentCityIndex.
                    if (mSelectType < AREA_SELECT_DISTRICT) {
                        tvCity.setText(bean.getName());
                        vCity.setVisibility(View.VISIBLE);
                        vProvince.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Districts are looked up by the ids of the current province and the clicked
                    // city. Unlike the city loop, each entry's getExtra().getTown() must be
                    // non-null, because no exception is caught here.
                    List<DistrictInfo>  districtInfo =  AreaInfoController.Instance().getDistrictInfo(mProvince.get(mCurrentProvinceIndex).getId(),bean.getId());
                    if (districtInfo == null || districtInfo.size() == 0) {
                        return;
                    }
                    mAreas.clear();
                    int  j = 0;
                    for ( j = 0; j < districtInfo.size(); j++) {
                        DistrictBean districtBean = new DistrictBean();
                        districtBean.setId(districtInfo.get(j).getExtra().getTown().getId());
                        districtBean.setName(districtInfo.get(j).getExtra().getTown().getName());
                        mAreas.add(districtBean);
                    }
                    if (mSelectType == AREA_SELECT_DISTRICT_WITH_ALL_CITY) {
                        DistrictBean districtBean = new DistrictBean();
                        districtBean.setName("全市");
                        districtBean.setId("0");
                        // "全市" with id "0" is placed first, so in this mode district index 0 means
                        // the whole city.
                        mAreas.add(0, districtBean);
                    }
                    if (mAreas == null||mAreas.size()==0){
                        return;
                    }
                    // The grid is bound before the page switch, so page 2 already shows the new
                    // districts when it appears.
                    showArea();
                    mViewPager.setCurrentItem(2);
                    tvCity.setText(bean.getName());
                    vCity.setVisibility(View.INVISIBLE);
                    reArea.setVisibility(View.VISIBLE);
                    tvArea.setHint("区/县");
                    tvArea.setText("");
                    vArea.setVisibility(View.INVISIBLE);
                    vProvince.setVisibility(View.INVISIBLE);
                }
            }
        });

        recyclerView2.setAdapter(mProvinceCityDistrictAdapter);
    }

    /**
     *  显示区/县
     */
    public  void  showArea(){
        // Like showCity, it only rebinds recyclerView3 to the current mAreas contents.
        mShowContext = 2;
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, COLUMN_NUM));
        recyclerView3.setItemAnimator(new DefaultItemAnimator());
        AreaAreaInfo3Adapter mProvinceCityDistrictAdapter = new AreaAreaInfo3Adapter(mContext, mAreas, new AreaAreaInfo3Adapter.Click() {
            @Override
            public void onClick(View v, int pos) {
                if(mAreas.get(pos).isDistrictCheckBox){
                    DistrictBean bean = mAreas.get(pos);
                    mCurrentDistrictIndex = pos;
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(bean.getName());
                    vArea.setVisibility(View.VISIBLE);
                    vCity.setVisibility(View.INVISIBLE);
                    // Setting "v" to "1" is what lets onPageSelected react to later swipes between
                    // pages.
                    SPUtil.put("v","1");
                }
            }
        });
        recyclerView3.setAdapter(mProvinceCityDistrictAdapter);
    }

    @Override
    public void onClick(View view) {
        // Tapping the province tab clears only the city index, while tapping the city tab clears
        // the district index. The district tab switches to page 2 without rebuilding its grid.
        if (view.getId()==R.id.tvProvince){
            mCurrentCityIndex = -1;
            vProvince.setVisibility(View.VISIBLE);
            vCity.setVisibility(View.INVISIBLE);
            vArea.setVisibility(View.INVISIBLE);
            showProvince();
            mViewPager.setCurrentItem(0);
        }else if (view.getId()==R.id.tvCity){
            mCurrentDistrictIndex = -1;
            vProvince.setVisibility(View.INVISIBLE);
            vCity.setVisibility(View.VISIBLE);
            vArea.setVisibility(View.INVISIBLE);
            showCity();
            mViewPager.setCurrentItem(1);
        }else if (view.getId()==R.id.tvArea){
            vCity.setVisibility(View.INVISIBLE);
            vProvince.setVisibility(View.INVISIBLE);
            vArea.setVisibility(View.VISIBLE);
            mViewPager.setCurrentItem(2);
        }
    }

    /**
     * 获取可视空间高度
     * @param context
     * @return
     */
    public static int getHeight(Context context) {
        // Returns the display's full height in pixels as reported by DisplayMetrics, through the
        // default display of the WindowManager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * city is null when the "全国" entry is confirmed. In city-level modes, district is the district
     * passed to the constructor.
     */
    public interface OnButtonClickListener {
        void onConfirmClick(ProvinceBean province, CityBean city,DistrictBean district);
    }

    /**
     * Must be called before the user can confirm, because every confirm path calls onClickListener
     * without a null check.
     */
    public void setOnClickListener(OnButtonClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnButtonClickListener onClickListener;

    /**
     * An inner class, so it reads and updates the outer mProvinceInfo and mAreaInfoAdapter
     * directly.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ADDACTION.equals(action)) {
                // Copies the controller's latest search results into the shared list, replacing
                // the previous results rather than appending to them.
                List<ProvinceInfo>  provinceInfoSearch =  AreaInfoController.Instance().getProvinceInfoSearch();
                mProvinceInfo.clear();
                for (int i = 0; i < provinceInfoSearch.size(); i++) {
                    mProvinceInfo.add(provinceInfoSearch.get(i));
                }
                mAreaInfoAdapter.notifyDataSetChanged();
            }
        }
    }
}
