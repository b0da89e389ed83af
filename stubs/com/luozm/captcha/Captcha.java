// Stand-in for the Captcha (luozm) slider library (not served here): written from this app's calls.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import java.util.Random;

/**
 * A slider puzzle: the image shows a hole at the target position (the fixed location, else one the
 * view picks) and a piece cut from there on the left; dragging the slider moves the piece. On
 * release the piece's x (in image pixels) goes to the network listener when one is set; else the
 * view checks it itself and passes when the piece is within a few pixels of the target.
 */
public class Captcha extends LinearLayout {
    public interface NetworkAuthenticationListener {
        void onAuthentication(int x);
    }

    public interface RefreshViewListener {
        void onRefresh();
    }

    private final PuzzleView puzzle;
    private final SeekBar slider;
    private final TextView status;
    private NetworkAuthenticationListener networkListener;
    private RefreshViewListener refreshListener;
    private String accessText = "";
    private String failedText = "";

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout frame = new FrameLayout(context);
        puzzle = new PuzzleView(context);
        frame.addView(puzzle, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        TextView refresh = new TextView(context);
        refresh.setText("\u21bb");
        refresh.setTextSize(22);
        refresh.setTextColor(Color.WHITE);
        int pad = dp(8);
        refresh.setPadding(pad, pad / 2, pad, pad / 2);
        refresh.setOnClickListener(v -> {
            reset();
            if (refreshListener != null) refreshListener.onRefresh();
        });
        frame.addView(refresh, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        status.setBackgroundColor(0x99000000);
        status.setGravity(Gravity.CENTER);
        status.setPadding(pad, pad / 2, pad, pad / 2);
        status.setVisibility(GONE);
        frame.addView(status, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        slider = new SeekBar(context);
        slider.setMax(1000);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                puzzle.setProgress(progress / 1000f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                status.setVisibility(GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                released();
            }
        });
        LayoutParams sliderParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sliderParams.topMargin = pad;
        addView(slider, sliderParams);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** Loads the puzzle image from url (with Glide) and starts a new puzzle on it. */
    public void setBitmap(String url) {
        Glide.with(getContext().getApplicationContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                puzzle.setBitmap(bitmap);
                reset();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** The piece's target in image pixels; without it the view picks one. */
    public void setFixedLocation(PositionInfo info) {
        puzzle.fixed = info;
        puzzle.chooseTarget();
        reset();
    }

    public void setNetworkAuthentication(NetworkAuthenticationListener listener) {
        networkListener = listener;
    }

    public void setRefreshViewListener(RefreshViewListener listener) {
        refreshListener = listener;
    }

    /** Shows text as passed for showMillis ms (also the text of a passed local check). */
    public void setAccessText(String text, int showMillis) {
        accessText = text;
        showStatus(text);
        status.postDelayed(() -> status.setVisibility(GONE), showMillis);
    }

    /** Shows text as failed and puts the piece back at the start (also the text of a failed local check). */
    public void setFailedText(String text) {
        failedText = text;
        showStatus(text);
        slider.setProgress(0);
    }

    private void showStatus(String text) {
        status.setText(text);
        status.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    private void reset() {
        slider.setProgress(0);
        puzzle.setProgress(0f);
        status.setVisibility(GONE);
    }

    private void released() {
        int x = puzzle.pieceImageX();
        if (networkListener != null) {
            networkListener.onAuthentication(x);
        } else if (puzzle.target != null && Math.abs(x - puzzle.target.left) <= puzzle.tolerance()) {
            setAccessText(accessText, 1500);
        } else {
            setFailedText(failedText);
        }
    }

    /** The image with the hole at the target and the piece at the slider's position. */
    private static final class PuzzleView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final Random random = new Random();
        private Bitmap bitmap;
        PositionInfo fixed;
        PositionInfo target;
        private float progress;

        PuzzleView(Context context) {
            super(context);
        }

        void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            chooseTarget();
            requestLayout();
        }

        void chooseTarget() {
            if (fixed != null) {
                target = fixed;
            } else if (bitmap != null) {
                int piece = pieceImageSize();
                int minX = bitmap.getWidth() / 3;
                target = new PositionInfo(minX + random.nextInt(Math.max(1, bitmap.getWidth() - piece - minX)),
                        random.nextInt(Math.max(1, bitmap.getHeight() - piece)));
            }
            invalidate();
        }

        void setProgress(float progress) {
            this.progress = progress;
            invalidate();
        }

        private float scale() {
            return bitmap == null || bitmap.getWidth() == 0 || getWidth() == 0 ? 1f : getWidth() / (float) bitmap.getWidth();
        }

        /** The piece is 50dp square on screen. */
        int pieceImageSize() {
            return (int) (50 * getResources().getDisplayMetrics().density / scale());
        }

        int tolerance() {
            return Math.max(1, pieceImageSize() / 10);
        }

        /** The piece's left edge in image pixels. */
        int pieceImageX() {
            if (bitmap == null) return 0;
            return Math.round(progress * (bitmap.getWidth() - pieceImageSize()));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = bitmap == null || bitmap.getWidth() == 0
                    ? (int) (160 * getResources().getDisplayMetrics().density)
                    : width * bitmap.getHeight() / bitmap.getWidth();
            setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null) {
                canvas.drawColor(Color.LTGRAY);
                return;
            }
            float scale = scale();
            canvas.drawBitmap(bitmap, null, new RectF(0, 0, getWidth(), getHeight()), paint);
            if (target == null) return;
            int size = pieceImageSize();
            RectF hole = new RectF(target.left * scale, target.top * scale, (target.left + size) * scale, (target.top + size) * scale);
            paint.setColor(0xAA000000);
            canvas.drawRoundRect(hole, 8, 8, paint);
            float pieceLeft = pieceImageX() * scale;
            RectF piece = new RectF(pieceLeft, hole.top, pieceLeft + hole.width(), hole.bottom);
            Rect source = new Rect(target.left, target.top, target.left + size, target.top + size);
            canvas.drawBitmap(bitmap, source, piece, paint);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            canvas.drawRoundRect(piece, 8, 8, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }
}
