/*
 * Test helpers that find a grid cell by its text and click it. Each tap first lays out the
 * RecyclerView so its cells exist as child views.
 */
package com.ralvefen.dlctreeselector;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Finds and taps the cells of the dialogs' grids the way a finger would. */
public final class DialogTestSupport {
    private DialogTestSupport() {
    }

    /** Taps the cell of the grid whose text is label; fails when there is none. */
    public static void tap(RecyclerView grid, String label) {
        // Lets queued adapter updates run before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The width is fixed and the height unspecified, so the grid measures to its full content
        // height.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // The cell text is a CharSequence, so contentEquals compares it with the label.
            if (cell instanceof TextView && label.contentEquals(((TextView) cell).getText())) {
                cell.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The message lists the labels of all laid-out cells, to show what was there.
        throw new AssertionError("no cell " + label + " in " + describe(grid));
    }

    private static String describe(ViewGroup grid) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell instanceof TextView) sb.append(((TextView) cell).getText()).append(' ');
        }
        return sb.toString();
    }
}
