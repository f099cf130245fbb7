// Stand-in for com.devlomi:record-view (not served): the recording bar with a timer and slide-to-cancel.
package com.devlomi.record_view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the elapsed time and a slide-to-cancel hint while its RecordButton is held, and reports the
 * gesture: start (if the permission handler allows), cancel when slid far enough left, and on release
 * finish with the recorded time, or less-than-a-second under one second.
 */
public class RecordView extends LinearLayout {

    private static final long MIN_RECORD_MS = 1000;

    private final TextView counter;
    private final TextView slideToCancel;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            counter.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            postDelayed(this, 1000);
        }
    };
    private OnRecordListener recordListener;
    private RecordPermissionHandler permissionHandler;
    private OnBasketAnimationEnd basketAnimationEnd;
    private boolean recording;
    private long startTime;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        counter = new TextView(context);
        slideToCancel = new TextView(context);
        slideToCancel.setText("< Slide to cancel");
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        slideToCancel.setPadding(pad, 0, pad, 0);
        addView(counter);
        addView(slideToCancel);
        showRecording(false);
    }

    public void setOnRecordListener(OnRecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setRecordPermissionHandler(RecordPermissionHandler permissionHandler) {
        this.permissionHandler = permissionHandler;
    }

    public void setOnBasketAnimationEndListener(OnBasketAnimationEnd basketAnimationEnd) {
        this.basketAnimationEnd = basketAnimationEnd;
    }

    void onPress() {
        if (recording || (permissionHandler != null && !permissionHandler.isPermissionGranted())) return;
        recording = true;
        startTime = SystemClock.elapsedRealtime();
        counter.setText("0:00");
        showRecording(true);
        postDelayed(tick, 1000);
        if (recordListener != null) recordListener.onStart();
    }

    /** Returns true when the slide cancelled the recording. */
    boolean onSlide(float distanceLeft) {
        if (!recording || distanceLeft < cancelDistance()) return false;
        stop();
        if (recordListener != null) recordListener.onCancel();
        // Called at once with no animation, unlike the library, which calls it when its basket
        // animation ends.
        if (basketAnimationEnd != null) basketAnimationEnd.onAnimationEnd();
        return true;
    }

    void onRelease() {
        if (!recording) return;
        long recordTime = SystemClock.elapsedRealtime() - startTime;
        stop();
        if (recordListener == null) return;
        // There is no time limit in this stub, so onFinish always gets limitReached false; the
        // library passes true when a limit set with setTimeLimit ends the recording.
        if (recordTime < MIN_RECORD_MS) recordListener.onLessThanSecond();
        else recordListener.onFinish(recordTime, false);
    }

    private void stop() {
        recording = false;
        removeCallbacks(tick);
        showRecording(false);
    }

    private float cancelDistance() {
        return Math.max(getWidth() / 3f, 80 * getResources().getDisplayMetrics().density);
    }

    private void showRecording(boolean shown) {
        int visibility = shown ? VISIBLE : GONE;
        counter.setVisibility(visibility);
        slideToCancel.setVisibility(visibility);
    }
}
