/*
 * Hosts a tabbed outline screen for the publication held by the activity's ReaderViewModel. In
 * onCreate it relays any result that child tabs post under OutlineContract.REQUEST_KEY up to its
 * own parent, so a caller needs only one listener. onViewCreated wires a pager and tab layout over
 * the three Outline entries, shows the book name taken from the arguments, and colors the views
 * from a saved theme int. Each onPause sends a "check theme" broadcast limited to the app's own
 * package.
 */
package org.readium.r2.testapp.outline

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.getProtectionName
import org.readium.r2.testapp.R
import org.readium.r2.testapp.databinding.FragmentOutlineBinding
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.reader.ReaderActivity
import org.readium.r2.testapp.reader.ReaderViewModel
import org.readium.r2.testapp.utils.viewLifecycle
import timber.log.Timber

class OutlineFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated and setTheme read it only after that.
     */
    private var binding: FragmentOutlineBinding by viewLifecycle()
    private lateinit var publication: Publication
    /**
     * Read in onAttach and cleared in onDestroy; if it is null, the title view shows empty text.
     */
    private var nameBook: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        nameBook = arguments?.getString("nameBook")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so it is the same ReaderViewModel that the activity and its
        // other fragments use; publication must be set here before onViewCreated reads it.
        val activityViewModel = ViewModelProvider(requireActivity()).get(ReaderViewModel::class.java)
        publication = activityViewModel.publication
        Timber.tag("name").d(publication.getProtectionName())

        (activity as ReaderActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Re-posts the child's bundle under the same key to this fragment's parent manager; the
        // listener is tied to this fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(OutlineContract.REQUEST_KEY, this) { key, bundle ->
            setFragmentResult(key, bundle)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOutlineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list order sets the tab order; both the pager and the tab labels index into it by
        // position.
        val outlines = listOf(Outline.Contents, Outline.Bookmarks, Outline.Highlights)
        binding.outlinePager.adapter = OutlineFragmentStateAdapter(this, publication, outlines)
        // The pager adapter must be set before attach, which needs it in order to build the tabs.
        TabLayoutMediator(binding.outlineTabLayout, binding.outlinePager) { tab, position ->
            tab.setText(outlines[position].label)
        }.attach()


        binding.tvFragmentOutlineNameBook.text = nameBook

       // Called after inflation, because setTheme writes to binding views.
       setTheme()
    }


    /**
     * Three cases: DARK, SEPIA, and everything else, including the -1 returned when nothing is
     * saved, which gets the white styling.
     */
    private fun setTheme() {
        val sharedPref = this@OutlineFragment.requireContext().getSharedPreferences("com.elsavik.nuance_co.settings", MODE_PRIVATE)
        val savedTheme = sharedPref!!.getInt("LAST_USER_SELECTED_THEME", -1)

        if (savedTheme == ReaderTheme.DARK.value) {
            binding.tvFragmentOutlineNameBook.setTextColor(resources.getColor(R.color.white, null))
            binding.root.setBackgroundColor(resources.getColor(R.color.black, null))
            binding.outlineTabLayout.setBackgroundColor(resources.getColor(R.color.black, null))
            // The first color is for unselected tabs and the second for the selected one.
            binding.outlineTabLayout.setTabTextColors(resources.getColor(R.color.pale_silver,null),
                resources.getColor(R.color.white,null))
            binding.outlineTabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.pale_silver,null))
        } else if (savedTheme == ReaderTheme.SEPIA.value) {
            binding.tvFragmentOutlineNameBook.setTextColor(resources.getColor(R.color.black, null))
            binding.root.setBackgroundColor(resources.getColor(R.color.colorSepia,null))
            binding.outlineTabLayout.setBackgroundColor(resources.getColor(R.color.colorSepia,null))
            binding.outlineTabLayout.setTabTextColors(resources.getColor(R.color.tundora,null),resources.getColor(R.color.black,null))
            binding.outlineTabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.black,null))
        } else {
            binding.tvFragmentOutlineNameBook.setTextColor(resources.getColor(R.color.black, null))
            binding.root.setBackgroundColor(resources.getColor(R.color.white, null))
            binding.outlineTabLayout.setBackgroundColor(resources.getColor(R.color.white, null))
            binding.outlineTabLayout.setTabTextColors(resources.getColor(R.color.tundora,null),resources.getColor(R.color.black,null))
            binding.outlineTabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.black,null))
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, not only when the screen is left for good.
        sendEvent()

    }

    private fun sendEvent() {
        val intent = Intent()
        intent.setAction("check theme");
        // Setting the package limits delivery to receivers inside this app.
        intent.`package` = this.requireContext()!!.packageName
        this!!.activity?.sendBroadcast(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        nameBook = null
        // Arguments cannot be replaced once state has been saved, because setArguments throws
        // IllegalStateException then, so they are cleared only before that.
        if (!isStateSaved) {
            arguments = null
        }
    }
}
