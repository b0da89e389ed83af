/*
 * Confirmation screen shown after an outsourced vehicle entry is created. Its message depends on
 * whether a String extra named type is present. The back button, the hardware back key and the
 * return-to-workbench button each start MainActivity and finish this screen; the view button opens
 * the share sheet.
 */
package com.example.dangerouscargodriver.ui.activity.resource.dispatch.outside;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.ui.MainActivity;
import com.example.dangerouscargodriver.ui.activity.HttpRequestActivity;
import com.example.dangerouscargodriver.utils.ShareUtils;

public class EnterSuccessActivity extends HttpRequestActivity implements View.OnClickListener {

    ImageButton ibBack;
    TextView headTitle;
    RelativeLayout rlHead;
    TextView btnReturnWorkbench;
    TextView tvName;
    TextView btnShortMessage;
    TextView btnViewWx;

    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initHttpComponent(EnterSuccessActivity.class);
        setContentView(R.layout.activity_enter_success2);
        ibBack = findViewById(R.id.ib_back);
        headTitle = findViewById(R.id.head_title);
        rlHead = findViewById(R.id.rl_head);
        contentLayout = findViewById(R.id.l);
        btnReturnWorkbench = findViewById(R.id.btnReturnWorkbench);
        btnShortMessage = findViewById(R.id.btnShortMessage);
        btnViewWx = findViewById(R.id.btnViewWx);
        tvName= findViewById(R.id.tvName);
        initListener();
        headTitle.setText("创建成功");
        // Only a String extra counts here; a missing extra, or one stored as another type, reads
        // as null and picks the loading-site reminder.
        if (getIntent().getStringExtra("type")!=null){
            tvName.setText("请提醒驾驶员录入个人信息");
        }else{
            tvName.setText("请提醒驾驶员赶往装货地");
        }

    }

    @Override
    protected void onHttpResponse(int code, String message) {

    }

    @Override
    protected void onHttpErrorResponse(int code, String message) {

    }


    /**
     * Back opens MainActivity and finishes this screen, then still passes the key event to the
     * superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                startActivity(new Intent(EnterSuccessActivity.this, MainActivity.class));
                finish();
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void initListener() {
        setOnClick(ibBack,btnReturnWorkbench, btnShortMessage, btnViewWx);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.ib_back:
                startActivity(new Intent(EnterSuccessActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.btnReturnWorkbench:
                startActivity(new Intent(EnterSuccessActivity.this, MainActivity.class));
                finish();
                break;
            case R.id.btnViewWx:
                // Opens the share sheet from ShareUtils without leaving this screen.
                ShareUtils.showShare(this, "","");
                break;
        }
    }
}
