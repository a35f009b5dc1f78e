/*
 * Holds the PDF screen's four navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "uri", "product", "isSample" and "chapterId". Both writers store
 * uri and product even when they are null. Both readers fall back to null or false when an
 * optional key is absent and require chapterId. A key renamed in a writer but not in its reader
 * breaks the round trip.
 */
package com.elsavik.ui.pdf

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elsavik.data.model.product.Product
import java.io.Serializable

/**
 * chapterId has no default, and the readers reject only this argument when it is missing or null;
 * the other three default to null, null and false.
 */
data class PdfFragmentArgs(
    val chapterId: String,
    val uri: Uri? = null,
    val product: Product? = null,
    val isSample: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so putParcelable stores it here.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("uri", this.uri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("uri", this.uri as Serializable?)
        }

        // If Product implements neither interface, no "product" key is written, and fromBundle
        // then yields a null product.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.putSerializable("product", this.product as Serializable?)
        }

        // For example, PdfFragmentArgs("c1") with a Parcelable or Serializable Product writes
        // uri=null, product=null, isSample=false and chapterId="c1", and fromBundle rebuilds an
        // equal instance from that.
        result.putBoolean("isSample", this.isSample)
        result.putString("chapterId", this.chapterId)
        return result
    }

    /**
     * Writes the same keys and values as toBundle into a new SavedStateHandle, so
     * fromSavedStateHandle reads them back under the same rules.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("uri", this.uri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.set("uri", this.uri as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.set("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.set("product", this.product as Serializable?)
        }

        result.set("isSample", this.isSample)
        result.set("chapterId", this.chapterId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfFragmentArgs {
            // The class loader is set before any read, so this app's Parcelable classes can be
            // restored from the bundle.
            bundle.classLoader = PdfFragmentArgs::class.java.classLoader
            val uri: Uri?
            if (bundle.containsKey("uri")) {
                // This check runs only when the key is present, and it throws
                // UnsupportedOperationException instead of returning null.
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(
                        Uri::class.java)
                ) {
                    throw UnsupportedOperationException("" + Uri::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                uri = bundle.get("uri") as Uri?
            } else {
                uri = null
            }

            val product: Product?
            if (bundle.containsKey("product")) {
                if (!Parcelable::class.java.isAssignableFrom(Product::class.java) && !Serializable::class.java.isAssignableFrom(
                        Product::class.java)
                ) {
                    throw UnsupportedOperationException("" + Product::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                product = bundle.get("product") as Product?
            } else {
                product = null
            }

            // Bundle.getBoolean returns false for a null value, so isSample never throws here,
            // unlike in fromSavedStateHandle.
            val isSample = if (bundle.containsKey("isSample")) bundle.getBoolean("isSample") else false
            // A missing chapterId key throws here, and a present key that holds null is rejected
            // by the next statement.
            if (!bundle.containsKey("chapterId")) {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }

            val chapterId =
                bundle.getString("chapterId") ?: throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
            return PdfFragmentArgs(chapterId, uri, product, isSample)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PdfFragmentArgs {
            val uri: Uri?
            if (savedStateHandle.contains("uri")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(
                        Uri::class.java)
                ) {
                    throw UnsupportedOperationException("" + Uri::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                uri = savedStateHandle["uri"]
            } else {
                uri = null
            }

            val product: Product?
            if (savedStateHandle.contains("product")) {
                if (!Parcelable::class.java.isAssignableFrom(Product::class.java) && !Serializable::class.java.isAssignableFrom(
                        Product::class.java)
                ) {
                    throw UnsupportedOperationException("" + Product::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                product = savedStateHandle["product"]
            } else {
                product = null
            }

            val isSample: Boolean
            // A present "isSample" key that holds null throws IllegalArgumentException, while an
            // absent key gives false.
            if (savedStateHandle.contains("isSample")) {
                isSample = savedStateHandle["isSample"]
                    ?: throw IllegalArgumentException("Argument \"isSample\" of type boolean does not support null values")
            } else {
                isSample = false
            }

            if (!savedStateHandle.contains("chapterId")) {
                throw IllegalArgumentException("Required argument \"chapterId\" is missing and does not have an android:defaultValue")
            }

            val chapterId: String =
                savedStateHandle["chapterId"] ?: throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value")
            return PdfFragmentArgs(chapterId, uri, product, isSample)
        }
    }
}
