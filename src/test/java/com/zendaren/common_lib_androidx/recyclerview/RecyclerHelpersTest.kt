/*
 * Exercises the recycler helpers inside a Robolectric activity. Codes subclasses the footer-loader
 * adapter with 100 px text rows and a progress-bar loader row. list() attaches an adapter to a
 * RecyclerView shown as the activity's content and drains the main looper so layout runs, and the
 * tests then read children, decoration insets, clicks and scroll emissions. The first test covers
 * the loader row, padding decoration, clicks, hiding the loader, an empty list, an unknown view
 * type and ItemAdapter's prompt entry. The second test drives reachedEnd of the infinite-scroll
 * listener, including its isLoading and lastPage guards.
 */
package com.zendaren.common_lib_androidx.recyclerview

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendaren.common_lib_androidx.R
import com.zendaren.common_lib_androidx.databinding.AdaptableItem
import com.zendaren.common_lib_androidx.databinding.ItemAdapter
import com.zendaren.common_lib_androidx.extensions.fromDpToPx
import com.zendaren.qapp.host.QAppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(QAppTestRunner::class)
class RecyclerHelpersTest {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** A caller's adapter: code rows, then the library's loader row. */
    class Codes(codes: List<String>, private val type: Int = 1) : RecyclerViewFooterLoaderAdapter<Holder, String>(ArrayList(codes)) {
        /**
         * Every row reports the view type given to the constructor, so an unknown value makes
         * getItemViewType throw IllegalViewTypeException, as checked with Codes(listOf("A-01"),
         * 756802).
         */
        override fun getViewType(position: Int) = type
        /**
         * Rows get a fixed 100 px height through sized(), so how many rows fit and how far a
         * scroll goes are predictable.
         */
        override fun getItemViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).sized())
        override fun getLoaderViewHolder(parent: ViewGroup) = Holder(ProgressBar(parent.context).sized())
        override fun bindDataToHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A holder that is not a TextView, such as the loader's ProgressBar, is left unbound;
            // only code rows get text and a click listener.
            val row = holder.itemView as? TextView ?: return
            row.text = items[position]
            // listener is set by setOnItemClickListener, and a click reports the bound position,
            // so tapping the second child records 1.
            row.setOnClickListener { listener?.onItemClick(it, position) }
        }

        private fun View.sized() = apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    /**
     * A fully set-up activity gives the views a context and a window to lay out in.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).also {
        it.layoutManager = LinearLayoutManager(activity)
        it.adapter = adapter
        activity.setContentView(it)
        // Idling the main looper runs the pending layout, so rows exist as children before the
        // assertions read childCount.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun footerLoaderAddsItsLoadingRowAndPaddingSpacesTheRows() {
        val adapter = Codes(listOf("A-01", "A-02", "A-03"))
        val clicked = mutableListOf<Int>()
        adapter.setOnItemClickListener(object : RecyclerViewOnItemClickListener {
            override fun onItemClick(view: View, position: Int) { clicked += position }
            override fun onItemButtonClick(view: View, position: Int) {}
        })
        val list = list(adapter)
        list.addItemDecoration(RecyclerViewPaddingItemDecoration(16, 16, 8, 8))
        // The new decoration asks for another layout, and idling again applies its insets before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle()

        // Three code rows plus the loader row make four children, with the loader last.
        assertEquals(4, list.childCount)
        assertTrue(list.getChildAt(3) is ProgressBar)
        val manager = list.layoutManager!!
        // Expected insets in dp, converted with fromDpToPx: the first row's top and the last row's
        // bottom are 16 and every inner edge is 8, so two neighbouring rows end up 8 + 8 = 16 dp
        // apart.
        assertEquals(listOf(16, 16 / 2, 16 / 2, 16 / 2).map { it.fromDpToPx(activity) }, (0..3).map { manager.getTopDecorationHeight(list.getChildAt(it)) })
        assertEquals(listOf(8, 8, 8, 16).map { it.fromDpToPx(activity) }, (0..3).map { manager.getBottomDecorationHeight(list.getChildAt(it)) })
        list.getChildAt(1).performClick()
        assertEquals(listOf(1), clicked)

        // With the loader hidden and the adapter notified, only the three TextViews remain; the
        // cast below would fail if the ProgressBar were still a child.
        adapter.showLoader(false)
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("A-01", "A-02", "A-03"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // An empty list has no rows and no loader row.
        assertEquals(0, Codes(emptyList()).itemCount)
        assertThrows(IllegalViewTypeException::class.java) { Codes(listOf("A-01"), 756802).getItemViewType(0) }

        class Zone(val code: String) : AdaptableItem {
            override fun getStringValue(context: Context) = "Zone $code"
        }
        // ItemAdapter puts the prompt first and shows each item by getStringValue, so two zones
        // give three entries.
        val zones = ItemAdapter(activity, R.layout.list_item, listOf(Zone("A"), Zone("B")), "Choose")
        assertEquals(listOf("Choose", "Zone A", "Zone B"), (0 until zones.count).map { zones.getItem(it) })
    }

    @Test
    fun infiniteScrollAsksForTheNextPageAtTheEnd() {
        // Thirty 100 px rows with the loader hidden make the list much taller than the screen.
        val list = list(Codes((1..30).map { "A-%02d".format(it) }).apply { showLoader(false) })
        val scroll = RecyclerViewInfiniteScrollListener(LinearLayout.VERTICAL)
        val asks = mutableListOf<Boolean>()
        scroll.reachedEnd.subscribe { asks += it }
        list.addOnScrollListener(scroll)

        // After 300 px, many rows remain below, so the last emission is false.
        list.scrollBy(0, 300)
        assertEquals(false, asks.last())
        // The oversized scroll stops at the bottom, where the listener emits true.
        list.scrollBy(0, 100_000)
        assertEquals(true, asks.last())

        asks.clear()
        // While isLoading and then lastPage are set, scrolling at the bottom must still emit, but
        // only false; the check also fails if nothing was emitted at all.
        scroll.isLoading = true
        list.scrollBy(0, -200)
        list.scrollBy(0, 100)
        scroll.isLoading = false
        scroll.lastPage = true
        list.scrollBy(0, 100)
        assertTrue(asks.toString(), asks.isNotEmpty() && asks.none { it })
    }
}
