/*
 * Callback contract that forwards a RecyclerView scroll event with its horizontal and vertical
 * deltas.
 */
package com.zendaren.common_lib_androidx.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerViewOnScrollListenerDelegate {

    void onScrolled(RecyclerView recyclerView, int dx,int dy);
}
