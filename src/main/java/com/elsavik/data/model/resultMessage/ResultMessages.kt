package com.elsavik.data.model.resultMessage

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class representing a single result message.
 *
 * Useful for API responses that include multiple feedback messages with optional codes.
 *
 * @property code Optional result code associated with the message.
 * @property message The actual message content.
 */
data class ResultMessages(
    var code: Int? = null,
    var message: String?
) : Parcelable {

    /**
     * Writes the object's data to the Parcel.
     *
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the code so null survives the round trip: 0 means null, 1 means
        // an int follows.
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code as Int)
        }
        parcel.writeString(message)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable.
     *
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator used to generate instances of the class from a Parcel.
     *
     */
    class Creator : Parcelable.Creator<ResultMessages> {
        /**
         * Creates a new instance of `ResultMessages` from a Parcel.
         *
         */
        override fun createFromParcel(parcel: Parcel): ResultMessages {
            // Reads must mirror writeToParcel order: flag, optional code, then message; arguments
            // evaluate left to right, keeping that order.
            return ResultMessages(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Creates an array of `ResultMessages` with the specified size.
         *
         */
        override fun newArray(size: Int): Array<ResultMessages?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultMessages> = Creator()
    }
}
