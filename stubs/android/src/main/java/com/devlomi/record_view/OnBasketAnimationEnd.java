// Stand-in for com.devlomi:record-view (not served): told when a cancelled recording has been cleared away.
package com.devlomi.record_view;

/** Called right after a cancel, once the cancelled recording has been discarded (the "basket"). */
public interface OnBasketAnimationEnd {
    void onAnimationEnd();
}
