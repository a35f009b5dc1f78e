/*
 * Builds the text-to-speech control bar and its settings dialog with Jetpack Compose. The stateful
 * TtsControls reads the play state and synthesizer configuration from TtsViewModel and keeps local
 * copies of voice, speed and pitch. It passes callbacks to a stateless TtsControls overload that
 * draws the buttons. The settings button sets a flag that shows TtsSettingsDialog, where each pick
 * mutates a Configuration and sends it back through onConfigChange to update the local copies and
 * call model.setConfig. getTheme picks the background color shared by the bar and the dialog.
 */
package org.readium.r2.testapp.reader.tts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import java.text.DecimalFormat

import org.readium.r2.navigator.tts.Configuration
import org.readium.r2.navigator.tts.Voice
import org.readium.r2.testapp.R
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.utils.compose.ReadiumTheme
import org.readium.r2.testapp.utils.compose.darkLight
import org.readium.r2.testapp.utils.compose.sepia
import org.readium.r2.testapp.utils.extensions.asStateWhenStarted

import timber.log.Timber

/**
 * Connects TtsViewModel to the stateless bar and owns whether the settings dialog is open, along
 * with the voice, speed and pitch last chosen in it.
 */
@Composable
fun TtsControls(
    model: TtsViewModel,
    modifier: Modifier = Modifier,
    theme: ReaderTheme
) {
    // Maps the model's state down to its isPlaying flag, which is all the bar needs to choose
    // between the play and pause icons.
    val state = model.state.asStateWhenStarted { it.isPlaying }

    // settings is never reassigned; it only supplies the speed and pitch option lists shown in the
    // dialog.
    val settings by remember { mutableStateOf(SettingItems()) }
    var showSettings by remember { mutableStateOf(false) }
    val configState=model.synthesizer.config.asStateWhenStarted()
    // remember has no key, so voiceId, speed and pitch are read from the synthesizer config only
    // on the first composition; after that, only onConfigChange changes them.
    var voiceId by remember { mutableStateOf(configState.value.voiceId) }
    var speed by remember { mutableStateOf(configState.value.speed) }
    var pitch by remember { mutableStateOf(configState.value.pitch) }

    Timber.tag("configShared").d("config->"+configState.value.voiceId)
   Timber.tag("configShared").d("TtsControls->$voiceId")
    // Delegates drawing to the stateless overload; clickSetting writes straight into showSettings,
    // and the extra bottom padding is added to whatever modifier the caller passed.
    TtsControls(
        playing = state.value,
        onPlayPause = model::pauseOrResume,
        onStop = model::stop,
        onPrevious = model::previous,
        onNext = model::next,
        clickSetting = { showSettings = it },
        modifier = modifier.padding(bottom = 12.dp),
        theme = theme,
    )

    // The dialog is composed only while showSettings is true; dismissal and every selection set it
    // back to false.
    if (showSettings) {
        // The dialog content is laid out right-to-left whatever the device locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            TtsSettingsDialog(
                pitch = settings.pitch,
                speed = settings.speed,
                configuration = Configuration(speed, voiceId,pitch),
                theme = theme,
                onConfigChange = { config ->
                    voiceId = config.voiceId
                    speed = config.speed
                    pitch = config.pitch
                    Timber.tag("configShared").d("onConfigChange->"+ voiceId)
                    model.setConfig(config)
                },
                onDismiss = { showSettings = false },
            )
        }
    }
}

/**
 * Stateless bar that only renders and reports clicks; playing alone decides whether the centre
 * button shows the pause or the play icon and label.
 */
