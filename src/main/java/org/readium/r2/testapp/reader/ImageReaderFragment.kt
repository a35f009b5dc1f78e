/*
 * Hosts an EPUB navigator fragment for image publications inside the layout of
 * VisualReaderFragment. onCreate installs a fragment factory built from the publication and its
 * initial location, and onCreateView then adds the navigator once and looks it up by tag.
 */
package org.readium.r2.testapp.reader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commitNow
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.testapp.R

/**
 * Reader of image publications; the plain renderer of this build shows their reading order.
 */
class ImageReaderFragment : VisualReaderFragment() {

    /**
     * Assigned in onCreateView, so reading it earlier throws.
     */
    override lateinit var navigator: EpubNavigatorFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        val readerData = model.readerInitData as ImageReaderInitData
        // The factory has to be set before super.onCreate, because that call can restore a saved
        // navigator, and the child fragment manager rebuilds it through this factory.
        childFragmentManager.fragmentFactory =
            EpubNavigatorFactory(readerData.publication).createFragmentFactory(readerData.initialLocation)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // On recreation the restored navigator is already present, so adding it again would create
        // a second one.
        if (savedInstanceState == null) {
            childFragmentManager.commitNow {
                add(R.id.fragment_reader_container, EpubNavigatorFragment::class.java, Bundle(), "navigator")
            }
        }
        // commitNow attaches the navigator before this lookup, and the same tag finds the restored
        // one, so both paths reach this cast.
        navigator = childFragmentManager.findFragmentByTag("navigator") as EpubNavigatorFragment
        return view
    }
}
