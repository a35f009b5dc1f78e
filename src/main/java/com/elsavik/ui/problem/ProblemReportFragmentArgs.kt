/*
 * Holds the two navigation arguments of the problem report screen, an array of Problem and a phone
 * number, and moves them into and out of a Bundle or a SavedStateHandle under the keys "problem"
 * and "phoneNumber". toBundle and toSavedStateHandle write both keys. fromBundle and
 * fromSavedStateHandle read them back, copy the stored array one element at a time into a typed
 * Problem array, and throw IllegalArgumentException when either key is absent or holds null. The
 * writers and the readers use the same key strings, so renaming a key on only one side breaks the
 * round trip.
 */
package com.elsavik.ui.problem

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elsavik.data.model.problems.Problem

/**
 * Because problem is an array, the data class equals and hashCode compare it by reference, so two
 * instances holding equal problems in different arrays are not equal.
 */
data class ProblemReportFragmentArgs(
    val problem: Array<Problem>,
    val phoneNumber: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // putParcelableArray only accepts Parcelable elements, so Problem must stay Parcelable for
        // this call to compile.
        result.putParcelableArray("problem", this.problem)
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("problem", this.problem)
        result.set("phoneNumber", this.phoneNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProblemReportFragmentArgs {
            // The class loader is set before any read so the bundle can resolve the Problem class
            // when it unparcels the array.
            bundle.classLoader = ProblemReportFragmentArgs::class.java.classLoader
            val __problem : Array<Problem?>?
            if (bundle.containsKey("problem")) {
                // The array read back from a bundle is typed as Parcelable, not Problem, so it
                // cannot be cast to Array<Problem> directly and is copied element by element
                // below.
                val __array = bundle.getParcelableArray("problem")
                if (__array != null) {
                   __problem = arrayOfNulls<Problem?>((__array as kotlin.Array<kotlin.Any?>).size)
                    var __separator0 : Int = 0
                   	while ((__separator0 < __array.size)) {
                       val __item = __array[__separator0]
                        // A null or non-Problem element makes this cast throw instead of leaving a
                        // bad entry in the result.
                        __problem[__separator0] = (__item as Problem)
                        __separator0++
                    }
                } else {
                    __problem = null
                }
            } else {
                // A missing key and a key stored with null are separate cases and raise different
                // messages.
                throw IllegalArgumentException("Required argument \"problem\" is missing and does not have an android:defaultValue")
            }
            if (__problem == null) {
                throw IllegalArgumentException("Argument \"problem\" is marked as non-null but was passed a null value.")
            }
            // Each slot was filled by a non-null cast above, so the array holds no nulls when it
            // is retyped here.
            val problem : kotlin.Array<Problem> = __problem as kotlin.Array<Problem>
            val phoneNumber : String?
            if (bundle.containsKey("phoneNumber")) {
                phoneNumber = bundle.getString("phoneNumber")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle that holds only "problem" gets through the array checks but
            // throws at the missing "phoneNumber" branch.
            return ProblemReportFragmentArgs(problem = problem, phoneNumber = phoneNumber)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProblemReportFragmentArgs {
            val __problem : Array<Problem?>?
            if (savedStateHandle.contains("problem")) {
                // The value is read as Array<Parcelable> and then copied per element, as in
                // fromBundle, rather than being used as a Problem array directly.
                val __array = savedStateHandle.get<Array<Parcelable>>("problem")
                if (__array != null) {
                   __problem = arrayOfNulls<Problem?>((__array as kotlin.Array<kotlin.Any?>).size)
                    var __separator0 : Int = 0
                   	while ((__separator0 < __array.size)) {
                       val __item = __array[__separator0]
                        __problem[__separator0] = (__item as Problem)
                        __separator0++
                    }
                } else {
                    __problem = null
                }
            } else {
                throw IllegalArgumentException("Required argument \"problem\" is missing and does not have an android:defaultValue")
            }
            if (__problem == null) {
                throw IllegalArgumentException("Argument \"problem\" is marked as non-null but was passed a null value")
            }
            val problem : kotlin.Array<Problem> = __problem as kotlin.Array<Problem>
            val phoneNumber : String?
            if (savedStateHandle.contains("phoneNumber")) {
                phoneNumber = savedStateHandle.get<String?>("phoneNumber")
                if (phoneNumber == null) {
                    throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }
            return ProblemReportFragmentArgs(problem = problem, phoneNumber = phoneNumber)
        }
    }
}
