// Stand-in for the Android-PickerView library (wheel part, not served here): written from this app's calls.
package com.contrarywind.listener;

/** Told the index a wheel settled on after the user moved it. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
