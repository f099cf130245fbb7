// Stand-in for com.devlomi:record-view (not served): the recording callbacks of RecordView.
package com.devlomi.record_view;

/** Told when a hold-to-record gesture starts, is slid away, ends, or ends within a second. */
public interface OnRecordListener {
    void onStart();

    void onCancel();

    void onFinish(long recordTime, boolean limitReached);

    void onLessThanSecond();
}
