/*
 * Renders every item of a flat adapter as a grid of buttons, three per row, and toggles each
 * item's "1"/"0" selected flag on click. show appends full rows and then a shorter tail row, and
 * each button's listener keeps its item index. Clicks select up to the limit from
 * setCouldSelectNum, which starts at Integer.MAX_VALUE, or act as single-select when the limit is
 * 1. setViewAdapter supplies both the adapter and the Click callback and must precede show.
 */
package com.talmedex.style.multipicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.talmedex.style.citypickerview.R;
import com.talmedex.style.multipicker.widget.adapter.MultiViewAdapter;
import com.talmedex.style.multipicker.widget.click.OnMultiItemClickedListener;

import java.util.LinkedList;
import java.util.List;

public class MultiView extends TableLayout {
    private Click mClick;

    private List<OnMultiItemClickedListener> mClickedListeners = new LinkedList<>();
    private Context mContext = null;
    private MultiViewAdapter mViewAdapter;
    /**
     * The comparisons below unbox this value, so setCouldSelectNum must not receive null.
     */
    private Integer mSelectLimit = Integer.MAX_VALUE;

    public MultiView(Context context) {
        super(context);
        mContext = context;
    }

    public MultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void addClickedListener(OnMultiItemClickedListener listener) {
        this.mClickedListeners.add(listener);
    }

    public void removeClickingListener(OnMultiItemClickedListener listener) {
        this.mClickedListeners.remove(listener);
    }

    public void show(){
        // row counts only full rows and tail the leftovers: 7 items give row=2 and tail=1, so
        // indices 0 to 5 fill two rows and 6 sits alone; 6 items give no tail row; 0 items add
        // nothing.
        int row = mViewAdapter.getItemsCount() / 3;
        int tail = mViewAdapter.getItemsCount() % 3;
        boolean hasTail = tail != 0? true:false;
        if(hasTail){
            tail = mViewAdapter.getItemsCount() % 3;
        }

        // show does not clear existing rows, so a second call appends another grid; the
        // single-select click removes all views before calling it.
        LayoutInflater inflater = LayoutInflater.from(mContext);

        for(int i=0; i<row; i++) {
            TableRow tr = new TableRow(mContext);
            for (int j = 0; j < 3; j++) {
                View child = inflater.inflate(R.layout.default_multi_item, null);
                Button name_tv = child.findViewById(R.id.default_multi_item_name_tv);
                int select = 3*i+j;
                name_tv.setText(mViewAdapter.getItem(select).getName());
                if(mViewAdapter.getItem(select).getSelected().equals("1"))
                name_tv.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                name_tv.setOnClickListener(new ClickActionListener(select));
                tr.addView(child);
            }
            this.addView(tr);
        }

        if(hasTail) {
            TableRow tr = new TableRow(mContext);
            for (int i = 0; i < tail; i++) {
                // Tail items start right after the full rows, at 3*row.
                int select = 3*row+i;
                View child = inflater.inflate(R.layout.default_multi_item, null);
                Button name_tv = child.findViewById(R.id.default_multi_item_name_tv);
                name_tv.setText(mViewAdapter.getItem(select).getName());
                if(mViewAdapter.getItem(select).getSelected().equals("1"))
                name_tv.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                name_tv.setOnClickListener(new ClickActionListener(select));
                tr.addView(child);
            }
            this.addView(tr);
        }
    }

    public int getSelectedItem(){
        return 0;
    }

    public void setCouldSelectNum(Integer num){
        mSelectLimit = num;
    }

    public void setViewAdapter(MultiViewAdapter viewAdapter,Click click){
        this.mClick = click;
        this.mViewAdapter = viewAdapter;
    }

    private class ClickActionListener implements View.OnClickListener{
        private int mSelect;

        public ClickActionListener(int select){
            mSelect = select;
        }

        @Override
        public void onClick(View v) {
            Button btnSelect = (Button) v;

            if (mViewAdapter.getItem(mSelect).getSelected().equals("0")) {
                // Single-select: clear all flags, set the clicked one and rebuild so only its
                // button is highlighted; the Click callback is not called on this path.
                if (mSelectLimit == 1) {
                    for (int i = 0; i < mViewAdapter.getItemsCount(); i++) {
                        mViewAdapter.getItem(i).setSelected("0");
                    }
                    mViewAdapter.getItem(mSelect).setSelected("1");
                    removeAllViews();
                    show();
                } else {
                    // Counts current selections and adds one only while below the limit; the
                    // callback fires either way, even when a click at the limit changed nothing.
                    Integer counter = 0;
                    for (int i = 0; i < mViewAdapter.getItemsCount(); i++) {
                        if (mViewAdapter.getItem(i).getSelected().equals("1")) counter++;
                    }
                    if (counter < mSelectLimit) {
                        mViewAdapter.getItem(mSelect).setSelected("1");
                        btnSelect.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                    }
                    mClick.onClick(v);
                }
            } else {
                // Deselecting is always allowed and notifies the callback.
                mViewAdapter.getItem(mSelect).setSelected("0");
                btnSelect.setBackgroundResource(R.drawable.bg_log_rounded_f5f5f5_5);
                mClick.onClick(v);
            }
        }
    }

    public interface Click {
        void onClick(View view);
    }

}
