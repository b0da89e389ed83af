// Stand-in for the MPAndroidChart library (not served here): written from this app's calls.
package com.github.mikephil.charting.components;

/** The text drawn in the chart's bottom right corner. */
public class Description extends ComponentBase {
    private String text = "";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }
}
