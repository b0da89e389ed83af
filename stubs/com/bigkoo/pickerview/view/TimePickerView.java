// Stand-in for the Android-PickerView library (not served here): written from this app's calls.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.adapter.NumericWheelAdapter;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

/**
 * A title bar (cancel, title, confirm) over one wheel per shown field (year, month, day, hour,
 * minute, second), kept inside the range. Confirm hands the picked date to the listener.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final TimePickerBuilder options;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] values = new int[6];
    private final int[] lows = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final LinearLayout contentContainer;
    private final ViewGroup decorView;
    private final FrameLayout rootView;
    private Dialog dialog;
    private boolean showing;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31);

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setBackgroundColor(options.titleBgColor);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 15);
        TextView cancel = text(context, options.cancelText, options.subCalSize, options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = text(context, options.titleText, options.titleSize, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.submitText, options.subCalSize, options.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setOnClickListener(v -> {
            if (options.listener != null) options.listener.onTimeSelect(getTime().getTime(), v);
            dismiss();
        });
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(submit);
        contentContainer.addView(titleBar);

        LinearLayout wheelRow = new LinearLayout(context);
        for (int f = 0; f < 6; f++) {
            final int field = f;
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(options.contentSize);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setCyclic(options.cyclic);
            wheel.setLabel(options.labels[f]);
            wheel.setOnItemSelectedListener(index -> {
                values[field] = lows[field] + index;
                updateWheels();
            });
            wheel.setVisibility(f < options.type.length && options.type[f] ? View.VISIBLE : View.GONE);
            wheels[f] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentContainer.addView(wheelRow);
        setDate(options.date != null ? options.date : Calendar.getInstance());

        Activity activity = activity(context);
        rootView = new FrameLayout(context);
        if (options.dialog || activity == null) {
            decorView = null;
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.setCancelable(options.outSideCancelable);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setOnDismissListener(d -> showing = false);
        } else {
            decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            rootView.setBackgroundColor(0x60000000);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.setOnClickListener(v -> {
                if (options.outSideCancelable) dismiss();
            });
        }
    }

    /** Moves the wheels to date, kept inside the range. */
    public void setDate(Calendar date) {
        for (int f = 0; f < 6; f++) values[f] = date.get(FIELDS[f]) + (f == 1 ? 1 : 0);
        updateWheels();
    }

    /** The picked date; fields whose wheel is hidden keep the value of the date the picker was set to. */
    private Calendar getTime() {
        Calendar c = calendar(values[0], values[1] - 1, 1);
        c.set(Calendar.DAY_OF_MONTH, values[2]);
        c.set(Calendar.HOUR_OF_DAY, values[3]);
        c.set(Calendar.MINUTE, values[4]);
        c.set(Calendar.SECOND, values[5]);
        return c;
    }

    /** Each wheel's range: the field's full range, narrowed at the start and end dates while the fields above equal theirs. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = 0; f < 6; f++) {
            int low = f == 1 || f == 2 ? 1 : 0;
            int high = f == 1 ? 12 : f == 2 ? calendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH)
                    : f == 3 ? 23 : 59;
            if (f == 0) {
                low = start.get(Calendar.YEAR);
                high = end.get(Calendar.YEAR);
            }
            if (atStart) low = Math.max(low, field(start, f));
            if (atEnd) high = Math.min(high, field(end, f));
            if (high < low) high = low;
            values[f] = Math.max(low, Math.min(high, values[f]));
            atStart = atStart && values[f] == field(start, f);
            atEnd = atEnd && values[f] == field(end, f);
            lows[f] = low;
            wheels[f].setAdapter(new NumericWheelAdapter(low, high));
            wheels[f].setCurrentItem(values[f] - low);
        }
    }

    /**
     * Outside dialog mode the picker appears at once here, while the library slides it up from the
     * bottom with an animation.
     */
    public void show() {
        if (showing) return;
        showing = true;
        if (dialog != null) {
            dialog.show();
        } else {
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Outside dialog mode the picker is removed at once here, while the library first plays a
     * slide-out animation and removes the picker only when it ends.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            decorView.removeView(rootView);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    /** The dialog in dialog mode, else null. */
    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's own view (title bar and wheels); its parent is a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    private static int field(Calendar c, int f) {
        return c.get(FIELDS[f]) + (f == 1 ? 1 : 0);
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    private static TextView text(Context context, String text, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        return view;
    }
}
