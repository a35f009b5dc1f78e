/*
 * Builds the reader's settings panel in Compose for reflowable EPUB publications. The public entry
 * point collects the view model's current preferences editor and keeps the chosen theme number and
 * the app-driven-theme flag in saveable state. It then hands them to a private overload that
 * paints the background and picks the layout. Each control writes through the editor and then
 * calls the view model's commit, and a theme choice also travels back as a ReaderTheme integer
 * that recolors the panel. Theme selections and the app-driven flag are also written to a private
 * SharedPreferences file.
 */
package org.readium.r2.testapp.reader.preferences

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.EnumPreference
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.navigator.preferences.TextAlign
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.navigator.preferences.clear
import org.readium.r2.shared.publication.epub.EpubLayout
import org.readium.r2.testapp.R
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.utils.compose.ButtonGroupFont
import org.readium.r2.testapp.utils.compose.ButtonGroupTheme
import org.readium.r2.testapp.utils.compose.StepperItemSizeText
import org.readium.r2.testapp.utils.compose.StepperItemTextAlign
import org.readium.r2.testapp.utils.compose.StepperItemTextSpacing
import org.readium.r2.testapp.utils.compose.SwitchItem
import org.readium.r2.testapp.utils.compose.dark
import org.readium.r2.testapp.utils.compose.sepia

@Composable
fun UserPreferences(
    model: UserPreferencesViewModel<*, *>,
    themeName: Int,
    themeFromApp: Boolean,
    dismiss: () -> Unit
) {
    // Recomposes whenever the view model publishes a new editor, so every control reads fresh
    // preference values.
    val editor by model.editor.collectAsState()
    // Held as a MutableState object rather than through a delegate so the themeSelected lambda can
    // write to it; rememberSaveable keeps the value across configuration changes and reads the
    // themeName argument only the first time.
    val saveTheme = rememberSaveable { mutableStateOf(themeName) }
    // Also saveable, so a later change of themeFromApp by the caller does not reset a flag already
    // switched off inside the panel.
    var themeApp by rememberSaveable { mutableStateOf(themeFromApp) }

    UserPreferences(
        editor = editor,
        themeName = saveTheme.value,
        themeSelected = { saveTheme.value = it },
        themeFromApp = { themeApp = it },
        themeApp = themeApp,
        commit = model::commit,
        dismiss = dismiss,

        )
}

@Composable
private fun <P : Configurable.Preferences<P>, E : PreferencesEditor<P>> UserPreferences(
    editor: E,
    themeName: Int,
    themeSelected: (Int) -> Unit,
    themeFromApp: (Boolean) -> Unit,
    themeApp: Boolean,
    commit: () -> Unit,
    dismiss: () -> Unit,

) {
    Column (
        modifier = Modifier
            .background(color = getThemeColor(themeName))
            .padding(
                horizontal = 0.dp,
                vertical = 24.dp
            )
        ,verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only a reflowable EPUB editor produces controls; for any other editor, or a fixed-layout
        // EPUB, the column shows just its background and padding.
        when (editor) {
            is EpubPreferencesEditor -> {
                if (editor.layout == EpubLayout.REFLOWABLE) {
                    TopBar(
                        isDark = isDarkTheme(editor.theme),
                        dismiss = dismiss
                    )
                    Divider()
                    ReflowableUserPreferences(
                        fontFamily = editor.fontFamily,
                        fontSize = editor.fontSize,
                        lineHeight = editor.lineHeight,
                        publisherStyles = editor.publisherStyles,
                        textAlign = editor.textAlign,
                        scroll = editor.scroll,
                        theme = editor.theme,
                        commit = commit,
                        themeApp = themeApp,
                        savedTheme = themeSelected,
                        themeFromApp = themeFromApp
                    )
                }
            }
        }
    }
}

/**
 * Centers the title across the full width and pins a cancel icon to the top start corner, which
 * calls dismiss when tapped; the title turns white only for the dark theme.
 */
