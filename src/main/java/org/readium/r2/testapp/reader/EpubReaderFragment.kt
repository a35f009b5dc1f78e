/*
 * Hosts the EPUB navigator as a child fragment and connects it to the shared ReaderViewModel.
 * onCreate installs a fragment factory built from the model's reader data before the superclass
 * runs. onCreateView adds or recovers the navigator, and onViewCreated starts collectors that push
 * highlight, search and speech decorations into it while the view is started. A submitted query
 * opens SearchFragment over the navigator until a result or a collapse closes it. Both a text
 * selection and a tap on a highlight open the same popup, which changes the tint, edits the note,
 * copies, shares or deletes; it shares the popupWindow and mode fields with the action mode
 * callback.
 */
package org.readium.r2.testapp.reader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.R
import org.readium.r2.testapp.databinding.ViewActionModeBinding
import org.readium.r2.testapp.domain.model.Highlight
import org.readium.r2.testapp.search.SearchFragment

/**
 * Reader of EPUB publications: hosts the EPUB navigator and wires it to the reader's model
 * (progression, decorations, search, preferences, text selection).
 */
class EpubReaderFragment : VisualReaderFragment(), EpubNavigatorFragment.Listener {

    /**
     * Assigned in onCreateView, whether the navigator was just added or was restored by the child
     * fragment manager.
     */
    override lateinit var navigator: EpubNavigatorFragment
    lateinit var menuSearchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assumes the model was opened for an EPUB; any other init data makes this cast throw.
        val readerData = model.readerInitData as EpubReaderInitData
        // The factory must be in place before super.onCreate, because that call restores child
        // fragments, including a saved navigator, through the factory.
        childFragmentManager.fragmentFactory = readerData.navigatorFactory.createFragmentFactory(
            initialLocator = readerData.initialLocation,
            initialPreferences = readerData.preferencesManager.preferences.value,
            listener = this,
            configuration = EpubNavigatorFragment.Configuration().apply {
                // Regex of asset paths the navigator may serve, so the declared font families can
                // load their files under fonts/.
                servedAssets += "fonts/.*"
                addFontFamilyDeclaration(FontFamily.DANA, DanaFaNumFontFamily)
                addFontFamilyDeclaration(FontFamily.IRAN_SANS, IranSansFontFamily)
                addFontFamilyDeclaration(FontFamily.NAZANIN, NazaninTarFontFamily)
                // Replaces the default selection menu with the highlight popup.
                selectionActionModeCallback = SelectionActionModeCallback()
            }
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The navigator is added only on first creation; after a restore the child fragment
        // manager already holds it. commitNow lets the lookup below find it at once.
        if (savedInstanceState == null) {
            childFragmentManager.commitNow {
                add(R.id.fragment_reader_container, EpubNavigatorFragment::class.java, Bundle(), NAVIGATOR_FRAGMENT_TAG)
            }
        }
        navigator = childFragmentManager.findFragmentByTag(NAVIGATOR_FRAGMENT_TAG) as EpubNavigatorFragment
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.settings?.let {
            // Cast to the EPUB settings and preferences types, which the compiler cannot check,
            // then bound to the navigator for the view's lifetime.
            @Suppress("UNCHECKED_CAST")
            (it as org.readium.r2.testapp.reader.preferences.UserPreferencesViewModel<org.readium.r2.navigator.epub.EpubSettings, org.readium.r2.navigator.epub.EpubPreferences>)
                .bind(navigator, viewLifecycleOwner)
        }
        navigator.addDecorationListener("highlights", object : DecorableNavigator.Listener {
            override fun onDecorationActivated(event: DecorableNavigator.OnActivatedEvent): Boolean {
                // A decoration without a Long id extra is left unhandled by returning false.
                // Otherwise the id becomes the active highlight and its popup opens.
                val id = event.decoration.extras["id"] as? Long ?: return false
                model.activeHighlightId.value = id
                showHighlightPopup(id)
                return true
            }
        })
        // The search page reports its chosen Locator under its own class name. The search page
        // closes whether or not the bundle held a locator.
        childFragmentManager.setFragmentResultListener(SearchFragment::class.java.name, viewLifecycleOwner) { _, result ->
            @Suppress("DEPRECATION")
            result.getParcelable<Locator>(SearchFragment::class.java.name)?.let { goToLocator(it) }
            closeSearchFragment()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED and are relaunched on
            // each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectPageChanges() }
                launch { observeScrollMode() }
                launch { model.highlightDecorations.collect { navigator.applyDecorations(it, "highlights") } }
                launch { model.searchDecorations.collect { navigator.applyDecorations(it, "search") } }
                launch {
                    // Shows the utterance being spoken as a yellow decoration, or clears the tts
                    // group when nothing is playing. When speech moves into another resource, the
                    // navigator follows it. Nothing runs when tts is null.
                    model.tts?.state?.collect { state ->
                        val utterance = state.playingUtterance
                        navigator.applyDecorations(
                            listOfNotNull(utterance?.let { Decoration("tts", it, Decoration.Style.Highlight(Color.YELLOW)) }),
                            "tts"
                        )
                        if (utterance != null && utterance.href != navigator.currentLocator.value.href) navigator.go(utterance)
                    }
                }
                launch { model.settings?.isSetting?.collect(ThemeBackgroundCollector(this@EpubReaderFragment)) }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        val searchItem = menu.findItem(R.id.search)
        menuSearchView = searchItem.actionView as SearchView
        menuSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // The query is kept on the model, and old results are cleared before the new
                // search starts.
                model.lastSearchQuery = query
                model.clearSearch()
                model.search(query)
                showSearchFragment()
                menuSearchView.clearFocus()
                return true
            }

            // Returning false leaves typing to the SearchView default; a search starts only on
            // submit.
            override fun onQueryTextChange(newText: String): Boolean = false
        })
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true
            // Collapsing the search field stops any running search and removes the results page.
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                model.cancelSearch()
                closeSearchFragment()
                return true
            }
        })
    }

    private fun showSearchFragment() {
        // Prevents a second SearchFragment when another query is submitted while one is open.
        if (childFragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG) != null) return
        childFragmentManager.commit {
            add(R.id.fragment_reader_container, SearchFragment::class.java, Bundle(), SEARCH_FRAGMENT_TAG)
            // The navigator is hidden, not removed, so closeSearchFragment can show it again with
            // its state intact.
            hide(navigator)
        }
    }

    private fun closeSearchFragment() {
        val search = childFragmentManager.findFragmentByTag(SEARCH_FRAGMENT_TAG) ?: return
        childFragmentManager.commit {
            remove(search)
            show(navigator)
        }
    }

    override fun onTap(point: PointF): Boolean {
        // The cast selects the nullable overload below instead of calling this method again.
        onTap(null as PointF?)
        return true
    }

    /** Shows or hides the toolbar and the progress bar. */
    fun onTap(point: PointF?) {
        // The toolbar and the navigation bar toggle together, based on the toolbar's current
        // state.
        val visible = binding.toolbar.visibility == View.VISIBLE
        binding.toolbar.visibility = if (visible) View.GONE else View.VISIBLE
        binding.linearNavigation.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /** The text selection opens the colour and tool popup for a new highlight. */
    private inner class SelectionActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(actionMode: ActionMode, menu: Menu): Boolean {
            // Kept so the popup buttons can finish the action mode. A null active highlight marks
            // the popup as working on a new selection.
            mode = actionMode
            model.activeHighlightId.value = null
            showHighlightPopup(null)
            return true
        }

        /**
         * No menu items are shown or handled; the popup takes their place.
         */
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false
        override fun onDestroyActionMode(actionMode: ActionMode) {
            // Ending the selection also closes its popup and clears the shared fields.
            popupWindow?.dismiss()
            popupWindow = null
            mode = null
        }
    }

    /** Colours, note, copy, share and delete for the selection, or for the highlight [highlightId]. */
    private fun showHighlightPopup(highlightId: Long?) {
        // Only one popup is shown at a time, so a previous one is closed first.
        popupWindow?.dismiss()
        val popup = ViewActionModeBinding.inflate(layoutInflater)
        val tints = mapOf(
            popup.red to Color.rgb(247, 124, 124), popup.green to Color.rgb(173, 247, 123),
            popup.blue to Color.rgb(124, 198, 247), popup.yellow to Color.rgb(249, 239, 125),
            popup.purple to Color.rgb(182, 153, 255)
        )
        // Each colour button runs the tint action with highlightId, which is null when the popup
        // was opened for a selection.
        tints.forEach { (button, tint) ->
            button.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    SelectHighlightTintAction(highlightId, this@EpubReaderFragment, Highlight.Style.HIGHLIGHT, tint).run()
                }
            }
        }
        popup.copy.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                // currentSelection suspends, hence the coroutine. Without a selection nothing is
                // copied, but the popup still closes.
                navigator.currentSelection()?.locator?.text?.highlight?.let { text ->
                    (requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text", text))
                }
                navigator.clearSelection()
                popupWindow?.dismiss()
                mode?.finish()
            }
        }
        popup.share.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                navigator.currentSelection()?.locator?.text?.highlight?.let { text ->
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
                }
                popupWindow?.dismiss()
                mode?.finish()
            }
        }
        popup.annotation.setOnClickListener {
            val input = android.widget.EditText(requireContext())
            // The selection and any existing highlight are read before the dialog appears. The
            // dialog does not block, so the popup and the action mode close right after show()
            // while the dialog stays open.
            viewLifecycleOwner.lifecycleScope.launch {
                val selection = navigator.currentSelection()
                val existing = highlightId?.let { model.highlightById(it) }
                input.setText(existing?.annotation.orEmpty())
                androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setView(input)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        val note = input.text.toString()
                        // An existing highlight gets its note replaced. Otherwise a new yellow
                        // highlight with the note is made from the captured selection. With
                        // neither, nothing is saved.
                        if (existing != null) model.updateHighlightAnnotation(existing.id, note)
                        else if (selection != null) model.addHighlight(selection.locator, Highlight.Style.HIGHLIGHT, Color.rgb(249, 239, 125), note)
                        navigator.clearSelection()
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
                popupWindow?.dismiss()
                mode?.finish()
            }
        }
        popup.del.setOnClickListener {
            // Deletes only for an existing highlight; for a plain selection the button just closes
            // the popup.
            highlightId?.let { model.deleteHighlight(it) }
            popupWindow?.dismiss()
            mode?.finish()
        }
        popupWindow = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Placed at the top centre, shifted down by the toolbar's height.
            showAtLocation(binding.root, android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL, 0, binding.toolbar.height)
        }
    }

    companion object {
        /**
         * Tags used to find the navigator and search fragments in the child fragment manager.
         */
        private const val NAVIGATOR_FRAGMENT_TAG = "navigator"
        private const val SEARCH_FRAGMENT_TAG = "search"
    }
}
