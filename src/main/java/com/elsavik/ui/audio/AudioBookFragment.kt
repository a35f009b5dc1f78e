/*
 * Plays an audiobook chapter through MediaPlaybackService and mirrors its state on screen. When
 * the view is created, it reads the navigation arguments, registers a receiver for the service's
 * broadcasts, wires the buttons, loads the product and then its chapters, and connects a
 * MediaBrowserCompat. That browser's controller drives play, pause, seek and chapter changes. Once
 * the chapter list arrives, the current chapter is chosen from a locally saved position, and the
 * service is started with an intent carrying the book, chapter, remote URL and any downloaded
 * file. Broadcasts from the service update the time bar, chapter title and next/previous buttons,
 * while controllerCallback swaps the play icon; chapter, chapterList, audioBook and
 * currentPosition are shared by all these paths.
 */
package com.elsavik.ui.audio

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elsavik.R
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.getSpeakersOrWriter
import com.elsavik.databinding.FragmentAudioBookBinding
import com.elsavik.service.media.MediaPlaybackService
import com.elsavik.ui.bottomSheet.AddAudioHighlightBottomSheetDialogFragment
import com.elsavik.ui.bottomSheet.AddAudioNoteBottomSheetDialogFragment
import com.elsavik.ui.bottomSheet.SelectAudioBookMarkBottomSheetFragment
import com.elsavik.ui.dialog.SetSleepTimeBottomSheetDialogFragment
import com.elsavik.ui.dialog.SpeedAudioBottomSheetFragment
import com.elsavik.utils.DateTimeUtils
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.enums.systemLog.ActionCodeSystemLog
import com.elsavik.utils.enums.systemLog.ActionSystemLog
import com.elsavik.utils.enums.systemLog.EntityTypeSystemLog
import com.elsavik.utils.event.EventViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.staticVariable.base.Constants
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import com.elsavik.data.model.chapter.fileName

/**
 * The fragment is its own broadcast target: contextBroadcastReceiver hands each matching intent to
 * onReceiver. The receiver is registered in onViewCreated and unregistered at the end of
 * onDestroy.
 */
@AndroidEntryPoint(BaseFragment::class)
class AudioBookFragment : Hilt_AudioBookFragment(), ContextBroadcastReceiver.ReceiveBroadcast {

    /**
     * Kept nullable so onCreateView can reuse views that were already inflated; the binding getter
     * below unwraps it.
     */
    private var _binding: FragmentAudioBookBinding? = null
    /**
     * Built with this fragment as callback, so every intent that passes the audioAction filter
     * reaches onReceiver.
     */
    private val contextBroadcastReceiver: ContextBroadcastReceiver = ContextBroadcastReceiver(this)


    /**
     * Last playback position in milliseconds, taken from ACTION_PLAYBACK_TIME_CHANGED. The
     * bookmark button divides it by 1000, so 125400 ms becomes 125 s.
     */
    private var currentPosition: Long = 0
    private var idProduct: String? = null
    /**
     * The chapter on screen. It is set from the arguments, from broadcasts or by
     * calculateCurrentChapter, and is read when building the service intent, enabling the chapter
     * buttons and saving notes.
     */
    private var chapter: Chapter? = null
    private var chapterList: ArrayList<Chapter> = arrayListOf()
    private val audioAction = IntentFilter()
    /**
     * formatter writes into formatBuilder with the default locale; both are passed to
     * DateTimeUtils for every position and duration label, so the two are reused rather than
     * rebuilt.
     */
    private var formatBuilder = StringBuilder()
    private var formatter = Formatter(formatBuilder, Locale.getDefault())
    private var serviceIntent: Intent? = null
    /**
     * Becomes true after a "click bookmark" or "click chapter" broadcast and goes back to false in
     * onPause. While it is true, getArgument keeps the chapter picked by broadcast instead of the
     * navigation argument.
     */
    private var isHaveBroadcast = false
    /**
     * Bitrate matched against each URL's qualityRate in getAudioUrlByQualityRate; the local file
     * name in serviceConfiguration uses its own literal 64.
     */
    private var qualityRate = 64
    private var isSample: Boolean? = false
    private var mMediaBrowser: MediaBrowserCompat? = null
    private var mediaController: MediaControllerCompat? = null
    /**
     * Read from the "playerNotificationTap" argument; when it is true, serviceConfiguration leaves
     * an already playing session alone.
     */
    private var notificationTab: Boolean? = null

