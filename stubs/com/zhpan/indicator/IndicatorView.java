// Stand-in for the ViewPagerIndicator library of BannerViewPager (not served here): written from this app's calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.zhpan.indicator.base.BaseIndicatorView;
import com.zhpan.indicator.enums.IndicatorStyle;

/** Draws one dot (CIRCLE) or capsule (ROUND_RECT) per page, the current one in the checked colour and width. */
public class IndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndicatorView(Context context) {
        super(context);
    }

    private float sliderHeight() {
        float width = Math.max(normalSliderWidth, checkedSliderWidth);
        return indicatorStyle == IndicatorStyle.ROUND_RECT ? Math.min(normalSliderWidth, checkedSliderWidth) / 2f : width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pages = getPageSize();
        int width = pages <= 0 ? 0 : (pages - 1) * (normalSliderWidth + sliderGap) + checkedSliderWidth;
        setMeasuredDimension(width, (int) Math.ceil(sliderHeight()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = sliderHeight();
        float left = 0f;
        for (int i = 0; i < getPageSize(); i++) {
            boolean checked = i == getCurrentPosition();
            float width = checked ? checkedSliderWidth : normalSliderWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            // Every style but ROUND_RECT is drawn as circles in this stub, while the library also
            // draws a DASH style as bars.
            if (indicatorStyle == IndicatorStyle.ROUND_RECT) {
                canvas.drawRoundRect(new RectF(left, 0f, left + width, height), height / 2f, height / 2f, paint);
            } else {
                canvas.drawCircle(left + width / 2f, height / 2f, width / 2f, paint);
            }
            left += width + sliderGap;
        }
    }
}
