// Stand-in for the Android-PickerView library (not served here): written from this app's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

/** Receives the picked date when the user confirms; v is the confirm button. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
