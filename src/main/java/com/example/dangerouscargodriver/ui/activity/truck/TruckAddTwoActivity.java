/*
 * Second screen of an add-or-edit truck flow: it collects the road transport permit number and
 * expiry date plus three images (driving license, road transport permit, truck photo). It then
 * passes them, merged with the "oneBean" extra, to TruckAddThreeActivity. onCreate restores values
 * either from the static RemoteAPICmd.ADDTRUCKTWOBEAN or from an "editTruck" TruckInfoBean extra.
 * mSelectPicture and the three upload flags are filled by that restore and by upload callbacks,
 * and read by showChecking and both step buttons. An image pick runs from a click, through
 * ActionSheet and the picker, to onActivityResult and the upload callback, with mSelectType
 * carrying the target slot.
 */
package com.example.dangerouscargodriver.ui.activity.truck;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.AddTruckOneBean;
import com.example.dangerouscargodriver.bean.AddTruckTwoBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.TruckInfoBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.param.RemoteAPICmd;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.CheckingUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.KeyboardUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.utils.UItils;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.example.dangerouscargodriver.view.ImageViewUpNoHintLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 添加车辆
 */
public class TruckAddTwoActivity extends HttpRequestActivity implements ActionSheet.OnActionSheetSelected, View.OnClickListener {

    /**
     * View references; all are bound in onCreate before initListener runs and are null until then.
     */
    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    EditText etTransportationLicenseId;
    TextView tvTransportationLicenseDate;
    LinearLayout linTruckImg;
    NestedScrollView sv;

    //下一步  |  上一步
    TextView btnNextStep, btnPreviousStep;
    //行驶证  运输许可证  车辆照片
    ImageViewUpNoHintLayout ivDrivingPermit, ivRoadTransportPermit, ivPictureVehicle;


    /**
     * Each flag becomes true once its slot holds an image, whether restored in onCreate or
     * uploaded in onActivityResult; showChecking requires the first two.
     */
    private boolean mIvDrivingLicenseUpload = false, mIvTransportationLicenseUpload = false, mIvTruckImgUpload = false;
    /**
     * 0 is the driving license, 1 the road transport permit, and any other value the truck photo.
     * The upload callback uses the value it had when the image was picked.
     */
    private int mSelectType;
    /**
     * Maps the fixed keys "drivingLicense", "transportationLicense" and "truckImg" to image paths;
     * a key that was never filled yields null when the step buttons read it. Created in onCreate,
     * so it is null before that.
     */
    private HashMap<String, String> mSelectPicture = null;


    /**
     * Weak reference to the most recently created instance, set in onCreate, so other code can
     * close this screen through finishActivity without holding it alive.
     */
    private static WeakReference<TruckAddTwoActivity> sActivityRef;

