/*
 * Shows a single-column wheel picker in a bottom popup and reports the chosen item, or a cancel,
 * to one listener. Callers call init with a context and a non-empty list, then setConfig and
 * setOnItemClickListener, before showWheelPicker. Each showWheelPicker call made while nothing is
 * showing builds a fresh popup. It inflates the layout, applies title, button and color settings
 * from the config, wires the wheel and both buttons, fills the wheel through setUpData and, when
 * the config asks, dims the activity to half alpha. Any dismissal restores full alpha through the
 * dismiss listener under the same config flag.
 */
package com.talmedex.style.wheelpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.citypickerview.R;
import com.talmedex.style.citypickerview.widget.CanShow;
import com.talmedex.style.citypickerview.widget.wheel.OnWheelChangedListener;
import com.talmedex.style.citypickerview.widget.wheel.WheelView;
import com.talmedex.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter;
import com.talmedex.style.wheelpicker.bean.WheelItemBean;
import com.talmedex.style.wheelpicker.config.WheelPickerConfig;
import com.talmedex.style.wheelpicker.listener.OnWheelItemClickListener;
import com.talmedex.utils.utils;

import java.util.ArrayList;

public class WheelPickerView implements CanShow, OnWheelChangedListener {

    private String TAG = "wheel_picker_log";
    private Context context;
    private ArrayList<WheelItemBean> mWheelItemBeanArrayList = new ArrayList<>();
    private TextView mTvTitle, mTvOK, mTvCancel;
    private WheelView mViewItem;
    private View popview;
    private WheelItemBean mSelectBean = null;
    private PopupWindow popwindow;
    private WheelPickerConfig mConfig;
    private OnWheelItemClickListener mBaseListener;
    private RelativeLayout mRelativeTitleBg;

