/*
 * Shows permission items of the role editor with a true or false icon and lets a tap toggle them
 * in place. The adapter changes the checked field of the beans in the list it was given. The
 * caller therefore sees the new state through its own reference. Click is called after the change,
 * so the caller can read the updated value.
 */
package com.example.dangerouscargodriver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.RoleEditBean;
import com.example.dangerouscargodriver.databinding.ItemRoleThreeBinding;

import java.util.List;

/**
 * Last level of the role editor: one permission per cell, its check flipped by a tap and the tap
 * reported with the cell's index.
 */
public class RoleEditThreeAdapter extends RecyclerView.Adapter<RoleEditThreeAdapter.ViewHolder> {
    private final FragmentActivity mContext;
    private final List<RoleEditBean.Child0Bean.Child1Bean> child1Beans;
    private final Click mClick;

    public RoleEditThreeAdapter(FragmentActivity context, List<RoleEditBean.Child0Bean.Child1Bean> list, Click click) {
        mContext = context;
        child1Beans = list;
        mClick = click;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRoleThreeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoleEditBean.Child0Bean.Child1Bean bean = child1Beans.get(position);
        holder.vb.tvName.setText(bean.name);
        holder.vb.ivSelect.setBackgroundResource(bean.checked ? R.mipmap.ic_true : R.mipmap.ic_false);
        // Order matters here. The flag is flipped first, the cell is redrawn with the other icon,
        // and only then is Click told, so the listener reads the new value. Example: an unchecked
        // cell becomes checked, shows ic_true, and Click gets its current index. The listener is
        // replaced on every bind, so it always acts on the bean now shown in the row.
        holder.vb.itemThree.setOnClickListener(v -> {
            bean.checked = !bean.checked;
            notifyItemChanged(holder.getAdapterPosition());
            mClick.onClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return child1Beans.size();
    }

    public interface Click {
        void onClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRoleThreeBinding vb;

        ViewHolder(ItemRoleThreeBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