    /**
     * Finishes the instance last created, if it has not been collected; otherwise does nothing.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the HttpRequestActivity base is set up for this class
        // before its own onCreate runs.
        super.initHttpComponent(TruckAddTwoActivity.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_truck_add_two);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        etTransportationLicenseId = findViewById(R.id.etTransportationLicenseId);
        tvTransportationLicenseDate = findViewById(R.id.tvTransportationLicenseDate);
        linTruckImg = findViewById(R.id.linTruckImg);
        sv = findViewById(R.id.sv);
        btnPreviousStep = findViewById(R.id.btnPreviousStep);
        btnNextStep = findViewById(R.id.btnNextStep);
        ivDrivingPermit = findViewById(R.id.iv_driving_permit);
        ivRoadTransportPermit = findViewById(R.id.iv_road_transport_permit);
        ivPictureVehicle = findViewById(R.id.iv_picture_vehicle);

        // Must follow every findViewById above, because it hands these views to setOnClick.
        initListener();
        sActivityRef = new WeakReference<>(this);

        headTitle.setText("添加车辆");

        // Created before the restore branches below, which put restored paths into it.
        mSelectPicture = new HashMap<>();


        // Saved state from a "previous step" press takes priority: when present, the "editTruck"
        // extra is not read at all and the title stays "添加车辆".
        if (RemoteAPICmd.ADDTRUCKTWOBEAN != null) {
            AddTruckTwoBean twoBean = RemoteAPICmd.ADDTRUCKTWOBEAN;
            //道路运输许可证号
            if (twoBean.getRoad_permit_no() != null && !twoBean.getRoad_permit_no().equals("")) {
                etTransportationLicenseId.setText(twoBean.getRoad_permit_no());
            }

            //道路运输许可证到期日
            if (twoBean.getRoad_permit_due_date() != null && !twoBean.getRoad_permit_due_date().equals("")) {
                tvTransportationLicenseDate.setText(twoBean.getRoad_permit_due_date());
            }

            //行驶证
            if (twoBean.getVehicle_license() != null && !twoBean.getVehicle_license().equals("")) {
                // A restored remote image counts as already uploaded, so validation passes without
                // picking it again.
                ivDrivingPermit.setImageSrc(twoBean.getVehicle_license());
                mIvDrivingLicenseUpload = true;
                if (mSelectPicture.containsKey("drivingLicense"))
                    mSelectPicture.remove("drivingLicense");
                mSelectPicture.put("drivingLicense", twoBean.getVehicle_license());
            }

            //道路运输许可证
            if (twoBean.getRoad_license() != null && !twoBean.getRoad_license().equals("")) {
                Logger.d("道路运输许可证++++" + twoBean.getRoad_license() + "++++++++");

                ivRoadTransportPermit.setImageSrc(twoBean.getRoad_license());
                mIvTransportationLicenseUpload = true;
                if (mSelectPicture.containsKey("transportationLicense"))
                    mSelectPicture.remove("transportationLicense");
                mSelectPicture.put("transportationLicense", twoBean.getRoad_license());
            }

            //车辆照片
            if (twoBean.getTruck_photo() != null && !twoBean.getTruck_photo().equals("")) {
                ivPictureVehicle.setImageSrc(twoBean.getTruck_photo());
                mIvTruckImgUpload = true;
                if (mSelectPicture.containsKey("truckImg"))
                    mSelectPicture.remove("truckImg");
                mSelectPicture.put("truckImg", twoBean.getTruck_photo());
            }
        } else {
            // Edit mode: fields are filled from the truck's certificate list and photo instead of
            // saved step state.
            if (getIntent().getSerializableExtra("editTruck") != null) {
                headTitle.setText("编辑车辆");
                TruckInfoBean truckInfoBean = (TruckInfoBean) getIntent().getSerializableExtra("editTruck");
                if (truckInfoBean != null && dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list())) {

                    for (int i = 0; i < truckInfoBean.getCert_list().size(); i++) {

                        if (dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list().get(i).getCert_class_id())) {
                            // Certificate class 6 supplies the permit number, end date and permit
                            // image, and class 7 the driving license image; other ids are ignored.
                            // If two entries share an id, the later one overwrites the earlier.
                            switch (truckInfoBean.getCert_list().get(i).getCert_class_id()) {

                                case 6:
                                    //道路运输许可证号
                                    if (dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list().get(i).getCert_number())) {
                                        etTransportationLicenseId.setText(truckInfoBean.getCert_list().get(i).getCert_number());
                                    }

                                    //道路运输许可证到期日
                                    if (dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list().get(i).getCert_date_end())) {
                                        tvTransportationLicenseDate.setText(truckInfoBean.getCert_list().get(i).getCert_date_end());
                                    }
                                    //道路运输许可证
                                    if (dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list().get(i).getCert_img())) {

                                        ivRoadTransportPermit.setImageSrc(truckInfoBean.getCert_list().get(i).getCert_img());
                                        mIvTransportationLicenseUpload = true;
                                        if (mSelectPicture.containsKey("transportationLicense"))
                                            mSelectPicture.remove("transportationLicense");
                                        mSelectPicture.put("transportationLicense", truckInfoBean.getCert_list().get(i).getCert_img());
                                    }

                                    break;

                                case 7:
                                    //行驶证
                                    if (dlcTextUtils.isNotEmpty(truckInfoBean.getCert_list().get(i).getCert_img())) {
                                        ivDrivingPermit.setImageSrc(truckInfoBean.getCert_list().get(i).getCert_img());
                                        mIvDrivingLicenseUpload = true;
                                        if (mSelectPicture.containsKey("drivingLicense"))
                                            mSelectPicture.remove("drivingLicense");
                                        mSelectPicture.put("drivingLicense", truckInfoBean.getCert_list().get(i).getCert_img());
                                    }

                                    break;

                            }

                        }
                    }


                }

                //车辆照片
                if (truckInfoBean.getTruckPhoto() != null && !truckInfoBean.getTruckPhoto().equals("")) {

                    // The truck photo comes from getTruckPhoto, not from the certificate list, so
                    // it is restored even when that list is empty.
                    ivPictureVehicle.setImageSrc(truckInfoBean.getTruckPhoto());
                    mIvTruckImgUpload = true;

                    if (mSelectPicture.containsKey("truckImg"))
                        mSelectPicture.remove("truckImg");

                    mSelectPicture.put("truckImg", truckInfoBean.getTruckPhoto());
                }


            }
        }


    }

    @Override
    protected void initListener() {

        // These are the views whose ids onClick(View) dispatches on.
        setOnClick(ibBack, tvTransportationLicenseDate, ivDrivingPermit, ivRoadTransportPermit, ivPictureVehicle,
                btnPreviousStep, btnNextStep);
    }

    /**
     * Left empty; image uploads report back through the QnUploadHelper callbacks in
     * onActivityResult instead.
     */
    @Override
    protected void onHttpResponse(int tag, String url) {

    }

