package com.elsavik.service.media

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.findWriter
import com.elsavik.ui.main.MainActivity
import com.elsavik.utils.enums.product.ProductTypeName

/**
 * the class for audioBook media description customization on notification
 */
class DescriptionAdapter(
    var context: Context,
    var audioBook: Product?,
    var chapter: Chapter?,
    var isSample: Boolean = false
) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * Name of the audioBook as the notification title
     */
    override fun getCurrentContentTitle(player: Player): CharSequence {


        return audioBook?.name ?: ""
    }

    /**
     * Intent opened when the notification is tapped; none for samples or non audioBook products
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        // Samples get no tap action, so tapping their notification opens nothing.
        if (isSample)
            return null
        return if (audioBook?.classTypeName == ProductTypeName.AUDIO_BOOK_TYPE.typeName) {
            val intent = Intent(context, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity, which gets these extras
            // through onNewIntent instead of a new instance.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("product", audioBook)
            intent.putExtra("chapter", chapter)
            intent.putExtra("ACTION_PLAYER_NOTIFICATION_TAP", true)

            // The fixed request code 1 with FLAG_UPDATE_CURRENT keeps one PendingIntent whose
            // extras are replaced each time; FLAG_IMMUTABLE is required from Android 12.
            PendingIntent.getActivity(
                context,
                1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else
            null
    }

    /**
     * Author of the audioBook as the notification content text
     */
    override fun getCurrentContentText(player: Player): CharSequence? {
        // The writer attribute ("Creator" / its Persian name), as elsewhere; null means no author
        // line.
        return audioBook?.findWriter()?.value
    }

    /**
     * Loads the first product picture asynchronously and hands it to the callback.
     * returns the bitmap of the image if it is already available, otherwise null
     */
    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback
    ): Bitmap? {
        var bitmap: Bitmap? = null
        // Always true here, so every call starts a fresh Glide load.
        if (bitmap == null) {

            val pictures = audioBook?.productPicture
            val imageUrl =
                if (pictures != null && pictures.size > 0) pictures[0]?.imageUrl ?: "" else ""

            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        bitmap = resource
                        // Hands the bitmap over once it arrives, so the notification is redrawn
                        // with it.
                        callback.onBitmap(bitmap!!)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        // Null while the load is pending; the image reaches the notification through the callback.
        return bitmap
    }

    override fun getCurrentSubText(player: Player): CharSequence? {
        return chapter?.title
    }
}
