/*
 * Base for the format-specific reader screens: it wires a navigator to the shared activity-scoped
 * ReaderViewModel and to the reader's options menu. Each location the navigator reports is saved
 * as reading progress and drives the bookmark icon, which compares the current position with the
 * stored bookmarks. Menu items and the library id are captured when the menu is built, so bookmark
 * actions depend on that having happened. ViewModel feedback events show toasts and, after a
 * bookmark is added, refresh the icon.
 */
package org.readium.r2.testapp.reader

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.Navigator
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.testapp.R
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.reader.preferences.UserPreferencesBottomSheetDialogFragment

/**
 * Base reader fragment class which contains the logic of [ReaderViewModel], which is shared
 * between the different reader formats.
 */
abstract class BaseReaderFragment : Fragment() {

    /**
     * Supplied by each subclass; every locator read, bookmark, TTS start and settings visibility
     * check goes through it.
     */
    protected abstract val navigator: Navigator
    /**
     * The menu and item fields below stay null until onCreateOptionsMenu runs, so callers use safe
     * calls on them.
     */
    var readerMenu: Menu? = null
    var toc: MenuItem? = null
    var bookMark: MenuItem? = null
    var search: MenuItem? = null
    var setting: MenuItem? = null
    var tts: MenuItem? = null
    /**
     * Filled asynchronously from the ViewModel; a bookmark inserted before the LiveData emits is
     * stored with null.
     */
    private var bookLibraId: String? = null
    /**
     * The bookmark LiveData currently observed, kept so the next icon refresh can detach it first.
     */
    private var bookMarksSource: LiveData<*>? = null
    val model: ReaderViewModel by activityViewModels()

    protected val publication: Publication get() = model.publication

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must be set so the fragment contributes menu_reader to the activity's options menu.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)

        // Events are delivered only while this fragment is the receiving lifecycle owner; each one
        // ends with a short toast.
        model.fragmentChannel.receive(this) { event ->
            val resources = when (event) {
                is ReaderViewModel.FeedbackEvent.BookmarkFailed -> R.string.bookmark_exists
                is ReaderViewModel.FeedbackEvent.BookmarkSuccessfullyAdded -> {
                    // Refresh the bookmark icon once the new bookmark has been stored.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        // Waits 100 ms before reading the current locator; the icon update then
                        // switches to Main because it changes menu items and registers a LiveData
                        // observer.
                        delay(100)
                        withContext(Dispatchers.Main) {
                            setBookMarkIcon(
                                navigator.currentLocator.value
                            )
                        }
                    }
                    R.string.bookmark_added
                }

            }
            Toast.makeText(requireContext(), getString(resources), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hidden fragment drops its menu items; invalidating forces the activity to rebuild the
        // menu.
        setMenuVisibility(!hidden)

        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_reader, menu)

        // Settings appear only when the navigator supports preferences.
        menu.findItem(R.id.settings).isVisible = navigator is Configurable<*, *>

        menu.findItem(R.id.drm).isVisible = false

        readerMenu = menu
        bookMark = readerMenu?.findItem(R.id.bookmark)
        search = readerMenu?.findItem(R.id.search)
        setting = readerMenu?.findItem(R.id.settings)
        toc = readerMenu?.findItem(R.id.toc)
        tts = readerMenu?.findItem(R.id.tts)
        // Uses viewLifecycleOwner, so this depends on the view already existing when the menu is
        // created.
        getBookLibraId()

    }

    private fun getBookLibraId() {
        model.getLibraId().observe(viewLifecycleOwner) { id -> bookLibraId = id }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeCurrentLocator()
    }

    private fun observeCurrentLocator() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, picking up the navigator's
            // latest locator again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                navigator.currentLocator.collect { locator ->
                    setSampleLocator(locator)
                    setBookMarkIcon(locator)
                }
            }
        }
    }

    /**
     * A book missing from the DAO is treated as a non-sample book and goes through
     * saveProgression.
     */
    suspend fun setSampleLocator(locator: Locator) {
        val book = model.booksDao.get(model.bookId)
        if (book != null && book.isSample)
            model.saveProgressionSample(locator)
        else
            model.saveProgression(locator)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.toc -> {
                model.activityChannel.send(ReaderViewModel.Event.OpenOutlineRequested)
            }
            R.id.bookmark -> {
                model.insertBookmark(navigator.currentLocator.value, bookLibraId)
            }
            R.id.settings -> {
                // Defaults are -1 for the theme and true for themeApp when nothing has been stored
                // yet.
                val last_user_selected_theme = requireActivity().getSharedPreferences(
                    "com.elsavik.nuance_co.settings", 0
                ).getInt("LAST_USER_SELECTED_THEME", -1)
                val themeApp = requireActivity().getSharedPreferences(
                    "com.elsavik.nuance_co.settings", 0
                ).getBoolean("themeApp", true)
                UserPreferencesBottomSheetDialogFragment(
                    last_user_selected_theme,
                    themeApp
                ).show(
                    parentFragmentManager,
                    "Settings"
                )
            }
            R.id.tts -> {
                // Marks the click before starting; checkNotNull throws IllegalStateException if
                // the ViewModel has no TTS.
                model.tts?.clickTts?.value = true
                checkNotNull(model.tts).start(navigator)
            }
            else -> return super.onOptionsItemSelected(item)
        }

        // Reached only for the four handled items; any other id falls through to the superclass.
        return true
    }

    /**
     * Open so subclasses can wrap or replace navigation.
     */
    open fun go(locator: Locator, animated: Boolean) {
        navigator.go(locator, animated)
    }

   fun setBookMarkIcon(locator: Locator){
        val position = locator.locations.position
        // Detaching the previous source keeps one observer active even though this runs for every
        // locator emission.
        bookMarksSource?.removeObservers(viewLifecycleOwner)
        val source = model.getBookMarkWithBookId()
        bookMarksSource = source
        source.observe(viewLifecycleOwner){bookMarks ->
            if (bookMarks !== null){
                val last_user_selected_theme =
                    requireActivity().getSharedPreferences(
                        "com.elsavik.nuance_co.settings",
                        0
                    )
                        .getInt("LAST_USER_SELECTED_THEME", -1)
                // Matching is by position only, e.g. current position 12 and a bookmark saved at
                // position 12 give the filled icon; no match gives the border icon.
                val bookMark =
                    bookMarks.find { selectBook -> selectBook.locator.locations.position == position }
                if (bookMark != null) {
                    when {
                        // The dark theme selects white drawables; any other value, including the
                        // -1 default, selects black.
                        last_user_selected_theme == ReaderTheme.DARK.value -> {
                            this.bookMark?.icon = requireActivity().getDrawable(
                                R.drawable.ic_bookmark_white
                            )
                        }
                        else -> {
                            this.bookMark?.icon = requireActivity().getDrawable(
                                R.drawable.ic_bookmark_black
                            )
                        }
                    }
                } else {
                    when {
                        last_user_selected_theme == ReaderTheme.DARK.value -> {
                            this.bookMark?.icon = requireContext().getDrawable(
                                R.drawable.ic_bookmark_border_white
                            )
                        }
                        else -> {
                            this.bookMark?.icon = requireContext().getDrawable(
                                R.drawable.ic_bookmark_border_black
                            )
                        }
                    }
                }
            }
        }
    }

    protected fun showError(error: String) {
        // Returns silently when the fragment is not attached to a context.
        val context = context ?: return
        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
    }

}
