// Stand-in for the RichText (zzhoujay) library (not served here): written from this app's calls.
package com.zzhoujay.richtext.ig;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.RichTextConfig;
import com.zzhoujay.richtext.callback.ImageGetter;

/**
 * Loads each image with Glide into a drawable that starts empty; when the bitmap arrives it is
 * sized by the config (text width / image size, shrunk to the text width with autoFix, cropped
 * to centre with center_crop) and the TextView lays the text out again.
 */
public class DefaultImageGetter implements ImageGetter {
    @Override
    public Drawable getDrawable(String source, final RichTextConfig config, final TextView textView) {
        // Nothing is drawn for an image until its bitmap arrives, and nothing at all if the load
        // fails, since bounds stay 0×0 and no placeholder or error drawable is used. RichText
        // itself shows its configured placeholder and error images there.
        final ImageDrawable drawable = new ImageDrawable(config);
        final CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (available <= 0) available = textView.getResources().getDisplayMetrics().widthPixels;
                int w = config.width == ImageHolder.MATCH_PARENT ? available
                        : config.width == ImageHolder.WRAP_CONTENT ? bitmap.getWidth() : config.width;
                int h = config.height == ImageHolder.WRAP_CONTENT || config.height == ImageHolder.MATCH_PARENT
                        ? (bitmap.getWidth() == 0 ? 0 : w * bitmap.getHeight() / bitmap.getWidth()) : config.height;
                if (config.autoFix && w > available) {
                    h = h * available / w;
                    w = available;
                }
                drawable.bitmap = bitmap;
                drawable.setBounds(0, 0, w, h);
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                drawable.bitmap = null;
            }
        };
        RichText.addPending(() -> Glide.with(textView.getContext().getApplicationContext()).clear(target));
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(target);
        return drawable;
    }

    static final class ImageDrawable extends Drawable {
        private final RichTextConfig config;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Bitmap bitmap;

        ImageDrawable(RichTextConfig config) {
            this.config = config;
            setBounds(0, 0, 0, 0);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            if (bitmap != null && !bounds.isEmpty()) {
                Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                if (config.scaleType == ImageHolder.ScaleType.center_crop) {
                    float scale = Math.max(bounds.width() / (float) bitmap.getWidth(), bounds.height() / (float) bitmap.getHeight());
                    int cw = Math.round(bounds.width() / scale);
                    int ch = Math.round(bounds.height() / scale);
                    int left = (bitmap.getWidth() - cw) / 2;
                    int top = (bitmap.getHeight() - ch) / 2;
                    src.set(left, top, left + cw, top + ch);
                }
                canvas.drawBitmap(bitmap, src, bounds, paint);
            }
            if (config.showBorder && !bounds.isEmpty()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.GRAY);
                canvas.drawRect(bounds, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
