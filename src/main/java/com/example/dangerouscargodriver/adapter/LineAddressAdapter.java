/*
 * Displays each AddLineBean as a read-only pair of origin and destination names, with no listeners
 * and no callback. It reads from the list it was given on every bind, so the caller changes that
 * list and notifies the adapter to update the rows.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.AddLineBean;
import com.example.dangerouscargodriver.databinding.ItemLineAddressBinding;

import java.util.List;

/**
 * Read-only route rows: origin and destination of each line.
 */
public class LineAddressAdapter extends RecyclerView.Adapter<LineAddressAdapter.Myholder> {

    private final Activity mContext;

    /**
     * Held by reference, not copied in the constructor.
     */
    private final List<AddLineBean> datasBeans;

    public LineAddressAdapter(Activity context, List<AddLineBean> datas) {
        mContext = context;
        datasBeans = datas;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(ItemLineAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        // Only names are bound. Nothing is editable here, unlike the rows of AddLineAddressAdapter
        // that report edits back.
        holder.vb.tvSAddress.setText(datasBeans.get(position).getFrom_name());
        holder.vb.tvEAddress.setText(datasBeans.get(position).getTo_name());
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    static class Myholder extends RecyclerView.ViewHolder {
        final ItemLineAddressBinding vb;

        Myholder(ItemLineAddressBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
