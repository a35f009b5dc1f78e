/*
 * Shows a product's chapter list and drives per-chapter and all-chapter downloading, deleting and
 * playback navigation. onViewCreated reads the "Product" argument, registers a receiver for
 * download-related broadcast actions, observes the chapters from the activity-scoped
 * AudioViewModel and wires the adapter, whose callbacks start, cancel or delete downloads through
 * DownloadBook. The all-download control is a small state machine keyed on the image tag
 * ("download", "PAUSE", "delete"). The click handlers, the broadcast path and the icon checks
 * share the haveProgress and clickStop flags. Broadcasts arrive in onReceiver and go to
 * DownloadBook or AudioTocIntentHandler, and the receiver registered in onViewCreated is
 * unregistered in onDestroyView.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.R
import com.elsavik.data.download.DownloadBook
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.FragmentAudioChapterBinding
import com.elsavik.service.media.MediaPlaybackService
import com.elsavik.ui.audio.AudioViewModel
import com.elsavik.ui.audio.audioOutlineFragment.adapter.AudioChaptersAdapter
import com.elsavik.ui.dialog.ErrorDialog
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import com.elsavik.data.model.chapter.calculateAllChaptersSize

/**
 * Hilt generates Hilt_AudioTocFragment on top of BaseFragment, as named in the annotation; the
 * class also takes broadcasts from contextBroadcastReceiver and DownloadBook state callbacks.
 */
