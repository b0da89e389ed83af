/*
 * Shows staff grouped by role. Each row displays the role name and hosts a nested list of that
 * role's staff, drawn by StaffAdapter. Taps on a staff member pass from StaffAdapter through this
 * adapter's Click unchanged, so the caller gets the staff id and role class directly. An empty
 * group list shows a single placeholder row instead.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.StaffListBean;

import java.util.List;

/*
员工列表适配器
*/
public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<StaffListBean.StaffListDTO> datasBeans;
    private Click mClick;

    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;


    public StaffListAdapter(FragmentActivity context, List<StaffListBean.StaffListDTO> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_custom_empty, parent, false);

            return new Myholder(view);
        }


        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_staff, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, final int position) {
        if (datasBeans == null || datasBeans.size() == 0) {
            return;
        }
        myholder.tvName.setText(datasBeans.get(position).getRoleName());

        // A fresh StaffAdapter is built on every bind for the group's staff list. A null list
        // clears the adapter, so a recycled holder does not keep showing another role's staff.
        List<StaffListBean.StaffListDTO.RoleStaffListDTO> roleListBeans = datasBeans.get(position).getRoleStaffList();
        if (roleListBeans != null) {
            myholder.rvList.setLayoutManager(new LinearLayoutManager(mContext));
            myholder.rvList.setItemAnimator(new DefaultItemAnimator());
            StaffAdapter mStaffAdapter = new StaffAdapter(mContext, roleListBeans, new StaffAdapter.Click() {
                @Override
                public void onClick(View view, int childPosition, String staffId, String roleClass) {
                    // childPosition is the index within this role's staff list. The outer role
                    // position is not passed on, so position alone does not identify the role.
                    mClick.onClick(view, childPosition, staffId, roleClass);
                }
            });
            myholder.rvList.setAdapter(mStaffAdapter);
        } else {
            myholder.rvList.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        // Returns 1 when empty so the placeholder row can be shown; getItemViewType marks that row
        // VIEW_TYPE_EMPTY.
        if (datasBeans.size() == 0) {
            return 1;
        }

        return datasBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (datasBeans.size() == 0) {
            return VIEW_TYPE_EMPTY;
        }

        return VIEW_TYPE_ITEM;
    }

    static class Myholder extends RecyclerView.ViewHolder {
        TextView tvName;
        RecyclerView rvList;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            // In the placeholder holder these lookups find nothing and stay null; onBindViewHolder
            // returns for an empty list before using them.
            rvList = itemView.findViewById(R.id.rv_list);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }

    public interface Click {
        void onClick(View v, int position, String staffId, String roleClass);
    }
}
