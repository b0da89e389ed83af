package com.example.dangerouscargodriver.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Folds a text view's text to a number of lines, ending it in "..." and a coloured label.
 */
public class TextViewSpanUtil {

    private TextViewSpanUtil() {
    }

    /**
     * Expanded shows the whole text; folded shows what fits in maxLines followed by "..." and
     * endText in endColorId. Text that fits is shown whole either way. Runs once the view is laid
     * out, since the fold depends on its width.
     */
    public static void toggleEllipsize(Context context, TextView textView, int maxLines, String originText,
                                       String endText, int endColorId, boolean isExpand) {
        if (TextUtils.isEmpty(originText)) {
            return;
        }
        int color = ContextCompat.getColor(context, endColorId);
        textView.post(() -> textView.setText(isExpand ? originText : fold(textView, maxLines, originText, "...", endText, color)));
    }

    /**
     * The text as it fits in maxLines of the laid-out textView: whole if it fits, else cut and
     * followed by ellipsis and endText, endText coloured.
     */
    static CharSequence fold(TextView textView, int maxLines, CharSequence text, String ellipsis, String endText, int endColor) {
        int width = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (width <= 0 || lines(textView, text, width) <= maxLines) {
            return text;
        }
        int end = Math.min(text.length(), lineEnd(textView, text, width, maxLines - 1));
        String folded;
        do {
            folded = text.subSequence(0, end).toString().trim() + ellipsis + endText;
            end--;
        } while (end > 0 && lines(textView, folded, width) > maxLines);
        SpannableString span = new SpannableString(folded);
        span.setSpan(new ForegroundColorSpan(endColor), folded.length() - endText.length(), folded.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private static StaticLayout layout(TextView textView, CharSequence text, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .build();
    }

    private static int lines(TextView textView, CharSequence text, int width) {
        return layout(textView, text, width).getLineCount();
    }

    private static int lineEnd(TextView textView, CharSequence text, int width, int line) {
        return layout(textView, text, width).getLineEnd(line);
    }
}
