/*
 * Builds ExoPlayer instances set up for speech playback of a chapter, either from a local file or
 * from a remote URI. The public entry point first stores a data source factory in companion state:
 * an encrypted one when a local URI is given, otherwise DemoUtil's. It then carries the URI, local
 * URI and start position through Builder into Player, which creates the player from that stored
 * factory. That factory must be assigned before any media source is built, because every read of
 * it force-unwraps it. Any exception while building is logged and turned into a null result.
 */
package com.elsavik.service.media.player

import android.content.Context
import android.net.Uri

import com.obredex.test.encryptefile.EncryptedDataSourceFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.elsavik.data.model.chapter.Chapter

import com.elsavik.data.model.chapter.fileName

class SimplePlayerFactory {
    companion object {
        /**
         * Data source factory shared by the media sources built here.
         */
        private var mediaDataSourceFactory: DataSource.Factory? = null

        /**
         * Forwards every argument unchanged to createAwsPlayer, so it returns null when building
         * fails.
         */
        fun getWidevinePlayer(context: Context, chapter: Chapter, seekToPosition : Long = 0, localUri: Uri?, uri: String, userAgent: String = Util.getUserAgent(context, "ExoPlayerDemo"), callback: ((isOnline: Boolean) -> Unit)? = null): ExoPlayer? {
            return createAwsPlayer(context = context,chapter = chapter, seekToPosition = seekToPosition, localUri = localUri, uri = uri, userAgent = userAgent, callback = callback);
        }


        private fun createAwsPlayer(context: Context, chapter: Chapter, seekToPosition : Long = 0, localUri: Uri?, uri: String, userAgent: String = Util.getUserAgent(context, "ExoPlayerDemo"), callback: ((isOnline: Boolean) -> Unit)? = null): ExoPlayer? {

            mediaDataSourceFactory =
                if(localUri != null)
                    // A local file is read through the encrypted factory, keyed by the chapter's
                    // fileName(64) result; when that is null, an empty string is passed instead.
                    EncryptedDataSourceFactory(context,chapter.fileName(64) ?: "")
                else
                    DemoUtil.getDataSourceFactory(context)

            return try {
                // The factory must already be set here, because the Player's createPlayer reads
                // it. The Builder receives the URI, local URI, start position and callback, and
                // the renderers factory is created fresh from the context.
                Builder(context, userAgent).setUri(uri).setLocalUri(localUri).seekTo(seekToPosition).setCallback(callback).build().createPlayer(defaultRendersFactory = DefaultRenderersFactory(context), context = context, callback = callback)
            } catch (e: Exception) {
                // Any exception is printed rather than rethrown, so callers must handle a null
                // player.
                e.printStackTrace()
                null
            }
        }

        private fun buildDataSourceFactory(
            context: Context,
            userAgent: String? = null,
            listener: TransferListener?
        ): DataSource.Factory {
            // DefaultDataSource serves local schemes itself and passes http(s) URIs to the HTTP
            // factory built below.
            return DefaultDataSource.Factory(context, buildHttpDataSourceFactory(userAgent, listener))
        }


        private fun buildDataSourceFactory(
            context: Context,
            userAgent: String? = null,
            useBandwidthMeter: Boolean
        ): DataSource.Factory {
            var bandwidthMeter: TransferListener? = null
            val bandwidthMeterBuilder = DefaultBandwidthMeter.Builder(context)
            // The meter is only built when requested; both callers in buildMediaSource pass false,
            // so the listener they get is null.
            if (useBandwidthMeter) {
                bandwidthMeter = bandwidthMeterBuilder.build()
            }

            return buildDataSourceFactory(context, userAgent, bandwidthMeter)
        }

        private fun buildHttpDataSourceFactory(
            userAgent: String? = null,
            listener: TransferListener?
        ): HttpDataSource.Factory {
            // Returns a factory with ExoPlayer's default HTTP settings.
            return DefaultHttpDataSource.Factory()
        }

        /**
         * Returns a new {@link MediaSource} for the given <code>uri</code>, built on the shared data
         * source factory. Recognized URI formats are:
         *
         * <ul>
         *   <li>DASH: URIs ending in '.mpd', or if the <code>overrideExtension</code> parameter is
         *       ".mpd"
         *   <li>Smooth Streaming: URIs ending in '.ism', '.ism/Manifest', or if <code>overrideExtension
         *       </code> is '.ism'
         *   <li>HLS: URIs ending in '.m3u8', or if <code>overrideExtension</code> is '.m3u8'
         * </ul>
         *
         * Other media is loaded as progressive media; unsupported types throw an IllegalStateException.
         *
         * @param uri The media {@link Uri}.
         * @param overrideExtension Allows overriding the extension used to determine what kind of
         *     media is being provided.
         * @return A new {@link MediaSource} built from the given uri.
         */
        private fun buildMediaSource(
            context: Context,
            userAgent: String? = null,
            uri: Uri,
            overrideExtension: String?,
            callback: ((isOnline: Boolean) -> Unit)? = null
        ): MediaSource {
            // The type is inferred from the URI path unless an override extension is given. For
            // example, a path ending in ".mpd" yields C.TYPE_DASH, and one ending in ".m3u8"
            // yields C.TYPE_HLS.
            @C.ContentType val type: Int = Util.inferContentType(uri, overrideExtension)
            val mediaItem = MediaItem.fromUri(uri)

            return when (type) {
                // For DASH, chunks load through the shared factory and the manifest loads through
                // a fresh DefaultDataSource. Only this branch installs ExoPlayerCustomPolicy, so
                // only DASH loads get unlimited network retries and callback reports.
                C.TYPE_DASH -> DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(mediaDataSourceFactory!!),
                    buildDataSourceFactory(context, userAgent, false)
                ).setLoadErrorHandlingPolicy(ExoPlayerCustomPolicy(callback))
                    .createMediaSource(mediaItem)
                C.TYPE_SS -> SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(mediaDataSourceFactory!!),
                    buildDataSourceFactory(context, userAgent, false)
                ).createMediaSource(mediaItem)
                // HLS and progressive media load entirely through the shared factory, using
                // ExoPlayer's default error policy.
                C.TYPE_HLS -> HlsMediaSource.Factory(mediaDataSourceFactory!!).createMediaSource(mediaItem)

                C.TYPE_OTHER -> ProgressiveMediaSource.Factory(mediaDataSourceFactory!!).createMediaSource(mediaItem)
                else -> {
                    // Any inferred type without a branch above ends here with an exception.
                    throw IllegalStateException("Unsupported type: $type")
                }
            }
        }

    }

    /**
     * A fluent builder in which each setter stores one value and returns the same instance.
     * build() passes on only the context, user agent, local URI, URI and position.
     */
    private class Builder {

        var context: Context
        var userAgent: String
        var chapter: Chapter? = null
        var uri: String = ""
        var localUri: Uri? = null
        var position: Long = 0
        var callback: ((isOnline: Boolean) -> Unit)? = null

        constructor(context: Context, userAgent: String) {
            this.context = context
            this.userAgent = userAgent
            // Starts with a placeholder chapter made of empty strings and zeros, so chapter is
            // non-null unless setUri(chapter) is called with null.
            this.chapter = Chapter("", "", 0.0, 0, null, "", null, "")
        }

        fun setUri(chapter: Chapter?): Builder {
            this.chapter = chapter
            if(chapter != null) {
                if (chapter.urls != null && chapter.urls!!.isNotEmpty()) {
                    this.uri = chapter?.urls?.get(0)?.url?.replace("stream.mpd", "") ?: ""
                }
            }
            return this
        }
        fun setUri(uri: String) : Builder {
            this.uri = uri
            return this
        }

        fun setLocalUri(localUri: Uri? = null): Builder {
            this.localUri = localUri
            return this
        }

        /**
         * The position is in milliseconds, because Player passes it straight to ExoPlayer.seekTo.
         */
        fun seekTo(position: Long): Builder {
            this.position = position
            return this
        }

        fun setCallback(callback: ((isOnline: Boolean) -> Unit)? = null): Builder {
            this.callback = callback
            return this
        }


        fun build() : Player {
            return Player(context, userAgent, localUri, uri, position)
        }

    }

    private class Player {
        var context: Context
        var userAgent: String
        var localUri: Uri? = null
        var uri: String
        var seekToPosition: Long = 0

        constructor(context: Context, userAgent: String, localUri: Uri? = null, uri: String, seekToPosition : Long = 0) {
            this.context = context
            this.userAgent = userAgent
            this.localUri = localUri
            this.uri = uri
            this.seekToPosition = seekToPosition
        }

        /**
         * Always builds a progressive source, whatever the URI's extension. A non-null localUri
         * takes precedence over uri, and the stored data source factory must be set or this
         * throws.
         */
        fun createPlayer(defaultRendersFactory: DefaultRenderersFactory,  context: Context, callback: ((isOnline: Boolean) -> Unit)? = null): ExoPlayer {
            val mediaSourceFactory =
                ProgressiveMediaSource.Factory(mediaDataSourceFactory!!, DefaultExtractorsFactory())
            val mediaItem =
                MediaItem.fromUri(localUri ?: Uri.parse(uri))
            val mediaSource =
                mediaSourceFactory.createMediaSource(mediaItem)

            val newPlayer =
                ExoPlayer.Builder(context)
                    .setRenderersFactory(defaultRendersFactory)
                    .setTrackSelector(DefaultTrackSelector(context)).setSeekBackIncrementMs(10000).setSeekForwardIncrementMs(30000).build()

            newPlayer.setMediaSource(mediaSource)
            // Seeking is recorded before any prepare call, so playback starts at seekToPosition
            // once the caller prepares the returned player; this method does not prepare it.
            newPlayer.seekTo(seekToPosition)
            val attributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_SPEECH)
                .build()
            // With audio focus handling on, the player requests focus itself and reacts when focus
            // is lost.
            newPlayer.setAudioAttributes(attributes, /* handleAudioFocus= */ true)

            return newPlayer
        }

        /**
         * Unlike the overload above, this one picks the source type from the URI and prepares the
         * player before returning it.
         */
        fun createPlayer() : ExoPlayer {

            val newPlayer = ExoPlayer.Builder(context).build()
            val attributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_SPEECH)
                .build()
            newPlayer.setAudioAttributes(attributes, /* handleAudioFocus= */ true)

            // No override extension and no callback are given, so the URI path alone picks the
            // type, and a DASH policy has no callback to report to.
            val mediaSource = buildMediaSource(context, userAgent, Uri.parse(uri), null)
            newPlayer.prepare(mediaSource!!)

            return newPlayer
        }
    }
}
