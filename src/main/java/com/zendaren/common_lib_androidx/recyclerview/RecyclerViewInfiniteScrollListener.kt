/*
 * On each scroll, decides whether the last item has come into view and publishes the answer on
 * reachedEnd. The caller sets isLoading while a page is being fetched and lastPage when no pages
 * remain; either one turns the answer to false. The last visible position is read from a staggered
 * grid, grid or linear layout manager. False is also emitted for layout passes and before each
 * direction check, so subscribers see many false values.
 */
package com.zendaren.common_lib_androidx.recyclerview

import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zendaren.common_lib_androidx.util.RLog
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * orientation is compared with LinearLayout.VERTICAL and HORIZONTAL; any other value skips the
 * direction checks.
 */
class RecyclerViewInfiniteScrollListener(val orientation: Int) : RecyclerView.OnScrollListener() {

    var isLoading: Boolean = false
    var lastPage: Boolean = false

    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0

    /**
     * A PublishSubject only delivers to current subscribers and keeps no last value.
     */
    val reachedEnd = PublishSubject.create<Boolean>()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Zero deltas come from RecyclerView calling onScrolled after a layout pass rather than
        // from a user scroll.
        if(dx == 0 && dy == 0) {
            RLog.i("RECYCLERVIEW: ignoring scroll due to layout")
            reachedEnd.onNext(false)
            return
        }

        if(orientation == LinearLayout.VERTICAL) {
            RLog.i("RECYCLERVIEW: ignoring scroll due to scrolling up")
            reachedEnd.onNext(false)
            // Scrolling back towards the start never triggers a load.
            if(dy < 0) {
                return
            }
        } else if(orientation == LinearLayout.HORIZONTAL) {
            reachedEnd.onNext(false)
            RLog.i("RECYCLERVIEW: ignoring scroll due to scrolling left")
            if(dx < 0) {
                return
            }
        }

        val layoutManager: RecyclerView.LayoutManager? = recyclerView.layoutManager
        if(layoutManager != null) {
            RLog.i("RECYCLERVIEW: computing scroll: ")
            totalItemCount = layoutManager.itemCount
            if (layoutManager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions: IntArray = (layoutManager as StaggeredGridLayoutManager).
                    findLastVisibleItemPositions(null)
                for (x in lastVisibleItemPositions) {
                    RLog.i("RECYCLERVIEW: positions: $lastVisibleItemPositions")
                }
                // A staggered grid reports one last position per span, and the largest is used.
                lastVisibleItem = lastVisibleItemPositions.maxOrNull()!!
            } else if (layoutManager is GridLayoutManager) {
                lastVisibleItem = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if (layoutManager is LinearLayoutManager) {
                lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            RLog.i("RECYCLERVIEW: total items : $totalItemCount, last visible item: $lastVisibleItem, isLoading: $isLoading, lastPage: $lastPage")

            // Example: 20 items with last visible position 19 gives 20 <= 20, so true is emitted
            // unless loading or on the last page. A position of -1 means no item is visible.
            reachedEnd.onNext(lastVisibleItem != -1 && totalItemCount != 0 && totalItemCount <= (lastVisibleItem + 1) && !isLoading && !lastPage)
        }
    }
}
