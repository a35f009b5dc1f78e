/*
 * Plays audiobook chapters from a media browser service that holds one ExoPlayer at a time. Each
 * start command reads the book, the chapter and the source address from the intent. Unless the
 * request is a sample, the address is signed through createUrl, and the player is rebuilt only
 * when the address or the local file changed. startWidevinePlayer builds the player, the
 * notification and one listener that logs listening spans and positions on pause, retries failed
 * loads and moves to the next chapter at the end. Chapter moves walk position through allChapters
 * and restart the player, and custom session actions drive chapter jumps, the sleep timer and
 * speed.
 */
package com.elsavik.service.media

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.media.MediaBrowserServiceCompat

import com.amazonaws.HttpMethod
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.AmazonS3URI
import com.amazonaws.services.s3.model.GeneratePresignedUrlRequest
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.elsavik.R
import com.elsavik.data.api.goal.GoalApi
import com.elsavik.data.api.product.ProductApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.repository.audio.AudioRepository
import com.elsavik.data.repository.audioPosition.AudioPositionRepository
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository
import com.elsavik.data.repository.goal.GoalRepository
import com.elsavik.data.repository.productLog.ProductLogStatusRepository
import com.elsavik.minio.MinioUtil
import com.elsavik.service.media.player.SimplePlayerFactory
import com.elsavik.utils.AppUtils
import com.elsavik.utils.Samples
import com.elsavik.utils.base.BaseApplication
import com.elsavik.utils.staticVariable.base.Constants

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.net.URI
import java.util.Locale
import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.fixedRateTimer
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.jetbrains.anko.runOnUiThread

import timber.log.Timber

import com.elsavik.data.model.chapter.fileName
import com.elsavik.data.model.chapter.getUriByQuality

@AndroidEntryPoint(MediaBrowserServiceCompat::class)
class MediaPlaybackService : Hilt_MediaPlaybackService(), CoroutineScope {
    /**
     * Read only in onStartCommand, to load the chapter list of the current book.
     */
    @Inject
    lateinit var database: MainDataBase

    @Inject
    lateinit var goalRepository: GoalRepository

    @Inject
    lateinit var baseRepository: BaseRepository

    @Inject
    lateinit var audioBookRepository: AudioRepository

    @Inject
    lateinit var goalApi: GoalApi

    @Inject
    lateinit var productApi: ProductApi

    @Inject
    lateinit var audioBookMarkRepository: AudioBookMarkRepository

    @Inject
    lateinit var audioPositionRepository: AudioPositionRepository

    /**
     * Passed to updateSampleProduct when a sample's position changes.
     */
    @Inject
    lateinit var mainDataBase: MainDataBase

    @Inject
    lateinit var productLogStatusRepository: ProductLogStatusRepository

    /**
     * Holds the chapter the notification was built for; buildNotification compares its id to
     * decide whether to rebuild, and the idle handlers clear it.
     */
    private var descriptionAdapter: DescriptionAdapter? = null

    /**
     * Replaced only when a start command changes the source, so a repeated command for the same
     * address keeps the previous book.
     */
    var audioBook: Product? = null
    /**
     * The chapter now playing; chapter moves replace it and the idle handlers set it to null.
     */
    var chapter: Chapter? = null

    /**
     * Compared with the intent's local file in onStartCommand; a difference restarts the player
     * even when the address is the same.
     */
    private var localUri: Uri? = null

    /**
     * Used once on STATE_READY: its position is multiplied by 1000 before seeking, so a bookmark
     * at 90 seeks to 90000 ms, and the field is then cleared.
     */
    var selectedBookmark: AudioBookMarkBody? = null

    private var serviceRemoved = false

    /**
     * Percent of the chapter played, -1 until updateProgress first runs; sent with the product
     * log.
     */
    private var progress = -1.0

    /**
     * Retry budget for player errors; errorCounter goes back to 0 on each start command and each
     * time the player is ready.
     */
    private val maxErrorCount = 5
    private var errorCounter = 0
    /**
     * True from a player error until the next STATE_READY; while it is set, the idle state does
     * not clear the chapter and address.
     */
    private var retrying = false
    /**
     * Remaining sleep time as hh:mm:ss, written on each timer tick and cleared when the timer
     * finishes or is reset.
     */
    var untilFinish: String = ""
    /**
     * Start time of the open listening span, or 0 when none is open; setGoalLog consumes it.
     */
    private var startLog: Long = 0
    /**
     * Player position captured by getLastLocation and saved by setLatsPosition.
     */
    private var currentPosition: Long = 0
    private var lastProductId: String? = null
    private var endLog: Long = 0
    /**
     * Lets nextTrack advance only once per prepared chapter; it is cleared when a move starts and
     * set again on STATE_READY.
     */
    private var nextAudioFlag: Boolean = true

