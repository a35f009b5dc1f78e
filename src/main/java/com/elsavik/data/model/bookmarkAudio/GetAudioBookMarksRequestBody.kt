/*
 * Carries a list of audio bookmarks together with a nullable result code and result messages, and
 * flattens them into an Android Parcel and back. writeToParcel emits the bookmark count and each
 * bookmark, then the result code, then the messages. The CREATOR reads the same fields in the same
 * order, so any change to one side must be mirrored on the other, or later fields will be read
 * from the wrong offsets.
 */
package com.elsavik.data.model.bookmarkAudio

import android.os.Parcel
import android.os.Parcelable

import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

data class GetAudioBookMarksRequestBody(
    val bookmarks: List<AudioBookMarkBody>,
    override var resultCode: Int?,
    override var resultMessages: List<ResultMessages>?
) : ResultMessage, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many bookmark records follow; an empty
        // list writes only 0.
        parcel.writeInt(bookmarks.size)
        for (item in bookmarks) {
            item.writeToParcel(parcel, flags)
        }
        // Nullable values are prefixed with a 0/1 presence flag
        if (resultCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(resultCode!!)
        }

        if (resultMessages == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(resultMessages!!.size)
            resultMessages!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetAudioBookMarksRequestBody> {
        override fun createFromParcel(parcel: Parcel): GetAudioBookMarksRequestBody {
            val bookmarks = mutableListOf<AudioBookMarkBody>()
            parcel.readInt().let {size : Int ->
                for (i in 0 until size){
                    bookmarks.add(AudioBookMarkBody.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero flag counts as present. For example, a null code and two messages arrive
            // as 0, then 1, 2, followed by the two message records.
            val resultCodeExists: Boolean = parcel.readInt() != 0
            val resultCode: Int? = if (resultCodeExists) parcel.readInt() else null
            val resultMessagesExists: Boolean = parcel.readInt() != 0
            val resultMessages: MutableList<ResultMessages>? = if (resultMessagesExists) {
                val size: Int = parcel.readInt()
                Array(size) {
                    ResultMessages.CREATOR.createFromParcel(parcel)
                }.toMutableList()
            } else null

            return GetAudioBookMarksRequestBody(
                bookmarks,
                resultCode,
                resultMessages
            )
        }

        override fun newArray(size: Int): Array<GetAudioBookMarksRequestBody?> {
            return arrayOfNulls(size)
        }
    }
}