@Composable
fun TopBar(
    isDark: Boolean,
    dismiss: () -> Unit)
{
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        val (cancel, text) = createRefs()
        Text(
            modifier = Modifier
                .constrainAs(text) {
                    top.linkTo(parent.top, 8.dp)
                    centerHorizontallyTo(parent)
                    centerVerticallyTo(parent)
                },
            text = stringResource(R.string.text_setting),
            color = if (isDark) Color.White else Color.Black,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            style = MaterialTheme.typography.h6
        )
        Icon(
            modifier = Modifier
                .constrainAs(cancel) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start, margin = 12.dp)
                }
                .clickable {
                    dismiss()
                }
            ,painter = painterResource(id = R.drawable.ic_round_cancel_24),
            contentDescription = "cancel",
            tint = colorResource(id = R.color.darker_gray))
    }
}

/**
 * Maps a stored ReaderTheme integer to the panel background; any value that ReaderTheme.fromInt
 * does not resolve to LIGHT, SEPIA or DARK falls back to white.
 */
fun getThemeColor(value: Int): Color {
    return when (ReaderTheme.fromInt(value)) {
        ReaderTheme.LIGHT ->
            Color.White
        ReaderTheme.SEPIA ->
            sepia
        ReaderTheme.DARK ->
            dark
        else -> Color.White
    }
}

/**
 * Lays out three rows: the font and theme pickers, then the size, spacing and alignment steppers,
 * then the publisher-styles and scroll switches. Each control is drawn only when its preference is
 * non-null.
 */
@Composable
private fun ReflowableUserPreferences(
    commit: () -> Unit,
    fontFamily: EnumPreference<FontFamily>? = null,
    fontSize: RangePreference<Double>? = null,
    lineHeight: RangePreference<Double>? = null,
    publisherStyles: Preference<Boolean>? = null,
    textAlign: EnumPreference<TextAlign>? = null,
    scroll: Preference<Boolean>? = null,
    theme: EnumPreference<Theme>? = null,
    themeApp: Boolean,
    savedTheme: (Int) -> Unit,
    themeFromApp: (Boolean) -> Unit
) {

    val context = LocalContext.current
    val themeName = getTheme(theme?.value?.name)
    // Runs on every composition of this function, so the current theme is pushed to the caller
    // each time the panel redraws, and it is also written to SharedPreferences unless the theme is
    // app-driven.
    saveTheme(theme, context, themeApp, themeName, savedTheme)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (fontFamily != null)
            // Tapping the already selected font clears it back to the default, while any other
            // font is set; in both cases publisher styles are set to false before commit.
            ButtonGroupFont(
                isDark = isDarkTheme(theme),
                options = fontFamily.supportedValues,
                selectedOption = fontFamily.value,
                inlineText = `ComposableSingletons$UserPreferencesKt`.lambda_1,
                content = `ComposableSingletons$UserPreferencesKt`.lambda_2,
                onSelectOption = { newValue ->
                    if (newValue != fontFamily.value)
                        fontFamily.set(newValue)
                    else
                        fontFamily.clear()
                    publisherStyles?.set(false)
                    commit()
                }
            )
        if (theme != null)
            // Theme.LIGHT is shown as selected when the preference has no value; picking the theme
            // that is already set only commits.
            ButtonGroupTheme(
                isDark = isDarkTheme(theme),
                options = theme.supportedValues,
                selectedOption = theme.value ?: Theme.LIGHT,
                content = `ComposableSingletons$UserPreferencesKt`.lambda_3,
                onSelectOption =  { newValue ->
                    if (newValue != theme.value) {
                        theme.set(newValue)
                        // Example: choosing Theme.SEPIA passes "SEPIA" to getTheme, which returns
                        // ReaderTheme.SEPIA.value, so getThemeColor gives the sepia background on
                        // the next composition.
                        savedTheme(getTheme(newValue.name))
                        themeFromApp(false)
                        // Stores false under the themeApp key in the same private settings file,
                        // matching the in-memory flag cleared just above.
                        context.getSharedPreferences("com.elsavik.nuance_co.settings", Context.MODE_PRIVATE).edit().putBoolean("themeApp",false).apply()
                     }
                    commit()
                }
            )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 22.dp, top = 10.dp, end = 22.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (fontSize != null)
            // Size and spacing changes are committed only while publisherStyles reads false; when
            // publisher styles are on, or the preference is null, no commit happens here.
            StepperItemSizeText(isDarkTheme(theme), fontSize) {
                if (publisherStyles?.value == false) commit()
            }
        if (lineHeight != null)
            StepperItemTextSpacing(lineHeight) {
                if (publisherStyles?.value == false) commit()
            }
        if (textAlign != null)
            // Tapping the current alignment clears it and any other value is set, but only while
            // publisher styles read false; otherwise the tap changes nothing.
            StepperItemTextAlign(textAlign.supportedValues) { newValue ->
                if (publisherStyles?.value == false) {
                    if (newValue == textAlign.value) textAlign.clear() else textAlign.set(newValue)
                    commit()
                }
            }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 32.dp, top = 8.dp, end = 36.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        if (publisherStyles != null)
            // The callback reads the preference's value at that moment; when it is true the custom
            // font is cleared before commit.
            org.readium.r2.testapp.utils.compose.SwitchItem(
                preference = publisherStyles,
                names = stringResource(id = R.string.default_publisher),
                isDark = isDarkTheme(theme),
                onValueChange = {
                    if (publisherStyles.value == true)
                        fontFamily?.clear()
                    commit()
                }
            )
        if (scroll != null)
            // Scroll mode needs no extra step, so commit is passed directly as the change handler.
            org.readium.r2.testapp.utils.compose.SwitchItem(
                preference = scroll,
                names = stringResource(id = R.string.scroll_mode),
                isDark = isDarkTheme(theme),
                onValueChange = commit
            )
    }
}

