/*
 * Forces the "fa" locale, including its layout direction, onto a Context; callers use the context
 * that onAttach returns.
 */
package com.elsavik.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleHelper {
    companion object {
        private fun setLocale(context: Context, language: String): Context {
            val locale = Locale(language)
            // Also changes the process-wide default locale, so later Locale.getDefault() calls
            // anywhere return "fa".
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = Configuration(resources.configuration)
            configuration.setLayoutDirection(locale)
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            // On API 25 and later, a new configured Context is returned and the given one is left
            // unchanged. On earlier versions, the given context's resources are updated in place
            // and that same context is returned.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(configuration)
            } else {
                resources.updateConfiguration(configuration, resources.displayMetrics)

                context
            }
        }

        fun onAttach(context: Context): Context {
            return setLocale(context, "fa")
        }
    }
}
