/*
 * Turns data into a flat row list (mRows) when the view is created, and keeps the current pick in
 * mSelected. The grid adapter draws every row from these two lists, and each tap edits mSelected
 * and then redraws the whole grid. Nothing leaves the dialog before a confirm or a reset with
 * clearBackChick, so cancelling or closing leaves the chick flags as they were. mSelected is
 * rebuilt from the flags whenever the view is recreated, so a pick that was not confirmed does not
 * survive that. Picks are matched with equals, so two equal entries are picked or dropped
 * together.
 */
package com.ralvefen.dlctreeselector;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvefen.dlctreeselector.databinding.DialogSelectBinding;
import com.ralvefen.dlctreeselector.databinding.ItemLeafBinding;
import com.ralvefen.dlctreeselector.databinding.ItemTextBinding;
import com.ralvefen.dlctreeselector.model.DlcTree;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dialog for picking entries from a list, laid out in a grid of spanCount columns. With treeArray
 * the data are groups: each group's label is a full-width header and its children
 * (toChildDlcTree()) are the entries picked. The dialog starts from the entries' chick flags; on
 * confirm it writes the flags back and hands the picked entries, in list order, to backchickList.
 * With selectCancelable, tapping a group header picks all its children, or drops them when all
 * are picked. The reset button (tvDeleteIsShow) clears the pick; with clearBackChick set it also
 * clears the flags, tells clearBackChick and closes. Setters return the dialog, for chaining.
 * Sizes (margins, paddings, heights, corner) are in dp; colours and backgrounds are resource ids.
 */
public class SelectDialog<T> extends DialogFragment {
    /**
     * Kept by reference. Confirm and reset write chick flags into these same objects, so the
     * caller's items change.
     */
    private ArrayList<T> data;
    private DialogStyle dialogStyle = DialogStyle.BOTTOM;
    /**
     * Columns for entry rows; values below 1 become one column when the layout manager is set up.
     */
    private int spanCount = 3;
    /**
     * No limit by default. The check before an add is size >= maximum, so maximum 3 allows exactly
     * three picks.
     */
    private int maximum = Integer.MAX_VALUE;
    /**
     * Negative values act like 0, since only values above 0 trigger the height check.
     */
    private int maxDialogHeight = 0;
    private boolean treeArray = false;
    /**
     * Checked on entry taps only in tree mode. On a header tap it makes the group's entries
     * replace the whole pick.
     */
    private boolean mutuallyExclusive = false;
    private String mutuallyExclusiveToastValue = "不能同时选择不同分类";
    private boolean selectCancelable = false;
    /**
     * Defaults to true, so an empty confirm is refused with a toast.
     */
    private boolean alwaysListNotNull = true;
    private boolean selectBold = false;
    private boolean tvDeleteIsShow = false;
    /**
     * When this is null, reset only empties the pick on screen and leaves the flags alone.
     */
    private Function0<Unit> clearBackChick;
    private Function1<TextView, Unit> getTitle;
    private Function1<TextView, Unit> getConfirm;
    private Function1<TextView, Unit> getConfirmBottom;
    /**
     * Never called by reset or cancel.
     */
    private Function1<ArrayList<T>, Unit> backchickList;
    /**
     * Applied through dpToPx on every bind, and only to entry rows.
     */
    private float itemMarginEnd = 10f;
    private float itemMarginBottom = 10f;
    private float itemPaddingAbout = 0f;
    private float maximumHeight = 0f;
    /**
     * The list's bottom padding cannot be set and keeps the layout's value.
     */
    private float rvPaddingStart = 15f;
    private float rvPaddingEnd = 15f;
    private float rvPaddingTop = 10f;
    /**
     * Applied to the top two corners in BOTTOM style and to all four in SHOW style.
     */
    private int rvCornerManager = 10;
    /**
     * A background of 0 leaves the item view's own background untouched.
     */
    private int pitchOn = R.drawable.bg_log_rounded_yellow_5;
    private int pitchOff = R.drawable.bg_log_rounded_f5f5f5_5;
    /**
     * A colour of 0 restores the layout's original text colour, which is saved in the view's tag.
     */
    private int tvColorOn = 0;
    private int tvColorOff = 0;