    @Override
    protected void onHttpErrorResponse(int tag, String resultInfo) {

    }

    @Override
    public void onClick(View view) {

        // The keyboard is hidden first, so it does not stay over the action sheet or date picker
        // these clicks open.
        KeyboardUtils.hideKeyBoard(this, view);
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.btnNextStep://下一步
                // Nothing is built or started unless every showChecking rule passes.
                if (showChecking()) {
                    AddTruckOneBean oneBean = new AddTruckOneBean();
                    // Precondition: this screen was launched with a "oneBean" extra, since its
                    // fields are read on the next lines without a null check. A new bean is built
                    // so the next screen receives the earlier values and this screen's values in
                    // one object.
                    AddTruckOneBean passedOneBean = (AddTruckOneBean) getIntent().getSerializableExtra("oneBean");
                    oneBean.setTruck_no(passedOneBean.getTruck_no());
                    oneBean.setSource(passedOneBean.getSource());
                    oneBean.setWeight(passedOneBean.getWeight());
                    oneBean.setLength(passedOneBean.getLength());
                    oneBean.setTruck_type(passedOneBean.getTruck_type());
                    oneBean.setSg_class(passedOneBean.getSg_class());
                    oneBean.setTruck_age(passedOneBean.getTruck_age());
                    oneBean.setVin_no(passedOneBean.getVin_no());
                    oneBean.setBrand(passedOneBean.getBrand());
                    oneBean.setTruck_no_color(passedOneBean.getTruck_no_color());
                    oneBean.setTank_number(passedOneBean.getTank_number());
                    oneBean.setTank_volume(passedOneBean.getTank_volume());
                    oneBean.setRoad_permit_no(etTransportationLicenseId.getText().toString());  //道路运输许可证号
                    oneBean.setRoad_permit_due_date(tvTransportationLicenseDate.getText().toString());  //道路运输许可证到期日
                    // The three images come from mSelectPicture; the truck photo is not validated,
                    // so it may be passed on as null.
                    oneBean.setVehicle_license(mSelectPicture.get("drivingLicense"));//行驶证
                    oneBean.setRoad_license(mSelectPicture.get("transportationLicense"));//道路运输许可证
                    oneBean.setTruck_photo(mSelectPicture.get("truckImg"));//车辆照片

                    Intent intent = new Intent(this, TruckAddThreeActivity.class);
                    // The edit-mode truck and the "close" flag (false when absent) are forwarded,
                    // so the third screen sees the same mode as this one.
                    if (getIntent().getSerializableExtra("editTruck") != null)
                        intent.putExtra("editTruck", (TruckInfoBean) getIntent().getSerializableExtra("editTruck"));
                    intent.putExtra("oneBean", oneBean);
                    intent.putExtra("close", getIntent().getBooleanExtra("close", false));
                    startActivity(intent);
                }
                break;
            case R.id.btnPreviousStep://上一步
                // Saves this screen's input into the static RemoteAPICmd.ADDTRUCKTWOBEAN before
                // finishing; the next onCreate restores from it. The header back button finishes
                // without saving.
                AddTruckTwoBean bean = new AddTruckTwoBean();
                bean.setRoad_permit_no(etTransportationLicenseId.getText().toString());  //道路运输许可证号
                bean.setRoad_permit_due_date(tvTransportationLicenseDate.getText().toString());  //道路运输许可证到期日
                bean.setVehicle_license(mSelectPicture.get("drivingLicense"));//行驶证
                bean.setRoad_license(mSelectPicture.get("transportationLicense"));//道路运输许可证
                bean.setTruck_photo(mSelectPicture.get("truckImg"));//车辆照片
                RemoteAPICmd.ADDTRUCKTWOBEAN = bean;
                finish();
                break;

            case R.id.iv_driving_permit://行驶证
                // The slot is stored before the sheet opens, because the picker result arrives
                // later in onActivityResult, which reads it.
                mSelectType = 0;
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.iv_road_transport_permit://道路运输许可证
                mSelectType = 1;
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.iv_picture_vehicle://车辆照片
                mSelectType = 2;
                ActionSheet.showSheet(this, this, null);
                break;
            case R.id.tvTransportationLicenseDate://道路运输证到期时间

                showCalendarColorScheme();

                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message. As used
     * here, CheckingUtils.isEmpty returns false when the field fails its check.
     */
    public boolean showChecking() {
        if (!CheckingUtils.isEmpty(this, etTransportationLicenseId, StringAPI.ADDTwoTransportationLicense)) { //道路运输证号
            return false;
        } else {
            // The permit number must be exactly 12 characters: a 12-character entry passes, while
            // an 11- or 13-character entry shows the length message.
            if (etTransportationLicenseId.getText().toString().length() != 12) {
                ToastUtils.showLongToast(this, StringAPI.ADDTwoTransportationLicenseLen);
                return false;
            }
        }
        // The date is read from the TextView, so it is only set through the date picker.
        if (!CheckingUtils.isEmpty(this, tvTransportationLicenseDate, StringAPI.ADDTwoTransportationLicenseDate)) { //到期时间
            return false;
        }
        if (!mIvDrivingLicenseUpload) {//行驶证
            ToastUtils.showLongToast(this, StringAPI.CARDrivingLicense);
            return false;
        }
        if (!mIvTransportationLicenseUpload) {//运输证
            ToastUtils.showLongToast(this, StringAPI.CARTransportationLicense);
            return false;
        }
        return true;
    }

    /**
     * Builds and shows a year-month-day picker whose chosen date is written into
     * tvTransportationLicenseDate; a new picker is built on every click.
     */
    public void showCalendarColorScheme() {
        //可选范围：从今天到3030年2月1日
        Calendar startDate = Calendar.getInstance();
        // Setting today's own year, month and day keeps the current time of day; the start bound
        // is effectively now.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is February.
        endDate.set(3030, 1, 1);

        TimePickerBuilder pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is stored as text such as 2030-05-09; this string is what
                // showChecking tests and what both step buttons pass on.
                SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
                String time = dateformat.format(date);

                tvTransportationLicenseDate.setText(time);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("请选择道路运输证到期日")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setSubCalSize(14)
                .setSubmitColor(0xFF444444)
                .setCancelColor(0xFF999999)
                .setTitleBgColor(0xFFF4F4F4)
                .setTitleSize(16)
                .setContentTextSize(14)
                .setTextColorCenter(0xFF333333)
                .setTextColorOut(0xFF999999)
                .setDividerColor(0xFFEEEEEE)
                .isCyclic(false)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "", "", "")
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .setLineSpacingMultiplier(2.5f);
        // The chosen date is not kept, so each opening starts on today and not on the date already
        // in the field.
        TimePickerView pvTime = pvCustomLunar.build();
        Calendar calendar = Calendar.getInstance();

        pvTime.setDate(calendar);
        pvTime.show();
    }


