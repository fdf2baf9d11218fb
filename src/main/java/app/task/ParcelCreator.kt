package app.task

import android.os.Parcel
import android.os.Parcelable
import webview.WebViewRouteArguments

/**
 * Creator of the parcelables that name it, chosen by [kind]: 3 reads a [WebViewRouteArguments] in
 * the order of its writeToParcel. (Kind 2 is gms.common.FeatureInfo's, a copy of a Play services
 * internal that stays out of the build; it has no reader here.)
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (kind) {
        3 -> {
            val pageTitle = source.readString()
            val target = source.readString().orEmpty()
            val url = source.readString().orEmpty()
            val finishOnUrlChanged = source.readInt() != 0
            val sslErrorMessage = source.readString().orEmpty()
            val toolbarNavigationIcon = source.readInt()
            val toolbarAction = source.readString().orEmpty()
            val pageTitleChangedByUrl = source.readInt() != 0
            val preventRedirection = source.readInt() != 0
            val maxRedirectionCount = source.readInt()
            // The extras follow as a count, then that many key and value pairs.
            val count = source.readInt()
            val extra = LinkedHashMap<String, String?>(count)
            repeat(count) { extra[source.readString().orEmpty()] = source.readString() }
            WebViewRouteArguments(
                pageTitle, target, url, finishOnUrlChanged, sslErrorMessage, toolbarNavigationIcon,
                toolbarAction, pageTitleChangedByUrl, preventRedirection, maxRedirectionCount, extra,
            ) as T
        }
        else -> throw IllegalArgumentException("no parcelable of kind $kind")
    }

    override fun newArray(size: Int): Array<T?> = when (kind) {
        3 -> arrayOfNulls<WebViewRouteArguments>(size)
        else -> throw IllegalArgumentException("no parcelable of kind $kind")
    } as Array<T?>
}
