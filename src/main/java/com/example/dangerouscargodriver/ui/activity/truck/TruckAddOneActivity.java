/*
 * Collects the first page of a truck's details (plate number and colour, source, weight, length,
 * type, tank data, carrier classes, age, VIN and brand), either blank for a new truck or prefilled
 * from a TruckInfoBean passed as the "editTruck" extra. Choices made in bottom dialogs are kept in
 * fields (mTrcukNo, mBelongClass, mCarID, mResourceID, isTank, truckLicensePlateColorSgClass)
 * rather than read back from the views. When the next-step button passes showChecking, those
 * fields and the typed inputs are packed into an AddTruckOneBean and sent with the edit extra and
 * the "close" flag to TruckAddTwoActivity. Option lists come from TruckAddViewModel, which is
 * asked to load them in onCreate, and a static weak reference lets other code finish the current
 * screen.
 */
package com.example.dangerouscargodriver.ui.activity.truck;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.talmedex.netmanager.Http.IHttpRequest;
import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.multipicker.HashMultiPickerView;
import com.talmedex.style.multipicker.MultiPickerView;
import com.talmedex.style.multipicker.config.MultiPickerConfig;
import com.talmedex.style.multipicker.listener.OnHashMultiPickerItemClickListener;
import com.talmedex.style.multipicker.listener.OnMultiPickerItemClickListener;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.ralvefen.dlctreeselector.DialogStyle;
import com.ralvefen.dlctreeselector.SelectDialog;
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.edit.DecimalDigitsInputFilter;
import com.example.dangerouscargodriver.bean.AddTruckOneBean;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.bean.SgClass;
import com.example.dangerouscargodriver.bean.TruckClass;
import com.example.dangerouscargodriver.bean.TruckClassInfo;
import com.example.dangerouscargodriver.bean.TruckInfoBean;
import com.example.dangerouscargodriver.bean.TruckTypeInfo;
import com.example.dangerouscargodriver.entry.controller.AuthController;
import com.example.dangerouscargodriver.param.RemoteAPI;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.DlcTextUtilsKt;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.SinglePickerViewUtil;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.img.RegexUtils;
import com.example.dangerouscargodriver.viewmodel.TruckAddViewModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements View.OnClickListener so that every view passed to setOnClick in initListener is
 * dispatched through the single onClick switch below.
 */
public class TruckAddOneActivity extends HttpRequestActivity implements View.OnClickListener {

    /**
     * Supplies the carrier-class, truck-class, plate-colour and vehicle-source lists used by the
     * dialogs; attrList() is called once in onCreate to start loading them.
     */
    private TruckAddViewModel mViewModel;
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView inputView;
    TextView tvTruckSource;
    EditText etWeight;
    EditText etLength;
    TextView tvVehicleType;
    TextView tvCarrierType;
    EditText etDrivingExperience;
    EditText etFrameNo;
    EditText etVehicleBrand;
    NestedScrollView sv;
    TextView btnNextStep;
    TextView tvTruckNo;
    TextView tvTruckColor;

    /**
     * Index list and group key from the last selection in the grouped car-type picker of
     * initTruckClassInfo; they are written in that picker's callback.
     */
    private List<Integer> mSelectTruckCid = null;
    private String mSelectorTruck_cidKey = null;
    /**
     * Car-type groups for the grouped picker, keyed by TruckTypeInfo type, with mHashKeyArray
     * holding the keys in the order they were added so the picker gets a stable group order that a
     * HashMap alone does not give.
     */
    private HashMap<String, ArrayList<MultiItemBean>> mHashMapCarTypeArray = null;
    private ArrayList<String> mHashKeyArray = null;
    private HashMultiPickerView mCarTypePickerView = null;
    /**
     * Truck type id sent as truck_type. The empty string means no type chosen, which showChecking
     * rejects; it is set from the edit bean, the truck-class dialog or the grouped picker.
     */
    private String mCarID = "";

    /**
     * State for the flat carrier-class picker in initResourceTypeInfo; mSelectResource holds the
     * indices into mResourceTypeArray chosen there.
     */
    private List<Integer> mSelectResource = null;
    private ArrayList<MultiItemBean> mResourceTypeArray = null;
    private MultiPickerView mResourceTypePickerView = null;
    /**
     * Comma-separated carrier class ids sent as sg_class, for example "3,7" when classes 3 and 7
     * are chosen. Empty means none, which showChecking rejects.
     */
    private String mResourceID = "";

    /**
     * Vehicle source id as a string, sent as source. It is filled from the belong-class LiveData
     * observer or the source dialog; left empty, the source view stays blank and validation stops
     * there.
     */
    private String mBelongClass = "";
    /**
     * Chosen plate colour. Class id 1 gives the yellow label and styling, any other id the blue
     * ones. onCreate sets id 1 before edit data can replace it, so a new truck starts yellow.
     */
    private SgClass truckLicensePlateColorSgClass = new SgClass();


