package com.ralvefen.dlctreeselector;

/**
 * How a selector dialog appears: BOTTOM slides up from the bottom for picking, with cancel,
 * reset and confirm; SHOW opens in the middle only to show the entries, closed by its close icon.
 */
public enum DialogStyle {
    BOTTOM,
    SHOW
}
