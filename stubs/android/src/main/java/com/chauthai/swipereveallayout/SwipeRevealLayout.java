// Stand-in for com.chauthai.swipereveallayout (not served): a row whose main view slides aside to reveal actions.
package com.chauthai.swipereveallayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first is the secondary (actions) view, the second the main view drawn over it. Swiping
 * the main view sideways, or {@link #open}, reveals the secondary view; {@link #close} covers it again. The
 * secondary view's android:layout_gravity picks the side: end/right is revealed by swiping left, otherwise
 * by swiping right.
 */
public class SwipeRevealLayout extends FrameLayout {

    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean open);
    }

    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragStart;
    private ValueAnimator animator;
    private StateListener stateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    /**
     * This constructor reads no attributes: the revealed side comes from the secondary view's
     * layout_gravity, whereas the library picks the side from its app:dragEdge attribute.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void open(boolean animation) {
        moveTo(revealOffset(), animation);
        setOpen(true);
    }

    public void close(boolean animation) {
        moveTo(0f, animation);
        setOpen(false);
    }

    void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    private void setOpen(boolean value) {
        if (open == value) return;
        open = value;
        if (stateListener != null) stateListener.onStateChanged(this, value);
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View secondaryView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private float revealOffset() {
        View secondary = secondaryView();
        if (secondary == null) return 0f;
        int gravity = ((LayoutParams) secondary.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return horizontal == Gravity.RIGHT ? -secondary.getWidth() : secondary.getWidth();
    }

    private float clampToRange(float translation) {
        float offset = revealOffset();
        return Math.max(Math.min(0f, offset), Math.min(Math.max(0f, offset), translation));
    }

    private void applyTranslation(float translation) {
        View main = mainView();
        if (main == null) return;
        main.setTranslationX(translation);
        secondaryView().setVisibility(translation == 0f ? INVISIBLE : VISIBLE);
    }

    private void moveTo(float target, boolean animation) {
        if (animator != null) animator.cancel();
        View main = mainView();
        if (main == null) return;
        if (!animation || !isLaidOut()) {
            applyTranslation(target);
            return;
        }
        animator = ValueAnimator.ofFloat(main.getTranslationX(), target);
        animator.addUpdateListener(a -> applyTranslation((float) a.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!dragging && (animator == null || !animator.isRunning())) applyTranslation(open ? revealOffset() : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mainView() == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (checkDragStart(ev)) applyTranslation(clampToRange(dragStart + ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = revealOffset();
                    if (offset != 0f && mainView().getTranslationX() / offset > 0.5f) open(true);
                    else close(true);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startTouch(MotionEvent ev) {
        if (animator != null) animator.cancel();
        downX = ev.getX();
        downY = ev.getY();
        View main = mainView();
        dragStart = main == null ? 0f : main.getTranslationX();
        dragging = false;
    }

    private boolean checkDragStart(MotionEvent ev) {
        if (dragging) return true;
        float dx = Math.abs(ev.getX() - downX);
        if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }
}
