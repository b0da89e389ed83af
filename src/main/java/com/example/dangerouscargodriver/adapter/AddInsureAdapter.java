/*
 * Shows a list of insurance entries as editable rows and routes changes both ways. Taps on the
 * picker fields go to the Click callbacks, which receive the row's live adapter position and the
 * view to fill. Any text change in the five watched fields is sent to the hosting activity through
 * SaveEditListener. The list passed in is held by reference, so the activity and the adapter share
 * the same InsureBean objects, and the activity must notify the adapter after changing them. Each
 * holder's binding flag separates fills made in onBindViewHolder from real edits.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.bean.InsureBean;
import com.example.dangerouscargodriver.databinding.ItemInsureBinding;

import java.util.List;

/**
 * Editable insurance rows. The pickers are opened through Click; every text change of a row is
 * handed to the activity's SaveEdit with the row index and the field type: 1 class, 2 policy
 * number, 3 company, 4 start, 5 end.
 */
public class AddInsureAdapter extends RecyclerView.Adapter<AddInsureAdapter.Myholder> {

    private final Activity mContext;

    /**
     * Same list object the activity passed in; rows are read from it on every bind, so it must not
     * change without a notify call.
     */
    private final List<InsureBean> datasBeans;

    private final Click mClick;

    public AddInsureAdapter(Activity context, List<InsureBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Watchers are attached once per holder here rather than in onBindViewHolder, so a
        // recycled row never collects a second watcher; each knows only its type code and looks up
        // the row when the text changes.
        Myholder holder = new Myholder(ItemInsureBinding.inflate(LayoutInflater.from(mContext), parent, false));
        holder.watch(holder.vb.tvInsureClass, "1");
        holder.watch(holder.vb.etInsureNo, "2");
        holder.watch(holder.vb.tvInsureCompany, "3");
        holder.watch(holder.vb.tvInsureStart, "4");
        holder.watch(holder.vb.tvInsureEnd, "5");
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {
        InsureBean bean = datasBeans.get(position);
        // Setting binding before the five setText calls keeps their watcher callbacks from sending
        // the bean's own values back through SaveEdit as if typed. It is cleared right after,
        // before any user edit can arrive.
        holder.binding = true;
        holder.vb.tvInsureClass.setText(bean.getInsure_class_name());
        holder.vb.etInsureNo.setText(bean.getInsure_no());
        holder.vb.tvInsureCompany.setText(bean.getInsure_company_name());
        holder.vb.tvInsureStart.setText(bean.getInsure_start());
        holder.vb.tvInsureEnd.setText(bean.getInsure_end());
        holder.binding = false;
        // The details stay hidden until a class is chosen.
        holder.vb.lin.setVisibility(bean.getInsure_class() == null || bean.getInsure_class().isEmpty() ? View.GONE : View.VISIBLE);
        // Listeners read holder.getAdapterPosition() at tap time instead of capturing position, so
        // after rows above are deleted the callback still gets the row's current index. The class
        // picker also gets lin so it can reveal the details once a class is set.
        holder.vb.tvInsureClass.setOnClickListener(v -> mClick.onClickInsureClass(v, holder.getAdapterPosition(), holder.vb.tvInsureClass, holder.vb.lin));
        holder.vb.tvInsureCompany.setOnClickListener(v -> mClick.onClickInsureCompany(v, holder.getAdapterPosition(), holder.vb.tvInsureCompany));
        holder.vb.tvInsureStart.setOnClickListener(v -> mClick.onClickInsureStart(v, holder.getAdapterPosition(), holder.vb.tvInsureStart));
        holder.vb.tvInsureEnd.setOnClickListener(v -> mClick.onClickInsureEnd(v, holder.getAdapterPosition(), holder.vb.tvInsureEnd));
        holder.vb.tvDelete.setOnClickListener(v -> mClick.onClickDelete(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return datasBeans.size();
    }

    public interface Click {
        void onClickInsureClass(View view, int p, TextView insureClass, LinearLayout linearLayout);

        void onClickInsureCompany(View view, int p, TextView insureCompany);

        void onClickInsureStart(View view, int p, TextView insureStart);

        void onClickInsureEnd(View view, int p, TextView insureEnd);

        void onClickDelete(View view, int p);
    }

    /**
     * Implemented by the activity that hosts the list.
     */
    public interface SaveEditListener {
        void SaveEdit(int position, String content, String type);
    }

    class Myholder extends RecyclerView.ViewHolder {
        final ItemInsureBinding vb;
        /** True while onBind fills the fields, so the fill is not reported back as an edit. */
        boolean binding;

        Myholder(ItemInsureBinding vb) {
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
                    // The row is looked up at edit time, and NO_POSITION drops the edit. Example:
                    // typing in the policy number of the third row calls SaveEdit(2, text, "2").
                    // The hosting activity must implement SaveEditListener, or the cast throws
                    // ClassCastException on the first edit.
                    int position = getAdapterPosition();
                    if (!binding && position != RecyclerView.NO_POSITION) {
                        ((SaveEditListener) mContext).SaveEdit(position, s.toString(), type);
                    }
                }
            });
        }
    }
}
