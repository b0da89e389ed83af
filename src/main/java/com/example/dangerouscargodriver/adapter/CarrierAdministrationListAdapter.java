/*
 * Shows ShippersModel entries as client rows: the company name, the province, city and street
 * address joined by spaces, and an optional route tag. Taps go to Click with the row's live
 * adapter position, and rows read straight from the list given to the constructor.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.ShippersModel;
import com.example.dangerouscargodriver.databinding.ItemCustomerBinding;

import java.util.List;

/**
 * Clients of a dedicated line: company, address and subscribed route. A tap reports the row.
 */
public class CarrierAdministrationListAdapter extends RecyclerView.Adapter<CarrierAdministrationListAdapter.Myholder> {

    private final Activity mContext;

    private final List<ShippersModel> datasBeans;

    private final Click mClick;

    public CarrierAdministrationListAdapter(Activity context, List<ShippersModel> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(ItemCustomerBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        ShippersModel bean = datasBeans.get(position);
        holder.vb.tvCompanyName.setText(bean.getCompany_name());
        holder.vb.tvAddress.setText(bean.getProvince_name() + " " + bean.getCity_name() + " " + bean.getAddress());
        // The tag needs both ends. If either area name is null it is hidden; otherwise origin "A"
        // and destination "B" show as "A-B". Both branches set visibility because a recycled row
        // may still carry the other state.
        if (bean.getFrom_area_name() == null || bean.getTo_area_name() == null) {
            holder.vb.tvAddressTag.setVisibility(View.GONE);
        } else {
            holder.vb.tvAddressTag.setVisibility(View.VISIBLE);
            holder.vb.tvAddressTag.setText(bean.getFrom_area_name() + "-" + bean.getTo_area_name());
        }
        // Position is read when tapped so it matches the list after earlier rows change.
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
        final ItemCustomerBinding vb;

        Myholder(ItemCustomerBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
