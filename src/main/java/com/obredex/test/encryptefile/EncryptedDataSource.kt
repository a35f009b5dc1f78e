/*
 * Feeds ExoPlayer bytes decrypted from a Jetpack Security encrypted file. open builds a decrypting
 * stream over the named file in the app's external Music folder, passes the requested position to
 * forceSkip and records the byte budget. read copies bytes while counting that budget down, and
 * close releases the stream. The stream, the remaining count and the isOpen flag are shared by
 * these calls, so open must come before read, and close ends the session. Listeners hear of each
 * start, read and end.
 */
package com.obredex.test.encryptefile

import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.elsavik.utils.player.forceSkip
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.min
import timber.log.Timber

/**
 * fileName, not the DataSpec URI, picks the file that is opened; the URI is only stored and
 * returned by getUri.
 */
class EncryptedDataSource(private val context: Context, var fileName: String) : DataSource {
    private val transferListeners: MutableList<TransferListener?> = mutableListOf()

    private var inputStream: FileInputStream? = null
    private var uri: Uri? = null

    /**
     * Bytes left to serve, or C.LENGTH_UNSET when no length was given, in which case reads are
     * unbounded.
     */
    private var mBytesRemaining: Long = C.LENGTH_UNSET.toLong()
    private var isOpen = false

    private var dataSpec: DataSpec? = null

    override fun addTransferListener(transferListener: TransferListener) {
        transferListeners.add(transferListener)
    }

    @Throws(IOException::class)
    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        this.dataSpec = dataSpec
        // If the source is already open, the existing stream and position are kept; only uri and
        // dataSpec are refreshed.
        if (isOpen) return mBytesRemaining
        setupInputStream()
        skipToPosition(dataSpec)
        // This is taken straight from the spec, so it may be C.LENGTH_UNSET.
        mBytesRemaining = dataSpec.length
        isOpen = true
        transferListeners.forEach {
            it?.onTransferStart(this, dataSpec, false)
        }
        return mBytesRemaining
    }

    @Throws(EncryptedFileDataSourceException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        var readLength = length
        if (readLength == 0) {
            return 0
        } else if (mBytesRemaining == 0L) {
            return C.RESULT_END_OF_INPUT
        }
        // For example, with 100 bytes remaining and a 4096-byte request, at most 100 bytes are
        // asked of the stream.
        readLength = getBytesToRead(readLength)
        try {
            readLength = inputStream?.read(buffer, offset, readLength) ?: 0
        } catch (e: IOException) {
            throw EncryptedFileDataSourceException(e)
        }
        // End of stream is normal only for an unbounded read; with a known length it means the
        // file ran short, so an EOFException is raised.
        if (readLength == -1) {
            if (mBytesRemaining != C.LENGTH_UNSET.toLong()) {
                throw EncryptedFileDataSourceException(EOFException())
            }
            return C.RESULT_END_OF_INPUT
        }
        if (mBytesRemaining != C.LENGTH_UNSET.toLong()) {
            mBytesRemaining -= readLength.toLong()
        }
        transferListeners.forEach {
            it?.onBytesTransferred(this, dataSpec!!, false, readLength)
        }
        return readLength
    }

    private fun getBytesToRead(bytesToRead: Int): Int {
        return if (mBytesRemaining == C.LENGTH_UNSET.toLong()) {
            bytesToRead
        } else {
            min(mBytesRemaining, bytesToRead.toLong()).toInt()
        }
    }

    override fun getUri(): Uri? {
        return uri
    }

    @Throws(EncryptedFileDataSourceException::class)
    override fun close() {
        uri = null
        try {
            inputStream?.let {
                if (it != null) {
                    it.close()
                }
            }
        } catch (e: IOException) {
            throw EncryptedFileDataSourceException(e)
        } finally {
            inputStream = null
            if (isOpen) {
                isOpen = false
                transferListeners.forEach {
                    it?.onTransferEnd(this, dataSpec!!, false)
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun setupInputStream() {
        // Gets or creates the AES-256-GCM master key in the Android Keystore and yields its alias.
        val masterKeys = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val file = File(
            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
            fileName
        )
        Timber.tag("TAG").d("adadcx: fgr4v: 12 $fileName -- ${uri?.path}")
        // The scheme must match the one used when the file was written, or decryption fails.
        val encryptedFile = EncryptedFile.Builder(
            file,
            context,
            masterKeys,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

        inputStream = encryptedFile.openFileInput()
    }

    @Throws(IOException::class)
    private fun skipToPosition(dataSpec: DataSpec) {
        inputStream?.forceSkip(dataSpec.position)
    }

    class EncryptedFileDataSourceException(cause: IOException?) : IOException(cause)
}
