/*
 * Shows a referral screen: a description text, the user's referral code and a list of friends,
 * each fed by LiveData from FriendViewModel. Every observer is registered in onViewCreated against
 * the view lifecycle, so observers from an earlier view stop when that view is destroyed. The
 * binding and adapter are kept on the fragment, so the same view and list are reused across
 * back-stack returns. Copying the code puts it on the clipboard and asks the view model to start a
 * timer, whose timeFinished value shows or hides the copy label.
 */
package com.elsavik.ui.friend

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.data.model.friend.FriendListResult
import com.elsavik.databinding.FragmentFriendsBinding
import com.elsavik.utils.event.Resource
import com.elsavik.utils.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FriendsFragment : Hilt_FriendsFragment() {

    private val friendViewModel: FriendViewModel by viewModels()

    var _binding: FragmentFriendsBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    val binding get() = _binding!!

    /**
     * Created once per fragment instance, so it and its list outlive any single view.
     */
    private var friendsAdapter: FriendsAdapter = FriendsAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keep the already inflated view when the fragment comes back from the back stack
        if (_binding?.root == null) {
            _binding = FragmentFriendsBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers values only once the view lifecycle has started, so these observers
        // are safe to register before the adapter is attached.
        getAccountDescription()
        getUserInfo()
        getFriends()
        setRecyclerView()
        onClick()
        showToast()
    }

    private fun setRecyclerView() = with(binding) {
        recyclerFriends.adapter = friendsAdapter
        recyclerFriends.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun getFriends() {
        // Loading shows the progress bar and Success hides it and fills the list. Error only hides
        // the bar, leaving the previous list and empty-state in place.
        friendViewModel.getFriendList().observe(viewLifecycleOwner) {
            it?.let { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        showProgressBarConstraintLayout(true)
                    }
                    is Resource.Success -> {
                        showProgressBarConstraintLayout(false)
                        // Success with null data changes neither the list nor the empty label.
                        resource.data?.let { result ->
                            friendsAdapter.friendList = result.friendList
                            showNoResultText(result)
                        }
                    }
                    is Resource.Error -> {
                        showProgressBarConstraintLayout(false)
                    }
                }
            }
        }
    }

    private fun showNoResultText(result: FriendListResult) {
        // An empty list shows the empty label and hides the recycler; any other size does the
        // opposite.
        if (result.friendList.isEmpty()) {
            binding.noResultLabel.visibility = View.VISIBLE
            binding.recyclerFriends.visibility = View.GONE

        } else {
            binding.noResultLabel.visibility = View.GONE
            binding.recyclerFriends.visibility = View.VISIBLE
        }
    }

    private fun getAccountDescription() {
        friendViewModel.getReferralDescriptionAccount().observe(viewLifecycleOwner) { event ->
            event?.let { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        // The progress dialog appears only when the user is authenticated, but
                        // both outcomes below always hide it.
                        if (friendViewModel.checkAuthenticated()) {
                            showProgressDialog(true)
                        }
                    }
                    is Resource.Success -> {
                        showProgressDialog(false)
                        // A missing value clears the description text.
                        binding.tvFriendFragmentDescription.text =
                            resource.data?.value ?: null

                    }
                    is Resource.Error -> {
                        showProgressDialog(false)
                    }
                }
            }
        }
    }

    private fun getUserInfo() {
        friendViewModel.getUserInfo().observe(viewLifecycleOwner) {
            // A null user info leaves the code text as it was.
            it?.let { userInfo ->
                binding.tvFriendFragmentCode.text = userInfo.refferalCode
            }
        }
    }


    private fun onClick() {
        binding.btnFriendFragmentCopy.setOnClickListener {
            copyCode()
        }

        binding.ivFriendFragmentBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun copyCode() {
        // If no clipboard service is returned, nothing is copied, yet the timer below still
        // starts.
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", binding.tvFriendFragmentCode.text)
        clipboard?.setPrimaryClip(clip)

        // The result of this timer comes back through timeFinished, observed in showToast.
        friendViewModel.countTimerToast()
    }

    private fun showToast() {
        friendViewModel.timeFinished.observe(viewLifecycleOwner) {
            it?.let {
                // True shows the copy label and false hides it; null leaves it unchanged.
                binding.tvFriendFragmentCopy.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    override fun showProgressBarConstraintLayout(show: Boolean, isBackground: Boolean) {
        // Only toggles this layout's own progress bar.
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
