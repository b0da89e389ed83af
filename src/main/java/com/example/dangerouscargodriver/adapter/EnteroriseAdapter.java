/*
 * Lists MultiItemBean names with a check icon and keeps a single selected row. The selected index
 * lives in mposition and can be set by a row tap or from outside through singleChoose. Both paths
 * then rebind every row, and onBindViewHolder shows the yes icon only on the row equal to
 * mposition. Each tap is also reported to the Click callback.
 */
package com.example.dangerouscargodriver.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.example.dangerouscargodriver.R;

import java.util.ArrayList;

public class EnteroriseAdapter extends RecyclerView.Adapter<EnteroriseAdapter.Myholder> {

    private Activity mContext;

    private ArrayList<MultiItemBean> datasBeans;

    public static final int VIEW_TYPE_ITEM = 1;

    //点击item事件
    private Click mClick;

    //单选时需要
    private int mposition = -1;

    /**
     * Lets the owner select a row in code. For example, singleChoose(3) marks row 3, and the
     * rebind shows the no icon on every other bound row.
     */
    public void singleChoose(int posititon) {
        //单选
        mposition = posititon;
        notifyDataSetChanged();
    }

    public EnteroriseAdapter(Activity context, ArrayList<MultiItemBean> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterorise, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (datasBeans.size() == 0)
            return;
        //单选
        holder.mListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the holder's current adapter position, so the stored selection follows the
                // row the holder now shows.
                mposition = holder.getAdapterPosition();
                holder.ivCheck.setBackgroundResource(R.mipmap.ic_cb_yes);
                // Without this full rebind, the row selected before would keep its yes icon.
                notifyDataSetChanged();
                // The third argument is always true here, and the position sent is the one
                // captured at bind time.
                mClick.onClick(view, position, true);
            }
        });
        // Sets the icon on both branches, so a recycled holder never keeps the icon of the row it
        // showed before.
        if (position == mposition) {
            holder.ivCheck.setBackgroundResource(R.mipmap.ic_cb_yes);
        } else {
            holder.ivCheck.setBackgroundResource(R.mipmap.ic_cb_no);
        }
        holder.tvName.setText(datasBeans.get(position).getName());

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
        void onClick(View view, int position, boolean isSingleChooOr);
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;
        LinearLayout mListLayout;

        public Myholder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
            mListLayout = itemView.findViewById(R.id.mListLayout);
        }
    }

}
