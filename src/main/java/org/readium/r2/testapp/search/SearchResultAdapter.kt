/*
 * Binds paged search locators into plain TextViews built in code. Each row shows the text before
 * the match, the match and the text after, and a click passes the row's locator to the listener.
 * Items are compared by Locator equality.
 */
package org.readium.r2.testapp.search

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.readium.r2.shared.publication.Locator

/**
 * Search results: the text around each match, with the match in bold.
 */
class SearchResultAdapter(
    private val listener: Listener,
    private val isDark: Boolean
) : PagingDataAdapter<Locator, SearchResultAdapter.ViewHolder>(LocatorDiff()) {

    interface Listener {
        fun onItemClicked(v: View, locator: Locator)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val density = parent.resources.displayMetrics.density
        val textView = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Padding is given in dp and scaled by the display density: at density 2.0, 16 dp and
            // 12 dp become 32 and 24 pixels.
            setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
            setTextColor(if (isDark) Color.WHITE else Color.BLACK)
        }
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item, which paging can give for a placeholder, leaves this row unbound.
        val locator = getItem(position) ?: return
        val text = locator.text
        holder.textView.text = SpannableStringBuilder().apply {
            append(text.before.orEmpty())
            // start is the length after the before-text, so the bold span covers only the
            // highlight. With before "ab" and highlight "cd", the span runs from 2 to 4, and an
            // empty highlight gives an empty span.
            val start = length
            append(text.highlight.orEmpty())
            setSpan(StyleSpan(Typeface.BOLD), start, length, 0)
            append(text.after.orEmpty())
        }
        // The listener is set on each bind, so it captures the locator of the item bound now.
        holder.textView.setOnClickListener { listener.onItemClicked(it, locator) }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private class LocatorDiff : DiffUtil.ItemCallback<Locator>() {
        /**
         * Both checks use full equality, so an item whose content changes counts as a new item
         * rather than an update.
         */
        override fun areItemsTheSame(oldItem: Locator, newItem: Locator): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Locator, newItem: Locator): Boolean = oldItem == newItem
    }
}
