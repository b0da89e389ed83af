/*
 * Draws a list of items of any type as buttons, with at most one highlighted, and leaves naming
 * and the picked flag to subclasses through nameOf and setPicked. The chosen index lives in
 * mposition. Each bind derives both the bean's flag and the button colour from that index. A tap
 * rewrites the flags of the whole list, then redraws and calls Click.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.style.multipicker.view.ButtonView;
import com.example.dangerouscargodriver.R;

import java.util.List;

/**
 * Single-select grid of area buttons, like CityAreaInfo3Adapter: the tapped area is marked picked
 * before Click hears of it, every other area is unmarked.
 */
public abstract class AreaButtonAdapter<T> extends RecyclerView.Adapter<AreaButtonAdapter.Myholder> {

    private final Activity mContext;

    private final List<T> datasBeans;

    private final Click mClick;

    /** Adapter position of the last tapped row; -1 while nothing is picked. */
    private int mposition = -1;

    AreaButtonAdapter(Activity context, List<T> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    abstract String nameOf(T bean);

    abstract void setPicked(T bean, boolean picked);

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(LayoutInflater.from(mContext).inflate(R.layout.item_multi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        T bean = datasBeans.get(position);
        holder.addBtn.setText(nameOf(bean));
        // Binding also writes the flag, so the bean's flag follows the highlight drawn for its
        // row.
        setPicked(bean, position == mposition);
        holder.addBtn.setBackgroundColor(Color.parseColor(position == mposition ? "#fffff18f" : "#F5F5F5"));
        holder.addBtn.setOnClickListener(view -> {
            // Example: tapping the third of five buttons sets mposition to 2, and the loop sets
            // the flag on index 2 only. notifyDataSetChanged then repaints all five so the old
            // highlight turns grey, and Click receives 2 after the flags are already updated.
            // mposition is an index, so a replaced list keeps the highlight at that index.
            mposition = holder.getAdapterPosition();
            for (int i = 0; i < datasBeans.size(); i++) {
                setPicked(datasBeans.get(i), i == mposition);
            }
            notifyDataSetChanged();
            mClick.onClick(view, mposition);
        });
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        final ButtonView addBtn;

        Myholder(View itemView) {
            super(itemView);
            addBtn = itemView.findViewById(R.id.default_multi_item_name_tv);
        }
    }
}
