package com.example.dangerouscargodriver.view;

import android.app.Activity;

import com.talmedex.style.multipicker.widget.bean.MultiItemBean;

import java.util.ArrayList;

/**
 * Single pick of a company type, shown like ChoicePopupWindow.
 */
public class EnterpriseTypePopupWindow extends ChoicePopupWindow {

    public EnterpriseTypePopupWindow(Activity context, ArrayList<MultiItemBean> list, String title, int type) {
        super(context, list, title, type);
    }
}
