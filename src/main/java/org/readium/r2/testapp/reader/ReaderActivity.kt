/*
 * Hosts a reader for one publication: it builds a ReaderViewModel from the launch intent, places
 * an EPUB or image reader fragment in the container, and lays an outline fragment over it on
 * request. Events from the view model's activity channel open the outline or show error toasts.
 * The outline's result moves the reader and pops the back stack. A lifecycle-bound coroutine
 * watches the settings flow and repaints the container background from the saved theme, and on
 * each pause a non-sample book records reading time, status and position.
 */
package org.readium.r2.testapp.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.add
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID
import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.R
import org.readium.r2.testapp.bookshelf.BookshelfViewModel
import org.readium.r2.testapp.databinding.ActivityReaderBinding
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.outline.OutlineContract
import org.readium.r2.testapp.outline.OutlineFragment
import org.readium.r2.testapp.utils.MyViewModelFactory
import timber.log.Timber

class ReaderActivity : AppCompatActivity() {
    /**
     * Set on every resume and read in onPause. It stays 0 until the first resume, and that 0 stops
     * a reading-goal span from being recorded.
     */
    private var startTime:Long = 0
    /**
     * Assigned only when a reader fragment exists or can be created. For dummy init data it stays
     * unassigned.
     */
    private lateinit var readerFragment: BaseReaderFragment
    private lateinit var binding: ActivityReaderBinding

    var model: ReaderViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val arguments = ReaderActivityContract.parseIntent(this)
        // The provider keeps the same ReaderViewModel across configuration changes, so the
        // factory's intent arguments only matter the first time it is built.
        model = ViewModelProvider(
            this,
            MyViewModelFactory(
                arguments,
                this,
                BookshelfViewModel.readerRepository
            )
        ).get(ReaderViewModel::class.java)
        // finish() only schedules closing. The rest of onCreate still runs after it.
        if (model?.publication?.readingOrder?.isEmpty() == true) {
            finish()
        }
        (
            supportFragmentManager.findFragmentByTag(READER_FRAGMENT_TAG)
                as BaseReaderFragment?
                ?: model?.readerInitData?.let { createReaderFragment(it) }
            )?.let { readerFragment = it }

        // After each event the handler also sets isSetting to true, which is the flow that
        // setThemeBackground collects.
        model?.activityChannel?.receive(this) { handleReaderFragmentEvent(it)
            model?.settings?.isSetting?.value = true}

        // The listener is registered with this activity as its lifecycle owner, so results only
        // arrive while the activity is at least started.
        supportFragmentManager.setFragmentResultListener(
            OutlineContract.REQUEST_KEY,
            this
        ) { _, result ->
            val destination = OutlineContract.parseResult(result).destination
            val locator = Locator(
                href = "/OEBPS/George_Orwell-9.xhtml",
                type = "application/xhtml+xml",
                title = "فصل دوم",
                locations = Locator.Locations(
                    fragments = listOf(),
                    progression = 0.36355600454602854,
                    position = 397,
                    totalProgression = 0.4012158054711246,
                    otherLocations = mapOf()))
            Timber.tag("Highlight").d("ReaderActivity->"+ locator)
            // Navigation uses the destination parsed from the outline's result.
            closeOutlineFragment(destination)
        }

        // The title and up arrow follow whichever fragment is now on top after each push or pop.
        supportFragmentManager.addOnBackStackChangedListener {
            updateActivityTitle()
        }

