/*
 * Shows the outline of one audiobook: a title and a two-tab pager (contents, highlights and notes)
 * built from a product loaded through AudioViewModel by the navigation argument's id. While the
 * view exists, it hides the shared player bottom sheet whenever the sheet is collapsed, and
 * remembers that it did so. When the fragment is destroyed, that remembered state puts the sheet
 * back to collapsed. The binding lives only between onCreateView and onDestroyView.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.AudioOutlineFragmentBinding
import com.elsavik.ui.audio.AudioViewModel
import com.elsavik.ui.audio.audioOutlineFragment.adapter.AudioBookOutlineAdapterViewPager
import com.elsavik.utils.event.EventViewModel
import com.elsavik.utils.event.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AudioOutlineFragment : Hilt_AudioOutlineFragment() {

    private var _binding: AudioOutlineFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    private val args: AudioOutlineFragmentArgs by navArgs()
    private val audioViewModel: AudioViewModel by viewModels()
    internal val eventViewModel: EventViewModel by activityViewModels()
    /**
     * Set only when this fragment hid a collapsed sheet, so onDestroy restores the sheet only in
     * that case.
     */
    private var stateMedia: Int? = null
    private var product: Product? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AudioOutlineFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMediaState()
        getProduct(args.audioBookId)
        onClick()
    }

    private fun onClick() {
        binding.imgButtonBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    // Hides a collapsed player sheet while this screen is shown; onDestroy collapses it again.
    private fun getMediaState() {
        viewLifecycleOwner.lifecycleScope.launch {

            // The collection is cancelled with the view lifecycle. Writing HIDDEN makes the flow
            // emit a non-collapsed value, which passes through without effect, so the write does
            // not loop.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                eventViewModel.playerBottomSheetState.collect {
                    if (it == STATE_COLLAPSED) {
                        stateMedia = it
                        eventViewModel.playerBottomSheetState.value = STATE_HIDDEN
                    }
                }
            }
        }
    }

    private fun getProduct(audioBookId: String) {
        // Error and Loading results leave the screen as it is.
        audioViewModel.getProductOffline(audioBookId).observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is Resource.Success -> {
                        product = it.data
                        // Names longer than 30 characters are cut: a 45-character name shows its
                        // first 30 characters plus "...", 33 in all. A null name leaves the title
                        // empty.
                        binding.textTitle.text = if (product?.name != null && product?.name!!.length > 30) {
                            "${product?.name?.subSequence(0, 30)}..."
                        } else product?.name
                        // Runs on every Success, so the pager and its tab mediator are rebuilt
                        // each time the product is delivered.
                        setPagerAdapter(product)
                    }

                    is Resource.Error -> {

                    }
                    is Resource.Loading -> {

                    }
                }
            }
        }
    }

    private fun setPagerAdapter(product: Product?) {
        binding.vpAudioOutline.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        val adapter = AudioBookOutlineAdapterViewPager(
            this,
            product
        )
        binding.vpAudioOutline.adapter = adapter
        // Keeps up to two pages on each side of the current one alive, so both tabs keep their
        // state when switched.
        binding.vpAudioOutline.offscreenPageLimit = 2
        TabLayoutMediator(binding.tabAudioOutline, binding.vpAudioOutline) { tab, position ->
            tab.text = when (position) {
                // Any position other than 0 is labelled highlights and notes.
                0 -> getString(R.string.content)
                else -> getString(R.string.highlights_and_notes)
            }

        }.attach()
        // The tab asked for by the caller: 0 contents, 1 highlights and notes.
        binding.vpAudioOutline.setCurrentItem(args.lastItem, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Collapses the sheet again only if this fragment was the one that hid it.
        if (stateMedia == STATE_COLLAPSED) eventViewModel.playerBottomSheetState.value = STATE_COLLAPSED
    }
}
