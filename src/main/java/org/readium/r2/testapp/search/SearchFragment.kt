/*
 * Shows paged search results for the reader in a list, switching between the list, a "no result"
 * label and a loading indicator as the shared ReaderViewModel's searchState changes. onViewCreated
 * starts the state observer, listens for StartNewSearch to scroll back to the top, and starts a
 * theme observer. Each time settings.isSetting emits, that observer reads the saved theme,
 * recolours the views and calls setAdapter. setAdapter feeds viewModel.searchResult into a fresh
 * SearchResultAdapter and, once per view, adds section headers built from searchLocators plus row
 * dividers. A tapped result goes back to the host as a fragment result keyed by this class's name.
 */
package org.readium.r2.testapp.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.R
import org.readium.r2.testapp.databinding.FragmentSearchEpubBinding
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.develop.SearchState
import org.readium.r2.testapp.reader.ReaderViewModel
import org.readium.r2.testapp.utils.SectionDecoration
import timber.log.Timber

class SearchFragment : Fragment(R.layout.fragment_search_epub) {

    /**
     * activityViewModels returns the activity-scoped instance, so search state, results and events
     * are shared with the activity and its other fragments.
     */
    private val viewModel: ReaderViewModel by activityViewModels()
    /**
     * Set to true once decorations sit on the current view's RecyclerView, so repeated setAdapter
     * calls do not stack them.
     */
    private var adapterIsSet = false
    /**
     * Holds the collector started by the latest setAdapter call, so the next call can cancel it
     * before starting its own.
     */
    private var searchResultJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSearch()
        // The receiver is tied to viewLifecycleOwner, and only StartNewSearch acts. Scrolling to
        // position 0 makes a new result set start at its first item, not at the old scroll offset.
        viewModel.activityChannel.receive(viewLifecycleOwner) { event ->
            when (event) {
                ReaderViewModel.Event.StartNewSearch -> {
                    binding.searchRecyclerView.scrollToPosition(0)
                }
                else -> {
                }
            }
        }
        setThemeBackground()
        // A recreated view has a new RecyclerView without decorations, so the flag is cleared for
        // it.
        adapterIsSet = false
    }

    private var _binding: FragmentSearchEpubBinding? = null

    /**
     * Throws outside the span from onCreateView to onDestroyView. The coroutines that use it run
     * in viewLifecycleOwner's scope, which ends with the view.
     */
    private val binding get() = _binding!!
    private fun observeSearch() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts on start, so no views are
            // touched while stopped, and the current state is applied again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchState.collect {
                    // Each known state shows at most one of the three views. LOADING shows only
                    // the progress bar, and NOT_SEARCH hides all three.
                    when (it) {
                        SearchState.IS_SEARCH -> {
                            binding.searchRecyclerView.visibility = View.VISIBLE
                            binding.noResultLabel.visibility = View.GONE
                            binding.pgSearchReadiumSearchLoading.visibility = View.GONE
                        }
                        SearchState.EMPTY_SEARCH -> {
                            binding.noResultLabel.visibility = View.VISIBLE
                            binding.searchRecyclerView.visibility = View.GONE
                            binding.pgSearchReadiumSearchLoading.visibility = View.GONE
                        }
                        SearchState.NOT_SEARCH -> {
                            binding.searchRecyclerView.visibility = View.GONE
                            binding.noResultLabel.visibility = View.GONE
                            binding.pgSearchReadiumSearchLoading.visibility = View.GONE
                        }
                        SearchState.LOADING -> {
                            binding.searchRecyclerView.visibility = View.GONE
                            binding.noResultLabel.visibility = View.GONE
                            binding.pgSearchReadiumSearchLoading.visibility = View.VISIBLE
                        }
                        else -> {
                            // donothing
                        }
                    }
                }
            }
        }
    }

    private fun setThemeBackground() {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps theme collection running while the view exists, even when stopped. If
            // settings is null, the safe call skips collection entirely.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.settings?.isSetting?.collect {
                    // Preferences are read again on every emission, so a theme saved just before
                    // the emission is picked up.
                    val sharedPref = requireContext().getSharedPreferences(
                        "com.elsavik.nuance_co.settings",
                        Context.MODE_PRIVATE
                    )
                    val lastUserSelectedTheme =
                        sharedPref.getInt("LAST_USER_SELECTED_THEME", -1)
                    // Dark uses black backgrounds with a white label and a dark adapter. Sepia
                    // uses sepia backgrounds with a white label. Any other value uses white
                    // backgrounds with a black label.
                    when (lastUserSelectedTheme) {
                        ReaderTheme.DARK.value -> {
                            // Every theme emission rebuilds the adapter, so its isDark matches the
                            // colours set here.
                            setAdapter(true)
                            binding.searchOverlay.setBackgroundColor(
                                resources.getColor(
                                    R.color.black,
                                    null
                                )
                            )
                            binding.searchRecyclerView.setBackgroundColor(
                                resources.getColor(
                                    R.color.black,
                                    null
                                )
                            )
                            binding.noResultLabel.setTextColor(
                                resources.getColor(
                                    R.color.white,
                                    null
                                )
                            )
                        }
                        ReaderTheme.SEPIA.value -> {
                            setAdapter(false)
                            binding.searchOverlay.setBackgroundColor(
                                resources.getColor(
                                    R.color.colorSepia,
                                    null
                                )
                            )
                            binding.searchRecyclerView.setBackgroundColor(
                                resources.getColor(
                                    R.color.colorSepia,
                                    null
                                )
                            )
                            binding.noResultLabel.setTextColor(
                                resources.getColor(
                                    R.color.white,
                                    null
                                )
                            )
                        }
                        else -> {
                            setAdapter(false)
                            binding.searchOverlay.setBackgroundColor(
                                resources.getColor(
                                    R.color.white,
                                    null
                                )
                            )
                            binding.searchRecyclerView.setBackgroundColor(
                                resources.getColor(
                                    R.color.white,
                                    null
                                )
                            )
                            binding.noResultLabel.setTextColor(
                                resources.getColor(
                                    R.color.black,
                                    null
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call builds a new adapter and replaces the previous collector of searchResult with
     * one tied to the view's lifetime. Only the decorations are guarded against repeats.
     */
    fun setAdapter(isDark: Boolean) {
        Timber.tag("recyclerViewSet").d("setAdapter")
        // The clicked Locator is put in a Bundle under this class's name, and the same name is the
        // request key. A host must register a result listener with that key to receive it.
        val listener = object : SearchResultAdapter.Listener {
            override fun onItemClicked(v: View, locator: Locator) {
                val result = Bundle().apply {
                    putParcelable(SearchFragment::class.java.name, locator)
                }
                setFragmentResult(SearchFragment::class.java.name, result)
            }
        }

        val searchAdapter = SearchResultAdapter(listener, isDark)

        // Cancelling first leaves a single collector, so an old adapter no longer receives data.
        searchResultJob?.cancel()
        searchResultJob = viewModel.searchResult
            .onEach { data: PagingData<Locator> ->
                Timber.tag("searchEpub").d("searchResult->${data.map { it.text }}")
                // Each PagingData generation goes to the current adapter, which diffs it and loads
                // pages as the list scrolls.
                searchAdapter.submitData(data)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        val recyclerView = binding.searchRecyclerView
        Timber.tag("recyclerViewSet").d("setRecyclerView")
        recyclerView.adapter = searchAdapter
        // A new LinearLayoutManager is attached on every call along with the new adapter.
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Item decorations are added only once per view
        if (adapterIsSet) return
        adapterIsSet = true
        recyclerView.addItemDecoration(
            SectionDecoration(
                recyclerView.context,
                object : SectionDecoration.Listener {
                    // Position 0 always starts a section. Any other position starts one only if it
                    // is inside searchLocators and its title differs from the previous item's. For
                    // titles [A, A, B], positions 0 and 2 start sections. Headers come from
                    // searchLocators, not from the adapter's paged items, so both lists must be in
                    // the same order.
                    override fun isStartOfSection(itemPos: Int): Boolean {
                        val searchResult = viewModel.searchLocators.value
                        return itemPos == 0 || (
                            0 <= itemPos && itemPos < searchResult.size &&
                                searchResult.getOrNull(itemPos)?.title != searchResult.getOrNull(
                                itemPos - 1
                            )?.title
                            )
                    }

                    // Returns an empty string when there is no locator at the position or its
                    // title is null.
                    override fun sectionTitle(itemPos: Int): String {
                        val searchResult = viewModel.searchLocators.value
                        return searchResult.getOrNull(itemPos)?.title.orEmpty()
                    }
                }
            )
        )

        // Dividers are added in the same one-time block as the section headers, so each view gets
        // one of each.
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
        )
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = FragmentSearchEpubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops references to the destroyed view hierarchy while the fragment
        // instance lives on.
        _binding = null
    }
}
