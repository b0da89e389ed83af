package com.example.dangerouscargodriver.ui.activity.platform.convoy

import android.widget.TextView

/** Title of the convoy's operating class picker. */
internal val truckClassTitleGetter: (TextView) -> Unit = { it.text = "营运类别" }

/** Confirm button of the convoy's operating class picker. */
internal val truckClassConfirmGetter: (TextView) -> Unit = { it.text = "确定" }