    // 初始化WheelPickerView
    private void initWheelPickerPopwindow() {
        // Throws when no config is set; with a null or empty list it only shows a toast and
        // returns before creating a popup, so on a first call showWheelPicker finds popwindow null
        // and shows nothing.
        if (mConfig == null) { // 未设置配置时提示
            throw new IllegalArgumentException("please set config first...");
        }
        if (mWheelItemBeanArrayList == null || mWheelItemBeanArrayList.size() <= 0) {

            // base提醒使用者，必须在activity初始化
            ToastUtils.showLongToast(context, "请在Activity中增加init操作");
            return;
        }
        // pop_wheelpicker
        popview = LayoutInflater.from(context).inflate(R.layout.pop_wheelpicker, null);

        mViewItem = popview.findViewById(R.id.id_string_item);
        mRelativeTitleBg = popview.findViewById(R.id.rl_title);
        mTvOK = popview.findViewById(R.id.tv_confirm);
        mTvTitle = popview.findViewById(R.id.tv_title);
        mTvCancel = popview.findViewById(R.id.tv_cancel);
        // Full-width, content-height window, placed at the bottom of the screen by
        // showWheelPicker.
        popwindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置动画效果 底部进入底部位移动画
        popwindow.setAnimationStyle(R.style.AnimBottom);
        popwindow.setBackgroundDrawable(new ColorDrawable());
        popwindow.setTouchable(true);
        popwindow.setOutsideTouchable(false);
        popwindow.setClippingEnabled(false);
        popwindow.setFocusable(true);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Restores alpha only under the same flag that dimmed it at the end of the build.
                if (mConfig.isShowBackground()) {
                    utils.setBackgroundAlpha(context, 1f); // 恢复背景透明度
                }
            }
        });
        // Each optional setting is applied only when given: empty strings and sizes of 0 or less
        // keep the layout's values. A color "ff8800" becomes "#ff8800" before Color.parseColor,
        // which throws on a string it cannot parse.
        if (!TextUtils.isEmpty(mConfig.getTitleBackgroundColorStr())) {
            // 颜色值未带#时自动补上
            if (mConfig.getTitleBackgroundColorStr().startsWith("#")) {
                mRelativeTitleBg.setBackgroundColor(Color.parseColor(mConfig.getTitleBackgroundColorStr()));
            } else {
                mRelativeTitleBg.setBackgroundColor(Color.parseColor("#" + mConfig.getTitleBackgroundColorStr()));
            }

        }
        if (!TextUtils.isEmpty(mConfig.getTitle())) {
            mTvTitle.setText(mConfig.getTitle());
        }
        if (mConfig.getTitleTextSize() > 0) {
            mTvTitle.setTextSize(mConfig.getTitleTextSize());
        }
        if (!TextUtils.isEmpty(mConfig.getTitleTextColorStr())) {
            // 颜色值未带#时自动补上
            if (mConfig.getTitleTextColorStr().startsWith("#")) {
                mTvTitle.setTextColor(Color.parseColor(mConfig.getTitleTextColorStr()));
            } else {
                mTvTitle.setTextColor(Color.parseColor("#" + mConfig.getTitleTextColorStr()));
            }
        }
        if (!TextUtils.isEmpty(mConfig.getConfirmTextColorStr())) {
            // 颜色值未带#时自动补上
            if (mConfig.getConfirmTextColorStr().startsWith("#")) {
                mTvOK.setTextColor(Color.parseColor(mConfig.getConfirmTextColorStr()));
            } else {
                mTvOK.setTextColor(Color.parseColor("#" + mConfig.getConfirmTextColorStr()));
            }
        }
        if (!TextUtils.isEmpty(mConfig.getConfirmText())) {
            mTvOK.setText(mConfig.getConfirmText());
        }
        if (mConfig.getConfirmTextSize() > 0) {
            mTvOK.setTextSize(mConfig.getConfirmTextSize());
        }
        if (!TextUtils.isEmpty(mConfig.getCancelTextColorStr())) {
            // 颜色值未带#时自动补上
            if (mConfig.getCancelTextColorStr().startsWith("#")) {
                mTvCancel.setTextColor(Color.parseColor(mConfig.getCancelTextColorStr()));
            } else {
                mTvCancel.setTextColor(Color.parseColor("#" + mConfig.getCancelTextColorStr()));
            }
        }
        if (!TextUtils.isEmpty(mConfig.getCancelText())) {
            mTvCancel.setText(mConfig.getCancelText());
        }
        if (mConfig.getCancelTextSize() > 0) {
            mTvCancel.setTextSize(mConfig.getCancelTextSize());
        }

        // 添加监听
        mViewItem.addChangingListener(this);
        // Both buttons call mBaseListener without a null check, so setOnItemClickListener must be
        // called before the user taps them.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Notifies before hiding; hide dismisses the window, which triggers the alpha
                // restore.
                mBaseListener.onCancel();
                hide();
            }
        });
        mTvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 列表为空时返回一个没有name的对象
                if (mWheelItemBeanArrayList != null && mWheelItemBeanArrayList.size() > 0) {
                    // Reads the wheel's current item so confirming before any change event
                    // still passes the visible item.
                    mBaseListener.onSelected(mWheelItemBeanArrayList.get(mViewItem.getCurrentItem()));
                } else {
                    mBaseListener.onSelected(new WheelItemBean());
                }
                hide();
            }
        });
        // 初始化数据
        setUpData();
        // Dims only once a popup has been built, so the early return above never leaves the
        // background dimmed.
        if (mConfig != null && mConfig.isShowBackground()) {
            utils.setBackgroundAlpha(context, 0.5f);
        }
    }

    private void setUpData() {
        // The loop does not stop at a match, so with names A, B, A and default A the last match,
        // index 2, is chosen. No match leaves select at -1 and the wheel's position unchanged.
        int select = -1;
        if (mConfig.getDefaultItemName()!=null) {
            for(int i=0;i<mWheelItemBeanArrayList.size();i++){
                if (mWheelItemBeanArrayList.get(i).getName().equals(mConfig.getDefaultItemName())){
                    select=i;
                }
            }
        }

        ArrayWheelAdapter<WheelItemBean> adapter = new ArrayWheelAdapter<WheelItemBean>(context, mWheelItemBeanArrayList);
        mViewItem.setViewAdapter(adapter);

        // A custom item layout is used only when both its layout and text view id are set;
        // otherwise the default layout and id are used together, so the adapter always gets a
        // matching pair.
        if (mConfig.getCustomItemLayout() != WheelPickerConfig.NONE && mConfig.getCustomItemTextViewId() != WheelPickerConfig.NONE) {
            // 设置item布局和id
            adapter.setItemResource(mConfig.getCustomItemLayout());
            adapter.setItemTextResource(mConfig.getCustomItemTextViewId());
        } else {
            // 采用默认布局和id
            adapter.setItemResource(R.layout.default_wheel_item);
            adapter.setItemTextResource(R.id.default_wheel_item_name_tv);
        }

        // 设置开始选择的位置
        if (-1!=select) {
            // Runs after the adapter is attached, so the index points into this list.
            mViewItem.setCurrentItem(select);
        }
        // Visible count, cycling, shadows and line style all come from the config on every build.
        mViewItem.setVisibleItems(mConfig.getVisibleItems());
        mViewItem.setCyclic(mConfig.isItemCyclic());
        mViewItem.setDrawShadows(mConfig.isDrawShadows());
        mViewItem.setLineColorStr(mConfig.getLineColor());
        mViewItem.setLineWidth(mConfig.getLineHeigh());
    }

    /**
     * 展示
     */
    public void showWheelPicker() {
        // Re-reads the config and the list on every call that shows the popup, because it is rebuilt each time.
        if (isShow()) {
            // A popup already on screen is left as it is and not rebuilt with newer data or
            // config.
            return;
        }
        initWheelPickerPopwindow();
        // popwindow stays null when the build returned early on a first call, so nothing is shown
        // then.
        if (popwindow != null && !isShow()) {
            popwindow.showAtLocation(popview, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void hide() {
        // Does nothing when no popup exists or it is already dismissed.
        if (isShow()) {
            popwindow.dismiss();
        }
    }

    @Override
    public boolean isShow() {
        // True only when a popup has been built and is on screen now.
        return popwindow != null && popwindow.isShowing();
    }

    // 接口监听
    /**
     * oldValue和newValue表示更改前和更改后WheelView的“当前项索引”<br>
     */
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Ignores change events from any other wheel.
        if (wheel == mViewItem) {
            mSelectBean = mWheelItemBeanArrayList.get(mViewItem.getCurrentItem());
        }
    }

    /**
     * Keeps the list by reference, so later changes to it appear the next time the picker is
     * built.
     */
    public void init(Context context, ArrayList<WheelItemBean> list) {
        this.context = context;
        this.mWheelItemBeanArrayList = list;
    }

    public void setConfig(WheelPickerConfig config) {
        this.mConfig = config;
    }

    public void setOnItemClickListener(OnWheelItemClickListener listener) {
        this.mBaseListener = listener;
    }
}
