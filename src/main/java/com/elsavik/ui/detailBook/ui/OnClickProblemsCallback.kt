/*
 * Reacts to each state of the problem-list request on the book detail screen. Loading shows the
 * progress layout. An error hides it and shows an error layout with a retry. Success opens the
 * problem report screen with the loaded problems.
 */
package com.elsavik.ui.detailBook.ui

import androidx.navigation.fragment.findNavController
import com.elsavik.data.model.problems.Problems
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.showErrorLayout

internal class OnClickProblemsCallback(private val book: FragmentDetailBook) :
    (Resource<Problems>?) -> Unit {
    override fun invoke(resource: Resource<Problems>?) {
        // A null resource falls through to the else branch and changes nothing.
        resource.let {
            when (it) {
                is Resource.Loading -> {
                    book.showProgressBarConstraintLayout(true, false)
                }
                is Resource.Error -> {
                    book.showProgressBarConstraintLayout(false)
                    // Retry requests the problem titles again and observes them with a new adapter
                    // that wraps this same callback, so the next result comes back into this
                    // method.
                    book.showErrorLayout(
                        book.convertMessageError(it.message),
                        onClickListener = {
                            book.problemViewModel.getProblemTitle()
                                .observe(book.viewLifecycleOwner, LifecycleObserverAdapter(this))
                        })
                }
                is Resource.Success -> {
                    // Navigation happens only when both the data and its problem list are
                    // non-null, and the progress layout is hidden either way. A missing user or
                    // phone number is passed as an empty string.
                    it.data?.let { problems ->
                        problems.problem?.let { it1 ->
                            book.findNavController().safeNavigate(
                                FragmentDetailBookDirections
                                    .actionFragmentDetailBookToProblemReportFragment(
                                        problem = it1.toTypedArray(),
                                        phoneNumber = "${if (book.user?.phoneNumber == null) "" else book.user?.phoneNumber}"
                                    )
                            )
                        }
                    }
                    book.showProgressBarConstraintLayout(false)
                }
                else -> {}
            }
        }
    }
}
