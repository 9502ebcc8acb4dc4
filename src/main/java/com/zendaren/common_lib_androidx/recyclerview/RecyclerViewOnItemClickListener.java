package com.zendaren.common_lib_androidx.recyclerview;

import android.view.View;

/**
 * Click callbacks with the adapter position, one for the whole row and one for a button inside it.
 */
public interface RecyclerViewOnItemClickListener {

    /**
     * Touch event of the viewer inflated by default
     * @param view Viewer to be inflated
     * @param position Position of the window in the recycler
     */
    void onItemClick(View view, int position);

    /**
     * Event of the viewer inflated by use
     * @param view Viewer to be inflated
     * @param position Position of the window in the recycler
     */
    void onItemButtonClick(View view, int position);
}
