/*
 * Builds styled, optionally clickable text for a TextView through a fluent Builder over one
 * SpannableStringBuilder. append adds plain or colored text, and replace and click color or make
 * clickable the first occurrence of given substrings within the piece just appended. checkBox
 * overlays a toggling checkbox icon on the first character, and into or clickInto pushes the
 * result to a TextView. Clickable spans only react once clickInto has installed
 * LinkMovementMethod. The builder's isChecked flag is shared by click, checkBox and the icon's tap
 * handler, so the order of those calls decides which icon is shown.
 */
package com.example.dangerouscargodriver.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.example.dangerouscargodriver.R;

public class TextUtils {

    /**
     * ImageSpan that draws its drawable itself so that ALIGN_CENTER centres the icon on the text
     * line.
     */
    public static class MyImageSpan extends ImageSpan {

        public MyImageSpan(Context context, int resourceId, int verticalAlignment) {
            super(context, resourceId, verticalAlignment);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Default placement puts the drawable's bottom on the line bottom, as for
            // ALIGN_BOTTOM.
            int transY = bottom - b.getBounds().bottom;
            // Baseline alignment lifts the icon by the descent so its bottom sits on the baseline.
            // Centre alignment takes the middle of the glyph box, (y+ascent + y+descent)/2, minus
            // half the drawable height. For example, y=40, ascent=-30, descent=8 gives a middle of
            // 29, and a 48px icon gets transY=29-24=5.
            if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) {
                transY -= fm.descent;
            } else if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_CENTER) {
                // 居中绘制
                transY = (fm.descent + y + y + fm.ascent) / 2 - b.getBounds().bottom / 2;

            }
            // save and restore bracket the translation so later drawing sees the original canvas.
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }



    /**
     * Each call returns an independent builder with its own text and checked state.
     */
    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Read by checkBox to pick the icon, flipped by the icon's tap handler, and overwritten by
         * each click call.
         */
        private boolean isChecked = false; //默认未选中

        private Builder() {
        }

        /**
         * Holds all text and spans; the same object is given to setText each time, including when
         * the checkbox handler redraws after a toggle.
         */
        private SpannableStringBuilder strBuilder = new SpannableStringBuilder();

        public Builder append(CharSequence text) {
            strBuilder.append(text);
            return this;
        }

        /**
         * start and end bracket only the newly appended text; with 5 characters present and "abc"
         * appended, the colour covers 5..8.
         */
        public Builder append(CharSequence text, int color) {
            int start = strBuilder.length();
            strBuilder.append(text);
            int end = strBuilder.length();
            strBuilder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 改变颜色
         */
        public Builder replace(CharSequence text, final int color, String... replase) {
            // offset maps positions found inside text onto the whole builder. indexOf finds only
            // the first occurrence of each substring, and substrings not found are skipped. For
            // example, offset 10, text "Read Terms", target "Terms" at 5 gives a span of 15..20.
            int offset = strBuilder.length();
            strBuilder.append(text);
            for (int i = 0; i < replase.length; i++) {
                String content = replase[i];
                int start = text.toString().indexOf(content);
                if (start >= 0) {
                    int end = start + content.length();
                    strBuilder.setSpan(new ForegroundColorSpan(color), offset + start, offset + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * 单击事件
         */
        public Builder click(CharSequence text, final int color, final OnClickListener onClickListener, boolean isChecked, String... replase) {
            // Stores the checked state before appending, so a later checkBox(context, tv,
            // listener) picks its icon from it.
            this.isChecked = isChecked;
            int offset = strBuilder.length();
            strBuilder.append(text);
            for (int i = 0; i < replase.length; i++) {
                String content = replase[i];
                int start = text.toString().indexOf(content);
                if (start >= 0) {
                    int end = start + content.length();
                    // position is the index of the substring in replase, so one listener can tell
                    // the targets apart; with a null listener taps do nothing.
                    final int position = i;
                    // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text later inserted at
                    // its edges. Taps reach it only once clickInto has set LinkMovementMethod.
                    strBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (onClickListener != null) {
                                onClickListener.onClick(position);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            // The colour is set after super so it overrides the link colour and
                            // underline applied by the default draw state.
                            super.updateDrawState(ds);
                            ds.setColor(color);    //设置文字颜色
                            ds.setUnderlineText(false);      //去掉下划线

                        }
                    }, offset + start, offset + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return this;
        }

        /**
         * 改变图片 状态
         */
        public Builder checkBox(final Context context, final TextView tv, final OnImageClickListener listener) {
            // The icon and the clickable span both cover character 0, so at least one character
            // must already be appended; the icon is drawn over that character.
            if (isChecked) {
                setImageSpan(context, strBuilder, R.mipmap.ic_click_box_yes);
            } else {
                setImageSpan(context, strBuilder, R.mipmap.ic_click_box_no);
            }
            // A tap flips isChecked, sets the matching icon span on character 0 and re-sets the
            // text so the new icon is drawn, then calls the listener. The listener is called
            // without a null check.
            strBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    isChecked = !isChecked;
                    if (isChecked) {
                        setImageSpan(context, strBuilder, R.mipmap.ic_click_box_yes);
                        tv.setText(strBuilder);
                        listener.onChecked();
                    } else {
                        setImageSpan(context, strBuilder, R.mipmap.ic_click_box_no);
                        tv.setText(strBuilder);
                        listener.onUnChecked();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);    //设置文字颜色
                    ds.setUnderlineText(false);      //去掉下划线

                }
            }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Same as the three-argument checkBox, but the initial state is passed in instead of being
         * taken from the flag left by click.
         */
        public Builder checkBox(final Context context, final TextView tv, boolean checked, final OnImageClickListener listener) {
            this.isChecked = checked;
            if (isChecked) {
                setImageSpan(context, strBuilder, R.mipmap.ic_click_box_yes);
            } else {
                setImageSpan(context, strBuilder, R.mipmap.ic_click_box_no);
            }
            strBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    isChecked = !isChecked;
                    if (isChecked) {
                        setImageSpan(context, strBuilder, R.mipmap.ic_click_box_yes);
                        tv.setText(strBuilder);
                        listener.onChecked();
                    } else {
                        setImageSpan(context, strBuilder, R.mipmap.ic_click_box_no);
                        tv.setText(strBuilder);
                        listener.onUnChecked();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.WHITE);    //设置文字颜色
                    ds.setUnderlineText(false);      //去掉下划线

                }
            }, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * 可点击的
         *
         * @param tv
         */
        public Builder clickInto(TextView tv) {
            // LinkMovementMethod routes touches to the ClickableSpans; highlight colour 0 removes
            // the tap highlight.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setHighlightColor(0);
            tv.setText(strBuilder);
            return this;
        }

        /**
         * Only sets the text; clickable spans respond only if the TextView already has a movement
         * method.
         */
        public Builder into(TextView tv) {
            tv.setText(strBuilder);
            return this;
        }

    }

    /**
     * 在首个字符处插入图片
     *
     * @param id
     */
    private static void setImageSpan(Context context, SpannableStringBuilder builder, int id) {
        // Always spans characters 0..1 whatever the text is; ALIGN_CENTER sends drawing through
        // MyImageSpan's centring branch.
        int startIndex = 0;
        int endIndex = startIndex + 1;
        builder.setSpan(new MyImageSpan(context, id, ImageSpan.ALIGN_CENTER), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Receives the index within the replase arguments of the substring that was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Called by the checkbox span after the icon and text are updated: onChecked when the state
     * became true, onUnChecked otherwise.
     */
    public interface OnImageClickListener {
        void onChecked();

        void onUnChecked();
    }

}
