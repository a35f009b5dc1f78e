/*
 * Shows a product's full description on its own screen, with a back button. The name and
 * description arrive as navigation arguments, and the name is cut short when it is long. The view
 * binding exists only between onCreateView and onDestroyView, so binding must not be touched
 * outside that window.
 */
package com.elsavik.ui.detailBook.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.elsavik.databinding.FragmentSeeMoreDescriptionBinding

class SeeMoreDescriptionFragment : Fragment() {

    private var _binding: FragmentSeeMoreDescriptionBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily from the fragment's arguments bundle on first access, so a missing argument
     * fails at that moment.
     */
    private val args: SeeMoreDescriptionFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSeeMoreDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDescription()
        onClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    private fun onClick() {
        binding.ivFragmentSeeMoreDescriptionBack.setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().navigateUp()
        }
    }

    private fun setDescription() {
        if (args.productName.length > 22) {
            // The inclusive range 0..21 keeps 22 characters, so a 30-character name shows as 22
            // characters plus "...", 25 in all. A name of exactly 22 characters is shown in full.
            val namePrev =  args.productName.subSequence(0..21)
            val name =  "$namePrev..."
            binding.tvFragmentSeeMoreDescriptionProductName.text = name
        } else {
            binding.tvFragmentSeeMoreDescriptionProductName.text =
                args.productName
        }
        binding.tvFragmentSeeMoreDescriptionProductDescription.text =
            args.productDescription
    }
}
