/*
 * Keeps the typed plate in mPlate, a builder on the fragment that outlives its view. After each
 * change, refresh redraws the input boxes, the trailer key and the keyboard from it. keys()
 * chooses the keyboard by how many characters are typed, type() enforces the length limits, and
 * confirm checks the whole plate before handing it to backString. The trailer flag sets title and
 * box count when the view is created and is read again at every keystroke and confirm, so it has
 * to be set before the view exists.
 */
package com.ralvefen.dlctreeselector.license;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvefen.dlctreeselector.databinding.DialogLicensePlateNumberBottomBinding;
import com.ralvefen.dlctreeselector.databinding.ItemKeyboardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom dialog with its own plate keyboard: province abbreviations for the first character,
 * then digits and letters (no I or O). A plate has 7 characters, or 8 for a new-energy plate; a
 * trailer plate (setTrailer(true)) ends with "挂", typed on the extra key. Confirm hands the plate
 * to backString.
 */
public class LicensePlateNumberBottomDialog extends DialogFragment {
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * The ten digits come first so that substring(10) in keys() yields the letters alone.
     */
    private static final String CHARACTERS = "1234567890ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String TRAILER = "挂";

    private boolean trailer = false;
    private Function1<String, Unit> backString;

    private DialogLicensePlateNumberBottomBinding mBinding;
    private final StringBuilder mPlate = new StringBuilder();

    /** Lets a caller set the dialog up in one block; returns the dialog itself. */
    public LicensePlateNumberBottomDialog builder(Function1<LicensePlateNumberBottomDialog, Unit> init) {
        // init runs at once against this instance, and the same instance is returned, so setup and
        // a following call can be chained.
        init.invoke(this);
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogLicensePlateNumberBottomBinding.inflate(inflater, container, false);
        mBinding.tvTitle.setText(trailer ? "请输入挂车车牌号" : "请输入车牌号");
        // Seven boxes for a trailer plate (six characters plus "挂"), and eight for others so that
        // new-energy plates fit.
        mBinding.etCarNo.setBoxCount(trailer ? 7 : 8);
        mBinding.rvData.setLayoutManager(new GridLayoutManager(getContext(), 8));
        mBinding.rvData.setAdapter(new KeyAdapter());
        mBinding.ivBackspace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backspace on an empty plate changes nothing but still refreshes.
                if (mPlate.length() > 0) mPlate.deleteCharAt(mPlate.length() - 1);
                refresh();
            }
        });
        mBinding.tvTrailer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type(TRAILER);
            }
        });
        mBinding.ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvConfirmBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String no = mPlate.toString();
                // A trailer plate must be exactly 7 characters ending in "挂"; any other plate must
                // be 7 or 8 characters with no "挂". E.g. 6 characters fails either way and gets
                // the toast.
                boolean ok = trailer ? no.length() == 7 && no.endsWith(TRAILER)
                        : (no.length() == 7 || no.length() == 8) && !no.contains(TRAILER);
                if (!ok) {
                    Toast.makeText(requireContext(), "请输入正确的车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (backString != null) backString.invoke(no);
                dismiss();
            }
        });
        refresh();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /** A trailer plate takes 6 characters and then "挂"; any other plate up to 8 characters. */
    private void type(String key) {
        // Limit per key: 8 for any key on a normal plate; on a trailer plate, 6 for ordinary keys
        // and 7 for "挂", so "挂" still fits after six characters when nothing else does.
        int max = !trailer ? 8 : TRAILER.equals(key) ? 7 : 6;
        // Once "挂" is in, nothing more can be typed, so it stays last.
        if (mPlate.length() >= max || mPlate.indexOf(TRAILER) >= 0) return;
        mPlate.append(key);
        refresh();
    }

    /** Shows the plate so far and the keys that fit the next character. */
    private void refresh() {
        mBinding.etCarNo.setText(mPlate);
        boolean typed = mPlate.indexOf(TRAILER) >= 0;
        // The trailer key shows only on a trailer plate with exactly six characters and no "挂"
        // yet, so from the keyboard "挂" can only be the seventh character.
        mBinding.tvTrailer.setVisibility(trailer && mPlate.length() == 6 && !typed ? View.VISIBLE : View.GONE);
        // A full redraw is needed because the key set changes size after the first and second
        // characters.
        mBinding.rvData.getAdapter().notifyDataSetChanged();
    }

    private String keys() {
        // The first character is a province, the second a letter only, and the rest letters or
        // digits.
        if (mPlate.length() == 0) return PROVINCES;
        if (mPlate.length() == 1) return CHARACTERS.substring(10);
        return CHARACTERS;
    }

    private class KeyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(ItemKeyboardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // keys() is evaluated again on each bind, so a position maps into the key set for the
            // current plate length.
            final String key = String.valueOf(keys().charAt(position));
            ItemKeyboardBinding item = ItemKeyboardBinding.bind(holder.itemView);
            item.tvText.setText(key);
            item.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type(key);
                }
            });
        }

        @Override
        public int getItemCount() {
            return keys().length();
        }
    }

    public boolean isTrailer() {
        return trailer;
    }

    /** Whether the plate is a trailer plate, ending with "挂". */
    public void setTrailer(boolean trailer) {
        // Read in onCreateView for the title and box count, so it must be set before the view is
        // created.
        this.trailer = trailer;
    }

    public Function1<String, Unit> getBackString() {
        return backString;
    }

    public void setBackString(Function1<String, Unit> backString) {
        // Called with the plate only after confirm's check passes; if it is null, confirm only
        // closes the dialog.
        this.backString = backString;
    }
}
