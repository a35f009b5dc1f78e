/*
 * Shows the library products of one type (ebook or audio book, chosen by the "product type"
 * argument) in a paged list, and lets the user open, download or remove them. onViewCreated builds
 * the list, registers a broadcast receiver for library and DownloadManager actions, and starts
 * observers for pending and in-progress downloads, chapters, user info and saved books. A tap goes
 * from the adapter to itemOnClick, which checks access and pending downloads. It then sends audio
 * items to navigation, after a notification-permission check when isAndroid13 holds, and ebooks to
 * a chapter lookup. DownloadBook reports back through download, downloaded and errorDownload,
 * which update the adapter and view model; a finished ebook ends in isDownloaded, which opens a
 * PDF screen or passes the EPUB to BookshelfViewModel, whose saved-book result getSavedBook
 * handles. The fields product, openBook, downloadList and typeTable carry state between these
 * steps.
 */
package com.elsavik.ui.library.childFragment

import android.Manifest.permission.POST_NOTIFICATIONS
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.elsavik.R
import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.data.model.user.User
import com.elsavik.databinding.ChildFragmentLibraryBinding
import com.elsavik.ui.dialog.RemoveFromLibraryBottomSheetFragment
import com.elsavik.ui.library.LibraryFragmentDirections
import com.elsavik.ui.library.LibrarySeeMoreBottomSheetFragment
import com.elsavik.ui.library.LibraryViewModel
import com.elsavik.ui.library.adapter.LibraryPagingAdapter
import com.elsavik.utils.base.BaseApplication
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.enums.state.click.ClickType
import com.elsavik.utils.enums.subscription.FragmentSubscribe
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getUriExtension
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.isAndroid13
import com.elsavik.utils.paging.LoadStateAdapterPaging
import com.elsavik.utils.paging.PagingComponent
import com.elsavik.utils.showErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.readium.r2.testapp.bookshelf.BookshelfViewModel
import org.readium.r2.testapp.reader.ReaderActivityContract
import timber.log.Timber
import java.util.Locale
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadsItems
import com.elsavik.utils.ui.ContentView
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope

/**
 * Hilt-injected fragment that is also the listener for three callbacks: broadcasts arrive in
 * onReceiver, download progress and completion in download and downloaded, and download failures
 * in errorDownload.
 */
