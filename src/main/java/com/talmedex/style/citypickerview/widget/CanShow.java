package com.talmedex.style.citypickerview.widget;

/** A picker popup that can tell whether it is showing and hide itself. */
public interface CanShow {
    void hide();

    boolean isShow();
}
