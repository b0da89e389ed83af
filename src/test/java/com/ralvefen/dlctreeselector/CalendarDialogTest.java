/*
 * Shows the calendar dialog in a bare activity with a limited range of allowed days, then goes
 * back one month from the month it opens on. It taps one day outside the range and one inside,
 * then confirms. It checks that the callback receives the allowed day as both start and end. Taps
 * go through DialogTestSupport, which lays out the day grid and clicks the cell with the matching
 * text.
 */
package com.ralvefen.dlctreeselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvefen.dlctreeselector.calendar.CalendarDialog;
import com.example.dangerouscargodriver.onboarding.ScreensKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarDialogTest {

    @Test
    public void returnsTheDayPicked() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A lambda cannot assign local variables, so the callback writes start and end into this
        // array.
        final String[] picked = new String[2];
        CalendarDialog dialog = new CalendarDialog();
        dialog.setSetMinTime("2024-04-03");
        dialog.setSetMaxTime("2024-05-20");
        dialog.setMBackChick((start, end) -> {
            picked[0] = start;
            picked[1] = end;
            // The callback is a Kotlin function type, so Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "CalendarDialog");
        // Runs the pending fragment transaction so the dialog's view exists before requireView.
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireView();
        RecyclerView days = root.findViewById(R.id.rv_data);

        // The dialog opens on the month of the last allowed day; one step back is April.
        assertEquals("2024年5月", ((TextView) root.findViewById(R.id.tv_current_month)).getText().toString());
        ScreensKt.reachable(root.findViewById(R.id.iv_left_arrow)).performClick();
        assertEquals("2024年4月", ((TextView) root.findViewById(R.id.tv_current_month)).getText().toString());
        // April 2nd is before the first allowed day: tapping it picks nothing.
        DialogTestSupport.tap(days, "2");
        DialogTestSupport.tap(days, "9");
        root.findViewById(R.id.tv_confirm_bottom).performClick();

        // A single day tapped once ends up as both ends of the range.
        assertEquals("2024-04-09", picked[0]);
        assertEquals("2024-04-09", picked[1]);
    }
}
