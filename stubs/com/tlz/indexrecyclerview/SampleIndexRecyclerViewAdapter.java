// Stand-in for the IndexRecyclerView (tlz) library (not served here): written from this app's calls.
package com.tlz.indexrecyclerview;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of index groups: each group shows an index row, then its rows. Set it on an
 * IndexRecyclerView, which creates index rows through onCreateIndexViewHolder and the other rows
 * through onCreateViewHolder.
 */
public abstract class SampleIndexRecyclerViewAdapter<T extends SampleIndex, IVH extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_INDEX = -1000;
    private List<T> newData = new ArrayList<>();

    public List<T> getNewData() {
        return newData;
    }

    public void setNewData(List<T> data) {
        newData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (T group : newData) count += 1 + group.getDataCount();
        return count;
    }

    /** {group index, row within the group (-1 for the index row)} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < newData.size(); i++) {
            int total = 1 + newData.get(i).getDataCount();
            if (position < start + total) return new int[]{i, position - start - 1};
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_INDEX : 0;
    }

    /** The indexes in list order. */
    public List<String> getIndexes() {
        List<String> indexes = new ArrayList<>();
        for (T group : newData) indexes.add(group.getIndex());
        return indexes;
    }

    /** Adapter position of the index row of the i-th group. */
    public int getIndexPosition(int groupIndex) {
        int position = 0;
        for (int i = 0; i < groupIndex && i < newData.size(); i++) position += 1 + newData.get(i).getDataCount();
        return position;
    }

    RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_INDEX ? onCreateIndexViewHolder(parent) : onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        T group = newData.get(at[0]);
        if (at[1] < 0) {
            onBindIndexViewHolder((IVH) holder, position, group);
        } else {
            onBindViewHolder((VH) holder, position, group, at[1]);
        }
    }

    public abstract IVH onCreateIndexViewHolder(ViewGroup parent);

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindIndexViewHolder(IVH holder, int position, T item);

    public abstract void onBindViewHolder(VH holder, int position, T item, int subPosition);
}
