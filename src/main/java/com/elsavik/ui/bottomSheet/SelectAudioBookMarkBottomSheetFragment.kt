package com.elsavik.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.databinding.BottomSheetFragmentSelectAudioBookmarkBinding

/**
 * bottom sheet view to choose a note or a highlight bookmark
 * */
class SelectAudioBookMarkBottomSheetFragment(
    var onClickListener: ((Boolean) -> Unit)? = null) : RoundBottomSheetDialogFragment() {

    private var _binding: BottomSheetFragmentSelectAudioBookmarkBinding? = null

    /**
     * Only valid from onCreateView until the view is destroyed; reading it while _binding is null
     * throws.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetFragmentSelectAudioBookmarkBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    /**
     * set button to note or highlight bookmarks
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // note button: passes true to the listener
        binding.buttonNote.setOnClickListener {
            // The listener is optional; when none is set, a tap only dismisses the sheet.
            onClickListener?.invoke(true)
            dismiss()
        }
        // highlight button: passes false to the listener
        binding.buttonHighlight.setOnClickListener{
            onClickListener?.invoke(false)
            dismiss()
        }

    }

}
