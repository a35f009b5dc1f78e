/*
 * Shows the audio bookmarks of one product in a list and lets the user open a bookmark at its
 * saved position or delete it. onViewCreated reads the Product argument, then asks the view model
 * for the product's chapters; only after the chapters are handed to the adapter are the bookmarks
 * requested and shown. A tap on a bookmark first passes through a notification permission check,
 * then records the playback position and either returns to the audio screen or navigates to it,
 * broadcasting the chosen bookmark and chapter inside the app. A delete stamps the bookmark, asks
 * the view model to remove it, and re-reads the list if removal fails.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.R
import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.FragmentAudioBookmarkBinding
import com.elsavik.ui.audio.AudioViewModel
import com.elsavik.ui.audio.audioOutlineFragment.adapter.AudioBookmarkAdapter
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class AudioBookmarkFragment : Hilt_AudioBookmarkFragment() {
    private var _binding: FragmentAudioBookmarkBinding? = null
    /**
     * Usable only after onCreateView assigns _binding; reading it while _binding is null throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val audioViewModel: AudioViewModel by viewModels()
    /**
     * Set once from the arguments in getArgument; while it is null, goToAudioBook skips the
     * position record, sendEventOpenBook and the display-order update.
     */
    private var product: Product? = null
    /**
     * Built with the fragment, so its callbacks call back into this instance; a delete callback
     * with a null body does nothing.
     */
    private var adapterBookmark: AudioBookmarkAdapter =
        AudioBookmarkAdapter(
            onBookmarkClickListener = { audioBookmarkBody, chapter ->
                checkNotificationPermission(audioBookmarkBody, chapter)
            },
            onBookmarkDeleteListener = { it?.let { body -> removeBookmark(body) } })

    // When the notification permission is denied for good, offer to open the app settings
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (!isGranted) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.permission_notification_description))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                // The package URI makes the settings screen open on this app's own
                                // details page, where the user can grant the permission.
                                data = Uri.fromParts("package", requireActivity().packageName, null)
                            }
                        startActivity(intent)
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentAudioBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getArgument must run first, because getChapter builds its query from product's id.
        getArgument()
        getChapter()
        setRecyclerViewBookMark()
    }

    /**
     * Three paths: already granted opens the bookmark at once; a rationale case shows an
     * explanation and launches the request on OK; otherwise the request is launched directly. The
     * launcher callback reacts only to a denial, so a tap that leads to a request does not open
     * the book; the user taps again after granting.
     */
    private fun checkNotificationPermission(
        audioBookmark: AudioBookMarkBody?, chapter: Chapter?
    ) {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                goToAudioBook(audioBookmark, chapter)
            }

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                // Explain why the permission is needed before asking again
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.permission_required))
                    .setMessage(getString(R.string.permission_notification_description))
                    .setPositiveButton(getString(R.string.ok)) { _, _ ->
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            }

            else -> {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun goToAudioBook(
        audioBookmark: AudioBookMarkBody?, chapter: Chapter?
    ) {
        product?.let {
            sendEventOpenBook()
            // The stored position is scaled by 1000 (for example 90 becomes 90000); a null
            // bookmark gives 0, and its ids become the text "null". The current time is passed
            // along with the position.
            audioViewModel.addAudioPosition(
                audioBookmark?.chapterId.toString(),
                audioBookmark?.productId.toString(),
                ((audioBookmark?.position ?: 0L) * 1000L),
                System.currentTimeMillis()
            )
        }
        // Runs in the activity's scope, not the fragment's, so the delayed broadcast below still
        // runs after navigation has removed this fragment.
        activity?.lifecycleScope?.launch {
            // Despite its name, this is the screen below the current one, and it decides the
            // route: any destination other than the two listed does nothing beyond the position
            // record.
            val currentDestinationId = findNavController().previousBackStackEntry?.destination?.id
            when (currentDestinationId) {
                // The audio screen is already under this one, so the bookmark is broadcast first
                // and then this screen is popped to reveal it.
                R.id.audioBookFragment -> {
                    sendIntentClickBookMark(audioBookmark, chapter)
                    findNavController().navigateUp()
                }

                R.id.libraryFragment -> {
                    // The activity is captured before navigating, because requireActivity would
                    // throw once this fragment is detached.
                    val host = requireActivity()
                    findNavController().safeNavigate(
                        AudioOutlineFragmentDirections.actionAudioOutlineBottomSheetFragmentToAudioLandNav(
                            product?.id, null
                        )

                    )
                    // The 500 ms wait happens off the main thread, then the broadcast is sent back
                    // on Main, after the navigation has been issued.
                    withContext(Dispatchers.IO) {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            sendClickBookmark(host, audioBookmark, chapter)
                        }
                    }
                }
            }
        }
    }

    private fun sendEventOpenBook() {
        // The product's display order is updated before the "open book" broadcast goes out.
        product?.apply { audioViewModel.updateDisplayOrderBook(this) }

        val intent = Intent().apply {
            action = "action open book"
            // setPackage limits delivery to receivers in this app's own package.
            setPackage(requireContext().packageName)
        }
        context?.sendBroadcast(intent)
    }

    /**
     * Sends the chosen bookmark and chapter as extras; activity?. means nothing is sent once the
     * fragment has no activity.
     */
    fun sendIntentClickBookMark(
        audioBookmark: AudioBookMarkBody?, chapter: Chapter?
    ) {
        val intent = Intent().apply {
            action = "click bookmark"
            putExtra("audio bookmark", audioBookmark)
            putExtra("chapter", chapter)
            setPackage(requireContext().packageName)
        }
        activity?.sendBroadcast(intent)
    }

    // Same broadcast as sendIntentClickBookMark, sent through the given context.
    private fun sendClickBookmark(
        host: Context, audioBookmark: AudioBookMarkBody?, chapter: Chapter?
    ) {
        val intent = Intent().apply {
            action = "click bookmark"
            putExtra("audio bookmark", audioBookmark)
            putExtra("chapter", chapter)
            // Uses the host captured before navigation, so it does not depend on this fragment
            // still being attached.
            setPackage(host.packageName)
        }
        host.sendBroadcast(intent)
    }


    private fun getArgument() {
        // A missing "Product" entry or missing arguments leave product null.
        product = arguments?.getParcelable("Product")
    }

    private fun setRecyclerViewBookMark() {
        binding.recyclerBookmark.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adapterBookmark
        }
    }

    private fun getChapter() {
        // Observing with viewLifecycleOwner stops the updates once the fragment's view is
        // destroyed.
        audioViewModel.getProductChapterById(product?.id.toString()).observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true, false)
                    }

                    is Resource.Success -> {
                        // The chapters reach the adapter before getBookMarks is called, so
                        // bookmarks are never loaded ahead of them.
                        adapterBookmark.chapters = resource.data as ArrayList<Chapter>
                        getBookMarks()
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        Toast.makeText(
                            requireContext(),
                            convertMessageError(resource.message),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    private fun getBookMarks() {
        audioViewModel.getAllAudioBookMark(product?.id ?: "")
            .observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    when (it) {
                        is Resource.Loading -> {}
                        is Resource.Success -> {
                            showProgressBarConstraintLayout(false)
                            // On an empty list the empty text shows and the recycler hides; the
                            // adapter's audioBooks is left unchanged in that case.
                            if (resource.data?.isEmpty() == true) {
                                showTextEmpty(true)
                            } else {
                                showTextEmpty(false)
                                adapterBookmark.audioBooks = resource.data as ArrayList<AudioBookMarkBody>
                            }
                        }

                        is Resource.Error -> {
                            showProgressBarConstraintLayout(false)
                            Toast.makeText(
                                requireContext(),
                                convertMessageError(resource.message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
    }

    private fun showTextEmpty(isShow: Boolean) {
        // The empty message and the list are always switched in opposite directions: one visible
        // while the other is GONE.
        binding.tvAudioBookMarkEmptyItems.isVisible = isShow
        binding.recyclerBookmark.isGone = isShow
    }

    private fun removeBookmark(audioBookmark: AudioBookMarkBody) {
        // The deletion carries the current time in updateDate as it is sent to the view model.
        audioBookmark.updateDate = System.currentTimeMillis()
        audioViewModel.removeAudioBookMark(audioBookmark)
            .observe(viewLifecycleOwner) { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true, false)
                    }

                    is Resource.Success -> {
                        showProgressBarConstraintLayout(false)
                        // The row is already gone from the adapter, so an empty or null audioBooks
                        // after a successful removal means the last bookmark was deleted.
                        if (adapterBookmark.audioBooks.isNullOrEmpty()) showTextEmpty(true)
                        Toast.makeText(
                            requireContext(), resource.data.toString(), Toast.LENGTH_SHORT
                        ).show()
                    }

                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                        // The adapter already dropped the row, so the list is read again.
                        Toast.makeText(
                            requireContext(), convertMessageError(resource.message), Toast.LENGTH_SHORT
                        ).show()
                        // The new load replaces the adapter's rows with the stored list, which
                        // brings back the row that failed to delete.
                        getBookMarks()
                    }
                }
            }
    }
}
