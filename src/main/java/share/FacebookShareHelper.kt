package share

import android.content.Context

/**
 * Shares a page to Facebook through its web share page. The app carries no Facebook SDK that would
 * need preparing first, so [openSharer] (opening the share page) runs at once.
 */
object FacebookShareHelper {

    fun share(context: Context, openSharer: () -> Unit) {
        openSharer()
    }
}
