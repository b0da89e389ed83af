/*
 * Lays out the items stored under one key of a keyed adapter as a grid of buttons, three per row,
 * and lets the user toggle them. show records the key and rebuilds the rows, and each button gets
 * a listener holding its index into that key's list. A click clears the selected flag of every
 * item under all other keys, then selects or deselects the clicked item, keeping the count of "1"
 * flags within the limit from setCouldSelectNum. setViewAdapter must come before show, and show
 * before any click, because the click path reads both the adapter and the stored key.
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
import com.talmedex.style.multipicker.widget.adapter.HashMultiViewAdapter;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.talmedex.style.multipicker.widget.click.OnMultiItemClickedListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class HashMultiView extends TableLayout{
    private Context mContext;

    private List<OnMultiItemClickedListener> mClickedListeners = new LinkedList<>();

    /**
     * Starts at 0, so until setCouldSelectNum gives a positive count the multi-select branch never
     * selects, as no count is below 0; a value of 1 switches clicks to single-select.
     */
    private int mSelectLimit;

    /**
     * Key whose list is on screen; every click uses it to find the list to change and the key to
     * leave untouched.
     */
    private String mSelectorKey = null;

    private HashMultiViewAdapter mHashViewAdapter;

    public HashMultiView(Context context) {
        super(context);
        mContext = context;
    }

    public HashMultiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public void addClickedListener(OnMultiItemClickedListener listener) {
        this.mClickedListeners.add(listener);
    }

    public void removeClickingListener(OnMultiItemClickedListener listener) {
        this.mClickedListeners.remove(listener);
    }

    public void show(String selectorKey){
        this.mSelectorKey = selectorKey;
        ArrayList<MultiItemBean> itemBeens = mHashViewAdapter.getItem(selectorKey);
        // For 7 items row=2 and tail=1, so row becomes 3 and the last row holds 1; for 6 items
        // tail becomes 3, a full last row; for 0 items only an empty row is added.
        int row = itemBeens.size() / 3;
        int tail = itemBeens.size() % 3;
        boolean hasTail = tail != 0? true:false;
        if(hasTail){
            tail = itemBeens.size() % 3;
            row++;
        } else if (row > 0) {
            // the last row is full
            tail = 3;
        }

        // Clears old rows so repeated calls, including the rebuild after a single-select click, do
        // not stack grids.
        this.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(mContext);

        for(int i=0; i<row-1; i++) {
            TableRow tr = new TableRow(mContext);
            for (int j = 0; j < 3; j++) {
                View child = inflater.inflate(R.layout.default_multi_item, null);
                Button name_tv = child.findViewById(R.id.default_multi_item_name_tv);
                int select = 3*i+j;
                name_tv.setText(itemBeens.get(select).getName());
                if(itemBeens.get(select).getSelected().equals("1"))
                name_tv.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                name_tv.setOnClickListener(new ClickActionListener(select));
                tr.addView(child);
            }
            this.addView(tr);
        }

        TableRow tr = new TableRow(mContext);
        for (int i = 0; i < tail; i++) {
            // The last row starts at index 3*(row-1); for 7 items that is 6.
            int select = 3*(row-1)+i;
            View child = inflater.inflate(R.layout.default_multi_item, null);
            Button name_tv = child.findViewById(R.id.default_multi_item_name_tv);
            name_tv.setText(itemBeens.get(select).getName());
            if(itemBeens.get(select).getSelected().equals("1"))
            name_tv.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
            name_tv.setOnClickListener(new ClickActionListener(select));
            tr.addView(child);
        }
        this.addView(tr);
    }

    public int getSelectedItem(){
        return 0;
    }

    public void setCouldSelectNum(int num){
        mSelectLimit = num;
    }

    public void setViewAdapter(HashMultiViewAdapter hashViewAdapter){
        this.mHashViewAdapter = hashViewAdapter;
    }

    private class ClickActionListener implements View.OnClickListener{
        private static final String TAG = "ClickActionListener";

        private int mSelect;

        public ClickActionListener(int select){
            mSelect = select;
        }

        @Override
        public void onClick(View v) {
            Button btnSelect = (Button) v;

            // clear the selection of every other key
            Set entrys = mHashViewAdapter.getDataSet().keySet();
            // Resets items under every other key, so a selection never spans two keys.
            for(Iterator iter = entrys.iterator(); iter.hasNext();){
                String key = (String) iter.next();
                if(!key.equals(mSelectorKey)){
                    ArrayList<MultiItemBean> list = mHashViewAdapter.getDataSet().get(key);
                    for(int i=0; i<list.size(); i++){
                        list.get(i).setSelected("0");
                    }
                }
            }

            ArrayList<MultiItemBean> list = mHashViewAdapter.getItem(mSelectorKey);
            if(list.get(mSelect).getSelected().equals("0")) {
                // Single-select: clear the list, flag the clicked item and rebuild, so the
                // previously highlighted button loses its background.
                if (mSelectLimit == 1) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelected("0");
                    }
                    list.get(mSelect).setSelected("1");
                    removeAllViews();
                    show(mSelectorKey);
                } else {
                    // Multi-select only adds while under the limit; with limit 3 and 3 chosen the
                    // click is ignored. Only the clicked button is repainted.
                    int counter = 0;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getSelected().equals("1")) counter++;
                    }
                    if (counter < mSelectLimit) {
                        list.get(mSelect).setSelected("1");
                        btnSelect.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                    }
                }
            } else {
                // Clicking a selected item always deselects it, in either mode.
                list.get(mSelect).setSelected("0");
                btnSelect.setBackgroundResource(R.drawable.bg_log_rounded_f5f5f5_5);
            }
        }
    }
}