    /**
     * Null between onDestroyView and the next onCreateView; the delayed height check tests for
     * this.
     */
    private DialogSelectBinding mBinding;
    /** The header and entry rows shown: a header is a group, an entry holds its group's index. */
    private final List<Object[]> mRows = new ArrayList<>();
    /**
     * The current pick, not yet confirmed, compared by equals. It is kept in tap order, but
     * confirm reads it back in row order.
     */
    private final List<Object> mSelected = new ArrayList<>();

    /** Lets a caller set the dialog up in one block; returns the dialog itself. */
    public SelectDialog<T> builder(Function1<SelectDialog<T>, Unit> init) {
        // init runs at once on this instance, so the options it sets are in place before the
        // dialog is shown.
        init.invoke(this);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogSelectBinding.inflate(inflater, container, false);
        // Rows are built here, so data set after the view exists shows only when the view is
        // created again. The pick also restarts from the chick flags each time.
        buildRows();
        boolean show = dialogStyle == DialogStyle.SHOW;
        // SHOW hides every pick control and shows only the close icon.
        int pick = show ? View.GONE : View.VISIBLE;
        mBinding.tvCancel.setVisibility(pick);
        mBinding.tvConfirm.setVisibility(pick);
        mBinding.llConfirm.setVisibility(pick);
        // The reset button needs both the BOTTOM style and tvDeleteIsShow.
        mBinding.tvDelete.setVisibility(!show && tvDeleteIsShow ? View.VISIBLE : View.GONE);
        mBinding.tvConfirmBottom.setVisibility(pick);
        mBinding.line.setVisibility(pick);
        mBinding.ivCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The three view callbacks run after visibility is set, so a callback can still change a
        // view's visibility or text.
        if (getTitle != null) getTitle.invoke(mBinding.tvTitle);
        if (getConfirm != null) getConfirm.invoke(mBinding.tvConfirm);
        if (getConfirmBottom != null) getConfirmBottom.invoke(mBinding.tvConfirmBottom);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // For example, 10dp at a density of 3 gives a 30px radius.
        float r = dpToPx(rvCornerManager);
        // Radii come in pairs, starting at the top-left corner and going clockwise. BOTTOM rounds
        // only the top two corners because the sheet rests on the screen's bottom edge.
        bg.setCornerRadii(show ? new float[]{r, r, r, r, r, r, r, r} : new float[]{r, r, r, r, 0, 0, 0, 0});
        mBinding.llBg.setBackground(bg);

        // Cancel and the close icon only dismiss, leaving the flags and callbacks untouched.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        mBinding.tvCancel.setOnClickListener(close);
        mBinding.ivCancel.setOnClickListener(close);
        // Both confirm buttons share one handler, so either gives the same result.
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmPick();
            }
        };
        mBinding.tvConfirm.setOnClickListener(confirm);
        mBinding.tvConfirmBottom.setOnClickListener(confirm);
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelected.clear();
                // Without clearBackChick the reset is only visual; the flags stay as they were
                // until a confirm writes them.
                if (clearBackChick == null) {
                    mBinding.rvData.getAdapter().notifyDataSetChanged();
                    return;
                }
                // Header rows (group null) are skipped, so only the entries' flags are cleared.
                // backchickList is not called on this path.
                for (Object[] row : mRows) {
                    if (row[1] != null && row[0] instanceof DlcTree) ((DlcTree) row[0]).setChick(false);
                }
                clearBackChick.invoke();
                dismiss();
            }
        });

        // The padding values are converted from dp; the bottom padding keeps what the layout
        // defines.
        mBinding.rvData.setPadding((int) dpToPx(rvPaddingStart), (int) dpToPx(rvPaddingTop), (int) dpToPx(rvPaddingEnd), mBinding.rvData.getPaddingBottom());
        // Math.max keeps at least one column; for example, spanCount 0 becomes one column.
        GridLayoutManager lm = new GridLayoutManager(getContext(), Math.max(1, spanCount));
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header takes the full row width, so each group starts on a new line. Each
                // entry takes one column.
                return mRows.get(position)[1] == null ? Math.max(1, spanCount) : 1;
            }
        });
        mBinding.rvData.setLayoutManager(lm);
        mBinding.rvData.setAdapter(new RowAdapter());
        if (maxDialogHeight > 0) {
            // Posted so it runs after layout, when the list's height is known. It only ever
            // shrinks the list; for example, with a 600dp maximum a shorter list is left as it is.
            mBinding.rvData.post(new Runnable() {
                @Override
                public void run() {
                    int max = (int) dpToPx(maxDialogHeight);
                    // mBinding may already be null if the view was destroyed before the posted
                    // check ran.
                    if (mBinding != null && mBinding.rvData.getHeight() > max) {
                        ViewGroup.LayoutParams lp = mBinding.rvData.getLayoutParams();
                        lp.height = max;
                        mBinding.rvData.setLayoutParams(lp);
                    }
                }
            });
        }
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        // A transparent window, so only the rounded llBg background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dialogStyle == DialogStyle.SHOW) {
            window.setGravity(Gravity.CENTER);
            // For example, on a 1080px-wide screen the dialog is 972px wide.
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view is not held after it is destroyed; any later read of mBinding must
        // check for null.
        mBinding = null;
    }

    /** Rows from the data, and the starting selection from the entries' chick flags. */
    private void buildRows() {
        mRows.clear();
        mSelected.clear();
        // With no data the grid is empty and nothing is picked.
        if (data == null) return;
        for (int g = 0; g < data.size(); g++) {
            T item = data.get(g);
            if (treeArray) {
                // A null in the second slot marks a header row, which is never picked or flagged.
                mRows.add(new Object[]{item, null});
                // Only DlcTree items can have children; any other item gives a header with no
                // entries.
                Object children = item instanceof DlcTree ? ((DlcTree) item).toChildDlcTree() : null;
                // Each child becomes an entry tagged with g, the index of its group in data.
                if (children instanceof List) {
                    for (Object child : (List<?>) children) addEntry(child, g);
                }
            } else {
                // In flat mode the group index is the item's own position.
                addEntry(item, g);
            }
        }
    }

    private void addEntry(Object entry, int group) {
        mRows.add(new Object[]{entry, group});
        // Only DlcTree entries can start picked; any other entry starts unpicked and never gets a
        // flag.
        if (entry instanceof DlcTree && ((DlcTree) entry).isChick()) mSelected.add(entry);
    }

    private void onEntryClick(Object entry, int group) {
        // SHOW is read-only, so taps change nothing.
        if (dialogStyle == DialogStyle.SHOW) return;
        // A tap on a picked entry always drops it, whatever the limit or groups.
        if (mSelected.contains(entry)) {
            mSelected.remove(entry);
        } else if (maximum == 1) {
            mSelected.clear();
            mSelected.add(entry);
        } else if (mSelected.size() >= maximum) {
            toastText("最多只能选择" + maximum + "个");
            return;
        } else {
            // A picked entry from another group blocks the add; entries of the same group can be
            // combined.
            if (treeArray && mutuallyExclusive) {
                for (Object[] row : mRows) {
                    if (row[1] != null && (Integer) row[1] != group && mSelected.contains(row[0])) {
                        toastText(mutuallyExclusiveToastValue);
                        return;
                    }
                }
            }
            mSelected.add(entry);
        }
        // The whole grid is redrawn because one tap can change more than one row, as when a single
        // pick is replaced.
        mBinding.rvData.getAdapter().notifyDataSetChanged();
    }

    /** Picks all entries of the group, or drops them when all are picked already. */
    private void onGroupClick(int group) {
        // Header taps do nothing in SHOW style or without selectCancelable.
        if (dialogStyle == DialogStyle.SHOW || !selectCancelable) return;
        // Collects the group's entries in row order.
        List<Object> children = new ArrayList<>();
        for (Object[] row : mRows) {
            if (row[1] != null && (Integer) row[1] == group) children.add(row[0]);
        }
        // A group whose entries are all picked is dropped. A group with no entries counts as fully
        // picked, so tapping it only redraws.
        if (mSelected.containsAll(children)) {
            mSelected.removeAll(children);
        } else {
            // The pick from before the change is kept so that an overflow can be rolled back.
            List<Object> before = new ArrayList<>(mSelected);
            // With mutual exclusion, the group's entries replace any pick from other groups.
            if (mutuallyExclusive) mSelected.clear();
            for (Object child : children) {
                if (!mSelected.contains(child)) mSelected.add(child);
            }
            // For example, with maximum 3, one entry picked elsewhere and a group of three, the
            // count is 4 > 3, so the old pick is restored and the toast shown.
            if (mSelected.size() > maximum) {
                mSelected.clear();
                mSelected.addAll(before);
                toastText("最多只能选择" + maximum + "个");
                return;
            }
        }
        mBinding.rvData.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void confirmPick() {
        // Headers are never included, since only rows with a group index are read.
        ArrayList<T> result = new ArrayList<>();
        for (Object[] row : mRows) {
            if (row[1] != null && mSelected.contains(row[0])) result.add((T) row[0]);
        }
        // On this refusal nothing is written or handed on, and the dialog stays open.
        if (result.isEmpty() && alwaysListNotNull) {
            toastText("请选择");
            return;
        }
        // Every DlcTree entry's flag is overwritten, so unpicked entries are cleared as well as
        // picked ones set.
        for (Object[] row : mRows) {
            if (row[1] != null && row[0] instanceof DlcTree) ((DlcTree) row[0]).setChick(mSelected.contains(row[0]));
        }
        // Without backchickList the flags are still written and the dialog still closes.
        if (backchickList != null) backchickList.invoke(result);
        dismiss();
    }

    private void toastText(String text) {
        // requireContext throws if the dialog is no longer attached.
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    private float dpToPx(float value) {
        // Plain density scaling; callers that cast the result to int drop the fraction.
        return value * getResources().getDisplayMetrics().density;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // Returns 0 for a header row and 1 for an entry; onCreateViewHolder relies on this
            // split.
            return mRows.get(position)[1] == null ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Both layouts need a TextView as their root, since the root is cast to TextView here
            // and in onBindViewHolder.
            View view = viewType == 0 ? ItemTextBinding.inflate(inflater, parent, false).getRoot()
                    : ItemLeafBinding.inflate(inflater, parent, false).getRoot();
            // The layout's text colours are saved once per view, so a colour of 0 can restore them
            // after the view is recycled.
            view.setTag(((TextView) view).getTextColors());
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Object[] row = mRows.get(position);
            TextView tv = (TextView) holder.itemView;
            // The item's toString is the label, so a null item shows as the text null.
            tv.setText(String.valueOf(row[0]));
            if (row[1] == null) {
                // The group index is found from the header item's position in data by equals, so
                // it matches the entries' tags when the data items are not equal to each other.
                final int group = data.indexOf(row[0]);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onGroupClick(group);
                    }
                });
                // Headers keep their layout styling; no pick styles are applied to them.
                return;
            }
            // Styles are set for both states on every bind because views are recycled; where a
            // setting is 0, the view keeps what it already had.
            boolean on = mSelected.contains(row[0]);
            int bgRes = on ? pitchOn : pitchOff;
            if (bgRes != 0) tv.setBackgroundResource(bgRes);
            int colorRes = on ? tvColorOn : tvColorOff;
            if (colorRes != 0) tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorRes));
            else tv.setTextColor((ColorStateList) tv.getTag());
            // Touched only when selectBold is set, so otherwise the layout's typeface stays.
            if (selectBold) tv.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            // A value of 0 keeps the layout's side padding.
            if (itemPaddingAbout > 0) {
                tv.setPadding((int) dpToPx(itemPaddingAbout), tv.getPaddingTop(), (int) dpToPx(itemPaddingAbout), tv.getPaddingBottom());
            }
            if (maximumHeight > 0) tv.setMaxHeight((int) dpToPx(maximumHeight));
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            // RecyclerView item params extend MarginLayoutParams, so entries get both margins
            // here; header rows keep the layout's margins.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMarginEnd((int) dpToPx(itemMarginEnd));
                ((ViewGroup.MarginLayoutParams) lp).bottomMargin = (int) dpToPx(itemMarginBottom);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // row is captured, so the tap reports the row that was bound at this position.
                    onEntryClick(row[0], (Integer) row[1]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }
    }

    /**
     * Returns the list as it was set, not a copy.
     */
    public ArrayList<T> getData() {
        return data;
    }

    public SelectDialog<T> setData(ArrayList<T> data) {
        this.data = data;
        return this;
    }

    public DialogStyle getDialogStyle() {
        return dialogStyle;
    }

    public SelectDialog<T> setDialogStyle(DialogStyle dialogStyle) {
        this.dialogStyle = dialogStyle;
        return this;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public SelectDialog<T> setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /** The most entries that can be picked; with 1, a tap on another entry moves the pick. */
    public int getMaximum() {
        return maximum;
    }

    public SelectDialog<T> setMaximum(int maximum) {
        this.maximum = maximum;
        return this;
    }

    /** The most height of the list in dp; 0 lets the list take the height it needs. */
    public int getMaxDialogHeight() {
        return maxDialogHeight;
    }

    public SelectDialog<T> setMaxDialogHeight(int maxDialogHeight) {
        this.maxDialogHeight = maxDialogHeight;
        return this;
    }

    public boolean isTreeArray() {
        return treeArray;
    }

    /**
     * Returns the same value as isTreeArray.
     */
    public boolean getTreeArray() {
        return treeArray;
    }

    public SelectDialog<T> setTreeArray(boolean treeArray) {
        this.treeArray = treeArray;
        return this;
    }

    /** In a tree, the picked entries must all come from one group. */
    public boolean getMutuallyExclusive() {
        return mutuallyExclusive;
    }

    public SelectDialog<T> setMutuallyExclusive(boolean mutuallyExclusive) {
        this.mutuallyExclusive = mutuallyExclusive;
        return this;
    }

    public String getMutuallyExclusiveToastValue() {
        return mutuallyExclusiveToastValue;
    }

    public SelectDialog<T> setMutuallyExclusiveToastValue(String mutuallyExclusiveToastValue) {
        this.mutuallyExclusiveToastValue = mutuallyExclusiveToastValue;
        return this;
    }

    /** Whether a group header picks (or drops) all entries of its group. */
    public boolean isSelectCancelable() {
        return selectCancelable;
    }

    public SelectDialog<T> setSelectCancelable(boolean selectCancelable) {
        this.selectCancelable = selectCancelable;
        return this;
    }

    /** Whether confirming needs at least one picked entry; otherwise an empty pick is handed on. */
    public boolean isAlwaysListNotNull() {
        return alwaysListNotNull;
    }

    public SelectDialog<T> setAlwaysListNotNull(boolean alwaysListNotNull) {
        this.alwaysListNotNull = alwaysListNotNull;
        return this;
    }

    public boolean getTvDeleteIsShow() {
        return tvDeleteIsShow;
    }

    /** Whether the reset button shows. */
    public SelectDialog<T> setTvDeleteIsShow(boolean tvDeleteIsShow) {
        this.tvDeleteIsShow = tvDeleteIsShow;
        return this;
    }

    public Function0<Unit> getClearBackChick() {
        return clearBackChick;
    }

    public SelectDialog<T> setClearBackChick(Function0<Unit> clearBackChick) {
        this.clearBackChick = clearBackChick;
        return this;
    }

    public boolean isSelectBold() {
        return selectBold;
    }

    public SelectDialog<T> setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
        return this;
    }

    /** Sets up the title view, e.g. its text. */
    public Function1<TextView, Unit> getGetTitle() {
        return getTitle;
    }

    public SelectDialog<T> setGetTitle(Function1<TextView, Unit> getTitle) {
        this.getTitle = getTitle;
        return this;
    }

    /** Sets up the confirm button of the title bar. */
    public Function1<TextView, Unit> getGetConfirm() {
        return getConfirm;
    }

    public SelectDialog<T> setGetConfirm(Function1<TextView, Unit> getConfirm) {
        this.getConfirm = getConfirm;
        return this;
    }

    /** Sets up the confirm button at the bottom. */
    public Function1<TextView, Unit> getGetConfirmBottom() {
        return getConfirmBottom;
    }

    public SelectDialog<T> setGetConfirmBottom(Function1<TextView, Unit> getConfirmBottom) {
        this.getConfirmBottom = getConfirmBottom;
        return this;
    }

    public Function1<ArrayList<T>, Unit> getBackchickList() {
        return backchickList;
    }

    public SelectDialog<T> setBackchickList(Function1<ArrayList<T>, Unit> backchickList) {
        this.backchickList = backchickList;
        return this;
    }

    public float getItemMarginEnd() {
        return itemMarginEnd;
    }

    public SelectDialog<T> setItemMarginEnd(float itemMarginEnd) {
        this.itemMarginEnd = itemMarginEnd;
        return this;
    }

    public float getItemMarginBottom() {
        return itemMarginBottom;
    }

    public SelectDialog<T> setItemMarginBottom(float itemMarginBottom) {
        this.itemMarginBottom = itemMarginBottom;
        return this;
    }

    /** Left and right padding of each entry. */
    public float getItemPaddingAbout() {
        return itemPaddingAbout;
    }

    public SelectDialog<T> setItemPaddingAbout(float itemPaddingAbout) {
        this.itemPaddingAbout = itemPaddingAbout;
        return this;
    }

    /** The most height of one entry; 0 for none. */
    public float getMaximumHeight() {
        return maximumHeight;
    }

    public SelectDialog<T> setMaximumHeight(float maximumHeight) {
        this.maximumHeight = maximumHeight;
        return this;
    }

    public float getRvPaddingStart() {
        return rvPaddingStart;
    }

    public SelectDialog<T> setRvPaddingStart(float rvPaddingStart) {
        this.rvPaddingStart = rvPaddingStart;
        return this;
    }

    public float getRvPaddingEnd() {
        return rvPaddingEnd;
    }

    public SelectDialog<T> setRvPaddingEnd(float rvPaddingEnd) {
        this.rvPaddingEnd = rvPaddingEnd;
        return this;
    }

    public float getRvPaddingTop() {
        return rvPaddingTop;
    }

    public SelectDialog<T> setRvPaddingTop(float rvPaddingTop) {
        this.rvPaddingTop = rvPaddingTop;
        return this;
    }

    /** The corner radius of the dialog's background. */
    public int isRvCornerManager() {
        return rvCornerManager;
    }

    public SelectDialog<T> setRvCornerManager(int rvCornerManager) {
        this.rvCornerManager = rvCornerManager;
        return this;
    }

    /** The background of a picked entry. */
    public int getPitchOn() {
        return pitchOn;
    }

    /**
     * Returns the same value as getPitchOn.
     */
    public int isPitchOn() {
        return pitchOn;
    }

    public SelectDialog<T> setPitchOn(int pitchOn) {
        this.pitchOn = pitchOn;
        return this;
    }

    /** The background of an entry not picked. */
    public int getPitchOff() {
        return pitchOff;
    }

    /**
     * Returns the same value as getPitchOff.
     */
    public int isPitchOff() {
        return pitchOff;
    }

    public SelectDialog<T> setPitchOff(int pitchOff) {
        this.pitchOff = pitchOff;
        return this;
    }

    /** The text colour of a picked entry; 0 keeps the layout's colour. */
    public int getTvColorOn() {
        return tvColorOn;
    }

    public SelectDialog<T> setTvColorOn(int tvColorOn) {
        this.tvColorOn = tvColorOn;
        return this;
    }

    /**
     * The text colour of an entry that is not picked; 0 keeps the layout's colour.
     */
    public int getTvColorOff() {
        return tvColorOff;
    }

    public SelectDialog<T> setTvColorOff(int tvColorOff) {
        this.tvColorOff = tvColorOff;
        return this;
    }
}
