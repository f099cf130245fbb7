// Stand-in for com.iarcuschin:simpleratingbar (not served): a star rating bar with only what the app uses.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

/**
 * Draws {@code numStars} stars filled up to the rating; a touch or drag sets the rating in steps of
 * {@code stepSize} unless the bar is an indicator. Layouts configure it with the framework's RatingBar
 * attributes android:numStars, android:rating, android:stepSize and android:isIndicator.
 */
public class SimpleRatingBar extends View {

    private static final int[] ATTRS = {
            android.R.attr.numStars, android.R.attr.rating, android.R.attr.stepSize, android.R.attr.isIndicator};

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final float starSize;
    private final float spacing;
    private int numStars = 5;
    private float stepSize = 0.5f;
    private boolean indicator;
    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Star size (24dp), spacing (4dp) and both colours are fixed here and no attribute changes
        // them, unlike the library, which takes them from its own attributes such as srb_starSize,
        // srb_starsSeparation and srb_fillColor.
        float density = getResources().getDisplayMetrics().density;
        starSize = 24 * density;
        spacing = 4 * density;
        fillPaint.setColor(Color.rgb(0xFF, 0xB3, 0x00));
        emptyPaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        // Settings come from the framework's RatingBar attributes, where the library reads its own
        // srb_numberOfStars, srb_rating, srb_stepSize and srb_isIndicator, so a layout written for
        // the library sets none of them here.
        if (attrs != null) {
            int[] sorted = ATTRS.clone();
            Arrays.sort(sorted);
            TypedArray a = context.obtainStyledAttributes(attrs, sorted);
            numStars = Math.max(1, a.getInt(Arrays.binarySearch(sorted, android.R.attr.numStars), numStars));
            stepSize = a.getFloat(Arrays.binarySearch(sorted, android.R.attr.stepSize), stepSize);
            indicator = a.getBoolean(Arrays.binarySearch(sorted, android.R.attr.isIndicator), false);
            rating = clamp(a.getFloat(Arrays.binarySearch(sorted, android.R.attr.rating), 0f));
            a.recycle();
        }
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        float clamped = clamp(value);
        if (clamped == rating) return;
        rating = clamped;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numStars, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(numStars * starSize + (numStars - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indicator || !isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                setRating(ratingAt(event.getX()));
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Rating at x: the stars left of x, plus the touched star's part rounded up to the next step. */
    private float ratingAt(float x) {
        float pitch = starSize + spacing;
        float pos = (x - getPaddingLeft()) / pitch;
        int whole = (int) Math.floor(pos);
        float part = Math.min(1f, (x - getPaddingLeft() - whole * pitch) / starSize);
        float raw = whole + part;
        if (stepSize <= 0) return raw;
        return (float) Math.ceil(raw / stepSize - 1e-4) * stepSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * (starSize + spacing);
            buildStar(left, top);
            canvas.drawPath(star, emptyPaint);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top) {
        star.reset();
        float cx = left + starSize / 2, cy = top + starSize / 2;
        float outer = starSize / 2, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float px = cx + (float) (r * Math.cos(angle)), py = cy + (float) (r * Math.sin(angle));
            if (k == 0) star.moveTo(px, py); else star.lineTo(px, py);
        }
        star.close();
    }
}
