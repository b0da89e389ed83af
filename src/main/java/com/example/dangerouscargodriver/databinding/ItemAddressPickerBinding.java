/*
 * Holds direct references to the root and twenty child views of the item_address_picker layout, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind resolves the children by ID in a fixed order and constructs the binding only once
 * every one was found; otherwise it throws with the first absent ID. The root and every view
 * reference are final and set once in the private constructor, so a binding never changes after it
 * is built.
 */
package com.example.dangerouscargodriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.dangerouscargodriver.R;

/**
 * The constructor is private, so instances come only from bind; implementing ViewBinding lets
 * generic code reach the root through getRoot.
 */
public final class ItemAddressPickerBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the supplied root to that type before construction;
     * exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView alertDialogTitle;

    @NonNull
    public final TextView btnReturnPre;

    /**
     * Declared as an EditText, so text input and setText apply to it and Button methods do not.
     */
    @NonNull
    public final EditText btnSearchArea;

    @NonNull
    public final Button btnSelectArea;

    @NonNull
    public final LinearLayout layoutUserChooseArea;

    @NonNull
    public final LinearLayout layoutUserChooseItem;

    @NonNull
    public final LinearLayout lin;

    @NonNull
    public final LinearLayout linReturnPre;

    @NonNull
    public final LinearLayout linSearch;

    @NonNull
    public final RelativeLayout reArea;

    @NonNull
    public final RelativeLayout reCity;

    @NonNull
    public final RelativeLayout reProvince;

    /**
     * The adapter and layout manager are not set here; whoever uses the binding must attach them
     * before items can show.
     */
    @NonNull
    public final RecyclerView rvAList;

    @NonNull
    public final EditText tvArea;

    @NonNull
    public final EditText tvCity;

    @NonNull
    public final EditText tvProvince;

    /**
     * Held as a plain View, so only View-level operations such as visibility or background are
     * available without a cast.
     */
    @NonNull
    public final View vArea;

    @NonNull
    public final View vCity;

    @NonNull
    public final View vProvince;

    @NonNull
    public final ViewPager viewPager;

    private ItemAddressPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView alertDialogTitle,
            @NonNull TextView btnReturnPre, @NonNull EditText btnSearchArea, @NonNull Button btnSelectArea,
            @NonNull LinearLayout layoutUserChooseArea, @NonNull LinearLayout layoutUserChooseItem,
            @NonNull LinearLayout lin, @NonNull LinearLayout linReturnPre, @NonNull LinearLayout linSearch,
            @NonNull RelativeLayout reArea, @NonNull RelativeLayout reCity, @NonNull RelativeLayout reProvince,
            @NonNull RecyclerView rvAList, @NonNull EditText tvArea, @NonNull EditText tvCity,
            @NonNull EditText tvProvince, @NonNull View vArea, @NonNull View vCity, @NonNull View vProvince,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.alertDialogTitle = alertDialogTitle;
        this.btnReturnPre = btnReturnPre;
        this.btnSearchArea = btnSearchArea;
        this.btnSelectArea = btnSelectArea;
        this.layoutUserChooseArea = layoutUserChooseArea;
        this.layoutUserChooseItem = layoutUserChooseItem;
        this.lin = lin;
        this.linReturnPre = linReturnPre;
        this.linSearch = linSearch;
        this.reArea = reArea;
        this.reCity = reCity;
        this.reProvince = reProvince;
        this.rvAList = rvAList;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvProvince = tvProvince;
        this.vArea = vArea;
        this.vCity = vCity;
        this.vProvince = vProvince;
        this.viewPager = viewPager;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
     * LinearLayout methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build LayoutParams from, so the
        // root's layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so parent is only used to build matching LayoutParams and
        // the returned view is the layout's own root rather than the parent; attaching happens
        // explicitly below.
        View root = inflater.inflate(R.layout.item_address_picker, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemAddressPickerBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below with id still
        // holding the failing ID, and reaching the return means all twenty were found. Lookups run
        // in the order written, so if both tvCity and viewPager are absent, the message names tv
        // City's resource, because tvCity is checked first.
        missingId: {
            id = R.id.alert_dialog_title;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, so each of these IDs must sit inside the layout below its root.
            TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (alertDialogTitle == null) {
                break missingId;
            }

            id = R.id.btn_return_pre;
            TextView btnReturnPre = ViewBindings.findChildViewById(rootView, id);
            if (btnReturnPre == null) {
                break missingId;
            }

            id = R.id.btnSearchArea;
            EditText btnSearchArea = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchArea == null) {
                break missingId;
            }

            id = R.id.btn_select_area;
            Button btnSelectArea = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectArea == null) {
                break missingId;
            }

            id = R.id.layout_user_choose_area;
            LinearLayout layoutUserChooseArea = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserChooseArea == null) {
                break missingId;
            }

            id = R.id.layout_user_choose_item;
            LinearLayout layoutUserChooseItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserChooseItem == null) {
                break missingId;
            }

            id = R.id.lin;
            LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
            if (lin == null) {
                break missingId;
            }

            id = R.id.lin_return_pre;
            LinearLayout linReturnPre = ViewBindings.findChildViewById(rootView, id);
            if (linReturnPre == null) {
                break missingId;
            }

            id = R.id.linSearch;
            LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
            if (linSearch == null) {
                break missingId;
            }

            id = R.id.reArea;
            RelativeLayout reArea = ViewBindings.findChildViewById(rootView, id);
            if (reArea == null) {
                break missingId;
            }

            id = R.id.reCity;
            RelativeLayout reCity = ViewBindings.findChildViewById(rootView, id);
            if (reCity == null) {
                break missingId;
            }

            id = R.id.reProvince;
            RelativeLayout reProvince = ViewBindings.findChildViewById(rootView, id);
            if (reProvince == null) {
                break missingId;
            }

            id = R.id.rvAList;
            RecyclerView rvAList = ViewBindings.findChildViewById(rootView, id);
            if (rvAList == null) {
                break missingId;
            }

            id = R.id.tvArea;
            EditText tvArea = ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            id = R.id.tvCity;
            EditText tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tvProvince;
            EditText tvProvince = ViewBindings.findChildViewById(rootView, id);
            if (tvProvince == null) {
                break missingId;
            }

            id = R.id.vArea;
            View vArea = ViewBindings.findChildViewById(rootView, id);
            if (vArea == null) {
                break missingId;
            }

            id = R.id.vCity;
            View vCity = ViewBindings.findChildViewById(rootView, id);
            if (vCity == null) {
                break missingId;
            }

            id = R.id.vProvince;
            View vProvince = ViewBindings.findChildViewById(rootView, id);
            if (vProvince == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root; any other root type fails here with
            // ClassCastException, even though every lookup succeeded.
            return new ItemAddressPickerBinding((LinearLayout) rootView, alertDialogTitle, btnReturnPre, btnSearchArea,
                    btnSelectArea, layoutUserChooseArea, layoutUserChooseItem, lin, linReturnPre, linSearch, reArea,
                    reCity, reProvince, rvAList, tvArea, tvCity, tvProvince, vArea, vCity, vProvince, viewPager);
        }
        // Turns the numeric ID into its full package:type/entry resource name so the message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as a NullPointerException, which inflate passes on unchanged to its caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