    /**
     * Tank flag of the chosen truck type: 1 shows the tank number and volume rows and makes them
     * required and sent. Any other value, including the starting 2, treats the truck as non-tank.
     */
    private int isTank = 2;
    EditText etTankNumber;
    EditText etTankVolume;
    LinearLayout llSerialNumber, llVolume;

    /**
     * Each dialog is built on its first tap and then reused, so the list handed to setData is
     * whatever the view model held at that first tap.
     */
    private SelectDialog sgClassDialog;
    private SelectDialog sourceDialog;
    private SelectDialog<TruckClass> truckClassDialog;
    TextView tvTitleTruckNo;
    private SelectDialog truckLicensePlateColorDialog;
    /**
     * Weak reference to the most recently created instance, so the static finishActivity can reach
     * it without keeping a destroyed screen alive.
     */
    private static WeakReference<TruckAddOneActivity> sActivityRef;

    /**
     * Finishes the instance held in sActivityRef when one was created and has not been collected;
     * otherwise does nothing.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }
    /**
     * Truck being edited, read from the "editTruck" extra; it stays null when adding a new truck.
     */
    private TruckInfoBean mTruckInfoBean;
    /**
     * Full plate number including its first character. It is the value that is validated and sent,
     * not the text of tvTruckNo and inputView; empty until a plate is entered or loaded for
     * editing.
     */
    private String mTrcukNo="";
    /**
     * Binds the views, registers clicks, sets the yellow default plate colour, stores the weak
     * reference and asks the view model to load its lists. In edit mode it then copies every
     * stored value into the views and the selection fields, and finally observes the
     * vehicle-source list to preselect a default source.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(TruckAddOneActivity.class);
        setContentView(R.layout.activity_truck_add);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        inputView = findViewById(R.id.inputView);
        tvTruckSource = findViewById(R.id.tvTruckSource);
        etWeight = findViewById(R.id.etWeight);
        etLength = findViewById(R.id.etLength);
        tvVehicleType = findViewById(R.id.tvVehicleType);
        tvCarrierType = findViewById(R.id.tvCarrierType);
        etDrivingExperience = findViewById(R.id.etDrivingExperience);
        etFrameNo = findViewById(R.id.etFrameNo);
        etVehicleBrand = findViewById(R.id.etVehicleBrand);
        sv = findViewById(R.id.sv);
        btnNextStep = findViewById(R.id.btnNextStep);
        tvTruckNo = findViewById(R.id.tvTruckNo);
        tvTruckColor = findViewById(R.id.tv_truck_color);
        llSerialNumber = findViewById(R.id.ll_serial_number);
        llVolume = findViewById(R.id.ll_volume);
        etTankNumber = findViewById(R.id.et_tank_number);
        etTankVolume = findViewById(R.id.et_tank_volume);
        tvTitleTruckNo = findViewById(R.id.tv_title_truck_no);
        initListener();
        truckLicensePlateColorSgClass.setClass_id(1);
        truckLicensePlateColorSgClass.setClass_name("黄色");
        // Each newly created screen replaces the reference, so finishActivity always targets the
        // latest instance.
        sActivityRef = new WeakReference<>(this);
        headTitle.setText("添加车辆");
        mViewModel = new ViewModelProvider(this).get(TruckAddViewModel.class);
        // Starts loading the option lists. Results arrive later through the LiveData observed at
        // the end of onCreate and through the getters the dialogs call.
        mViewModel.attrList();
        mResourceTypePickerView = new MultiPickerView();
        mResourceTypeArray = new ArrayList<>();

        mCarTypePickerView = new HashMultiPickerView();
        mHashMapCarTypeArray = new HashMap<>();
        mHashKeyArray = new ArrayList<>();
        // Presence of the "editTruck" extra is the only switch between edit mode and add mode,
        // here and again in onClick.
        if (getIntent().getSerializableExtra("editTruck") != null) {
            headTitle.setText("编辑车辆");
            mTruckInfoBean = (TruckInfoBean) getIntent().getSerializableExtra("editTruck");
            tvTruckNo.setVisibility(View.VISIBLE);
            mTrcukNo=mTruckInfoBean.getTruckNo();
            // Splits the stored plate so the first character goes into the small box and the rest
            // into inputView; for a seven-character plate that is one character and six
            // characters.
            tvTruckNo.setText(mTruckInfoBean.getTruckNo().substring(0,1));
            inputView.setText(mTruckInfoBean.getTruckNo().substring(1,mTruckInfoBean.getTruckNo().length()));
            // Both plate views are disabled and greyed, so in edit mode they no longer reach
            // onClick and the plate cannot be changed.
            tvTruckNo.setEnabled(false);
            inputView.setTextColor(ContextCompat.getColor(this,R.color.c_999999));
            inputView.setEnabled(false);
            tvTitleTruckNo.setTextColor(ContextCompat.getColor(this,R.color.c_999999));
            etWeight.setText(mTruckInfoBean.getWeight());
            // The DecimalDigitsInputFilter(5) filters are attached only in this edit branch; in
            // add mode this class sets no filter on weight or length.
            etWeight.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5)});
            etLength.setText(mTruckInfoBean.getLength());
            etLength.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(5)});
            tvVehicleType.setText(mTruckInfoBean.getTruckTypeName());
            mCarID = mTruckInfoBean.getTruckType();

            // A stored colour code of 1 maps to id 1 (yellow); every other code maps to id 2
            // (blue).
            if (mTruckInfoBean.getTruckNoColor() == 1) {
                truckLicensePlateColorSgClass.setClass_id(1);
                truckLicensePlateColorSgClass.setClass_name("黄色");
            } else {
                truckLicensePlateColorSgClass.setClass_id(2);
                truckLicensePlateColorSgClass.setClass_name("蓝色");
            }
            tvTruckColor.setText(truckLicensePlateColorSgClass.getClass_id() == 1 ? "黄色" : "蓝色");


            // The plate box background and text colour follow the plate colour, using the same
            // id-1 test as the colour dialog callback.
            tvTruckNo.setBackground(ContextCompat.getDrawable(this, truckLicensePlateColorSgClass.getClass_id() == 1 ? R.drawable.bg_log_rounded_fff8de_5 : R.drawable.bg_log_rounded_eff2ff_5));
            tvTruckNo.setTextColor(ContextCompat.getColor(this, truckLicensePlateColorSgClass.getClass_id() == 1 ? R.color.color_FFCE00 : R.color.color_5576FF));

            // Copying the stored tank flag makes validation and bean packing follow the saved
            // truck even when the user never reopens the type dialog.
            isTank=mTruckInfoBean.getIsTank();
            if (mTruckInfoBean.getIsTank()==1){
                llSerialNumber.setVisibility(View.VISIBLE);
                llVolume.setVisibility(View.VISIBLE);
                etTankNumber.setText(mTruckInfoBean.getTankNumber());
                // Tank volume is numeric on the bean, so it is turned into text; a stored 12.5
                // shows as "12.5".
                etTankVolume.setText(String.valueOf(mTruckInfoBean.getTankVolume()));
            }else {
                llSerialNumber.setVisibility(View.GONE);
                llVolume.setVisibility(View.GONE);
                etTankNumber.setText("");
                etTankVolume.setText("");
            }

            // Joins the stored carrier classes into a name list and an id list; classes named A
            // and B with ids 3 and 7 give "A,B" and "3,7". The trailing comma is cut only when
            // something was appended, so an empty list leaves both strings and mResourceID empty.
            String str = "";
            for (int i = 0; i < mTruckInfoBean.getSgClass().size(); i++) {
                str += mTruckInfoBean.getSgClass().get(i).getName() + ",";
            }
            if (str.length() > 0) {
                str = str.substring(0, str.length() - 1);
            }
            String id = "";
            for (int i = 0; i < mTruckInfoBean.getSgClass().size(); i++) {
                id += mTruckInfoBean.getSgClass().get(i).getId() + ",";
            }
            if (id.length() > 0) {
                id = id.substring(0, id.length() - 1);
            }
            mResourceID = id;
            tvCarrierType.setText(str);
            // VIN, truck age and brand are optional and are filled only when stored non-empty. The
            // age must also map to a number above 0, so a stored "0" leaves the field blank.
            if (mTruckInfoBean.getVinNo() != null && !mTruckInfoBean.getVinNo().equals("")) {
                etFrameNo.setText(mTruckInfoBean.getVinNo());
            }
            if (mTruckInfoBean.getTruckAge() != null && !mTruckInfoBean.getTruckAge().equals("") && DlcTextUtilsKt.dlcMapStringToDouble(mTruckInfoBean.getTruckAge()) > 0) {
                etDrivingExperience.setText(mTruckInfoBean.getTruckAge());
            }
            if (mTruckInfoBean.getBrand() != null && !mTruckInfoBean.getBrand().equals("")) {
                etVehicleBrand.setText(mTruckInfoBean.getBrand());
            }
        }
        // Runs on every emission of the vehicle-source list and picks the entry whose name is "自有"
        // as the source. If several match, the last wins; if none match, the source stays as it
        // was.
        mViewModel.getBelongClassLiveData().observe(this, new Observer<ArrayList<SgClass>>() {
            @Override
            public void onChanged(ArrayList<SgClass> sgClassObservableArrayList) {
                for (int i = 0; i < sgClassObservableArrayList.size(); i++) {
                    if (Objects.equals(sgClassObservableArrayList.get(i).getClass_name(), "自有")) {
                        tvTruckSource.setText(sgClassObservableArrayList.get(i).getClass_name());
                        mBelongClass = String.valueOf(sgClassObservableArrayList.get(i).getClass_id());
                    }
                }
            }
        });


    }


    /**
     * Passes the eight tappable views to the base class's setOnClick so their taps arrive in
     * onClick; the EditTexts are not included because they take typed input.
     */
    @Override
    protected void initListener() {
        setOnClick(ibBack,
                inputView,
                tvTruckNo,
                tvTruckSource,
                tvVehicleType,
                tvCarrierType,
                btnNextStep,
                tvTruckColor);
    }

