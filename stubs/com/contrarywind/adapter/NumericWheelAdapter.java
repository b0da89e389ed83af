// Stand-in for the Android-PickerView library (wheel part, not served here): written from this app's calls.
package com.contrarywind.adapter;

/** The whole numbers from min to max. */
public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min;
    private final int max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, max - min + 1);
    }

    @Override
    public Integer getItem(int index) {
        return min + index;
    }
}
