/*
 * A parcelable list item holding an id and a display name. The Parcel constructor and
 * writeToParcel must handle the two strings in the same order, and CREATOR rebuilds items through
 * that constructor. getId and getName return "" for a null field, but toString returns the raw
 * name, which can be null.
 */
package com.talmedex.style.multipicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MultiPickerItemBean implements Parcelable {
    public static final Parcelable.Creator<MultiPickerItemBean> CREATOR = new Parcelable.Creator<MultiPickerItemBean>() {
        @Override
        public MultiPickerItemBean createFromParcel(Parcel source) {
            return new MultiPickerItemBean(source);
        }

        @Override
        public MultiPickerItemBean[] newArray(int size) {
            return new MultiPickerItemBean[size];
        }
    };

    private String id;
    private String name;

    public MultiPickerItemBean() {

    }

    /**
     * The arguments come name first, then id, which is the reverse of the field order. Callers
     * passing them positionally must keep that order.
     */
    public MultiPickerItemBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Reads id before name to mirror writeToParcel; if either order changes alone, the two values
     * come back swapped.
     */
    protected MultiPickerItemBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
