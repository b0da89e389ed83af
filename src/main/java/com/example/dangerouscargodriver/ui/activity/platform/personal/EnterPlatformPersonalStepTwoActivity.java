/*
 * The vehicle fields are collected through pickers and dialogs into plain fields. The three
 * pictures go through the action sheet, PictureSelector and an upload, and the returned paths land
 * in mSelectPicture under fixed keys. onCreate requests the truck and carrier class lists once,
 * and until that reply lands in attr the type and carrier pickers do nothing. next validates the
 * fields in a fixed order and copies everything into the step-one bean from the intent. It then
 * starts EnterPlatformPersonalStepThreeActivity with that bean, passing a truckSettledBean extra
 * along when one was received.
 */
package com.example.dangerouscargodriver.ui.activity.platform.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.AttrBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.SgClass;
import com.example.dangerouscargodriver.bean.TruckClass;
import com.example.dangerouscargodriver.bean.TruckSettledBean;
import com.example.dangerouscargodriver.bean.TruckSettledONEBane;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.databinding.ActivityEnterPlatformPersonalStepTwoBinding;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvefen.dlctreeselector.DialogStyle;
import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog;
import com.ralvefen.dlctreeselector.SelectDialog;
import com.talmedex.style.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 个人车主入驻第二步: the vehicle (plate and its colour, type, carrier classes, brand, load, length,
 * tank) and its papers (travel licence, road transport permit, photo), added to step one's data and
 * handed on to step three.
 */
public class EnterPlatformPersonalStepTwoActivity extends HttpRequestActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {

    /**
     * These picture slot codes are held in mSelectType. TRUCK is the vehicle photo, handled by the
     * upload's final else branch.
     */
    private static final int DRIVING_LICENSE = 0;
    private static final int TRANSPORTATION_LICENSE = 1;
    private static final int TRUCK = 2;

