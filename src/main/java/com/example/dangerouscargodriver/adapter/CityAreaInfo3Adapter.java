/*
 * Shows a list of CityBean entries as buttons in a RecyclerView and lets the user mark one of
 * them. A tap records the row's adapter position in mposition, flips that bean's isCityCheckBox
 * flag and background colour, rebinds every row and then reports the tap through the Click
 * callback. On each rebind mposition alone decides which row is highlighted, and the bean flags
 * are rewritten to match it.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.bean.CityBean;
import com.talmedex.style.multipicker.view.ButtonView;
import com.example.dangerouscargodriver.R;

import java.util.List;

public class CityAreaInfo3Adapter extends RecyclerView.Adapter<CityAreaInfo3Adapter.Myholder> {

    private Activity mContext;

    private List<CityBean> datasBeans;

    public static final int VIEW_TYPE_ITEM = 1;

    //点击item事件
    private Click mClick;

    /**
     * Adapter position of the last tapped row. The value -1 matches no row, so every row binds
     * unmarked until the first tap.
     */
    private int mposition = -1;

    public  CityAreaInfo3Adapter(Activity context, List<CityBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_multi, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (datasBeans != null && datasBeans.size() != 0) {
            holder.addBtn.setText(datasBeans.get(position).getName());
            //点击事件
            holder.addBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the flag before it is changed so the tap can invert it.
                    boolean isCityCheckBox = datasBeans.get(position).isCityCheckBox;
                    mposition = holder.getAdapterPosition();
                    if (isCityCheckBox) {
                        datasBeans.get(position).isCityCheckBox = false;
                        holder.addBtn.setBackgroundColor(Color.parseColor("#F5F5F5"));//取消
                    } else {
                        datasBeans.get(position).isCityCheckBox = true;
                        holder.addBtn.setBackgroundColor(Color.parseColor("#fffff18f"));//选中
                    }
                    // Rebinds all rows so the branch below applies the highlight from mposition
                    // again. That pass sets the final colour and flag of the tapped row.
                    notifyDataSetChanged();
                    // Called after the rebind request, so the owner sees the flags as they stand
                    // after the toggle above.
                    mClick.onClick(view, position);
                }
            });
            // Writes the flag as well as the colour. For example, with mposition 2, rows 0, 1 and
            // 3 are set to false and grey when bound, and only row 2 is set to true and
            // highlighted.
            if (position == mposition) {
                datasBeans.get(position).isCityCheckBox = true;
                holder.addBtn.setBackgroundColor(Color.parseColor("#fffff18f"));
            } else {
                datasBeans.get(position).isCityCheckBox = false;
                holder.addBtn.setBackgroundColor(Color.parseColor("#F5F5F5"));//取消
            }
        }

    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    //点击事件
    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        ButtonView addBtn;

        public Myholder(View itemView) {
            super(itemView);
            addBtn = itemView.findViewById(R.id.default_multi_item_name_tv);
        }
    }

}
