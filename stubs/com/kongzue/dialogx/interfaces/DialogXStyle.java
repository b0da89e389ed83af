// Stand-in for com.kongzue.dialogx.style:DialogXInterface (the style contract that DialogX 0.0.49 is
// built on; not served here), written from what DialogX's classes call and what its MaterialStyle
// overrides. Without it no DialogX class loads.
package com.kongzue.dialogx.interfaces;

import android.content.Context;

/**
 * DialogX declares this contract and its nested types as interfaces, but here they are abstract
 * classes, so a style must extend DialogXStyle and can extend no other class, and it builds its
 * nested settings objects by subclassing. HorizontalButtonRes, VerticalButtonRes, WaitTipRes,
 * BottomDialogRes and PopMenuSettings are inner (not static) classes here. An instance of one of
 * them can only be created with an enclosing style instance, for example inside one of the style's
 * own methods.
 */
public abstract class DialogXStyle {

    public abstract int layout(boolean light);

    public abstract int enterAnimResId();

    public abstract int exitAnimResId();

    public abstract int[] verticalButtonOrder();

    public abstract int[] horizontalButtonOrder();

    public abstract int splitWidthPx();

    public abstract int splitColorRes(boolean light);

    public abstract BlurBackgroundSetting messageDialogBlurSettings();

    public abstract HorizontalButtonRes overrideHorizontalButtonRes();

    public abstract VerticalButtonRes overrideVerticalButtonRes();

    public abstract WaitTipRes overrideWaitTipRes();

    public abstract BottomDialogRes overrideBottomDialogRes();

    public abstract PopTipSettings popTipSettings();

    public abstract PopNotificationSettings popNotificationSettings();

    public abstract PopMenuSettings popMenuSettings();

    public interface BlurBackgroundSetting {
        boolean blurBackground();

        int blurForwardColorRes(boolean light);

        int blurBackgroundRoundRadiusPx();
    }

    public abstract class HorizontalButtonRes {
        public abstract int overrideHorizontalOkButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideHorizontalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideHorizontalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class VerticalButtonRes {
        public abstract int overrideVerticalOkButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideVerticalCancelButtonBackgroundRes(int visibleButtonCount, boolean light);

        public abstract int overrideVerticalOtherButtonBackgroundRes(int visibleButtonCount, boolean light);
    }

    public abstract class WaitTipRes {
        public abstract int overrideWaitLayout(boolean light);

        public abstract int overrideRadiusPx();

        public abstract int overrideBackgroundColorRes(boolean light);

        public abstract int overrideTextColorRes(boolean light);

        public abstract ProgressViewInterface overrideWaitView(Context context, boolean light);
    }

    public abstract class BottomDialogRes {
        public abstract boolean touchSlide();

        public abstract int overrideDialogLayout(boolean light);

        public abstract int overrideMenuDividerDrawableRes(boolean light);

        public abstract int overrideMenuDividerHeight(boolean light);

        public abstract int overrideMenuTextColor(boolean light);

        public abstract int overrideMenuItemLayout(boolean light, int index, int size, boolean isContentVisibility);

        public abstract int overrideSelectionMenuBackgroundColor(boolean light);

        public abstract boolean selectionImageTint(boolean light);

        public abstract int overrideSelectionImage(boolean light, boolean isSelected);

        public abstract int overrideMultiSelectionImage(boolean light, boolean isSelected);
    }

    public abstract class PopMenuSettings {
        public abstract int layout(boolean light);

        public abstract BlurBackgroundSetting blurBackgroundSettings();

        public abstract int overrideMenuDividerDrawableRes(boolean light);

        public abstract int overrideMenuDividerHeight(boolean light);

        public abstract int overrideMenuItemLayoutRes(boolean light);

        public abstract int overrideMenuItemBackgroundRes(boolean light, int index, int size, boolean isContentVisibility);

        public abstract int paddingVertical();
    }

    /** Settings of the small tip toasts; a style that names no icons shows none (0). */
    public abstract static class PopTipSettings {
        public enum ALIGN {
            CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE
        }

        public abstract int layout(boolean light);

        public abstract ALIGN align();

        public abstract int enterAnimResId(boolean light);

        public abstract int exitAnimResId(boolean light);

        public abstract boolean tintIcon();

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }

    /** Settings of the notification banners; no blur and no icons unless a style names them. */
    public abstract static class PopNotificationSettings {
        public enum ALIGN {
            CENTER, TOP, BOTTOM, TOP_INSIDE, BOTTOM_INSIDE
        }

        public abstract int layout(boolean light);

        public abstract ALIGN align();

        public abstract int enterAnimResId(boolean light);

        public abstract int exitAnimResId(boolean light);

        public BlurBackgroundSetting blurBackgroundSettings() {
            return null;
        }

        public int defaultIconSuccess() {
            return 0;
        }

        public int defaultIconWarning() {
            return 0;
        }

        public int defaultIconError() {
            return 0;
        }
    }
}
