package org.readium.r2.testapp.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Metadata

/** The authors' names, joined by commas. */
fun Metadata.getAuthorName(): String = authors.joinToString(", ") { it.name }

/** The title of a table-of-contents entry, or its href when it has none. */
fun Link.getOutlineTitle(): String = title ?: href

/** A state flow of [transform] applied to each value of this one. */
fun <T, R> StateFlow<T>.mapStateIn(scope: CoroutineScope, transform: (T) -> R): StateFlow<R> =
    map { transform(it) }.stateIn(scope, SharingStarted.Eagerly, transform(value))

/** This flow as Compose state, collected only while the lifecycle is started. */
@Composable
fun <T> StateFlow<T>.asStateWhenStarted(): State<T> = asStateWhenStarted { it }

@Composable
fun <T, R> StateFlow<T>.asStateWhenStarted(transform: (T) -> R): State<R> {
    val owner = LocalLifecycleOwner.current
    return remember(this, owner) {
        map(transform).flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED)
    }.collectAsState(initial = transform(value))
}
