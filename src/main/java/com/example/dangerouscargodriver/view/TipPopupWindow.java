/*
 * Builds a centred confirmation popup with a message, a cancel label and a confirm label, without
 * extending PopupWindow itself. The constructor only stores the texts; showPopupWindow inflates a
 * new view and creates a new PopupWindow each time it is called. While the popup is shown the
 * activity is dimmed through utils.setBackgroundAlpha with 0.5f, and the dismiss listener sets it
 * back to 1f. Confirm calls onInputListener.onInput and then closes the popup; cancel only closes
 * it.
 */
package com.example.dangerouscargodriver.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talmedex.utils.utils;
import com.example.dangerouscargodriver.R;

/**
 * description: 弹窗提示
 */
public class TipPopupWindow {
    private String mTitle,mCancel,mConfirm;
    private Activity mContext;
    private PopupWindow mPopwindow;
    /**
     * The listener must be set before the user taps confirm, because the confirm handler calls it
     * without a null check.
     */
    private TipPopupWindow.onInputListener mListener = null;

    public TipPopupWindow(Activity context,String mTitle,String mCancel,String mConfirm) {
        this.mContext = context;
        this.mTitle = mTitle;
        this.mCancel = mCancel;
        this.mConfirm = mConfirm;
    }

    /**
     * 显示
     */
    public void showPopupWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tip, null);
        // Full screen width and content height.
        mPopwindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // With clipping off the popup may extend past the screen bounds.
        mPopwindow.setClippingEnabled(false);
        //设置是否可以在外面点击使其消失
        mPopwindow.setOutsideTouchable(true);
        //获得焦点
        mPopwindow.setFocusable(true);
        utils.setBackgroundAlpha(mContext, 0.5f);//设置背景颜色透明度
        // Restoring the alpha in onDismiss covers every way the popup closes: cancel, confirm, an
        // outside tap or the back key.
        mPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                utils.setBackgroundAlpha(mContext, 1f);//设置背景颜色透明度
            }
        });
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvWithdrawal = view.findViewById(R.id.tvWithdrawal);
        tvContent.setText(mTitle);
        tvCancel.setText(mCancel);
        tvWithdrawal.setText(mConfirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopwindow.dismiss();
            }
        });

        tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onInput runs before dismiss, so it fires while the popup is still showing.
                mListener.onInput();
                mPopwindow.dismiss();
            }
        });
        //居中显示
         mPopwindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void setInputListener(TipPopupWindow.onInputListener listener) {
        this.mListener = listener;
    }

    public interface onInputListener {
        void onInput();
    }


}
