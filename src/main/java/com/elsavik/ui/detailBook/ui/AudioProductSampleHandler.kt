/*
 * Reacts to each state of a chapter request according to the product type given at construction.
 * Loading shows the progress layout for every type except audio books. On success it hides the
 * layout for PDF samples, or passes the chapter to setChapterAudio for audio books. On error it
 * sets the play button state for audio books or hides the layout otherwise, then shows the error
 * text as a short toast.
 */
package com.elsavik.ui.detailBook.ui

import android.widget.Toast

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.utils.enums.product.ProductTypeName.AUDIO_BOOK_TYPE
import com.elsavik.utils.enums.product.ProductTypeName.PDF_SAMPLE
import com.elsavik.utils.event.Resource

class AudioProductSampleHandler(
    private val productType: String,
    private val detailBook: FragmentDetailBook,
) : (Resource<Chapter>) -> Unit {
    override fun invoke(res: Resource<Chapter>) {
        when (res) {
            is Resource.Loading -> {
                if (productType != AUDIO_BOOK_TYPE.typeName)
                    detailBook.showProgressBarConstraintLayout(true, false)
            }

            is Resource.Success -> {
                // Other product types get no action here, so a progress layout shown during
                // Loading stays visible.
                when (productType) {
                    PDF_SAMPLE.typeName -> {
                        detailBook.showProgressBarConstraintLayout(false)
                    }

                    AUDIO_BOOK_TYPE.typeName -> {
                        // A success with null data is ignored.
                        res.data?.let {
                            detailBook.setChapterAudio(it)
                        }
                    }
                }
            }

            is Resource.Error -> {
                if (productType == AUDIO_BOOK_TYPE.typeName) {
                    detailBook.setPlayBtnState(6)
                } else {
                    detailBook.showProgressBarConstraintLayout(false)
                }

                Toast.makeText(
                    detailBook.requireActivity(),
                    detailBook.convertMessageError(res.message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
