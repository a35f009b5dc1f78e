/*
 * Shows a bottom sheet where the user rates a product and writes a review, prefilled from any
 * existing review. Cancel, the close button and the Back key all go through one check that
 * compares the current input with the saved review. If nothing changed, the sheet closes at once;
 * otherwise a confirm dialog offers to submit or discard. A submitted review is built from the
 * rating bar and text fields and handed to the review callback, with the rating truncated to an
 * Int.
 */
package com.elsavik.ui.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.findWriter
import com.elsavik.data.model.product.isVideo
import com.elsavik.data.model.review.Review
import com.elsavik.databinding.BottomSheetDialogFragmentAddReviewBinding


/**
 * The state comes in through constructor parameters that all have defaults, so an instance made
 * with no arguments has a null product, no user name and a callback that does nothing.
 */
class AddReviewBottomSheetDialogFragment(
    private var touchRate: Boolean = false,
    private var saveDialog: ErrorDialog? = null,
    private var product: Product? = null,
    private var userName: String? = null,
    private var parentId: String? = null,
    val review: (Review) -> Unit = {},
) : BottomSheetDialogFragment(R.layout.bottom_sheet_dialog_fragment_add_review) {

    private var _binding: BottomSheetDialogFragmentAddReviewBinding? = null

    private val binding get() = _binding!!


    // Returns false only while the save dialog is showing, and leaves the sheet open in that case.
    // Every other path returns true, after it either dismisses the sheet or opens the save prompt.
    private fun onBackClickListener(): Boolean {
        val res = true
        if (saveDialog?.isShowing == true) return false
        if (product?.existedReview?.rating != null) {
            // The bar's float rating is truncated before comparing with the stored Int rating, as on
            // submit, e.g. 3.5 compares as 3.
            if (product?.existedReview?.rating == binding.rateBarProduct.rating.toInt() && product?.existedReview?.reviewText == binding.editReview.text.toString()) {
                dismiss()
                return res
            }
        } else if (touchRate.not() && binding.editReview.text?.toString().isNullOrEmpty()) {
            dismiss()
            return res
        }
        rememberReview()
        return res
    }

    private fun rememberReview() {
        // requireContext and getString need the fragment to be attached, so the prompt is skipped
        // when it is not.
        if (isAdded) {
            // One callback sends the review and closes the sheet, and the last one closes it
            // without sending, which discards the edits.
            saveDialog = ErrorDialog(
                requireContext(),
                getString(R.string.cahnge_info),
                getString(R.string.new_info_allert),
                {
                    addReview()
                    dismiss()
                },
                true,
                R.layout.dialog_error_canelable,
                null,
                { dismiss() })
            saveDialog?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the floating theme is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFloatingTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetDialogFragmentAddReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning false lets the bar still handle the touch. The flag records that the user
        // interacted, even if the value stays at its default of 1.
        binding.rateBarProduct.setOnTouchListener { _: View?, _: MotionEvent? ->
            touchRate = true
            false
        }
        binding.nestedScrollView.smoothScrollTo(0, binding.nestedScrollView.getChildAt(0).height)
        // The Back key is consumed and sent through the unsaved-changes check instead of closing
        // the dialog directly.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                onBackClickListener()
                return@setOnKeyListener true
            }
            false
        }
        if (isAdded) {
            binding.textYourReview.text = getString(
                when (product?.isVideo()) {
                    true -> R.string.rate_this_video
                    else -> R.string.rate_this_book
                }
            )

        }
        binding.textProductName.text = product?.name
        binding.textProductAuthor.text = product?.findWriter()?.value
        // With no saved rating the bar starts at 1, not 0.
        binding.rateBarProduct.rating = product?.existedReview?.rating?.toFloat() ?: 1f
        binding.editTextTextPersonName.setText(userName)
        binding.imageButtonCancel.setOnClickListener { onBackClickListener() }
        binding.buttonCancel.setOnClickListener { onBackClickListener() }
        setProductImage()
        // Submit sends the review and closes the sheet without comparing it to the saved review.
        binding.buttonSubmitReview.setOnClickListener {
            addReview()
            dismiss()
        }
    }

    private fun setProductImage() {
        activity?.let { fragmentActivity -> Glide.with(fragmentActivity).asBitmap().load(
            product?.productPicture?.let { imageList ->
                imageList.takeIf { it.size > 0 }?.let { it[0]?.imageUrl ?: "" }
            } ?: ""
        )
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(20)))
            .placeholder(R.drawable.default_image_book_item).into(binding.imgProduct) }
    }

    // Builds the Review from the current field values and passes it to the review callback. The
    // bar's float rating is truncated, so 4.5 is sent as 4, and a missing parentId is sent as "".
    private fun addReview() {
        review.invoke(
            Review(
                product?.id,
                null,
                binding.editTextTextPersonName.text.toString(),
                parentId ?: "",
                null,
                "",
                binding.editReview.text?.toString(),
                binding.rateBarProduct.rating.toInt(),
                null,
                null,
                null,
                ""
            )
        )
    }
}
