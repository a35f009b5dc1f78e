/*
 * Shared string constants; PREF_NAME and LAST_USER_SELECTED_THEME name the preferences file and
 * the key LoadingDialogTts reads the theme from.
 */
package org.readium.r2.testapp.develop

object Constants {
    const val ACTION_CHECK_THEME = "check theme"
    const val THEME_NAME = "theme name"
    const val THEME_APP = "themeApp"
    const val NAME_BOOK = "nameBook"
    const val PREF_NAME = "com.elsavik.nuance_co.settings"
    const val LAST_USER_SELECTED_THEME = "LAST_USER_SELECTED_THEME"
}