    /**
     * Hides the soft keyboard for every tap before acting, then dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyBoard(TruckAddOneActivity.this, v);

        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnNextStep:
                // Moves on only when every check passes; each failing check has already shown its
                // own toast.
                if (showChecking()){
                    AddTruckOneBean bean = new AddTruckOneBean();
                    // Plate, source, type, classes and colour come from the selection fields,
                    // while weight, length, age, VIN and brand are read straight from the inputs.
                    bean.setTruck_no(mTrcukNo);
                    bean.setSource(mBelongClass);
                    bean.setWeight(etWeight.getText().toString());
                    bean.setLength(etLength.getText().toString());
                    bean.setTruck_type(mCarID);
                    bean.setSg_class(mResourceID);
                    bean.setTruck_age(etDrivingExperience.getText().toString());
                    bean.setVin_no(etFrameNo.getText().toString());
                    bean.setBrand(etVehicleBrand.getText().toString());
                    bean.setTruck_no_color(truckLicensePlateColorSgClass.getClass_id());
                    // Tank data is added only for tank types. At this point showChecking has
                    // already ensured the volume text parses and lies between 0.01 and 100.
                    if (isTank==1){
                        bean.setTank_number(etTankNumber.getText().toString());
                        bean.setTank_volume(Double.parseDouble(etTankVolume.getText().toString()));
                    }
                    Intent intent = new Intent(this, TruckAddTwoActivity.class);
                    // Forwards the truck being edited so the second page also knows it is in edit
                    // mode.
                    if (getIntent().getSerializableExtra("editTruck") != null) {
                        mTruckInfoBean = (TruckInfoBean) getIntent().getSerializableExtra("editTruck");
                        intent.putExtra("editTruck", mTruckInfoBean);
                    }
                    intent.putExtra("oneBean", bean);
                    // Passes the incoming "close" flag on unchanged, defaulting to false when
                    // absent.
                    intent.putExtra("close", getIntent().getBooleanExtra("close", false));
                    startActivity(intent);
                }
                break;
            // Both halves of the plate share one handler and open the plate entry dialog.
            case R.id.inputView:
            case R.id.tvTruckNo:
                truckNoDialogShow();
                break;
            case R.id.tvCarrierType:
                // Carrier-class dialog with no maximum set, so several classes can be chosen. Its
                // callback rewrites both the label and mResourceID on every confirm.
                if (sgClassDialog == null) {
                    sgClassDialog = new SelectDialog().builder(new Function1<SelectDialog<SgClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<SgClass> sgClassSelectDialog) {
                            sgClassSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("请选择承运类别");
                                    return null;
                                }
                            });
                            sgClassSelectDialog.setData(mViewModel.getSg_class());
                            sgClassSelectDialog.setTreeArray(false);
                            sgClassSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                            sgClassSelectDialog.setBackchickList(new Function1<ArrayList<SgClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<SgClass> sgClasses) {
                                    // A separator is added before every item except the first, so
                                    // no trailing comma needs trimming; picking ids 3 then 7 gives
                                    // "3,7", and an empty pick leaves mResourceID empty.
                                    StringBuffer s = new StringBuffer();
                                    StringBuffer num = new StringBuffer();
                                    for (int i = 0; i < sgClasses.size(); i++) {
                                        if (s.length() > 0) {
                                            s.append(",");
                                        }
                                        s.append(sgClasses.get(i).getClass_name());


                                        if (num.length() > 0) {
                                            num.append(",");
                                        }
                                        num.append(sgClasses.get(i).getClass_id());
                                    }
                                    mResourceID = String.valueOf(num);

                                    tvCarrierType.setText(s.toString());
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                sgClassDialog.show(getSupportFragmentManager(), "sgClassDialog");

                break;
            case R.id.tvTruckSource:
                // Vehicle-source dialog in two columns with a maximum of one, so its callback
                // reads only element 0.
                if (sourceDialog == null) {
                    sourceDialog = new SelectDialog().builder(new Function1<SelectDialog<SgClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<SgClass> sgClassSelectDialog) {
                            sgClassSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("请选择车辆来源");
                                    return null;
                                }
                            });
                            // Uses the LiveData value current at the first tap, the same list the
                            // observer in onCreate scans for the default source.
                            sgClassSelectDialog.setData(mViewModel.getBelongClassLiveData().getValue());
                            sgClassSelectDialog.setTreeArray(false);
                            sgClassSelectDialog.setMaximum(1);
                            sgClassSelectDialog.setSpanCount(2);
                            sgClassSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                            sgClassSelectDialog.setBackchickList(new Function1<ArrayList<SgClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<SgClass> sgClasses) {
                                    tvTruckSource.setText(sgClasses.get(0).getClass_name());
                                    mBelongClass = String.valueOf(sgClasses.get(0).getClass_id());
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                sourceDialog.show(getSupportFragmentManager(), "sourceDialog");
                break;

            case R.id.tvVehicleType:
                // Truck-type dialog with tree data, five columns and a single choice. The chosen
                // type sets mCarID, the label and the tank flag together.
                if (truckClassDialog == null) {
                    truckClassDialog = new SelectDialog().builder(new Function1<SelectDialog<TruckClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<TruckClass> truckClassSelectDialog) {
                            truckClassSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("请选择车辆类型");
                                    return null;
                                }
                            });
                            truckClassSelectDialog.setSpanCount(5);
                            truckClassSelectDialog.setData(mViewModel.getTruck_class());
                            truckClassSelectDialog.setTreeArray(true);
                            truckClassSelectDialog.setItemMarginBottom(10);
                            truckClassSelectDialog.setItemMarginEnd(8);
                            truckClassSelectDialog.setMaximum(1);
                            truckClassSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                            truckClassSelectDialog.setBackchickList(new Function1<ArrayList<TruckClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<TruckClass> truckClasses) {
                                    // The chosen item is read through the SgClass accessors for
                                    // its id, name and tank flag.
                                    SgClass[] truckClassesArray = truckClasses.toArray(new SgClass[0]);
                                    mCarID = String.valueOf(truckClassesArray[0].getClass_id());
                                    tvVehicleType.setText(truckClassesArray[0].getClass_name());
                                    isTank = truckClassesArray[0].is_tank();
                                    // Shows or hides the tank rows to match the new type. Hidden
                                    // rows keep their text, but with isTank other than 1 they are
                                    // neither validated nor sent.
                                    if (isTank==1){
                                        llSerialNumber.setVisibility(View.VISIBLE);
                                        llVolume.setVisibility(View.VISIBLE);
                                    }else {
                                        llSerialNumber.setVisibility(View.GONE);
                                        llVolume.setVisibility(View.GONE);
                                    }
                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                truckClassDialog.show(getSupportFragmentManager(), "truckClassDialog");
                break;
            case R.id.tv_truck_color:
                // Plate-colour dialog, single choice in two columns. The chosen item replaces
                // truckLicensePlateColorSgClass and restyles the plate box, id 1 as yellow and any
                // other id as blue.
                if (truckLicensePlateColorDialog == null) {
                    truckLicensePlateColorDialog = new SelectDialog().builder(new Function1<SelectDialog<SgClass>, Unit>() {
                        @Override
                        public Unit invoke(SelectDialog<SgClass> sgClassSelectDialog) {
                            sgClassSelectDialog.setGetTitle(new Function1<TextView, Unit>() {
                                @Override
                                public Unit invoke(TextView textView) {
                                    textView.setText("车牌颜色");
                                    return null;
                                }
                            });
                            sgClassSelectDialog.setData(mViewModel.licensePlateColor());
                            sgClassSelectDialog.setSpanCount(2);
                            sgClassSelectDialog.setTreeArray(false);
                            sgClassSelectDialog.setMaximum(1);
                            sgClassSelectDialog.setDialogStyle(DialogStyle.BOTTOM);
                            sgClassSelectDialog.setBackchickList(new Function1<ArrayList<SgClass>, Unit>() {
                                @Override
                                public Unit invoke(ArrayList<SgClass> sgClasses) {
                                    truckLicensePlateColorSgClass = sgClasses.get(0);
                                    tvTruckColor.setText(sgClasses.get(0).getClass_id() == 1 ? "黄色" : "蓝色");

                                    tvTruckNo.setBackground(ContextCompat.getDrawable(TruckAddOneActivity.this, sgClasses.get(0).getClass_id() == 1 ? R.drawable.bg_log_rounded_fff8de_5 : R.drawable.bg_log_rounded_eff2ff_5));
                                    tvTruckNo.setTextColor(ContextCompat.getColor(TruckAddOneActivity.this, sgClasses.get(0).getClass_id() == 1 ? R.color.color_FFCE00 : R.color.color_5576FF));

                                    return null;
                                }
                            });
                            return null;
                        }
                    });
                }
                truckLicensePlateColorDialog.show(getSupportFragmentManager(), "truckLicensePlateColorDialog");

                break;


            default:
                break;
        }

    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Checks the form in a fixed order (plate, source, weight, length, type, tank data, carrier
     * classes, age, VIN, brand) and stops at the first failure with one toast, returning true only
     * when every check passes.
     */
    public boolean showChecking() {
        if (mTrcukNo.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.CARNumber);
            return false;
        }

