// Stays out of the build: the else branch (the URL entry kind: urlentry.UrlEntryHolder, declared nowhere) of
// app.product.ui.WidgetUpdateAction, which nothing constructs (MultiTypeCallback builds only branch 1, the order widget's
// retry); moved here unchanged with the three import lines only it used.
package app.product.ui

import android.webkit.URLUtil
import kotlin.jvm.internal.Ref
import urlentry.UrlEntryHolder

internal class WidgetUpdateActionUnbuiltKinds(val receiver: Any?, val index: Int, val extra: Any?) {

    fun invoke(p1: Any?): Any? {
        return when {
            else -> {
                // Stores the entered value with whether it is a valid (or empty) URL
                p1 as String
                val position = (extra as Ref.IntRef).element
                val holder = receiver as UrlEntryHolder
                // An empty string counts as valid, so a cleared field is accepted; position is
                // read at call time from the shared IntRef.
                val entry = Triple(p1, URLUtil.isValidUrl(p1) || p1.isEmpty(), position)
                holder.entries[index] = entry
                Unit
            }
        }
    }
}
