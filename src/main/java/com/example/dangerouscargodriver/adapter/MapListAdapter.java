/*
 * Shows AMap search tips as a selectable list of place names and their districts, with one check
 * mark on the chosen place. mposition holds the tapped row, and until the first tap row 0 is shown
 * as chosen. A tap stores the row, rebinds every row to move the mark, and hands the tip's
 * district and coordinates to the Click callback.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.help.Tip;
import com.example.dangerouscargodriver.R;

import java.util.List;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.Myholder> {

    private FragmentActivity mContext;

    private List<Tip> mSuggestionCity;

    public static final int VIEW_TYPE_ITEM = 1;

    //点击item事件
    private Click mClick;

    /**
     * Stays -1 until the first tap. While it is -1, the bind step marks row 0 as the default
     * choice.
     */
    private int mposition = -1;

    public MapListAdapter(FragmentActivity context, List<Tip> datas, Click click) {
        mContext = context;
        mSuggestionCity = datas;
        mClick = click;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(final Myholder holder, final int position) {
        if (mSuggestionCity == null || mSuggestionCity.size() == 0)
            return;

        // Declared final so the click listener below reads the same tip this row was bound with.
        final Tip mLocation = mSuggestionCity.get(position);
        holder.mPoiName.setText(mLocation.getName());
        holder.mPoiAddress.setText(mLocation.getDistrict());
        holder.mListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mposition = holder.getAdapterPosition();
                holder.iv_check.setBackgroundResource(R.mipmap.ic_check_mark);
                holder.iv_check.setVisibility(View.VISIBLE);
                // Rebinds all rows so the mark leaves the previous selection, including the row 0
                // default.
                notifyDataSetChanged();
                // The coordinates stay 0 when the tip has no point, and the callback still
                // receives the district.
                double longitude = 0, latitude = 0;
                if (mLocation.getPoint() != null) {
                    latitude = mLocation.getPoint().getLatitude();
                    longitude = mLocation.getPoint().getLongitude();
                }
                mClick.onClick(view, position, mLocation.getDistrict(), latitude, longitude);
            }
        });
        if (position == mposition) {
            holder.iv_check.setBackgroundResource(R.mipmap.ic_check_mark);
            holder.iv_check.setVisibility(View.VISIBLE);
        } else if (position == 0 && mposition == -1) {
            holder.iv_check.setBackgroundResource(R.mipmap.ic_check_mark);
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between marked and unmarked rows.
            holder.iv_check.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row. Its bind returns early, so that row shows whatever
        // the inflated layout holds by default.
        if (mSuggestionCity.size() == 0) {
            return 1;
        } else {
            return mSuggestionCity.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_ITEM;
    }

    //点击事件
    public interface Click {
        /**
         * The address passed is the tip's district, and latitude and longitude are 0 when the tip
         * had no point.
         */
        void onClick(View view, int position, String address, double latitude, double longitude);
    }

    static class Myholder extends RecyclerView.ViewHolder {

        private LinearLayout mListLayout;
        private ImageView iv_check;
        private TextView mPoiName;
        private TextView mPoiAddress;

        public Myholder(View itemView) {
            super(itemView);

            mListLayout = itemView.findViewById(R.id.mListLayout);
            iv_check = itemView.findViewById(R.id.iv_check);
            mPoiName = itemView.findViewById(R.id.poi_name);
            mPoiAddress = itemView.findViewById(R.id.poi_address);
        }
    }

}
