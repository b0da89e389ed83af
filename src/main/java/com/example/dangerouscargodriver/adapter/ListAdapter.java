/*
 * Shows the class_name of each AttrListBean as a tappable text row and reports the tapped row
 * position through the Click callback. It keeps no selection state.
 */
package com.example.dangerouscargodriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.AttrListBean;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private Context mContext;

    private List<AttrListBean> attrListBeans;

    //点击item事件
    private ListAdapter.Click mClick;

    public ListAdapter(Context context, List<AttrListBean> datas, Click click) {
        mContext = context;
        attrListBeans = datas;
        mClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_popup, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Skips text and click handling when no list was given.
        if (attrListBeans != null) {
            holder.t1.setText(attrListBeans.get(position).getClass_name());
            //点击事件
            holder.t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time, which is the index into
                    // attrListBeans for that row.
                    mClick.onClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must be non-null
        // when this is called.
        return attrListBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView t1;

        public ViewHolder(View itemView) {
            super(itemView);
            t1 = itemView.findViewById(R.id.t1);
        }
    }

    //点击事件
    public interface Click {
        void onClick(View view, int position);
    }
}
