/*
 * Offers seven playback speeds on a single wheel whose index 0–6 stands for one PlaybackSpeed
 * each. onViewCreated converts currentSpeed to a PlaybackSpeed and turns the wheel to its index.
 * Confirm closes the sheet and reports the enum for the index shown. The two when blocks and
 * displayValues must keep the same order, or the label shown and the speed reported will differ.
 */
package com.elsavik.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.databinding.BottomSheetFragmentSpeedAudioBinding
import com.elsavik.ui.bottomSheet.RoundBottomSheetDialogFragment
import com.elsavik.utils.enums.playSpeed.PlaybackSpeed

class SpeedAudioBottomSheetFragment (
    val currentSpeed: Float = PlaybackSpeed.X1.value,
    var speedAudioListener: ((PlaybackSpeed) -> Unit)? = null)
    : RoundBottomSheetDialogFragment() {

    private var _binding: BottomSheetFragmentSpeedAudioBinding? =
        null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding =
            BottomSheetFragmentSpeedAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Index i here must name the same speed that index i maps to in both when blocks.
     */
    var displayValues: Array<String> = arrayOf("0.25x", "0.5x", "0.75x", "1x", "1.25x", "1.5x", "2x")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgButtonClose.setOnClickListener { dismiss() }
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonConfirm.setOnClickListener {
            // The sheet closes first, and the listener is called afterwards with the selected
            // speed.
            dismiss()
            when (binding.npMinute.value) {
                0 -> speedAudioListener?.invoke(PlaybackSpeed.X0_25)
                1 -> speedAudioListener?.invoke(PlaybackSpeed.X0_5)
                2 -> speedAudioListener?.invoke(PlaybackSpeed.X0_75)
                3 -> speedAudioListener?.invoke(PlaybackSpeed.X1)
                4 -> speedAudioListener?.invoke(PlaybackSpeed.X1_25)
                5 -> speedAudioListener?.invoke(PlaybackSpeed.X1_5)
                6 -> speedAudioListener?.invoke(PlaybackSpeed.X2)
            }
        }
        // The range 0–6 holds seven positions, one for each label. NumberPicker rejects
        // displayedValues shorter than that range.
        binding.npMinute.minValue = 0
        binding.npMinute.maxValue = 6
        binding.npMinute.displayedValues = displayValues
        val speed = PlaybackSpeed.fromValue(currentSpeed)
        // The text uses the Float value, so 1x shows as "1.0x" although the wheel label reads
        // "1x".
        binding.textTime.text = "${speed.value}x"
        // Turns the wheel to the current speed; for example, X1_25 selects index 4, shown as
        // "1.25x".
        when (speed) {
            PlaybackSpeed.X0_25 -> binding.npMinute.value = 0
            PlaybackSpeed.X0_5 -> binding.npMinute.value = 1
            PlaybackSpeed.X0_75 -> binding.npMinute.value = 2
            PlaybackSpeed.X1 -> binding.npMinute.value = 3
            PlaybackSpeed.X1_25 -> binding.npMinute.value = 4
            PlaybackSpeed.X1_5 -> binding.npMinute.value = 5
            PlaybackSpeed.X2 -> binding.npMinute.value = 6
        }

    }


}