@Composable
fun TtsControls(
    playing: Boolean,
    onPlayPause: () -> Unit,
    onStop: () -> Unit,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    clickSetting: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    theme: ReaderTheme
) {
    Card(modifier = modifier, backgroundColor = getTheme(theme)) {
        Row(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icons are white on the dark theme and black otherwise.
            IconButton(onClick = onStop) {
                Icon(
                    painter = painterResource(R.drawable.stop),
                    contentDescription = stringResource(R.string.tts_stop),
                    modifier = Modifier.size(30.dp),
                    tint = if (theme == ReaderTheme.DARK) Color.White else Color.Black
                )
            }

            IconButton(onClick = onPrevious) {
                Icon(
                    painter = painterResource(R.drawable.previous),
                    contentDescription = stringResource(R.string.tts_previous),
                    modifier = Modifier.size(18.dp),
                    tint = if (theme == ReaderTheme.DARK) Color.White else Color.Black
                )
            }

            // Modifier order matters: the outer 16 dp padding sits outside the 40 dp blue circle,
            // and the inner 6 dp padding shrinks the icon inside it.
            IconButton(
                onClick = onPlayPause,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .size(40.dp)
                    .background(color = Color.Blue, shape = CircleShape)
                    .padding(top = 6.dp, bottom = 6.dp)
            ) {
                Icon(
                    painter = painterResource(if (playing) R.drawable.pause else R.drawable.play),
                    contentDescription = stringResource(if (playing) R.string.tts_pause else R.string.tts_play),
                    modifier = Modifier.fillMaxSize(),
                    tint = if (theme == ReaderTheme.DARK) Color.Black else Color.White
                )
            }

            IconButton(onClick = onNext) {
                Icon(
                    painter = painterResource(R.drawable.next),
                    contentDescription = stringResource(R.string.tts_next),
                    modifier = Modifier.size(18.dp),
                    tint = if (theme == ReaderTheme.DARK) Color.White else Color.Black
                )
            }
            // Always passes true; the dialog closes through its own onDismiss, not through this
            // callback.
            IconButton(onClick = { clickSetting(true) }) {
                Icon(
                    painter = painterResource(R.drawable.setting),
                    contentDescription = stringResource(R.string.tts_settings),
                    modifier = Modifier.size(20.dp),
                    tint = if (theme == ReaderTheme.DARK) Color.White else Color.Black
                )
            }
        }
    }
}

/**
 * Each selector applies its change immediately and closes the dialog, which is why confirmButton
 * is empty. configuration is mutated in place before it is passed to onConfigChange.
 */
@Composable
private fun TtsSettingsDialog(
    pitch: List<Int>,
    speed: List<Double>,
    configuration: Configuration,
    theme: ReaderTheme,
    onConfigChange: (Configuration) -> Unit,
    onDismiss: () -> Unit
) {

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = {
            Text(
                text = stringResource(R.string.tts_settings),
                modifier = Modifier.fillMaxWidth(),
                color = if (theme == ReaderTheme.DARK) Color.White else Color.Black,
                textAlign = TextAlign.Center,
            )
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
               Timber.tag("config").d(configuration.voiceId.toString())
                SelectorListItem(
                        label =  stringResource(R.string.tts_voice),
                        values = listOf(Voice.AFROZE, Voice.MOHAMAD),
                        selection = configuration.voiceId,
                        theme = theme,
                        titleForValue = { if (it == Voice.AFROZE) "افروز" else "محمد" },

                        onSelected = { config ->
                            if( config is Voice){
                                configuration.voiceId = config.type
                                onConfigChange(configuration)
                                onDismiss()

                            }
                        }
                )
                SelectorListItem(
                    label = stringResource(R.string.tts_speed),
                    values = speed,
                    selection = configuration.speed,
                    theme = theme,
                    titleForValue = { DecimalFormat("##.#x").format(it) },
                    onSelected = { config ->
                        configuration.speed = config
                        onConfigChange(configuration)
                        onDismiss()

                    }
                )
                // Pitch options come from settings.pitch and are shown as plain integers.
                SelectorListItem(
                    label = stringResource(R.string.tts_pitch),
                    values = pitch,
                    selection = configuration.pitch,
                    theme = theme,
                    titleForValue = { it.toString() },
                    onSelected = { config ->
                        configuration.pitch = config
                        onConfigChange(configuration)
                        onDismiss()

                    }
                )
            }
        },
        backgroundColor = getTheme(theme),
    )
}

@Composable
@Preview
fun previewTtsControlsPlay() {
    ReadiumTheme {
    }
}

@Composable
@Preview
fun previewTtsControlsPause() {
    ReadiumTheme {
    }
}

/**
 * Returns the shared background for the bar and the dialog: sepia or darkLight for those two
 * themes, and white for any other theme.
 */
fun getTheme(themeIndex: ReaderTheme): Color {
    return when (themeIndex) {
        ReaderTheme.SEPIA -> sepia
        ReaderTheme.DARK -> darkLight
        else -> Color.White
    }
}
