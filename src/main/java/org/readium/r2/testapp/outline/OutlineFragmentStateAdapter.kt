/*
 * Builds the pages of the outline: the adapter creates one page fragment for each entry of
 * outlines, in list order. Every page extends OutlinePageFragment, which inflates a shared list
 * layout, toggles the empty message and reports a chosen Locator as a fragment result under
 * OutlineContract.REQUEST_KEY. Pages take their data from the activity-scoped ReaderViewModel, not
 * from arguments. The contents page flattens the table of contents once. The bookmark and
 * highlight pages rebuild their list adapter on each emission from the model and skip rows flagged
 * as deleted.
 */
package org.readium.r2.testapp.outline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.testapp.databinding.FragmentListviewBinding
import org.readium.r2.testapp.databinding.ItemRecycleBookmarkBinding
import org.readium.r2.testapp.reader.ReaderViewModel

/**
 * Pages of the outline: table of contents, bookmarks and highlights.
 */
class OutlineFragmentStateAdapter(
    fragment: Fragment,
    val publication: Publication,
    private val outlines: List<Outline>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = outlines.size

    /**
     * Pages are created without arguments; each one reads what it needs from the shared model.
     */
    override fun createFragment(position: Int): Fragment = when (outlines[position]) {
        Outline.Contents -> ContentsFragment()
        Outline.Bookmarks -> BookmarksFragment()
        Outline.Highlights -> HighlightsFragment()
    }
}

/** A page listing rows; a picked row sends its locator to the outline. */
abstract class OutlinePageFragment : Fragment() {

    /**
     * Scoped to the activity, so every page and the reader share the same instance.
     */
    protected val model: ReaderViewModel by activityViewModels()
    /**
     * Set in onCreateView; reading it before that throws.
     */
    protected lateinit var binding: FragmentListviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListviewBinding.inflate(inflater, container, false)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    protected fun showEmpty(empty: Boolean) {
        binding.tvEmptyListError.visibility = if (empty) View.VISIBLE else View.GONE
    }

    protected fun select(locator: Locator) {
        // Goes through the parent fragment manager to whichever listener is registered for
        // REQUEST_KEY.
        setFragmentResult(OutlineContract.REQUEST_KEY, OutlineContract.createResult(locator))
    }
}

class ContentsFragment : OutlinePageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val publication = model.publication
        val rows = mutableListOf<Pair<Int, Link>>()
        // Depth-first: each link is added before its children, and level counts nesting, e.g. a
        // chapter at 0 followed by its sections at 1.
        fun flatten(links: List<Link>, level: Int) {
            links.forEach { rows += level to it; flatten(it.children, level + 1) }
        }
        // When the table of contents is empty, the reading order is listed instead.
        flatten(publication.tableOfContents.ifEmpty { publication.readingOrder }, 0)
        val adapter = NavigationAdapter { link ->
            val href = link.href.substringBefore("#")
            val type = publication.linkWithHref(href)?.type ?: link.type ?: ""
            select(link.toLocator().copy(type = type))
        }
        binding.listView.adapter = adapter
        adapter.submitList(rows)
        showEmpty(rows.isEmpty())
    }
}

class BookmarksFragment : OutlinePageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the whole adapter instead of updating it, so the click handlers
        // are rebound to the new list.
        model.getBookmarks().observe(viewLifecycleOwner) { bookmarks ->
            val rows = bookmarks.filter { !it.isDeleted }
            showEmpty(rows.isEmpty())
            binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount(): Int = rows.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                    object : RecyclerView.ViewHolder(ItemRecycleBookmarkBinding.inflate(layoutInflater, parent, false).root) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val bookmark = rows[position]
                    val item = ItemRecycleBookmarkBinding.bind(holder.itemView)
                    item.bookmarkChapter.text = bookmark.resourceTitle
                    // Shows the locator's position number, or nothing when the bookmark has none.
                    item.bookmarkTimestamp.text = bookmark.locator.locations.position?.toString().orEmpty()
                    // A bookmark with a null id is not deleted; the click is ignored.
                    item.overflow.setOnClickListener { bookmark.id?.let { model.deleteBookmark(it) } }
                    item.root.setOnClickListener { select(bookmark.locator) }
                }
            }
        }
    }
}

class HighlightsFragment : OutlinePageFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            model.highlights.collect { highlights ->
                val rows = highlights.filter { !it.isDeleted }
                showEmpty(rows.isEmpty())
                binding.listView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun getItemCount(): Int = rows.size
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                        // Padding is set in dp, 16 horizontal and 12 vertical, converted with the
                        // screen density, e.g. 32 by 24 pixels at density 2.
                        val density = parent.resources.displayMetrics.density
                        return object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            setPadding((16 * density).toInt(), (12 * density).toInt(), (16 * density).toInt(), (12 * density).toInt())
                        }) {}
                    }

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        val highlight = rows[position]
                        (holder.itemView as TextView).apply {
                            // Title, highlighted text and note, each on its own line; null parts
                            // and an empty note are left out.
                            text = listOfNotNull(highlight.title, highlight.text.highlight, highlight.annotation.takeIf { it.isNotEmpty() })
                                .joinToString("\n")
                            // Keeps the RGB bits and masks alpha with 0x40, so an opaque tint
                            // 0xFFF77C7C becomes 0x40F77C7C, about a quarter opaque.
                            setBackgroundColor(highlight.tint and 0x40FFFFFF)
                            setOnClickListener { select(highlight.locator) }
                        }
                    }
                }
            }
        }
    }
}
