/*
 * Shows one book product and lets the user sample, listen to, add, open or share it. The product
 * is loaded by id or, failing that, by link. Its LiveData result fills the title, credits,
 * duration, description, rating bars, reviews and the publisher and author carousels, and leaves
 * the result in the shared `product` field that every click handler reads. Sample and library
 * reading go through a chapter lookup. That lookup either opens a PDF or starts a download, and
 * DownloadBook reports back through `download` and `downloaded`. Finished EPUBs are imported
 * through BookshelfViewModel and launched with `readerLauncher`. Audio samples are handed to
 * MediaPlaybackService and then driven through a MediaBrowserCompat connection whose controller
 * callback updates the play buttons.
 */
package com.elsavik.ui.detailBook.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.elsavik.BuildConfig
import com.elsavik.R
import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import com.elsavik.data.model.product.ImportingBookSpecs
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.SimilarProduct
import com.elsavik.data.model.product.calculateRating
import com.elsavik.data.model.product.getCountBook
import com.elsavik.data.model.product.getNameAuthor
import com.elsavik.data.model.product.getProductAudioTime
import com.elsavik.data.model.product.getSpeakersOrWriter
import com.elsavik.data.model.product.getTranslate
import com.elsavik.data.model.product.isAudio
import com.elsavik.data.model.product.isEbook
import com.elsavik.data.model.product.isTextBook
import com.elsavik.data.model.review.Review
import com.elsavik.data.model.user.User
import com.elsavik.databinding.FragmentDetailBookBinding
import com.elsavik.service.media.MediaPlaybackService
import com.elsavik.ui.detailBook.adapter.AdapterAuthorBook
import com.elsavik.ui.detailBook.adapter.AdapterPublisherBook
import com.elsavik.ui.detailBook.viewModel.DetailBookViewModel
import com.elsavik.ui.dialog.ImageDialog
import com.elsavik.ui.problem.ProblemViewModel
import com.elsavik.ui.review.adapter.BookCommentHorizontalAdapter
import com.elsavik.utils.MetrixLog
import com.elsavik.utils.base.BaseApplication
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.enums.subscription.FragmentSubscribe
import com.elsavik.utils.enums.systemLog.ActionCodeSystemLog
import com.elsavik.utils.enums.systemLog.ActionSystemLog
import com.elsavik.utils.enums.systemLog.EntityTypeSystemLog
import com.elsavik.utils.event.EventViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getUriExtension
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.isAndroid13
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.showErrorLayout
import com.elsavik.utils.showSuccessDialog
import com.elsavik.utils.ui.ContentView
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.readium.r2.testapp.bookshelf.BookshelfViewModel
import org.readium.r2.testapp.reader.ReaderActivityContract
import timber.log.Timber

/**
 * Listens to three outside sources: download progress through DownloadBook.DownloadState, app
 * broadcasts through ContextBroadcastReceiver.ReceiveBroadcast, and media playback through
 * `controllerCallback`. Members marked internal can be reached from other code in the module,
 * including the handler objects built here with this fragment as an argument (OnReceiverAction,
 * DownloadUpdateAction, AudioProductSampleHandler and the click callbacks).
 */
@AndroidEntryPoint
class FragmentDetailBook : Hilt_FragmentDetailBook(), ContentView, ContextBroadcastReceiver.ReceiveBroadcast, DownloadBook.DownloadState {
    /**
     * Parsed from the fragment arguments on first access. It is read by setArgumentItem and by
     * showShareDialog, which uses `bookId` directly even when the screen was opened by link.
     */
    private val args: FragmentDetailBookArgs by NavArgsLazy(FragmentDetailBookArgs::class, FragmentArgumentsProducer(this))
    /**
     * Non-null only between onCreateView and onDestroyView. `binding` below applies `!!`, so any
     * use of it outside that window throws, including from controller or download callbacks that
     * arrive late.
     */
    private var _binding: FragmentDetailBookBinding? = null
    internal val binding get() = _binding!!
    /**
     * Stays null until the getUserInfo LiveData observed in onViewCreated first emits.
     */
    internal var user: User? = null
    /**
     * The product on screen, set by the success branch of getProduct or getProductLink. Click
     * handlers compare its fields with `== true` or `== false`, so while it is null most of them
     * fall into their else branch or do nothing.
     */
    internal var product: Product? = null
    /**
     * Written only by getSimilarProduct, and only when the first similar product loads
     * successfully.
     */
    private var similarProduct: Product? = null
    /**
     * Comes from the navigation args. When the screen is opened by link, getProductLink fills it
     * from the loaded product. getReviews does nothing while it is null.
     */
    internal var productId: String? = null
    private var productLink: String? = null
    /**
     * Set by the play button and cleared by pause and onStop. onStop only stops the media session
     * when it is true.
     */
    internal var isPlaying: Boolean = false
    internal var mediaNotificationIsStop = false

    /**
     * Created anew by each setMedia call and disconnected in stopMedia, onDestroyView and when the
     * session is destroyed.
     */
    private var mMediaBrowser: MediaBrowserCompat? = null
    /**
     * Built from the browser's session token inside onConnected. onDestroyView uses it to
     * unregister `controllerCallback`.
     */
    private var mediaController: MediaControllerCompat? = null
    /**
     * The last raw state value delivered to `controllerCallback`.
     */
    private var mediaState: Int? = null
    /**
     * Assigned in onViewCreated through setReadierLauncher. handleEvent launches it for
     * LaunchReader events and skips the launch while it is null.
     */
    private var readerLauncher: ActivityResultLauncher<ReaderActivityContract.Arguments>? = null

    internal val formatBuilder: StringBuilder = StringBuilder()

    /**
     * Writes into `formatBuilder`. A Formatter appends to its StringBuilder, so a caller that
     * reuses this pair has to clear `formatBuilder` first or earlier output stays in front.
     */
    internal val formatter: Formatter = Formatter(formatBuilder, Locale.getDefault())


    /**
     * Built on first use with this fragment as its DownloadState listener, so download progress
     * arrives in `download` and completion in `downloaded`.
     */
    internal val downloadBook: DownloadBook by lazy {
        DownloadBook(this)
    }

    /**
     * Forwards each matching broadcast to onReceiver. It is registered in setBroadcast and
     * unregistered in onDestroyView.
     */
    private val contextBroadcastReceiver = ContextBroadcastReceiver(this)

    /**
     * Starts empty. setIntentFilterBroadcastReceiver must add its actions before setBroadcast
     * registers the receiver with it.
     */
    private val detailFilterAction = IntentFilter()

    /**
     * Kept across views. getReviews replaces its `bookComments` on every successful review load.
     */
    private var reviewsAdapter = BookCommentHorizontalAdapter()

    /**
     * Scoped to the activity, so the values set here, such as `hiddenOnlyMiniPlayer`, are seen by
     * other screens that use the same activity.
     */
    private val eventViewModel: EventViewModel by createViewModelLazy(
        EventViewModel::class, ActivityViewModelStoreProducer(this),
        ActivityCreationExtrasProducer(null, this), ActivityDefaultViewModelProviderFactoryProducer(this)
    )

