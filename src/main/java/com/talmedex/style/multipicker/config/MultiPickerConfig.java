/*
 * Holds display settings for a multi-choice picker: button and title texts, colors as strings,
 * text sizes, a background flag, an optional custom item layout with its text view id, and a
 * selection count. The only constructor copies every field from a Builder, so the Builder's
 * defaults are the ones that take effect, and the initializers below are always overwritten.
 * Getters turn null strings into "" and null custom ids into NONE. Setters can still change an
 * instance after build.
 */
package com.talmedex.style.multipicker.config;

public class MultiPickerConfig {
    //用于识别用户没有设置相应属性项
    public static final Integer NONE = -1111;

    /**
     * These initial values never survive construction, because the constructor replaces all
     * fourteen fields with Builder values. For example, the cancel color here is #000000 but the
     * Builder's is #C0CCD8, and couldSelectNum is 0 here but Integer.MAX_VALUE in the Builder.
     */
    private String cancelTextColorStr = "#000000";
    private String cancelText = "取消";
    private int cancelTextSize = 16;

    private String confirmTextColorStr = "#0000FF";
    private String confirmText = "确定";
    private int confirmTextSize = 16;

    private String mTitle = "选择分类";
    private String titleBackgroundColorStr = "";
    private String titleTextColorStr = "#585858";
    private int titleTextSize = 18;

    private int couldSelectNum = 0;

    private boolean isShowBackground = true;

    /**
     * Boxed so that null can mean "not set"; getCustomItemLayout and getCustomItemTextViewId then
     * report NONE instead.
     */
    private Integer customItemLayout;
    private Integer customItemTextViewId;

    /**
     * Copies values without any check, so null strings, null ids and zero or negative sizes or
     * counts are stored as given; only the getters later replace nulls.
     */
    public MultiPickerConfig(Builder builder) {
        this.titleBackgroundColorStr = builder.titleBackgroundColorStr;
        this.mTitle = builder.mTitle;
        this.titleTextColorStr = builder.titleTextColorStr;
        this.titleTextSize = builder.titleTextSize;

        this.cancelTextColorStr = builder.cancelTextColorStr;
        this.cancelText = builder.cancelText;
        this.cancelTextSize = builder.cancelTextSize;

        this.confirmTextColorStr = builder.confirmTextColorStr;
        this.confirmText = builder.confirmText;
        this.confirmTextSize = builder.confirmTextSize;

        this.isShowBackground = builder.isShowBackground;

        this.customItemLayout = builder.customItemLayout;
        this.customItemTextViewId = builder.customItemTextViewId;
        this.couldSelectNum = builder.couldSelectNum;
    }

    public static class Builder {
        /**
         * The Builder defaults apply to any option the caller never sets, since build copies every
         * field.
         */
        private String cancelTextColorStr = "#C0CCD8";
        private String cancelText = "取消";
        private int cancelTextSize = 16;

        private String confirmTextColorStr = "#0000FF";
        private String confirmText = "确定";
        private int confirmTextSize = 16;

        private String mTitle = "选择分类";
        private String titleBackgroundColorStr = "#E9E9E9";
        private String titleTextColorStr = "#585858";
        private int titleTextSize = 18;

        private boolean isShowBackground = true;
        /**
         * Without a call to couldSelectNum the value stays at the largest int. No range check is
         * done, so 0 or a negative number is stored unchanged.
         */
        private int couldSelectNum = Integer.MAX_VALUE;

        private Integer customItemLayout;
        private Integer customItemTextViewId;



        /**
         * Every Builder setter returns the same Builder so calls chain, e.g. new
         * Builder().title("x").couldSelectNum(3).build().
         */
        public Builder couldSelectNum(int couldSelectNum) {
            this.couldSelectNum = couldSelectNum;
            return this;
        }

        /**
         * 设置标题栏背景颜色
         */
        public Builder titleBackgroundColor(String titleBackgroundColorStr) {
            this.titleBackgroundColorStr = titleBackgroundColorStr;
            return this;
        }

        /**
         * 设置标题栏文字
         */
        public Builder title(String mTitle) {
            this.mTitle = mTitle;
            return this;
        }

        /**
         * 设置标题栏字体颜色
         */
        public Builder titleTextColor(String titleTextColorStr) {
            this.titleTextColorStr = titleTextColorStr;
            return this;
        }

        /**
         * 设置标题栏字体的大小
         */
        public Builder titleTextSize(int titleTextSize) {
            this.titleTextSize = titleTextSize;
            return this;
        }

        /**
         * 设置取消按钮颜色
         */
        public Builder cancelTextColor(String cancelTextColorStr) {
            this.cancelTextColorStr = cancelTextColorStr;
            return this;
        }

