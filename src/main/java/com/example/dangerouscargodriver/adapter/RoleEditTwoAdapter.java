/*
 * Shows a list of parent entries, each with a select icon, an expand toggle and a three-column
 * grid of child entries drawn by RoleEditThreeAdapter. The parent's checked flag and its
 * children's flags are kept in step in both directions. Binding and tapping the parent icon push
 * the parent flag down to every child, while a child tap recomputes the parent flag from all
 * children. The expanded state lives in each parent's is_open field, so it survives view
 * recycling, and taps reach the caller through Click only after the flags are updated.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.RoleEditBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 二级适配器
 *
 */

public class RoleEditTwoAdapter extends RecyclerView.Adapter<RoleEditTwoAdapter.ViewHolder> {
    private FragmentActivity mContext;
    /**
     * Backing list shared with the caller; this adapter writes checked, is_open and default child
     * lists straight into its beans.
     */
    private List<RoleEditBean.Child0Bean> child0Beans;
    private Click mClick;

    public RoleEditTwoAdapter(FragmentActivity context, List<RoleEditBean.Child0Bean> list, Click click) {
        mContext = context;
        child0Beans = list;
        mClick = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_role_two, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row without children is given eight new default children; an existing list is kept.
        if (child0Beans.get(position).getChild1() == null || child0Beans.get(position).getChild1().isEmpty()) {
            List<RoleEditBean.Child0Bean.Child1Bean> child1Beans = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                RoleEditBean.Child0Bean.Child1Bean child1Bean = new RoleEditBean.Child0Bean.Child1Bean();
                child1Beans.add(child1Bean);
                child0Beans.get(position).setChild1(child1Beans);
            }
        }
        // At bind time the parent's flag is the source of truth: every child flag is overwritten
        // with it before the grid is built.
        List<RoleEditBean.Child0Bean.Child1Bean> child1 = child0Beans.get(position).getChild1();
        if (child0Beans.get(position).checked) {
            child0Beans.get(position).checked = true;
            holder.ivSelect.setBackgroundResource(R.mipmap.ic_true);
            for (int i = 0; i < child1.size(); i++) {
                child1.get(i).checked = true;
            }
        } else {
            child0Beans.get(position).checked = false;
            holder.ivSelect.setBackgroundResource(R.mipmap.ic_false);
            for (int i = 0; i < child1.size(); i++) {
                child1.get(i).checked = false;
            }
        }
        // A fresh layout manager and child adapter are created on each bind around the same child
        // list, so taps inside the grid edit these beans directly.
        holder.rvList.setLayoutManager(new GridLayoutManager(mContext,3));
        holder.rvList.setItemAnimator(new DefaultItemAnimator());
        RoleEditThreeAdapter mRoleEditThreeAdapter = new RoleEditThreeAdapter(
                mContext, child1, new RoleEditThreeAdapter.Click() {
            @Override
            public void onClick(View view, int childPosition) {
                // Joins the child flags into a string such as "true,false,true". Any "false"
                // unchecks the parent, so only an all-true list checks it; an empty list gives ""
                // and also checks it.
                String s = "";
                for (int i1 = 0; i1 < child1.size(); i1++) {
                    s = s + child1.get(i1).checked;
                    s = s + ",";
                }
                if (s.length() > 0) {
                    s = s.substring(0, s.length() - 1);
                }
                if (s.contains("false")) {
                    holder.ivSelect.setBackgroundResource(R.mipmap.ic_false);
                    child0Beans.get(position).checked = false;
                } else {
                    holder.ivSelect.setBackgroundResource(R.mipmap.ic_true);
                    child0Beans.get(position).checked = true;
                }
                // Here the reported position is the child's index inside the grid, not this parent
                // row's position.
                mClick.onClick(view, childPosition);
            }
        });
        holder.rvList.setAdapter(mRoleEditThreeAdapter);
        holder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the parent flag and copies the new value into every child;
                // notifyDataSetChanged then makes the grid redraw its child rows to match.
                if (child0Beans.get(position).checked == true) {
                    child0Beans.get(position).checked = false;
                    holder.ivSelect.setBackgroundResource(R.mipmap.ic_false);
                    for (int i = 0; i < child1.size(); i++) {
                        child1.get(i).checked = false;
                    }
                    mRoleEditThreeAdapter.notifyDataSetChanged();
                } else {
                    child0Beans.get(position).checked = true;
                    holder.ivSelect.setBackgroundResource(R.mipmap.ic_true);
                    for (int i = 0; i < child1.size(); i++) {
                        child1.get(i).checked = true;
                    }
                    mRoleEditThreeAdapter.notifyDataSetChanged();
                }
                // Unlike a child tap, this reports the parent row's position.
                mClick.onClick(view, position);
            }
        });
        // Expansion is restored from is_open on every bind, since a recycled holder may still
        // carry another row's visibility and icon.
        if (child0Beans.get(position).is_open) {
            holder.ivTop.setBackgroundResource(R.mipmap.ic_button);
            holder.rvList.setVisibility(View.VISIBLE);
        } else {
            holder.ivTop.setBackgroundResource(R.mipmap.ic_top);
            holder.rvList.setVisibility(View.GONE);
        }
        holder.reversal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the visibility and icon in place and records the new state in is_open,
                // without asking for a rebind.
                if (child0Beans.get(position).is_open) {
                    holder.ivTop.setBackgroundResource(R.mipmap.ic_top);
                    holder.rvList.setVisibility(View.GONE);
                    child0Beans.get(position).is_open = false;
                } else {
                    holder.ivTop.setBackgroundResource(R.mipmap.ic_button);
                    holder.rvList.setVisibility(View.VISIBLE);
                    child0Beans.get(position).is_open = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return  child0Beans.size();
    }

    /**
     * Caches the row's views, which are looked up once when the layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSelect;
        TextView tvName;
        ImageView ivTop;
        LinearLayout reversal;
        LinearLayout itemOne;
        RecyclerView rvList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSelect = itemView.findViewById(R.id.ivSelect);
            tvName = itemView.findViewById(R.id.tvName);
            ivTop = itemView.findViewById(R.id.ivTop);
            reversal = itemView.findViewById(R.id.reversal);
            itemOne = itemView.findViewById(R.id.itemOne);
            rvList = itemView.findViewById(R.id.rv_list);
        }
    }

    /**
     * Receives the tapped view and either a child index from a grid tap or a parent position from
     * the select icon.
     */
    public interface Click {
        void onClick(View v, int position);
    }
}
