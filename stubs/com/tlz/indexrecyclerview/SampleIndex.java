// Stand-in for the IndexRecyclerView (tlz) library (not served here): written from this app's calls.
package com.tlz.indexrecyclerview;

/** One index group (e.g. "A"): its index label and how many rows it holds. */
public abstract class SampleIndex {
    private final String index;

    public SampleIndex(String index) {
        this.index = index;
    }

    public String getIndex() {
        return index;
    }

    public abstract int getDataCount();
}
