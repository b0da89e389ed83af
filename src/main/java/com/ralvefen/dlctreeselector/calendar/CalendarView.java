package com.ralvefen.dlctreeselector.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month as a grid of days, Sunday first. Days outside the allowed range are grey and can't be
 * tapped. The first tap picks the start of a range, a tap on a later day its end (a range longer
 * than maxDays is refused), and a tap after that starts a new range. Days are kept as yyyyMMdd
 * numbers.
 */
public class CalendarView extends RecyclerView {
    private int year;
    private int month;
    private int minDay = 0;
    private int maxDay = Integer.MAX_VALUE;
    private int maxDays = 0;
    private int start = 0;
    private int end = 0;
    private final List<Integer> cells = new ArrayList<>();

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 7));
        setAdapter(new DayAdapter());
    }

    /** The first and last day that can be picked (0 for no bound), and the longest range in days. */
    public void setLimits(int minDay, int maxDay, int maxDays) {
        this.minDay = minDay;
        this.maxDay = maxDay == 0 ? Integer.MAX_VALUE : maxDay;
        this.maxDays = maxDays;
    }

    /** Shows the month (0-based, as in Calendar) of the given year. */
    public void showMonth(int year, int month) {
        this.year = year;
        this.month = month;
        cells.clear();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        for (int i = Calendar.SUNDAY; i < c.get(Calendar.DAY_OF_WEEK); i++) cells.add(0);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) cells.add(year * 10000 + (month + 1) * 100 + d);
        getAdapter().notifyDataSetChanged();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** The picked start day, 0 when none. */
    public int getStart() {
        return start;
    }

    /** The picked end day, 0 when only a start was picked. */
    public int getEnd() {
        return end;
    }

    void onDayClick(int day) {
        if (day < minDay || day > maxDay) return;
        if (start == 0 || end != 0 || day < start) {
            start = day;
            end = 0;
        } else if (maxDays > 0 && daysBetween(start, day) + 1 > maxDays) {
            Toast.makeText(getContext(), "最多只能选择" + maxDays + "天", Toast.LENGTH_SHORT).show();
            return;
        } else {
            end = day;
        }
        getAdapter().notifyDataSetChanged();
    }

    static Calendar toCalendar(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(day / 10000, day / 100 % 100 - 1, day % 100);
        return c;
    }

    private static long daysBetween(int from, int to) {
        return Math.round((toCalendar(to).getTimeInMillis() - toCalendar(from).getTimeInMillis()) / (24.0 * 3600 * 1000));
    }

    private class DayAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (40 * parent.getResources().getDisplayMetrics().density)));
            return new ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final int day = cells.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setOnClickListener(null);
            tv.setBackgroundColor(Color.TRANSPARENT);
            if (day == 0) {
                tv.setText("");
                return;
            }
            tv.setText(String.valueOf(day % 100));
            boolean enabled = day >= minDay && day <= maxDay;
            boolean edge = day == start || day == end;
            boolean inside = start != 0 && end != 0 && day > start && day < end;
            tv.setTextColor(!enabled ? Color.parseColor("#CCCCCC") : edge ? Color.WHITE : Color.parseColor("#333333"));
            if (edge) tv.setBackgroundColor(Color.parseColor("#FFA700"));
            else if (inside) tv.setBackgroundColor(Color.parseColor("#FFF1D6"));
            if (enabled) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(day);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
