/*
 * Bottom sheet confirming an audio highlight. It shows the highlight time and chapter, then runs
 * the save or show-all callback and closes itself.
 */
package com.elsavik.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.R
import com.elsavik.databinding.BottomSheetFragmentAddAudioHighlightBinding
import com.elsavik.utils.goal.CalculatorTime

class AddAudioHighlightBottomSheetDialogFragment(
    var time: Long? = null,
    var chapterName: String? = null,
    var onSaveClickListener: (() -> Unit)? = null,
    var onShowAllClickListener: (() -> Unit)? = null,
) : RoundBottomSheetDialogFragment() {
    private var _binding: BottomSheetFragmentAddAudioHighlightBinding? = null

    /**
     * The binding accessor asserts non-null, so it throws if read before onCreateView assigns
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomSheetFragmentAddAudioHighlightBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Long time is narrowed to Int before formatting. The chapter text is filled only when
        // a time exists, and is left blank if chapterName is null.
        time?.let {
            binding.textTime.text =
                resources.getString(R.string.time_of_highlight, CalculatorTime.convertSecondTo3PartHour(it.toInt()))
            binding.textChapter.text = chapterName ?: ""
        }

        // Each button runs its callback if one is set and then dismisses, so a null callback just
        // closes the sheet.
        binding.buttonConfirm.setOnClickListener {
            onSaveClickListener?.invoke()
            dismiss()
        }
        binding.buttonShowAllNotes.setOnClickListener {
            onShowAllClickListener?.invoke()
            dismiss()
        }
    }

}
