/*
 * Shows CityBean names as buttons in a RecyclerView and forwards each tap, with its row position,
 * to the Click callback given at construction. It holds no selection state, so the caller decides
 * what a tap means.
 */
package com.example.dangerouscargodriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.bean.CityBean;
import com.talmedex.style.multipicker.view.ButtonView;
import com.example.dangerouscargodriver.R;

import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.Myholder> {

    private Context mContext;

    private List<CityBean> datasBeans;

    public static final int VIEW_TYPE_ITEM = 1;

    //点击item事件
    private Click mClick;

    public CityListAdapter(Context context, List<CityBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        view = LayoutInflater.from(mContext).inflate(R.layout.item_multi, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder myholder, final int position) {
        // Stops before indexing by position when the list is missing or empty.
        if (datasBeans == null||datasBeans.size()==0)
            return;
        myholder.defaultMultiItemNameTv.setText(datasBeans.get(position).getName());
        myholder.defaultMultiItemNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time, which is the index into datasBeans
                // when the row was bound.
                mClick.onClick(view, position);
            }
        });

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

    /**
     * Looks up the button once for each inflated row, so binding does not search the view tree
     * again.
     */
    static class Myholder extends RecyclerView.ViewHolder {
        ButtonView defaultMultiItemNameTv;

        public Myholder(View itemView) {
            super(itemView);
            defaultMultiItemNameTv = itemView.findViewById(R.id.default_multi_item_name_tv);
        }
    }

}
