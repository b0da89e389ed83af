/*
 * Each certificate or logo tap goes through pick, which records the slot in mSelectType and opens
 * the action sheet. The album or camera result comes back in onActivityResult, where it is
 * size-checked and uploaded. successFile then puts the stored path into the matching field and
 * preview. When the intent carries companySettledBean, those fields start from its saved paths.
 * submit checks the required paths and merges all four into the step-one bean from the intent. It
 * adds audit_id when editing, posts the result as JSON, and on success opens
 * EnterPlatformPersonalSuccessActivity.
 */
package com.example.dangerouscargodriver.ui.activity.platform.company;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.base.httputils.HttpClient;
import com.example.dangerouscargodriver.bean.CompanySettledBean;
import com.example.dangerouscargodriver.bean.CompanySettledONEBean;
import com.example.dangerouscargodriver.bean.FileBean;
import com.example.dangerouscargodriver.bean.GoodsBean;
import com.example.dangerouscargodriver.bean.module.ResponseInfo;
import com.example.dangerouscargodriver.databinding.ActivityEnterPlatformCompanyStepTwoBinding;
import com.example.dangerouscargodriver.httpup.QnUploadHelper;
import com.example.dangerouscargodriver.net.Api;
import com.example.dangerouscargodriver.net.MyCallBack;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.platform.EnterPlatformPersonalSuccessActivity;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.utils.FileUtil;
import com.example.dangerouscargodriver.utils.ImgVideoPickerUtils;
import com.example.dangerouscargodriver.utils.StringAPI;
import com.example.dangerouscargodriver.view.ActionSheet;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmedex.style.citylist.Toast.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 物流企业入驻功能B: the company's certificates (business licence, road transport permit, dangerous
 * goods permit) and logo, then the whole settlement (step one's data with these) is submitted for
 * review.
 */
public class EnterPlatformCompanyStepTwoActivity extends HttpRequestActivity implements View.OnClickListener, ActionSheet.OnActionSheetSelected {

    /** Lets the success screen close this step without keeping it alive. */
    private static WeakReference<EnterPlatformCompanyStepTwoActivity> sActivityRef;

    /**
     * These slot codes are kept in mSelectType, and the upload callback's switch maps them back to
     * views; LOGO is handled by that switch's default branch.
     */
    private static final int BUSINESS_LICENSE = 0;
    private static final int TRANSPORT_LICENSE = 1;
    private static final int DANGEROUS_GOODS = 2;
    private static final int LOGO = 3;

    /**
     * This view binding is inflated in onCreate, and every view access below goes through it, so
     * nothing may use it before setContentView has run.
     */
    ActivityEnterPlatformCompanyStepTwoBinding binding;
    /** The picture slot the next pick goes to. */
    private int mSelectType = BUSINESS_LICENSE;
    /**
     * These hold the server paths of the pictures and stay null until a slot is filled. submit
     * requires the first two and passes the permit and logo on as they are.
     */
    private String businessLicense;
    private String transportLicense;
    private String dangerousGoods;
    private String logo;

    /**
     * Closes the last created instance if it is still alive. Nothing happens when none was created
     * or the reference has been cleared.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the content comes first because initListener and show both read
        // views through binding.
        binding = ActivityEnterPlatformCompanyStepTwoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sActivityRef = new WeakReference<>(this);
        binding.title.headTitle.setText("运输/储运企业入驻");
        // The second step of the progress bar is the current one.
        binding.tvOne.setBackgroundResource(R.drawable.circle_current_white);
        binding.tvAddress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvTwo.setBackgroundResource(R.drawable.circle_current);
        binding.tvContact.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        initListener();
        // Editing a returned settlement shows its pictures, which count as uploaded.
        CompanySettledBean bean = (CompanySettledBean) getIntent().getSerializableExtra("companySettledBean");
        if (bean != null) {
            businessLicense = show(bean.getBusinessLicense(), binding.vBusinessLicense, binding.llBusinessLicense, binding.ivBusinessLicense);
            transportLicense = show(bean.getRoadTransportPermit(), binding.vTransportationOperationLicense,
                    binding.llTransportationOperationLicense, binding.ivTransportationOperationLicense);
            dangerousGoods = show(bean.getDangerousChemicalsPermit(), binding.vDangerousGoodsCertificate,
                    binding.llDangerousGoodsCertificate, binding.ivDangerousGoodsCertificate);
            // The logo does not go through show, so it is stored and handed to ivLogo even when
            // the saved value is empty, and no mark or hint is hidden for it.
            logo = bean.getLogo();
            binding.ivLogo.setImageSrc(logo);
        }
    }

    /** Shows a stored picture in its slot (covering the upload mark) and returns its path. */
    private String show(String path, View mark, LinearLayout hint, ImageView image) {
        // When DlcTextUtils reports the path empty, this returns null and leaves the slot's mark
        // and hint visible, so the caller's field reads as not uploaded and submit asks for it.
        if (new DlcTextUtils().isEmpty(path)) return null;
        mark.setVisibility(View.GONE);
        hint.setVisibility(View.GONE);
        Glide.with(this).load(path).into(image);
        return path;
    }

    @Override
    protected void initListener() {
        binding.title.ibBack.setOnClickListener(this);
        // These views are registered through setOnClick so their taps reach onClick(View), while
        // the back button is wired directly.
        setOnClick(binding.flBusinessLicense, binding.flTransportationOperationLicense, binding.flDangerousGoodsCertificate,
                binding.ivLogo, binding.btnPreviousStep, binding.btnSubmitReview);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and previous step both only finish, so nothing chosen on this step is carried back.
        if (id == R.id.ib_back || id == R.id.btnPreviousStep) {
            finish();
        } else if (id == R.id.flBusinessLicense) {
            pick(BUSINESS_LICENSE);
        } else if (id == R.id.flTransportationOperationLicense) {
            pick(TRANSPORT_LICENSE);
        } else if (id == R.id.flDangerousGoodsCertificate) {
            pick(DANGEROUS_GOODS);
        } else if (id == R.id.iv_logo) {
            pick(LOGO);
        } else if (id == R.id.btnSubmitReview) {
            submit();
        }
    }

    /**
     * The slot must be recorded before the sheet opens, because the picture arrives later in
     * onActivityResult, which learns the tapped slot only from this field.
     */
    private void pick(int type) {
        mSelectType = type;
        ActionSheet.showSheet(this, this, null);
    }

    @Override
    public void onClick(int whichButton) {
        // Any other button code does nothing, and mSelectType keeps the tapped slot until the next
        // pick.
        switch (whichButton) {
            case ActionSheet.ALBUM:
                ImgVideoPickerUtils.openSinglePhoto(this);
                break;
            case ActionSheet.CAMERA:
                ImgVideoPickerUtils.openCamera(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its requestCode, is read as a PictureSelector result; a
        // cancelled pick returns here.
        if (resultCode != RESULT_OK) return;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) return;
        // Only the first selection is used, and its compressed file is the one measured and
        // uploaded.
        String path = selectList.get(0).getCompressPath();
        String fileSize = FileUtil.getAutoFileOrFilesSize(path);
        // The limit applies only to size texts containing M. For example, "25.3M" splits to 25.3,
        // which exceeds 20 and is refused with a toast, while texts without M pass.
        if (fileSize.contains("M") && Double.parseDouble(fileSize.split("M")[0]) > 20) {
            ToastUtils.showLongToast(this, StringAPI.FILESIZE);
            return;
        }
        // mSelectType is copied into a final local so the callback fills the slot that was tapped,
        // even if another pick changes the field before the upload answers.
        final int type = mSelectType;
        QnUploadHelper.uploadFile(this, "0", path, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String key, ArrayList<String> list) {
            }

            @Override
            public void fail(String msg, ResponseInfo<?> responseInfo) {
                ToastUtils.showLongToast(EnterPlatformCompanyStepTwoActivity.this, msg);
            }

            @Override
            public void successFile(FileBean fileBean) {
                // A reply without data is dropped silently, and the slot stays as it was.
                if (fileBean == null || fileBean.getData() == null) return;
                String stored = fileBean.getData().getPath();
                switch (type) {
                    case BUSINESS_LICENSE:
                        businessLicense = show(stored, binding.vBusinessLicense, binding.llBusinessLicense, binding.ivBusinessLicense);
                        break;
                    case TRANSPORT_LICENSE:
                        transportLicense = show(stored, binding.vTransportationOperationLicense,
                                binding.llTransportationOperationLicense, binding.ivTransportationOperationLicense);
                        break;
                    case DANGEROUS_GOODS:
                        dangerousGoods = show(stored, binding.vDangerousGoodsCertificate,
                                binding.llDangerousGoodsCertificate, binding.ivDangerousGoodsCertificate);
                        break;
                    // This branch covers LOGO. Its path is stored as returned, unlike the other
                    // slots, where show turns an empty path into null.
                    default:
                        logo = stored;
                        binding.ivLogo.setImageSrc(stored);
                        break;
                }
            }
        });
    }

    /** Both licences are required; the dangerous goods permit and the logo go along when given. */
    private void submit() {
        DlcTextUtils dlcTextUtils = new DlcTextUtils();
        if (dlcTextUtils.isEmpty(businessLicense)) {
            ToastUtils.showLongToast(this, "请上传营业执照");
            return;
        }
        if (dlcTextUtils.isEmpty(transportLicense)) {
            ToastUtils.showLongToast(this, "请上传道路运输经营许可证");
            return;
        }
        // Step one's bean arrives in the intent. When it is absent, a blank bean is used so the
        // request still carries this step's fields.
        CompanySettledONEBean one = (CompanySettledONEBean) getIntent().getSerializableExtra("companySettledONEBean");
        if (one == null) one = new CompanySettledONEBean();
        one.setBusiness_license(businessLicense);
        one.setRoad_transport_permit(transportLicense);
        one.setBusiness_license_danger(dangerousGoods);
        one.setLogo(logo);
        // The bean becomes a JsonObject rather than a string so that audit_id can be added beside
        // its own fields.
        JsonObject params = GsonUtils.getGson().toJsonTree(one).getAsJsonObject();
        CompanySettledBean edited = (CompanySettledBean) getIntent().getSerializableExtra("companySettledBean");
        // A fresh settlement, or an edited one without an audit id, sends no audit_id.
        if (edited != null && dlcTextUtils.isNotEmpty(edited.getAuditId())) {
            params.addProperty("audit_id", edited.getAuditId());
        }
        // The loading dialog is dismissed in both callbacks, so either outcome of the request
        // closes it.
        showLoadingDialog();
        HttpClient.request(Api.getApiService().companySettled(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                params.toString())), new MyCallBack<GoodsBean>(this) {
            @Override
            public void onSuccess(GoodsBean goodsBean) {
                dismissLoadingDialog();
                Intent intent = new Intent(EnterPlatformCompanyStepTwoActivity.this, EnterPlatformPersonalSuccessActivity.class);
                // co_id is always "0", and audit_id is the reply's value, or null when the reply
                // itself is null. This activity is not finished here.
                intent.putExtra("co_id", "0");
                intent.putExtra("audit_id", goodsBean == null ? null : goodsBean.getAudit_id());
                startActivity(intent);
            }

            @Override
            public void onFail(String code, String msg) {
                dismissLoadingDialog();
                // super.onFail runs MyCallBack's own failure handling after the dialog is closed.
                super.onFail(code, msg);
            }
        });
    }
}
