/*
 * Shows a bottom sheet of actions for one library product, with its cover image, name, author and
 * an about-book line. The product and click callback come in through the constructor, and the
 * views are filled in onViewCreated. Each action row passes the product and a ClickType to the
 * callback, then closes the sheet.
 */
package com.elsavik.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.BottomSheetDialogFragmentLibrarySeeMoreBinding
import com.elsavik.utils.enums.state.click.ClickType

class LibrarySeeMoreBottomSheetFragment(var product: Product? = null,private var onItemClickListener: ((Product, ClickType) -> Unit)?= null) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogFragmentLibrarySeeMoreBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFragmentLibrarySeeMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setProductImage()

        // The literal "directDownload" never contains "libraCollections", so start alignment is
        // the branch that runs.
        binding.tvBottomSheetMoreLibraryNameProduct.textAlignment = if ("directDownload".contains("libraCollections"))
            View.TEXT_ALIGNMENT_TEXT_END
        else
            View.TEXT_ALIGNMENT_TEXT_START

        binding.tvBottomSheetMoreLibraryNameProduct.text = product?.name
        binding.tvBottomSheetMoreLibraryProductWriter.text = product?.author
        // When product or its name is null, toString() yields the text "null", which is what gets
        // formatted into the string.
        binding.tvBottomSheetMoreLibraryAboutBook.text =
            String.format(resources.getString(R.string.about_book), product?.name.toString())

        binding.llBottomSheetMoreLibraryLand.setOnClickListener {
            // When product is null, tapping does nothing and the sheet stays open; otherwise the
            // callback runs before dismiss().
            product?.let { it1 ->
                onItemClickListener?.invoke(it1, ClickType.PRODUCT_LAND)
                dismiss()
            }
        }

        binding.llBottomSheetMoreLibraryRemoveDownload.setOnClickListener {
            product?.let { it1 ->
                onItemClickListener?.invoke(it1, ClickType.REMOVE_DATA)
                dismiss()
            }
        }
        binding.llBottomSheetMoreLibraryRemoveFromLibrary.setOnClickListener {
            product?.let { it1 ->
                onItemClickListener?.invoke(it1, ClickType.REMOVE_FROM_LIBRARY)
                dismiss()
            }
        }
    }

    /**
     * Uses pictureUrl when it is set and falls back to the first productPicture's imageUrl; a null
     * product skips loading entirely.
     */
    private fun setProductImage() {
        product?.let { product ->
            Glide.with(requireContext())
                .asBitmap()
                .load(if(product.pictureUrl == null) product.productPicture?.firstOrNull()?.imageUrl else product.pictureUrl )
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .apply(
                    RequestOptions()
                        .transform(CenterCrop(), RoundedCorners(16))
                )
                .diskCacheStrategy(
                    DiskCacheStrategy.DATA
                )
                .placeholder(
                    if (product.isAudio()) R.drawable.default_image_audio_item else R.drawable.default_image_book_item
                )
                .into(binding.ivBottomSheetMoreLibraryProductImage)
        }
    }
}
