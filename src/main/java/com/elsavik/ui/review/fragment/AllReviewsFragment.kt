/*
 * Shows one product's rating summary and review list, and lets a signed-in user add a review or
 * open the problem-report screen. onViewCreated registers LiveData observers for the product, the
 * user and the reviews, and their results fill the product, user and userName fields and the
 * adapter. The add-review button uses those fields: the review dialog opens only when a product
 * has loaded and a user is present. Submitting a review goes through addedReview, which fetches
 * the list again on success. The binding is valid only between onCreateView and onDestroyView, so
 * every observer is tied to viewLifecycleOwner.
 */
package com.elsavik.ui.review.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.calculateRating
import com.elsavik.data.model.review.Review
import com.elsavik.data.model.user.User
import com.elsavik.databinding.FragmentAllReviewsBinding
import com.elsavik.ui.dialog.AddReviewBottomSheetDialogFragment
import com.elsavik.ui.main.MainActivity
import com.elsavik.ui.problem.ProblemViewModel
import com.elsavik.ui.review.ReviewViewModel
import com.elsavik.ui.review.adapter.BookCommentHorizontalAdapter
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.initial
import com.elsavik.utils.showErrorLayout
import com.elsavik.utils.showSuccessDialog
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.extenstion.showErrorDialog
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AllReviewsFragment : Hilt_AllReviewsFragment() {

    private val args: AllReviewsFragmentArgs by navArgs()
    private var _binding: FragmentAllReviewsBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so only view-lifecycle code may use
     * it.
     */
    private val binding get() = _binding!!
    /**
     * The adapter is kept in the fragment, not the view, so it outlives a recreated view;
     * setRecyclerView attaches it again on each successful load.
     */
    private var allReviewsAdapter = BookCommentHorizontalAdapter()
    /**
     * Stays null until getProduct succeeds with data; until then, add-review clicks do nothing.
     */
    private var product: Product? = null
    private var user: User? = null
    /**
     * Filled from the user info, but addedReview overwrites it with the name typed in the last
     * submitted review, which the next dialog receives.
     */
    private var userName: String? = null
    private val problemViewModel by viewModels<ProblemViewModel>()
    private val reviewModel by viewModels<ReviewViewModel>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initial()
        goToReportProblem()
        // Each call only registers an observer; the results arrive asynchronously, so this order
        // does not fix which field is filled first.
        getProduct(args.productId)
        getUser()
        onClick()
        getReviews()
    }


    private fun onClick() {
        binding.efabFragmentAllReviewAddReview.setOnClickListener {
            // The labelled return turns the click into a no-op while the product has not loaded.
            showReviewDialog(product ?: return@setOnClickListener, null)
        }
    }

    private fun getUser() {
        reviewModel.getUserInfo().observe(viewLifecycleOwner) {
            // A null emission is ignored, so a user set earlier is kept.
            if (it != null) {
                user = it
                userName = it.name
            }
        }
    }

    private fun setRecyclerView() {
        binding.rvAllReviews.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllReviews.adapter = allReviewsAdapter

    }

    private fun addedReview(review: Review) {
        userName = review.customerName
        reviewModel.addProductReview(
            review.productId.orEmpty(),
            review.rating?.toFloat() ?: 1F,
            review.reviewText,
            review.customerName,
            review.parentId
        ).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showProgressDialog(true)
                }

                is Resource.Success -> {
                    showProgressDialog(false)
                    showSuccessDialog(
                        "", getString(R.string.submit_review_toast)
                    ) {}
                    // Reloads the list so the new review appears; each call adds another observer
                    // on the returned LiveData.
                    getReviews()
                }

                is Resource.Error -> {
                    showProgressDialog(false)
                    requireActivity().showErrorDialog(convertMessageError(resource.message), true)
                }

                else -> {}
            }
        }
    }

    fun getReviews() {
        reviewModel.getProductReview(args.productId).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    isLoading(true)
                }

                is Resource.Success -> {
                    isLoading(false)
                    // A null or empty list shows the no-result text; for example, data = [] sets
                    // it VISIBLE and two reviews set it GONE.
                    checkNotResult(resource.data)
                    // Null data leaves whatever list the adapter already holds.
                    resource.data?.let { allReviewsAdapter.bookComments = it as ArrayList<Review> }
                    setRecyclerView()
                }

                is Resource.Error -> {
                    isLoading(false)
                    // The retry action hides the error layout and requests both the product and
                    // the reviews again, so the header is refreshed as well.
                    showErrorLayout(convertMessageError(resource.message)) {
                        hideErrorLayout()
                        getProduct(args.productId)
                        getReviews()
                    }
                }

                // The observed value is nullable, so the when needs an explicit null branch; a
                // null emission changes nothing.
                null -> {}
            }
        }
    }

    private fun checkNotResult(data: List<Review>?) {
        binding.tvAllFragmentNotResult.visibility =
            if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    private fun isLoading(isShow: Boolean) {
        binding.pbFragmentReviewLoading.visibility = if (isShow) View.VISIBLE else View.GONE
        // The add-review button is shown once loading ends, on success or error, and this method
        // never hides it again.
        if (!isShow) binding.efabFragmentAllReviewAddReview.visibility = View.VISIBLE
    }


    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun getProduct(id: String) {
        reviewModel.getProduct(id).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The detail group becomes visible on any success, even when data is null and
                    // the rating views keep their previous values.
                    binding.gpAllReviewReviewDetail.visibility = View.VISIBLE
                    resource.data?.let {
                        product = it
                        setRatingBar(it)
                    }
                }

                is Resource.Error -> {
                    binding.gpAllReviewReviewDetail.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    private fun showReviewDialog(product: Product, parentId: String?) {
        // Both conditions must hold: user info must have arrived and the problem view model must
        // report the session as authenticated.
        if (user != null && problemViewModel.checkAuthenticated()) {
            AddReviewBottomSheetDialogFragment(
                product = product,
                userName = userName,
                parentId = parentId
            ) { review ->
                addedReview(review)
            }.show(parentFragmentManager, "")
        } else {
            MaterialAlertDialogBuilder(requireContext(), R.style.jDialogStyle).setMessage(
                getString(R.string.sign_in_first)
            ).setPositiveButton(getString(R.string.sign_in)) { dialog, _ ->
                val mainActivity = requireActivity() as MainActivity
                // Selecting the account tab in the activity's bottom navigation is what takes the
                // user to sign in; the cast fails if the host is not MainActivity.
                mainActivity.binding.bottomNavigationViewMain.selectedItemId = R.id.accountGraph
                dialog.dismiss()

            }.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
        }
    }

    private fun goToReportProblem() {
        // The report button is shown only in Cafe Bazaar builds
        if ("directDownload".contains("cafebazaar")) binding.btnReport.visibility =
            View.VISIBLE
        // Each click registers a new observer on the problem-title request, then navigates with
        // the titles as an array and the user's phone number, or an empty string when no user is
        // loaded.
        binding.btnReport.setOnClickListener {
            problemViewModel.getProblemTitle().observe(viewLifecycleOwner) { res ->
                when (res) {
                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true)
                    }

                    is Resource.Success -> {
                        res.data?.let { r ->
                            r.problem?.let {
                                findNavController().safeNavigate(
                                    AllReviewsFragmentDirections.actionAllReviewsFragmentToProblemReportFragment(
                                        it.toTypedArray(), user?.phoneNumber?.toString() ?: ""
                                    )
                                )
                            }
                        }

                        // The progress bar is hidden after success even when there is no problem
                        // list and no navigation happened.
                        showProgressBarConstraintLayout(false)
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        showErrorLayout(convertMessageError(res.message)) {
                            // Retry re-clicks the report button, which runs the whole request
                            // again.
                            binding.btnReport.performClick()
                        }
                    }


                    else -> {}
                }
            }
        }
    }

    private fun setRatingBar(product: Product) {
        product.productReview?.let { p ->
            binding.ratingBarAllReviewStarReview.rating = p.averageRating.toFloat()
            // A nonzero count uses the plural resource, so 3 reviews gives the "total_rate" form
            // for 3, while 0 falls back to the no_review string.
            binding.textRateCount.text = if (p.totalReviews != 0) resources.getQuantityString(
                R.plurals.total_rate, p.totalReviews, p.totalReviews
            ) else getString(R.string.no_review)
            // A one-character value such as "4" is shown as "4.0"; longer strings such as "4.5" or
            // "10" are shown unchanged.
            binding.tvAllReviewReviewAll.text = if (p.averageRating.toString().length == 1) {
                "${p.averageRating}.0"
            } else p.averageRating.toString()
            val ratingCount = p.ratingCount
            ratingCount?.let {
                // find returns the first entry with that star value, or null when none has it;
                // calculateRating's result becomes that bar's progress, and the same pattern
                // repeats for stars 2 to 5.
                binding.pbAllReviewReview1.progress = product.calculateRating(it.find { r -> r.rating == 1 })
                binding.pbAllReviewReview2.progress = product.calculateRating(it.find { r -> r.rating == 2 })
                binding.pbAllReviewReview3.progress = product.calculateRating(it.find { r -> r.rating == 3 })
                binding.pbAllReviewReview4.progress = product.calculateRating(it.find { r -> r.rating == 4 })
                binding.pbAllReviewReview5.progress = product.calculateRating(it.find { r -> r.rating == 5 })
            }
        }
    }

}