    /**
     * Assigned once by getProduct; while it is non-null, getProduct returns at once.
     */
    private var audioBook: Product? = null
    private var audioBookmark: AudioBookMarkBody? = null

    /**
     * Throws NullPointerException if read before onCreateView has filled _binding.
     */
    internal val binding: FragmentAudioBookBinding get() = _binding!!

    /**
     * viewModels() scopes this model to the fragment, while eventViewModel below is shared with
     * the activity and carries the player bottom-sheet state to other screens.
     */
    internal val audioViewModel: AudioViewModel by viewModels()

    private val eventViewModel: EventViewModel by activityViewModels()

    private val args: AudioBookFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Reuses an existing binding, so views kept while the fragment sat on the back stack are
        // returned again instead of re-inflated.
        if (_binding == null || binding.root == null) _binding =
            FragmentAudioBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters: getArgument sets idProduct before getProduct reads it, and
     * setActionBroadCastReceiver fills audioAction before setOfBroadcast registers with it.
     * setMedia only schedules the browser connection.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgument()
        setActionBroadCastReceiver()
        setOfBroadcast()
        onClick()
        getProduct()
        setMedia()
        changeTimeBar()
        setDefaultSpeed()
    }

    private fun setDefaultSpeed() {
        // Shows the stored speed with an "x" suffix, so 1.5 becomes "1.5x".
        binding.textButtonSpeed.text = audioViewModel.getSpeedMedia().toString() + "x"

    }

    override fun onStart() {
        super.onStart()
        // Hides the mini-player sheet while this full player is shown; btnDown and onDestroy
        // collapse it back.
        eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun getArgument() {
        idProduct = args.id
        isSample = args.isSample
        // Bundle.getBoolean gives false when the key is missing, so this is null only when there
        // are no arguments at all.
        notificationTab = arguments?.getBoolean("playerNotificationTap")
        val argChapter: Chapter? =
            arguments?.getParcelable("chapter")
        // After a chapter broadcast the current chapter stands; otherwise the argument's chapter
        // is taken unless it has the same id as the current one.
        if (!isHaveBroadcast) {
            chapter = if (chapter?.id == argChapter?.id) chapter else {
                argChapter
            }
        }
    }

    /**
     * Waits 300 ms in the view's lifecycle scope, so the work is cancelled if the view is
     * destroyed first. It then removes any earlier controller callback and browser connection
     * before connecting a new browser; setup continues in mConnectionCallbacks.onConnected.
     */
    private fun setMedia() {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(300)
            mediaController?.unregisterCallback(controllerCallback)
            mMediaBrowser?.disconnect()
            mMediaBrowser = MediaBrowserCompat(
                requireContext(),
                ComponentName(requireContext(), MediaPlaybackService::class.java),
                mConnectionCallbacks, null
            )
            mMediaBrowser?.connect()
        }
    }

    /**
     * Called only from onConnected, after the activity's controller has been set. Each click
     * handler fetches that activity controller again when it runs.
     */
    private fun buildTransportControls() {
        val mediaController = MediaControllerCompat.getMediaController(requireActivity())

        binding.btnPlay.setOnClickListener { clickBtnPlay() }
        binding.btnDown.setOnClickListener {
            eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
            findNavController().navigateUp()
        }
        binding.btnRewind.setOnClickListener {
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.rewind()
        }
        binding.btnFastForward.setOnClickListener {
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.fastForward()
        }
        binding.btnPrevious.setOnClickListener {
            Timber.tag("audioChangeChapter").d("btnPrevious")
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.sendCustomAction("org.khanaapp.khanalibrary.ACTION_PREVIOUS_CHAPTER", Bundle())
            // Disables both chapter buttons until BROADCAST_NEXT_CHAPTER arrives and
            // calculateButtonNextAndPrevious enables the correct ones, so repeated taps cannot
            // queue several switches.
            disableBtnChapter(false, false)
        }
        binding.btnNext.setOnClickListener {
            Timber.tag("audioChangeChapter").d("btnNext")
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.sendCustomAction("org.khanaapp.khanalibrary.ACTION_NEXT_CHAPTER", Bundle())
            disableBtnChapter(false, false)
        }
        // Sets the first icon from the current state, because controllerCallback only reports
        // later changes.
        val playbackState = mediaController.playbackState
        if (playbackState != null && playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
            setBtnPlayerImage(false)
        } else {
            setBtnPlayerImage(true)
        }
        // Registered on the activity controller, which for the connection that triggered this is
        // the same object as the mediaController field that setMedia later unregisters from.
        mediaController.registerCallback(controllerCallback)


    }

    /**
     * A null argument leaves that button as it is, which lets calculateButtonNextAndPrevious set
     * next and previous in separate calls.
     */
    private fun disableBtnChapter(
        isEnableNextBtn: Boolean?,
        isEnablePreviousBtn: Boolean?
    ) {
        if (isEnableNextBtn != null) {
            binding.btnNext.isEnabled = isEnableNextBtn
            binding.btnNext.isClickable = isEnableNextBtn
        }
        if (isEnablePreviousBtn != null) {
            binding.btnPrevious.isEnabled = isEnablePreviousBtn
            binding.btnPrevious.isClickable = isEnablePreviousBtn
        }
    }

    /**
     * The tag names the state the player is in: isPlay true shows the play icon and stores
     * "PAUSE", false shows the pause icon and stores "PLAY". clickBtnPlay reads this tag.
     */
    private fun setBtnPlayerImage(isPlay: Boolean) = with(binding.btnPlay) {
        if (isPlay) {
            this.setImageResource(R.drawable.ic_play)
            this.tag = "PAUSE"
        } else {
            this.setImageResource(R.drawable.ic_pause)
            this.tag = "PLAY"
        }
    }

    private fun clickBtnPlay() {
        // "PLAY" means playback is running, so the tap pauses; any other tag starts playback.
        if (binding.btnPlay.tag.toString() == "PLAY") {
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.pause()
        } else {
            MediaControllerCompat.getMediaController(requireActivity()).transportControls.play()
        }
    }

    private fun onClick() {
        binding.imgButtonShare.setOnClickListener {
            // Logs the share tap with the product id and the current time before building the
            // chooser.
            audioViewModel.logSystemAction(
                ActionSystemLog.ACTION_CLICK.actionName,
                ActionCodeSystemLog.VIEW_ACTION_PRODUCT_SHARED.code,
                System.currentTimeMillis(),
                "AudioBookFragment",
                args.id,
                EntityTypeSystemLog.PRODUCT.nameEntity,
                false
            )
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(
                    Intent.EXTRA_TEXT,
                    audioBook?.name + "\n" + resources.getString(R.string.share_text) + "\n" + audioBook?.link
                )
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        binding.textButtonSpeed.setOnClickListener {
            // Opens the speed picker with the stored speed; SpeedSelectedHandler receives this
            // fragment to act on the choice.
            SpeedAudioBottomSheetFragment(audioViewModel.getSpeedMedia(), SpeedSelectedHandler(this))
                .show(parentFragmentManager, null)
        }

        binding.ibAudioPlayerTimeEnd.setOnClickListener {
            // Opens the sleep-timer picker with the stored timer; the handler can reach
            // setBroadcastTimer through this fragment.
            SetSleepTimeBottomSheetDialogFragment(audioViewModel.getSleepTimer(), SleepTimerChoiceHandler(this))
                .show(parentFragmentManager, null)
        }
        binding.exoToc.setOnClickListener {
            // The outline opens only after getChapters has filled chapterList. Here lastItem is 0,
            // while the highlight and note dialogs pass 1.
            if (chapterList.isNotEmpty()) {
                findNavController()
                    .safeNavigate(AudioBookFragmentDirections.actionAudioBookFragmentToAudioOutlineBottomSheetFragment(
                        audioBook?.id.orEmpty(),
                        lastItem = 0,
                        chapterId = chapter?.id.orEmpty()
                    ))
            }
        }
        binding.exoBookmark.setOnClickListener {
            // Converts milliseconds to whole seconds before passing them to the bookmark chooser;
            // 90999 ms gives 90.
            val currentTime: Long = currentPosition / 1000
            SelectAudioBookMarkBottomSheetFragment(ShowBookmarkOrHighlightHandler(this, currentTime)).show(
                parentFragmentManager,
                null
            )

        }
    }

    /**
     * Shows the highlight dialog for a time in seconds. Saving goes through SaveBookMarkAction,
     * and the second lambda opens the outline for the current chapter.
     */
    internal fun showHighlight(
        time: Long
    ) {
        AddAudioHighlightBottomSheetDialogFragment(time,
            chapter?.title,
            SaveBookMarkAction(this, time),
            {
                findNavController()
                    .safeNavigate(AudioBookFragmentDirections.actionAudioBookFragmentToAudioOutlineBottomSheetFragment(
                        audioBook?.id.orEmpty(),
                        lastItem = 1,
                        chapterId = chapter?.id.orEmpty()
                    ))
            }).show(parentFragmentManager, null)

    }

    /**
     * Same layout as showHighlight, but the dialog returns a note text that is passed to saveNote
     * with the same time.
     */
    internal fun showAudioBookMark(
        time: Long
    ) {
        AddAudioNoteBottomSheetDialogFragment(time,
            chapter?.title,
            { note -> saveNote(time, note) },
            {
                findNavController().safeNavigate(AudioBookFragmentDirections.actionAudioBookFragmentToAudioOutlineBottomSheetFragment(
                    audioBook?.id.orEmpty(),
                    lastItem = 1,
                    chapterId = chapter?.id.orEmpty()
                ))
            }).show(parentFragmentManager, null)
    }

    /**
     * Saves only when both the book id and the chapter id are non-empty; otherwise only the
     * error_process toast is shown. Each Resource emitted by the returned LiveData switches the
     * progress overlay.
     */
    internal fun saveNote(time: Long, note: String) {
        if (!audioBook?.id.isNullOrEmpty() && !chapter?.id.isNullOrEmpty()) {
            audioViewModel.addNoteAudio(audioBook?.id.toString(), chapter?.id.toString(),
                time, note, System.currentTimeMillis()).observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        is Resource.Loading -> showProgressBarConstraintLayout(true)
                        is Resource.Success -> {
                            Toast.makeText(requireContext(), it.data.toString(), Toast.LENGTH_SHORT)
                                .show()
                            showProgressBarConstraintLayout(false)
                        }
                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            // The error dialog's action is SaveNoteAction with the same time and
                            // note, so a retry repeats the identical request.
                            showErrorDialog(resources.getString(R.string.opps),
                                convertMessageError(it.message), onClickListener = SaveNoteAction(this, time, note))
                        }
                    }
                }
            }
        } else
            Toast.makeText(requireContext(), resources.getString(R.string.error_process),
                Toast.LENGTH_SHORT).show()
    }

    /**
     * Same flow as saveNote, sending an empty note string, with SaveBookMarkAction as the retry on
     * error.
     */
    internal fun saveBookMark(time: Long) {
        if (!audioBook?.id.isNullOrEmpty() && !chapter?.id.isNullOrEmpty()) {
            audioViewModel.addBookMark(
                audioBook?.id.toString(), chapter?.id.toString(), time, "",
                System.currentTimeMillis()
            ).observe(viewLifecycleOwner) {
                if (it != null)
                    when (it) {
                        is Resource.Loading -> showProgressBarConstraintLayout(true)
                        is Resource.Success -> {
                            Toast.makeText(requireContext(), it.data.toString(), Toast.LENGTH_SHORT)
                                .show()
                            showProgressBarConstraintLayout(false)
                        }
                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            showErrorDialog(resources.getString(R.string.opps),
                                convertMessageError(it.message), onClickListener = SaveBookMarkAction(this, time))

                        }
                    }

            }
        } else
            Toast.makeText(requireContext(), resources.getString(R.string.error_process),
                Toast.LENGTH_SHORT).show()
    }

    /**
     * Sends the minutes under Constants.MINUTES as the sleep-timer custom action. With no
     * controller set on the activity, the safe call means nothing is sent.
     */
    internal fun setBroadcastTimer(time: Int) {
        val transportControls =
            MediaControllerCompat.getMediaController(requireActivity())?.transportControls
        val bundle = Bundle()
        bundle.putInt(Constants.MINUTES, time)

        transportControls?.sendCustomAction("org.khanaapp.khanalibrary.ACTION_SLEEP_TIMER", bundle)
    }

    /**
     * Returns early when the product is already loaded, so a recreated view does not fetch it
     * again. Chapters are requested only after a successful product load, because getChapters runs
     * inside the Success branch.
     */
    private fun getProduct() {
        if (audioBook != null) return
        idProduct?.let {
            audioViewModel.getProduct(it).observe(viewLifecycleOwner) { resource ->

                if (resource != null) {
                    when (resource) {
                        is Resource.Success -> {
                            resource.data?.let { product ->
                                audioBook = product
                                getChapters()
                            }

                        }
                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                        }
                        is Resource.Loading -> {
                            showProgressBarConstraintLayout(true, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the title, narrator line and cover. Speaker or writer names are joined with commas, so
     * ["A", "B"] becomes "A,B" inside narrator_title. An empty or null list leaves the old
     * narrator text in place, yet the view is still made visible.
     */
    private fun setProductDetail(audioBook: Product) = with(binding) {

        exoTitle.text = audioBook.name

        this@AudioBookFragment.audioBook?.getSpeakersOrWriter()?.takeIf { it.isNotEmpty() }?.joinToString(",")?.let {
            tvAudioBookNarrator.text = resources.getString(R.string.narrator_title).format(it)
        }
        binding.tvAudioBookNarrator.visibility = View.VISIBLE

        // Prefers pictureUrl and falls back to the first productPicture's imageUrl.
        val imageUrl = audioBook.pictureUrl ?: audioBook.productPicture?.firstOrNull()?.imageUrl
        setImageBook(imageUrl)
    }

    private fun setChapterName() = with(binding) {
        tvAudioChapter.text = chapter?.title
    }

    private fun setImageBook(pictureUrl: String?) {
        // Center-crops and then rounds the corners by 20, showing default_image_audio_item while
        // loading.
        Glide.with(requireContext()).load(pictureUrl)
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .placeholder(R.drawable.default_image_audio_item).into(binding.exoImage)

    }

    /**
     * Only these actions pass the filter to onReceiver; the filter must be filled before
     * setOfBroadcast registers it.
     */
    private fun setActionBroadCastReceiver() {

        audioAction.apply {
            addAction("BROADCAST_NEXT_CHAPTER")
            addAction("BROADCAST_DOWNLOAD_AUDIO_BOOK")
            addAction("BROADCAST_EXOPLAYER_LOADING")
            addAction("com.google.android.exoplayer.stop")
            addAction("ACTION_PLAYBACK_TIME_CHANGED")
            addAction("click bookmark")
            addAction("click chapter")
        }
    }

    private fun setOfBroadcast() {
        context?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out of this receiver. The
            // context?.let skips registration when the fragment has no context.
            ContextCompat.registerReceiver(it,
                contextBroadcastReceiver,
                audioAction,
                ContextCompat.RECEIVER_NOT_EXPORTED)
        }

    }

    private fun changeTimeBar() {
        binding.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(
                timeBar: TimeBar,
                position: Long,
            ) {
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            // Seeks only when the user lets go of the bar, using the bar's position in
            // milliseconds; start and move events do nothing.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                MediaControllerCompat.getMediaController(requireActivity())?.transportControls
                    ?.seekTo(position)
            }
        })
    }

    /**
     * Dispatches on the intent action; every branch expects its data in the intent extras and does
     * nothing when the extras are null.
     */
    override fun onReceiver(intent: Intent) {

        when (intent.action) {
            "ACTION_PLAYBACK_TIME_CHANGED" -> {
                val extras: Bundle? = intent.extras
                extras?.let {
                    currentPosition = it.getLong("PLAYBACK_POSITION", 0)
                    val duration = it.getLong("PLAYBACK_DURATION", 0)
                    val buffered = it.getLong("PLAYBACK_BUFFERED", 0)
                    // A negative duration resets the bar to 0 and blanks both labels instead of
                    // formatting a negative time.
                    if (duration < 0) {
                        binding.timeBar.setPosition(0)
                        binding.txtPosition.text = ""
                        binding.txtDuration.text = ""
                    } else {
                        binding.timeBar.setPosition(currentPosition)
                        binding.timeBar.setDuration(duration)
                        binding.timeBar.setBufferedPosition(buffered)
                        binding.txtPosition.text =
                            DateTimeUtils().getStringForTime(formatBuilder, formatter, currentPosition)
                        binding.txtDuration.text =
                            DateTimeUtils().getStringForTime(formatBuilder, formatter, duration)
                    }
                }

            }
            "BROADCAST_NEXT_CHAPTER" -> {
                val extras: Bundle? = intent.extras
                extras?.let {
                    // The service reports the chapter it moved to; recalculating the buttons
                    // re-enables the ones that btnNext or btnPrevious disabled.
                    chapter = extras.getParcelable("chapter")
                    setChapterName()
                    calculateButtonNextAndPrevious()
                }
            }
            "BROADCAST_EXOPLAYER_LOADING" -> {
                showProgressBarConstraintLayout(true, false)
            }
            "com.google.android.exoplayer.stop" -> {
                // Closes the player only while it is attached and is the current destination, so a
                // stop broadcast never pops a different screen.
                if (isAdded) {
                    val currentDestination = findNavController().currentDestination
                    if (currentDestination?.id == R.id.audioBookFragment) {
                        findNavController().navigateUp()
                    }
                }
            }
            "click bookmark" -> {
                val extras: Bundle? = intent.extras
                extras?.let {
                    showProgressBarConstraintLayout(true, false)
                    // Sets the flag so a later getArgument keeps this bookmark's chapter instead
                    // of the navigation argument.
                    isHaveBroadcast = true
                    chapter = it.getParcelable("chapter")
                    audioBookmark =
                        it.getParcelable("audio bookmark") as AudioBookMarkBody?
                    audioBookmark?.let { bookmark ->
                        playBookmark(chapter, bookmark)
                        audioBook?.let { product -> setProductDetail(product) }
                    }
                    setChapterName()
                    calculateButtonNextAndPrevious()
                    // Restarts the service with the new chapter after the title and buttons are
                    // updated.
                    serviceConfiguration()
                }
            }
            "click chapter" -> {
                showProgressBarConstraintLayout(true, false)
                val extras: Bundle? = intent.extras
                extras?.let {
                    isHaveBroadcast = true
                    val newChapter: Chapter? = it.getParcelable(
                        "chapter")

                    // Reselecting the current chapter only hides the progress overlay, without
                    // restarting the service.
                    if (chapter?.id != newChapter?.id) {
                        chapter = newChapter
                        audioBook?.let { product -> setProductDetail(product) }
                        setChapterName()
                        calculateButtonNextAndPrevious()
                        serviceConfiguration()
                    } else {
                        showProgressBarConstraintLayout(false)
                    }

                }
            }
        }
    }

    /**
     * Launches in the activity's lifecycleScope, so playback of the bookmark is not cancelled with
     * this view. It delegates to the playBookmark overload that takes the fragment.
     */
    private fun playBookmark(chapter: Chapter?, audioBookmark: AudioBookMarkBody?) {
        requireActivity().lifecycleScope.launch {
            audioBookmark?.let { playBookmark(chapter, it, this@AudioBookFragment) }
        }


    }

    /**
     * Builds the start intent for MediaPlaybackService and hides the progress overlay first.
     */
    private fun serviceConfiguration() {
        showProgressBarConstraintLayout(false)
        serviceIntent = Intent(requireContext(), MediaPlaybackService::class.java)
        if (notificationTab == true) {
            val binder = MediaControllerCompat.getMediaController(requireActivity())
            // When opened from the notification and already playing, it returns before adding
            // extras or starting the service, so current playback continues.
            if (binder?.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) return
        }
        serviceIntent?.putExtra("audioBook", audioBook)
        serviceIntent?.putExtra("uri", getAudioUrlByQualityRate(chapter))

        val directory =
            requireContext().getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC)
        val songFile =
            File(directory, chapter?.let { it.fileName(64) } ?: "")
        serviceIntent?.putExtra("localUri",
            if (songFile.isFile) Uri.fromFile(songFile) else null)

        serviceIntent?.putExtra("chapter", chapter)
        serviceIntent?.putExtra("isSample", isSample)

        
        // startService delivers the intent again each time, and every chapter change or bookmark
        // broadcast calls this.
        context?.startService(serviceIntent)

    }

    /**
     * With URL qualityRates [32, 64, 128], it returns the 64 URL. When none match, it returns the
     * first URL; a null chapter or an empty list gives "".
     */
    private fun getAudioUrlByQualityRate(chapter: Chapter?): String {
        return if (chapter != null && chapter.urls?.isNotEmpty() == true) {
            chapter.urls?.firstOrNull { it.qualityRate?.toInt() == qualityRate }?.url
                ?: chapter.urls?.get(0)?.url ?: ""
        } else ""
    }

    /**
     * Finds the index of the current chapter; if it is not found, counter stays 0 and the chapter
     * is treated as the first. For 5 chapters, index 0 disables previous and enables next, index 4
     * does the opposite, and a single chapter disables both.
     */
    private fun calculateButtonNextAndPrevious() {
        var counter = 0
        for (i in 0 until chapterList.size) {
            if (chapterList[i].id == chapter?.id) {
                counter = i
                break
            }
        }
        if (counter == 0) {
            disableBtnChapter(null, false)
        } else {
            disableBtnChapter(null, true)
        }
        if (counter == chapterList.size - 1)
            disableBtnChapter(false, null)
        else
            disableBtnChapter(true, null)
    }

    /**
     * Runs only while attached to an activity and with a product id. On success it stores the
     * list, picks the current chapter, computes the totals and refreshes the product header.
     */
    private fun getChapters() {
        activity?.let {
            idProduct?.let { id ->

                audioViewModel.getProductChapterById(id).observe(viewLifecycleOwner) { resource ->
                    if (resource != null) {
                        when (resource) {
                            is Resource.Error -> {
                                showProgressBarConstraintLayout(false)
                                Toast.makeText(requireContext(),
                                    convertMessageError(resource.message), Toast.LENGTH_SHORT)
                                    .show()
                            }
                            is Resource.Loading -> {
                            }
                            is Resource.Success -> {
                                showProgressBarConstraintLayout(false)
                                // Makes the total-time label visible; setTime fills in its text.
                                binding.tvAudioAllTime.visibility = View.VISIBLE

                                resource.data?.let { chapters ->
                                    chapterList = chapters as ArrayList<Chapter>
                                    calculateCurrentChapter()
                                    setTime(chapters)
                                    audioBook?.let { product -> setProductDetail(product) }
                                    Timber.tag("setChapterName").d("getChapters")


                                }

                            }
                        }
                    }
                }
            }
        }
    }

    // Picks the chapter of the locally saved audio position, or the first chapter
    private fun calculateCurrentChapter() {
        // Returns when detached, before viewLifecycleOwner is read. Each emission of the saved
        // locator reselects the chapter and calls serviceConfiguration again. A saved chapterId
        // matching the third chapter selects it; a missing or unmatched id falls back to the first
        // chapter.
        if (!isAdded) {
            return
        }
        idProduct?.let { id ->
            audioViewModel.getAudioLocatorLocal(id).observe(viewLifecycleOwner) { audioBookMark ->
                chapter =
                    audioBookMark?.let { bookMark -> chapterList.firstOrNull { it.id == bookMark.chapterId } }
                        ?: chapterList.firstOrNull()

                Timber.tag("setChapterName").d("calculateCurrentChapter-> ${chapter?.title}")
                setChapterName()

                calculateButtonNextAndPrevious()

                serviceConfiguration()
            }
        }
    }

    private fun setTime(chapters: ArrayList<Chapter>) {

        // Returns when detached, because viewLifecycleOwner cannot be read then.
        if (!isAdded) {
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Runs setAllTimeText while the view lifecycle is at least CREATED and cancels it when
            // the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                setAllTimeText(this@AudioBookFragment,chapters)
            }
        }
    }

    /**
     * Created before setMedia can use it. onConnected builds a controller from the browser's
     * session token and installs it on the activity, so every
     * MediaControllerCompat.getMediaController(requireActivity()) call in this fragment finds it;
     * then it wires the controls.
     */
    private val mConnectionCallbacks = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            /**
             * Now create a MediaControllerCompat and connect it to the session that
             * the MediaBrowserService created. Then register a Callback on it.
             */
            try {
                // Get the token for the MediaSession
                if (mMediaBrowser != null) {
                    mediaController = MediaControllerCompat(
                        requireContext(), mMediaBrowser!!.sessionToken)
                    // Must come before buildTransportControls, which reads the controller back
                    // from the activity.
                    MediaControllerCompat.setMediaController(requireActivity(), mediaController)
                    buildTransportControls()
                }

            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            Timber.tag("AUDIO_PLAYER").i("onConnectionConnected")
        }

        override fun onConnectionSuspended() {
            Timber.tag("AUDIO_PLAYER").i("onConnectionSuspended")

        }

        override fun onConnectionFailed() {
            Timber.tag("AUDIO_PLAYER").i("onConnectionFailed")
        }

    }

    /**
     * Maps session playback states to the play icon and progress overlay: paused and unknown
     * states show play, playing hides progress and shows pause, and buffering shows progress with
     * the play icon.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            when (state.state) {
                PlaybackStateCompat.STATE_PAUSED -> {
                    setBtnPlayerImage(true)
                }
                PlaybackStateCompat.STATE_PLAYING -> {
                    showProgressBarConstraintLayout(false)
                    setBtnPlayerImage(false)
                }
                PlaybackStateCompat.STATE_BUFFERING -> {
                    showProgressBarConstraintLayout(true)
                    setBtnPlayerImage(true)
                }
                else -> setBtnPlayerImage(true)
            }
        }

        override fun onSessionEvent(event: String, extras: Bundle) {
            Timber.tag("event").d(event)
            super.onSessionEvent(event, extras)
        }

        // Drops the browser connection when the service's session ends.
        override fun onSessionDestroyed() {
            super.onSessionDestroyed()
            mMediaBrowser?.disconnect()
        }
    }


    override fun onPause() {
        super.onPause()
        // Resets the flag so the navigation argument chooses the chapter again on the next
        // getArgument.
        isHaveBroadcast = false
    }

    /**
     * Unregisters the callback and disconnects the browser. A paused session is stopped, while a
     * playing one collapses the mini-player sheet so playback continues there. Any exception
     * inside the try, such as a null playbackState, is swallowed, and the broadcast receiver is
     * unregistered afterwards in either case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (MediaControllerCompat.getMediaController(requireActivity()) != null) {
                MediaControllerCompat.getMediaController(requireActivity())
                    .unregisterCallback(controllerCallback)
                mMediaBrowser?.disconnect()

                if (MediaControllerCompat.getMediaController(requireActivity()).playbackState.state == PlaybackStateCompat.STATE_PAUSED) {
                    MediaControllerCompat.getMediaController(requireActivity()).transportControls.stop()
                }
                if (MediaControllerCompat.getMediaController(requireActivity()).playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        requireActivity().unregisterReceiver(contextBroadcastReceiver)
    }
}
