package com.elsavik.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LibraryJobsTest {
    @Before fun up() {
        Screen.record()
        AppHost.start()
        val shelf = ApiServer.current().store.library.computeIfAbsent("cust-1") { LinkedHashMap() }
        for ((id, percent) in listOf("p-recipes" to 40.0, "p-lighthouse" to 0.0, "p-poems" to 10.0))
            shelf[id] = Store.LibEntry().apply { addedAt = System.currentTimeMillis(); this.percent = percent }
    }

    @After fun down() { AppHost.stop() }

    private fun dialogTap(id: Int) {
        Screen.tap(ShadowDialog.getLatestDialog().findViewById<View>(id))
    }

    private fun library(): MainActivity {
        val a = Screen.signIn()
        Screen.tap(a, R.id.libraryGraph)
        Screen.waitDestination(a, "libraryFragment")
        return a
    }

    @Test
    fun st17_myLibraryByTypeWithProgressAndSearch() {
        val a = library()
        Screen.waitText(a, "Small Recipes")
        Screen.waitText(a, "The Lighthouse Keeper")
        Screen.waitText(a, "40%")
        Screen.tapTab(a, "Audiobook")
        Screen.waitText(a, "Poems Aloud")
        Screen.tapTab(a, "E-book")
        val box = a.findViewById<TextView>(R.id.et_appbarSearchProfile_searchText)
        Screen.tap(box)
        box.text = "Recipes"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.seen(a) { Screen.text(a, "The Lighthouse Keeper") == null }
        Screen.waitText(a, "Small Recipes")
        box.text = "Atlas"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.seen(a) { a.findViewById<View>(R.id.tv_childLibraryFragment_emptyList).isShown }
        Screen.seen(a) { Screen.text(a, "Small Recipes") == null }
    }

    @Test
    fun st18_itemMenuRemovesABookFromTheLibrary() {
        val a = library()
        val row = Screen.waitText(a, "The Lighthouse Keeper").parent as View
        Screen.tap(row.findViewById<View>(R.id.iv_adapterVerticalProduct_more))
        dialogTap(R.id.ll_bottomSheetMoreLibrary_removeFromLibrary)
        dialogTap(R.id.button_confirm)
        Screen.waitFor { "p-lighthouse" !in ApiServer.current().store.library["cust-1"]!! }
        Screen.seen(a) { Screen.text(a, "The Lighthouse Keeper") == null }
    }

    @Test
    fun st4_homeLibraryRowMenuOpensTheDetail() {
        val a = Screen.signIn()
        Screen.seen(a) { Screen.views(a.window.decorView).any { it.id == R.id.iv_homeLibrary_moreItem } }
        Screen.tap(Screen.views(a.window.decorView).first { it.id == R.id.iv_homeLibrary_moreItem })
        dialogTap(R.id.ll_bottomSheetMoreLibrary_land)
        Screen.waitDestination(a, "fragmentDetailBook")
        assertFalse(a.isFinishing)
    }
}
