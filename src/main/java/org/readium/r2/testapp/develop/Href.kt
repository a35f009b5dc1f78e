/*
 * Checks whether an href, minus any #fragment, equals one of the hrefs SaveHref returns for the
 * context.
 */
package org.readium.r2.testapp.develop

import android.content.Context
import org.readium.r2.testapp.utils.SaveHref

class Href {
    fun checkHref(href:String,context: Context):Boolean{
        val hrefs: Set<String>? = SaveHref(context).getHref()
        var link = href
        // For example, "ch1.xhtml#p3" is compared as "ch1.xhtml".
        if (link.contains("#")) {
            link = link.substringBefore("#")
        }
        // With no saved hrefs every href is accepted
        return if (!hrefs.isNullOrEmpty()) {
            // The loop does not stop on a match; the result is true if any item equals link.
            var check = false
            for (item in hrefs) {
                if (link == item) {
                    check = true
                }
            }
            check
        } else {
            true
        }
    }
}
