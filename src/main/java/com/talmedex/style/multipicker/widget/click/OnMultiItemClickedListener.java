package com.talmedex.style.multipicker.widget.click;

/** A listener that MultiView and HashMultiView keep for clicks on their items. */
public interface OnMultiItemClickedListener {
}
