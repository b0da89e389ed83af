/*
 * Lists search results of ProvinceInfo items, one name per row, and forwards taps to Click. The
 * list is kept by reference and never changed here, so the caller refills it and notifies the
 * adapter to show new results.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.ProvinceInfo;
import com.example.dangerouscargodriver.databinding.ItemAreaInfoBinding;

import java.util.List;

/**
 * Area search results, one name per row ("province-city-district"). A tap reports the row.
 */
public class AreaInfoAdapter extends RecyclerView.Adapter<AreaInfoAdapter.Myholder> {

    private final Activity mContext;

    private final List<ProvinceInfo> datasBeans;

    private final Click mClick;

    public AreaInfoAdapter(Activity context, List<ProvinceInfo> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(ItemAreaInfoBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        holder.vb.tvArea.setText(datasBeans.get(position).getName());
        // The position handed to Click is read at tap time, so the caller can index its own list
        // with it; it is NO_POSITION if the row has no current adapter position.
        holder.itemView.setOnClickListener(v -> mClick.onClick(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        final ItemAreaInfoBinding vb;

        Myholder(ItemAreaInfoBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