        /**
         * 设置取消按钮文字
         */
        public Builder cancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * 设置取消按钮文字的大小
         */
        public Builder cancelTextSize(int cancelTextSize) {
            this.cancelTextSize = cancelTextSize;
            return this;
        }

        /**
         * 设置确定按钮颜色
         */
        public Builder confirTextColor(String confirmTextColorStr) {
            this.confirmTextColorStr = confirmTextColorStr;
            return this;
        }

        /**
         * 设置确认按钮文字
         */
        public Builder confirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * 设置确定按钮文字大小
         */
        public Builder confirmTextSize(int confirmTextSize) {
            this.confirmTextSize = confirmTextSize;
            return this;
        }

        /**
         * 设置是否显示背景
         */
        public Builder showBackground(boolean isShowBackground) {
            this.isShowBackground = isShowBackground;
            return this;
        }

        /**
         * 设置子条目布局
         */
        public Builder setCustomItemLayout(Integer customItemLayout) {
            // Passing null leaves the layout unset, and the built config then reports NONE for it.
            this.customItemLayout = customItemLayout;
            return this;
        }

        /**
         * 设置子条目布局中文字显示的控件ID
         */
        public Builder setCustomItemTextViewId(Integer customItemTextViewId) {
            this.customItemTextViewId = customItemTextViewId;
            return this;
        }

        /**
         * Each call makes a new config from the Builder's current values, so the Builder can be
         * reused, and later Builder changes do not reach configs already built.
         */
        public MultiPickerConfig build() {
            return new MultiPickerConfig(this);
        }
    }

    /**
     * 设置子条目布局
     */
    public void setCustomItemLayout(int customItemLayout) {
        this.customItemLayout = customItemLayout;
    }

    /**
     * A null text yields "" rather than null, so callers can use the result directly as a string;
     * the color and title getters below behave the same way.
     */
    public String getCancelText() {
        return this.cancelText == null ? "" : this.cancelText;
    }

    public String getCancelTextColorStr() {
        return this.cancelTextColorStr == null ? "" : this.cancelTextColorStr;
    }

    public int getCancelTextSize() {
        return this.cancelTextSize;
    }

    public String getConfirmText() {
        return this.confirmText == null ? "" : this.confirmText;
    }

    public String getConfirmTextColorStr() {
        return this.confirmTextColorStr == null ? "" : this.confirmTextColorStr;
    }

    public int getConfirmTextSize() {
        return this.confirmTextSize;
    }

    public int getCouldSelectNum() {
        return couldSelectNum;
    }

    /**
     * Returns NONE when no layout was given. For example, a Builder never given
     * setCustomItemLayout leaves the field null, and this returns NONE (-1111).
     */
    public Integer getCustomItemLayout() {
        return this.customItemLayout == null ? NONE : this.customItemLayout;
    }

    public Integer getCustomItemTextViewId() {
        return this.customItemTextViewId == null ? NONE : this.customItemTextViewId;
    }

    public String getTitle() {
        return this.mTitle == null ? "" : this.mTitle;
    }

    public String getTitleBackgroundColorStr() {
        return this.titleBackgroundColorStr == null ? "" : this.titleBackgroundColorStr;
    }

    public String getTitleTextColorStr() {
        return this.titleTextColorStr == null ? "" : this.titleTextColorStr;
    }

    public int getTitleTextSize() {
        return this.titleTextSize;
    }

    public boolean isShowBackground() {
        return this.isShowBackground;
    }

    /**
     * Setters change this instance in place after build and accept null; the getters still report
     * "" or NONE for those nulls.
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelTextColorStr(String cancelTextColorStr) {
        this.cancelTextColorStr = cancelTextColorStr;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setConfirmTextColorStr(String confirmTextColorStr) {
        this.confirmTextColorStr = confirmTextColorStr;
    }

    public void setConfirmTextSize(int confirmTextSize) {
        this.confirmTextSize = confirmTextSize;
    }

    /**
     * Like the Builder option, this stores any int, including 0 or negatives, with no check.
     */
    public void setCouldSelectNum(int couldSelectNum) {
        this.couldSelectNum = couldSelectNum;
    }

    public void setCustomItemTextViewId(Integer customItemTextViewId) {
        this.customItemTextViewId = customItemTextViewId;
    }

    public void setShowBackground(boolean showBackground) {
        isShowBackground = showBackground;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setTitleBackgroundColorStr(String titleBackgroundColorStr) {
        this.titleBackgroundColorStr = titleBackgroundColorStr;
    }

    public void setTitleTextColorStr(String titleTextColorStr) {
        this.titleTextColorStr = titleTextColorStr;
    }

    public void setTitleTextSize(int titleTextSize) {
        this.titleTextSize = titleTextSize;
    }
}
