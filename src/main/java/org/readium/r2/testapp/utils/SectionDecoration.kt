/*
 * Reserves space above each list item that the listener marks as a section start, and paints that
 * section's title in the gap. getItemOffsets makes the room during layout and onDrawOver draws
 * into it for the children on screen. Both ask the same listener by adapter position.
 */
package org.readium.r2.testapp.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a header above each item that starts a section of a list.
 */
class SectionDecoration(
    context: Context,
    private val listener: Listener
) : RecyclerView.ItemDecoration() {

    interface Listener {
        fun isStartOfSection(itemPos: Int): Boolean
        fun sectionTitle(itemPos: Int): String
    }

    private val density = context.resources.displayMetrics.density
    private val headerHeight = (36 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * density
        color = Color.GRAY
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        if (pos != RecyclerView.NO_POSITION && listener.isStartOfSection(pos)) {
            // An item with NO_POSITION, such as one being removed, gets no header.
            outRect.top = headerHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos != RecyclerView.NO_POSITION && listener.isStartOfSection(pos)) {
                // The baseline sits a third of the header above the child's top. At density 2 the
                // header is 72 pixels, so the text is drawn 24 pixels above the child and 32
                // pixels from the left edge.
                c.drawText(listener.sectionTitle(pos), 16 * density, child.top - headerHeight / 3f, paint)
            }
        }
    }
}
