/*
 * Loading may carry data or none, while Success requires non-null data, read through data.
 */
package org.readium.r2.testapp.bookshelf

sealed class EventOpenBook<T>(val data: T? = null) {
    class Loading<T>(data: T? = null) : EventOpenBook<T>(data)
    class Success<T>(data: T) : EventOpenBook<T>(data)
}
