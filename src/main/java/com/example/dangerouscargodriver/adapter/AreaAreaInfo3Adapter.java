/*
 * Binds DistrictBean items to the shared single-select button grid, showing each district's name.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;

import com.talmedex.bean.DistrictBean;

import java.util.List;

/**
 * Single-select grid of districts; the picked one carries isDistrictCheckBox.
 */
public class AreaAreaInfo3Adapter extends AreaButtonAdapter<DistrictBean> {

    public AreaAreaInfo3Adapter(Activity context, List<DistrictBean> datas, Click click) {
        super(context, datas, click);
    }

    @Override
    String nameOf(DistrictBean bean) {
        return bean.getName();
    }

    @Override
    void setPicked(DistrictBean bean, boolean picked) {
        // Called for every district on each tap and on each bind, so only the district at the
        // picked index keeps the flag.
        bean.isDistrictCheckBox = picked;
    }
}
