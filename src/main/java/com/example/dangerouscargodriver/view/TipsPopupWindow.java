/*
 * Shows a popup that displays one message string, which is set into text view t1 once in the
 * constructor. The width comes from the caller and the height wraps the text. showUp centres the
 * popup over an anchor view and h pixels above the anchor's top edge. The listener setters only
 * store the listeners they receive.
 */
package com.example.dangerouscargodriver.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.utils.Utils;

/**
 * 提示信息PopupWindow
 */

public class TipsPopupWindow extends PopupWindow {

    private static final String TAG = "SearchInfoPopupWindow";

    private Context mContext;
    private String string;
    private View mContentView;
    private LayoutInflater mInflater = null;
    private OnSearchTextChangedListener onTextChangedListener = null;//文字改变的监听
    private OnItemClickListener onItemClickListener = null;

    /**
     * The text is fixed here; no method of this class changes it later.
     */
    public TipsPopupWindow(Context context,String string, int w, int h) {
        mContext = context;
        this.string = string;
        mInflater = LayoutInflater.from(context);
        mContentView = mInflater.inflate(R.layout.item_tipd, null, false);
        setContentView(mContentView);
        setWidth(w);//设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//根据内容自适应高度
        setFocusable(true);//设置焦点
        // The background drawable is needed for outside touches to dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable());//设置透明度
        TextView tvTip = mContentView.findViewById(R.id.t1);
        tvTip.setText(this.string);
        Utils.setBackgroundAlpha(context, 1.0f);//设置透明度
        setOutsideTouchable(true);//点击外部让popupWindow失去焦点
    }


    /**
     * With the anchor at x=300, width 60 and w=240, x = 300 + 30 - 120 = 210; y is the anchor's
     * top minus h.
     */
    public void showUp(View anchorView, int w, int h) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getWidth() / 2 - w / 2,
                location[1] - h);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnTextChangedListener(OnSearchTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }



    public interface OnSearchTextChangedListener {
        public void OnSearchTextChanged(String text);
    }

    public interface OnItemClickListener {
        public void OnClick();
    }

}
