/*
 * Lists staff members by name, role and phone as single-choice rows, and reports each select or
 * deselect to the caller. Selection is tracked twice. mSelectedPositions decides whether a tap
 * selects or deselects, and mposition decides which row is painted highlighted on bind. Each tap
 * updates both and calls notifyDataSetChanged, so every visible row is repainted from mposition.
 * singleChoose sets the highlighted row directly and leaves mSelectedPositions alone; an empty
 * list shows one placeholder row.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.StaffBean;

import java.util.List;

public class SatffBillListAdapter extends RecyclerView.Adapter<SatffBillListAdapter.Myholder> {
    private Activity mContext;
    private List<StaffBean.StaffListDTO> datasBeans;
    private Click mClick;
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;
    /**
     * Position of the highlighted row; -1 means none is highlighted.
     */
    private int mposition = -1;
    /**
     * Checked flags keyed by position; this map is cleared before each new selection, so at most
     * one entry is true.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();


    public SatffBillListAdapter(Activity context, List<StaffBean.StaffListDTO> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_custom_empty, parent, false);

            return new Myholder(view);
        }


        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_satff_bill, parent, false);
        return new Myholder(view);
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * SparseBooleanArray.get returns false for positions never stored, so an untouched row counts
     * as unchecked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder holder, final int position) {
        if (datasBeans.size() == 0) {
            return;
        } else {
            holder.itemStaff.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the selected row deselects it: mposition becomes -1 and the caller
                    // gets isCheck false. Tapping any other row replaces the old choice; with row
                    // 2 selected, tapping row 5 leaves only 5 true and mposition at 5.
                    if (isItemChecked(position)) {
                        setItemChecked(position, false);
                        mposition = -1;
                        holder.itemStaff.setBackgroundResource(R.drawable.bg_log_rounded_f5f5f5_5);
                        notifyDataSetChanged();
                        mClick.onClick(view, position, false);
                    } else {
                        mSelectedPositions.clear();
                        setItemChecked(position, true);
                        mposition = holder.getAdapterPosition();
                        holder.itemStaff.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
                        notifyDataSetChanged();
                        mClick.onClick(view, position, true);
                    }
                }
            });
            // The background is derived again on every bind, because holders are recycled and the
            // rebind that notifyDataSetChanged triggers replaces whatever the click handler
            // painted.
            if (position == mposition) {
                holder.itemStaff.setBackgroundResource(R.drawable.bg_log_rounded_yellow_5);
            } else {
                holder.itemStaff.setBackgroundResource(R.drawable.bg_log_rounded_f5f5f5_5);
            }
            holder.tvName.setText(datasBeans.get(position).getStaffName());
            holder.tvStaffName.setText(datasBeans.get(position).getRoleName());
            holder.tvPhone.setText(datasBeans.get(position).getStaffPhone());


        }

    }

    @Override
    public int getItemCount() {
        if (datasBeans.size() == 0) {
            return 1;
        }

        return datasBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (datasBeans.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvStaffName;
        TextView tvPhone;
        LinearLayout itemStaff;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvStaffName = itemView.findViewById(R.id.tvStaffName);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            itemStaff = itemView.findViewById(R.id.itemStaff);
        }
    }


    /**
     * Sets the highlighted row from outside, for example -1 to clear it. A later tap on that row
     * still goes by mSelectedPositions, which this method does not change.
     */
    public void singleChoose(int position) {
        mposition = position;
        notifyDataSetChanged();
    }


    /**
     * isCheck is true when the tap selected the row and false when it cleared it.
     */
    public interface Click {
        void onClick(View v, int position, boolean isCheck);
    }
}
