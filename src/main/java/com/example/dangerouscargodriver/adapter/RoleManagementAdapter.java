/*
 * Lists roles with their name, department and an edit marker, and reports row taps to the caller.
 * An empty list is shown as a single placeholder row. getItemCount returns 1 and getItemViewType
 * returns VIEW_TYPE_EMPTY, so onCreateViewHolder inflates the empty layout and onBindViewHolder
 * leaves it untouched.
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
import com.example.dangerouscargodriver.bean.RoleListBean;

import java.util.List;

/*
角色管理适配器
*/
public class RoleManagementAdapter extends RecyclerView.Adapter<RoleManagementAdapter.Myholder> {
    private FragmentActivity mContext;
    private List<RoleListBean.RoleListDTO> datasBeans;
    private Click mClick;

    /**
     * View types returned by getItemViewType; EMPTY is used only while the data list has no
     * entries.
     */
    public static final int VIEW_TYPE_EMPTY = 0;
    public static final int VIEW_TYPE_ITEM = 1;


    public RoleManagementAdapter(FragmentActivity context, List<RoleListBean.RoleListDTO> datas, Click click) {
        mContext = context;
        datasBeans = datas;
        mClick = click;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The placeholder layout has none of the row views, so findViewById leaves the holder's
        // fields null and onBindViewHolder must return before touching them.
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_custom_empty, parent, false);

            return new RoleManagementAdapter.Myholder(view);
        }


        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_role, parent, false);
        return new RoleManagementAdapter.Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, final int position) {
        if (datasBeans == null || datasBeans.size() == 0) {
            return;
        }
        // A permissionUpdate of exactly 1 shows tvDti. Any other value hides it with INVISIBLE
        // rather than GONE, so the view keeps its space in the row.
        if (datasBeans.get(position).getPermissionUpdate() == 1) {
            myholder.tvDti.setVisibility(View.VISIBLE);
        }else {
            myholder.tvDti.setVisibility(View.INVISIBLE);
        }
            myholder.tvName.setText(datasBeans.get(position).getRoleName());
            //部门名称
            if (datasBeans.get(position).getDeptName() != null && !datasBeans.get(position).getDeptName().equals("")) {
                myholder.tvDepartment.setText(datasBeans.get(position).getDeptName());
            } else {
                myholder.tvDepartment.setText("");
            }
            //列表点击事件
            myholder.itemRole.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps reach the caller only for roles whose permissionUpdate is 1; on other
                    // rows they are ignored.
                    if (datasBeans.get(position).getPermissionUpdate() == 1) {
                        mClick.onClick(view, position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list to make room for the placeholder row.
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
        TextView tvDti;
        TextView tvDepartment;

        LinearLayout itemRole;


        public Myholder(@NonNull View itemView) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tvName);
            tvDti = itemView.findViewById(R.id.tvDti);
            tvDepartment = itemView.findViewById(R.id.tv_department);
            itemRole = itemView.findViewById(R.id.itemRole);
        }
    }

    public interface Click {
        void onClick(View v, int position);
    }
}
