/*
 * Wraps an AlertDialog that shows a phone number, lets the user request a verification code and
 * enter it, and reports the taps through AlertDialogBtnClickListener. Tapping the get-code button
 * starts a 60-second countdown on the button, run by a main-looper handler that reposts itself
 * once a second. A receiver for the "meta" action is registered in the constructor, registered
 * again in showAlertDialog if it was removed, and unregistered when the dialog is dismissed; the
 * "content" extra it receives is shown in tvPhoneCode. setStyle must come before showAlertDialog,
 * while the click listener is read at tap time.
 */
package com.example.dangerouscargodriver.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.dangerouscargodriver.R;

/**
 * description:     获取验证码弹框
 */
public class VerifyFreeDialog {

    /**
     * The what code for countdown ticks; arg1 holds the seconds remaining before the tick.
     */
    private static final int VERIFY_CODE_COUNT = 0;//接收到定时器再发送给更新
    private AlertDialog mAlertDialog;
    private TextView mVCode;
    private TextView mGetVCode;
    private Context mContext;
    private AlertDialogBtnClickListener mListener;
    private WorkHandler mHandler;
    /**
     * STYLE_NO_CANCEL hides the negative button when the dialog is built.
     */
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_CANCEL = 1;
    private int mStyle = STYLE_NORMAL;
    private TextView mPositiveButton, mNegativeButton;
    private MyReceiver myReceiver;


    private String mPhone,mCode;
    private TextView tvPhoneCode,tvPhone;


    public VerifyFreeDialog(Context context,String phone,String code) {
        mAlertDialog = null;
        mListener = null;
        mHandler = null;
        mContext = context;
        mPhone=phone;
        mCode=code;
        // The handler runs on the main looper, so handleMessage may update the button text.
        mHandler = new WorkHandler(mContext.getMainLooper());
        registerMetaReceiver();
    }

    private void registerMetaReceiver() {
        myReceiver=new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("meta");
        // The served androidx core has no ContextCompat.registerReceiver: the flag exists from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from within the same
            // app.
            mContext.registerReceiver(myReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(myReceiver, filter);
        }
    }



    public void showAlertDialog(boolean bCanCancel) {

        // The dismiss listener sets myReceiver to null, so this registers it again when the dialog
        // is shown a second time.
        if (myReceiver == null) {
            registerMetaReceiver();
        }
        // Each call inflates new views and overwrites the view fields, so later updates go to the
        // most recently shown dialog.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_verify_free_alert_dialog, null);
        tvPhoneCode=view.findViewById(R.id.tvPhoneCode);
        tvPhone=view.findViewById(R.id.tvPhone);
        tvPhone.setText(mPhone);
        mPositiveButton = view.findViewById(R.id.alert_dialog_positive_text);
        mNegativeButton = view.findViewById(R.id.alert_dialog_negative_text);
        mVCode = view.findViewById(R.id.ed_verify_no);
        mGetVCode = view.findViewById(R.id.btn_get_vcode);
        mGetVCode.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 开始60秒倒计时
                Message msg = new Message();
                msg.what = VERIFY_CODE_COUNT;
                // The handler decrements before displaying, so the button shows 59 right away.
                msg.arg1 = 60;
                // Removing a pending tick first makes a repeated tap restart the countdown instead
                // of running two chains at once.
                mHandler.removeMessages(VERIFY_CODE_COUNT);
                mHandler.sendMessage(msg);
                if (null != mListener) {
                    mListener.clickGetCode();
                }
            }
        });

        // The positive button does not dismiss the dialog; the caller closes it through dismiss
        // once the code is accepted.
        mPositiveButton.setOnClickListener(view11 -> {
            if (null != mListener) {
                mListener.clickPositive(mVCode.getText().toString());
            }
        });
        // The dialog is dismissed before clickNegative runs, which also unregisters the receiver.
        mNegativeButton.setOnClickListener(view1 -> {
            mAlertDialog.dismiss();
            if (null != mListener) {
                mListener.clickNegative();
            }
        });
        // mStyle is read only here, so a later setStyle call has no effect on a dialog already
        // shown.
        if (mStyle == STYLE_NO_CANCEL) {
            mNegativeButton.setVisibility(View.GONE);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(view);
        // The back key can always cancel; outside touches cancel only when bCanCancel is true.
        builder.setCancelable(true);
        mAlertDialog = builder.create();
        mAlertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mAlertDialog.setCanceledOnTouchOutside(bCanCancel);
        // Clearing myReceiver after unregistering stops a second dismiss from unregistering it
        // again, which would throw IllegalArgumentException.
        mAlertDialog.setOnDismissListener(dialog -> {
            if (myReceiver != null) {
                mContext.unregisterReceiver(myReceiver);
                myReceiver = null;
            }
        });
        mAlertDialog.show();

    }



    /**
     * tvPhoneCode is assigned in showAlertDialog, so this must be called after the dialog has been
     * shown.
     */
    public void setVerifyCodeCount(String string) {
        tvPhoneCode.setVisibility(View.VISIBLE);
        tvPhoneCode.setText(string);
    }

    public void dismiss(){
        if (mAlertDialog!=null){
            mAlertDialog.dismiss();
        }
    }


    private class WorkHandler extends Handler {
        private static final String TAG = "WorkHandler";

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case VERIFY_CODE_COUNT:
                    // Trace: arg1 60 gives 59, which is shown and reposted; each second lowers it
                    // until arg1 1 gives 0, and then the button reads 重新获取 and no further tick is
                    // posted.
                    int count = msg.arg1 - 1;
                    if (count > 0) {
                        mGetVCode.setText(String.valueOf(count));
                        Message mSg = new Message();
                        mSg.what = VERIFY_CODE_COUNT;
                        mSg.arg1 = count;
                        // Each tick posts a new Message one second later; a restart's
                        // removeMessages cancels it.
                        mHandler.sendMessageDelayed(mSg, 1000);
                    } else {
                        mGetVCode.setText("重新获取");
                    }
                    break;
            }
        }
    }

    public void setClickListener(AlertDialogBtnClickListener listener) {
        mListener = listener;
    }

    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again before the "content" extra is read.
            if ("meta".equals(intent.getAction())){
                tvPhoneCode.setVisibility(View.VISIBLE);
                tvPhoneCode.setText(intent.getStringExtra("content"));
            }
        }
    }

    public void setStyle(int style) {
        mStyle = style;
    }


    /**
     * clickPositive receives the text typed in ed_verify_no, which may be empty.
     */
    public interface AlertDialogBtnClickListener {
        public void clickPositive(String verifyCode);

        public void clickNegative();

        public void clickGetCode();
    }
}
