/*
 * Hosts the home screen. It shows the product list from HomeViewModel, follows a link passed in
 * the navigation arguments, notification intent extras or a deep link, and opens, downloads and
 * removes books. Download progress comes back through the DownloadState and DownloadError
 * callbacks, which update HomeViewModel records and the parent adapter. Opening an e-book is a
 * two-step hand-off: isDownloaded stores ImportingBookSpecs in HomeViewModel and asks
 * BookshelfViewModel for the book, then getSavedBook's observer either opens the saved book or
 * imports it from that URI. BookshelfViewModel's LaunchReader event is then sent to
 * readerLauncher. Several observers use the activity as lifecycle owner, so the isObserve flag
 * stops them from being registered twice when the view is recreated.
 */
package com.elsavik.ui.home.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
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
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.R
import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.data.model.url.UrlResponseModel
import com.elsavik.databinding.FragmentHomeBinding
import com.elsavik.ui.dialog.RemoveFromLibraryBottomSheetFragment
import com.elsavik.ui.home.adapter.HomeParentAdapter
import com.elsavik.ui.home.viewModel.HomeViewModel
import com.elsavik.ui.library.LibrarySeeMoreBottomSheetFragment
import com.elsavik.utils.base.BaseApplication
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.enums.state.click.ClickType
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getUriExtension
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.isAndroid13
import com.elsavik.utils.showErrorLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.readium.r2.testapp.bookshelf.BookshelfViewModel
import org.readium.r2.testapp.reader.ReaderActivityContract
import timber.log.Timber

