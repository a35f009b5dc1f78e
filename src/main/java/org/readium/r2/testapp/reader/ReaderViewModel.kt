/*
 * Backs the reader screen for one opened publication. Reading progress, bookmarks, highlights,
 * reading goals and progress logs all go through a BookRepository built over four Room DAOs.
 * Highlights and search hits are turned into navigator Decoration flows: highlights are combined
 * with the active highlight id, and search hits with an accumulating locator list. A search opens
 * a SearchIterator that the paging source pulls pages from through the inner listener, which
 * appends each page to that list and updates searchState. Events go to the activity and fragment
 * over two buffered channels, and the init block starts applying the theme, loading book metadata
 * and mirroring TTS state at the same time.
 */
package org.readium.r2.testapp.reader

import android.content.Context
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.tts.PublicationSpeechSynthesizer
import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.search.SearchException
import org.readium.r2.shared.publication.services.search.SearchIterator
import org.readium.r2.shared.publication.services.search.search
import org.readium.r2.shared.util.Try
import org.readium.r2.testapp.bookshelf.BookRepository
import org.readium.r2.testapp.db.BookDatabase
import org.readium.r2.testapp.db.BooksDao
import org.readium.r2.testapp.db.EpubPositionDao
import org.readium.r2.testapp.db.GoalLogEpubDao
import org.readium.r2.testapp.db.ProductStatusLogDao
import org.readium.r2.testapp.develop.SearchState
import org.readium.r2.testapp.domain.model.Highlight
import org.readium.r2.testapp.reader.preferences.UserPreferencesViewModel
import org.readium.r2.testapp.reader.preferences.getTheme
import org.readium.r2.testapp.reader.tts.TtsViewModel
import org.readium.r2.testapp.search.SearchPagingSource
import org.readium.r2.testapp.utils.EventChannel
import timber.log.Timber