        // Format check on the full plate, reached only after the empty check above.
        if (!RegexUtils.isTruckNo(mTrcukNo)) {
            ToastUtils.showLongToast(this, StringAPI.CARNumberErr);
            return false;
        }

        // CheckingUtils.isEmpty is used as a pass check here: a false result stops validation with
        // the given message.
        if (!CheckingUtils.isEmpty(this, tvTruckSource, StringAPI.ADDTruck)) {
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etWeight, StringAPI.CARWeight)) {
            return false;
        }
        // Weight must be above 0; the check above guarantees the text is non-empty before it is
        // parsed.
        if (Double.parseDouble(etWeight.getText().toString())<=0){
            ToastUtils.showLongToast(this, getResources().getString(R.string.approved_dead_weight) + "必须输入大于0的重量");
            return false;
        }
        if (!CheckingUtils.isEmpty(this, etLength, StringAPI.CARLength)) {
            return false;
        }
        // Length is rejected when it is zero, negative or above 20, so 20 passes and 20.01 fails.
        // Zero has its own message, while negative and too-long lengths share CARLengthErr.
        if (Double.parseDouble(etLength.getText().toString())==0){
            ToastUtils.showLongToast(this, "请输入大于0的车辆长度");
            return false;
        }
        if (Double.parseDouble(etLength.getText().toString())<0) {
            ToastUtils.showLongToast(this, StringAPI.CARLengthErr);
            return false;
        }
        if (Double.parseDouble(etLength.getText().toString())>20) {
            ToastUtils.showLongToast(this, StringAPI.CARLengthErr);
            return false;
        }
        if (mCarID.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.CARVehicleType);
            return false;

        }
        // Tank number and volume are checked only for tank types.
        if (isTank == 1) {
            if (new DlcTextUtils().isEmpty(etTankNumber.getText())) {
                ToastUtils.showLongToast(this,"请输入罐体编号");
                return false;
            }
            // The pattern allows only ASCII letters and digits, so a number containing a space or
            // hyphen is rejected.
            if (!RegexUtils.isMatch("^[a-zA-Z0-9]+$", etTankNumber.getText().toString())) {
                ToastUtils.showLongToast(this,"罐体编号限制输入1-50位数字，大小写英文字母");
                return false;
            }
            if (new DlcTextUtils().isEmpty(etTankVolume.getText())) {
                ToastUtils.showLongToast(this,"请输入罐体容积");
                return false;
            }
            // The negated comparisons require 0.01 ≤ volume ≤ 100, so 0.005 fails and 100 passes.
            // A parsed NaN also fails, because every comparison with NaN is false.
            if (!(Double.parseDouble(etTankVolume.getText().toString()) >= 0.01) ||
                    !(Double.parseDouble(etTankVolume.getText().toString()) <= 100)) {
                ToastUtils.showLongToast(this, "罐体容积限制输入0.01-100数字");
                return false;
            }

        }
        if (mResourceID.equals("")) {
            ToastUtils.showLongToast(this, StringAPI.CARCarrierType);
            return false;

        }
        // Truck age is optional; when given it must not exceed 50, so 50 passes and 50.5 fails.
        if (!TextUtils.isEmpty(etDrivingExperience.getText().toString().trim()) && Double.parseDouble(etDrivingExperience.getText().toString()) > 50) {
            ToastUtils.showLongToast(this, "车龄限制50以内");
            return false;
        }

        // VIN is optional. Its length limit of 17 is checked on the untrimmed text, then its
        // format on the trimmed text.
        if (!TextUtils.isEmpty(etFrameNo.getText().toString().trim())) {
            if (etFrameNo.getText().toString().length() > 17) {
                ToastUtils.showLongToast(this, StringAPI.ADDFremnNoLen);
                return false;
            }
            if (!RegexUtils.isFrameNo(etFrameNo.getText().toString().trim())) {
                ToastUtils.showLongToast(this, StringAPI.ADDFremnNo);
                return false;
            }
        }
        // Brand is optional. Its character pattern is checked on the trimmed text first, then a
        // 50-character limit on the untrimmed text.
        if (!TextUtils.isEmpty(etVehicleBrand.getText().toString().trim())) {
            if (!RegexUtils.isZhZM(etVehicleBrand.getText().toString().trim())) {
                ToastUtils.showLongToast(this, StringAPI.ADDBrand);
                return false;
            }
            if (etVehicleBrand.getText().toString().length() > 50) {
                ToastUtils.showLongToast(this, StringAPI.CARVehicleBrandErr);
                return false;
            }
        }
        return true;
    }

    /**
     * Both HTTP callbacks are empty, so responses, including those to showAttr's request, are not
     * acted on in this class.
     */
    @Override
    protected void onHttpResponse(int cmd, String response) {

    }

    @Override
    protected void onHttpErrorResponse(int cmd, String errorMessage) {
    }

    /**
     * Posts a single parameter named by codes with value id, plus the current auth token as a
     * "token" header, to the attribute-list endpoint, tagged with its RemoteAPICmd value.
     */
    public void showAttr(String codes, String id) {
        HashMap<String, String> head = new HashMap<String, String>();
        head.put("token", AuthController.Instance().getToken());

        HashMap<String, String> param = new HashMap<>();
        param.put(codes, id);
        sendHttpRequest(IHttpRequest.RequestMethod.POST_METHOD, RemoteAPI.REQUEST_V4_HOME_ATTR_LIST, head, param,
                RemoteAPICmd.REQUEST_V4_HOME_ATTR_LIST);
    }

    /**
     * Shows a wheel picker of sources; the chosen index selects the bean whose name fills the
     * label and whose class_id becomes mBelongClass as is.
     */
    private void initBelongClassInfo(final List<AttrListBean> listBeans) {
        SinglePickerViewUtil.showWheelView(this, "请选择车辆来源", listBeans, new SinglePickerViewUtil.OnWheeledListener() {
            @Override
            public void onWheeled(int index) {
                tvTruckSource.setText(listBeans.get(index).getClass_name());
                mBelongClass = listBeans.get(index).getClass_id();
            }
        });
    }

    /**
     * Rebuilds the carrier-class items from the beans, all starting unselected, and shows the
     * multi picker. With no items it returns without showing anything.
     */
    private void initResourceTypeInfo(List<AttrListBean> responseClassBeans) {
        mResourceTypeArray.clear();

        if (responseClassBeans != null && responseClassBeans.size() > 0) {
            for (int i = 0; i < responseClassBeans.size(); i++) {
                MultiItemBean detailBean = new MultiItemBean();
                detailBean.setName(responseClassBeans.get(i).getClass_name());
                detailBean.setId(responseClassBeans.get(i).getClass_id());
                detailBean.setSelected("0");
                mResourceTypeArray.add(detailBean);
            }
        }


        if (mResourceTypeArray == null || mResourceTypeArray.size() == 0) {
            return;
        }

        mResourceTypePickerView.init(this, mResourceTypeArray);
        MultiPickerConfig pickerConfig = new MultiPickerConfig.Builder().title("承运类别").build();
        pickerConfig.setTitleBackgroundColorStr("#FFD401");
        mResourceTypePickerView.setConfig(pickerConfig, "");

        mResourceTypePickerView
                .setOnMultiItemClickListener(new OnMultiPickerItemClickListener() {

                    @Override
                    public void onSelected(List<Integer> onSelect, String datas) {
                        super.onSelected(onSelect, datas);
                        // An empty confirm only shows a toast and keeps the previous classes and
                        // ids.
                        if (onSelect.size() == 0) {
                            ToastUtils.showLongToast(TruckAddOneActivity.this, "请选择承运类别");
                        } else {
                            mSelectResource = onSelect;

                            if (mSelectResource == null)
                                return;
                            // The picker returns indices into mResourceTypeArray; names and ids
                            // are joined with commas and trimmed as in onCreate, so indices 0 and
                            // 2 with ids 3 and 7 give "3,7".
                            String typeNameStr = "";
                            for (int i = 0; i < mSelectResource.size(); i++) {
                                int index = mSelectResource.get(i);
                                typeNameStr += mResourceTypeArray.get(index).getName() + ",";
                            }

                            if (typeNameStr.length() > 0) {
                                typeNameStr = typeNameStr.substring(0, typeNameStr.length() - 1);
                            }

                            String id = "";
                            for (int i = 0; i < mSelectResource.size(); i++) {
                                int index = mSelectResource.get(i);
                                id += mResourceTypeArray.get(index).getId() + ",";
                            }

                            if (id.length() > 0) {
                                id = id.substring(0, id.length() - 1);
                            }

                            mResourceID = id;

                            tvCarrierType.setText(typeNameStr);


                        }
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();
                    }
                });
        mResourceTypePickerView.showMultiPicker();
    }

    /**
     * Turns each TruckTypeInfo into one picker group of unselected items keyed by its type. A
     * repeated type replaces the earlier group in the map but adds the key to mHashKeyArray again.
     */
    private void initTruckClassInfo(final List<TruckTypeInfo> responseClassBeans) {
        mHashMapCarTypeArray.clear();
        mHashKeyArray.clear();
        if (responseClassBeans != null && responseClassBeans.size() > 0) {
            for (int i = 0; i < responseClassBeans.size(); i++) {
                TruckTypeInfo infoBean = responseClassBeans.get(i);
                List<TruckClassInfo> classList = infoBean.getList();

                ArrayList<MultiItemBean> data = new ArrayList<>();
                for (int j = 0; j < classList.size(); j++) {
                    MultiItemBean detailBean = new MultiItemBean();
                    detailBean.setName(classList.get(j).getClass_name());
                    detailBean.setId(classList.get(j).getClass_id());
                    detailBean.setSelected("0");
                    data.add(detailBean);
                }


                mHashMapCarTypeArray.put(infoBean.getType(), data);
                mHashKeyArray.add(infoBean.getType());
            }
        }

        // With no groups built, the picker is neither configured nor shown.
        if (mHashMapCarTypeArray == null || mHashMapCarTypeArray.size() == 0) {
            return;
        }

        mCarTypePickerView.init(this, mHashMapCarTypeArray, mHashKeyArray);
        // couldSelectNum(1) limits the grouped picker to one car type.
        MultiPickerConfig pickerConfig = new MultiPickerConfig.Builder().title("请选择所需车型").setCustomItemLayout(R.layout.item_city).setCustomItemTextViewId(R.id.item_city_name_tv).couldSelectNum(1).build();
        pickerConfig.setTitleBackgroundColorStr("#FFD401");
        mCarTypePickerView.setConfig(pickerConfig);

        mCarTypePickerView.setOnMultiItemClickListener(new OnHashMultiPickerItemClickListener() {


            @Override
            public void onSelected(String selectKey, List<Integer> select) {
                Log.d(ContentValues.TAG, "selectKey: " + selectKey);
                Log.d(ContentValues.TAG, "select: " + select.toString());
                // An empty confirm only shows a toast and keeps the previous type.
                if (select.size() == 0) {
                    ToastUtils.showLongToast(TruckAddOneActivity.this, "请选择所需车型");
                } else {
                    mSelectTruckCid = select;
                    mSelectorTruck_cidKey = selectKey;

                    if (mSelectTruckCid == null)
                        return;
                    String typeName = "";
                    // Indices in select point into the group of selectKey, so the names and ids
                    // come from that group's list and are joined and trimmed like the carrier
                    // classes.
                    for (int i = 0; i < select.size(); i++) {
                        int index = select.get(i);
                        typeName += mHashMapCarTypeArray.get(selectKey).get(index).getName() + ",";
                    }
                    if (typeName.length() > 0) {
                        typeName = typeName.substring(0, typeName.length() - 1);
                    }
                    String id = "";
                    for (int i = 0; i < select.size(); i++) {
                        int index = select.get(i);
                        id += mHashMapCarTypeArray.get(selectKey).get(index).getId() + ",";
                    }
                    if (id.length() > 0) {
                        id = id.substring(0, id.length() - 1);
                    }
                    mCarID = id;
                    tvVehicleType.setText(typeName);

                }
            }

            @Override
            public void onCancel() {

            }

        });

        mCarTypePickerView.showHashMultiPicker();
    }


    /**
     * Builds a new non-trailer plate dialog on each call. Its callback stores the full plate and
     * shows it split as in edit mode: for a seven-character plate, character 0 goes into tvTruckNo
     * and characters 1 to 6 into inputView.
     */
    void truckNoDialogShow() {
        new LicensePlateNumberBottomDialog().builder(new Function1<LicensePlateNumberBottomDialog, Unit>() {
            @Override
            public Unit invoke(LicensePlateNumberBottomDialog licenseView) {
                licenseView.setTrailer(false);
                licenseView.setBackString(new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String licenseNo) {
                        mTrcukNo = licenseNo;
                        // The plate box is made visible here because in add mode it is shown only
                        // once a plate has been entered.
                        tvTruckNo.setVisibility(View.VISIBLE);
                        tvTruckNo.setText(mTrcukNo.substring(0,1));
                        inputView.setText(mTrcukNo.substring(1,mTrcukNo.length()));
                        return null;
                    }
                });

                return null;
            }
        }).show(getSupportFragmentManager(), "LicensePlateNumberBottomDialog");
    }

}