    ActivityEnterPlatformPersonalStepTwoBinding binding;
    private int mSelectType = DRIVING_LICENSE;
    /**
     * Uploaded paths are stored under the keys vehicleLicense, roadLicense and truckPhoto. A key's
     * presence is what next counts as an upload, and a new upload for the same slot replaces the
     * old path.
     */
    private final HashMap<String, String> mSelectPicture = new HashMap<>();
    private String truckNo;
    /**
     * 0 means no colour has been picked yet; the colour picker only offers ids 1 and 2.
     */
    private int truckNoColor;
    /**
     * Its is_tank value decides whether next asks for and sends the tank number and volume.
     */
    private SgClass truckType;
    private List<SgClass> carrierClasses;
    /**
     * This stays null until getAttrList answers; while it is null, the type and carrier pickers
     * return at once.
     */
    private AttrBean attr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnterPlatformPersonalStepTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.headTitle.setText("个人车主入驻");
        initListener();
        // Gson turns this map into a JSON body with truck_class and sg_class both set to 1. The
        // reply is read only for its truck_class and sg_class lists.
        HashMap<String, Object> map = new HashMap<>();
        map.put("truck_class", 1);
        map.put("sg_class", 1);
        HttpClient.request(Api.getApiService().getAttrList(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                GsonUtils.toJson(map))), new MyCallBack<AttrBean>(this) {
            @Override
            public void onSuccess(AttrBean attrBean) {
                attr = attrBean;
            }
        });
    }

    @Override
    protected void initListener() {
        binding.title.ibBack.setOnClickListener(this);
        setOnClick(binding.tvTruckNo, binding.inputView, binding.tvTruckColor, binding.tvVehicleType, binding.tvCarrierType,
                binding.flDrivingLicense, binding.flTransportationLicense, binding.flTruck, binding.btnPreviousStep, binding.btnNextStep);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back || id == R.id.btnPreviousStep) {
            finish();
        } else if (id == R.id.tvTruckNo || id == R.id.inputView) {
            // Trailer plates are switched off, and the plate chosen is kept in truckNo and shown.
            // The lambdas return Unit.INSTANCE because they implement Kotlin function types from
            // Java.
            new LicensePlateNumberBottomDialog().builder(dialog -> {
                dialog.setTrailer(false);
                dialog.setBackString(no -> {
                    truckNo = no;
                    binding.tvTruckNo.setText(no);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }).show(getSupportFragmentManager(), "LicensePlateNumberBottomDialog");
        } else if (id == R.id.tv_truck_color) {
            ArrayList<SgClass> colors = new ArrayList<>();
            colors.add(sgClass(1, "黄色"));
            colors.add(sgClass(2, "蓝色"));
            // This is a single choice between ids 1 and 2. pick only calls back with a non-empty
            // list, so picked.get(0) exists.
            pick(colors, false, 1, picked -> {
                truckNoColor = picked.get(0).getClass_id();
                binding.tvTruckColor.setText(picked.get(0).getClass_name());
            });
        } else if (id == R.id.tvVehicleType) {
            // A tap before the attribute reply arrives does nothing.
            if (attr == null || attr.getTruck_class() == null) return;
            // The tree data is capped at one choice, and the first entry returned becomes the
            // vehicle type.
            new SelectDialog<TruckClass>().setData(attr.getTruck_class()).setTreeArray(true).setMaximum(1)
                    .setDialogStyle(DialogStyle.BOTTOM).setGetTitle(title -> {
                        title.setText("车辆类型");
                        return Unit.INSTANCE;
                    }).setBackchickList(picked -> {
                        truckType = (SgClass) (Object) picked.get(0);
                        binding.tvVehicleType.setText(truckType.getClass_name());
                        return Unit.INSTANCE;
                    }).show(getSupportFragmentManager(), "truckTypeDialog");
        } else if (id == R.id.tvCarrierType) {
            if (attr == null || attr.getSg_class() == null) return;
            // Up to 100 carrier classes can be picked from a flat list. Picking two named A and B
            // shows "A,B", and each confirmation replaces the earlier choice.
            pick(attr.getSg_class(), false, 100, picked -> {
                carrierClasses = picked;
                StringBuilder names = new StringBuilder();
                for (SgClass c : picked) names.append(names.length() > 0 ? "," : "").append(c.getClass_name());
                binding.tvCarrierType.setText(names);
            });
        } else if (id == R.id.flDrivingLicense) {
            picture(DRIVING_LICENSE);
        } else if (id == R.id.flTransportationLicense) {
            picture(TRANSPORTATION_LICENSE);
        } else if (id == R.id.fl_truck) {
            picture(TRUCK);
        } else if (id == R.id.btnNextStep) {
            next();
        }
    }

    /**
     * This is the callback for pick, which only invokes it with a non-empty list.
     */
    private interface Picked {
        void on(ArrayList<SgClass> picked);
    }

    /**
     * This is the shared bottom picker for flat or tree SgClass lists, where maximum caps how many
     * entries can be chosen. An empty confirmation is ignored, so earlier choices stay.
     */
    private void pick(ArrayList<SgClass> data, boolean tree, int maximum, Picked picked) {
        new SelectDialog<SgClass>().setData(data).setTreeArray(tree).setMaximum(maximum).setDialogStyle(DialogStyle.BOTTOM)
                .setGetTitle(title -> {
                    title.setText("请选择");
                    return Unit.INSTANCE;
                }).setBackchickList(list -> {
                    if (!list.isEmpty()) picked.on(list);
                    return Unit.INSTANCE;
                }).show(getSupportFragmentManager(), "selectDialog");
    }

    /**
     * Builds a local entry for lists that are not fetched, such as the plate colours.
     */
    private static SgClass sgClass(int id, String name) {
        SgClass c = new SgClass();
        c.setClass_id(id);
        c.setClass_name(name);
        return c;
    }

    /**
     * The slot must be set before the sheet opens, since onActivityResult reads it to know where
     * the picture goes.
     */
    private void picture(int type) {
        mSelectType = type;
        ActionSheet.showSheet(this, this, null);
    }

    @Override
    public void onClick(int whichButton) {
        if (whichButton == ActionSheet.ALBUM) {
            ImgVideoPickerUtils.openSinglePhoto(this);
        } else if (whichButton == ActionSheet.CAMERA) {
            ImgVideoPickerUtils.openCamera(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with a PictureSelector list is taken as a picture for the recorded slot,
        // with no size check here.
        if (resultCode != RESULT_OK) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) return;
        // The slot is copied so the upload fills the slot that was tapped, even if another slot is
        // picked before it answers.
        final int type = mSelectType;
        QnUploadHelper.uploadFile(this, "0", selectList.get(0).getCompressPath(), new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String key, ArrayList<String> list) {
            }

            @Override
            public void fail(String msg, ResponseInfo<?> responseInfo) {
                ToastUtils.showLongToast(EnterPlatformPersonalStepTwoActivity.this, msg);
            }

            @Override
            public void successFile(FileBean fileBean) {
                // An empty reply changes nothing, so that slot still counts as missing in next.
                if (fileBean == null || fileBean.getData() == null) return;
                String stored = fileBean.getData().getPath();
                if (type == DRIVING_LICENSE) {
                    show(stored, "vehicleLicense", binding.vDrivingLicense, binding.llDrivingLicense, binding.ivDrivingLicense);
                } else if (type == TRANSPORTATION_LICENSE) {
                    show(stored, "roadLicense", binding.vTransportationLicense, binding.llTransportationLicense, binding.ivTransportationLicense);
                } else {
                    // The truck photo slot has no upload mark or hint, so null is passed and show
                    // skips them.
                    show(stored, "truckPhoto", null, null, binding.ivTruck);
                }
            }
        });
    }

    /**
     * The path is stored before it is shown, so the map, not the preview, is what next checks.
     */
    private void show(String path, String key, View mark, LinearLayout hint, ImageView image) {
        mSelectPicture.put(key, path);
        if (mark != null) mark.setVisibility(View.GONE);
        if (hint != null) hint.setVisibility(View.GONE);
        Glide.with(this).load(path).into(image);
    }

    /** Plate, colour, type, carriers, load, length and both papers are required; tanks also need their number and volume. */
    private void next() {
        DlcTextUtils text = new DlcTextUtils();
        String message = null;
        // Only a type whose is_tank is exactly 1 counts as a tank; null or any other value skips
        // the tank fields.
        boolean tank = truckType != null && truckType.is_tank() != null && truckType.is_tank() == 1;
        // The checks run in this order and only the first failing one is shown. For example, with
        // neither a plate nor a colour chosen, the toast asks only for the plate.
        if (text.isEmpty(truckNo)) message = "请输入车牌号";
        else if (truckNoColor == 0) message = "请选择车牌颜色";
        else if (truckType == null) message = "请选择车辆类型";
        else if (carrierClasses == null || carrierClasses.isEmpty()) message = "请选择承运类别";
        else if (text.isEmpty(binding.etWeight.getText())) message = "请输入核定载重量";
        else if (text.isEmpty(binding.etLength.getText())) message = "请输入车辆长度";
        else if (tank && text.isEmpty(binding.etTankNumber.getText())) message = "请输入罐体编号";
        else if (tank && text.isEmpty(binding.etTankVolume.getText())) message = "请输入罐体容积";
        else if (!mSelectPicture.containsKey("vehicleLicense")) message = "请上传机动车行驶证";
        else if (!mSelectPicture.containsKey("roadLicense")) message = "请上传道路运输证";
        if (message != null) {
            ToastUtils.showLongToast(this, message);
            return;
        }
        // Step one's bean comes in as oneBane, and a blank one is used if it is missing.
        TruckSettledONEBane bane = (TruckSettledONEBane) getIntent().getSerializableExtra("oneBane");
        if (bane == null) bane = new TruckSettledONEBane();
        bane.setTruck_no(truckNo);
        bane.setTruck_no_color(truckNoColor);
        // The type id is sent as a string, with its name alongside.
        bane.setTruck_type(String.valueOf(truckType.getClass_id()));
        bane.setTruck_type_name(truckType.getClass_name());
        StringBuilder ids = new StringBuilder();
        // Carrier ids are joined with commas; for example, ids 3 and 7 give "3,7".
        for (SgClass c : carrierClasses) ids.append(ids.length() > 0 ? "," : "").append(c.getClass_id());
        bane.setSg_class(ids.toString());
        // The brand is not checked, so it may go as an empty string.
        bane.setBrand(binding.etVehicleBrand.getText().toString().trim());
        bane.setWeight(binding.etWeight.getText().toString().trim());
        bane.setLength(binding.etLength.getText().toString().trim());
        // Tank number and volume are set only for tanks, so for other types the incoming bean
        // keeps whatever it held for them.
        if (tank) {
            bane.setTank_number(binding.etTankNumber.getText().toString().trim());
            bane.setTank_volume(Double.valueOf(binding.etTankVolume.getText().toString().trim()));
        }
        bane.setVehicle_license(mSelectPicture.get("vehicleLicense"));
        bane.setRoad_license(mSelectPicture.get("roadLicense"));
        // When no truck photo was uploaded, the key is absent and the photo goes as null.
        bane.setTruck_photo(mSelectPicture.get("truckPhoto"));
        Intent intent = new Intent(this, EnterPlatformPersonalStepThreeActivity.class);
        // The edited settlement is passed along only when this screen received one.
        TruckSettledBean edited = (TruckSettledBean) getIntent().getSerializableExtra("truckSettledBean");
        if (edited != null) intent.putExtra("truckSettledBean", edited);
        intent.putExtra("oneBane", bane);
        // This screen is not finished, so it stays under step three and going back shows the
        // filled form.
        startActivity(intent);
    }
}
