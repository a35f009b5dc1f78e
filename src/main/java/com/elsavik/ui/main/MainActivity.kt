/*
 * Hosts the app's navigation and a persistent mini player that mirrors the MediaPlaybackService
 * session. A MediaBrowserCompat connects to the service. Once connected, a MediaControllerCompat
 * is attached to the activity, the mini player's buttons are wired to its transport controls, and
 * controllerCallback keeps the play/pause buttons, title, chapter and cover in sync. Mini player
 * visibility follows playerBottomSheetState in EventViewModel: COLLAPSED shows it and connects,
 * while HIDDEN unregisters the callback and disconnects. Playback position arrives separately
 * through local broadcasts fed into the time bar, and startup also registers device tokens, loads
 * keys and checks for an app update.
 */
package com.elsavik.ui.main

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.media.MediaMetadata
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.ActivityMainBinding
import com.elsavik.service.media.MediaPlaybackService
import com.elsavik.ui.library.LibraryFragmentDirections
import com.elsavik.utils.LocaleHelper
import com.elsavik.utils.base.BaseApplication
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.event.EventViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.convertPersianNumberToEnglishNumber
import com.elsavik.utils.extenstion.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ContextBroadcastReceiver.ReceiveBroadcast {

    /**
     * Last playback state code seen in onPlaybackStateChanged, and null until the first callback.
     * setStateMinyPlayer reads it, so the mini player is only re-collapsed while the session
     * reports STATE_PLAYING.
     */
    private var playState: Int? = null

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Position from the latest ACTION_PLAYBACK_TIME_CHANGED broadcast, or 0 when that extra is
     * missing.
     */
    private var currentPosition: Long = 0
    /**
     * Product id copied from the metadata key com.elsavik.PRODUCT_ID. While it is null, tapping
     * the mini player does nothing.
     */
    private var playingAudioBookId: String? = null

    /**
     * Chapter id copied from the metadata key com.elsavik.CHAPTER_ID in metadataChanged.
     */
    private var playingChapterId: String? = null

    lateinit var binding: ActivityMainBinding


    private lateinit var navController: NavController

    //region property service
    private val broadcastReceiver = ContextBroadcastReceiver(this)
    /**
     * setActionBroadCased fills this with two actions, and it must do so before setOfBroadcast
     * registers broadcastReceiver with the filter. An empty filter would match no broadcast.
     */
    private val mainAction = IntentFilter()
    var mMediaBrowser: MediaBrowserCompat? = null

    /**
     * True from onConnected until suspension, failure, session destruction, a HIDDEN sheet state
     * or onStop. It decides whether a COLLAPSED state calls connect() and whether scrubbing seeks.
     */
    var mBound = false
    //endregion

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    val TAG = MainActivity::class.simpleName.toString()

    private val mainViewModel: MainViewModel by viewModels()

    private val eventViewModel: EventViewModel by viewModels()

    // Define the callback when the connection is established
    private val mConnectionCallbacks = object : MediaBrowserCompat.ConnectionCallback() {
        // Runs after mMediaBrowser.connect() succeeds. The controller must be set on the activity
        // first, because buildTransportControls and metadataChanged both look it up from the
        // activity. If a RemoteException is thrown, it is printed, the UI is left unwired, and
        // mBound stays true.
        override fun onConnected() {
            mBound = true

            try {
                if (mMediaBrowser != null) {
                    // Get the token for the MediaSession
                    val token = mMediaBrowser!!.sessionToken

                    // Create a MediaControllerCompat
                    val mediaController = MediaControllerCompat(baseContext, token)
                    MediaControllerCompat.setMediaController(this@MainActivity, mediaController)

                    // finish building the UI
                    buildTransportControls()
                    metadataChanged()
                }
            } catch (e: RemoteException) {
                e.printStackTrace()
            }

            Timber.tag(TAG).i("onConnectionConnected")
        }

        override fun onConnectionSuspended() {
            // The service connection was suspended
            mBound = false
            Timber.tag(TAG).i("onConnectionSuspended")
        }

        override fun onConnectionFailed() {
            // The Service has refused our connection
            mBound = false
            Timber.tag(TAG).i("onConnectionFailed")
        }
    }

    var controllerCallback: MediaControllerCompat.Callback =
        // called when media session provider changes playback state
        object : MediaControllerCompat.Callback() {

            /**
             * called when media's metadata changes.
             */
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                metadataChanged()
            }

            // Caches the state for setStateMinyPlayer and swaps the two mini buttons so that only
            // one shows. Only STATE_PLAYING shows the pause button; paused, buffering and every
            // other state show play.
            override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
                playState = state.state
                when (state.state) {
                    PlaybackStateCompat.STATE_PAUSED -> {
                        binding.btnPlayMini.visibility = VISIBLE
                        binding.btnPauseMini.visibility = GONE
                    }

                    PlaybackStateCompat.STATE_PLAYING -> {
                        binding.btnPlayMini.visibility = GONE
                        binding.btnPauseMini.visibility = VISIBLE
                    }

                    PlaybackStateCompat.STATE_BUFFERING -> {
                        binding.btnPlayMini.visibility = VISIBLE
                        binding.btnPauseMini.visibility = GONE
                    }

                    else -> {
                        binding.btnPauseMini.visibility = GONE
                        binding.btnPlayMini.visibility = VISIBLE
                    }
                }
            }

            override fun onSessionEvent(event: String, extras: Bundle) {
                super.onSessionEvent(event, extras)

            }

            // When the service's session goes away, the browser is disconnected and mBound is
            // cleared, so the next COLLAPSED state connects again.
            override fun onSessionDestroyed() {
                super.onSessionDestroyed()
                mMediaBrowser?.disconnect()
                mBound = false
            }
        }

    /**
     * Runs when this activity already exists and receives a new intent, such as a tap on the
     * player notification.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openAudioBookFromNotification(intent)
    }

    /**
     * Opens the audio book screen for a product and chapter carried as parcelable extras. Nothing
     * happens unless both extras are present and the audio book screen is not already showing.
     */
    private fun openAudioBookFromNotification(notificationIntent: Intent?) {
        val chapter: Chapter? = notificationIntent?.getParcelableExtra("chapter")
        val product: Product? = notificationIntent?.getParcelableExtra("product")
        val playerNotification =
            notificationIntent?.getBooleanExtra("ACTION_PLAYER_NOTIFICATION_TAP", false)
                ?: false

        if (product != null && chapter != null && findNavController(R.id.nav_host_container).currentDestination?.id != R.id.audioBookFragment) {
            this.lifecycleScope.launch {
                // Switches to the library tab, then waits 100 ms before checking the destination.
                // Navigation happens only if the tab is then at libraryFragment, so a library tab
                // left on a deeper screen gets no navigation.
                binding.bottomNavigationViewMain.selectedItemId = R.id.libraryGraph
                delay(100)
                if (findNavController(R.id.nav_host_container).currentDestination?.id == R.id.libraryFragment) {
                    findNavController(R.id.nav_host_container).safeNavigate(
                        LibraryFragmentDirections.actionLibraryFragmentToAudioLandNav(
                            id = product.id,
                            chapter = chapter,
                            playerNotificationTap = playerNotification
                        )
                    )
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        installSplashScreen()
        LocaleHelper.onAttach(this)

        // installSplashScreen has to run before super.onCreate for the splash screen API.
        // setContentView must come before every later call here, since they all use binding.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only builds the browser. Connecting happens later, when playerBottomSheetState becomes
        // COLLAPSED.
        setMediaBrowser()
        changeTimeBar()

        // Registers the device as a guest using its installation id. The access and secret keys
        // are fetched only after that lookup succeeds.
        getInstanceId()

        // Obtain the FirebaseAnalytics instance.
        firebaseAnalytics = Firebase.analytics

        try {
            // The FCM token reaches notificationRegister only when the task succeeds with a
            // non-null result. Failed tasks and thrown exceptions are ignored.
            FirebaseMessaging.getInstance().token.addOnCompleteListener({ task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result

                token?.let {
                    mainViewModel.notificationRegister(it)
                }

            })
        } catch (_: Exception) {

        }

        // Reports the device's default time zone by its display name.
        mainViewModel.changeTimeZone(TimeZone.getDefault().displayName)

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true value hides the whole mini player sheet and is reset to false right away.
                // That way, setting it to true later is again a new value for this collector.
                eventViewModel.hiddenOnlyMiniPlayer.collect {
                    if (it) {
                        binding.playerBottomSheet.visibility = GONE
                        eventViewModel.hiddenOnlyMiniPlayer.value = false
                    }
                }
            }
        }


        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collected only while STARTED. COLLAPSED shows the sheet and connects if not
                // bound, and every other state hides it. HIDDEN also unregisters
                // controllerCallback and disconnects, but only when a controller has been set on
                // the activity.
                eventViewModel.playerBottomSheetState.collect {
                    binding.playerBottomSheet.visibility =
                        if (it == BottomSheetBehavior.STATE_COLLAPSED) {
                            VISIBLE
                        } else {
                            GONE
                        }

                    if (it == BottomSheetBehavior.STATE_COLLAPSED && !mBound)
                        mMediaBrowser?.connect()

                    try {
                        if (it == BottomSheetBehavior.STATE_HIDDEN && MediaControllerCompat.getMediaController(this@MainActivity) != null) {
                            MediaControllerCompat.getMediaController(this@MainActivity).unregisterCallback(
                                controllerCallback
                            )

                            mMediaBrowser?.disconnect()

                            mBound = false
                        }
                    } catch (e: Exception) {
                        Timber.tag(TAG).e(e.message)
                    }
                }
            }
        }

        // Links showMinyPlayer to the bottom sheet state.
        setStateMinyPlayer()

        // Must precede setOfBroadcast so the filter already holds its actions when the receiver is
        // registered.
        setActionBroadCased()

        setOfBroadcast()

        setupBottomNavigationBar()

        checkUpdate()

        onClick()

    }

    private fun getDownloadLink() {
        // The returned link is opened. Nothing is started when no activity can handle
        // ACTION_VIEW.
        mainViewModel.getLinkDownload(KeyName.APP_DOWNLOAD_DIRECT_LINK.key).observe(this) {
            // Only Resource.Success acts. Loading and error results leave the screen unchanged.
            when (it) {
                is Resource.Success -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.data?.value))

                    if (intent.resolveActivity(this.packageManager) != null) {
                        startActivity(intent)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Copies the access and secret key values into BaseApplication's static fields whenever their
     * LiveData emits a non-null entry. It is called only after the installation id is known.
     */
    private fun getKeys() {
        mainViewModel.getAccessKey().observe(this) {
            it?.let {
                BaseApplication.accessKey = it.value
            }
        }

        mainViewModel.getSecretKey().observe(this) {
            it?.let {
                BaseApplication.secretKey = it.value
            }
        }
    }

    private fun getInstanceId() {
        try {
            // On success, the installation id is sent with the SDK level, the literal "Android"
            // and the device model. A failure or a thrown exception skips both this call and
            // getKeys.
            FirebaseInstallations.getInstance().id.addOnSuccessListener { token ->
                mainViewModel.setGuestToken(
                    token,
                    Build.VERSION.SDK_INT.toString(),
                    "Android",
                    Build.MODEL
                )
                getKeys()
            }
                .addOnFailureListener {

                }
        }catch (_:Exception){

        }

    }


    /**
     * The browser targets MediaPlaybackService and reports to mConnectionCallbacks. No root hints
     * bundle is passed.
     */
    private fun setMediaBrowser() {
        // Create MediaBrowserCompat
        mMediaBrowser = MediaBrowserCompat(
            this,
            ComponentName(this, MediaPlaybackService::class.java),
            mConnectionCallbacks,
            null
        ) // optional Bundle

    }

    private fun setActionBroadCased() {
        mainAction.apply {
            addAction("ACTION_PLAYBACK_TIME_CHANGED")
            // onReceiver treats this action as a stop and responds by hiding the sheet.
            addAction("com.google.android.exoplayer.stop")
        }
    }

    private fun setOfBroadcast() {
        // RECEIVER_NOT_EXPORTED means only broadcasts from this app reach broadcastReceiver. The
        // receiver is unregistered in onDestroy.
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            mainAction,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun setStateMinyPlayer() {
        // false hides the sheet. true collapses it and refreshes metadata only when the cached
        // playState is STATE_PLAYING; while paused, or before any state has arrived, true changes
        // nothing.
        eventViewModel.showMinyPlayer.observe(this) {
            it?.let {
                if (!it) eventViewModel.playerBottomSheetState.value =
                    BottomSheetBehavior.STATE_HIDDEN
                else if (playState == PlaybackStateCompat.STATE_PLAYING && it) {
                    eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_COLLAPSED
                    metadataChanged()
                }
            }
        }
    }

    private fun checkUpdate() {
        mainViewModel.checkAppUpdate().observe(this) {

            it?.let {

                // The installed version compared with the server's versionCode after digit
                // conversion. For example, a value that parses to 315 shows the update card with
                // updateMessageText, while 312 or lower hides the card.
                val currentVersion = 312

                when (it) {

                    is Resource.Success -> {
                        it.data?.let {

                            if (currentVersion < it.versionCode.convertPersianNumberToEnglishNumber().toInt()) {
                                binding.cvMainActivityUpdateApp.visibility = VISIBLE

                                binding.tvMainActivityDescriptionUpdate.text = it.updateMessageText
                            } else
                                binding.cvMainActivityUpdateApp.visibility = GONE
                        }
                    }

                    is Resource.Loading -> {}

                    else -> {

                    }
                }

            }

        }

    }

    private fun setupBottomNavigationBar() {
        val navGraphFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navGraphFragment.navController
        binding.bottomNavigationViewMain.setupWithNavController(navController)

        // The bar is hidden on each listed destination and shown on every other one. For example,
        // opening searchFragment hides it, and returning to any unlisted destination shows it
        // again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            with(binding) {
                bottomNavigationViewMain.visibility = when (destination.id) {
                    R.id.audioBookFragment -> GONE
                    R.id.allReviewsFragment -> GONE
                    R.id.pdfFragment -> GONE
                    R.id.editProfileFragment -> GONE
                    R.id.audioOutlineBottomSheetFragment -> GONE
                    R.id.signInFragment -> GONE
                    R.id.signUpFragment -> GONE
                    R.id.confirmPhoneFragment -> GONE
                    R.id.recoveryPasswordFragment -> GONE
                    R.id.accountFragment -> GONE
                    R.id.readingGoalFragment -> GONE
                    R.id.searchFragment -> GONE
                    R.id.introduceFragment -> GONE
                    R.id.faqFragment -> GONE
                    R.id.friendsFragment -> GONE
                    R.id.paymentFragment -> GONE
                    R.id.fragmentDetailBook -> GONE
                    else -> VISIBLE
                }
            }
        }
    }

    private fun onClick() {
        binding.tvMainActivityDownloadLink.setOnClickListener {
            getDownloadLink()
        }

        binding.ivMainActivityCancelDownload.setOnClickListener {
            // Only hides the update card. The next emission from checkUpdate's observer sets its
            // visibility again.
            binding.cvMainActivityUpdateApp.visibility = GONE
        }
    }


    /**
     * Called only from onConnected, after the controller is set. The click handlers look the
     * controller up when clicked rather than capturing this local one.
     */
    private fun buildTransportControls() {

        val mediaController = MediaControllerCompat.getMediaController(this)

        // Grab the view for the play/pause button
        binding.btnPlayMini.setOnClickListener {
            MediaControllerCompat.getMediaController(this@MainActivity).transportControls.play()
        }

        binding.btnPauseMini.setOnClickListener {
            MediaControllerCompat.getMediaController(this@MainActivity).transportControls.pause()
        }

        // Close hides the sheet in both the view model and the view, stops playback, and then
        // stops the service itself.
        binding.btnCloseMini.setOnClickListener {
            eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
            binding.playerBottomSheet.visibility = GONE
            MediaControllerCompat.getMediaController(this@MainActivity).transportControls.stop()

            val serviceIntent = Intent(this, MediaPlaybackService::class.java)
            stopService(serviceIntent)

        }

        // Opens the audio book destination for the playing product with playerNotificationTap set.
        // The tap is ignored before metadata supplies an id or while that screen is already
        // showing, and navigation exceptions are swallowed.
        binding.playerBottomSheet.setOnClickListener {
            if (playingAudioBookId == null) return@setOnClickListener

            if (findNavController(R.id.nav_host_container).currentDestination?.id == R.id.audioBookFragment) return@setOnClickListener

            try {
                findNavController(R.id.nav_host_container).navigate(
                    R.id.audio_land_nav,
                    Bundle().apply {
                        putString("id", playingAudioBookId)
                        putBoolean("playerNotificationTap", true)
                    }
                )
            } catch (_: Exception) {

            }

        }

        // Display the initial state
        val pbState: PlaybackStateCompat? = mediaController.playbackState

        // Sets the buttons from the current state before registerCallback, because later changes
        // arrive only through controllerCallback.
        if (pbState != null && pbState.state == PlaybackStateCompat.STATE_PLAYING) {
            binding.btnPlayMini.visibility = GONE
            binding.btnPauseMini.visibility = VISIBLE
        } else {
            binding.btnPlayMini.visibility = VISIBLE
            binding.btnPauseMini.visibility = GONE
        }

        // Register a Callback to stay in sync
        mediaController.registerCallback(controllerCallback)
    }

    /**
     * Leaving the foreground unregisters the callback and disconnects. The mini player reconnects
     * only when a COLLAPSED state arrives while unbound.
     */
    override fun onStop() {
        super.onStop()
        try {
            if (MediaControllerCompat.getMediaController(this) != null) {
                MediaControllerCompat.getMediaController(this).unregisterCallback(
                    controllerCallback
                )

                mMediaBrowser?.disconnect()

                mBound = false
            }
        } catch (e: Exception) {
            Timber.tag(TAG).e(e.message)
        }
    }

    /**
     * Updates the mini player from session metadata, touching only the keys that are present. It
     * returns early when there is no controller or no metadata.
     */
    private fun metadataChanged() {
        val mediaController = getMediaController() ?: return
        val metadata = mediaController.metadata ?: return

        if (metadata.containsKey(MediaMetadata.METADATA_KEY_ART_URI)) {
            Glide.with(this).load(Uri.parse(metadata.getString(MediaMetadata.METADATA_KEY_ART_URI)))
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            resources.getDimension(
                                R.dimen.radius_above_small
                            )
                                .toInt()
                        )
                    )
                ).into(binding.imageViewMiniPlayer)
        }

        if (metadata.containsKey(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)) {
            val name = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE)

            // Titles longer than 18 characters are cut. For example, a 25-character title shows
            // its first 18 characters plus "...", 21 characters in all.
            binding.txtMiniTitle.text = if (name.length > 18) name.subSequence(0, 18).toString() + "..." else name
        }

        if (metadata.containsKey(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE)) {
            // If the subtitle key is present with a null value, the method returns here, so the
            // product and chapter ids below are not updated in that call.
            val name = metadata.getString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE) ?: return
            binding.txtMiniChapter.text = if (name.length > 18) name.subSequence(0, 18).toString() + "..." else name
        }

        if (metadata.containsKey("com.elsavik.PRODUCT_ID")) {
            playingAudioBookId = metadata.getString("com.elsavik.PRODUCT_ID")
        }

        if (metadata.containsKey("com.elsavik.CHAPTER_ID")) {
            playingChapterId = metadata.getString("com.elsavik.CHAPTER_ID")

        }
    }

    private fun changeTimeBar() {
        binding.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                // fires when we first start to drag the thumb.
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            // Only releasing the thumb seeks; start and move do nothing. The seek runs only while
            // mBound, and position is in the same units that onReceiver gave the time bar.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                // fires when we release the thumb and have chosen a position
                if (mBound) {

                    val controller = MediaControllerCompat.getMediaController(this@MainActivity)
                    controller.transportControls.seekTo(position)
                }
            }
        })
    }

    /**
     * Handles the two actions in mainAction. For time updates, each extra defaults to 0 when
     * absent.
     */
    override fun onReceiver(intent: Intent) {
        if (intent.action == "ACTION_PLAYBACK_TIME_CHANGED") {
            currentPosition = intent.getLongExtra("PLAYBACK_POSITION", 0)
            val duration = intent.getLongExtra("PLAYBACK_DURATION", 0)
            val buffedPosition = intent.getLongExtra("PLAYBACK_BUFFERED", 0)

            //  update time bar data
            if (duration < 0) {
                // A negative duration resets only the position to 0 and leaves the duration and
                // buffered position as they were.
                binding.timeBar.setPosition(0)
                return
            }

            binding.timeBar.setPosition(currentPosition)
            binding.timeBar.setDuration(duration)
            binding.timeBar.setBufferedPosition(buffedPosition)
        }

        if (intent.action == "com.google.android.exoplayer.stop") {
            try {
                // Hiding through the view model triggers the HIDDEN handling in onCreate's
                // collector, which runs only while the activity is STARTED.
                eventViewModel.playerBottomSheetState.value = BottomSheetBehavior.STATE_HIDDEN
            } catch (e: Exception) {
                Timber.tag(TAG).e(e.localizedMessage)
            }
        }
    }


    override fun attachBaseContext(base: Context?) {
        // The base context is wrapped by LocaleHelper before the activity uses it, and base is
        // asserted non-null.
        super.attachBaseContext(LocaleHelper.onAttach(base!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made by setOfBroadcast in onCreate.
        unregisterReceiver(broadcastReceiver)
    }

}
