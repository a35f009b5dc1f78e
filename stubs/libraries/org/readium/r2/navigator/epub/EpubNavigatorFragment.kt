// Stand-in for the Readium EPUB renderer: a plain fragment that shows the text of the current reading-order resource,
// moves page by page through the reading order, reports the current locator, keeps decorations and applies settings.
package org.readium.r2.navigator.epub

import android.graphics.Color
import android.graphics.PointF
import android.graphics.Typeface
import android.os.Bundle
import android.text.Selection as TextSelection
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Decoration
import org.readium.r2.navigator.DecorableNavigator
import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.navigator.Selection
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.TextAlign
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.indexOfFirstWithHref

class EpubNavigatorFragment(
    private val publication: Publication,
    initialLocator: Locator?,
    initialPreferences: EpubPreferences,
    private val listener: Listener?,
    private val configuration: Configuration
) : Fragment(), VisualNavigator, SelectableNavigator, DecorableNavigator, Configurable<EpubSettings, EpubPreferences> {

    interface Listener : VisualNavigator.Listener

    class Configuration {
        val servedAssets: MutableList<String> = mutableListOf()
        val fontFamilyDeclarations: MutableList<MutableFontFamilyDeclaration> = mutableListOf()
        var selectionActionModeCallback: ActionMode.Callback? = null

        fun addFontFamilyDeclaration(fontFamily: FontFamily, builder: (MutableFontFamilyDeclaration) -> Unit) {
            fontFamilyDeclarations += MutableFontFamilyDeclaration(fontFamily).apply(builder)
        }
    }

    private val _settings = MutableStateFlow(EpubSettings().update<EpubSettings>(initialPreferences))
    override val settings: StateFlow<EpubSettings> get() = _settings

    private val _currentLocator = MutableStateFlow(
        initialLocator ?: publication.readingOrder.first().let { link ->
            Locator(link.href, link.type ?: "", link.title, Locator.Locations(progression = 0.0, position = 1, totalProgression = 0.0))
        }
    )
    override val currentLocator: StateFlow<Locator> get() = _currentLocator

    private var resourceIndex = 0
    private var page = 0
    private var pageCount = 1
    private var text: String = ""
    private var scrollView: ScrollView? = null
    private var textView: TextView? = null
    private val decorations = mutableMapOf<String, List<Decoration>>()
    private val decorationListeners = mutableMapOf<String, MutableList<DecorableNavigator.Listener>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        textView = TextView(context).apply {
            setTextIsSelectable(true)
            customSelectionActionModeCallback = configuration.selectionActionModeCallback
            setPadding(48, 48, 48, 48)
        }
        scrollView = ScrollView(context).apply {
            addView(textView)
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY -> if (scrollY != oldScrollY) onScrolled(scrollY) }
            val onPageTouch = View.OnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val point = PointF(event.x, event.y)
                    // In paginated mode the side edges turn the page; the left edge goes forward in a right-to-left book.
                    val rtl = publication.metadata.readingProgression == "rtl"
                    when {
                        activateDecoration(point) -> {}
                        !settings.value.scroll && point.x < width * 0.2f -> if (rtl) goForward() else goBackward()
                        !settings.value.scroll && point.x > width * 0.8f -> if (rtl) goBackward() else goForward()
                        else -> listener?.onTap(point)
                    }
                }
                false
            }
            setOnTouchListener(onPageTouch)
            // The selectable text takes the touches that land on it; they reach the page's listener too, in this view's coordinates.
            textView!!.setOnTouchListener { child, event ->
                onPageTouch.onTouch(this, MotionEvent.obtain(event).apply { offsetLocation(child.left - scrollX.toFloat(), child.top - scrollY.toFloat()) })
            }
        }
        return scrollView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySettings()
        go(_currentLocator.value)
    }

    override fun onDestroyView() {
        scrollView = null
        textView = null
        super.onDestroyView()
    }

    override fun updateSettings(settings: EpubSettings) {
        _settings.value = settings
        applySettings()
    }

    private fun applySettings() {
        val textView = textView ?: return
        val settings = settings.value
        val (background, foreground) = when (settings.theme) {
            Theme.LIGHT -> Color.WHITE to Color.BLACK
            Theme.SEPIA -> Color.rgb(250, 244, 232) to Color.rgb(18, 18, 18)
            Theme.DARK -> Color.BLACK to Color.rgb(254, 254, 254)
        }
        scrollView?.setBackgroundColor(background)
        textView.setTextColor(foreground)
        textView.textSize = (18 * settings.fontSize).toFloat()
        // Line height is applied here whatever publisherStyles says, while Readium lets it take
        // effect only once publisher styles are turned off.
        textView.setLineSpacing(0f, settings.lineHeight.toFloat())
        textView.gravity = if (settings.publisherStyles) Gravity.START else when (settings.textAlign) {
            TextAlign.LEFT -> Gravity.LEFT
            TextAlign.RIGHT -> Gravity.RIGHT
            TextAlign.CENTER -> Gravity.CENTER_HORIZONTAL
            TextAlign.END -> Gravity.END
            // JUSTIFY falls back to START gravity in this stub, so the text is never justified,
            // unlike Readium, which renders it justified.
            TextAlign.START, TextAlign.JUSTIFY -> Gravity.START
        }
        textView.typeface = settings.fontFamily?.takeUnless { settings.publisherStyles }?.let { family ->
            configuration.fontFamilyDeclarations.firstOrNull { it.fontFamily == family }
                ?.fontFaces?.firstOrNull()?.sources?.firstOrNull()
                ?.let { runCatching { Typeface.createFromAsset(requireContext().assets, it) }.getOrNull() }
        } ?: Typeface.DEFAULT
    }

    override fun go(locator: Locator, animated: Boolean, completion: () -> Unit): Boolean {
        val index = publication.readingOrder.indexOfFirstWithHref(locator.href) ?: return false
        val owner = viewLifecycleOwnerLiveData.value
        if (owner == null) {
            _currentLocator.value = locator
            return true
        }
        owner.lifecycleScope.launch {
            load(index)
            val highlight = locator.text.highlight?.takeIf { it.isNotEmpty() }?.let { text.indexOf(it) }?.takeIf { it >= 0 }
            val progression = highlight?.let { it.toDouble() / text.length.coerceAtLeast(1) }
                ?: locator.locations.progression ?: 0.0
            showPage((progression * pageCount).toInt().coerceIn(0, pageCount - 1), progression)
            completion()
        }
        return true
    }

    override fun go(link: Link, animated: Boolean, completion: () -> Unit): Boolean = go(link.toLocator(), animated, completion)

    override fun goForward(animated: Boolean, completion: () -> Unit): Boolean = turn(+1, completion)

    override fun goBackward(animated: Boolean, completion: () -> Unit): Boolean = turn(-1, completion)

    private fun turn(direction: Int, completion: () -> Unit): Boolean {
        val target = page + direction
        viewLifecycleOwner.lifecycleScope.launch {
            when {
                target in 0 until pageCount -> showPage(target, target.toDouble() / pageCount)
                direction > 0 && resourceIndex < publication.readingOrder.size - 1 -> {
                    load(resourceIndex + 1); showPage(0, 0.0)
                }
                direction < 0 && resourceIndex > 0 -> {
                    load(resourceIndex - 1); showPage(pageCount - 1, (pageCount - 1).toDouble() / pageCount)
                }
            }
            completion()
        }
        return true
    }

    private suspend fun load(index: Int) {
        if (index == resourceIndex && text.isNotEmpty()) return
        resourceIndex = index
        text = publication.textOf(publication.readingOrder[index])
        pageCount = publication.positionsByReadingOrder()[index].size
        render()
    }

    private suspend fun showPage(newPage: Int, progression: Double) {
        page = newPage
        val scrollView = scrollView
        val textView = textView
        if (scrollView != null && textView != null) {
            scrollView.scrollTo(0, (progression * (textView.height - scrollView.height).coerceAtLeast(0)).toInt())
        }
        publication.locate(publication.readingOrder[resourceIndex].href, progression)?.let { _currentLocator.value = it }
    }

    private fun onScrolled(scrollY: Int) {
        val range = ((textView?.height ?: 0) - (scrollView?.height ?: 0)).coerceAtLeast(1)
        val progression = (scrollY.toDouble() / range).coerceIn(0.0, 1.0)
        viewLifecycleOwner.lifecycleScope.launch {
            page = (progression * pageCount).toInt().coerceIn(0, pageCount - 1)
            publication.locate(publication.readingOrder[resourceIndex].href, progression)?.let { _currentLocator.value = it }
        }
    }

    /** Shows the resource text with the decorations of its href drawn over the decorated text. */
    private fun render() {
        val textView = textView ?: return
        val href = publication.readingOrder[resourceIndex].href
        val spannable = SpannableString(text)
        decorations.values.flatten().filter { it.locator.href == href }.forEach { decoration ->
            val range = rangeOf(decoration.locator) ?: return@forEach
            // An underline here is a plain UnderlineSpan in the text colour and its tint is
            // dropped, while Readium draws the underline in the decoration's tint.
            when (val style = decoration.style) {
                is Decoration.Style.Highlight -> spannable.setSpan(BackgroundColorSpan(style.tint), range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                is Decoration.Style.Underline -> spannable.setSpan(UnderlineSpan(), range.first, range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun rangeOf(locator: Locator): IntRange? {
        val highlight = locator.text.highlight?.takeIf { it.isNotEmpty() } ?: return null
        val hint = ((locator.locations.progression ?: 0.0) * text.length).toInt()
        val candidates = generateSequence(text.indexOf(highlight).takeIf { it >= 0 }) { previous ->
            text.indexOf(highlight, previous + 1).takeIf { it >= 0 }
        }
        val start = candidates.minByOrNull { kotlin.math.abs(it - hint) } ?: return null
        return start until start + highlight.length
    }

    /** Tells the listeners of its group about the decoration under [point], if any. */
    private fun activateDecoration(point: PointF): Boolean {
        val textView = textView ?: return false
        // The offset under the tap: where the text of its line, measured from the line start, reaches the tap's x. Text
        // widths are measured in any host; glyph positions are not (Robolectric lays a chapter out as one line).
        val layout = textView.layout ?: return false
        val line = layout.getLineForVertical(point.y.toInt() + (scrollView?.scrollY ?: 0) - textView.totalPaddingTop)
        val start = layout.getLineStart(line)
        val x = point.x - textView.totalPaddingLeft
        val offset = (start until layout.getLineEnd(line)).firstOrNull { textView.paint.measureText(text, start, it + 1) > x } ?: layout.getLineEnd(line)
        val href = publication.readingOrder[resourceIndex].href
        for ((group, list) in decorations) {
            val decoration = list.firstOrNull { it.locator.href == href && rangeOf(it.locator)?.contains(offset) == true } ?: continue
            val event = DecorableNavigator.OnActivatedEvent(decoration, group, point = point)
            if (decorationListeners[group].orEmpty().any { it.onDecorationActivated(event) }) return true
        }
        return false
    }

    override suspend fun applyDecorations(decorations: List<Decoration>, group: String) {
        this.decorations[group] = decorations
        render()
    }

    override fun addDecorationListener(group: String, listener: DecorableNavigator.Listener) {
        decorationListeners.getOrPut(group) { mutableListOf() } += listener
    }

    override fun removeDecorationListener(listener: DecorableNavigator.Listener) {
        decorationListeners.values.forEach { it.remove(listener) }
    }

    override suspend fun currentSelection(): Selection? {
        val textView = textView ?: return null
        val start = textView.selectionStart
        val end = textView.selectionEnd
        if (start < 0 || end <= start) return null
        val locator = publication.locate(publication.readingOrder[resourceIndex].href, start.toDouble() / text.length.coerceAtLeast(1))
            ?: return null
        return Selection(
            locator.copy(
                text = Locator.Text(
                    before = text.substring((start - 50).coerceAtLeast(0), start),
                    highlight = text.substring(start, end),
                    after = text.substring(end, (end + 50).coerceAtMost(text.length))
                )
            )
        )
    }

    override fun clearSelection() {
        (textView?.text as? Spannable)?.let { TextSelection.removeSelection(it) }
    }
}
