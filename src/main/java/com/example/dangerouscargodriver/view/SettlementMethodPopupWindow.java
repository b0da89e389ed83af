/*
 * Shows a popup listing AttrListBean settlement options in a vertical RecyclerView. A tap first
 * reports the row index to OnItemClickListenerIndex, then the bean's class_name and class_id to
 * OnItemClickListener, and then dismisses the popup. Both listeners are optional and independent,
 * so either, both or neither may be set. showUp centres the popup over an anchor view and h pixels
 * above the anchor's top edge.
 */
package com.example.dangerouscargodriver.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.ListAdapter;
import com.example.dangerouscargodriver.bean.AttrListBean;
import com.example.dangerouscargodriver.utils.Utils;

import java.util.List;

/**
 * 结算方式选择PopupWindow
 */

public class SettlementMethodPopupWindow extends PopupWindow {

    private static final String TAG = "SearchInfoPopupWindow";

    private Context mContext;
    private View mContentView;
    private LayoutInflater mInflater = null;
    private OnSearchTextChangedListener onTextChangedListener = null;//文字改变的监听
    private OnItemClickListener onItemClickListener = null;
    private OnItemClickListenerIndex onItemClickListenerIndex = null;


    /**
     * The same list instance is given to ListAdapter and read in the click callback, so positions
     * from the adapter index straight into it.
     */
    private List<AttrListBean> listBeans;

    /**
     * The width comes from w, while the height always wraps the list content.
     */
    public SettlementMethodPopupWindow(Context context, List<AttrListBean> list, int w, int h) {
        mContext = context;
        this.listBeans = list;
        mInflater = LayoutInflater.from(context);
        mContentView = mInflater.inflate(R.layout.pop_settlement_method_window_layout, null, false);

        setContentView(mContentView);
        setWidth(w);//设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//根据内容自适应高度
        setFocusable(true);//设置焦点
        // The background drawable is needed for outside touches to dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(new ColorDrawable());//设置透明度

        RecyclerView list_view = mContentView.findViewById(R.id.rv_list);
        list_view.setLayoutManager(new LinearLayoutManager(mContext));
        list_view.setItemAnimator(new DefaultItemAnimator());
        list_view.setAdapter(new ListAdapter(mContext, listBeans, new ListAdapter.Click() {
            @Override
            public void onClick(View view, int position) {
                // The index listener runs before the name/id listener, so a caller using both gets
                // the index first.
                if (onItemClickListenerIndex!=null){
                    onItemClickListenerIndex.OnClick(position);
                }
                if (onItemClickListener != null) {
                    // get(position) is called twice on the tapped row to read its name and id.
                    onItemClickListener.OnClick(listBeans.get(position).getClass_name(),listBeans.get(position).getClass_id());
                }
                // The popup closes only after both listeners have returned.
                dismiss();
            }
        }));

        Utils.setBackgroundAlpha(context, 1.0f);//设置透明度
        setOutsideTouchable(true);//点击外部让popupWindow失去焦点
    }


    /**
     * With the anchor at x=40, width 100 and w=200, x = 40 + 50 - 100 = -10; y is the anchor's top
     * minus h.
     */
    public void showUp(View anchorView, int w, int h) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getWidth() / 2 - w / 2,
                location[1] - h);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemClickListenerIndex(OnItemClickListenerIndex listener) {
        onItemClickListenerIndex = listener;
    }

    public void setOnTextChangedListener(OnSearchTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }

    public interface OnSearchTextChangedListener {
        public void OnSearchTextChanged(String text);
    }

    public interface OnItemClickListener {
        public void OnClick(String name, String id);
    }

    public interface OnItemClickListenerIndex {
        public void OnClick(int integer);
    }

}
