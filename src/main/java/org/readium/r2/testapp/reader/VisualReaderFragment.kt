/*
 * Base for reader fragments with a visual navigator. It inflates the reader layout, wires the
 * toolbar, the back button and the progress seek bar, and places a Compose overlay holding the
 * text-to-speech controls. Subclasses supply the navigator and attach it in their own onCreateView
 * after calling this one.
 */
package org.readium.r2.testapp.reader

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Navigator
import org.readium.r2.testapp.databinding.FragmentReaderBinding
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.reader.tts.TtsControls
import org.readium.r2.testapp.utils.compose.ReadiumTheme

/**
 * Reader fragment of the visual formats: the navigator under a toolbar, a progress bar and the
 * text-to-speech controls.
 */
abstract class VisualReaderFragment : BaseReaderFragment() {

    public abstract override val navigator: Navigator

    /**
     * Set in onCreateView, so reading it before then throws.
     */
    lateinit var binding: FragmentReaderBinding

    var popupWindow: PopupWindow? = null
    var mode: ActionMode? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReaderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.ivReaderTestAppBack.setOnClickListener { requireActivity().finish() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Jumps only when the user releases the bar, not on each progress change.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewLifecycleOwner.lifecycleScope.launch {
                    val positions = publication.positions()
                    // Progress is read as a fraction of 1000: with progress 500 and 200 positions,
                    // 500 / 1000 * 200 = 100, so position index 100. The coercion keeps progress
                    // 1000 on the last index.
                    val index = (seekBar.progress / 1000.0 * positions.size).toInt().coerceIn(0, positions.size - 1)
                    go(positions[index], false)
                }
            }
        })
        SetThemeToolbarLauncher(this).launchIn(viewLifecycleOwner.lifecycleScope)
        setupOverlay()
    }

    private fun setupOverlay() {
        binding.overlay.setContent {
            // The theme index is read from shared preferences once for this composition, with -1
            // when none was saved. It is held in a remembered mutable state that is handed to the
            // collect job below.
            val theme = remember {
                Ref.ObjectRef<androidx.compose.runtime.MutableState<Int>>().apply {
                    element = mutableStateOf(
                        requireContext().getSharedPreferences("com.elsavik.nuance_co.settings", 0)
                            .getInt("LAST_USER_SELECTED_THEME", -1)
                    )
                }
            }
            // The key Unit never changes, so this job is launched once for the life of the overlay
            // composition.
            LaunchedEffect(Unit) { OverlayThemeCollectJob(this@VisualReaderFragment, theme).run() }
            val tts = model.tts
            // Without a text-to-speech model, a flow fixed at false is collected, so the controls
            // stay hidden.
            val showTts by (tts?.clickTts ?: MutableStateFlow(false)).collectAsState()
            if (tts != null && showTts) {
                ReadiumTheme {
                    TtsControls(
                        model = tts,
                        theme = ReaderTheme.values().firstOrNull { it.value == theme.element.value }
                            ?.takeIf { it != ReaderTheme.NONE } ?: ReaderTheme.LIGHT
                    )
                }
            }
        }
    }

    /** Recolours the toolbar each time the reader settings change. */
    suspend fun checkThemeToolbar() {
        // Returns at once when there are no settings or no isSetting flow. Otherwise it suspends
        // for as long as that flow is collected.
        model.settings?.isSetting?.collect(CheckThemeToolbarCollector(this))
    }

    suspend fun setIconToolbarColor(lastSelectedThemeIndex: Int) {
        SetIconToolbarColorAction(this, lastSelectedThemeIndex).run()
    }
}
