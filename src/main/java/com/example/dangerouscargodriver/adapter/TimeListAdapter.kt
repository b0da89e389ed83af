package com.example.dangerouscargodriver.adapter

import com.talmedex.style.multipicker.widget.bean.MultiItemBean

/**
 * Multi-pick grid of the home filter's loading times.
 */
class TimeListAdapter(data: MutableList<MultiItemBean>) : CategoryMainAdapter(data)