// Resolves the reader theme and stores it unless the theme is driven by the app.
fun saveTheme(theme: EnumPreference<Theme>?, context: Context,
              themeFromApp: Boolean, themeName: Int, themeSaved: (Int) -> Unit)
{
    // themeName is only the starting value; every branch that reaches the write below replaces it.
    // Example: Theme.DARK with themeFromApp false stores ReaderTheme.DARK.value under
    // LAST_USER_SELECTED_THEME and passes it to themeSaved.
    var newTheme = themeName
    when (theme?.value) {
            Theme.LIGHT ->
                newTheme = ReaderTheme.LIGHT.value
            Theme.DARK ->
                newTheme = ReaderTheme.DARK.value
            Theme.SEPIA -> {
                newTheme = ReaderTheme.SEPIA.value
            }
            else -> if (!themeFromApp) {
                    // With no theme set and the theme not app-driven, fall back to LIGHT. When
                    // app-driven, the panel keeps the theme it already has.
                    newTheme = ReaderTheme.LIGHT.value
                } else {
                    return
                }
        }
        if (!themeFromApp)  {
            context.getSharedPreferences("com.elsavik.nuance_co.settings", Context.MODE_PRIVATE).edit().putInt(
                "LAST_USER_SELECTED_THEME", newTheme
            ).apply()
        }
        // Reached for every non-null theme, and for a null theme when not app-driven; with
        // themeFromApp true, a DARK preference still updates the caller but is not stored.
        themeSaved(newTheme)
    }

/**
 * Matches the Theme enum's names exactly; null or any other string, such as lowercase "dark",
 * yields ReaderTheme.LIGHT.value.
 */
fun getTheme(theme: String?): Int {
    return when (theme) {
        "LIGHT" ->
            ReaderTheme.LIGHT.value
        "DARK" ->
            ReaderTheme.DARK.value
        "SEPIA" ->
            ReaderTheme.SEPIA.value
        else ->
            ReaderTheme.LIGHT.value
    }
}

/**
 * Only DARK counts as dark: SEPIA, LIGHT, a missing value and a null preference all give false, so
 * text stays black on the sepia background.
 */
fun isDarkTheme(theme: EnumPreference<Theme>?): Boolean =
    theme?.value == Theme.DARK



/**
 * Material divider with 16dp of space above and below and the app's darker gray as its background.
 */
@Composable
private fun Divider() {
    androidx.compose.material.Divider(
        modifier = Modifier
            .padding(
                horizontal = 0.dp,
                vertical = 16.dp
            )
            .background(colorResource(id = R.color.darker_gray))
    )
}
