/*
 * Checks the stored token through the base repository of a signed-in activity's MainViewModel.
 * After sign-in, the bearer token maps on the stub server to the seeded customer and counts as
 * authenticated. After removeDatabase, the token is gone and the repository is a guest again.
 * AppHost is started before each test and stopped after it.
 */
package com.elsavik.data

import androidx.lifecycle.ViewModelProvider
import com.elsavik.AppHost
import com.elsavik.jobs.Screen
import com.elsavik.stub.ApiServer
import com.elsavik.ui.main.MainActivity
import com.elsavik.ui.main.MainViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored token as the app's repositories read it: one row, replaced on sign-in, wiped on sign-out. */
@RunWith(RobolectricTestRunner::class)
class TokenRuleTest {
    @Before fun up() { AppHost.start() }
    @After fun down() { AppHost.stop() }

    private fun repository(a: MainActivity) = ViewModelProvider(a)[MainViewModel::class.java].baseRepository

    @Test
    fun signInReplacesTheGuestTokenAndSignOutWipesIt() {
        val repository = repository(Screen.signIn())
        val store = ApiServer.current().store
        // The store's tokens map is keyed by the bare token, so the "Bearer " prefix is removed
        // before the lookup.
        val user = repository.token!!.removePrefix("Bearer ")
        // Reads under the store's lock, like every other store access in these tests.
        assertEquals("cust-1", synchronized(store) { store.tokens[user] })
        assertFalse(repository.isGuest)
        assertTrue(repository.checkAuthenticated())

        // removeDatabase suspends, and runBlocking waits for the wipe to finish before the checks.
        runBlocking { repository.removeDatabase() }
        assertNull(repository.token)
        assertTrue(repository.isGuest)
        assertFalse(repository.checkAuthenticated())
    }
}
