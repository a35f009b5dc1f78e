package com.obredex.test.encryptefile

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource

/** Opens the app's encrypted file fileName for the player. */
class EncryptedDataSourceFactory(private val context: Context, private val fileName: String) :
    DataSource.Factory {
    override fun createDataSource(): DataSource = EncryptedDataSource(context, fileName)
}
