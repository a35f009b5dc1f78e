/*
 * Shows a list of (Int, Link) pairs as tappable rows, each row displaying the link's outline title
 * and passing that Link to onLinkSelected when tapped. ListAdapter uses NavigationDiff to work out
 * which rows changed when a new list is submitted. Each ViewHolder styles itself once, when it is
 * created, from a theme int saved in shared preferences. Because bind only updates the title and
 * the click listener, a theme change reaches only holders created after it.
 */
package org.readium.r2.testapp.outline

import android.content.Context.MODE_PRIVATE
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import org.readium.r2.shared.publication.Link
import org.readium.r2.testapp.R
import org.readium.r2.testapp.databinding.ItemRecycleNavigationBinding
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.utils.extensions.getOutlineTitle

class NavigationAdapter(
    private val onLinkSelected: (Link) -> Unit,
) : ListAdapter<Pair<Int, Link>, NavigationAdapter.ViewHolder>(NavigationDiff()) {

    init {
        // Stable ids come from getItemId, so they only match an item for as long as it keeps its
        // position.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemRecycleNavigationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The id is the row index, e.g. the fourth row has id 3.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class ViewHolder(
        val binding: ItemRecycleNavigationBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Runs once per holder; a recycled holder keeps the colors chosen when it was created.
            setTheme()
        }

        private fun setTheme() {
            val sharedPref = itemView.context!!.getSharedPreferences("com.elsavik.nuance_co.settings", MODE_PRIVATE)
            // A missing key yields -1, which takes the light branch unless it equals
            // ReaderTheme.DARK.value.
            val savedTheme = sharedPref!!.getInt("LAST_USER_SELECTED_THEME", -1)

            var icon = itemView.resources.getDrawable(R.drawable.ic_round_keyboard_arrow_left_24,null)
            // Tinting goes through the wrapped drawable returned here, so the tint is applied to
            // the wrapper.
            icon = DrawableCompat.wrap(icon)
            // Only DARK gets white text and icon; SEPIA and every other value fall to the black
            // styling.
            if (savedTheme == ReaderTheme.DARK.value) {
                binding.navigationTextView.setTextColor(itemView.resources.getColor(R.color.white, null))
                binding.navigationTextView.setBackground( itemView.resources.getDrawable(R.drawable.bg_light_dark_readus_8, null))
                DrawableCompat.setTint(icon!!, itemView.resources.getColor(R.color.white, null))
                binding.navigationTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            } else {
                binding.navigationTextView.setTextColor(itemView.resources.getColor(R.color.black, null))
                DrawableCompat.setTint(icon!!, itemView.resources.getColor(R.color.black, null))
                binding.navigationTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
                binding.navigationTextView.setBackground(itemView.resources.getDrawable(R.drawable.bg_graylight_raduis_8, null))
            }

        }


        fun bind(item: Pair<Int, Link>) {
            with(binding) {
                navigationTextView.text = item.second.getOutlineTitle()
                // The listener is replaced on every bind, so it always reports the link of the
                // row's current item.
                root.setOnClickListener { onLinkSelected(item.second) }
            }
        }
    }

    class NavigationDiff : DiffUtil.ItemCallback<Pair<Int, Link>>() {
        /**
         * Two rows are the same item when both the Int and the link href match, e.g. (1, "a.html")
         * and (1, "a.html") with different titles.
         */
        override fun areItemsTheSame(oldItem: Pair<Int, Link>, newItem: Pair<Int, Link>): Boolean =
            oldItem.first == newItem.first && oldItem.second.href == newItem.second.href

        override fun areContentsTheSame(oldItem: Pair<Int, Link>, newItem: Pair<Int, Link>): Boolean =
            oldItem == newItem
    }
}
