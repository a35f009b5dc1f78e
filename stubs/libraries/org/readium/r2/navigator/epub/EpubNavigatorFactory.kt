// Stand-in for the Readium EpubNavigatorFactory: builds the EPUB renderer fragment and preferences editors for a publication.
package org.readium.r2.navigator.epub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.epub.EpubLayout

class EpubNavigatorFactory(
    private val publication: Publication,
    private val fontFamilies: List<FontFamily> = listOf(FontFamily.DANA, FontFamily.IRAN_SANS, FontFamily.NAZANIN)
) {

    fun createPreferencesEditor(currentPreferences: EpubPreferences): EpubPreferencesEditor =
        EpubPreferencesEditor(
            currentPreferences,
            publication.metadata.presentation.layout ?: EpubLayout.REFLOWABLE,
            fontFamilies
        )

    fun createFragmentFactory(
        initialLocator: Locator?,
        initialPreferences: EpubPreferences = EpubPreferences(),
        listener: EpubNavigatorFragment.Listener? = null,
        configuration: EpubNavigatorFragment.Configuration = EpubNavigatorFragment.Configuration()
    ): FragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            if (className == EpubNavigatorFragment::class.java.name)
                EpubNavigatorFragment(publication, initialLocator, initialPreferences, listener, configuration)
            else super.instantiate(classLoader, className)
    }
}
