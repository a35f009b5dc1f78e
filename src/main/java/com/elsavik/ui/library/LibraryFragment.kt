/*
 * Hosts the library screen: a tab strip over a two-page pager, an app-bar search field and a
 * profile avatar, all driven by the activity-scoped LibraryViewModel. onViewCreated restores the
 * search controls if the view model still holds a query, registers a broadcast receiver, loads the
 * avatar, and wires up the pager and the click handlers. Searching, cancelling and the "library
 * refresh" broadcast each reload both the ebook and the audio book lists through the view model.
 * They differ only in the query and the refreshLocalData flag they pass. The receiver is
 * registered for each created view and unregistered in onDestroyView.
 */
package com.elsavik.ui.library

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.databinding.FragmentLibraryBinding
import com.elsavik.ui.library.adapter.ViewPagerAdapterLibrary
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LibraryFragment :
    Hilt_LibraryFragment(), ContextBroadcastReceiver.ReceiveBroadcast {
    private var _binding: FragmentLibraryBinding? = null
    /**
     * Valid only while _binding is set; reading it at any other time throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the search query and the list requests outlive this fragment's
     * view.
     */
    private val viewModel: LibraryViewModel by activityViewModels()
    /**
     * Built with this fragment as its ReceiveBroadcast callback.
     */
    private val contextBroadcastReceiver = ContextBroadcastReceiver(this)
    private val libraryFilter = IntentFilter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated once per fragment instance and reused on later view creations,
        // since nothing in this class clears _binding.
        if (_binding == null) {
            _binding = FragmentLibraryBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touch the shared view model so it is created before use
        viewModel
        // Runs before the listeners are wired, so a query kept in the view model shows the search
        // controls as soon as the screen returns.
        checkHaveSearch()
        // The filter must hold its action before setOfBroadcast registers the receiver with it.
        setFilterBroadcast()
        setOfBroadcast()
        getUserInfo()
        setAdapterViewPager()
        onClick()

    }

    private fun checkHaveSearch(){
        // Only the controls' visibility is restored here; the text field's content is not
        // refilled.
        if (viewModel.searchQuery.isNotEmpty()){
            showSearch()
        }

    }
    private fun setAdapterViewPager() {
        val adapter = ViewPagerAdapterLibrary(this)

        binding.viewPagerLibraryFragmentProductFilter.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            this.adapter = adapter
        }

        // Must run after the adapter is set. Position 0 is labelled ebook and every other position
        // is labelled audio book.
        TabLayoutMediator(
            binding.tabLayoutFragmentHomeProductFilter,
            binding.viewPagerLibraryFragmentProductFilter
        ) { tab, position ->
            tab.text =
                resources.getString(if (position == 0) R.string.ebook else R.string.audio_book)
        }.attach()
    }



    private fun onClick() {
        // Clears only the text field; the lists and the search-mode controls stay as they are.
        binding.ivAppbarSearchProfileCancelSearch.setOnClickListener {
            binding.etAppbarSearchProfileSearchText.setText("")
        }

        binding.ivAppbarSearchProfileImageProfile.setOnClickListener {
            findNavController().safeNavigate(
                LibraryFragmentDirections.actionLibraryFragmentToAccountGraph()
            )
        }

        binding.ivAppbarSearchProfileBackBtn.setOnClickListener {
            // hideSearch clears the field first, while cancelSearch checks the view model's query,
            // not the field, to decide whether to reload.
            hideSearch()
            cancelSearch()
        }

        binding.etAppbarSearchProfileSearchText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focus or a tap on the field switches the app bar into search mode: the cancel
                // and back buttons appear, and the avatar and search icon are hidden.
                showSearch()
            }
        }

        binding.etAppbarSearchProfileSearchText.setOnClickListener {
            showSearch()
        }

        // Only the keyboard's search action runs a query and consumes the event; any other action
        // returns false, so default handling continues.
        binding.etAppbarSearchProfileSearchText.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == IME_ACTION_SEARCH) {
                clickActionSearchView(textView.text.toString())
                true
            } else {
                false
            }
        }
    }

    private fun showSearch(){
        binding.ivAppbarSearchProfileCancelSearch.visibility = View.VISIBLE
        // INVISIBLE keeps the avatar's space in the layout, whereas hideSearch uses GONE for the
        // search-mode buttons.
        binding.ivAppbarSearchProfileImageProfile.visibility = View.INVISIBLE
        binding.ivAppbarSearchProfileBackBtn.visibility = View.VISIBLE
        binding.ivAppbarSearchProfileSearchImage.visibility = View.INVISIBLE
    }
    private fun hideSearch(){
        binding.ivAppbarSearchProfileCancelSearch.visibility = View.GONE
        binding.ivAppbarSearchProfileSearchImage.visibility = View.VISIBLE
        binding.ivAppbarSearchProfileImageProfile.visibility = View.VISIBLE
        binding.ivAppbarSearchProfileBackBtn.visibility = View.GONE
        binding.etAppbarSearchProfileSearchText.setText("")

        hideKeyboard(binding.root)
    }

    private fun cancelSearch() {
        // Reloads only when a query is held. Both calls omit the query argument and keep
        // refreshLocalData false.
        if (viewModel.searchQuery.isNotEmpty()) {
            Timber.tag("productLibrary").d("cancelSearch->")
            viewModel.getLibraryProductEbook(ProductTypeName.EBOOK_TYPE.typeName, refreshLocalData = false)
            viewModel.getLibraryProductAudio(ProductTypeName.AUDIO_BOOK_TYPE.typeName, refreshLocalData = false)
        }
    }

    private fun clickActionSearchView(query: String) {
        // The same query goes to both the ebook and the audio book lists, with refreshLocalData
        // false.
        viewModel.getLibraryProductEbook(ProductTypeName.EBOOK_TYPE.typeName, query, false)
        viewModel.getLibraryProductAudio(ProductTypeName.AUDIO_BOOK_TYPE.typeName, query, false)
        view?.let {
            hideKeyboard(it)
        }
    }

    fun getUserInfo() {
        // Bound to the view lifecycle, so the observer is removed when this view is destroyed.
        activity?.let { activity ->
            viewModel.getUserInfo().observe(viewLifecycleOwner) { it ->
                if (it != null)
                    // Null user info is ignored; a user whose avatar URL is null gets the default
                    // person icon from setProfileImage.
                    setProfileImage(it.avatarUrl)
            }
        }

    }

    private fun setProfileImage(avatarUrl: String?) {
        activity?.let {
            // Loads a circle-cropped bitmap with a 300 ms cross-fade, caching both the source and
            // the transformed data on disk, and shows the person icon while it loads.
            avatarUrl?.let { imageUrl ->
                Glide.with(it)
                    .asBitmap()
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform())
                    .transition(BitmapTransitionOptions.withCrossFade(300))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(
                        resources.getDrawable(
                            R.drawable.ic_round_person_24,
                            null
                        )
                    )
                    .into(binding.ivAppbarSearchProfileImageProfile)
            } ?: run {
                binding.ivAppbarSearchProfileImageProfile.setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_round_person_24,
                        null
                    )
                )
            }
        }
    }

    private fun setFilterBroadcast() {
        libraryFilter.apply {
            // This string must match the case checked in onReceiver exactly.
            addAction("library refresh")
        }
    }


    private fun setOfBroadcast() {
        activity?.let {
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
            ContextCompat.registerReceiver(
                it,
                contextBroadcastReceiver,
                libraryFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onReceiver(intent: Intent) {
        when (intent.action) {
            "library refresh" -> {
                Timber.tag("searchLibrary").d("ACTION_REFRESH_LIBRARY")
                // A refresh resets the search UI and reloads both lists with an empty query and
                // refreshLocalData true, unlike search and cancel, which pass false.
                hideSearch()
                viewModel.getLibraryProductEbook(ProductTypeName.EBOOK_TYPE.typeName, "", true)
                viewModel.getLibraryProductAudio(ProductTypeName.AUDIO_BOOK_TYPE.typeName, "", true)
            }
        }

    }

    override fun onStop() {
        super.onStop()
        Timber.tag("lifecycleFragment").d("onStop")
    }

    override fun onPause() {
        super.onPause()
        Timber.tag("lifecycleFragment").d("onPause")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.tag("lifecycleFragment").d("onDestroyView")
        // Pairs with the registration in onViewCreated, so each created view registers the
        // receiver once and unregisters it once.
        context?.unregisterReceiver(contextBroadcastReceiver)
        // Detaching the adapter releases the pager pages from the binding, which this fragment
        // keeps across views.
        binding.viewPagerLibraryFragmentProductFilter.adapter = null
    }

}