class ReaderViewModel(
    val context: Context,
    val readerInitData: ReaderInitData
) : ViewModel() {
    /**
     * Events for the activity channel: search sends Failure and StartNewSearch.
     */
    sealed class Event {
        object OpenOutlineRequested : Event()

        class Failure(val error: UserException) : Event()

        object StartNewSearch : Event()
    }

    /**
     * Sent on fragmentChannel by insertBookmark, depending on whether the repository returned the
     * id -1.
     */
    sealed class FeedbackEvent {
        object BookmarkSuccessfullyAdded : FeedbackEvent()
        object BookmarkFailed : FeedbackEvent()
    }

    val publication: Publication = readerInitData.publication
    /**
     * Only saveProgression sets this. addLogStatus and addPosition read it, so before the first
     * save they see null.
     */
    var currentLocator: Locator? = null
    val bookId: Long = readerInitData.bookId

    /**
     * BUFFERED capacity lets send return without waiting for a collector until the buffer fills.
     */
    val activityChannel: EventChannel<Event> = EventChannel(Channel(Channel.BUFFERED), viewModelScope)
    val fragmentChannel: EventChannel<FeedbackEvent> = EventChannel(Channel(Channel.BUFFERED), viewModelScope)


    /**
     * Built eagerly, although the type is nullable, so every later use goes through safe calls.
     */
    val tts: TtsViewModel? = TtsViewModel(context, readerInitData.publication, viewModelScope)
    /**
     * Returns -1 when no theme has been stored in the private preferences.
     */
    fun getThemeIndex():Int{
        val myPrefs = context.getSharedPreferences("com.elsavik.nuance_co.settings", Context.MODE_PRIVATE)
        return myPrefs.getInt("LAST_USER_SELECTED_THEME", -1)
    }

    // Applies the theme last picked in the app to the EPUB preferences, if app theming is enabled.
    private suspend fun setTheme(){
        // The editor flow is collected for the life of viewModelScope, so every new editor
        // emission re-reads the preferences and re-applies the saved theme.
        settings?.editor?.collect { editor ->
            val myPrefs = context.getSharedPreferences("com.elsavik.nuance_co.settings", Context.MODE_PRIVATE)
            val statu = myPrefs.getBoolean("themeApp", true)
            val themeSaved = myPrefs.getInt("LAST_USER_SELECTED_THEME", -1)

            if(statu) {
                when (editor) {
                    is EpubPreferencesEditor -> {
                        // Each supported theme is mapped through getTheme and compared with the
                        // saved index; a match is set and committed at once.
                        editor.theme.supportedValues.forEach { theme ->
                            if (getTheme(theme.name) == themeSaved) {
                                editor.theme.set(theme)
                                settings?.commit()
                            }
                        }
                    }


                }
            }

        }
    }



    /**
     * Property initializers and init blocks run in textual order, so this must stay above the init
     * block that calls setTheme; the same holds for tts and the DAOs.
     */
    val settings: UserPreferencesViewModel<*, *>? =
        UserPreferencesViewModel(viewModelScope, readerInitData)

    var productId: String? = null
    val booksDao: BooksDao = BookDatabase.getDatabase(context).booksDao()
    private val goalLogEpubDao: GoalLogEpubDao = BookDatabase.getDatabase(context).goalLogEpubDao()
    private val productLogStatusDao: ProductStatusLogDao = BookDatabase.getDatabase(context).productLogStatusDao()
    private val epubPosition: EpubPositionDao = BookDatabase.getDatabase(context).epubPositionDao()


    /**
     * Starts as Stopped and is overwritten by the third coroutine in init with every synthesizer
     * state.
     */
    val isLoading = MutableStateFlow<PublicationSpeechSynthesizer.State>(
        PublicationSpeechSynthesizer.State.Stopped()
    )

    private var bookRepository = BookRepository(booksDao, goalLogEpubDao, productLogStatusDao,epubPosition)

    /**
     * The three child coroutines run independently, with no ordering between them.
     */
    init {
        viewModelScope.launch {
            launch {
                setTheme()
            }
            launch {
                // Three separate DAO lookups. If no book is found, nameBook becomes the string
                // "null" through toString on null, and isSample and productId stay null.
                nameBook = booksDao.get(bookId)?.title.toString()
                isSample = booksDao.get(bookId)?.isSample
                productId = booksDao.get(bookId)?.libraId
            }
            launch {
                tts?.synthesizer?.state?.collect { state ->
                    isLoading.value = state
                }
            }
        }
    }

    /**
     * viewModelScope is already cancelled when onCleared runs, so the suspending TTS cleanup
     * blocks the calling thread until it finishes.
     */
    override fun onCleared() {
        super.onCleared()
        runBlocking {
            tts?.onCleared()
        }
    }

    /**
     * currentLocator is updated before the repository write, so goal and position logging see the
     * new locator even while the save is pending.
     */
    fun saveProgression(locator: Locator) = viewModelScope.launch {
        currentLocator = locator
        bookRepository.saveProgression(locator, bookId)
    }
    /**
     * Unlike saveProgression, this leaves currentLocator unchanged.
     */
    fun saveProgressionSample(locator: Locator) = viewModelScope.launch {
          bookRepository.saveProgressionSample(locator, readerInitData.bookId)
    }
    /**
     * Empty locations used only by the placeholder locator below.
     */
    val locations = Locator.Locations(
        fragments = listOf(),
        progression = null,
        totalProgression = null,
        position = null,
        otherLocations = mapOf()
    )
    var isSample:Boolean? = null
    var nameBook:String? = null
    /**
     * Initial single element of _searchLocators, so searchDecorations emits one decoration until
     * the list is cleared.
     */
    val locator = Locator(
        href = "",
        type = "",
        title = null,
        locations = locations
    )

    /**
     * The liveData builder runs the lookup when first observed and emits a single value.
     */
    fun getLibraId(): LiveData<String> = liveData {
        emit(bookRepository.getLibraIdBook(bookId))
    }

    fun getBookmarks() = bookRepository.bookmarksForBook(bookId)

    /**
     * A null productId is passed on as the string "null".
     */
    fun insertBookmark(locator: Locator, productId: String?) = viewModelScope.launch {
            val id = bookRepository.insertBookmark(bookId, publication, locator, productId.toString())
            if(id != (-1).toLong()){
                fragmentChannel.send(FeedbackEvent.BookmarkSuccessfullyAdded)
            } else {
                fragmentChannel.send(FeedbackEvent.BookmarkFailed)
            }


    }

    fun deleteBookmark(id: Long) = viewModelScope.launch {
        bookRepository.deleteBookmark(id)
    }

    /**
     * emitSource forwards every emission of the repository flow as LiveData.
     */
    fun getBookMarkWithBookId() = liveData {
        emitSource(bookRepository.bookmarkByIdBook(bookId).asLiveData())
    }

    suspend fun highlightById(id: Long) = bookRepository.highlightById(id)

    /**
     * Each highlight yields a base decoration with id "<id>-highlight", plus "<id>-annotation"
     * only when the annotation is non-empty. For example, highlight 7 with a note gives
     * "7-highlight" and "7-annotation", and listOfNotNull drops the missing mark.
     */
    private fun Highlight.toDecorations(
        isActive: Boolean,
    ): List<Decoration> {
        fun createDecoration(
            highlight: Highlight,
            group: String,
            style: Decoration.Style
        ): Decoration {
            return Decoration(
                id = "${highlight.id}-$group",
                locator = highlight.locator,
                style = style,
                extras = mapOf("id" to highlight.id)
            )
        }

        return listOfNotNull(
            createDecoration(
                this,
                "highlight",
                when (style) {
                    Highlight.Style.HIGHLIGHT -> Decoration.Style.Highlight(
                        tint = tint,
                        isActive = isActive
                    )
                    Highlight.Style.UNDERLINE -> Decoration.Style.Underline(
                        tint = tint,
                        isActive = isActive
                    )
                },
            ),
            annotation.takeIf { it.isNotEmpty() }?.let {
                createDecoration(
                    this,
                    "annotation",
                    DecorationStyleAnnotationMark(tint)
                )
            },
        )
    }


    /**
     * Lazy, so the repository query is built only on first access.
     */
    val highlights: Flow<List<Highlight>> by lazy { bookRepository.highlightsForBook(bookId)}
    var activeHighlightId: MutableStateFlow<Long?> =
        MutableStateFlow(null)
    /**
     * Re-emits whenever the highlight list or activeHighlightId changes. Only the highlight whose
     * id equals the active id is drawn with isActive true.
     */
    val highlightDecorations: Flow<List<Decoration>> by lazy{
        highlights
            .combine(activeHighlightId) { highlights, activeId ->
                highlights.flatMap { highlight ->
                    highlight.toDecorations(isActive = highlight.id == activeId)
                }
            }
    }


    /**
     * With the default empty annotation, toDecorations adds no annotation mark.
     */
    fun addHighlight(locator: Locator, style: Highlight.Style, tint: Int, annotation: String = "") = viewModelScope.launch {
        bookRepository.addHighlight(bookId, style, tint, locator, annotation)
    }

    fun updateHighlightAnnotation(id: Long, annotation: String) = viewModelScope.launch {
        bookRepository.updateHighlightAnnotation(id, annotation)
    }

    fun updateHighlightStyle(id: Long, style: Highlight.Style, tint: Int) = viewModelScope.launch {
        bookRepository.updateHighlightStyle(id, style, tint)
    }

    fun deleteHighlight(id: Long) = viewModelScope.launch {
        bookRepository.deleteHighlight(id)
    }


    private var searchIterator: SearchIterator? = null
    var lastSearchQuery: String? = null

    /**
     * After a Failure event the method keeps going: getOrNull stores null, the old iterator is
     * closed, and StartNewSearch is still sent. invalidate makes the pager build a fresh
     * SearchPagingSource that reads the new iterator.
     */
    fun search(query: String) = viewModelScope.launch {
        val result = publication.search(query)

        if (result.isFailure) {
            activityChannel.send(Event.Failure(result.exceptionOrNull()!! as SearchException))
        }
        searchIterator?.close()
        searchIterator = result.getOrNull()
        pagingSourceFactory.invalidate()
        activityChannel.send(Event.StartNewSearch)
    }

    /**
     * Clears the results and state first, then drops the iterator and invalidates, so a reloaded
     * source gets success(null) from the listener.
     */
    fun cancelSearch() = viewModelScope.launch {
        clearSearch()
        setNotSearchState()
        searchIterator?.close()
        searchIterator = null
        pagingSourceFactory.invalidate()
    }




    /**
     * Accumulates the locators of every page of the current search, in load order.
     */
    private var _searchLocators: MutableStateFlow<List<Locator>> = MutableStateFlow(listOf(locator))
    val searchLocators: StateFlow<List<Locator>>
        get() = _searchLocators
    val searchState: MutableStateFlow<SearchState> = MutableStateFlow(SearchState.NOT_SEARCH)

    /**
     * Decoration ids are list indexes, so the third locator gets id "2".
     */
    val searchDecorations: Flow<List<Decoration>> by lazy {
        searchLocators.map { locators ->
            locators.mapIndexed { index, locator ->
                Decoration(
                    id = index.toString(),
                    locator = locator,
                    style = Decoration.Style.Underline(tint = Color.RED)
                )
            }
        }
    }

    fun clearSearch() {
        _searchLocators.value = emptyList()
    }

    fun setNotSearchState() {
        searchState.value = SearchState.NOT_SEARCH
    }

    /**
     * Builds a new source on each invalidate; every source shares the view model's current
     * searchIterator through the inner listener.
     */
    private val pagingSourceFactory = InvalidatingPagingSourceFactory {
        SearchPagingSource(PagingSourceListener())
    }

    /**
     * Inner, so it reads the current searchIterator and writes the view model's search flows.
     */
    inner class PagingSourceListener : SearchPagingSource.Listener {

        override suspend fun next(): Try<LocatorCollection?, SearchException> {
            // With no iterator, returns a successful null collection without touching the search
            // state.
            val iterator = searchIterator ?: return Try.success(null)
            Timber.tag("searchEpub").d("iterator->" + iterator )
            Timber.tag("searchEpub").d("after iterator-> " + _searchLocators.value.size)

            return iterator.next()
                .onSuccess {
                    if (it?.locators != null) {
                        Timber.tag("searchEpub").d("is next locator after if size->" + it!!.locators!!.map { it.href })
                        Timber.tag("searchEpub").d("is next locator after if siz flow-> " + _searchLocators.value.size)
                        // Appends this page to the earlier ones, so a 20-hit page after 20 earlier
                        // hits leaves 40 locators.
                        _searchLocators.value += it.locators!!
                        searchState.value = SearchState.IS_SEARCH
                    } else {
                        Timber.tag("searchEpub").d("is next run  " + _searchLocators.value.size)
                        // An empty page sets EMPTY_SEARCH only when nothing has been collected
                        // yet; otherwise the earlier results and IS_SEARCH are kept.
                        if(_searchLocators.value.isEmpty()){
                            _searchLocators.value = emptyList()
                            searchState.value = SearchState.EMPTY_SEARCH
                        }
                    }

                }
        }


    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so new collectors reuse them instead of
     * reloading.
     */
    val searchResult =
        Pager(PagingConfig(pageSize = 20), pagingSourceFactory = pagingSourceFactory)
            .flow
            .cachedIn(viewModelScope)



    var isSetting: Boolean = false

    fun addGoal(startTime: Long, endTime: Long) {
        viewModelScope.launch {
            // Reads libraId from the DAO at call time; a missing book gives the string "null".
            val libraId = booksDao.get(bookId)?.libraId.toString()
            bookRepository.addGoal(startTime, endTime, libraId)
        }
    }

    fun addLogStatus(unixTimeInMilliseconds: Long) {
        viewModelScope.launch {
            // totalProgression is a fraction from 0 to 1, so 0.42 is logged as 42.0; a null
            // locator logs 0.0.
            val percentage = currentLocator?.locations?.totalProgression ?: 0.0
            bookRepository.addLogStatusProduct(percentage * 100, productId.toString(), unixTimeInMilliseconds)
        }
    }
    fun addPosition(id: String,currentTime: Long) {
        viewModelScope.launch {

            Timber.tag("bookRepoLastPosition").d("addPosition-> viewModel")
            // With no currentLocator yet, the string "null" is stored.
            val jsonString = currentLocator?.toJSON().toString()
            bookRepository.addLastPosition(id, jsonString,currentTime, bookId)
        }
    }
}
