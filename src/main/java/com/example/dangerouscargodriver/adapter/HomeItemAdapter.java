/*
 * Renders quick links, each with a Glide-loaded icon and a title, from one of two lists of
 * different bean types. When toBeans is non-null and non-empty it supplies the rows; otherwise
 * homeBeans does. getItemCount chooses between the lists by null alone. Taps are forwarded with
 * the row position to the Click callback. A private helper attaches a numeric QBadgeView to a
 * child view and keeps badges in a map keyed by position, so a later call with the same key
 * updates the existing badge instead of creating a new one.
 */
package com.example.dangerouscargodriver.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.QuickLinkBean;
import com.example.dangerouscargodriver.bean.QuickLinkHomeBean;

import java.util.HashMap;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

public class HomeItemAdapter extends RecyclerView.Adapter<HomeItemAdapter.ViewHolder> {

    private FragmentActivity mContext;

    private List<QuickLinkBean.ListDTO> toBeans;
    private List<QuickLinkHomeBean.ListDTO> homeBeans;
    /**
     * Holds the most recently inflated row. showBadgeView creates badges with this view's context
     * and looks up their targets inside it.
     */
    private View view;
    /**
     * Badge cache keyed by position. onBindViewHolder replaces it with a new empty map on every
     * bind.
     */
    private HashMap<Integer, QBadgeView> mQBadgeView = null;

    //点击item事件
    private HomeItemAdapter.Click mClick;

    public HomeItemAdapter(FragmentActivity context, List<QuickLinkBean.ListDTO> datas,
                           List<QuickLinkHomeBean.ListDTO> homeDatas, Click click) {
        mContext = context;
        toBeans = datas;
        homeBeans = homeDatas;
        mClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        mQBadgeView = new HashMap<Integer, QBadgeView>();
        // toBeans is used whenever it is non-null and non-empty. An empty or null toBeans falls
        // through to homeBeans.
        if (toBeans != null && toBeans.size() != 0) {
            // Glide loads the icon URL into the row image and ties the request to the activity's
            // lifecycle.
            Glide.with(mContext).load(toBeans.get(position).getIcon()).into(holder.ivHome);
            holder.tvHome.setText(toBeans.get(position).getTitle());
            //点击事件
            holder.homeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view, position);
                }
            });
        }else if (homeBeans.size() != 0){
            Glide.with(mContext).load(homeBeans.get(position).getIcon()).into(holder.ivHome);
            holder.tvHome.setText(homeBeans.get(position).getTitle());
            //点击事件
            holder.homeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mClick.onClick(view, position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A non-null toBeans decides the count even when it is empty. For example, an empty
        // toBeans gives 0 rows whatever homeBeans holds. homeBeans is read only when toBeans is
        // null.
        if (toBeans != null) {
            return toBeans.size();
        }
        return homeBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout homeItem;
        ImageView ivHome;
        TextView tvHome;

        public ViewHolder(View itemView) {
            super(itemView);
            homeItem = itemView.findViewById(R.id.homeItem);
            ivHome = itemView.findViewById(R.id.ivHome);
            tvHome = itemView.findViewById(R.id.tvHome);
        }
    }

    /**
     * Shows badgeNumber on the badge cached under position, updating it when it already exists.
     * Otherwise it creates a badge bound to the child of view whose id equals position, styles it
     * orange with white 12sp text in the top-end corner, and caches it.
     */
    private void showBadgeView(int position, int badgeNumber) {


        if (mQBadgeView.containsKey(position)) {
            QBadgeView tempQBadgeView = mQBadgeView.get(position);
            tempQBadgeView.setBadgeNumber(badgeNumber);
        } else {
            QBadgeView tempQBadgeView = new QBadgeView(view.getContext());
            View target = view.findViewById(position);
            tempQBadgeView.bindTarget(target);
            tempQBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
            tempQBadgeView.setBadgeBackgroundColor(Color.parseColor("#FF9500"));
            tempQBadgeView.setBadgeTextColor(Color.WHITE);
            tempQBadgeView.setBadgeTextSize(12, true);
            //偏移量
            tempQBadgeView.setGravityOffset(-1, -2, true);
            tempQBadgeView.setShowShadow(false);
            tempQBadgeView.setBadgeNumber(badgeNumber);
            // Caching under the same key is what lets the next call for this position take the
            // update branch above.
            mQBadgeView.put(position, tempQBadgeView);
        }

    }

    //点击事件
    public interface Click {
        void onClick(View view, int position);
    }

}
