// Stand-in for com.chauthai.swipereveallayout (not served): keeps each RecyclerView row's open state by item id.
package com.chauthai.swipereveallayout;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Remembers which item ids are open, so a recycled SwipeRevealLayout shows its current item's state. */
public class ViewBinderHelper {

    private static final String BUNDLE_KEY = "ViewBinderHelper_open_ids";

    private final Set<String> openIds = new HashSet<>();
    private final Map<SwipeRevealLayout, String> boundIds = new WeakHashMap<>();

    public void bind(SwipeRevealLayout layout, String id) {
        boundIds.put(layout, id);
        layout.setStateListener((l, open) -> {
            String boundId = boundIds.get(l);
            if (boundId == null) return;
            if (open) openIds.add(boundId);
            else openIds.remove(boundId);
        });
        if (openIds.contains(id)) layout.open(false);
        else layout.close(false);
    }

    public void saveStates(Bundle outState) {
        if (outState != null) outState.putStringArrayList(BUNDLE_KEY, new ArrayList<>(openIds));
    }

    public void restoreStates(Bundle inState) {
        if (inState == null || !inState.containsKey(BUNDLE_KEY)) return;
        openIds.clear();
        openIds.addAll(inState.getStringArrayList(BUNDLE_KEY));
    }
}
