/*
 * Converts the caller's text bounds into yyyyMMdd integers, hands them with the range limit to the
 * month grid in rvData, and wires the arrow, cancel and confirm controls around that grid. The
 * setters only store fields, and onCreateView reads the bounds and the range limit once, so they
 * must be set before the dialog's view is created. Month navigation and the title both read the
 * grid's current year and month. Confirm reads the grid's picked start and end and formats them
 * back to text for the callback.
 */
package com.ralvefen.dlctreeselector.calendar;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralvefen.dlctreeselector.databinding.DialogCalendarBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Bottom dialog for picking a day or a range of days between setMinTime and setMaxTime
 * ("yyyy-MM-dd"), one month at a time. On confirm mBackChick gets the start and end day as
 * "yyyy-MM-dd"; a single picked day is both start and end. maxDate, when set, is the longest range
 * in days.
 */
public class CalendarDialog extends DialogFragment {
    /**
     * Pattern used both to parse the bounds and to format the days handed to the callback.
     */
    private static final String FORMAT = "yyyy-MM-dd";

    private String setMinTime;
    private String setMaxTime;
    private int maxDate = 0;
    private Function2<String, String, Unit> mBackChick;

    private DialogCalendarBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogCalendarBinding.inflate(inflater, container, false);
        // An empty or unparsable bound becomes 0, which the grid treats as no bound on that side.
        final int min = toDay(setMinTime);
        final int max = toDay(setMaxTime);
        mBinding.rvData.setLimits(min, max, maxDate);
        // The dialog opens on the month of the last allowed day, or on this month.
        Calendar shown = max != 0 ? CalendarView.toCalendar(max) : Calendar.getInstance();
        mBinding.rvData.showMonth(shown.get(Calendar.YEAR), shown.get(Calendar.MONTH));
        showMonthTitle();
        mBinding.ivLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1, min, max);
            }
        });
        mBinding.ivRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1, min, max);
            }
        });
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirmBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int start = mBinding.rvData.getStart();
                // 0 means nothing has been tapped yet, so the dialog stays open with a prompt
                // instead of calling back.
                if (start == 0) {
                    Toast.makeText(requireContext(), "请选择日期", Toast.LENGTH_SHORT).show();
                    return;
                }
                // When only a start was tapped, the grid's end is 0, so that single day is sent as
                // both ends.
                int end = mBinding.rvData.getEnd() == 0 ? start : mBinding.rvData.getEnd();
                if (mBackChick != null) mBackChick.invoke(toText(start), toText(end));
                dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Styling needs the dialog's window, and getDialog is null when the fragment is not shown
        // as a dialog.
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Full width, content height, bottom gravity and a transparent window background, so only
        // the inflated layout is drawn.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped with the view, and a new one is inflated if the view is
        // recreated.
        mBinding = null;
    }

    /** Moves by one month, not past the months of the first and last allowed day. */
    private void moveMonth(int step, int min, int max) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, so only year, month and day 1 are set before stepping.
        c.clear();
        c.set(mBinding.rvData.getYear(), mBinding.rvData.getMonth(), 1);
        // add rolls the year over, e.g. December 2024 plus one gives January 2025.
        c.add(Calendar.MONTH, step);
        // Compared as yyyyMM against each bound divided by 100: with min 20240315 the floor is
        // 202403, so March 2024 can be shown but February 2024 (202402) is refused.
        int month = c.get(Calendar.YEAR) * 100 + c.get(Calendar.MONTH) + 1;
        if ((min != 0 && month < min / 100) || (max != 0 && month > max / 100)) return;
        mBinding.rvData.showMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH));
        showMonthTitle();
    }

    private void showMonthTitle() {
        // The grid's month is 0-based, hence the +1 in the title.
        mBinding.tvCurrentMonth.setText(mBinding.rvData.getYear() + "年" + (mBinding.rvData.getMonth() + 1) + "月");
    }

    /** "yyyy-MM-dd" as a yyyyMMdd number; 0 for none or an unreadable text. */
    private static int toDay(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(text));
            // Example: "2024-03-05" gives 2024*10000 + 3*100 + 5 = 20240305.
            return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String toText(int day) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(CalendarView.toCalendar(day).getTime());
    }

    public String getSetMinTime() {
        return setMinTime;
    }

    public void setSetMinTime(String setMinTime) {
        // Read only in onCreateView, so a change after the view exists has no effect until the
        // view is recreated; the same holds for the max bound and maxDate.
        this.setMinTime = setMinTime;
    }

    public String getSetMaxTime() {
        return setMaxTime;
    }

    public void setSetMaxTime(String setMaxTime) {
        this.setMaxTime = setMaxTime;
    }

    public int getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(int maxDate) {
        this.maxDate = maxDate;
    }

    public Function2<String, String, Unit> getMBackChick() {
        return mBackChick;
    }

    public void setMBackChick(Function2<String, String, Unit> mBackChick) {
        // Read when confirm is tapped, so it may be set any time before then; if it is null,
        // confirm only closes the dialog.
        this.mBackChick = mBackChick;
    }
}
