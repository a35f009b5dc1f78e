/*
 * Shows one page of the intro carousel: newInstance packs a title, a description and a drawable id
 * into the arguments, and onViewCreated reads them back into the text views and the image. The
 * image id only picks which of three light/dark drawable pairs to show, and the current night-mode
 * bits choose within the pair.
 */
package com.elsavik.ui.register.introduce

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.elsavik.R
import com.elsavik.databinding.FragmentPageInterduceBinding

class IntroducePageFragment : Fragment() {
    companion object {
        fun newInstance(title: String, description: String, img: Int): IntroducePageFragment {
            val args = Bundle().apply {
                putString("title", title)
                putString("description", description)
                // The "book.png" key holds a drawable resource id, not a file; setImageIntro reads
                // it back under the same key.
                putInt("book.png", img)
            }
            return IntroducePageFragment().apply {
                arguments = args
            }
        }
    }

    private var _binding: FragmentPageInterduceBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPageInterduceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString("title")
        val description = arguments?.getString("description")
        setImageIntro()
        binding.textTitle.text = title
        binding.textDescription.text = description
    }

    private fun setImageIntro() {
        val imgId = arguments?.getInt("book.png")
        val mode = resources.configuration.uiMode 
        // Masking keeps only the night bits, so UI_MODE_NIGHT_YES and UI_MODE_NIGHT_UNDEFINED both
        // fall to the dark drawables below.
        val nightMode = mode and Configuration.UI_MODE_NIGHT_MASK //Thiết lập ảnh phù hợp cho imageView theo chế độ Day hay Night mode
        if (imgId != null && imgId == R.drawable.intro_light_1) {
            val image: Int = when (nightMode) {
                Configuration.UI_MODE_NIGHT_NO -> { R.drawable.intro_light_1 }
                else -> { R.drawable.intro_dark_1 }
            }
            Glide.with(requireContext()).load(image).into(binding.imgIntroduce)
            return
        }
        // Any id other than intro_light_1 or intro_light_2 picks the third pair. A missing key
        // reads as 0, and a page built with intro_dark_1 also lands here, so it shows
        // intro_light_3 in day mode.
        val image: Int = if (imgId != null && imgId == R.drawable.intro_light_2) {
            when (nightMode) {
                Configuration.UI_MODE_NIGHT_NO -> { R.drawable.intro_light_2 }
                else -> { R.drawable.intro_dark_2 }
            }
        } else {
            when (nightMode) {
                Configuration.UI_MODE_NIGHT_NO -> { R.drawable.intro_light_3 }
                else -> { R.drawable.intro_dark_3 }
            }
        }
        Glide.with(requireContext()).load(image).into(binding.imgIntroduce)
    }
}
