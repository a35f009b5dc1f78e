/*
 * Runs Robolectric UI tests of audiobook chapter downloads: the tests open the chapter list,
 * start, cancel or stop downloads, and delete the downloaded files. Each test first signs in,
 * opens the library's Audiobook tab and reaches the outline's chapter list, either from the row's
 * download icon or from the player. It then taps row buttons and waits while the shadow
 * DownloadManager is driven. DeviceKeyStore registers a JCA provider named AndroidKeyStore that
 * keeps generated AES keys in one shared map, so keys the app makes can be found again by the
 * test's decrypted() step. up() must install that provider before any screen runs, and it adds
 * "p-poems" to the library first.
 */
package com.elsavik.jobs

import android.Manifest
import android.app.DownloadManager
import android.security.keystore.KeyGenParameterSpec
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The device's Android Keystore, which the JVM lacks: AES keys the app generates under an alias (KeyGenParameterSpec),
 * kept for the run. The app encrypts each downloaded chapter with a key from it (AesEncryption, EncryptedDataSource).
 */
class DeviceKeyStore : Provider("AndroidKeyStore", "1", "host") {
    /**
     * The JCA creates these engine classes by reflection from their class names with no-argument
     * constructors, which is why Generator and Keys share state through the companion map rather
     * than through fields.
     */
    init {
        put("KeyStore.AndroidKeyStore", Keys::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Only the AlgorithmParameterSpec overload records an alias. It casts to KeyGenParameterSpec,
     * so any other spec type throws ClassCastException.
     */
    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
        /**
         * Makes a real 256-bit AES key with SunJCE whatever size the spec asks for, and files it
         * under the last alias set; generating again for the same alias replaces the earlier key.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias] = it }
    }

    /**
     * Holds secret keys only, all in the companion map. Certificate lookups return null or false,
     * byte-array and certificate entries throw KeyStoreException, and load and store do nothing.
     */
    class Keys : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Overwrites any key already held under the alias.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw KeyStoreException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException()
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Enumerates a live view of the ConcurrentHashMap's keys, which does not throw if keys
         * change while it is being read.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    companion object {
        /**
         * Static, so keys outlive a single test and are shared by every Generator and Keys
         * instance. Because it is a ConcurrentHashMap, a key put on one thread is visible to
         * lookups on another.
         */
        val keys: MutableMap<String, Key> = ConcurrentHashMap()

        /**
         * addProvider adds nothing and returns -1 when a provider of the same name is already
         * installed, so the old one is removed first; this keeps exactly one when up() calls this
         * before every test.
         */
        fun install() {
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(DeviceKeyStore())
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PlayerDownloadJobsTest {
    /**
     * Order matters: AppHost comes up first, and the key provider is in place before the app can
     * encrypt anything. computeIfAbsent creates the customer's library map on first use, and the
     * put replaces any earlier entry for the product.
     */
    @Before fun up() {
        AppHost.start()
        DeviceKeyStore.install()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ApiServer.current().store.library.computeIfAbsent("cust-1") { LinkedHashMap() }["p-poems"] =
            Store.LibEntry().apply { addedAt = System.currentTimeMillis() }
    }

    @After fun down() {
        AppHost.stop()
    }

    /**
     * Leaves the activity on the library's Audiobook tab; both ways into the chapter list start
     * here.
     */
    private fun library(): MainActivity {
        val a = Screen.signIn()
        Screen.tap(a, R.id.libraryGraph)
        Screen.waitDestination(a, "libraryFragment")
        Screen.tapTab(a, "Audiobook")
        return a
    }

    /**
     * A missing chapter list counts as zero rows, so the wait goes on until the sheet has laid out
     * at least one row.
     */
    private fun chapterList(a: MainActivity): MainActivity {
        Screen.waitDestination(a, "audioOutlineBottomSheetFragment")
        Screen.seen(a) { (rows(a)?.childCount ?: 0) > 0 }
        return a
    }

    /** The library row's download icon opens the audiobook's outline on its chapter list. */
    private fun outline(): MainActivity {
        val a = library()
        // The download icon is looked up inside the parent of the title's text view, so it belongs
        // to the same row as "Poems Aloud".
        Screen.tap((Screen.waitText(a, "Poems Aloud").parent as View).findViewById<View>(R.id.iv_adapterVerticalProduct_download))
        return chapterList(a)
    }

    /** The library row opens the player, which plays the first chapter; its contents button opens the chapter list. */
    private fun outlineFromPlayer(): MainActivity {
        val a = library()
        Screen.tap(Screen.waitText(a, "Poems Aloud"))
        Screen.waitDestination(a, "audioBookFragment")
        // Service starts are delivered on every poll, and a missing player counts as not playing,
        // so this waits until playback has really begun before the contents button is tapped.
        Screen.seen(a) { AppHost.deliverStarts(); AppHost.service.getPlayer()?.isPlaying == true }
        Screen.tap(a, R.id.exo_toc)
        return chapterList(a)
    }

    /**
     * Searches every view under the window's decor view; it returns null until the chapter list is
     * attached.
     */
    private fun rows(a: MainActivity) =
        Screen.views(a.window.decorView).firstOrNull { it.id == R.id.rv_chapters } as RecyclerView?

    private fun row(a: MainActivity, i: Int): View = rows(a)!!.getChildAt(i)

    /**
     * isShown is true only when the view and all its ancestors are visible, which tells which of a
     * row's download, cancel and remove buttons is the current one.
     */
    private fun shown(a: MainActivity, i: Int, id: Int) = row(a, i).findViewById<View>(id).isShown

    /**
     * For example, file("c-poems-1") is "p-poems-c-poems-1-64.mp3" in the app's external Music
     * directory.
     */
    private fun file(chapterId: String) =
        File(AppHost.app.getExternalFilesDir(android.os.Environment.DIRECTORY_MUSIC), "p-poems-$chapterId-64.mp3")

    /**
     * Each read takes a new shadow of the app's DownloadManager. requestCount tells whether any
     * queued request is still held.
     */
    private val downloads get() = shadowOf(AppHost.app.getSystemService(DownloadManager::class.java))

    /** Waits while the device's DownloadManager fetches (or, with [finish] false, keeps fetching) what the app queued. */
    private fun downloading(a: MainActivity, finish: Boolean = true, condition: () -> Boolean) =
        Screen.seen(a) { Screen.deliverDownloads(finish); condition() }

    /** What the player reads back from a downloaded chapter: the app stores it encrypted with its device key. */
    private fun decrypted(f: File) = EncryptedFile.Builder(f, AppHost.app, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
        EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build().openFileInput().use { it.readBytes() }

    /**
     * The stub server's source file, resolved against the working directory; comparing its bytes
     * with the decrypted download shows the chapter arrived whole and unchanged.
     */
    private fun served(path: String) = File("stubs/api-server/data/files/$path").readBytes()

    /**
     * Throws if no dialog has been shown yet, so call it only after a tap that opens the
     * confirmation dialog.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()

    /** PL8: one chapter is downloaded from the server, then "download all" fetches the other; one file is deleted. */
    @Test fun pl8_downloadOneThenAllThenDelete() {
        // Starts from the player, so chapter 1 is playing while it downloads.
        val a = outlineFromPlayer()
        Screen.tap(row(a, 0).findViewById(R.id.img_button_download))
        // The remove button replacing the download button on row 0 marks the download as finished.
        downloading(a) { shown(a, 0, R.id.img_button_remove) }
        assertArrayEquals(served("f-poems-1/poems-aloud-1.mp3"), decrypted(file("c-poems-1")))
        // Row 1 still offers its download button, so only the tapped chapter was fetched.
        assertTrue(shown(a, 1, R.id.img_button_download))
        Screen.tap(a, R.id.img_all_download)
        downloading(a) { shown(a, 1, R.id.img_button_remove) }
        assertArrayEquals(served("f-poems-2/poems-aloud-2.mp3"), decrypted(file("c-poems-2")))
        // Waits for the all-button to change its label once both chapters are on the device.
        Screen.seen(a) { Screen.text(a, "حذف همه") != null }
        Screen.tap(row(a, 0).findViewById(R.id.img_button_remove))
        // The dialog is kept so that it can later be shown to still be the latest one.
        val dialog = ShadowDialog.getLatestDialog()
        confirm()
        Screen.seen(a) { shown(a, 0, R.id.img_button_download) }
        assertFalse(file("c-poems-1").exists())
        assertTrue(file("c-poems-2").exists())
        // Gives a second confirmation 500 ms to appear; assertSame passes only if no newer dialog
        // replaced the first.
        AppHost.idle(500)
        assertSame("no second confirmation", dialog, ShadowDialog.getLatestDialog())
    }

    /** Cancelling one running download, or stopping "download all", leaves no download running and no file. */
    @Test fun pl8_cancelOneAndStopAllLeaveNothingDownloading() {
        val a = outline()
        Screen.tap(row(a, 0).findViewById(R.id.img_button_download))
        // With finish false the fetch keeps running, so the cancel icon stays up long enough to be
        // tapped.
        downloading(a, finish = false) { shown(a, 0, R.id.img_cancel_download) }
        Screen.tap(row(a, 0).findViewById(R.id.img_cancel_download))
        downloading(a, finish = false) { shown(a, 0, R.id.img_button_download) }
        // Cancelling must also withdraw the request from DownloadManager, not just reset the row.
        assertEquals(0, downloads.requestCount)
        Screen.tap(a, R.id.img_all_download)
        // Both the row's cancel icon and the all-button's stop label must show before stopping
        // all.
        downloading(a, finish = false) { shown(a, 0, R.id.img_cancel_download) && Screen.text(a, "توقف همه") != null }
        Screen.tap(a, R.id.img_all_download)
        downloading(a, finish = false) { Screen.text(a, "Download all (۳۰٫۳۸ KB)") != null }
        // Keeps delivering downloads for another second, so a request that survived the stop would
        // have time to show up as a file or a request.
        val end = System.currentTimeMillis() + 1000
        downloading(a, finish = false) { System.currentTimeMillis() > end }
        // On failure the message lists the destinations of requests with ids 0 to 5 that are still
        // held.
        assertEquals((0L..5L).mapNotNull { downloads.getRequest(it)?.let { r -> shadowOf(r).destination } }.toString(), 0, downloads.requestCount)
        assertTrue(shown(a, 0, R.id.img_button_download) && shown(a, 1, R.id.img_button_download))
        assertFalse(file("c-poems-1").exists() || file("c-poems-2").exists())
    }

    /** "Delete all" shows once every chapter is downloaded and removes every file. */
    @Test fun pl8_deleteAllRemovesEveryFile() {
        val a = outline()
        Screen.tap(a, R.id.img_all_download)
        downloading(a) { Screen.text(a, "حذف همه") != null }
        assertTrue(file("c-poems-1").exists() && file("c-poems-2").exists())
        // When every chapter is downloaded, the same button deletes them all, after the dialog is
        // confirmed.
        Screen.tap(a, R.id.img_all_download)
        confirm()
        Screen.seen(a) { shown(a, 0, R.id.img_button_download) && shown(a, 1, R.id.img_button_download) }
        assertFalse(file("c-poems-1").exists() || file("c-poems-2").exists())
        Screen.waitText(a, "Download all (۳۰٫۳۸ KB)")
    }
}
