// Stand-in for the Android-PickerView library (wheel part, not served here): written from this app's calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