    /**
     * The `owner` passed to `let` is the Lazy itself. The owner is therefore only resolved when
     * the ViewModel is first needed, and the store, extras and factory producers all use that one
     * resolved owner.
     */
    private val detailBookViewModel: DetailBookViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerLambda2(FragmentLambda6(this)).invoke()
    }.let { owner ->
        createViewModelLazy(
            DetailBookViewModel::class, ViewModelStoreLambda3(owner),
            ViewModelCreationExtrasLambda4(null, owner), ViewModelFactoryLambda5(this, owner)
        )
    }

    /**
     * Built the same way as `detailBookViewModel`: the owner is resolved lazily and shared by the
     * store, extras and factory producers. The report button uses it to read problem titles.
     */
    internal val problemViewModel: ProblemViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerLambda7(ViewModelsFragmentProducer(this)).invoke()
    }.let { owner ->
        createViewModelLazy(
            ProblemViewModel::class, ViewModelStoreLambda8(owner),
            ViewModelCreationExtrasLambda9(null, owner), ViewModelFactoryProducer(this, owner)
        )
    }

    /**
     * Built with the same lazy-owner pattern. It opens, imports and closes reader books, and its
     * channel delivers the events that getSavedBook passes on.
     */
    private val bookshelfViewModel: BookshelfViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelOwnerProducer(ViewModelsOwnerFragmentProducer(this)).invoke()
    }.let { owner ->
        createViewModelLazy(
            BookshelfViewModel::class, ViewModelStoreProducer(owner),
            ViewModelCreationExtrasLambda14(null, owner), ViewModelFactoryLambda15(this, owner)
        )
    }

    /**
     * Guards sample opening. checkProductSampleIsPdf resets it to false, and the first non-null
     * `isHaveRange` emission or a PDF open sets it to true. Later emissions of the same LiveData
     * then return early instead of starting a second download.
     */
    private var isOpenBook: Boolean = false

    // for show book publisher and book author recycler views
    private val adapterPublisherBook = AdapterPublisherBook {
        // Items in the publisher carousel open their product on a new detail screen, with
        // `isSimilar` left at false.
        goToLand(it)
    }

    private val adapterAuthorBook = AdapterAuthorBook {
        // Items in the author carousel behave the same way as those in the publisher carousel.
        goToLand(it)
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, as registerForActivityResult requires. checkPermissionNotification is its only
     * caller.
     */
    private var requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val activity = activity ?: return@registerForActivityResult
            // A granted result does nothing here. The audio screen only opens on the next tap,
            // when checkPermissionNotification finds the permission granted.
            if (!isGranted) {
                // Check if the user selected "Don't ask again"
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    // Show dialog explaining that the user needs to enable permissions manually
                    AlertDialog.Builder(activity)
                        .setTitle(getString(R.string.permission_required))
                        .setMessage(getString(R.string.permission_notification_description))
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // A `package:` URI with the app's own package name makes the
                                    // settings screen open this app's details page.
                                    data =
                                        Uri.fromParts("package", activity.packageName, null)
                                }
                            startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                            dialog.dismiss()

                        }
                        .show()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses a binding that still exists. onDestroyView clears it, so each new view gets a
        // fresh inflate.
        if (_binding == null) {
            _binding = FragmentDetailBookBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before checkProductId and getReviews, which both read the `productId` and
        // `productLink` it fills.
        setArgumentItem()
        getAllDownloadingChapters()
        // Adds the actions to the filter. It has to come before setBroadcast registers the
        // receiver with that filter.
        setIntentFilterBroadcastReceiver()
        setBroadcast()
        // Wires the click listeners once per view. Most listeners read `product` when clicked, so
        // they work as soon as a product has loaded.
        onClick()
        // Starts the product request, which fills the whole screen when it succeeds.
        checkProductId()
        // Returns at once when the screen was opened by link. getProductLink calls it again once
        // the product id is known.
        getReviews()
        showReportBtn()
        // The observer lives as long as the view, and each emission replaces `user`.
        detailBookViewModel.getUserInfo().observe(viewLifecycleOwner) { user = it }
        // Registers the reader result launcher on every view creation.
        setReadierLauncher()
        // Starts observing saved books with the activity as the lifecycle owner, not the view.
        getSavedBook()
    }

    /**
     * Observes with the view as owner and passes the ids known to the download manager. The
     * Long mapping is only for the log.
     */
    private fun getAllDownloadingChapters() {
        val activity = activity
        activity?.let { a ->
            val allIds = downloadBook.getAllDownloadsId(a)
            Timber.tag("downloadProcess").d("ids download manager->${allIds.map {
                id ->
                id.toLong()
            }}")
            with(detailBookViewModel.getAllDownloadingEbook()) {
                // Null item lists are skipped. Non-null ones go to DownloadsItemsHandler together
                // with the activity, this fragment and the ids the download manager reported.
                observe(viewLifecycleOwner, LifecycleObserverAdapter<DownloadsItems?> { items ->
                    items?.let(DownloadsItemsHandler(a, this@FragmentDetailBook, allIds))
                })
            }
        }
    }

    /**
     * Only an explicit `hasAccess == false` syncs the sample range with the default argument. True
     * and null both take the `syncSampleRange(false)` branch.
     */
    private fun setRangeProduct(product: Product) {
        if (product.hasAccess == false) {
            detailBookViewModel.syncSampleRange()
        } else {
            detailBookViewModel.syncSampleRange(false)

        }
    }

    private fun setBroadcast() {
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps other apps from delivering to this receiver. Only
            // broadcasts sent from inside the app with one of the filter's actions reach
            // onReceiver.
            ContextCompat.registerReceiver(
                it,
                contextBroadcastReceiver,
                detailFilterAction,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }


    private fun setIntentFilterBroadcastReceiver() {
        // Playback position updates, which onReceiver hands to OnReceiverAction.
        detailFilterAction.addAction("ACTION_PLAYBACK_TIME_CHANGED")
        detailFilterAction.addAction("com.google.android.exoplayer.stop")
    }

    /**
     * The id wins whenever it is present. Without one, the link is used, and a null link is sent
     * as the text "null" because `toString()` on a null String? gives that value.
     */
    private fun checkProductId() {
        productId?.let {
            getProduct(it)
        } ?: run {
            getProductLink(productLink.toString())
        }
    }

    private fun setArgumentItem() {
        // A null bookId leaves productId null, so checkProductId falls back to the link.
        productId = args.bookId
        productLink = args.link
    }

    private fun setReadierLauncher() {
        // Each time the reader activity returns a non-null result, the book with that id is closed
        // in the shared reader repository. Failures are only logged.
        this.readerLauncher =
            registerForActivityResult(ReaderActivityContract()) { result ->
                if (result != null) {
                    try {
                        bookshelfViewModel.closeBook(
                            result.bookId,
                            BaseApplication.readerRepository
                        )

                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
    }

    /**
     * Maps a playback state to which of the loading spinner, play button and pause button are
     * visible. PAUSED and BUFFERING both show the play button. The literal 5 branch is the one the
     * play click uses to show the spinner before playback starts.
     */
    internal fun setPlayBtnState(state: Int) {
        when (state) {
            // audio is loading
            5 -> {
                binding.pbDetailBookLoadingAudio.visibility = VISIBLE
                binding.ibPause.visibility = INVISIBLE
                binding.ibPlay.visibility = INVISIBLE
            }

            PlaybackStateCompat.STATE_PAUSED -> {
                binding.pbDetailBookLoadingAudio.visibility = GONE
                binding.ibPause.visibility = INVISIBLE
                binding.ibPlay.visibility = VISIBLE
            }

            PlaybackStateCompat.STATE_BUFFERING -> {
                binding.pbDetailBookLoadingAudio.visibility = GONE
                binding.ibPause.visibility = INVISIBLE
                binding.ibPlay.visibility = VISIBLE

            }

            // Errors show a toast as well and return the buttons to the play state.
            PlaybackStateCompat.STATE_ERROR -> {
                Toast.makeText(
                    requireContext(), resources.getString(R.string.error_process), Toast.LENGTH_SHORT
                ).show()
                binding.ibPause.visibility = INVISIBLE
                binding.ibPlay.visibility = VISIBLE
                binding.pbDetailBookLoadingAudio.visibility = GONE
            }

            PlaybackStateCompat.STATE_PLAYING -> {
                binding.pbDetailBookLoadingAudio.visibility = GONE
                binding.ibPause.visibility = VISIBLE
                binding.ibPlay.visibility = INVISIBLE
            }

            else -> {

                // Other states hide both buttons unless `mediaNotificationIsStop` is set. This
                // branch never changes the spinner, so a visible spinner stays visible.
                if (!mediaNotificationIsStop) {
                    binding.ibPause.visibility = INVISIBLE
                    binding.ibPlay.visibility = INVISIBLE
                }
            }

        }

    }


    /**
     * Each call creates a new LiveData from the ViewModel and observes it with the view. Loading
     * shows the full progress layout. Success with data fills the screen. Success without data and
     * Error both show the error layout with a retry listener for the same id.
     */
    internal fun getProduct(id: String) {
        val product = detailBookViewModel.getProduct(id)
        product.observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource) {
                    is Resource.Success -> {
                        showProgressBarConstraintLayout(false)
                        resource.data?.let { product ->
                            this.product = product
                            // `this.product` has to be assigned first. updateUiForCheckTypeBook at
                            // the end of updateProductUi reads the field, not the parameter.
                            updateProductUi(product)
                            // Starts the publisher and author requests from the product's
                            // attributes.
                            setAttribute(product)
                            setProductName(product)
                            setProductTime(product)
                            setRatingBar(product)
                            // Syncs the sample range with the ViewModel according to the product's
                            // access.
                            setRangeProduct(product)
                            systemLog(
                                product.id,
                                EntityTypeSystemLog.PRODUCT.nameEntity,
                                ActionSystemLog.ACTION_OPEN.actionName,
                                ActionCodeSystemLog.VIEW_ACTION_PRODUCT_LAND.code
                            )
                            // Only the first similar product is fetched. An empty list, or a null
                            // first entry, fetches nothing.
                            product.similarProducts?.let { productList ->
                                if (productList.isNotEmpty()) {
                                    productList[0]?.let { similarProduct ->
                                        getSimilarProduct(similarProduct)
                                    }
                                }
                            }
                            // Clears an error layout left by an earlier failed attempt.
                            hideErrorLayout()
                        } ?: run {
                            showErrorLayout(onClickListener = getProductCallback(id))
                        }
                    }

                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true)
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        // The retry listener comes from getProductRetryCallback and the message
                        // from convertMessageError.
                        showErrorLayout(convertMessageError(resource.message), onClickListener = getProductRetryCallback(id))
                    }
                }
            }
        }
    }

    /**
     * Fills the title and the three credit lines from the product's helper lists, joining names
     * with ",". A line whose list is null or empty is hidden. Only this method's else branches
     * change these views' visibility, and none of them sets a view back to VISIBLE.
     */
    private fun setProductName(product: Product) {
        binding.textBookTitle.text = product.name
        // The title aligns to END only in build flavors whose name contains "libraCollections",
        // and to START in all others.
        binding.textBookTitle.gravity =if (BuildConfig.FLAVOR.contains("libraCollections")) Gravity.END else Gravity.START

        // Author
        if (product.getNameAuthor() != null && product.getNameAuthor()?.isNotEmpty() == true) {
            binding.textAuthorName.text = product.getNameAuthor()?.joinToString(",")
        } else {
            binding.textAuthorName.visibility = GONE
        }

        // Translate
        if (product.getTranslate() != null && product.getTranslate()?.isNotEmpty() == true) {
            val countTranslate = product.getTranslate()?.count()
            val translate = product.getTranslate()

            // The plural label is chosen when there is more than one translator. For example,
            // ["A", "B"] fills the translators string with "A,B", while ["A"] fills the singular
            // string with "A".
            binding.tvLandFragmentTranslate.text = if (countTranslate != null && countTranslate > 1) String.format(
                resources.getString(R.string.translators), translate?.joinToString(",")
            ) else
                String.format(
                    resources.getString(R.string.translator),
                    product.getTranslate()
                        ?.get(0) ?: ""
                )
        } else {
            binding.tvLandFragmentTranslate.visibility = GONE
        }

        // writers or Speakers
        if (product.getSpeakersOrWriter() != null && product.getSpeakersOrWriter()?.isNotEmpty() == true) {
            // This view shows the first entry of getSpeakersOrWriter, whatever the product type.
            binding.tvFragmentDetailPublisherName.text = product.getSpeakersOrWriter()?.get(0).toString()
            if (product.isAudio()) {
                // Only audio products show the narrator line. Several names use the speakers
                // string with all names joined by ",". A single name uses the narrator title with
                // that name.
                binding.tvFragmentLandWriter.text = if (product.getSpeakersOrWriter() != null && product.getSpeakersOrWriter()!!.size > 1) String.format(
                    resources.getString(R.string.speakers),
                    product.getSpeakersOrWriter()?.joinToString(",") ?: null
                ) else
                    String.format(
                        resources.getString(R.string.narrator_title),
                        product.getSpeakersOrWriter()?.get(0) ?: ""
                    )
            } else {
                binding.tvFragmentLandWriter.visibility = GONE
            }
        } else {
            binding.tvFragmentLandWriter.visibility = GONE
        }
    }

    /**
     * Ebooks show a page string built from getCountBook, or hide it when that is null or empty.
     * Every other type is treated as audio and shows its formatted duration, unless the duration
     * is exactly 0.0.
     */
    private fun setProductTime(product: Product) {
        if (product.isEbook()) {
            if (product.getCountBook() != null && product.getCountBook()?.isNotEmpty() == true) {
                binding.tvLandFragmentTotalProductEbook.text = String.format(
                    resources.getString(R.string.page), product.getCountBook()
                )
            } else {
                binding.tvLandFragmentTotalProductEbook.visibility = GONE
            }
        } else {
            if (product.durationInMilliseconds != 0.0) {
                // INVISIBLE keeps the ebook label's space in the layout while the audio labels are
                // shown. The zero-duration branch below removes all three labels with GONE.
                binding.tvLandFragmentTotalProductEbook.visibility = INVISIBLE
                binding.tvLandFragmentTotalProductAudioTime.visibility = VISIBLE
                binding.tvLandFragmentTotalProductAudio.visibility = VISIBLE
                binding.tvLandFragmentTotalProductAudioTime.text = product.getProductAudioTime(requireContext())
            } else {
                binding.tvLandFragmentTotalProductAudioTime.visibility = GONE
                binding.tvLandFragmentTotalProductAudio.visibility = GONE
                binding.tvLandFragmentTotalProductEbook.visibility = GONE
            }
        }
    }

    /**
     * Chooses the buttons from access and type. With access (`hasAccess == true`), the secondary
     * button adds to the library and the main button reads "listen" or "read" with an icon.
     * Without it, the main button offers a subscription. Audio products then show the sample
     * player and hide the secondary button. Other products show a "read sample" secondary button.
     */
    private fun updateProductUi(product: Product) {
        //description
        val productDescriptionHtml =
            getProductHtmlDescription(product.fullDescription)
        // Made visible for every product. Its label and icon are set by the branches below.
        binding.btnFragmentLandReadBook.visibility = VISIBLE
        // Only an explicit true counts here. A null `hasAccess` takes the no-access branch.
        if (product.hasAccess == true) {
            binding.buttonContent.visibility = VISIBLE
            binding.buttonContent.text = resources.getString(R.string.add_to_library)
            if (product.isAudio()) {
                binding.btnFragmentLandReadBook.icon =
                    resources.getDrawable(R.drawable.headphones_24px, null)
                binding.btnFragmentLandReadBook.text = resources.getString(R.string.listen)
            } else {
                binding.btnFragmentLandReadBook.icon =
                    resources.getDrawable(R.drawable.imag_ebook, null)
                binding.btnFragmentLandReadBook.text = resources.getString(R.string.reading)

            }
        } else {
            binding.btnFragmentLandReadBook.icon = null
            binding.btnFragmentLandReadBook.text =
                resources.getString(R.string.buy_subscription)
            if (product.isAudio()) {
                // The button is widened to the `width_xxxlarge` dimension only for audio products
                // without access. Assigning `layoutParams` back makes the view apply the new
                // width.
                val layoutParam = binding.btnFragmentLandReadBook.layoutParams
                layoutParam.width = resources.getDimensionPixelSize(R.dimen.width_xxxlarge)
                binding.btnFragmentLandReadBook.layoutParams = layoutParam
                binding.clFragmentDetailAudioPlayer.visibility = VISIBLE
                binding.buttonContent.visibility = GONE
            } else {
                binding.clFragmentDetailAudioPlayer.visibility = GONE
                binding.buttonContent.visibility = VISIBLE
                binding.buttonContent.text = resources.getString(R.string.read_sample)
            }

        }
        if (!productDescriptionHtml.isNullOrEmpty()) {
            // Descriptions of 300 or more characters keep the first 300 and get "..." appended.
            // Shorter ones are shown whole.
            binding.tvLandDescription.text = if (productDescriptionHtml.length >= 300) productDescriptionHtml.subSequence(
                0,
                300
            ).toString() + "..." else productDescriptionHtml.toString()
        }
        // Uses the same flavor test as the title.
        binding.tvLandDescription.gravity =if (BuildConfig.FLAVOR.contains("libraCollections")) (Gravity.END)  else (Gravity.START)

        // A null description and an empty one both hide the description and its "more" row.
        if (productDescriptionHtml == null || productDescriptionHtml.isEmpty()) {

            binding.tvLandDescription.visibility = GONE
            binding.rlFragmentLandMoreDescription.visibility = GONE

        }

        // Loads the cover image into `imageCoverBook`.
        startEnterTransitionAfterLoadingImage(product)

        //book cover
        binding.imageCoverBook.setOnClickListener {
            // Opens the first picture URL full size, or an empty string when the product has no
            // pictures.
            ImageDialog(
                requireContext(),
                product.productPicture?.getOrNull(0)?.imageUrl
                    ?: ""
            ).show()
        }


        // Shows the audio or ebook type icon from `product`, which must already be set.
        updateUiForCheckTypeBook()
    }

    /**
     * Only ever sets one icon to VISIBLE: audio wins over ebook, and products of neither type
     * change nothing. Nothing here hides an icon.
     */
    private fun updateUiForCheckTypeBook() {
        product?.let {
            if (it.isAudio()) {
                binding.ivFragmentLandAudio.visibility = VISIBLE
            } else if (it.isEbook()) {
                binding.ivFragmentLandEbook.visibility = VISIBLE
            }
        }
    }

    /**
     * Resets `isOpenBook` so a new sample request can open once. It then fetches the sample
     * chapter, but only for ebooks; other types do nothing.
     */
    private fun checkProductSampleIsPdf() {
        isOpenBook = false
        product?.let { product ->
            if (product.isEbook()) {
                getEbookProductChapter(product)
            }
        }

    }

    /**
     * Each tap observes a new sample LiveData. An EPUB chapter goes to the download path and a PDF
     * sample goes to getSamplePdf. Any other chapter type, or a Success without data, leaves the
     * progress state as Loading left it.
     */
    private fun getEbookProductChapter(product: Product) {
        val sample = detailBookViewModel.getSampleChapterById(product.id)
        sample.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { chapter ->
                        if (chapter.type == ProductTypeName.EPUB.typeName) {
                            getProductEpubSample(chapter)
                        } else if (chapter.type == ProductTypeName.PDF_SAMPLE.typeName) {
                            getSamplePdf(product, chapter)
                        }
                    }
                }

                is Resource.Error -> {
                    showProgressBarConstraintLayout(false)
                    Toast.makeText(
                        requireActivity(), convertMessageError(it.message), Toast.LENGTH_SHORT
                    ).show()
                }

                is Resource.Loading -> {
                    showProgressBarConstraintLayout(true, false)
                }
            }
        }
    }

    /**
     * Only text books continue. Their range check must emit true before the chapter download
     * starts.
     */
    private fun getProductEpubSample(chapter: Chapter) {
        product?.let { product ->
            //check if content is Text
            if (product.isTextBook()) {
                val haveRange = detailBookViewModel.isHaveRange(true)
                haveRange.observe(viewLifecycleOwner) {
                    if (it != null) {
                        // LiveData can emit again for the same request. This guard makes sure only
                        // the first non-null value starts a download or shows the error toast.
                        if (isOpenBook){
                            return@observe
                        }
                        isOpenBook =true
                        if (it) {
                            startDownloadBook(chapter)
                        } else {
                            val msg = this.resources.getString(R.string.error_process)
                            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                                .show()

                        }
                    }
                }
            }
        }
    }

    private fun startDownloadBook(chapter: Chapter) {
        // Runs startDownloadBookChapter on an IO thread. repeatOnLifecycle on the view lifecycle
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.CREATED
            ) {
                // The view lifecycle never goes back to CREATED after it is destroyed, so each
                // launch runs this block at most once.
                startDownloadBookChapter(chapter)
            }
        }
    }

    /**
     * Uses the same view-scoped IO launch as startDownloadBook. A null product opens nothing.
     * `isSample` is false unless the caller passes true, as getSamplePdf does.
     */
    private fun goToPdfFragment(selectedProduct: Product?, chapter: Chapter, uri: Uri,isSample : Boolean = false) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                selectedProduct?.let { openPdfAfterDelay(it, chapter, uri, isSample) }
            }
        }
    }

    /**
     * Loads the first picture URL, or an empty string when there is none, with a center crop and
     * 20-pixel rounded corners. The default book image shows until the load completes.
     */
    private fun startEnterTransitionAfterLoadingImage(product: Product) {
        Glide.with(requireActivity())
            .load(product.productPicture?.getOrNull(0)?.imageUrl ?: "").apply(
                RequestOptions().transform(
                    CenterCrop(), RoundedCorners(20)
                )
            ).placeholder(
                R.drawable.default_image_book_item
            ).into(binding.imageCoverBook)
    }


    /**
     * Null stays null. Any other string is parsed by Html.fromHtml in compact mode into styled
     * text, and an empty string gives empty text. Callers test the result with `isNullOrEmpty`.
     */
    private fun getProductHtmlDescription(fullDescription: String?): CharSequence? {
        return if (fullDescription == null) {
            null
        } else {
            val flags = Html.FROM_HTML_MODE_COMPACT
            Html.fromHtml(fullDescription, flags)
        }
    }

    /**
     * Picks the first attribute whose `valueClassTypeName` exactly equals each of the two fixed
     * strings. Their ids go to the ViewModel request and their display names go to the observer.
     * An attribute that is not found passes null for both.
     */
    private fun setAttribute(product: Product) {
        product.productObjectAttribute?.let {
            val publisher =
                it.find { attributeObject -> attributeObject.valueClassTypeName == "\u0646\u0627\u0634\u0631" }
            val author =
                it.find { attributeObject -> attributeObject.valueClassTypeName == "\u0646\u0627\u0645 \u0634\u062e\u0635" }
            detailBookViewModel.getPublisherBook(publisher?.valueId, author?.valueId)
            // The request is started before observing `specificationBook`, and each product load
            // adds another observer to that same LiveData.
            getPublisherBook(publisher?.value, author?.value)
        }
    }

    /**
     * Replaces the author carousel's list, then attaches the adapter with a horizontal layout
     * manager.
     */
    private fun setAuthorAdapter(products: ArrayList<Product>) {
        adapterAuthorBook.product = products
        binding.rvDetailBookBookWriter.apply {
            adapter = adapterAuthorBook
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * The heading text is set even when the section is hidden. A null name is printed as "null".
     */
    private fun showTextDetailBookAuthor(isShow: Boolean, authorName: String?) {
        binding.rlFragmentLandDetailBookAuthor.visibility = if (isShow) VISIBLE else GONE
        binding.tvDetailBookAuthor.text =
            "${resources.getString(R.string.other_book)} $authorName"
    }


    /**
     * A section is only updated when its name is known. Its header shows only when the matching
     * product list is non-empty, and a missing list gives the adapter an empty ArrayList. The
     * spinner shows for Loading and hides on Success and Error.
     */
    private fun getPublisherBook(publisherName: String?, authorName: String?) {
        val products = detailBookViewModel.specificationBook
        products.observe(viewLifecycleOwner) {
            it?.let { res ->
                when (res) {
                    is Resource.Loading -> {
                        Timber.tag("asyncRequestBook").d("getPublisherBook fragment loading")

                        binding.pbDetailBookAuthor.visibility = VISIBLE
                    }

                    is Resource.Success -> {
                        Timber.tag("asyncRequestBook").d("getPublisherBook fragment Success")
                        // publisher
                        publisherName?.let { publisher ->
                            val isAvailable =
                                res.data?.publisher?.productList?.isNotEmpty() == true
                            showTextBookBookPublisher(
                                isShow = isAvailable,
                                publisherName = publisher
                            )
                            setPublisherAdapter((res.data?.publisher?.productList ?: arrayListOf<Product>()) as ArrayList<Product>)
                        }

                        // writer
                        authorName?.let { author ->
                            val isAvailable =
                                res.data?.writer?.productList?.isNotEmpty() == true
                            showTextDetailBookAuthor(isShow = isAvailable, authorName = author)
                            setAuthorAdapter((res.data?.writer?.productList ?: arrayListOf<Product>()) as ArrayList<Product>)
                        }
                        // Hides the carousel spinner once both sections are handled.
                        binding.pbDetailBookAuthor.visibility = INVISIBLE
                    }

                    is Resource.Error -> {
                        Timber.tag("asyncRequestBook").d("getPublisherBook fragment Error ->${res.message}")

                        binding.pbDetailBookAuthor.visibility = INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Replaces the publisher carousel's list and attaches a horizontal layout manager, the same
     * way the author carousel does.
     */
    private fun setPublisherAdapter(productList: ArrayList<Product>) {
        adapterPublisherBook.product = productList
        binding.rvDetailBookBookPublisher.apply {
            adapter = adapterPublisherBook
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Same behavior as the author heading: the text is always set and only the visibility depends
     * on `isShow`.
     */
    private fun showTextBookBookPublisher(isShow: Boolean, publisherName: String?) {
        binding.rlFragmentLandDetailBookPublisher.visibility = if (isShow) VISIBLE else GONE
        binding.tvDetailBookBookPublisher.text =
            "${resources.getString(R.string.other_book)} $publisherName"
    }


    /**
     * Shows at most three reviews. A list of five is sliced with 0..2 to its first three, and a
     * list of two is shown whole. An empty or null list hides the list. Error and Loading change
     * nothing on screen.
     */
    private fun getReviews() {
        val id = productId ?: return
        val productsCommentLiveData = detailBookViewModel.getProductReview(id)
        productsCommentLiveData.observe(viewLifecycleOwner) {
            it?.let { res ->
                when (res) {
                    is Resource.Success -> {
                        if (res.data != null && res.data.size > 0) {
                            if (res.data != null && res.data.size >= 3) {
                                reviewsAdapter.bookComments = res.data.slice(0..2) as ArrayList<Review>

                            } else {
                                reviewsAdapter.bookComments = res.data as ArrayList<Review>

                            }
                            showReviewTitle(isShow = true)
                            setReviewsRecyclerView()
                        } else {
                            // INVISIBLE keeps the list's space in the layout instead of removing
                            // it.
                            showReviewTitle(isShow = false)
                        }
                    }

                    is Resource.Error -> {
                    }

                    is Resource.Loading -> {

                    }

                }

            }
        }
    }

    /**
     * Does nothing when the product has no review summary. A zero total shows the no-review string
     * instead of the plural count.
     */
    private fun setRatingBar(product: Product) {
        product.productReview?.let { review ->
            //set rating for bar
            binding.ratingBarDetailBook.rating = review.averageRating.toFloat()
            binding.textRateCount.text = (if (review.totalReviews != 0) resources.getQuantityString(
                R.plurals.total_rate, review.totalReviews, review.totalReviews
            ) else getString(R.string.no_review))


            // A one-character average such as 4 is shown as "4.0". A longer text such as 4.5 is
            // shown as it is.
            binding.tvFragmentLandReviewAll.text =
                (if (review.averageRating.toString().length == 1) "${review.averageRating}.0" else "${review.averageRating}")

            //Set Review
            review.ratingCount?.let { ratings ->
                binding.pbFragmentLandReview1.progress =
                    product.calculateRating(ratings.firstOrNull { rating ->
                        rating.rating == 1
                    })
                binding.pbFragmentLandReview2.progress =
                    product.calculateRating(ratings.firstOrNull { rating ->
                        rating.rating == 2
                    })
                binding.pbFragmentLandReview3.progress =
                    product.calculateRating(ratings.firstOrNull { rating ->
                        rating.rating == 3
                    })
                binding.pbFragmentLandReview4.progress =
                    product.calculateRating(ratings.firstOrNull { rating ->
                        rating.rating == 4
                    })
                binding.pbFragmentLandReview5.progress =
                    product.calculateRating(ratings.firstOrNull { rating ->
                        rating.rating == 5
                    })
            }
        }
    }

    /**
     * Sets every click listener on the current binding. It is called once per view from
     * onViewCreated.
     */
    private fun onClick() {
        binding.btnFragmentDetailBookReport.setOnClickListener {
            // Each tap observes the problem-title LiveData again and passes the results to
            // OnClickProblemsCallback with this fragment.
            problemViewModel.getProblemTitle().observe(viewLifecycleOwner, LifecycleObserverAdapter(OnClickProblemsCallback(this)))
        }
        //add product
        binding.buttonContent.setOnClickListener {
            //Check if product has sample show it
            if (product?.hasAccess == false) {
                // Only an explicit false opens the sample. A null `hasAccess` is treated as having
                // access.
                checkProductSampleIsPdf()
            } else {
                // Product has access
                //Check if product exist in library
                if (product?.existInLibrary == true) {
                    // Adding is refused when the product is already in the library.
                    this.showErrorDialog(
                        this.resources.getString(R.string.opps),
                        this.resources.getString(R.string.error_product_exist_in_library),
                        layout = R.layout.dialog_error
                    )
                } else {
                    // Also called when `product` is null, and addToLibrary then does nothing.
                    addToLibrary(product)
                }
            }
        }
        binding.ibPlay.setOnClickListener {
            // Shows the spinner at once. The real state then arrives through `controllerCallback`
            // after playback starts.
            setPlayBtnState(5)
            isPlaying = true
            // Hides the mini player through the activity-scoped event ViewModel while the sample
            // plays here.
            eventViewModel.hiddenOnlyMiniPlayer.value = true

            mMediaBrowser?.let {
                // With a connected browser the existing session is reused. Otherwise the sample
                // chapter is requested first.
                if (it.isConnected) {
                    playAudioBookAfterSetMediaBrowser()
                    return@setOnClickListener
                }
            }
            // if mediaBrowser not connected
            product?.let {
                // Requests the sample with the audio book type name. The result is handled by
                // AudioProductSampleHandler.
                getAudioProductSample(it, ProductTypeName.AUDIO_BOOK_TYPE.typeName)
            }
        }
        binding.ibPause.setOnClickListener {
            isPlaying = false
            // Relies on onConnected having already set the activity's media controller.
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.pause()
            setPlayBtnState(PlaybackStateCompat.STATE_PAUSED)
        }
        binding.imgButtonShare.setOnClickListener {
            showShareDialog()
        }

        binding.rlFragmentLandMoreReview.setOnClickListener {
            // A missing id is passed to the reviews screen as the text "null".
            findNavController().safeNavigate(
                FragmentDetailBookDirections.actionFragmentDetailBookToAllReviewsFragment(
                    productId.toString()
                )
            )
        }

        binding.rlFragmentLandMoreDescription.setOnClickListener {
            product?.let { productDetail ->
                findNavController().safeNavigate(
                    FragmentDetailBookDirections.actionFragmentDetailBookToSeeMoreDescriptionFragment(
                        productDetail.name.toString(),
                        getProductHtmlDescription(productDetail.fullDescription).toString(),
                    )
                )
            }

        }

        // Without access (an explicit false), shows the subscription dialog. With access, audio
        // products go to the notification permission check and other products to the chapter
        // download. Either path first adds the product to the library when it is not already
        // there.
        binding.btnFragmentLandReadBook.setOnClickListener {
            //Check if product dos n't have subscription
            if (product?.hasAccess == false) {
                //Product dos n't has access
                //Show subscription dialog

                this.showErrorDialog(
                    this.resources.getString(R.string.opps),
                    this.resources.getString(R.string.error_subscription_land),
                    this.resources.getString(R.string.buy_subscription),
                    R.layout.dialog_error_canelable
                ) {
                    // The dialog's action runs OnClickSubscriptionCallback with this fragment.
                    OnClickSubscriptionCallback(this).invoke()
                }
            } else {
                // Product has subscription access depends on it's type navigate to ebook PDF or ?AUDIO fragment
                // check if exist in and library open book else add it to library

                if ((product?.isAudio() == true)) {
                    if (product?.existInLibrary == true) {
                        // Audio already in the library goes straight to the permission check,
                        // which opens the audio screen.
                        checkPermissionNotification(product)
                    } else {
                        // Adds the product first. The add result then chooses the permission path,
                        // because the product is audio.
                        addToLibraryAndOpenBook(product)
                    }
                } else {
                    if (product?.existInLibrary == true) {
                        // An ebook already in the library fetches its chapter, which downloads or
                        // opens it.
                        product?.let { getChapterProduct(it) }
                    } else {
                        // Adds the ebook first. The add result then calls getChapterProduct.
                        addToLibraryAndOpenBook(product)
                    }
                }
            }
        }

        binding.imgButtonBack.setOnClickListener {
            findNavController().navigateUp()
        }

    }

    internal fun goToSubscription() {
        // Stores the DETAIL_BOOK screen name and the current product id through the ViewModel
        // before opening payment.
        detailBookViewModel.saveFragmentPayment(FragmentSubscribe.DETAIL_BOOK.nameFragment, productId)
        findNavController().safeNavigate(
            FragmentDetailBookDirections.actionFragmentDetailBookToPaymentFragment()
        )
    }

    /**
     * On Android 13 and later, the audio screen opens only when POST_NOTIFICATIONS is already
     * granted. Otherwise it explains and then requests the permission, or requests it straight
     * away, and the open waits for a later tap. Earlier versions navigate at once. A null product
     * shows an error toast.
     */
    private fun checkPermissionNotification(product: Product?) {
        product?.let {
            if (isAndroid13()) {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        findNavController().safeNavigate(
                            FragmentDetailBookDirections.actionFragmentDetailBookToAudioLandNav(
                               it.id
                            )
                        )
                    }

                    // True after an earlier denial. The request launches only if the user confirms
                    // the dialog.
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                        AlertDialog.Builder(requireContext())
                            .setTitle(getString(R.string.permission_required))
                            .setMessage(getString(R.string.permission_notification_description))
                            .setPositiveButton(getString(R.string.ok)) { _, _ ->
                                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()
                    }

                    else -> {
                        // First request, or a denial marked "don't ask again". In the latter case
                        // the launcher's callback offers the settings page.
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            } else {
                // No runtime permission is needed before Android 13, so the audio screen opens
                // directly.
                findNavController().safeNavigate(
                    FragmentDetailBookDirections.actionFragmentDetailBookToAudioLandNav(
                        it.id
                    )
                )
            }
        } ?: run {
            Toast.makeText(
                requireContext(), resources.getString(R.string.error_process), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Observes with the view as owner and downloads on the activity's lifecycleScope. A started
     * download therefore keeps running after this fragment's view is destroyed. Each call attaches
     * another observer.
     */
    private fun getChapterProduct(product: Product) {
        Timber.tag("libraryDownload").d("getChapterProduct id->${product.id}")
        Timber.tag("libraryDownload").d("getChapterProduct name->${product.name}")
        activity?.let { context ->
            val epub = detailBookViewModel.getEpubChapterById(product.id)
            epub.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        Timber.tag("openLibraryBook").d("getChapterProduct before${product.name}")
                        // Starts the open on an IO thread in the activity's scope with the chapter
                        // resource and the product.
                        context.lifecycleScope.launch(Dispatchers.IO) {
                            openChapterProductWhenCreated(context, it, product)
                        }
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        Toast.makeText(
                            requireActivity(), convertMessageError(it.message), Toast.LENGTH_SHORT
                        ).show()

                    }

                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true, false)
                    }
                }
            }
        }
    }


    private fun playAudioBookAfterSetMediaBrowser() {
        // Plays through the activity's controller, which onConnected set.
        MediaControllerCompat.getMediaController(requireActivity()).transportControls.play()
        setPlayBtnState(PlaybackStateCompat.STATE_PAUSED)
        // Logs a sample-played action only when a product id is known.
        productId?.let { systemLog(it, EntityTypeSystemLog.PRODUCT.nameEntity, ActionSystemLog.ACTION_OPEN.actionName, ActionCodeSystemLog.VIEW_ACTION_PRODUCT_SAMPLE_PLAYED.code) }

    }

    /**
     * Uses the same ViewModel product request as the main load, with a separate observer. Only a
     * Success result is stored, and a null body stores null.
     */
    private fun getSimilarProduct(similarProduct: SimilarProduct) {
        val product = detailBookViewModel.getProduct(similarProduct.productId)
        product.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                this.similarProduct = it.data
            }
        }
    }

    /**
     * A product without access (an explicit false) gets the subscription dialog instead. A null
     * product does nothing. Otherwise the add is logged, sent through the ViewModel, and its
     * result is observed. Success shows a confirmation dialog and Error only hides the progress.
     */
    private fun addToLibrary(product: Product?) {
        // if product Does n't has access show the subscription dialog
        if (product != null && product.hasAccess == false) {
            this.showErrorDialog(
                this.resources.getString(R.string.opps),
                this.resources.getString(R.string.error_subscription_land),
                this.resources.getString(R.string.buy_subscription),
                R.layout.dialog_error_canelable
            ) {
                goToSubscription()
            }

        } else {
            product?.let { productId ->
                MetrixLog().addToLibraryLog(productId.id)
                Timber.tag("addProduct").d(productId.name)

                // Each call creates and observes its own add request.
                val data = detailBookViewModel.addToLibrary(productId)
                data.observe(viewLifecycleOwner) { res ->
                    res?.let { resource ->
                        when (resource) {
                            is Resource.Loading -> {
                                showProgressBarConstraintLayout(true, false)
                            }

                            is Resource.Error -> {
                                showProgressBarConstraintLayout(false)
                            }

                            is Resource.Success -> {
                                showProgressBarConstraintLayout(false)

                                this.showSuccessDialog(
                                    "",
                                    this.resources.getString(R.string.success_add_library_book)
                                )

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike addToLibrary, this does not check access. The read button only calls it when
     * `hasAccess` is not false. After a successful add it continues with opening: audio goes
     * through the permission check and everything else through getChapterProduct.
     */
    private fun addToLibraryAndOpenBook(product: Product?) {
        product?.let { productId ->
            MetrixLog().addToLibraryLog(productId.id)
            Timber.tag("addProduct").d(productId.name)

            val data = detailBookViewModel.addToLibrary(productId)
            data.observe(viewLifecycleOwner) { res ->
                res?.let { resource ->
                    when (resource) {
                        is Resource.Loading -> {
                            showProgressBarConstraintLayout(true, false)

                        }

                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)


                        }

                        is Resource.Success -> {
                            showProgressBarConstraintLayout(false)
                            if (productId.isAudio()) {
                                checkPermissionNotification(productId)
                            } else {
                                getChapterProduct(productId)

                            }
                        }
                    }
                }
            }
        }

    }

    private fun showShareDialog() {
        // Skips everything when the fragment is not attached, since it needs resources and an
        // activity to start the chooser.
        if (isAdded) {
            // Sys Log
            systemLog(
                args.bookId.toString(),
                EntityTypeSystemLog.PRODUCT.nameEntity,
                ActionSystemLog.ACTION_CLICK.actionName,
                ActionCodeSystemLog.VIEW_ACTION_PRODUCT_SHARED.code
            )
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // Name, share text and link on separate lines. Missing product values are printed as
            // "null".
            val share =
                "${product?.name}\n${resources.getString(R.string.share_text)}\n${product?.link}"
            sendIntent.putExtra(Intent.EXTRA_TEXT, share)
            sendIntent.type = "text/plain"
            // A chooser with a null title lets the user pick any app that handles plain-text
            // ACTION_SEND.
            startActivity(Intent.createChooser(sendIntent, null))

        }
    }

    /**
     * Observes the sample request with the view lifecycle. AudioProductSampleHandler receives the
     * type name and this fragment.
     */
    private fun getAudioProductSample(product: Product, productType: String) {
        val audio =
            detailBookViewModel.getAudioProductSample(product.id)
        audio.observe(viewLifecycleOwner, LifecycleObserverAdapter(AudioProductSampleHandler(productType,this)))
    }


    // send intent to service
    internal fun setChapterAudio(chapter: Chapter) {
        val serviceIntent = Intent(
            requireActivity().applicationContext, MediaPlaybackService::class.java
        )

        // The service reads these extras under the keys "audioBook", "uri", "chapter" and
        // "isSample". The sample flag is always true here.
        chapter.urls?.get(0)?.url?.let { uri ->
            serviceIntent.putExtra("audioBook", product)
            serviceIntent.putExtra("uri", uri)
            serviceIntent.putExtra("chapter", chapter)
            serviceIntent.putExtra("isSample", true)
        }

        requireContext().startService(serviceIntent)

        // Connects after starting the service. The connection is asynchronous, so controls become
        // available only in onConnected.
        setMedia()


    }


    /**
     * Navigates to another instance of this same screen for the given product id.
     */
    private fun goToLand(product: Product, isSimilar: Boolean = false) {
        findNavController().safeNavigate(
            FragmentDetailBookDirections.actionFragmentDetailBookSelf(
               bookId =  product.id,
              isSimilar =   isSimilar
            )
        )

    }

    private fun showReviewTitle(isShow: Boolean) {
        if (isShow) {
            binding.rvReviews.visibility = VISIBLE
        } else {
            binding.rvReviews.visibility = INVISIBLE
        }
    }

    /**
     * Sets the adapter and a new vertical layout manager on every successful review load.
     */
    private fun setReviewsRecyclerView() {

        this.binding.rvReviews.adapter = reviewsAdapter
        this.binding.rvReviews.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Sends one log entry stamped with the current wall-clock time in milliseconds. The controller
     * name is fixed and `ignoreEntity` is always false.
     */
    internal fun systemLog(productId: String, entityName: String, action: String, actionCode: Int) {
        detailBookViewModel.logSystemAction(
            action = action,
            actionCode = actionCode,
            actionTimeInUnixMilliseconds = System.currentTimeMillis(),
            controller = "BookLandFragment",
            entityId = productId,
            entityName = entityName,
            ignoreEntity = false
        )
    }

    /**
     * When connected, builds a controller from the browser's session token and installs it on the
     * activity. buildTransportControls then registers the callback on that controller. If the
     * token is null, `mediaController` keeps its previous value. A RemoteException is swallowed,
     * and failure or suspension does nothing.
     */
    private fun setConnectionCallBack(): MediaBrowserCompat.ConnectionCallback {
        return object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                try {
                    if (mMediaBrowser != null) {
                        mMediaBrowser?.sessionToken?.let { token ->
                            mediaController = MediaControllerCompat(requireContext(), token)
                        }

                        MediaControllerCompat.setMediaController(
                            requireActivity(),
                            mediaController
                        )
                        buildTransportControls()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                } catch (ignored: RemoteException) {
                }
            }

            override fun onConnectionFailed() {
            }

            override fun onConnectionSuspended() {
            }
        }
    }

    private fun buildTransportControls() {
        // Registers on whatever controller the activity holds, which is the one just installed in
        // onConnected.
        MediaControllerCompat.getMediaController(requireActivity())
            .registerCallback(controllerCallback)
    }

    /**
     * Playback state changes drive the buttons and are stored in `mediaState`. When the session is
     * destroyed, the browser is disconnected.
     */
    private var controllerCallback: MediaControllerCompat.Callback =
        object : MediaControllerCompat.Callback() {
            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                setPlayBtnState(state.state)
                mediaState = state.state
            }

            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            }

            override fun onSessionDestroyed() {
                super.onSessionDestroyed()
                mMediaBrowser?.disconnect()
            }


            override fun onSessionEvent(event: String, extras: Bundle) {
                super.onSessionEvent(event, extras)
            }
        }


    /**
     * Each call creates a new browser bound to MediaPlaybackService with no root hints. The
     * connection callback fires later.
     */
    private fun setMedia() {
        mMediaBrowser = MediaBrowserCompat(
            requireContext(), ComponentName(requireContext(), MediaPlaybackService::class.java)
            ,
            setConnectionCallBack(),
            null
        )
        mMediaBrowser?.connect()
    }

    /**
     * Stops playback only when this screen started it, and resets the buttons to the paused look.
     */
    override fun onStop() {
        super.onStop()
        if (isPlaying) {
            stopMedia()
            setPlayBtnState(PlaybackStateCompat.STATE_PAUSED)
            isPlaying = false
        }
    }

    private fun showReportBtn() {
        // The report button is only shown in flavors whose name contains the string checked here.
        // In others it keeps its layout visibility.
        if (BuildConfig.FLAVOR.contains("cafebazaar")) {
            binding.btnFragmentDetailBookReport.visibility = VISIBLE
        }
    }

    /**
     * Unregisters `controllerCallback` before sending stop, so the final stop state does not reach
     * setPlayBtnState. The seek slider is set back to 0 and the current-time label to a fixed
     * string. Any exception is swallowed.
     */
    internal fun stopMedia() {
        try {
            if (MediaControllerCompat.getMediaController(requireActivity()) != null) {
                MediaControllerCompat.getMediaController(requireActivity())
                    .unregisterCallback(controllerCallback)
                mMediaBrowser?.disconnect()
                binding.sliderPlayer.setPosition(0L)
                binding.tvDetailCurrentTimeBook.text = "\u06f0\u06f0:\u06f0\u06f0"
                MediaControllerCompat.getMediaController(requireActivity()).transportControls.stop()
            }
        } catch (_: Exception) {

        }
    }

    /**
     * Works like getProduct, but for products opened by link. The loaded product also provides the
     * missing product id, which then triggers the review load.
     */
    internal fun getProductLink(id :String) {
        val productByLink = detailBookViewModel.getProductByLink(id)
        productByLink.observe(viewLifecycleOwner) {
            it?.let { res ->
                when (res) {
                    is Resource.Success -> {
                        showProgressBarConstraintLayout(false)
                        hideErrorLayout()
                        val product = res.data
                        if (product != null) {
                            // Assigned before updateProductUi, which reads the field at its end.
                            this.product = product
                            // Only a screen opened without an id takes the id from the product.
                            // getReviews then runs with it, since its earlier call returned early.
                            if (productId == null) {
                                productId = product.id
                                getReviews()
                            }
                            systemLog(
                                product.id,
                                EntityTypeSystemLog.PRODUCT.nameEntity,
                                ActionSystemLog.ACTION_OPEN.actionName,
                                ActionCodeSystemLog.VIEW_ACTION_PRODUCT_LAND.code
                            )
                            setRangeProduct(product)
                            updateProductUi(product)
                            setProductName(product)
                            setProductTime(product)
                            setAttribute(product)
                            setRatingBar(product)

                            product.similarProducts?.let { similarProduct ->
                                if (similarProduct.isNotEmpty()) {
                                    similarProduct[0]?.let { similar ->
                                        getSimilarProduct(similar)
                                    }
                                }
                            }
                        } else {
                            // A Success without data shows the error layout with the
                            // productLinkCallback listener.
                            showErrorLayout(convertMessageError(res.message), onClickListener = productLinkCallback(id))
                        }
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        showErrorLayout(convertMessageError(res.message), onClickListener = productLinkRetryCallback(id))
                    }

                    is Resource.Loading -> {
                        // The full progress layout is shown only while nothing is displayed yet,
                        // so a later reload does not cover an existing product.
                        if (product == null) {
                            showProgressBarConstraintLayout(true)
                        }
                        hideErrorLayout()
                    }
                }
            }
        }
    }

    // this event open book
    internal fun handleEvent(event: BookshelfViewModel.Event) {
        // Launch events open the reader. Every other event shows an error snackbar. Exceptions are
        // swallowed, and the progress layout is hidden in every case.
        try {
            val errorMessage = when (event) {
                is BookshelfViewModel.Event.LaunchReader -> null
                else -> this.resources.getString(R.string.error_open_book)
            }
            if (errorMessage != null) {
                Snackbar.make(requireView(), errorMessage, Snackbar.LENGTH_LONG).show()
            }

            if (event is BookshelfViewModel.Event.LaunchReader) {
                readerLauncher?.launch(
                    ReaderActivityContract.Arguments(
                        bookId = event.arguments.bookId
                    )
                )
            }
        } catch (_: Exception) {

        }
        showProgressBarConstraintLayout(false)
    }

    override fun onReceiver(intent: Intent) {
        // Handled on an IO thread in the activity's scope. The work can still run after this view
        // is gone.
        activity?.lifecycleScope?.launch(Dispatchers.IO) {
            OnReceiverAction(intent, this@FragmentDetailBook).handle()
        }
    }

    /**
     * Observes with the activity as owner, so the observer survives view destruction and each
     * onViewCreated adds another one. A book that has an id and is not on its first open is
     * opened. Any other book triggers an import from `importingBookSpecs`, if that holds a file
     * URI.
     */
    private fun getSavedBook() {
        val activity = this.activity ?: return
        Timber.tag("openLibraryBook").d("getSavedBook")

        with(bookshelfViewModel.savedBookLiveDataBook) {
            observe(activity) { book ->
                Timber.tag("openLibraryBook").d("getSavedBook observe")
                if(book != null){
                    if (book.id != null && book.isFirstOpen == false ) {
                        Timber.tag("openLibraryBook").d("getSavedBook in the if")
                        // Open the book
                        bookshelfViewModel.openBook(
                            bookId = book.id ?: 0,
                            context = requireContext(),
                            readerRepository = BaseApplication.readerRepository

                        )
                    } else {
                        Timber.tag("openLibraryBook").d("getSavedBook in the else")
                        try {
                            // isDownloaded fills `importingBookSpecs` before asking for the book.
                            // A null value or a missing fileUri skips the import.
                            detailBookViewModel.importingBookSpecs?.fileUri?.let {
                                bookshelfViewModel.importPublicationFromUri(
                                    uri = it,
                                    productId = detailBookViewModel.importingBookSpecs?.productId.toString(),
                                    isSample = detailBookViewModel.importingBookSpecs?.isSample == true,
                                    contentResolver = requireContext().contentResolver,
                                    lcpService = BaseApplication.readium.lcpService,
                                    streamer = BaseApplication.readium.streamer,
                                    bookRepository = BaseApplication.bookRepository,
                                    context = requireContext(),
                                    readerRepository = BaseApplication.readerRepository,
                                    r2directory = BaseApplication.R2DIRECTORY
                                )
                                Timber.tag("openLibraryBook").d("getSavedBook in the else")

                            }
                        }catch (e:Exception){
                            Timber.tag("exceptionOpenBook").d(e.message)
                        }
                    }

                    // Cleared after each handled book so the same import or open is not repeated.
                    // Setting the value to null re-triggers this observer, and the null check
                    // ignores that emission.
                    detailBookViewModel.importingBookSpecs = null
                    bookshelfViewModel.savedBookLiveDataBook.value = null
                    // get event

                    bookshelfViewModel.channel.receive(activity) { event ->
                        // handle flow event
                        handleSavedBookEvent(event)

                    }

                }

            }
        }
    }

    /**
     * Only an extension of exactly ".pdf" (compared in lowercase, dot included) opens the PDF on
     * the activity's scope. An empty path, or any other extension, stores the import specs, marked
     * as a sample when `hasAccess` is false, and asks the bookshelf for the book.
     */
    private fun isDownloaded(productId: String,path: String,chapterId: String){
        val uri = Uri.parse(path)
        Timber.tag("openBook").d("cal isDownloaded")
        val extension = if (path.isNotEmpty()) path.getUriExtension()?.lowercase(Locale.ROOT) else null
        if (extension == ".pdf") {
            activity?.let { activity ->
                activity.lifecycleScope.launch {
                    openDownloadedPdfWhenCreated(activity, chapterId, uri)
                }
            }
        } else {
            Timber.tag("openEpub").d("in display order1")
            Timber.tag("openLibraryBook").d("isDownloaded ${product?.name}")
            // Stored here so getSavedBook can read the URI and sample flag when the saved-book
            // LiveData emits.
            detailBookViewModel.importingBookSpecs =ImportingBookSpecs(productId,product?.hasAccess == false,uri)
            bookshelfViewModel.bookByLibraId(productId,product?.hasAccess == false)
        }
    }

    /**
     * Uses the chapter's first URL. A copy already in the download folder opens from the local
     * file. Otherwise the remote URL is passed to the PDF screen. An empty or null URL list shows
     * an error toast, and a null first URL does nothing.
     */
    private fun getSamplePdf(product: Product, chapter: Chapter){
        if(chapter.urls != null && chapter.urls!!.size > 0){
            val downloadUrl = chapter.urls?.get(0)?.url
            if (downloadUrl != null) {
                // Builds the local path the same way DownloadBook names and places its downloads,
                // so an earlier download of the same URL is found.
                val fileName = downloadBook.getFileName(Uri.parse(downloadUrl))
                val downloadFilePath = downloadBook.getDownloadPath(fileName,requireContext())
                val pdfFilePath = File(downloadFilePath)

                val uri = if (checkIfFileExists(downloadFilePath)) {
                    Uri.fromFile(pdfFilePath)
                } else {
                    Uri.parse(downloadUrl)
                }

                goToPdfFragment(product, chapter, uri,isSample = true)
                // Set after the open is queued, so a later sample tap must pass through
                // checkProductSampleIsPdf, which resets it.
                isOpenBook= true
            }
        }else{
            val msg = this.resources.getString(R.string.error_process)
            Toast.makeText(requireActivity(), msg, Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * A null path counts as missing. Any other path is checked with File.exists.
     */
    private fun checkIfFileExists(filePath: String?): Boolean {
        return if (filePath != null) {
            val file = File(filePath)
            file.exists()
        } else {
            false
        }
    }

    /**
     * Undoes the view-scoped setup: the receiver, the controller callback and the browser
     * connection. `_binding` is cleared last, after every call above has run.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        showProgressBarConstraintLayout(false)
        requireContext().unregisterReceiver(contextBroadcastReceiver)
        mediaController?.unregisterCallback(controllerCallback)
        mMediaBrowser?.disconnect()
        _binding = null
    }


    // book download implement functionality
    override fun downloaded(path: String, downloadBody: DownloadBody) {
        val productId = downloadBody.productId ?: return
        finishDownloadBook(productId)
        isDownloaded(productId,path,downloadBody.chapterId)
    }

     internal fun finishDownloadBook(productId: String){
        detailBookViewModel.finishDownloadBook(productId)
     }

    /**
     * Hands the latest progress to the ViewModel so the stored download state matches the manager.
     */
    internal fun updateDownloadBook(downloadBody: DownloadBody) {
        Timber.tag("removeBookLibrary").d("updateDownloadBook productId->${downloadBody.productId}")
        Timber.tag("removeBookLibrary").d("updateDownloadBook progress->${downloadBody.progress}")

        detailBookViewModel.addOrUpdateDownloadBook(downloadBody)
    }

    /**
     * Ignored once the view is gone. Otherwise DownloadUpdateAction runs in the view's scope, at
     * most once per call, because the view lifecycle never returns to CREATED after it is
     * destroyed.
     */
    override fun download(downloadBody: DownloadBody) {
        // Check if the view is already destroyed
        if (view == null) return

        // Launch a coroutine in the view lifecycle scope
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeat while in the CREATED state
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Handle the download
                DownloadUpdateAction(this@FragmentDetailBook, downloadBody).run()
            }
        }
    }


    /**
     * Any value other than 100 shows the in-progress text with a percent sign before the number,
     * and -1 is shown as 0. For example, 42 gives "<download_in_progress> %42". Exactly 100
     * restores the read label and the ebook icon.
     */
    internal fun updateProgressBar(downloadBody: DownloadBody) {
        // The downloading is still underway
        if (downloadBody.progress != 100) {
            binding.btnFragmentLandReadBook.text = "${
                resources.getString(R.string.download_in_progress)
            } %${
                if (downloadBody.progress == -1) 0 else downloadBody.progress
            }"
            binding.btnFragmentLandReadBook.icon = null
        } else if (downloadBody.progress == 100) {
            // already downloaded
            binding.btnFragmentLandReadBook.text = resources.getString(R.string.reading)
            binding.btnFragmentLandReadBook.icon =
                resources.getDrawable(R.drawable.imag_ebook, null)
        }
    }

}
