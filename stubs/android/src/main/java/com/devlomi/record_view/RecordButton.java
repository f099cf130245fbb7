// Stand-in for com.devlomi:record-view (not served): the microphone button that drives a RecordView.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/** Press and hold to record: hands press, horizontal drag and release to its RecordView. */
public class RecordButton extends AppCompatImageView {

    private RecordView recordView;
    private float downX;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With a RecordView set and the button enabled, every touch records; the library's button can
     * instead act as a plain button through setListenForRecord(false).
     */
    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recordView == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                recordView.onPress();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.min(0f, event.getRawX() - downX);
                setTranslationX(dx);
                if (recordView.onSlide(-dx)) setTranslationX(0f);
                return true;
            case MotionEvent.ACTION_UP:
                setTranslationX(0f);
                recordView.onRelease();
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                setTranslationX(0f);
                recordView.onRelease();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
