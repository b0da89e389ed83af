/*
 * Shows the entry-method chooser for an outside-vehicle dispatch. Each of three rows stores a
 * numeric entry way on the app-wide appointment bean held by BaseApp's view model, then opens the
 * matching entry screen. A static weak reference to the latest instance lets other screens close
 * this chooser through finishActivity without keeping it alive.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dangerouscargodriver.BaseApp;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;

import java.lang.ref.WeakReference;

/**
 * @desc : 外协车辆
 */
public class CatOutsideActivity extends HttpRequestActivity implements View.OnClickListener {

    /**
     * Set at the end of onCreate. Because the reference is weak, it does not stop the activity
     * from being garbage collected once it is gone.
     */
    private static WeakReference<CatOutsideActivity> sActivityRef;

    /**
     * Lets a later screen in the flow close this chooser. Does nothing if no instance was ever
     * created or if the reference has already been cleared.
     */
    public static void finishActivity() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finish();
        }
    }

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    LinearLayout linDriverInput, linIenter, llCarrier;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(CatOutsideActivity.class);
        setContentView(R.layout.activity_cat_outside);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        linDriverInput = findViewById(R.id.linDriverInput);
        linIenter = findViewById(R.id.linIenter);
        llCarrier = findViewById(R.id.ll_carrier);
        initListener();
        headTitle.setText("录入方式");
        // Assigned last so finishActivity only ever sees an instance whose setup is complete. A
        // new instance replaces the previous reference.
        sActivityRef = new WeakReference<>(this);
    }

    @Override
    protected void initListener() {
        setOnClick(ibBack, linDriverInput, linIenter, llCarrier);
    }

    @Override
    protected void onHttpResponse(int resultCode, String json) {

    }

    @Override
    protected void onHttpErrorResponse(int resultCode, String json) {

    }

    @Override
    public void onClick(View v) {
        // Each entry row writes its entry-way code to the shared appointment bean before opening
        // its screen, so the later submission carries it: driver input is 2, EnterOneActivity is 1
        // and CarrierOneActivity is 3.
        switch (v.getId()) {
            default:
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.linDriverInput:
                BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_enter_way(2);
                startActivity(new Intent(CatOutsideActivity.this, DriverInputActivity.class));
                break;
            case R.id.linIenter:
                BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_enter_way(1);
                startActivity(new Intent(CatOutsideActivity.this, EnterOneActivity.class));
                break;
            case R.id.ll_carrier:
                BaseApp.appViewModelInstance.getMAddAppointSgBean().setAssistance_enter_way(3);
                startActivity(new Intent(CatOutsideActivity.this, CarrierOneActivity.class));
                break;
        }
    }
}
