package com.zendaren.common_lib_androidx.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.common_lib_androidx.extensions.fromDpToPx

class RecyclerViewPaddingItemDecoration(
    private val topDp: Int,
    val bottomDp: Int,
    private val leftDp: Int,
    private val rightDp: Int
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val context = view.context

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        val isFirstItem = itemPosition == 0
        // The adapter must be attached; getChildAdapterPosition returns -1 for a removed view, and
        // that matches neither first nor last.
        val isLastItem = itemPosition == parent.adapter!!.itemCount - 1

        outRect.left = leftDp.fromDpToPx(context)
        outRect.right = rightDp.fromDpToPx(context)

        // set offset so that the first row has full vertical padding so that it does not appear to be close to the top
        // and the last row has full bottom padding so it doesnt feel cramped
        // all middle rows have half the padding of each other. this makes it so that at any given point,
        // a gap of full padding is ensured between the item and the edges of the recyclerview

        val topPadding = topDp.fromDpToPx(context)

        outRect.top = if(isFirstItem) {
            topPadding
        } else {
            // Neighbouring rows each add half, for example 16dp gives 8 + 8, a full 16dp gap
            // between rows; integer division drops an odd pixel.
            topPadding / 2
        }

        val bottomPadding = bottomDp.fromDpToPx(context)

        outRect.bottom = if(isLastItem) {
            bottomPadding
        } else {
            bottomPadding / 2
        }
    }


}
