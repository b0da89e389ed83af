package com.ralvefen.dlctreeselector;

import android.app.Dialog;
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
import kotlin.jvm.functions.Function1;

/**
 * Dialog for picking entries from a list, laid out in a grid of spanCount columns. With treeArray
 * the data are groups: each group's label is a full-width header and its children
 * (toChildDlcTree()) are the entries picked. The dialog starts from the entries' chick flags; on
 * confirm it writes the flags back and hands the picked entries, in list order, to backchickList.
 * Sizes (margins, paddings, heights, corner) are in dp; colours and backgrounds are resource ids.
 */
public class SelectDialog<T> extends DialogFragment {
    private ArrayList<T> data;
    private DialogStyle dialogStyle = DialogStyle.BOTTOM;
    private int spanCount = 3;
    private int maximum = Integer.MAX_VALUE;
    private int maxDialogHeight = 0;
    private boolean treeArray = false;
    private boolean mutuallyExclusive = false;
    private String mutuallyExclusiveToastValue = "不能同时选择不同分类";
    private boolean selectCancelable = false;
    private boolean alwaysListNotNull = true;
    private boolean selectBold = false;
    private Function1<TextView, Unit> getTitle;
    private Function1<TextView, Unit> getConfirm;
    private Function1<TextView, Unit> getConfirmBottom;
    private Function1<ArrayList<T>, Unit> backchickList;
    private float itemMarginEnd = 10f;
    private float itemMarginBottom = 10f;
    private float itemPaddingAbout = 0f;
    private float maximumHeight = 0f;
    private float rvPaddingStart = 15f;
    private float rvPaddingEnd = 15f;
    private float rvPaddingTop = 10f;
    private int rvCornerManager = 10;
    private int pitchOn = R.drawable.bg_log_rounded_yellow_5;
    private int pitchOff = R.drawable.bg_log_rounded_f5f5f5_5;
    private int tvColorOn = 0;
    private int tvColorOff = 0;

    private DialogSelectBinding vb;
    /** The header and entry rows shown: a header is a group, an entry holds its group's index. */
    private final List<Object[]> rows = new ArrayList<>();
    private final List<Object> selected = new ArrayList<>();

