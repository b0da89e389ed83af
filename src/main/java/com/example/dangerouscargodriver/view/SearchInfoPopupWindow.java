/*
 * Shows a focusable popup with a search box above a list of SearchInfoPopItem rows. Each text
 * change in the box passes the box's full current text to the registered
 * OnSearchTextChangedListener. The list given to the constructor goes to the adapter, and refresh
 * asks the adapter to update after the caller changes it. Tapping a row reports its position to
 * OnItemClickListener and then closes the popup. showUp places the popup centred over an anchor
 * view and h pixels above the anchor's top edge.
 */
package com.example.dangerouscargodriver.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.dangerouscargodriver.R;
import com.example.dangerouscargodriver.adapter.SearchInfoPopAdapter;
import com.example.dangerouscargodriver.bean.SearchInfoPopItem;
import com.example.dangerouscargodriver.utils.Utils;

import java.util.List;

/**
 * 搜索PopupWindow
 *
 * 此类的功能：该弹窗用于搜索，另附带现实搜索结果
 *
 */

public class SearchInfoPopupWindow extends PopupWindow {

    private static final String TAG = "SearchInfoPopupWindow";

    /**
     * Holds the inflated pop_search_window_layout, which contains both the search box and the
     * result list.
     */
    private Context mContext;
    private View mContentView;
    private LayoutInflater mInflater = null;
    private OnSearchTextChangedListener onTextChangedListener = null;//文字改变的监听
    private OnItemClickListener onItemClickListener = null;
    private EditText mSearch = null;

    private SearchInfoPopAdapter mAdapter;


    private ListView listView = null;

    private MyTextWatcher mTextWatcher = null;

    private List<SearchInfoPopItem> mList;

    /**
     * The width comes from w, while the height always follows the content through WRAP_CONTENT.
     */
    public SearchInfoPopupWindow(Context context, List<SearchInfoPopItem> list, int w, int h) {
        mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
        mContentView = mInflater.inflate(R.layout.pop_search_window_layout, null, false);
        setContentView(mContentView);
        setWidth(w);//设置宽度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//根据内容自适应高度
        // Focus lets the EditText inside the popup take keyboard input.
        setFocusable(true);//设置焦点
        // A non-null background drawable, here a plain ColorDrawable, is what lets outside touches
        // and the back key dismiss a PopupWindow on older Android versions.
        setBackgroundDrawable(new ColorDrawable());//设置透明度
        Utils.setBackgroundAlpha(context, 1.0f);//设置透明度

        setOutsideTouchable(true);//点击外部让popupWindow失去焦点

        mSearch = mContentView.findViewById(R.id.ed_search_resource);
        mTextWatcher = new MyTextWatcher();
        // The watcher is attached once, here in the constructor, so text typed before
        // setOnTextChangedListener is called is only logged and not forwarded.
        mSearch.addTextChangedListener(mTextWatcher);


        //设置List
        listView = mContentView.findViewById(R.id.listview);
        // 接着创建了一个Adapter，这个是listView和数据源之间沟通的桥梁
        mAdapter = new SearchInfoPopAdapter(mContext, mList);    // 创建了一个适配器对象
        listView.setAdapter(mAdapter); //为listView设置适配器
        // 给listView添加一个点击监听器
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // 其中四个参数依次表示，适配器（Adapter的视图），当前点击的元素，点击item的位置（从0开始编号），点击的item行id
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the 0-based row index in the adapter, so it indexes the list passed
                // to the constructor; with no listener set the tap still closes the popup.
                if (onItemClickListener != null) {
                    onItemClickListener.OnClick(position);
                }
                // The listener runs first, so it sees the popup still showing when it handles the
                // tap.
                dismiss();
            }
        });

    }


    /**
     * For an anchor at screen x=100 with width 200 and w=300, x = 100 + 100 - 150 = 50; for an
     * anchor top of 800 and h=400, y = 400, so h should match the popup's real height for it to
     * sit just above the anchor.
     */
    public void showUp(View anchorView, int w, int h) {
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + anchorView.getWidth() / 2 - w / 2,
                location[1] - h);
    }

    /**
     * Delegates to the adapter, which redraws the rows from its data.
     */
    public void refresh(){
        mAdapter.refresh();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }


    //输入框文字改变监听
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.d(TAG, "onTextChanged");
            // Only the whole text s is forwarded; start, before and count are not passed on.
            if (onTextChangedListener != null && s != null && s.toString() != null) {
                Log.d(TAG, "text: " + s.toString());
                onTextChangedListener.OnSearchTextChanged(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public interface OnSearchTextChangedListener {
        public void OnSearchTextChanged(String text);
    }

    /**
     * The listener may be replaced at any time, because the watcher reads this field on each
     * change.
     */
    public void setOnTextChangedListener(OnSearchTextChangedListener listener) {
        this.onTextChangedListener = listener;
    }


    public interface OnItemClickListener {
        public void OnClick(int index);
    }

}
