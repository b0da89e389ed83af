// Stand-in for the SectionedRecyclerViewAdapter library (not served here): written from this app's calls.
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows its visible sections one after another. A row's view type is its section's index times
 * two, plus one for items, so each section inflates its own header and item layouts.
 */
public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Section> sections = new ArrayList<>();

    /** Adds section after the others and returns its tag. */
    public String addSection(Section section) {
        sections.add(section);
        return String.valueOf(sections.size() - 1);
    }

    public void removeAllSections() {
        sections.clear();
    }

    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Section section : sections) {
            if (section.isVisible()) count += section.getSectionItemsTotal();
        }
        return count;
    }

    /** {section index, row within the section (-1 for the header)} of an adapter position. */
    private int[] locate(int position) {
        int start = 0;
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            if (!section.isVisible()) continue;
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                int row = position - start - (section.hasHeader() ? 1 : 0);
                return new int[]{i, row};
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position " + position);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        return at[0] * 2 + (at[1] < 0 ? 0 : 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sections.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        int layout = header ? section.getHeaderResourceId() : section.getItemResourceId();
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        Section section = sections.get(at[0]);
        if (at[1] < 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, at[1]);
        }
    }
}
