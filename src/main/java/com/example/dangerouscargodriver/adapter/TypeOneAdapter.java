/*
 * Builds a two-level filter list: each outer row shows a StaffScreenBean group's name and gets a
 * new three-column OptionAdapter over that group's getChild0 options. An option tap writes its new
 * checked flag into the shared option bean and then calls the Click listener, so the list passed
 * to the constructor also holds the selection.
 */
package com.example.dangerouscargodriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.StaffScreenBean;
import com.example.dangerouscargodriver.databinding.ItemStaffTypeBinding;
import com.example.dangerouscargodriver.databinding.ItemTypeNoLineBinding;

import java.util.List;

/**
 * Filter drawer: one row per group, its options in a three-column grid. Tapping an option flips
 * its checked flag (the screens read the flags on confirm) and reports the option's id.
 */
public class TypeOneAdapter extends RecyclerView.Adapter<TypeOneAdapter.Myholder> {

    /**
     * Used to inflate the rows at both levels and to build each grid's layout manager.
     */
    private final Context mContext;

    private final List<StaffScreenBean> datasBeans;

    /**
     * Called on every option toggle, whether the option became checked or unchecked.
     */
    private final Click mClick;

    public TypeOneAdapter(Context context, List<StaffScreenBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(ItemStaffTypeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        StaffScreenBean bean = datasBeans.get(position);
        holder.vb.tvTitle.setText(bean.getName());
        // A new layout manager and option adapter on each bind rebuild a recycled row from its own
        // bean, so nothing of the previous group's grid carries over.
        holder.vb.rvTypeList.setLayoutManager(new GridLayoutManager(mContext, 3));
        holder.vb.rvTypeList.setAdapter(new OptionAdapter(bean.getChild0()));
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    public interface Click {
        void onClick(View view, String id);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        final ItemStaffTypeBinding vb;

        Myholder(ItemStaffTypeBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }

    /**
     * An inner class rather than a static one, so it can reach the outer adapter's mContext and
     * mClick.
     */
    class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionHolder> {
        private final List<StaffScreenBean.Child0Bean> options;

        OptionAdapter(List<StaffScreenBean.Child0Bean> options) {
            this.options = options;
        }

        @NonNull
        @Override
        public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new OptionHolder(ItemTypeNoLineBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
            StaffScreenBean.Child0Bean option = options.get(position);
            holder.vb.tvCompanyRe.setText(option.getName());
            // Restores the highlight from the bean, because a recycled option view keeps whatever
            // state it last showed.
            holder.vb.tvCompanyRe.setSelected(option.getChecked());
            holder.vb.tvCompanyRe.setOnClickListener(v -> {
                // Flips the flag before reporting, so the listener already sees the option's new
                // state when it reads the beans.
                option.setChecked(!option.getChecked());
                v.setSelected(option.getChecked());
                mClick.onClick(v, option.getId());
            });
        }

        @Override
        public int getItemCount() {
            // A group with no option list shows an empty grid instead of failing.
            return options == null ? 0 : options.size();
        }

        class OptionHolder extends RecyclerView.ViewHolder {
            final ItemTypeNoLineBinding vb;

            OptionHolder(ItemTypeNoLineBinding vb) {
                super(vb.getRoot());
                this.vb = vb;
            }
        }
    }
}
