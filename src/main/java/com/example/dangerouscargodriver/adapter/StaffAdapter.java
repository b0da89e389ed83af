/*
 * Draws the staff rows inside one role group: name, phone, a coloured status badge and an optional
 * department. Tapping a row passes the caller that staff member's id and role class along with the
 * row's position inside this group. StaffListAdapter creates one of these for each role row that
 * has a staff list and forwards its callback.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.StaffListBean;

import java.util.List;

/**
 * 二级
 *
 */

public class StaffAdapter extends RecyclerView.Adapter<StaffAdapter.Myholder> {
    private FragmentActivity mContext;
    /**
     * Staff of a single role; positions passed to Click index this list, not the outer role list.
     */
    private List<StaffListBean.StaffListDTO.RoleStaffListDTO> datasBeans;

    private StaffAdapter.Click mClick;

    public static final int VIEW_TYPE_ITEM = 1;


    public StaffAdapter(FragmentActivity context, List<StaffListBean.StaffListDTO.RoleStaffListDTO> datas, StaffAdapter.Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_staff_list, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, final int position) {
        if (datasBeans == null || datasBeans.size() == 0) {
            return;
        }
        myholder.tvName.setText(datasBeans.get(position).getStaffName());
        myholder.tvPhone.setText(datasBeans.get(position).getStaffPhone());
        //员工状态
        if (datasBeans.get(position).getStaffStatus().equals("1")) {
            myholder.tvState.setText("审核中");
            myholder.tvState.setVisibility(View.VISIBLE);
            myholder.tvState.setBackgroundResource(R.drawable.bg_log_rounded_5576fa_5);
        } else if (datasBeans.get(position).getStaffStatus().equals("2")) {
            myholder.tvState.setText("未通过");
            myholder.tvState.setVisibility(View.VISIBLE);
            myholder.tvState.setBackgroundResource(R.drawable.bg_log_rounded_f51718_5);
        } else if (datasBeans.get(position).getStaffStatus().equals("3")) {
            myholder.tvState.setText("空闲中");
            myholder.tvState.setVisibility(View.VISIBLE);
            myholder.tvState.setBackgroundResource(R.drawable.bg_log_rounded_0bb118_5);
        } else if (datasBeans.get(position).getStaffStatus().equals("4")) {
            myholder.tvState.setText("运输中");
            myholder.tvState.setVisibility(View.VISIBLE);
            myholder.tvState.setBackgroundResource(R.drawable.bg_log_rounded_f36f20_5);
        } else {
            myholder.tvState.setVisibility(View.GONE);
        }

        //部门名称
        if (datasBeans.get(position).getDeptName() != null && !datasBeans.get(position).getDeptName().equals("")) {
            myholder.tvDepartment.setText(datasBeans.get(position).getDeptName());
            myholder.tvDepartment.setVisibility(View.VISIBLE);
        } else {
            myholder.tvDepartment.setVisibility(View.GONE);
        }
        //列表点击事件
        myholder.itemStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id and role class are read when the tap happens, from the bean at the
                // position that was bound.
                mClick.onClick(view, position, datasBeans.get(position).getStaffId(), datasBeans.get(position).getRoleClass());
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

    static class Myholder extends RecyclerView.ViewHolder {
        TextView tvState;
        TextView tvName;
        TextView tvPhone;
        TextView tvDepartment;
        LinearLayout itemStaff;


        public Myholder(@NonNull View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tvState);
            tvName = itemView.findViewById(R.id.tvName);
            tvPhone = itemView.findViewById(R.id.tvPhone);
            itemStaff = itemView.findViewById(R.id.itemStaff);
            tvDepartment = itemView.findViewById(R.id.tv_department);

        }
    }

    /**
     * StaffId and roleClass come straight from the tapped bean, and position is the row's index
     * within this role's list.
     */
    public interface Click {
        void onClick(View v, int position, String StaffId, String roleClass);
    }
}