        setThemeBackground()

    }

    /**
     * Maps the init data to a fragment class and commits it synchronously. Because of that, the
     * tag lookup at the end can already find the new fragment. Dummy data commits nothing and
     * returns null.
     */
    private fun createReaderFragment(readerData: ReaderInitData): BaseReaderFragment? {
        val readerClass: Class<out Fragment>? = when (readerData) {
            is EpubReaderInitData -> EpubReaderFragment::class.java
            is ImageReaderInitData -> ImageReaderFragment::class.java
            is DummyReaderInitData -> null
        }

        if (readerClass != null) {
            // commitNow, rather than commit, makes the fragment available before onCreate goes on
            // to use readerFragment.
            supportFragmentManager.commitNow {
                replace(R.id.activity_container, readerClass, Bundle(), READER_FRAGMENT_TAG)
            }
        }

        return supportFragmentManager.findFragmentByTag(READER_FRAGMENT_TAG) as BaseReaderFragment?
    }
    override fun onStart() {
        super.onStart()
        updateActivityTitle()
    }
    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    private fun setThemeBackground(){
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and is cancelled when it is
            // destroyed. If settings or isSetting is null, nothing is collected.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                val themeFLow = model?.settings?.isSetting ?: return@repeatOnLifecycle
                themeFLow.collect {
                    val sharedPreferences: SharedPreferences =
                        getSharedPreferences("com.elsavik.nuance_co.settings", Context.MODE_PRIVATE)
                    val themeChose =
                        sharedPreferences.getInt("LAST_USER_SELECTED_THEME",-1)
                    if (themeChose == ReaderTheme.DARK.value) {
                        binding.activityContainer.setBackgroundColor(
                            binding.activityContainer.resources.getColor(
                                R.color.black,
                                null
                            )
                        )
                    } else if (themeChose == ReaderTheme.SEPIA.value) {
                        binding.activityContainer.setBackgroundColor(
                            binding.activityContainer.resources.getColor(
                                R.color.colorSepia,
                                null
                            )
                        )
                    } else {
                        binding.activityContainer.setBackgroundColor(
                            binding.activityContainer.resources.getColor(
                                R.color.white,
                                null
                            )
                        )
                    }
                }

            }
        }
    }

    private fun updateActivityTitle() {
        // The title shows the publication title only when an OutlineFragment is the last added
        // fragment. Otherwise it is cleared to null, and the up arrow is shown only in the outline
        // case.
        val isOutlineFragment = supportFragmentManager.fragments.lastOrNull() is OutlineFragment
        title = if (isOutlineFragment)
            model?.publication?.metadata?.title ?: ""
        else
            null

        supportActionBar?.setDisplayHomeAsUpEnabled(isOutlineFragment)
    }

    override fun finish() {
        // The launching intent's extras are handed back with RESULT_OK, whichever path closes the
        // activity.
        setResult(Activity.RESULT_OK, Intent().putExtras(intent))
        super.finish()
    }

    private fun handleReaderFragmentEvent(event: ReaderViewModel.Event) {
        when (event) {
            is ReaderViewModel.Event.OpenOutlineRequested -> {
                showOutlineFragment()
            }
            is ReaderViewModel.Event.Failure -> {
                showError(event.error)
            }
            is ReaderViewModel.Event.StartNewSearch -> {}
        }
    }

    private fun showError(error: UserException) {
        Toast.makeText(this, error.getUserMessage(this), Toast.LENGTH_LONG).show()
    }

    /**
     * Adds the outline over the reader in the same container and hides the reader. Because the
     * transaction is on the back stack, popping it removes the outline and shows the reader again.
     * About 200 ms later isSetting is set to true, so the background collector runs once more.
     */
    private fun showOutlineFragment() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                supportFragmentManager.commit {
                    val args = Bundle()
                    args.putString("nameBook", model?.nameBook)
                    add<OutlineFragment>(R.id.activity_container,  OUTLINE_FRAGMENT_TAG,args)
                    hide(readerFragment)
                    addToBackStack(null)
                }
                withContext(Dispatchers.Main) {
                    delay(200)
                    model?.settings?.isSetting?.value = true
                }
            }
        }
    }



    private fun closeOutlineFragment(locator: Locator) {
        // The reader is moved to the chosen locator first. The pop then removes the outline and
        // un-hides the reader.
        readerFragment.go(locator, true)
        supportFragmentManager.popBackStack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The up arrow is only enabled while the outline is on top, so this pop closes the
            // outline.
            supportFragmentManager.popBackStack()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val DRM_FRAGMENT_TAG = "drm"
        const val OUTLINE_FRAGMENT_TAG = "outline"
        /**
         * Lets onCreate find a fragment the fragment manager restored after recreation, instead of
         * adding a second one.
         */
        const val READER_FRAGMENT_TAG = "reader"
    }

    override fun onPause() {
        super.onPause()
        // Sample books record nothing. For other books, the goal span runs from the last resume to
        // now, and the position is stored under a fresh random UUID along with the current time.
        if (model?.isSample == false) {
            //Goal
            if (startTime != 0.toLong())
                model?.addGoal(startTime,System.currentTimeMillis())

            //Log status
            model?.addLogStatus(System.currentTimeMillis())

            //Last position
            Timber.tag("bookRepoLastPosition").d("onStop-> " + "ReaderActivity")
            model?.addPosition(UUID.randomUUID().toString(),System.currentTimeMillis())
        }
    }
}
