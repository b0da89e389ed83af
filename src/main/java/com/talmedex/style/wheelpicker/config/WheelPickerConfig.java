package com.talmedex.style.wheelpicker.config;

/**
 * The look of a WheelPickerView: title bar texts, colours and sizes, the wheel's visible rows,
 * cycling, shadows and middle lines, and an optional item layout. Colours are "#RRGGBB" strings.
 */
public class WheelPickerConfig {
    /** Marks an item layout or text id that was not set. */
    public static final Integer NONE = -1111;

    private String titleBackgroundColorStr = "#E9E9E9";
    private String title = "请选择";
    private int titleTextSize = 18;
    private String titleTextColorStr = "#585858";
    private String confirmTextColorStr = "#0000FF";
    private String confirmText = "确定";
    private int confirmTextSize = 16;
    private String cancelTextColorStr = "#C0CCD8";
    private String cancelText = "取消";
    private int cancelTextSize = 16;
    private boolean showBackground = true;
    private String defaultItemName = null;
    private Integer customItemLayout = NONE;
    private Integer customItemTextViewId = NONE;
    private int visibleItems = 5;
    private boolean itemCyclic = false;
    private boolean drawShadows = true;
    private String lineColor = "#C7C7C7";
    private int lineHeigh = 3;

    public String getTitleBackgroundColorStr() {
        return titleBackgroundColorStr;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public String getTitleTextColorStr() {
        return titleTextColorStr;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public String getCancelTextColorStr() {
        return cancelTextColorStr;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    /** The name of the item the wheel starts on; null starts on the first item. */
    public String getDefaultItemName() {
        return defaultItemName;
    }

    public Integer getCustomItemLayout() {
        return customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public boolean isItemCyclic() {
        return itemCyclic;
    }

    public boolean isDrawShadows() {
        return drawShadows;
    }

    public String getLineColor() {
        return lineColor;
    }

    /** The width of the wheel's middle lines, in px. */
    public int getLineHeigh() {
        return lineHeigh;
    }
}
