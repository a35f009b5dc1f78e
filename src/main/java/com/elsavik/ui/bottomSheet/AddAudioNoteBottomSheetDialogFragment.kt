/*
 * Bottom sheet for writing a note at an audio position. It opens with the keyboard on the note
 * field and shows the time and chapter. On save it passes the typed text to the callback, hides
 * the keyboard and closes; cancel and show-all also close the sheet.
 */
package com.elsavik.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsavik.R
import com.elsavik.databinding.BottomSheetFragmentAddAudioNoteBinding
import com.elsavik.utils.goal.CalculatorTime
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.showKeyboard

class AddAudioNoteBottomSheetDialogFragment(
    var time: Long? = null,
    var chapterName: String? = null,
    var onSaveClickListener: ((String) -> Unit)? = null,
    var onShowAllClickListener: (() -> Unit)? = null,
) : BottomSheetDialogFragment(R.layout.bottom_sheet_fragment_add_audio_note) {

    private var _binding: BottomSheetFragmentAddAudioNoteBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The floating style is set in onCreate, before the dialog is built, so that it applies to
        // the sheet.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogFloatingTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding is inflated from the fragment's context with no parent, without using the
        // supplied inflater or container.
        _binding = BottomSheetFragmentAddAudioNoteBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showKeyboard(binding.editAudioNote)
        onClick()
        setTitles()
    }

    private fun setTitles() {
        binding.textTitle.text = resources.getString(
            R.string.time_of_highlight,
            CalculatorTime.convertSecondTo3PartHour((time ?: 0L).toInt())
        )
        binding.showChapterName.text = chapterName ?: ""

    }

    private fun onClick() {
        binding.buttonCancel.setOnClickListener {
            view?.let { hideKeyboard(it) }
            dismiss()
        }
        binding.showAllNotes.setOnClickListener {
            onShowAllClickListener?.invoke()
            dismiss()
        }
        binding.buttonNote.setOnClickListener {
            // The note text is read before the keyboard is hidden and the sheet dismissed; an
            // empty string is passed on as is.
            onSaveClickListener?.invoke(binding.editAudioNote.text.toString())
            view?.let { hideKeyboard(it) }
            dismiss()
        }

    }

}
