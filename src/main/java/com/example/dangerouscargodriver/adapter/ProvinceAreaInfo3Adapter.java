/*
 * Binds ProvinceBean items to the shared single-select button grid, showing each province's name.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;

import com.talmedex.bean.ProvinceBean;

import java.util.List;

/**
 * Single-select grid of provinces; the picked one carries isProvinceCheckBox.
 */
public class ProvinceAreaInfo3Adapter extends AreaButtonAdapter<ProvinceBean> {

    public ProvinceAreaInfo3Adapter(Activity context, List<ProvinceBean> datas, Click click) {
        super(context, datas, click);
    }

    @Override
    String nameOf(ProvinceBean bean) {
        return bean.getName();
    }

    @Override
    void setPicked(ProvinceBean bean, boolean picked) {
        // Called for every province on each tap and on each bind, so only the province at the
        // picked index keeps the flag.
        bean.isProvinceCheckBox = picked;
    }
}