/**
 * The fragment is also its own download listener: downloadBook passes this fragment as both the
 * state and the error callback, so downloaded, download and errorDownload below are the entry
 * points for download progress.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), DownloadBook.DownloadState, DownloadBook.DownloadError {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Only valid between onCreateView and the end of the view's life; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!
    /**
     * Arguments are read lazily from the fragment's bundle; the optional link in them is used only
     * by getLink.
     */
    private val args: HomeFragmentArgs by NavArgsLazy(HomeFragmentArgs::class, NavArgsBundleProducer(this))

    /**
     * Created on first use, by which time the fragment can serve as both listener arguments.
     */
    internal val downloadBook by lazy { DownloadBook(this, this) }
    /**
     * Replaced wholesale by getAllPendingDownload; manageLibrarySeeMoreAcction searches it by
     * productId to fill removeBook.
     */
    internal var downloadList = arrayListOf<DownloadBody>()
    var removeBook: DownloadBody? = null
    var clickProduct: Product? = null

    /**
     * The adapter is built when the fragment is constructed, so its lambdas call requireContext
     * and downloadBook only when an item triggers them, not at creation.
     */
    var homeParentAdapter = HomeParentAdapter(
        { onClickProduct(it) },
        { onMoreClickListener(it) },
        {
            // Audio products go through the notification permission check before opening the audio
            // screen; every other product first loads its e-book chapters.
            if (it.isAudio())
                checkPermissionNotification(it)
            else
                getChapterProduct(it)
        },
        this,
        { downloadBook.checkFileExist(requireContext(), it) }
    )


    /**
     * Set to true in onViewCreated after the first registration. It stops the activity-owned
     * observers from being added again each time the view is recreated.
     */
    private var isObserve = false
    /**
     * Set only when a URL lookup succeeds with data, so a failed lookup is retried on the next
     * onViewCreated.
     */
    private var isLinkHandled = false

    /**
     * Resolved lazily through createViewModelLazy; the producer objects passed here decide the
     * store, creation extras and factory that supply the instance.
     */
    internal val homeViewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class, ActivityViewModelStoreProducer(this),
        ActivityCreationExtrasProducer(null, this), ActivityViewModelFactoryProducer(this)
    )

    /**
     * The owner is itself a lazy value that goes to the store, extras and factory producers. This
     * delays resolving the owner until the view model is first read.
     */
    private val bookshelfViewModel: BookshelfViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerProducer(FragmentViewModelOwnerProducer(this)).invoke()
    }.let { owner ->
        createViewModelLazy(
            BookshelfViewModel::class, ViewModelStoreProducer(owner),
            ViewModelCreationExtrasProducer(null, owner), ViewModelFactoryProducer(this, owner)
        )
    }
    /**
     * Stays null until setReadierLauncher runs, so handleEvent's launch call does nothing before
     * then.
     */
    private var readerLauncher: ActivityResultLauncher<ReaderActivityContract.Arguments>? = null


    /**
     * Receives the result of every POST_NOTIFICATIONS request made here. A grant triggers nothing
     * further, so navigation waits for the user's next tap.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                // A denial with no rationale to show means the system dialog will not appear
                // again, so the only route left is the app's system settings page.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_notification_description))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // The "package" scheme with this app's package name makes the
                                    // settings screen open the details of this app.
                                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                                    data = uri
                                }
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
            }
        }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only when no binding exists yet. Returning from the back stack then reuses the
        // same root, and the adapter already attached to the RecyclerView stays.
        if (_binding?.root == null)
            _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The order matters: the login check and permission prompt run first, the RecyclerView and
        // reader launcher are ready before any observer can deliver data, and the saved-book
        // observer is attached last.
        super.onViewCreated(view, savedInstanceState)
        checkUserIsLogin()
        checkNotificationPermission()
        setRecyclerView()
        setReadierLauncher()
        // Both download observers use the activity as owner, so they are registered only on the
        // first view creation of this fragment instance.
        if (!isObserve) {
            getAllDownloadingChapters()
            getAllPendingDownload()
        }
        swipeRefresh()
        getLink()
        goChapter()
        getUserInfo()
        onClick()
        // The activity intent's data is turned into text; a missing URI becomes the string "null",
        // which does not contain "subscribe" and so is ignored.
        checkIntentDeepLink("${requireActivity().intent.data}")
        getAllChapter()
        // isObserve is set only here, after the earlier guarded block, so on the first pass both
        // guarded blocks run.
        if (!isObserve) {
            isObserve = true
            getListProducts()
        }
        getSavedBook()
    }

    /**
     * Handles the second half of opening a book: it reacts to a value that BookshelfViewModel
     * posts after isDownloaded has set importingBookSpecs.
     */
    private fun getSavedBook(){
        activity?.let { activity ->
            Timber.tag("openLibraryBook").d("getSavedBook")
            // Events from the bookshelf channel are tied to the view lifecycle and passed to
            // handleSavedBookEvent.
            bookshelfViewModel.channel.receive(viewLifecycleOwner) { event -> handleSavedBookEvent(event) }
            bookshelfViewModel.savedBookLiveDataBook.observe(viewLifecycleOwner){ book ->
                Timber.tag("openLibraryBook").d("getSavedBook observe")
                if (book != null) {
                    // A book that already has an id and has been opened before is opened directly.
                    // A missing id, or isFirstOpen true or null, falls through to importing the
                    // file.
                    if (book.id != null && book.isFirstOpen == false){
                        Timber.tag("openLibraryBook").d("getSavedBook in the if")
                        bookshelfViewModel.openBook(
                            book.id ?: 0L,
                            requireContext(),
                            BaseApplication.readerRepository
                        )
                    }else {
                        Timber.tag("openLibraryBook").d("getSavedBook in the else")
                        try {
                            // The import needs the URI stored by isDownloaded; without specs or a
                            // file URI, nothing is imported and no error is shown.
                            homeViewModel.importingBookSpecs?.let {
                                if (it.fileUri != null){
                                    bookshelfViewModel.importPublicationFromUri(
                                        it.fileUri!!,
                                        homeViewModel.importingBookSpecs?.productId.toString(),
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

                        }catch (e: Exception){
                            // Any exception from the import call is logged and reported with a
                            // short toast instead of reaching the observer.
                            Timber.tag("exceptionOpenBook").d(e.message)
                            Toast.makeText(requireContext(), resources.getString(R.string.error_open_book), Toast.LENGTH_SHORT).show()
                        }
                    }
                    // Both resets run after either branch. LiveData redelivers its last value to a
                    // new observer, and the null check above ignores the cleared value, so the
                    // same book is not opened or imported twice.
                    homeViewModel.importingBookSpecs = null
                    bookshelfViewModel.savedBookLiveDataBook.value = null
                }
            }
        }
    }

    private fun setReadierLauncher(){
        // Registers the reader contract; the callback runs when the reader activity returns.
        val launcher = registerForActivityResult(ReaderActivityContract()) { arguments ->
            // Called when the user finishes reading a publication from the ReaderActivity.
            arguments?.let {
                try {
                    // Closing uses the returned book id; a failure to close is only logged.
                    bookshelfViewModel.closeBook(it.bookId, BaseApplication.readerRepository)
                } catch (e: Exception) { Timber.e(e) }
            }
        }
        readerLauncher = launcher
    }
    internal fun handleEvent(event: BookshelfViewModel.Event) {
        try {

            // Only LaunchReader is acted on; any other event type produces the generic open-book
            // error message.
            val errorMessage = when (event) {
                is BookshelfViewModel.Event.LaunchReader -> {
                    readerLauncher?.launch(ReaderActivityContract.Arguments(event.arguments.bookId))
                    null
                }
                else -> resources.getString(R.string.error_open_book)
            }
            // Snackbar creation and the reader launch sit inside the try, so a detached view or a
            // launch failure is dropped without a message.
            errorMessage?.let { Snackbar.make(requireView(), it, Snackbar.LENGTH_SHORT).show() }
        }catch (_: Exception){}
        // Runs after every event, success or not, to hide the progress overlay shown while the
        // chapter was loading.
        showProgressBarConstraintLayout(false)
    }

    private fun getAllPendingDownload() {
        activity?.let { activity ->
            homeViewModel.getAllPendingDownload().observe(activity) {
                if (it != null) {
                    Timber.tag("downloadSize").d("getAllPendingDownload->" + it.size)
                    // The list is copied so later changes to the observed collection do not change
                    // downloadList.
                    downloadList = ArrayList(it)
                    Timber.tag("downloadSize").d("downloadList->" + downloadList.size)
                }
            }
        }
    }

    private fun getAllDownloadingChapters(){
        activity?.let { activity ->
            val arrayId = downloadBook.getAllDownloadsId(activity)
            Timber.tag("downloadProcess").d("ids download manager->" + arrayId.map { it.toLong() })
            val data = homeViewModel.getAllDownloadingEbook()
            data.observe(activity) {
                it?.let { items -> handleDownloadsItems(activity, items, arrayId) }
            }
        }

    }

    /**
     * check user is login if is not login navigate to the register graph
     * */
    private fun checkUserIsLogin() {
        Timber.tag("registerProcess").d("checkUserIsLogin home")
        // When the user is not authenticated, navigation goes to the register graph, but the rest
        // of onViewCreated still runs on this fragment.
        if (!homeViewModel.checkAuthenticated()) {
            Timber.tag("registerProcess").d("checkUserIsLogin home in if")
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToRegisterGraph(),
            )
        }
    }


    private fun getAllChapter() {
        // Guards against calling this before the fragment is attached; the observer is tied to the
        // view lifecycle, so it is added again on each view creation.
        if (isAdded) {
            val data = homeViewModel.getAllChapter()
            data.observe(viewLifecycleOwner) {
                if (it != null)
                    // The adapter gets its own copy of the chapter list, which it can use when
                    // binding items.
                    homeParentAdapter.listChapter = ArrayList(it)
            }
        }
    }

    /**
     * setup parent recyclerView and its adapter
     * */
    private fun setRecyclerView() {
        // The adapter is attached only once; with a reused binding the RecyclerView keeps both its
        // adapter and its layout manager.
        if (binding.rvHomeFragmentParent.adapter == null) {
            binding.rvHomeFragmentParent.apply {
                adapter = homeParentAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    /**
     * navigate to ProductLandFragment
     * @param product when product click
     * */
    fun onClickProduct(product: Product) {
        // safeNavigate is used for navigation, as in most other handlers here.
        findNavController().safeNavigate(
            HomeFragmentDirections.actionHomeFragmentToProductLandNav(product.id),
        )
    }

    /**
     * send broadcast to open the library with the given product
     * @param product sent with the broadcast
     * */
    private fun setBroadcastTabLibrary(product: Product) {
        activity?.lifecycleScope?.launch {
            delay(300L)
            context?.sendBroadcast(Intent().apply {
                action = "action open library"
                putExtra("Product", product)
                setPackage(requireContext().packageName)
            })

        }
    }

    /**
     * check android version and ask for the notification permission from android-13 on
     * */
    private fun checkNotificationPermission() {
        // The permission exists only from API 33. The flag is saved before launching, so an
        // authenticated user is prompted at most once from here, whatever they answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if (!homeViewModel.isNotificationPermission() && homeViewModel.checkAuthenticated()) {
                homeViewModel.saveNotificationPermission(true)
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
    }

    /**
     * check notification permission
     * send product to AudioLandFragment
     * @param product when clicked
     * */
    private fun checkPermissionNotification(product: Product ?) {
        if (product != null){
            // Below Android 13 no runtime notification permission exists, so the audio screen
            // opens directly.
            if (isAndroid13()) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Only an already granted permission leads straight to the audio screen. A
                    // grant through the dialog or the system prompt does not navigate, so the user
                    // taps the item again.
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToAudioLandNav(product.id)
                    )
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    AlertDialog.Builder(requireContext())
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_notification_description))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()
                        }.show()
                } else
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToAudioLandNav(product.id)
                )
            }
        }else {
            // A null product from the adapter ends with an error toast and no navigation.
            Toast.makeText(requireContext(),resources.getString(R.string.error_process),Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * get epub chapter and open it
     * @param product when epub clicked
     * */
    private fun getChapterProduct(product: Product) {
        Timber.tag("libraryDownload").d("getChapterProduct id->"+product.id)
        Timber.tag("libraryDownload").d("getChapterProduct name->"+product.name)
        activity?.let { activity ->
            homeViewModel.getEpubChapterById(product.id).observe(activity) {
                if (it is Resource.Loading)
                    // Loading shows the progress overlay; handleEvent or the error branch hides it
                    // again.
                    showProgressBarConstraintLayout(true, false)
                else if (it is Resource.Success) {
                    Timber.tag("openLibraryBook").d("getChapterProduct before" + product.name)
                    // collectChapterProduct runs on the IO dispatcher in the activity's scope, so
                    // it keeps running if the fragment's view goes away.
                    activity.lifecycleScope.launch(Dispatchers.IO){
                        collectChapterProduct(activity, product, it)
                    }
                } else if (it is Resource.Error) {
                    showProgressBarConstraintLayout(false)
                    // Server messages go through convertMessageError before display; the same
                    // mapping is used by every error branch here.
                    val text = convertMessageError(it.message)
                    Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
                }
            }
        }


    }


    /**
     * set refreshing state for swipeRefresh
     * @param isShow is refreshing
     * */
    private fun isRefreshingSwipeRefresh(isShow: Boolean) {
        // Only the spinner state changes here; whether the layout is shown is set by
        // visibleSwpRefresh.
        binding.swpRefreshHome.isRefreshing = isShow
    }

    /**
     * set visible state for swipeRefresh
     * @param isShow is visible
     * */
    private fun visibleSwpRefresh(isShow: Boolean) {
        binding.swpRefreshHome.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Get and observe livaData from viewModel
     * */
    private fun getListProducts() {
        activity?.let {
            // Observed with the activity as owner, which is why onViewCreated calls this once per
            // fragment instance.
            homeViewModel.homeProductsLibrary.observe(it) { resource ->
                if (resource != null) {
                    if (resource is Resource.Loading) {
                        Timber.tag("broadCast").d("Loading")
                        hideErrorLayout()
                        isRefreshingSwipeRefresh(false)
                        visibleSwpRefresh(true)
                        showShimmer(true)
                        showItems(false)
                        showSearchBar(false)
                        // The parent list is emptied while loading, so the shimmer is never shown
                        // over stale rows.
                        homeParentAdapter.clearList() // clear parent list
                    } else if (resource is Resource.Success) {
                        hideErrorLayout()
                        showShimmer(false)
                        showItems(true)
                        showSearchBar(true)
                        Timber.tag("broadCast").d("Success")
                        setProducts(resource.data)
                    } else if (resource is Resource.Error) {
                        Timber.tag("broadCast").d("Error")
                        homeParentAdapter.clearList()
                        showShimmer(false)
                        isRefreshingSwipeRefresh(false)
                        showItems(false)
                        showSearchBar(true)
                        visibleSwpRefresh(false)
                        // On error the view model's product data is dropped and the swipe layout
                        // hidden, so only the error layout's retry can request again.
                        homeViewModel.removeProducts()
                        showErrorLayout(convertMessageError(resource.message), onClickListener = GetListProductsRetry(this@HomeFragment))
                    }
                }
            }
        }
    }

    /**
     * Building the sections runs on IO through setProductsRepeat, in the activity's scope.
     */
    private fun setProducts(homeModel: HomeModel?) {
        activity?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.IO) {
                setProductsRepeat(activity, this@HomeFragment, homeModel)
            }
        }
    }


    /**
     * show shimmer animations
     * for lodaing state
     * @param isShow shimmer
     * */
    private fun showShimmer(isShow: Boolean) {
        binding.mShimmerViewContainer.apply {
            // The shimmer animation is stopped as it is hidden, not just made invisible.
            if (isShow) startShimmer() else stopShimmer()
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * show items for success state
     * @param isShow items
     * */
    private fun showItems(isShow: Boolean) {
        if (!isShow) {
            // INVISIBLE rather than GONE keeps the list's space in the layout while the shimmer or
            // error state shows.
            binding.rvHomeFragmentParent.visibility = View.INVISIBLE
        } else {
            binding.rvHomeFragmentParent.visibility = View.VISIBLE
        }
    }

    /**
     * show search bar state for success & loading state
     * @param isShow items
     * */
    private fun showSearchBar(isShow: Boolean) {
        if (isShow) {
            binding.llHomeFragmentSearchBar.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the search bar's space, so the header does not shift between states.
            binding.llHomeFragmentSearchBar.visibility = View.INVISIBLE
        }
    }

    /**
     * swipeRefresh event handler
     * start new request for refresh
     * */
    private fun swipeRefresh() {
        binding.swpRefreshHome.setOnRefreshListener {
            // Refresh only sends a new request; the result arrives through the homeProductsLibrary
            // observer in getListProducts, whose Loading branch stops the spinner.
            homeViewModel.sendRequestGetProducts()
        }
    }


    /**
     * get Link from HomeFragment args
     * */
    private fun getLink() {
        // Links without an http prefix are ignored by getLinkType, and a handled link is never
        // processed again by this fragment instance.
        if (!isLinkHandled) args.link?.let { link -> getLinkType(link) }
    }

    /**
     * if the link is a url, send request to server for its data
     * and in [Resource.Success] navigate by the returned data
     * @param link link for request to server and get data
     * */
    private fun getLinkType(link: String) {
        if (link.startsWith("http")) {
            homeViewModel.getByUrl(link).observe(viewLifecycleOwner) {
                if (it != null) {
                    if (it is Resource.Loading) {
                        showShimmer(true)
                        showItems(false)
                        showSearchBar(false)
                    } else if (it is Resource.Success) {
                        showShimmer(false)
                        showItems(true)
                        showSearchBar(true)
                        it.data?.let { urlResponseModel ->
                            isLinkHandled = true
                            navigateToFragment(urlResponseModel)
                        }
                    } else if (it is Resource.Error) {
                        showShimmer(false)
                        showItems(false)
                        showSearchBar(true)
                    }
                }

            }
        }
    }

    /**
     * navigate to fragment by [UrlResponseModel]
     * cast content to Product
     * determine product is audio or epub
     * */
    private fun navigateToFragment(responseModel: UrlResponseModel) {
        // Nothing happens unless content is present and systemName is exactly "Product". The
        // typeName only picks which TypeToken parses the content; both branches open ProductLand
        // with the parsed id.
        if (responseModel.content != null)
            if (responseModel.systemName == "Product")
            // if systemName == product find product id and go to ProductLandFragment
                if (responseModel.typeName == ProductTypeName.AUDIO_BOOK_TYPE.typeName)
                // product is audioBook navigate to ProductLandFragment
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToProductLandNav(
                            GsonBuilder().create().fromJson<Product>(
                                responseModel.content.toString(),
                                NavigateToFragmentProductTypeToken1().type
                            )?.id
                        ),
                    )
                else
                // product is epubBook navigate to ProductLandFragment
                    findNavController().safeNavigate(
                        HomeFragmentDirections.actionHomeFragmentToProductLandNav(
                            GsonBuilder().create().fromJson<Product>(
                                responseModel.content.toString(),
                                NavigateToFragmentProductTypeToken2().type
                            )?.id
                        )
                    )
    }

    /**
     * get chapter argument from parcelable
     * */
    private fun goChapter() {
        // Navigation to AudioLand happens only when the launching intent carries both a "product"
        // and a "chapter" extra (the player notification's extras).
        val product =
            requireActivity().intent.getParcelableExtra<Product>("product")
        // Both extras must be present; one alone causes no navigation and is left in the intent.
        val chapter =
            requireActivity().intent.getParcelableExtra<Chapter>("chapter")

        if (product != null && chapter != null) {
            // The extras are removed before navigating, so the next onViewCreated on the same
            // activity intent does not open the audio screen again.
            requireActivity().intent.removeExtra("product")
            requireActivity().intent.removeExtra("chapter")
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToAudioLandNav(product.id, chapter),
            )
        }
    }

    /**
     * click handel
     * */
    fun onClick() {
        // The search text field and the search icon lead to the same search graph.
        binding.etHomeFragmentSearchText.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToSearchGraph()
            )
        }
        binding.imgHomeSearch.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToSearchGraph()
            )
        }
        binding.ivHomeFragmentImageProfile.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToAccountGraph(),
            )
        }
    }

    /**
     * get user info
     * for get userProfileImage
     * */
    private fun getUserInfo() {
        activity?.let {
            // The observer is owned by the activity and added on every onViewCreated; a null user
            // or avatar falls back to the placeholder icon.
            homeViewModel.getUserInfo().observe(it) { user -> setProfileImage(user?.avatarUrl) }
        }
    }

    /**
     * load user image in ivHomeFragmentImageProfile
     * */
    private fun setProfileImage(imageUrl: String?) {
        if (imageUrl != null)
            // Loads as a bitmap, crops to a circle, cross-fades over 300 ms and caches on disk;
            // the person icon shows while loading.
            Glide.with(requireContext()).asBitmap()
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resources.getDrawable(R.drawable.ic_round_person_24, null))
                .into(binding.ivHomeFragmentImageProfile)
        else
            binding.ivHomeFragmentImageProfile.setImageDrawable(
                resources.getDrawable(R.drawable.ic_round_person_24, null)
            )
    }

    /**
     * check intent for deepLink
     * @param intent is deepLink data
     * */
    private fun checkIntentDeepLink(intent: String) {
        if (intent.contains("subscribe")) {
            activity?.let {
                // observeIntentDeepLink runs in the activity's lifecycle scope, not the
                // fragment's.
                it.lifecycleScope.launch {
                    observeIntentDeepLink(it)
                }
            }
        }
    }

    /**
     * send broadcast to refresh library
     * */
    internal fun sendActionRefreshLibrary() {
        activity?.sendBroadcast(Intent().apply {
            // The package set on the intent limits delivery to receivers in this app.
            action = "library refresh"
            setPackage(activity?.packageName)
        })
    }

    private fun onMoreClickListener(product: Product) {
        // The sheet calls back with the product and the chosen action, which
        // manageLibrarySeeMoreAcction handles.
        LibrarySeeMoreBottomSheetFragment(product){ product, selectionType ->
            manageLibrarySeeMoreAcction(product, selectionType)
        }.show(parentFragmentManager,"more")

    }

    private fun manageLibrarySeeMoreAcction(product: Product, selectionType: ClickType){
        when(selectionType){
            ClickType.REMOVE_FROM_LIBRARY ->{
                RemoveFromLibraryBottomSheetFragment(
                    product.name?: "",
                    resources.getString(R.string.alert_remove_item_library)
                ) {
                    // removeBook is set when the user confirms, to the first pending download with
                    // the same productId, or null if none matches.
                    removeBook = downloadList.firstOrNull { it.productId == product.id }
                    removeFromLibrary(product)

                }.show(parentFragmentManager,"RemoveFromLibrary")
            }

            // Opens the product page directly without a confirmation sheet.
            ClickType.PRODUCT_LAND -> findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToProductLandNav(product.id))
            ClickType.REMOVE_DATA ->{
                RemoveFromLibraryBottomSheetFragment(
                    product.name?: "",
                    resources.getString(R.string.alert_remove_item_data_library)
                ) {
                    // The same lookup as for library removal, but this path only deletes the
                    // product's chapter data.
                    removeBook = downloadList.firstOrNull { it.productId == product.id }
                    removeChapters(product)
                }.show(parentFragmentManager,"RemoveFromLibrary")
            }
            else -> {}
        }
    }

    private fun removeFromLibrary(product: Product) {
        // On success the returned chapters are passed to removeFile to delete their local files,
        // and only then is the overlay hidden.
        homeViewModel.removeFromLibrary(product).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Loading)
                    showProgressBarConstraintLayout(true, false)
                else if (it is Resource.Success) {
                    Timber.tag("removeBook").d("remove book3")
                    removeFile(product, it.data)
                    showProgressBarConstraintLayout(false)
                } else if (it is Resource.Error) {
                    showProgressBarConstraintLayout(false)
                    requireActivity().showErrorDialog(convertMessageError(it.message))
                }
            }
        }
    }
    private fun removeChapters(product: Product) {
        // Unlike removeFromLibrary, the success branch leaves the progress overlay as it is here.
        homeViewModel.removeFromChapters(product).observe(viewLifecycleOwner) {
            if (it != null) {
                if (it is Resource.Loading)
                    showProgressBarConstraintLayout(true, false)
                else if (it is Resource.Success) {
                    Timber.tag("removeBook").d("remove book3")
                    removeFile(product, it.data)
                } else if (it is Resource.Error) {
                    showProgressBarConstraintLayout(false)
                    requireActivity().showErrorDialog(convertMessageError(it.message))
                }
            }
        }
    }

    /**
     * File deletion runs on IO in the activity's scope, so it finishes even if the fragment's view
     * is destroyed first.
     */
    private fun removeFile(product: Product, chapters: List<Chapter>?) {
        activity?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.IO) {
                removeChapterFiles(chapters, product)
            }
        }
    }

    /**
     * Download callbacks may arrive off the main thread, so the work is moved to the main
     * dispatcher in the activity's scope.
     */
    override fun downloaded(path: String, downloadBody: DownloadBody) {
        activity?.let { activity ->
            activity.lifecycleScope.launch(Dispatchers.Main) {
                downloadedLifecycle(activity, downloadBody, path)
            }
        }

    }

    /**
     * Decides how a downloaded file is opened: PDFs through openDownloadedChapter, everything else
     * through the readium import.
     */
    internal fun isDownloaded(product: Product, path: String,chapterId : String, isSample: Boolean){
        val url = path.toUri()

        Timber.tag("openBook").d("cal isDownloaded")
        if (path.isNotEmpty()) {
            // The extension is compared in lower case, so ".PDF" and ".pdf" both take the PDF
            // path; an empty path skips the check.
            val str = path.getUriExtension()
            // pdf files are opened separately, everything else goes through the readium import
            if (str?.lowercase() == ".pdf"){
                activity?.let { activity ->
                    activity.lifecycleScope.launch {
                        openDownloadedChapter(activity,chapterId,url,product)
                    }
                }
                return
            }
        }
        Timber.tag("openEpub").d("in display order1")
        Timber.tag("openLibraryBook").d("isDownloaded ${product.name}")
        // The specs must be stored before asking for the book, because getSavedBook's observer
        // reads them when the saved-book value arrives.
        homeViewModel.importingBookSpecs = ImportingBookSpecs(product.id, true, url)
        bookshelfViewModel.bookByLibraId(product.id,isSample)
    }

    override fun download(downloadBody: DownloadBody) {
        activity?.let {
            it.lifecycleScope.launch(Dispatchers.Main) {
                downloadWithLifecycle(it,downloadBody)
            }
        }

    }

    /**
     * Stores or updates the download record in HomeViewModel; helpers that track progress call it.
     */
    internal fun updateDownloadBook(downloadBody: DownloadBody){
        homeViewModel.addOrUpdateDownloadBook(downloadBody)
    }

    /**
     * Suspends until HomeViewModel has marked the product's download as finished.
     */
    internal suspend fun finishDownloadBook(productId: String) {
        homeViewModel.finishDownloadBook(productId)
    }
    override fun errorDownload(downloadBody: DownloadBody) {

        // The child adapter's progress for the product is cancelled by productId, while the stored
        // record is removed by chapterId.
        homeParentAdapter.childAdapter.cancelDownload(downloadBody.productId)
        homeViewModel.removeDownloadBook(downloadBody.chapterId)
    }

}
