// Stand-in for com.devlomi:record-view (not served): the permission check RecordView asks before recording.
package com.devlomi.record_view;

/** Returns whether recording may start now; false refuses this press. */
public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