    /** Lets a caller set the dialog up in one block; returns the dialog itself. */
    public SelectDialog<T> builder(Function1<SelectDialog<T>, Unit> init) {
        init.invoke(this);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        vb = DialogSelectBinding.inflate(inflater, container, false);
        buildRows();
        boolean show = dialogStyle == DialogStyle.SHOW;
        int pick = show ? View.GONE : View.VISIBLE;
        vb.tvCancel.setVisibility(pick);
        vb.tvConfirm.setVisibility(pick);
        vb.llConfirm.setVisibility(pick);
        vb.tvDelete.setVisibility(pick);
        vb.tvConfirmBottom.setVisibility(pick);
        vb.line.setVisibility(pick);
        vb.ivCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        if (getTitle != null) getTitle.invoke(vb.tvTitle);
        if (getConfirm != null) getConfirm.invoke(vb.tvConfirm);
        if (getConfirmBottom != null) getConfirmBottom.invoke(vb.tvConfirmBottom);

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        float r = dp(rvCornerManager);
        bg.setCornerRadii(show ? new float[]{r, r, r, r, r, r, r, r} : new float[]{r, r, r, r, 0, 0, 0, 0});
        vb.llBg.setBackground(bg);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        vb.tvCancel.setOnClickListener(close);
        vb.ivCancel.setOnClickListener(close);
        View.OnClickListener confirm = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        };
        vb.tvConfirm.setOnClickListener(confirm);
        vb.tvConfirmBottom.setOnClickListener(confirm);
        vb.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected.clear();
                vb.rvData.getAdapter().notifyDataSetChanged();
            }
        });

        vb.rvData.setPadding((int) dp(rvPaddingStart), (int) dp(rvPaddingTop), (int) dp(rvPaddingEnd), vb.rvData.getPaddingBottom());
        GridLayoutManager lm = new GridLayoutManager(getContext(), Math.max(1, spanCount));
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rows.get(position)[1] == null ? Math.max(1, spanCount) : 1;
            }
        });
        vb.rvData.setLayoutManager(lm);
        vb.rvData.setAdapter(new RowAdapter());
        if (maxDialogHeight > 0) {
            vb.rvData.post(new Runnable() {
                @Override
                public void run() {
                    int max = (int) dp(maxDialogHeight);
                    if (vb != null && vb.rvData.getHeight() > max) {
                        ViewGroup.LayoutParams lp = vb.rvData.getLayoutParams();
                        lp.height = max;
                        vb.rvData.setLayoutParams(lp);
                    }
                }
            });
        }
        return vb.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        dialog.setCanceledOnTouchOutside(selectCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (dialogStyle == DialogStyle.SHOW) {
            window.setGravity(Gravity.CENTER);
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9f), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vb = null;
    }

    /** Rows from the data, and the starting selection from the entries' chick flags. */
    private void buildRows() {
        rows.clear();
        selected.clear();
        if (data == null) return;
        for (int g = 0; g < data.size(); g++) {
            T item = data.get(g);
            if (treeArray) {
                rows.add(new Object[]{item, null});
                Object children = item instanceof DlcTree ? ((DlcTree) item).toChildDlcTree() : null;
                if (children instanceof List) {
                    for (Object child : (List<?>) children) addEntry(child, g);
                }
            } else {
                addEntry(item, g);
            }
        }
    }

    private void addEntry(Object entry, int group) {
        rows.add(new Object[]{entry, group});
        if (entry instanceof DlcTree && ((DlcTree) entry).isChick()) selected.add(entry);
    }

    private void onEntryClick(Object entry, int group) {
        if (dialogStyle == DialogStyle.SHOW) return;
        if (selected.contains(entry)) {
            selected.remove(entry);
        } else if (maximum == 1) {
            selected.clear();
            selected.add(entry);
        } else if (selected.size() >= maximum) {
            toast("最多只能选择" + maximum + "个");
            return;
        } else {
            if (treeArray && mutuallyExclusive) {
                for (Object[] row : rows) {
                    if (row[1] != null && (Integer) row[1] != group && selected.contains(row[0])) {
                        toast(mutuallyExclusiveToastValue);
                        return;
                    }
                }
            }
            selected.add(entry);
        }
        vb.rvData.getAdapter().notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    private void confirm() {
        ArrayList<T> result = new ArrayList<>();
        for (Object[] row : rows) {
            if (row[1] == null) continue;
            boolean on = selected.contains(row[0]);
            if (on) result.add((T) row[0]);
            if (row[0] instanceof DlcTree) ((DlcTree) row[0]).setChick(on);
        }
        if (result.isEmpty() && alwaysListNotNull) {
            toast("请选择");
            return;
        }
        if (backchickList != null) backchickList.invoke(result);
        dismiss();
    }

    private void toast(String text) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return rows.get(position)[1] == null ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == 0 ? ItemTextBinding.inflate(inflater, parent, false).getRoot()
                    : ItemLeafBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Object[] row = rows.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(String.valueOf(row[0]));
            if (row[1] == null) return;
            boolean on = selected.contains(row[0]);
            int bgRes = on ? pitchOn : pitchOff;
            if (bgRes != 0) tv.setBackgroundResource(bgRes);
            int colorRes = on ? tvColorOn : tvColorOff;
            if (colorRes != 0) tv.setTextColor(ContextCompat.getColor(tv.getContext(), colorRes));
            if (selectBold) tv.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
            if (itemPaddingAbout > 0) {
                tv.setPadding((int) dp(itemPaddingAbout), tv.getPaddingTop(), (int) dp(itemPaddingAbout), tv.getPaddingBottom());
            }
            if (maximumHeight > 0) tv.setMaxHeight((int) dp(maximumHeight));
            ViewGroup.LayoutParams lp = tv.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMarginEnd((int) dp(itemMarginEnd));
                ((ViewGroup.MarginLayoutParams) lp).bottomMargin = (int) dp(itemMarginBottom);
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onEntryClick(row[0], (Integer) row[1]);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> data) {
        this.data = data;
    }

    public DialogStyle getDialogStyle() {
        return dialogStyle;
    }

    public void setDialogStyle(DialogStyle dialogStyle) {
        this.dialogStyle = dialogStyle;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /** The most entries that can be picked; with 1, a tap on another entry moves the pick. */
    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
    }

    /** The most height of the list in dp; 0 lets the list take the height it needs. */
    public int getMaxDialogHeight() {
        return maxDialogHeight;
    }

    public void setMaxDialogHeight(int maxDialogHeight) {
        this.maxDialogHeight = maxDialogHeight;
    }

    public boolean isTreeArray() {
        return treeArray;
    }

    public boolean getTreeArray() {
        return treeArray;
    }

    public void setTreeArray(boolean treeArray) {
        this.treeArray = treeArray;
    }

    /** In a tree, the picked entries must all come from one group. */
    public boolean getMutuallyExclusive() {
        return mutuallyExclusive;
    }

    public void setMutuallyExclusive(boolean mutuallyExclusive) {
        this.mutuallyExclusive = mutuallyExclusive;
    }

    public String getMutuallyExclusiveToastValue() {
        return mutuallyExclusiveToastValue;
    }

    public void setMutuallyExclusiveToastValue(String mutuallyExclusiveToastValue) {
        this.mutuallyExclusiveToastValue = mutuallyExclusiveToastValue;
    }

    /** Whether a touch outside the dialog closes it. */
    public boolean isSelectCancelable() {
        return selectCancelable;
    }

    public void setSelectCancelable(boolean selectCancelable) {
        this.selectCancelable = selectCancelable;
    }

    /** Whether confirming needs at least one picked entry; otherwise an empty pick is handed on. */
    public boolean isAlwaysListNotNull() {
        return alwaysListNotNull;
    }

    public void setAlwaysListNotNull(boolean alwaysListNotNull) {
        this.alwaysListNotNull = alwaysListNotNull;
    }

    public boolean isSelectBold() {
        return selectBold;
    }

    public void setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
    }

    /** Sets up the title view, e.g. its text. */
    public Function1<TextView, Unit> getGetTitle() {
        return getTitle;
    }

    public void setGetTitle(Function1<TextView, Unit> getTitle) {
        this.getTitle = getTitle;
    }

    /** Sets up the confirm button of the title bar. */
    public Function1<TextView, Unit> getGetConfirm() {
        return getConfirm;
    }

    public void setGetConfirm(Function1<TextView, Unit> getConfirm) {
        this.getConfirm = getConfirm;
    }

    /** Sets up the confirm button at the bottom. */
    public Function1<TextView, Unit> getGetConfirmBottom() {
        return getConfirmBottom;
    }

    public void setGetConfirmBottom(Function1<TextView, Unit> getConfirmBottom) {
        this.getConfirmBottom = getConfirmBottom;
    }

    public Function1<ArrayList<T>, Unit> getBackchickList() {
        return backchickList;
    }

    public void setBackchickList(Function1<ArrayList<T>, Unit> backchickList) {
        this.backchickList = backchickList;
    }

    public float getItemMarginEnd() {
        return itemMarginEnd;
    }

    public void setItemMarginEnd(float itemMarginEnd) {
        this.itemMarginEnd = itemMarginEnd;
    }

    public float getItemMarginBottom() {
        return itemMarginBottom;
    }

    public void setItemMarginBottom(float itemMarginBottom) {
        this.itemMarginBottom = itemMarginBottom;
    }

    /** Left and right padding of each entry. */
    public float getItemPaddingAbout() {
        return itemPaddingAbout;
    }

    public void setItemPaddingAbout(float itemPaddingAbout) {
        this.itemPaddingAbout = itemPaddingAbout;
    }

    /** The most height of one entry; 0 for none. */
    public float getMaximumHeight() {
        return maximumHeight;
    }

    public void setMaximumHeight(float maximumHeight) {
        this.maximumHeight = maximumHeight;
    }

    public float getRvPaddingStart() {
        return rvPaddingStart;
    }

    public void setRvPaddingStart(float rvPaddingStart) {
        this.rvPaddingStart = rvPaddingStart;
    }

    public float getRvPaddingEnd() {
        return rvPaddingEnd;
    }

    public void setRvPaddingEnd(float rvPaddingEnd) {
        this.rvPaddingEnd = rvPaddingEnd;
    }

    public float getRvPaddingTop() {
        return rvPaddingTop;
    }

    public void setRvPaddingTop(float rvPaddingTop) {
        this.rvPaddingTop = rvPaddingTop;
    }

    /** The corner radius of the dialog's background. */
    public int isRvCornerManager() {
        return rvCornerManager;
    }

    public void setRvCornerManager(int rvCornerManager) {
        this.rvCornerManager = rvCornerManager;
    }

    /** The background of a picked entry. */
    public int getPitchOn() {
        return pitchOn;
    }

    public int isPitchOn() {
        return pitchOn;
    }

    public void setPitchOn(int pitchOn) {
        this.pitchOn = pitchOn;
    }

    /** The background of an entry not picked. */
    public int getPitchOff() {
        return pitchOff;
    }

    public int isPitchOff() {
        return pitchOff;
    }

    public void setPitchOff(int pitchOff) {
        this.pitchOff = pitchOff;
    }

    /** The text colour of a picked entry; 0 keeps the layout's colour. */
    public int getTvColorOn() {
        return tvColorOn;
    }

    public void setTvColorOn(int tvColorOn) {
        this.tvColorOn = tvColorOn;
    }

    public int getTvColorOff() {
        return tvColorOff;
    }

    public void setTvColorOff(int tvColorOff) {
        this.tvColorOff = tvColorOff;
    }
}
