package com.ralvefen.dlctreeselector.model;

/**
 * An entry the selector dialogs can show. The label is the entry's toString(); chick tells whether
 * the entry is selected (the dialog starts from it and writes it back on confirm). In a tree, a
 * group entry hands its children out through toChildDlcTree() as a list; a leaf returns null.
 */
public abstract class DlcTree {
    private boolean chick;

    public boolean isChick() {
        return chick;
    }

    /** The same flag as isChick, for callers that read it as a plain property. */
    public boolean getChick() {
        return chick;
    }

    public void setChick(boolean chick) {
        this.chick = chick;
    }

    public abstract Object toChildDlcTree();
}
