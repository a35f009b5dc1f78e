/*
 * Caches a DefaultDataSource.Factory over a DefaultHttpDataSource.Factory in the object's field.
 */
package com.elsavik.service.media.player

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Data source of streamed chapters, built once for the process.
 */
object DemoUtil {
    private var dataSourceFactory: DataSource.Factory? = null

    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory {
        return dataSourceFactory ?: DefaultDataSource.Factory(
            context.applicationContext, DefaultHttpDataSource.Factory()
        ).also { dataSourceFactory = it }
    }
}
