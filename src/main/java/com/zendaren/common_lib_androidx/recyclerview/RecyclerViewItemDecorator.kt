package com.zendaren.common_lib_androidx.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a one-pixel divider in the given colour below every row except the last, across the list's
 * width inside its padding.
 */
class RecyclerViewItemDecorator(context: Context, @ColorRes colorRes: Int) : RecyclerView.ItemDecoration() {

    private val dividerHeight = 1

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (hasDividerBelow(parent.getChildAdapterPosition(view), state)) {
            outRect.set(0, 0, 0, dividerHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerBelow(parent.getChildAdapterPosition(child), state)) {
                continue
            }
            // The divider follows the row while it is being animated.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY
            c.drawRect(left, top, right, top + dividerHeight, paint)
        }
    }

    private fun hasDividerBelow(position: Int, state: RecyclerView.State): Boolean =
        position != RecyclerView.NO_POSITION && position < state.itemCount - 1
}