@AndroidEntryPoint(BaseFragment::class)
class AudioTocFragment : Hilt_AudioTocFragment(), ContextBroadcastReceiver.ReceiveBroadcast,
    DownloadBook.DownloadState {

    private var _binding: FragmentAudioChapterBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    internal val binding get() = _binding!!
    private var product: Product? = null
    /**
     * Replaced on each successful load and handed to the adapter as the same list instance, so
     * indexOf on either list finds the same rows.
     */
    internal var chapters = ArrayList<Chapter>()
    /**
     * The chapter id last taken from MediaPlaybackService, compared in setChapterSelected to tell
     * whether playback moved on; chapterSelected holds the id the user last tapped.
     */
    private var oldChapterId: String? = null
    private var chapterSelected: String? = null
    private val contextBroadcastReceiver = ContextBroadcastReceiver(this)
    /**
     * Filled by setActionBroadCastReceiver, which must run before setOfBroadcast registers the
     * receiver with it.
     */
    private val audioAction = IntentFilter()
    /**
     * Lazy, so DownloadBook is built with this fragment as its callback target on first use.
     */
    internal val downloadBook by lazy { DownloadBook(this) }
    private val audioViewModel: AudioViewModel by activityViewModels()
    /**
     * True while a download started here is showing progress; it stops setDownloadIconComplete
     * from switching to the delete state, and the cancel and error broadcasts reset it.
     */
    internal var haveProgress = false
    /**
     * Set when the user stops all downloads, and it blocks setDownloadIconComplete until another
     * all-download click clears it.
     */
    private var clickStop = false


    internal val audioChaptersAdapter =
        AudioChaptersAdapter(onClickListener = { chapter ->
            chapter?.let { checkPermissionNotification(it) }
        }, onDownloadClickListener = { chapter ->
            chapter?.let {
                // A chapter already in DownloadBook.downloadingIdList is not queued again, so a
                // second tap while it downloads does nothing.
                val entity = DownloadBook.downloadingIdList.firstOrNull { body ->
                    body.chapterId == it.id
                }
                // Checked before anything is queued: offline, only a toast is shown and the
                // progress layout stays hidden.
                if (!checkForInternet(requireContext())) {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(com.elsavik.R.string.error_network),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@let
                }
                if (entity == null) {
                    showProgressBarConstraintLayout(true, false)
                    haveProgress = true
                    downloadChapter(it)
                }
            }
        }, onCancelClick = { chapter ->
            viewLifecycleOwner.lifecycleScope.launch {
                // The cancel action object is invoked as a function inside the view lifecycle
                // scope, so it stops when the view is destroyed.
                ChapterCancelDownloadAction(this@AudioTocFragment, chapter)()
            }
        }, onRemoveClickListener = { chapter, _ ->
            removeChapterFile(chapter)
        }, checkDownloadComplete = { chapter ->
            downloadBook.checkDownloadComplete(requireContext(), chapter)
        }, chapterProgress = { chapter ->
            (downloadBook.getChapterProgress(chapter)?.toFloat() ?: 0f)
        })

    /**
     * Collects the flow from removeFromListDownload: Loading shows the progress layout, while
     * Success and Error hide it. An exception thrown by the flow goes to
     * CancelDownloadErrorHandler instead of cancelling the scope.
     */
    internal suspend fun observeCancelDownload(chapter: Chapter?) {
        downloadBook.removeFromListDownload(chapter, requireContext())
            .catch { CancelDownloadErrorHandler()(this, it) }
            .collect {
                when (it) {
                    is Resource.Loading -> showProgressBarConstraintLayout(true, false)
                    is Resource.Success -> showProgressBarConstraintLayout(false)
                    is Resource.Error -> showProgressBarConstraintLayout(false)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAudioChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: product must be read before getChapters uses its id, and the filter actions
     * must be added before the receiver is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgument()
        setActionBroadCastReceiver()
        setOfBroadcast()
        getChapters()
        onClick()
        setRecyclerAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Re-run on every resume so the highlighted row follows whatever the playback service
        // played while the fragment was hidden.
        setChapterSelected()
    }

    internal fun setChaptersSize() {
        // The size goes to the "download all" label. The all-download icon is reset to "download"
        // once the flow completes. Both write to the binding, so the work ends with the view.
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch {
            // Launched through viewLifecycleOwnerLiveData, so a call made when there is no view
            // does nothing instead of throwing.
            calculateAllChaptersSize(
                chapters,
                "64"
            ).collect(ChaptersSizeCollector(this@AudioTocFragment))
            // Runs only after the size flow completes, so the icon goes back to "download" after
            // the size label is written.
            setDownloadIcon()
        }
    }

    private fun setOfBroadcast() {
        context?.let {
            // RECEIVER_NOT_EXPORTED limits delivery to this app, which matches the setPackage
            // calls on the intents sent from here.
            ContextCompat.registerReceiver(
                it,
                contextBroadcastReceiver,
                audioAction,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    private fun setActionBroadCastReceiver() {
        // Only these five actions reach onReceiver, and each string must match the one its sender
        // uses exactly.
        audioAction.addAction("action download audio book")
        audioAction.addAction("action cancel book download")
        audioAction.addAction("action delete chapter")
        audioAction.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        audioAction.addAction("action error equal product download")
    }

    private fun onClick() {
        binding.imgAllDownload.setOnClickListener {
            changeDownloadAllIcon()
        }

        binding.textAllDownload.setOnClickListener {
            changeDownloadAllIcon()
        }
    }

    /**
     * The image tag selects the branch. "PAUSE" cancels everything, and "delete" asks before
     * deleting every chapter. Any other tag, including the unset tag on first use, starts all
     * downloads and sets the tag to "PAUSE". Example: first click (tag null) starts downloads, the
     * second click cancels them, and the tag ends as "download".
     */
    private fun changeDownloadAllIcon() {
        if (binding.imgAllDownload.tag == "PAUSE") {
            showProgressBarConstraintLayout(true, false)
            setChaptersSize()
            setDownloadIcon()
            // Keeps setDownloadIconComplete from flipping the icon to delete while the
            // cancellation is still running.
            clickStop = true
            observeCancelAllDownload()
        } else if (binding.imgAllDownload.tag == "delete") {
            clickStop = false
            ErrorDialog(requireContext(),
                "حذف فایل",
                "آیا از حذف این بخش اطمینان دارید؟",
                {
                    chapters.forEach {
                        deleteChapter(it)
                    }
                },
                true,
                R.layout.dialog_error_canelable).show()
        } else {
            clickStop = false
            setStopText()
            binding.imgAllDownload.tag = "PAUSE"
            showProgressBarConstraintLayout(true, false)
            haveProgress = true
            startAllChapterDownload()
        }
    }

    /**
     * An empty chapter list returns before DownloadBook is touched. Emissions go to
     * CancelAllDownloadCollector, and flow exceptions go to CancelAllDownloadErrorHandler.
     */
    private fun observeCancelAllDownload() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (chapters.isEmpty()) return@launch
            downloadBook.removeAllDownloadFromListDownload(
                chapters,
                requireContext()
            ).catch { CancelAllDownloadErrorHandler()(this, it) }
                .collect(CancelAllDownloadCollector(this@AudioTocFragment))
        }
    }


    private fun setDownloadIcon() {
        binding.imgAllDownload.setImageResource(com.elsavik.R.drawable.ic_baseline_download_24)
        binding.imgAllDownload.tag = "download"
    }

    internal fun setStopText() {
        binding.textAllDownload.text = "توقف همه"
        binding.imgAllDownload.setImageResource(R.drawable.ic_round_stop_24)
    }

    /**
     * Shows the "delete all" state only when every chapter file is downloaded, through
     * checkDownloadIconComplete, which touches the views on Main.
     */
    internal fun setDownloadIconComplete() {
        // Without being added there is no context, and after a user stop the icon must stay as set
        // by changeDownloadAllIcon.
        if (!isAdded) return
        if (clickStop) return
        viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.IO) {
            // haveProgress is read on the IO thread inside the coroutine, so it reflects its value
            // when the coroutine runs, not when the call was made.
            if (haveProgress) return@launch
            checkDownloadIconComplete()
        }
    }

    /**
     * Runs on IO and skips chapters whose file already exists. Each remaining row is redrawn on
     * Main, and then the rest are handed to DownloadBook. Example: of 5 chapters with 2 on disk, 3
     * rows are redrawn and 3 chapters are queued. With no product, nothing is queued.
     */
    private fun startAllChapterDownload() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val chaptersList = ArrayList<Chapter>()
            chapters.forEach {
                if (downloadBook.checkFileExist(
                        requireContext(),
                        it
                    )
                ) return@forEach

                chaptersList.add(it)
                withContext(Dispatchers.Main) {
                    audioChaptersAdapter.notifyItemChanged(audioChaptersAdapter.chapters.indexOf(it))
                }
            }
            product?.let { downloadBook.downloadChapters(requireContext(), chaptersList, it) }
        }
    }

    private fun setRecyclerAdapter() {
        binding.rvChapters.adapter = audioChaptersAdapter
        binding.rvChapters.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * If the service's last id has not changed since the previous call, the user's tapped chapter
     * is highlighted; otherwise the service's id is adopted. Either way, only the row matching the
     * service's id is redrawn.
     */
    private fun setChapterSelected() {
        val lastChapterId = MediaPlaybackService.lastChapterId
        if (lastChapterId == oldChapterId) {
            oldChapterId = chapterSelected
            audioChaptersAdapter.chapterId = oldChapterId
        } else {
            oldChapterId = MediaPlaybackService.lastChapterId
            audioChaptersAdapter.chapterId = MediaPlaybackService.lastChapterId
        }
        audioChaptersAdapter.chapters.firstOrNull {
            it.id == lastChapterId
        }?.let {
            val index = audioChaptersAdapter.chapters.indexOf(it)
            audioChaptersAdapter.notifyItemChanged(index)
        }
    }

    private fun getArgument() {
        product = arguments?.getParcelable("Product")
    }

    private fun getChapters() {
        // Observed with viewLifecycleOwner, so the observer is dropped with the view. On Success
        // the list is replaced, completion is rechecked and cnlImage is shown only when at least
        // one chapter exists.
        audioViewModel.getProductChapterById(product?.id.toString())
            .observe(viewLifecycleOwner) { response ->
                response?.let {
                    when (it) {
                        is Resource.Loading -> showProgressBarConstraintLayout(true, false)
                        is Resource.Success -> {
                            showProgressBarConstraintLayout(false)
                            chapters = it.data as ArrayList<Chapter>
                            audioChaptersAdapter.chapters = chapters
                            setDownloadIconComplete()
                            if (chapters.isNotEmpty()) binding.cnlImage.visibility = View.VISIBLE
                        }
                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            Toast.makeText(requireContext(),
                                convertMessageError(it.message),
                                Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
    }

    /**
     * From Android 13 on, notification permission is needed before opening a chapter. When it is
     * missing, either a rationale dialog leads to the request or the request is launched directly.
     */
    private fun checkPermissionNotification(chapter: Chapter) {
        if (isAndroid13()) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                goToAudioBook(chapter)
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                AlertDialog.Builder(requireContext()).setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.permission_notification_description))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            goToAudioBook(chapter)
        }
    }

    private fun isAndroid13(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Registered as a property initialiser, because activity-result launchers must be registered
     * before the fragment is created. The callback only handles a denial with no rationale
     * offered, by pointing to the app details settings, and it does not call goToAudioBook.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                AlertDialog.Builder(requireContext()).setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.permission_notification_description))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package",
                                    requireActivity().packageName,
                                    null)
                            }
                        startActivity(intent)
                    }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
        }

    /**
     * Behaviour depends on the previous back stack entry. From audioBookFragment, the chapter is
     * broadcast as "click chapter" and the stack is popped. From libraryFragment, it navigates
     * forward. From any other destination there is no navigation, but the position is still
     * recorded.
     */
    private fun goToAudioBook(chapter: Chapter) {

        sendEventOpenBook()
        val previousDestinationId =
            findNavController().previousBackStackEntry?.destination?.id
        chapterSelected = chapter.id
        when (previousDestinationId) {
            R.id.audioBookFragment -> {
                val intent = Intent()
                intent.action = "click chapter"
                intent.putExtra("chapter", chapter)
                intent.setPackage(requireContext().packageName)
                requireActivity().sendBroadcast(intent)
                findNavController().navigateUp()
            }
            R.id.libraryFragment -> {
                findNavController().safeNavigate(
                    AudioOutlineFragmentDirections.actionAudioOutlineBottomSheetFragmentToAudioLandNav(
                        product?.id, chapter
                    )
                )
            }
        }
        // Stores position 0 with the current time for the chosen chapter, so playback of this
        // chapter is logged as starting from the beginning.
        audioViewModel.addAudioPosition(
            chapter.id,
            chapter.productId,
            0,
            System.currentTimeMillis()
        )
    }

    /**
     * Updates the book's display order and then broadcasts "action open book", limited to this
     * package.
     */
    private fun sendEventOpenBook() {
        product?.let {
            audioViewModel.updateDisplayOrderBook(it)
        }
        val intent = Intent()
        intent.action = "action open book"
        intent.setPackage(requireContext().packageName)
        context?.sendBroadcast(intent)
    }

    private fun downloadChapter(chapter: Chapter) {
        // The download call runs off the main thread; with no product, nothing is queued.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            product?.let { downloadBook.download(chapter, requireContext(), it) }
        }
    }

    private fun removeChapterFile(chapter: Chapter?) {
        // requireContext throws when detached, so the dialog is shown only while the fragment is
        // added.
        if (chapter != null && isAdded) {
            ErrorDialog(requireContext(),
                resources.getString(com.elsavik.R.string.remove_file),
                resources.getString(com.elsavik.R.string.remove_file_alert),
                {
                    deleteChapter(chapter)
                },
                true,
                com.elsavik.R.layout.dialog_error_canelable).show()
        }
    }

    private fun deleteChapter(chapter: Chapter?) {
        chapter?.let {
            downloadBook.removeChapterFile(chapter = it, context = requireContext())
        }
    }


    override fun onReceiver(intent: Intent) {
        // Launched in the activity's scope on Default; branches that touch views switch to Main.
        requireActivity().lifecycleScope.launch(Dispatchers.Default) {
            when {
                intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    // A completion intent without an id yields 0, which is passed on unchanged to
                    // DownloadBook.complete.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    downloadBook.complete(downloadId, requireContext())
                }
                // A cancel or an error for an equal product both hide the progress layout and
                // clear haveProgress, so the icon checks can run again.
                intent.action == "action cancel book download" -> withContext(Dispatchers.Main) {
                    showProgressBarConstraintLayout(false)
                    haveProgress = false
                }
                intent.action == "action error equal product download" -> withContext(Dispatchers.Main) {
                    showProgressBarConstraintLayout(false)
                    haveProgress = false
                }
            }
            // Progress, cancel, delete and error updates of the rows and the all-download icon.
            if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                AudioTocIntentHandler(intent, this@AudioTocFragment)()
        }
    }

    /**
     * Both DownloadState callbacks are empty; this fragment reacts to download state through the
     * broadcasts in onReceiver.
     */
    override fun download(downloadBody: DownloadBody) {
    }


    override fun downloaded(path: String, downloadBody: DownloadBody) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered through the activity, matching the context used at registration, and before
        // the binding is cleared.
        requireActivity().unregisterReceiver(contextBroadcastReceiver)
        _binding = null
    }
}
