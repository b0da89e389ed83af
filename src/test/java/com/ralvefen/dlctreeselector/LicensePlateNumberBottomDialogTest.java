/*
 * Opens the plate keyboard dialog with the trailer option off and types a plate key by key through
 * DialogTestSupport. After six characters, confirm must not call the callback. The test then types
 * a seventh character, erases it with backspace, and types another. The second confirm must
 * deliver exactly the seven characters left.
 */
package com.ralvefen.dlctreeselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvefen.dlctreeselector.license.LicensePlateNumberBottomDialog;
import com.example.dangerouscargodriver.onboarding.ScreensKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicensePlateNumberBottomDialogTest {

    @Test
    public void returnsThePlateTypedOnItsKeyboard() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        final String[] plate = new String[1];
        // builder hands the new dialog to the lambda to set up, and returns it.
        LicensePlateNumberBottomDialog dialog = new LicensePlateNumberBottomDialog().builder(d -> {
            d.setTrailer(false);
            // The plate reaches this callback, which stores it in the array because a lambda
            // cannot assign locals.
            d.setBackString(no -> {
                plate[0] = no;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "LicensePlateNumberBottomDialog");
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireView();
        RecyclerView keyboard = root.findViewById(R.id.rv_data);

        // This types a province character, a letter and four digits, six characters in all.
        for (String key : new String[]{"浙", "A", "1", "2", "3", "4"}) {
            DialogTestSupport.tap(keyboard, key);
        }
        // Six characters are no plate yet: confirm keeps the dialog open and answers nothing.
        root.findViewById(R.id.tv_confirm_bottom).performClick();
        assertNull(plate[0]);

        // Typing 9, erasing it and typing 5 leaves 浙A12345, seven characters, and checks that
        // backspace removes only the last one.
        DialogTestSupport.tap(keyboard, "9");
        ScreensKt.reachable(root.findViewById(R.id.iv_backspace)).performClick();
        DialogTestSupport.tap(keyboard, "5");
        root.findViewById(R.id.tv_confirm_bottom).performClick();
        // Runs anything the confirm posted to the main looper before the plate is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("浙A12345", plate[0]);
    }
}
