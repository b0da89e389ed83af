/*
 * Shows route rows with an origin and a destination field, both filled from a shared AddLineBean
 * list. Taps go to Click with the row's current adapter position and the TextView to fill.
 * Whatever text then lands in either field, typed or set by a picker, is sent to the hosting
 * activity through SaveEditListener. As in the insurance rows, a binding flag on each holder keeps
 * onBindViewHolder's own fills from being reported.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.AddLineBean;
import com.example.dangerouscargodriver.databinding.ItemAddLineAddressBinding;

import java.util.List;

/**
 * Editable route rows (origin and destination). The pickers are opened through Click; a text
 * change of a row's origin (type 1) or destination (type 2) is handed to the activity's SaveEdit.
 */
public class AddLineAddressAdapter extends RecyclerView.Adapter<AddLineAddressAdapter.Myholder> {

    private final Activity mContext;

    private final List<AddLineBean> datasBeans;

    private final Click mClick;

    public AddLineAddressAdapter(Activity context, List<AddLineBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Watchers are added only when a holder is created, so recycling never stacks them; origin
        // reports type "1", destination type "2".
        Myholder holder = new Myholder(ItemAddLineAddressBinding.inflate(LayoutInflater.from(mContext), parent, false));
        holder.watch(holder.vb.tvSAddress, "1");
        holder.watch(holder.vb.tvEAddress, "2");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        AddLineBean bean = datasBeans.get(position);
        // binding is true only around the two setText calls below; without it every bind would
        // echo the bean's names back into the activity.
        holder.binding = true;
        holder.vb.tvSAddress.setText(bean.getFrom_name());
        holder.vb.tvEAddress.setText(bean.getTo_name());
        holder.binding = false;
        // Positions are read when tapped, not captured from position, so they stay right after
        // deletes or inserts above the row.
        holder.vb.tvSAddress.setOnClickListener(v -> mClick.onClickFrom(v, holder.getAdapterPosition(), holder.vb.tvSAddress));
        holder.vb.tvEAddress.setOnClickListener(v -> mClick.onClickTo(v, holder.getAdapterPosition(), holder.vb.tvEAddress));
        holder.vb.tvDelete.setOnClickListener(v -> mClick.onClickDelete(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    public interface Click {
        void onClickFrom(View view, int index, TextView tvFrom);

        void onClickTo(View view, int index, TextView tvTo);

        void onClickDelete(View view, int index);
    }

    /**
     * Implemented by the activity that hosts the list.
     */
    public interface SaveEditListener {
        void SaveEdit(int index, String text, String type);
    }

    class Myholder extends RecyclerView.ViewHolder {
        final ItemAddLineAddressBinding vb;
        /** True while onBind fills the fields, so the fill is not reported back as an edit. */
        boolean binding;

        Myholder(ItemAddLineAddressBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }

        void watch(TextView view, String type) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: a picker writing a name into the destination of the first row calls
                    // SaveEdit(0, text, "2"), and NO_POSITION drops the change. The host activity
                    // must implement SaveEditListener, otherwise the cast throws
                    // ClassCastException.
                    int position = getAdapterPosition();
                    if (!binding && position != RecyclerView.NO_POSITION) {
                        ((SaveEditListener) mContext).SaveEdit(position, s.toString(), type);
                    }
                }
            });
        }
    }
}