    /**
     * Resolved address of the current stream. Setting it to null on teardown makes the next start
     * command with the same address rebuild the player.
     */
    var uri: String? = ""

    /**
     * Chapters of the current book in database order; position is the index of the current chapter
     * in this list.
     */
    private var allChapters: ArrayList<Chapter> = ArrayList()
    private var position: Int = 0

    /**
     * Moves the service in and out of the foreground as the player notification turns ongoing or
     * not.
     */
    private val notificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            Timber.tag("TAG").d("onNotificationPosted: ongoing: $ongoing")

            try {
                // A notification that is not ongoing only leaves the foreground and stays shown;
                // exceptions from either call are ignored.
                if (!ongoing) {
                    stopForeground(false)
                } else
                    startForeground(notificationId, notification)
            } catch (e: Exception) {
            }

        }

        // When the notification is cancelled, the service leaves the foreground, drops its address
        // and stops itself.
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            Timber.tag("TAG").d("onNotificationPosted: ongoing: stopForeground: $dismissedByUser")
            stopForeground(true)
            uri = null
            stopSelf()
        }
    }

    companion object {
        /**
         * Kept in the companion, so it outlives one service instance; getLastLocation writes it
         * and the logs read it.
         */
        var lastChapterId: String? = null
    }


    private val TAG = MediaPlaybackService::class.java.simpleName

    /**
     * Replaced on every chapter start; startWidevinePlayer releases the previous player before it
     * stores the new one.
     */
    var simpleExoPlayer: ExoPlayer? = null

    private var mMediaSession: MediaSessionCompat? = null

    internal var mediaSessionConnector: MediaSessionConnector? = null

    private var mediaMetadata: MediaMetadataCompat? = null

    private var playerNotificationManager: PlayerNotificationManager? = null

    var countDownTimer: CountDownTimer? = null

    /**
     * haveSleepTimer marks a running countdown, and lastTime keeps its length in ms. Resuming
     * playback calls setSleepTimer(lastTime), which counts the full length again, not the time
     * left.
     */
    var haveSleepTimer = false
    var lastTime: Long = 0

    /**
     * Set when the sleep timer is at end of track; nextTrack reloads it from baseRepository before
     * it decides anything.
     */
    private var endOfTrackSleepFlag = false

    /**
     * Created once by setPlaybackTimer and cancelled in onDestroy.
     */
    private var playbackProgressTimer: Timer? = null

    override fun onCreate() {
        super.onCreate()
        // The session token must be set here so that browser clients can connect before any start
        // command.
        serviceRemoved = false
        // Create a MediaSessionCompat
        mMediaSession = MediaSessionCompat(baseContext, TAG)


        // Set the session's token so that client activities can communicate with it.
        sessionToken = mMediaSession!!.sessionToken
        // Any sleep timer stored by an earlier run is cleared when the service is created.
        baseRepository.sleepTimer = -1
        endOfTrackSleepFlag = baseRepository.sleepEndOfTrack

    }

    /**
     * Nullable because it comes from getBooleanExtra on a possibly null intent. Checks with ==
     * true treat null as not a sample, but the == false check on STATE_READY also skips the speed
     * update for null.
     */
    internal var isSample: Boolean? = false

    /**
     * Samples keep no progress. With a position of 30000 and a duration of 120000 this gives 25.0,
     * and a chapter with no duration divides by 1.0.
     */
    private fun updateProgress() {
        if (isSample == true) return
        chapter?.let { chapter ->
            simpleExoPlayer?.let {
                progress = (it.currentPosition.toDouble() / (chapter.duration ?: 1.0) * 100)
            }
        }
    }

    /**
     * Captures chapter, product and position together, so the later position write and product log
     * all refer to the same moment.
     */
    private fun getLastLocation() {
        chapter?.let { chapter ->
            simpleExoPlayer?.let { simpleExoPlayer ->
                lastChapterId = chapter.id
                lastProductId = chapter.productId
                currentPosition = simpleExoPlayer.currentPosition
            }
        }
    }


    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }


    /**
     * The write runs on a new IO scope that has no tie to the service. A missing book id is sent
     * as an empty string and a missing chapter id as the text "null".
     */
    private fun setLogProductStatus() {

        Timber.tag("mediaPlayerDebug").d("setLogProductStatus")

        if (isSample == true) return

        simpleExoPlayer?.let {
            CoroutineScope(Dispatchers.IO).launch {
                productLogStatusRepository.addProductLog(
                    audioBook?.id ?: "",
                    progress,
                    System.currentTimeMillis(),
                    lastChapterId ?: "null"
                )
            }
        }

    }

    private var baseUriAudio: String? = null

    /**
     * The service is active again, so any flag left from an earlier destroy is cleared.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceRemoved = false
        // The extras are read again on every command; chapter and isSample are overwritten even
        // when the player is not restarted.
        val product = intent?.getParcelableExtra<Product>("audioBook")
        baseUriAudio = intent?.getStringExtra("uri")
        val localUri = intent?.getParcelableExtra<Uri>("localUri")
        isSample = intent?.getBooleanExtra("isSample", false)
        chapter = intent?.getParcelableExtra("chapter")

        errorCounter = 0
        // Sample addresses are played as given, while full chapters go through createUrl signing.
        val newUri = if (isSample == true) {
            baseUriAudio
        } else {
            baseUriAudio?.let { createUrl(it) }
        }

        // Restarts only on a new address or local file, so repeating a start command for the
        // chapter already playing does not interrupt it.
        if (newUri != uri || this.localUri != localUri) {
            audioBook = product
            uri = newUri
            this.localUri = localUri
            startPlayer(localUri)
        }

        // The chapters load off the main thread. If the current chapter id is missing from the
        // list, position keeps its previous value.
        CoroutineScope(Dispatchers.IO).launch {
            val loadedChapters =
                ArrayList(
                    database.chapterDao()
                        .getAllAudioChapter(audioBook?.id ?: "")
                )
            // The list and index change on the main thread, where the player listener and the
            // session actions read them.
            withContext(Dispatchers.Main) {
                allChapters = loadedChapters
                chapter?.apply {
                    allChapters.forEachIndexed { index, item ->
                        if (item.id == this.id) {
                            this@MediaPlaybackService.position = index
                        }
                    }
                }
            }
        }

        // Marks the content as speech for media use; the second argument of setAudioAttributes
        // lets ExoPlayer manage audio focus.
        val attributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
        simpleExoPlayer?.setAudioAttributes(attributes, true)

        if (mMediaSession != null && mediaSessionConnector == null)
            // The connector is created once and reused by later start commands.
            mediaSessionConnector = MediaSessionConnector(mMediaSession!!)


        // Runs on every start command so the session always points at the player that exists now.
        mediaSessionConnector?.setPlayer(simpleExoPlayer)

        // The order given here is the order in which the actions appear in the session's playback
        // state.
        mediaSessionConnector?.setCustomActionProviders(
            PreviousChapterActionProvider(), NextChapterActionProvider(),
            SleepTimerActionProvider(), PlaybackSpeedActionProvider(),
            GoToChapterActionProvider(), InvalidateNotificationProvider()
        )

        // Every queue entry gets the current chapter's description, whatever window index is asked
        // for.
        mediaSessionConnector?.setQueueNavigator(object :
            TimelineQueueNavigator(mMediaSession!!, 123) {
            override fun getMediaDescription(
                player: Player,
                windowIndex: Int
            ): MediaDescriptionCompat {
                return Samples.getMediaDescription(
                    baseContext,
                    chapter,
                    audioBook
                )!!

            }


        })

        // setPlaybackTimer does nothing after its first call, while metadata is published again on
        // every command.
        setPlaybackTimer()
        updateMetaData()
        return super.onStartCommand(intent, flags, startId)

    }

    /**
     * All chapter addresses go through createMinioUrl here.
     */
    private fun createUrl(newUri: String): String {
        return createMinioUrl(newUri)
    }

    private fun createAwsUri(newUri: String): String {
        var accessKey = AppUtils().getAccessKey()
        if (accessKey.isEmpty() || "directDownload".contains("libraCollections"))
            accessKey = "YOUR_ACCESS_KEY"
        var secretKey = AppUtils().getSecretKey()

        if (secretKey.isEmpty() || "directDownload".contains("libraCollections"))
            secretKey = "YOUR_SECRET_KEY"
        val s3Client =
            AmazonS3Client(
                BasicAWSCredentials(accessKey, secretKey),
                Region.getRegion(Regions.US_WEST_1)
            )

        val s3URI = AmazonS3URI(URI(newUri))
        val url = s3Client.generatePresignedUrl(
            GeneratePresignedUrlRequest(
                s3URI.bucket,
                s3URI.key
            )
                .withMethod(HttpMethod.GET)
        )

        return url.toString()

    }

    /**
     * On success it returns the MinioUtil address; on any exception it returns an empty string,
     * which makes startWidevinePlayer return early.
     */
    private fun createMinioUrl(url: String): String {

        var tmpUrl = url

        try {
            var accessKey = AppUtils().getAccessKey()
            if (accessKey.isEmpty() || "directDownload".contains("libraCollections"))
                accessKey = "YOUR_ACCESS_KEY"

            var secretKey = AppUtils().getSecretKey()
            if (secretKey.isEmpty() || "directDownload".contains("libraCollections"))
                secretKey = "YOUR_SECRET_KEY"

            // Endpoint, bucket and region come from string resources, so they change per build,
            // not per chapter.
            val minioEndPoint = getString(R.string.minio_end_point)
            val minioBucketName = getString(R.string.minio_bucket)
            val region = getString(R.string.minio_region)


            // When API_BASE_URL contains the staging host in this check, the address is returned
            // without signing.
            if (!Constants.API_BASE_URL.contains("https://staging-api.example"))
                tmpUrl = MinioUtil().getMinioUrl(
                    tmpUrl,
                    minioEndPoint,
                    accessKey,
                    secretKey,
                    minioBucketName,
                    region
                )!!

        } catch (e: Exception) {
            Timber.tag(TAG).e(e.message)
            return ""
        }
        return tmpUrl
    }


    /**
     * The notification and the connector are detached before the player is released, so neither
     * holds a released player; the timers and the session are closed after that.
     */
    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("mediaPlayerDebug").d("onDestroy")
        serviceRemoved = true
        playerNotificationManager?.setPlayer(null)
        mediaSessionConnector?.setPlayer(null)
        simpleExoPlayer?.stop()
        mMediaSession?.isActive = false
        simpleExoPlayer?.release()
        timerFinishTask()
        resetSleepTimer()
        playbackProgressTimer?.cancel()
        mMediaSession?.release()
    }

    /**
     * Every client gets the same root, and onLoadChildren sends null, so no items can be browsed.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        return BrowserRoot("empty_root_id", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        result.sendResult(null)
    }

    /**
     * Both guards return without touching the current player, so a failed signing, which leaves an
     * empty address, keeps the old state.
     */
    private fun startWidevinePlayer(localUri: Uri?) {

        if (chapter == null) return
        if (uri.isNullOrEmpty()) return


        // This blocks the calling thread until the saved position for the product is read.
        val audioLocator = runBlocking {
            audioPositionRepository.getLastPositionAudioLocal(
                chapter!!.productId
            )
        }
        // Resumes only when the saved entry is for this chapter. Saved at chapter A 42000 ms and
        // starting chapter A gives 42000, while starting chapter B gives 0; with no entry, the
        // "-1" fallback never matches.
        val position =
            if (chapter?.id.equals(audioLocator?.chapterId ?: "-1") && audioLocator != null)
                audioLocator.position
            else 0L
        // If the factory returns null, the old player and the notification stay as they were.
        chapter?.let { chapter ->
            SimplePlayerFactory.getWidevinePlayer(
                this,
                chapter, position,
                localUri, uri!!, callback = loadingCallback
            )?.let { player ->
                // The player of the previous chapter stops here, so two chapters never play at once.
                simpleExoPlayer?.release()
                simpleExoPlayer = player
                simpleExoPlayer?.playWhenReady = true
                simpleExoPlayer?.prepare()
                // buildNotification reuses the notification when the chapter is unchanged and only
                // points it at the new player.
                updateProgress()
                buildNotification(this.chapter)
            }
        }
        try {

            simpleExoPlayer?.addListener(object : Player.Listener {


                // Playing opens a listening span and restarts the sleep countdown; stopping closes
                // the span and writes the goal, product and position logs.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    if (isPlaying) {
                        startLog = System.currentTimeMillis()
                        if (haveSleepTimer)
                            this@MediaPlaybackService.setSleepTimer(lastTime)
                    } else {
                        // getLastLocation must run before setLatsPosition, which saves the values
                        // that it captures.
                        getLastLocation()
                        updateProgress()
                        endLog = System.currentTimeMillis()
                        setGoalLog()
                        setLogProductStatus()
                        setLatsPosition()
                        if (haveSleepTimer)
                            countDownTimer?.cancel()
                    }

                }

                // errorCounter stays below 5 before each retry, so errors one to five each rebuild
                // the player with a freshly signed address and error six stops the service. The
                // counter resets on STATE_READY.
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    Timber.tag("TAG").d("onPlayerError: ${error.message}")
                    if (errorCounter < maxErrorCount) {
                        errorCounter++
                        retrying = true
                        // A retry prefers the downloaded file when createLocalUrl finds one at the
                        // same quality.
                        uri = if (isSample == true) baseUriAudio else createUrl(chapter?.getUriByQuality(qualityRate) ?: "")
                        startWidevinePlayer(createLocalUrl())
                        sendUpdateUiMessage(chapter)
                        mediaSessionConnector?.setPlayer(simpleExoPlayer)
                    } else {
                        stopForeground(true)
                        uri = null
                        stopSelf()
                    }

                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_IDLE -> {

                            // During a retry the idle state comes from the failed player, so the
                            // chapter and address must survive for the new one.
                            if (retrying) return
                            // The broadcast goes only to this app's package and tells its screens
                            // that playback stopped.
                            sendBroadcast(Intent("com.google.android.exoplayer.stop").setPackage(packageName))
                            chapter = null
                            uri = null
                            descriptionAdapter?.chapter = null
                            descriptionAdapter?.audioBook = null
                            descriptionAdapter = null

                        }
                        // A bookmark seek and the saved speed apply only once the new player is
                        // ready, and a ready state also ends any retry.
                        Player.STATE_READY -> {
                            nextAudioFlag = true
                            if (selectedBookmark != null) {
                                simpleExoPlayer?.seekTo((selectedBookmark?.position ?: 0L) * 1000)
                                selectedBookmark = null
                            }
                            if (isSample == false &&
                                getPlayer() != null
                            )
                                updatePlaybackSpeed()
                            errorCounter = 0
                            retrying = false
                            updateMetaData()
                        }
                        // The next chapter starts while one exists after position; after the last
                        // one, playback stops and the position goes back to 0.
                        Player.STATE_ENDED -> {
                            if (allChapters.size > this@MediaPlaybackService.position + 1)
                                nextTrack()
                            else {
                                pauseMedia()
                                seekToPosition(0)
                            }
                        }
                        else -> {
                            Timber.tag(TAG).i("State:%s", playbackState)
                        }
                    }
                }
            })
        } catch (_: Exception) {
        }

    }

    /**
     * The same quality is used both for the stream address and for the downloaded file name, so
     * the two resolve to the same recording.
     */
    private val qualityRate = 64

    /**
     * Tells this app's screens whether the player is loading.
     */
    private val loadingCallback: (Boolean) -> Unit = {
        applicationContext.sendBroadcast(
                Intent("BROADCAST_EXOPLAYER_LOADING").apply {
                    putExtra(Constants.IS_LOADING, it)
                    setPackage(applicationContext.packageName)
                }
            )
    }


    /**
     * With end-of-track sleep on and ignoreSleepTrack false, the call only consumes the flag, and
     * an ended chapter does not advance. The notification's next action passes true and always
     * moves on.
     */
    fun nextTrack(ignoreSleepTrack: Boolean = false) {
        endOfTrackSleepFlag = baseRepository.sleepEndOfTrack
        if (!ignoreSleepTrack && endOfTrackSleepFlag) {
            endOfTrackSleepFlag = false
        } else {
            // A second call before the new chapter is ready returns here, so two ended events do
            // not skip a chapter.
            if (!nextAudioFlag)
                return
            nextAudioFlag = false
            if (position + 1 < allChapters.size) {
                position++
                chapter = allChapters[position]
                // An address that fails to sign becomes empty, and startWidevinePlayer then keeps
                // the old player.
                uri = createMinioUrl(chapter?.getUriByQuality(qualityRate) ?: "")
                startWidevinePlayer(createLocalUrl())

                sendUpdateUiMessage(chapter)
                mediaSessionConnector?.setPlayer(simpleExoPlayer)
            }
        }
    }

    /**
     * Does nothing on the first chapter or an empty list. Both branches below sign through
     * createMinioUrl, because createUrl delegates to it.
     */
    fun previousTrack() {
        if (position - 1 >= 0 && allChapters.size > 0) {
            position--
            chapter = allChapters[position]
            uri = when {
                "directDownload".contains("nuance") || "directDownload".contains("cafebazaar") ->
                    createMinioUrl(
                        chapter?.getUriByQuality(
                            qualityRate
                        ) ?: ""
                    )
                else ->
                    createUrl(chapter?.getUriByQuality(qualityRate) ?: "")
            }
            startWidevinePlayer(createLocalUrl())

            sendUpdateUiMessage(chapter)
            mediaSessionConnector?.setPlayer(simpleExoPlayer)
        }
    }

    /**
     * An id missing from allChapters leaves everything unchanged; otherwise position, chapter and
     * address switch to that chapter.
     */
    fun goToChapter(chapterId: String) {
        allChapters.firstOrNull { it.id == chapterId }?.let { chapter ->
            position = allChapters.indexOf(chapter)
            this.chapter = allChapters[position]
            uri = when {
                "directDownload".contains("nuance") || "directDownload".contains("cafebazaar") ->
                    createMinioUrl(
                        this.chapter?.getUriByQuality(
                            qualityRate
                        ) ?: ""
                    )
                else ->
                    createUrl(this.chapter?.getUriByQuality(qualityRate) ?: "")

            }
            startWidevinePlayer(createLocalUrl())

            sendUpdateUiMessage(this.chapter)
            mediaSessionConnector?.setPlayer(simpleExoPlayer)
        }
    }

    /**
     * Looks for the chapter's file at the current quality in the app's music folder and returns
     * null, so playback streams, when the file is missing or the lookup throws.
     */
    private fun createLocalUrl(): Uri? {
        return try {
            val localFile = File(
                getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                chapter?.fileName(qualityRate).toString()
            )
            if (localFile.exists()) Uri.fromFile(localFile) else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Copies the span before clearing startLog, so the coroutine writes these values and a second
     * stop without a new start logs nothing.
     */
    private fun setGoalLog() {
        if (isSample == true || startLog == 0L)
            return
        // Each listening span is logged once; the next one starts when playback resumes.
        val start = startLog
        val end = endLog
        startLog = 0
        CoroutineScope(Dispatchers.IO).launch {
            goalRepository.setGoalLog(start, end, audioBook?.id ?: "")
        }
    }

    /**
     * The sample listener is added after startWidevinePlayer, so it joins the listener that is
     * already on the new player.
     */
    private fun startPlayer(localUri: Uri? = null) {
        // Samples get the same player, plus the sample listener that keeps their position.
        startWidevinePlayer(localUri)
        if (isSample == true) startPlayerSample()
        mMediaSession?.isActive = true
    }

    private fun startPlayerSample() {
        // Runs through the service scope on the main dispatcher, so the notification is built
        // after this call returns.
        launch {
            buildNotification(chapter)
        }
        if (chapter != null) {
            simpleExoPlayer?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_IDLE) {

                        sendBroadcast(Intent("com.google.android.exoplayer.stop").setPackage(packageName))

                        chapter = null
                        uri = null
                        descriptionAdapter?.chapter = null
                        descriptionAdapter?.audioBook = null
                        descriptionAdapter = null
                    }
                }

                // Keeps the sample's position on the book. A position of 0 is not written, so a
                // jump to the start keeps the last nonzero value.
                override fun onPositionDiscontinuity(
                    oldPosition: Player.PositionInfo,
                    newPosition: Player.PositionInfo,
                    reason: Int
                ) {
                    super.onPositionDiscontinuity(oldPosition, newPosition, reason)

                    // The sample position goes to the app database, where the book rows live.
                    val db = mainDataBase
                    audioBook?.apply {
                        audioBook?.lastPosition = simpleExoPlayer?.currentPosition
                        if (audioBook?.lastPosition == 0L) return@apply
                        launch {
                            updateSampleProduct(db, this@apply)
                        }
                    }
                }

            })
            simpleExoPlayer?.playWhenReady = true
        }
    }

    /**
     * Both ids must be non-null and equal; a null on either side always builds a new notification
     * and adapter.
     */
    private fun buildNotification(chapter: Chapter?) {

        // Skip rebuilding when the notification already shows this chapter
        if (descriptionAdapter?.chapter?.id != null && chapter?.id != null &&
            chapter?.id == descriptionAdapter?.chapter?.id
        ) {
            // Same chapter on a new player (a retry): the notification follows the new player.
            playerNotificationManager?.setPlayer(simpleExoPlayer)
            return
        }
        descriptionAdapter =
            DescriptionAdapter(this, audioBook, this.chapter, isSample ?: false)
        // Notification id 123 and channel id "TEST" are fixed, so each rebuild reuses the same
        // notification slot.
        val builder = PlayerNotificationManager.Builder(
            this,
            123,
            "TEST"
        )
        playerNotificationManager = builder
            .setMediaDescriptionAdapter(descriptionAdapter!!)
            .setNotificationListener(notificationListener)
            .setChannelNameResourceId(com.elsavik.nuance_co.R.string.exo_controls_play_description)
            .setChannelDescriptionResourceId(R.string.notification)
            .build()
        // Rewind and fast-forward are shown, and previous/next are hidden; chapter moves come from
        // the custom actions.
        playerNotificationManager!!.setUseRewindAction(true)
        playerNotificationManager!!.setUseFastForwardAction(true)
        playerNotificationManager!!.setUseChronometer(true)
        playerNotificationManager!!.setUseStopAction(true)
        playerNotificationManager!!.setUsePreviousAction(false)
        playerNotificationManager!!.setUseNextAction(false)
        playerNotificationManager!!.setSmallIcon(R.drawable.notif)
        playerNotificationManager!!.setPlayer(simpleExoPlayer)
    }


    fun getPlayer(): ExoPlayer? {
        return simpleExoPlayer
    }

    /**
     * launch calls without a dispatcher run on the main thread; this scope has no job, so
     * onDestroy does not cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Any running countdown is cancelled first. -3 arms end-of-track sleep only. -1 stores -1 in
     * lastTime and returns without creating a countdown. Any other value counts down that many ms,
     * so 15 minutes arrives as 900000.
     */
    fun setSleepTimer(milliseconds: Long) {
        if (countDownTimer != null)
            countDownTimer!!.cancel()
        Timber.tag("audioBook").d("milliseconds->$milliseconds")
        // -3: sleep at the end of the track, -1: timer turned off
        if (milliseconds.toInt() == -3) {
            endOfTrackSleepFlag = true
            return
        } else {
            endOfTrackSleepFlag = false
            lastTime = milliseconds
            if (milliseconds.toInt() == -1) {
                return
            }
            haveSleepTimer = true
            countDownTimer = SleepTimer(milliseconds, this)
            // A countdown set while paused is started later, when onIsPlayingChanged calls
            // setSleepTimer(lastTime).
            if (simpleExoPlayer != null && simpleExoPlayer!!.isPlaying)
                countDownTimer!!.start()
        }
    }

    /**
     * Clears the stored timer and sends an empty remaining time to session clients in a session
     * event.
     */
    fun timerFinishTask() {
        untilFinish = ""
        baseRepository.sleepTimer = -1
        mediaSessionConnector?.let {
            val bundle = Bundle()
            bundle.putString(Constants.TIMER_UNTILL_FINISH, untilFinish)
            it.mediaSession.sendSessionEvent(
                "org.khanaapp.khanalibrary.ACTION_UPDATE_SLEEP_TIMER",
                bundle
            )
        }
    }

    /**
     * Cancels the countdown but keeps the object, so later null checks still see a timer.
     */
    fun resetSleepTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            untilFinish = ""
        }
    }

    /**
     * The notification stays shown when the task is swiped away, but the service is no longer in
     * the foreground.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopForeground(false)
    }

    fun playerIsInitialize(): Boolean {
        return simpleExoPlayer != null
    }

    /**
     * Ticks once per second. 3725000 ms left gives 3725 s: 5 seconds, 62 % 60 = 2 minutes and 1
     * hour, so it shows "01:02:05"; hours wrap at 24.
     */
    inner class SleepCountDownTimer(millisInFuture: Long, var context: Context) :
        CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {

            val second = (millisUntilFinished / 1000).toDouble() % 60
            val minute = (millisUntilFinished / (1000 * 60)).toDouble() % 60
            val hour = (millisUntilFinished / (1000 * 60 * 60)).toDouble() % 24

            untilFinish = String.format(
                Locale.US, "%02d:%02d:%02d", hour.toInt(), minute.toInt(),
                second.toInt()
            )

        }

        /**
         * Clears the timer text and stops playback, ignoring any exception.
         */
        override fun onFinish() {
            try{
                timerFinishTask()
                pauseMedia()
            }catch (_:Exception){

            }


        }
    }

    /**
     * Passes true, so a skip the user asks for is not held back by end-of-track sleep.
     */
    inner class NextChapterActionProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            nextTrack(true)
            updateMetaData()
        }
        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {

            return PlaybackStateCompat.CustomAction
                .Builder(
                    "org.khanaapp.khanalibrary.ACTION_NEXT_CHAPTER"
                    , BaseApplication.getInstance().getString(R.string.next_chapter),
                    com.elsavik.nuance_co.R.drawable.exo_icon_next
                )
                .build()
        }
    }

    /**
     * Moves back one chapter and publishes the new chapter's metadata.
     */
    inner class PreviousChapterActionProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            previousTrack()
            updateMetaData()
        }
        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {

            return PlaybackStateCompat.CustomAction
                .Builder(
                    "org.khanaapp.khanalibrary.ACTION_PREVIOUS_CHAPTER"
                    , BaseApplication.getInstance().getString(R.string.previous_chapter),
                    com.elsavik.nuance_co.R.drawable.exo_icon_previous
                )
                .build()
        }
    }


    /**
     * The minutes come in the extras. -3 and -1 both cancel the countdown, and only -1 also clears
     * the stored timer. Any other value becomes ms, so 30 becomes 1800000. A separate reset flag
     * cancels the countdown.
     */
    inner class SleepTimerActionProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {

            if (extras != null) {
                if (extras.containsKey(Constants.MINUTES)) {
                    val minutes = extras.getInt(Constants.MINUTES)
                    // -3: sleep at the end of the track, -1: timer turned off
                    when (minutes) {
                        -3 -> {
                            haveSleepTimer = false
                            resetSleepTimer()
                        }
                        -1 -> {
                            baseRepository.sleepTimer = -1
                            haveSleepTimer = false
                            resetSleepTimer()
                        }
                        else -> {
                            val timerMilisecond = minutes * 60 * 1000L
                            setSleepTimer(timerMilisecond)

                        }
                    }
                }
                if (extras.containsKey(Constants.RESET_TIMER)) {
                    val resetTime = extras.getBoolean(Constants.RESET_TIMER, false)
                    if (resetTime)
                        resetSleepTimer()
                }
            }


        }

        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {

            return PlaybackStateCompat.CustomAction.Builder(
                "org.khanaapp.khanalibrary.ACTION_SLEEP_TIMER",
                BaseApplication.getInstance().getString(R.string.set_sleep_timer),
                R.drawable.ic_outline_alarm_on_24
            ).build()
        }

    }

    /**
     * Applies the stored speed; the action carries no value of its own.
     */
    inner class PlaybackSpeedActionProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            updatePlaybackSpeed()
        }

        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
            return PlaybackStateCompat.CustomAction.Builder(
                "ACTION_PLAYBACK_SPEED",
                baseContext.getString(R.string.playback_speed),
                R.drawable.ic_round_slow_motion_video_24
            ).build()
        }

    }

    /**
     * Reads the saved speed from audioBookRepository each time, so a change takes effect on the
     * next ready state or speed action.
     */
    fun updatePlaybackSpeed() {
        val timer = audioBookRepository.getSpeedMedia()
        getPlayer()?.playbackParameters = PlaybackParameters(timer)
    }

    /**
     * Starts one timer for the life of the service. Every 1000 ms it posts PlaybackTimeBroadcaster
     * to the UI thread on a non-daemon thread, and onDestroy cancels it.
     */
    private fun setPlaybackTimer() {
        if (playbackProgressTimer != null) return
        playbackProgressTimer = fixedRateTimer("PlaybackTimer", false, 0L, 1000L) {
            runOnUiThread(PlaybackTimeBroadcaster(this@MediaPlaybackService))
        }
    }

    /**
     * Uses stop, not pause, which moves the player to idle; unless a retry is running, the idle
     * handler then clears the chapter and address.
     */
    fun pauseMedia() {

        simpleExoPlayer?.stop()

    }

    /**
     * Seeks on the current player; after a chapter change this is the new player.
     */
    private fun seekToPosition(position: Long) {
        simpleExoPlayer?.seekTo(position)
    }

    /**
     * Reads a chapter id and a position from the extras. The seek happens only for positions above
     * 0 and only after goToChapter has switched players.
     */
    inner class GoToChapterActionProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {

            if (extras != null) {
                val chapterId = extras.getString("com.elsavik.CHAPTER_ID")
                val position = extras.getLong("PLAYBACK_POSITION", 0L)
                chapterId?.let {
                    goToChapter(it)
                    if (position > 0)
                        seekToPosition(position)

                    updateMetaData()
                }
            }
        }

        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {

            return PlaybackStateCompat.CustomAction.Builder(
                "ACTION_GO_TO_CHAPTER",
                baseContext.getString(R.string.go_to_chapter),
                com.elsavik.R.drawable.ic_skip_next_white_24dp
            ).build()
        }
    }

    /**
     * Seeks 10 ms back from the current position and publishes the metadata again; failures are
     * only logged.
     */
    inner class InvalidateNotificationProvider : MediaSessionConnector.CustomActionProvider {
        override fun onCustomAction(player: Player, action: String, extras: Bundle?) {
            try {
                simpleExoPlayer?.let { seekToPosition(it.currentPosition - 10) }
                updateMetaData()
            } catch (e: Exception) {
                Log.i(TAG, "Invalidate notification faild!")
            }

        }

        override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {

            return PlaybackStateCompat.CustomAction.Builder(
                "ACTION_INVALIDATE_NOTIFICATION",
                baseContext.getString(R.string.invalid_notification),
                R.drawable.ic_skip_next_white_24dp
            ).build()
        }
    }

    /**
     * Saves the snapshot from getLastLocation, using empty strings when no chapter has been
     * captured yet.
     */
    private fun setLatsPosition() {
        if (isSample == true) return

        launch(Dispatchers.IO) {
            audioPositionRepository.insertAudioLastPositionLocal(
                lastChapterId
                    ?: "", lastProductId ?: "", currentPosition,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * Sends the new chapter to this app's screens after each chapter move.
     */
    private fun sendUpdateUiMessage(chapter: Chapter?) {
        applicationContext.sendBroadcast(
            (Intent("BROADCAST_NEXT_CHAPTER").apply {
                putExtra("chapter", chapter)
                setPackage(applicationContext.packageName)
            })
        )
    }


    /**
     * Rebuilt from the current book and chapter each time, so a null chapter publishes a null
     * subtitle and id.
     */
    private fun  updateMetaData() {
        val metadataBuilder = MediaMetadataCompat.Builder()
        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
            audioBook?.name
        ) // To provide most control over how an item is displayed set the
        // display fields in the metadata
        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,
            chapter?.title
        )
        // The first product picture is used as art, or an empty string when there is none.
        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_ART_URI,
            audioBook?.productPicture?.firstOrNull()?.imageUrl ?: ""
        )

        // The chapter id key matches the one GoToChapterActionProvider reads, so a client can send
        // back the id it finds in the metadata.
        metadataBuilder.putString("com.elsavik.PRODUCT_ID", audioBook?.id)
        metadataBuilder.putString("com.elsavik.CHAPTER_ID", chapter?.id)

        mediaMetadata = metadataBuilder.build()
        mMediaSession?.setMetadata(mediaMetadata)
    }


}
