/*
 * Shows the FAQ screen, with a toolbar that navigates up and a vertical list filled from
 * FaqViewModel. onCreateView builds or reuses the binding and sets up the toolbar and layout
 * manager. onViewCreated then observes getFAQ(), showing a progress dialog while loading, a new
 * FaqAdapter on a usable result and an error dialog on failure.
 */
package com.elsavik.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavik.R
import com.elsavik.databinding.FragmentFaqBinding
import com.elsavik.utils.event.Resource
import com.elsavik.utils.showErrorDialog
import com.elsavik.utils.ui.BaseFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * This class extends the generated Hilt_FaqFragment, which itself extends BaseFragment, so
 * viewModels() can obtain the Hilt-built FaqViewModel.
 */
@AndroidEntryPoint(BaseFragment::class)
class FaqFragment : Hilt_FaqFragment() {
    var binding: FragmentFaqBinding? = null
    private var adapter: FaqAdapter? = null

    private val faqViewModel: FaqViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept and reused while its root view still exists
        if (binding?.root == null) {
            binding = FragmentFaqBinding.inflate(inflater, container, false)
        }

        binding?.toolbar?.title = getString(R.string.frequently_asked_questions)
        binding?.toolbar?.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding?.recyclerFaq?.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getFAQ() builds a new LiveData on each call, so each new view starts its own fetch.
        // Observing with viewLifecycleOwner ends updates when the view is destroyed.
        faqViewModel.getFAQ().observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Loading -> {
                    showProgressDialog(true)
                }

                is Resource.Success -> {
                    showProgressDialog(false)
                    it.data?.let { result ->
                        if (result.resultCode == 1) {
                            if (result.list != null) {
                                adapter = FaqAdapter(result.list!!)
                                binding?.recyclerFaq?.adapter = adapter
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    showProgressDialog(false)
                    // The value carried by Resource.Error is not used, so every failure shows the
                    // same service_not_available text.
                    showErrorDialog(
                        "",
                        getString(R.string.service_not_available)
                    )
                }
            }
        })
    }
}
