/*
 * Shows the reader's preference controls in a bottom sheet. onCreateView builds a Compose view
 * that renders ShowDialog inside ReadiumTheme, then wraps it in a NestedScrollView so tall content
 * can scroll within the sheet. ShowDialog reads the settings from the ReaderViewModel it shares
 * with the host activity and passes them, along with the two constructor flags and a dismiss
 * callback, to UserPreferences.
 */
package org.readium.r2.testapp.reader.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.readium.r2.testapp.reader.ReaderViewModel
import org.readium.r2.testapp.utils.compose.ReadiumTheme

/**
 * Bottom Sheet Dialog for the User and Display Preferences. The defaults are the caller's values
 * when no theme was chosen, so the system can rebuild the sheet.
 **/
class UserPreferencesBottomSheetDialogFragment(
    internal val themeSelected: Int = -1,
    internal val themeFromApp: Boolean = true
) : BottomSheetDialogFragment() {

    /**
     * Scoped to the hosting activity, so the sheet works on the same ReaderViewModel instance as
     * the reader screen.
     */
    private val model: ReaderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()

        val composeView = ComposeView(context).apply {
            setContent {
                ReadiumTheme {
                    ShowDialog()
                }
            }
        }

        return NestedScrollView(context).apply {
            addView(
                composeView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    @Composable
    fun ShowDialog() {
        // Throws IllegalStateException when the view model has no settings yet, so the sheet must
        // only be shown once settings exist.
        val settings = checkNotNull(model.settings)
        // Forces right-to-left layout for the whole preferences UI, whatever the device locale is.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            UserPreferences(
                settings,
                themeSelected,
                themeFromApp,
                { dismiss() }
            )
        }
    }
}