@AndroidEntryPoint
class LibraryChildFragment :
    Hilt_LibraryChildFragment(), ContextBroadcastReceiver.ReceiveBroadcast,
    DownloadBook.DownloadState, DownloadBook.DownloadError {

    /**
     * The binding getter throws while this is null, so view access is valid only from onCreateView
     * on. onCreateView inflates only when this is null, so the same views are reused when the view
     * is recreated.
     */
    private var _binding: ChildFragmentLibraryBinding? = null
    /**
     * Last product tapped in the list or received with the "action open library" broadcast.
     * downloaded uses it first when its id matches the finished download's productId.
     */
    private var product: Product? = null
    private lateinit var readerLauncher: ActivityResultLauncher<ReaderActivityContract.Arguments>
    /**
     * Guards against opening a book or audio screen twice. libraryClick and isDownloaded set it
     * before navigating and return early while it is true; onResume clears it again.
     */
    private var openBook = false
    private var userInfo: User? = null
    internal var showLoading = false
    /**
     * Pending download row of the product being removed, looked up in downloadList by product id
     * just before removal; null when the product has no pending download.
     */
    internal var removeBook: DownloadBody? = null
    /**
     * Created on first use, with this fragment as both the state and the error listener. The
     * adapter's checkFileExist callback can be what creates it.
     */
    internal val downloadBook: DownloadBook by lazy { DownloadBook(this, this) }
    internal var haveErrorLayout = false
    internal var haveError = false
    private var haveItemInDownload = false

    /**
     * onClickProduct stores the product before itemOnClick so a later downloaded callback can
     * match it. cancelDownload reuses removeChapters, so cancelling a download also deletes the
     * product's chapters and their files.
     */
    internal val libraryAdapterPaging =
        LibraryPagingAdapter(
            PagingComponent,
            onClickProduct = { product, isDownloadIcon ->
                this.product = product
                itemOnClick(product, isDownloadIcon)
            },
            onMoreClick = { product -> onMoreClickListener(product) },
            checkFileExist = { chapter -> downloadBook.checkFileExist(requireContext(), chapter) },
            cancelDownload = { product -> removeChapters(product) }
        )
    /**
     * Product type read from the "product type" argument in onAttach and onResume.
     * observeTypeLibraryArgument does nothing for values other than the ebook and audio book type
     * names, while swipeRefresh treats every non-ebook value as audio.
     */
    internal var typeTable: String? = null
    /**
     * Forwards every matching broadcast to onReceiver; it receives only the actions in
     * libraryFilter.
     */
    private val contextBroadcastReceiver = ContextBroadcastReceiver(this)
    /**
     * Filled by setIntentFilterBroadcastReceiver, which must run before setOfBroadcast registers
     * the receiver with it.
     */
    private val libraryFilter = IntentFilter()
    internal val binding get() = _binding!!
    internal var isFirstLoading = true
    internal var isFirstNotLoading = true
    /**
     * Replaced as a whole on each emission of pending ebook downloads. itemOnClick uses it to
     * block a product that is still downloading, and the remove actions use it to find removeBook.
     */
    internal var downloadList = arrayListOf<DownloadBody>()
    internal val viewModel: LibraryViewModel by createViewModelLazy(
        LibraryViewModel::class, ActivityViewModelStoreProducer(this),
        ActivityViewModelExtrasProducer(null, this), ActivityViewModelFactoryProducer(this)
    )
    internal val bookshelfViewModel: BookshelfViewModel by createViewModelLazy(
        BookshelfViewModel::class, ActivityViewModelStoreFallbackProducer(this),
        ActivityViewModelExtrasFallbackProducer(null, this), ActivityViewModelFactoryFallbackProducer(this)
    )
    /**
     * Reading the argument here sets typeTable before the view and its loaders are created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getArgument()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only the first time; later calls return the binding kept from earlier.
        if (_binding == null) {
            _binding = ChildFragmentLibraryBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached here, before getLibraryProducts starts sending it pages.
        setRecyclerView()
        // The filter must have its actions before setOfBroadcast registers the receiver.
        setIntentFilterBroadcastReceiver()
        setOfBroadcast()
        getAllDownloadingChapters()
        getAllPendingDownload()
        getLibraryProducts()
        observeLoadingProduct()
        Timber.tag("library_products").d("onViewCreated")
        // readerLauncher is lateinit, so this must run before handleEvent can launch the reader.
        setReadierLauncher()
        getAllChapter()
        swipeRefresh()
        getUserInfo()
        getSavedBook()
    }

    /**
     * Observes with the activity as owner. Each non-null emission replaces downloadList with a
     * copy of the list; null emissions leave it unchanged.
     */
    private fun getAllPendingDownload() {
        activity?.let { activity ->
            viewModel.getAllPendingDownloadEbook()
                .observe(activity) { pendingEbooks ->
                    pendingEbooks?.let {
                        Timber.tag("downloadSize")
                            .d("getAllPendingDownload->" + pendingEbooks.size)
                        downloadList = ArrayList(pendingEbooks)
                        Timber.tag("downloadSize").d("downloadList->" + downloadList.size)
                    }
                }
        }
    }

    /**
     * Download ids are read from downloadBook once, when this is called. Each emission of
     * downloading ebooks gets its own mutable copy of those ids, so changes made in
     * onDownloadItems do not carry over to the next emission. The observer stops with the view.
     */
    private fun getAllDownloadingChapters() {
        activity?.let { activity ->
            val ids = downloadBook.getAllDownloadsId(activity)
            Timber.tag("downloadProcess").d("ids download manager->${ids.map { it.toLong() }}")
            viewModel.getAllDownloadingEbook()
                .observe(viewLifecycleOwner) { downloadingEbooks ->
                    downloadingEbooks?.let { onDownloadItems(it, activity, ids.toMutableList(), this) }
                }
        }
    }

    /**
     * Clears openBook so that, after coming back from a reader or audio screen, the user can open
     * a book again.
     */
    override fun onResume() {
        super.onResume()
        openBook = false
        getArgument()
    }

    /**
     * With no arguments typeTable is left as it is; a missing key sets it to null.
     */
    private fun getArgument() {
        arguments?.let {
            val table = it.getString("product type")
            typeTable = table
        }
    }

    /**
     * The three custom actions and the two DownloadManager actions are the only ones the receiver
     * hears; onReceiver has branches for "action open library" and ACTION_DOWNLOAD_COMPLETE.
     */
    private fun setIntentFilterBroadcastReceiver() {
        libraryFilter.addAction("action download Ebook")
        libraryFilter.addAction("action open library")
        libraryFilter.addAction("library refresh")
        libraryFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        libraryFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
    }

    /**
     * Registered as not exported, paired with the unregisterReceiver call in onDestroyView. If
     * there is no context, nothing is registered.
     */
    private fun setOfBroadcast() {
        context?.let {
            ContextCompat.registerReceiver(
                it,
                contextBroadcastReceiver,
                libraryFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    /**
     * Starts an unfiltered load (empty search text) for the current type and passes refresh on.
     * Example: typeTable equal to the audio book type name calls getLibraryProductAudio with ""
     * and refresh.
     */
    private fun observeTypeLibraryArgument(refresh: Boolean = false) {
        Timber.tag("productLibrary").d("observeTypeLibraryArgument->$typeTable")
        if (typeTable == ProductTypeName.EBOOK_TYPE.typeName) {
            Timber.tag("searchLibrary").d("observeTypeLibraryArgument All")
            viewModel.getLibraryProductEbook(ProductTypeName.EBOOK_TYPE.typeName, "", refresh)
        } else if (typeTable == ProductTypeName.AUDIO_BOOK_TYPE.typeName) {
            Timber.tag("searchLibrary").d("observeTypeLibraryArgument Audio")
            viewModel.getLibraryProductAudio(ProductTypeName.AUDIO_BOOK_TYPE.typeName, "", refresh)
        }
    }

    /**
     * Collection runs in the activity's lifecycleScope, not the view's, and is handed to
     * collectProductsWhileCreated.
     */
    private fun getLibraryProducts() {
        isFirstLoading = true
        activity?.let { activity ->
            activity.lifecycleScope.launch {
                collectProductsWhileCreated(activity)
            }
        }
    }

    private fun setRecyclerView() {
        // The footer's retry button calls the adapter's retry, which repeats the failed page load.
        val productAdapter = LoadStateAdapterPaging { libraryAdapterPaging.retry() }
        binding.rvProductsLibrary.apply {
            adapter = libraryAdapterPaging.withLoadStateFooter(productAdapter)
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Also runs in the activity scope; observeLoadingProductLifecycle does the work.
     */
    private fun observeLoadingProduct() {
        activity?.let { activity ->
            activity.lifecycleScope.launch {
                observeLoadingProductLifecycle(activity)
            }
        }
    }

    internal fun showEmptyMassage(isShow: Boolean) {
    }

    internal fun showEmptySearchMassage(isShow: Boolean) {
        binding.tvChildLibraryFragmentEmptyList.isVisible = isShow
        // The text is set even when the message is hidden, so the view always holds the no-result
        // string.
        binding.tvChildLibraryFragmentEmptyList.text = resources.getString(R.string.searchNotResult)
    }

    /**
     * Maps a choice from the "more" sheet. Both remove choices ask for confirmation first and
     * record removeBook. REMOVE_FROM_LIBRARY then removes the product from the library, while
     * REMOVE_DATA deletes only its chapters. Other click types are ignored.
     */
    private fun manageLibrarySeeMoreAcction(product: Product, selectionType: ClickType) {
        when (selectionType) {
            ClickType.REMOVE_FROM_LIBRARY -> {
                RemoveFromLibraryBottomSheetFragment(
                    product.name ?: "",
                    resources.getString(R.string.alert_remove_item_library)
                ) {
                    removeBook = downloadList.firstOrNull { it.productId == product.id }
                    removeFromLibrary(product)
                }.show(parentFragmentManager, "RemoveFromLibrary")
            }

            ClickType.PRODUCT_LAND -> {
                goToLand(product)
            }

            ClickType.REMOVE_DATA -> {
                RemoveFromLibraryBottomSheetFragment(
                    product.name ?: "",
                    resources.getString(R.string.alert_remove_item_data_library)
                ) {
                    removeBook = downloadList.firstOrNull { it.productId == product.id }
                    removeChapters(product)
                }.show(parentFragmentManager, "RemoveFromLibrary")
            }

            else -> {}
        }
    }

    /**
     * Navigates through safeNavigate with only the product id as the argument.
     */
    private fun goToLand(product: Product) {
        findNavController().safeNavigate(
            LibraryFragmentDirections.actionLibraryFragmentToProductLandNav(
                product.id
            )
        )
    }

    /**
     * Order of checks: hasAccess false shows the payment dialog (null counts as access); a product
     * still in downloadList shows a toast and stops; otherwise only products with existInLibrary
     * true go on. Example: an audio product with access, in the library, not pending, tapped on
     * the body (isDownloadIcon false) goes to checkPermissionNotification, while a tap on its
     * download icon opens the audio outline sheet.
     */
    private fun itemOnClick(product: Product, isDownloadIcon: Boolean) {
        if (product.hasAccess == false) {
            showErrorForPaymentProduct(product)
        } else {
            val findProduct = downloadList.find { it.productId == product.id }
            if (findProduct != null) {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.book_is_downloading),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            if (product.existInLibrary == true) {
                if (product.isAudio() && isDownloadIcon) {
                    findNavController().safeNavigate(
                        LibraryFragmentDirections.actionLibraryFragmentToAudioOutlineBottomSheetFragment(
                            product.id
                        )
                    )
                } else {
                    if (product.isAudio()) {
                        checkPermissionNotification(product)
                    } else libraryClick(product)
                }
            }
        }
    }

    /**
     * With permission granted, or when isAndroid13 is false, the product opens at once. Otherwise
     * a rationale dialog or a direct permission request is shown. requestPermissionLauncher's
     * result handles only a denial, so after granting, the product is not opened by this call.
     */
    private fun checkPermissionNotification(product: Product){
        if (isAndroid13()) {
            if (ContextCompat.checkSelfPermission(requireContext(), POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                libraryClick(product)
            } else {
                if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_notification_description))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            requestPermissionLauncher.launch(POST_NOTIFICATIONS)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                } else {
                    requestPermissionLauncher.launch(POST_NOTIFICATIONS)
                }
            }
        } else {
            libraryClick(product)
        }
    }
    /**
     * Audio opens only while the fragment is added, and openBook blocks a second navigation until
     * onResume. Ebooks set the view model's ebook range and then look up their chapters.
     */
    private fun libraryClick(product: Product) {
        if (product.isAudio()) {
                if (isAdded){
                    if (openBook) return
                    openBook = true
                    findNavController().safeNavigate(
                        LibraryFragmentDirections.actionLibraryFragmentToAudioLandNav(
                            product.id
                        )
                    )
                }

        } else {
            haveItemInDownload = true
            Timber.tag("openLibraryBook").d("libraryClick${product.name}")
            viewModel.setEbookRange()
            getChapterProduct(product)
        }
    }

    /**
     * Observed with the activity as owner. Success passes the result to collectChapterProduct on
     * the IO dispatcher in the activity scope, Error hides the progress and shows a toast with the
     * converted message, and Loading shows the progress.
     */
    private fun getChapterProduct(product: Product) {
        Timber.tag("libraryDownload").d("getChapterProduct id->${product.id}")
        Timber.tag("libraryDownload").d("getChapterProduct name->${product.name}")
        activity?.let { activity ->
            viewModel.getEpubChapterById(product.id)
                .observe(activity) { result ->
                    when (result) {
                        is Resource.Success -> {
                            Timber.tag("openLibraryBook").d("getChapterProduct before${product.name}")
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                collectChapterProduct(activity, result, product, this@LibraryChildFragment)
                            }
                        }

                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            Toast.makeText(
                                requireActivity(),
                                convertMessageError(result.message),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }

                        is Resource.Loading -> {
                            showProgressBarConstraintLayout(true, false)
                        }
                    }
                }
        }

    }

    /**
     * Removes the product on the server side through the view model. On success the returned
     * chapters go to removeFile to delete local files; null results are skipped.
     */
    private fun removeFromLibrary(product: Product) {
        viewModel.removeFromLibrary(product).observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        activity?.let {
                            it.showErrorDialog(convertMessageError(result.message))
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true, false)

                    }

                    is Resource.Success -> {
                        Timber.tag("libraryDownloadProcess").d("removeFromLibrary->${product.id}")
                        removeFile(product, result.data)
                    }
                }
            }

        }
    }

    /**
     * Same flow as removeFromLibrary, but through removeFromChapters, so the product stays in the
     * library and only its chapter data is removed.
     */
    private fun removeChapters(product: Product) {
        viewModel.removeFromChapters(product).observe(viewLifecycleOwner) { result ->
            if (result != null) {
                when (result) {
                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        activity?.let {
                            it.showErrorDialog(convertMessageError(result.message))
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true, false)
                    }

                    is Resource.Success -> {
                        removeFile(product, result.data)

                    }
                }

            }
        }
    }

    /**
     * File deletion runs on the IO dispatcher in the activity scope through removeFileLifecycle.
     */
    private fun removeFile(product: Product, chapters: List<Chapter>?) {
        activity?.let {activity->
            activity.lifecycleScope.launch(Dispatchers.IO){
                removeFileLifecycle(activity, chapters, product)
            }
        }
    }

    /**
     * Handles the answer to bookByLibraId (see isDownloaded). A known book (id set, isFirstOpen
     * false) is opened by id. Otherwise the file at importingBookSpecs.fileUri is imported, with
     * the product id as a string; import exceptions are only logged.
     */
    private fun getSavedBook() {
        activity?.let { activity ->
            Timber.tag("openLibraryBook").d("getSavedBook")
            bookshelfViewModel.savedBookLiveDataBook.observe(activity) { book ->
                Timber.tag("openLibraryBook").d("getSavedBook observe")
                if (book != null) {
                    if (book.id != null && book.isFirstOpen == false) {
                        Timber.tag("openLibraryBook").d("getSavedBook in the if")
                        bookshelfViewModel.openBook(
                            book.id ?: 0L, requireContext(),
                            BaseApplication.readerRepository
                        )
                    } else {
                        Timber.tag("openLibraryBook").d("getSavedBook in the else")
                        try {
                            viewModel.importingBookSpecs?.let {
                                val fileUri = it.fileUri
                                if (fileUri != null) {
                                    bookshelfViewModel.importPublicationFromUri(
                                        fileUri,
                                        viewModel.importingBookSpecs?.productId.toString(),
                                        false,
                                        requireContext().contentResolver,
                                        BaseApplication.readium.lcpService,
                                        BaseApplication.readium.streamer,
                                        BaseApplication.bookRepository,
                                        requireContext(),
                                        BaseApplication.readerRepository,
                                        BaseApplication.R2DIRECTORY
                                    )
                                    Timber.tag("openLibraryBook").d("getSavedBook in the else")
                                }
                            }
                        } catch (ex: java.lang.Exception) {
                            Timber.tag("exceptionOpenBook").d(ex.message)
                        }
                    }
                    // Clearing the specs and the LiveData value stops the same book from being
                    // handled again. Setting the value to null fires this observer once more with
                    // null, which the null check skips.
                    viewModel.importingBookSpecs = null
                    bookshelfViewModel.savedBookLiveDataBook.value = null
                    // Subscribes to the bookshelf channel each time a non-null book arrives;
                    // events go to handleSavedBookEvent.
                    bookshelfViewModel.channel.receive(activity) { event -> handleSavedBookEvent(event) }
                }
            }
        }
    }

    /**
     * When the reader returns arguments, the book is closed in BookshelfViewModel by its id;
     * exceptions are logged and not rethrown.
     */
    private fun setReadierLauncher() {
        readerLauncher =
            registerForActivityResult(ReaderActivityContract()) { arguments ->
                if (arguments != null) {
                    try {
                        bookshelfViewModel.closeBook(
                            arguments.bookId,
                            BaseApplication.readerRepository
                        )
                    } catch (ex: java.lang.Exception) {
                        Timber.e(ex)
                    }
                }
            }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed. A denial with no rationale to show opens a dialog whose OK button goes to this
     * app's details page in system settings.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            activity?.let {activity->
                if (!isGranted && !shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                    AlertDialog.Builder(activity)
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_notification_description))
                        .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                            val settingsIntent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", activity.packageName, null)
                            settingsIntent.data = uri
                            startActivity(settingsIntent)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }

    /**
     * The sheet passes the product and the chosen ClickType back to manageLibrarySeeMoreAcction.
     */
    private fun onMoreClickListener(product: Product) {
        LibrarySeeMoreBottomSheetFragment(product) { product, selectionType ->
            manageLibrarySeeMoreAcction(product, selectionType)
        }.show(parentFragmentManager, "more")
    }

    /**
     * "action open library": if the list is still empty, the current type is reloaded with
     * refresh, then the "Product" extra is opened as a body tap (isDownloadIcon false). A missing
     * extra sets product to null and nothing opens.
     */
    override fun onReceiver(intent: Intent) {
        if (intent.action == "action open library") {
            if (libraryAdapterPaging.itemCount == 0) {
                observeTypeLibraryArgument(true)
            }
            product = intent.extras?.let {
                @Suppress("DEPRECATION")
                it.getParcelable("Product")
            }
            product?.let {
                itemOnClick(it, false)
            }

        }
        // For completed downloads only the DownloadManager status is read and logged; -1 marks a
        // missing id and is skipped.
        if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            Timber.tag("downloadProcess").d("ACTION_DOWNLOAD_COMPLETE")
            if (intent.hasExtra(DownloadManager.EXTRA_DOWNLOAD_ID)) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                Timber.tag("downloadProcess").d("ACTION_DOWNLOAD_COMPLETE id->$id")
                if (id != -1L) {
                    context?.let {
                        downloadBook.getStatus(it, id)?.let { state ->
                            Timber.tag("downloadProcess").d("ACTION_DOWNLOAD_COMPLETE state->$state")

                        }
                    }
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in setOfBroadcast.
        context?.unregisterReceiver(contextBroadcastReceiver)
    }

    /**
     * This switches to the main dispatcher, so observeDownload runs on the main thread whichever
     * thread the callback arrives on.
     */
    override fun download(downloadBody: DownloadBody) {
        activity?.let {activity->
            activity.lifecycleScope.launch(Dispatchers.Main){
                observeDownload(activity, downloadBody)
            }
        }
    }

    /**
     * Saves the download's product id and progress through the view model.
     */
    internal fun updateDownloadBook(downloadBody: DownloadBody) {
        Timber.tag("removeBookLibrary").d("updateDownloadBook productId->${downloadBody.productId}")
        Timber.tag("removeBookLibrary").d("updateDownloadBook progress->${downloadBody.progress}")
        viewModel.addOrUpdateDownloadBook(downloadBody)

    }

    /**
     * Suspends until the view model has marked the product's download finished.
     */
    internal suspend fun finishDownloadBook(productId: String) {
        viewModel.finishDownloadBook(productId)
    }

    /**
     * Keeps userInfo current from the view model, with the activity as owner.
     */
    private fun getUserInfo() {
        activity?.let { activity ->
            viewModel.getUserInfo().observe(activity) {
                userInfo = it
            }
        }

    }

    /**
     * LaunchReader opens the reader with the book id and shows no message; any other event shows a
     * fixed message in a Snackbar. Both paths hide the progress, and any exception is only logged.
     */
    internal fun handleEvent(event: BookshelfViewModel.Event) {
        try {
            val message = when (event) {
                is BookshelfViewModel.Event.LaunchReader -> {
                    readerLauncher.launch(ReaderActivityContract.Arguments(event.arguments.bookId)); null }
                else -> "در باز کردن کتاب با مشکل روبرو شده ایم لطفا دوباره امتحان کنید!!!"
            }

            message?.let { Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show() }
            showProgressBarConstraintLayout(false)
        } catch (ex: Exception) {
            Timber.tag("exceptionHandleEvent").d(ex.message)
        }

    }

    /**
     * Each non-null emission gives the adapter a new copy of the chapter list, which it keeps in
     * listChapter.
     */
    private fun getAllChapter() {
        activity?.let { activity ->
            viewModel.getAllChapter().observe(activity) {
                if (it != null) {
                    libraryAdapterPaging.listChapter = it.toCollection(ArrayList())
                    Timber.tag("listChapterLibrary").d("getAllChapter ->${it.size}")
                }
            }

        }
    }

    /**
     * Clears the list by sending empty paging data, then reloads the current type with
     * refreshLocalData true. The spinner is stopped at once, not when the reload ends.
     */
    private fun swipeRefresh() {
        binding.swpRefreshLibrary.setOnRefreshListener {
            hideKeyboard(binding.root)
            Timber.tag("searchLibrary").d("swipeRefresh")
            libraryAdapterPaging.submitData(lifecycle, PagingData.empty())
            if (typeTable == ProductTypeName.EBOOK_TYPE.typeName) {
                viewModel.getLibraryProductEbook(
                    ProductTypeName.EBOOK_TYPE.typeName,
                    refreshLocalData = true
                )
            } else {
                viewModel.getLibraryProductAudio(
                    ProductTypeName.AUDIO_BOOK_TYPE.typeName,
                    refreshLocalData = true
                )
            }
            binding.swpRefreshLibrary.isRefreshing = false
        }
    }

    override fun downloaded(path: String, downloadBody: DownloadBody) {
        // Only the ebook tab reacts to a finished download. It uses the download's product: the
        // last one tapped or received by broadcast, else its row in the list, or does nothing.
        if (typeTable == ProductTypeName.EBOOK_TYPE.typeName) {
            (product?.takeIf { it.id == downloadBody.productId }
                ?: libraryAdapterPaging.snapshot().items.firstOrNull { it.id == downloadBody.productId })?.let { product ->
                activity?.let {activity->
                    activity.lifecycleScope.launch(Dispatchers.Main){
                        observeDownloaded(activity, product, path, downloadBody)
                    }
                }

            }
        }
    }

    /**
     * Reverts the adapter row for the product and deletes the stored download by chapter id.
     */
    override fun errorDownload(downloadBody: DownloadBody) {
        libraryAdapterPaging.cancelDownload(downloadBody.productId)
        viewModel.removeDownloadBook(downloadBody.chapterId)

    }

    /**
     * The openBook check runs before any work, so a second completion is dropped until onResume. A
     * path whose getUriExtension, lowercased with Locale.ROOT so the result does not depend on the
     * device locale, equals ".pdf" opens the PDF screen. Example: a path ending in ".PDF" matches.
     * An empty path always goes the EPUB route.
     */
    internal fun isDownloaded(product: Product, path: String, chapterId: String) {
        val file = Uri.parse(path)
        if (openBook) return
        openBook = true
        Timber.tag("libraryDownload").d("isDownloaded id->${product.id}")
        Timber.tag("libraryDownload").d("isDownloaded name->${product.name}")

        if (path.isNotEmpty() && path.getUriExtension()?.lowercase(Locale.ROOT) == ".pdf") {
            findNavController().safeNavigate(
                LibraryFragmentDirections.actionLibraryFragmentToPdfFragment(
                    chapterId,
                    file,
                    product
                )
            )
            return
        }
        Timber.tag("openEpub").d("in display order1")
        Timber.tag("openLibraryBook").d("isDownloaded ${product.name}")
        // EPUB path: the specs are stored first, then the book is looked up by its product id;
        // getSavedBook reads the specs when the lookup answers, which may be before
        // bookByLibraId returns. It opens an existing book, or imports the file at fileUri when
        // the book has no id or is opening for the first time.
        viewModel.importingBookSpecs =
            ImportingBookSpecs(
                product.id,
                false,
                file
            )
        bookshelfViewModel.bookByLibraId(product.id,false)
    }

    /**
     * The dialogs differ only in their message: online or offline, and audio or ebook. Both
     * confirm buttons record this fragment and the product id as the payment origin, then navigate
     * to payment.
     */
    private fun showErrorForPaymentProduct(product: Product) {
        val networkStatus = checkForInternet(requireContext())
        if (networkStatus) {
            showErrorDialog(
                resources.getString(R.string.opps),
                resources.getString(if (product.isAudio()) R.string.error_subscription_audio else R.string.error_subscription_ebook),
                resources.getString(R.string.buy_subscription),
                R.layout.dialog_error_canelable,
            ) {
                viewModel.saveFragmentPayment(
                    FragmentSubscribe.LIBRARY.nameFragment,
                    product.id
                )
                findNavController().safeNavigate(
                    LibraryFragmentDirections.actionLibraryFragmentToPaymentFragment()
                )
            }
        } else {
            showErrorDialog(
                resources.getString(R.string.opps),
                resources.getString(if (product.isAudio()) R.string.error_subscription_notInternet_audio else R.string.error_subscription_notInternet_ebook),
                resources.getString(R.string.buy_subscription),
                R.layout.dialog_error_canelable,
            ) {
                viewModel.saveFragmentPayment(
                    FragmentSubscribe.LIBRARY.nameFragment,
                    product.id
                )
                findNavController().safeNavigate(
                    LibraryFragmentDirections.actionLibraryFragmentToPaymentFragment()
                )
            }
        }

    }


    suspend fun observeDownload(activity: FragmentActivity, downloadBody: DownloadBody) {
        // The block runs once and then returns. The caller's activity scope cancels it on destroy.
        coroutineScope {
            Timber.tag("removeBookLibrary").d("download productId->${downloadBody.productId}")
            Timber.tag("removeBookLibrary").d("download progress->${downloadBody.progress}")
            // Runs on the main dispatcher set by download; only the adapter update below moves to
            // IO.
            updateDownloadBook(downloadBody)
            withContext(Dispatchers.IO) {
                // Skips the adapter only when productType equals AUDIO_TYPE's typeName; every
                // other type updates the row's progress.
                if (downloadBody.productType != ProductTypeName.AUDIO_TYPE.typeName) {
                    Timber.tag("libraryDownloadProcess").d("download-> productId->${downloadBody.productId}")
                    Timber.tag("libraryDownloadProcess").d("download-> progress->${downloadBody.progress}")
                    libraryAdapterPaging.updateProgress(downloadBody)
                }
            }
            showProgressBarConstraintLayout(false)
        }
    }

    suspend fun observeDownloaded(
        activity: FragmentActivity,
        product: Product,
        path: String,
        downloadBody: DownloadBody
    ) {
        // The block starts once the activity is CREATED and is cancelled only when the activity is
        // destroyed, so it runs once per call.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            showProgressBarConstraintLayout(false)
            withContext(Dispatchers.IO) {
                if (!product.isAudio()) {
                    Timber.tag("libraryDownloadProcess").d("downloaded-> productId->${downloadBody.productId}")
                    Timber.tag("libraryDownloadProcess").d("downloaded-> progress->100")
                    libraryAdapterPaging.updateProgress(downloadBody)
                }
            }
            // The download is marked finished before isDownloaded opens the book, so the stored
            // state is final when the reader starts.
            finishDownloadBook(productId = product.id)
            isDownloaded(product, path, downloadBody.chapterId)
        }
    }

    /**
     * Shows the row's progress, registers the download and its matching chapter with downloadBook,
     * then asks downloadBook to check its status. If no chapter id matches,
     * addChapterToListChapters receives null.
     */
    suspend fun updateDownloadingChapters(
        downloadBody: DownloadBody,
        downloadItems: DownloadsItems,
        activity: FragmentActivity
    ) {
        Timber.tag("libraryDownloadProcess").d("getAllDownloadingChapters-> productId->${downloadBody.productId}")
        Timber.tag("libraryDownloadProcess").d("getAllDownloadingChapters-> progress->${downloadBody.progress}")
        libraryAdapterPaging.updateProgress(downloadBody)
        downloadBook.addDownloadToListDownloads(downloadBody)
        downloadBook.addChapterToListChapters(
            downloadItems.chapters?.firstOrNull {
                it?.id == downloadBody.chapterId
            }
        )
        downloadBook.checkStatus(downloadBody, activity)
    }
}
