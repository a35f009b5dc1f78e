/*
 * Checks that the app's generated R ids and those of the imported Readium test-app R resolve to
 * the resource names they claim, and scans the source layout XML for a TextView without an id
 * whose literal text spells its parent's id. It runs under Robolectric with a plain Application.
 * The first two tests ask the runtime Resources for the type and entry name behind each id. The
 * third walks every layout with a namespace-aware pull parser and keeps a stack of the ids of the
 * open elements.
 */
package com.elsavik

import android.app.Application
import org.robolectric.RuntimeEnvironment
import android.content.Context
import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.StringReader
import org.readium.r2.testapp.R as ReadiumR

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun committedIdsNameTheCompiledResources() {
        val res = context.resources
        assertEquals("app_name", res.getResourceEntryName(R.string.app_name))
        // Passes only when the library's R field holds the same integer as the app's field for
        // app_name.
        assertEquals(R.string.app_name, ReadiumR.string.app_name)
    }

    @Test
    fun bothRClassesNameTheCompiledResources() {
        val res = context.resources
        val ids = mapOf(
            R.layout.activity_main to "layout/activity_main",
            R.navigation.main to "navigation/main",
            R.id.nav_host_container to "id/nav_host_container",
            R.drawable.ic_round_done_24 to "drawable/ic_round_done_24",
            R.style.DialogStyle to "style/DialogStyle",
            ReadiumR.layout.fragment_reader to "layout/fragment_reader",
            ReadiumR.menu.menu_reader to "menu/menu_reader",
            ReadiumR.id.activity_container to "id/activity_container",
            ReadiumR.drawable.ic_t_24 to "drawable/ic_t_24",
            ReadiumR.drawable.ic_t_lines to "drawable/ic_t_lines",
            ReadiumR.string.tts_play to "string/tts_play",
        )
        for ((id, name) in ids) {
            // Rebuilds "type/entry" from the id. For example, R.layout.activity_main must give
            // "layout/activity_main", and an id that named any other resource fails here.
            assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id))
        }
    }

    /** No layout keeps a TextView without an id whose written text is its parent's id in words ("Card view 2" in cardView2). */
    @Test
    fun noLabelWithoutAnIdNamesItsParentView() {
        val android = "http://schemas.android.com/apk/res/android"
        // Lowercases and keeps only letters and digits, so "Card view 2" and "cardView2" both
        // become "cardview2".
        val words = { s: String -> s.lowercase().filter(Char::isLetterOrDigit) }
        val found = mutableListOf<String>()
        // The path is relative, so the test must run from the module directory. If the folder is
        // missing, listFiles returns null and !! throws. Sorting keeps the order of findings
        // stable.
        for (file in File("src/main/res/layout").listFiles()!!.sorted()) {
            val xml = Xml.newPullParser().apply {
                setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
                setInput(StringReader(file.readText()))
            }
            // Holds one entry per open element, an empty string when it has no id. While a start
            // tag is handled, the last entry is its parent's id.
            val ids = ArrayDeque<String>()
            while (xml.next() != XmlPullParser.END_DOCUMENT) {
                // The pop comes before the START_TAG check, so a closed element leaves the stack
                // before its next sibling is looked at.
                if (xml.eventType == XmlPullParser.END_TAG) ids.removeLast()
                if (xml.eventType != XmlPullParser.START_TAG) continue
                val id = xml.getAttributeValue(android, "id").orEmpty()
                val text = xml.getAttributeValue(android, "text").orEmpty()
                // Keeps what follows the slash of "@+id/...". At the root the stack is empty, so
                // parent is empty and only matches empty words, which the next check rules out.
                val parent = words(ids.lastOrNull().orEmpty().substringAfter('/'))
                if (xml.name == "TextView" && id.isEmpty() && words(text).isNotEmpty() && !text.startsWith("@") && parent.endsWith(words(text)))
                    found += "${file.name}: $text"
                // Pushed for every element, with or without an id, so each END_TAG pop removes
                // exactly its own element.
                ids.addLast(id)
            }
        }
        assertEquals(emptyList<String>(), found)
    }
}
