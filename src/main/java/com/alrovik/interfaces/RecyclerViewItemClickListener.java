package com.alrovik.interfaces;

/** Click on a list row: its adapter position and the item (or other data) it carries. */
public interface RecyclerViewItemClickListener {
    /**
     * data is typed Object, so each receiver casts it to what its adapter passes.
     */
    void onItemClick(int position, Object data);
}
