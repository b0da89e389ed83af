/*
 * Presents five settlement types (enterprise, personal, hazardous-chemical vehicle, convoy,
 * service provider) and opens the entry screen for the one tapped. Each click clears all five
 * check icons, then SettledUp marks the chosen row before navigating. A static weak reference to
 * the latest instance lets other code close this chooser through finishActivity. The convoy choice
 * first requires a real name on the cached user info and otherwise offers the real-name screen.
 */
package com.example.dangerouscargodriver.ui.activity.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.controller.UserInfoController;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.ui.activity.platform.chemical.ChemicalOneActivity;
import com.example.dangerouscargodriver.ui.activity.platform.company.EnterPlatformCompanyStepOneActivity;
import com.example.dangerouscargodriver.ui.activity.platform.convoy.ConvoyEnterActivity;
import com.example.dangerouscargodriver.ui.activity.real.AuthenticationRealNameActivity;
import com.example.dangerouscargodriver.utils.DlcTextUtils;
import com.example.dangerouscargodriver.view.TipPopupTitleNewWindow;
import com.therouter.TheRouter;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class EnterPlatformActivity extends HttpRequestActivity implements View.OnClickListener {


    ImageButton ibBack;// 返回
    TextView headTitle;//标题
    RelativeLayout rlHead;
    ImageView ivConvoy;
    LinearLayout llConvoy;
    /**
     * Weak so the static field does not keep a finished activity alive; overwritten by each
     * onCreate, so it points at the newest instance.
     */
    private static WeakReference<EnterPlatformActivity> sActivityRef;

    /**
     * Closes the last created chooser if it still exists; a no-op when none was created or it has
     * been collected.
     */
    public static void finishActivity() {
        if (sActivityRef != null) {
            if (sActivityRef.get() != null) {
                sActivityRef.get().finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_platform);

        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        ivEnterprise = findViewById(R.id.ivEnterprise);
        linEnterprise = findViewById(R.id.linEnterprise);
        ivPersonal = findViewById(R.id.ivPersonal);
        linPersonal = findViewById(R.id.linPersonal);
        linChemical = findViewById(R.id.lin_chemical);
        ivChemical = findViewById(R.id.iv_chemical);
        ivConvoy = findViewById(R.id.iv_convoy);
        llConvoy = findViewById(R.id.ll_convoy);
        ivServiceProvider = findViewById(R.id.iv_service_provider);
        llServiceProvider = findViewById(R.id.ll_service_provider);
        initListener();
        sActivityRef = new WeakReference<>(this);
        // 设置标题
        headTitle.setText("入驻平台");

    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, linEnterprise, linPersonal, linChemical, llConvoy, llServiceProvider);
    }

    LinearLayout linEnterprise;
    ImageView ivEnterprise;
    LinearLayout linPersonal;
    ImageView ivPersonal;
    LinearLayout linChemical;
    ImageView ivChemical;
    LinearLayout llServiceProvider;
    ImageView ivServiceProvider;
    /**
     * Created on the first convoy tap without a real name and reused on later ones.
     */
    TipPopupTitleNewWindow mTipPopupTitleNewWindow;
    @Override
    public void onClick(View v) {
        // Clearing all five icons first also covers the back button, which marks none.
        ivEnterprise.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        ivPersonal.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        ivChemical.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        ivConvoy.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        ivServiceProvider.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.linEnterprise://企业入驻
                SettledUp(0);
                Intent intent = new Intent(this, EnterPlatformCompanyStepOneActivity.class);
                startActivity(intent);
                break;
            case R.id.linPersonal:      //个人入驻
                SettledUp(1);
                TheRouter.build("norlaren/activity/IndividualOwnersEnterTheUltimateEdition").navigation(this);
                break;
            case R.id.lin_chemical:
                SettledUp(2);//化危车入驻
                Intent intentChemical = new Intent(this, ChemicalOneActivity.class);
                startActivity(intentChemical);
                break;
            case R.id.ll_convoy:
                SettledUp(3);//车队入驻
                // Requires cached user info; Objects.requireNonNull throws NullPointerException
                // when there is none. An empty real name blocks convoy settlement and shows the
                // prompt instead.
                if (new DlcTextUtils().isEmpty(Objects.requireNonNull(UserInfoController.INSTANCE.getUserInfo()).getBaseInfo().getRealName())) {
                    if (mTipPopupTitleNewWindow == null) {
                        mTipPopupTitleNewWindow = new TipPopupTitleNewWindow(this, "提示", "为了体验更多功能，请先完成实名认证", new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                Intent intent = new Intent(EnterPlatformActivity.this, AuthenticationRealNameActivity.class);
                                intent.putExtra("ShutDown",true);
                                startActivity(intent);
                                return null;
                            }
                        }, "去认证", "取消");
                    }
                    mTipPopupTitleNewWindow.showPopupWindow();
                } else {
                    Intent intentConvoy = new Intent(this, ConvoyEnterActivity.class);
                    startActivity(intentConvoy);
                }
                break;
            case R.id.ll_service_provider:
                SettledUp(4);//服务商入驻
                TheRouter.build("norlaren/activity/ServiceProviderEnter").navigation(this);
                break;
            default:
                break;
        }
    }

    /**
     * Marks exactly one check icon: 0 enterprise, 1 personal, 2 chemical, 3 convoy, 4 service
     * provider. Any other value leaves all five unmarked. Example: SettledUp(3) gives the convoy
     * icon the yes image and the other four the no image.
     */
    void SettledUp(int whichSettled) {
        if (whichSettled == 0) {
            ivEnterprise.setBackgroundResource(R.mipmap.ic_cb_yes_settled);
        } else {
            ivEnterprise.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        }
        if (whichSettled == 1) {
            ivPersonal.setBackgroundResource(R.mipmap.ic_cb_yes_settled);
        } else {
            ivPersonal.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        }
        if (whichSettled == 2) {
            ivChemical.setBackgroundResource(R.mipmap.ic_cb_yes_settled);
        } else {
            ivChemical.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        }
        if (whichSettled == 3) {
            ivConvoy.setBackgroundResource(R.mipmap.ic_cb_yes_settled);
        } else {
            ivConvoy.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        }
        if (whichSettled == 4) {
            ivServiceProvider.setBackgroundResource(R.mipmap.ic_cb_yes_settled);
        } else {
            ivServiceProvider.setBackgroundResource(R.mipmap.ic_cb_no_settled);
        }
    }

    /**
     * This screen sends no requests, so both HTTP callbacks stay empty.
     */
    @Override
    protected void onHttpResponse(int requestCmd, String response) {

    }

    @Override
    protected void onHttpErrorResponse(int requestCmd, String response) {


    }
}
