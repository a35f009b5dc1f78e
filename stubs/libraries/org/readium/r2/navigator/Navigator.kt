// Stand-in for the Readium navigator interfaces: what a renderer of a publication offers to the app.
package org.readium.r2.navigator

import android.graphics.PointF
import android.graphics.RectF
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator

interface Navigator {
    val currentLocator: StateFlow<Locator>
    fun go(locator: Locator, animated: Boolean = false, completion: () -> Unit = {}): Boolean
    fun go(link: Link, animated: Boolean = false, completion: () -> Unit = {}): Boolean
    fun goForward(animated: Boolean = false, completion: () -> Unit = {}): Boolean
    fun goBackward(animated: Boolean = false, completion: () -> Unit = {}): Boolean
}

interface VisualNavigator : Navigator {
    interface Listener {
        fun onTap(point: PointF): Boolean = false
    }
}

data class Selection(val locator: Locator, val rect: RectF? = null)

interface SelectableNavigator : Navigator {
    suspend fun currentSelection(): Selection?
    fun clearSelection()
}

interface DecorableNavigator : Navigator {
    suspend fun applyDecorations(decorations: List<Decoration>, group: String)
    fun addDecorationListener(group: String, listener: Listener)
    fun removeDecorationListener(listener: Listener)

    interface Listener {
        fun onDecorationActivated(event: OnActivatedEvent): Boolean
    }

    data class OnActivatedEvent(
        val decoration: Decoration,
        val group: String,
        val rect: RectF? = null,
        val point: PointF? = null
    )
}
