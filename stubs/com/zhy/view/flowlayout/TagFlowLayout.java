// Stand-in for the FlowLayout (hongyangAndroid) library (not served here): written from this app's calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tag views. Once a tag-click or select listener is set, tapping a
 * tag reports it and toggles its selection (at most maxSelectCount tags, -1 for no limit; with 1
 * a new tap moves the selection).
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::changeAdapter);
        selected.clear();
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        // In this stub the limit is only stored, so tags selected beyond a new, lower limit stay
        // selected; the library clears the selection in that case.
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
        bindClicks();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
        bindClicks();
    }

    private void changeAdapter() {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) addView(tagView(adapter, i));
        selected.removeIf(position -> position >= adapter.getCount());
        for (int position : selected) getChildAt(position).setSelected(true);
        bindClicks();
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void bindClicks() {
        boolean listening = onTagClickListener != null || onSelectListener != null;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(listening ? v -> onTagTapped(v, position) : null);
            if (!listening) getChildAt(i).setClickable(false);
        }
    }

    private void onTagTapped(View view, int position) {
        if (selected.contains(position)) {
            setChecked(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            setChecked(selected.iterator().next(), false);
            setChecked(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setChecked(position, true);
        }
        if (onSelectListener != null) onSelectListener.onSelected(new LinkedHashSet<>(selected));
        if (onTagClickListener != null) onTagClickListener.onTagClick(view, position, this);
    }

    private void setChecked(int position, boolean checked) {
        View view = getChildAt(position);
        // This stub marks the adapter's view with state_selected; the library wraps each tag in a
        // checkable view that gives state_checked, so selectors keyed on state_checked do not
        // change here.
        view.setSelected(checked);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, view);
        } else {
            selected.remove(position);
            adapter.unSelected(position, view);
        }
    }
}