    @Override
    public void onClick(int i) {
        // Both choices open a picker whose result comes back through onActivityResult; any other
        // value does nothing.
        switch (i) {
            case ActionSheet.ALBUM://从相册中选取
                ImgVideoPickerUtils.openSinglePhoto(this);
                break;
            case ActionSheet.CAMERA://拍照
                ImgVideoPickerUtils.openCamera(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every OK result is treated as a picker result whatever the requestCode, and only the
        // first item's compressed path is used.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            final String path = localMediaList.get(0).getCompressPath();
            // The size string is checked only when it contains "M": the part before the first "M"
            // is parsed, so "25.3MB" gives 25.3, which is over 20 and stops the upload with a
            // message. Strings without "M" skip the limit.
            final String fileSize = FileUtil.getAutoFileOrFilesSize(path);
            if (fileSize.contains("M")) {
                double filesSize = Double.parseDouble(fileSize.split("M")[0]);
                if (filesSize > 20) {
                    ToastUtils.showLongToast(this, StringAPI.FILESIZE);
                    return;
                }
            }
            // The preview bitmap is decoded before uploading, so the success callback can show it
            // without reading the file again.
            final Bitmap bitmap = FileUtil.getSmallBitmap(path);

            // The slot is captured now, so choosing another slot before this upload finishes
            // does not move the result.
            final int selectType = mSelectType;
            // The preview, flag and remote path for a slot change only on successful upload; a
            // failure leaves the slot as it was.
            QnUploadHelper.uploadFile(this, "0", path, new QnUploadHelper.UploadCallBack() {
                @Override
                public void successFile(FileBean fileBean) {
                    // A success with no data is ignored, so the flag stays unset and validation
                    // keeps failing for that slot.
                    if (fileBean.getData() == null) {
                        return;
                    }
                    // Slot 0 is the driving license, 1 the road transport permit, and any other
                    // value the truck photo. The stored value is the uploaded file's path, not the
                    // local one.
                    if (selectType == 0) {
                        ivDrivingPermit.setImageBitmap(bitmap);
                        mIvDrivingLicenseUpload = true;
                        if (mSelectPicture.containsKey("drivingLicense"))
                            mSelectPicture.remove("drivingLicense");
                        mSelectPicture.put("drivingLicense", fileBean.getData().getPath());
                    } else if (selectType == 1) {
                        ivRoadTransportPermit.setImageBitmap(bitmap);
                        mIvTransportationLicenseUpload = true;
                        if (mSelectPicture.containsKey("transportationLicense"))
                            mSelectPicture.remove("transportationLicense");
                        mSelectPicture.put("transportationLicense", fileBean.getData().getPath());
                    } else {
                        ivPictureVehicle.setImageBitmap(bitmap);
                        mIvTruckImgUpload = true;
                        if (mSelectPicture.containsKey("truckImg"))
                            mSelectPicture.remove("truckImg");
                        mSelectPicture.put("truckImg", fileBean.getData().getPath());
                    }
                }

                @Override
                public void success(String success, ArrayList<String> mKeys) {

                }

                @Override
                public void fail(String message, ResponseInfo info) {
                    // Shows the message carried by the failure's ResponseInfo; nothing else is
                    // reset.
                    UItils.showToastSafe(info.getMessage());
                }
            });
        }
    }


}
