/*
 * Shows a bottom popup with a three-column grid of options plus cancel and confirm, dimming the
 * activity until it closes. Selection lives on each MultiItemBean as "1" or "0"; the grid's
 * buttons change it and confirm reads it back, so it is shared with the list's owner. Below type
 * 99 picking an option clears the others, and confirm with nothing picked shows a toast and stays
 * open. Confirm builds TagWeghtBeans, passes them to any listener, then closes.
 */
package com.example.dangerouscargodriver.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmedex.style.citylist.Toast.ToastUtils;
import com.talmedex.style.multipicker.view.ButtonView;
import com.talmedex.style.multipicker.widget.bean.MultiItemBean;
import com.talmedex.utils.utils;
import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.bean.TagWeghtBean;
import com.example.dangerouscargodriver.databinding.PopItemBinding;

import java.util.ArrayList;

/**
 * Bottom popup of named options. A type below 99 is a single pick that confirm requires; 99 and up
 * (the list filters) allow any number, none included. Confirm hands the picks, in list order, to
 * the listener as (name, id).
 */
public class ChoicePopupWindow {

    private final Activity mContext;
    private final ArrayList<MultiItemBean> mList;
    private final String mTitle;
    private final int mType;
    /**
     * Optional; when none is set, confirm only closes the popup.
     */
    private onInputListener mListener;

    public ChoicePopupWindow(Activity context, ArrayList<MultiItemBean> list, String title, int type) {
        mContext = context;
        mList = list;
        mTitle = title;
        mType = type;
    }

    public void showPopupWindow() {
        PopItemBinding vb = PopItemBinding.inflate(LayoutInflater.from(mContext));
        PopupWindow popupWindow = new PopupWindow(vb.getRoot(), WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Restored by the dismiss listener, however the popup closes.
        utils.setBackgroundAlpha(mContext, 0.5f);
        popupWindow.setOnDismissListener(() -> utils.setBackgroundAlpha(mContext, 1f));
        vb.tvTitle.setText(mTitle);
        vb.list.setLayoutManager(new GridLayoutManager(mContext, 3));
        vb.list.setAdapter(new OptionAdapter());
        vb.tvCancel.setOnClickListener(v -> popupWindow.dismiss());
        vb.tvConfirm.setOnClickListener(v -> {
            ArrayList<TagWeghtBean> picked = new ArrayList<>();
            for (MultiItemBean bean : mList) {
                // Any other value, null included, counts as not picked.
                if ("1".equals(bean.getSelected())) {
                    TagWeghtBean t = new TagWeghtBean(); t.setName(bean.getName()); t.setId(bean.getId()); picked.add(t);
                }
            }
            // With type 1 and nothing picked, a toast asks for the title and the popup stays; with
            // type 99 the listener gets an empty list.
            if (picked.isEmpty() && mType < 99) {
                ToastUtils.showLongToast(mContext, "请选择" + mTitle);
                return;
            }
            if (mListener != null) {
                mListener.onInput(picked);
            }
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setInputListener(onInputListener listener) {
        this.mListener = listener;
    }

    public interface onInputListener {
        void onInput(ArrayList<TagWeghtBean> tagWeghtBeans);
    }

    private class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_multi, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            MultiItemBean bean = mList.get(position);
            holder.button.setText(bean.getName());
            holder.button.setSelected("1".equals(bean.getSelected()));
            holder.button.setOnClickListener(v -> {
                // Tapping a picked option unpicks it in either mode, so a single pick can be
                // emptied again and confirm then blocks.
                boolean pick = !"1".equals(bean.getSelected());
                // Clears every option, the tapped one too, before setting it: picking B while A is
                // picked leaves only B.
                if (pick && mType < 99) {
                    for (MultiItemBean other : mList) {
                        other.setSelected("0");
                    }
                }
                bean.setSelected(pick ? "1" : "0");
                // Rebinds the whole grid, since other buttons may have changed too.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ButtonView button;

            Holder(View itemView) {
                super(itemView);
                button = itemView.findViewById(R.id.default_multi_item_name_tv);
            }
        }
    }
}
